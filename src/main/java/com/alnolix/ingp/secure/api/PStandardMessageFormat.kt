/*
 * Sends a StandardMessageFormat enum across a Parcel as its ordinal and rebuilds it by indexing
 * values(). This ties both sides to the same constant order.
 */
package com.alnolix.ingp.secure.api

import android.os.Parcel
import android.os.Parcelable
import com.alnolix.ingp.p2pe.StandardMessageFormat

/**
 * Class for parcel StandardMessageFormat
 */
class PStandardMessageFormat : Parcelable  {

    /**
     * Mutable, so writeToParcel sends whichever constant is current at write time.
     */
    var standardMessageFormat: StandardMessageFormat

    constructor(standardMessageFormat: StandardMessageFormat) {
        this.standardMessageFormat = standardMessageFormat
    }

    /**
     * Reads the ordinal before delegating; for example, 0 gives the first constant and an
     * out-of-range value throws ArrayIndexOutOfBoundsException.
     */
    constructor(parcel: Parcel) : this(StandardMessageFormat.values()[parcel.readInt()])

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(standardMessageFormat.ordinal)
    }

    companion object CREATOR : Parcelable.Creator<PStandardMessageFormat> {
        override fun createFromParcel(parcel: Parcel): PStandardMessageFormat {
            return PStandardMessageFormat(parcel)
        }

        override fun newArray(size: Int): Array<PStandardMessageFormat?> {
            return arrayOfNulls(size)
        }
    }
}
