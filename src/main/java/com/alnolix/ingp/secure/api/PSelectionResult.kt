/*
 * Parcels an EMV SelectionResult as its candidate applications, each wrapped in PCardApplication,
 * followed by the error as an enum name. The parcel constructor starts from an empty
 * SelectionResult through the primary constructor. It then replaces that with one rebuilt from the
 * parcel.
 */
package com.alnolix.ingp.secure.api

import android.os.Parcel
import android.os.Parcelable
import com.alnolix.ingp.emv.CardApplication
import com.alnolix.ingp.emv.EmvError
import com.alnolix.ingp.emv.SelectionResult

/**
 * Class for parcel SelectionResult
 */

class PSelectionResult(selectionResult: SelectionResult) : Parcelable {

    var selectionResult = selectionResult

    constructor(parcel: Parcel) : this(SelectionResult()) {
        val candidateAidList: List<PCardApplication> = ArrayList()
        parcel.readList(candidateAidList, PCardApplication::class.java.classLoader)
        val candidateAidList1 = ArrayList<CardApplication>()
        for (i in candidateAidList) {
            candidateAidList1.add(i.cardApplication)
        }
        var error: EmvError? = null

        // An empty string means no error, which matches the writer's "" for a null error. valueOf
        // throws on any other name the enum lacks.
        val errorS = parcel.readString()
        if (!errorS.isNullOrEmpty()) {
            error = EmvError.valueOf(errorS)
        }
        val selectionResult = SelectionResult(
            candidateAidList1,
            error
        )
        this.selectionResult = selectionResult
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val candidateAidList: MutableList<PCardApplication> = ArrayList()
        // A null candidate list is written as an empty list, so it reads back empty, not null.
        selectionResult.candidateAidList?.let {
            for (item in it) {
                // Each application goes into a new PCardApplication so writeList can parcel it.
                val itemToPlace = PCardApplication()
                itemToPlace.cardApplication = item
                candidateAidList.add(itemToPlace)
            }
        }
        parcel.writeList(candidateAidList)
        // The name is written, not the ordinal, so the reader's EmvError only needs the same
        // constant names.
        parcel.writeString(selectionResult.error?.name ?: "")
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PSelectionResult> {
        override fun createFromParcel(parcel: Parcel): PSelectionResult {
            return PSelectionResult(parcel)
        }

        override fun newArray(size: Int): Array<PSelectionResult?> {
            return arrayOfNulls(size)
        }
    }
}
