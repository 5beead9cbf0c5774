package com.jalvovia.sale.pos.feature.authorize.presentation.modal

import androidx.compose.runtime.Composer

import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.ui_compose.ui.Modal_Yod850M

/**
 * Wraps lambda1, the user list from AuthorizeModalLambda1, in Modal_Yod850M. Closing has no
 * effect.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
internal object AuthorizeModalLambda11 : Function3<WindowSizeEnum, Composer, Int, Unit> {
    override operator fun invoke(it: WindowSizeEnum, composer: Composer, i: Int) {
        // The body runs again whenever the masked flags differ from 16 or the composer cannot
        // skip.
        if (i and 0b1010001 != 16 || !composer.skipping) {
            composer.startReplaceableGroup(1283249475)
            var onClose = composer.rememberedValue()
            if (onClose == Composer.Empty) {
                onClose = { }
                composer.updateRememberedValue(onClose)
            }
            composer.endReplaceableGroup()
            Modal_Yod850M(
                onClose as () -> Unit,
                false, null, false, false, 0L, null, null, null,
                AuthorizeModalSingletons.lambda1,
                composer,
                805309494,
                500
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
