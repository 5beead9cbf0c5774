/*
 * Sends a PinEntryResult across an Android Parcel. writeToParcel writes its five fields in a fixed
 * order, and the parcel constructor, called by CREATOR, reads them back in that same order.
 */
package com.alnolix.ingp.secure.api

import android.os.Parcel
import android.os.Parcelable
import com.alnolix.ingp.dev.security.PinEntryResult
import com.alnolix.ingp.dev.security.PinEntryStatus

/**
 * [Secure] P pin entry result implementation.
 */
data class PPinEntryResult(val pinEntryResult: PinEntryResult) : Parcelable {
    /**
     * Reads must follow writeToParcel's order exactly. A status ordinal outside
     * PinEntryStatus.values() throws.
     */
    constructor(parcel: Parcel) : this(
        PinEntryResult(
            status = PinEntryStatus.values()[parcel.readInt()],
            pinBlock = parcel.createByteArray(),
            error = parcel.readValue(Int::class.java.classLoader) as? Int,
            keyType = parcel.readInt(),
            inputLength = parcel.readInt()
        )
    )

    /**
     * Write to parcel.
     *
     * @param parcel the parcel
     * @param flags the flags
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Storing the ordinal means both sides must declare PinEntryStatus constants in the same
        // order.
        parcel.writeInt(pinEntryResult.status.ordinal)
        parcel.writeByteArray(pinEntryResult.pinBlock)
        // writeValue keeps a null error null after the round trip.
        parcel.writeValue(pinEntryResult.error)
        // A null keyType comes back as -1, and a null inputLength comes back as 0.
        parcel.writeInt(pinEntryResult.keyType ?: -1)
        parcel.writeInt(pinEntryResult.inputLength ?: 0)
    }

    /**
     * Describe contents.
     *
     * @return the int
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PPinEntryResult> {
        override fun createFromParcel(parcel: Parcel): PPinEntryResult {
            return PPinEntryResult(parcel)
        }

        override fun newArray(size: Int): Array<PPinEntryResult?> {
            return arrayOfNulls(size)
        }
    }
}
