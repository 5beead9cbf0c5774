/*
 * Models one checkout returned by the REST API. A Moshi adapter, generated because of the codegen
 * annotation, reads it from JSON. It carries the order's identifiers and dates, enums for payment
 * and sale state, money totals, people counts, the users involved, and nested lists of products,
 * payments, taxes and related records. It is a plain class rather than a data class, so equality,
 * hashing and text form are written out by hand below, and all three walk the constructor
 * properties in the same order. A property added to the constructor has to be added to all three
 * methods; otherwise two checkouts that differ only in that property compare as equal.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.response

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.response.AppInfoResponse
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.response.LocationResponse
import com.jalvovia.common.android.library.enums.ChannelEnum
import com.jalvovia.common.android.library.enums.CheckoutFromEnum
import com.jalvovia.common.android.library.enums.CreditTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.enums.SaleStateEnum
import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.jalvovia.common.android.library.enums.StateSaleEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Moshi's generated adapter fills the constructor from JSON keys of the same names. A parameter
 * with a non-null type and no default is required, so a missing or null key for it makes parsing
 * fail. Parameters that default to null stay null when their key is absent. Moshi has no built-in
 * adapter for java.util.Date, so the Moshi instance that parses this class must register one.
 */
@JsonClass(generateAdapter = true)
class CheckoutGetResponse(
    val id: String,
    val issueDate: Date,
    val orderStartDate: Date? = null,
    val orderEndDate: Date? = null,
    val idEstablishment: String,
    val establishmentName: String,
    val idWarehouseId: String? = null,
    val warehouseName: String? = null,
    val orderSequence: String,
    val orderSerial: String,
    val shippingType: ShippingTypeEnum,
    val typeInvoice: TypeInvoiceEnum,
    val wayToPay: WayToPayEnum,
    val creditType: CreditTypeEnum? = null,
    val creditDays: Int,
    val checkoutFrom: CheckoutFromEnum,
    val channel: ChannelEnum,
    val currency: CurrencyEnum,
    val cpes: List<CpeResponse>,
    val customer: CustomerResponse? = null,
    val billingInformation: BillingInformationResponse? = null,
    val paymentState: PaymentStateEnum,
    val products: List<CheckoutXProductResponse>,
    val stateSale: StateSaleEnum,
    val saleState: SaleStateEnum? = null,
    val subTotal: Double,
    val discount: Double,
    val total: Double,
    val taxedOperation: Double,
    val exoneratedOperation: Double,
    val unaffectedOperations: Double,
    val freeOperations: Double,
    val mainTax: Double,
    val globalDiscount: Double,
    val globalDiscountPercent: Double,
    var globalDiscountConsumptionSurcharge: Double,
    val isVoid: Boolean,
    val cashier: UserResponse? = null,
    val seller: UserResponse? = null,
    val voidUser: UserResponse? = null,
    val voidDate: Date? = null,
    val note: String? = null,
    val consumptionSurcharge: ConsumptionSurchargeResponse? = null,
    val applyExternalBilling: Boolean? = null,
    val tip: Double? = null,
    val location: LocationResponse? = null,
    val pax: Int,
    val paxMen: Int? = null,
    val paxWomen: Int? = null,
    val paxChild: Int? = null,
    val paxOther: Int? = null,
    val idDevice: String,
    val deviceName: String,
    val idAttentionArea: String? = null,
    val attentionAreaName: String? = null,
    val idDiningTable: String? = null,
    val diningTableName: String? = null,
    val payments: List<CheckoutXPaymentResponse>,
    val npsQualifies: List<CheckoutXNpsQualifyResponse>? = null,
    val warehouseOrders: List<WarehouseOrderResponse>,
    val npsQualifyConfiguration: NpsQualifyConfigurationResponse? = null,
    val appInfo: AppInfoResponse? = null,
    val taxes: List<TaxRequest>,
    val authorizeActions: List<AuthorizeActionResponse>? = null,
) {
    // Compares the constructor properties one by one and returns false at the first difference, so
    // the cost depends on how early two checkouts diverge. Kotlin classes are final by default, so
    // the is-check below can only match another CheckoutGetResponse, never a subclass.
    override fun equals(other: Any?): Boolean {
        // The same reference is equal without checking any property.
        if (this === other) return true
        // This also rejects null, since null is not an instance of any class.
        if (other !is CheckoutGetResponse) return false

        if (id != other.id) return false
        // Date.equals matches on the millisecond instant, so two dates parsed from different text
        // for the same instant are equal.
        if (issueDate != other.issueDate) return false
        if (orderStartDate != other.orderStartDate) return false
        if (orderEndDate != other.orderEndDate) return false
        if (idEstablishment != other.idEstablishment) return false
        if (establishmentName != other.establishmentName) return false
        if (idWarehouseId != other.idWarehouseId) return false
        if (warehouseName != other.warehouseName) return false
        if (orderSequence != other.orderSequence) return false
        if (orderSerial != other.orderSerial) return false
        if (shippingType != other.shippingType) return false
        if (typeInvoice != other.typeInvoice) return false
        if (wayToPay != other.wayToPay) return false
        if (creditType != other.creditType) return false
        if (creditDays != other.creditDays) return false
        if (checkoutFrom != other.checkoutFrom) return false
        if (channel != other.channel) return false
        if (currency != other.currency) return false
        // Lists compare element by element, in order, using each element's own equals. The same
        // items in a different order make the checkouts unequal.
        if (cpes != other.cpes) return false
        if (customer != other.customer) return false
        if (billingInformation != other.billingInformation) return false
        if (paymentState != other.paymentState) return false
        if (products != other.products) return false
        if (stateSale != other.stateSale) return false
        if (saleState != other.saleState) return false
        // These non-null Double fields are compared with compareTo rather than ==. compareTo
        // treats NaN as equal to NaN and 0.0 as different from -0.0, which matches how
        // Double.hashCode treats them below. For example, a subTotal of 0.0 against -0.0 returns
        // false here.
        if (subTotal.compareTo(other.subTotal) != 0) return false
        if (discount.compareTo(other.discount) != 0) return false
        if (total.compareTo(other.total) != 0) return false
        if (taxedOperation.compareTo(other.taxedOperation) != 0) return false
        if (exoneratedOperation.compareTo(other.exoneratedOperation) != 0) return false
        if (unaffectedOperations.compareTo(other.unaffectedOperations) != 0) return false
        if (freeOperations.compareTo(other.freeOperations) != 0) return false
        if (mainTax.compareTo(other.mainTax) != 0) return false
        if (globalDiscount.compareTo(other.globalDiscount) != 0) return false
        if (globalDiscountPercent.compareTo(other.globalDiscountPercent) != 0) return false
        // This is the only var property, and it takes part in both equals and hashCode. Changing
        // it while the object sits in a HashSet, or serves as a HashMap key, leaves it filed under
        // its old hash.
        if (globalDiscountConsumptionSurcharge.compareTo(other.globalDiscountConsumptionSurcharge) != 0) return false
        if (isVoid != other.isVoid) return false
        if (cashier != other.cashier) return false
        if (seller != other.seller) return false
        if (voidUser != other.voidUser) return false
        if (voidDate != other.voidDate) return false
        if (note != other.note) return false
        if (consumptionSurcharge != other.consumptionSurcharge) return false
        if (applyExternalBilling != other.applyExternalBilling) return false
        if (tip != other.tip) return false
        if (location != other.location) return false
        if (pax != other.pax) return false
        if (paxMen != other.paxMen) return false
        if (paxWomen != other.paxWomen) return false
        if (paxChild != other.paxChild) return false
        if (paxOther != other.paxOther) return false
        if (idDevice != other.idDevice) return false
        if (deviceName != other.deviceName) return false
        if (idAttentionArea != other.idAttentionArea) return false
        if (attentionAreaName != other.attentionAreaName) return false
        if (idDiningTable != other.idDiningTable) return false
        if (diningTableName != other.diningTableName) return false
        if (payments != other.payments) return false
        // A null list is not equal to an empty one, so a response that omits this key differs from
        // one that sends an empty array.
        if (npsQualifies != other.npsQualifies) return false
        if (warehouseOrders != other.warehouseOrders) return false
        if (npsQualifyConfiguration != other.npsQualifyConfiguration) return false
        if (appInfo != other.appInfo) return false
        if (taxes != other.taxes) return false
        if (authorizeActions != other.authorizeActions) return false

        // Reached only when every property has matched.
        return true
    }

    // Folds each property's hash into an accumulator by multiplying by 31 and adding, in the same
    // order that equals checks them. Int overflow wraps silently, which does no harm to a hash
    // value.
    override fun hashCode(): Int {
        // Starts from id. For example, if id hashes to 5 and issueDate to 7, the next line makes
        // result 31 * 5 + 7 = 162.
        var result = id.hashCode()
        result = 31 * result + issueDate.hashCode()
        // A nullable property contributes 0 when it is null, so a null value and one whose hash
        // happens to be 0 collide here. That is allowed, because equals still tells them apart.
        result = 31 * result + (orderStartDate?.hashCode() ?: 0)
        result = 31 * result + (orderEndDate?.hashCode() ?: 0)
        result = 31 * result + idEstablishment.hashCode()
        result = 31 * result + establishmentName.hashCode()
        result = 31 * result + (idWarehouseId?.hashCode() ?: 0)
        result = 31 * result + (warehouseName?.hashCode() ?: 0)
        result = 31 * result + orderSequence.hashCode()
        result = 31 * result + orderSerial.hashCode()
        result = 31 * result + shippingType.hashCode()
        result = 31 * result + typeInvoice.hashCode()
        result = 31 * result + wayToPay.hashCode()
        result = 31 * result + (creditType?.hashCode() ?: 0)
        result = 31 * result + creditDays.hashCode()
        result = 31 * result + checkoutFrom.hashCode()
        result = 31 * result + channel.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + cpes.hashCode()
        result = 31 * result + (customer?.hashCode() ?: 0)
        result = 31 * result + (billingInformation?.hashCode() ?: 0)
        result = 31 * result + paymentState.hashCode()
        result = 31 * result + products.hashCode()
        result = 31 * result + stateSale.hashCode()
        result = 31 * result + (saleState?.hashCode() ?: 0)
        // Double.hashCode mixes the bits of the value, so 0.0 and -0.0 hash differently, in line
        // with the compareTo checks in equals.
        result = 31 * result + subTotal.hashCode()
        result = 31 * result + discount.hashCode()
        result = 31 * result + total.hashCode()
        result = 31 * result + taxedOperation.hashCode()
        result = 31 * result + exoneratedOperation.hashCode()
        result = 31 * result + unaffectedOperations.hashCode()
        result = 31 * result + freeOperations.hashCode()
        result = 31 * result + mainTax.hashCode()
        result = 31 * result + globalDiscount.hashCode()
        result = 31 * result + globalDiscountPercent.hashCode()
        result = 31 * result + globalDiscountConsumptionSurcharge.hashCode()
        result = 31 * result + isVoid.hashCode()
        result = 31 * result + (cashier?.hashCode() ?: 0)
        result = 31 * result + (seller?.hashCode() ?: 0)
        result = 31 * result + (voidUser?.hashCode() ?: 0)
        result = 31 * result + (voidDate?.hashCode() ?: 0)
        result = 31 * result + (note?.hashCode() ?: 0)
        result = 31 * result + (consumptionSurcharge?.hashCode() ?: 0)
        result = 31 * result + (applyExternalBilling?.hashCode() ?: 0)
        result = 31 * result + (tip?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + pax.hashCode()
        result = 31 * result + (paxMen?.hashCode() ?: 0)
        result = 31 * result + (paxWomen?.hashCode() ?: 0)
        result = 31 * result + (paxChild?.hashCode() ?: 0)
        result = 31 * result + (paxOther?.hashCode() ?: 0)
        result = 31 * result + idDevice.hashCode()
        result = 31 * result + deviceName.hashCode()
        result = 31 * result + (idAttentionArea?.hashCode() ?: 0)
        result = 31 * result + (attentionAreaName?.hashCode() ?: 0)
        result = 31 * result + (idDiningTable?.hashCode() ?: 0)
        result = 31 * result + (diningTableName?.hashCode() ?: 0)
        result = 31 * result + payments.hashCode()
        result = 31 * result + (npsQualifies?.hashCode() ?: 0)
        result = 31 * result + warehouseOrders.hashCode()
        result = 31 * result + (npsQualifyConfiguration?.hashCode() ?: 0)
        result = 31 * result + (appInfo?.hashCode() ?: 0)
        // List hash codes are built from their elements, so they rely on each element type's
        // hashCode agreeing with its equals.
        result = 31 * result + taxes.hashCode()
        result = 31 * result + (authorizeActions?.hashCode() ?: 0)
        return result
    }

    // Names every property in constructor order. Nested objects and lists print through their own
    // toString, and null values print as null.
    override fun toString(): String {
        // Dates print in Date.toString form, which uses the JVM's default time zone rather than
        // the JSON text they were parsed from.
        return "CheckoutGetResponse(id=$id, issueDate=$issueDate, orderStartDate=$orderStartDate, orderEndDate=$orderEndDate, idEstablishment=$idEstablishment, establishmentName=$establishmentName, idWarehouseId=$idWarehouseId, warehouseName=$warehouseName, orderSequence=$orderSequence, orderSerial=$orderSerial, shippingType=$shippingType, typeInvoice=$typeInvoice, wayToPay=$wayToPay, creditType=$creditType, creditDays=$creditDays, checkoutFrom=$checkoutFrom, channel=$channel, currency=$currency, cpes=$cpes, customer=$customer, billingInformation=$billingInformation, paymentState=$paymentState, products=$products, stateSale=$stateSale, saleState=$saleState, subTotal=$subTotal, discount=$discount, total=$total, taxedOperation=$taxedOperation, exoneratedOperation=$exoneratedOperation, unaffectedOperations=$unaffectedOperations, freeOperations=$freeOperations, mainTax=$mainTax, globalDiscount=$globalDiscount, globalDiscountPercent=$globalDiscountPercent, globalDiscountConsumptionSurcharge=$globalDiscountConsumptionSurcharge, isVoid=$isVoid, cashier=$cashier, seller=$seller, voidUser=$voidUser, voidDate=$voidDate, note=$note, consumptionSurcharge=$consumptionSurcharge, applyExternalBilling=$applyExternalBilling, tip=$tip, location=$location, pax=$pax, paxMen=$paxMen, paxWomen=$paxWomen, paxChild=$paxChild, paxOther=$paxOther, idDevice=$idDevice, deviceName=$deviceName, idAttentionArea=$idAttentionArea, attentionAreaName=$attentionAreaName, idDiningTable=$idDiningTable, diningTableName=$diningTableName, payments=$payments, npsQualifies=$npsQualifies, warehouseOrders=$warehouseOrders, npsQualifyConfiguration=$npsQualifyConfiguration, appInfo=$appInfo, taxes=$taxes, authorizeActions=$authorizeActions)"
    }
}
