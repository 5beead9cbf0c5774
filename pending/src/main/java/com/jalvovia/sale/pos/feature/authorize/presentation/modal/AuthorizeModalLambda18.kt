package com.jalvovia.sale.pos.feature.authorize.presentation.modal

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer

import com.jalvovia.common.android.library.extensions_base.empty

/**
 * Password screen content like AuthorizeModalLambda3 and AuthorizeModalLambda16, keyed separately.
 * None of its callbacks does anything.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
internal object AuthorizeModalLambda18 : Function4<BoxScope, (() -> Unit) -> Unit, Composer, Int, Unit> {
    override operator fun invoke(
        modal: BoxScope,
        it: (() -> Unit) -> Unit,
        composer: Composer,
        i: Int,
    ) {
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
            val title = kotlin.String.empty
            // uiStateData.user is read on each run that is not skipped. Nothing here caches it.
            val user = uiStateData.user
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
                onRemove = { _: String -> }
                composer.updateRememberedValue(onRemove)
            }
            composer.endReplaceableGroup()
            AuthorizePasswordScreen(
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
