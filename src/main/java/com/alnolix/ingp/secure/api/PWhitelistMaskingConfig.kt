/*
 * Carries a whitelist masking configuration across a Parcel, filled either from a
 * WhitelistMaskingConfig or from a Parcel through CREATOR. The Parcel constructor must read fields
 * in exactly the order writeToParcel writes them. Nulls are replaced on write, so a round trip
 * never brings back a null.
 */
package com.alnolix.ingp.secure.api

import android.os.Parcel
import android.os.Parcelable
import com.alnolix.ingp.p2pe.WhitelistMaskingConfig

class PWhitelistMaskingConfig() : Parcelable {

    var whitelistBin: String? = null
    var showFirstDigits: Int? = null
    var showLastDigits: Int? = null
    var maskCardHolderName: Boolean? = null
    var maskExpiryDate: Boolean? = null
    var maskCvv: Boolean? = null

    constructor(whitelistMaskingConfig: WhitelistMaskingConfig) : this() {
        whitelistBin = whitelistMaskingConfig.whitelistBin
        showFirstDigits = whitelistMaskingConfig.showFirstDigits
        showLastDigits = whitelistMaskingConfig.showLastDigits
        maskCardHolderName = whitelistMaskingConfig.maskCardholderName
        maskExpiryDate = whitelistMaskingConfig.maskExpiryDate
        maskCvv = whitelistMaskingConfig.maskCvv
    }

    /** Reads the fields in the order writeToParcel writes them. */
    constructor(parcel: Parcel) : this() {
        whitelistBin = parcel.readString()
        // Reads back the substituted defaults too, so a null source arrives as 6 or 4, not null.
        showFirstDigits = parcel.readInt()
        showLastDigits = parcel.readInt()
        // Only 1 maps to true; every other int maps to false.
        maskCardHolderName = parcel.readInt() == 1
        maskExpiryDate = parcel.readInt() == 1
        maskCvv = parcel.readInt() == 1
    }

    /** {@inheritDoc} */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null bin is sent as an empty string and read back as "" rather than null.
        parcel.writeString(whitelistBin ?: "")
        parcel.writeInt(showFirstDigits ?: 6)
        parcel.writeInt(showLastDigits ?: 4)
        // Null and false both write 0, so both read back as false.
        parcel.writeInt(if (maskCardHolderName == true) 1 else 0)
        parcel.writeInt(if (maskExpiryDate == true) 1 else 0)
        parcel.writeInt(if (maskCvv == true) 1 else 0)
    }

    /** {@inheritDoc} */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PWhitelistMaskingConfig> {
        override fun createFromParcel(parcel: Parcel): PWhitelistMaskingConfig {
            return PWhitelistMaskingConfig(parcel)
        }

        override fun newArray(size: Int): Array<PWhitelistMaskingConfig?> {
            return arrayOfNulls(size)
        }
    }
}
