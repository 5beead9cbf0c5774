/*
 * Holds one composable lambda that ignores its window size and shows CardCvvBottomSheet for the
 * Amex brand, with no-op dismiss and CVV-change handlers.
 */
package com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.enums.CardBrandTypeEnum
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum

@Suppress("unused")
object `ComposableSingletons$CardCvvBottomSheetKt` {
    internal val lambda_1: @Composable (WindowSizeEnum) -> Unit =
        @Composable { _: WindowSizeEnum ->
            CardCvvBottomSheet(
                onDismissRequest = {},
                onChangeCvv = {},
                cardBrandType = CardBrandTypeEnum.Amex
            )
        }
}
