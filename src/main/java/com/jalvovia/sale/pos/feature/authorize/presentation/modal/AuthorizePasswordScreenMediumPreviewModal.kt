/*
 * Wraps password screen content in a modal. Unless the pass is skipped, invoke remembers a no-op
 * onClose in one keyed group. It then hands that callback, AuthorizeModalSingletons.lambda9 as
 * content, the composer and 0 to the stored modal lambda. That lambda calls Modal with false,
 * scrollable off and the content cast to a BoxScope function that receives a close action.
 */
package com.jalvovia.sale.pos.feature.authorize.presentation.modal

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer

import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.ui_compose.ui.Modal

/**
 * Wraps lambda9, the password screen from AuthorizePasswordScreenMediumPreviewContent, in Modal with a close
 * callback that does nothing.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
internal object AuthorizePasswordScreenMediumPreviewModal : Function3<WindowSizeEnum, Composer, Int, Unit> {
    // Holds the Modal call as a composable lambda, invoked below with this object's composer.
    private val modal: @Composable (() -> Unit, Function4<BoxScope, (() -> Unit) -> Unit, Composer, Int, Unit>) -> Unit = { onClose, content ->
        Modal(onClose, false, scrollable = false, content = content as @Composable BoxScope.((() -> Unit) -> Unit) -> Unit)
    }

    override operator fun invoke(it: WindowSizeEnum, composer: Composer, i: Int) {
        // The body is skipped only when the masked flags equal 16 and the composer allows
        // skipping.
        if (i and 0b1010001 != 16 || !composer.skipping) {
            composer.startReplaceableGroup(1204111588)
            var onClose = composer.rememberedValue()
            if (onClose == Composer.Empty) {
                // Written only while the slot still holds Composer.Empty, so every later pass
                // gives Modal the same onClose instance.
                onClose = { }
                composer.updateRememberedValue(onClose)
            }
            composer.endReplaceableGroup()
            (modal as Function4<() -> Unit, Function4<BoxScope, (() -> Unit) -> Unit, Composer, Int, Unit>, Composer, Int, Unit>)(
                onClose as () -> Unit,
                AuthorizeModalSingletons.lambda9,
                composer,
                0
            )
        } else {
            // Keeps the previous output, so neither the remembered group nor Modal runs on this
            // pass.
            composer.skipToGroupEnd()
        }
    }
}
