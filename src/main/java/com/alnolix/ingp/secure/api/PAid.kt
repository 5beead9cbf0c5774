/*
 * Carries raw bytes through a Parcel as one byte array; PApplicationConfig uses it for the
 * application identifier.
 */
package com.alnolix.ingp.secure.api

import android.os.Parcel
import android.os.Parcelable

class PAid(var input: ByteArray) : Parcelable {
    /**
     * A null array read from the Parcel becomes an empty array, so input always holds an array.
     */
    constructor(parcel: Parcel) : this(parcel.createByteArray() ?: byteArrayOf())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByteArray(input)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PAid> {
        override fun createFromParcel(parcel: Parcel): PAid {
            return PAid(parcel)
        }

        override fun newArray(size: Int): Array<PAid?> {
            return arrayOfNulls(size)
        }
    }
}
