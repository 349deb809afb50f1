/*
 * Subclasses put their work in execute; invoking one runs it on the dispatcher given to the
 * constructor and returns its result.
 */
package com.tech.bazaar.shipper.utils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

abstract class UseCase<in P, out R>(private val coroutineDispatcher: CoroutineDispatcher) {

	suspend operator fun invoke(parameters: P): R {
		return withContext(coroutineDispatcher) {
			execute(parameters)
		}
	}

	abstract suspend fun execute(parameters: P): R
}
