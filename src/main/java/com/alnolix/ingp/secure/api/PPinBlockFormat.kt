package com.alnolix.ingp.secure.api

import android.os.Parcel
import android.os.Parcelable
import com.alnolix.ingp.dev.security.PinBlockFormat

/**
 * [Secure] P pin block format implementation, parcelable wrapper for [PinBlockFormat]
 */
class PPinBlockFormat(val pinBlockFormat: PinBlockFormat) : Parcelable {
    /**
     * Rebuilds the enum from its ordinal, so both sides must share the same constant order; an
     * out-of-range index throws.
     */
    constructor(parcel: Parcel) : this(PinBlockFormat.values()[parcel.readInt()])

    /**
     * Write to parcel.
     *
     * @param parcel the parcel
     * @param flags the flags
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Sends the ordinal, not the name, so reordering PinBlockFormat constants changes what
        // each number means.
        parcel.writeInt(pinBlockFormat.ordinal)
    }

    /**
     * Describe contents.
     *
     * @return the int
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PPinBlockFormat> {
        override fun createFromParcel(parcel: Parcel): PPinBlockFormat {
            return PPinBlockFormat(parcel)
        }

        override fun newArray(size: Int): Array<PPinBlockFormat?> {
            return arrayOfNulls(size)
        }
    }
}
