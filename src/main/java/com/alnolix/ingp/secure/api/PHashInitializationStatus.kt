/*
 * Sends a HashInitializationStatus through a Parcel as a single Int holding its ordinal, and
 * rebuilds it from that Int.
 */
package com.alnolix.ingp.secure.api

import android.os.Parcel
import android.os.Parcelable
import com.alnolix.ingp.p2pe.HashInitializationStatus

internal class PHashInitializationStatus(val status: HashInitializationStatus):Parcelable{
    /**
     * Reordering or inserting constants in HashInitializationStatus changes which value an ordinal
     * maps to, so writer and reader must use the same enum; an index out of range throws.
     */
    constructor(parcel: Parcel):this(HashInitializationStatus.values()[parcel.readInt()])

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(status.ordinal)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PHashInitializationStatus> {
        override fun createFromParcel(parcel: Parcel): PHashInitializationStatus {
            return PHashInitializationStatus(parcel)
        }

        override fun newArray(size: Int): Array<PHashInitializationStatus?> {
            return arrayOfNulls(size)
        }
    }

}
