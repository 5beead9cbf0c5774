/*
 * Provides the content for a modal box that shows AuthorizeListScreen. When the pass is not
 * skipped, invoke remembers two no-op callbacks, each in its own keyed group, then calls the
 * stored screen lambda with them, false, uiStateData.users, the composer and a fixed flag value.
 * The object implements Function4 itself, so it can be passed directly wherever content of that
 * shape is expected.
 */
package com.jalvovia.sale.pos.feature.authorize.presentation.modal

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer

import com.jalvovia.sale.pos.feature.authorize.presentation.model.AuthorizeUserVM

/**
 * Shows the user list inside the modal box with callbacks that do nothing, so selecting a user or
 * opening the password step has no effect.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
internal object AuthorizeListScreenCompactPreviewContent : Function4<BoxScope, (() -> Unit) -> Unit, Composer, Int, Unit> {
    // Holds the AuthorizeListScreen call as a composable lambda, invoked below with this object's composer.
    private val screen: @Composable (() -> Unit, Boolean, (AuthorizeUserVM) -> Unit, List<AuthorizeUserVM>) -> Unit =
        { p0, p1, p2, p3 -> AuthorizeListScreen(p0, p1, p2, p3) }

    override operator fun invoke(
        modal: BoxScope,
        it: (() -> Unit) -> Unit,
        composer: Composer,
        i: Int,
    ) {
        // The previous output is kept only when the masked change flags equal 128 and the composer
        // allows skipping.
        if (i and 0x281 == 128 && composer.skipping) {
            // Reuses the output of the last pass. The else branch does not run, so
            // uiStateData.users is not read on this pass.
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(-224297064)
            // On first composition the slot holds Composer.Empty. Storing the lambda keeps one
            // instance across recompositions.
            var onActivePassword = composer.rememberedValue()
            if (onActivePassword == Composer.Empty) {
                onActivePassword = { }
                composer.updateRememberedValue(onActivePassword)
            }
            composer.endReplaceableGroup()
            // This group must keep a key distinct from the one above and stay after it, so each
            // callback finds its own stored slot.
            composer.startReplaceableGroup(-224294888)
            var onSelectUser = composer.rememberedValue()
            if (onSelectUser == Composer.Empty) {
                // The parameter type is written out so the stored lambda fits the
                // (AuthorizeUserVM) -> Unit cast used when the screen is called.
                onSelectUser = { _: AuthorizeUserVM -> }
                composer.updateRememberedValue(onSelectUser)
            }
            composer.endReplaceableGroup()
            (screen as Function6<() -> Unit, Boolean, (AuthorizeUserVM) -> Unit, List<AuthorizeUserVM>, Composer, Int, Unit>)(
                onActivePassword as () -> Unit,
                false,
                onSelectUser as (AuthorizeUserVM) -> Unit,
                uiStateData.users,
                composer,
                4534
            )
        }
    }
}
