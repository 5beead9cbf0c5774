/*
 * Parcels a HashMode as its ordinal, and the CREATOR turns the Int back into the constant at that
 * position.
 */
package com.alnolix.ingp.secure.api

import android.os.Parcel
import android.os.Parcelable
import com.alnolix.ingp.p2pe.HashMode

internal class PHashMode(val hashMode: HashMode):Parcelable{
    /**
     * For example, if HashMode's third constant was written, the Int is 2 and values()[2] restores
     * it; an unknown index throws ArrayIndexOutOfBoundsException.
     */
    constructor(parcel: Parcel):this(HashMode.values()[parcel.readInt()])

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
           writeInt(hashMode.ordinal)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PHashMode> {
        override fun createFromParcel(parcel: Parcel): PHashMode {
            return PHashMode(parcel)
        }

        override fun newArray(size: Int): Array<PHashMode?> {
            return arrayOfNulls(size)
        }
    }
}
