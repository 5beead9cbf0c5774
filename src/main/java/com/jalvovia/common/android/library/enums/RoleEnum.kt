/*
 * Resolves user roles from fixed string ids and lets them travel in Android Parcels, where a
 * parcel carries the constant name rather than the id.
 */
package com.jalvovia.common.android.library.enums

import android.os.Parcel
import android.os.Parcelable

enum class RoleEnum(val id: String, val baseName: Int) : Parcelable {
    Administrator("5df9ec0f6d0d11ea98e20ee7c6890289", baseName = R.string.role_administrator),
    Supervisor("689dde8b6d0d11ea98e20ee7c6890289", baseName = R.string.role_supervisor),
    Cashier("129c9e8b93a542569c7314b08fac29ca", baseName = R.string.role_cashier);

    companion object {
        /**
         * Falls back to defaultValue, then to Cashier, when the id matches no entry.
         */
        fun find(id: String, defaultValue: RoleEnum? = null): RoleEnum =
            entries.firstOrNull { it.id == id } ?: (defaultValue ?: RoleEnum.Cashier)

        fun findOrNull(id: String?): RoleEnum? =
            entries.firstOrNull { it.id == id }

        @JvmField
        val CREATOR: Parcelable.Creator<RoleEnum> = Creator()
    }

    /**
     * Rebuilds a role with valueOf on the name written by writeToParcel; a missing string throws
     * at the null assertion, and an unknown name makes valueOf throw.
     */
    class Creator : Parcelable.Creator<RoleEnum> {
        override fun createFromParcel(parcel: Parcel): RoleEnum =
            valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<RoleEnum?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int{
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int){
        dest.writeString(name)
    }
}
