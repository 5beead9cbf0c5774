/*
 * Carries an id, key and iv string through Android Parcels, writing and reading them in one fixed
 * order.
 */
package com.jalvovia.core.android.library.core_model.crypto

import android.os.Parcel
import android.os.Parcelable

data class CryptoEntity(
    val id: String,
    val key: String,
    val iv: String
) : Parcelable {

    /**
     * Reads the fields in the same order that writeToParcel writes them; a null string in the
     * Parcel throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(key)
        parcel.writeString(iv)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CryptoEntity> {
        override fun createFromParcel(parcel: Parcel) = CryptoEntity(parcel)

        override fun newArray(size: Int): Array<CryptoEntity?> = arrayOfNulls(size)
    }

}
