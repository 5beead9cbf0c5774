/*
 * Wraps an EmvError for a Parcel by sending only its ordinal, so both ends need the same constant
 * order in EmvError.
 */
package com.alnolix.ingp.secure.api

import android.os.Parcel
import android.os.Parcelable

import com.alnolix.ingp.emv.EmvError

class PEmvError(var emvError: EmvError ) :
    Parcelable {
    /**
     * An ordinal outside values() throws ArrayIndexOutOfBoundsException.
     */
    constructor(parcel: Parcel) : this(
        EmvError.values()[parcel.readInt()]
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel?.writeInt(emvError.ordinal)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PEmvError> {
        override fun createFromParcel(parcel: Parcel): PEmvError {
            return PEmvError(parcel)
        }

        override fun newArray(size: Int): Array<PEmvError?> {
            return arrayOfNulls(size)
        }
    }
}
