/*
 * Serializes the outcome of a completion step, carrying the card decision and the EMV error as
 * enum names and the cryptogram and script result as byte arrays. The parcel constructor reads the
 * four values in the order that writeToParcel writes them.
 */
package com.alnolix.ingp.secure.api

import android.os.Parcel
import android.os.Parcelable

import com.alnolix.ingp.emv.ActionAnalysisResult
import com.alnolix.ingp.emv.EmvError

class PCompletionResult() : Parcelable {

    companion object CREATOR : Parcelable.Creator<PCompletionResult> {
        override fun createFromParcel(parcel: Parcel): PCompletionResult {
            return PCompletionResult(parcel)
        }

        override fun newArray(size: Int): Array<PCompletionResult?> {
            return arrayOfNulls(size)
        }
    }

    var cardDecision: ActionAnalysisResult? = null
    var applicationCryptogram: ByteArray? = null
    var emvError: EmvError? = null
    var scriptResult: ByteArray? = null

    constructor(parcel: Parcel) : this() {
        // An empty string stands for a null decision. Any other text must match an
        // ActionAnalysisResult name, or valueOf throws IllegalArgumentException.
        val cardDecisionStr = parcel.readString()
        if (cardDecisionStr != null) {
            if (cardDecisionStr.isNotEmpty()) {
                cardDecision = ActionAnalysisResult.valueOf(cardDecisionStr)
            }
        }

        // A null array was written with a length of -1 and comes back as null.
        applicationCryptogram = parcel.createByteArray()

        val emvErrorStr = parcel.readString()
        if (emvErrorStr != null) {
            if (emvErrorStr.isNotEmpty()) {
                emvError = EmvError.valueOf(emvErrorStr)
            }
        }
        scriptResult = parcel.createByteArray()

    }

    /**
     * The order must match the parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Absent enums are written as "", which the reader turns back into null.
        parcel.writeString(cardDecision?.name ?: "")
        parcel.writeByteArray(applicationCryptogram)
        parcel.writeString(emvError?.name ?: "")
        parcel.writeByteArray(scriptResult)
    }

    override fun describeContents(): Int {
        return 0
    }
}
