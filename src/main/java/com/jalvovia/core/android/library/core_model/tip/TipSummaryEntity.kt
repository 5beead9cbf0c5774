/*
 * Carries a per-currency summary of pending tip amount and tip count as a Parcelable, so it can be
 * passed through Android bundles or intents.
 */
package com.jalvovia.core.android.library.core_model.tip

import android.os.Parcel
import android.os.Parcelable
import com.jalvovia.common.android.library.enums.CurrencyEnum

class TipSummaryEntity(
    val currency: CurrencyEnum,
    val pendingAmount: Double,
    val tipsCount: Int
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes the fields in the same order that createFromParcel reads them back: currency, then
     * amount, then count.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // CurrencyEnum must implement Parcelable, or this cast throws ClassCastException.
        dest.writeParcelable(currency as Parcelable, flags)
        dest.writeDouble(pendingAmount)
        dest.writeInt(tipsCount)
    }

    class Creator : Parcelable.Creator<TipSummaryEntity> {
        override fun createFromParcel(parcel: Parcel): TipSummaryEntity =
            TipSummaryEntity(
                parcel.readParcelable<Parcelable>(TipSummaryEntity::class.java.classLoader) as CurrencyEnum,
                parcel.readDouble(),
                parcel.readInt()
            )

        override fun newArray(size: Int): Array<TipSummaryEntity?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TipSummaryEntity> = Creator()
    }
}
