/*
 * Holds one product line of a sale as an immutable value that Android can pass between components
 * by flattening it into a Parcel. writeToParcel writes every field in declaration order, and
 * CREATOR reads them back in exactly that order, so the two lists must always change together.
 * Enums travel as name strings and are rebuilt with valueOf, booleans travel as 1 or 0 ints, and
 * currency travels as a nested Parcelable.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DiscountIndicatorEnum
import com.jalvovia.common.android.library.enums.ProductSaleStateEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero

/**
 * Every property has a default, so callers can build an instance with only the fields they know;
 * the Parcel path sets all fifteen.
 */
data class SaleXProductVM(
    val id: String = String.empty,
    val name: String = String.empty,
    val price: Double = Double.zero,
    val discount: Double = Double.zero,
    val total: Double = Double.zero,
    val quantity: Double = Double.zero,
    val description: String = String.empty,
    val unitMeasurementType: UnitMeasurementTypeEnum = UnitMeasurementTypeEnum.Unit,
    val note: String? = null,
    val productSaleState: ProductSaleStateEnum = ProductSaleStateEnum.Sold,
    val discountIndicator: DiscountIndicatorEnum = DiscountIndicatorEnum.None,
    val isStockTracking: Boolean = false,
    val licensePlate: String = String.empty,
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val authorizeAction: Boolean = false
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SaleXProductVM> {
        override fun createFromParcel(parcel: Parcel): SaleXProductVM {
            // Non-null strings are read with !!, which throws on null. note is the only nullable
            // string, so a null written for it comes back as null.
            return SaleXProductVM(
                id = parcel.readString()!!,
                name = parcel.readString()!!,
                price = parcel.readDouble(),
                discount = parcel.readDouble(),
                total = parcel.readDouble(),
                quantity = parcel.readDouble(),
                description = parcel.readString()!!,
                unitMeasurementType = UnitMeasurementTypeEnum.valueOf(parcel.readString()!!),
                note = parcel.readString(),
                productSaleState = ProductSaleStateEnum.valueOf(parcel.readString()!!),
                discountIndicator = DiscountIndicatorEnum.valueOf(parcel.readString()!!),
                isStockTracking = parcel.readInt() != 0,
                licensePlate = parcel.readString()!!,
                currency = parcel.readParcelable<CurrencyEnum>(SaleXProductVM::class.java.getClassLoader()) as CurrencyEnum,
                authorizeAction = parcel.readInt() != 0
            )
        }

        /**
         * The framework calls this to allocate typed arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<SaleXProductVM?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeDouble(price)
        dest.writeDouble(discount)
        dest.writeDouble(total)
        dest.writeDouble(quantity)
        dest.writeString(description)
        // Writing name rather than ordinal means valueOf on the reading side throws
        // IllegalArgumentException if that name is not a constant of the enum.
        dest.writeString(unitMeasurementType.name)
        dest.writeString(note)
        dest.writeString(productSaleState.name)
        dest.writeString(discountIndicator.name)
        // True is written as 1 and false as 0, and the reader treats any non-zero int as true.
        dest.writeInt(if (isStockTracking) 1 else 0)
        dest.writeString(licensePlate)
        // The currency is written together with its class name, and it is read back with this
        // class's loader and then cast.
        dest.writeParcelable(currency, flags)
        dest.writeInt(if (authorizeAction) 1 else 0)
    }
    /**
     * Returning zero reports no special contents such as file descriptors.
     */
    override fun describeContents() = 0
}
