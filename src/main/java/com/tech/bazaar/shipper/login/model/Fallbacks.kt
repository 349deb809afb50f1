/*
 * Holds one fallback name that defaults to an empty string. It is read from JSON under "name" and
 * can be passed between Android components as a Parcelable.
 */
package com.tech.bazaar.shipper.login.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Fallbacks(@Json(name = "name") val name : String = "") : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Writes only name; createFromParcel must read the fields back in this same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Fallbacks> = Creator()
    }

    class Creator : Parcelable.Creator<Fallbacks> {
        override fun createFromParcel(parcel: Parcel): Fallbacks {
            return Fallbacks(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Fallbacks?> {
            return arrayOfNulls(size)
        }
    }
}
