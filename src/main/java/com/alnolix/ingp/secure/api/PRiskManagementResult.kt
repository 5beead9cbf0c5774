package com.alnolix.ingp.secure.api

import android.os.Parcel
import android.os.Parcelable
import com.alnolix.ingp.emv.ActionAnalysisResult
import com.alnolix.ingp.emv.EmvError

/**
 * [Secure] PRiskManagementResult implementation
 */
class PRiskManagementResult() : Parcelable {

    /**
     * The card decision.
     */
    var cardDecision: ActionAnalysisResult? = null
    /**
     * The application cryptogram.
     */
    var applicationCryptogram: ByteArray? = null
    /**
     * The emv error.
     */
    var emvError: EmvError? = null

    /**
     * Initialize from parcel
     *
     * @param parcel the parcel
     */
    constructor(parcel: Parcel) : this() {
        // An empty string marks a null cardDecision; any other text must match a constant name
        // exactly, or valueOf throws.
        parcel.readString()?.also {
            if (it.isNotEmpty()) cardDecision = ActionAnalysisResult.valueOf(it)
        }
        applicationCryptogram = parcel.createByteArray()
        // Same empty-string rule as cardDecision, applied to emvError.
        parcel.readString()?.also {
            if (it.isNotEmpty()) emvError = EmvError.valueOf(it)
        }
    }

    /**
     * Write to parcel.
     *
     * @param parcel the parcel
     * @param flags the flags
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Enums travel by name, so reordering constants is harmless but renaming one breaks
        // reading. A null is written as an empty string, and applicationCryptogram keeps its null.
        parcel.writeString(cardDecision?.name ?: "")
        parcel.writeByteArray(applicationCryptogram)
        parcel.writeString(emvError?.name ?: "")
    }

    /**
     * Describe contents.
     *
     * @return the int
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PRiskManagementResult> {
        override fun createFromParcel(parcel: Parcel): PRiskManagementResult {
            return PRiskManagementResult(parcel)
        }

        override fun newArray(size: Int): Array<PRiskManagementResult?> {
            return arrayOfNulls(size)
        }
    }
}
