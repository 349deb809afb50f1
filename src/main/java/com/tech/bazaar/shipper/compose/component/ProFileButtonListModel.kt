/*
 * Pairs an integer image reference with a title for one button entry.
 */
package com.tech.bazaar.shipper.compose.component

data class ProFileButtonListModel (
     val imageUrl: Int,
     val title: String
)
