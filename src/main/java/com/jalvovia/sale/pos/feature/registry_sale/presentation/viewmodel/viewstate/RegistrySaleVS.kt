/*
 * Holds the whole immutable screen state for the registry sale flow: loading and search flags, the
 * cash register status, the active keypad and its alternatives, the shopping cart with its product
 * lines, the consumption surcharge, print header data and the last barcode. Overlays are modelled
 * by four sealed hierarchies, one field each, so at most one snackbar, bottom sheet, modal and
 * side sheet can be set at once, and None means that overlay is hidden. Being a data class, the
 * state can be replaced one field at a time through copy.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintCompanyVM
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintDeviceVM
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintEstablishmentVM
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintUserVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.MultiKeypadVM
import com.jalvovia.sale.pos.feature.product.presentation.model.ProductMasterVM
import com.jalvovia.sale.pos.feature.registry_sale.presentation.model.ProductGenericVM
import com.jalvovia.sale.pos.feature.shopping_cart.presentation.model.ShoppingCartNewVM
import com.jalvovia.sale.pos.feature.shopping_cart.presentation.model.ShoppingCartXProductNewVM

/**
 * Every field has a default, so RegistrySaleVS() is a valid starting state: no overlay shown,
 * empty cart and lists, and the cash register treated as closed until set otherwise.
 */
data class RegistrySaleVS(
    val loading: Boolean = false,
    val search: Boolean = false,
    val cashRegisterClosed: Boolean = true,
    val multiKeypad: MultiKeypadVM = MultiKeypadVM(),
    val multiKeypads: List<MultiKeypadVM> = emptyList(),
    val indexShoppingCartXProduct: Int = -Int.one,
    val shoppingCart: ShoppingCartNewVM = ShoppingCartNewVM(),
    val shoppingCartXProducts: List<ShoppingCartXProductNewVM> = emptyList(),
    val productGeneric: ProductGenericVM = ProductGenericVM(),
    val applyConsumptionSurcharge: Boolean = false,
    val consumptionSurchargePercent: Double = Double.zero,
    val quickSaleAvailable: Boolean = false,
    val snackbarType: SnackbarType = SnackbarType.None,
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val modalType: ModalType = ModalType.None,
    val sideSheetType: SideSheetType = SideSheetType.None,
    val printCompany: PrintCompanyVM = PrintCompanyVM(),
    val printEstablishment: PrintEstablishmentVM = PrintEstablishmentVM(),
    val printDevice: PrintDeviceVM = PrintDeviceVM(),
    val printUser: PrintUserVM = PrintUserVM(),
    val barcode: String = String.empty,
    val productMasterAvailable: Boolean = false
) {
    /**
     * Only None keeps the Neutral default colour; every other case passes Error or Success. Cases
     * with a payload are plain classes, not data classes, so they compare by identity: two
     * ProductBarcodeAdded("Tea") instances are unequal, and the state changes even when the text
     * repeats.
     */
    sealed class SnackbarType(val colorStatusDefault: ColorStatusDefault = ColorStatusDefault.Neutral) {
        data object None : SnackbarType()
        data object Network : SnackbarType(ColorStatusDefault.Error)
        data object CashRegisterClosed : SnackbarType(ColorStatusDefault.Error)
        data object PrintPreCheck : SnackbarType(ColorStatusDefault.Success)
        data object PrintInternalControl : SnackbarType(ColorStatusDefault.Success)
        /**
         * Holds the added product's name.
         */
        class ProductBarcodeAdded(val name: String) : SnackbarType(ColorStatusDefault.Success)
        /**
         * Holds the barcode that matched no product.
         */
        class ProductBarcodeNotFound(val barcode: String) : SnackbarType(ColorStatusDefault.Error)
        class KeypadQuickSaleAdded(val name: String) : SnackbarType(ColorStatusDefault.Success)
        class ShoppingCartItemAdded(val name: String) : SnackbarType(ColorStatusDefault.Success)
        class ShoppingCartSaved(val alias: String) : SnackbarType(ColorStatusDefault.Success)
        data object ShoppingCartClean : SnackbarType(ColorStatusDefault.Success)
        data object ShoppingCartEmpty : SnackbarType(ColorStatusDefault.Error)
    }

    sealed interface BottomSheetType {
        data object None : BottomSheetType
        data object ShoppingCartMenu : BottomSheetType
        data object ChangeMultiKeypad : BottomSheetType
        data object KeypadQuickSale : BottomSheetType
        data object ShoppingCartKeypad : BottomSheetType
        data object ShoppingCartGlobalDiscount : BottomSheetType
        data object ShoppingCartClear : BottomSheetType
        /**
         * This case and ProductNotChannel carry the barcode alongside id and name; both are data
         * classes, so equal payloads compare equal.
         */
        data class ProductInactive(val id: String, val name: String, val barcode: String) : BottomSheetType
        data class ProductNotChannel(val id: String, val name: String, val barcode: String) : BottomSheetType
        /**
         * Carries a local flag in place of a barcode.
         */
        data class ProductNotAvailable(val id: String, val name: String, val local: Boolean) : BottomSheetType
    }

    /**
     * Modals carry no payload, so each case is a single shared object.
     */
    sealed interface ModalType {
        data object None : ModalType
        data object ShoppingCartNote : ModalType
        data object ShoppingCartSave : ModalType
        data object InternalControl : ModalType
        data object KeypadBarcode : ModalType
        data object Authorization : ModalType
    }

    sealed interface SideSheetType {
        data object None : SideSheetType
        data object CustomerDetail : SideSheetType
        /**
         * idProductParent must always be passed, even as null, while idShoppingCartXProduct is
         * null unless given.
         */
        data class ProductSetup(
            val idProduct: String,
            val idProductParent: String?,
            val idShoppingCartXProduct: String? = null
        ) : SideSheetType
        /**
         * Wraps the whole ProductMasterVM, not just an id.
         */
        data class ProductMaster(val productMaster: ProductMasterVM) : SideSheetType
    }
}
