package com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel

import android.app.Application
import android.content.SharedPreferences
import com.jalvovia.base.android.library.base.features.base.presentation.model.mapper.DocumentIdentityVMMapper
import com.jalvovia.base.android.library.base.features.base.presentation.model.mapper.PhoneVMMapper
import com.jalvovia.core.android.library.core.features.company.domain.interactor.CompanyGetByIdInteractor
import com.jalvovia.core.android.library.core.features.customer.domain.interactor.CustomerGetByIdInteractor
import com.jalvovia.core.android.library.core.features.device.domain.interactor.DeviceGetByIdInteractor
import com.jalvovia.core.android.library.core.features.establishment.domain.interactor.EstablishmentGetByIdInteractor
import com.jalvovia.core.android.library.core.features.keypad.domain.interactor.MultiKeypadListInteractor
import com.jalvovia.core.android.library.core.features.printer.domain.interactor.PrinterShoppingCartPrintInteractor
import com.jalvovia.core.android.library.core.features.printer.presentation.model.mapper.PrinterShoppingCartVMMapper
import com.jalvovia.core.android.library.core.features.printer.presentation.printer.Printer
import com.jalvovia.core.android.library.core.features.product.domain.interactor.ProductAddToChannelInteractor
import com.jalvovia.core.android.library.core.features.product.domain.interactor.ProductCreateFromMasterInteractor
import com.jalvovia.core.android.library.core.features.product.domain.interactor.ProductGetByBarcodeInteractor
import com.jalvovia.core.android.library.core.features.product.domain.interactor.ProductGetByIdInteractor
import com.jalvovia.core.android.library.core.features.product.domain.interactor.ProductGetGenericInteractor
import com.jalvovia.core.android.library.core.features.product.domain.interactor.ProductGetProductMasterByBarcodeInteractor
import com.jalvovia.core.android.library.core.features.product.domain.interactor.ProductGetRemoteAndAddInteractor
import com.jalvovia.core.android.library.core.features.product.domain.interactor.ProductUpdateAvailabilityInteractor
import com.jalvovia.core.android.library.core.features.product.domain.interactor.ProductUpdateStatusInteractor
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartCreateInteractor
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartDeleteByIdInteractor
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartExistsByIdInteractor
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartGetByIdInteractor
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartUpdateAliasByIdInteractor
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartUpdateCustomerByIdInteractor
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartUpdateDiscountByIdInteractor
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartUpdateNoteByIdInteractor
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartXProductCreateInteractor
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartXProductDeleteByIdInteractor
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartXProductGetByIdInteractor
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartXProductUpdateQuantityByIdInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.keypad.presentation.model.mapper.MultiKeypadVMMapper
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.viewstate.RegistrySaleVS
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

class RegistrySaleViewModel(
    application: Application,

    // INTERACTORS
    internal val customerGetByIdInteractor: CustomerGetByIdInteractor,
    internal val multiKeypadListInteractor: MultiKeypadListInteractor,
    private val productGetGenericInteractor: ProductGetGenericInteractor,
    internal val productGetByIdInteractor: ProductGetByIdInteractor,
    internal val productGetByBarcodeInteractor: ProductGetByBarcodeInteractor,
    internal val productGetProductMasterByBarcodeInteractor: ProductGetProductMasterByBarcodeInteractor,
    internal val productCreateFromMasterInteractor: ProductCreateFromMasterInteractor,
    internal val productGetRemoteAndAddInteractor: ProductGetRemoteAndAddInteractor,
    internal val productUpdateStatusInteractor: ProductUpdateStatusInteractor,
    internal val productUpdateAvailabilityInteractor: ProductUpdateAvailabilityInteractor,
    internal val productAddToChannelInteractor: ProductAddToChannelInteractor,
    internal val shoppingCartCreateInteractor: ShoppingCartCreateInteractor,
    internal val shoppingCartExistsByIdInteractor: ShoppingCartExistsByIdInteractor,
    internal val shoppingCartGetByIdInteractor: ShoppingCartGetByIdInteractor,
    internal val shoppingCartDeleteByIdInteractor: ShoppingCartDeleteByIdInteractor,
    internal val shoppingCartUpdateAliasByIdInteractor: ShoppingCartUpdateAliasByIdInteractor,
    internal val shoppingCartUpdateCustomerByIdInteractor: ShoppingCartUpdateCustomerByIdInteractor,
    internal val shoppingCartUpdateNoteByIdInteractor: ShoppingCartUpdateNoteByIdInteractor,
    internal val shoppingCartUpdateDiscountByIdInteractor: ShoppingCartUpdateDiscountByIdInteractor,
    internal val shoppingCartXProductGetByIdInteractor: ShoppingCartXProductGetByIdInteractor,
    internal val shoppingCartXProductCreateInteractor: ShoppingCartXProductCreateInteractor,
    internal val shoppingCartXProductDeleteByIdInteractor: ShoppingCartXProductDeleteByIdInteractor,
    internal val shoppingCartXProductUpdateQuantityByIdInteractor: ShoppingCartXProductUpdateQuantityByIdInteractor,

    // PRINTER
    internal val printerShoppingCartPrintInteractor: PrinterShoppingCartPrintInteractor,
    internal val printer: Printer,

    // OTHER
    internal val companyGetByIdInteractor: CompanyGetByIdInteractor,
    internal val establishmentGetByIdInteractor: EstablishmentGetByIdInteractor,
    internal val deviceGetByIdInteractor: DeviceGetByIdInteractor,
    internal val sharedPreferences: SharedPreferences,

    // MAPPERS
    internal val documentIdentityVMMapper: DocumentIdentityVMMapper,
    internal val phoneVMMapper: PhoneVMMapper,
    internal val multiKeypadVMMapper: MultiKeypadVMMapper
) : CoreViewModel(application) {

    // <editor-fold defaultstate="collapsed" desc="IMPLEMENTATIONS">
    // ==============================================================================================
    // IMPLEMENTATIONS
    // ==============================================================================================
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="PRIVATE PROPERTIES">
    // ==============================================================================================
    // PRIVATE PROPERTIES
    // ==============================================================================================

    // JOB
    private var jobMultiKeypad: Job? = null
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="INTERNAL PROPERTIES">
    // ==============================================================================================
    // INTERNAL PROPERTIES
    // ==============================================================================================

    // STATE
    internal val _state: MutableStateFlow<RegistrySaleVS> = MutableStateFlow(RegistrySaleVS())
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="LATE PROPERTIES">
    // ==============================================================================================
    // LATE PROPERTIES
    // ==============================================================================================
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="LAZY PROPERTIES">
    // ==============================================================================================
    // LAZY PROPERTIES
    // ==============================================================================================

    // MAPPERS
    private val printerShoppingCartVMMapper by lazy { PrinterShoppingCartVMMapper() }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="PROPERTIES FROM INTERFACES">
    // ==============================================================================================
    // PROPERTIES FROM INTERFACES
    // ==============================================================================================
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="EXCEPTIONS">
    // ==============================================================================================
    // EXCEPTIONS
    // ==============================================================================================
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="TASKS">
    // ==============================================================================================
    // TASKS
    // ==============================================================================================
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="METHODS">
    // ==============================================================================================
    // METHODS
    // ==============================================================================================
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="PRIVATE METHODS">
    // ==============================================================================================
    // PRIVATE METHODS
    // ==============================================================================================
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="INTERNAL METHODS">
    // ==============================================================================================
    // INTERNAL METHODS
    // ==============================================================================================
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="COMPANION">
    // ==============================================================================================
    // COMPANION
    // ==============================================================================================
    // </editor-fold>
}
