/*
 * Holds the side sheet's values, callbacks and view model as a function object. A caller that
 * expects a Function2 of Composer and Int can later render the side sheet content with them.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.sheet.side

import androidx.compose.runtime.Composer

import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.RegistrySaleProductSetupViewModel

class RegistrySaleProductSetupSideSheetLambda28(
    val onDismiss: () -> Unit,
    val onChange: (Any) -> Unit,
    val licensePlate: String,
    val note: String,
    val name: String,
    val title: String,
    val enabled: Boolean,
    val quantity: Double,
    val amount: Double,
    val tare: Boolean,
    val viewModel: RegistrySaleProductSetupViewModel,
    val index: Int,
    val count: Int,
    val total: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Passes the fourteen fields in declaration order, then the composer and the Int unchanged.
     * Reordering them would silently swap same-typed arguments, such as quantity and amount or
     * index, count and total.
     */
    override operator fun invoke(p1: Composer, p2: Int): Unit =
        registrySaleProductSetupSideSheetContent(onDismiss,
                onChange,
                licensePlate,
                note,
                name,
                title,
                enabled,
                quantity,
                amount,
                tare,
                viewModel,
                index,
                count,
                total, p1, p2)
}
