/*
 * Passes a BlockMode through a Parcel as its ordinal; as a data class, it is compared and printed
 * by that mode.
 */
package com.alnolix.ingp.secure.api

import android.os.Parcel
import android.os.Parcelable

import com.alnolix.ingp.dev.security.BlockMode

data class PBlockMode(var blockMode: BlockMode): Parcelable {
    /**
     * Reading depends on both ends having the same BlockMode order; an index outside values()
     * throws.
     */
    constructor(parcel: Parcel) : this(BlockMode.values()[parcel.readInt()])

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(blockMode.ordinal)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PBlockMode> {
        override fun createFromParcel(parcel: Parcel): PBlockMode {
            return PBlockMode(parcel)
        }

        override fun newArray(size: Int): Array<PBlockMode?> {
            return arrayOfNulls(size)
        }
    }
}
