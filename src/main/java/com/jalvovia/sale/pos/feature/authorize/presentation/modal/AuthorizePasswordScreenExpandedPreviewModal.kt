/*
 * Places password screen content in a modal. When the pass is not skipped, invoke remembers a
 * no-op onClose in one keyed group. It then calls the stored modal lambda with that callback,
 * AuthorizeModalSingletons.lambda11 as content, the composer and 0. The lambda forwards to Modal
 * with false, scrollable set to false and the content cast to a BoxScope function taking a close
 * action.
 */
package com.jalvovia.sale.pos.feature.authorize.presentation.modal

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer

import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.ui_compose.ui.Modal

/**
 * Wraps lambda11, the password screen from AuthorizePasswordScreenExpandedPreviewContent, in Modal. Closing does
 * nothing.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
internal object AuthorizePasswordScreenExpandedPreviewModal : Function3<WindowSizeEnum, Composer, Int, Unit> {
    // Holds the Modal call as a composable lambda, invoked below with this object's composer.
    private val modal: @Composable (() -> Unit, Function4<BoxScope, (() -> Unit) -> Unit, Composer, Int, Unit>) -> Unit = { onClose, content ->
        Modal(onClose, false, scrollable = false, content = content as @Composable BoxScope.((() -> Unit) -> Unit) -> Unit)
    }

    override operator fun invoke(it: WindowSizeEnum, composer: Composer, i: Int) {
        // The body runs unless the masked flags equal 16 and the composer allows skipping. In that
        // case the else branch reuses the last output.
        if (i and 0b1010001 != 16 || !composer.skipping) {
            composer.startReplaceableGroup(-75732346)
            // Remembered so that every recomposition passes the same onClose instance instead of a
            // new lambda.
            var onClose = composer.rememberedValue()
            if (onClose == Composer.Empty) {
                onClose = { }
                composer.updateRememberedValue(onClose)
            }
            composer.endReplaceableGroup()
            (modal as Function4<() -> Unit, Function4<BoxScope, (() -> Unit) -> Unit, Composer, Int, Unit>, Composer, Int, Unit>)(
                onClose as () -> Unit,
                AuthorizeModalSingletons.lambda11,
                composer,
                0
            )
        } else {
            // Keeps the previous output, so no group runs and Modal is not called on this pass.
            composer.skipToGroupEnd()
        }
    }
}
