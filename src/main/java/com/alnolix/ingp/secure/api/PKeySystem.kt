/*
 * Parcels a KeySystem as its ordinal Int, and the Parcel constructor rebuilds it through
 * KeySystem.values().
 */
package com.alnolix.ingp.secure.api

import android.os.Parcel
import android.os.Parcelable
import com.alnolix.ingp.dev.security.KeySystem

internal class PKeySystem (val keySystem: KeySystem) : Parcelable {
    constructor(parcel: Parcel) : this(KeySystem.values()[parcel.readInt()])

    /**
     * Only the ordinal is written, so adding a constant anywhere but the end of KeySystem shifts
     * the mapping for every later constant.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(keySystem.ordinal)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PKeySystem> {
        override fun createFromParcel(parcel: Parcel): PKeySystem {
            return PKeySystem(parcel)
        }

        override fun newArray(size: Int): Array<PKeySystem?> {
            return arrayOfNulls(size)
        }
    }
}
