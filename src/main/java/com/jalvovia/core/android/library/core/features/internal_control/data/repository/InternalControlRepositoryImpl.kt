/*
 * Stores internal control records with their product lines in the local company database and sends
 * them to a REST service, tracking two flags per record: synced and ack. create() writes the
 * record and its products locally, then sends it in a background coroutine when the connection
 * reports internet. sync() later resends the rows the database lists as pending. Both paths go
 * through the private create(request), which turns server failures into outcomes, sets synced,
 * then either confirms with exists() or skips that call before setting ack, and reverts synced
 * when that step throws. entityToCreateRequest and entityToDto turn the same entity into the
 * request and the stored row.
 */
package com.jalvovia.core.android.library.core.features.internal_control.data.repository

import android.content.SharedPreferences
import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.base.android.library.base.core.network.ConnectionUtil
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.AppInfoRequest
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.LocationRequest
import com.jalvovia.common.android.library.extensions_base.hundred
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isGtRound
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.internal_control.data.datasource.database.dto.InternalControlDto
import com.jalvovia.core.android.library.core.features.internal_control.data.datasource.rest.InternalControlRestDataStore
import com.jalvovia.core.android.library.core.features.internal_control.data.datasource.rest.request.InternalControlCreateRequest
import com.jalvovia.core.android.library.core.features.internal_control.data.mapper.InternalControlWithDetailDtoDataMapper
import com.jalvovia.core.android.library.core.features.internal_control.domain.repository.InternalControlRepository
import com.jalvovia.core.android.library.core.features.internal_control.domain.repository.InternalControlXProductRepository
import com.jalvovia.core.android.library.core_model.internal_control.InternalControlEntity
import com.jalvovia.core.android.library.core_model.internal_control.InternalControlXProductEntity
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * sharedPreferences supplies the company id and user token that sync() needs, and the device and
 * establishment fallbacks used when building a request.
 */
class InternalControlRepositoryImpl(private val companyDatabase: CompanyDatabase,
                                    private val internalControlRestDataStore: InternalControlRestDataStore,
                                    private val connectionUtil: ConnectionUtil,
                                    private val sharedPreferences: SharedPreferences):InternalControlRepository, KoinComponent {
    /**
     * Resolved through Koin on first access rather than passed in the constructor; it stores and
     * deletes the product rows that belong to each record.
     */
    private val internalControlXProductRepository by inject<InternalControlXProductRepository>()
    /**
     * Built on first use; sync() uses it to turn each pending row with its details into an entity.
     */
    private val internalControlWithDetailDtoDataMapper by lazy { InternalControlWithDetailDtoDataMapper() }
    override suspend fun create(internalControl: InternalControlEntity) {
        // The record row is written before its product rows, and both before any network call, so
        // a skipped or failed send still leaves a local copy stored with synced false.
        companyDatabase.internalControlDao().add(internalControl.entityToDto())
        // This flattens every nesting level: each product followed by all of its descendants.
        val products: Array<InternalControlXProductEntity> = flattenProducts(internalControl.products).toTypedArray()
        // The spread passes every flattened product, nested ones included, in a single call.
        internalControlXProductRepository.add(*products)
        // Without internet nothing is sent here, and the row keeps the synced value given by
        // entityToDto until sync() runs.
        if (connectionUtil.internet){
            // The send runs in a new scope on the IO dispatcher, so create() returns once the
            // local writes finish; any exception from the send, TokenExpired included, is caught
            // and dropped.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    create(internalControl.entityToCreateRequest())
                }catch (ex: Exception){ }
            }
        }
    }
    /**
     * Deletes the record row first, then all product rows with that internal control id; the
     * server is not contacted.
     */
    override suspend fun deleteById(id: String) {
        companyDatabase.internalControlDao().deleteById(id)
        internalControlXProductRepository.deleteByIdInternalControl(id)
    }
    override suspend fun sync() {
        // Without a non-blank company id and a non-blank user token, nothing is read or sent.
        val idCompany = SettingsCore.getCompanyIdOrNull(sharedPreferences)
        if (idCompany.isNullOrBlank()) return
        val userToken = SettingsCore.getUserTokenOrNull(sharedPreferences)
        if (userToken.isNullOrBlank()) return

        var tokenExpired = false
        // Each pass reads the pending list again and sends only records not yet tried in this
        // call, so records that failed wait for the next sync(). The loop ends when nothing new is
        // pending, when the connection drops, or after a pass in which any request raised TokenExpired.
        val attempted = mutableSetOf<String>()
        while (connectionUtil.internet && tokenExpired.not()) {
            // attempted.add returns false for an id already in the set, so the filter drops
            // records tried earlier in this call. For example, if record A fails and stays
            // pending, the second pass filters A out and, finding nothing new, returns.
            val internalControls = companyDatabase.internalControlDao().listWithDetailPendingSync().map { internalControlWithDetailDtoDataMapper.map(it) }.filter { attempted.add(it.id) }
            if (internalControls.isEmpty()) return
            internalControls.forEach {
                // Only TokenExpired changes control flow; any other exception leaves that record's
                // flags as they were and the pass moves on to the next record.
                try{ create(it.entityToCreateRequest())
                }catch (ex: Exception) { if (ex is Failure.TokenExpired) { tokenExpired = true } }
            }
        }
    }
    /**
     * Sends one request and records the outcome in two steps: synced is set true once the send
     * returns or fails with a handled error, then ack is set true. A failure the when does not
     * handle, such as TokenExpired or a Conflict without the duplicate-key text, propagates before
     * any flag changes.
     */
    private suspend fun create(internalControlCreateRequest: InternalControlCreateRequest) {
        var syncError = false
        var ack = false

        try {
            internalControlRestDataStore.create(internalControlCreateRequest)
        }catch (ex: Exception){
            // BadRequest sets syncError and InternalServerError sets ack; in both cases the
            // exists() call below is skipped, and the row ends with synced and ack both true.
            when(ex) {
                is Failure.BadRequest -> { syncError = true; }
                // A duplicate key means the server already holds this record
                is Failure.Conflict -> { if (ex.msg.uppercase(Locale.ROOT).contains("duplicate key error collection".uppercase(Locale.ROOT))) ack = true else throw ex
                }
                is Failure.InternalServerError -> { ack = true }
                else -> {throw ex }
            }
        }

        // Set before the confirmation step so that, if that step throws, the catch below can undo
        // it.
        companyDatabase.internalControlDao().updateSynced(internalControlCreateRequest.id, true)

        try {
            if (!syncError && !ack) {
                // A throw from exists() skips updateAck and lands in the catch.
                internalControlRestDataStore.exists(internalControlCreateRequest.id)
            }
            companyDatabase.internalControlDao().updateAck(internalControlCreateRequest.id, true)
        }catch (ex: Exception){
            ex.printStackTrace()
            // Reverting synced leaves the row as sync() finds a new row, so a later call tries it
            // again.
            companyDatabase.internalControlDao().updateSynced(internalControlCreateRequest.id, false)
        }
    }

    /**
     * Builds the REST payload from the entity and is used by both create() and sync(). A blank
     * serial or sequence is sent as null. A blank device or establishment id or name falls back to
     * the value stored in sharedPreferences.
     */
    internal fun InternalControlEntity.entityToCreateRequest(): InternalControlCreateRequest {
        val channel = channel
        val id = id
        val internalControlReason = internalControlReason
        val serial = serial.ifBlank { null }
        val sequence = sequence.ifBlank { null }
        val annotation = note

        val deviceRequest = InternalControlCreateRequest.DeviceRequest(
            id = device.id.ifBlank { SettingsCore.getDeviceId(sharedPreferences) },
            name = device.name.ifBlank { SettingsCore.getDeviceName(sharedPreferences) })

        val establishmentRequest = InternalControlCreateRequest.EstablishmentRequest(
            id = establishment.id.ifBlank { SettingsCore.getEstablishmentId(sharedPreferences) },
            name = establishment.name.ifBlank { SettingsCore.getEstablishmentName(sharedPreferences) })

        // A warehouse is sent only when the device has a warehouse with a non-null id; otherwise
        // the field is null.
        val warehouseRequest = if (device.warehouse?.id != null) InternalControlCreateRequest.WarehouseRequest(
            id = device.warehouse?.id?.ifNullEmpty(),
            name = device.warehouse?.name.ifNullEmpty()
        ) else null

        // globalDiscountPercent gives the global discount as a percent of subTotal plus surcharge
        // price, minus the line discount and the surcharge discount. With globalDiscount 10,
        // subTotal 100, discount 20 and no surcharge, it is 10 * 100 / 80 = 12.5. When
        // isGtRound(Double.zero) is false for globalDiscount, it is zero. The surcharge object is
        // sent only if applyConsumptionSurcharge is true, but the surcharge values enter that base
        // regardless.
        val dataRequest = InternalControlCreateRequest.DataRequest(
            channel = this.channel,
            currency = this.currency,
            subTotal = this.subTotal,
            discount = this.discount,
            total = this.total,
            taxedOperation = this.taxedOperations,
            inactiveOperations = this.inactiveOperations,
            exoneratedOperation = this.exoneratedOperations,
            freeOperations = this.freeOperations,
            mainTax = this.mainTax,
            round = this.round,
            globalDiscount = this.globalDiscount,
            globalDiscountPercent = if(this.globalDiscount.isGtRound(Double.zero)) this.globalDiscount * Double.hundred / (this.subTotal + this.consumptionSurcharge.price - this.discount - this.consumptionSurcharge.discount) else Double.zero,
            globalDiscountConsumptionSurcharge = this.consumptionSurchargeValueGlobalDiscount,
            issueDate = this.issueDate,
            exchangeRateSale = this.exchangeRate.sale,
            exchangeRatePurchase = this.exchangeRate.purchase,
            consumptionSurcharge = if (applyConsumptionSurcharge) InternalControlCreateRequest.ConsumptionSurchargeRequest(this.consumptionSurcharge.price, this.consumptionSurcharge.discount, this.consumptionSurcharge.percent) else null,
            location = location?.let { LocationRequest(latitude = it.latitude, longitude = it.longitude) })

        val userRequest = InternalControlCreateRequest.UserRequest(
            id = this.user.id,
            firstName = user.firstName,
            lastName = user.lastName)
        // Nested products come back as one flat list, each child keeping its parent id.
        val products = entityProductToCreateProductRequest(this.products)

        // appInfo is sent only when both app and appVersion are non-null, which is what makes the
        // two !! hold.
        val appRequest = if (app.isNotNull() && appVersion.isNotNull()) AppInfoRequest(app!!, appVersion!!) else null
        return InternalControlCreateRequest(channel = channel,
            id = id,
            internalControlReason = internalControlReason,
            note = annotation,
            device = deviceRequest,
            establishment = establishmentRequest,
            warehouse = warehouseRequest,
            attentionArea = this.attentionArea?.let { InternalControlCreateRequest.AttentionAreaRequest(id = it.id, name = it.name) },
            data = dataRequest,
            user = userRequest,
            serial = serial,
            sequence = sequence,
            products = products,
            appInfo = appRequest)
    }
    /**
     * Walks the product tree depth-first: each product's request is added before the requests for
     * its nested products, so a parent always precedes its children, and
     * idInternalControlXProductParent carries the link. An empty input gives an empty list.
     */
    private fun entityProductToCreateProductRequest(internalControlXProductEntities: List<InternalControlXProductEntity>): List<InternalControlCreateRequest.ProductRequest> {
        val products: ArrayList<InternalControlCreateRequest.ProductRequest> = arrayListOf()
        for (icxp in internalControlXProductEntities){
            products.add(InternalControlCreateRequest.ProductRequest(
                idInternalControlXProduct = icxp.id,
                idProduct = icxp.product.id,
                productType = icxp.product.productType,
                idBatch = icxp.idBatch,
                photo = icxp.product.photo,
                name = icxp.product.name,
                description = icxp.product.description,
                price = icxp.product.price,
                quantity = icxp.quantity,
                discount = icxp.discount,
                isPercentDiscount = icxp.percentDiscount,
                note = icxp.note,
                serialNumber = icxp.serialNumber,
                idInternalControlXProductParent = icxp.idInternalControlXProductParent,
                categoryProductName = icxp.product.categoryProduct.name,
                idCategoryProduct = icxp.product.categoryProduct.id,
                currency = icxp.product.currency,
                consumptionSurcharge = if (icxp.applyConsumptionSurcharge) InternalControlCreateRequest.ConsumptionSurchargeRequest(icxp.consumptionSurcharge.price, icxp.consumptionSurcharge.discount, icxp.consumptionSurcharge.percent) else null,
                taxes = icxp.taxes.map { InternalControlCreateRequest.ProductRequest.TaxRequest(
                    id = it.tax.id,
                    name = it.tax.name,
                    isMain = it.tax.main,
                    isPercent = it.tax.percent,
                    value = it.tax.value,
                    price = it.price,
                    discount = it.discount,
                    taxInternationalCode = it.tax.taxInternationalCode,
                    taxCodeType = it.tax.taxCodeType,
                ) },
                idUNSPSC = icxp.product.idUNSPSC,
                productSaleState = icxp.productSaleState,
                unitMeasurementType = icxp.product.unitMeasurementType,
                productTaxOperationType = icxp.product.taxOperationType,
                taxExemptionReasonCode = icxp.taxExemptionReasonCode,
                isGeneric = icxp.product.generic,
                sku = icxp.product.sku,
                supportLicensePlate = icxp.product.supportLicensePlate,
                licensePlate = icxp.licensePlate,
                saleTaxOperationType = icxp.saleTaxOperationType,
                discountIndicator = icxp.discountIndicator,

            ))
            // The recursion stops at products whose nested list is empty.
            products.addAll(entityProductToCreateProductRequest(icxp.products))
        }
        return products
    }

    /**
     * Uses the same pre-order as the request list, so stored rows and sent products share one
     * order. For example, A with children B and C, where B has child D, gives A, B, D, C.
     */
    private fun flattenProducts(items: List<InternalControlXProductEntity>): List<InternalControlXProductEntity> =
        items.flatMap { listOf(it) + flattenProducts(it.products) }
    /**
     * Every new row is stored with synced false so that sync() treats it as pending. The ack flag
     * is copied from the entity as it stands.
     */
    private fun InternalControlEntity.entityToDto(): InternalControlDto {
        // Nested values such as establishment, device, warehouse, user, surcharge, exchange rate
        // and location are spread into flat columns. Products are not part of this row; create()
        // stores them through the product repository.
        return InternalControlDto(
            id = id,
            internalControlReason = internalControlReason,
            idShoppingCart = idShoppingCart,
            idCompany = idCompany,
            idEstablishment = establishment.id,
            establishmentName = establishment.name,
            channel = channel,
            currency = currency,
            note = note,
            subTotal = subTotal,
            discount = discount,
            total = total,
            serial = serial,
            sequence = sequence,
            taxedOperations = taxedOperations,
            exoneratedOperations = exoneratedOperations,
            freeOperations = freeOperations,
            inactiveOperations = inactiveOperations,
            mainTax = mainTax,
            applyConsumptionSurcharge = applyConsumptionSurcharge,
            consumptionSurchargeValueGlobalDiscount = consumptionSurchargeValueGlobalDiscount,
            consumptionSurchargeValuePrice = consumptionSurcharge.price,
            consumptionSurchargeValueDiscount = consumptionSurcharge.discount,
            consumptionSurchargePercent = consumptionSurcharge.percent,
            round = round,
            globalDiscount = globalDiscount,
            issueDate = issueDate,
            exchangeRatePurchase = exchangeRate.purchase,
            exchangeRateSale = exchangeRate.sale,
            idDevice = device.id,
            deviceName = device.name,
            idWarehouse = device.warehouse?.id,
            warehouseName = device.warehouse?.name,
            idUser = user.id,
            userFirstName = user.firstName,
            userLastName = user.lastName,
            latitude = location?.latitude,
            longitude = location?.longitude,
            idAttentionArea = attentionArea?.id,
            attentionAreaName = attentionArea?.name,
            app = app,
            appVersion = appVersion,
            ack = ack,
            synced = false)
    }

}
