/*
 * Builds box content that renders AuthorizeListScreen. Unless the pass is skipped, invoke
 * remembers a no-op password callback and a no-op user selection callback in two keyed groups,
 * always in the same order. It then calls the stored screen lambda with them, false,
 * uiStateData.users, the composer and a fixed flag value. The object is a Function4 itself, so it
 * can serve directly as content for a BoxScope with a close-action parameter.
 */
package com.jalvovia.sale.pos.feature.authorize.presentation.modal

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer

import com.jalvovia.sale.pos.feature.authorize.presentation.model.AuthorizeUserVM

/**
 * Same user list content as AuthorizeListScreenCompactPreviewContent, but under different group keys. Selecting a
 * user does nothing.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
internal object AuthorizeListScreenMediumPreviewContent : Function4<BoxScope, (() -> Unit) -> Unit, Composer, Int, Unit> {
    // Holds the AuthorizeListScreen call as a composable lambda, invoked below with this object's composer.
    private val screen: @Composable (() -> Unit, Boolean, (AuthorizeUserVM) -> Unit, List<AuthorizeUserVM>) -> Unit =
        { p0, p1, p2, p3 -> AuthorizeListScreen(p0, p1, p2, p3) }

    override operator fun invoke(
        modal: BoxScope,
        it: (() -> Unit) -> Unit,
        composer: Composer,
        i: Int,
    ) {
        // The body is skipped only when the masked flags equal 128 and the composer allows
        // skipping. Then the previous output is kept and no callback group runs.
        if (i and 0x281 == 128 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(-1504145382)
            // Composer.Empty means this slot was never written, so the no-op lambda is stored once
            // and reused after that.
            var onActivePassword = composer.rememberedValue()
            if (onActivePassword == Composer.Empty) {
                onActivePassword = { }
                composer.updateRememberedValue(onActivePassword)
            }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-1504143206)
            // onSelectUser takes an AuthorizeUserVM. The stored lambda must match that shape for
            // the cast below.
            var onSelectUser = composer.rememberedValue()
            if (onSelectUser == Composer.Empty) {
                onSelectUser = { _: AuthorizeUserVM -> }
                composer.updateRememberedValue(onSelectUser)
            }
            composer.endReplaceableGroup()
            // uiStateData.users is read each time this body runs.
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
