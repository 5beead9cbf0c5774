/*
 * Holds shopping-cart sheet settings, formatted strings, a permission flag, six callbacks and the
 * whole RegistrySaleViewModel. On each invocation it hands all of them to registrySaleContent5
 * together with the supplied Composer and flags. The customer callbacks take three and four
 * untyped arguments, so their argument types are not checked here.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.screens

import androidx.compose.runtime.Composer
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.RegistrySaleViewModel

/**
 * A wrapper class for a Composable function that represents a Registry Sale Composable.
 */
class RegistrySaleScreenLambda5(
    val shoppingCartSheetSellerExpand: Boolean,
    val shoppingCartSheetCustomerExpand: Boolean,
    val shoppingCartSheetDeliveryCalendar: String,
    val shoppingCartSheetDeliveryHour: String,
    val salienteFormatted: String,
    val canPermissionModifyDiscountValue: Boolean,
    val onAddSelectedSeller: () -> Unit,
    val onDiscountValueChanged: () -> Unit,
    val onNavigateToCreateEditCustomer: (Any?, Any?, Any?) -> Unit,
    val onCustomerByIdSelected: (Any?, Any?, Any?, Any?) -> Unit,
    val onUpdateSeller: () -> Unit,
    val onUpdateCustomer: () -> Unit,
    val viewModel: RegistrySaleViewModel,
    val changed: Int,
    val changed1: Int,
    val changed2: Int
) : (Composer, Int) -> Unit {

    /**
     * Each call repeats the same stored arguments, including the same viewModel reference. Only
     * composer and flags vary between calls.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // The named arguments must stay in step with registrySaleContent5's parameter names. The
        // non-null String properties are passed through unchanged, so any null check has to happen
        // before construction.
        registrySaleContent5(
            shoppingCartSheetSellerExpand = shoppingCartSheetSellerExpand,
            shoppingCartSheetCustomerExpand = shoppingCartSheetCustomerExpand,
            shoppingCartSheetDeliveryCalendar = shoppingCartSheetDeliveryCalendar,
            shoppingCartSheetDeliveryHour = shoppingCartSheetDeliveryHour,
            salienteFormatted = salienteFormatted,
            canPermissionModifyDiscountValue = canPermissionModifyDiscountValue,
            onAddSelectedSeller = onAddSelectedSeller,
            onDiscountValueChanged = onDiscountValueChanged,
            onNavigateToCreateEditCustomer = onNavigateToCreateEditCustomer,
            onCustomerByIdSelected = onCustomerByIdSelected,
            onUpdateSeller = onUpdateSeller,
            onUpdateCustomer = onUpdateCustomer,
            viewModel = viewModel,
            changed = changed,
            changed1 = changed1,
            changed2 = changed2,
            composer = composer,
            flags = flags
        )
    }
}
