/*
 * Carries an FpeDataResult across a Parcel as one Int followed by seven Strings, written by
 * writeToParcel and read back by the Parcel constructor in the same order.
 */
package com.alnolix.ingp.secure.api

import android.os.Parcel
import android.os.Parcelable
import com.alnolix.ingp.p2pe.FpeDataResult

internal class PFpeDataResult() : Parcelable{
    var fpeData: FpeDataResult? = null

    /**
     * The values are passed by position, so three orders must agree: the read order here, the
     * write order below, and the FpeDataResult constructor's parameter order.
     */
    constructor(parcel: Parcel) : this() {
        fpeData = FpeDataResult(parcel.readInt(),parcel.readString(),parcel.readString(),parcel.readString(),
                parcel.readString(),parcel.readString(), parcel.readString(),parcel.readString())
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null fpeData is written as status -1 and seven empty strings, so reading it back gives
        // a non-null FpeDataResult with status -1.
        parcel?.run {
            writeInt(fpeData?.status ?: -1)
            writeString(fpeData?.encTrack1 ?: "")
            writeString(fpeData?.encTrack2 ?: "")
            writeString(fpeData?.encPan ?: "")
            writeString(fpeData?.encExpDate ?: "")
            writeString(fpeData?.encCVV ?: "")
            writeString(fpeData?.encChn ?: "")
            writeString(fpeData?.ksn ?: "")
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PFpeDataResult> {
        override fun createFromParcel(parcel: Parcel): PFpeDataResult {
            return PFpeDataResult(parcel)
        }

        override fun newArray(size: Int): Array<PFpeDataResult?> {
            return arrayOfNulls(size)
        }
    }
}
