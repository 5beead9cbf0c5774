/*
 * Describes the JSON body that creates an internal control record, as Moshi-generated adapters
 * turn it into wire keys. The outer request holds the envelope: channel, transaction and control
 * ids, reason, device, establishment, optional warehouse and attention area, user, and serial and
 * number. Money totals sit in the nested DataRequest, and line items sit in ProductRequest, each
 * carrying its own TaxRequest list. The only mutable parts are the note, the product list and most
 * DataRequest amounts, so a caller can build the shell first and fill these in before serializing.
 */
package com.jalvovia.core.android.library.core.features.internal_control.data.datasource.rest.request

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.AppInfoRequest
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.LocationRequest
import com.jalvovia.common.android.library.enums.ChannelEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DiscountIndicatorEnum
import com.jalvovia.common.android.library.enums.InternalControlReasonEnum
import com.jalvovia.common.android.library.enums.ProductSaleStateEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.TaxCodeTypeEnum
import com.jalvovia.common.android.library.enums.TaxExemptionReasonCodeEnum
import com.jalvovia.common.android.library.enums.TaxInternationalCodeEnum
import com.jalvovia.common.android.library.enums.TaxOperationTypeEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.zero
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Date

@JsonClass(generateAdapter = true)
data class InternalControlCreateRequest(
    @Json(name = "channelId") val channel: ChannelEnum,
    @Json(name = "transactionId") val idTransaction: String = ObjectId().toHexString(),
    @Json(name = "internalControlId") val id: String,
    @Json(name = "reasonId") val internalControlReason: InternalControlReasonEnum,
    @Json(name = "note") var note: String?,
    @Json(name = "device") val device: DeviceRequest,
    @Json(name = "local") val establishment: EstablishmentRequest,
    @Json(name = "warehouse") val warehouse: WarehouseRequest?,
    @Json(name = "attentionArea") val attentionArea: AttentionAreaRequest?,
    @Json(name = "data") val data: DataRequest,
    @Json(name = "user") val user: UserRequest,
    @Json(name = "internalControlSerial") val serial: String?,
    @Json(name = "internalControlNumber") val sequence: String?,
    @Json(name = "products") var products: List<ProductRequest> = emptyList(),
    @Json(name = "appInfo") val appInfo: AppInfoRequest?
) {
    /**
     * Both the warehouse id and name are nullable. A present warehouse can therefore still be sent
     * as an empty object.
     */
    @JsonClass(generateAdapter = true)
    data class WarehouseRequest(
        @Json(name = "warehouseId") val id: String?,
        @Json(name = "warehouseName") val name: String?
    )

    /**
     * Unlike the warehouse, an attention area that is present must carry both an id and a name.
     */
    @JsonClass(generateAdapter = true)
    data class AttentionAreaRequest(
        @Json(name = "attentionAreaId") val id: String,
        @Json(name = "attentionAreaName") val name: String
    )

    /**
     * The device id and name are both required. Decoding JSON that lacks either one fails with a
     * JsonDataException.
     */
    @JsonClass(generateAdapter = true)
    data class DeviceRequest(
        @Json(name = "deviceId") val id: String,
        @Json(name = "deviceName") val name: String
    )

    /**
     * Sent under the "local" key, with keys "localId" and "localName". The name may be null, but
     * the id may not.
     */
    @JsonClass(generateAdapter = true)
    data class EstablishmentRequest(
        @Json(name = "localId") val id: String,
        @Json(name = "localName") val name: String?
    )

    /**
     * This block repeats a channel under its own "channelId" key. Nothing here ties it to the
     * outer request's channel. Every amount defaults to Double.zero and can be reassigned after
     * construction. issueDate has no default, and java.util.Date needs a Date adapter registered
     * on the Moshi instance, or building the adapter throws. consumptionSurcharge and location are
     * nullable and fixed at construction.
     */
    @JsonClass(generateAdapter = true)
    data class DataRequest(
        @Json(name = "channelId") val channel: ChannelEnum,
        @Json(name = "currency") var currency: CurrencyEnum,
        @Json(name = "subTotal") var subTotal: Double = Double.zero,
        @Json(name = "discount") var discount: Double = Double.zero,
        @Json(name = "total") var total: Double = Double.zero,
        @Json(name = "taxedOperation") var taxedOperation: Double = Double.zero,
        @Json(name = "inactiveOperations") var inactiveOperations: Double = Double.zero,
        @Json(name = "exoneratedOperation") var exoneratedOperation: Double = Double.zero,
        @Json(name = "freeOperations") var freeOperations: Double = Double.zero,
        @Json(name = "mainTax") var mainTax: Double = Double.zero,
        @Json(name = "round") var round: Double = Double.zero,
        @Json(name = "globalDiscount") var globalDiscount: Double = Double.zero,
        @Json(name = "globalDiscountPercent") var globalDiscountPercent: Double = Double.zero,
        @Json(name = "globalDiscountConsumptionSurcharge") var globalDiscountConsumptionSurcharge: Double = Double.zero,
        @Json(name = "issueDate") val issueDate: Date,
        @Json(name = "exchangeRateSale") var exchangeRateSale: Double = Double.zero,
        @Json(name = "exchangeRatePurchase") var exchangeRatePurchase: Double = Double.zero,
        @Json(name = "consumptionSurcharge") val consumptionSurcharge: ConsumptionSurchargeRequest?,
        @Json(name = "location") val location: LocationRequest?
    )

    /**
     * This block is used both at document level in DataRequest and on each ProductRequest line.
     * All three values are required numbers with no defaults.
     */
    @JsonClass(generateAdapter = true)
    data class ConsumptionSurchargeRequest(
        @Json(name = "valuePrice") val valuePrice: Double,
        @Json(name = "valueDiscount") val valueDiscount: Double,
        @Json(name = "percent") val percent: Double
    )

    /**
     * Names are split into first and last. All three fields are required when decoding.
     */
    @JsonClass(generateAdapter = true)
    data class UserRequest(
        @Json(name = "userId") val id: String,
        @Json(name = "userFirstname") val firstName: String,
        @Json(name = "userLastname") val lastName: String
    )

    /**
     * One line item. discount travels with the isPercentDiscount flag, and nothing here converts
     * one form into the other. The parent id is nullable, and nothing checks it against another
     * line's internalControlProductId. Several keys differ from the property names:
     * taxExemptionReasonCode goes to "taxCategory", unitMeasurementType to "measurementUnit" and
     * idUNSPSC to "unspsc". licensePlate is nullable whatever supportLicensePlate holds.
     */
    @JsonClass(generateAdapter = true)
    data class ProductRequest(
        @Json(name = "internalControlProductId") val idInternalControlXProduct: String,
        @Json(name = "productId") val idProduct: String,
        @Json(name = "productType") val productType: ProductTypeEnum,
        @Json(name = "batchId") val idBatch: String?,
        @Json(name = "photoUrl") val photo: String?,
        @Json(name = "name") val name: String,
        @Json(name = "description") val description: String?,
        @Json(name = "price") val price: Double,
        @Json(name = "quantity") val quantity: Double,
        @Json(name = "discount") val discount: Double,
        @Json(name = "isPercentDiscount") val isPercentDiscount: Boolean,
        @Json(name = "note") val note: String?,
        @Json(name = "currency") val currency: CurrencyEnum,
        @Json(name = "categoryId") val idCategoryProduct: String,
        @Json(name = "categoryName") val categoryProductName: String,
        @Json(name = "serialNumber") val serialNumber: String?,
        @Json(name = "taxes") val taxes: List<TaxRequest>,
        @Json(name = "internalControlProductParentId") val idInternalControlXProductParent: String?,
        @Json(name = "productTaxOperationType") val productTaxOperationType: TaxOperationTypeEnum?,
        @Json(name = "saleTaxOperationType") val saleTaxOperationType: TaxOperationTypeEnum?,
        @Json(name = "taxCategory") val taxExemptionReasonCode: TaxExemptionReasonCodeEnum?,
        @Json(name = "measurementUnit") val unitMeasurementType: UnitMeasurementTypeEnum,
        @Json(name = "sku") val sku: String,
        @Json(name = "unspsc") val idUNSPSC: String?,
        @Json(name = "isGeneric") val isGeneric: Boolean,
        @Json(name = "consumptionSurcharge") val consumptionSurcharge: ConsumptionSurchargeRequest?,
        @Json(name = "supportLicensePlate") val supportLicensePlate: Boolean,
        @Json(name = "licensePlate") val licensePlate: String?,
        @Json(name = "productSaleState") val productSaleState: ProductSaleStateEnum,
        @Json(name = "discountIndicator") val discountIndicator: DiscountIndicatorEnum
    ) {
        // One tax applied to a line, listed in that line's taxes. isMain and isPercent are plain
        // flags stored beside value, price and discount. No amount is derived or validated here.
        // The tax code type and international code are sent as the keys "taxType" and
        // "internationalCode".
        @JsonClass(generateAdapter = true)
        data class TaxRequest(
            @Json(name = "taxId") val id: String,
            @Json(name = "name") val name: String,
            @Json(name = "isMain") val isMain: Boolean,
            @Json(name = "isPercent") val isPercent: Boolean,
            @Json(name = "value") val value: Double,
            @Json(name = "price") val price: Double,
            @Json(name = "discount") val discount: Double,
            @Json(name = "taxType") val taxCodeType: TaxCodeTypeEnum,
            @Json(name = "internationalCode") val taxInternationalCode: TaxInternationalCodeEnum
        )
    }
}
