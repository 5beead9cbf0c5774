/*
 * Wraps an EncryptionAlgorithm for a Parcel by sending only its ordinal, so both ends need the
 * same constant order in EncryptionAlgorithm.
 */
package com.alnolix.ingp.secure.api

import android.os.Parcel
import android.os.Parcelable

import com.alnolix.ingp.p2pe.EncryptionAlgorithm

class PEncryptionAlgorithm(var algo: EncryptionAlgorithm) : Parcelable {
    /**
     * An ordinal outside values() throws ArrayIndexOutOfBoundsException instead of yielding a
     * default.
     */
    constructor(parcel: Parcel) : this(
        EncryptionAlgorithm.values()[parcel.readInt()]
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(algo.ordinal)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PEncryptionAlgorithm> {
        override fun createFromParcel(parcel: Parcel): PEncryptionAlgorithm {
            return PEncryptionAlgorithm(parcel)
        }

        override fun newArray(size: Int): Array<PEncryptionAlgorithm?> {
            return arrayOfNulls(size)
        }
    }

}
