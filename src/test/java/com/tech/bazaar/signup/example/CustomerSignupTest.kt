package com.tech.bazaar.signup.example

import android.Manifest
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Size
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder
import testsupport.RiderSession

/**
 * The customer self-signup as the signup module's example starts it (CustomerSignupActivity, a calling app's
 * part): the shop type, the shop's name and photo, the owner's name and CNIC photos, handed back to the caller.
 */
@RunWith(RobolectricTestRunner::class)
class CustomerSignupTest {

    private lateinit var activity: CustomerSignupActivity

    @Test
    fun aShopSignsUpAndTheCallerGetsWhatWasEntered() {
        activity = Robolectric.buildActivity(CustomerSignupActivity::class.java).setup().get()
        frames { "KAROOBAR KE TAFSEELAT" in texts() }
        stays("AGAY BARHEIN") { "KAROOBAR KE TASVEER" !in texts() } // no shop type chosen yet
        tap("General Store")
        tap("AGAY BARHEIN")
        frames { "KAROOBAR KE TASVEER" in texts() }
        type("Sadaf Academy")
        type("")
        backCamera()
        photo(photoBoxes().first())
        stays("AGAY BARHEIN") { "CNIC KI TASVEER" !in texts() } // the name erased
        type("Ali Kiryana")
        tap("AGAY BARHEIN")
        frames { "CNIC KI TASVEER" in texts() }
        type("Ali")
        type("")
        photo(photoBoxes().first())
        photo(photoBoxes().last())
        stays("AGAY BARHEIN") { activity.entered == null } // the owner's name erased
        type("Ali")
        tap("AGAY BARHEIN")
        frames { activity.entered != null }

        val entered = activity.entered!!
        assertEquals(listOf("General Store & Kiryana", "Ali Kiryana", "Ali"), listOf(entered.shopType, entered.shopName, entered.shopOwnerName))
        listOf(entered.imageId, entered.nicFront, entered.nicBack).forEach { assertTrue(File(it!!).length() > 0) }
        assertEquals(3, setOf(entered.imageId, entered.nicFront, entered.nicBack).size)
        assertEquals(
            listOf("agay_barhein_shop_type_clicked", "agay_barhein_shop_image_clicked", "agay_barhein_cnic_clicked"),
            activity.events.map { it.name }.filter { it.startsWith("agay_barhein") },
        )
    }

    /** Settles as the phone's clock runs on (Compose's navigation and frames need it). */
    private fun frames(done: () -> Boolean) = assertTrue(RiderSession.passing(done = done))

    /** The phone's back camera, which the app may use. */
    private fun backCamera() {
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(characteristics).set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
        shadowOf(characteristics).set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
        shadowOf(characteristics).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
            .addOutputSize(0x21, Size(320, 240)).addOutputSize(Size(320, 240))
            .addOutputSize(ImageFormat.YUV_420_888, Size(320, 240)).build())
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    }

    /** Opens the camera from [box], takes the picture once it streams and keeps it (OK), back on the step. */
    private fun photo(box: SemanticsNode) {
        box.config[SemanticsActions.OnClick].action!!()
        frames { preview(activity.window.decorView) != null && camera() == CameraState.Type.OPEN }
        tap("Tasveer lein")
        frames { "OK" in texts() }
        tap("OK")
        frames { "AGAY BARHEIN" in texts() && camera() == CameraState.Type.CLOSED }
    }

    /**
     * The back camera's state as CameraX reports it. (The stand-in's preview gives one frame, which the preview's
     * stream state misses when the reopened camera streams before the preview watches it.)
     */
    private fun camera() = ProcessCameraProvider.getInstance(activity).takeIf { it.isDone }?.get()
        ?.availableCameraInfos?.singleOrNull()?.cameraState?.value?.type

    /** The step's photo boxes (the pictures that open the camera; the top bar's back arrow, first, left out). */
    private fun photoBoxes() = nodes().filter {
        it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("image description") == true &&
            SemanticsActions.OnClick in it.config
    }.drop(1)

    private fun type(text: String) {
        nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        frames { text in texts() }
    }

    /** Taps [label]; the step stays: a while later, [stayed] holds. */
    private fun stays(label: String, stayed: () -> Boolean) {
        tap(label)
        RiderSession.passing(2) { false }
        assertTrue(stayed())
    }

    private fun tap(label: String) {
        frames { nodes().any { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true } }
        nodes().first { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }
            .config[SemanticsActions.OnClick].action!!()
    }

    private fun nodes(): List<SemanticsNode> =
        root(activity.window.decorView)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = true).orEmpty()

    private fun texts() = nodes().flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.EditableText)?.text.let(::listOfNotNull)
    }

    private fun root(view: View) = RiderSession.find(view, ViewRootForTest::class.java)

    private fun preview(view: View) = RiderSession.find(view, PreviewView::class.java)
}
