package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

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
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the state for taking a new preparation order: keypads, keypad groups, keypad products,
 * user and print header data. It delegates loading, firing, deleting and printing to the injected
 * interactors.
 */
class TakePreparationOrderNewViewModel(
    private val multiKeypadListInteractor: MultiKeypadListInteractor,
    private val keypadListByIdMultiKeypadInteractor: KeypadListByIdMultiKeypadInteractor,
    private val keypadListByIdMultiKeypadAndTextInteractor: KeypadListByIdMultiKeypadAndTextInteractor,
    private val productListParentByTextInteractor: ProductListParentByTextInteractor,
    private val preparationOrderGetCurrentFullByIdInteractor: PreparationOrderGetCurrentFullByIdInteractor,
    private val preparationOrderXProductGetByIdInteractor: PreparationOrderXProductGetByIdInteractor,
    private val preparationOrderXCourseCreateInteractor: PreparationOrderXCourseCreateInteractor,
    private val preparationOrderXProductDeleteInteractor: PreparationOrderXProductDeleteInteractor,
    private val preparationOrderFireInteractor: PreparationOrderFireInteractor,
    private val preparationOrderXCourseFireInteractor: PreparationOrderXCourseFireInteractor,
    private val preparationOrderXProductFireInteractor: PreparationOrderXProductFireInteractor,
    private val preparationOrderXAuthorizeActionListInteractor: PreparationOrderXAuthorizeActionListInteractor,
    private val printerPreparationOrderPrintInteractor: PrinterPreparationOrderPrintInteractor,
    private val companyGetByIdInteractor: CompanyGetByIdInteractor,
    private val establishmentGetByIdInteractor: EstablishmentGetByIdInteractor,
    private val deviceGetByIdInteractor: DeviceGetByIdInteractor,
    private val sharedPreferences: SharedPreferences,
    private val printer: Printer
) : CoreViewModel() {

    private val authorizeActionReasonVMMapper by lazy { AuthorizeActionReasonVMMapper() }

    private val multiKeypadVMMapper by lazy { MultiKeypadVMMapper() }

    private val keypadGroupVMMapper by lazy { KeypadGroupVMMapper() }

    private val keypadProductVMMapper by lazy { KeypadProductVMMapper() }

    private val productVMMapper by lazy { ProductVMMapper() }

    private val taxVMMapper = TaxVMMapper()

    // The mapper reads the print company, establishment, device, user and surcharge values from
    // the state once, on first use, and keeps them. State changes after that first access are not
    // seen. So it should be touched only after the init coroutine has filled the print fields.
    private val printerPreparationOrderVMMapper by lazy {
        PrinterPreparationOrderVMMapper(
            printCompanyVM = state.value.printCompany,
            printEstablishmentVM = state.value.printEstablishment,
            printDeviceVM = state.value.printDevice,
            printUserVM = state.value.printUser,
            applyConsumptionSurcharge = state.value.applyConsumptionSurcharge,
            consumptionSurchargePercent = state.value.consumptionSurchargePercent
        )
    }

    private val SEARCH_SIZE = Int.thirty

    private val _state = MutableStateFlow(TakePreparationOrderNewVS())

    // Loads company, establishment, device and keypad data in parallel and fills the initial state.
    init {
        // Launched in viewModelScope, so loading is cancelled if the view model is cleared before
        // it finishes.
        viewModelScope.launch {
            // The four loads are independent and run concurrently. Each result is awaited before
            // any of them is used, so a failure in one ends the whole block.
            val companyDefault = async { companyAsync(viewModelScope) }
            val establishmentDefault = async { establishmentAsync(viewModelScope) }
            val deviceDefault = async { deviceAsync(viewModelScope) }
            val multiKeypadListDefault = async { multiKeypadAsync(viewModelScope) }

            val company = companyDefault.await()
            val establishment = establishmentDefault.await()
            val device = deviceDefault.await()
            val multiKeypadVMList = multiKeypadListDefault.await()

            // first() throws when the multi-keypad list is empty, which ends the init coroutine
            // before any state is written. At least one multi-keypad must exist.
            val multiKeypadVM = multiKeypadVMList.first()

            val keypadGroupVMList = withContext(Dispatchers.IO) { keypadGroups(multiKeypadVM) }
            // With no groups, an empty KeypadGroupVM stands in so product loading and the state
            // update still run.
            val keypadGroupVM = keypadGroupVMList.firstOrNull() ?: KeypadGroupVM()

            // This depends on the group chosen above, so it runs after the group list is loaded
            // rather than alongside the parallel loads.
            val keypadProductVMList = withContext(Dispatchers.IO) { keypadProducts(multiKeypadVM, keypadGroupVM) }

            val printCompanyVM = PrintCompanyVM(
                businessName = company.businessName,
                commercialName = company.commercialName,
                documentIdentityVM = DocumentIdentityVM(
                    type = company.documentIdentity.type,
                    number = company.documentIdentity.number,
                ),
                fiscalAddress = company.fiscalAddress,
                district = company.district,
                province = company.province,
                department = company.department,
            )

            val printEstablishmentVM = PrintEstablishmentVM(
                name = establishment.name,
                address = establishment.address,
                isRegisterInSunat = establishment.isRegisterInSunat,
                annexedCode = establishment.annexedCode,
                canBilling = establishment.canBilling,
            )

            val printDeviceVM = PrintDeviceVM(
                name = device.name,
            )

            // trim() drops the separating space when one name part is empty. A first name with a
            // blank last name gives "first " before trimming and "first" after.
            val printUserVM = PrintUserVM(
                fullName = String.format(
                    "%1\$s %2\$s",
                    SettingsCore.getUserFirstName(sharedPreferences),
                    SettingsCore.getUserLastName(sharedPreferences)
                ).trim()
            )

            // All loaded values go into a single update, so observers never see keypads without
            // their groups or print data.
            _state.update {
                it.copy(
                    multiKeypadVM = multiKeypadVM,
                    multiKeypadVMList = multiKeypadVMList,
                    keypadGroupVM = keypadGroupVM,
                    keypadGroupVMList = keypadGroupVMList,
                    keypadProductVMList = keypadProductVMList,
                    cashRegisterOpenAtLogin = SettingsCore.getCashRegisterOpen(sharedPreferences),
                    userVM = UserVM(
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
}
