/*
 * Provides box content that draws AuthorizePasswordScreen. Unless the pass is skipped, invoke
 * remembers four no-op callbacks, each under its own group key, and reads title from String.empty
 * and user from uiStateData. It then calls the stored screen lambda with connect, false, title,
 * user, clear, back, remove, the composer and a fixed flag value. Being a Function4 itself, the
 * object is passed as content with no wrapper.
 */
package com.jalvovia.sale.pos.feature.authorize.presentation.modal

import com.jalvovia.sale.pos.feature.authorize.presentation.model.AuthorizeUserVM
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer

import com.jalvovia.common.android.library.extensions_base.empty

/**
 * Password screen content like AuthorizePasswordScreenExpandedPreviewContent and AuthorizePasswordScreenCompactPreviewContent, keyed separately.
 * None of its callbacks does anything.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
internal object AuthorizePasswordScreenMediumPreviewContent : Function4<BoxScope, (() -> Unit) -> Unit, Composer, Int, Unit> {
    // Holds the AuthorizePasswordScreen call as a composable lambda, invoked below with this object's composer.
    private val screen: @Composable (() -> Unit, Boolean, String, AuthorizeUserVM, () -> Unit, () -> Unit, (String) -> Unit) -> Unit =
        { p0, p1, p2, p3, p4, p5, p6 -> AuthorizePasswordScreen(p0, p1, p2, p3, p4, p5, p6) }

    override operator fun invoke(
        modal: BoxScope,
        it: (() -> Unit) -> Unit,
        composer: Composer,
        i: Int,
    ) {
        // Skips only when the masked flags equal 128 and the composer can skip. The previous
        // output is then kept and no callback group runs.
        if (i and 0x281 == 128 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(-1048718304)
            // Each callback is created once and then reused, so AuthorizePasswordScreen receives
            // the same instances on every recomposition.
            var onBtnEventConnect = composer.rememberedValue()
            if (onBtnEventConnect == Composer.Empty) {
                onBtnEventConnect = { }
                composer.updateRememberedValue(onBtnEventConnect)
            }
            composer.endReplaceableGroup()
            // title is a plain local taken from String.empty on every pass that runs, not a
            // remembered value.
            val title = kotlin.String.empty
            // uiStateData.user is read on each run that is not skipped. Nothing here caches it.
            val user = uiStateData.user
            // The clear, back and remove groups follow the connect group in the same order on
            // every pass, so each remembered callback is found in its own slot.
            composer.startReplaceableGroup(-1048713312)
            var onClear = composer.rememberedValue()
            if (onClear == Composer.Empty) {
                onClear = { }
                composer.updateRememberedValue(onClear)
            }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-1048712096)
            var onBack = composer.rememberedValue()
            if (onBack == Composer.Empty) {
                onBack = { }
                composer.updateRememberedValue(onBack)
            }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-1048710848)
            var onRemove = composer.rememberedValue()
            if (onRemove == Composer.Empty) {
                // This callback takes a String and ignores it, giving it the (String) -> Unit
                // shape the call below casts it to.
                onRemove = { _: String -> }
                composer.updateRememberedValue(onRemove)
            }
            composer.endReplaceableGroup()
            (screen as Function9<() -> Unit, Boolean, String, AuthorizeUserVM, () -> Unit, () -> Unit, (String) -> Unit, Composer, Int, Unit>)(
                onBtnEventConnect as () -> Unit,
                false,
                title,
                user,
                onClear as () -> Unit,
                onBack as () -> Unit,
                onRemove as (String) -> Unit,
                composer,
                1794102
            )
        }
    }
}
