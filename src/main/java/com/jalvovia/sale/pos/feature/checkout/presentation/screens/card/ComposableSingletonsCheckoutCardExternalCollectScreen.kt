/*
 * Provides shared composable lambdas for a card collection screen: one renders a fixed Spanish top
 * bar title, and four render the same check-circle icon. The icon lambdas take
 * AnimatedVisibilityScope as receiver, so they fit only where that scope is given, such as
 * AnimatedVisibility content, though their bodies never use it. Each icon reads padding and colors
 * from MaterialTheme's ari schemes during composition, so a theme change reaches them without new
 * lambdas. As vals of an object, each lambda is created once and reused by every caller.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens.card

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.filled.essentionalui.checkCircle
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBarTitle

object `ComposableSingletons$CheckoutCardExternalCollectScreenKt` {
    /**
     * The title text is fixed and takes no parameter, so changing it means editing this string.
     */
    internal val lambda_1: @Composable () -> Unit = {
        TopAppBarTitle("Cobro manual con tarjeta de crédito o débito")
    }

    /**
     * Padding comes before background, so the circular inversePrimary fill sits inside the padded
     * area, and the end and bottom padding stay as uncolored margin.
     */
    internal val lambda_2: @Composable AnimatedVisibilityScope.() -> Unit = {
        Icon(
            AriIcons.Icons.Filled.EssentionalUI.checkCircle,
            Modifier
                .padding(end = MaterialTheme.ariPaddingScheme.three, bottom = MaterialTheme.ariPaddingScheme.three)
                .background(MaterialTheme.ariColorScheme.inversePrimary, CircleShape),
            tint = MaterialTheme.ariColorScheme.primary
        )
    }

    /**
     * This has the same icon, modifier chain and tint as lambda_2, so a change to one icon's look
     * must be repeated in each copy to keep them matching.
     */
    internal val lambda_3: @Composable AnimatedVisibilityScope.() -> Unit = {
        Icon(
            AriIcons.Icons.Filled.EssentionalUI.checkCircle,
            Modifier
                .padding(end = MaterialTheme.ariPaddingScheme.three, bottom = MaterialTheme.ariPaddingScheme.three)
                .background(MaterialTheme.ariColorScheme.inversePrimary, CircleShape),
            tint = MaterialTheme.ariColorScheme.primary
        )
    }

    internal val lambda_4: @Composable AnimatedVisibilityScope.() -> Unit = {
        Icon(
            AriIcons.Icons.Filled.EssentionalUI.checkCircle,
            Modifier
                .padding(end = MaterialTheme.ariPaddingScheme.three, bottom = MaterialTheme.ariPaddingScheme.three)
                .background(MaterialTheme.ariColorScheme.inversePrimary, CircleShape),
            tint = MaterialTheme.ariColorScheme.primary
        )
    }

    /**
     * The tint uses primary against the inversePrimary circle, the pairing that all four icon
     * lambdas share.
     */
    internal val lambda_5: @Composable AnimatedVisibilityScope.() -> Unit = {
        Icon(
            AriIcons.Icons.Filled.EssentionalUI.checkCircle,
            Modifier
                .padding(end = MaterialTheme.ariPaddingScheme.three, bottom = MaterialTheme.ariPaddingScheme.three)
                .background(MaterialTheme.ariColorScheme.inversePrimary, CircleShape),
            tint = MaterialTheme.ariColorScheme.primary
        )
    }
}
