/*
 * Drives shop signup verification: it uploads a shop image and sends the collected signup data,
 * turning each ApiResult from the injected use cases into UI updates. Submission results go out
 * through status, while upload results go to the caller's callbacks. After a successful
 * submission, the submitted flag makes later submit and upload calls return at once. Offline mode
 * skips the network and reports success straight away.
 */
package com.tech.bazaar.signup.verification.domain

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tech.bazaar.signup.verification.api.remote.ApiResult
import java.io.File
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException

class SignupVerificationViewModel(
    private val imageUploader: MediaUploadUseCaseType,
    private val repositoryProvider: SignupUseCaseType
) : ViewModel() {
    var signupData: SignupInfo = SignupInfo(null, null, null, null, null, null, null)
    private var submitted = false
    /**
     * Replays the latest result to new collectors, and DROP_OLDEST means tryEmit never fails; it
     * just replaces the older buffered value.
     */
    private val mutableStatus: MutableSharedFlow<SignupResult> = MutableSharedFlow(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    var currentStep: VerificationStep = VerificationStep.SHOP_EXISTS
    var offlineMode: Boolean = false
    val status: SharedFlow<SignupResult> = mutableStatus
    fun sendVerificationData() {
        // Ignores repeat calls after a success; a failure leaves submitted false, so the user can
        // retry.
        if (submitted) return
        viewModelScope.launch {
            if (offlineMode) {
                submitted = true
                mutableStatus.tryEmit(SignupResult.Success)
                return@launch
            }
            val response = repositoryProvider.sendSignupInfo(signupData)
            // Each ApiResult the flow emits is forwarded in arrival order, so status can move from
            // Loading to Success or Failure.
            response.collect { result ->
                if (result is ApiResult.Success) {
                    submitted = true
                    mutableStatus.tryEmit(SignupResult.Success)
                } else if (result is ApiResult.Failure) {
                    mutableStatus.tryEmit(
                        SignupResult.Failure(
                            errorMessageOf(
                                result
                            )
                        )
                    )
                } else if (result == ApiResult.Loading) {
                    mutableStatus.tryEmit(SignupResult.Loading)
                }
            }
        }

    }


    fun uploadImage(
        path: String,
        onSuccess: (String) -> Unit,
        onFailure: (String) -> Unit,
        onLoading: () -> Unit
    ) {
        if (submitted) return
        viewModelScope.launch {
            if (offlineMode) {
                // Offline, the local path is saved as imageId and given to onSuccess as the id.
                signupData = signupData.copy(imageId = path)
                onSuccess(path)
                return@launch
            }
            val response = imageUploader.uploadFile(File(path))
            response.collect { result ->
                if (result is ApiResult.Success) {
                    onSuccess(result.data.id)
                } else if (result is ApiResult.Failure) {
                    onFailure(errorMessageOf(result))
                } else if (result == ApiResult.Loading) {
                    onLoading()
                }
            }
        }

    }

    private fun errorMessageOf(result: ApiResult.Failure): String {
        val e = result.exception
        // Any 4xx HTTP error maps to one fixed message; for example, 404 gives "Failed, bad
        // request". A 500 or a non-HTTP error uses the exception's message, and a null exception
        // or message gives "Unknown error".
        return if (e is HttpException && e.code() in 400..499) {
            "Failed, bad request"
        } else {
            e?.message ?: "Unknown error"
        }
    }
}
