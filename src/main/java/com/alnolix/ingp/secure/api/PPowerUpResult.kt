package com.alnolix.ingp.secure.api

import android.os.Parcel
import android.os.Parcelable
import com.alnolix.ingp.p2pe.PowerUpResult

/**
 * [Secure] P power up result implementation.
 */
class PPowerUpResult() : Parcelable {
    /**
     * The error code.
     */
    var errorCode: Int? = null

    /**
     * The output byte array.
     */
    var output: ByteArray? = null

    /**
     * Initializing with a parcel.
     *
     * @param parcel: the parcel
     */
    constructor(parcel: Parcel) : this() {
        // errorCode is never null after this read. A null sent from writeToParcel arrives as -1,
        // and a null output arrives as an empty array.
        errorCode = parcel.readInt()
        output = parcel.createByteArray()
    }

    /**
     * Constructor utility with a [PowerUpResult] to be wrapped in a parcelable class.
     */
    constructor(powerUpResult: PowerUpResult) : this() {
        errorCode = powerUpResult.errorCode
        output = powerUpResult.output
    }

    /**
     * Write to parcel.
     *
     * @param parcel the parcel
     * @param flags the flags
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nulls are replaced before writing: a missing errorCode becomes -1 and a missing output
        // becomes a zero-length array. The reader cannot tell these apart from real values.
        parcel.writeInt(errorCode ?: -1)
        parcel.writeByteArray(output ?: ByteArray(0))
    }

    /**
     * Describe contents.
     *
     * @return the int
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PPowerUpResult> {
        override fun createFromParcel(parcel: Parcel): PPowerUpResult {
            return PPowerUpResult(parcel)
        }

        override fun newArray(size: Int): Array<PPowerUpResult?> {
            return arrayOfNulls(size)
        }
    }
}
