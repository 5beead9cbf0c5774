/*
 * Parcelable phone number split into a prefix, defaulting to +51, and a number. fullNumber is
 * empty when number is blank. Otherwise it joins prefix and number with a space and trims the
 * result, so an empty prefix with number 900 gives "900".
 */
package com.jalvovia.base.android.library.base.features.base.presentation.model

import android.os.Parcel
import android.os.Parcelable

import com.jalvovia.common.android.library.extensions_base.empty

data class PhoneVM(
    val prefix: String = "+51",
    val number: String = String.empty
) : Parcelable {
    /**
     * Composición de número telefónico
     * Ejemplo: a) +51 900000000
     */
    val fullNumber: String get() = if (number.isBlank()) String.empty else "$prefix $number".trim()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(prefix)
        dest.writeString(number)
    }

    class Creator : Parcelable.Creator<PhoneVM> {
        override fun createFromParcel(parcel: Parcel): PhoneVM {
            // Reads prefix and then number, matching the write order, and turns nulls into empty
            // strings.
            return PhoneVM(parcel.readString().orEmpty(), parcel.readString().orEmpty())
        }

        override fun newArray(size: Int): Array<PhoneVM?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhoneVM> = Creator()
    }
}
