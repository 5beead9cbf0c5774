package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderKeypadProductSetupViewModel

// Cleans the view model when the side sheet leaves the composition.
internal fun SideSheetDisposable(
    model: TakePreparationOrderKeypadProductSetupViewModel,
): DisposableEffectScope.() -> DisposableEffectResult =
    { onDispose { model.clean() } }
