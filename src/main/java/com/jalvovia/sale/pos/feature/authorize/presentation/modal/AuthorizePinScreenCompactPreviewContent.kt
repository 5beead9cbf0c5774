/*
 * Renders AuthorizePinScreen as modal content with callbacks that do nothing, a false flag and an
 * empty title. invoke either jumps to the end of its group or runs four keyed groups in a fixed
 * order. Each group reads one callback from the composer's remembered slot and stores a new one
 * only when the slot is still empty. The screen lambda held in screen is then called with those
 * callbacks, the same composer and a fixed int, so its remembered values live in this composition.
 */
package com.jalvovia.sale.pos.feature.authorize.presentation.modal

import com.jalvovia.sale.pos.feature.authorize.presentation.model.AuthorizeUserVM
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer

import com.jalvovia.common.android.library.extensions_base.empty

/**
 * Shows the PIN screen with callbacks that do nothing. Unlike the password variants, it takes no
 * user.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
internal object AuthorizePinScreenCompactPreviewContent : Function4<BoxScope, (() -> Unit) -> Unit, Composer, Int, Unit> {
    // Holds the AuthorizePinScreen call as a composable lambda, invoked below with this object's composer.
    private val screen: @Composable (() -> Unit, Boolean, String, () -> Unit, () -> Unit, (String) -> Unit) -> Unit =
        { p0, p1, p2, p3, p4, p5 -> AuthorizePinScreen(p0, p1, p2, p3, p4, p5) }

    /**
     * The composer passed here must be the one running the current composition, because every
     * remembered value below is read from and written to it.
     */
    override operator fun invoke(
        modal: BoxScope,
        it: (() -> Unit) -> Unit,
        composer: Composer,
        i: Int,
    ) {
        // Skipping needs both parts: i masked with 0x281 must equal exactly 128, and the composer
        // must be skipping. If either fails, the full body runs.
        if (i and 0x281 == 128 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(1431844157)
            // The lambda is created and stored only when the slot still holds Composer.Empty.
            // Later runs reuse it, so AuthorizePinScreen keeps receiving the same instance.
            var onBtnEventConnect = composer.rememberedValue()
            if (onBtnEventConnect == Composer.Empty) {
                onBtnEventConnect = { }
                composer.updateRememberedValue(onBtnEventConnect)
            }
            composer.endReplaceableGroup()
            val title = kotlin.String.empty
            // This group key differs from every sibling group. Reusing a key would mix up the
            // stored callbacks.
            composer.startReplaceableGroup(1431847677)
            var onClear = composer.rememberedValue()
            if (onClear == Composer.Empty) {
                onClear = { }
                composer.updateRememberedValue(onClear)
            }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(1431849053)
            var onBack = composer.rememberedValue()
            if (onBack == Composer.Empty) {
                onBack = { }
                composer.updateRememberedValue(onBack)
            }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(1431850141)
            var onRemove = composer.rememberedValue()
            if (onRemove == Composer.Empty) {
                // This is the only callback that takes an argument, one String, which matches the
                // last parameter type of screen.
                onRemove = { _: String -> }
                composer.updateRememberedValue(onRemove)
            }
            composer.endReplaceableGroup()
            (screen as Function8<() -> Unit, Boolean, String, () -> Unit, () -> Unit, (String) -> Unit, Composer, Int, Unit>)(
                onBtnEventConnect as () -> Unit,
                false,
                title,
                onClear as () -> Unit,
                onBack as () -> Unit,
                onRemove as (String) -> Unit,
                composer,
                224310
            )
        }
    }
}
