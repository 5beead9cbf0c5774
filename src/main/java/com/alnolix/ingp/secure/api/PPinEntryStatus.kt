package com.alnolix.ingp.secure.api

import android.os.Parcel
import android.os.Parcelable
import com.alnolix.ingp.emv.PinEntryStatus

/**
 * [Secure] PPinEntryStatus implementation
 */
class PPinEntryStatus(val pinEntryStatus: PinEntryStatus) : Parcelable {
    /**
     * Rebuilds the status from its ordinal; both sides need the same PinEntryStatus constant
     * order, and an out-of-range value throws.
     */
    constructor(parcel: Parcel) : this(PinEntryStatus.values()[parcel.readInt()])

    /**
     * Write to parcel.
     *
     * @param parcel the parcel
     * @param flags the flags
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Sends the ordinal, so adding or reordering constants shifts what each number means.
        parcel.writeInt(pinEntryStatus.ordinal)
    }

    /**
     * Describe contents.
     *
     * @return the int
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PPinEntryStatus> {
        override fun createFromParcel(parcel: Parcel): PPinEntryStatus {
            return PPinEntryStatus(parcel)
        }

        override fun newArray(size: Int): Array<PPinEntryStatus?> {
            return arrayOfNulls(size)
        }
    }
}
