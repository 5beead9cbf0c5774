/*
 * Holds one product inside a shopping-cart bundle item and makes it Parcelable so it can be passed
 * between Android components. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in exactly that order. Any field added, removed or
 * reordered must change in both places together. CREATOR exposes the Creator to the Android
 * runtime.
 */
package com.jalvovia.sale.pos.feature.shopping_cart.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.sale.pos.feature.product.presentation.model.TaxVM

data class ShoppingCartProductBundleItemProductVM(
    val idBundleItem: String,
    val idProduct: String,
    val isIncluded: Boolean,

    var name: String,
    var price: Double,
    var quantity: Double,
    var unitMeasurementType: UnitMeasurementTypeEnum,
    var currency: CurrencyEnum,
    var taxes: List<TaxVM> = listOf()
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(idBundleItem)
        dest.writeString(idProduct)
        // The Boolean is stored as an int, and the reader treats any nonzero value as true.
        dest.writeInt(if (isIncluded) 1 else 0)

        dest.writeString(name)
        dest.writeDouble(price)
        dest.writeDouble(quantity)
        // The enum is written by its constant name and rebuilt with valueOf, which throws
        // IllegalArgumentException for a name that no longer exists.
        dest.writeString(unitMeasurementType.name)
        dest.writeParcelable(currency, flags)

        // The count prefix tells the reader how many entries follow. For example, two taxes are
        // written as 2 and then two parcelables.
        dest.writeInt(taxes.size)
        taxes.forEach { dest.writeParcelable(it, flags) }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ShoppingCartProductBundleItemProductVM> {
        override fun createFromParcel(parcel: Parcel): ShoppingCartProductBundleItemProductVM {
            val idBundleItem = parcel.readString()!!
            val idProduct = parcel.readString()!!
            val isIncluded = parcel.readInt() != 0

            val name = parcel.readString()!!
            val price = parcel.readDouble()
            val quantity = parcel.readDouble()
            val unitMeasurementType = UnitMeasurementTypeEnum.valueOf(parcel.readString()!!)
            // The !! throws if the parcel holds a null where a currency was expected.
            val currency = parcel.readParcelable<CurrencyEnum>(ShoppingCartProductBundleItemProductVM::class.java.classLoader)!!

            val taxesSize = parcel.readInt()
            // The list is typed TaxVM? because readParcelable returns a nullable value. It is cast
            // to List<TaxVM> at the return.
            val taxes = ArrayList<TaxVM?>(taxesSize)
            for (i in 0 until taxesSize) {
                taxes.add(parcel.readParcelable<TaxVM>(ShoppingCartProductBundleItemProductVM::class.java.classLoader))
            }

            @Suppress("UNCHECKED_CAST")
            return ShoppingCartProductBundleItemProductVM(
                idBundleItem = idBundleItem,
                idProduct = idProduct,
                isIncluded = isIncluded,

                name = name,
                price = price,
                quantity = quantity,
                unitMeasurementType = unitMeasurementType,
                currency = currency,
                taxes = taxes as List<TaxVM>
            )
        }

        override fun newArray(size: Int): Array<ShoppingCartProductBundleItemProductVM?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShoppingCartProductBundleItemProductVM> = Creator()
    }
}
