/*
 * Fixed catalogue of fifteen shop categories, each pairing a display label with a customer channel
 * and a sort priority. Channel and priority are not unique keys: six categories share
 * GENERAL_TRADE, and seven share priority 1, so sorting by priority alone leaves ties. Horeca, Key
 * Accounts and Corporate all map to the CORPORATE channel with priority 2.
 */
package com.tech.bazaar.signup.verification.domain

enum class StoreType(
    val storeType: String,
    val customerChannel: CustomerChannel,
    val sortPriority: Int
) {
    GENERAL_STORE(
        storeType = "General Store & Kiryana",
        customerChannel = CustomerChannel.GENERAL_TRADE,
        sortPriority = 1
    ),
    /**
     * Has the largest priority, 10, and is the only entry on the WHOLE_SELLER channel.
     */
    WHOLE_SELLER(
        storeType = "Wholesaler, Depot & Chakki",
        customerChannel = CustomerChannel.WHOLE_SELLER,
        sortPriority = 10
    ),
    CONFECTIONARY(
        storeType = "Paan, Khoka & Confectionary",
        customerChannel = CustomerChannel.GENERAL_TRADE,
        sortPriority = 1
    ),
    BAKERS(
        storeType = "Dairy, Sweets & Bakery",
        customerChannel = CustomerChannel.GENERAL_TRADE,
        sortPriority = 1
    ),
    RESTAURANTS(
        storeType = "Restaurant, Pakwaan & Dhaaba",
        customerChannel = CustomerChannel.GENERAL_TRADE,
        sortPriority = 1
    ),
    COSMETICS(
        storeType = "Cosmetics",
        customerChannel = CustomerChannel.GENERAL_TRADE,
        sortPriority = 1
    ),
    /**
     * Priority 7 and the STATIONERY channel belong to this entry alone.
     */
    STATIONERY_GIFTS(
        storeType = "Gifts & Stationery Store",
        customerChannel = CustomerChannel.STATIONERY,
        sortPriority = 7
    ),
    CORPORATE(
        storeType = "Corporate",
        customerChannel = CustomerChannel.CORPORATE,
        sortPriority = 2
    ),
    MOBILE_SHOP(
        storeType = "Mobile Shop",
        customerChannel = CustomerChannel.ELECTRONICS,
        sortPriority = 3
    ),
    SELF_SERVICE_STORE(
        storeType = "Self Service Store",
        customerChannel = CustomerChannel.SELF_SERVICE_STORE,
        sortPriority = 5
    ),
    OFFICES_INSTITUTIONS(
        storeType = "Offices & Institutions",
        customerChannel = CustomerChannel.OFFICES_INSTITUTIONS,
        sortPriority = 6
    ),
    /**
     * The catch-all category is grouped under GENERAL_TRADE with priority 1, the same as the
     * kiryana and bakery entries.
     */
    OTHERS(
        storeType = "Deegar Karobaar / Others",
        customerChannel = CustomerChannel.GENERAL_TRADE,
        sortPriority = 1
    ),
    HORECA(
        storeType = "Horeca",
        customerChannel = CustomerChannel.CORPORATE,
        sortPriority = 2
    ),
    KEY_ACCOUNTS(
        storeType = "Key Accounts",
        customerChannel = CustomerChannel.CORPORATE,
        sortPriority = 2
    ),
    /**
     * The only entry on the CONSUMER channel.
     */
    HOUSE_HOLD(
        storeType = "House Hold",
        customerChannel = CustomerChannel.CONSUMER,
        sortPriority = 1
    );
}
