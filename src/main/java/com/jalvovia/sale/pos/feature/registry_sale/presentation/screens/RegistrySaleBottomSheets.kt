/*
 * Renders the one bottom sheet that the registry sale view state currently asks for, and sends
 * each sheet's actions back to the view model. The caller invokes an instance as a composable. On
 * every composition it reads bottomSheetType from uiState, so changing that type in the view model
 * is what opens, swaps or closes a sheet. Each dismiss callback sets the type back to None, and
 * the None branch returns focus to the shared FocusRequester. The shopping-cart menu handler
 * checks the cart before opening follow-up sheets or modals, and the product confirmation sheets
 * take their ids from the sheet type itself.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester

import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.ConfirmBottomSheet
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.sale.pos.feature.keypad.presentation.sheet.bottom.MultiKeypadBottomSheet
import com.jalvovia.sale.pos.feature.keypad.presentation.sheet.keypad.KeypadQuickSaleSheet
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.RegistrySaleViewModel
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.viewstate.RegistrySaleVS
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.viewstate.RegistrySaleVS.BottomSheetType
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.viewstate.RegistrySaleVS.SnackbarType
import com.jalvovia.sale.pos.feature.shopping_cart.presentation.model.enums.ShoppingCartMenuEnum
import com.jalvovia.sale.pos.feature.shopping_cart.presentation.sheet.ShoppingCartKeypadSheet
import com.jalvovia.sale.pos.feature.shopping_cart.presentation.sheet.ShoppingCartMenuSheet
import com.jalvovia.sale.pos.feature.shopping_cart.presentation.sheet.bottom.ShoppingCartGlobalDiscountBottomSheet

/**
 * Holds no state of its own: it reads uiState and two MutableStates owned by the caller, and
 * passes every user action to the view model.
 */
class RegistrySaleBottomSheets(
    private val registrySaleViewModel: RegistrySaleViewModel,
    private val compact: Boolean,
    private val focusRequester: FocusRequester,
    private val uiState: State<RegistrySaleVS>,
    private val unitMeasurementType: MutableState<UnitMeasurementTypeEnum>,
    private val idShoppingCartXProductQuantity: MutableState<String>,
    private val onClickShoppingCartSaved: () -> Unit
) {

    /**
     * Declaring invoke as an operator lets the screen call an instance like a composable function,
     * for example bottomSheets().
     */
    @Composable
    operator fun invoke() {
        // Binding the subject to a val lets the is-branches smart-cast it and read fields such as
        // name, id and barcode.
        when (val bottomSheetType = uiState.value.bottomSheetType) {
            BottomSheetType.None -> {
                // Each composition with no sheet shown requests focus on the shared requester, so
                // focus goes back to the element it is attached to once any sheet closes.
                focusRequester.requestFocus()
            }

            BottomSheetType.KeypadQuickSale -> {
                // The entered value is converted to Double, then added to the cart as a generic
                // product under the typed name, in the cart's currency.
                KeypadQuickSaleSheet(
                    { registrySaleViewModel.changeBottomSheetType(BottomSheetType.None) },
                    compact,
                    uiState.value.shoppingCart.currency
                ) { name, value ->
                    registrySaleViewModel.addProductGeneric(name, value.toDouble())
                }
            }

            BottomSheetType.ChangeMultiKeypad -> {
                // The sheet gets the full keypad list and the id of the active keypad so it can
                // mark the current choice; picking one calls changeMultiKeypad.
                MultiKeypadBottomSheet(
                    { registrySaleViewModel.changeBottomSheetType(BottomSheetType.None) },
                    { registrySaleViewModel.changeMultiKeypad(it) },
                    uiState.value.multiKeypads,
                    uiState.value.multiKeypad.id,
                )
            }

            BottomSheetType.ShoppingCartMenu -> {
                ShoppingCartMenuSheet(
                    compact,
                    { registrySaleViewModel.changeBottomSheetType(BottomSheetType.None) },
                    {
                        onShoppingCartMenuSelected(it)
                    })
            }

            is BottomSheetType.ProductInactive -> {
                // The title shows the product name carried by the sheet type, and confirming
                // activates that product by id and barcode.
                ConfirmBottomSheet(
                    { registrySaleViewModel.changeBottomSheetType(BottomSheetType.None) },
                    { onActivateProduct(bottomSheetType) },
                    title = "Producto ${bottomSheetType.name} inactivo",
                    message = "¿Deseas activar el producto?"
                )
            }

            is BottomSheetType.ProductNotAvailable -> {
                // Confirming passes the product id and its local field to
                // updateProductAvailabilityAndAdd.
                ConfirmBottomSheet(
                    { registrySaleViewModel.changeBottomSheetType(BottomSheetType.None) },
                    { onEnableProduct(bottomSheetType) },
                    title = "Producto ${bottomSheetType.name} no disponible",
                    message = "¿Deseas habilitar el producto para la venta?"
                )
            }

            is BottomSheetType.ProductNotChannel -> {
                ConfirmBottomSheet(
                    { registrySaleViewModel.changeBottomSheetType(BottomSheetType.None) },
                    { onActivateProductForChannel(bottomSheetType) },
                    title = "Producto ${bottomSheetType.name} no activo en el canal de ventas",
                    message = "¿Deseas activar el producto para la venta?"
                )
            }

            BottomSheetType.ShoppingCartClear -> {
                // Reached only from the Clear menu entry, after that entry has checked that the
                // cart is not empty.
                ConfirmBottomSheet(
                    { registrySaleViewModel.changeBottomSheetType(BottomSheetType.None) },
                    { registrySaleViewModel.clearShoppingCart() },
                    title = "¿Estás seguro que deseas eliminar los productos del carrito?"
                )
            }

            BottomSheetType.ShoppingCartGlobalDiscount -> {
                // The two values from the discount sheet go unchanged, in the same order, to
                // updateShoppingCartGlobalDiscount.
                ShoppingCartGlobalDiscountBottomSheet(
                    { registrySaleViewModel.changeBottomSheetType(BottomSheetType.None) },
                    { first, second -> registrySaleViewModel.updateShoppingCartGlobalDiscount(first, second) },
                    uiState.value.shoppingCart.currency
                )
            }

            BottomSheetType.ShoppingCartKeypad -> {
                // The keypad is set up for the unit measurement type held in caller state, so the
                // caller must set that type before opening this sheet.
                ShoppingCartKeypadSheet(
                    compact,
                    { registrySaleViewModel.changeBottomSheetType(BottomSheetType.None) },
                    unitMeasurementType.value
                ) {
                    // The target item id is read from idShoppingCartXProductQuantity when the user
                    // confirms, so it must already hold the id of the cart line being edited.
                    registrySaleViewModel.setQuantityShoppingCartItem(
                        idShoppingCartXProductQuantity.value,
                        it
                    )
                }
            }
        }
    }

    /**
     * Every entry except Open first rejects an empty cart by showing the ShoppingCartEmpty
     * snackbar, and no further action is taken.
     */
    private fun onShoppingCartMenuSelected(shoppingCartMenu: ShoppingCartMenuEnum) {
        when (shoppingCartMenu) {
            ShoppingCartMenuEnum.Save -> {
                when {
                    uiState.value.shoppingCartXProducts.isEmpty() -> {
                        registrySaleViewModel.changeSnackbarType(SnackbarType.ShoppingCartEmpty)
                    }

                    // A blank alias (empty or only whitespace) opens the save modal to collect
                    // one; if the cart already has an alias, clearShoppingCart is called directly
                    // instead.
                    uiState.value.shoppingCart.alias.isBlank() -> {
                        registrySaleViewModel.changeModalType(RegistrySaleVS.ModalType.ShoppingCartSave)
                    }

                    else -> {
                        registrySaleViewModel.clearShoppingCart()
                    }
                }
            }

            ShoppingCartMenuEnum.Open -> {
                // Open skips the empty-cart check and hands control to the screen's callback.
                onClickShoppingCartSaved.invoke()
            }

            ShoppingCartMenuEnum.Print -> {
                if (uiState.value.shoppingCartXProducts.isEmpty()) {
                    registrySaleViewModel.changeSnackbarType(SnackbarType.ShoppingCartEmpty)
                } else {
                    registrySaleViewModel.printPreCheck()
                }

            }

            ShoppingCartMenuEnum.Discount -> {
                if (uiState.value.shoppingCartXProducts.isEmpty()) {
                    registrySaleViewModel.changeSnackbarType(SnackbarType.ShoppingCartEmpty)
                } else {
                    // Changing the sheet type recomposes invoke into the
                    // ShoppingCartGlobalDiscount branch, which replaces the menu sheet.
                    registrySaleViewModel.changeBottomSheetType(BottomSheetType.ShoppingCartGlobalDiscount)
                }
            }

            ShoppingCartMenuEnum.Note -> {
                if (uiState.value.shoppingCartXProducts.isEmpty()) {
                    registrySaleViewModel.changeSnackbarType(SnackbarType.ShoppingCartEmpty)
                } else {
                    registrySaleViewModel.changeModalType(RegistrySaleVS.ModalType.ShoppingCartNote)
                }
            }

            ShoppingCartMenuEnum.InternalControl -> {
                if (uiState.value.shoppingCartXProducts.isEmpty()) {
                    registrySaleViewModel.changeSnackbarType(SnackbarType.ShoppingCartEmpty)
                } else {
                    registrySaleViewModel.changeModalType(RegistrySaleVS.ModalType.InternalControl)
                }
            }

            ShoppingCartMenuEnum.Clear -> {
                if (uiState.value.shoppingCartXProducts.isEmpty()) {
                    registrySaleViewModel.changeSnackbarType(SnackbarType.ShoppingCartEmpty)
                } else {
                    // Clearing goes through a confirmation sheet rather than calling
                    // clearShoppingCart directly.
                    registrySaleViewModel.changeBottomSheetType(BottomSheetType.ShoppingCartClear)
                }
            }

        }
    }

    private fun onActivateProduct(bottomSheetType: RegistrySaleVS.BottomSheetType) {
        // The cast succeeds because the only caller passes the value already smart-cast in the
        // ProductInactive branch; any other subtype would throw ClassCastException.
        val data = bottomSheetType as RegistrySaleVS.BottomSheetType.ProductInactive

        registrySaleViewModel.activateProduct(data.id, data.barcode)
    }

    private fun onEnableProduct(bottomSheetType: RegistrySaleVS.BottomSheetType) {
        val data = bottomSheetType as RegistrySaleVS.BottomSheetType.ProductNotAvailable

        // Uses the id and the local field of ProductNotAvailable, while the other two handlers use
        // the barcode.
        registrySaleViewModel.updateProductAvailabilityAndAdd(data.id, data.local)
    }

    private fun onActivateProductForChannel(bottomSheetType: RegistrySaleVS.BottomSheetType) {
        val data = bottomSheetType as RegistrySaleVS.BottomSheetType.ProductNotChannel

        // The cast holds for the same reason as in onActivateProduct, because it is called only
        // from the ProductNotChannel branch.
        registrySaleViewModel.updateProductChannelAndAdd(data.id, data.barcode)
    }

}
