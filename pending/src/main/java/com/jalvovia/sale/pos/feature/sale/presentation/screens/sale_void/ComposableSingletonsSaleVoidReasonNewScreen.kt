/*
 * Keeps the sale-void reason screen's composable lambdas as shared instances, each built once when
 * the object is first used rather than on every recomposition. Seven of them are empty
 * placeholders made with composableLambdaInstance and cast to plain functions that take the
 * Composer and change flags explicitly. The rest draw the centered reason message, the alert
 * banner, the selection check icon, a footer whose accept button is disabled, and the screen
 * content. Control runs one way: lambda_13 hands lambda_12 to SetPanel, and lambda_12 calls
 * SaleVoidReasonNewScreen with a zero Dp, the given content padding, uiStateData and two empty
 * callbacks. Every callback here is empty, so no user action in these lambdas changes any state.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale_void

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

import com.jalvovia.common.android.library.extensions_compose.zero
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.filled.essentionalui.CheckCircle
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.CheckCircle
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.DangerTriangle
import com.jalvovia.common.android.library.styles_compose.R as StylesR
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.ui_compose.ui.Banner
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.SetPanel
import com.jalvovia.sale.pos.feature.sale.R

/**
 * Singleton lambdas for [SaleVoidReasonNewScreen].
 */
public object `ComposableSingletons$SaleVoidReasonNewScreenKt` {
    /**
     * These placeholders draw nothing. The cast is unchecked because composableLambdaInstance
     * returns a composable lambda object, and callers pass the Composer and the Int change flags
     * explicitly. The first argument is the
     * group key. False marks the lambda as untracked, which suits a singleton whose body is never
     * replaced.
     */
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: (LazyItemScope, Composer, Int) -> Unit = composableLambdaInstance(
        1800200393, false) { _: LazyItemScope, _: Composer, _: Int -> } as (LazyItemScope, Composer, Int) -> Unit

    /**
     * Centered reason message text.
     */
    internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.sale_void_reason_message),
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.three)
                .fillMaxWidth(),
            color = MaterialTheme.ariColorScheme.onSurface,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
    }

    /**
     * Warning banner.
     */
    internal val lambda_3: @Composable LazyItemScope.() -> Unit = {
        val modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.six)
        Banner(
            stringResource(R.string.sale_void_reason_warning),
            ColorStatusDefault.Alert.colorStatus(),
            modifier,
            AriIcons.Icons.Outlined.EssentionalUI.DangerTriangle,
        )
    }

    /**
     * Check icon: filled when selected, outlined otherwise.
     */
    internal val lambda_4: @Composable AnimatedContentScope.(Boolean) -> Unit = { selected ->
        if (selected) {
            // The selected branch passes no tint, so the filled icon uses Icon's default colour.
            // Only the outlined branch overrides it.
            Icon(AriIcons.Icons.Filled.EssentionalUI.CheckCircle)
        } else {
            // The unselected state uses the outlined variant tinted with the theme outline colour,
            // so the two states differ in both shape and colour.
            Icon(
                AriIcons.Icons.Outlined.EssentionalUI.CheckCircle,
                tint = MaterialTheme.ariColorScheme.outline,
            )
        }
    }

    /**
     * Footer with no-op actions.
     */
    internal val lambda_5: @Composable () -> Unit = {
        Footer(
            cancelText = stringResource(StylesR.string.exit),
            acceptText = stringResource(StylesR.string.continue_text),
            acceptEnabled = false,
            onCancel = {},
            onAccept = {},
        )
    }

    /**
     * This empty placeholder has the explicit form of a ColumnScope content lambda that takes
     * PaddingValues, the same receiver and parameter as lambda_12. Its group key differs from
     * lambda_9's, although both bodies are identical.
     */
    @Suppress("UNCHECKED_CAST")
    internal val lambda_6: (ColumnScope, PaddingValues, Composer, Int) -> Unit = composableLambdaInstance(
        1489701052, false) { _: ColumnScope, _: PaddingValues, _: Composer, _: Int -> } as (ColumnScope, PaddingValues, Composer, Int) -> Unit

    /**
     * This placeholder takes a WindowSizeEnum, the parameter lambda_13 receives and ignores. Its
     * body discards every argument, so calling it emits no UI.
     */
    @Suppress("UNCHECKED_CAST")
    internal val lambda_7: (WindowSizeEnum, Composer, Int) -> Unit = composableLambdaInstance(
        1633943110, false) { _: WindowSizeEnum, _: Composer, _: Int -> } as (WindowSizeEnum, Composer, Int) -> Unit

    /**
     * This placeholder takes only the Composer and change flags, the shape of a parameterless
     * composable such as lambda_5, and draws nothing.
     */
    @Suppress("UNCHECKED_CAST")
    internal val lambda_8: (Composer, Int) -> Unit = composableLambdaInstance(
        2031412344, false) { _: Composer, _: Int -> } as (Composer, Int) -> Unit

    /**
     * It has the same signature and empty body as lambda_6 but its own negative key.
     * composableLambdaInstance takes any Int as the key, negative values included.
     */
    @Suppress("UNCHECKED_CAST")
    internal val lambda_9: (ColumnScope, PaddingValues, Composer, Int) -> Unit = composableLambdaInstance(
        -1836504580, false) { _: ColumnScope, _: PaddingValues, _: Composer, _: Int -> } as (ColumnScope, PaddingValues, Composer, Int) -> Unit

    /**
     * This second WindowSizeEnum placeholder is identical to lambda_7 except for its group key.
     */
    @Suppress("UNCHECKED_CAST")
    internal val lambda_10: (WindowSizeEnum, Composer, Int) -> Unit = composableLambdaInstance(
        -1961494010, false) { _: WindowSizeEnum, _: Composer, _: Int -> } as (WindowSizeEnum, Composer, Int) -> Unit

    /**
     * This second parameterless placeholder is identical to lambda_8 except for its group key.
     * Calling it with any Composer and flags draws nothing.
     */
    @Suppress("UNCHECKED_CAST")
    internal val lambda_11: (Composer, Int) -> Unit = composableLambdaInstance(
        -1643461384, false) { _: Composer, _: Int -> } as (Composer, Int) -> Unit

    /**
     * Screen content with the shared view state and no-op callbacks.
     */
    internal val lambda_12: @Composable ColumnScope.(PaddingValues) -> Unit = { contentPadding ->
        SaleVoidReasonNewScreen(Dp.zero, contentPadding, uiStateData, {}, {})
    }

    /**
     * Panel wrapping [lambda_12].
     */
    internal val lambda_13: @Composable (WindowSizeEnum) -> Unit = { _ ->
        SetPanel(
            content = lambda_12,
        )
    }
}
