/*
 * Wraps an EncryptionModel for a Parcel by sending only its ordinal, so both ends need the same
 * constant order in EncryptionModel.
 */
package com.alnolix.ingp.secure.api

import android.os.Parcel
import android.os.Parcelable

import com.alnolix.ingp.p2pe.EncryptionModel

class PEncryptionModel(var encryptionModel: EncryptionModel) : Parcelable {
    /**
     * An ordinal outside values() throws ArrayIndexOutOfBoundsException instead of yielding a
     * default.
     */
    constructor(parcel: Parcel) : this(
        EncryptionModel.values()[parcel.readInt()]
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(encryptionModel.ordinal)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PEncryptionModel> {
        override fun createFromParcel(parcel: Parcel): PEncryptionModel {
            return PEncryptionModel(parcel)
        }

        override fun newArray(size: Int): Array<PEncryptionModel?> {
            return arrayOfNulls(size)
        }
    }

}
