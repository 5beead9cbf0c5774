/*
 * Picks the side sheet for the registry sale screen from the current RegistrySaleVS and connects
 * each sheet's callbacks to RegistrySaleViewModel. Data goes one way: values read from
 * uiState.value go into the sheet, and user actions come back as view model calls. Those calls
 * update the view state and cause a recomposition. Because the when reads uiState.value directly,
 * every change to the view state runs this choice again. The sheet's payload is read again on each
 * pass, so a sheet always shows the latest cart and surcharge values.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester

import com.jalvovia.sale.pos.feature.customer.presentation.sheet.side.CustomerDetailSideSheet
import com.jalvovia.sale.pos.feature.registry_sale.presentation.sheet.side.RegistrySaleProductMasterSideSheet
import com.jalvovia.sale.pos.feature.registry_sale.presentation.sheet.side.RegistrySaleProductSetupSideSheet
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.RegistrySaleViewModel
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.viewstate.RegistrySaleVS

/**
 * Shows at most one side sheet, chosen by sideSheetType. Every dismiss callback resets the type to
 * None, which hands focus back to focusRequester.
 */
@Composable
@Suppress("ParamsComparedByRef")
internal fun RegistrySaleSideSheet(
    registrySaleViewModel: RegistrySaleViewModel,
    uiState: State<RegistrySaleVS>,
    focusRequester: FocusRequester
) {
    //region Handle Side Sheets change
    when (uiState.value.sideSheetType) {
        // This branch carries no payload. The customer comes from the shopping cart, so the sheet
        // shows whatever customer the cart holds when this composition runs, and it follows later
        // changes to the cart.
        RegistrySaleVS.SideSheetType.CustomerDetail -> {
            // A blank id means no customer is attached to the cart. Instead of opening an empty
            // detail sheet, the type is reset to None.
            if (uiState.value.shoppingCart.customer.id.isBlank())
                // The reset runs during composition, not inside a callback. After the view model
                // publishes None, the next composition takes the None branch and requests focus,
                // so an empty customer never leaves the screen without focus.
                registrySaleViewModel.changeSideSheetType(sideSheetType = RegistrySaleVS.SideSheetType.None)
            else
                CustomerDetailSideSheet(
                    onDismissRequest = {
                        registrySaleViewModel.changeSideSheetType(sideSheetType = RegistrySaleVS.SideSheetType.None)
                    },
                    customer = uiState.value.shoppingCart.customer,
                    onRemoveCustomer = registrySaleViewModel::removeCustomer
                )
        }
        // FocusRequester.requestFocus needs the requester to be attached to a focusable element
        // that is already in composition. The caller must place focusRequester on such an element
        // before the state can reach None.
        RegistrySaleVS.SideSheetType.None -> {
            // This runs on each composition while no sheet is open, so focus returns to
            // focusRequester after any sheet closes.
            focusRequester.requestFocus()
        }

        is RegistrySaleVS.SideSheetType.ProductMaster -> {
            // The `is` check on this branch guarantees the casts below succeed. The value is read
            // again because uiState.value is not smart-cast.
            RegistrySaleProductMasterSideSheet(
                productMaster = (uiState.value.sideSheetType as RegistrySaleVS.SideSheetType.ProductMaster).productMaster,
                onDismissRequest = {
                    registrySaleViewModel.changeSideSheetType(sideSheetType = RegistrySaleVS.SideSheetType.None)
                },
                onCreateProductRequest = { productMaster ->
                    registrySaleViewModel.createProductFromProductMasterAndAdd(productMaster)
                },
                applyConsumptionSurcharge = uiState.value.applyConsumptionSurcharge,
                consumptionSurchargePercent = uiState.value.consumptionSurchargePercent
            )
        }

        is RegistrySaleVS.SideSheetType.ProductSetup -> {
            // The cart's rawDiscount and percent are handed over unchanged as the global discount.
            RegistrySaleProductSetupSideSheet(
                onDismissRequest = {
                    registrySaleViewModel.changeSideSheetType(sideSheetType = RegistrySaleVS.SideSheetType.None)
                },
                onChangeShoppingCartProduct = { idProductSetup ->
                    registrySaleViewModel.getShoppingCartItem(idProductSetup)
                },
                idShoppingCart = uiState.value.shoppingCart.id,
                idShoppingCartXProduct = (uiState.value.sideSheetType as RegistrySaleVS.SideSheetType.ProductSetup).idShoppingCartXProduct,
                idProduct = (uiState.value.sideSheetType as RegistrySaleVS.SideSheetType.ProductSetup).idProduct,
                idProductParent = (uiState.value.sideSheetType as RegistrySaleVS.SideSheetType.ProductSetup).idProductParent,
                applyConsumptionSurcharge = uiState.value.applyConsumptionSurcharge,
                consumptionSurchargePercent = uiState.value.consumptionSurchargePercent,
                globalDiscount = uiState.value.shoppingCart.rawDiscount,
                percentGlobalDiscount = uiState.value.shoppingCart.percent
            )
        }
    }

    //endregion
}
