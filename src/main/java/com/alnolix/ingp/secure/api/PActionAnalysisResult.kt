/*
 * Carries an ActionAnalysisResult across a Parcel as a single int. writeToParcel stores the
 * constant's ordinal, and the Parcel constructor looks that ordinal up in values().
 */
package com.alnolix.ingp.secure.api

import android.os.Parcel
import android.os.Parcelable

import com.alnolix.ingp.emv.ActionAnalysisResult

class PActionAnalysisResult(val actionAnalysisResult: ActionAnalysisResult): Parcelable {
    /**
     * Both ends must share the same enum order, because the ordinal is an index into values(); an
     * index outside values() throws.
     */
    constructor(parcel: Parcel) : this(ActionAnalysisResult.values()[parcel.readInt()])

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(actionAnalysisResult.ordinal)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PActionAnalysisResult> {
        override fun createFromParcel(parcel: Parcel): PActionAnalysisResult {
            return PActionAnalysisResult(parcel)
        }

        override fun newArray(size: Int): Array<PActionAnalysisResult?> {
            return arrayOfNulls(size)
        }
    }
}
