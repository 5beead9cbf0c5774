/*
 * Keeps CPE records in a local company database and in a REST service, with the database written
 * first and the service filled in by uploads. create stores the row with its payments and products
 * through two injected repositories, and uploads it in the background when online. sync later
 * re-uploads every row still pending. Both upload paths build their request with
 * entityToCreateRequest and send it through the internal create, which records the outcome in the
 * row's synced and ack flags so that failed rows are tried again. Credit note, change, get, list
 * and email calls go to the REST service directly and leave local rows untouched.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.repository

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.base.android.library.base.core.network.ConnectionUtil
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.AppInfoRequest
import com.jalvovia.base.android.library.base_model.base.DocumentIdentityEntity
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isLteZero
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.database.dto.CpeDto
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.CpeRestDataStore
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.request.CpeChangeRequest
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.request.CpeCreateCreditNoteByIdCpeRequest
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.request.CpeCreateRequest
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.request.CpeListRequest
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.request.CpeSendToAnEmailRequest
import com.jalvovia.core.android.library.core.features.cpe.data.mapper.CpeRestDataMapper
import com.jalvovia.core.android.library.core.features.cpe.data.mapper.CpeWithDetailDtoDataMapper
import com.jalvovia.core.android.library.core.features.cpe.domain.repository.CpeRepository
import com.jalvovia.core.android.library.core.features.cpe.domain.repository.CpeXPaymentRepository
import com.jalvovia.core.android.library.core.features.cpe.domain.repository.CpeXProductRepository
import com.jalvovia.core.android.library.core_model.company.CompanyEntity
import com.jalvovia.core.android.library.core_model.cpe.CpeEntity
import com.jalvovia.core.android.library.core_model.cpe.CpeXPaymentEntity
import com.jalvovia.core.android.library.core_model.customer.CustomerXBillingInformationEntity
import com.jalvovia.core.android.library.core_model.device.DeviceEntity
import com.jalvovia.core.android.library.core_model.establishment.EstablishmentEntity
import com.jalvovia.core.android.library.core_model.settings.ExchangeRateEntity
import com.jalvovia.core.android.library.core_model.user.UserEntity

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import timber.log.Timber

/**
 * Implements CpeRepository. The constructor supplies the database, the REST store, the
 * connectivity check and the SharedPreferences from which SettingsCore reads company, token,
 * establishment and device values; the two child repositories come from Koin.
 */
class CpeRepositoryImpl(
    private val companyDatabase: CompanyDatabase,
    private val cpeRestDataStore: CpeRestDataStore,
    private val connectionUtil: ConnectionUtil,
    private val sharedPreferences: SharedPreferences
) : CpeRepository, KoinComponent {

    /**
     * Resolved through Koin on first access rather than at construction. create and deleteById use
     * them for the payment and product rows keyed by the CPE id.
     */
    private val cpeXPaymentRepository: CpeXPaymentRepository by inject()
    private val cpeXProductRepository: CpeXProductRepository by inject()

    /**
     * MAPPERS
     */
    private val cpeWithDetailDtoDataMapper by lazy { CpeWithDetailDtoDataMapper() }
    /**
     * Created lazily on first use. The DTO mapper serves sync and the REST mapper serves getById.
     */
    private val cpeRestDataMapper by lazy { CpeRestDataMapper() }

    /**
     * Writes locally first, so the CPE exists on the device even when the upload fails. The row is
     * stored with synced = false, followed by its payments and products. An upload is attempted
     * only when connectionUtil reports internet; otherwise the row waits for sync.
     */
    override suspend fun create(cpe: CpeEntity) {
        val cpeDto = entityToDto(cpe = cpe)
        companyDatabase.cpeDao().add(cpeDto)

        cpeXPaymentRepository.add(cpe.payments.toTypedArray())

        cpeXProductRepository.add(cpe.products.toTypedArray())

        // Guardamos en el servicio
        if (connectionUtil.internet) {
            // The upload runs in a new scope on the IO dispatcher that is not tied to the caller.
            // This function therefore returns before the request finishes, and the job is not
            // cancelled with the caller. Any exception, including one rethrown by the internal
            // create, is only printed, and the row is left pending for sync.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // The request is built from the entity as passed in, not re-read from the
                    // database.
                    create(cpeCreateRequest = entityToCreateRequest(cpe = cpe))
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }

    /**
     * Asks the service to issue a credit note for the given CPE and returns the id from the
     * response. A blank device id or name on the entity is replaced with the value stored in
     * settings, the same per-field fallback that entityToCreateRequest uses. Nothing is written
     * locally.
     */
    override suspend fun createCreditNoteByIdCpe(cpe: CpeEntity): String {
        return cpeRestDataStore.createCreditNoteByIdCpe(
            cpeCreateCreditNoteByIdCpeRequest = CpeCreateCreditNoteByIdCpeRequest(
                id = cpe.id,
                serial = cpe.invoiceSerial,
                sequence = cpe.invoiceSequence,
                device = CpeCreateCreditNoteByIdCpeRequest.DeviceRequest(
                    id = if (cpe.device.id.isBlank()) SettingsCore.getDeviceId(sharedPreferences = sharedPreferences) else cpe.device.id,
                    name = if (cpe.device.name.isBlank()) SettingsCore.getDeviceName(sharedPreferences = sharedPreferences) else cpe.device.name
                ),
                user = CpeCreateCreditNoteByIdCpeRequest.UserRequest(
                    id = cpe.user.id,
                    firstName = cpe.user.firstName,
                    lastName = cpe.user.lastName
                )
            )
        ).id
    }

    /**
     * Sends a change request for the CPE with the given id and returns the id from the response.
     * serialCpe, sequenceCpe and typeInvoice go into the cpe block, and serialCreditNote and
     * sequenceCreditNote go into creditNote. The customer phone is sent as getFullNumber() only
     * when its number is non-blank; a null phone or a blank number sends null.
     */
    override suspend fun change(
        id: String,
        idEstablishment: String,
        idDevice: String,
        idWarehouse: String?,
        typeInvoice: TypeInvoiceEnum,
        serialCpe: String,
        sequenceCpe: String,
        serialCreditNote: String,
        sequenceCreditNote: String,
        customerXBillingInformation: CustomerXBillingInformationEntity
    ): String {
        return cpeRestDataStore.change(
            id = id,
            cpeChangeRequest = CpeChangeRequest(
                idEstablishment = idEstablishment,
                idDevice = idDevice,
                idWarehouse = idWarehouse,
                cpe = CpeChangeRequest.CpeRequest(
                    serial = serialCpe,
                    sequence = sequenceCpe,
                    typeInvoice = typeInvoice
                ),
                creditNote = CpeChangeRequest.CreditNoteRequest(
                    serial = serialCreditNote,
                    sequence = sequenceCreditNote
                ),
                customer = CpeChangeRequest.CustomerRequest(
                    id = customerXBillingInformation.id,
                    typeDocumentIdentity = customerXBillingInformation.documentIdentity.type,
                    documentIdentityNumber = customerXBillingInformation.documentIdentity.number,
                    address = customerXBillingInformation.address,
                    businessName = customerXBillingInformation.businessName,
                    email = customerXBillingInformation.email,
                    phone = if (customerXBillingInformation.phone?.number.isNullOrBlank().not()) customerXBillingInformation.phone?.getFullNumber() else null
                )
            )
        ).id
    }

    /**
     * Removes the CPE row, then its payment rows, then its product rows, by CPE id. These are
     * three separate suspend calls, so if one throws, the later ones do not run.
     */
    override suspend fun deleteById(id: String) {
        companyDatabase.cpeDao().deleteById(id = id)
        cpeXPaymentRepository.deleteByIdCpe(idCpe = id)
        cpeXProductRepository.deleteByIdCpe(idCpe = id)
    }

    /**
     * Loads the CPE from the service, not from the database. It then forces the requested id onto
     * the entity and onto every payment and product, so their idCpe links match it whatever the
     * response carried.
     */
    override suspend fun getById(id: String): CpeEntity {
        val cpe = cpeRestDataMapper.map(origin = cpeRestDataStore.getById(id = id))
        cpe.id = id
        // map is used only for its side effect. The lambdas assign idCpe on the existing elements,
        // and the lists map builds are discarded.
        cpe.payments.map { it.idCpe = id }
        cpe.products.map { it.idCpe = id }

        return cpe
    }

    /**
     * Returns one page of CPE summaries from the service for the date range, the optional invoice
     * type and the optional search term. Each summary becomes a partial CpeEntity: only the fields
     * mapped below come from the response. Company, establishment, device, user and exchange rate
     * are default-constructed.
     */
    override suspend fun list(
        page: Int,
        size: Int,
        typeInvoice: TypeInvoiceEnum?,
        term: String?,
        startDate: Date,
        endDate: Date
    ): List<CpeEntity> {
        return cpeRestDataStore.list(
            cpeListRequest = CpeListRequest(
                page = page,
                size = size,
                typeInvoice = typeInvoice,
                term = term,
                startDate = startDate,
                endDate = endDate
            )
        ).map {
            // A new ObjectId is generated for the billing information and for each payment on
            // every call, so these ids differ between two listings of the same CPE. The billing
            // phone is always null. A null paymentMethods yields an empty payment list, and each
            // listed method becomes one payment holding only the method and the CPE id. A null
            // wayToPay becomes Cash.
            CpeEntity(
                id = it.id,
                invoiceSerial = it.serial,
                invoiceSequence = it.sequence,
                typeInvoice = it.typeInvoice,
                customerBillingInformation = CustomerXBillingInformationEntity(
                    id = ObjectId().toHexString(),
                    businessName = it.customerBusinessName,
                    documentIdentity = DocumentIdentityEntity(
                        type = it.customerTypeDocumentIdentity,
                        number = it.customerDocumentIdentityNumber
                    ),
                    phone = null
                ),
                issueDate = Calendar.getInstance().run {
                    // issueDate arrives as epoch milliseconds and is turned into a Date through a
                    // fresh Calendar instance.
                    timeInMillis = it.issueDate
                    time
                },
                payments = it.paymentMethods?.map { paymentMethodEnum ->
                    CpeXPaymentEntity(
                        id = ObjectId().toHexString(),
                        idCpe = it.id,
                        paymentMethod = paymentMethodEnum
                    )
                } ?: listOf(),
                currency = it.currency,
                total = it.amount,
                hasCreditNote = it.creditNote,
                wayToPay = it.wayToPay ?: WayToPayEnum.Cash,
                company = CompanyEntity(),
                establishment = EstablishmentEntity(),
                device = DeviceEntity(),
                user = UserEntity(),
                exchangeRate = ExchangeRateEntity()
            )
        }
    }

    /**
     * Asks the service to email a copy of the CPE with the given id. Nothing is read or written
     * locally, and any exception from the REST store reaches the caller.
     */
    override suspend fun sendCopyToAnEmail(id: String, email: String) {
        cpeRestDataStore.sendToAnEmail(
            cpeSendToAnEmailRequest = CpeSendToAnEmailRequest(
                id = id,
                email = email
            )
        )
    }

    /**
     * Uploads every locally stored CPE still marked as pending. It does nothing without a company
     * id or a user token in settings. It stops early when connectivity drops or when the service
     * reports an expired token.
     */
    override suspend fun sync() {
        // Logs the three preconditions under the cpe tag. Only whether a token exists is logged,
        // not the token itself.
        Timber.tag("cpe").d(
            "getCompanyIdOrNull(): ${SettingsCore.getCompanyIdOrNull(sharedPreferences = sharedPreferences)}, " +
                    "hasUserToken: ${SettingsCore.getUserTokenOrNull(sharedPreferences = sharedPreferences).isNullOrBlank().not()}, " +
                    "connectionUtil.internet: ${connectionUtil.internet}"
        )

        // Returns when the company id, or below it the user token, is null or blank; no rows are
        // read in either case.
        if (SettingsCore.getCompanyIdOrNull(sharedPreferences = sharedPreferences).isNullOrBlank()) {
            return
        }

        if (SettingsCore.getUserTokenOrNull(sharedPreferences = sharedPreferences).isNullOrBlank()) {
            return
        }

        var hasTokenExpired = false
        // Holds the ids attempted during this call. Example: the first pass reads A and B. A
        // uploads and is marked synced, while B fails with a generic error and stays pending. The
        // second pass reads only B, the filter drops it, the list is empty, and the loop ends
        // instead of retrying B without end.
        val attemptedIds = mutableSetOf<String>()
        // Each pass re-reads the pending rows from the database, so rows marked synced during a
        // pass drop out of the next one, and rows already tried in this sync are skipped. The loop
        // ends when no untried row is pending, the connection is lost, or a token expiry was seen.
        while (connectionUtil.internet && !hasTokenExpired) {
            // add returns true only the first time an id is seen in this sync, so the filter both
            // records and excludes attempted ids in one step. Every pending row is still mapped on
            // each pass before the filter runs.
            val list = companyDatabase.cpeDao().listWithDetailPendingSync()
                .map(cpeWithDetailDtoDataMapper::map)
                .filter { attemptedIds.add(it.id) }
            if (list.isEmpty()) {
                break
            }

            list.forEach { cpe ->
                try {
                    // Each row goes through the same internal create as the immediate upload,
                    // which sets synced and ack itself. Exceptions from building the request or
                    // from that call land in the catch below.
                    create(cpeCreateRequest = entityToCreateRequest(cpe = cpe))
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    // The flag is only checked at the top of the while loop, so the remaining rows
                    // of the current batch are still attempted after an expiry. Other exceptions
                    // are printed and the row stays pending for the next sync.
                    if (ex is Failure.TokenExpired) {
                        hasTokenExpired = true
                    }
                }
            }
        }
    }

    /**
     * Uploads one request and records the result in the row's synced and ack flags. BadRequest,
     * and a Conflict whose message contains any of the four listed texts, are absorbed: the row is
     * then marked synced and acked without the exists check. Any other exception is rethrown
     * before either flag changes.
     */
    internal suspend fun create(cpeCreateRequest: CpeCreateRequest) {
        var isError = false
        try {
            cpeRestDataStore.create(cpeCreateRequest = cpeCreateRequest)
        } catch (ex: Exception) {
            isError = true
            when (ex) {
                is Failure.BadRequest -> Unit
                is Failure.Conflict -> with(ex.msg.uppercase()) {
                    if (contains("""duplicate key error collection""".uppercase()).not() &&
                        contains("""Ya existe un comprobante electrónico con el número""".uppercase()).not() &&
                        contains("""Ya se generó la nota de crédito""".uppercase()).not() &&
                        contains("""Ya existe un comprobante registrado y asociado a la venta""".uppercase()).not()
                    ) {
                        // Rethrowing here skips both flag updates below, so the row keeps its
                        // current synced value, which is false for a row written by create.
                        throw ex
                    }
                }
                else -> throw ex
            }
        }

        // Si todo funciono correctamente actualizamos el "synced" del cpe
        companyDatabase.cpeDao().updateSynced(id = cpeCreateRequest.id, synced = true)

        // synced is already true at this point. For an upload that raised no error, exists is
        // called before ack is set; after an absorbed BadRequest or Conflict, ack is set directly.
        // If exists or updateAck throws, synced is reset to false so the row is uploaded again
        // later.
        try {
            // Verificamos que exista si no tuvo errores
            if (isError.not()) {
                // Only an exception from exists matters. Its result is not used, so a call that
                // returns normally leads to ack = true.
                cpeRestDataStore.exists(id = cpeCreateRequest.id)
            }

            // Si todo funciono correctamente actualizamos el "isACK" del cpe
            companyDatabase.cpeDao().updateAck(id = cpeCreateRequest.id, ack = true)
        } catch (ex: Exception) {
            ex.printStackTrace()
            // Undoes the synced flag set above so that sync tries the row again. A repeated create
            // may then meet a Conflict, and the listed messages let that through as handled.
            companyDatabase.cpeDao().updateSynced(id = cpeCreateRequest.id, synced = false)
        }
    }

    /**
     * Builds the upload request from a full CpeEntity. Blank establishment or device ids and names
     * fall back to settings, a null idCheckout becomes empty, a blank trimmed customer business
     * name is sent as General, and optional blocks are null unless their data is present. Footer
     * taxes are summed across products by taxCodeType after each line's price and discount are
     * multiplied by the product quantity. For example, quantity 2 with tax price 1.8 plus quantity
     * 1 with price 0.9 of the same type give one footer tax of price 4.5, named after the first
     * line, with value 0.
     */
    internal fun entityToCreateRequest(cpe: CpeEntity) = CpeCreateRequest(
        id = cpe.id,
        idCheckout = cpe.idCheckout ?: String.empty,
        idCurrency = cpe.currency.id,
        restoreStock = cpe.restoreStock,
        idParent = cpe.idParent,
        company = CpeCreateRequest.CompanyRequest(
            id = cpe.company.id,
            businessName = cpe.company.businessName,
            fiscalAddress = cpe.company.fiscalAddress,
            typeDocumentIdentity = cpe.company.documentIdentity.type,
            documentIdentityNumber = cpe.company.documentIdentity.number,
            email = cpe.company.email,
            department = cpe.company.department,
            district = cpe.company.district,
            province = cpe.company.province,
            ubigeo = cpe.company.ubigeo,
            phone = cpe.company.phone.getFullNumber()
        ),
        establishment = CpeCreateRequest.EstablishmentRequest(
            id = if (cpe.establishment.id.isBlank()) {
                // Each blank field is replaced on its own. An entity with a name but no id sends
                // the settings id together with its own name.
                SettingsCore.getEstablishmentId(sharedPreferences = sharedPreferences)
            } else {
                cpe.establishment.id
            },
            name = if (cpe.establishment.name.isBlank()) {
                SettingsCore.getEstablishmentName(sharedPreferences = sharedPreferences)
            } else {
                cpe.establishment.name
            },
            address = cpe.establishment.address,
            isRegisterInSunat = cpe.establishment.isRegisterInSunat,
            annexedCode = cpe.establishment.annexedCode,
            canBilling = cpe.establishment.canBilling
        ),
        warehouse = cpe.device.warehouse
            ?.takeIf { it.id.isNotBlank() }
            ?.let {
                // A warehouse is sent only when the device has one with a non-blank id; otherwise
                // warehouse is null.
                CpeCreateRequest.WarehouseRequest(
                    id = cpe.device.warehouse?.id ?: String.empty,
                    name = cpe.device.warehouse?.name ?: String.empty
                )
            },
        typeInvoice = cpe.typeInvoice,
        serial = cpe.invoiceSerial,
        sequence = cpe.invoiceSequence,
        device = CpeCreateRequest.DeviceRequest(
            id = if (cpe.device.id.isBlank()) {
                // This uses the same per-field fallback to settings as the establishment above and
                // as createCreditNoteByIdCpe.
                SettingsCore.getDeviceId(sharedPreferences = sharedPreferences)
            } else {
                cpe.device.id
            },
            name = if (cpe.device.name.isBlank()) {
                SettingsCore.getDeviceName(sharedPreferences = sharedPreferences)
            } else {
                cpe.device.name
            }
        ),
        user = CpeCreateRequest.UserRequest(
            id = cpe.user.id,
            firstName = cpe.user.firstName,
            lastName = cpe.user.lastName
        ),
        issueDate = cpe.issueDate.time,
        customer = CpeCreateRequest.CustomerRequest(
            id = cpe.customerBillingInformation.id,
            typeDocumentIdentity = cpe.customerBillingInformation.documentIdentity.type,
            documentIdentityNumber = cpe.customerBillingInformation.documentIdentity.number,
            address = cpe.customerBillingInformation.address,
            businessName = cpe.customerBillingInformation.businessName.trim().let { if (it.isBlank()) "General" else it },
            email = cpe.customerBillingInformation.email,
            phone = if (cpe.customerBillingInformation.phone?.number.isNullOrBlank().not()) cpe.customerBillingInformation.phone?.getFullNumber() else null
        ),
        footer = CpeCreateRequest.FooterRequest(
            taxes = cpe.products
                .flatMap { cpeXProductEntity ->
                    cpeXProductEntity.taxes.map { cpeXProductXTaxEntity ->
                        cpeXProductXTaxEntity.copy(
                            price = cpeXProductEntity.quantity * cpeXProductXTaxEntity.price,
                            discount = cpeXProductEntity.quantity * cpeXProductXTaxEntity.discount
                        )
                    }
                }
                .groupBy { cpeXProductXTaxEntity -> cpeXProductXTaxEntity.tax.taxCodeType }
                .map { mapEntry ->
                    CpeCreateRequest.FooterRequest.TaxRequest(
                        id = mapEntry.value.first().tax.id,
                        name = mapEntry.value.first().tax.name,
                        isMain = mapEntry.value.first().tax.main,
                        isPercent = mapEntry.value.first().tax.percent,
                        value = Double.zero,
                        price = mapEntry.value.sumOf { cpeXProductXTaxEntity -> cpeXProductXTaxEntity.price },
                        discount = mapEntry.value.sumOf { cpeXProductXTaxEntity -> cpeXProductXTaxEntity.discount },
                        taxInternationalCode = mapEntry.value.first().tax.taxInternationalCode,
                        taxCodeType = mapEntry.value.first().tax.taxCodeType
                    )
                },
            subTotal = cpe.subTotal,
            total = cpe.total,
            tip = cpe.tip,
            taxedOperations = cpe.taxedOperations,
            exoneratedOperations = cpe.exoneratedOperations,
            freeOperations = cpe.freeOperations,
            inactiveOperations = cpe.inactiveOperations,
            discount = CpeCreateRequest.ValuePercentRequest(
                value = cpe.discount,
                percent = if (cpe.subTotal.isLteZero()) Double.zero else (cpe.discount * 100.0 / cpe.subTotal)
            ),
            payment = CpeCreateRequest.FooterRequest.PaymentRequest(
                cash = cpe.paymentCash,
                card = cpe.paymentCard,
                qr = cpe.paymentQR,
                change = cpe.paymentChange,
                thirdParty = cpe.paymentThirdParty,
                bankTransaction = cpe.paymentBankTransaction,
                creditNote = cpe.paymentCreditNote
            ),
            round = CpeCreateRequest.ValuePercentRequest(
                value = cpe.round,
                percent = Double.zero
            ),
            globalDiscount = CpeCreateRequest.ValuePercentRequest(
                value = cpe.globalDiscount,
                percent = if (cpe.subTotal + cpe.consumptionSurcharge.price - cpe.discount - cpe.consumptionSurcharge.discount <= Double.zero) {
                    // Both percentages are derived here. The discount percent is discount * 100 /
                    // subTotal, or 0 when subTotal <= 0; a discount of 5 on a subTotal of 50 gives
                    // 10. The globalDiscount percent uses the base subTotal + surcharge price -
                    // discount - surcharge discount, and is 0 when that base is not positive. For
                    // example, subTotal 100, surcharge 10, discount 5 and surcharge discount 5
                    // give a base of 100, so a global discount of 20 gives 20.
                    Double.zero
                } else {
                    // The base is recomputed here rather than stored, so it repeats the expression
                    // checked above. Changing one without the other would let a zero or negative
                    // base reach the division.
                    cpe.globalDiscount * 100.0 / (cpe.subTotal + cpe.consumptionSurcharge.price - cpe.discount - cpe.consumptionSurcharge.discount)
                }
            ),
            globalDiscountConsumptionSurcharge = cpe.consumptionSurchargeValueGlobalDiscount,
            mainTax = cpe.mainTax,
            consumptionSurcharge = if (cpe.applyConsumptionSurcharge.not()) null else CpeCreateRequest.ConsumptionSurchargeRequest(
                price = cpe.consumptionSurcharge.price,
                discount = cpe.consumptionSurcharge.discount,
                percent = cpe.consumptionSurcharge.percent
            )
        ),
        note = cpe.note,
        payments = cpe.payments.map { cpeXPaymentEntity ->
            CpeCreateRequest.PaymentRequest(
                id = cpeXPaymentEntity.id,
                paymentMethod = cpeXPaymentEntity.paymentMethod,
                subPaymentMethod = cpeXPaymentEntity.subPaymentMethod,
                amount = cpeXPaymentEntity.amount,
                tip = cpeXPaymentEntity.tip,
                received = cpeXPaymentEntity.received,
                `change` = cpeXPaymentEntity.change,
                idQR = cpeXPaymentEntity.idQR,
                idQRVoid = cpeXPaymentEntity.idQRVoid,
                idCpe = cpeXPaymentEntity.idCpe,
                cardBin = cpeXPaymentEntity.cardBin,
                cardPan = cpeXPaymentEntity.cardPan,
                cardAuthorizationCode = cpeXPaymentEntity.cardAuthorizationCode,
                cardReferenceCode = cpeXPaymentEntity.cardReferenceCode,
                cardVoucherCompany = cpeXPaymentEntity.cardVoucherCompany,
                cardVoucherCustomer = cpeXPaymentEntity.cardVoucherCustomer,
                thirdPartyReferenceCode = cpeXPaymentEntity.thirdPartyReferenceCode,
                bankAccount = cpeXPaymentEntity
                    .bankAccount
                    ?.let { bankAccountEntity ->
                        CpeCreateRequest.PaymentRequest.BankAccountRequest(
                            id = bankAccountEntity.id,
                            bank = bankAccountEntity.bank,
                            bankAccountType = bankAccountEntity.bankAccountType,
                            accountNumber = bankAccountEntity.number,
                            accountNumberCCI = bankAccountEntity.numberCCI,
                            transactionReferenceCode = cpeXPaymentEntity.bankTransactionReferenceCode ?: String.empty
                        )
                    },
                isVoid = cpeXPaymentEntity.isVoid,
                voidDate = cpeXPaymentEntity.voidDate?.time,
                cardIdRrn = cpeXPaymentEntity.cardIdRrn,
                acquirerType = cpeXPaymentEntity.acquirerType,
                cardNumber = null,
                paymentChannel = cpeXPaymentEntity.paymentChannel
            )
        },
        products = cpe.products.map { cpeXProductEntity ->
            CpeCreateRequest.ProductRequest(
                id = cpeXProductEntity.id,
                idProduct = cpeXProductEntity.product.id,
                productType = cpeXProductEntity.product.productType,
                unitMeasurementType = cpeXProductEntity.product.unitMeasurementType,
                name = cpeXProductEntity.product.name,
                price = cpeXProductEntity.product.price,
                quantity = cpeXProductEntity.quantity,
                discount = CpeCreateRequest.ValuePercentRequest(
                    value = cpeXProductEntity.discountValue,
                    percent = cpeXProductEntity.discountPercent
                ),
                note = cpeXProductEntity.note,
                description = cpeXProductEntity.description,
                serialNumber = cpeXProductEntity.serialNumber,
                sku = cpeXProductEntity.product.sku,
                idBatch = cpeXProductEntity.idBatch,
                batchName = cpeXProductEntity.batchName,
                consumptionSurcharge = if (cpeXProductEntity.applyConsumptionSurcharge.not()) null else CpeCreateRequest.ConsumptionSurchargeRequest(
                    price = cpeXProductEntity.consumptionSurcharge.price,
                    discount = cpeXProductEntity.consumptionSurcharge.discount,
                    percent = cpeXProductEntity.consumptionSurcharge.percent
                ),
                taxes = cpeXProductEntity.taxes.map { cpeXProductXTaxEntity ->
                    CpeCreateRequest.ProductRequest.ProductXTaxRequest(
                        id = cpeXProductXTaxEntity.tax.id,
                        name = cpeXProductXTaxEntity.tax.name,
                        isMain = cpeXProductXTaxEntity.tax.main,
                        isPercent = cpeXProductXTaxEntity.tax.percent,
                        value = cpeXProductXTaxEntity.tax.value,
                        price = cpeXProductXTaxEntity.price,
                        discount = cpeXProductXTaxEntity.discount,
                        taxInternationalCode = cpeXProductXTaxEntity.tax.taxInternationalCode,
                        taxCodeType = cpeXProductXTaxEntity.tax.taxCodeType
                    )
                },
                idUNSPSC = cpeXProductEntity.product.idUNSPSC,
                productTaxOperationType = cpeXProductEntity.product.taxOperationType,
                saleTaxOperationType = cpeXProductEntity.saleTaxOperationType,
                taxExemptionReasonCode = cpeXProductEntity.taxExemptionReasonCode,
                supportLicensePlate = cpeXProductEntity.product.supportLicensePlate,
                licensePlate = cpeXProductEntity.licensePlate,
                discountIndicator = cpeXProductEntity.discountIndicator
            )
        },
        exchangeRate = CpeCreateRequest.ExchangeRateRequest(
            sale = cpe.exchangeRate.sale,
            purchase = cpe.exchangeRate.purchase
        ),
        cpeIntegrationType = cpe.cpeIntegrationType,
        wayToPay = cpe.wayToPay,
        creditType = cpe.creditType,
        creditDays = cpe.creditDays,
        installments = cpe.installments,
        paymentState = cpe.paymentState,
        npsQualify = if (cpe.idNpsQualify.isNull() || cpe.npsRatingStyle.isNull()) {
            // NPS data is sent only when both idNpsQualify and npsRatingStyle are non-null; either
            // one alone sends null.
            null
        } else {
            // The non-null assertions rely on the check above. Any change to that condition must
            // keep both fields covered.
            CpeCreateRequest.NpsQualifyRequest(
                idNpsQualify = cpe.idNpsQualify!!,
                npsRatingStyle = cpe.npsRatingStyle!!
            )
        },
        shippingType = cpe.shippingType,
        appInfo = if (cpe.app.isNotNull() && cpe.appVersion.isNotNull()) {
            // App info likewise needs both app and appVersion to be non-null; otherwise appInfo is
            // null.
            AppInfoRequest(
                app = cpe.app!!,
                version = cpe.appVersion!!
            )
        } else {
            null
        }
    )

    /**
     * Maps to the local row. synced is always false for a new row (sync uploads it), warehouse id and name are
     * null when the device has none, and the customer phone is stored as separate prefix and
     * number.
     */
    private fun entityToDto(cpe: CpeEntity) = CpeDto(
        id = cpe.id,
        idCheckout = cpe.idCheckout,
        idParent = cpe.idParent,
        restoreStock = cpe.restoreStock,
        idCompany = cpe.company.id,
        companyBusinessName = cpe.company.businessName,
        companyFiscalAddress = cpe.company.fiscalAddress,
        companyDepartment = cpe.company.department,
        companyProvince = cpe.company.province,
        companyDistrict = cpe.company.district,
        companyUbigeo = cpe.company.ubigeo,
        companyTypeDocumentIdentity = cpe.company.documentIdentity.type,
        companyDocumentIdentityNumber = cpe.company.documentIdentity.number,
        companyEmail = cpe.company.email,
        companyPhone = cpe.company.phone.getFullNumber(),
        idEstablishment = cpe.establishment.id,
        establishmentName = cpe.establishment.name,
        establishmentAddress = cpe.establishment.address,
        establishmentIsRegisterInSunat = cpe.establishment.isRegisterInSunat,
        establishmentAnnexedCode = cpe.establishment.annexedCode,
        establishmentCanBilling = cpe.establishment.canBilling,
        idWarehouse = cpe.device.warehouse?.id,
        warehouseName = cpe.device.warehouse?.name,
        paymentState = cpe.paymentState,
        currency = cpe.currency,
        typeInvoice = cpe.typeInvoice,
        invoiceSerial = cpe.invoiceSerial,
        invoiceSequence = cpe.invoiceSequence,
        orderSerial = cpe.orderSerial,
        orderSequence = cpe.orderSequence,
        idDevice = cpe.device.id,
        deviceName = cpe.device.name,
        idUser = cpe.user.id,
        userFirstName = cpe.user.firstName,
        userLastName = cpe.user.lastName,
        issueDate = cpe.issueDate,
        idCustomerBillingInformation = cpe.customerBillingInformation.id,
        customerBillingInformationBusinessName = cpe.customerBillingInformation.businessName,
        customerBillingInformationTypeDocumentIdentity = cpe.customerBillingInformation.documentIdentity.type,
        customerBillingInformationDocumentIdentityNumber = cpe.customerBillingInformation.documentIdentity.number,
        customerBillingInformationAddress = cpe.customerBillingInformation.address,
        customerBillingInformationPhonePrefix = cpe.customerBillingInformation.phone?.prefix,
        customerBillingInformationPhoneNumber = cpe.customerBillingInformation.phone?.number,
        customerBillingInformationEmail = cpe.customerBillingInformation.email,
        subTotal = cpe.subTotal,
        discount = cpe.discount,
        round = cpe.round,
        globalDiscount = cpe.globalDiscount,
        total = cpe.total,
        tip = cpe.tip,
        mainTax = cpe.mainTax,
        applyConsumptionSurcharge = cpe.applyConsumptionSurcharge,
        consumptionSurchargeValueGlobalDiscount = cpe.consumptionSurchargeValueGlobalDiscount,
        consumptionSurchargeValuePrice = cpe.consumptionSurcharge.price,
        consumptionSurchargeValueDiscount = cpe.consumptionSurcharge.discount,
        consumptionSurchargePercent = cpe.consumptionSurcharge.percent,
        note = cpe.note,
        taxedOperations = cpe.taxedOperations,
        inactiveOperations = cpe.inactiveOperations,
        exoneratedOperations = cpe.exoneratedOperations,
        freeOperations = cpe.freeOperations,
        idDetraction = cpe.idDetraction,
        detractionName = cpe.detractionName,
        detractionAmount = cpe.detractionAmount,
        detractionPercent = cpe.detractionPercent,
        paymentCash = cpe.paymentCash,
        paymentCard = cpe.paymentCard,
        paymentQr = cpe.paymentQR,
        paymentChange = cpe.paymentChange,
        paymentThirdParty = cpe.paymentThirdParty,
        paymentBankTransaction = cpe.paymentBankTransaction,
        paymentCreditNote = cpe.paymentCreditNote,
        signature = cpe.signature,
        exchangeRateSale = cpe.exchangeRate.sale,
        exchangeRatePurchase = cpe.exchangeRate.purchase,
        hasCreditNote = cpe.hasCreditNote,
        synced = false,
        cpeIntegrationType = cpe.cpeIntegrationType,
        wayToPay = cpe.wayToPay,
        creditType = cpe.creditType,
        creditDays = cpe.creditDays,
        installments = cpe.installments,
        idNpsQualify = cpe.idNpsQualify,
        npsRatingStyle = cpe.npsRatingStyle,
        shippingType = cpe.shippingType,
        app = cpe.app,
        appVersion = cpe.appVersion,
        ack = cpe.ack
    )

}
