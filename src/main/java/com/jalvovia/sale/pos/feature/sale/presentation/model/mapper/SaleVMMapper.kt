/*
 * Builds the sale detail view model from a checkout entity. Scalar fields are copied or formatted,
 * totals are recombined with the consumption surcharge and global discounts, and each child list
 * goes through its own item mapper. The item mappers are held lazily and reused across calls,
 * except the product mapper, which is rebuilt for each checkout because it needs that checkout's
 * currency and authorize actions. Authorize actions are mapped inline: their discount options are
 * read from JSON metadata and their ids are resolved to product names. For a null checkout,
 * mapOrEmpty returns a default SaleVM.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.toStringDateInFormat
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.features.authorize_action.presentation.model.mapper.AuthorizeActionReasonVMMapper
import com.jalvovia.core.android.library.core_model.checkout.CheckoutEntity
import com.jalvovia.sale.pos.feature.sale.presentation.model.SaleVM
import com.jalvovia.sale.pos.feature.sale.presentation.model.SaleXAuthorizeActionVM
import org.json.JSONObject

class SaleVMMapper : Mapper<CheckoutEntity, SaleVM> {

    /**
     * Each item mapper is lazy, so it is created on first use and then shared by later map calls
     * on this instance.
     */
    private val saleCustomerVMMapper: SaleCustomerVMMapper by lazy {
        SaleCustomerVMMapper()
    }
    private val saleXCpeVMMapper: SaleXCpeVMMapper by lazy {
        SaleXCpeVMMapper()
    }
    private val saleXPaymentVMMapper: SaleXPaymentVMMapper by lazy {
        SaleXPaymentVMMapper()
    }
    private val saleXNpsQualifyVMMapper: SaleXNpsQualifyVMMapper by lazy {
        SaleXNpsQualifyVMMapper()
    }
    private val saleXWarehouseOrderVMMapper: SaleXWarehouseOrderVMMapper by lazy {
        SaleXWarehouseOrderVMMapper()
    }
    private val authorizeActionReasonVMMapper: AuthorizeActionReasonVMMapper by lazy {
        AuthorizeActionReasonVMMapper()
    }


    override fun map(origin: CheckoutEntity): SaleVM {
        // Scans products in order and takes the first tax flagged main from the first product that
        // has one; if no product has one, mainTaxPercent falls back to zero.
        val saleXProductXTaxEntity =
            origin.products.firstNotNullOfOrNull { it.taxes.firstOrNull { tax -> tax.tax.main } }
        // Built per call rather than held as a field, since its currency and authorize actions
        // come from this checkout.
        val saleXProductVMMapper = SaleXProductVMMapper(
            currency = origin.currency,
            authorizeActions = origin.authorizeActions
        )
        // orderNumber joins serial and sequence with a hyphen, e.g. serial B001 and sequence 42
        // give B001-42. subTotal adds the surcharge price (100 + 10 = 110), discount sums four
        // sources (5 + 1 + 2 + 0 = 8), and consumptionSurchargeValue is the surcharge net of its
        // own discount (10 - 1 = 9).
        return SaleVM(
            id = origin.id,
            issueDate = origin.issueDate.toStringDateInFormat("dd/MM/yyyy HH:mm:ss"),
            orderNumber = String.format(
                "%1\$s-%2\$s",
                origin.orderSerial,
                origin.orderSequence
            ),
            establishmentName = origin.establishment.name,
            currency = origin.currency,
            sellerName = origin.seller.fullName,
            voidUserName = origin.voidUser?.fullName.ifNullEmpty(),
            voidDate = origin.voidDate?.toStringDateInFormat("dd/MM/yyyy - HH:mm:ss")
                .ifNullEmpty(),
            applyExternalBilling = origin.applyExternalBilling,
            diningTableName = origin.diningTable?.name ?: String.empty,
            attentionAreaName = origin.attentionArea?.name ?: String.empty,
            wayToPay = origin.wayToPay,
            checkoutFrom = origin.checkoutFrom,
            deviceName = origin.device.name,
            shippingType = origin.shippingType,
            state = origin.saleState,
            paymentState = origin.paymentState,
            pax = origin.pax,
            paxMen = origin.paxMen,
            paxWomen = origin.paxWomen,
            paxChild = origin.paxChild,
            paxOther = origin.paxOther,
            customer = saleCustomerVMMapper.mapOrNull(origin.customer),
            taxedOperations = origin.taxedOperations,
            freeOperations = origin.freeOperations,
            unaffectedOperations = origin.inactiveOperations,
            exoneratedOperations = origin.exoneratedOperations,
            subTotal = origin.subTotal + origin.consumptionSurcharge.price,
            discount = origin.discount +
                    origin.consumptionSurcharge.discount +
                    origin.globalDiscount +
                    origin.consumptionSurchargeValueGlobalDiscount,
            total = origin.total,
            tip = origin.tip,
            mainTax = origin.mainTax,
            iscTax = origin.iscTax,
            icbperTax = origin.icbperTax,
            // Rate of the first product tax flagged as main
            mainTaxPercent = saleXProductXTaxEntity?.tax?.value ?: Double.zero,
            applyConsumptionSurcharge = origin.applyConsumptionSurcharge,
            consumptionSurchargePercent = origin.consumptionSurcharge.percent,
            consumptionSurchargeValue = origin.consumptionSurcharge.price - origin.consumptionSurcharge.discount,
            cpes = origin.cpes.map { saleXCpeVMMapper.map(it) },
            products = origin.products.map { saleXProductVMMapper.map(it) },
            payments = origin.payments.map { saleXPaymentVMMapper.map(it) },
            npsQualifies = origin.npsQualifies.map { saleXNpsQualifyVMMapper.map(it) },
            warehouseOrders = origin.warehouseOrders.map { saleXWarehouseOrderVMMapper.map(it) },
            app = origin.app,
            appVersion = origin.appVersion,
            authorizeActions = origin.authorizeActions.map { authorizeActionEntity ->
                val metadataJSONObject = try {
                    // Any exception while parsing the metadata is caught and an empty object is
                    // used instead, so a malformed string gives discount 0, percent false and
                    // onTheHouse false.
                    JSONObject(authorizeActionEntity.metadata)
                } catch (e: Exception) {
                    JSONObject()
                }
                // Missing keys fall back to these same defaults, just as unparseable metadata
                // does.
                val discount = metadataJSONObject.optDouble("discount", Double.zero)
                val percent = metadataJSONObject.optBoolean("percent", false)
                val onTheHouse = metadataJSONObject.optBoolean("onTheHouse", false)

                // Each id is looked up among this checkout's product lines, and names that come
                // out blank are dropped. The remaining names are joined one per line, e.g. Coffee
                // and Tea give Coffee\nTea.
                val products = authorizeActionEntity.ids.map { id ->
                    val productName =
                        origin.products.firstOrNull { it.id == id }?.product?.name.ifNullEmpty()
                    productName
                }.filter { it.isNotBlank() }.joinToString("\n")

                // The name field carries the newline-joined product names rather than a name of
                // the action itself, and currency is taken from the checkout.
                SaleXAuthorizeActionVM(
                    id = authorizeActionEntity.id,
                    name = products,
                    authorizeActionState = authorizeActionEntity.authorizeActionState,
                    authorizeActionType = authorizeActionEntity.authorizeActionType,
                    authorizeActionTarget = authorizeActionEntity.authorizeActionTarget,
                    authorizeActionReason = authorizeActionEntity.authorizeActionReason.name,
                    authorizeActionReasonComment = authorizeActionEntity.authorizeActionReasonComment,
                    issueDate = authorizeActionEntity.issueDate,
                    userRequestName = authorizeActionEntity.userRequest.fullName,
                    userResponseName = authorizeActionEntity.userResponse.fullName,
                    discount = discount,
                    percent = percent,
                    onTheHouse = onTheHouse,
                    currency = origin.currency,
                    ids = authorizeActionEntity.ids
                )


            }
        )
    }

    override fun mapOrEmpty(origin: CheckoutEntity?): SaleVM {
        // A null checkout yields a default SaleVM instead of throwing.
        return if (origin.isNull()) SaleVM()
        else this.map(origin)
    }
}
