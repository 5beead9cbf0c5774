/*
 * Parcels a PaddingMode as its ordinal Int and restores it by indexing PaddingMode.values().
 */
package com.alnolix.ingp.secure.api

import android.os.Parcel
import android.os.Parcelable
import com.alnolix.ingp.dev.security.PaddingMode

internal class PPaddingMode (val paddingMode: PaddingMode):Parcelable{
    /**
     * The mapping is purely by position, so both ends need the same PaddingMode constant order; an
     * Int outside the valid indices throws ArrayIndexOutOfBoundsException.
     */
    constructor(parcel: Parcel) : this (PaddingMode.values()[parcel.readInt()])

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(paddingMode.ordinal)
        }
    }

    override fun describeContents():Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<PPaddingMode> {
        override fun createFromParcel(parcel: Parcel): PPaddingMode {
            return PPaddingMode(parcel)
        }

        override fun newArray(size: Int): Array<PPaddingMode?> {
            return arrayOfNulls(size)
        }
    }
}
