/*
 * Supplies the PIN screen as Modal content. AuthorizePinScreen gets four no-op callbacks, false as
 * its second argument and an empty title, all through the screen lambda with the running composer.
 * Callbacks are remembered one per replaceable group, created on the first run and reused
 * afterwards, so their identities stay fixed across recompositions. The groups open and close
 * strictly in sequence, and their keys are constants that differ from one another.
 */
package com.jalvovia.sale.pos.feature.authorize.presentation.modal

import com.jalvovia.sale.pos.feature.authorize.presentation.model.AuthorizeUserVM
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer

import com.jalvovia.common.android.library.extensions_base.empty

/**
 * Same PIN screen content as AuthorizePinScreenCompactPreviewContent, but under its own group keys. Every callback
 * does nothing.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
internal object AuthorizePinScreenMediumPreviewContent : Function4<BoxScope, (() -> Unit) -> Unit, Composer, Int, Unit> {
    // Holds the AuthorizePinScreen call as a composable lambda, invoked below with this object's composer.
    private val screen: @Composable (() -> Unit, Boolean, String, () -> Unit, () -> Unit, (String) -> Unit) -> Unit =
        { p0, p1, p2, p3, p4, p5 -> AuthorizePinScreen(p0, p1, p2, p3, p4, p5) }

    /**
     * All remembered state goes through the composer given here, so it must be the composer of the
     * current composition.
     */
    override operator fun invoke(
        modal: BoxScope,
        it: (() -> Unit) -> Unit,
        composer: Composer,
        i: Int,
    ) {
        // Output is reused only when the masked flags equal 128 and composer.skipping is true.
        // Otherwise the whole body runs again.
        if (i and 0x281 == 128 && composer.skipping) {
            // Jumps over the rest of this group and leaves the earlier output and remembered
            // callbacks in place.
            composer.skipToGroupEnd()
        } else {
            // Each group pairs one start with one end before the next begins. Without the end, the
            // following groups would nest inside this one.
            composer.startReplaceableGroup(151998207)
            var onBtnEventConnect = composer.rememberedValue()
            if (onBtnEventConnect == Composer.Empty) {
                onBtnEventConnect = { }
                composer.updateRememberedValue(onBtnEventConnect)
            }
            composer.endReplaceableGroup()
            // The empty title is recomputed on every run, not remembered.
            val title = kotlin.String.empty
            composer.startReplaceableGroup(152001727)
            var onClear = composer.rememberedValue()
            if (onClear == Composer.Empty) {
                onClear = { }
                composer.updateRememberedValue(onClear)
            }
            composer.endReplaceableGroup()
            // onBack follows the same remember-once pattern as the callbacks before it.
            composer.startReplaceableGroup(152003103)
            var onBack = composer.rememberedValue()
            if (onBack == Composer.Empty) {
                onBack = { }
                composer.updateRememberedValue(onBack)
            }
            composer.endReplaceableGroup()
            // onRemove takes a String. The stored lambda must keep that shape, because the cast
            // below relies on it.
            composer.startReplaceableGroup(152004191)
            var onRemove = composer.rememberedValue()
            if (onRemove == Composer.Empty) {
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
