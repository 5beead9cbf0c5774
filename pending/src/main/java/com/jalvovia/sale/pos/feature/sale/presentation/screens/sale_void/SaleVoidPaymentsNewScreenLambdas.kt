/*
 * Keeps fixed composable lambdas for the sale-void payments screen in one object, so each
 * reference yields the same instance rather than a fresh closure. Ten of the thirteen have empty
 * bodies and draw nothing. Two choose between filled and outlined check-circle icons from a
 * Boolean. One draws a footer with continue and exit labels whose buttons do nothing. No lambda
 * reads or shares state beyond the theme and string resources.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale_void

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.filled.essentionalui.CheckCircle
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.CheckCircle
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.ui_compose.ui.Footer

object `ComposableSingletons$SaleVoidPaymentsNewScreenKt` {

    /**
     * Empty item body, so a lazy list item that uses it emits nothing.
     */
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
    }

    /**
     * Ignores its Boolean and draws nothing for either state.
     */
    internal val lambda_2: @Composable AnimatedContentScope.(Boolean) -> Unit = {
    }

    // Filled check mark when selected, outlined one otherwise
    internal val lambda_3: @Composable AnimatedContentScope.(Boolean) -> Unit = { expanded ->
        if (expanded) {
            Icon(AriIcons.Icons.Filled.EssentionalUI.CheckCircle)
        } else {
            // Only the outlined icon gets the outline tint, while the filled one keeps the Icon
            // default.
            Icon(AriIcons.Icons.Outlined.EssentionalUI.CheckCircle, tint = MaterialTheme.ariColorScheme.outline)
        }
    }

    /**
     * Same icon choice as lambda_3, held as a separate instance.
     */
    internal val lambda_4: @Composable AnimatedContentScope.(Boolean) -> Unit = { expanded ->
        if (expanded) {
            Icon(AriIcons.Icons.Filled.EssentionalUI.CheckCircle)
        } else {
            Icon(AriIcons.Icons.Outlined.EssentionalUI.CheckCircle, tint = MaterialTheme.ariColorScheme.outline)
        }
    }

    /**
     * Accept is disabled and both callbacks are empty, so pressing either button changes nothing.
     */
    internal val lambda_5: @Composable () -> Unit = {
        val continueLabel = stringResource(R.string.continue_text)
        val closeLabel = stringResource(R.string.exit)
        Footer(
            acceptText = continueLabel,
            cancelText = closeLabel,
            acceptEnabled = false,
            onAccept = {},
            onCancel = {}
        )
    }

    /**
     * Receives padding but lays out nothing in the column.
     */
    internal val lambda_6: @Composable ColumnScope.(PaddingValues) -> Unit = {
    }

    /**
     * Draws nothing for any window size.
     */
    internal val lambda_7: @Composable (WindowSizeEnum) -> Unit = {
    }

    internal val lambda_8: @Composable () -> Unit = {
    }

    internal val lambda_9: @Composable ColumnScope.(PaddingValues) -> Unit = {
    }

    internal val lambda_10: @Composable (WindowSizeEnum) -> Unit = {
    }

    internal val lambda_11: @Composable () -> Unit = {
    }

    internal val lambda_12: @Composable ColumnScope.(PaddingValues) -> Unit = {
    }

    internal val lambda_13: @Composable (WindowSizeEnum) -> Unit = {
    }
}
