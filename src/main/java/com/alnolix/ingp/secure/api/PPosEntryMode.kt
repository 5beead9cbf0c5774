package com.alnolix.ingp.secure.api

import android.os.Parcel
import android.os.Parcelable
import com.alnolix.ingp.types.emv.PosEntryMode

/**
 * [Secure] P pos entry mode implementation. Parcelable wrapper for [PosEntryMode]
 */
class PPosEntryMode(val posEntryMode: PosEntryMode) : Parcelable {
    /**
     * Rebuilds the entry mode from its ordinal; both sides must share the PosEntryMode constant
     * order, and an out-of-range value throws.
     */
    constructor(parcel: Parcel) : this(PosEntryMode.values()[parcel.readInt()])

    /**
     * Write to parcel.
     *
     * @param parcel the parcel
     * @param flags the flags
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Sends the ordinal, not the name, so the enum's declaration order is part of the parcel
        // format.
        parcel.writeInt(posEntryMode.ordinal)
    }

    /**
     * Describe contents.
     *
     * @return the int
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PPosEntryMode> {
        override fun createFromParcel(parcel: Parcel): PPosEntryMode {
            return PPosEntryMode(parcel)
        }

        override fun newArray(size: Int): Array<PPosEntryMode?> {
            return arrayOfNulls(size)
        }
    }
}
