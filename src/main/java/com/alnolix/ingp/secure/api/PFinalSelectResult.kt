/*
 * Carries the result of final application selection across a Parcel: the selected AID, the kernel
 * id, the candidate card applications and an EMV error. Entries go in a fixed order: the error
 * name, the kernel id name, a nullable PAid, then a list of PCardApplication. The Parcel
 * constructor reads them in that order, maps empty names back to null and rebuilds the Aid from
 * the PAid's input.
 */
package com.alnolix.ingp.secure.api

import android.os.Parcel
import android.os.Parcelable

import com.alnolix.ingp.emv.CardApplication
import com.alnolix.ingp.emv.EmvError
import com.alnolix.ingp.emv.KernelId
import com.alnolix.ingp.types.iso7816.Aid

class PFinalSelectResult() : Parcelable {
    var kernelId: KernelId? = null
    var aid: Aid? = null
    /**
     * Starts as an empty list so the Parcel constructor can append to it; the four-argument
     * constructor may replace it with null.
     */
    var candidateAidList: MutableList<CardApplication>? = mutableListOf()
    var emvError: EmvError? = null

    constructor(parcel: Parcel) : this() {
        val sEmvError = parcel.readString()
        // enumValueOf throws IllegalArgumentException for a name that is not an EmvError constant;
        // the KernelId read below behaves the same way.
        emvError = if(sEmvError.isNullOrEmpty()) null else enumValueOf<EmvError>(sEmvError)

        val sKernelId = parcel.readString()
        kernelId = if(sKernelId.isNullOrEmpty()) null else enumValueOf<KernelId>(sKernelId)

        // A null PAid leaves aid null.
        parcel.readParcelable<PAid>(PAid::class.java.classLoader)?.let { pAid ->
            aid = Aid(pAid.input)
        }

        val list = mutableListOf<PCardApplication>()
        parcel.readList(list, PCardApplication::class.java.classLoader)
        for (item in list )
        {
            val cardApplication = item.cardApplication
            candidateAidList?.add(cardApplication)
        }
    }

    constructor(aid: Aid?,
        kernelId: KernelId?,
        candidateAidList: List<CardApplication>?,
        emvError: EmvError?
    ) : this() {
        this.kernelId = kernelId
        this.aid = aid
        // toMutableList copies the caller's list, so later changes to that list do not reach this
        // object. A null list stays null here, but it is written as an empty list and so reads
        // back as an empty list, not null.
        this.candidateAidList = candidateAidList?.toMutableList()
        this.emvError = emvError
    }

    /**
     * The order of these four writes must match the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(emvError?.name ?: "")
        parcel.writeString(kernelId?.name ?: "")
        // A null entry is written when there is no aid, so the reader stays aligned
        parcel.writeParcelable(this.aid?.let { aid -> PAid(aid.value) }, 0)
        val list = mutableListOf<PCardApplication>()
        candidateAidList?.let {
            for(candidateAid in it ) {
                list.add(PCardApplication().apply { this.cardApplication = candidateAid })
            }
        }
        parcel.writeList(list.toList())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PFinalSelectResult> {
        override fun createFromParcel(parcel: Parcel): PFinalSelectResult {
            return PFinalSelectResult(parcel)
        }

        override fun newArray(size: Int): Array<PFinalSelectResult?> {
            return arrayOfNulls(size)
        }
    }


}
