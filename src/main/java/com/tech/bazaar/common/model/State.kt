/*
 * Six plain constants with no data; their declared order sets each ordinal.
 */
package com.tech.bazaar.common.model

enum class State {
	IN_PROGRESS,
	VALIDATION_ERROR,
	FAILURE,
	EMPTY,
	UNAUTHORIZED,
	SUCCESS,
}
