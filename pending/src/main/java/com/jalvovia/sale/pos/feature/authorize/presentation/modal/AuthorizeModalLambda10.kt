package com.jalvovia.sale.pos.feature.authorize.presentation.modal

import androidx.compose.runtime.Composer

import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.ui_compose.ui.Modal_Yod850M

/**
 * Wraps lambda17, the PIN screen from AuthorizeModalLambda9, in Modal_Yod850M. The close callback
 * does nothing.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
internal object AuthorizeModalLambda10 : Function3<WindowSizeEnum, Composer, Int, Unit> {
    override operator fun invoke(it: WindowSizeEnum, composer: Composer, i: Int) {
        if (i and 0b1010001 != 16 || !composer.skipping) {
            // This group key must stay unique among its siblings so the remembered onClose is
            // found again.
            composer.startReplaceableGroup(379699052)
            var onClose = composer.rememberedValue()
            if (onClose == Composer.Empty) {
                onClose = { }
                composer.updateRememberedValue(onClose)
            }
            composer.endReplaceableGroup()
            Modal_Yod850M(
                onClose as () -> Unit,
                false, null, false, false, 0L, null, null, null,
                AuthorizeModalSingletons.lambda17,
                composer,
                805309494,
                500
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
