/*
 * Flattens a SensitiveDataInfo into a fixed sequence of strings and ints and rebuilds it field by
 * field in the same order. Booleans travel as ints, with 1 meaning true. With a null
 * sensitiveDataInfo, every int is written as 0 and every string as null. The reader still gets a
 * complete, aligned record.
 */
package com.alnolix.ingp.secure.api

import android.os.Parcel
import android.os.Parcelable
import com.alnolix.ingp.p2pe.SensitiveDataInfo

/**
 * Class for parcel SensitiveDataInfo
 */
class PSensitiveDataInfo: Parcelable {

    var sensitiveDataInfo: SensitiveDataInfo? = null

    constructor() {
    }

    /**
     * Twelve values are read, and each must be read with the same type and position it was written
     * with. One missing or extra read shifts every field after it.
     */
    constructor(parcel: Parcel) : this() {
        val panFirst6 = parcel.readString()
        val panLast4 = parcel.readString()
        val panLength = parcel.readInt()
        val track1Len = parcel.readInt()
        val track2Len = parcel.readInt()
        val cvv2ManualLen = parcel.readInt()
        val chnLen = parcel.readInt()
        // Any value other than 1 reads as false, so the 0 written for a null info gives false.
        val panMode10Flag = parcel.readInt() == 1
        val languageCode = parcel.readString()
        val extLanguageCode = parcel.readString()
        val cardExpired = parcel.readInt() == 1
        val serviceCode = parcel.readString()
        // Arguments are passed by position, so their order must match SensitiveDataInfo's
        // constructor, not only the parcel order.
        this.sensitiveDataInfo = SensitiveDataInfo(
            panFirst6, panLast4, panLength,
            track1Len, track2Len, cvv2ManualLen, chnLen,
            panMode10Flag, languageCode, extLanguageCode,
            cardExpired, serviceCode
        )
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(sensitiveDataInfo?.panFirst6)
        parcel.writeString(sensitiveDataInfo?.panLast4)
        // Lengths default to 0 when there is no info, so the reader cannot tell a missing info
        // from a genuine zero length.
        parcel.writeInt(sensitiveDataInfo?.panLength ?: 0)
        parcel.writeInt(sensitiveDataInfo?.track1Len ?: 0)
        parcel.writeInt(sensitiveDataInfo?.track2Len ?: 0)
        parcel.writeInt(sensitiveDataInfo?.cvv2ManualLen ?: 0)
        parcel.writeInt(sensitiveDataInfo?.chnLen ?: 0)
        parcel.writeInt(if (sensitiveDataInfo?.panMode10Flag == true) 1 else 0)
        parcel.writeString(sensitiveDataInfo?.languageCode)
        parcel.writeString(sensitiveDataInfo?.extLanguageCode)
        // Always written so the reader stays aligned; a missing flag is read back as false
        parcel.writeInt(if (sensitiveDataInfo?.isCardExpired == true) 1 else 0)
        parcel.writeString(sensitiveDataInfo?.serviceCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PSensitiveDataInfo> {
        override fun createFromParcel(parcel: Parcel): PSensitiveDataInfo {
            return PSensitiveDataInfo(parcel)
        }

        override fun newArray(size: Int): Array<PSensitiveDataInfo?> {
            return arrayOfNulls(size)
        }
    }
}
