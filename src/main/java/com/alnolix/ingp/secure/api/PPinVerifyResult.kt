package com.alnolix.ingp.secure.api

import android.os.Parcel
import android.os.Parcelable

/**
 * [Secure] P pin verify result implementation.
 */
class PPinVerifyResult() : Parcelable {
    /**
     * The no-arg constructor leaves all three bytes at 0 until a parcel or explicit values set
     * them.
     */
    var sw1: Byte = 0
    var sw2: Byte = 0
    var apduRet: Byte = 0

    /**
     * Constructor with parcel
     *
     * @param parcel the parcel
     */
    constructor(parcel: Parcel) : this() {
        // Reads one byte per field in the order written: sw1, then sw2, then apduRet.
        sw1 = parcel.readByte()
        sw2 = parcel.readByte()
        apduRet = parcel.readByte()
    }

    /**
     * Instantiates a new P pin verify result.
     *
     * @param sw1 the sw 1
     * @param sw2 the sw 2
     * @param apduRet the apdu ret
     */
    constructor(sw1: Byte, sw2: Byte, apduRet: Byte) : this() {
        this.sw1 = sw1
        this.sw2 = sw2
        this.apduRet = apduRet
    }

    /**
     * Write to parcel.
     *
     * @param parcel the parcel
     * @param flags the flags
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the parcel constructor's read order, or the values swap
        // between fields.
        parcel.writeByte(sw1)
        parcel.writeByte(sw2)
        parcel.writeByte(apduRet)
    }

    /**
     * Describe contents.
     *
     * @return the int
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PPinVerifyResult> {
        override fun createFromParcel(parcel: Parcel): PPinVerifyResult {
            return PPinVerifyResult(parcel)
        }

        override fun newArray(size: Int): Array<PPinVerifyResult?> {
            return arrayOfNulls(size)
        }
    }
}
