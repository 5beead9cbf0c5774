/*
 * Drives the screen for taking a preparation order. One TakePreparationOrderVS lives in a
 * MutableStateFlow; most server actions launch a coroutine in viewModelScope that sets a loading
 * type, runs interactors or helper calls off the main thread and writes the result back as a copy.
 * getPreparationOrder builds the whole view from one order entity through the mappers at the end,
 * splitting it into pending products, pending courses, sent fires and authorize actions. Later
 * actions patch those lists and recompute toFireCount, fireEnabled, subTotal and discount locally
 * instead of reloading. The mappers read lists and surcharge settings from the current state by
 * default.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.core.android.library.core_model.company.CompanyEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderEntity
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.jalvovia.base.android.library.base.features.base.presentation.model.DocumentIdentityVM
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.authorize_action.presentation.model.mapper.AuthorizeActionReasonVMMapper
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutCreateCanceledInteractor
import com.jalvovia.core.android.library.core.features.company.domain.interactor.CompanyGetByIdInteractor
import com.jalvovia.core.android.library.core.features.device.domain.interactor.DeviceGetByIdInteractor
import com.jalvovia.core.android.library.core.features.establishment.domain.interactor.EstablishmentGetByIdInteractor
import com.jalvovia.core.android.library.core.features.keypad.domain.interactor.MultiKeypadListInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderCancelInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderFireInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderGetCurrentByIdInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderGetCurrentFullByIdInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderUpdateDiningTableInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXAuthorizeActionCreateInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXAuthorizeActionListInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXCourseCreateInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXCourseDeleteInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXCourseFireInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXProductDeleteInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXProductFireInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXProductGetByIdInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXProductReplaceInteractor
import com.jalvovia.core.android.library.core.features.printer.domain.interactor.PrinterPreparationOrderPrintInteractor
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintCompanyVM
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintDeviceVM
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintEstablishmentVM
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintUserVM
import com.jalvovia.core.android.library.core.features.printer.presentation.model.mapper.PrinterPreparationOrderVMMapper
import com.jalvovia.core.android.library.core.features.printer.presentation.printer.Printer
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.keypad.presentation.model.mapper.MultiKeypadVMMapper
import com.jalvovia.sale.pos.feature.product.presentation.model.mapper.TaxVMMapper
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderVS
import com.jalvovia.sale.pos.feature.user.presentation.model.UserVM
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.jalvovia.sale.pos.feature.keypad.presentation.model.MultiKeypadVM
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.common.android.library.extensions_base.hundred
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.AttentionAreaVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.DiningTableNewVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.jalvovia.common.android.library.extensions_base.isLtZero
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.features.authorize_action.presentation.model.AuthorizeActionReasonVM
import kotlinx.coroutines.flow.getAndUpdate
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductVM
import com.jalvovia.common.android.library.enums.AuthorizeActionStateEnum
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isGtRound
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurementWithSymbol
import com.jalvovia.core.android.library.core.features.product.domain.utils.TaxUtils
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXCourseEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXFireEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXProductEntity
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.AuthorizeActionVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXFireVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXAuthorizeActionEntity
import com.jalvovia.sale.pos.feature.product.presentation.utils.TaxUtil
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXCourseVM

/**
 * Every constructor dependency is an internal property, so code in this module that is handed this
 * view model, as the server call helpers and the print routine below are, can reach the
 * interactors, the printer and the preferences. SettingsCore reads the stored company,
 * establishment, device and user values from sharedPreferences.
 */
class TakePreparationOrderViewModel(
    internal val multiKeypadListInteractor: MultiKeypadListInteractor,
    internal val preparationOrderGetCurrentByIdInteractor: PreparationOrderGetCurrentByIdInteractor,
    internal val preparationOrderGetCurrentFullByIdInteractor: PreparationOrderGetCurrentFullByIdInteractor,
    internal val preparationOrderFireInteractor: PreparationOrderFireInteractor,
    internal val preparationOrderXCourseDeleteInteractor: PreparationOrderXCourseDeleteInteractor,
    internal val preparationOrderXProductDeleteInteractor: PreparationOrderXProductDeleteInteractor,
    internal val preparationOrderXCourseFireInteractor: PreparationOrderXCourseFireInteractor,
    internal val preparationOrderXProductFireInteractor: PreparationOrderXProductFireInteractor,
    internal val preparationOrderXCourseCreateInteractor: PreparationOrderXCourseCreateInteractor,
    internal val preparationOrderUpdateDiningTableInteractor: PreparationOrderUpdateDiningTableInteractor,
    internal val preparationOrderXProductReplaceInteractor: PreparationOrderXProductReplaceInteractor,
    internal val printerPreparationOrderPrintInteractor: PrinterPreparationOrderPrintInteractor,
    internal val preparationOrderXProductGetByIdInteractor: PreparationOrderXProductGetByIdInteractor,
    internal val preparationOrderCancelInteractor: PreparationOrderCancelInteractor,
    internal val preparationOrderXAuthorizeActionListInteractor: PreparationOrderXAuthorizeActionListInteractor,
    internal val checkoutCreateCanceledInteractor: CheckoutCreateCanceledInteractor,
    internal val preparationOrderXAuthorizeActionCreateInteractor: PreparationOrderXAuthorizeActionCreateInteractor,
    internal val printer: Printer,
    internal val companyGetByIdInteractor: CompanyGetByIdInteractor,
    internal val establishmentGetByIdInteractor: EstablishmentGetByIdInteractor,
    internal val deviceGetByIdInteractor: DeviceGetByIdInteractor,
    internal val sharedPreferences: SharedPreferences
) : CoreViewModel() {

    //region VARIABLES
    private var jobMultiKeypad: Job? = null
    // Used only by the two mapPreparationOrderXAuthorizeAction overloads to map each action's
    // reason; being lazy, it is created on the first such mapping.
    private val authorizeActionReasonVMMapper by lazy { AuthorizeActionReasonVMMapper() }
    // Maps each keypad entity returned by multiKeypadListInteractor in multiKeypadsOnIo.
    internal val multiKeypadVMMapper = MultiKeypadVMMapper()
    // Maps every product tax when mapPreparationOrderXProduct builds a product line.
    private val taxVMMapper = TaxVMMapper()
    // The one mutable copy of the screen state; every change goes through update or getAndUpdate,
    // which apply the copy atomically against the latest value, and the UI reads it through the
    // read-only state property.
    internal val _state = MutableStateFlow(TakePreparationOrderVS())
    // Reads the print models and surcharge settings from state once, at first access, and keeps
    // them; later state changes do not reach an already built mapper, so it holds whatever was
    // present when first used, including the TakePreparationOrderVS defaults if the init load or
    // getPreparationOrder had not yet written those fields.
    internal val printerPreparationOrderVMMapper by lazy {
        PrinterPreparationOrderVMMapper(
            state.value.printCompany,
            state.value.printEstablishment,
            state.value.printDevice,
            state.value.printUser,
            state.value.applyConsumptionSurcharge,
            state.value.consumptionSurchargePercent
        )
    }
    //endregion

    //region METHODS
    init {
        // Loads the company, establishment and device data used for printing
        viewModelScope.launch {
            // coroutineScope makes the three async loads children of one scope: they run
            // concurrently, and if any of them throws, the others are cancelled and the exception
            // is rethrown to the catch below, so no print data is published unless all three
            // succeed.
            try { coroutineScope {
            val deferredCompany = async {
                // Each id comes from SettingsCore reading sharedPreferences, so the loaded data
                // belongs to the configured company, establishment and device.
                companyGetByIdInteractor.execute(CompanyGetByIdInteractor.Params(SettingsCore.getCompanyId(sharedPreferences)))
            }
            val deferredEstablishment = async {
                establishmentGetByIdInteractor.execute(EstablishmentGetByIdInteractor.Params(SettingsCore.getEstablishmentId(sharedPreferences)))
            }
            val deferredDevice = async {
                deviceGetByIdInteractor.execute(DeviceGetByIdInteractor.Params(SettingsCore.getDeviceId(sharedPreferences)))
            }

            // Awaiting in sequence still lets the three loads overlap, so the wait is bounded by
            // the slowest of them rather than their sum.
            val company = deferredCompany.await()
            val establishment = deferredEstablishment.await()
            val device = deferredDevice.await()

            // Copies the company's names, document identity and fiscal address fields into the
            // model used on printed documents.
            val printCompanyVM =
                PrintCompanyVM(
                    businessName = company.businessName,
                    commercialName = company.commercialName,
                    documentIdentity = DocumentIdentityVM(
                        company.documentIdentity.type,
                        company.documentIdentity.number
                    ),
                    fiscalAddress = company.fiscalAddress,
                    district = company.district,
                    province = company.province,
                    department = company.department
                )

            // Establishment fields are read with safe calls, and both flags compare against true,
            // so a null establishment gives false for isRegisterInSunat and canBilling.
            val printEstablishmentVM =
                PrintEstablishmentVM(
                    name = establishment?.name.ifNullEmpty(),
                    address = establishment?.address.ifNullEmpty(),
                    isRegisterInSunat = establishment?.isRegisterInSunat == true,
                    annexedCode = establishment?.annexedCode.ifNullEmpty(),
                    canBilling = establishment?.canBilling == true
                )

            // The device contributes only its name to printing, read with a safe call.
            val printDeviceVM =
                PrintDeviceVM(
                    name = device?.name.ifNullEmpty()
                )

            // First and last name are joined with one space and trimmed, so a user with no stored
            // last name gets no trailing space.
            val printUserVM =
                PrintUserVM(
                    fullName =
                    String.format(
                        "%1\$s %2\$s",
                        SettingsCore.getUserFirstName(sharedPreferences),
                        SettingsCore.getUserLastName(sharedPreferences)
                    ).trim()
                )

            // Print models, the cash register flag and the user are written in one copy; the user
            // id stored here is what mapPreparationOrderXAuthorizeAction compares against to set
            // mine.
            _state.update {
                it.copy(
                    printCompany = printCompanyVM,
                    printEstablishment = printEstablishmentVM,
                    printDevice = printDeviceVM,
                    printUser = printUserVM,
                    cashRegisterOpen = SettingsCore.getCashRegisterOpen(sharedPreferences),
                    user =
                    UserVM(
                        id = SettingsCore.getUserId(sharedPreferences),
                        firstName = SettingsCore.getUserFirstName(sharedPreferences),
                        lastName = SettingsCore.getUserLastName(sharedPreferences),
                        role = SettingsCore.getUserRole(sharedPreferences)
                    )
                )
            }
            } } catch (e: Exception) {
                // A failure is only printed; these fields keep their defaults and the keypad load
                // started below is unaffected.
                e.printStackTrace()
            }
        }
        // Runs right after the print load is launched, not after it finishes, so the two loads
        // proceed independently and may complete in either order.
        multiKeypadList()
    }
    //endregion

    // ---- from TakePreparationOrderViewModel.2.kt ----
    // View model of the take preparation order screen.
    // Holds the lazily created mappers, the state flow, and the functions that update
    // individual parts of the screen state through atomic copies.



    val state: StateFlow<TakePreparationOrderVS>
        get() = _state

    // This setter and the ones below each replace one field in a single atomic copy; none starts a
    // coroutine or calls an interactor, so the change applies at once.
    fun changeBottomSheetType(bottomSheetType: TakePreparationOrderVS.BottomSheetType) {
        _state.update { it.copy(bottomSheetType = bottomSheetType) }
    }

    fun changeSideSheetType(sideSheetType: TakePreparationOrderVS.SideSheetType) {
        _state.update { it.copy(sideSheetType = sideSheetType) }
    }

    fun changeModalType(modalType: TakePreparationOrderVS.ModalType) {
        _state.update { it.copy(modalType = modalType) }
    }

    fun changeSnackbarType(snackbarType: TakePreparationOrderVS.SnackbarType) {
        _state.update { it.copy(snackbarType = snackbarType) }
    }

    fun changeSearch(search: Boolean) {
        _state.update { it.copy(search = search) }
    }

    fun changeMultiKeypad(multiKeypad: MultiKeypadVM) {
        Timber.tag("rsvm").d("changeMultiKeypad")
        // Selecting the keypad that is already selected, compared by id only, leaves the state as
        // it is, even if other fields of the passed keypad differ.
        if(multiKeypad.id == state.value.multiKeypad.id) return
        _state.update { it.copy(multiKeypad = multiKeypad) }
    }

    fun changeToFire(toFire: Boolean) {
        _state.update { it.copy(toFire = toFire) }
    }

    fun changeShippingType(shippingType: ShippingTypeEnum) {
        _state.update { it.copy(shippingType = shippingType) }
    }

    // ---- from TakePreparationOrderViewModel.3.kt ----



    // Loads a preparation order with its company, products, courses and fires,
    // then publishes the result to the state flow.
    fun getPreparationOrder(idPreparationOrder: String = state.value.id, refresh: Boolean) {
        // A blank id returns without changing state or showing loading.
        if (idPreparationOrder.isBlank())
            return

        // The same order is only reloaded when a refresh is requested
        if (state.value.id == idPreparationOrder && !refresh)
            return


        // The steps below run one after another in a single coroutine; each withContext suspends
        // until its block returns, so every later step sees the earlier results.
        viewModelScope.launch {
            try {
                // Uses LoadingType.Loading for this full load, while the other server actions
                // below use RequestingServer.
                _state.update {
                    it.copy(
                        loading = TakePreparationOrderVS.LoadingType.Loading,
                    )
                }

                // The company is loaded before the order; its surcharge settings are passed to
                // every mapper below instead of the values held in state.
                val company = withContext(Dispatchers.IO) {
                    loadCompany(viewModel = this@TakePreparationOrderViewModel)
                }

                // Fetches the full order entity, which carries products, courses, fires and
                // authorize actions together.
                val preparationOrder = withContext(Dispatchers.IO) {
                    loadPreparationOrder(
                        viewModel = this@TakePreparationOrderViewModel,
                        idPreparationOrder = idPreparationOrder
                    )
                }

                // Authorize actions are mapped first because products, courses and fires each take
                // their pending action type from this list.
                val authorizeActions = withContext(Dispatchers.Default) {
                    authorizeActions(
                        preparationOrderWTR = preparationOrder,
                        viewModel = this@TakePreparationOrderViewModel,
                        companyLocal = company
                    )
                }

                // Loose products are those with neither a fire id nor a course id; products inside
                // a pending course are left to loadCourses.
                val products = withContext(Dispatchers.Default) {
                    loadProducts(
                        preparationOrderWTR = preparationOrder,
                        companyLocal = company,
                        viewModel = this@TakePreparationOrderViewModel,
                        authorizeActions = authorizeActions
                    )
                }

                val courses = withContext(Dispatchers.Default) {
                    loadCourses(
                        preparationOrderWTR = preparationOrder,
                        companyLocal = company,
                        viewModel = this@TakePreparationOrderViewModel,
                        authorizeActions = authorizeActions
                    )
                }

                val fires = withContext(Dispatchers.Default) {
                    loadFires(
                        preparationOrderWTR = preparationOrder,
                        companyLocal = company,
                        viewModel = this@TakePreparationOrderViewModel,
                        authorizeActions = authorizeActions
                    )
                }

                // The subtotal covers fired lines only; pending products and courses add nothing
                // until they are fired.
                val subTotal = calculateSubTotal(fires)
                // With percentDiscount, a discount of 10 on a subtotal of 200 gives 20; otherwise
                // the stored 10 is used as an amount whatever the subtotal is.
                val discount = if (preparationOrder.percentDiscount)
                    (preparationOrder.discount * subTotal) / Double.hundred
                else
                    preparationOrder.discount

                // toFireCount counts product entries (loose products plus every course's
                // products), not their quantities. fireEnabled needs every course
                // to hold a product when courses exist, otherwise at least one loose product.
                _state.update {
                    // Fires are stored by descending sequence, newest first, the order the fire
                    // actions keep by prepending. rawDiscount and percent are stored so the
                    // discount can be recomputed when later fires change the subtotal.
                    it.copy(
                        loading = TakePreparationOrderVS.LoadingType.None,

                        fires = fires.sortedByDescending { fire -> fire.sequence },
                        diningTable = preparationOrder.diningTable?.let { table ->
                            DiningTableNewVM(
                                id = table.id,
                                name = table.name,
                                attentionArea = AttentionAreaVM(
                                    id = table.attentionArea.id,
                                    name = table.attentionArea.name,
                                ),
                            )
                        },
                        attentionArea = AttentionAreaVM(
                            id = preparationOrder.attentionArea.id,
                            name = preparationOrder.attentionArea.name,
                        ),
                        id = preparationOrder.id,
                        customerReference = preparationOrder.customerReference,

                        pax = preparationOrder.paxMen + preparationOrder.paxWomen +
                                preparationOrder.paxChild + preparationOrder.paxOther,
                        subTotal = subTotal,
                        discount = discount,
                        rawDiscount = preparationOrder.discount,
                        percent = preparationOrder.percentDiscount,
                        currency = preparationOrder.currency,

                        toFireCount = products.size + courses.sumOf { item -> item.products.size },
                        authorizeActions = authorizeActions,
                        products = products,
                        courses = courses,

                        collectEnabled = fires.any {
                            // collectEnabled is true when some fire holds a line that is not
                            // Canceled, either directly or in one of its courses; no fires, or
                            // only Canceled lines, give false.
                            it.products.any { product -> product.state != StatePreparationOrderEnum.Canceled } ||
                                    it.courses.any { course ->
                                        course.products.any { product ->
                                            product.state != StatePreparationOrderEnum.Canceled
                                        }
                                    }
                        },
                        fireEnabled = if (courses.isNotEmpty())
                            courses.all { it.products.isNotEmpty() }
                        else
                            products.isNotEmpty(),

                        preCheckEnabled = fires.any {
                            // Uses the same rule as collectEnabled, so the two flags
                            // always agree.
                            it.products.any { product -> product.state != StatePreparationOrderEnum.Canceled } ||
                                    it.courses.any { course ->
                                        course.products.any { product ->
                                            product.state != StatePreparationOrderEnum.Canceled
                                        }
                                    }
                        },

                        applyConsumptionSurcharge = company.applyConsumptionSurcharge,
                        consumptionSurchargePercent = company.consumptionSurcharge,
                    )
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                // Only the loading flag is reset, so earlier data stays as it was, and
                // id is not updated, so a later call for the same order reloads even without
                // refresh.
                _state.update {
                    it.copy(loading = TakePreparationOrderVS.LoadingType.None)
                }
            }
        }
    }


    // The loads below are the steps getPreparationOrder runs in order. The view model argument is
    // the caller itself.
    private suspend fun loadCompany(viewModel: TakePreparationOrderViewModel): CompanyEntity =
        viewModel.companyGetByIdInteractor.execute(CompanyGetByIdInteractor.Params())

    // The viewModel default of this lets refreshPreparationOrder call it with only the id.
    private suspend fun loadPreparationOrder(viewModel: TakePreparationOrderViewModel = this, idPreparationOrder: String): PreparationOrderEntity =
        viewModel.preparationOrderGetCurrentFullByIdInteractor.execute(
            PreparationOrderGetCurrentFullByIdInteractor.Params(idPreparationOrder)
        )

    // One authorize action per stored action, looked up against the order's own products and
    // courses with the company's surcharge settings.
    private fun authorizeActions(preparationOrderWTR: PreparationOrderEntity, viewModel: TakePreparationOrderViewModel, companyLocal: CompanyEntity): List<AuthorizeActionVM> =
        preparationOrderWTR.authorizeActions.map {
            // The order's entity lists are passed here, so each action is resolved against the
            // order's products and courses as entities, before any of them is mapped to a view
            // model.
            viewModel.mapPreparationOrderXAuthorizeAction(
                it,
                preparationOrderWTR.products,
                preparationOrderWTR.courses,
                companyLocal.applyConsumptionSurcharge,
                companyLocal.consumptionSurcharge
            )
        }

    // Products not yet fired, newest first.
    private fun loadProducts(preparationOrderWTR: PreparationOrderEntity, companyLocal: CompanyEntity, viewModel: TakePreparationOrderViewModel, authorizeActions: List<AuthorizeActionVM>): List<PreparationOrderXProductVM> =
        preparationOrderWTR.products
            .filter { it.idPreparationOrderXFire.isNullOrBlank() && it.idPreparationOrderXCourse.isNullOrBlank() }
            .sortedByDescending { it.createdAt }
            .map { viewModel.mapPreparationOrderXProduct(it, authorizeActions, companyLocal.applyConsumptionSurcharge, companyLocal.consumptionSurcharge) }

    // Courses not yet fired, oldest first, each with its products newest first.
    private fun loadCourses(preparationOrderWTR: PreparationOrderEntity, companyLocal: CompanyEntity, viewModel: TakePreparationOrderViewModel, authorizeActions: List<AuthorizeActionVM>): List<PreparationOrderXCourseVM> =
        preparationOrderWTR.courses
            .filter { it.idPreparationOrderXFire.isNullOrBlank() }
            .sortedBy { it.sequence }
            .map { viewModel.mapPreparationOrderXCourse(it, authorizeActions, true, companyLocal.applyConsumptionSurcharge, companyLocal.consumptionSurcharge) }

    // Every fire sent to the kitchen with its products and courses.
    private fun loadFires(preparationOrderWTR: PreparationOrderEntity, companyLocal: CompanyEntity, viewModel: TakePreparationOrderViewModel, authorizeActions: List<AuthorizeActionVM>): List<PreparationOrderXFireVM> =
        preparationOrderWTR.fires.map {
            // The whole order's product and course lists are handed to each fire;
            // mapPreparationOrderXFire keeps only those whose fire id equals this fire's id.
            viewModel.mapPreparationOrderXFire(
                it,
                authorizeActions,
                preparationOrderWTR.products,
                preparationOrderWTR.courses,
                companyLocal.applyConsumptionSurcharge,
                companyLocal.consumptionSurcharge
            )
        }

    // ---- from TakePreparationOrderViewModel.4.kt ----







    fun refreshPreparationOrder(idPreparationOrder: String) {
        //region VALIDATION
        if (idPreparationOrder.isBlank()) {
            return
        }
        //endregion

        viewModelScope.launch {

            // No loading type is set before the request, though loading is written as None
            // afterwards; fires, totals and the enabled flags are not recomputed here.
            try {

                // Reuses loadPreparationOrder, so the full order is fetched even though only its
                // header fields are read.
                val preparationOrderResponse = withContext(kotlinx.coroutines.Dispatchers.IO) {
                    loadPreparationOrder(idPreparationOrder = idPreparationOrder)
                }

                // getAndUpdate returns the previous state, which is discarded here, so it has the
                // same effect as update.
                _state.getAndUpdate {
                    // Only these fields change; products and courses keep their current values.
                    // pax sums the four pax fields, so 2 men, 1 woman, 1 child and 0 other
                    // give 4. A missing dining table becomes null.
                    it.copy(
                        loading = TakePreparationOrderVS.LoadingType.None,

                        diningTable = preparationOrderResponse.diningTable?.let { entity->
                            DiningTableNewVM(
                                id = entity.id,
                                name = entity.name,
                                attentionArea = AttentionAreaVM(
                                    id = entity.attentionArea.id,
                                    name = entity.attentionArea.name
                                )
                            )
                        },
                        attentionArea = AttentionAreaVM(
                            id = preparationOrderResponse.attentionArea.id,
                            name = preparationOrderResponse.attentionArea.name
                        ),

                        customerReference = preparationOrderResponse.customerReference,

                        pax = preparationOrderResponse.paxMen +
                                preparationOrderResponse.paxWomen +
                                preparationOrderResponse.paxChild +
                                preparationOrderResponse.paxOther
                    )

                }


            } catch (ex: Exception) {
                ex.printStackTrace()

                // On failure only loading is reset; the previous table, area, reference and pax
                // stay.
                _state.getAndUpdate {
                    it.copy(
                        loading = TakePreparationOrderVS.LoadingType.None
                    )
                }
            }

        }

    }


    // Fetches one product line and inserts or replaces it in the pending lists, without reloading
    // the order; fired lines are not touched.
    fun getPreparationOrderXProduct(
        idPreparationOrderXProduct: String
    ) {
        // region VALIDATION
        if (idPreparationOrderXProduct.isBlank()) {
            return
        }
        //endregion

        viewModelScope.launch {

            try {
                _state.getAndUpdate {
                    it.copy(
                        loading = TakePreparationOrderVS.LoadingType.RequestingServer
                    )
                }
                // loadPreparationOrderXProduct returns the line already as a view model, so it can
                // go straight into the lists below.
                val resp = withContext(kotlinx.coroutines.Dispatchers.IO) {
                    loadPreparationOrderXProduct(
                        idPreparationOrderXProduct = idPreparationOrderXProduct
                    )
                }

                // insert or replace the product in the matching list
                var productsNonConsumed = state.value.products.toMutableList()
                var coursesNonConsumed = state.value.courses.toMutableList()

                // A blank course id sends the line to the loose list; any other id means it
                // belongs to a pending course.
                if (resp.idPreparationOrderXCourse.isBlank()) {
                    //product without a course

                    var indexProductCourse = productsNonConsumed.indexOfFirst { it.id == resp.id }

                    // A new line goes to index 0, keeping the loose list newest first as
                    // loadProducts orders it; a known id is replaced at its current position.
                    if (indexProductCourse.isLtZero) {

                        //add it
                        productsNonConsumed.add(Int.zero, resp)

                    } else {

                        productsNonConsumed[indexProductCourse] = resp

                    }

                } else {
                    //product inside a course


                    val indexCourse =
                        coursesNonConsumed.indexOfFirst { it.id == resp.idPreparationOrderXCourse }

                    // A course id that matches no pending course, such as one already fired or
                    // deleted, leaves both lists as they were.
                    if (indexCourse.isLtZero) {
                        // course not found, nothing to update
                        _state.getAndUpdate { it.copy(loading = TakePreparationOrderVS.LoadingType.None) }
                        return@launch
                    }




                    // Copies that course's products so the course can be replaced by an updated
                    // copy instead of being changed.
                    var products = coursesNonConsumed
                        .get(indexCourse)
                        .products
                        .toMutableList()

                    var indexProductCourse = products.indexOfFirst { it.id == resp.id }

                    // As with loose lines, a new line goes first and a known one keeps its
                    // position.
                    if (indexProductCourse.isLtZero) {

                        //add it
                        products.add(
                            index = Int.zero,
                            element = resp
                        )

                    } else {

                        products[indexProductCourse] = resp
                    }


                    // Writes back a new course object, so the state receives a new list holding a
                    // new course.
                    coursesNonConsumed[indexCourse] = coursesNonConsumed
                        .get(indexCourse)
                        .copy(products = products)
                }



                // toFireCount counts loose products plus every course's products. For example, 2
                // loose products and courses with 3 and 1 give 6.
                _state.getAndUpdate {

                    it.copy(
                        loading = TakePreparationOrderVS.LoadingType.None,
                        products = productsNonConsumed,
                        courses = coursesNonConsumed,
                        toFireCount = productsNonConsumed.size +
                                coursesNonConsumed.sumOf { it.products.size }
                    )

                }


            } catch (ex: Exception) {
                ex.printStackTrace()

                _state.getAndUpdate {
                    it.copy(
                        loading = TakePreparationOrderVS.LoadingType.None
                    )
                }
            }

        }

    }

    // Asks the server to cancel the whole order with the user, reason and comment, then marks the
    // state cancelled.
    fun cancelPreparationOrder(
        userResponse: UserVM,
        authorizeActionReason: AuthorizeActionReasonVM,
        authorizeActionReasonComment: String
    ) {


        viewModelScope.launch {

            try {
                _state.getAndUpdate {
                    it.copy(
                        loading = TakePreparationOrderVS.LoadingType.RequestingServer
                    )
                }
                withContext(kotlinx.coroutines.Dispatchers.IO) {
                    // The helper is constructed with this view model and the reason data, then
                    // invoked with (), inside the IO block so the request leaves the main thread.
                    CancelPreparationOrderServerCall(
                        viewModel = this@TakePreparationOrderViewModel,
                        userResponse = userResponse,
                        authorizeActionReason = authorizeActionReason,
                        authorizeActionReasonComment = authorizeActionReasonComment
                    )()
                }


                // Loading and cancelled change in one copy, so the UI never sees a finished cancel
                // with loading still shown.
                _state.getAndUpdate {
                    it.copy(
                        loading = TakePreparationOrderVS.LoadingType.None,
                        cancelled = true
                    )
                }


            } catch (ex: Exception) {
                // cancelled is set only after the server call returns, so a failure leaves it
                // as it was.
                _state.getAndUpdate {
                    it.copy(
                        loading = TakePreparationOrderVS.LoadingType.None
                    )
                }
            }

        }

    }


    // Sets the course that new products go into; null selects the loose list in
    // createPreparationOrderXProduct. createPreparationOrderXCourse selects the new course, while
    // deleting the selected course or firing the order clears it.
    fun changePreparationOrderXCourseSelection(idPreparationOrderXCourse: String?) {

        _state.getAndUpdate {
            it.copy(
                idPreparationOrderXCourse = idPreparationOrderXCourse
            )
        }

    }

    // ---- from TakePreparationOrderViewModel.5.kt ----



    fun createPreparationOrderXCourse() {
        // Creates an empty course on the server and appends it to the pending courses.
        viewModelScope.launch {
            try {
                _state.update {
                    it.copy(
                        loading = TakePreparationOrderVS.LoadingType.RequestingServer
                    )
                }
                // buildPreparationOrderXCourse returns the created course entity, mapped below
                // with products oldest first, the mapper's default.
                val preparationOrderXCourse = withContext(Dispatchers.IO) {
                    buildPreparationOrderXCourse()
                }

                // The new course becomes the selection, so the next product is added to it, and
                // goes to the end of the list, matching the ascending sequence order of
                // loadCourses. fireEnabled is false because this course is empty and firing needs
                // every course to hold a product.
                _state.update {
                    it.copy(
                        loading = TakePreparationOrderVS.LoadingType.None,
                        idPreparationOrderXCourse = preparationOrderXCourse.id,
                        courses = it.courses + mapPreparationOrderXCourse(preparationOrderXCourse),
                        fireEnabled = false
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                _state.update {
                    it.copy(
                        loading = TakePreparationOrderVS.LoadingType.None
                    )
                }
            }
        }
    }

    // Creates a product from a keypad selection on the server and adds it to the selected course,
    // or to the loose list when no course is selected.
    fun createPreparationOrderXProduct(keypadProduct: KeypadProductVM) {
        viewModelScope.launch {
            try {
                _state.update {
                    it.copy(
                        loading = TakePreparationOrderVS.LoadingType.RequestingServer
                    )
                }

                // buildPreparationOrderXProduct returns the created line as a view model, the same
                // type the lists hold.
                val preparationOrderXProduct = withContext(Dispatchers.IO) {
                    buildPreparationOrderXProduct(keypadProduct)
                }

                // Without a selected course the product goes to the loose products list
                val products = (if (state.value.idPreparationOrderXCourse.isNull()) listOf(preparationOrderXProduct) else listOf()) + state.value.products

                // With a course selected, the line is put first in that course; if the selected id
                // matches no course, the course list is used unchanged.
                val courses = if (state.value.idPreparationOrderXCourse.isNull().not()) {
                    val index = state.value.courses.indexOfFirst {
                        it.id == state.value.idPreparationOrderXCourse
                    }
                    if (index.isLtZero()) state.value.courses else {
                        val newList = state.value.courses.toMutableList()
                        newList[index] = newList[index].copy(
                            products = listOf(preparationOrderXProduct) + newList[index].products
                        )
                        newList.toList()
                    }
                } else state.value.courses

                // fireEnabled follows the same rule as getPreparationOrder: with courses, each
                // must hold a product; without, any loose product suffices. Two courses where one
                // is still empty give false.
                _state.update {
                    it.copy(
                        loading = TakePreparationOrderVS.LoadingType.None,
                        toFireCount = it.toFireCount + Int.one,
                        products = products,
                        courses = courses,
                        fireEnabled = (
                                if (courses.isNotEmpty()) courses.all { elem -> elem.products.isNotEmpty() }
                                else products.isNotEmpty()
                                )
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // toFireCount grows by one only for each product created.
                _state.update {
                    it.copy(
                        loading = TakePreparationOrderVS.LoadingType.None
                    )
                }
            }
        }
    }

    // ---- from TakePreparationOrderViewModel.6.kt ----



    fun deletePreparationOrderXProduct(
        idPreparationOrderXCourse: String?,
        idPreparationOrderXProduct: String
    ) {
        // Runs deletePreparationOrderXProductWork in viewModelScope with the course id, which may
        // be null, and the product id.
        viewModelScope.launch {
            deletePreparationOrderXProductWork(
                idPreparationOrderXCourse = idPreparationOrderXCourse,
                idPreparationOrderXProduct = idPreparationOrderXProduct
            )
        }
    }

    fun firePreparationOrderXCourse(
        idPreparationOrderXCourse: String?
    ) {
        // Runs firePreparationOrderXCourseBody in viewModelScope for the given course id, which
        // may be null.
        viewModelScope.launch {
            firePreparationOrderXCourseBody(
                idPreparationOrderXCourse = idPreparationOrderXCourse
            )
        }
    }

    fun deletePreparationOrderXCourse(
        idPreparationOrderXCourse: String
    ) {
        viewModelScope.launch {
            try {
                // Only a pending course held in state can be deleted; an unknown id returns before
                // any request or loading change.
                val index = state.value.courses.indexOfFirst { it.id == idPreparationOrderXCourse }
                if (index.isLtZero()) return@launch
                val coursesUpdated = state.value.courses.toMutableList()
                // Only this course is marked loading, so its row can show progress while the rest
                // of the list stays as it is.
                coursesUpdated[index] = coursesUpdated[index].copy(
                    loading = true
                )

                _state.update {
                    it.copy(
                        loading = TakePreparationOrderVS.LoadingType.RequestingServer,
                        courses = coursesUpdated
                    )
                }

                // If the server delete throws, the catch below clears this course's loading flag
                // again.
                withContext(Dispatchers.IO) {
                    runDeletePreparationOrderXCourse(
                        idPreparationOrderXCourse = idPreparationOrderXCourse
                    )
                }

                // The list is filtered from the state read after the request, so changes made
                // while it ran are kept.
                val coursesFiltered = state.value.courses.filter { it.id != idPreparationOrderXCourse }
                _state.update {
                    it.copy(
                        loading = TakePreparationOrderVS.LoadingType.None,
                        toFireCount = it.products.size + coursesFiltered.sumOf { it.products.size },
                        idPreparationOrderXCourse = when (it.idPreparationOrderXCourse) {
                            // If the deleted course was the selected one, the selection clears and
                            // new products go to the loose list; any other selection stays.
                            idPreparationOrderXCourse -> null
                            else -> it.idPreparationOrderXCourse
                        },
                        courses = coursesFiltered,
                        fireEnabled = when {
                            // With no courses left, any loose product enables firing; deleting the
                            // only course while two loose products are pending gives true.
                            coursesFiltered.isEmpty() -> it.products.isNotEmpty()
                            else -> coursesFiltered.all { it.products.isNotEmpty() }
                        },
                    )
                }
            } catch (
                e: Exception
            ) {
                e.printStackTrace()
                // The course is looked up again because the list may have changed during the
                // request; if it is gone, only loading is reset.
                val index = state.value.courses.indexOfFirst { it.id == idPreparationOrderXCourse }
                if (index.isLtZero()) {
                    _state.update {
                        it.copy(
                            loading = TakePreparationOrderVS.LoadingType.None
                        )
                    }
                    return@launch
                }
                val coursesUpdated = state.value.courses.toMutableList()
                // Clears just that course's loading flag so its row is usable again.
                coursesUpdated[index] = coursesUpdated[index].copy(
                    loading = false
                )
                _state.update {
                    it.copy(
                        loading = TakePreparationOrderVS.LoadingType.None,
                        courses = coursesUpdated
                    )
                }
            }
        }
    }

    // Sends every pending product and course to the kitchen as one fire and moves them out of the
    // pending lists.
    fun firePreparationOrder() {
        viewModelScope.launch {
            try {
                _state.update {
                    it.copy(
                        loading = TakePreparationOrderVS.LoadingType.RequestingServer
                    )
                }
                // fire() returns the new fire as a view model, ready to be placed in the fires
                // list.
                val dto = withContext(Dispatchers.IO) {
                    fire()
                }
                // The new fire goes first, keeping the newest-first order of the list.
                val fires = listOf(dto) + state.value.fires
                val subTotal = calculateSubTotal(fires)
                // The discount is recomputed from rawDiscount because a percent discount depends
                // on the new subtotal: 10 percent of 150 gives 15, while an amount of 10 stays 10.
                val discount = if (state.value.percent)
                    state.value.rawDiscount * subTotal / Double.hundred
                else
                    state.value.rawDiscount

                // All pending lines now belong to the fire, so both pending lists empty,
                // toFireCount becomes 0, the course selection clears and firing is disabled, while
                // collect and pre-check are enabled.
                _state.update {
                    it.copy(
                        loading = TakePreparationOrderVS.LoadingType.None,
                        subTotal = subTotal,
                        discount = discount,
                        toFireCount = Int.zero,
                        idPreparationOrderXCourse = null,
                        fires = fires,
                        products = emptyList(),
                        courses = emptyList(),
                        collectEnabled = true,
                        fireEnabled = false,
                        preCheckEnabled = true
                    )
                }
            } catch (
                e: Exception
            ) {
                e.printStackTrace()
                _state.update {
                    it.copy(
                        loading = TakePreparationOrderVS.LoadingType.None
                    )
                }
            }
        }
    }

    // ---- from TakePreparationOrderViewModel.7.kt ----



    fun firePreparationOrderXProduct(idPreparationOrderXProduct: String) {
        // Fires one loose product on its own as a new fire.
        viewModelScope.launch {
            try {
                // Only loose products can be fired here; an id not in the pending loose list
                // returns with no change.
                val indexOfFire = state.value.products.indexOfFirst { product -> product.id == idPreparationOrderXProduct }
                if (indexOfFire.isLtZero()) return@launch

                val fakeProductList = state.value.products.toMutableList()
                // A product already loading returns at once, so a repeated tap sends no second
                // request while the first is running.
                if (fakeProductList[indexOfFire].loading) return@launch

                //Set loading on product
                fakeProductList[indexOfFire] = fakeProductList[indexOfFire].copy(loading = true)
                _state.update {
                    it.copy(
                        products = fakeProductList
                    )
                }

                // firePreparationOrderXProductFireBody returns the new fire as a view model.
                val fire = withContext(Dispatchers.IO) { firePreparationOrderXProductFireBody(idPreparationOrderXProduct) }
                // The product is removed from the state read after the request, so lines added
                // meanwhile stay.
                val newProducts = state.value.products.filterNot { i -> i.id == idPreparationOrderXProduct }
                val newFires = listOf(fire) + state.value.fires
                val subTotal = calculateSubTotal(newFires)
                // Same rule as firePreparationOrder: a percent rawDiscount applies to the new
                // subtotal, an amount is kept as it is.
                val newDiscount = if (state.value.percent) state.value.rawDiscount * subTotal / Double.hundred else state.value.rawDiscount
                _state.update { value ->
                    value.copy(
                        loading = TakePreparationOrderVS.LoadingType.None,
                        subTotal = subTotal,
                        discount = newDiscount,
                        // Pending products plus the products grouped in courses
                        toFireCount = newProducts.size + value.courses.sumOf { course -> course.products.size },
                        fires = newFires,
                        products = newProducts,
                        collectEnabled = true,
                        fireEnabled = if (value.courses.isNotEmpty()) {
                            // With courses present, the button is enabled only when every course
                            // holds at least one product. Otherwise it depends on pending products.
                            value.courses.all { course -> course.products.isNotEmpty() }
                        } else {
                            newProducts.isNotEmpty()
                        },
                        preCheckEnabled = true
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // On failure the product is looked up again; if it is still pending its loading
                // flag is cleared, otherwise only the loading type is reset.
                val floatingErrorPos = state.value.products.indexOfFirst { it.id == idPreparationOrderXProduct }
                if (floatingErrorPos.isLtZero()) {
                    _state.update { it.copy(loading = TakePreparationOrderVS.LoadingType.None) }
                } else {
                    val fixProductList = state.value.products.toMutableList()
                    fixProductList[floatingErrorPos] = fixProductList[floatingErrorPos].copy(loading = false)

                    _state.update {
                        it.copy(
                            products = fixProductList
                        )
                    }
                }
            }
        }
    }

    // Stores the new table only after the server accepts it, and takes the attention area from the
    // table so the two match.
    fun changeDiningTable(diningTable: DiningTableNewVM) {
        viewModelScope.launch {
            try {
                _state.update { it.copy(loading = TakePreparationOrderVS.LoadingType.RequestingServer) }
                withContext(Dispatchers.IO) {
                    ChangeDiningTableServerCall(this@TakePreparationOrderViewModel, diningTable)()
                }
                _state.update {
                    it.copy(
                        loading = TakePreparationOrderVS.LoadingType.None,
                        diningTable = diningTable,
                        attentionArea = diningTable.attentionArea
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                _state.update { it.copy(loading = TakePreparationOrderVS.LoadingType.None) }
            }
        }
    }

    // Reloads the order's authorize actions and rebuilds the fires from them; products and courses
    // keep the action types they were mapped with.
    fun listAuthorizeAction() {
        viewModelScope.launch {
            try {
                _state.update { it.copy(loading = TakePreparationOrderVS.LoadingType.RequestingServer) }
                // listAuthorizeActions returns the actions already mapped to view models.
                val auth = withContext(Dispatchers.IO) {
                    listAuthorizeActions()
                }
                // fireAuthorizeActions derives the fires list from the fresh actions on the
                // Default dispatcher.
                val fires = withContext(Dispatchers.Default) { fireAuthorizeActions(auth) }
                _state.update {
                    it.copy(
                        loading = TakePreparationOrderVS.LoadingType.None,
                        authorizeActions = auth,
                        fires = fires
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()

                _state.update { it.copy(loading = TakePreparationOrderVS.LoadingType.None) }
            }
        }
    }

    // ---- from TakePreparationOrderViewModel.8.kt ----



    fun printPreCheck() {
        // Prints the pre-check; no loading type is set for this action.
        viewModelScope.launch {
            try {
                // Passing the withContext scope makes jobs that run starts there its children, so
                // withContext returns, and the snackbar below is set, only after they finish or
                // fail.
                withContext(Dispatchers.IO) {
                    // The order is printed on the pre-check printer and sent to the print
                    // interactor; the routine's print job runs inside this IO block.
                    PreCheckPrintRoutine(this@TakePreparationOrderViewModel).run(this)
                }
            } catch (e: Exception) {
                // Any failure, including a missing preparation order, is only logged here.
                e.printStackTrace()
            }
            // The snackbar is shown whether or not printing succeeded
            _state.update {
                it.copy(
                    snackbarType = TakePreparationOrderVS.SnackbarType.PrintPreCheck
                )
            }
        }
    }

    /**
     * Total with taxes after discounts over direct fire products and course products, skipping
     * Canceled ones. A line with salePrice 10, saleDiscount 2 and quantity 3 adds 24. No fires
     * gives 0.
     */
    internal fun calculateSubTotal(
        fires: List<PreparationOrderXFireVM> = state.value.fires
    ) = fires.sumOf { fire ->
        val products = fire.products.filter { it.state != StatePreparationOrderEnum.Canceled }
            .sumOf { (it.salePrice - it.saleDiscount).times(it.quantity) }
        // Course lines follow the same rule: each non-Canceled product adds salePrice minus
        // saleDiscount, times quantity.
        val courseProducts = fire.courses.sumOf { course ->
            course.products.filter { it.state != StatePreparationOrderEnum.Canceled }
                .sumOf { (it.salePrice - it.saleDiscount).times(it.quantity) }
        }
        products + courseProducts
    }

    // The company's multi keypads, mapped for the keypad selector.
    private suspend fun multiKeypadsOnIo(): List<MultiKeypadVM> =
        multiKeypadListInteractor.execute(Interactor.None).map { multiKeypadVMMapper.map(it) }

    // Loads the multi keypads and keeps the selection valid against the new list.
    private fun multiKeypadList() {
        Timber.tag("rsvm").d("multiKeypadList")
        viewModelScope.launch {
            try {
                // The interactor runs on IO; the result is handled back on the dispatcher the
                // coroutine was launched on.
                withContext(Dispatchers.IO) { multiKeypadsOnIo() }.let {
                    if (it.isNotEmpty()) {
                        // Keep the selected keypad if it is still in the list, otherwise select the first one
                        if (it.any { multiKeypad -> multiKeypad.id == state.value.multiKeypad.id }) {
                            // The selected keypad, matched by id, is still present, so only the
                            // list is replaced.
                            _state.update { state ->
                                state.copy(
                                    multiKeypads = it
                                )
                            }
                            return@launch
                        }
                        // Otherwise the first keypad becomes the selection together with the new
                        // list.
                        _state.update { state ->
                            state.copy(
                                multiKeypad = it.first(),
                                multiKeypads = it
                            )
                        }
                        return@launch
                    }
                    // An empty result clears the list but leaves the selected keypad as it was.
                    _state.update { state ->
                        state.copy(
                            multiKeypads = emptyList()
                        )
                    }
                }
            } catch (e: Exception) {
                // A failure keeps the previous list and selection.
                e.printStackTrace()
            }
        }
    }

    // Builds a fire view model with its products and courses. The defaults take action and
    // surcharge data from state and the lines from the fire entity itself; getPreparationOrder
    // passes the whole order's lines instead.
    internal fun mapPreparationOrderXFire(
        preparationOrderXFire: PreparationOrderXFireEntity,
        authorizeActions: List<AuthorizeActionVM> = state.value.authorizeActions,
        preparationOrderXProducts: List<PreparationOrderXProductEntity> = preparationOrderXFire.products,
        preparationOrderXCourses: List<PreparationOrderXCourseEntity> = preparationOrderXFire.courses,
        applyConsumptionSurcharge: Boolean = state.value.applyConsumptionSurcharge,
        consumptionSurchargePercent: Double = state.value.consumptionSurchargePercent
    ) = PreparationOrderXFireVM(
        id = preparationOrderXFire.id,
        sequence = preparationOrderXFire.sequence,
        state = preparationOrderXFire.statePreparationOrder,
        products = preparationOrderXProducts.filter {
            // Only lines whose fire id equals this fire's id are kept, so lines of other fires in
            // the passed list are dropped.
            it.idPreparationOrderXFire == preparationOrderXFire.id
        }.map { mapPreparationOrderXProduct(it, authorizeActions, applyConsumptionSurcharge, consumptionSurchargePercent) },
        courses = preparationOrderXCourses.filter {
            // Courses inside a fire use the mapper's default order, products oldest first, unlike
            // pending courses, whose products show newest first.
            it.idPreparationOrderXFire == preparationOrderXFire.id
        }.map { mapPreparationOrderXCourse(it, authorizeActions, applyConsumptionSurcharge = applyConsumptionSurcharge, consumptionSurchargePercent = consumptionSurchargePercent) },
        createdAt = preparationOrderXFire.createdAt
    )

    // Turns a product line entity into a row view model: bundle price, price with taxes, discount
    // per unit, bundle text and pending action type.
    internal fun mapPreparationOrderXProduct(
        entity: PreparationOrderXProductEntity,
        list: List<AuthorizeActionVM> = state.value.authorizeActions,
        applyConsumptionSurcharge: Boolean = state.value.applyConsumptionSurcharge,
        consumptionSurchargePercent: Double = state.value.consumptionSurchargePercent
    ): PreparationOrderXProductVM {
        // With sumOfProducts, each bundle item adds its product price times quantity, otherwise
        // the item's own price. A base price of 20 with items 5 x 2 and 3 x 1 gives 33 in the
        // first case.
        val bundleSubtotal = entity.product.price + entity.bundleItemProducts.sumOf {
            if (entity.product.sumOfProducts) it.bundleItemProduct.product.price * it.bundleItemProduct.quantity
            else it.bundleItemProduct.price
        }
        // TaxUtils.addTaxes gives the unit price with taxes from the bundle subtotal, the
        // product's tax operation type and taxes, and the surcharge settings.
        val priceWithTaxes = TaxUtils.addTaxes(
            origin = bundleSubtotal,
            taxOperationType = entity.product.taxOperationType,
            taxes = entity.product.taxes,
            applyConsumptionSurcharge = applyConsumptionSurcharge,
            consumptionSurchargePercent = consumptionSurchargePercent
        )
        // discountPercent is the share of the price taken off: on the house takes all of it, a
        // percent discount of 15 gives 0.15, and an amount of 5 on a subtotal of 20 gives 0.25.
        val discountPercent = when {
            entity.onTheHouse -> 1.0
            entity.isPercentDiscount -> entity.discount / Double.hundred
            // An amount discount is divided by the subtotal only when the extension reports the
            // subtotal above zero for its currency, so there is never a division by zero;
            // otherwise no discount applies.
            bundleSubtotal.isGtZero(entity.product.currency) -> {
                val x = entity.discount / bundleSubtotal
                // A ratio that isGtRound reports above 1.0 is capped at 1.0, so an amount of 30 on
                // a subtotal of 20 removes the whole price, not more.
                if (x.isGtRound(1.0, 2)) 1.0
                else x
            }
            else -> 0.0
        }
        // saleDiscount applies discountPercent to the price with taxes minus TaxUtils.getIcbper of
        // the product's taxes, so that amount is never discounted: 11.8 minus 0.5 at 0.25 gives
        // 2.825. calculateSubTotal subtracts it from salePrice per unit.
        return PreparationOrderXProductVM(
            id = entity.id,
            idProduct = entity.product.id,
            idProductParent = entity.product.idParent,
            idPreparationOrderXFire = entity.idPreparationOrderXFire.ifNullEmpty(),
            idPreparationOrderXCourse = entity.idPreparationOrderXCourse.ifNullEmpty(),
            name = entity.product.name,
            salePrice = priceWithTaxes,
            price = bundleSubtotal,
            saleDiscount = (priceWithTaxes - TaxUtils.getIcbper(entity.product.taxes)) * discountPercent,
            discount = entity.discount,
            percent = entity.isPercentDiscount,
            onTheHouse = entity.onTheHouse,
            taxes = entity.product.taxes.map { taxVMMapper.map(it) },
            taxOperationType = entity.product.taxOperationType,
            currency = entity.product.currency,
            quantity = entity.quantity,
            unitMeasurementType = entity.product.unitMeasurementType,
            note = entity.note,
            state = entity.statePreparationOrder,
            shippingType = entity.shippingType,
            bundle = if(entity.bundleItemProducts.isEmpty()) "" else {
                // One line per bundle item, joined with newlines: a dash, the quantity with its
                // unit symbol, a dash and the item product's name. No items give an empty string.
                entity.bundleItemProducts.joinToString("\n") {
                    "- ${it.bundleItemProduct.quantity.toStringUnitMeasurementWithSymbol(it.bundleItemProduct.product.unitMeasurementType)} " +
                    "- ${it.bundleItemProduct.product.name}"
                }
            },
            authorizeActionType = list.firstOrNull {
                // Only a Pending action whose idEntity is this line's id sets the type; with none,
                // authorizeActionType is null.
                entity.id == it.idEntity && it.authorizeActionState == AuthorizeActionStateEnum.Pending
            }?.authorizeActionType,
        )
    }

    // ---- from TakePreparationOrderViewModel.9.kt ----


    fun mapPreparationOrderXCourse(entity: PreparationOrderXCourseEntity, list: List<AuthorizeActionVM> = state.value.authorizeActions, sortProductsDescending: Boolean = false, applyConsumptionSurcharge: Boolean = state.value.applyConsumptionSurcharge, consumptionSurchargePercent: Double = state.value.consumptionSurchargePercent): PreparationOrderXCourseVM {
        // Builds a course view model whose products are sorted by createdAt, newest first when
        // sortProductsDescending is true, as loadCourses asks, and oldest first otherwise.
        return PreparationOrderXCourseVM(
            id = entity.id,
            sequence = entity.sequence,
            products = if (sortProductsDescending) {
                entity.products.sortedByDescending { it.createdAt }.map {
                    mapPreparationOrderXProduct(it, list, applyConsumptionSurcharge, consumptionSurchargePercent)
                }
            } else {
                entity.products.sortedBy { it.createdAt }.map {
                    mapPreparationOrderXProduct(it, list, applyConsumptionSurcharge, consumptionSurchargePercent)
                }
            }
        )
    }

    // View model overload: resolves the line an action refers to from the state's pending and
    // fired lines. The amount discount goes through TaxUtil from the sale module, while the entity
    // overload uses TaxUtils.
    internal fun mapPreparationOrderXAuthorizeAction(authorizeAction: PreparationOrderXAuthorizeActionEntity, list: List<PreparationOrderXProductVM> = state.value.products, list1: List<PreparationOrderXCourseVM> = state.value.courses, list2: List<PreparationOrderXFireVM> = state.value.fires, applyConsumptionSurcharge: Boolean = state.value.applyConsumptionSurcharge, consumptionSurchargePercent: Double = state.value.consumptionSurchargePercent): AuthorizeActionVM {
        var product = list.firstOrNull { it.id == authorizeAction.idEntity }
        // Course products are flattened into one list so they can be searched with a single
        // firstOrNull.
        val courseProducts = ArrayList<PreparationOrderXProductVM>()
        list1.forEach {
            courseProducts.addAll(it.products)
        }
        val courseProduct = courseProducts.firstOrNull { it.id == authorizeAction.idEntity }

        // Products fired directly are flattened the same way.
        val fireProducts = ArrayList<PreparationOrderXProductVM>()
        list2.forEach {
            fireProducts.addAll(it.products)
        }
        val fireProduct = fireProducts.firstOrNull { it.id == authorizeAction.idEntity }

        // Fired courses are collected first, then their products flattened into one list.
        val fireCourses = ArrayList<PreparationOrderXCourseVM>()
        list2.forEach {
            fireCourses.addAll(it.courses)
        }
        val fireCourseProducts = ArrayList<PreparationOrderXProductVM>()
        fireCourses.forEach {
            fireCourseProducts.addAll(it.products)
        }
        val fireCourseProduct = fireCourseProducts.firstOrNull { it.id == authorizeAction.idEntity }

        // Falls back through loose products, course products, fire products and fire course products
        if (product.isNull()) {
            if (courseProduct.isNull()) {
                if (fireProduct.isNull()) {
                    if (fireCourseProduct.isNull()) {
                        // With no match anywhere, an empty product view model is used, so name and
                        // tax data come from its defaults.
                        product = PreparationOrderXProductVM()
                    } else {
                        product = fireCourseProduct
                    }
                } else {
                    product = fireProduct
                }
            } else {
                product = courseProduct
            }
        }

        // A percentage discount is kept as given; only an amount goes through addTaxes with the
        // matched product's tax settings and the surcharge flags. mine is true only when
        // the current user is the one who made the request.
        return AuthorizeActionVM(
            id = authorizeAction.id,
            name = product!!.name,
            userRequest = UserVM(id = authorizeAction.userRequest.id, firstName = authorizeAction.userRequest.firstName, lastName = authorizeAction.userRequest.lastName),
            authorizeActionState = authorizeAction.authorizeActionState,
            authorizeActionTarget = authorizeAction.authorizeActionTarget,
            authorizeActionType = authorizeAction.authorizeActionType,
            authorizeActionReason = authorizeActionReasonVMMapper.map(authorizeAction.authorizeActionReason),
            authorizeActionReasonComment = authorizeAction.authorizeActionReasonComment,
            discount = if (authorizeAction.percent) authorizeAction.discount else TaxUtil.addTaxes(authorizeAction.discount, product.taxOperationType, product.taxes, applyConsumptionSurcharge, consumptionSurchargePercent),
            percent = authorizeAction.percent,
            onTheHouse = authorizeAction.onTheHouse,
            createdAt = authorizeAction.createdAt,
            idEntity = authorizeAction.idEntity.ifNullEmpty(),
            mine = state.value.user.id == authorizeAction.userRequest.id
        )
    }

    /**
     * Entity variant: searches only loose and course products, not fires, falls back to an empty
     * entity, and leaves mine at the constructor default.
     */
    fun mapPreparationOrderXAuthorizeAction(authorizeAction: PreparationOrderXAuthorizeActionEntity, list: List<PreparationOrderXProductEntity>, list1: List<PreparationOrderXCourseEntity>, applyConsumptionSurcharge: Boolean = state.value.applyConsumptionSurcharge, consumptionSurchargePercent: Double = state.value.consumptionSurchargePercent): AuthorizeActionVM {
        // The loose product entities are searched first by the action's idEntity.
        var product = list.firstOrNull { it.id == authorizeAction.idEntity }
        val courseProducts = ArrayList<PreparationOrderXProductEntity>()
        list1.forEach {
            courseProducts.addAll(it.products)
        }
        // A course product match is used only when no loose product matched.
        val courseProduct = courseProducts.firstOrNull { it.id == authorizeAction.idEntity }

        if (product.isNull()) {
            if (courseProduct.isNull()) {
                // With no match, an empty entity is used, so name and taxes come from its
                // defaults.
                product = PreparationOrderXProductEntity()
            } else {
                product = courseProduct
            }
        }

        // Same fields as the view model overload except mine, which stays at the constructor
        // default; an amount discount goes through TaxUtils.addTaxes with the matched product's
        // tax settings.
        return AuthorizeActionVM(
            id = authorizeAction.id,
            name = product!!.product.name,
            userRequest = UserVM(id = authorizeAction.userRequest.id, firstName = authorizeAction.userRequest.firstName, lastName = authorizeAction.userRequest.lastName),
            authorizeActionState = authorizeAction.authorizeActionState,
            authorizeActionTarget = authorizeAction.authorizeActionTarget,
            authorizeActionType = authorizeAction.authorizeActionType,
            authorizeActionReason = authorizeActionReasonVMMapper.map(authorizeAction.authorizeActionReason),
            authorizeActionReasonComment = authorizeAction.authorizeActionReasonComment,
            discount = if (authorizeAction.percent) authorizeAction.discount else TaxUtils.addTaxes(authorizeAction.discount, product.product.taxOperationType, product.product.taxes, applyConsumptionSurcharge, consumptionSurchargePercent),
            percent = authorizeAction.percent,
            onTheHouse = authorizeAction.onTheHouse,
            createdAt = authorizeAction.createdAt,
            idEntity = authorizeAction.idEntity.ifNullEmpty(),
        )
    }
}
