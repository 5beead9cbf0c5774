package com.jalvovia.common.android.library.styles_compose.ui.textfield.borderless

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum

/**
 * ComposableSingletons class for BorderlessTextField component
 *
 * This internal object provides cached composable instances for optimal performance and
 * memory efficiency in BorderlessTextField implementations.
 */
internal object `ComposableSingletons$BorderlessTextFieldKt` {

    /**
     * One shared instance with fixed sample text. The WindowSizeEnum argument is ignored, so every
     * window size renders the same field with value "abc" and placeholder "Prueba".
     */
    internal val lambda_1: @Composable (WindowSizeEnum) -> Unit =
        composableLambdaInstance(
            key = 1979138700,
            tracked = false,
            block = @Composable { _: WindowSizeEnum ->
                BorderlessTextField(
                    value = "abc",
                    onValueChange = {},
                    placeholder = "Prueba",
                )
            },
        ) as @Composable (WindowSizeEnum) -> Unit
}
