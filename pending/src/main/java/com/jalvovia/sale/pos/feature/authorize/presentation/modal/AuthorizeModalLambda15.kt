package com.jalvovia.sale.pos.feature.authorize.presentation.modal

import androidx.compose.runtime.Composer

import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.ui_compose.ui.Modal_Yod850M

/**
 * Wraps lambda5, the user list from AuthorizeModalLambda14, in Modal_Yod850M. Closing does
 * nothing.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
internal object AuthorizeModalLambda15 : Function3<WindowSizeEnum, Composer, Int, Unit> {
    override operator fun invoke(it: WindowSizeEnum, composer: Composer, i: Int) {
        if (i and 0b1010001 != 16 || !composer.skipping) {
            composer.startReplaceableGroup(-1276446937)
            var onClose = composer.rememberedValue()
            if (onClose == Composer.Empty) {
                onClose = { }
                composer.updateRememberedValue(onClose)
            }
            composer.endReplaceableGroup()
            // lambda5 is read when this runs, not when the singleton object is built, so the field
            // order in AuthorizeModalSingletons does not affect it.
            Modal_Yod850M(
                onClose as () -> Unit,
                false, null, false, false, 0L, null, null, null,
                AuthorizeModalSingletons.lambda5,
                composer,
                805309494,
                500
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
