package com.tech.bazaar.signup.example

import analytics.AnalyticsEvent
import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.tech.bazaar.signup.verification.VerificationScreenCallbacks
import com.tech.bazaar.signup.verification.domain.CustomerSignupInfo
import com.tech.bazaar.signup.verification.domain.ParentStoreType
import com.tech.bazaar.signup.verification.ui.screen.customer.CustomerSignup
import com.tech.bazaar.signup.verification.ui.screen.customer.model.RetryState
import java.io.File

/**
 * The signup module's example of a calling app's part: a first signup of a shop (DUKAAN's store types, no
 * retry), its photos under the cache directory. The steps hand back their events (onVerified) and, at the
 * end, what was entered (onError); the example keeps both and closes.
 */
class CustomerSignupActivity : ComponentActivity(), VerificationScreenCallbacks {

    val events = mutableListOf<AnalyticsEvent>()
    var entered: CustomerSignupInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { CustomerSignup(this) }
    }

    override fun getPhoneNumber(): String = ParentStoreType.DUKAAN.name
    override fun getRetryState(): RetryState = RetryState.NONE
    override fun getPhotoFile(): File = cacheDir
    // The photo screen asks for the camera when it opens.
    override fun getOnResend(): () -> Unit = {
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), 1)
        }
    }
    override fun getOnVerified(): (AnalyticsEvent) -> Unit = { events += it }
    override fun getOnError(): (CustomerSignupInfo) -> Unit = { entered = it; finish() }
    override fun getOnCancel(): () -> Unit = { finish() }
    // The top bar's support icon: this example offers no support line.
    override fun getOnBack(): () -> Unit = {}
    override fun dismiss() = finish()
}
