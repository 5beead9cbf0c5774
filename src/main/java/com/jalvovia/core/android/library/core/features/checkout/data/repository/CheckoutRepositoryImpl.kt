/*
 * Keeps checkouts for the current company in a local database and turns them into create requests
 * for the REST store. When a company uses the Zigma or InfoRest integration, completed checkouts
 * go there first to get a serial and sequence. A checkout is written through the DAO and its
 * discounts, payments, products and authorize actions through the injected child repositories,
 * with synced set to false. Pending rows are pushed by sync or by background coroutines through
 * the internal create. That method marks a row synced, confirms it with exists, marks it ack and
 * launches CheckoutCreateJob, and it resets synced on failure. Company, device, establishment and
 * token values are read from SharedPreferences through SettingsCore at call time.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.repository

import android.content.SharedPreferences
import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.base.android.library.base.core.network.ConnectionUtil
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.AppInfoRequest
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.LocationRequest
import com.jalvovia.base.android.library.base_model.base.DocumentIdentityEntity
import com.jalvovia.base.android.library.base_model.base.PhoneEntity
import com.jalvovia.common.android.library.enums.CheckoutFromEnum
import com.jalvovia.common.android.library.enums.CpeIntegrationTypeEnum
import com.jalvovia.common.android.library.enums.CreditTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.enums.NpsCustomerTypeEnum
import com.jalvovia.common.android.library.enums.NpsQualifyOriginEnum
import com.jalvovia.common.android.library.enums.NpsRatingStyleEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.enums.ProductSaleStateEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.SaleStateEnum
import com.jalvovia.common.android.library.enums.SaleVoidReasonTypeEnum
import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.jalvovia.common.android.library.enums.StateSaleEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.common.android.library.enums.TaxOperationTypeEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.hundred
import com.jalvovia.common.android.library.extensions_base.ifBlankNull
import com.jalvovia.common.android.library.extensions_base.ifEmptyNull
import com.jalvovia.common.android.library.extensions_base.isGtRound
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.round
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.utils.CustomerGeneral
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.authorize_action.domain.repository.AuthorizeActionReasonRepository
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dto.CheckoutDto
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dto.partial.CheckoutCustomerPartialDto
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dto.partial.CheckoutCustomerXBillingInformationPartialDto
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.CheckoutRestDataStore
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.request.CheckoutCreateRequest
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.request.CheckoutCreateRequest.ConsumptionSurchargeRequest
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.request.CheckoutCreateRequest.ProductRequest
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.request.CheckoutCreateRequest.StateSaleRequest
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.request.CheckoutSendToAnEmailRequest
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.request.CheckoutVoidRequest
import com.jalvovia.core.android.library.core.features.checkout.data.mapper.CheckoutDtoDataMapper
import com.jalvovia.core.android.library.core.features.checkout.data.mapper.CheckoutRestDataMapper
import com.jalvovia.core.android.library.core.features.checkout.data.mapper.CheckoutWithDetailDtoDataMapper
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutRepository
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutXAuthorizeActionRepository
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutXDiscountRepository
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutXPaymentRepository
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutXProductRepository
import com.jalvovia.core.android.library.core.features.company.domain.repository.CompanyRepository
import com.jalvovia.core.android.library.core.features.product.domain.repository.BundleItemProductRepository
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductRepository
import com.jalvovia.core.android.library.core.features.product.domain.utils.TaxUtils
import com.jalvovia.core.android.library.core_model.checkout.CheckoutEntity
import com.jalvovia.core.android.library.core_model.checkout.CheckoutIntegrationEntity
import com.jalvovia.core.android.library.core_model.checkout.CheckoutKpisEntity
import com.jalvovia.core.android.library.core_model.checkout.CheckoutXAuthorizeActionEntity
import com.jalvovia.core.android.library.core_model.checkout.CheckoutXProductEntity
import com.jalvovia.core.android.library.core_model.checkout.CheckoutXProductVoidEntity
import com.jalvovia.core.android.library.core_model.company.CompanyEntity
import com.jalvovia.core.android.library.core_model.company.ConsumptionSurchargeEntity
import com.jalvovia.core.android.library.core_model.customer.CustomerEntity
import com.jalvovia.core.android.library.core_model.customer.CustomerXBillingInformationEntity
import com.jalvovia.core.android.library.core_model.device.DeviceEntity
import com.jalvovia.core.android.library.core_model.establishment.EstablishmentEntity
import com.jalvovia.core.android.library.core_model.product.TaxEntity
import com.jalvovia.core.android.library.core_model.settings.ExchangeRateEntity
import com.jalvovia.core.android.library.core_model.user.UserEntity
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject


/**
 * Takes the database, REST store, connectivity helper and preferences by constructor. Every other
 * repository comes from Koin through inject, which resolves on first use, so they must be
 * registered before any method that reads them runs. The three mappers are created lazily and then
 * reused by this instance. Methods run on the caller's dispatcher, except the fire-and-forget
 * uploads, which start their own CoroutineScope on Dispatchers.IO.
 */
class CheckoutRepositoryImpl(
    private val companyDatabase: CompanyDatabase,
    private val checkoutRestDataStore: CheckoutRestDataStore,
    private val connectionUtil: ConnectionUtil,
    private val sharedPreferences: SharedPreferences,
) : CheckoutRepository, KoinComponent {
    /**
     * Read by create and completedById to choose the integration by cpeIntegrationType and to get
     * its endpoint. It is also passed into the InfoRest product mappers for the company's
     * consumption surcharge settings.
     */
    private val companyRepository by inject<CompanyRepository>()
    /**
     * This and the next three repositories store and delete the child rows keyed by checkout id.
     * create and deleteById call them in the same order: discounts, payments, products, authorize
     * actions.
     */
    private val checkoutXDiscountRepository by inject<CheckoutXDiscountRepository>()
    private val checkoutXPaymentRepository by inject<CheckoutXPaymentRepository>()
    /**
     * create hands it a checkout's products flattened one level: each top-level product followed
     * by its own products list. Deeper nesting under those is not expanded by that flatMap.
     * Example: A with child B, where B has child C, stores A and B.
     */
    private val checkoutXProductRepository by inject<CheckoutXProductRepository>()
    private val checkoutXAuthorizeActionRepository by inject<CheckoutXAuthorizeActionRepository>()
    /**
     * Used only by getByIdRemote, to fill in reasons that the remote response carries with an id
     * but a blank name.
     */
    private val authorizeActionReasonRepository by inject<AuthorizeActionReasonRepository>()
    /**
     * Read only for bundle products in the InfoRest path. There the full product is reloaded so
     * TaxUtils can compute the price with taxes.
     */
    private val productRepository by inject<ProductRepository>()
    /**
     * Read only for bundle children in the InfoRest path. It fetches the bundle item by the line's
     * idBundleItem and product id.
     */
    private val bundleItemProductRepository by inject<BundleItemProductRepository>()

    /**
     * Maps a plain checkout row without detail; used by getById when isFull is false.
     */
    private val checkoutDtoDataMapper by lazy { CheckoutDtoDataMapper() }
    /**
     * Maps a checkout row with its detail. getById uses it with isFull true, and sync uses it for
     * each pending row.
     */
    private val checkoutWithDetailDtoDataMapper by lazy { CheckoutWithDetailDtoDataMapper() }
    /**
     * Takes the same preferences instance; maps the REST store's get response for getByIdRemote.
     */
    private val checkoutRestDataMapper by lazy { CheckoutRestDataMapper(sharedPreferences) }

    /**
     * Works in three steps whose order matters. For a completed checkout the integration is called
     * and awaited, then the checkout and its child rows are stored, then a background upload
     * starts. The integration call has no try, so a failure there leaves create before anything is
     * written locally. The result is the integration's serial and sequence, or null when the
     * checkout is not completed or the company's type is neither Zigma nor InfoRest.
     */
    override suspend fun create(checkout: CheckoutEntity): CheckoutIntegrationEntity? {
        // The company id comes from preferences. companyRepository.get is called even for an
        // incomplete checkout, whose path then never reads the company.
        val company = companyRepository.get(SettingsCore.getCompanyId(sharedPreferences))
        var checkoutIntegration: CheckoutIntegrationEntity? = null

        if (checkout.completed) {
            when (company.cpeIntegrationType) {
                CpeIntegrationTypeEnum.Zigma -> {
                    // The value named request is what createZigma returns, and its serial and
                    // sequence become the result. The payload is the Zigma form, which always
                    // carries customer and billing sections and falls back to the general customer
                    // when they are missing.
                    val request = checkoutRestDataStore.createZigma(company.cpeIntegrationEndpoint, entityToCreateZigmaRequest(checkout))
                    checkoutIntegration = CheckoutIntegrationEntity(
                        serial = request.serial,
                        sequence = request.sequence
                    )
                }

                CpeIntegrationTypeEnum.InfoRest -> {
                    // The request is built before the call because the InfoRest payload needs
                    // suspend work: bundle products are priced by reading the product and bundle
                    // item repositories.
                    val request = checkoutEntityToCreateInforestRequest(company, checkout)
                    val response = checkoutRestDataStore.createInforest(company.cpeIntegrationEndpoint, request)

                    checkoutIntegration = CheckoutIntegrationEntity(
                        serial = response.serial,
                        sequence = response.sequence,
                    )
                }

                else -> {}
            }
        }

        // Local storage happens for every checkout, completed or not. entityToDto writes synced =
        // false, and the internal create later sets it to true once the REST store accepts the
        // request.
        val checkoutDao = companyDatabase.checkoutDao()
        checkoutDao.add(entityToDto(checkout))
        // An empty list is passed as an empty array.
        checkoutXDiscountRepository.add(checkout.discounts.toTypedArray())
        // Payments are stored as they arrive; this method does not check their ids.
        checkoutXPaymentRepository.add(checkout.payments.toTypedArray())
        // Each product is stored together with its nested products.
        checkoutXProductRepository.add(checkout.products.flatMap { listOf(it) + it.products }.toTypedArray())
        // Authorize actions are stored last. If any earlier add throws, this add and the
        // background upload never run, and the checkout row already added stays in the database.
        checkoutXAuthorizeActionRepository.add(checkout.authorizeActions.toTypedArray())

        // Completed checkouts are sent to the backend in the background when online.
        if (checkout.completed && connectionUtil.internet) {
            // The launched coroutine belongs to a new scope that nothing cancels or awaits, so
            // create returns the integration result right away. It sends the Zigma-form payload
            // for every integration type. The internal create it calls rethrows some failures, and
            // the catch here prints them.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // This resolves to the internal create that takes a CheckoutCreateRequest, not
                    // to this overload, because the argument is a request rather than an entity.
                    create(entityToCreateZigmaRequest(checkout))
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }

        return checkoutIntegration
    }

    /**
     * Removes the checkout row first and then its discounts, payments, products and authorize
     * actions by checkout id. The calls are not grouped, so a failure part way leaves the later
     * child rows in place. No REST call is made, so a checkout already uploaded stays on the
     * backend.
     */
    override suspend fun deleteById(id: String) {
        val db = companyDatabase.checkoutDao()
        db.deleteById(id)
        // Each local val only copies the injected property; the delete calls would behave the same
        // on the property directly.
        val checkoutXDiscountRepository = checkoutXDiscountRepository
        checkoutXDiscountRepository.deleteByIdCheckout(id)
        val checkoutXPaymentRepository = checkoutXPaymentRepository
        checkoutXPaymentRepository.deleteByIdCheckout(id)
        val checkoutXProductRepository = checkoutXProductRepository
        checkoutXProductRepository.deleteByIdCheckout(id)
        val checkoutXAuthorizeActionRepository = checkoutXAuthorizeActionRepository
        checkoutXAuthorizeActionRepository.deleteByIdCheckout(id)
    }

    /**
     * Marks the stored checkout completed with the given issue date and reloads it with detail.
     * For Zigma companies it then awaits the integration to get a serial and sequence. Every other
     * integration type, InfoRest included, returns null here. When online, completedByIdCreate is
     * launched in the background with the reloaded checkout.
     */
    override suspend fun completedById(
        id: String,
        issueDate: Date
    ): CheckoutIntegrationEntity? {
        val companyRepository = companyRepository
        // Read from preferences on each call, so the company is the one selected at the moment of
        // completion.
        val idCompany = SettingsCore.getCompanyId(sharedPreferences)
        val company = companyRepository.get(idCompany)

        val db = companyDatabase.checkoutDao()
        // Must run before getById, so that the reload carries completed = true and the new
        // issueDate into the Zigma payload and the background call.
        db.updateCompleted(id, true, issueDate)

        // Throws Failure.EmptyData when the id has no row, but only after updateCompleted has
        // already run.
        val checkout = getById(id, true)

        var checkoutIntegrationEntity: CheckoutIntegrationEntity? = null
        // Only Zigma is checked; companies using InfoRest get no integration call on this path.
        if (company.cpeIntegrationType == CpeIntegrationTypeEnum.Zigma) {
            val cpeIntegrationEndpoint = company.cpeIntegrationEndpoint
            val checkoutCreateRequest = entityToCreateZigmaRequest(checkout)
            // This call is awaited. If it throws, the checkout stays completed locally, nothing is
            // returned and completedByIdCreate is never launched.
            val checkoutCreateZigmaResponse =
                checkoutRestDataStore.createZigma(cpeIntegrationEndpoint, checkoutCreateRequest)
            // Built positionally: the first argument is the serial and the second the sequence.
            checkoutIntegrationEntity = CheckoutIntegrationEntity(
                checkoutCreateZigmaResponse.serial,
                checkoutCreateZigmaResponse.sequence
            )
        }

        if (connectionUtil.internet) {
            // This launch is not awaited: the method returns before completedByIdCreate finishes, and
            // the call runs only when connectionUtil reports internet at this moment.
            CoroutineScope(Dispatchers.IO).launch  {
                // Receives the full checkout as reloaded above. The method's return does not wait
                // for it, and an exception thrown inside is not caught in this block.
                completedByIdCreate(checkout)
            }
        }

        return checkoutIntegrationEntity
    }

    /**
     * Picks the DAO query by isFull. With false it reads only the checkout row and maps it with
     * checkoutDtoDataMapper. With true it reads the row with its detail and maps it with
     * checkoutWithDetailDtoDataMapper. Both branches throw Failure.EmptyData when the DAO returns
     * null, so a missing id never reaches a mapper.
     */
    override suspend fun  getById(id: String, isFull: Boolean): CheckoutEntity =
        // Conección con la base de datos
        if(!isFull){
            val db = companyDatabase.checkoutDao()
            val dto = db.getById(id)
            // The null check comes before mapping, so the mapper never receives a missing row; the
            // detail branch repeats the same check.
            if (dto.isNull()) {
                throw Failure.EmptyData
            }
            val mapper = checkoutDtoDataMapper
            mapper.map(dto)
        }else{
            val db = companyDatabase.checkoutDao()
            // completedById uses this branch, so the entity it sends includes the nested lists
            // that the request mappers read.
            val dto = db.getWithDetailById(id)
            if (dto.isNull()) {
                throw Failure.EmptyData
            }
            val mapper = checkoutWithDetailDtoDataMapper
            mapper.map(dto)
        }

    /**
     * Fetches one checkout from the REST store, maps it and then fills in authorize action
     * reasons. Each action is handled on its own: when a lookup throws, the error is printed and
     * that action keeps its original reason, so one bad reason does not fail the whole call.
     * Lookups run one after another, one repository call per qualifying action. Example: three
     * actions where only the second has an id and a blank name cause a single getById call.
     */
    override suspend fun getByIdRemote(id: String): CheckoutEntity? {
        return checkoutRestDataMapper.map(checkoutRestDataStore.get(id)).let { checkout ->
            checkout.copy(
                authorizeActions = checkout.authorizeActions.map { checkoutXAuthorizeActionEntity ->
                    try {
                        // Only reasons that have an id but no name are looked up
                        if (checkoutXAuthorizeActionEntity.authorizeActionReason.id.isNotBlank()
                            && checkoutXAuthorizeActionEntity.authorizeActionReason.name.isBlank()) {
                            // The whole reason object is replaced by the repository's result, not
                            // just its name.
                            checkoutXAuthorizeActionEntity.copy(
                                authorizeActionReason = authorizeActionReasonRepository.getById(
                                    checkoutXAuthorizeActionEntity.authorizeActionReason.id
                                )
                            )
                        } else
                            checkoutXAuthorizeActionEntity
                    } catch (e: Exception) {
                        // Any exception thrown by the lookup lands here. The stack trace is
                        // printed and the action is returned unchanged.
                        e.printStackTrace()
                        checkoutXAuthorizeActionEntity
                    }
                }
            )
        }
    }

    /**
     * Forwards every filter to the REST store in the same order and maps each summary row to a
     * CheckoutEntity. A customer whose typeDocumentIdentity is Ruc becomes Company, and any other
     * or missing type becomes Person. documentIdentity is set only when both the type and the
     * number are present. Missing saleState, paymentState and wayToPay become Completed, Paid and
     * Cash. When authorizationActions is true, authorizeActions holds one empty placeholder
     * entity, so a non-empty check matches the flag; otherwise the list is empty.
     */
    override suspend fun list(
        idEstablishment: String,
        page: Int,
        size: Int,
        currency: CurrencyEnum,
        term: String?,
        startDate: Date,
        endDate: Date,
        wayToPay: WayToPayEnum?,
        paymentMethods: List<PaymentMethodEnum>,
        subPaymentMethods: List<SubPaymentMethodEnum>,
        typeInvoice: TypeInvoiceEnum?,
        creditType: CreditTypeEnum?,
        saleState: SaleStateEnum?,
        paymentState: PaymentStateEnum?,
        npsQualify: Boolean?,
        npsCustomerType: NpsCustomerTypeEnum?,
        npsQualifyOrigin: NpsQualifyOriginEnum?,
        annulledProducts: Boolean?,
        onTheHouseProducts: Boolean?,
        discountedProducts: Boolean?,
        freeProducts: Boolean?,
        authorizationActions: Boolean?
    ): List<CheckoutEntity> {
        // List rows carry only summary fields, so the rest of each entity is filled with fixed
        // values: amounts are zero and the three dates all take issueDate. These entities are for listing and must not be read as full checkout
        // totals; use getByIdRemote for the complete record.
        return checkoutRestDataStore.list(
            idEstablishment,
            page,
            size,
            currency,
            term,
            startDate,
            endDate,
            wayToPay,
            paymentMethods,
            subPaymentMethods,
            typeInvoice,
            creditType,
            saleState,
            paymentState,
            npsQualify,
            npsCustomerType,
            npsQualifyOrigin,
            annulledProducts,
            onTheHouseProducts,
            discountedProducts,
            freeProducts,
            authorizationActions
        )
            .map { checkoutListResponse ->
                CheckoutEntity(
                    id = checkoutListResponse.id,
                    orderSerial = checkoutListResponse.orderSerial,
                    orderSequence = checkoutListResponse.orderSequence,
                    customer = checkoutListResponse.customer?.let { customerListResponse ->
                        CustomerEntity(
                            id = customerListResponse.id,
                            type = if (customerListResponse.typeDocumentIdentity.isNotNull() && customerListResponse.typeDocumentIdentity == TypeDocumentIdentityEnum.Ruc)
                                EntityTypeEnum.Company
                            else
                                EntityTypeEnum.Person,
                            documentIdentity = if (customerListResponse.typeDocumentIdentity.isNull() || customerListResponse.documentIdentityNumber.isNull())
                                null
                            else
                                DocumentIdentityEntity(
                                    type = customerListResponse.typeDocumentIdentity!!,
                                    number = customerListResponse.documentIdentityNumber!!
                                ),
                            businessName = customerListResponse.businessName,
                            commercialName = customerListResponse.commercialName,
                            firstName = customerListResponse.firstName,
                            lastName = customerListResponse.lastName,
                            email = customerListResponse.email,
                            phone = customerListResponse.phoneNumber?.let {
                                // Only the number is copied, so the prefix keeps PhoneEntity's
                                // default. A null phoneNumber leaves phone null.
                                PhoneEntity(
                                    number = it
                                )
                            }
                        )
                    },
                    issueDate = checkoutListResponse.issueDate,
                    orderStartDate = checkoutListResponse.issueDate,
                    orderEndDate = checkoutListResponse.issueDate,
                    total = checkoutListResponse.total,
                    currency = checkoutListResponse.currency,
                    establishment = EstablishmentEntity(
                        id = checkoutListResponse.idEstablishment,
                        name = checkoutListResponse.establishmentName
                    ),
                    channel = checkoutListResponse.channel,
                    typeInvoice = checkoutListResponse.typeInvoice,
                    saleState = checkoutListResponse.saleState ?: SaleStateEnum.Completed,
                    stateSale = checkoutListResponse.stateSale,
                    paymentState = checkoutListResponse.paymentState
                        ?: PaymentStateEnum.Paid,
                    shippingType = ShippingTypeEnum.PickUp,
                    subTotal = Double.zero,
                    discount = Double.zero,
                    tip = Double.zero,
                    consumptionSurcharge = ConsumptionSurchargeEntity(),
                    exchangeRate = ExchangeRateEntity(),
                    device = DeviceEntity(),
                    cashier = UserEntity(),
                    seller = UserEntity(),
                    checkoutFrom = CheckoutFromEnum.MakeSale,
                    wayToPay = checkoutListResponse.wayToPay.takeIf { it.isNotNull() }
                        ?: WayToPayEnum.Cash,
                    creditType = null,
                    applyExternalBilling = checkoutListResponse.applyExternalBilling,
                    authorizeActions = if (checkoutListResponse.authorizationActions == true) listOf(CheckoutXAuthorizeActionEntity()) else listOf()
                )
            }
    }

    /**
     * Takes the same filters as list, except page and size, and passes them to the REST store in
     * the same order.
     */
    override suspend fun getKpis(
        idEstablishment: String,
        currency: CurrencyEnum,
        term: String?,
        startDate: Date,
        endDate: Date,
        wayToPay: WayToPayEnum?,
        paymentMethods: List<PaymentMethodEnum>,
        subPaymentMethods: List<SubPaymentMethodEnum>,
        typeInvoice: TypeInvoiceEnum?,
        creditType: CreditTypeEnum?,
        saleState: SaleStateEnum?,
        paymentState: PaymentStateEnum?,
        npsQualify: Boolean?,
        npsCustomerType: NpsCustomerTypeEnum?,
        npsQualifyOrigin: NpsQualifyOriginEnum?,
        annulledProducts: Boolean?,
        onTheHouseProducts: Boolean?,
        discountedProducts: Boolean?,
        freeProducts: Boolean?,
        authorizationActions: Boolean?
    ): CheckoutKpisEntity {
        // A single REST call; no local data is read, so KPIs need a connection.
        val checkoutKpis = checkoutRestDataStore.getKpis(
            idEstablishment,
            currency,
            term,
            startDate,
            endDate,
            wayToPay,
            paymentMethods,
            subPaymentMethods,
            typeInvoice,
            creditType,
            saleState,
            paymentState,
            npsQualify,
            npsCustomerType,
            npsQualifyOrigin,
            annulledProducts,
            onTheHouseProducts,
            discountedProducts,
            freeProducts,
            authorizationActions
        )
        // The eight values are passed by position, so their order must match CheckoutKpisEntity's
        // constructor: cash, card, qr, thirdParty, bankTransaction, other, credit, pendingPaid.
        return CheckoutKpisEntity(
            checkoutKpis.cash,
            checkoutKpis.card,
            checkoutKpis.qr,
            checkoutKpis.thirdParty,
            checkoutKpis.bankTransaction,
            checkoutKpis.other,
            checkoutKpis.credit,
            checkoutKpis.pendingPaid
        )
    }

    /**
     * Changes only the local row. None of the update methods below call the REST store or touch
     * the synced or ack columns.
     */
    override suspend fun updateCreditDays(id: String, creditDays: Int) {
        companyDatabase.checkoutDao().updateCreditDays(id, creditDays)
    }

    /**
     * Writes a partial row whose fields are built by position from the customer. With a null
     * customer every field except the checkout id is null, so the DAO receives a customer with no
     * values. The argument order must follow CheckoutCustomerPartialDto.
     */
    override suspend fun updateCustomer(id: String, customer: CustomerEntity?) {
        companyDatabase.checkoutDao().updateCustomer(
            CheckoutCustomerPartialDto(
                id,
                customer?.id,
                customer?.type,
                customer?.businessName,
                customer?.commercialName,
                customer?.firstName,
                customer?.lastName,
                customer?.documentIdentity?.type,
                customer?.documentIdentity?.number,
                customer?.phone?.prefix,
                customer?.phone?.number,
                customer?.email
            )
        )
    }

    /**
     * Same pattern for billing information: a null argument yields a partial row with only the
     * checkout id set. The fields are positional, so their order must follow
     * CheckoutCustomerXBillingInformationPartialDto.
     */
    override suspend fun updateBillingCustomer(
        id: String,
        customerXBillingInformation: CustomerXBillingInformationEntity?
    ) {
        companyDatabase.checkoutDao().updateCustomerXBillingInformation(
            CheckoutCustomerXBillingInformationPartialDto(
                id,
                customerXBillingInformation?.id,
                customerXBillingInformation?.documentIdentity?.type,
                customerXBillingInformation?.documentIdentity?.number,
                customerXBillingInformation?.businessName,
                customerXBillingInformation?.address,
                customerXBillingInformation?.phone?.prefix,
                customerXBillingInformation?.phone?.number,
                customerXBillingInformation?.email
            )
        )
    }

    /**
     * Stores idNpsQualify and npsRatingStyle together. The request mappers send npsQualify only
     * when both are non-null.
     */
    override suspend fun updateNpsQualify(
        id: String,
        idNpsQualify: String,
        npsRatingStyle: NpsRatingStyleEnum
    ) {
        companyDatabase.checkoutDao().updateNpsQualify(id, idNpsQualify, npsRatingStyle)
    }

    /**
     * The request mappers turn a blank serial or sequence into null, so storing blank strings here
     * means none is sent.
     */
    override suspend fun updateOrderSerialSequence(
        id: String,
        serial: String,
        sequence: String
    ) {
        companyDatabase.checkoutDao().updateOrderSerialSequence(id, serial, sequence)
    }

    /**
     * typeInvoice and applyExternalBilling are written in one DAO call, so they change together.
     */
    override suspend fun updateTypeInvoice(
        id: String,
        typeInvoice: TypeInvoiceEnum,
        applyExternalBilling: Boolean
    ) {
        companyDatabase.checkoutDao().updateTypeInvoice(id, typeInvoice, applyExternalBilling)
    }

    override suspend fun updateTip(id: String, tip: Double) {
        companyDatabase.checkoutDao().updateTip(id, tip)
    }

    /**
     * Only the current state is stored. The history sent with a create request is rebuilt from it
     * by getStatesFromState, with every entry stamped with issueDate.
     */
    override suspend fun updateStateSale(id: String, stateSale: StateSaleEnum) {
        companyDatabase.checkoutDao().updateStateSale(id, stateSale)
    }

    override suspend fun updatePaymentState(id: String, paymentState: PaymentStateEnum) {
        companyDatabase.checkoutDao().updatePaymentState(id, paymentState)
    }

    /**
     * creditType may be null. creditDays and installments are written as given, zero included.
     */
    override suspend fun updateWayToPay(
        id: String,
        wayToPay: WayToPayEnum,
        creditType: CreditTypeEnum?,
        creditDays: Int,
        installments: Int
    ) {
        companyDatabase.checkoutDao().updateWayToPay(
            id,
            wayToPay,
            creditType,
            creditDays,
            installments
        )
    }

    /**
     * Voids the checkout on the backend only; this method changes nothing locally. The
     * establishment comes from preferences rather than from the checkout. The warehouse id is null
     * when getDeviceWarehouseIdOrNull finds none for the device.
     */
    override suspend fun void(
        id: String,
        saleVoidReasonType: SaleVoidReasonTypeEnum,
        saleVoidReason: String?,
        productsToRestock: List<CheckoutXProductVoidEntity>
    ) {
        val currentEstablishmentId = SettingsCore.getEstablishmentId(sharedPreferences)
        val currentDeviceWarehouseId = SettingsCore.getDeviceWarehouseIdOrNull(sharedPreferences)
        // Each product to restock becomes its id and quantity; an empty list sends an empty
        // restock list.
        val productsToRestockRequest = productsToRestock.map {
            CheckoutVoidRequest.ProductToRestockRequest(
                it.id,
                it.quantity
            )
        }
        // The request is built positionally: restock list, reason text, reason type, establishment
        // id, warehouse id.
        checkoutRestDataStore.void(
            id,
            CheckoutVoidRequest(
                productsToRestockRequest,
                saleVoidReason,
                saleVoidReasonType,
                currentEstablishmentId,
                currentDeviceWarehouseId
            )
        )
    }

    /**
     * Backend only; the checkout id and email are passed as given.
     */
    override suspend fun sendCopyToAnEmail(id: String, email: String) {
        checkoutRestDataStore.sendToAnEmail(CheckoutSendToAnEmailRequest(id, email))
    }

    /**
     * Uploads locally stored checkouts that the DAO lists as pending sync, building each request
     * with entityToCreateRequest. It returns at once when no company is selected or no user token
     * is stored. It needs a connection at the start of each pass.
     */
    override suspend fun sync() {
        val currentCompanyId = SettingsCore.getCompanyIdOrNull(sharedPreferences)
        if (currentCompanyId.isNullOrBlank())
            return

        val userToken = SettingsCore.getUserTokenOrNull(sharedPreferences)
        if (userToken.isNullOrBlank())
            return

        // Set when an upload throws Failure.TokenExpired; the while condition checks it between
        // passes.
        var isTokenExpiredOrInvalid = false

        // Each pass re-reads the pending list, so checkouts still pending after a pass are sent
        // again. The loop stops when the connection drops, a token failure is seen, any other
        // upload failure ends a pass, or nothing is left pending.
        while (connectionUtil.getInternet() && !isTokenExpiredOrInvalid) {
            val checkouts =
                companyDatabase.checkoutDao().listWithDetailPendingSync()
            // Returning here is the normal end of a sync, once nothing is left pending.
            if (checkouts.isEmpty())
                return

            val mapper = checkoutWithDetailDtoDataMapper
            // Reset for every pass, so only a failure in the current batch ends the sync.
            var otherFailure = false
            checkouts.map { mapper.map(it) }
                .forEach { checkout ->
                    try {
                        // BadRequest and duplicate-id conflicts are handled inside the internal
                        // create and never reach the catch here. They count as sent and do not end
                        // the sync. A failure after the first REST call is also swallowed there:
                        // it resets synced and is only printed.
                        create(entityToCreateRequest(checkout))
                    } catch (ex: Exception) {
                        // An expired token ends the sync. Any other exception is noted so that one
                        // failing checkout does not stop the rest of the batch, and the sync ends
                        // after this pass. The
                        // current batch is still finished after the flag is set, and the loop
                        // condition is checked only between passes.
                        if (ex is Failure.TokenExpired)
                            isTokenExpiredOrInvalid = true
                        else
                            otherFailure = true
                    }
                }
            if (otherFailure)
                return
        }
    }

    /**
     * Sends one request to the REST store and records the outcome on the local row. A BadRequest,
     * or a Conflict whose message reports an existing order, is treated as delivered; any other
     * failure is rethrown before the row is touched. After synced is set, exists confirms the
     * checkout unless one of those flags is set, then ack is set and CheckoutCreateJob is
     * launched. If any of these later steps throws, synced is set back to false and the error is
     * not rethrown.
     */
    internal suspend fun create(checkoutCreateRequest: CheckoutCreateRequest) {
        // These flags record how the first call failed, so the second step can skip the exists
        // check when the backend refused the checkout or already holds it.
        var badRequest = false
        var conflict = false

        try {
            checkoutRestDataStore.create(
                checkoutCreateRequest = checkoutCreateRequest
            )
        } catch (exception: Exception) {
            when (exception) {
                is Failure.BadRequest -> {
                    badRequest = true
                }
                is Failure.Conflict -> {
                    // A conflict caused by an already existing checkout counts as sent
                    val msg = exception.msg.uppercase()
                    if (msg.contains("duplicate key error collection".uppercase()) ||
                        msg.contains("Ya existe un pedido con id".uppercase())
                    ) {
                        conflict = true
                    } else {
                        // An unrelated Conflict is rethrown before updateSynced, so the row keeps
                        // its previous synced value.
                        throw exception
                    }
                }
                else -> throw exception
            }
        }

        // Reached on success, BadRequest or a duplicate conflict. Example: a duplicate-key
        // conflict sets conflict, marks synced here, skips exists and marks ack below.
        companyDatabase.checkoutDao().updateSynced(
            id = checkoutCreateRequest.id,
            synced = true
        )

        try {
            if (badRequest || conflict) {
                // ignore
            } else {
                // Confirms the checkout on the backend. If this call throws, ack is not set and
                // synced is reset in the catch below.
                checkoutRestDataStore.exists(
                    id = checkoutCreateRequest.id
                )
            }

            // ack is set only after exists has returned or was skipped.
            companyDatabase.checkoutDao().updateAck(
                id = checkoutCreateRequest.id,
                ack = true
            )

            // Starts CheckoutCreateJob with this repository and the same request in a new IO
            // scope. It is not awaited, and failures inside it are not seen by this catch.
            CoroutineScope(Dispatchers.IO).launch(
                block = CheckoutCreateJob(
                    checkoutRepository = this@CheckoutRepositoryImpl,
                    checkoutCreateRequest = checkoutCreateRequest
                )
            )
        } catch (exception: Exception) {
            exception.printStackTrace()

            // Undoes the synced mark set above. The exception is printed but not passed on, so
            // sync does not count it as a failure.
            companyDatabase.checkoutDao().updateSynced(
                id = checkoutCreateRequest.id,
                synced = false
            )
        }
    }

    /**
     * Rebuilds a state history for the create request. Each state brings every earlier state in
     * the order New, Confirmed, Attending, Ready, Sent, Delivered, all stamped with issueDate and
     * the cashier. Example: Ready gives four entries, New to Ready. The when is an expression
     * without else, so every StateSaleEnum value needs a branch here or the code will not compile.
     */
    private fun getStatesFromState(
        issueDate: Date,
        cashier: UserEntity,
        stateSale: StateSaleEnum,
        shippingType: ShippingTypeEnum
    ): List<StateSaleRequest> {

        return when (stateSale) {
            // New gives a one-entry list.
            StateSaleEnum.New -> {
                listOf(
                    StateSaleRequest(
                        idStateSale = StateSaleEnum.New.id,
                        modifiedAt = issueDate.time,
                        idUser = cashier.id,
                        userFirstName = cashier.firstName,
                        userLastName = cashier.lastName
                    )
                )
            }
            StateSaleEnum.Confirmed -> {
                listOf(
                    StateSaleRequest(
                        idStateSale = StateSaleEnum.New.id,
                        modifiedAt = issueDate.time,
                        idUser = cashier.id,
                        userFirstName = cashier.firstName,
                        userLastName = cashier.lastName
                    ),
                    StateSaleRequest(
                        idStateSale = StateSaleEnum.Confirmed.id,
                        modifiedAt = issueDate.time,
                        idUser = cashier.id,
                        userFirstName = cashier.firstName,
                        userLastName = cashier.lastName
                    )
                )
            }
            StateSaleEnum.Attending -> {
                listOf(
                    StateSaleRequest(
                        idStateSale = StateSaleEnum.New.id,
                        modifiedAt = issueDate.time,
                        idUser = cashier.id,
                        userFirstName = cashier.firstName,
                        userLastName = cashier.lastName
                    ),
                    StateSaleRequest(
                        idStateSale = StateSaleEnum.Confirmed.id,
                        modifiedAt = issueDate.time,
                        idUser = cashier.id,
                        userFirstName = cashier.firstName,
                        userLastName = cashier.lastName
                    ),
                    StateSaleRequest(
                        idStateSale = StateSaleEnum.Attending.id,
                        modifiedAt = issueDate.time,
                        idUser = cashier.id,
                        userFirstName = cashier.firstName,
                        userLastName = cashier.lastName
                    )
                )
            }
            StateSaleEnum.Ready -> {
                listOf(
                    StateSaleRequest(
                        idStateSale = StateSaleEnum.New.id,
                        modifiedAt = issueDate.time,
                        idUser = cashier.id,
                        userFirstName = cashier.firstName,
                        userLastName = cashier.lastName
                    ),
                    StateSaleRequest(
                        idStateSale = StateSaleEnum.Confirmed.id,
                        modifiedAt = issueDate.time,
                        idUser = cashier.id,
                        userFirstName = cashier.firstName,
                        userLastName = cashier.lastName
                    ),
                    StateSaleRequest(
                        idStateSale = StateSaleEnum.Attending.id,
                        modifiedAt = issueDate.time,
                        idUser = cashier.id,
                        userFirstName = cashier.firstName,
                        userLastName = cashier.lastName
                    ),
                    StateSaleRequest(
                        idStateSale = StateSaleEnum.Ready.id,
                        modifiedAt = issueDate.time,
                        idUser = cashier.id,
                        userFirstName = cashier.firstName,
                        userLastName = cashier.lastName
                    )
                )
            }
            StateSaleEnum.Sent -> {
                listOf(
                    StateSaleRequest(
                        idStateSale = StateSaleEnum.New.id,
                        modifiedAt = issueDate.time,
                        idUser = cashier.id,
                        userFirstName = cashier.firstName,
                        userLastName = cashier.lastName
                    ),
                    StateSaleRequest(
                        idStateSale = StateSaleEnum.Confirmed.id,
                        modifiedAt = issueDate.time,
                        idUser = cashier.id,
                        userFirstName = cashier.firstName,
                        userLastName = cashier.lastName
                    ),
                    StateSaleRequest(
                        idStateSale = StateSaleEnum.Attending.id,
                        modifiedAt = issueDate.time,
                        idUser = cashier.id,
                        userFirstName = cashier.firstName,
                        userLastName = cashier.lastName
                    ),
                    StateSaleRequest(
                        idStateSale = StateSaleEnum.Ready.id,
                        modifiedAt = issueDate.time,
                        idUser = cashier.id,
                        userFirstName = cashier.firstName,
                        userLastName = cashier.lastName
                    ),
                    StateSaleRequest(
                        idStateSale = StateSaleEnum.Sent.id,
                        modifiedAt = issueDate.time,
                        idUser = cashier.id,
                        userFirstName = cashier.firstName,
                        userLastName = cashier.lastName
                    )
                )
            }
            // Delivered depends on shippingType: only Delivery includes Sent.
            StateSaleEnum.Delivered -> {
                when (shippingType) {
                    // Six entries, New through Delivered.
                    ShippingTypeEnum.Delivery -> {
                        listOf(
                            StateSaleRequest(
                                idStateSale = StateSaleEnum.New.id,
                                modifiedAt = issueDate.time,
                                idUser = cashier.id,
                                userFirstName = cashier.firstName,
                                userLastName = cashier.lastName
                            ),
                            StateSaleRequest(
                                idStateSale = StateSaleEnum.Confirmed.id,
                                modifiedAt = issueDate.time,
                                idUser = cashier.id,
                                userFirstName = cashier.firstName,
                                userLastName = cashier.lastName
                            ),
                            StateSaleRequest(
                                idStateSale = StateSaleEnum.Attending.id,
                                modifiedAt = issueDate.time,
                                idUser = cashier.id,
                                userFirstName = cashier.firstName,
                                userLastName = cashier.lastName
                            ),
                            StateSaleRequest(
                                idStateSale = StateSaleEnum.Ready.id,
                                modifiedAt = issueDate.time,
                                idUser = cashier.id,
                                userFirstName = cashier.firstName,
                                userLastName = cashier.lastName
                            ),
                            StateSaleRequest(
                                idStateSale = StateSaleEnum.Sent.id,
                                modifiedAt = issueDate.time,
                                idUser = cashier.id,
                                userFirstName = cashier.firstName,
                                userLastName = cashier.lastName
                            ),
                            StateSaleRequest(
                                idStateSale = StateSaleEnum.Delivered.id,
                                modifiedAt = issueDate.time,
                                idUser = cashier.id,
                                userFirstName = cashier.firstName,
                                userLastName = cashier.lastName
                            )
                        )
                    }
                    else -> {
                        // Five entries: every other shipping type, PickUp included, skips Sent
                        // between Ready and Delivered.
                        listOf(
                            StateSaleRequest(
                                idStateSale = StateSaleEnum.New.id,
                                modifiedAt = issueDate.time,
                                idUser = cashier.id,
                                userFirstName = cashier.firstName,
                                userLastName = cashier.lastName
                            ),
                            StateSaleRequest(
                                idStateSale = StateSaleEnum.Confirmed.id,
                                modifiedAt = issueDate.time,
                                idUser = cashier.id,
                                userFirstName = cashier.firstName,
                                userLastName = cashier.lastName
                            ),
                            StateSaleRequest(
                                idStateSale = StateSaleEnum.Attending.id,
                                modifiedAt = issueDate.time,
                                idUser = cashier.id,
                                userFirstName = cashier.firstName,
                                userLastName = cashier.lastName
                            ),
                            StateSaleRequest(
                                idStateSale = StateSaleEnum.Ready.id,
                                modifiedAt = issueDate.time,
                                idUser = cashier.id,
                                userFirstName = cashier.firstName,
                                userLastName = cashier.lastName
                            ),
                            StateSaleRequest(
                                idStateSale = StateSaleEnum.Delivered.id,
                                modifiedAt = issueDate.time,
                                idUser = cashier.id,
                                userFirstName = cashier.firstName,
                                userLastName = cashier.lastName
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Converts a checkout entity into a checkout create request, building its device, table,
     * customer, billing, payment, authorization and discount sections.
     */
    internal fun entityToCreateRequest(checkoutEntity: CheckoutEntity): CheckoutCreateRequest =
        CheckoutCreateRequest(
            id = checkoutEntity.id,
            saleState = checkoutEntity.saleState,
            stateSale = checkoutEntity.stateSale,
            saleStates = getStatesFromState(
                issueDate = checkoutEntity.issueDate,
                cashier = checkoutEntity.cashier,
                stateSale = checkoutEntity.stateSale,
                shippingType = checkoutEntity.shippingType
            ),
            paymentState = checkoutEntity.paymentState,
            device = CheckoutCreateRequest.DeviceRequest(
                id = checkoutEntity.device.id.ifBlank {
                    // A blank device id on the checkout falls back to the device id stored in
                    // preferences. The same rule applies to the device name below and to the
                    // establishment id and name.
                    SettingsCore.getDeviceId(sharedPreferences)
                },
                name = checkoutEntity.device.name.ifBlank {
                    SettingsCore.getDeviceName(sharedPreferences)
                }
            ),
            attentionArea = checkoutEntity.attentionArea?.let { attentionArea ->
                CheckoutCreateRequest.AttentionAreaRequest(
                    id = attentionArea.id,
                    name = attentionArea.name
                )
            },
            diningTable = checkoutEntity.diningTable?.let { diningTable ->
                CheckoutCreateRequest.DiningTableRequest(
                    id = diningTable.id,
                    name = diningTable.name
                )
            },
            data = CheckoutCreateRequest.DataRequest(
                idChannel = checkoutEntity.channel.id,
                idEstablishment = checkoutEntity.establishment.id.ifBlank {
                    SettingsCore.getEstablishmentId(sharedPreferences)
                },
                establishmentName = checkoutEntity.establishment.name.ifBlank {
                    SettingsCore.getEstablishmentName(sharedPreferences)
                },
                idWarehouse = checkoutEntity.device.warehouse?.id,
                warehouseName = checkoutEntity.device.warehouse?.name,
                currency = checkoutEntity.currency,
                typeInvoice = checkoutEntity.typeInvoice,
                shippingType = checkoutEntity.shippingType,
                note = checkoutEntity.note,
                subTotal = checkoutEntity.subTotal,
                discount = checkoutEntity.discount,
                total = checkoutEntity.total,
                tip = checkoutEntity.tip,
                taxedOperation = checkoutEntity.taxedOperations,
                inactiveOperations = checkoutEntity.inactiveOperations,
                exoneratedOperation = checkoutEntity.exoneratedOperations,
                freeOperations = checkoutEntity.freeOperations,
                mainTax = checkoutEntity.mainTax,
                round = checkoutEntity.round,
                globalDiscount = checkoutEntity.globalDiscount,
                // Global discount as a percentage of the discounted subtotal plus consumption surcharge
                globalDiscountPercent = if (checkoutEntity.globalDiscount.isGtRound(Double.zero)) {
                    (checkoutEntity.globalDiscount * Double.hundred) / (
                            checkoutEntity.subTotal +
                                    checkoutEntity.consumptionSurcharge.price -
                                    checkoutEntity.discount -
                                    checkoutEntity.consumptionSurcharge.discount
                            )
                } else {
                    // When globalDiscount is not above zero by isGtRound, the percent is zero and
                    // no division happens. Example for the other branch: subTotal 100, surcharge
                    // price 10, discount 5 and surcharge discount 5 give a base of 100, so a
                    // globalDiscount of 10 becomes 10 * 100 / 100 = 10 percent.
                    Double.zero
                },
                globalDiscountConsumptionSurcharge = checkoutEntity.consumptionSurchargeValueGlobalDiscount,
                issueDate = checkoutEntity.issueDate,
                orderStartDate = checkoutEntity.orderStartDate,
                orderEndDate = checkoutEntity.orderEndDate,
                exchangeRateSale = checkoutEntity.exchangeRate.sale,
                exchangeRatePurchase = checkoutEntity.exchangeRate.purchase,
                consumptionSurcharge = if (checkoutEntity.applyConsumptionSurcharge) {
                    // Sent only when applyConsumptionSurcharge is true; otherwise the surcharge
                    // values stored on the checkout are left out.
                    CheckoutCreateRequest.ConsumptionSurchargeRequest(
                        valuePrice = checkoutEntity.consumptionSurcharge.price,
                        valueDiscount = checkoutEntity.consumptionSurcharge.discount,
                        percent = checkoutEntity.consumptionSurcharge.percent
                    )
                } else {
                    null
                },
                wayToPay = checkoutEntity.wayToPay,
                creditType = checkoutEntity.creditType,
                creditDays = checkoutEntity.creditDays,
                installments = checkoutEntity.installments,
                applyExternalBilling = checkoutEntity.applyExternalBilling,
                deliveryCost = null,
                pax = checkoutEntity.pax,
                paxMen = checkoutEntity.paxMen,
                paxWomen = checkoutEntity.paxWomen,
                paxChild = checkoutEntity.paxChild,
                paxOther = checkoutEntity.paxOther,
                // Falls back to the preparation order when there is no shopping cart
                idSource = (if (checkoutEntity.idShoppingCart.isNull) {
                    // Chosen only when idShoppingCart is null. A blank idShoppingCart is not null,
                    // so the preparation order is not used, and ifBlankNull then turns the blank
                    // id into a null idSource.
                    checkoutEntity.idPreparationOrder
                } else {
                    checkoutEntity.idShoppingCart
                })?.ifBlankNull(),
                checkoutFrom = checkoutEntity.checkoutFrom,
                location = checkoutEntity.location?.let { location ->
                    LocationRequest(
                        latitude = location.latitude,
                        longitude = location.longitude
                    )
                },
                taxes = checkoutEntity.products.filter {
                    // Only Sold top-level products feed the checkout-level taxes; children, which
                    // carry idCheckoutXProductParent, are skipped.
                    it.idCheckoutXProductParent.isNull && it.productSaleState == ProductSaleStateEnum.Sold
                }.flatMap {
                    // Each tax's price and discount are multiplied by the product's quantity.
                    // Example: quantity 3 with tax price 1.8 and discount 0.3 gives 5.4 and 0.9.
                    it.taxes.map { tax ->
                        tax.copy(
                            price = it.quantity * tax.price,
                            discount = it.quantity * tax.discount,
                        )
                    }
                }.groupBy { it.tax.taxCodeType }.map {
                    // Produces one TaxRequest per taxCodeType. The id, name and flags come from
                    // the first tax in the group, value is zero, and price and discount are sums.
                    // Example: scaled prices 5.4 and 2.0 of one code type give a single entry with
                    // price 7.4.
                    CheckoutCreateRequest.DataRequest.TaxRequest(
                        id = it.value.first().tax.id,
                        name = it.value.first().tax.name,
                        isMain = it.value.first().tax.main,
                        isPercent = it.value.first().tax.percent,
                        value = Double.zero,
                        price = it.value.sumOf { obj -> obj.price },
                        discount = it.value.sumOf { obj -> obj.discount },
                        taxCodeType = it.value.first().tax.taxCodeType,
                        taxInternationalCode = it.value.first().tax.taxInternationalCode
                    )
                }
            ),
            customer = checkoutEntity.customer?.let { customer ->
                CheckoutCreateRequest.CustomerRequest(
                    id = customer.id,
                    typeDocumentIdentity = customer.documentIdentity?.type,
                    documentIdentityNumber = customer.documentIdentity?.number,
                    businessName = if (checkoutEntity.customer!!.type == EntityTypeEnum.Person) {
                        // For a Person, businessName and commercialName are dropped; for a
                        // Company, firstName and lastName are dropped; any other type keeps all
                        // four.
                        null
                    } else {
                        customer.businessName
                    },
                    commercialName = if (checkoutEntity.customer!!.type == EntityTypeEnum.Person) {
                        null
                    } else {
                        customer.commercialName
                    },
                    firstName = if (checkoutEntity.customer!!.type == EntityTypeEnum.Company) {
                        null
                    } else {
                        customer.firstName
                    },
                    lastName = if (checkoutEntity.customer!!.type == EntityTypeEnum.Company) {
                        null
                    } else {
                        customer.lastName
                    },
                    cellphone = checkoutEntity.customer!!.phone?.getFullNumber()?.ifEmptyNull(),
                    email = checkoutEntity.customer!!.email?.ifEmptyNull()
                )
            },
            billingInformation = checkoutEntity.customerBillingInformation?.let { customerBillingInformation ->
                CheckoutCreateRequest.BillingInformationRequest(
                    id = customerBillingInformation.id,
                    typeDocumentIdentity = customerBillingInformation.documentIdentity.type,
                    documentIdentityNumber = customerBillingInformation.documentIdentity.number,
                    businessName = customerBillingInformation.businessName,
                    address = customerBillingInformation.address?.ifEmptyNull(),
                    email = customerBillingInformation.email?.ifEmptyNull(),
                    phone = if (!customerBillingInformation.phone?.number.isNullOrBlank()) {
                        // The full number is sent only when the number part is not blank; a prefix
                        // alone gives null.
                        customerBillingInformation.phone?.getFullNumber()
                    } else {
                        null
                    }
                )
            },
            shippingInformation = null,
            cashier = checkoutEntity.cashier.let { user ->
                CheckoutCreateRequest.UserRequest(
                    id = user.id,
                    firstName = user.firstName,
                    lastName = user.lastName
                )
            },
            seller = checkoutEntity.seller.let { user ->
                CheckoutCreateRequest.UserRequest(
                    id = user.id,
                    firstName = user.firstName,
                    lastName = user.lastName
                )
            },
            orderSerial = checkoutEntity.orderSerial.ifBlank { null },
            orderSequence = checkoutEntity.orderSequence.ifBlank { null },
            payments = checkoutEntity.payments.map { payment ->
                CheckoutCreateRequest.PaymentRequest(
                    id = payment.id,
                    idPaymentMethod = payment.paymentMethod.id,
                    idSubPaymentMethod = payment.subPaymentMethod?.id,
                    amount = payment.amount,
                    tip = payment.tip,
                    received = payment.received,
                    change = payment.change,
                    state = payment.state,
                    isVoid = false,
                    voidDate = null,
                    idQR = payment.idQR,
                    idQRVoid = payment.idQRVoid,
                    idCpe = null,
                    acquirerType = payment.acquirerType,
                    idCardToken = null,
                    cardNumber = null,
                    cardBin = payment.cardBin,
                    cardPan = payment.cardPan,
                    cardAuthorizationCode = payment.cardAuthorizationCode,
                    cardReferenceCode = payment.cardReferenceCode,
                    cardVoucherCompany = payment.cardVoucherCompany,
                    cardVoucherCustomer = payment.cardVoucherCustomer,
                    thirdPartyReferenceCode = payment.thirdPartyReferenceCode,
                    bankAccount = payment.bankAccount?.let { bankAccount ->
                        CheckoutCreateRequest.PaymentRequest.BankAccountRequest(
                            id = bankAccount.id,
                            bank = bankAccount.bank,
                            bankAccountType = bankAccount.bankAccountType,
                            accountNumber = bankAccount.number,
                            accountNumberCCI = bankAccount.numberCCI,
                            transactionReferenceCode = payment.bankTransactionReferenceCode ?: String.empty
                        )
                    },
                    cardIdRrn = payment.cardIdRrn,
                    paymentChannel = payment.paymentChannel,
                    issueDate = payment.issueDate,
                    location = payment.location?.let { location ->
                        LocationRequest(
                            latitude = location.latitude,
                            longitude = location.longitude
                        )
                    }
                )
            },
            products = entityProductToCreateProductRequest(
                products = checkoutEntity.products
            ),
            npsQualify = if (!checkoutEntity.idNpsQualify.isNull && !checkoutEntity.npsRatingStyle.isNull) {
                // Needs both idNpsQualify and npsRatingStyle; with either missing the section is
                // null, so the !! here cannot fail.
                CheckoutCreateRequest.NpsQualifyRequest(
                    idNpsQualify = checkoutEntity.idNpsQualify!!,
                    npsRatingStyle = checkoutEntity.npsRatingStyle!!
                )
            } else {
                null
            },
            appInfo = if (checkoutEntity.app.isNotNull && checkoutEntity.appVersion.isNotNull) {
                // As with npsQualify, app and appVersion must both be non-null before the !! below
                // runs.
                AppInfoRequest(
                    app = checkoutEntity.app!!,
                    version = checkoutEntity.appVersion!!
                )
            } else {
                null
            },
            authorizeActions = checkoutEntity.authorizeActions.map { authorizeAction ->
                CheckoutCreateRequest.AuthorizeActionRequest(
                    id = authorizeAction.id,
                    authorizeState = authorizeAction.authorizeActionState,
                    authorizeType = authorizeAction.authorizeActionType,
                    authorizeTarget = authorizeAction.authorizeActionTarget,
                    authorizeActionReason = if (authorizeAction.authorizeActionReason.id.isBlank()) {
                        // A blank reason id leaves the reason out. Otherwise a blank name or
                        // comment is sent as null.
                        null
                    } else {
                        CheckoutCreateRequest.AuthorizeActionRequest.AuthorizeActionReasonRequest(
                            id = authorizeAction.authorizeActionReason.id,
                            name = authorizeAction.authorizeActionReason.name.ifBlankNull(),
                            comment = authorizeAction.authorizeActionReasonComment.ifBlankNull()
                        )
                    },
                    issueDate = authorizeAction.issueDate,
                    userRequest = CheckoutCreateRequest.UserRequest(
                        id = authorizeAction.userRequest.id,
                        firstName = authorizeAction.userRequest.firstName,
                        lastName = authorizeAction.userRequest.lastName
                    ),
                    userResponse = if (authorizeAction.userResponse.id.isBlank()) {
                        // A blank responding user id gives a null userResponse, while the
                        // requesting user is always sent.
                        null
                    } else {
                        CheckoutCreateRequest.UserRequest(
                            id = authorizeAction.userResponse.id,
                            firstName = authorizeAction.userResponse.firstName,
                            lastName = authorizeAction.userResponse.lastName
                        )
                    },
                    ids = authorizeAction.ids,
                    metadata = authorizeAction.metadata.ifBlankNull(),
                    createdAt = authorizeAction.createdAt,
                    updatedAt = authorizeAction.updatedAt
                )
            },
            discounts = checkoutEntity.discounts.map { discount ->
                CheckoutCreateRequest.DiscountRequest(
                    id = discount.id,
                    idDiscount = discount.idDiscount,
                    discountType = discount.discountType,
                    name = discount.name,
                    value = discount.value,
                    percent = discount.percent,
                    amount = discount.amount,
                    couponCode = discount.couponCode
                )
            }
        )

    /**
     * Flattens products depth first: each product's request is followed by the requests of its own
     * products, at any depth. Example: A with children B and C, where B has child D, gives A, B,
     * D, C. map is used only to walk the list, and its result is discarded. Tax values are copied
     * unchanged, with no Exonerated rule.
     */
    private fun entityProductToCreateProductRequest(products: List<CheckoutXProductEntity>): MutableList<CheckoutCreateRequest.ProductRequest> {
        val productRequestList: MutableList<CheckoutCreateRequest.ProductRequest> =
            mutableListOf()
        products.map { prod ->
            productRequestList.add(
                CheckoutCreateRequest.ProductRequest(
                    idCheckoutXProduct = prod.id,
                    idProduct = prod.product.id,
                    idBatch = prod.idBatch,
                    photo = prod.product.photo,
                    name = prod.product.name,
                    price = prod.product.price,
                    description = prod.product.description,
                    quantity = prod.quantity,
                    discount = prod.discount,
                    isPercentDiscount = prod.percentDiscount,
                    note = prod.note,
                    serialNumber = prod.serialNumber,
                    idCheckoutXProductParent = prod.idCheckoutXProductParent,
                    currency = prod.product.currency,
                    sku = prod.product.sku,
                    idCategoryProduct = prod.product.categoryProduct.id,
                    categoryProductName = prod.product.categoryProduct.name,
                    categoryProductCode = prod.product.categoryProduct.code,
                    idSubCategoryProduct = prod.product.subCategoryProduct?.id,
                    subCategoryProductName = prod.product.subCategoryProduct?.name,
                    subCategoryProductCode = prod.product.subCategoryProduct?.code,
                    productType = prod.product.productType,
                    unitMeasurementType = prod.product.unitMeasurementType,
                    consumptionSurcharge = if (prod.applyConsumptionSurcharge) CheckoutCreateRequest.ConsumptionSurchargeRequest(
                        valuePrice = prod.consumptionSurcharge.price,
                        valueDiscount = prod.consumptionSurcharge.discount,
                        percent = prod.consumptionSurcharge.percent
                    ) else null,
                    taxes = prod.taxes.map { tax ->
                        CheckoutCreateRequest.ProductRequest.TaxRequest(
                            id = tax.tax.id,
                            name = tax.tax.name,
                            isMain = tax.tax.main,
                            isPercent = tax.tax.percent,
                            value = tax.tax.value,
                            price = tax.price,
                            discount = tax.discount,
                            taxCodeType = tax.tax.taxCodeType,
                            taxInternationalCode = tax.tax.taxInternationalCode
                        )
                    },
                    idUNSPSC = prod.product.idUNSPSC,
                    saleTaxOperationType = prod.saleTaxOperationType,
                    taxExemptionReasonCode = prod.taxExemptionReasonCode,
                    productTaxOperationType = prod.product.taxOperationType,
                    isGeneric = prod.product.generic,
                    supportLicensePlate = prod.product.supportLicensePlate,
                    licensePlate = prod.licensePlate,
                    productSaleState = prod.productSaleState,
                    discountIndicator = prod.discountIndicator,
                    discounts = prod.discounts.map { discount ->
                        CheckoutCreateRequest.ProductRequest.DiscountRequest(
                            id = discount.id,
                            idDiscount = discount.idDiscount,
                            discountType = discount.discountType,
                            name = discount.name,
                            value = discount.value,
                            percent = discount.percent,
                            amount = discount.amount,
                            couponCode = discount.couponCode
                        )
                    }
                )
            )
            // The recursive call returns a new list that is appended right after the parent's
            // entry, which keeps children next to their parent.
            productRequestList.addAll(
                entityProductToCreateProductRequest(prod.products)
            )
        }
        return productRequestList
    }

    /**
     * Builds the Zigma-form request, used by both integration-free uploads from create and the
     * Zigma calls. Unlike entityToCreateRequest, it always includes a customer and billing
     * information, falling back to CustomerGeneral values and newCustomerGeneral. It maps products
     * with entityProductToCreateProductZigmaRequest. It does not pass authorizeActions or
     * discounts, so the constructor defaults apply.
     */
    private fun entityToCreateZigmaRequest(checkout: CheckoutEntity): CheckoutCreateRequest {

        return CheckoutCreateRequest(
            id = checkout.id,
            saleState = checkout.saleState,
            stateSale = checkout.stateSale,
            orderSerial = checkout.orderSerial?.takeIf { orderSerial -> orderSerial.isNotBlank() },
            orderSequence = checkout.orderSequence?.takeIf { orderSerial -> orderSerial.isNotBlank() },
            saleStates = getStatesFromState(
                issueDate = checkout.issueDate,
                cashier = checkout.cashier,
                stateSale = checkout.stateSale,
                shippingType = checkout.shippingType
            ),
            paymentState = checkout.paymentState,
            device = CheckoutCreateRequest.DeviceRequest(
                id = checkout.device.id?.takeIf { deviceId -> deviceId.isNotBlank() }
                    ?: SettingsCore.getDeviceId(sharedPreferences),
                name = checkout.device.name?.takeIf { deviceName -> deviceName.isNotBlank() }
                    ?: SettingsCore.getDeviceName(sharedPreferences),
            ),
            attentionArea = checkout.attentionArea?.let {
                // Positional: id, then name.
                CheckoutCreateRequest.AttentionAreaRequest(it.id, it.name)
            },
            diningTable = checkout.diningTable?.let {
                CheckoutCreateRequest.DiningTableRequest(it.id, it.name)
            },
            data = CheckoutCreateRequest.DataRequest(
                idChannel = checkout.channel.id,
                idEstablishment = checkout.establishment.id?.takeIf { establishmentId -> establishmentId.isNotBlank() }
                    ?: SettingsCore.getEstablishmentId(sharedPreferences),
                establishmentName = checkout.establishment.name?.takeIf { establishmentName -> establishmentName.isNotBlank() }
                    ?: SettingsCore.getEstablishmentName(sharedPreferences),
                idWarehouse = checkout.device.warehouse?.id,
                warehouseName = checkout.device.warehouse?.name,
                currency = checkout.currency,
                typeInvoice = checkout.typeInvoice,
                shippingType = checkout.shippingType,
                note = checkout.note,
                subTotal = checkout.subTotal,
                discount = checkout.discount,
                total = checkout.total,
                tip = checkout.tip,
                taxedOperation = checkout.taxedOperations,
                inactiveOperations = checkout.inactiveOperations,
                exoneratedOperation = checkout.exoneratedOperations,
                freeOperations = checkout.freeOperations,
                mainTax = checkout.mainTax,
                round = checkout.round,
                globalDiscount = checkout.globalDiscount,
                globalDiscountPercent = if (checkout.globalDiscount isGtRound Double.zero) (checkout.globalDiscount * 100) / (checkout.subTotal + checkout.consumptionSurcharge.price - checkout.discount - checkout.consumptionSurcharge.discount) else Double.zero,
                globalDiscountConsumptionSurcharge = checkout.consumptionSurchargeValueGlobalDiscount,
                issueDate = checkout.issueDate,
                orderStartDate = checkout.orderStartDate,
                orderEndDate = checkout.orderEndDate,
                exchangeRateSale = checkout.exchangeRate.sale,
                exchangeRatePurchase = checkout.exchangeRate.purchase,
                consumptionSurcharge = if (checkout.applyConsumptionSurcharge) CheckoutCreateRequest.ConsumptionSurchargeRequest(
                    checkout.consumptionSurcharge.price,
                    checkout.consumptionSurcharge.discount,
                    checkout.consumptionSurcharge.percent
                ) else null,
                wayToPay = checkout.wayToPay,
                creditType = checkout.creditType,
                creditDays = checkout.creditDays,
                installments = checkout.installments,
                applyExternalBilling = checkout.applyExternalBilling,
                deliveryCost = null,
                pax = checkout.pax,
                paxMen = checkout.paxMen,
                paxWomen = checkout.paxWomen,
                paxChild = checkout.paxChild,
                paxOther = checkout.paxOther,
                idSource = (checkout.idShoppingCart ?: checkout.idPreparationOrder)?.ifBlankNull(),
                checkoutFrom = checkout.checkoutFrom,
                location = checkout.location?.let {
                    // Positional: latitude, then longitude.
                    LocationRequest(it.latitude, it.longitude)
                },
                taxes = checkout.products.filter { entity -> entity.idCheckoutXProductParent.isNull() && entity.productSaleState == ProductSaleStateEnum.Sold }
                    .flatMap { product ->
                        product.taxes.map { tax ->
                            tax.copy(
                                price = product.quantity * tax.price,
                                discount = tax.discount * product.quantity
                            )
                        }
                    }
                    .groupBy { it.tax.taxCodeType }
                    .map { tax ->
                        val taxItem = tax.value.first().tax
                        // Same per-code-type sum as in entityToCreateRequest; the discount is
                        // multiplied in the other order, with the same result.
                        CheckoutCreateRequest.DataRequest.TaxRequest(
                            id = taxItem.id,
                            name = taxItem.name,
                            isMain = taxItem.main,
                            isPercent = taxItem.percent,
                            value = Double.zero,
                            price = tax.value.sumOf { it.price },
                            discount = tax.value.sumOf { it.discount },
                            taxCodeType = taxItem.taxCodeType,
                            taxInternationalCode = taxItem.taxInternationalCode
                        )
                    }
            ),
            customer = CheckoutCreateRequest.CustomerRequest(
                id = checkout.customer?.id ?: CustomerGeneral.ID,
                typeDocumentIdentity = checkout.customer?.documentIdentity?.type ?: CustomerGeneral.TYPE_DOCUMENT_IDENTITY,
                documentIdentityNumber = checkout.customer?.documentIdentity?.number ?: CustomerGeneral.DOCUMENT_IDENTITY_NUMBER,
                businessName = checkout.customer?.fullName
                    ?: checkout.customer?.businessName
                    ?: "General",
                commercialName = if (checkout.customer?.type != EntityTypeEnum.Person) checkout.customer?.commercialName else null,
                firstName = if (checkout.customer?.type != EntityTypeEnum.Company) checkout.customer?.firstName else null,
                lastName = if (checkout.customer?.type != EntityTypeEnum.Company) checkout.customer?.lastName else null,
                cellphone = checkout.customer?.phone?.getFullNumber()?.ifEmptyNull(),
                email = checkout.customer?.email?.ifEmptyNull(),
            ),
            billingInformation = if (checkout.customerBillingInformation.isNull()) {
                // With no billing information on the checkout, the general customer's billing
                // entity is sent instead, with empty address and email turned into null.
                CustomerXBillingInformationEntity.newCustomerGeneral().let {
                    CheckoutCreateRequest.BillingInformationRequest(
                        id = it.id,
                        typeDocumentIdentity = it.documentIdentity.type,
                        documentIdentityNumber = it.documentIdentity.number,
                        businessName = it.businessName,
                        address = it.address?.ifEmptyNull(),
                        email = it.email?.ifEmptyNull(),
                        phone = if (it.phone?.number?.isNotBlank() == true) {
                            if (it.phone != null) it.phone?.getFullNumber() else null
                        } else null
                    )
                }
            } else {
                // Otherwise the checkout's own billing information is sent, with a phone only when
                // its number is not blank.
                CheckoutCreateRequest.BillingInformationRequest(
                    id = checkout.customerBillingInformation!!.id,
                    typeDocumentIdentity = checkout.customerBillingInformation!!.documentIdentity.type,
                    documentIdentityNumber = checkout.customerBillingInformation!!.documentIdentity.number,
                    businessName = checkout.customerBillingInformation!!.businessName,
                    address = checkout.customerBillingInformation!!.address?.ifEmptyNull(),
                    email = checkout.customerBillingInformation!!.email?.ifEmptyNull(),
                    phone = if (checkout.customerBillingInformation!!.phone?.number?.isNotBlank() == true) checkout.customerBillingInformation!!.phone?.getFullNumber() else null
                )
            },
            shippingInformation = null,
            cashier = checkout.cashier.let {
                CheckoutCreateRequest.UserRequest(
                    id = it.id,
                    firstName = it.firstName,
                    lastName = it.lastName
                )
            },
            seller = checkout.seller.let {
                CheckoutCreateRequest.UserRequest(
                    id = it.id,
                    firstName = it.firstName,
                    lastName = it.lastName
                )
            },
            payments = checkout.payments.map { payment ->
                CheckoutCreateRequest.PaymentRequest(
                    id = payment.id,
                    idPaymentMethod = payment.paymentMethod.id,
                    idSubPaymentMethod = payment.subPaymentMethod?.id,
                    amount = payment.amount,
                    tip = payment.tip,
                    state = payment.state,
                    received = payment.received,
                    change = payment.change,
                    isVoid = false,
                    voidDate = null,
                    idQR = payment.idQR,
                    idQRVoid = payment.idQRVoid,
                    idCpe = null,
                    acquirerType = payment.acquirerType,
                    idCardToken = null,
                    cardNumber = null,
                    cardBin = payment.cardBin,
                    cardPan = payment.cardPan,
                    cardAuthorizationCode = payment.cardAuthorizationCode,
                    cardReferenceCode = payment.cardReferenceCode,
                    cardVoucherCompany = payment.cardVoucherCompany,
                    cardVoucherCustomer = payment.cardVoucherCustomer,
                    thirdPartyReferenceCode = payment.thirdPartyReferenceCode,
                    bankAccount = payment.bankAccount?.let { bankAccount ->
                        CheckoutCreateRequest.PaymentRequest.BankAccountRequest(
                            id = bankAccount.id,
                            bank = bankAccount.bank,
                            bankAccountType = bankAccount.bankAccountType,
                            accountNumber = bankAccount.number,
                            accountNumberCCI = bankAccount.numberCCI,
                            transactionReferenceCode = payment.bankTransactionReferenceCode
                                ?: String.empty
                        )
                    },
                    cardIdRrn = payment.cardIdRrn,
                    paymentChannel = payment.paymentChannel,
                    issueDate = payment.issueDate,
                    location = payment.location?.let { LocationRequest(latitude = it.latitude, longitude = it.longitude) }
                )
            },
            products = entityProductToCreateProductZigmaRequest(checkout.products),
            npsQualify = if (!checkout.idNpsQualify.isNull() && !checkout.npsRatingStyle.isNull()) {
                CheckoutCreateRequest.NpsQualifyRequest(
                    idNpsQualify = checkout.idNpsQualify!!,
                    npsRatingStyle = checkout.npsRatingStyle!!
                )
            } else null,
            appInfo = if (checkout.app.isNotNull() && checkout.appVersion.isNotNull()) {
                AppInfoRequest(
                    app = checkout.app!!,
                    version = checkout.appVersion!!,
                )
            } else null,
        )
    }

    /**
     * Flattens the entity into one row. Nested objects such as customer, billing information,
     * device, warehouse, dining table and location become separate columns, and a null parent
     * gives null columns. The consumption surcharge is split into price, discount and percent, and
     * only the id of customerShippingInformation is kept. synced is always written as false, while
     * ack and completed are copied.
     */
    private fun entityToDto(checkout: CheckoutEntity): CheckoutDto {
      return CheckoutDto(
        id = checkout.id,
        idShoppingCart = checkout.idShoppingCart,
        idPreparationOrder = checkout.idPreparationOrder,
        idCompany = checkout.idCompany,
        idEstablishment = checkout.establishment.id,
        establishmentName = checkout.establishment.name,
        channel = checkout.channel,
        currency = checkout.currency,
        typeInvoice = checkout.typeInvoice,
        stateSale = checkout.stateSale,
        paymentState = checkout.paymentState,
        shippingType = checkout.shippingType,
        note = checkout.note,
        subTotal = checkout.subTotal,
        discount = checkout.discount,
        total = checkout.total,
        tip = checkout.tip,
        pax = checkout.pax,
        paxMen = checkout.paxMen,
        paxWomen = checkout.paxWomen,
        paxChild = checkout.paxChild,
        paxOther = checkout.paxOther,
        orderSerial = checkout.orderSerial,
        orderSequence = checkout.orderSequence,
        taxedOperations = checkout.taxedOperations,
        exoneratedOperations = checkout.exoneratedOperations,
        freeOperations = checkout.freeOperations,
        inactiveOperations = checkout.inactiveOperations,
        mainTax = checkout.mainTax,
        applyConsumptionSurcharge = checkout.applyConsumptionSurcharge,
        consumptionSurchargeValueGlobalDiscount = checkout.consumptionSurchargeValueGlobalDiscount,
        consumptionSurchargeValuePrice = checkout.consumptionSurcharge.price,
        consumptionSurchargeValueDiscount = checkout.consumptionSurcharge.discount,
        consumptionSurchargePercent = checkout.consumptionSurcharge.percent,
        round = checkout.round,
        globalDiscount = checkout.globalDiscount,
        issueDate = checkout.issueDate,
        orderStartDate = checkout.orderStartDate,
        orderEndDate = checkout.orderEndDate,
        exchangeRatePurchase = checkout.exchangeRate.purchase,
        exchangeRateSale = checkout.exchangeRate.sale,
        idDevice = checkout.device.id,
        deviceName = checkout.device.name,
        idWarehouse = checkout.device.warehouse?.id,
        warehouseName = checkout.device.warehouse?.name,
        idCustomer = checkout.customer?.id,
        customerType = checkout.customer?.type,
        customerBusinessName = checkout.customer?.businessName,
        customerCommercialName = checkout.customer?.commercialName,
        customerFirstName = checkout.customer?.firstName,
        customerLastName = checkout.customer?.lastName,
        customerTypeDocumentIdentity = checkout.customer?.documentIdentity?.type,
        customerDocumentIdentityNumber = checkout.customer?.documentIdentity?.number,
        customerPhonePrefix = checkout.customer?.phone?.prefix,
        customerPhoneNumber = checkout.customer?.phone?.number,
        customerEmail = checkout.customer?.email,
        idCustomerBillingInformation = checkout.customerBillingInformation?.id,
        customerBillingInformationTypeDocumentIdentity = checkout.customerBillingInformation?.documentIdentity?.type,
        customerBillingInformationDocumentIdentityNumber = checkout.customerBillingInformation?.documentIdentity?.number,
        customerBillingInformationBusinessName = checkout.customerBillingInformation?.businessName,
        customerBillingInformationAddress = checkout.customerBillingInformation?.address,
        customerBillingInformationPhonePrefix = checkout.customerBillingInformation?.phone?.prefix,
        customerBillingInformationPhoneNumber = checkout.customerBillingInformation?.phone?.number,
        customerBillingInformationEmail = checkout.customerBillingInformation?.email,
        idCustomerShippingInformation = checkout.customerShippingInformation?.id,
        idCashier = checkout.cashier.id,
        cashierFirstName = checkout.cashier.firstName,
        cashierLastName = checkout.cashier.lastName,
        idSeller = checkout.seller.id,
        sellerFirstName = checkout.seller.firstName,
        sellerLastName = checkout.seller.lastName,
        checkoutFrom = checkout.checkoutFrom,
        wayToPay = checkout.wayToPay,
        creditType = checkout.creditType,
        creditDays = checkout.creditDays,
        installments = checkout.installments,
        applyExternalBilling = checkout.applyExternalBilling,
        latitude = checkout.location?.latitude,
        longitude = checkout.location?.longitude,
        idDiningTable = checkout.diningTable?.id,
        diningTableName = checkout.diningTable?.name,
        idAttentionArea = checkout.attentionArea?.id,
        attentionAreaName = checkout.attentionArea?.name,
        idNpsQualify = checkout.idNpsQualify,
        npsRatingStyle = checkout.npsRatingStyle,
        app = checkout.app,
        appVersion = checkout.appVersion,
        ack = checkout.ack,
        completed = checkout.completed,
        synced = false
      )
    }

    // Flattens each product and its child products into one request list.
    private fun entityProductToCreateProductZigmaRequest(
      checkoutXProducts: List<CheckoutXProductEntity>
    ): List<CheckoutCreateRequest.ProductRequest> {
      // Builds the Zigma product list in the same depth-first order as
      // entityProductToCreateProductRequest: each product is followed by its nested products.
      val list = mutableListOf<CheckoutCreateRequest.ProductRequest>()
      checkoutXProducts.forEach {
        // Top-level entries are built here with the Zigma tax rule. Their price is the product's
        // own price, not a sum with surcharge or taxes.
        list.add(
          CheckoutCreateRequest.ProductRequest(
            idCheckoutXProduct = it.id,
            idProduct = it.product.id,
            productType = it.product.productType,
            idBatch = it.idBatch,
            photo = it.product.photo,
            name = it.product.name,
            description = it.product.description,
            price = it.product.price,
            quantity = it.quantity,
            discount = it.discount,
            isPercentDiscount = it.percentDiscount,
            note = it.note,
            currency = it.product.currency,
            idCategoryProduct = it.product.categoryProduct.id,
            categoryProductName = it.product.categoryProduct.name,
            categoryProductCode = it.product.categoryProduct.code,
            idSubCategoryProduct = it.product.subCategoryProduct?.id,
            subCategoryProductName = it.product.subCategoryProduct?.name,
            subCategoryProductCode = it.product.subCategoryProduct?.code,
            serialNumber = it.serialNumber,
            taxes = it.taxes.map { tax ->
              CheckoutCreateRequest.ProductRequest.TaxRequest(
                id = tax.tax.id,
                name = tax.tax.name,
                isMain = tax.tax.main,
                isPercent = tax.tax.percent,
                // The main tax is sent as zero for exonerated products
                value = if (tax.tax.main && it.product.taxOperationType == TaxOperationTypeEnum.Exonerated) Double.zero else tax.tax.value,
                price = tax.price,
                discount = tax.discount,
                taxCodeType = tax.tax.taxCodeType,
                taxInternationalCode = tax.tax.taxInternationalCode
              )
            }.toList(),
            idCheckoutXProductParent = it.idCheckoutXProductParent,
            productTaxOperationType = it.product.taxOperationType,
            saleTaxOperationType = it.saleTaxOperationType,
            taxExemptionReasonCode = it.taxExemptionReasonCode,
            unitMeasurementType = it.product.unitMeasurementType,
            sku = it.product.sku,
            idUNSPSC = it.product.idUNSPSC,
            isGeneric = it.product.generic,
            consumptionSurcharge = if (it.applyConsumptionSurcharge) CheckoutCreateRequest.ConsumptionSurchargeRequest(
              valuePrice = it.consumptionSurcharge.price,
              valueDiscount = it.consumptionSurcharge.discount,
              percent = it.consumptionSurcharge.percent
            ) else null,
            supportLicensePlate = it.product.supportLicensePlate,
            licensePlate = it.licensePlate,
            productSaleState = it.productSaleState,
            discountIndicator = it.discountIndicator
          )
        )
        // Nested products go through entityProductToCreateProductRequest, which copies every tax
        // value unchanged and recurses on its own. The exonerated rule above therefore applies to
        // the top-level entries of this list.
        list.addAll(
          entityProductToCreateProductRequest(
            products = it.products
          )
        )
      }
      return list
    }

    /**
     * Builds the InfoRest-form request. The data section is built first, then the request is
     * created with an empty product list, which apply replaces. Products are the top-level
     * non-bundle lines, followed by the children of each bundle priced from bundle item data.
     * Customer and billing fall back to the general customer as in the Zigma form, and
     * authorizeActions and discounts are not passed.
     */
    private suspend fun checkoutEntityToCreateInforestRequest(company: CompanyEntity, from: CheckoutEntity): CheckoutCreateRequest {
        // Same data section as the other forms. Blank establishment id and name fall back to
        // preferences, and globalDiscountPercent uses the same formula with 100f, which Kotlin
        // widens to Double.
        val data = CheckoutCreateRequest.DataRequest(
            idChannel = from.channel.id,
            idEstablishment = from.establishment.id.ifBlank { SettingsCore.getEstablishmentId(sharedPreferences) },
            establishmentName = from.establishment.name.ifBlank { SettingsCore.getEstablishmentName(sharedPreferences) },
            idWarehouse = from.device.warehouse?.id,
            warehouseName = from.device.warehouse?.name,
            currency = from.currency,
            typeInvoice = from.typeInvoice,
            shippingType = from.shippingType,
            note = from.note,
            subTotal = from.subTotal,
            discount = from.discount,
            total = from.total,
            tip = from.tip,
            taxedOperation = from.taxedOperations,
            inactiveOperations = from.inactiveOperations,
            exoneratedOperation = from.exoneratedOperations,
            freeOperations = from.freeOperations,
            mainTax = from.mainTax,
            round = from.round,
            globalDiscount = from.globalDiscount,
            globalDiscountPercent = if (from.globalDiscount.isGtRound(Double.zero)) (from.globalDiscount * 100f) / (from.subTotal + from.consumptionSurcharge.price - from.discount - from.consumptionSurcharge.discount) else Double.zero,
            globalDiscountConsumptionSurcharge = from.consumptionSurchargeValueGlobalDiscount,
            issueDate = from.issueDate,
            orderStartDate = from.orderStartDate,
            orderEndDate = from.orderEndDate,
            exchangeRateSale = from.exchangeRate.sale,
            exchangeRatePurchase = from.exchangeRate.purchase,
            consumptionSurcharge = if (from.applyConsumptionSurcharge) CheckoutCreateRequest.ConsumptionSurchargeRequest(
                valuePrice = from.consumptionSurcharge.price,
                valueDiscount = from.consumptionSurcharge.discount,
                percent = from.consumptionSurcharge.percent,
            )
            else null,
            wayToPay = from.wayToPay,
            creditType = from.creditType,
            creditDays = from.creditDays,
            installments = from.installments,
            applyExternalBilling = from.applyExternalBilling,
            deliveryCost = null,
            pax = from.pax,
            paxMen = from.paxMen,
            paxWomen = from.paxWomen,
            paxChild = from.paxChild,
            paxOther = from.paxOther,
            idSource = (if (from.idShoppingCart.isNull()) from.idPreparationOrder else from.idShoppingCart)?.ifBlankNull(),
            checkoutFrom = from.checkoutFrom,
            location = from.location?.let { LocationRequest(it.latitude, it.longitude) },
            // Taxes of sold top-level products, scaled by quantity and summed per tax code type
            taxes = from.products.filter { it.idCheckoutXProductParent.isNull() && it.productSaleState == ProductSaleStateEnum.Sold }
                .flatMap { checkoutXProduct ->
                    checkoutXProduct.taxes.map {
                        it.copy(
                            price = it.price * checkoutXProduct.quantity,
                            discount = it.discount * checkoutXProduct.quantity
                        )
                    }
                }
                .groupBy { it.tax.taxCodeType }
                .map { entry ->

                    val taxEntity = entry.value.first().tax

                    // taxInternationalCode and taxCodeType are named arguments, so listing them in
                    // a different order has no effect.
                    CheckoutCreateRequest.DataRequest.TaxRequest(
                        id = taxEntity.id,
                        name = taxEntity.name,
                        isMain = taxEntity.main,
                        isPercent = taxEntity.percent,
                        value = Double.zero,
                        price = entry.value.sumOf { it.price },
                        discount = entry.value.sumOf { it.discount },
                        taxInternationalCode = taxEntity.taxInternationalCode,
                        taxCodeType = taxEntity.taxCodeType,
                    )
                }
        )

        return CheckoutCreateRequest(
            id = from.id,
            saleState = from.saleState,
            stateSale = from.stateSale,
            saleStates = getStatesFromState(
                issueDate = from.issueDate,
                cashier = from.cashier,
                stateSale = from.stateSale,
                shippingType = from.shippingType,
            ),
            paymentState = from.paymentState,
            device = with(from.device) {
                // with exposes the device's fields, so id and name here are the device's own,
                // falling back to preferences when blank.
                CheckoutCreateRequest.DeviceRequest(
                    id = id.ifBlank { SettingsCore.getDeviceId(sharedPreferences) },
                    name = name.ifBlank { SettingsCore.getDeviceName(sharedPreferences) },
                )
            },
            attentionArea = from.attentionArea?.run {
                // run makes id and name refer to the attention area; the dining table below
                // follows the same pattern.
                CheckoutCreateRequest.AttentionAreaRequest(
                    id = id,
                    name = name,
                )
            },
            diningTable = from.diningTable?.run {
                CheckoutCreateRequest.DiningTableRequest(
                    id = id,
                    name = name,
                )
            },
            data = data,
            // Missing customer values fall back to the general customer
            customer = CheckoutCreateRequest.CustomerRequest(
                id = from.customer?.id.let { if (it.isNull()) CustomerGeneral.ID else it },
                typeDocumentIdentity = from.customer?.documentIdentity?.type.let { if (it.isNull()) CustomerGeneral.TYPE_DOCUMENT_IDENTITY else it },
                documentIdentityNumber = from.customer?.documentIdentity?.number.let { if (it.isNull()) CustomerGeneral.DOCUMENT_IDENTITY_NUMBER else it },
                businessName = from.customer?.fullName.let { fullName ->
                    if (fullName.isNull()) from.customer?.businessName.let { if (it.isNull()) "General" else it } else fullName
                },
                commercialName = if (from.customer?.type != EntityTypeEnum.Person) from.customer?.commercialName else null,
                firstName = if (from.customer?.type != EntityTypeEnum.Company) from.customer?.firstName else null,
                lastName = if (from.customer?.type != EntityTypeEnum.Company) from.customer?.lastName else null,
                cellphone = from.customer?.phone?.getFullNumber()?.ifEmptyNull(),
                email = from.customer?.email?.ifEmptyNull(),
            ),
            billingInformation = if (from.customerBillingInformation.isNull()) {
                // Inside run, id, documentIdentity and the other names are fields of the general
                // billing entity that newCustomerGeneral returns.
                CustomerXBillingInformationEntity.newCustomerGeneral().run {
                    CheckoutCreateRequest.BillingInformationRequest(
                        id = id,
                        typeDocumentIdentity = documentIdentity.type,
                        documentIdentityNumber = documentIdentity.number,
                        businessName = businessName,
                        address = address?.ifEmptyNull(),
                        email = email?.ifEmptyNull(),
                        phone = if (!phone?.number.isNullOrBlank()) phone?.getFullNumber() else null,
                    )
                }
            } else {
                CheckoutCreateRequest.BillingInformationRequest(
                    id = from.customerBillingInformation!!.id,
                    typeDocumentIdentity = from.customerBillingInformation!!.documentIdentity.type,
                    documentIdentityNumber = from.customerBillingInformation!!.documentIdentity.number,
                    businessName = from.customerBillingInformation!!.businessName,
                    address = from.customerBillingInformation!!.address?.ifEmptyNull(),
                    email = from.customerBillingInformation!!.email?.ifEmptyNull(),
                    phone = if (!from.customerBillingInformation!!.phone?.number.isNullOrBlank()) from.customerBillingInformation!!.phone?.getFullNumber() else null,
                )
            },
            shippingInformation = null,
            cashier = from.cashier.run {
                // Inside run, id, firstName and lastName belong to the cashier; the seller block
                // works the same way.
                CheckoutCreateRequest.UserRequest(
                    id = id,
                    firstName = firstName,
                    lastName = lastName,
                )
            },
            seller = from.seller.run {
                CheckoutCreateRequest.UserRequest(
                    id = id,
                    firstName = firstName,
                    lastName = lastName,
                )
            },
            orderSerial = from.orderSerial.ifBlank { null },
            orderSequence = from.orderSequence.ifBlank { null },
            payments = from.payments.map {
                CheckoutCreateRequest.PaymentRequest(
                    id = it.id,
                    idPaymentMethod = it.paymentMethod.id,
                    idSubPaymentMethod = it.subPaymentMethod?.id,
                    amount = it.amount,
                    tip = it.tip,
                    received = it.received,
                    change = it.change,
                    state = it.state,
                    isVoid = false,
                    voidDate = null,
                    idQR = it.idQR,
                    idQRVoid = it.idQRVoid,
                    idCpe = null,
                    acquirerType = it.acquirerType,
                    idCardToken = null,
                    cardNumber = null,
                    cardBin = it.cardBin,
                    cardPan = it.cardPan,
                    cardAuthorizationCode = it.cardAuthorizationCode,
                    cardReferenceCode = it.cardReferenceCode,
                    cardVoucherCompany = it.cardVoucherCompany,
                    cardVoucherCustomer = it.cardVoucherCustomer,
                    thirdPartyReferenceCode = it.thirdPartyReferenceCode,
                    bankAccount = it.bankAccount?.let { bankAccount ->
                        CheckoutCreateRequest.PaymentRequest.BankAccountRequest(
                            id = bankAccount.id,
                            bank = bankAccount.bank,
                            bankAccountType = bankAccount.bankAccountType,
                            accountNumber = bankAccount.number,
                            accountNumberCCI = bankAccount.numberCCI,
                            transactionReferenceCode = it.bankTransactionReferenceCode ?: String.empty
                        )
                    },
                    cardIdRrn = it.cardIdRrn,
                    paymentChannel = it.paymentChannel,
                    issueDate = it.issueDate,
                    location = it.location?.let { LocationRequest(it.latitude, it.longitude) },
                )
            },
            products = listOf(),
            npsQualify = if (!from.idNpsQualify.isNull() && !from.npsRatingStyle.isNull()) CheckoutCreateRequest.NpsQualifyRequest(
                idNpsQualify = from.idNpsQualify!!,
                npsRatingStyle = from.npsRatingStyle!!
            ) else null,
            appInfo = if (from.app.isNotNull() && from.appVersion.isNotNull()) AppInfoRequest(
                app = from.app!!,
                version = from.appVersion!!
            ) else null,
        ).apply {
            // Replaces the empty list passed to the constructor. Non-bundle top-level products
            // come first, in input order, then the children of each bundle. A child whose parent
            // is not a bundle is left out by both filters.
            products = mutableListOf<CheckoutCreateRequest.ProductRequest>().apply {
                addAll(
                    from.products
                        .filter { it.product.productType != ProductTypeEnum.Bundle && it.idCheckoutXProductParent == null }
                        .map { entityProductToCreateProductInforestRequest(company, it) }
                )
                // Bundle children are added; the bundle's own request is built but not kept
                from.products
                    .filter { it.product.productType == ProductTypeEnum.Bundle }
                    .map { entityBundle ->
                        addAll(
                            entityBundle.products.map { entityProduct ->
                                entityProductToCreateProductInforestRequest(
                                    company = company,
                                    checkoutXProduct = entityProduct,
                                    isSumOfProducts = entityBundle.product.sumOfProducts,
                                    taxes = entityBundle.taxes.map { it.tax },
                                )
                            }
                        )
                        // This call still runs for each bundle, including the productRepository
                        // read, so a failure there fails the whole request build even though its
                        // value is discarded.
                        entityProductToCreateProductInforestRequest(
                            company = company,
                            checkoutXProduct = entityBundle,
                        )
                    }
            }
        }
    }

    // ── Request mapping helpers ────────────────────────────────────────────────

    private suspend fun entityProductToCreateProductInforestRequest(
        company: CompanyEntity,
        checkoutXProduct: CheckoutXProductEntity
    ): ProductRequest {
        // For a Bundle, the price comes from TaxUtils.addTaxes on the reloaded product with the
        // company's consumption surcharge settings. Any other type is priced from the line's own
        // product price, surcharge and taxes.
        if (checkoutXProduct.product.productType == ProductTypeEnum.Bundle) {
            // The product is reloaded by id from the repository rather than taken from the
            // checkout line.
            val product = this.productRepository.getById(checkoutXProduct.product.id)
            return mapEntityProductToCreateProductInforestRequest(
                checkoutXProduct,
                TaxUtils.addTaxes(
                    product,
                    company.applyConsumptionSurcharge,
                    company.consumptionSurcharge
                )
            )
        }

        // Non-bundle lines are priced without any repository call.
        return mapEntityProductToCreateProductInforestRequest(checkoutXProduct)
    }

    /**
     * Prices a child of a bundle from bundle item data, using the bundle's taxes rather than the
     * child's to compute the price. The tax lines sent for the child are still its own.
     */
    private suspend fun entityProductToCreateProductInforestRequest(
        company: CompanyEntity,
        checkoutXProduct: CheckoutXProductEntity,
        isSumOfProducts: Boolean,
        taxes: List<TaxEntity>
    ): ProductRequest {
        // Looks up by the line's idBundleItem and product id; the result carries its own price and
        // a product with a price.
        val product = this.bundleItemProductRepository.getByIdBundleItemAndIdProduct(
            checkoutXProduct.idBundleItem, checkoutXProduct.product.id
        )
        // With sumOfProducts the looked-up price is used, otherwise its product's price. Taxes are
        // then added on top with the bundle's taxes and the line's saleTaxOperationType, or the
        // product's taxOperationType when the line has none.
        val price = if (isSumOfProducts) {
            product.price
        } else {
            product.product.price
        }
        return mapEntityProductToCreateProductInforestRequest(
            checkoutXProduct,
            TaxUtils.addTaxes(
                price,
                checkoutXProduct.saleTaxOperationType ?: checkoutXProduct.product.taxOperationType,
                taxes,
                company.applyConsumptionSurcharge,
                company.consumptionSurcharge
            )
        )
    }

    /**
     * Shared builder for the repository-priced paths. The price is the value computed by the
     * caller, passed through round(). Each tax is copied with its price and discount as stored on
     * the line.
     */
    private fun mapEntityProductToCreateProductInforestRequest(
        checkoutXProduct: CheckoutXProductEntity,
        price: Double
    ): ProductRequest {
        return ProductRequest(
            idCheckoutXProduct = checkoutXProduct.id,
            idProduct = checkoutXProduct.product.id,
            productType = checkoutXProduct.product.productType,
            idBatch = checkoutXProduct.idBatch,
            photo = checkoutXProduct.product.photo,
            name = checkoutXProduct.product.name,
            description = checkoutXProduct.product.description,
            price = price.round(),
            quantity = checkoutXProduct.quantity,
            discount = checkoutXProduct.discount,
            isPercentDiscount = checkoutXProduct.percentDiscount,
            note = checkoutXProduct.note,
            currency = checkoutXProduct.product.currency,
            idCategoryProduct = checkoutXProduct.product.categoryProduct.id,
            categoryProductName = checkoutXProduct.product.categoryProduct.name,
            categoryProductCode = checkoutXProduct.product.categoryProduct.code,
            idSubCategoryProduct = checkoutXProduct.product.subCategoryProduct?.id,
            subCategoryProductName = checkoutXProduct.product.subCategoryProduct?.name,
            subCategoryProductCode = checkoutXProduct.product.subCategoryProduct?.code,
            serialNumber = checkoutXProduct.serialNumber,
            taxes = checkoutXProduct.taxes.map {
                ProductRequest.TaxRequest(
                    id = it.tax.id,
                    name = it.tax.name,
                    isMain = it.tax.main,
                    isPercent = it.tax.percent,
                    value = it.tax.value,
                    price = it.price,
                    discount = it.discount,
                    taxCodeType = it.tax.taxCodeType,
                    taxInternationalCode = it.tax.taxInternationalCode
                )
            },
            idCheckoutXProductParent = checkoutXProduct.idCheckoutXProductParent,
            productTaxOperationType = checkoutXProduct.product.taxOperationType,
            saleTaxOperationType = checkoutXProduct.saleTaxOperationType,
            taxExemptionReasonCode = checkoutXProduct.taxExemptionReasonCode,
            unitMeasurementType = checkoutXProduct.product.unitMeasurementType,
            sku = checkoutXProduct.product.sku,
            idUNSPSC = checkoutXProduct.product.idUNSPSC,
            isGeneric = checkoutXProduct.product.generic,
            consumptionSurcharge = if (checkoutXProduct.applyConsumptionSurcharge) {
                ConsumptionSurchargeRequest(
                    checkoutXProduct.consumptionSurcharge.price,
                    checkoutXProduct.consumptionSurcharge.discount,
                    checkoutXProduct.consumptionSurcharge.percent
                )
            } else {
                null
            },
            supportLicensePlate = checkoutXProduct.product.supportLicensePlate,
            licensePlate = checkoutXProduct.licensePlate,
            productSaleState = checkoutXProduct.productSaleState,
            discountIndicator = checkoutXProduct.discountIndicator
        )
    }

    /**
     * Used for non-bundle lines. The price is the product price plus the line's consumption
     * surcharge price plus the sum of its tax prices, then rounded. Example: 10.0 + 1.0 + 1.8
     * gives 12.8. The surcharge price is added whatever applyConsumptionSurcharge says, while the
     * consumptionSurcharge field below is sent only when it is true.
     */
    private fun mapEntityProductToCreateProductInforestRequest(
        checkoutXProduct: CheckoutXProductEntity
    ): ProductRequest {
        return ProductRequest(
            idCheckoutXProduct = checkoutXProduct.id,
            idProduct = checkoutXProduct.product.id,
            productType = checkoutXProduct.product.productType,
            idBatch = checkoutXProduct.idBatch,
            photo = checkoutXProduct.product.photo,
            name = checkoutXProduct.product.name,
            description = checkoutXProduct.product.description,
            price = (checkoutXProduct.product.price + checkoutXProduct.consumptionSurcharge.price
                    + checkoutXProduct.taxes.sumOf { it.price }).round(),
            quantity = checkoutXProduct.quantity,
            discount = checkoutXProduct.discount,
            isPercentDiscount = checkoutXProduct.percentDiscount,
            note = checkoutXProduct.note,
            currency = checkoutXProduct.product.currency,
            idCategoryProduct = checkoutXProduct.product.categoryProduct.id,
            categoryProductName = checkoutXProduct.product.categoryProduct.name,
            categoryProductCode = checkoutXProduct.product.categoryProduct.code,
            idSubCategoryProduct = checkoutXProduct.product.subCategoryProduct?.id,
            subCategoryProductName = checkoutXProduct.product.subCategoryProduct?.name,
            subCategoryProductCode = checkoutXProduct.product.subCategoryProduct?.code,
            serialNumber = checkoutXProduct.serialNumber,
            taxes = checkoutXProduct.taxes.map {
                ProductRequest.TaxRequest(
                    id = it.tax.id,
                    name = it.tax.name,
                    isMain = it.tax.main,
                    isPercent = it.tax.percent,
                    value = it.tax.value,
                    price = it.price,
                    discount = it.discount,
                    taxCodeType = it.tax.taxCodeType,
                    taxInternationalCode = it.tax.taxInternationalCode
                )
            },
            idCheckoutXProductParent = checkoutXProduct.idCheckoutXProductParent,
            productTaxOperationType = checkoutXProduct.product.taxOperationType,
            saleTaxOperationType = checkoutXProduct.saleTaxOperationType,
            taxExemptionReasonCode = checkoutXProduct.taxExemptionReasonCode,
            unitMeasurementType = checkoutXProduct.product.unitMeasurementType,
            sku = checkoutXProduct.product.sku,
            idUNSPSC = checkoutXProduct.product.idUNSPSC,
            isGeneric = checkoutXProduct.product.generic,
            consumptionSurcharge = if (checkoutXProduct.applyConsumptionSurcharge) {
                ConsumptionSurchargeRequest(
                    checkoutXProduct.consumptionSurcharge.price,
                    checkoutXProduct.consumptionSurcharge.discount,
                    checkoutXProduct.consumptionSurcharge.percent
                )
            } else {
                null
            },
            supportLicensePlate = checkoutXProduct.product.supportLicensePlate,
            licensePlate = checkoutXProduct.licensePlate,
            productSaleState = checkoutXProduct.productSaleState,
            discountIndicator = checkoutXProduct.discountIndicator
        )
    }
}
