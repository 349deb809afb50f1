/*
 * Wallet code validation row that carries one pin code verification model.
 */
package com.tech.bazaar.shipper.order_item.model

import com.tech.bazaar.shipper.recyclerview.ViewType

class PinCodeValidationVHModel(
    val pinCodeValidationModel: PinCodeVerificationModel
) : ViewType(ViewType.Type.WALLET_CODE_VALIDATION_LIST)
