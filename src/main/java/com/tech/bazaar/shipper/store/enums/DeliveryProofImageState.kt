/*
 * Three states a delivery-proof image can be in, from missing to synced.
 */
package com.tech.bazaar.shipper.store.enums

enum class DeliveryProofImageState {
    NOT_AVAILABLE, CAPTURE, SYNCED
}
