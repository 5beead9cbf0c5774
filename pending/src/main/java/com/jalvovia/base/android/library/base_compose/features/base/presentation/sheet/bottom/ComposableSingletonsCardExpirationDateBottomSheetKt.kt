package com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum

@Suppress("unused")
object `ComposableSingletons$CardExpirationDateBottomSheetKt` {
    /**
     * The window size is ignored, and both values passed to onChangeExpirationDate are discarded.
     */
    internal val lambda_1: @Composable (WindowSizeEnum) -> Unit =
        @Composable { _: WindowSizeEnum ->
            CardExpirationDateBottomSheet(
                onDismissRequest = {},
                onChangeExpirationDate = { _, _, -> }
            )
        }
}
