/*
 * Defines five named retry states as plain constants that carry no data or behavior.
 */
package com.tech.bazaar.signup.verification.ui.screen.customer.model

enum class RetryState { NONE, BOTH, SHOP_ONLY, NIC_ONLY, SKIP_STORE_TYPE }
