package com.jalvovia.sale.pos.feature.authorize.presentation.modal

import androidx.compose.runtime.Composer

import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.ui_compose.ui.Modal_Yod850M

/**
 * Wraps lambda9, the password screen from AuthorizeModalLambda18, in Modal_Yod850M with a close
 * callback that does nothing.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
internal object AuthorizeModalLambda2 : Function3<WindowSizeEnum, Composer, Int, Unit> {
    override operator fun invoke(it: WindowSizeEnum, composer: Composer, i: Int) {
        // The body is skipped only when the masked flags equal 16 and the composer allows
        // skipping.
        if (i and 0b1010001 != 16 || !composer.skipping) {
            composer.startReplaceableGroup(1204111588)
            var onClose = composer.rememberedValue()
            if (onClose == Composer.Empty) {
                onClose = { }
                composer.updateRememberedValue(onClose)
            }
            composer.endReplaceableGroup()
            Modal_Yod850M(
                onClose as () -> Unit,
                false, null, false, false, 0L, null, null, null,
                AuthorizeModalSingletons.lambda9,
                composer,
                805309494,
                500
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
