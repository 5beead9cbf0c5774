/*
 * Describes the supported currencies with display resources, symbol, decimal count, a numeric code
 * and a rounding value. The enum is Parcelable, so a constant can travel in a Bundle or Intent.
 * writeToParcel stores only the constant's name and Creator restores it with valueOf, so the two
 * must stay paired.
 */
package com.jalvovia.common.android.library.enums

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import com.jalvovia.common.android.library.R

enum class CurrencyEnum(
    val id: String,
    @StringRes val baseName: Int,
    @PluralsRes val pluralName: Int,
    val abbreviation: String,
    val symbol: String,
    val decimals: Int,
    val iso: String,
    val rounding: Int,
) : Parcelable {
    Pen(
        id = "PEN",
        baseName = R.string.currency_pen,
        pluralName = R.plurals.plurals_currency_pen,
        abbreviation = "PEN",
        symbol = "S/",
        decimals = 2,
        iso = "604",
        rounding = 1
    ),
    Usd(
        id = "USD",
        baseName = R.string.currency_usd,
        pluralName = R.plurals.plurals_currency_usd,
        abbreviation = "USD",
        symbol = "$",
        decimals = 2,
        iso = "840",
        rounding = 2,
    ),
    Eur(
        id = "EUR",
        baseName = R.string.currency_eur,
        pluralName = R.plurals.plurals_currency_eur,
        abbreviation = "EUR",
        symbol = "€",
        decimals = 2,
        iso = "978",
        rounding = 2,
    ),
    ;

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CurrencyEnum> = Creator()

        fun find(id: String, def: CurrencyEnum? = null): CurrencyEnum = entries.find { it.id == id } ?: (def ?: Pen)
        /**
         * This overload takes a nullable id and returns null when nothing matches, and it is the
         * only one a null argument can resolve to.
         */
        fun find(id: String?): CurrencyEnum? = entries.find { it.id == id }
    }

    class Creator : Parcelable.Creator<CurrencyEnum> {
        /**
         * Throws if the parcel holds null or a name that is no longer among the constants, so
         * renaming a constant breaks reading parcels written earlier.
         */
        override fun createFromParcel(parcel: Parcel): CurrencyEnum = valueOf(parcel.readString()!!)
        override fun newArray(size: Int): Array<CurrencyEnum?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
}
