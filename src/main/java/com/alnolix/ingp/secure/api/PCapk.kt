/*
 * Sends a Capk through a Parcel as its index followed by four strings, and builds it again from
 * the same sequence.
 */
package com.alnolix.ingp.secure.api

import android.os.Parcel
import android.os.Parcelable

import com.alnolix.ingp.types.emv.Capk

class PCapk(val capk: Capk ) : Parcelable {
    /**
     * Reads in write order: index, modulus, exponent, sha1, then expiry date; a null string
     * becomes empty.
     */
    constructor(parcel: Parcel) : this(
        Capk(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )
    )

    /**
     * This order must match the Parcel constructor, or PApplicationConfig cannot read its CAPK map
     * back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(capk.index)
        parcel.writeString(capk.modulus)
        parcel.writeString(capk.exponent)
        parcel.writeString(capk.sha1)
        parcel.writeString(capk.expiryDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PCapk> {
        override fun createFromParcel(parcel: Parcel): PCapk {
            return PCapk(parcel)
        }

        override fun newArray(size: Int): Array<PCapk?> {
            return arrayOfNulls(size)
        }
    }
}
