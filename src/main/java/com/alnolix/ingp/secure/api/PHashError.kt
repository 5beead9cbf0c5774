/*
 * Wraps a HashError so it can cross a Parcel as its ordinal Int, and restores it by indexing
 * HashError.values().
 */
package com.alnolix.ingp.secure.api

import android.os.Parcel
import android.os.Parcelable
import com.alnolix.ingp.p2pe.HashError

internal class PHashError(private val hashError:HashError) : Parcelable{

    /**
     * Both sides must share the same enum constant order; an Int outside 0 until values().size
     * throws ArrayIndexOutOfBoundsException.
     */
    constructor(parcel: Parcel) : this(HashError.values()[parcel.readInt()])

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(hashError.ordinal)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PHashError> {
        override fun createFromParcel(parcel: Parcel): PHashError {
            return PHashError(parcel)
        }

        override fun newArray(size: Int): Array<PHashError?> {
            return arrayOfNulls(size)
        }
    }
}
