/*
 * Draws a card in the Alert status color that holds KeypadSetupGlobalDiscountLabel as its content.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.styles_compose.ui.AriCardDefaults
import com.jalvovia.common.android.library.styles_compose.ui.ColoredCard

/**
 * A stateless singleton: every call draws the same card and there is nothing to configure.
 */
@Suppress("ktlint:standard:backing-property-naming", "ktlint:standard:function-naming")
internal object KeypadSetupGlobalDiscountCard {
    /**
     * The operator lets callers write KeypadSetupGlobalDiscountCard() like a composable function
     * call.
     */
    @Composable
    operator fun invoke() {
        // The card is colored with the Alert status. Its content receiver is forwarded as the
        // ColumnScope that KeypadSetupGlobalDiscountLabel expects.
        ColoredCard(
            colors =
                AriCardDefaults.cardColors(
                    ColorStatusDefault.Alert,
                ),
            content = { KeypadSetupGlobalDiscountLabel.invoke(this) },
        )
    }
}
