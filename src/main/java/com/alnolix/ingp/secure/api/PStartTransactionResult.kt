/*
 * Carries the outcome of starting a transaction across a Parcel: an error, a text, a kernel status
 * and the candidate applications. writeToParcel writes the error ordinal, the text, the kernel
 * status and a list of PCardApplication wrappers, in that order. The Parcel constructor reads them
 * back in the same order and unwraps each entry into a CardApplication. CREATOR sends unparcelling
 * to that constructor.
 */
package com.alnolix.ingp.secure.api

import android.os.Parcel
import android.os.Parcelable
import com.alnolix.ingp.emv.CardApplication
import com.alnolix.ingp.emv.EmvError
import java.util.ArrayList

class PStartTransactionResult(var error: EmvError?,
                              var text: String?,
                              var kernelStatus: Int?,
                              var candidateAidList: List<CardApplication>? = null) : Parcelable {

    constructor() : this(null, null, null)

    constructor(parcel: Parcel) : this() {
        // Error
        val errorIndex = parcel.readInt()
        // -1 marks no error; any other value is used as an EmvError ordinal, so both sides need
        // the same enum order.
        if (errorIndex != -1) error = EmvError.values()[errorIndex]
        // Text
        val text: String? = parcel.readString()
        // writeToParcel writes a null text as "", so an empty string comes back here as null.
        if (!text.isNullOrEmpty()) this.text = text
        // Kernel status
        this.kernelStatus = parcel.readInt()
        //  CandidateAidList
        val pCardApplications: MutableList<PCardApplication> = arrayListOf()
        parcel.readList(pCardApplications, PCardApplication::class.java.classLoader)
        this.candidateAidList = ArrayList<CardApplication>().apply {
            pCardApplications.forEach {
                this.add(it.cardApplication)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(error?.ordinal ?: -1)
        parcel.writeString(text ?: "")
        parcel.writeInt(kernelStatus ?: -1)
        // A null candidateAidList is written as an empty list.
        val list = ArrayList<PCardApplication>()
        candidateAidList?.forEach {
            list.add(PCardApplication().apply {
                cardApplication = it
            })
        }
        parcel.writeList(list)
    }

    companion object CREATOR : Parcelable.Creator<PStartTransactionResult> {
        override fun createFromParcel(parcel: Parcel): PStartTransactionResult = PStartTransactionResult(parcel)
        override fun newArray(size: Int): Array<PStartTransactionResult?> = arrayOfNulls(size)
    }
}
