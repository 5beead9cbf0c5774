/*
 * Boxes a single Int so it can be passed where a Parcelable is required, writing and reading
 * exactly one Int.
 */
package com.alnolix.ingp.secure.api

import android.os.Parcel
import android.os.Parcelable

internal class PIntValue(val value:Int):Parcelable{

    constructor(parcel: Parcel) : this(parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No null or range handling is needed here: any Int, negatives included, round-trips
        // unchanged.
        parcel?.run {
            writeInt(value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PIntValue> {
        override fun createFromParcel(parcel: Parcel): PIntValue {
            return PIntValue(parcel)
        }

        override fun newArray(size: Int): Array<PIntValue?> {
            return arrayOfNulls(size)
        }
    }
}
