/*
 * A selectable cancellation reason for the WALLET_REASONS view type, parcelled as the enum
 * constant's name followed by the selection flag.
 */
package com.tech.bazaar.shipper.reasons.model

import android.os.Parcel
import android.os.Parcelable
import com.tech.bazaar.shipper.recyclerview.ViewType

class WalletReasonModel(
    var reason: CollectionCancellationReasons = CollectionCancellationReasons.EMPTY,
    var isSelected: Boolean = false
) : ViewType(Type.WALLET_REASONS), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reason.name)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WalletReasonModel> {
        override fun createFromParcel(parcel: Parcel): WalletReasonModel {
            return WalletReasonModel(
                CollectionCancellationReasons.valueOf(parcel.readString()!!),
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<WalletReasonModel?> {
            return arrayOfNulls(size)
        }
    }
}
