/*
 * Abstract base for suspendable use cases that carry their own coroutine dispatcher.
 */
package com.tech.bazaar.signup.verification.domain

import kotlinx.coroutines.CoroutineDispatcher

abstract class CoroutineUseCase<in P, out R>(
    val coroutineDispatcher: CoroutineDispatcher,
) {
    abstract suspend fun execute()
}
