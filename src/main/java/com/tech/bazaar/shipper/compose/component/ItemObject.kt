/*
 * Pairs a text label with a mutable selection flag that starts unselected.
 */
package com.tech.bazaar.shipper.compose.component

data class ItemObject(val text: String, var isSelected: Boolean=false)
