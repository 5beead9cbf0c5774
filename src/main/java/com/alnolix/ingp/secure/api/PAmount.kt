package com.alnolix.ingp.secure.api

import android.os.Parcel
import android.os.Parcelable

class PAmount() : Parcelable {

    /**
     * Reads long, int, int in the order writeToParcel writes them; changing one side without the
     * other shifts every field.
     */
    constructor(parcel: Parcel) : this() {
        value = parcel.readLong()
        decimalShift = parcel.readInt()
        currencyCode = parcel.readInt()
    }

    var value // Transaction amount from application (e.g. 123456 corresponds to 1234,56 EUR if decimal shift is 2)
            : Long = 0

    var decimalShift // Decimal shift for the amount
            : Int = 0

    var currencyCode // ISO4217 Numeric format Code : EUR= 978 ; USD= 840 ; etc...
            = 0

    /**
     * Values are stored as given, with no check on sign or decimal shift.
     */
    constructor(value: Long, decimalShift: Int, currencyCode: Int) : this() {
        this.value = value
        this.decimalShift = decimalShift
        this.currencyCode = currencyCode
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(value)
        parcel.writeInt(decimalShift)
        parcel.writeInt(currencyCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PAmount> {
        override fun createFromParcel(parcel: Parcel): PAmount {
            return PAmount(parcel)
        }

        override fun newArray(size: Int): Array<PAmount?> {
            return arrayOfNulls(size)
        }
    }
}
