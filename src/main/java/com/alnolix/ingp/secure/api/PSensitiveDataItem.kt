/*
 * Sends a SensitiveDataItem enum across a Parcel as its ordinal and rebuilds it by indexing
 * values(). The writer and reader must share the same constant order.
 */
package com.alnolix.ingp.secure.api

import android.os.Parcel
import android.os.Parcelable
import com.alnolix.ingp.p2pe.SensitiveDataItem

/**
 * Class for parcel SensitiveDataItem
 */
class PSensitiveDataItem : Parcelable {
    val sensitiveDataItem: SensitiveDataItem

    constructor(sensitiveDataItem: SensitiveDataItem) {
        this.sensitiveDataItem = sensitiveDataItem
    }

    constructor(parcel: Parcel) {
        // Ordinal 2 maps back to the third constant; an ordinal outside values() throws
        // ArrayIndexOutOfBoundsException.
        this.sensitiveDataItem = SensitiveDataItem.values()[parcel.readInt()]
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sensitiveDataItem.ordinal)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PSensitiveDataItem> {
        override fun createFromParcel(parcel: Parcel): PSensitiveDataItem {
            return PSensitiveDataItem(parcel)
        }

        override fun newArray(size: Int): Array<PSensitiveDataItem?> {
            return arrayOfNulls(size)
        }
    }

}
