/*
 * Wraps a KeyBlockFormat for Parcel transport as its ordinal Int, and restores it by its position
 * in KeyBlockFormat.values().
 */
package com.alnolix.ingp.secure.api

import android.os.Parcel
import android.os.Parcelable
import com.alnolix.ingp.dev.security.KeyBlockFormat

internal class PKeyBlockFormat (val keyBlockFormat: KeyBlockFormat): Parcelable {

    /**
     * Only the position is sent, so both processes must see the same KeyBlockFormat constant
     * order; an Int outside the array range throws instead of returning a default.
     */
    constructor(parcel: Parcel) : this (KeyBlockFormat.values()[parcel.readInt()])

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(keyBlockFormat.ordinal)
        }
    }

    override fun describeContents():Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<PKeyBlockFormat>{
        override fun createFromParcel(parcel: Parcel): PKeyBlockFormat {
            return PKeyBlockFormat(parcel)
        }

        override fun newArray(size: Int): Array<PKeyBlockFormat?> {
            return arrayOfNulls(size)
        }
    }
}
