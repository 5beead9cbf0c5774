/*
 * Parcels a Std70HashResult as its error ordinal and its byte value, and the Parcel constructor
 * rebuilds it in the same order that writeToParcel writes.
 */
package com.alnolix.ingp.secure.api

import android.os.Parcel
import android.os.Parcelable
import com.alnolix.ingp.p2pe.HashError
import com.alnolix.ingp.p2pe.Std70HashResult

data class PStd70HashResult(val std70HashResult: Std70HashResult) : Parcelable {

    // Error ordinal (-1 for none) followed by the hash value
    constructor(parcel: Parcel) : this(
        Std70HashResult(
            parcel.readInt().let { if (it == -1) null else HashError.values()[it] },
            parcel.createByteArray()
        )
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        // A null error is written as -1. A null value is written so that createByteArray reads it
        // back as null.
        writeInt(std70HashResult.error?.ordinal ?: -1)
        writeByteArray(std70HashResult.value)
    }

    companion object CREATOR : Parcelable.Creator<PStd70HashResult> {

        override fun createFromParcel(parcel: Parcel) = PStd70HashResult(parcel)

        override fun newArray(size: Int): Array<PStd70HashResult?> = arrayOfNulls(size)
    }
}
