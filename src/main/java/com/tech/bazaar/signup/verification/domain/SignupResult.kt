/*
 * Models a signup outcome as success, loading, or failure carrying a message.
 */
package com.tech.bazaar.signup.verification.domain

sealed class SignupResult {
    object Success : SignupResult()
    object Loading : SignupResult()
    data class Failure(val message: String) : SignupResult()
}
