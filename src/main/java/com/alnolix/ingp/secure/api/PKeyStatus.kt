/*
 * Moves a KeyStatus across a Parcel as one Int, its ordinal, and looks the constant up again by
 * that index when read.
 */
package com.alnolix.ingp.secure.api

import android.os.Parcel
import android.os.Parcelable
import com.alnolix.ingp.dev.security.KeyStatus

internal class PKeyStatus (val keyStatus: KeyStatus): Parcelable {
    /**
     * There is no fallback for an unknown index: values()[i] throws when i is negative or not
     * below the constant count.
     */
    constructor(parcel: Parcel) : this (KeyStatus.values()[parcel.readInt()])

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(keyStatus.ordinal)
        }
    }

    override fun describeContents():Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<PKeyStatus>{
        override fun createFromParcel(parcel: Parcel): PKeyStatus {
            return PKeyStatus(parcel)
        }

        override fun newArray(size: Int): Array<PKeyStatus?> {
            return arrayOfNulls(size)
        }
    }

}
