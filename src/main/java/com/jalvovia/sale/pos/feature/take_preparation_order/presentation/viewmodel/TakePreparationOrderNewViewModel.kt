/*
 * Keeps the state of the screen for taking a preparation order at a dining table. That state
 * covers keypad browsing and product search, the single products and the course still pending, and
 * the items already fired. All writes go through _state.update on one MutableStateFlow, which is
 * read through state. Server and database work runs in viewModelScope coroutines on IO or Default.
 * init loads company, establishment, device, user and keypads, and getById then builds products,
 * courses, fires and authorize actions, which refresh, listAuthorizeActions and
 * getPreparationOrderXProductById later rebuild or patch. The fire calls empty the pending lists
 * they fire, put the returned items at the front of fires and recompute canFire, canPreCheck and
 * canCollect.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderGetByWorkDayIdAndTableInteractor
import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.jalvovia.base.android.library.base.features.base.presentation.model.DocumentIdentityVM
import com.jalvovia.common.android.library.extensions_base.thirty
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.authorize_action.presentation.model.mapper.AuthorizeActionReasonVMMapper
import com.jalvovia.core.android.library.core.features.company.domain.interactor.CompanyGetByIdInteractor
import com.jalvovia.core.android.library.core.features.device.domain.interactor.DeviceGetByIdInteractor
import com.jalvovia.core.android.library.core.features.establishment.domain.interactor.EstablishmentGetByIdInteractor
import com.jalvovia.core.android.library.core.features.keypad.domain.interactor.KeypadListByIdMultiKeypadAndTextInteractor
import com.jalvovia.core.android.library.core.features.keypad.domain.interactor.KeypadListByIdMultiKeypadInteractor
import com.jalvovia.core.android.library.core.features.keypad.domain.interactor.MultiKeypadListInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderFireInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderGetCurrentFullByIdInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXAuthorizeActionListInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXCourseCreateInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXCourseFireInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXProductDeleteInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXProductFireInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXProductGetByIdInteractor
import com.jalvovia.core.android.library.core.features.printer.domain.interactor.PrinterPreparationOrderPrintInteractor
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintCompanyVM
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintDeviceVM
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintEstablishmentVM
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintUserVM
import com.jalvovia.core.android.library.core.features.printer.presentation.model.mapper.PrinterPreparationOrderVMMapper
import com.jalvovia.core.android.library.core.features.printer.presentation.printer.Printer
import com.jalvovia.core.android.library.core.features.product.domain.interactor.ProductListParentByTextInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.product.presentation.model.mapper.TaxVMMapper
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.KeypadGroupVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.mapper.KeypadGroupVMMapper
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.mapper.KeypadProductVMMapper
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.mapper.MultiKeypadVMMapper
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.mapper.ProductVMMapper
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderNewVS
import com.jalvovia.sale.pos.feature.user.presentation.model.UserVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.jalvovia.common.android.library.enums.SearchModeEnum
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM
import kotlinx.coroutines.flow.StateFlow
import com.jalvovia.common.android.library.extensions_base.ifNullZero
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.AttentionAreaVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.DiningTableNewVM
import com.jalvovia.common.android.library.extensions_base.isLtZero
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.MultiKeypadVM
import com.jalvovia.common.android.library.extensions_base.hundred
import com.jalvovia.common.android.library.extensions_base.isGtRound
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.isGteZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.sale.pos.feature.product.presentation.utils.TaxUtil
import timber.log.Timber
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.isNotNullOrBlank
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXCourseEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXFireEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXProductEntity
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.AuthorizeActionVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderNewVS.LoadingType
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import com.jalvovia.common.android.library.enums.AuthorizeActionStateEnum
import com.jalvovia.common.android.library.extensions_base.dash
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurementWithSymbol
import com.jalvovia.core.android.library.core.features.product.domain.utils.TaxUtils
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXAuthorizeActionEntity

/**
 * Every collaborator comes in through the constructor. sharedPreferences is read through
 * SettingsCore in init, for the user and the cash register flag. Of the interactors, only
 * preparationOrderGetCurrentFullByIdInteractor is called directly in this class body, in getById;
 * the rest, with printer, are kept as internal properties.
 */
class TakePreparationOrderNewViewModel(
    internal val multiKeypadListInteractor: MultiKeypadListInteractor,
    internal val keypadListByIdMultiKeypadInteractor: KeypadListByIdMultiKeypadInteractor,
    internal val keypadListByIdMultiKeypadAndTextInteractor: KeypadListByIdMultiKeypadAndTextInteractor,
    internal val productListParentByTextInteractor: ProductListParentByTextInteractor,
    internal val preparationOrderGetCurrentFullByIdInteractor: PreparationOrderGetCurrentFullByIdInteractor,
    internal val preparationOrderGetByWorkDayIdAndTableInteractor: PreparationOrderGetByWorkDayIdAndTableInteractor,
    internal val preparationOrderXProductGetByIdInteractor: PreparationOrderXProductGetByIdInteractor,
    internal val preparationOrderXCourseCreateInteractor: PreparationOrderXCourseCreateInteractor,
    internal val preparationOrderXProductDeleteInteractor: PreparationOrderXProductDeleteInteractor,
    internal val preparationOrderFireInteractor: PreparationOrderFireInteractor,
    internal val preparationOrderXCourseFireInteractor: PreparationOrderXCourseFireInteractor,
    internal val preparationOrderXProductFireInteractor: PreparationOrderXProductFireInteractor,
    internal val preparationOrderXAuthorizeActionListInteractor: PreparationOrderXAuthorizeActionListInteractor,
    internal val printerPreparationOrderPrintInteractor: PrinterPreparationOrderPrintInteractor,
    internal val companyGetByIdInteractor: CompanyGetByIdInteractor,
    internal val establishmentGetByIdInteractor: EstablishmentGetByIdInteractor,
    internal val deviceGetByIdInteractor: DeviceGetByIdInteractor,
    internal val sharedPreferences: SharedPreferences,
    internal val printer: Printer
) : CoreViewModel() {






    // Turns entity taxes into view taxes. It is used only in the entity overload of
    // mapPreparationOrderXProduct.
    private val taxVMMapper = TaxVMMapper()

    // Built on first access from the state at that moment, so the print company, establishment,
    // device, user and surcharge values are fixed from then on. Read before init's update, it
    // captures the defaults of TakePreparationOrderNewVS. A later change, such as getById setting
    // applyConsumptionSurcharge, does not reach it.
    internal val printerPreparationOrderVMMapper by lazy {
        PrinterPreparationOrderVMMapper(
            printCompany = state.value.printCompany,
            printEstablishment = state.value.printEstablishment,
            printDevice = state.value.printDevice,
            printUser = state.value.printUser,
            applyConsumptionSurcharge = state.value.applyConsumptionSurcharge,
            consumptionSurchargePercent = state.value.consumptionSurchargePercent
        )
    }

    internal val SEARCH_SIZE = Int.thirty

    // Holds the only copy of the screen state. Each write is an update that copies the previous
    // state, and callers outside the class read it through state.
    internal val _state = MutableStateFlow(TakePreparationOrderNewVS())

    // Loads company, establishment, device and keypad data in parallel and fills the initial state.
    init {
        // Launched in viewModelScope, so loading is cancelled if the view model is cleared before
        // it finishes. It is dispatched to Main rather than started at once, so it runs after the
        // constructor has set the mappers declared below, which the loads use.
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, e -> e.printStackTrace() }) {
            // The four loads start as children of this coroutine and inherit Dispatchers.Main, so
            // they overlap only where the loaders suspend or switch dispatcher. If any of them
            // fails, the whole launch is cancelled and the failure reaches the exception handler,
            // so no state update happens.
            val companyDefault = async { loadCompany() }
            val establishmentDefault = async { loadEstablishment() }
            val deviceDefault = async { loadDevice() }
            val multiKeypadListDefault = async { LoadMultiKeypadsAsync(this@TakePreparationOrderNewViewModel)() }

            // All four results are awaited before anything is built, because the keypad chain
            // below and the print data need them together.
            val company = companyDefault.await()
            val establishment = establishmentDefault.await()
            val device = deviceDefault.await()
            val multiKeypadVMList = multiKeypadListDefault.await()

            // The first multi keypad is selected at start. An empty list makes first() throw,
            // which ends the launch in the handler and leaves the state at its defaults.
            val multiKeypadVM = multiKeypadVMList.first()

            // Groups depend on the chosen multi keypad, and products depend on the chosen group,
            // so these two loads run one after the other after the awaits rather than beside them.
            val keypadGroupVMList = withContext(Dispatchers.IO) { loadKeypadGroups(multiKeypadVM) }
            // With no groups, a default-constructed KeypadGroupVM is selected and passed on to the
            // product load.
            val keypadGroupVM = keypadGroupVMList.firstOrNull() ?: KeypadGroupVM()

            val keypadProductVMList = withContext(Dispatchers.IO) { keypadProducts(multiKeypadVM, keypadGroupVM) }

            // company is read without null checks, while establishment and device below are read
            // with ?. and ifNullEmpty. A missing establishment or device therefore gives empty
            // names and false flags for printing.
            val printCompanyVM = PrintCompanyVM(
                businessName = company.businessName,
                commercialName = company.commercialName,
                documentIdentity = DocumentIdentityVM(
                    type = company.documentIdentity.type,
                    number = company.documentIdentity.number,
                ),
                fiscalAddress = company.fiscalAddress,
                district = company.district,
                province = company.province,
                department = company.department,
            )

            val printEstablishmentVM = PrintEstablishmentVM(
                name = establishment?.name.ifNullEmpty(),
                address = establishment?.address.ifNullEmpty(),
                isRegisterInSunat = establishment?.isRegisterInSunat == true,
                annexedCode = establishment?.annexedCode.ifNullEmpty(),
                canBilling = establishment?.canBilling == true,
            )

            val printDeviceVM = PrintDeviceVM(
                name = device?.name.ifNullEmpty(),
            )

            // Joins first and last name with a space and trims the result, so a blank last name
            // leaves no trailing space and two blank names give an empty string.
            val printUserVM = PrintUserVM(
                fullName = String.format(
                    "%1\$s %2\$s",
                    SettingsCore.getUserFirstName(sharedPreferences),
                    SettingsCore.getUserLastName(sharedPreferences)
                ).trim()
            )

            // A single update publishes keypads, cash register flag, user and print data together,
            // so observers never see the keypads without the user or print data.
            _state.update {
                it.copy(
                    multiKeypad = multiKeypadVM,
                    multiKeypads = multiKeypadVMList,
                    keypadGroup = keypadGroupVM,
                    keypadGroups = keypadGroupVMList,
                    keypadProducts = keypadProductVMList,
                    cashRegisterOpen = SettingsCore.getCashRegisterOpen(sharedPreferences),
                    user = UserVM(
                        id = SettingsCore.getUserId(sharedPreferences),
                        firstName = SettingsCore.getUserFirstName(sharedPreferences),
                        lastName = SettingsCore.getUserLastName(sharedPreferences),
                        role = SettingsCore.getUserRole(sharedPreferences)
                    ),
                    printCompany = printCompanyVM,
                    printEstablishment = printEstablishmentVM,
                    printDevice = printDeviceVM,
                    printUser = printUserVM,
                )
            }
        }
    }

    // ---- from TakePreparationOrderNewViewModel.3.kt ----
    // View-model of the take preparation order screen. It holds the mappers and the screen state,
    // and updates the state (sheets, snackbar, step, search, terms) and the fired products
    // (cancel and discount).


    private val authorizeActionReasonVMMapper: AuthorizeActionReasonVMMapper by lazy {
        // Created on first use by either overload of mapPreparationOrderXAuthorizeAction.
        AuthorizeActionReasonVMMapper()
    }
    // These mappers are lazy, so their order against init's coroutine does not matter: whichever
    // caller comes first creates the instance.
    internal val multiKeypadVMMapper: MultiKeypadVMMapper by lazy {
        MultiKeypadVMMapper()
    }
    internal val keypadGroupVMMapper: KeypadGroupVMMapper by lazy {
        KeypadGroupVMMapper()
    }
    internal val keypadProductVMMapper: KeypadProductVMMapper by lazy {
        KeypadProductVMMapper()
    }
    internal val productVMMapper: ProductVMMapper by lazy {
        ProductVMMapper()
    }



    // Read-only view of _state. It returns the same flow object on each access, so collectors see
    // every update made through _state.
    val state: StateFlow<TakePreparationOrderNewVS> get() = _state

    // Only the side sheet shown changes; no data is loaded.
    fun changeSideSheetType(sideSheetType: TakePreparationOrderNewVS.SideSheetType) {
        _state.update { oldState ->
            oldState.copy(
                sideSheetType = sideSheetType
            )
        }
    }

    fun changeBottomSheetType(bottomSheetType: TakePreparationOrderNewVS.BottomSheetType) {
        _state.update { oldState ->
            oldState.copy(
                bottomSheetType = bottomSheetType
            )
        }
    }

    // With the default None, a call with no argument dismisses the snackbar, for example after
    // PrintPreCheck or PrintPreCheckError was shown by printPreCheck.
    fun changeSnackbarType(
        snackbarType: TakePreparationOrderNewVS.SnackbarType = TakePreparationOrderNewVS.SnackbarType.None
    ) {
        _state.update { oldState ->
            oldState.copy(
                snackbarType = snackbarType
            )
        }
    }

    // Only the step value changes; no data is loaded or cleared.
    fun changeStep(step: TakePreparationOrderNewVS.Step) {
        _state.update { oldState ->
            oldState.copy(
                step = step
            )
        }
    }

    // Any mode change drops the terms, the results and the page, so returning to Search starts
    // from an empty query at page zero.
    fun changeSearchMode(searchMode: SearchModeEnum = SearchModeEnum.None) {
        _state.update { oldState ->
            oldState.copy(
                searchMode = searchMode,
                terms = String.empty,
                searchProducts = listOf(),
                searchPage = Int.zero
            )
        }
    }


    fun changeTerms(terms: String) {
        // Line breaks are removed so that pasted or typed newlines never reach the query.
        val passTerms = terms.replace("\n", String.empty)
        // Blank terms switch to Search and clear results and page. Non-blank terms switch to
        // Searching and keep the old results until the clean search below replaces them.
        _state.update { oldState ->
            oldState.copy(
                searchMode = if (passTerms.isBlank()) SearchModeEnum.Search
                else SearchModeEnum.Searching,
                terms = passTerms,
                searchProducts = if (passTerms.isBlank()) listOf()
                else oldState.searchProducts,
                searchPage = if (passTerms.isBlank()) Int.zero
                else oldState.searchPage
            )
        }
        // search(true) cancels any search still running, empties the results and resets the page
        // before fetching.
        if (passTerms.isNotEmpty()) search(true)
    }

    // Marks only the matching entry of fires as Canceled, in state alone. Products and courses are
    // not touched, and nothing is sent from here.
    fun cancelProduct(
        preparationOrderXProduct: PreparationOrderXProductVM,

        ) {
        val newFires = state.value.fires.map { product ->
            if (product.id == preparationOrderXProduct.id) product.copy(
                state = StatePreparationOrderEnum.Canceled
            ) else product
        }
        // Sending or printing stays possible while any product is not canceled
        val isEnabledSendOrPrintBtn = newFires.any { product ->
            product.state != StatePreparationOrderEnum.Canceled
        }
        // Example: with fires A and B both Pending, canceling A leaves B, so both flags stay true.
        // Canceling B afterwards makes every entry Canceled, and both flags become false.
        _state.update { oldState ->
            oldState.copy(
                loading = TakePreparationOrderNewVS.LoadingType.None,
                fires = newFires,
                canPreCheck = isEnabledSendOrPrintBtn,
                canCollect = isEnabledSendOrPrintBtn
            )
        }
    }

    // Batch form of cancelProduct: each fire whose id appears in the list is canceled. Ids in the
    // list that are not in fires are ignored.
    fun cancelProducts(
        preparationOrderXProducts: List<PreparationOrderXProductVM>,

        ) {
        // For each fire, any() scans the whole given list, so the work grows with fires times list
        // length.
        val newFires = state.value.fires.map { product ->
            if (preparationOrderXProducts.any { it.id == product.id }) product.copy(
                state = StatePreparationOrderEnum.Canceled
            ) else product
        }
        val isEnabledSendOrPrintBtn = newFires.any { product ->
            product.state != StatePreparationOrderEnum.Canceled
        }
        _state.update { oldState ->
            oldState.copy(
                loading = TakePreparationOrderNewVS.LoadingType.None,
                fires = newFires,
                canPreCheck = isEnabledSendOrPrintBtn,
                canCollect = isEnabledSendOrPrintBtn
            )
        }
    }

    // Recomputes one fire's discount through the view-model overload of
    // mapPreparationOrderXProduct with applyShoppingCartCalculation set. An amount is therefore
    // measured against the tax-inclusive price less icbper. percent chooses whether rawDiscount is
    // read as a percentage or as an amount.
    fun discountProduct(
        preparationOrderXProduct: PreparationOrderXProductVM,
        percent: Boolean,
        rawDiscount: Double,

        ) {
        // Example: rawDiscount 10 with percent true on a price of 50 gives a factor of 0.1, a
        // saleDiscount of 5 and a stored discount of 10.
        val newFires = state.value.fires.map { product ->
            if (preparationOrderXProduct.id == product.id) mapPreparationOrderXProduct(
                preparationOrderXProductVM = product,
                isPercent = percent,
                discount = rawDiscount,
                applyShoppingCartCalculation = true
            ) else product
        }
        // The flags are recomputed from the new fires, although a discount changes no item state.
        val isEnabledSendOrPrintBtn = newFires.any { product ->
            product.state != StatePreparationOrderEnum.Canceled
        }
        _state.update { oldState ->
            oldState.copy(
                loading = TakePreparationOrderNewVS.LoadingType.None,
                fires = newFires,
                canPreCheck = isEnabledSendOrPrintBtn,
                canCollect = isEnabledSendOrPrintBtn
            )
        }
    }

    // Batch form of discountProduct: every listed fire gets the same percent and rawDiscount. For
    // example, 10 percent on fires priced 50 and 30 gives saleDiscounts of 5 and 3.
    fun discountProducts(
        preparationOrderXProducts: List<PreparationOrderXProductVM>,
        percent: Boolean,
        rawDiscount: Double,

        ) {
        val newFires = state.value.fires.map { product ->
            if (preparationOrderXProducts.any { it.id == product.id }) mapPreparationOrderXProduct(
                preparationOrderXProductVM = product,
                isPercent = percent,
                discount = rawDiscount,
                applyShoppingCartCalculation = true
            ) else product
        }
        val isEnabledSendOrPrintBtn = newFires.any { product ->
            product.state != StatePreparationOrderEnum.Canceled
        }
        _state.update { oldState ->
            oldState.copy(
                loading = TakePreparationOrderNewVS.LoadingType.None,
                fires = newFires,
                canPreCheck = isEnabledSendOrPrintBtn,
                canCollect = isEnabledSendOrPrintBtn
            )
        }
    }

    // ---- from TakePreparationOrderNewViewModel.4.kt ----



    /**
     * Loads the preparation order with the given id, unless the id is blank or already loaded,
     * and publishes it together with its products, courses and fires to the view state.
     */
    fun getById(id: String) {
        // A blank id, or the id already loaded, returns at once, so repeated calls for the same
        // order do nothing; refresh reloads it. idPreparationOrder is set only on success, so a
        // failed load can be tried again with the same id.
        if (id.isBlank() || state.value.idPreparationOrder == id) return
        viewModelScope.launch {
            try {
                // Loading is shown first. The company and the full order are then fetched as two
                // children of this coroutine, so they can overlap.
                _state.update { it.copy(loading = TakePreparationOrderNewVS.LoadingType.Loading) }
                val companyDS = async { loadCompany() }
                val preparationOrderDP = async {
                    preparationOrderGetCurrentFullByIdInteractor.execute(
                        PreparationOrderGetCurrentFullByIdInteractor.Params(idPreparationOrder = id)
                    )
                }
                val companyDB = companyDS.await()
                val preparationOrderDB = preparationOrderDP.await()

                // A null order opens the CantGetPreparationOrder sheet and stops before any
                // mapping.
                if (preparationOrderDB.isNull()) {
                    _state.update {
                        it.copy(
                            bottomSheetType = TakePreparationOrderNewVS.BottomSheetType.CantGetPreparationOrder
                        )
                    }
                    return@launch
                }

                // The authorize actions are built first because the product, course and fire
                // mappings below all take them as input.
                val actions = withContext(Dispatchers.Default) {
                    TakePreparationOrderAuthorizeActions.make(
                        tab = preparationOrderDB,
                        viewModel = this@TakePreparationOrderNewViewModel,
                        company = companyDB
                    )
                }

                // The three mappings run on Default one after the other, each with the same order,
                // actions and company.
                val productsAllCoursesVM = withContext(Dispatchers.Default) {
                    PreparationOrderXProductMapper.mapperListToVM(
                        preparationOrderDB = preparationOrderDB,
                        viewModel = this@TakePreparationOrderNewViewModel,
                        authorizeActions = actions,
                        companyDB = companyDB
                    )
                }

                val courses = withContext(Dispatchers.Default) {
                    CourseMapper.mapperListToVM(
                        preparationOrderDB = preparationOrderDB,
                        viewModel = this@TakePreparationOrderNewViewModel,
                        authorizeActions = actions,
                        companyDB = companyDB
                    )
                }

                val listVMFireOrderX = withContext(Dispatchers.Default) {
                    FireMapper.mapperListVMFireOrderX(
                        preparationOrderDB = preparationOrderDB,
                        viewModel = this@TakePreparationOrderNewViewModel,
                        authorizeActions = actions,
                        companyDB = companyDB
                    )
                }

                // courseSequence takes the highest course sequence: courses 1, 3 and 2 give 3, and
                // no courses give 0, so the next createCourse records 4 or 1. canFire is true
                // while products or courses are pending. canPreCheck and canCollect are true when
                // any fire is not canceled.
                _state.update {
                    it.copy(
                        loading = TakePreparationOrderNewVS.LoadingType.None,
                        idPreparationOrder = id,
                        // The first course still pending becomes the selected one
                        idPreparationOrderXCourse = preparationOrderDB.courses.firstOrNull {
                            it.statePreparationOrder == StatePreparationOrderEnum.Pending
                        }?.id,
                        courseSequence = preparationOrderDB.courses.maxByOrNull { it.sequence }?.sequence.ifNullZero(),
                        currency = preparationOrderDB.currency,
                        rawDiscount = preparationOrderDB.discount,
                        percent = preparationOrderDB.percentDiscount,
                        diningTable = preparationOrderDB.diningTable?.let {
                            // The table keeps its own attention area, while attentionArea below
                            // comes from the order, so the two are read from separate sources.
                            DiningTableNewVM(
                                it.id,
                                it.name,
                                AttentionAreaVM(it.attentionArea.id, it.attentionArea.name)
                            )
                        },
                        attentionArea = AttentionAreaVM(
                            preparationOrderDB.attentionArea.id,
                            preparationOrderDB.attentionArea.name
                        ),
                        products = productsAllCoursesVM,
                        courses = courses,
                        fires = listVMFireOrderX,
                        authorizeActions = actions,
                        applyConsumptionSurcharge = companyDB.applyConsumptionSurcharge,
                        canFire = productsAllCoursesVM.isNotEmpty() || courses.isNotEmpty(),
                        canPreCheck = listVMFireOrderX.any { it.state != StatePreparationOrderEnum.Canceled },
                        canCollect = listVMFireOrderX.any { it.state != StatePreparationOrderEnum.Canceled },
                        consumptionSurchargePercent = companyDB.consumptionSurcharge,
                    )
                }
            } catch (e: Exception) {
                // Any failure only clears loading. idPreparationOrder keeps its earlier value, so
                // the same id can be requested again.
                _state.update {
                    it.copy(
                        loading = TakePreparationOrderNewVS.LoadingType.None
                    )
                }
            }
        }
    }

    // ---- from TakePreparationOrderNewViewModel.5.kt ----
    // This file shows part 5 of the class TakePreparationOrderNewViewModel. This part holds
    // refresh, which reloads the preparation order with its actions, products, courses and fires
    // and then rebuilds the view state from them.
    // Members used here but declared in other parts:
    //   val state: StateFlow<TakePreparationOrderNewVS>



    fun refresh() {
        // Works only after getById has stored an order id; with a blank id it does nothing.
        if (state.value.idPreparationOrder.isBlank()) return

        viewModelScope.launch {
            try {
                // RequestingServer is set here, not the Loading type that getById uses.
                _state.update { it.copy(loading = TakePreparationOrderNewVS.LoadingType.RequestingServer) }
                val result = withContext(Dispatchers.IO) { fetchPreparationOrder() }
                // The authorize actions from this result feed the three builders below and replace
                // the ones held in state.
                val intermediaryActions = withContext(Dispatchers.Default) { loadAuthorizeActions(result) }
                // Each list is derived one after the other from the order and its authorized actions
                val products = withContext(Dispatchers.Default) {
                    // Products, courses and fires are built on Default in sequence, each from the
                    // same result and actions.
                    this@TakePreparationOrderNewViewModel.buildProducts(result, intermediaryActions)
                }
                val courses = withContext(Dispatchers.Default) {
                    this@TakePreparationOrderNewViewModel.loadCourses(result, intermediaryActions)
                }
                val fires = withContext(Dispatchers.Default) {
                    this@TakePreparationOrderNewViewModel.loadFires(result, intermediaryActions)
                }

                // Unlike getById, this update leaves idPreparationOrder,
                // idPreparationOrderXCourse, courseSequence and both consumption surcharge
                // settings as they were. It changes only the order data, the lists and the three
                // flags.
                _state.update {
                    it.copy(
                        loading = TakePreparationOrderNewVS.LoadingType.None,
                        currency = result.currency,
                        rawDiscount = result.discount,
                        percent = result.percentDiscount,
                        diningTable = result.diningTable?.let { dt ->
                            DiningTableNewVM(
                                id = dt.id,
                                name = dt.name,
                                attentionArea = AttentionAreaVM(dt.attentionArea.id, dt.attentionArea.name)
                            )
                        },
                        attentionArea = AttentionAreaVM(
                            id = result.attentionArea.id,
                            name = result.attentionArea.name
                        ),
                        products = products,
                        courses = courses,
                        fires = fires,
                        authorizeActions = intermediaryActions,
                        canFire = products.isNotEmpty() || courses.isNotEmpty(),
                        canPreCheck = fires.any { fire -> fire.state != StatePreparationOrderEnum.Canceled },
                        canCollect = fires.any { fire -> fire.state != StatePreparationOrderEnum.Canceled },
                    )
                }
            } catch (ex: Exception) {
                // A failed refresh keeps the previous lists and only clears loading.
                _state.update {
                    it.copy(loading = TakePreparationOrderNewVS.LoadingType.None)
                }
            }
        }
    }

    // ---- from TakePreparationOrderNewViewModel.6.kt ----



    fun getPreparationOrderXProductById(id: String) {
        // Fetches one item by id and inserts it, or replaces it, in the list its parent ids point
        // to, without reloading the rest of the order.
        viewModelScope.launch {
            try {
                _state.update { vs ->
                    vs.copy(loading = TakePreparationOrderNewVS.LoadingType.RequestingServer)
                }

                // The fetched item is placed in the lists as it is returned, with no further
                // mapping.
                val pXProduct = withContext(Dispatchers.IO) {
                    fetchPreparationOrderXProduct(
                        id = id
                    )
                }

                // The item goes to fires, courses or products depending on which parent id it carries
                when {
                    // A non-blank fire id wins even when a course id is also set. Only an item
                    // with no fire id is routed by its course id, and an item with neither goes to
                    // products.
                    pXProduct.idPreparationOrderXFire.isBlank() -> {
                        when {
                            pXProduct.idPreparationOrderXCourse.isBlank() -> {
                                // This loop finds the first index whose id matches, like
                                // indexOfFirst; -1 remains when nothing matches.
                                var totalIndex = -1
                                var indexLoop = 0

                                loopProduct@for (preparationOrderXProductVM in state.value.products) {
                                    if (preparationOrderXProductVM.id == id) {
                                        totalIndex = indexLoop
                                        break@loopProduct
                                    } else {
                                        indexLoop = indexLoop.inc()
                                    }
                                }

                                when {
                                    // A new item goes to the front of products: [B, C] plus a new
                                    // A gives [A, B, C]. An existing item is replaced where it
                                    // stands. canFire turns true in both cases, since a pending
                                    // product now exists.
                                    totalIndex.isLtZero() -> _state.update { vs ->
                                        vs.copy(
                                            loading = TakePreparationOrderNewVS.LoadingType.None,
                                            products = listOf(pXProduct) + state.value.products,
                                            canFire = true
                                        )
                                    }

                                    else -> {
                                        val mutableList = state.value.products.toMutableList()

                                        mutableList[totalIndex] = pXProduct

                                        _state.update { vs ->
                                            vs.copy(
                                                loading = TakePreparationOrderNewVS.LoadingType.None,
                                                products = mutableList,
                                                canFire = true
                                            )
                                        }
                                    }
                                }
                            }

                            else -> {
                                var totalIndex = -1
                                var indexLoop = 0

                                // Same search as for products, over courses; a match is replaced
                                // in place, and a new item is put at the front.
                                loopCourse@for (pXCourseVM in state.value.courses) {
                                    if (pXCourseVM.id == id) {
                                        totalIndex = indexLoop
                                        break@loopCourse
                                    } else {
                                        indexLoop = indexLoop.inc()
                                    }
                                }

                                when {
                                    // canFire turns true because the course now has at least one
                                    // pending item.
                                    totalIndex.isLtZero() -> _state.update { vs ->
                                        vs.copy(
                                            loading = TakePreparationOrderNewVS.LoadingType.None,
                                            courses = listOf(pXProduct) + state.value.courses,
                                            canFire = true
                                        )
                                    }

                                    else -> {
                                        val mutableList = state.value.courses.toMutableList()

                                        mutableList[totalIndex] = pXProduct

                                        _state.update { vs ->
                                            vs.copy(
                                                loading = TakePreparationOrderNewVS.LoadingType.None,
                                                courses = mutableList,
                                                canFire = true
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }

                    else -> {
                        // Fired items are matched against fires by the same first-index search.
                        var totalIndex = -1
                        var indexLoop = 0

                        loopFire@for (pXFireVM in state.value.fires) {
                            if (pXFireVM.id == id) {
                                totalIndex = indexLoop
                                break@loopFire
                            } else {
                                indexLoop = indexLoop.inc()
                            }
                        }

                        when {
                            // A new fire goes to the front. A canceled item leaves canPreCheck and
                            // canCollect as they were, and any other state turns both on.
                            totalIndex.isLtZero() -> _state.update { vs ->
                                vs.copy(
                                    loading = TakePreparationOrderNewVS.LoadingType.None,
                                    fires = listOf(pXProduct) + state.value.fires,
                                    canPreCheck = if (pXProduct.state == StatePreparationOrderEnum.Canceled) vs.canPreCheck else true,
                                    canCollect = if (pXProduct.state == StatePreparationOrderEnum.Canceled) vs.canCollect else true,
                                )
                            }

                            else -> {
                                val mutableList = state.value.fires.toMutableList()

                                mutableList[totalIndex] = pXProduct

                                _state.update { vs ->
                                    vs.copy(
                                        loading = TakePreparationOrderNewVS.LoadingType.None,
                                        fires = mutableList,
                                        canPreCheck = if (pXProduct.state == StatePreparationOrderEnum.Canceled) vs.canPreCheck else true,
                                        canCollect = if (pXProduct.state == StatePreparationOrderEnum.Canceled) vs.canCollect else true
                                    )
                                }
                            }
                        }
                    }
                }
            } catch (ex: Exception) {
                // Errors print the stack trace and clear loading; all three lists stay as they
                // were.
                ex.printStackTrace()
                _state.update { vs ->
                    vs.copy(
                        loading = TakePreparationOrderNewVS.LoadingType.None,
                    )
                }
            }
        }
    }

    // Stores the order-wide discount only; no item's saleDiscount is recomputed here.
    fun changeGlobalDiscount(percent: Boolean, rawDiscount: Double) {
        _state.update { vs ->
            vs.copy(
                rawDiscount = rawDiscount,
                percent = percent
            )
        }
    }

    fun changeDiningTable(
        diningTable: DiningTableNewVM
    ) {
        // The attention area is taken from the new table and replaces the one that came with the
        // order.
        _state.update { vs ->
            vs.copy(
                diningTable = diningTable,
                attentionArea = diningTable.attentionArea
            )
        }
    }

    // Loads groups and products for the new multi keypad before switching. State changes once at
    // the end, so the screen keeps the old keypad until the new data is ready.
    fun changeMultiKeypad(multiKeypad: MultiKeypadVM) {
        viewModelScope.launch {
            val keypadGroups = withContext(Dispatchers.IO) {
                loadKeypadGroups(
                    multiKeypad = multiKeypad
                )
            }

            // The first group is selected. With none, a default KeypadGroupVM is used and its
            // products are loaded.
            val keypadGroupSelected = keypadGroups.firstOrNull() ?: KeypadGroupVM()

            val keypadProducts = withContext(Dispatchers.IO) {
                keypadProducts(
                    multiKeypad = multiKeypad,
                    keypadGroup = keypadGroupSelected
                )
            }

            _state.update { vs ->
                vs.copy(
                    multiKeypad = multiKeypad,
                    keypadGroups = keypadGroups,
                    keypadGroup = keypadGroupSelected,
                    keypadProducts = keypadProducts
                )
            }
        }
    }

    // ---- from TakePreparationOrderNewViewModel.7.kt ----


    fun changeKeypadGroup(keypadGroup: KeypadGroupVM) {
        // The current multi keypad is read from state when the IO block runs. The new group and
        // its products are then published in one update.
        viewModelScope.launch {
            val products = withContext(Dispatchers.IO) {
                keypadProducts(multiKeypad = state.value.multiKeypad, keypadGroup = keypadGroup)
            }
            _state.update {
                it.copy(
                    keypadGroup = keypadGroup,
                    keypadProducts = products
                )
            }
        }
    }


    // Turning the indicator on with no current course creates one. Turning it off keeps the course
    // id and the course.
    fun changeJoinIndicator(joinIndicator: Boolean) {
        _state.update { it.copy(joinIndicator = joinIndicator) }
        if (joinIndicator && state.value.idPreparationOrderXCourse.isNull()){
            createCourse()
        }
    }

    // These expanded flags only control which sections are open; no data is loaded.
    fun changeSingleExpanded(singleExpanded: Boolean) {
        _state.update { it.copy(singleExpanded = singleExpanded) }
    }

    fun changeCourseExpanded(courseExpanded: Boolean) {
        _state.update { it.copy(courseExpanded = courseExpanded) }
    }

    fun changeWaiterNotifyExpanded(waiterNotifyExpanded: Boolean) {
        _state.update { it.copy(waiterNotifyExpanded = waiterNotifyExpanded) }
    }

    fun changeFireExpanded(fireExpanded: Boolean) {
        _state.update { it.copy(fireExpanded = fireExpanded) }
    }

    // Fires everything still pending in the order at once, with RequestingServer as the loading
    // type.
    fun firePreparationOrder() {
        viewModelScope.launch {
            try {
                _state.update { it.copy(loading = TakePreparationOrderNewVS.LoadingType.RequestingServer) }
                // The returned items are put in front of the existing fires below.
                val items = withContext(Dispatchers.IO) {
                    firePreparationOrderProducts(
                    )
                }

                // Firing the whole order clears pending groups, courses and their products and resets the join state
                _state.update {
                    // canFire is false with products and courses emptied, and canPreCheck and
                    // canCollect are set true.
                    it.copy(
                        loading = TakePreparationOrderNewVS.LoadingType.None,
                        idPreparationOrderXCourse = null,
                        fires = items + it.fires,
                        products = emptyList(),
                        courses = emptyList(),
                        joinIndicator = false,
                        fireExpanded = true,
                        canFire = false,
                        canPreCheck = true,
                        canCollect = true
                    )
                }
            } catch (e: Exception) {
                // On failure the pending lists stay and only loading is cleared.
                e.printStackTrace()
                _state.update { it.copy(loading = TakePreparationOrderNewVS.LoadingType.None) }
            }
        }
    }

    // Fires only the single products. Courses, idPreparationOrderXCourse and joinIndicator are
    // kept, and FireSingleGroup is shown while the request runs.
    fun fireSingle() {
        viewModelScope.launch {
            try {
                _state.update { it.copy(loading = TakePreparationOrderNewVS.LoadingType.FireSingleGroup) }
                val items = withContext(Dispatchers.IO) {
                    fireSingleProducts(
                    )
                }

                // canFire stays true only while courses remain pending.
                _state.update {
                    it.copy(
                        loading = TakePreparationOrderNewVS.LoadingType.None,
                        products = emptyList(),
                        fires = items + it.fires,
                        fireExpanded = true,
                        canFire = it.courses.isNotEmpty(),
                        canPreCheck = true,
                        canCollect = true
                    )
                }
            } catch (e: Exception) {
                // On failure the products stay pending and only loading is cleared.
                e.printStackTrace()
                _state.update { it.copy(loading = TakePreparationOrderNewVS.LoadingType.None) }
            }
        }
    }

    // ---- from TakePreparationOrderNewViewModel.8.kt ----


    fun fireProduct(idPreparationOrderXProduct: String) {
        // Fires one pending product and moves the returned items to the front of fires.
        viewModelScope.launch {
            try {
                val products = state.value.products
                // Returns without any work when the id is not among the pending products, for
                // example after it was already fired or removed.
                if (products.isEmpty() || products.all { it.id != idPreparationOrderXProduct }) {
                    return@launch
                }
                // Mark the product as sent while the request is running
                _state.update { state ->
                    state.copy(
                        products = state.products.map { product ->
                            if (product.id == idPreparationOrderXProduct) {
                                // This sets the item's own loading flag; the screen-wide loading
                                // type is not changed.
                                product.copy(
                                    loading = true,
                                )
                            } else {
                                product
                            }
                        },
                    )
                }
                val newFires = withContext(Dispatchers.IO) {
                    fireProductProducts(idPreparationOrderXProduct)
                }
                // products is read again after the request, so changes made in the meantime are
                // kept and only this id is dropped.
                val productsWithoutSelectedId = state.value.products.filterNot {
                    it.id == idPreparationOrderXProduct
                }
                // canFire stays true while other products or courses remain pending.
                _state.update { state ->
                    state.copy(
                        products = productsWithoutSelectedId,
                        fires = newFires + state.fires,
                        canPreCheck = true,
                        canFire = productsWithoutSelectedId.isNotEmpty() || state.courses.isNotEmpty(),
                        canCollect = true,
                    )
                }
            } catch (ex: Exception) {
                // On failure the item stays pending and its loading flag is cleared, so it can be
                // fired again.
                ex.printStackTrace()
                _state.update { state ->
                    state.copy(
                        products = state.products.map { product ->
                            if (product.id == idPreparationOrderXProduct) {
                                product.copy(
                                    loading = false,
                                )
                            } else {
                                product
                            }
                        },
                    )
                }
            }
        }
    }

    // Fires the current course, with FireCourseGroup as the loading type.
    fun fireCourse() {
        viewModelScope.launch {
            try {
                _state.update { state ->
                    state.copy(
                        loading = TakePreparationOrderNewVS.LoadingType.FireCourseGroup,
                    )
                }
                val newFires = withContext(Dispatchers.IO) {
                    fireCourseProducts()
                }
                // courses is emptied and the course id is cleared. canFire stays true only if
                // single products remain.
                _state.update { state ->
                    state.copy(
                        loading = TakePreparationOrderNewVS.LoadingType.None,
                        idPreparationOrderXCourse = null,
                        courses = emptyList(),
                        fires = newFires + state.fires,
                        canPreCheck = true,
                        canFire = state.products.isNotEmpty(),
                        canCollect = true,
                    )
                }
                // A new course is opened right away. It passes createCourse's guard because the id
                // was just cleared, and courseSequence then grows by one.
                createCourse()
            } catch (ex: Exception) {
                ex.printStackTrace()
                _state.update { state ->
                    state.copy(
                        loading = TakePreparationOrderNewVS.LoadingType.None,
                    )
                }
            }
        }
    }

    fun fireWaiterNotify() {
        viewModelScope.launch {
        }
    }

    // Reloads the authorize actions and rebuilds fires from them. Only fires and authorizeActions
    // are replaced; products and courses are left as they were.
    fun listAuthorizeActions() {
        viewModelScope.launch {
            try {
                _state.update { state ->
                    state.copy(
                        loading = TakePreparationOrderNewVS.LoadingType.RequestingServer,
                    )
                }
                // The actions are fetched on IO, and the fires are rebuilt from them on Default.
                val actions = withContext(Dispatchers.IO) {
                    fetchAuthorizeActions()
                }
                val constructedItems = withContext(Dispatchers.Default) {
                    firesWithAuthorizeActions(actions)
                }
                _state.update { state ->
                    state.copy(
                        loading = TakePreparationOrderNewVS.LoadingType.None,
                        fires = constructedItems,
                        authorizeActions = actions,
                    )
                }
            } catch (ex: Exception) {
                // Errors print the stack trace and clear loading; fires and actions stay as they
                // were.
                ex.printStackTrace()
                _state.update { state ->
                    state.copy(
                        loading = TakePreparationOrderNewVS.LoadingType.None,
                    )
                }
            }
        }
    }

    // ---- from TakePreparationOrderNewViewModel.9.kt ----


    fun onTheHouse(
        preparationOrderXProductsGiveOnTheHouse: List<PreparationOrderXProductVM>,
        preparationOrderXProductsRemoveOnTheHouse: List<PreparationOrderXProductVM>
    ) {
        // The current fires and both request lists are logged under the onTheHouse tag, and the
        // result is logged again after mapping.
        Timber.tag("onTheHouse")
            .d(
                """fires: ${state.value.fires}
give: $preparationOrderXProductsGiveOnTheHouse
remove: $preparationOrderXProductsRemoveOnTheHouse"""
            )
        // Each fire is checked against the give list first, so an id in both lists is given on the
        // house. A fire in neither list is returned unchanged.
        val fires = state.value.fires.map { preparationOrderXProductVM ->
            val icbperTaxCost = TaxUtil.getIcbper(preparationOrderXProductVM.taxes)
            if (preparationOrderXProductsGiveOnTheHouse.any { m -> m.id == preparationOrderXProductVM.id }) {
                // Giving sets saleDiscount to the full price, so a price of 20 gives a discount of
                // 20. icbper is taken out of salePrice: salePrice 20 with an icbper of 0.5 becomes
                // 19.5.
                preparationOrderXProductVM.copy(
                    salePrice = preparationOrderXProductVM.salePrice - icbperTaxCost,
                    saleDiscount = preparationOrderXProductVM.price,
                    onTheHouse = true
                )
            } else if (preparationOrderXProductsRemoveOnTheHouse.any { m -> m.id == preparationOrderXProductVM.id }) {
                // This multiplier scales the restored discount. For a percent discount it is
                // rawDiscount over 100, so 15 gives 0.15. Otherwise rawDiscount is an amount taken
                // as a share of price, so 30 against a price of 20 gives 1.5. That value is capped
                // at 1 when it exceeds one at two decimals.
                val multiplier = when {
                    preparationOrderXProductVM.percent -> preparationOrderXProductVM.rawDiscount / Double.hundred
                    preparationOrderXProductVM.price
                        .isGtZero(preparationOrderXProductVM.currency) -> {
                        val value = preparationOrderXProductVM.rawDiscount / preparationOrderXProductVM.price

                        if (value.isGtRound(Double.one, Int.two)) {
                            Double.one
                        } else {
                            value
                        }
                    }
                    else -> {
                        Double.zero
                    }
                }

                // Removing brings back the item's own discount: price 20 with a 15 percent
                // rawDiscount gives a saleDiscount of 3. icbper is taken out of salePrice here as
                // well.
                preparationOrderXProductVM.copy(
                    salePrice = preparationOrderXProductVM.salePrice - icbperTaxCost,
                    saleDiscount = preparationOrderXProductVM.price * multiplier,
                    onTheHouse = false
                )
            } else {
                preparationOrderXProductVM
            }
        }
        Timber.tag("onTheHouse")
            .d("fires: $fires")
        // Only fires and loading change; the three flags are not recomputed, since no item state
        // is altered.
        _state.update {
            it.copy(
                loading = TakePreparationOrderNewVS.LoadingType.None,
                fires = fires
            )
        }
    }

    // Prints the pre-check and reports the outcome through the snackbar type, which
    // changeSnackbarType() later clears.
    fun printPreCheck() {
        viewModelScope.launch {
            try {
                _state.update {
                    it.copy(
                        loading = TakePreparationOrderNewVS.LoadingType.RequestingServer
                    )
                }
                // printPreCheckOrder gets the IO CoroutineScope of withContext as its argument.
                withContext(Dispatchers.IO) { printPreCheckOrder(this) }
                // Success shows PrintPreCheck; any exception falls to the catch below, which shows
                // PrintPreCheckError instead.
                _state.update {
                    it.copy(
                        loading = TakePreparationOrderNewVS.LoadingType.None,
                        snackbarType = TakePreparationOrderNewVS.SnackbarType.PrintPreCheck
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                _state.update {
                    it.copy(
                        loading = TakePreparationOrderNewVS.LoadingType.None,
                        snackbarType = TakePreparationOrderNewVS.SnackbarType.PrintPreCheckError
                    )
                }
            }
        }
    }

    // Deletes a pending item. It is looked up in both products and courses, since it may be a
    // single product or part of the course.
    fun removeProduct(preparationOrderXProduct: PreparationOrderXProductVM) {
        viewModelScope.launch {
            try {
                // Mutable copies are taken so that the matching entries can be flagged as loading
                // before the delete request.
                val products = state.value.products.toMutableList()
                val courses = state.value.courses.toMutableList()
                val indexProduct = state.value.products.indexOfFirst { it.id == preparationOrderXProduct.id }
                if (indexProduct.isGteZero()) {
                    products[indexProduct] = products[indexProduct].copy(
                        loading = true
                    )
                }
                // A match in courses is flagged too, so either list shows the item as busy.
                val indexCourse = state.value.courses.indexOfFirst { it.id == preparationOrderXProduct.id }
                if (indexCourse.isGteZero()) {
                    courses[indexCourse] = courses[indexCourse].copy(
                        loading = true
                    )
                }
                _state.update {
                    it.copy(
                        loading = TakePreparationOrderNewVS.LoadingType.RequestingServer,
                        products = products,
                        courses = courses
                    )
                }
                // After the delete, both lists are read again from state and filtered, so the item
                // leaves whichever list held it and changes made in the meantime are kept.
                withContext(Dispatchers.IO) { deleteProduct(preparationOrderXProduct) }
                val remainingProducts = state.value.products.filter { x -> x.id != preparationOrderXProduct.id }.toMutableList()
                val remainingCourses = state.value.courses.filter { x -> x.id != preparationOrderXProduct.id }.toMutableList()
                _state.update {
                    it.copy(
                        loading = TakePreparationOrderNewVS.LoadingType.None,
                        products = remainingProducts,
                        courses = remainingCourses
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                _state.update { it.copy(loading = TakePreparationOrderNewVS.LoadingType.None) }
            }
        }
    }

    // ---- from TakePreparationOrderNewViewModel.10.kt ----



    private var searchJob: Job? = null

    // Appends the found products to the current list; a clean search starts from an empty list.
    fun search(clean: Boolean = false) {
        // Canceling the previous job means only the latest search writes results.
        searchJob?.cancel()

        searchJob = viewModelScope.launch {
            try {
                // A clean search clears results and page first. A non-clean call keeps them, so
                // its results extend the current list.
                _state.update {
                    it.copy(
                        loading = LoadingType.RequestingServer,
                        searchProducts = if (clean) listOf() else it.searchProducts,
                        searchPage = if (clean) Int.zero else it.searchPage
                    )
                }

                // searchProducts runs on IO and returns the products to be appended.
                val result = withContext(Dispatchers.IO) {
                    searchProducts()
                }

                // isActive keeps a job canceled during the fetch from appending stale results.
                // searchPage counts finished fetches: a clean search ends at 1, and each further
                // call adds one.
                if (isActive) {
                    _state.update {
                        it.copy(
                            searchProducts = state.value.searchProducts + result,
                            searchPage = state.value.searchPage + Int.one,
                            loading = LoadingType.None
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()

                // A canceled job arrives here with a CancellationException, which is an Exception.
                // The isActive check stops it from clearing the loading that the newer search has
                // set.
                if (isActive) {

                    _state.update {
                        it.copy(loading = LoadingType.None)
                    }
                }
            }
        }
    }


    // Opens a course for the order, but only when none is current.
    private fun createCourse() {
        // Returns at once when idPreparationOrderXCourse already holds a non-blank id, so repeated
        // calls do not create a second course.
        if (state.value.idPreparationOrderXCourse.isNotNullOrBlank()) return
        viewModelScope.launch {
            try {
                _state.update {
                    it.copy(
                        loading = LoadingType.RequestingServer,
                    )
                }

                // The id is generated here before the request and stored in state only after
                // createPreparationOrderXCourse succeeds.
                val idCourse = ObjectId().toHexString()

                withContext(Dispatchers.IO) {
                    createPreparationOrderXCourse(idCourse)
                }

                // courseSequence grows by one for each course created, so 3 becomes 4.
                _state.update {
                    it.copy(
                        loading = LoadingType.None,
                        idPreparationOrderXCourse = idCourse,
                        courseSequence = it.courseSequence + Int.one
                    )
                }

            } catch (e: Exception) {
                // On failure no id is stored, so a later changeJoinIndicator(true) or fireCourse
                // tries again.
                e.printStackTrace()
                _state.update {
                    it.copy(
                        loading = LoadingType.None,
                    )
                }
            }
        }
    }

    // Turns one fire into a flat list of items. The default arguments are read from state at call
    // time, so mapping before the state holds the company settings uses whatever values the state
    // holds then.
    internal fun mapPreparationOrderXFire(
        preparationOrderXFire: PreparationOrderXFireEntity,
        authorizeActions: List<AuthorizeActionVM> = state.value.authorizeActions,
        products: List<PreparationOrderXProductEntity> = preparationOrderXFire.products,
        preparationOrderXCourses: List<PreparationOrderXCourseEntity> = preparationOrderXFire.courses,
        applyConsumptionSurcharge: Boolean = state.value.applyConsumptionSurcharge,
        consumptionSurchargePercent: Double = state.value.consumptionSurchargePercent,
    ): List<PreparationOrderXProductVM> {
        // Only products whose idPreparationOrderXFire matches this fire are kept.
        val productsMapped = products
            .filter { it.idPreparationOrderXFire == preparationOrderXFire.id }
            .map {
                mapPreparationOrderXProduct(it, authorizeActions, applyConsumptionSurcharge, consumptionSurchargePercent)
            }
        // Courses are filtered by the same fire id, and each course expands into its own products.
        val coursesMapped = preparationOrderXCourses
            .filter { it.idPreparationOrderXFire == preparationOrderXFire.id }
            .flatMap {
                mapPreparationOrderXCourse(it, authorizeActions, applyConsumptionSurcharge, consumptionSurchargePercent)
            }

        // Newest item comes first, and every item takes the fire's createdAt in place of
        // its own.
        return (productsMapped + coursesMapped)
            .sortedByDescending { it.createdAt }
            .map { it.copy(createdAt = preparationOrderXFire.createdAt) }
    }

    // Maps every product of the course, newest createdAt first. There is no fire-id filter here;
    // mapPreparationOrderXFire filters the courses before calling this.
    internal fun mapPreparationOrderXCourse(
        preparationOrderXCourse: PreparationOrderXCourseEntity,
        authorizeActions: List<AuthorizeActionVM> = state.value.authorizeActions,
        applyConsumptionSurcharge: Boolean = state.value.applyConsumptionSurcharge,
        consumptionSurchargePercent: Double = state.value.consumptionSurchargePercent,
    ): List<PreparationOrderXProductVM> = preparationOrderXCourse.products
        .sortedByDescending { it.createdAt }
        .map {
            mapPreparationOrderXProduct(it, authorizeActions, applyConsumptionSurcharge, consumptionSurchargePercent)
        }

    // ---- from TakePreparationOrderNewViewModel.11.kt ----
    /**
     * Maps preparation order products and their authorize actions into view models,
     * including totals, discounts and taxes.
     */


    internal fun mapPreparationOrderXProduct(
        preparationOrderXProductEntity: PreparationOrderXProductEntity,
        authorizeActions: List<AuthorizeActionVM>,
        applyConsumptionSurcharge: Boolean,
        consumptionSurchargePercent: Double,
    ): PreparationOrderXProductVM {
        val icbper = TaxUtils.getIcbper(preparationOrderXProductEntity.product.taxes)

        // price is the product's base price; bundle items are added to it below to form the
        // pre-tax subtotal.
        val price = preparationOrderXProductEntity.product.price

        // Each bundle item adds to the price. With sumOfProducts it adds its product price times
        // its quantity, otherwise its own bundle price. A base price of 10 with items 3×2 and 4×1
        // under sumOfProducts gives a bundlePrice of 10 and a subtotal of 20.
        val bundlePrice = preparationOrderXProductEntity.bundleItemProducts.fold(0.0) { initial, it ->
            initial + when (preparationOrderXProductEntity.product.sumOfProducts) {
                true -> it.bundleItemProduct.product.price * it.bundleItemProduct.quantity
                false -> it.bundleItemProduct.price
            }
        }

        val subtotal = price + bundlePrice

        val subtotalWithTaxes = TaxUtils.addTaxes(
            subtotal, preparationOrderXProductEntity.product.taxOperationType,
            preparationOrderXProductEntity.product.taxes,
            applyConsumptionSurcharge,
            consumptionSurchargePercent
        )

        // The discount factor is 1 on the house, discount/100 for a percent, or otherwise the
        // amount over the subtotal, capped through isGtRound. With a subtotal of 20, an amount of
        // 5 gives 0.25 and a saleDiscount of 5. A subtotal that is not above zero gives 0.
        val discountPerProduct = if (preparationOrderXProductEntity.onTheHouse) {
            Double.one
        } else if (preparationOrderXProductEntity.isPercentDiscount) {
            preparationOrderXProductEntity.discount / Double.hundred
        } else {
            if (subtotal.isGtZero(preparationOrderXProductEntity.product.currency)) {
                val discount = preparationOrderXProductEntity.discount / subtotal
                if (discount.isGtRound(Double.one, Int.two)) Double.one else discount
            } else Double.zero
        }

        // Here price and salePrice hold the pre-tax subtotal. saleDiscount
        // is the pre-tax discount amount. bundle puts one "-quantity - name" line per
        // bundle item and is empty when there are none.
        return PreparationOrderXProductVM(
            id = preparationOrderXProductEntity.id,
            idProduct = preparationOrderXProductEntity.product.id,
            idProductParent = preparationOrderXProductEntity.product.idParent,
            idPreparationOrderXFire = preparationOrderXProductEntity.idPreparationOrderXFire.ifNullEmpty(),
            idPreparationOrderXCourse = preparationOrderXProductEntity.idPreparationOrderXCourse.ifNullEmpty(),
            name = preparationOrderXProductEntity.product.name,
            discount = preparationOrderXProductEntity.discount,
            percent = preparationOrderXProductEntity.isPercentDiscount,
            saleDiscount = subtotal * discountPerProduct,
            onTheHouse = preparationOrderXProductEntity.onTheHouse,
            taxes = preparationOrderXProductEntity.product.taxes.map {
                // Each tax is converted with taxVMMapper, so the view item carries its own taxes
                // for later recalculation by the view-model overload.
                taxVMMapper.map(it)
            },
            taxOperationType = preparationOrderXProductEntity.product.taxOperationType,
            currency = preparationOrderXProductEntity.product.currency,
            quantity = preparationOrderXProductEntity.quantity,
            unitMeasurementType = preparationOrderXProductEntity.product.unitMeasurementType,
            price = subtotal,
            salePrice = subtotal,
            note = preparationOrderXProductEntity.note,
            state = preparationOrderXProductEntity.statePreparationOrder,
            shippingType = preparationOrderXProductEntity.shippingType,
            bundle = if (preparationOrderXProductEntity.bundleItemProducts.isEmpty()) String.empty
            else
                (preparationOrderXProductEntity.bundleItemProducts.joinToString(
                    prefix = String.dash,
                    separator = "\n${String.dash}"
                ) {
                    "${
                        it.bundleItemProduct.quantity.toStringUnitMeasurementWithSymbol(
                            it.bundleItemProduct.product.unitMeasurementType
                        )
                    } ${String.dash} ${it.bundleItemProduct.product.name}"
                }),
            authorizeActionType = authorizeActions.firstOrNull {
                // authorizeActionType comes from the first Pending action whose idEntity is this
                // item. With no pending action it is null.
                preparationOrderXProductEntity.id == it.idEntity && it.authorizeActionState == AuthorizeActionStateEnum.Pending
            }?.authorizeActionType,
        )
    }

    // View-model overload: recomputes the discount of an item that already exists from its stored
    // pre-tax price. It leaves every other field, including onTheHouse, as it is; the onTheHouse
    // argument only forces the factor to 1.
    internal fun mapPreparationOrderXProduct(
        preparationOrderXProductVM: PreparationOrderXProductVM,
        onTheHouse: Boolean = false,
        isPercent: Boolean = true,
        discount: Double = Double.zero,
        applyShoppingCartCalculation: Boolean = false,
        applyConsumptionSurcharge: Boolean = state.value.applyConsumptionSurcharge,
        consumptionSurchargePercent: Double = state.value.consumptionSurchargePercent,
    ): PreparationOrderXProductVM {
        val icbper = TaxUtil.getIcbper(preparationOrderXProductVM.taxes)

        // price is already the pre-tax subtotal that the entity overload stored.
        val price = preparationOrderXProductVM.price
        val subtotalWithTaxes = TaxUtil.addTaxes(
            price,
            preparationOrderXProductVM.taxOperationType,
            preparationOrderXProductVM.taxes,
            applyConsumptionSurcharge,
            consumptionSurchargePercent
        )

        // An amount is divided by subtotalWithTaxes minus icbper when applyShoppingCartCalculation
        // is set, otherwise by price. If addTaxes returned 118 for a price of 100 with icbper 0,
        // an amount of 59 would give 0.5 with the cart calculation and 0.59 without it.
        val discountPerProduct = if (onTheHouse) Double.one
        else if (isPercent) {
            discount / Double.hundred
        } else {
            if (price.isGtZero(preparationOrderXProductVM.currency)) {
                val percent = discount / (if (applyShoppingCartCalculation) subtotalWithTaxes - icbper else price)
                if (percent.isGtRound(Double.one, Int.two)) Double.one else percent
            } else {
                Double.zero
            }
        }

        // discount is stored back as a percentage or as a pre-tax amount. A factor of 0.25 on a
        // price of 80 stores 25 when isPercent and 20 otherwise, and saleDiscount is 20 either
        // way.
        return preparationOrderXProductVM.copy(
            saleDiscount = price * discountPerProduct,
            discount = if (isPercent) Double.hundred * discountPerProduct else price * discountPerProduct,
            percent = isPercent
        )
    }

    // Builds an authorize action from view items already in state. By default it searches the
    // current products, courses and fires.
    internal fun mapPreparationOrderXAuthorizeAction(
        preparationOrderXAuthorizeActionEntity: PreparationOrderXAuthorizeActionEntity,
        products: List<PreparationOrderXProductVM> = state.value.products,
        courses: List<PreparationOrderXProductVM> = state.value.courses,
        fires: List<PreparationOrderXProductVM> = state.value.fires,
        applyConsumptionSurcharge: Boolean = state.value.applyConsumptionSurcharge,
        consumptionSurchargePercent: Double = state.value.consumptionSurchargePercent,
    ): AuthorizeActionVM {
        // The target item is looked for in products, then courses, then fires. An unknown id
        // yields an empty PreparationOrderXProductVM, so the action's name comes out empty.
        val preparationOrderXProductVM = products.firstOrNull {
            it.id == preparationOrderXAuthorizeActionEntity.idEntity
        }
            ?: courses.firstOrNull {
                it.id == preparationOrderXAuthorizeActionEntity.idEntity
            }
            ?: fires.firstOrNull {
                it.id == preparationOrderXAuthorizeActionEntity.idEntity
            }
            ?: fires.firstOrNull {
                it.id == preparationOrderXAuthorizeActionEntity.idEntity
            } ?: PreparationOrderXProductVM()

        // mine is true when the current user made the request, matched by comparing user ids.
        return AuthorizeActionVM(
            id = preparationOrderXAuthorizeActionEntity.id,
            name = preparationOrderXProductVM.name,
            userRequest = UserVM(
                id = preparationOrderXAuthorizeActionEntity.userRequest.id,
                firstName = preparationOrderXAuthorizeActionEntity.userRequest.firstName,
                lastName = preparationOrderXAuthorizeActionEntity.userRequest.lastName
            ),
            authorizeActionState = preparationOrderXAuthorizeActionEntity.authorizeActionState,
            authorizeActionTarget = preparationOrderXAuthorizeActionEntity.authorizeActionTarget,
            authorizeActionType = preparationOrderXAuthorizeActionEntity.authorizeActionType,
            authorizeActionReason =
            authorizeActionReasonVMMapper.map(preparationOrderXAuthorizeActionEntity.authorizeActionReason),
            authorizeActionReasonComment =
            preparationOrderXAuthorizeActionEntity.authorizeActionReasonComment,
            discount = if (preparationOrderXAuthorizeActionEntity.percent) {
                preparationOrderXAuthorizeActionEntity.discount
            } else {
                // Amount discounts go through addTaxes with the item's taxes, so they are shown
                // with tax; percent discounts are kept as given.
                TaxUtil.addTaxes(
                    preparationOrderXAuthorizeActionEntity.discount,
                    preparationOrderXProductVM.taxOperationType,
                    preparationOrderXProductVM.taxes,
                    applyConsumptionSurcharge,
                    consumptionSurchargePercent
                )
            },
            percent = preparationOrderXAuthorizeActionEntity.percent,
            onTheHouse = preparationOrderXAuthorizeActionEntity.onTheHouse,
            createdAt = preparationOrderXAuthorizeActionEntity.createdAt,
            idEntity = preparationOrderXAuthorizeActionEntity.idEntity.ifNullEmpty(),
            mine = state.value.user.id == preparationOrderXAuthorizeActionEntity.userRequest.id,
        )
    }

    // Entity overload, used while the view lists are still being built from stored data.
    internal fun mapPreparationOrderXAuthorizeAction(
        preparationOrderXAuthorizeActionEntity: PreparationOrderXAuthorizeActionEntity,
        products: List<PreparationOrderXProductEntity>,
        courses: List<PreparationOrderXCourseEntity>,
        applyConsumptionSurcharge: Boolean = state.value.applyConsumptionSurcharge,
        consumptionSurchargePercent: Double = state.value.consumptionSurchargePercent,
    ): AuthorizeActionVM {
        // Searches the loose products first, then the products inside every course. Fires are not
        // searched, and an id that is not found gives a default entity, so the name comes out
        // empty.
        val preparationOrderXProductEntity = products.firstOrNull {
            it.id == preparationOrderXAuthorizeActionEntity.idEntity
        }
            ?: courses.flatMap {
                it.products
            }.firstOrNull {
                it.id == preparationOrderXAuthorizeActionEntity.idEntity
            } ?: PreparationOrderXProductEntity()

        // Fills the same fields as the view-model overload, but takes taxes and tax type from the
        // entity's product.
        return AuthorizeActionVM(
            id = preparationOrderXAuthorizeActionEntity.id,
            name = preparationOrderXProductEntity.product.name,
            userRequest = UserVM(
                id = preparationOrderXAuthorizeActionEntity.userRequest.id,
                firstName = preparationOrderXAuthorizeActionEntity.userRequest.firstName,
                lastName = preparationOrderXAuthorizeActionEntity.userRequest.lastName
            ),
            authorizeActionState = preparationOrderXAuthorizeActionEntity.authorizeActionState,
            authorizeActionTarget = preparationOrderXAuthorizeActionEntity.authorizeActionTarget,
            authorizeActionType = preparationOrderXAuthorizeActionEntity.authorizeActionType,
            authorizeActionReason =
            authorizeActionReasonVMMapper.map(preparationOrderXAuthorizeActionEntity.authorizeActionReason),
            authorizeActionReasonComment =
            preparationOrderXAuthorizeActionEntity.authorizeActionReasonComment,
            discount = if (preparationOrderXAuthorizeActionEntity.percent) {
                preparationOrderXAuthorizeActionEntity.discount
            } else {
                // This amount is computed with TaxUtils on entity taxes, where the view-model
                // overload uses TaxUtil on view taxes.
                TaxUtils.addTaxes(
                    preparationOrderXAuthorizeActionEntity.discount,
                    preparationOrderXProductEntity.product.taxOperationType,
                    preparationOrderXProductEntity.product.taxes,
                    applyConsumptionSurcharge,
                    consumptionSurchargePercent
                )
            },
            percent = preparationOrderXAuthorizeActionEntity.percent,
            onTheHouse = preparationOrderXAuthorizeActionEntity.onTheHouse,
            createdAt = preparationOrderXAuthorizeActionEntity.createdAt,
            idEntity = preparationOrderXAuthorizeActionEntity.idEntity.ifNullEmpty(),
            mine = state.value.user.id == preparationOrderXAuthorizeActionEntity.userRequest.id,
        )
    }
}
