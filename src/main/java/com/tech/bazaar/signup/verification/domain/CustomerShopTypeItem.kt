package com.tech.bazaar.signup.verification.domain

/**
 * Being a data class, two items that differ only in isSelected are not equal.
 */
data class CustomerShopTypeItem(
    val name: String,
    val type: String,
    val channelName: String,
    val shopType: String,
    val imageResource: Int,
    val isSelected: Boolean = false
){
    /**
     * The shop-type step's form: id is the StoreType's name (the channel name the label is made
     * from), channel its storeType, icon the picture.
     */
    constructor(id: String, type: String, name: String, channel: String, icon: Int) :
        this(name, type, id, channel, icon, false)

    // "SELF_SERVICE_STORE" -> "Self Service Store"
    val normalizedChannelName:String get() = this.channelName
            .replace("_", " ")
            .split(" ")
            .joinToString(" ") { word ->
                word.lowercase().replaceFirstChar { it.uppercase() }
            }
    /**
     * Returns a new item with every other field copied, leaving this instance unchanged; same
     * result as copy(isSelected = isSelected).
     */
    fun withSelected(isSelected: Boolean): CustomerShopTypeItem {
        return CustomerShopTypeItem(
            name = this.name,
            type = this.type,
            channelName = this.channelName,
            shopType = this.shopType,
            imageResource = this.imageResource,
            isSelected = isSelected
        )
    }
}
