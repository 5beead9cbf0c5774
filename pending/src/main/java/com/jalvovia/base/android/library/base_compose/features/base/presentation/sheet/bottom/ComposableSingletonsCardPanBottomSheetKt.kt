package com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum

@Suppress("unused")
object `ComposableSingletons$CardPanBottomSheetKt` {
    /**
     * The window size is ignored, and both values passed to onChangePan are discarded.
     */
    internal val lambda_1: @Composable (WindowSizeEnum) -> Unit =
        @Composable { _: WindowSizeEnum ->
            CardPanBottomSheet(
                onDismissRequest = {},
                onChangePan = { _, _ -> }
            )
        }
}
