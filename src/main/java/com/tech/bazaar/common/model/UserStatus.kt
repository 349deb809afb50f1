/*
 * Four plain account-status constants; their declared order sets each ordinal.
 */
package com.tech.bazaar.common.model

enum class UserStatus {
    ACTIVE,
    INACTIVE,
    SUSPENDED,
    UNVERIFIED,
}
