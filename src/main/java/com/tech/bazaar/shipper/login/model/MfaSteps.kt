/*
 * Makes the JSON-mapped MfaSteps Parcelable by hand. writeToParcel and MfaStepsCreator must keep
 * the same field order: name, then count, then each fallback inline.
 */
package com.tech.bazaar.shipper.login.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MfaSteps(
    @param:Json(name = "name")
    val name: String = "",
    @param:Json(name = "fallbacks")
    val fallbackList: List<Fallbacks>
):Parcelable{
    override fun describeContents(): Int{
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int){
        dest.writeString(name)
        // The count tells createFromParcel how many Fallbacks to read back, since no end marker is
        // written.
        dest.writeInt(fallbackList.size)
        for(fallback in fallbackList){
            fallback.writeToParcel(dest, flags)
        }
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<MfaSteps> = MfaStepsCreator()
    }

    class MfaStepsCreator: Parcelable.Creator<MfaSteps>{
        override fun createFromParcel(parcel: Parcel): MfaSteps{
            val name = parcel.readString()
            val fallbackSize = parcel.readInt()
            val fallbackList = ArrayList<Fallbacks>(fallbackSize)
            // Each Fallbacks is read through its own CREATOR at the current parcel position, so it
            // must consume exactly what its writeToParcel wrote.
            for(i in 0 until  fallbackSize){
                fallbackList.add(Fallbacks.CREATOR.createFromParcel(parcel))
            }

            return MfaSteps(name!!, fallbackList)
        }

        override fun newArray(size: Int): Array<out MfaSteps?>{
            return arrayOfNulls(size)
        }
    }
}
