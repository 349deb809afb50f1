/*
 * Distinguishes the two base entity kinds, KHATA and CASHBOOK.
 */
package com.tech.bazaar.common.model

enum class BaseEntityType {
    KHATA,
    CASHBOOK
}
