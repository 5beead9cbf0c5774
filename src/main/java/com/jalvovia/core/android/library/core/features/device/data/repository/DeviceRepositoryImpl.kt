/*
 * Keeps device records in the local company database and calls remote services to buy, list, link,
 * relink, unlink and refresh the linking of devices. Local reads go through the device DAO and a
 * mapper, and the detailed read also attaches acquirer data from the acquirer repository. Saving a
 * whole device converts it to a DTO, writes that row, and then rebuilds its preparation-area join
 * rows, so add and update always touch both tables. The single-field updaters pass an id and a
 * value straight to the DAO. Remote calls turn their responses into ids or partial DeviceEntity
 * values.
 */
package com.jalvovia.core.android.library.core.features.device.data.repository

import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.enums.DeviceTypeEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.extensions_android.encrypt
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.AccountRestDataStore
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request.AccountBuyDeviceRequest
import com.jalvovia.core.android.library.core.features.acquirer.domain.repository.AcquirerRepository
import com.jalvovia.core.android.library.core.features.crypto.domain.repository.CryptoRepository
import com.jalvovia.core.android.library.core.features.device.data.datasource.database.dto.DeviceDto
import com.jalvovia.core.android.library.core.features.device.data.datasource.database.dto.partial.DevicePaymentMethodsPartialDto
import com.jalvovia.core.android.library.core.features.device.data.datasource.rest.DeviceRestDataStore
import com.jalvovia.core.android.library.core.features.device.data.datasource.rest.request.DeviceLinkRequest
import com.jalvovia.core.android.library.core.features.device.data.datasource.rest.request.DeviceLinkWithCodeRequest
import com.jalvovia.core.android.library.core.features.device.data.datasource.rest.request.DeviceRefreshLinkingRequest
import com.jalvovia.core.android.library.core.features.device.data.datasource.rest.request.DeviceUnLinkRequest
import com.jalvovia.core.android.library.core.features.device.data.mapper.DeviceDtoDataMapper
import com.jalvovia.core.android.library.core.features.device.data.mapper.DeviceWithDetailDtoDataMapper
import com.jalvovia.core.android.library.core.features.device.domain.repository.DeviceRepository
import com.jalvovia.core.android.library.core.features.device.domain.repository.DeviceXPreparationAreaRepository
import com.jalvovia.core.android.library.core_model.device.DeviceEntity
import com.jalvovia.core.android.library.core_model.device.DeviceXPreparationAreaEntity
import com.jalvovia.core.android.library.core_model.settings.PaymentMethodsEntity

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The three constructor dependencies are supplied by the caller. The other repositories come from
 * Koin through KoinComponent.
 */
internal class DeviceRepositoryImpl(
    private val companyDatabase: CompanyDatabase,
    private val accountRestDataStore: AccountRestDataStore,
    private val deviceRestDataStore: DeviceRestDataStore
) : DeviceRepository, KoinComponent {

    /**
     * `by inject()` is a lazy Koin delegate, so each of these repositories is looked up on first
     * use rather than when the object is built. A missing Koin definition therefore fails at the
     * first call that needs it.
     */
    private val deviceXPreparationAreaRepository: DeviceXPreparationAreaRepository by inject()
    private val acquirerRepository: AcquirerRepository by inject()

    /** Getters **/

    private val deviceWithDetailDtoDataMapper by lazy { DeviceWithDetailDtoDataMapper() }
    /**
     * Each mapper is created once per repository instance, on first access.
     */
    private val deviceDtoDataMapper by lazy { DeviceDtoDataMapper() }

    /** Cripto **/

    private val cryptoRepository: CryptoRepository by inject()

    /** Public **/

    override suspend fun buy(
        cardToken: String,
        idEstablishment: String,
        name: String,
        deviceType: DeviceTypeEnum
    ): String {
        // The server receives only the card token, establishment, name and type. From its
        // response, only idDevice is returned and the other fields are dropped.
        val request = AccountBuyDeviceRequest(
            cardToken = cardToken,
            idEstablishment = idEstablishment,
            name = name,
            deviceType = deviceType
        )

        return accountRestDataStore.buyDevice(request).idDevice
    }

    override suspend fun getById(id: String): DeviceEntity {

        // The DAO result is checked before mapping, so callers never receive a null entity.
        val deviceDto = companyDatabase.deviceDao().getById(id)
        // A missing row is reported as Failure.EmptyData rather than as a null return.
        if (deviceDto.isNull()) throw Failure.EmptyData

        return deviceDtoDataMapper.map(deviceDto)
    }

    override suspend fun getWithDetailById(id: String): DeviceEntity {

        val deviceWithDetailDto = companyDatabase.deviceDao().getWithDetailById(id)
        // The same rule as getById applies: no row leads to Failure.EmptyData before any acquirer
        // lookup runs.
        if (deviceWithDetailDto.isNull()) throw Failure.EmptyData

        // The mapper fills the fields stored with the device. The pinpad and qr fields are then
        // replaced below.
        val deviceEntity = deviceWithDetailDtoDataMapper.map(deviceWithDetailDto)

        // Neither acquirer lookup takes the device id, so the acquirers attached here depend only
        // on the payment method. Card yields one acquirer and Qr yields a list.
        val cardAcquirer = acquirerRepository.getByPaymentMethod(
            PaymentMethodEnum.Card
        )

        val qrAcquirers = acquirerRepository.listByPaymentMethod(
            PaymentMethodEnum.Qr
        )

        // copy keeps every mapped field and swaps in only pinpad and qr. Any values the mapper put
        // there are overwritten.
        return deviceEntity.copy(
            pinpad = cardAcquirer,
            qr = qrAcquirers
        )
    }

    override suspend fun add(device: DeviceEntity) {
        // The DAO takes an array, so the single device is wrapped in a one-element array. The
        // device row is written before its join rows are replaced.
        companyDatabase.deviceDao().add(arrayOf(entityToDto(device)))

        updateDeviceXPreparationOrder(device)
    }

    override suspend fun update(device: DeviceEntity) {
        // This works like add, but through the DAO update call. After the row is written, the
        // preparation-area links are rebuilt in the same way.
        companyDatabase.deviceDao().update(arrayOf(entityToDto(device)))

        updateDeviceXPreparationOrder(device)
    }

    /**
     * The sequence updaters write exactly the value they are given. No increment happens here, so
     * the caller must pass the next number itself. For example, the caller passes 43 after using
     * 42.
     */
    override suspend fun updateInvoiceSequence(id: String, invoiceSequence: Int) {
        companyDatabase.deviceDao().updateInvoiceSequence(id, invoiceSequence)
    }

    override suspend fun updateInvoiceCreditNoteSequence(
        id: String,
        invoiceCreditNoteSequence: Int
    ) {
        companyDatabase.deviceDao().updateInvoiceCreditNoteSequence(id, invoiceCreditNoteSequence)
    }

    override suspend fun updateInvoiceDebitNoteSequence(id: String, invoiceDebitNoteSequence: Int) {
        companyDatabase.deviceDao().updateInvoiceDebitNoteSequence(id, invoiceDebitNoteSequence)
    }

    override suspend fun updateTicketSequence(id: String, ticketSequence: Int) {
        companyDatabase.deviceDao().updateTicketSequence(id, ticketSequence)
    }

    override suspend fun updateTicketCreditNoteSequence(id: String, ticketCreditNoteSequence: Int) {
        companyDatabase.deviceDao().updateTicketCreditNoteSequence(id, ticketCreditNoteSequence)
    }

    override suspend fun updateTicketDebitNoteSequence(id: String, ticketDebitNoteSequence: Int) {
        companyDatabase.deviceDao().updateTicketDebitNoteSequence(id, ticketDebitNoteSequence)
    }

    override suspend fun updateOrderSequence(id: String, orderSequence: Int) {
        companyDatabase.deviceDao().updateOrderSequence(id, orderSequence)
    }

    override suspend fun updateInternalControlSequence(id: String, internalControlSequence: Int) {
        companyDatabase.deviceDao().updateInternalControlSequence(id, internalControlSequence)
    }

    override suspend fun updateExternalPinpad(
        id: String,
        acquirerTypes: List<AcquirerTypeEnum>?,
        active: Boolean
    ) {
        // This writes the external pinpad active flag for the device with this id.
        companyDatabase.deviceDao().updateExternalPinpad(id, active)
    }

    override suspend fun updateReceiveCashPayments(id: String, receive: Boolean) {
        // Each receive updater flips one payment flag for one device. To write all flags at once,
        // use updatePaymentMethods.
        companyDatabase.deviceDao().updateReceiveCashPayments(id, receive)
    }

    override suspend fun updateReceiveCardPayments(id: String, receive: Boolean) {
        companyDatabase.deviceDao().updateReceiveCardPayments(id, receive)
    }

    override suspend fun updateReceiveQrPayments(id: String, receive: Boolean) {
        companyDatabase.deviceDao().updateReceiveQrPayments(id, receive)
    }

    override suspend fun updateReceiveCreditNotePayments(
        id: String,
        receive: Boolean
    ) {
        companyDatabase.deviceDao().updateReceiveCreditNotePayments(id, receive)
    }

    override suspend fun updateReceiveThirdPartyPayments(
        id: String,
        receive: Boolean
    ) {
        companyDatabase.deviceDao().updateReceiveThirdPartyPayments(id, receive)
    }

    override suspend fun updateReceiveBankTransactionPayments(
        id: String,
        receive: Boolean
    ) {
        companyDatabase.deviceDao()
            .updateReceiveBankTransactionPayments(id, receive)
    }

    override suspend fun updatePaymentMethods(id: String, paymentMethods: PaymentMethodsEntity) {
        // All seven payment settings are written in one DAO call through a partial DTO keyed by
        // id. The device's other columns are left untouched.
        companyDatabase.deviceDao()
            .updatePaymentMethods(paymentMethodsEntityToDevicePaymentMethodsPartialDto(id, paymentMethods))
    }

    override suspend fun listPublic(
        deviceType: DeviceTypeEnum,
        idEstablishment: String?
    ): List<DeviceEntity> {
        // Only id, name and linked are copied from the remote list. Every other DeviceEntity field
        // keeps its constructor default, so these entities are not full records.
        return deviceRestDataStore.listPublic(deviceType, idEstablishment)
            .map { DeviceEntity(id = it.id, name = it.name, linked = it.linked) }
    }

    override suspend fun linkWithCode(code: String): DeviceEntity {

        // A new key pair is generated for every call. The code is encrypted with that key, and the
        // key's id is sent alongside the request.
        val keys = cryptoRepository.generateKMSKeys()
        return deviceRestDataStore.linkWithCode(
            keys.id,
            DeviceLinkWithCodeRequest(code.encrypt(keys.key))
        ).run {
            // The two response values fill the first two DeviceEntity constructor parameters by
            // position, not by name.
            DeviceEntity(idDevice, idDeviceLinked)
        }
    }

    override suspend fun link(id: String): DeviceEntity {
        // link and reLink send the same DeviceLinkRequest built from the device id. They differ
        // only in the remote call they use.
        return deviceRestDataStore.link(DeviceLinkRequest(id)).run {
            DeviceEntity(idDevice, idDeviceLinked)
        }
    }

    override suspend fun reLink(id: String): DeviceEntity {
        return deviceRestDataStore.reLink(DeviceLinkRequest(id)).run {
            DeviceEntity(idDevice, idDeviceLinked)
        }
    }

    override suspend fun unLink(id: String, idDeviceLinked: String) {
        // This sends both the device id and the linked id. Nothing from the response is returned.
        deviceRestDataStore.unLink(DeviceUnLinkRequest(id, idDeviceLinked))
    }

    override suspend fun refreshLinking(id: String, idLinked: String): String {
        val request = DeviceRefreshLinkingRequest(id, idLinked)
        // Only the idDeviceLinked value from the refresh response reaches the caller.
        return deviceRestDataStore.refreshLinking(request).idDeviceLinked
    }

    /** Private **/

    private fun paymentMethodsEntityToDevicePaymentMethodsPartialDto(
        id: String,
        paymentMethods: PaymentMethodsEntity
    ): DevicePaymentMethodsPartialDto {
        // The DTO field externalPinpad takes its value from the entity's isExternalPinpad. The
        // other flags copy across under the same names.
        return DevicePaymentMethodsPartialDto(
            id = id,
            receiveCashPayments = paymentMethods.receiveCashPayments,
            receiveCardPayments = paymentMethods.receiveCardPayments,
            receiveQrPayments = paymentMethods.receiveQrPayments,
            receiveCreditNotePayments = paymentMethods.receiveCreditNotePayments,
            receiveThirdPartyPayments = paymentMethods.receiveThirdPartyPayments,
            receiveBankTransactionPayments = paymentMethods.receiveBankTransactionPayments,
            externalPinpad = paymentMethods.isExternalPinpad
        )
    }

    /**
     * Replaces the device's preparation-area links with exactly the areas listed on the entity.
     */
    private suspend fun updateDeviceXPreparationOrder(device: DeviceEntity) {

        // Existing rows are deleted first, so areas that were removed from the entity disappear.
        // Without this step, the add below would only accumulate links.
        deviceXPreparationAreaRepository.deleteByIdDevice(device.id)

        // If preparationAreas is empty, an empty array is added and the device ends up with no
        // preparation-area rows.
        deviceXPreparationAreaRepository.add(
            device.preparationAreas.map {
                DeviceXPreparationAreaEntity(
                    idDevice = device.id,
                    idPreparationArea = it.id
                )
            }.toTypedArray()
        )
    }

    private fun entityToDto(entity: DeviceEntity): DeviceDto {

        // Nested attentionArea and warehouse are flattened into id and name columns, which become
        // null when the object is null. warehouseGenerateEgressOrder falls back to false when
        // there is no warehouse. Preparation areas are not part of this row;
        // updateDeviceXPreparationOrder stores them in the join table instead.
        return DeviceDto(
            id = entity.id,
            name = entity.name,
            invoiceSerial = entity.invoiceSerial,
            invoiceSequence = entity.invoiceSequence,
            invoiceCreditNoteSerial = entity.invoiceCreditNoteSerial,
            invoiceCreditNoteSequence = entity.invoiceCreditNoteSequence,
            invoiceDebitNoteSerial = entity.invoiceDebitNoteSerial,
            invoiceDebitNoteSequence = entity.invoiceDebitNoteSequence,
            ticketSerial = entity.ticketSerial,
            ticketSequence = entity.ticketSequence,
            ticketCreditNoteSerial = entity.ticketCreditNoteSerial,
            ticketCreditNoteSequence = entity.ticketCreditNoteSequence,
            ticketDebitNoteSerial = entity.ticketDebitNoteSerial,
            ticketDebitNoteSequence = entity.ticketDebitNoteSequence,
            orderSerial = entity.orderSerial,
            orderSequence = entity.orderSequence,
            internalControlSerial = entity.internalControlSerial,
            internalControlSequence = entity.internalControlSequence,
            receiveCashPayments = entity.receiveCashPayments,
            receiveCardPayments = entity.receiveCardPayments,
            receiveQrPayments = entity.receiveQrPayments,
            receiveCreditNotePayments = entity.receiveCreditNotePayments,
            receiveThirdPartyPayments = entity.receiveThirdPartyPayments,
            receiveBankTransactionPayments = entity.receiveBankTransactionPayments,
            externalPinpad = entity.isExternalPinpad,
            idAttentionArea = entity.attentionArea?.id,
            attentionAreaName = entity.attentionArea?.name,
            adsType = entity.adsType,
            adsPreparationOrderProductsWithoutPreparationArea = entity.adsPreparationOrderProductsWithoutPreparationArea,
            adsPreparationOrderDelayTimeMedium = entity.adsPreparationOrderDelayTimeMedium,
            adsPreparationOrderDelayTimeHigh = entity.adsPreparationOrderDelayTimeHigh,
            idWarehouse = entity.warehouse?.id,
            warehouseName = entity.warehouse?.name,
            warehouseGenerateEgressOrder = entity.warehouse?.egressOrder ?: false,
            autoPrintIntegratedCpe = entity.autoPrintIntegratedCpe,
            quickSaleIsAvailable = entity.quickSaleIsAvailable,
            synced = entity.synced
        )
    }
}
