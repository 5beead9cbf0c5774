/*
 * Holds a manual entry outcome, made of an optional ManualEntryError plus three strings, and moves
 * it across a Parcel as four strings in a fixed order.
 */
package com.alnolix.ingp.secure.api

import android.os.Parcel
import android.os.Parcelable

internal class PManualEntryResult() : Parcelable {
    var error: ManualEntryError? = null
    var panBlock: String? = null
    var expiredDate: String? = null
    var cvv: String? = null

    constructor(parcel: Parcel) : this() {
        // An empty string, a null, or a name that is not one of ManualEntryError's constants all
        // become a null error instead of throwing.
        error = parcel.readString()?.takeIf { it.isNotEmpty()}?.let {
            try {
                ManualEntryError.valueOf(it)
            }
            catch (e:IllegalArgumentException){
                null
            }
        }
        // Unlike error, these fields keep the empty string: a null panBlock written as "" reads
        // back as "", not null.
        panBlock = parcel.readString()
        expiredDate = parcel.readString()
        cvv = parcel.readString()
    }

    constructor(error: ManualEntryError?, panBlock: String?, expiredDate:String?, cvv:String?):this(){
        this.error = error
        this.panBlock = panBlock
        this.expiredDate = expiredDate
        this.cvv = cvv

    }

    /**
     * Writes in the same order the Parcel constructor reads: error name, panBlock, expiredDate,
     * cvv.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(error?.name ?:"")
            writeString(panBlock ?:"")
            writeString(expiredDate ?:"")
            writeString(cvv ?:"")
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PManualEntryResult> {
        override fun createFromParcel(parcel: Parcel): PManualEntryResult {
            return PManualEntryResult(parcel)
        }

        override fun newArray(size: Int): Array<PManualEntryResult?> {
            return arrayOfNulls(size)
        }
    }
}
