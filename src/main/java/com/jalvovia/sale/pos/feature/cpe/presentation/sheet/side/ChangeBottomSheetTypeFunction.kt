/*
 * Wraps the view model's bottom sheet type change as a function value, so a composable can request
 * a different sheet without holding the view model.
 */
package com.jalvovia.sale.pos.feature.cpe.presentation.sheet.side

import com.jalvovia.sale.pos.feature.cpe.presentation.viewmodel.CpeChangeViewModel
import com.jalvovia.sale.pos.feature.cpe.presentation.viewmodel.viewstate.CpeChangeVS

internal class ChangeBottomSheetTypeFunction(val viewModel: CpeChangeViewModel) : (CpeChangeVS.BottomSheetType) -> Unit {
    override fun invoke(bottomSheetType: CpeChangeVS.BottomSheetType) = viewModel
        .changeBottomSheetType(bottomSheetType)
}
