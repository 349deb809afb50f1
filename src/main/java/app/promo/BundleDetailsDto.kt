/*
 * Holds a bundle's id, quantity and product list, and Jackson skips unknown JSON fields when
 * reading it.
 */
package app.promo

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class BundleDetailsDto(
    val bundleId: String,
    val quantity: Int,
    val bundleProductDetails: List<ProductDetailsDto>
)
