package com.jalvovia.sale.pos.feature.authorize.presentation.modal

import androidx.compose.runtime.Composer

import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.ui_compose.ui.Modal_Yod850M

/**
 * Wraps lambda11, the password screen from AuthorizeModalLambda3, in Modal_Yod850M. Closing does
 * nothing.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
internal object AuthorizeModalLambda4 : Function3<WindowSizeEnum, Composer, Int, Unit> {
    override operator fun invoke(it: WindowSizeEnum, composer: Composer, i: Int) {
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
            Modal_Yod850M(
                onClose as () -> Unit,
                false, null, false, false, 0L, null, null, null,
                AuthorizeModalSingletons.lambda11,
                composer,
                805309494,
                500
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
