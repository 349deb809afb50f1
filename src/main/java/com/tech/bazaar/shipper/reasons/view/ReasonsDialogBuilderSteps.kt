/*
 * Each setter writes one Builder field and returns that same Builder, so calls chain in any order;
 * build() then hands the Builder itself to ReasonsDialogFragment's constructor.
 */
package com.tech.bazaar.shipper.reasons.view

import com.tech.bazaar.shipper.reasons.model.DialogType
import com.tech.bazaar.shipper.reasons.model.ReasonModel

// The chained form in which the delivery screen fills a ReasonsDialogFragment.Builder.
fun ReasonsDialogFragment.Builder.setTitle(title: String) = apply { this.title = title }
fun ReasonsDialogFragment.Builder.setDialogType(type: DialogType) = apply { dialogType = type }
fun ReasonsDialogFragment.Builder.setConfirmButtonText(text: String) = apply { buttonText = text }
fun ReasonsDialogFragment.Builder.setConfirmAction(action: (ReasonModel?) -> Unit) = apply { onClick = action }
fun ReasonsDialogFragment.Builder.setQuantityLimit(limit: Int) = apply { maxQuantityLimit = limit }
/**
 * Sets the Builder's isCancelable field, not the dialog's own.
 */
fun ReasonsDialogFragment.Builder.setIsDismissable(dismissable: Boolean) = apply { isCancelable = dismissable }
fun ReasonsDialogFragment.Builder.build() = ReasonsDialogFragment(this)
