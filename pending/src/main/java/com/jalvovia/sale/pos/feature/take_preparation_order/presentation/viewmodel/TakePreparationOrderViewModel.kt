package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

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
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Drives the take-preparation-order screen. Its state starts as a default TakePreparationOrderVS
 * and is filled in as the loads started in init complete.
 */
class TakePreparationOrderViewModel(
    private val multiKeypadListInteractor: MultiKeypadListInteractor,
    private val preparationOrderGetCurrentByIdInteractor: PreparationOrderGetCurrentByIdInteractor,
    private val preparationOrderGetCurrentFullByIdInteractor: PreparationOrderGetCurrentFullByIdInteractor,
    private val preparationOrderFireInteractor: PreparationOrderFireInteractor,
    private val preparationOrderXCourseDeleteInteractor: PreparationOrderXCourseDeleteInteractor,
    private val preparationOrderXProductDeleteInteractor: PreparationOrderXProductDeleteInteractor,
    private val preparationOrderXCourseFireInteractor: PreparationOrderXCourseFireInteractor,
    private val preparationOrderXProductFireInteractor: PreparationOrderXProductFireInteractor,
    private val preparationOrderXCourseCreateInteractor: PreparationOrderXCourseCreateInteractor,
    private val preparationOrderUpdateDiningTableInteractor: PreparationOrderUpdateDiningTableInteractor,
    private val preparationOrderXProductReplaceInteractor: PreparationOrderXProductReplaceInteractor,
    private val printerPreparationOrderPrintInteractor: PrinterPreparationOrderPrintInteractor,
    private val preparationOrderXProductGetByIdInteractor: PreparationOrderXProductGetByIdInteractor,
    private val preparationOrderCancelInteractor: PreparationOrderCancelInteractor,
    private val preparationOrderXAuthorizeActionListInteractor: PreparationOrderXAuthorizeActionListInteractor,
    private val checkoutCreateCanceledInteractor: CheckoutCreateCanceledInteractor,
    private val preparationOrderXAuthorizeActionCreateInteractor: PreparationOrderXAuthorizeActionCreateInteractor,
    private val printer: Printer,
    private val companyGetByIdInteractor: CompanyGetByIdInteractor,
    private val establishmentGetByIdInteractor: EstablishmentGetByIdInteractor,
    private val deviceGetByIdInteractor: DeviceGetByIdInteractor,
    private val sharedPreferences: SharedPreferences
) : CoreViewModel() {

    //region VARIABLES
    private var jobMultiKeypad: Job? = null
    private val authorizeActionReasonVMMapper by lazy { AuthorizeActionReasonVMMapper() }
    private val multiKeypadVMMapper = MultiKeypadVMMapper()
    private val taxVMMapper = TaxVMMapper()
    private val _state = MutableStateFlow(TakePreparationOrderVS())
    // The mapper reads the print data from the state only once, on first access. If it is first
    // used before init has stored the company, establishment, device and user, it keeps the
    // defaults, and later state updates never reach it.
    private val printerPreparationOrderVMMapper by lazy {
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
            // The three lookups run at the same time as children of this launch. If any of them
            // throws, the others are cancelled and the state update below never runs.
            val deferredCompany = async {
                companyGetByIdInteractor.execute(SettingsCore.getCompanyId(sharedPreferences))
            }
            val deferredEstablishment = async {
                establishmentGetByIdInteractor.execute(SettingsCore.getEstablishmentId(sharedPreferences))
            }
            val deferredDevice = async {
                deviceGetByIdInteractor.execute(SettingsCore.getDeviceId(sharedPreferences))
            }

            // Await order does not change timing. The block waits for the slowest lookup, and all
            // three results are needed before anything is stored.
            val company = deferredCompany.await()
            val establishment = deferredEstablishment.await()
            val device = deferredDevice.await()

            // Only the fields needed for printing are copied into view models, and the document
            // identity is rebuilt as a DocumentIdentityVM.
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

            val printEstablishmentVM =
                PrintEstablishmentVM(
                    name = establishment.name,
                    address = establishment.address,
                    isRegisterInSunat = establishment.isRegisterInSunat,
                    annexedCode = establishment.annexedCode,
                    canBilling = establishment.canBilling
                )

            // The device contributes only its name, which becomes the printed description.
            val printDeviceVM =
                PrintDeviceVM(
                    description = device.name
                )

            // The trim drops the separator space when one name part is empty. For example, first
            // name "A" with an empty last name formats to "A " and is stored as "A".
            val printUserVM =
                PrintUserVM(
                    fullname =
                    String.format(
                        "%1\$s %2\$s",
                        SettingsCore.getUserFirstName(sharedPreferences),
                        SettingsCore.getUserLastName(sharedPreferences)
                    ).trim()
                )

            // All print fields, the cash register flag and the user are set in one atomic update,
            // so observers never see only part of the print data. copy keeps every other field
            // already in the state.
            _state.update {
                it.copy(
                    printCompany = printCompanyVM,
                    printEstablishment = printEstablishmentVM,
                    printDevice = printDeviceVM,
                    printUser = printUserVM,
                    cashRegisterIsOpen = SettingsCore.getCashRegisterOpen(sharedPreferences),
                    userVM =
                    UserVM(
                        id = SettingsCore.getUserId(sharedPreferences),
                        firstName = SettingsCore.getUserFirstName(sharedPreferences),
                        lastName = SettingsCore.getUserLastName(sharedPreferences),
                        role = SettingsCore.getUserRole(sharedPreferences)
                    )
                )
            }
        }
        // launch returns immediately, so the keypad load starts right away, alongside the print
        // data load. It must not assume that data is already in the state.
        multiKeypadList()
    }
    //endregion

}
