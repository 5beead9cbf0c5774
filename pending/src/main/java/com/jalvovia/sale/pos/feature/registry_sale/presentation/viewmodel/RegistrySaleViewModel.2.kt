package com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.jalvovia.base.android.library.base.features.base.presentation.model.DocumentIdentityVM
import com.jalvovia.base.android.library.base.features.base.presentation.model.mapper.DocumentIdentityVMMapper
import com.jalvovia.base.android.library.base.features.base.presentation.model.mapper.PhoneVMMapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.company.domain.interactor.CompanyGetByIdInteractor
import com.jalvovia.core.android.library.core.features.customer.domain.interactor.CustomerGetByIdInteractor
import com.jalvovia.core.android.library.core.features.device.domain.interactor.DeviceGetByIdInteractor
import com.jalvovia.core.android.library.core.features.establishment.domain.interactor.EstablishmentGetByIdInteractor
import com.jalvovia.core.android.library.core.features.keypad.domain.interactor.MultiKeypadListInteractor
import com.jalvovia.core.android.library.core.features.printer.domain.interactor.PrinterShoppingCartPrintInteractor
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintCompanyVM
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintDeviceVM
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintEstablishmentVM
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintUserVM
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
import com.jalvovia.core.android.library.core_model.company.CompanyEntity
import com.jalvovia.core.android.library.core_model.device.DeviceEntity
import com.jalvovia.core.android.library.core_model.establishment.EstablishmentEntity
import com.jalvovia.sale.pos.feature.keypad.presentation.model.mapper.MultiKeypadVMMapper
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.viewstate.RegistrySaleVS
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Holds the state of the registry sale screen. It builds the print header data (company,
 * establishment, device, user) and the quick sale and product master flags from stored settings,
 * and it holds one interactor for each cart, product and printer action.
 */
class RegistrySaleViewModel(
    private val customerGetByIdInteractor: CustomerGetByIdInteractor,
    private val multiKeypadListInteractor: MultiKeypadListInteractor,
    private val productGetGenericInteractor: ProductGetGenericInteractor,
    private val productGetByIdInteractor: ProductGetByIdInteractor,
    private val productGetByBarcodeInteractor: ProductGetByBarcodeInteractor,
    private val productGetProductMasterByBarcodeInteractor: ProductGetProductMasterByBarcodeInteractor,
    private val productCreateFromMasterInteractor: ProductCreateFromMasterInteractor,
    private val productGetRemoteAndAddInteractor: ProductGetRemoteAndAddInteractor,
    private val productUpdateStatusInteractor: ProductUpdateStatusInteractor,
    private val productUpdateAvailabilityInteractor: ProductUpdateAvailabilityInteractor,
    private val productAddToChannelInteractor: ProductAddToChannelInteractor,
    private val shoppingCartCreateInteractor: ShoppingCartCreateInteractor,
    private val shoppingCartExistsByIdInteractor: ShoppingCartExistsByIdInteractor,
    private val shoppingCartGetByIdInteractor: ShoppingCartGetByIdInteractor,
    private val shoppingCartDeleteByIdInteractor: ShoppingCartDeleteByIdInteractor,
    private val shoppingCartUpdateAliasByIdInteractor: ShoppingCartUpdateAliasByIdInteractor,
    private val shoppingCartUpdateCustomerByIdInteractor: ShoppingCartUpdateCustomerByIdInteractor,
    private val shoppingCartUpdateNoteByIdInteractor: ShoppingCartUpdateNoteByIdInteractor,
    private val shoppingCartUpdateDiscountByIdInteractor: ShoppingCartUpdateDiscountByIdInteractor,
    private val shoppingCartXProductGetByIdInteractor: ShoppingCartXProductGetByIdInteractor,
    private val shoppingCartXProductCreateInteractor: ShoppingCartXProductCreateInteractor,
    private val shoppingCartXProductDeleteByIdInteractor: ShoppingCartXProductDeleteByIdInteractor,
    private val shoppingCartXProductUpdateQuantityByIdInteractor: ShoppingCartXProductUpdateQuantityByIdInteractor,
    private val printerShoppingCartPrintInteractor: PrinterShoppingCartPrintInteractor,
    private val printer: Printer,
    private val companyGetByIdInteractor: CompanyGetByIdInteractor,
    private val establishmentGetByIdInteractor: EstablishmentGetByIdInteractor,
    private val deviceGetByIdInteractor: DeviceGetByIdInteractor,
    private val sharedPreferences: SharedPreferences,
) : CoreViewModel() {
    /* region Output */
    private val _state: MutableStateFlow<RegistrySaleVS> = MutableStateFlow(RegistrySaleVS())
    /* endregion */

    /* region Mappers */
    private val documentIdentityVMMapper: DocumentIdentityVMMapper = DocumentIdentityVMMapper()
    private val phoneVMMapper: PhoneVMMapper = PhoneVMMapper()
    private val multiKeypadVMMapper: MultiKeypadVMMapper = MultiKeypadVMMapper()
    // Later changes to the state never reach this mapper. If it is first read before the init
    // coroutine has filled the print fields and surcharge values, it keeps the defaults of
    // RegistrySaleVS() for the life of this view model.
    private val printerShoppingCartVMMapper: PrinterShoppingCartVMMapper  by lazy {
        // Built on first use from the values held in the state at that moment
        PrinterShoppingCartVMMapper(
            _printCompany = state.value.printCompany,
            _printEstablishment = state.value.printEstablishment,
            _printDevice = state.value.printDevice,
            _printUser = state.value.printUser,
            _applyConsumptionSurcharge = state.value.applyConsumptionSurcharge,
            _consumptionSurchargePercent = state.value.consumptionSurchargePercent
        )
    }
    /* endregion */

    /* region Input */
    init {
        // Falls back to the hash code when the class has no simple name, so the log line always
        // has a class part.
        val className = this::class.simpleName ?: this::class.hashCode().toString()
        val methodName = object {}.javaClass.enclosingMethod?.name
        Timber.tag(if ("rsvm".isNull()) "ari-log" else "rsvm").d("$className.$methodName()")
        // Runs on its own. init goes on to multiKeypadList() at once, without waiting for the
        // company, establishment and device data.
        viewModelScope.launch {// Get company, establishment and device data
            // The three lookups run at the same time, so the total wait is the slowest one rather
            // than the sum. If any of them throws, the others are cancelled and the state keeps
            // its defaults.
            val companyAsync = async {
                companyGetByIdInteractor(SettingsCore.getCompanyId(sharedPreferences))
            }
            val establishmentAsync = async {
                establishmentGetByIdInteractor(SettingsCore.getEstablishmentId(sharedPreferences))
            }
            val deviceAsync = async {
                deviceGetByIdInteractor(SettingsCore.getDeviceId(sharedPreferences))
            }
            // The awaits run in a fixed order, but that order does not change the timing, because
            // all three lookups are already running.
            val companyEntity: CompanyEntity = companyAsync.await()
            val establishmentEntity: EstablishmentEntity = establishmentAsync.await()
            val deviceEntity: DeviceEntity = deviceAsync.await()
            // Quick sale is offered only when both the company and the device allow it. For
            // example, company true and device false gives false.
            val quickSaleIsAvailable =
                companyEntity.quickSaleIsAvailable && deviceEntity.quickSaleIsAvailable
            productGetGeneric(quickSaleIsAvailable).let { productGenericVM ->
                _state.update {
                    // update applies the change atomically and may rerun the lambda if another
                    // writer gets in first. Building on it.copy keeps any fields set in the
                    // meantime, such as those written by multiKeypadList(). The user name is
                    // trimmed, so an empty last name gives just the first name with no trailing
                    // space.
                    it.copy(
                        printCompany = PrintCompanyVM(
                            businessName = companyEntity.businessName,
                            commercialName = companyEntity.commercialName,
                            documentIdentityType = DocumentIdentityVM(
                                type = companyEntity.documentIdentity.type,
                                number = companyEntity.documentIdentity.number
                            ),
                            fiscalAddress = companyEntity.fiscalAddress,
                            district = companyEntity.district,
                            province = companyEntity.province,
                            department = companyEntity.department,
                        ),
                        printEstablishment = PrintEstablishmentVM(
                            name = establishmentEntity.name,
                            address = establishmentEntity.address,
                            isRegisterInSunat = establishmentEntity.isRegisterInSunat,
                            annexedCode = establishmentEntity.annexedCode,
                            canBilling = establishmentEntity.canBilling
                        ),
                        printDevice = PrintDeviceVM(name = deviceEntity.name),
                        printUser = PrintUserVM(
                            legalName = String.format(
                                "%1\$s %2\$s",
                                SettingsCore.getUserFirstName(sharedPreferences),
                                SettingsCore.getUserLastName(sharedPreferences),
                            ).trim()
                        ),
                        productGeneric = productGenericVM,
                        applyConsumptionSurcharge = companyEntity.applyConsumptionSurcharge,
                        consumptionSurchargePercent = companyEntity.consumptionSurcharge,
                        quickSaleIsAvailable = quickSaleIsAvailable,
                        productMasterIsAvailable = companyEntity.productMasterIsAvailable
                    )
                }
            }
        }
        // Starts the keypad load in parallel with the coroutine above. It must not rely on the
        // company, device or surcharge values in the state being filled yet.
        multiKeypadList()
    }
    /* endregion */


}
