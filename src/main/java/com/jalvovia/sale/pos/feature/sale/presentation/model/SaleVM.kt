/*
 * Holds one sale as an immutable view model that can be passed between Android components as a
 * Parcelable. writeToParcel writes the fields one after another in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order. Nothing tags the fields, so both
 * sides must stay aligned. Nullable single values are preceded by an int flag (1 present, 0
 * absent). Each list is preceded by its size, and nested items are written inline through their
 * own writeToParcel rather than writeParcelable.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.jalvovia.common.android.library.enums.AppEnum
import com.jalvovia.common.android.library.enums.CheckoutFromEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.enums.SaleStateEnum
import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero

/**
 * Every property has a default, so SaleVM() gives a sale with empty strings, zero amounts, empty
 * lists and null customer and app. As a data class it also gets structural equals and copy, so an
 * updated sale is built with copy rather than changed in place.
 */
data class SaleVM(
    val id: String = String.empty,
    val issueDate: String = String.empty,
    val orderNumber: String = String.empty,
    val establishmentName: String = String.empty,
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val sellerName: String = String.empty,
    val voidUserName: String = String.empty,
    val voidDate: String = String.empty,
    val applyExternalBilling: Boolean = false,
    val diningTableName: String = String.empty,
    val attentionAreaName: String = String.empty,
    val wayToPay: WayToPayEnum = WayToPayEnum.Cash,
    val checkoutFrom: CheckoutFromEnum = CheckoutFromEnum.MakeSale,
    val deviceName: String = String.empty,
    val shippingType: ShippingTypeEnum = ShippingTypeEnum.InPlace,
    val state: SaleStateEnum = SaleStateEnum.Completed,
    val paymentState: PaymentStateEnum = PaymentStateEnum.Paid,
    val pax: Int = Int.zero,
    val paxMen: Int = Int.zero,
    val paxWomen: Int = Int.zero,
    val paxChild: Int = Int.zero,
    val paxOther: Int = Int.zero,
    val customer: SaleCustomerVM? = null,
    val taxedOperations: Double = Double.zero,
    val freeOperations: Double = Double.zero,
    val unaffectedOperations: Double = Double.zero,
    val exoneratedOperations: Double = Double.zero,
    val subTotal: Double = Double.zero,
    val discount: Double = Double.zero,
    val total: Double = Double.zero,
    val tip: Double = Double.zero,
    val mainTax: Double = Double.zero,
    val mainTaxPercent: Double = Double.zero,
    val iscTax: Double = Double.zero,
    val icbperTax: Double = Double.zero,
    val applyConsumptionSurcharge: Boolean = false,
    val consumptionSurchargePercent: Double = Double.zero,
    val consumptionSurchargeValue: Double = Double.zero,
    val cpes: List<SaleXCpeVM> = emptyList(),
    val products: List<SaleXProductVM> = emptyList(),
    val payments: List<SaleXPaymentVM> = emptyList(),
    val npsQualifies: List<SaleXNpsQualifyVM> = emptyList(),
    val warehouseOrders: List<SaleXWarehouseOrderVM> = emptyList(),
    val app: AppEnum? = null,
    val appVersion: String? = null,
    val authorizeActions: List<SaleXAuthorizeActionVM> = emptyList()
) : Parcelable {
    // Must mirror createFromParcel entry by entry. Adding, removing or reordering a write on only
    // one side shifts every later read. For example, an extra writeDouble before pax would make
    // the reader take those bytes as pax and paxMen.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(issueDate)
        dest.writeString(orderNumber)
        dest.writeString(establishmentName)
        // Currency is the only enum written as a Parcelable. It is read back with readParcelable
        // using SaleVM's class loader, while the other enums travel as their constant names.
        dest.writeParcelable(currency, flags)
        dest.writeString(sellerName)
        dest.writeString(voidUserName)
        dest.writeString(voidDate)
        // Booleans travel as ints; the reader treats any non-zero value as true.
        dest.writeInt(if (applyExternalBilling) 1 else 0)
        dest.writeString(diningTableName)
        dest.writeString(attentionAreaName)
        // Enums are stored by name and restored with valueOf, which throws
        // IllegalArgumentException if the name is not a constant of the enum on the reading side.
        dest.writeString(wayToPay.name)
        dest.writeString(checkoutFrom.name)
        dest.writeString(deviceName)
        dest.writeString(shippingType.name)
        dest.writeString(state.name)
        dest.writeString(paymentState.name)
        dest.writeInt(pax)
        dest.writeInt(paxMen)
        dest.writeInt(paxWomen)
        dest.writeInt(paxChild)
        dest.writeInt(paxOther)

        // Presence flag precedes the nullable customer
        customer?.let {
            // Writing the customer's fields inline, instead of with writeParcelable, stores no
            // class information. That is why the reader calls SaleCustomerVM.createFromParcel
            // directly after reading the flag.
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)

        // The twelve amounts are written as raw doubles in declaration order, with the surcharge
        // boolean and its two doubles following.
        dest.writeDouble(taxedOperations)
        dest.writeDouble(freeOperations)
        dest.writeDouble(unaffectedOperations)
        dest.writeDouble(exoneratedOperations)
        dest.writeDouble(subTotal)
        dest.writeDouble(discount)
        dest.writeDouble(total)
        dest.writeDouble(tip)
        dest.writeDouble(mainTax)
        dest.writeDouble(mainTaxPercent)
        dest.writeDouble(iscTax)
        dest.writeDouble(icbperTax)
        dest.writeInt(if (applyConsumptionSurcharge) 1 else 0)
        dest.writeDouble(consumptionSurchargePercent)
        dest.writeDouble(consumptionSurchargeValue)

        // Each list is written as its size followed by each element's fields. With two cpes, this
        // writes 2 and then two cpe blocks; the reader builds List(2) and calls the cpe creator
        // twice.
        dest.writeInt(cpes.size)
        cpes.forEach { it.writeToParcel(dest, flags) }

        dest.writeInt(products.size)
        products.forEach { it.writeToParcel(dest, flags) }

        dest.writeInt(payments.size)
        payments.forEach { it.writeToParcel(dest, flags) }

        dest.writeInt(npsQualifies.size)
        npsQualifies.forEach { it.writeToParcel(dest, flags) }

        dest.writeInt(warehouseOrders.size)
        warehouseOrders.forEach { it.writeToParcel(dest, flags) }

        // Uses the same 1/0 presence flag as customer, followed by the enum name when present.
        app?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: dest.writeInt(0)
        // writeString accepts null, so appVersion needs no flag; readString returns null for it on
        // the reading side.
        dest.writeString(appVersion)
        dest.writeInt(authorizeActions.size)
        authorizeActions.forEach { it.writeToParcel(dest, flags) }
    }

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int = 0

    // A companion object named CREATOR gives SaleVM the static CREATOR field that Android looks up
    // when unparceling.
    companion object CREATOR : Parcelable.Creator<SaleVM> {
        /**
         * Reads follow the exact write sequence. Named arguments only label values; Kotlin
         * evaluates the arguments in written order, so the readX calls run top to bottom.
         */
        override fun createFromParcel(parcel: Parcel): SaleVM {
            // The !! on strings relies on the writer always writing non-null values there. A
            // missing or misaligned value throws NullPointerException instead of producing a sale
            // with a null field.
            return SaleVM(
                id = parcel.readString()!!,
                issueDate = parcel.readString()!!,
                orderNumber = parcel.readString()!!,
                establishmentName = parcel.readString()!!,
                currency = parcel.readParcelable<CurrencyEnum>(SaleVM::class.java.classLoader)!!,
                sellerName = parcel.readString()!!,
                voidUserName = parcel.readString()!!,
                voidDate = parcel.readString()!!,
                applyExternalBilling = parcel.readInt() != 0,
                diningTableName = parcel.readString()!!,
                attentionAreaName = parcel.readString()!!,
                wayToPay = WayToPayEnum.valueOf(parcel.readString()!!),
                checkoutFrom = CheckoutFromEnum.valueOf(parcel.readString()!!),
                deviceName = parcel.readString()!!,
                shippingType = ShippingTypeEnum.valueOf(parcel.readString()!!),
                state = SaleStateEnum.valueOf(parcel.readString()!!),
                paymentState = PaymentStateEnum.valueOf(parcel.readString()!!),
                pax = parcel.readInt(),
                paxMen = parcel.readInt(),
                paxWomen = parcel.readInt(),
                paxChild = parcel.readInt(),
                paxOther = parcel.readInt(),
                customer = if (parcel.readInt() == 0) null else SaleCustomerVM.createFromParcel(parcel),
                taxedOperations = parcel.readDouble(),
                freeOperations = parcel.readDouble(),
                unaffectedOperations = parcel.readDouble(),
                exoneratedOperations = parcel.readDouble(),
                subTotal = parcel.readDouble(),
                discount = parcel.readDouble(),
                total = parcel.readDouble(),
                tip = parcel.readDouble(),
                mainTax = parcel.readDouble(),
                mainTaxPercent = parcel.readDouble(),
                iscTax = parcel.readDouble(),
                icbperTax = parcel.readDouble(),
                applyConsumptionSurcharge = parcel.readInt() != 0,
                consumptionSurchargePercent = parcel.readDouble(),
                consumptionSurchargeValue = parcel.readDouble(),
                cpes = List(parcel.readInt()) { SaleXCpeVM.CREATOR.createFromParcel(parcel) },
                products = List(parcel.readInt()) { SaleXProductVM.createFromParcel(parcel) },
                payments = List(parcel.readInt()) { SaleXPaymentVM.CREATOR.createFromParcel(parcel) },
                npsQualifies = List(parcel.readInt()) { SaleXNpsQualifyVM.createFromParcel(parcel) },
                warehouseOrders = List(parcel.readInt()) { SaleXWarehouseOrderVM.createFromParcel(parcel) },
                app = if (parcel.readInt() == 0) null else AppEnum.valueOf(parcel.readString()!!),
                appVersion = parcel.readString(),
                authorizeActions = List(parcel.readInt()) { SaleXAuthorizeActionVM.CREATOR.createFromParcel(parcel) }
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, as the Parcelable.Creator
         * contract expects for array unparceling.
         */
        override fun newArray(size: Int): Array<SaleVM?> = arrayOfNulls(size)
    }
}
