/*
 * Holds ready-made composable lambdas as shared singleton values, so each block is created once
 * and is not rebuilt on every call. The values are independent of each other. One draws a labeled
 * row, two switch an icon on a Boolean inside animated content, two draw a footer and two draw
 * nothing. None keeps state beyond a remembered accept callback.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.sheet.side

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.add
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.pen
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.sale
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriIconColor
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriTextColor
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.ui_compose.ui.Footer

/**
 * Keeps the lambdas as vals of one object, so every caller that reads a value gets the same
 * instance.
 */
internal object `ComposableSingletons$RegistrySaleProductSetupSideSheetKt` {

    /**
     * Draws a full-width row with a sale icon and a label, spaced by the theme's padding step
     * three and vertically centered. Icon and text colors are read from the composition locals
     * where the row is drawn.
     */
    internal val lambda_1: @Composable ColumnScope.() -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = AriIcons.Icons.Outlined.Money.sale,
                tint = LocalAriIconColor.current
            )
            Text(
                text = "Afecto a descuento global",
                style = MaterialTheme.typography.labelLarge,
                color = LocalAriTextColor.current
            )
        }
    }

    /**
     * Content for animated Boolean state: true shows the add icon and false shows the pen icon, so
     * flipping the value lets the surrounding animation swap between them.
     */
    internal val lambda_2: @Composable AnimatedContentScope.(Boolean) -> Unit = { it: Boolean ->
        if (it) {
            Icon(
                imageVector = AriIcons.Icons.Outlined.EssentionalUI.add,
                tint = LocalAriIconColor.current
            )
        } else {
            Icon(
                imageVector = AriIcons.Icons.Outlined.MessagesConversation.pen,
                tint = LocalAriIconColor.current
            )
        }
    }

    /**
     * Same mapping as lambda_2: true gives the add icon and false gives the pen icon.
     */
    internal val lambda_3: @Composable AnimatedContentScope.(Boolean) -> Unit = { it: Boolean ->
        if (it) {
            Icon(
                imageVector = AriIcons.Icons.Outlined.EssentionalUI.add,
                tint = LocalAriIconColor.current
            )
        } else {
            Icon(
                imageVector = AriIcons.Icons.Outlined.MessagesConversation.pen,
                tint = LocalAriIconColor.current
            )
        }
    }

    /**
     * Draws a Footer with the accept button enabled. remember keeps one empty accept callback
     * across recompositions, so Footer receives the same instance each time.
     */
    internal val lambda_4: @Composable (Function1<() -> Unit, Unit>) -> Unit = { it: Function1<() -> Unit, Unit> ->
        Footer(
            acceptButtonState = true,
            onAccept = remember { {} }
        )
    }

    /**
     * Takes a callback-taking function and a Dp but emits nothing, so it serves as an empty column
     * body.
     */
    internal val lambda_5: @Composable ColumnScope.(Function1<() -> Unit, Unit>, Dp) -> Unit = { _, _ -> }

    /**
     * Same as lambda_4: an enabled accept button with a remembered empty handler.
     */
    internal val lambda_6: @Composable (Function1<() -> Unit, Unit>) -> Unit = { it: Function1<() -> Unit, Unit> ->
        Footer(
            acceptButtonState = true,
            onAccept = remember { {} }
        )
    }

    /**
     * Same as lambda_5: an empty column body.
     */
    internal val lambda_7: @Composable ColumnScope.(Function1<() -> Unit, Unit>, Dp) -> Unit = { _, _ -> }
}
