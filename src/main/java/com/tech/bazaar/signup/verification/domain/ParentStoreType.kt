/*
 * Maps each parent category to a set of StoreType values; each set here holds one.
 */
package com.tech.bazaar.signup.verification.domain

enum class ParentStoreType(
    val storeTypes:Set<StoreType>
) {
    DUKAAN(setOf(StoreType.GENERAL_STORE)),
    OFFICE(setOf(StoreType.OFFICES_INSTITUTIONS)),
    RESTAURANT(setOf(StoreType.CORPORATE)),
    GHAR(setOf(StoreType.HOUSE_HOLD))
}
