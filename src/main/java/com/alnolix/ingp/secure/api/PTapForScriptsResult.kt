/*
 * Parcels a script result byte array together with an optional EmvError. The bytes are written
 * first and the error by name second, and the Parcel constructor reads them back in that order.
 */
package com.alnolix.ingp.secure.api

import android.os.Parcel
import android.os.Parcelable
import com.alnolix.ingp.emv.EmvError

class PTapForScriptsResult : Parcelable {

    var scriptResult: ByteArray? = null

    var emvError: EmvError? = null

    constructor()

    constructor(parcel: Parcel) : this() {
        scriptResult = parcel.createByteArray()
        val error = parcel.readString()
        // "" marks no error; a name that matches no EmvError constant makes valueOf throw
        // IllegalArgumentException.
        if (error != null && error.isNotEmpty()) {
            emvError = EmvError.valueOf(error)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel?.writeByteArray(scriptResult)
        parcel?.writeString(emvError?.name ?: "")
    }

    companion object CREATOR : Parcelable.Creator<PTapForScriptsResult> {
        override fun createFromParcel(parcel: Parcel): PTapForScriptsResult = PTapForScriptsResult(parcel)
        override fun newArray(size: Int): Array<PTapForScriptsResult?> {
            return arrayOfNulls(size)
        }
    }
}
