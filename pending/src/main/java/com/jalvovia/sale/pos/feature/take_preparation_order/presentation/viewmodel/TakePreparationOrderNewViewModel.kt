package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import android.content.SharedPreferences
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
import com.jalvovia.core.android.library.core.features.printer.presentation.printer.Printer
import com.jalvovia.core.android.library.core.features.product.domain.interactor.ProductListParentByTextInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.product.presentation.model.mapper.TaxVMMapper
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderNewVS
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

// View model that drives the new take-preparation-order screen.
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

    // Starts null, so any use must allow for no search having been launched yet.
    private var searchJob: Job? = null

    // Each mapper built with lazy is created on first access, not with the view model. Default
    // lazy is synchronized, so concurrent first reads still share a single instance.
    private val authorizeActionReasonVMMapper: AuthorizeActionReasonVMMapper by lazy { AuthorizeActionReasonVMMapper() }
    private val multiKeypadVMMapper: MultiKeypadVMMapper by lazy { MultiKeypadVMMapper() }
    private val keypadGroupVMMapper: KeypadGroupVMMapper by lazy { KeypadGroupVMMapper() }
    private val keypadProductVMMapper: KeypadProductVMMapper by lazy { KeypadProductVMMapper() }
    private val productVMMapper: ProductVMMapper by lazy { ProductVMMapper() }
    // Unlike the other mappers, this one is created eagerly when the view model is constructed.
    private val taxVMMapper: TaxVMMapper = TaxVMMapper()
    private val printerPreparationOrderVMMapper: PrinterPreparationOrderVMMapper by lazy { PrinterPreparationOrderVMMapper() }

    // This is a per-instance property rather than a compile-time constant, so it is not available
    // without a view model instance.
    private val SEARCH_SIZE: Int = 20

    // Starts from a default TakePreparationOrderNewVS, so collectors receive that default before
    // any data is loaded. MutableStateFlow skips a new value equal to the current one, so updates
    // must produce a state that differs by equality to reach the screen.
    private val _state: MutableStateFlow<TakePreparationOrderNewVS> = MutableStateFlow(TakePreparationOrderNewVS())
}
