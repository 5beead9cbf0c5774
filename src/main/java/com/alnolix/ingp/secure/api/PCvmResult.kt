/*
 * Sends a CvmResult through a Parcel as six values in a fixed order: result, next CVM, PIN flag,
 * random bytes, CAPK and error. Enums travel by name, the flag as an int, and the CAPK through
 * PCapk. The parcel constructor reads the values in the same order they are written and builds a
 * new CvmResult from them.
 */
package com.alnolix.ingp.secure.api

import android.os.Parcel
import android.os.Parcelable

import com.alnolix.ingp.emv.CvmAction
import com.alnolix.ingp.emv.CvmActionResult
import com.alnolix.ingp.emv.CvmResult
import com.alnolix.ingp.emv.EmvError
import com.alnolix.ingp.types.emv.Capk

class PCvmResult() : Parcelable {

    companion object CREATOR : Parcelable.Creator<PCvmResult> {
        override fun createFromParcel(parcel: Parcel): PCvmResult {
            return PCvmResult(parcel)
        }

        override fun newArray(size: Int): Array<PCvmResult?> {
            return arrayOfNulls(size)
        }
    }

    var cvmResult: CvmResult? = null

    constructor(cvmResult: CvmResult?) : this() {
        this.cvmResult = cvmResult
    }

    constructor(parcel: Parcel) : this() {
        val result = parcel.readString()?.let { if (it.isNullOrEmpty()) null else CvmActionResult.valueOf(it) }
        val cvm = parcel.readString()?.let { if (it.isNullOrEmpty()) null else CvmAction.valueOf(it) }
        // Only 1 means true. writeToParcel writes 0 for both false and null, so a null flag reads
        // back as false.
        val pinAllowed = parcel.readInt() == 1
        val bytes = parcel.createByteArray()
        val capk = parcel.readParcelable<PCapk>(PCapk::class.java.classLoader)?.capk
        val error = parcel.readString()?.let { if (it.isNullOrEmpty()) null else EmvError.valueOf(it) }
        this.cvmResult = CvmResult(result, cvm, pinAllowed, bytes, capk, error)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cvmResult?.result?.name)
        parcel.writeString(cvmResult?.nextCvm?.name)
        if (cvmResult?.isEncryptedPinRequired != null) {
            parcel.writeInt(if (cvmResult?.isEncryptedPinRequired!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeByteArray(cvmResult?.random)
        // When capk is absent, Capk(0, "", "", "", "") is written instead, so the reader gets that
        // object back rather than null.
        parcel.writeParcelable(PCapk(cvmResult?.capk ?: Capk(0, "", "", "", "")), flags)
        parcel.writeString(cvmResult?.error?.name)
    }

    override fun describeContents(): Int {
        return 0
    }

}
