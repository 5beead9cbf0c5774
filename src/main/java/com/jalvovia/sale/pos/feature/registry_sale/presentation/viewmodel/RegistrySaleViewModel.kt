/*
 * Drives a point-of-sale sale screen. Items reach a shopping cart from keypad taps, barcode scans,
 * a quick-sale generic product or a product master, and every visible change goes through the one
 * RegistrySaleVS held in _state. Public methods log their call, launch on viewModelScope and run
 * storage and interactor work on Dispatchers.IO, then write back with _state.update and copy.
 * After each item change, the cart totals are rebuilt from the whole item list by
 * calculateSubTotalWithGlobal, calculateSubTotalWithoutGlobal and calculateGlobalDiscount. Setup
 * starts in init, which loads company, establishment and device data alongside the keypads, and
 * new carts come from createShoppingCart, reached through changeCashRegisterClose and
 * clearShoppingCart.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.base.android.library.base.features.base.presentation.model.DocumentIdentityVM
import com.jalvovia.base.android.library.base.features.base.presentation.model.mapper.DocumentIdentityVMMapper
import com.jalvovia.base.android.library.base.features.base.presentation.model.mapper.PhoneVMMapper
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.RoleEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.breakLine
import com.jalvovia.common.android.library.extensions_base.breakLineDash
import com.jalvovia.common.android.library.extensions_base.dash
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.hundred
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.isGteZero
import com.jalvovia.common.android.library.extensions_base.isLtRound
import com.jalvovia.common.android.library.extensions_base.isLtZero
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.isZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.three
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_base.zero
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
import com.jalvovia.core.android.library.core.features.product.domain.utils.TaxUtils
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
import com.jalvovia.core.android.library.core_model.product.ProductEntity
import com.jalvovia.core.android.library.core_model.shopping_cart.ShoppingCartEntity
import com.jalvovia.core.android.library.core_model.shopping_cart.ShoppingCartXProductEntity
import com.jalvovia.core.android.library.core_model.user.UserEntity
import java.util.Calendar
import com.jalvovia.core.android.library.core_model.shopping_cart.ShoppingCartXProductXDiscountEntity
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomerVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.MultiKeypadVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.mapper.MultiKeypadVMMapper
import com.jalvovia.sale.pos.feature.product.presentation.model.ProductMasterVM
import com.jalvovia.sale.pos.feature.product.presentation.model.mapper.TaxVMMapper
import com.jalvovia.sale.pos.feature.registry_sale.presentation.model.ProductGenericVM
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.viewstate.RegistrySaleVS
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.viewstate.RegistrySaleVS.BottomSheetType
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.viewstate.RegistrySaleVS.ModalType
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.viewstate.RegistrySaleVS.SideSheetType
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.viewstate.RegistrySaleVS.SnackbarType
import com.jalvovia.sale.pos.feature.shopping_cart.presentation.model.DiscountVM
import com.jalvovia.sale.pos.feature.shopping_cart.presentation.model.ShoppingCartNewVM
import com.jalvovia.sale.pos.feature.shopping_cart.presentation.model.ShoppingCartXProductNewVM
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject
import timber.log.Timber


/**
 * Most collaborators are internal rather than private, so code in the same module that receives
 * this view model can call the interactors and mappers and write _state. Examples are
 * AddProductGenericShoppingCartXProduct and RegistrySaleViewModelUpdateQuantityShoppingCartItem.
 * Only productGetGenericInteractor is private, and only productGetGeneric here uses it.
 */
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
) : CoreViewModel() {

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

    // Serializes quantity increments on cart lines
    private val cartQuantityMutex = Mutex()
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="INTERNAL PROPERTIES">
    // ==============================================================================================
    // INTERNAL PROPERTIES
    // ==============================================================================================

    // STATE
    internal val _state: MutableStateFlow<RegistrySaleVS> = MutableStateFlow(RegistrySaleVS())
    // Exposes _state as read-only. The getter returns the same flow instance every time, so
    // collectors see every value written through _state.update, and methods here read the latest
    // snapshot from state.value before deciding what to write.
    val state: StateFlow<RegistrySaleVS>
        get() = _state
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

    // ---- from RegistrySaleViewModel.2.kt
    // Later changes to the state never reach this mapper. If it is first read before the init
    // coroutine has filled the print fields and surcharge values, it keeps the defaults of
    // RegistrySaleVS() for the life of this view model.
    internal val printerShoppingCartVMMapper: PrinterShoppingCartVMMapper  by lazy {
        // Built on first use from the values held in the state at that moment
        PrinterShoppingCartVMMapper(
            printCompany = state.value.printCompany,
            printEstablishment = state.value.printEstablishment,
            printDevice = state.value.printDevice,
            printUser = state.value.printUser,
            applyConsumptionSurcharge = state.value.applyConsumptionSurcharge,
            consumptionSurchargePercent = state.value.consumptionSurchargePercent
        )
    }
    /* endregion */

    /* region Input */
    init {
        // Falls back to the hash code when the class has no simple name, so the log line always
        // has a class part.
        val className = this::class.simpleName ?: this::class.hashCode().toString()
        // In an init block the anonymous object sits inside the constructor rather than inside a
        // method, so enclosingMethod gives null here and the line logs the class name followed by
        // null().
        val methodName = object {}.javaClass.enclosingMethod?.name
        // Logs under "rsvm", the same text as TAG, and falls back to "ari-log" only if the isNull
        // check reports the literal as null.
        Timber.tag(if ("rsvm".isNull()) "ari-log" else "rsvm").d("$className.$methodName()")
        // Runs on its own. init goes on to multiKeypadList() at once, without waiting for the
        // company, establishment and device data.
        viewModelScope.launch {// Get company, establishment and device data
            // The three lookups run at the same time, so the total wait is the slowest one rather
            // than the sum. If any of them throws, the others are cancelled and the state keeps
            // its defaults.
            val companyAsync = async {
                // All three async children belong to the launch above, so clearing viewModelScope
                // cancels every lookup that is still running.
                companyAsyncWithContext()
            }
            val establishmentAsync = async {
                establishmentAsyncWithContext()
            }
            val deviceAsync = async {
                deviceAsyncWithContext()
            }
            // The awaits run in a fixed order, but that order does not change the timing, because
            // all three lookups are already running.
            val companyEntity: CompanyEntity = companyAsync.await()
            // A null establishment or device result is replaced by a default entity. The print
            // fields below are then still built, from default values, and the quick sale flag then
            // depends on the default device's quickSaleIsAvailable.
            val establishmentEntity: EstablishmentEntity = establishmentAsync.await() ?: EstablishmentEntity()
            val deviceEntity: DeviceEntity = deviceAsync.await() ?: DeviceEntity()
            // Quick sale is offered only when both the company and the device allow it. For
            // example, company true and device false gives false.
            val quickSaleIsAvailable =
                companyEntity.quickSaleIsAvailable && deviceEntity.quickSaleIsAvailable
            // The generic product is fetched with the flag just computed, not with
            // state.value.quickSaleAvailable, because the state still holds its default until the
            // update below. When the flag is false, the suspend overload returns an empty
            // ProductGenericVM without any lookup.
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
                            documentIdentity = DocumentIdentityVM(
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
                            fullName = String.format(
                                "%1\$s %2\$s",
                                SettingsCore.getUserFirstName(sharedPreferences),
                                SettingsCore.getUserLastName(sharedPreferences),
                            ).trim()
                        ),
                        productGeneric = productGenericVM,
                        applyConsumptionSurcharge = companyEntity.applyConsumptionSurcharge,
                        consumptionSurchargePercent = companyEntity.consumptionSurcharge,
                        quickSaleAvailable = quickSaleIsAvailable,
                        productMasterAvailable = companyEntity.productMasterIsAvailable
                    )
                }
            }
        }
        // Starts the keypad load in parallel with the coroutine above. It must not rely on the
        // company, device or surcharge values in the state being filled yet.
        multiKeypadList()
    }
    /* endregion */


    // ---- from RegistrySaleViewModel.3.kt
    //</editor-fold>

    private fun productGetGeneric() {
        // The simple name can be null for anonymous classes, so the hash code stands in.
        val className = this::class.simpleName ?: this::class.hashCode().toString()
        // Uses the TAG constant, whose value matches the literal "rsvm" that most other methods
        // pass.
        Timber.tag(if (TAG.isNull()) "ari-log" else TAG)
            .d("$className.${object {}.javaClass.enclosingMethod?.name}()")
        // The caller, onInternetStatusChanged, returns at once. The reloaded generic product
        // reaches observers later through the state flow.
        viewModelScope.launch {
            // Failures are ignored: the state keeps its previous generic product.
            try {
                // The flag is read once at launch, so a later change does not affect this load.
                val quickSaleIsAvailable = state.value.quickSaleAvailable

                // Calls the suspend overload, which already catches interactor failures itself and
                // hands back the generic product held in the state instead.
                val productGeneric = productGetGeneric(quickSaleIsAvailable)

                // update applies the change atomically against the latest state, so concurrent
                // updates to other fields are kept.
                _state.update {
                    it.copy(
                        productGeneric = productGeneric
                    )
                }
            } catch (e: Exception) {
            }
        }
    }

    // Shared by init and the no-argument productGetGeneric. The quick sale flag is a parameter so
    // init can pass its freshly computed value before the state holds it. The result is always a
    // ProductGenericVM, never an interactor exception.
    private suspend fun productGetGeneric(quickSaleIsAvailable: Boolean): ProductGenericVM {
        val className = this::class.simpleName ?: this::class.hashCode().toString()
        Timber.tag(if (TAG.isNull()) "ari-log" else TAG)
            .d("$className.${object {}.javaClass.enclosingMethod?.name}()")
        // Without quick sale, no lookup is made and an empty generic product is returned.
        if (!quickSaleIsAvailable) {
            return ProductGenericVM()
        }

        // The elvis on the closing brace applies only if the block yields null. A value from the
        // interactor or from the state passes through unchanged.
        return withContext(Dispatchers.IO) {
            try {
                // Interactor.None is passed because this lookup takes no input. Only the id,
                // taxOperationType and taxes of the result are kept.
                productGetGenericInteractor.execute(Interactor.None).let {
                    ProductGenericVM(
                        id = it.id,
                        taxOperationType = it.taxOperationType,
                        taxes = it.taxes
                    )
                }
            } catch (e: Exception) {
                // A failed lookup keeps the generic product already held in the state. Interactor
                // errors therefore never reach the caller's catch.
                state.value.productGeneric
            }
        } ?: ProductGenericVM()
    }

    // Loads the keypad list and reconciles the current keypad selection with it. init calls it
    // once, and calling it again cancels the earlier load first.
    private fun multiKeypadList() {
        val className = this::class.simpleName ?: this::class.hashCode().toString()
        Timber.tag(if (TAG.isNull()) "ari-log" else TAG)
            .d("$className.${object {}.javaClass.enclosingMethod?.name}()")
        // Cancelling the previous load keeps an older, slower load from overwriting the list of a
        // newer one.
        jobMultiKeypad?.cancel()
        // The job is kept so the next call can cancel it. Cancellation takes effect at the
        // coroutine's next suspension point, such as the withContext below.
        jobMultiKeypad = viewModelScope.launch {
            val multiKeypads: List<MultiKeypadVM> = withContext(Dispatchers.IO) {
                // loadMultiKeypads runs on IO, and whether its result is empty and still holds the
                // selected id decides which of the state updates below applies.
                loadMultiKeypads()
            }

            // An empty result clears the list but leaves the current multiKeypad selection
            // untouched.
            if (multiKeypads.isEmpty()) {
                _state.update {
                    it.copy(
                        multiKeypads = emptyList()
                    )
                }
                return@launch
            }

            // Keep the current selection when it is still in the new list. Otherwise fall back to
            // the first entry, which exists because the list is non-empty here.
            if (multiKeypads.any { it.id == state.value.multiKeypad.id }) {
                // Worked example: with a selected keypad id of b and new ids a, b, c, only the
                // list is replaced and b stays selected. With new ids a and c, the else branch
                // selects a.
                _state.update {
                    it.copy(
                        multiKeypads = multiKeypads
                    )
                }
            } else {
                val multiKeypadVM = multiKeypads.first()
                _state.update {
                    it.copy(
                        multiKeypad = multiKeypadVM,
                        multiKeypads = multiKeypads
                    )
                }
            }
        }
    }

    // Holds the text typed or scanned into the barcode field. getProductByBarcode clears it again
    // before its lookup starts.
    fun changeBarcode(barcode: String) {
        val className = this::class.simpleName ?: this::class.hashCode().toString()
        Timber.tag(if (TAG.isNull()) "ari-log" else TAG)
            .d("$className.${object {}.javaClass.enclosingMethod?.name}()")
        _state.update {
            // Every line break is removed, not only trailing ones.
            it.copy(
                barcode = barcode.replace(String.breakLine, String.empty)
            )
        }
    }

    // The flag is written before the cart is touched, so a later addOrSetupProduct sees the closed
    // register even while clearShoppingCart or createShoppingCart is still running.
    fun changeCashRegisterClose(cashRegisterClosed: Boolean) {
        val className = this::class.simpleName ?: this::class.hashCode().toString()
        Timber.tag(if (TAG.isNull()) "ari-log" else TAG)
            .d("$className.${object {}.javaClass.enclosingMethod?.name}()")
        _state.update {
            it.copy(
                cashRegisterClosed = cashRegisterClosed
            )
        }
        // Closing the register drops an existing cart without recreating it. Reopening creates a
        // cart only when none exists, judged by a blank id.
        if (cashRegisterClosed) {
            // clearShoppingCart only changes the state, so closing the register leaves the stored
            // cart in storage.
            if (state.value.shoppingCart.id.isNotBlank()) {
                clearShoppingCart(false)
            }
        } else {
            if (state.value.shoppingCart.id.isBlank()) {
                // createShoppingCart launches its own coroutine, so this method returns before the
                // new cart id reaches the state.
                createShoppingCart()
            }
        }
    }

    fun changeSearch(search: Boolean) {
        val className = this::class.simpleName ?: this::class.hashCode().toString()
        Timber.tag(if (TAG.isNull()) "ari-log" else TAG)
            .d("$className.${object {}.javaClass.enclosingMethod?.name}()")
        _state.update {
            it.copy(
                search = search
            )
        }
    }

    companion object {
        /**
         * The log calls that reference TAG use this constant. The later methods pass the same text
         * as a literal.
         */
        const val TAG: String = "rsvm"
    }
    // ---- from RegistrySaleViewModel.4.kt


  fun changeBottomSheetType(bottomSheetType: BottomSheetType, ) {
    // Logs "ClassName.methodName()" under the "rsvm" tag
    val className = this::class.simpleName ?: this::class.hashCode().toString()
    // The anonymous object's enclosing method yields the current method's name without writing it
    // out by hand.
    val methodName = object {}.javaClass.enclosingMethod?.name
    Timber.tag(if ("rsvm".isNull()) "ari-log" else "rsvm").d("$className.$methodName()")

    // A plain replace: any bottom sheet type is accepted, including the one already shown.
    _state.update { it.copy(bottomSheetType = bottomSheetType) }
  }

  // A snackbar stays in the state until clearSnackbarType sets None, so each call replaces any
  // snackbar that has not been cleared yet.
  fun changeSnackbarType(snackbarType: SnackbarType, ) {
    val className = this::class.simpleName ?: this::class.hashCode().toString()
    val methodName = object {}.javaClass.enclosingMethod?.name
    Timber.tag(if ("rsvm".isNull()) "ari-log" else "rsvm").d("$className.$methodName()")

    _state.update { it.copy(snackbarType = snackbarType) }
  }

  // Worked example: while ProductSetup is shown, a request for ProductMaster is ignored and a
  // request for None closes it. While None is shown, any request is applied.
  fun changeSideSheetType(sideSheetType: SideSheetType, ) {
    val className = this::class.simpleName ?: this::class.hashCode().toString()
    val methodName = object {}.javaClass.enclosingMethod?.name
    Timber.tag(if ("rsvm".isNull()) "ari-log" else "rsvm").d("$className.$methodName()")

    // A side sheet can only be opened when none is shown; an open one can only be closed
    if (state.value.sideSheetType == SideSheetType.None ||
      (state.value.sideSheetType != SideSheetType.None && sideSheetType == SideSheetType.None)
    ) _state.update { it.copy(sideSheetType = sideSheetType) }

  }

  // Unlike the side sheet, the modal has no guard. updateProductAvailabilityAndAdd also resets it
  // to None by writing _state directly.
  fun changeModalType(modalType: ModalType) {
    val className = this::class.simpleName ?: this::class.hashCode().toString()
    val methodName = object {}.javaClass.enclosingMethod?.name
    Timber.tag(if ("rsvm".isNull()) "ari-log" else "rsvm").d("$className.$methodName()")

    _state.update { it.copy(modalType = modalType) }
  }

  fun changeMultiKeypad(multiKeypad: MultiKeypadVM, ) {
    val className = this::class.simpleName ?: this::class.hashCode().toString()
    val methodName = object {}.javaClass.enclosingMethod?.name
    Timber.tag(if ("rsvm".isNull()) "ari-log" else "rsvm").d("$className.$methodName()")

    // Selecting the keypad that is already shown keeps the current state, matched by id alone, so
    // a keypad with the same id but other contents is ignored.
    if (multiKeypad.id == state.value.multiKeypad.id) return

    // Only the selection changes. multiKeypads stays as multiKeypadList last set it.
    _state.update { it.copy(multiKeypad = multiKeypad) }
  }

  // Handles keypad taps. A coroutine decides whether the product goes straight into the cart or
  // first needs a setup step in the side sheet.
  fun addOrSetupProduct(keypad: KeypadProductVM, ) {
    val className = this::class.simpleName ?: this::class.hashCode().toString()
    val methodName = object {}.javaClass.enclosingMethod?.name
    Timber.tag(if ("rsvm".isNull()) "ari-log" else "rsvm").d("$className.$methodName()")

    // The form@ label lets the early exit below leave only this coroutine.
    viewModelScope.launch form@{
      // Checked inside the coroutine, so it sees the state when the coroutine runs; a closed
      // register only shows the snackbar and adds nothing.
      if (state.value.cashRegisterClosed) {
        // changeSnackbarType is an ordinary function, so the snackbar is already in the state when
        // the return runs.
        changeSnackbarType(SnackbarType.CashRegisterClosed)
        return@form
      }

      // Only services and simple products whose unit has zero decimals are added straight away;
      // any other product type or a decimal unit opens the product setup side sheet.
      if ((keypad.productType == ProductTypeEnum.Service) || (keypad.productType == ProductTypeEnum.Simple && keypad.unitMeasurementType.decimals.isZero())) {
        // addProduct suspends this coroutine until the line is stored and the state is updated.
        // Worked example: a Simple product whose unit has 0 decimals is added here, and one with 2
        // decimals goes to ProductSetup instead.
        addProduct(keypadProductVM = keypad)
      } else {
        // changeSideSheetType ignores this request while another side sheet is open, so the tap
        // then changes nothing.
        changeSideSheetType(SideSheetType.ProductSetup(idProduct = keypad.idProduct, idProductParent = keypad.idProductParent))
      }
    }
  }

  // Creates an empty cart in storage and puts it in the state. Both changeCashRegisterClose and
  // clearShoppingCart return before this work finishes.
  private fun createShoppingCart() {
    val className = this::class.simpleName ?: this::class.hashCode().toString()
    val methodName = object {}.javaClass.enclosingMethod?.name
    Timber.tag(if ("rsvm".isNull()) "ari-log" else "rsvm").d("$className.$methodName()")

    viewModelScope.launch form@{
      // The cart is loaded on the IO dispatcher; the state update below runs back on the
      // viewModelScope dispatcher.
      val shoppingCart: ShoppingCartNewVM = withContext(Dispatchers.IO) {
        // A new empty cart is stored under a fresh id, sold by the signed-in user in the company's
        // national currency.
        val idShoppingCart = ObjectId().toHexString()
        // companyAsyncFetch runs inside this IO block. Its currencyNational is used for both the
        // stored entity and the returned view model, so the two carry the same currency.
        val currency = companyAsyncFetch().currencyNational
        // The state changes only after execute returns. An exception here ends the coroutine
        // without touching the state.
        shoppingCartCreateInteractor.execute(
          ShoppingCartCreateInteractor.Params(
            ShoppingCartEntity(
              id = idShoppingCart,
              alias = String.empty,
              currency = currency,
              created = Calendar.getInstance().time,
              modified = Calendar.getInstance().time,
              seller = UserEntity(
                id = SettingsCore.getUserId(sharedPreferences),
                firstName = SettingsCore.getUserFirstName(sharedPreferences),
                lastName = SettingsCore.getUserLastName(sharedPreferences)
              ),
              note = null,
              discount = Double.zero,
              percentDiscount = true,
              quickSale = false,
              customer = null
            )
          )
        )
        // Only id and currency are set. count, the totals, the discount fields, note and customer
        // take the defaults of ShoppingCartNewVM.
        ShoppingCartNewVM(id = idShoppingCart, currency = currency)
      }

      // The new cart and the emptied item list are set in one update, so observers never see the
      // new cart paired with the old items.
      _state.update {
        it.copy(
          shoppingCart = shoppingCart,
          shoppingCartXProducts = emptyList()
        )
      }
    }
  }
    // ---- from RegistrySaleViewModel.5.kt


    private suspend fun addProduct(keypadProductVM: KeypadProductVM) {
        // Debug log of the entry point as "ClassName.methodName()"
        val className = this::class.simpleName ?: this::class.hashCode().toString()
        val methodName = object {}.javaClass.enclosingMethod?.name
        Timber.tag(if (TAG.isNull()) "ari-log" else TAG).d("$className.$methodName()")

        // This IO block returns the new line's ShoppingCartXProductNewVM, which is appended to the
        // list below.
        val shoppingCart = withContext(Dispatchers.IO) {
            // Both ids are generated up front so the discount row can point at its product line
            // and the view model's DiscountVM can reuse the same discount id.
            val shoppingCartXProductId = ObjectId().toHexString()
            val shoppingCartXProductXDiscountId = ObjectId().toHexString()
            // The cart id is read from state.value when the IO block runs, so the line is stored
            // under whichever cart the state holds at that moment.
            val shoppingCartXProductEntity = ShoppingCartXProductEntity(
                shoppingCartXProductId,
                state.value.shoppingCart.id,
                Double.one,
                Double.zero,
                false,
                String.empty,
                String.empty,
                null,
                null,
                product = ProductEntity(
                    keypadProductVM.idProduct,
                    name = keypadProductVM.name,
                    currency = keypadProductVM.currency,
                    price = keypadProductVM.price,
                    productType = keypadProductVM.productType,
                    unitMeasurementType = keypadProductVM.unitMeasurementType,
                    photo = keypadProductVM.photo
                ),
                discounts = if (state.value.shoppingCart.rawDiscount.isGtZero) {
                    // A positive cart-level raw discount is copied onto the new line as a global
                    // discount, with the cart's percent and raw values.
                    listOf(
                        ShoppingCartXProductXDiscountEntity(
                            shoppingCartXProductXDiscountId,
                            state.value.shoppingCart.id,
                            shoppingCartXProductId,
                            null,
                            state.value.shoppingCart.percent,
                            state.value.shoppingCart.rawDiscount,
                            true
                        )
                    )
                } else {
                    listOf()
                }
            )
            // The line is stored before the state is touched, so a failing insert leaves the
            // visible cart unchanged.
            shoppingCartXProductCreateInteractor.execute(
                ShoppingCartXProductCreateInteractor.Params(shoppingCartXProduct = shoppingCartXProductEntity)
            )
            // The view model is built from the stored entity, so it starts with quantity 1 and
            // zero amount and item discount.
            ShoppingCartXProductNewVM(
                id = shoppingCartXProductEntity.id,
                idProduct = shoppingCartXProductEntity.product.id,
                null,
                name = shoppingCartXProductEntity.product.name,
                price = shoppingCartXProductEntity.product.price,
                salePrice = keypadProductVM.salePrice,
                discount = Double.zero,
                saleDiscount = Double.zero,
                currency = shoppingCartXProductEntity.product.currency,
                quantity = shoppingCartXProductEntity.quantity,
                unitMeasurementType = shoppingCartXProductEntity.product.unitMeasurementType,
                productType = shoppingCartXProductEntity.product.productType,
                photo = shoppingCartXProductEntity.product.photo,
                note = shoppingCartXProductEntity.note,
                String.empty,
                discounts = if (state.value.shoppingCart.rawDiscount.isGtZero) {
                    // Mirrors the entity's discount list with the same discount id, so the stored
                    // line and the line in the state carry the same global discount.
                    listOf(
                        DiscountVM(
                            shoppingCartXProductXDiscountId,
                            String.empty,
                            percent = state.value.shoppingCart.percent,
                            discount = state.value.shoppingCart.rawDiscount,
                            global = true,
                        )
                    )
                } else {
                    listOf()
                },
                withAnimate = true
            )
        }

        // Expanded rows are collapsed and lose their new and selected flags, so the appended line
        // is the only expanded-free new entry shown.
        val newList = state.value.shoppingCartXProducts.map { shoppingCartXProduct ->
            if (shoppingCartXProduct.isExpanded) {
                shoppingCartXProduct.copy(withAnimate = false, isExpanded = false, showActions = false)
            } else {
                shoppingCartXProduct
            }
        }
            .toMutableList()
            .apply {
                // Adding at index size appends, keeping the newest line last.
                add(size, shoppingCart)
            }
        // Totals come from newList, which already holds the added line, not from the state. Worked
        // example: lines of 30.0 with the global discount and 10.0 without it give a subTotal of
        // 40.0, and the discount is computed from 30.0 only.
        val subTotalWithGlobal = calculateSubTotalWithGlobal(newList)
        // The global discount is derived only from the subtotal of lines that carry the global
        // discount.
        val globalDiscount = calculateGlobalDiscount(subTotalWithGlobal)
        val subTotalWithoutGlobal = calculateSubTotalWithoutGlobal(newList)
        // The list, count, totals and position are written together. Building on it.shoppingCart
        // keeps cart fields such as note and customer that a concurrent update may have set.
        _state.update {
            it.copy(
                shoppingCart = it.shoppingCart.copy(
                    count = newList.size,
                    subTotal = subTotalWithGlobal + subTotalWithoutGlobal,
                    discount = globalDiscount,
                ),
                shoppingCartXProducts = newList,
                indexShoppingCartXProduct = newList.lastIndex.let { itProducts ->
                    val itNote = if (it.shoppingCart.note.isNotBlank()) 1 else 0
                    // The list just gained an item, so lastIndex is at least 0; with 3 lines and a
                    // non-blank cart note this is 2 + 1 = 3.
                    itProducts + itNote
                }
            )
        }
        // Logs a finish marker under TAG once the state holds the new line.
        Timber.tag(TAG).d("fun: ${object {}.javaClass.enclosingMethod?.name} finish")
    }
    // ---- from RegistrySaleViewModel.6.kt
    fun addProductGeneric(name: String, salePrice: Double) {
        // Logs the calling class and method name
        val className = this::class.simpleName ?: this::class.hashCode().toString()
        // This is the enclosing method of an anonymous object, so it names the current function.
        // It can be null, and then the log shows "null".
        val methodName = object {}.javaClass.enclosingMethod?.name
        Timber.tag(if ("rsvm".isNull()) "ari-log" else "rsvm").d("$className.$methodName()")

        // Nothing catches errors in this coroutine, so a failure in TaxUtils or in the helper ends
        // it with the cart unchanged.
        viewModelScope.launch {
            // Read once so that the tax removal and the new line use the same generic product,
            // even if onInternetStatusChanged replaces it in the meantime.
            val productGeneric = state.value.productGeneric
            // The tax removal uses the surcharge flag and percent from the current state. The item
            // receives both this net price and the original salePrice.
            val priceWithVAT = TaxUtils.removeTaxes(
                salePrice,
                productGeneric.taxOperationType,
                productGeneric.taxes,
                state.value.applyConsumptionSurcharge,
                state.value.consumptionSurchargePercent
            )
            val item = withContext(Dispatchers.IO) {
                // AddProductGenericShoppingCartXProduct is given this view model, the generic
                // product, the name and both prices, and its result is the line appended below.
                AddProductGenericShoppingCartXProduct(this@RegistrySaleViewModel, productGeneric, name, priceWithVAT, salePrice).invoke()
            }
            // Works on a copy of the current items, so the state's own list is never changed in
            // place.
            val orderList = state.value.shoppingCartXProducts.toMutableList()
            // Only one row stays expanded. The row that is open now is collapsed before the new
            // item is appended, so the new item is never left next to another expanded row.
            val selectedIndex = orderList.indexOfFirst { it.isExpanded }
            if (selectedIndex.isGteZero()) {
                orderList[selectedIndex] = orderList[selectedIndex].copy(isExpanded = false)
            }
            // add without an index appends, so the quick sale item becomes the last line and its
            // position is lastIndex.
            orderList.add(item)

            // The total adds the subtotal of items affected by the global discount to the subtotal
            // of items that are not. The global discount is computed only from the first subtotal.
            val newSubTotalGlobal = calculateSubTotalWithGlobal(orderList)
            val newDiscountGlobal = calculateGlobalDiscount(newSubTotalGlobal)
            val newSubTotal = calculateSubTotalWithoutGlobal(orderList)

            _state.update {
                // Worked example: with 4 lines after the add and a blank note, the position is 3.
                // A non-blank note adds one, giving 4.
                it.copy(
                    indexShoppingCartXProduct = orderList.lastIndex + (if (it.shoppingCart.note.isBlank()) Int.zero else Int.one),
                    shoppingCart = it.shoppingCart.copy(
                        count = orderList.size,
                        subTotal = newSubTotalGlobal + newSubTotal,
                        discount = newDiscountGlobal
                    ),
                    shoppingCartXProducts = orderList,
                    snackbarType = RegistrySaleVS.SnackbarType.KeypadQuickSaleAdded(name)
                )
            }
        }
    }

    // Checks that the cart held in the state still exists in storage, and resets the cart when it
    // does not.
    fun checkShoppingCart() {
        // Logs the calling class and method name
        val className = this::class.simpleName ?: this::class.hashCode().toString()
        val methodName = object {}.javaClass.enclosingMethod?.name
        Timber.tag(if ("rsvm".isNull()) "ari-log" else "rsvm").d("$className.$methodName()")
        val id = state.value.shoppingCart.id
        // A blank id means there is no cart to verify, so no lookup runs.
        if (id.isBlank()) return
        viewModelScope.launch {
            // The id captured above is used only for the blank check. CheckShoppingCartExists is
            // given the view model itself.
            val exists = withContext(Dispatchers.IO) { CheckShoppingCartExists(this@RegistrySaleViewModel).invoke() }
            // The logged id is read from the state again after the check has finished.
            Timber.tag("rsvm").d("checkShoppingCart -> exists: $exists, idShoppingCart: ${state.value.shoppingCart.id}")
            // The cart no longer exists in storage, so the local state is reset.
            if (!exists) clearShoppingCart()
        }
    }

    // Loads a stored cart by id together with its lines, and replaces the cart, the lines and the
    // position in the state. Any failure clears the cart instead.
    fun getShoppingCart(id: String) {
        // Logs the calling class and method name, followed by the id when present
        val className = this::class.simpleName ?: this::class.hashCode().toString()
        val methodName = object {}.javaClass.enclosingMethod?.name
        // The id is added to the log on a new line only when it is present.
        if (id.isBlank()) {
            Timber.tag(if (!"rsvm".isNull()) "rsvm" else "ari-log").d("$className.$methodName()")
        } else {
            Timber.tag(if (!"rsvm".isNull()) "rsvm" else "ari-log").d("$className.$methodName()${String.breakLine}$id")
        }
        viewModelScope.launch {
            try {
                // fetchShoppingCart returns the stored entity whose discount, percentDiscount,
                // note, alias, currency and customer feed the view model below.
                val shoppingCart = withContext(Dispatchers.IO) { fetchShoppingCart(id) }
                // The lines are built on Dispatchers.Default from the loaded entity and this view
                // model. That is the order the cart list will show.
                val orderList = withContext(Dispatchers.Default) { getShoppingCartXProducts(this@RegistrySaleViewModel, shoppingCart) }
                val newSubTotalGlobal = calculateSubTotalWithGlobal(orderList)
                // Unlike the quick sale path, this uses the cart's stored discount and
                // percentDiscount to compute the global discount.
                val newDiscountGlobal = calculateGlobalDiscount(newSubTotalGlobal, shoppingCart.discount, shoppingCart.percentDiscount)
                val newSubTotal = calculateSubTotalWithoutGlobal(orderList)
                // A null or blank note stays empty. Otherwise each stored line is joined with
                // String.breakLineDash and prefixed with String.dash, then trimmed.
                val note = if (shoppingCart.note.ifNullEmpty().isBlank()) String.empty
                else shoppingCart.note.ifNullEmpty().split(String.breakLine).joinToString(separator = String.breakLineDash, prefix = String.dash).trim()
                // A cart without a customer gets a default CustomerVM, so customer is never null
                // in the view state.
                val shoppingCartVM = ShoppingCartNewVM(
                    id = id,
                    alias = shoppingCart.alias,
                    currency = shoppingCart.currency,
                    count = orderList.size,
                    subTotal = newSubTotalGlobal + newSubTotal,
                    discount = newDiscountGlobal,
                    rawDiscount = shoppingCart.discount,
                    percent = shoppingCart.percentDiscount,
                    note = note,
                    customer = shoppingCart.customer?.let {
                        CustomerVM(
                            id = it.id,
                            type = it.type,
                            businessName = it.businessName,
                            commercialName = it.commercialName,
                            firstName = it.firstName,
                            lastName = it.lastName,
                            email = it.email,
                            phone = phoneVMMapper.mapOrNull(it.phone),
                            documentIdentity = documentIdentityVMMapper.mapOrNull(it.documentIdentity),
                            gender = it.gender,
                            idEntity = it.idEntity,
                            emptyList()
                        )
                    } ?: CustomerVM()
                )
                // An empty cart gets -1 whether or not there is a note. Otherwise the same rule
                // applies: lastIndex, plus one when the note is present.
                _state.update {
                    // Worked example: 3 lines with a note give 2 + 1 = 3, 3 lines without a note
                    // give 2, and no lines give -1.
                    it.copy(
                        shoppingCart = shoppingCartVM,
                        shoppingCartXProducts = orderList,
                        indexShoppingCartXProduct = if (orderList.isEmpty()) -Int.one else orderList.lastIndex + (if (shoppingCartVM.note.isBlank()) Int.zero else Int.one),
                    )
                }
            } catch (ex: Exception) {
                // Any failure while loading or mapping the cart clears the local cart instead of
                // leaving partial state.
                Timber.tag("rsvm").d("no encontrado -> ex")
                // clearShoppingCart returns at once when the state has a blank id. Otherwise it
                // resets the state and creates a fresh cart.
                clearShoppingCart()
            }
        }
    }

    // ---- from RegistrySaleViewModel.7.kt


    fun refreshShoppingCartCustomer() {
        // Log "<class>.<method>()"
        val className = this::class.simpleName ?: this::class.hashCode().toString()
        // The anonymous object's enclosing method is the function being run, so the log shows its
        // name. `enclosingMethod` can be null, which then logs "null".
        val methodName = object {}.javaClass.enclosingMethod?.name
        Timber.tag("rsvm").d("$className.$methodName()")
        // A blank id means there is no cart to reload, so nothing is launched.
        if (state.value.shoppingCart.id.isBlank()) return
        viewModelScope.launch {

            // Load Shopping Cart
            try {
                // Any exception from loading is caught below and only logged, leaving the current
                // state untouched.
                val shoppingCartEntity = withContext(Dispatchers.IO) {
                    loadShoppingCart()
                }
                // `update` may re-run this lambda when another update races it, so it must only
                // build the new state.
                _state.update {
                    // Only the customer changes. The cart's items, totals and note come from it
                    // and are kept as they are.
                    val customer = shoppingCartEntity.customer
                    it.copy(
                        shoppingCart = it.shoppingCart.copy(
                            customer = if (customer != null) {
                                // The positional arguments follow the same order as the named ones
                                // in getShoppingCart and end with an empty list.
                                CustomerVM(
                                    customer.id,
                                    customer.type,
                                    customer.businessName,
                                    customer.commercialName,
                                    customer.firstName,
                                    customer.lastName,
                                    customer.email,
                                    phoneVMMapper.mapOrNull(customer.phone),
                                    documentIdentityVMMapper.mapOrNull(customer.documentIdentity),
                                    customer.gender,
                                    customer.idEntity,
                                    emptyList()
                                )
                            } else {
                                // A cart without a customer resets the customer to an empty
                                // `CustomerVM` rather than keeping the previous one.
                                CustomerVM()
                            }
                        )
                    )
                }
            } catch (ex: Exception) {
                // Only a fixed message is logged, not the exception itself, and the state stays as
                // it was.
                Timber.tag("rsvm").d("no encontrado -> ex")
            }
        }
    }

    // Removes the cart from storage, shows the cleaned snackbar and starts a fresh cart. Nothing
    // happens when the id is blank.
    fun deleteShoppingCart() {
        // Log "<class>.<method>()"
        val className = this::class.simpleName ?: this::class.hashCode().toString()
        val methodName = object {}.javaClass.enclosingMethod?.name
        Timber.tag("rsvm").d("$className.$methodName()")

        if (state.value.shoppingCart.id.isBlank()) return

        viewModelScope.launch {
            // Clear Shopping Cart Memory
            withContext(Dispatchers.IO) {
                // The id is read from the state inside the IO block, so the cart deleted is
                // whichever cart the state holds when the block runs.
                shoppingCartDeleteByIdInteractor.execute(ShoppingCartDeleteByIdInteractor.Params(state.value.shoppingCart.id))
            }

            // Show Snackbar
            _state.update {
                // The snackbar is set before the reset, and clearShoppingCart does not touch
                // snackbarType, so the snackbar stays shown over the new cart.
                it.copy(
                    snackbarType = RegistrySaleVS.SnackbarType.ShoppingCartClean
                )
            }

            // Debug Log
            val idShoppingCart = state.value.shoppingCart.id
            // The id logged here is still the deleted cart's, because the reset to a new
            // `ShoppingCartNewVM` only happens in `clearShoppingCart` below.
            Timber.tag("rsvm").d("deleteShoppingCart -> idShoppingCart: $idShoppingCart")

            // Create Shopping Cart
            clearShoppingCart()
        }
    }

    // Attaches a customer by id. Unlike the other cart edits, it has no blank-id check and no
    // catch, so a failure in addCustomerFetch ends the coroutine and leaves the state unchanged.
    fun addCustomer(idCustomer: String) {
        // Log "<class>.<method>()"
        val className = this::class.simpleName ?: this::class.hashCode().toString()
        val methodName = object {}.javaClass.enclosingMethod?.name
        Timber.tag("rsvm").d("$className.$methodName()")

        viewModelScope.launch {
            // Load Customer and Association Data
            val customer = withContext(Dispatchers.IO) {
                // addCustomerFetch returns the CustomerVM that replaces the cart's customer in the
                // state.
                addCustomerFetch(idCustomer)
            }

            // Update Shopping Cart Data
            _state.update {
                it.copy(
                    shoppingCart =
                    it.shoppingCart.copy(
                        customer = customer,
                    ),
                )
            }
        }
    }

    // Clears the customer in storage and then in the state. There is no blank-id check, so it also
    // runs when no cart id is set.
    fun removeCustomer() {
        // Log "<class>.<method>()"
        val className = this::class.simpleName ?: this::class.hashCode().toString()
        val methodName = object {}.javaClass.enclosingMethod?.name
        Timber.tag("rsvm").d("$className.$methodName()")
        viewModelScope.launch {

            // Clear Customer Memory
            withContext(Dispatchers.IO) {
                // Stored customer data is cleared first, and only then is the in-memory customer
                // emptied.
                removeCustomerShoppingCart()
            }

            // Update Parameters
            _state.update {
                // An empty CustomerVM is the no-customer value, the same one that getShoppingCart
                // and refreshShoppingCartCustomer use.
                it.copy(
                    shoppingCart = it.shoppingCart.copy(
                        customer = CustomerVM()
                    )
                )
            }
        }
    }

    // Resets the cart in the state only and calls no delete interactor. deleteShoppingCart runs
    // its own delete before calling this.
    fun clearShoppingCart(create: Boolean = true) {
        // Log "<class>.<method>()"
        val className = this::class.simpleName ?: this::class.hashCode().toString()
        val methodName = object {}.javaClass.enclosingMethod?.name
        Timber.tag("rsvm").d("$className.$methodName()")
        // With a blank id this returns before resetting, so no new cart is created either.
        if (state.value.shoppingCart.id.isBlank()) return
        // The position goes back to -1, the value that getShoppingCart also uses for a cart with
        // no lines.
        _state.update {
            it.copy(
                indexShoppingCartXProduct = -Int.one,
                shoppingCart = ShoppingCartNewVM(),
                shoppingCartXProducts = emptyList(),
            )
        }
        // The default `true` starts a fresh cart right after the reset. Pass `false` to only empty
        // the state.
        if (create) createShoppingCart()
    }
    // ---- from RegistrySaleViewModel.8.kt


    fun updateShoppingCartAlias(alias: String) {
        // Logs "<class>.<method>()"; the anonymous object resolves the calling method's name
        val className = this::class.simpleName ?: this::class.hashCode().toString()
        val methodName = object {}.javaClass.enclosingMethod?.name
        Timber.tag(if ("rsvm".isNull()) "ari-log" else "rsvm").d("$className.$methodName()")

        // Without a cart id there is nothing to save. The call returns without launching and
        // leaves the state unchanged.
        if (state.value.shoppingCart.id.isBlank()) return

        // Saving the alias ends work on this cart. After the save, the cart is cleared from the
        // state and a new one is created, while clearShoppingCart leaves the saved cart in
        // storage.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                saveShoppingCartAlias(alias)
            }
            // Runs only after the save on IO returns, so the snackbar never shows for a save still
            // in progress.
            _state.update {
                it.copy(
                    snackbarType = SnackbarType.ShoppingCartSaved(alias),
                )
            }
            // Logs before clearShoppingCart, while the cart id in the state is still the one that
            // was saved.
            Timber.tag("rsvm").d("updateShoppingCartAlias -> idShoppingCart: ${state.value.shoppingCart.id}")
            clearShoppingCart()
        }
    }

    // Saves the note and mirrors it in the state in the same display form that getShoppingCart
    // builds, so a reload shows the same text.
    fun updateShoppingCartNote(note: String) {
        // Logs "<class>.<method>()"; the anonymous object resolves the calling method's name
        val className = this::class.simpleName ?: this::class.hashCode().toString()
        val methodName = object {}.javaClass.enclosingMethod?.name
        Timber.tag(if ("rsvm".isNull()) "ari-log" else "rsvm").d("$className.$methodName()")

        // Without a cart id there is nothing to save. The call returns without launching and
        // leaves the state unchanged.
        if (state.value.shoppingCart.id.isBlank()) return

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                saveShoppingCartNote(note)
            }
            // Worked example: a blank note sets the position to -1 and stores an empty note. Any
            // other note sets the position to 0 and stores the note split on line breaks, prefixed
            // with String.dash and joined with String.breakLineDash.
            _state.update {
                it.copy(
                    indexShoppingCartXProduct = when (note.isBlank()) {
                        true -> -Int.one
                        false -> Int.zero
                    },
                    shoppingCart = it.shoppingCart.copy(
                        note = if (note.isBlank()) String.empty else note
                            .split(String.breakLine)
                            .joinToString(separator = String.breakLineDash, prefix = String.dash)
                            .trim(),
                    ),
                )
            }
        }
    }

    // Only checks for a cart id. Storing the discount and recomputing the totals happen in
    // updateShoppingCartGlobalDiscountAsync.
    fun updateShoppingCartGlobalDiscount(rawDiscount: Double, percentDiscount: Boolean) {
        // Logs "<class>.<method>()"; the anonymous object resolves the calling method's name
        val className = this::class.simpleName ?: this::class.hashCode().toString()
        val methodName = object {}.javaClass.enclosingMethod?.name
        Timber.tag(if ("rsvm".isNull()) "ari-log" else "rsvm").d("$className.$methodName()")

        // Without a cart id there is nothing to update. The call returns without launching and
        // leaves the state unchanged.
        if (state.value.shoppingCart.id.isBlank()) return

        viewModelScope.launch {
            // Nothing catches failures here, so an exception from
            // updateShoppingCartGlobalDiscountAsync ends the coroutine.
            updateShoppingCartGlobalDiscountAsync(rawDiscount, percentDiscount)
        }
    }

    // Reloads one line from storage and merges it into the list, or appends it when the id is new,
    // then recomputes the totals.
    fun getShoppingCartItem(id: String) {
        // Logs "<class>.<method>()"; the anonymous object resolves the calling method's name
        val className = this::class.simpleName ?: this::class.hashCode().toString()
        val methodName = object {}.javaClass.enclosingMethod?.name
        Timber.tag(if ("rsvm".isNull()) "ari-log" else "rsvm").d("$className.$methodName()")

        viewModelScope.launch {
            val shoppingCartXProduct = withContext(Dispatchers.IO) {
                // getShoppingCartItemXProduct is given this view model and the line id, and
                // returns the fresh line used below.
                getShoppingCartItemXProduct(this@RegistrySaleViewModel, id)
            }
            // Holds the result of indexOfFirst below, so it becomes -1 when the item is not in the
            // list yet and gets appended.
            var itemIndex = 0
            // Built on a copy of the list in state.value. The state is replaced only in the update
            // below.
            val list = state.value.shoppingCartXProducts
                .toMutableList()
                .apply {
                    // Collapses and deselects the first other expanded item, so at most that one
                    // is closed before the target refreshes.
                    indexOfFirst { it.isExpanded && it.id != id }
                        .takeIf { it.isGteZero() }
                        ?.let { index ->
                            set(
                                index = index,
                                element = get(index).copy(
                                    showActions = false,
                                    isExpanded = false,
                                ),
                            )
                        }
                    // Replaces the fetched fields in place, keeping the existing showActions
                    // and isExpanded flags. An id not in the list appends the fetched
                    // item at the end.
                    indexOfFirst { it.id == id }
                        .also { itemIndex = it }
                        .takeIf { it.isGteZero() }
                        ?.let { index ->
                            set(
                                index = index,
                                element = get(index).copy(
                                    id = shoppingCartXProduct.id,
                                    idProduct = shoppingCartXProduct.idProduct,
                                    name = shoppingCartXProduct.name,
                                    price = shoppingCartXProduct.price,
                                    salePrice = shoppingCartXProduct.salePrice,
                                    discount = shoppingCartXProduct.discount,
                                    saleDiscount = shoppingCartXProduct.saleDiscount,
                                    currency = shoppingCartXProduct.currency,
                                    quantity = shoppingCartXProduct.quantity,
                                    unitMeasurementType = shoppingCartXProduct.unitMeasurementType,
                                    productType = shoppingCartXProduct.productType,
                                    photo = shoppingCartXProduct.photo,
                                    note = shoppingCartXProduct.note,
                                    bundle = shoppingCartXProduct.bundle,
                                    discounts = shoppingCartXProduct.discounts,
                                ),
                            )
                        }
                        ?: add(shoppingCartXProduct)
                }
            // Totals are computed from the rebuilt list rather than the state, so they include the
            // item just fetched.
            val subTotalWithGlobal = calculateSubTotalWithGlobal(list)
            val globalDiscount = calculateGlobalDiscount(subTotalWithGlobal)
            val subTotalWithoutGlobal = calculateSubTotalWithoutGlobal(list)
            // Replaces the list, item count and totals in a single update, so observers never see
            // a list that does not match its totals.
            _state.update {
                // Worked example: a line found at index 2 with a note gives 3. An appended line
                // leaves itemIndex at -1, which gives -1 without a note or 0 with one.
                it.copy(
                    indexShoppingCartXProduct = itemIndex + (it.shoppingCart.note
                        .takeIf { note -> note.isBlank() }
                        ?.let { Int.zero }
                        ?: Int.one),
                    shoppingCart = it.shoppingCart.copy(
                        count = list.size,
                        subTotal = subTotalWithGlobal + subTotalWithoutGlobal,
                        discount = globalDiscount,
                    ),
                    shoppingCartXProducts = list,
                )
            }
        }
    }
    // ---- from RegistrySaleViewModel.9.kt


    /**
     * Borra un producto del carrito de compras.
     *
     * Este metodo es el encargado de borrar un producto del carrito de compras.
     *
     * @param id Id del producto a borrar.
     */
    fun deleteShoppingCartItem(id: String) {
        // Registra la llamada como "Clase.metodo()"
        val className = this::class.simpleName ?: this::class.hashCode().toString()
        // The anonymous object's enclosing method is the function that declares it, and it can be
        // null.
        val methodName = object {}.javaClass.enclosingMethod?.name
        Timber.tag(if ("rsvm".isNull()) "ari-log" else "rsvm").d("$className.$methodName()")
        // Nothing catches failures from the delete, so an exception ends the coroutine before the
        // list changes.
        viewModelScope.launch {
            withContext(Dispatchers.IO) { shoppingCartXProductDeleteByIdInteractor.execute(ShoppingCartXProductDeleteByIdInteractor.Params(id = id)) }
            // State is read only after the IO removal returns. filterNot drops every item with
            // this id, not just the first.
            val updatedItems = state.value.shoppingCartXProducts
                .filterNot { it.id == id }

            // The subtotal is split into items under the global discount and the rest. Only the
            // first part feeds the discount, and both parts add up to subTotal (80.0 + 20.0 =
            // 100.0).
            val updatedGlobalDiscount: Double = calculateSubTotalWithGlobal(
                shoppingCartXProducts = updatedItems
            )

            // Worked example: with a 10 percent global discount and 80.0 left in discounted lines,
            // the cart discount becomes 8.0.
            val updatedDiscountValue: Double = calculateGlobalDiscount(
                subTotal = updatedGlobalDiscount
            )

            val updatedSubTotalWithoutGlobal: Double = calculateSubTotalWithoutGlobal(
                shoppingCartXProducts = updatedItems
            )

            // Building on it.shoppingCart keeps cart fields such as note, alias and customer that
            // were set in the meantime.
            _state.update {
                it.copy(
                    shoppingCart = it.shoppingCart.copy(
                        count = updatedItems.size,
                        subTotal = updatedGlobalDiscount + updatedSubTotalWithoutGlobal,
                        discount = updatedDiscountValue
                    ),
                    shoppingCartXProducts = updatedItems
                )
            }
        }
    }

    /**
     * Expande o colapse un producto del carrito de compras.
     *
     * Este metodo es el encargado de expandir o colapsar un producto del carrito de compras.
     *
     * @param shoppingCartXProduct Objeto de tipo [ShoppingCartXProductNewVM] que contiene la informacion del producto.
     */
    fun expandOrCollapseShoppingCartItem(shoppingCartXProduct: ShoppingCartXProductNewVM) {
        // Registra la llamada como "Clase.metodo()"
        val className = this::class.simpleName ?: this::class.hashCode().toString()
        val methodName = object {}.javaClass.enclosingMethod?.name
        Timber.tag(if ("rsvm".isNull()) "ari-log" else "rsvm").d("$className.$methodName()")
        // The whole toggle runs inside update and reads current rather than state.value, so a
        // rerun of the lambda works on the latest list.
        _state.update { current ->
            val updated = current.shoppingCartXProducts.toMutableList()

            // Si estamos expandiendo y hay items expandidos, colapsar todos
            if (!shoppingCartXProduct.isExpanded && updated.isNotEmpty() && updated.any { it.isExpanded }) {
                // Expanding one item first collapses every other expanded item, so at most one
                // stays expanded.
                updated.forEachIndexed { index, item ->
                    if (item.isExpanded) {
                        // withAnimate is also set on the rows being collapsed, so both the closing
                        // row and the opening row animate.
                        updated[index] = item.copy(isExpanded = false, withAnimate = true)
                    }
                }
            }

            // The toggle uses isExpanded from the argument, not the stored item. If the id is not
            // found, no item changes and index stays -1.
            val index = updated.indexOfFirst { it.id == shoppingCartXProduct.id }
            if (index.isGteZero) {
                // Worked example: with row A expanded and row B collapsed, tapping B passes
                // isExpanded false. A collapses, B becomes expanded and the position becomes B's
                // index, 1.
                updated[index] = updated[index].copy(
                    isExpanded = !shoppingCartXProduct.isExpanded,
                    withAnimate = true
                )
            }

            // Collapsing always sets the position to -1. Expanding stores the item's index, which
            // is -1 when the id is missing.
            current.copy(
                indexShoppingCartXProduct = if (shoppingCartXProduct.isExpanded) -Int.one else index,
                shoppingCartXProducts = updated
            )
        }
    }

    /**
     * Actualiza o cambia la cantidad de un producto del carrito de compras.
     *
     * Este metodo es el encargado de actualizar o cambiar la cantidad de un producto del carrito de compras.
     *
     * @param id Id del producto a actualizar.
     * @param quantity Cantidad a sumar.
     */
    fun updateQuantityShoppingCartItem(id: String, quantity: Double) {
        // Registra la llamada como "Clase.metodo()"
        val className = this::class.simpleName ?: this::class.hashCode().toString()
        val methodName = object {}.javaClass.enclosingMethod?.name
        Timber.tag(if ("rsvm".isNull()) "ari-log" else "rsvm").d("$className.$methodName()")
        // Each tap launches its own coroutine. The coroutines queue on cartQuantityMutex, so their
        // increments are applied one after another.
        viewModelScope.launch {
            // withLock unlocks in a finally block, so both the early return below and any
            // exception release the lock.
            cartQuantityMutex.withLock {
            // This works on a copy of the state list. The state itself changes only in
            // finishCartUpdate.
            val updatedItems =  state.value.shoppingCartXProducts.toMutableList()
            val index = updatedItems.indexOfFirst { it.id == id }
            // With an unknown id, nothing is written on IO and the state is left unchanged.
            if (index.isLtZero) return@launch
            val item = updatedItems[index]
            // The quantity is added, not replaced, so a negative value lowers it (2.0 + -1.0 =
            // 1.0). No lower bound is applied here.
            val updatedQuantity = item.quantity + quantity
            updatedItems[index] = item.copy(
                quantity = updatedQuantity
            )
            // The IO call receives the list that already holds the new quantity, before that list
            // is published to the state.
            withContext(Dispatchers.IO) { RegistrySaleViewModelUpdateQuantityShoppingCartItem(this@RegistrySaleViewModel, id = id, shoppingCartXProducts = updatedItems, index = index).invoke() }
            // The state is read again after the IO call, so lines added, removed or changed in the
            // meantime are kept and only this line's quantity is patched. If the line was removed
            // in the meantime, the list is published without it.
            val latestItems = state.value.shoppingCartXProducts.toMutableList()
            val latestIndex = latestItems.indexOfFirst { it.id == id }
            if (latestIndex.isGteZero()) {
                latestItems[latestIndex] = latestItems[latestIndex].copy(quantity = updatedQuantity)
            }
            finishCartUpdate(updatedItems = latestItems)
            }
        }
    }

    /**
     * Establece o setea la cantidad de un producto del carrito de compras.
     *
     * Este metodo es el encargado de actualizar o cambiar la cantidad de un producto del carrito de compras.
     *
     * @param id Id del producto a actualizar.
     * @param quantity Cantidad a establecer.
     */
    fun setQuantityShoppingCartItem(id: String, quantity: Double) {
        // Registra la llamada como "Clase.metodo()"
        val className = this::class.simpleName ?: this::class.hashCode().toString()
        val methodName = object {}.javaClass.enclosingMethod?.name
        Timber.tag(if ("rsvm".isNull()) "ari-log" else "rsvm").d("$className.$methodName()")
        // Worked example: a line at 2.0 set to 5.0 becomes 5.0, whereas
        // updateQuantityShoppingCartItem with 5.0 would give 7.0.
        viewModelScope.launch {
            val updatedItems =  state.value.shoppingCartXProducts.toMutableList()
            val index = updatedItems.indexOfFirst { it.id == id }
            if (index.isLtZero) return@launch
            val item = updatedItems[index]
            updatedItems[index] = item.copy(
                quantity = quantity
            )
            // Same order as the increment path, but the quantity here is absolute rather than
            // added.
            withContext(Dispatchers.IO) { updateShoppingCartXProductQuantity(shoppingCartId = id, shoppingCartXProducts = updatedItems, index = index) }
            // Publishes the list copied before the IO call, so every line is written as it stood
            // when this coroutine read the state.
            finishCartUpdate(updatedItems = updatedItems)
        }
    }

    /**
     * Actualiza los totales del carrito, carga el state y hace el refresh o reload de los productos en el carrito.
     *
     * @param updatedItems Lista mutable con la informacion de los productos en el carrito.
     */
    private suspend fun finishCartUpdate(updatedItems: MutableList<ShoppingCartXProductNewVM>) {
        // All totals are recomputed from the whole list rather than adjusted by the change.
        val updatedGlobalDiscount = calculateSubTotalWithGlobal(
            shoppingCartXProducts = updatedItems
        )

        // The discount uses the cart's current rawDiscount and percent, which the default
        // arguments read from the state.
        val updatedDiscountValue: Double = calculateGlobalDiscount(
            subTotal = updatedGlobalDiscount
        )

        val updatedSubTotalWithoutGlobal: Double = calculateSubTotalWithoutGlobal(
            shoppingCartXProducts = updatedItems
        )

        // The item list and its totals are replaced in one update, so collectors never see them
        // out of step.
        _state.update {
            it.copy(
                shoppingCart = it.shoppingCart.copy(
                    count = updatedItems.size,
                    subTotal = updatedGlobalDiscount + updatedSubTotalWithoutGlobal,
                    discount = updatedDiscountValue,
                ),
                shoppingCartXProducts = updatedItems
            )
        }
    }

    // ---- from RegistrySaleViewModel.10.kt


    fun getProductByBarcode(barcode: String) {
        // Logs the calling class and method under the "rsvm" tag
        val className = this::class.simpleName ?: this::class.hashCode().toString()
        // enclosingMethod gives the method that declares this anonymous object, which is the
        // current method. It can be null, and then the log prints "null".
        val methodName = object {}.javaClass.enclosingMethod?.name
        Timber.tag(if ("rsvm".isNull()) "ari-log" else "rsvm").d("$className.$methodName()")
        // Nothing more is done here on success. Only exceptions from lookUpProductByBarcode lead
        // to the product master lookup or to the not-found snackbar.
        viewModelScope.launch {
            try {
                // The barcode field is cleared before the lookup starts. If the load fails, it
                // stays empty.
                _state.update { it.copy(barcode = String.empty) }
                withContext(Dispatchers.IO) {
                    lookUpProductByBarcode(barcode = barcode)
                }
            } catch (e: Exception) {
                // The stack trace is printed for every failure, including the EmptyData case that
                // goes on to the master lookup.
                e.printStackTrace()
                // Only an EmptyData failure (no product for this barcode) can fall through to the
                // product master lookup. Every other failure goes straight to the not-found
                // snackbar.
                if (e is Failure.EmptyData) {
                    // The master lookup is tried only when the master is available and the current
                    // role is Administrator or Supervisor. Any other role sees the not-found
                    // snackbar.
                    if (
                        state.value.productMasterAvailable &&
                        (SettingsCore.getUserRole(sharedPreferences) == RoleEnum.Administrator || SettingsCore.getUserRole(
                                sharedPreferences
                            ) == RoleEnum.Supervisor)
                    ) {
                        // This starts its own coroutine, so this catch block returns before the
                        // master lookup finishes.
                        getProductMasterByBarcode(barcode = barcode)
                    } else {
                        // Worked example: an EmptyData failure ends here when
                        // productMasterAvailable is false, or when the user's role is neither
                        // Administrator nor Supervisor.
                        val snackbarType = RegistrySaleVS.SnackbarType.ProductBarcodeNotFound(barcode = barcode)
                        _state.update {
                            it.copy(
                                snackbarType = snackbarType
                            )
                        }
                    }
                } else {
                    // Any failure other than EmptyData, such as a Conflict, shows the same
                    // not-found snackbar.
                    val snackbarType = RegistrySaleVS.SnackbarType.ProductBarcodeNotFound(barcode = barcode)
                    _state.update {
                        it.copy(
                            snackbarType = snackbarType
                        )
                    }
                }
            }
        }
    }

    // Activates the product by id, then reruns the product master lookup for the given barcode.
    fun activateProduct(id: String, barcode: String) {
        // Logs the calling class and method under the "rsvm" tag
        val className = this::class.simpleName ?: this::class.hashCode().toString()
        val methodName = object {}.javaClass.enclosingMethod?.name
        Timber.tag(if ("rsvm".isNull()) "ari-log" else "rsvm").d("$className.$methodName()")
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    activateProductUpdateStatus(idProduct = id)
                }
                // This runs only if activateProductUpdateStatus did not throw, and it fetches the master again
                // by barcode to refresh the side sheet. Failures here are only printed, and the
                // state is left unchanged.
                getProductMasterByBarcode(barcode = barcode)
            } catch (e: Exception) {
                // Only failures of the activation reach here. getProductMasterByBarcode handles
                // its own errors in its own coroutine.
                e.printStackTrace()
            }
        }
    }

    // Fetches a product master by barcode and shows it in the ProductMaster side sheet. A Conflict
    // failure picks a bottom sheet by its code, and every other failure shows the not-found
    // snackbar.
    private fun getProductMasterByBarcode(barcode: String) {
        // Logs the calling class and method under the "rsvm" tag
        val className = this::class.simpleName ?: this::class.hashCode().toString()
        val methodName = object {}.javaClass.enclosingMethod?.name
        Timber.tag(if ("rsvm".isNull()) "ari-log" else "rsvm").d("$className.$methodName()")
        viewModelScope.launch {
            try {
                // The master load runs on the IO dispatcher. The state update after it runs back
                // on the viewModelScope dispatcher.
                val payload = withContext(Dispatchers.IO) {
                    fetchProductMaster(barcode = barcode)
                }
                // The raw payload is logged under the separate tag "pm".
                Timber.tag("pm").d("$payload")

                // A new TaxVMMapper is created on each call and maps every tax of the payload for
                // the side sheet.
                val taxVMMapper = TaxVMMapper()
                _state.update {
                    // The sale price shown is computed by TaxUtils.addTaxes from the payload and
                    // from the surcharge flag and percent held in the state. The stored price and
                    // the taxes are passed through as they are.
                    val type = RegistrySaleVS.SideSheetType.ProductMaster(
                        productMaster = ProductMasterVM(
                            id = payload.id,
                            name = payload.name,
                            photo = payload.photo,
                            price = payload.price,
                            salePrice = TaxUtils.addTaxes(
                                product = payload,
                                applyConsumptionSurcharge = state.value.applyConsumptionSurcharge,
                                consumptionSurchargePercent = state.value.consumptionSurchargePercent
                            ),
                            taxOperationType = payload.taxOperationType,
                            taxes = payload.taxes.map { tax ->
                                taxVMMapper.map(tax)
                            },
                            currency = payload.currency
                        )
                    )
                    // The master product opens in the side sheet. The existing snackbar and bottom
                    // sheet values are left as they are.
                    it.copy(sideSheetType = type)
                }
            } catch (e: Exception) {
                // Conflict codes tell why the product can't be sold: inactive, not in channel, not available
                when (e) {
                    is Failure.Conflict -> {
                        // Each known code reads the same two keys from e.data. The branches differ
                        // only in the bottom sheet type and in whether it carries the barcode or
                        // the local flag.
                        when (e.code) {
                            Int.one -> {
                                // The conflict data must be a Map holding productId and
                                // productName. JSONObject.get throws when a key is absent.
                                val payload = JSONObject(e.data as Map<*, *>)
                                val productId = payload.get("productId").toString()
                                val productName = payload.get("productName").toString()
                                _state.update {
                                    it.copy(
                                        bottomSheetType = RegistrySaleVS.BottomSheetType.ProductInactive(
                                            id = productId,
                                            name = productName,
                                            barcode = barcode
                                        )
                                    )
                                }
                            }

                            Int.two -> {
                                val payload = JSONObject(e.data as Map<*, *>)
                                val productId = payload.get("productId").toString()
                                val productName = payload.get("productName").toString()
                                _state.update {
                                    it.copy(
                                        bottomSheetType = RegistrySaleVS.BottomSheetType.ProductNotChannel(
                                            id = productId,
                                            name = productName,
                                            barcode = barcode
                                        )
                                    )
                                }
                            }

                            // Unlike codes one and two, this sheet carries no barcode and always
                            // sets available to false.
                            Int.three -> {
                                val payload = JSONObject(e.data as Map<*, *>)
                                val productId = payload.get("productId").toString()
                                val productName = payload.get("productName").toString()
                                _state.update {
                                    it.copy(
                                        bottomSheetType = RegistrySaleVS.BottomSheetType.ProductNotAvailable(
                                            id = productId,
                                            name = productName,
                                            local = false
                                        )
                                    )
                                }
                            }

                            else -> {
                                // A Conflict with any other code is shown like a lookup miss.
                                val snackbarType =
                                    RegistrySaleVS.SnackbarType.ProductBarcodeNotFound(barcode = barcode)
                                _state.update {
                                    it.copy(
                                        snackbarType = snackbarType
                                    )
                                }
                            }
                        }
                    }

                    else -> {
                        // Every failure other than Conflict shows the not-found snackbar for the
                        // scanned barcode.
                        val snackbarType = RegistrySaleVS.SnackbarType.ProductBarcodeNotFound(barcode = barcode)
                        _state.update {
                            it.copy(
                                snackbarType = snackbarType
                            )
                        }
                    }
                }
            }
        }
    }
    // ---- from RegistrySaleViewModel.11.kt

    fun clearSnackbarType() {
        // Logs the call as "ClassName.methodName()"
        val className = this::class.simpleName ?: this::class.hashCode().toString()
        // The anonymous object's class reports the function it is declared in, which gives the
        // current method name. It is null when there is no enclosing method.
        val methodName = object {}.javaClass.enclosingMethod?.name
        Timber.tag(if ("rsvm".isNull()) "ari-log" else "rsvm").d("$className.$methodName()")
        _state.update {
            // Resets to None so the snackbar already shown is not shown again.
            it.copy(snackbarType = RegistrySaleVS.SnackbarType.None)
        }
    }

    // Makes a product available, passing local through to the helper, and adds it to the cart.
    // Failures are only printed.
    fun updateProductAvailabilityAndAdd(id: String, local: Boolean) {
        // Logs the call as "ClassName.methodName()"
        val className = this::class.simpleName ?: this::class.hashCode().toString()
        val methodName = object {}.javaClass.enclosingMethod?.name
        Timber.tag(if ("rsvm".isNull()) "ari-log" else "rsvm").d("$className.$methodName()")
        viewModelScope.launch {
            try {
                // The modal is closed before the call starts, whatever its outcome.
                _state.update {
                    it.copy(
                        modalType = RegistrySaleVS.ModalType.None
                    )
                }

                // The product is made available, stored as a new cart line and the state updated
                // by RegistrySaleViewModelUpdateProductAvailabilityAndAdd, which switches to Main
                // for the final state write.
                withContext(Dispatchers.IO) {
                    RegistrySaleViewModelUpdateProductAvailabilityAndAdd(this@RegistrySaleViewModel, id, local).invoke()
                }
            } catch (e: Exception) {
                // After a failure the modal stays closed, because it was reset before the call
                // started.
                e.printStackTrace()
            }
        }
    }

    // Adds the product to the channel through the helper, then reruns the master lookup for the
    // same barcode. Failures are only printed.
    fun updateProductChannelAndAdd(id: String, barcode: String) {
        // Logs the call as "ClassName.methodName()"
        val className = this::class.simpleName ?: this::class.hashCode().toString()
        val methodName = object {}.javaClass.enclosingMethod?.name
        Timber.tag(if ("rsvm".isNull()) "ari-log" else "rsvm").d("$className.$methodName()")
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    RegistrySaleViewModelUpdateProductChannelAndAdd(this@RegistrySaleViewModel, id).invoke()
                }

                // withContext suspends until the inner call finishes, so the barcode lookup sees
                // its result. If the inner call throws, the lookup is skipped.
                getProductMasterByBarcode(barcode)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Creates a product from the master and adds it to the cart. Nothing else runs here on success
    // beyond createProductFromProductMasterAndAddInner.
    fun createProductFromProductMasterAndAdd(productMaster: ProductMasterVM) {
        // Logs the call as "ClassName.methodName()"
        val className = this::class.simpleName ?: this::class.hashCode().toString()
        val methodName = object {}.javaClass.enclosingMethod?.name
        Timber.tag(if ("rsvm".isNull()) "ari-log" else "rsvm").d("$className.$methodName()")
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    createProductFromProductMasterAndAddInner(productMaster)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // The side sheet is closed only on failure. On success it stays as the inner call
                // left it.
                _state.update {
                    it.copy(
                        sideSheetType = RegistrySaleVS.SideSheetType.None
                    )
                }
            }
        }
    }

    // Prints the pre-check for the current cart. The work happens in printPreCheckInner, and this
    // method only sets the snackbar once that work returns.
    fun printPreCheck() {
        // Logs the call as "ClassName.methodName()"
        val className = this::class.simpleName ?: this::class.hashCode().toString()
        val methodName = object {}.javaClass.enclosingMethod?.name
        Timber.tag(if ("rsvm".isNull()) "ari-log" else "rsvm").d("$className.$methodName()")
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                printPreCheckInner()
            }

            // The snackbar is shown only after printPreCheckInner returns. Nothing catches an
            // exception here, so a failure shows no snackbar.
            _state.update {
                it.copy(snackbarType = RegistrySaleVS.SnackbarType.PrintPreCheck)
            }
        }
    }

    // The default argument reads state.value at call time, so callers pass their rebuilt list
    // whenever it differs from the state. Worked example: lines of 45.5 with a global discount and
    // 12.0 with only an item discount give 45.5 here and 12.0 from calculateSubTotalWithoutGlobal.
    internal fun calculateSubTotalWithGlobal(
        shoppingCartXProducts: List<ShoppingCartXProductNewVM> = state.value.shoppingCartXProducts
    ): Double {
        // Sums the totals of lines that carry at least one global discount. A line belongs here if
        // any of its discounts is global, so it is never also counted by
        // calculateSubTotalWithoutGlobal. An empty list gives 0.0.
        return shoppingCartXProducts.filter { it.discounts.isNotEmpty() }
            .filter { it.discounts.any { discount -> discount.global } }.fold(0.0) {
                    // Each line contributes its getTotal(), so quantity and any item discounts
                    // count exactly as that method computes them.
                    acc, product -> acc + product.getTotal()
            }
    }

    internal fun calculateSubTotalWithoutGlobal(
        shoppingCartXProducts: List<ShoppingCartXProductNewVM> = state.value.shoppingCartXProducts
    ): Double {
        // Complements calculateSubTotalWithGlobal: lines with no discounts, or with only
        // non-global ones. The two subtotals together count every line exactly once.
        return shoppingCartXProducts.filter {
            // Worked example: a line whose only discount has global set to false counts here at
            // its full getTotal().
            it.discounts.isEmpty() || it.discounts.all { discount -> !discount.global }
        }.fold(0.0) { acc, product -> acc + product.getTotal() }
    }

    // The defaults read the cart's rawDiscount and percent from the state. getShoppingCart passes
    // the stored values instead, because the state does not hold them yet at that point. Worked
    // example: percent mode with 0 gives 0.0, and a fixed 50 on a 200.0 subtotal gives 50.0.
    internal fun calculateGlobalDiscount(
        subTotal: Double,
        rawDiscount: Double = state.value.shoppingCart.rawDiscount,
        percentDiscount: Boolean = state.value.shoppingCart.percent,
    ): Double {
        // In percent mode rawDiscount is a percentage, for example 10 on a 250.0 subtotal gives
        // 25.0. Otherwise it is a fixed amount, compared in the cart currency and capped at the
        // subtotal, so 300 on 250.0 gives 250.0.
        return if (percentDiscount) rawDiscount * subTotal / Double.hundred
        else if (rawDiscount.isLtRound(subTotal, state.value.shoppingCart.currency)) rawDiscount
        else subTotal
    }

    // The no-argument productGetGeneric reads the quick sale flag from the state, and when the
    // flag is off it makes no lookup.
    override fun onInternetStatusChanged() {
        // Reloads product data whenever connectivity changes.
        productGetGeneric()
    }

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
