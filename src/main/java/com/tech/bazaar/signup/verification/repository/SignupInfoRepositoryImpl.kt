/*
 * Wraps one signup verification request in a single-element list, sends it to the service, and
 * emits the untyped result through a cold flow.
 */
package com.tech.bazaar.signup.verification.repository

import com.tech.bazaar.signup.verification.api.remote.VerificationService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.upload.model.SignupVerificationRequest

class DefaultSignupInfoRepository(private val apiService: VerificationService) : SignupInfoRepository {

    override fun send(signupRequest: SignupVerificationRequest): Flow<Any> {
        return flow {

          // Errors from verify are not caught here and end the flow at the collector.
          emit(
                apiService.verify(
                    listOf(signupRequest)
                )
            )
        }
    }
}
