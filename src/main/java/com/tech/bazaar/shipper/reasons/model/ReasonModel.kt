/*
 * A selectable reason row for the REASONS list view type that can travel through a Parcel;
 * writeToParcel and CREATOR.createFromParcel must keep the same field order.
 */
package com.tech.bazaar.shipper.reasons.model

import android.os.Parcel
import android.os.Parcelable
import com.tech.bazaar.shipper.recyclerview.ViewType

class ReasonModel(var reason: String = "",
                  var returnQuantity: Int = 0,
                  var priceDifferential: Int = 0,
                  var isSelected:Boolean = false
): ViewType(Type.REASONS), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reason)
        parcel.writeInt(returnQuantity)
        parcel.writeInt(priceDifferential)
        // isSelected is written as an int, 1 for true and 0 for false, and createFromParcel treats
        // any nonzero value as true.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReasonModel> {
        override fun createFromParcel(parcel: Parcel): ReasonModel {
            return ReasonModel(
                parcel.readString() as String,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ReasonModel?> {
            return arrayOfNulls(size)
        }
    }
}
