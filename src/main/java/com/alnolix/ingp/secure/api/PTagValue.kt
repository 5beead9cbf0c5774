/*
 * Parcels a tag number with its byte value: writeToParcel writes the tag as a Long and then the
 * bytes, and the Parcel constructor reads them back in that order, with a null value staying null.
 */
package com.alnolix.ingp.secure.api

import android.os.Parcel
import android.os.Parcelable

class PTagValue(val tag: Long, val value: ByteArray?) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readLong(), parcel.createByteArray())

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeLong(tag)
        writeByteArray(value)
    }

    companion object CREATOR : Parcelable.Creator<PTagValue> {
        override fun createFromParcel(parcel: Parcel): PTagValue = PTagValue(parcel)
        override fun newArray(size: Int): Array<PTagValue?> {
            return arrayOfNulls(size)
        }
    }
}
