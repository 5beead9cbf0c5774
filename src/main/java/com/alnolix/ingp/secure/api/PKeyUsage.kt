/*
 * Carries a KeyUsage through a Parcel as its ordinal; keyUsage is a var, so the value written is
 * whatever it holds when writeToParcel runs.
 */
package com.alnolix.ingp.secure.api

import android.os.Parcel
import android.os.Parcelable
import com.alnolix.ingp.dev.security.KeyUsage

internal class PKeyUsage(var keyUsage: KeyUsage) : Parcelable {
    /**
     * Indexes KeyUsage.values() with the Int that was read, which throws when the Int is out of
     * range.
     */
    constructor(parcel: Parcel) : this(KeyUsage.values()[parcel.readInt()])

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.run {
            writeInt(keyUsage.ordinal)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PKeyUsage> {
        override fun createFromParcel(parcel: Parcel): PKeyUsage {
            return PKeyUsage(parcel)
        }

        override fun newArray(size: Int): Array<PKeyUsage?> {
            return arrayOfNulls(size)
        }
    }


}
