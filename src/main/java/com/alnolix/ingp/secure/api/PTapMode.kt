/*
 * Parcels a TapMode as its ordinal alone, so both ends need the same enum order and the mode is
 * never null.
 */
package com.alnolix.ingp.secure.api

import android.os.Parcel
import android.os.Parcelable
import com.alnolix.ingp.dev.security.TapMode

class PTapMode(val tapMode: TapMode) : Parcelable {
    /**
     * An ordinal outside TapMode.values() throws ArrayIndexOutOfBoundsException.
     */
    constructor(parcel: Parcel) : this(TapMode.values()[parcel.readInt()])

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(tapMode.ordinal)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PTapMode> {
        override fun createFromParcel(parcel: Parcel): PTapMode = PTapMode(parcel)
        override fun newArray(size: Int): Array<PTapMode?> {
            return arrayOfNulls(size)
        }
    }
}
