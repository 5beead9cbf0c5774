package com.alnolix.ingp.secure.api

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable Track2 Equivalent data.
 *
 * @property pan The [PPan] object.
 * @property expirationDate The expiration date of the card.
 * @property serviceCode The service code of the card.
 * @property discretionaryData The discretionary data of the card.
 */
data class PTrack2EquivalentData(val pan: PPan?, val expirationDate: String?, val serviceCode: String?, val discretionaryData: String?) : Parcelable {

    /**
     * Creates a [PTrack2EquivalentData] instance.
     *
     * @param parcel The [Parcel].
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(PPan::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The describe contents.
     *
     * @return The content description.
     */
    override fun describeContents(): Int = 0

    /**
     * Method of writing into [Parcel].
     *
     * @param parcel The [Parcel].
     * @param flags The flags.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This order (pan, expiration date, service code, discretionary data) must match the
        // parcel constructor exactly, since fields are read back by position.
        parcel.run {
            // A null pan is written as a null marker, so readParcelable returns null for it; flags
            // are passed through to the nested parcelable.
            writeParcelable(pan, flags)
            writeString(expirationDate)
            writeString(serviceCode)
            writeString(discretionaryData)
        }
    }

    /**
     * The CREATOR companion object.
     */
    companion object CREATOR : Parcelable.Creator<PTrack2EquivalentData> {

        /**
         * The "createFromParcel" method.
         *
         * @return The [PTrack2EquivalentData] instance.
         */
        override fun createFromParcel(parcel: Parcel): PTrack2EquivalentData {
            // Reading is delegated to the parcel constructor so the field order is defined in one
            // place.
            return PTrack2EquivalentData(parcel)
        }

        /**
         * The "newArray" method.
         */
        override fun newArray(size: Int): Array<PTrack2EquivalentData?> {
            return arrayOfNulls(size)
        }
    }
}
