/*
 * Both functions return composable lambdas that take a window size and show InternalControlModal
 * inside a Modal. They differ only in the leading boolean. Each passes an empty string and no-op
 * callbacks, including the Modal's own callback.
 */
package com.jalvovia.sale.pos.feature.internal_control.presentation.modal

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.ui_compose.ui.Modal

@Composable
fun trueModal() : @Composable (WindowSizeEnum) -> Unit =
    { windowSize ->
        Modal({}) {
            InternalControlModal(true, String.empty, {}, {})
        }
    }

@Composable
fun falseModal() : @Composable (WindowSizeEnum) -> Unit =
    { windowSize ->
        Modal({}) {
            InternalControlModal(false, String.empty, {}, {})
        }
    }
