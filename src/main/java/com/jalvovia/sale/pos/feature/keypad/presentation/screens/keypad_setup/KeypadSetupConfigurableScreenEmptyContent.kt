/*
 * Implements Function3 directly with a body that does nothing, and serves as the content of
 * `lambda-1`.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.runtime.Composer
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum

@Suppress("ktlint:standard:property-naming")
internal object KeypadSetupConfigurableScreenEmptyContent :
    Function3<WindowSizeEnum, Composer, Int, Unit> {
    /**
     * The composer and changed are never read, so calling this emits no UI and reads no state.
     */
    override fun invoke(
        windowWidth: WindowSizeEnum,
        composer: Composer,
        changed: Int,
    ) {
    }
}
