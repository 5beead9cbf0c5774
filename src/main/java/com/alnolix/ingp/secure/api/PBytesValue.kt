/*
 * Wraps an optional byte array for Parcel transport and keeps null apart from an empty array.
 */
package com.alnolix.ingp.secure.api

import android.os.Parcel
import android.os.Parcelable

class PBytesValue(val value: ByteArray?):Parcelable {
    /**
     * createByteArray returns null when null was written, so a null value comes back as null and
     * not as an empty array.
     */
    constructor(parcel: Parcel) : this(parcel.createByteArray())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel?.writeByteArray(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PBytesValue> {
        override fun createFromParcel(parcel: Parcel): PBytesValue {
            return PBytesValue(parcel)
        }

        override fun newArray(size: Int): Array<PBytesValue?> {
            return arrayOfNulls(size)
        }
    }
}
