/*
 * Wraps a MacAlgorithm so it can be sent through a Parcel as its ordinal and rebuilt by position.
 */
package com.alnolix.ingp.secure.api

import android.os.Parcel
import android.os.Parcelable
import com.alnolix.ingp.dev.security.MacAlgorithm

internal class PMacAlgorithm (val macAlgorithm: MacAlgorithm):Parcelable{
    /**
     * For instance, an Int of 0 restores the first MacAlgorithm constant; sender and receiver need
     * the same constant order, and an index past the end throws.
     */
    constructor(parcel: Parcel) : this (MacAlgorithm.values()[parcel.readInt()])

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(macAlgorithm.ordinal)
        }
    }

    override fun describeContents():Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<PMacAlgorithm> {
        override fun createFromParcel(parcel: Parcel): PMacAlgorithm {
            return PMacAlgorithm(parcel)
        }

        override fun newArray(size: Int): Array<PMacAlgorithm?> {
            return arrayOfNulls(size)
        }
    }
}
