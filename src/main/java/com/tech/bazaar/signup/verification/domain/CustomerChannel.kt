/*
 * Fixed set of customer channels; declaration order sets each constant's ordinal.
 */
package com.tech.bazaar.signup.verification.domain

enum class CustomerChannel {
    GENERAL_TRADE,
    CORPORATE,
    ELECTRONICS,
    SELF_SERVICE_STORE,
    OFFICES_INSTITUTIONS,
    WHOLE_SELLER,
    STATIONERY,
    STREET,
    CONSUMER,
}
