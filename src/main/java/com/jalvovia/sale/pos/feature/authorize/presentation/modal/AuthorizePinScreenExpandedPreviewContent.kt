/*
 * Builds the PIN screen for use as Modal content, passing four remembered no-op callbacks, false
 * and an empty title to AuthorizePinScreen through the screen lambda. Each callback sits in its
 * own replaceable group: the group is opened, the slot read, a lambda stored on the first run, and
 * the group closed before the next opens. On later runs the stored lambdas come back unchanged, so
 * the screen never sees new callback instances. When the skip condition holds, none of this runs
 * and the earlier output stays.
 */
package com.jalvovia.sale.pos.feature.authorize.presentation.modal

import com.jalvovia.sale.pos.feature.authorize.presentation.model.AuthorizeUserVM
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer

import com.jalvovia.common.android.library.extensions_base.empty

/**
 * A third copy of the PIN screen content. Each of its groups is keyed separately from
 * AuthorizePinScreenCompactPreviewContent and AuthorizePinScreenMediumPreviewContent.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
internal object AuthorizePinScreenExpandedPreviewContent : Function4<BoxScope, (() -> Unit) -> Unit, Composer, Int, Unit> {
    // Holds the AuthorizePinScreen call as a composable lambda, invoked below with this object's composer.
    private val screen: @Composable (() -> Unit, Boolean, String, () -> Unit, () -> Unit, (String) -> Unit) -> Unit =
        { p0, p1, p2, p3, p4, p5 -> AuthorizePinScreen(p0, p1, p2, p3, p4, p5) }

    /**
     * Matches the Function4 shape of Modal content: a BoxScope, a function over a () -> Unit, the
     * composer and an int.
     */
    override operator fun invoke(
        modal: BoxScope,
        it: (() -> Unit) -> Unit,
        composer: Composer,
        i: Int,
    ) {
        // The body is skipped only when i and 0x281 gives 128 and composer.skipping is true at the
        // same time.
        if (i and 0x281 == 128 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(-1127847519)
            // The cast at the call relies on this slot holding the lambda stored here. Any other
            // value under this group key would fail that cast.
            var onBtnEventConnect = composer.rememberedValue()
            if (onBtnEventConnect == Composer.Empty) {
                onBtnEventConnect = { }
                composer.updateRememberedValue(onBtnEventConnect)
            }
            composer.endReplaceableGroup()
            // The title is read from the empty extension on each run and is not held in a
            // remembered slot.
            val title = kotlin.String.empty
            composer.startReplaceableGroup(-1127843999)
            var onClear = composer.rememberedValue()
            if (onClear == Composer.Empty) {
                onClear = { }
                composer.updateRememberedValue(onClear)
            }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-1127842623)
            var onBack = composer.rememberedValue()
            if (onBack == Composer.Empty) {
                onBack = { }
                composer.updateRememberedValue(onBack)
            }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-1127841535)
            var onRemove = composer.rememberedValue()
            if (onRemove == Composer.Empty) {
                // The lambda is stored with an explicit String parameter, so the later cast to
                // (String) -> Unit matches.
                onRemove = { _: String -> }
                composer.updateRememberedValue(onRemove)
            }
            composer.endReplaceableGroup()
            // Every callback given here does nothing, so input on this screen triggers no action.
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
