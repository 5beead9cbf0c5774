package com.alnolix.ingp.secure.api

import android.os.Parcel
import android.os.Parcelable

/**
 * [Secure] PPan implementation
 */
data class PPan(val value: String?) : Parcelable {
    /**
     * Reads the single string written by writeToParcel; a null value round-trips as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    /**
     * Write to parcel.
     *
     * @param parcel the parcel
     * @param flags the flags
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Must stay the only field written, because the parcel constructor reads exactly one
        // string.
        parcel.writeString(value)
    }

    /**
     * Describe contents.
     *
     * @return the int
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PPan> {
        override fun createFromParcel(parcel: Parcel): PPan {
            return PPan(parcel)
        }

        override fun newArray(size: Int): Array<PPan?> {
            return arrayOfNulls(size)
        }
    }
}
