/*
 * Which picture a capture targets: shop, CNIC front or CNIC back.
 */
package com.tech.bazaar.signup.verification.domain

enum class ImageCaptureType {
    SHOP,
    CNIC_FRONT,
    CNIC_BACK
}
