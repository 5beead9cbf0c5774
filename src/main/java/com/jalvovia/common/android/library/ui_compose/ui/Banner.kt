/*
 * Renders an alert-style message bar: a rounded surface holding a row with an optional leading
 * icon, a centered label and an optional trailing icon button. The first Banner overload only
 * turns a ColorStatusDefault (Alert by default) into a ColorStatus through colorStatus() and hands
 * every argument to the second overload, which does all the drawing. The enabled flag picks the
 * colors and is also passed to the icon and the button, and the theme's window size decides the
 * padding and spacing. Four previews draw the same five banner variants under each window size.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_compose.eight
import com.jalvovia.common.android.library.extensions_compose.sixteen
import com.jalvovia.common.android.library.extensions_compose.thirtyTwo
import com.jalvovia.common.android.library.extensions_compose.twelve
import com.jalvovia.common.android.library.styles_compose.AriTheme
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatus
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.IconButton
import com.jalvovia.common.android.library.styles_compose.windowSize

/**
 * Component utilizado para apresentar informações ao usuário do tipo alerta
 *
 * @param label é o texto da mensagem apresentada
 * @param modifier é o modificador visual do Composable
 * @param leadingIcon é o ícone a ser apresentado no início da mensagem
 * @param trailingIcon é o ícone a ser apresentado no final da mensagem
 * @param trailingIconOnClick actionEnum a ser disparada pela interação com o ícone localizado no final da mensagem
 * @param csd é o status que indicará a escolha de cores para a mensagem
 * @param enabled indica se o usuário pode interagir com o componente
 *
 */
@Composable
fun Banner(
    label: String,
    modifier: Modifier = Modifier,
    leadingIcon: ImageVector? = null,
    trailingIcon: ImageVector? = null,
    trailingIconOnClick: (() -> Unit)? = null,
    csd: ColorStatusDefault = ColorStatusDefault.Alert,
    enabled: Boolean = true
) = Banner(
    label = label,
    colorStatus = csd.colorStatus(),
    modifier = modifier,
    leadingIcon = leadingIcon,
    trailingIcon = trailingIcon,
    trailingIconOnClick = trailingIconOnClick,
    enabled = enabled
)

/**
 * Component utilizado para apresentar informações ao usuário do tipo alerta
 *
 * @param label é o texto da mensagem apresentada
 * @param colorStatus é o tipo de status que determina a cor do Composable
 * @param modifier é o modificador visual do Composable
 * @param leadingIcon é o ícone a ser apresentado no início da mensagem
 * @param trailingIcon é o ícone a ser apresentado no final da mensagem
 * @param trailingIconOnClick actionEnum a ser disparada pela interação com o ícone localizado no final da mensagem
 * @param enabled indica se o usuário pode interagir com o componente
 *
 */
@Composable
fun Banner(
    label: String,
    colorStatus: ColorStatus,
    modifier: Modifier = Modifier,
    leadingIcon: ImageVector? = null,
    trailingIcon: ImageVector? = null,
    trailingIconOnClick: (() -> Unit)? = null,
    enabled: Boolean = true
) {

    // When enabled, both colors come from the given colorStatus's alert pair. When disabled,
    // colorStatus is ignored and the theme's surfaceDisabled and disabled colors are used instead,
    // so every status looks the same when disabled.
    val containerColor = if (enabled) colorStatus.alertContainerColor().value else MaterialTheme.ariColorScheme.surfaceDisabled
    val contentColor = if (enabled) colorStatus.alertContentColor().value else MaterialTheme.ariColorScheme.disabled

    // The contentColor given here becomes LocalContentColor for everything inside the Surface. The
    // leading icon's tint reads it below, so that icon follows the enabled or disabled color
    // without receiving it as a parameter.
    Surface(
        modifier = modifier,
        shape = MaterialTheme.shapes.medium,
        color = containerColor,
        contentColor = contentColor
    ) {

        // Only WindowSizeEnum.Totem changes the layout: it gets Dp.thirtyTwo padding on both axes
        // and Dp.sixteen between children. Every other window size gets Dp.twelve padding and
        // Dp.eight spacing. Because the row fills the width, spacedBy with CenterHorizontally
        // groups the children and centers them as a block when they do not use all the space.
        Row(
            modifier = Modifier
                .padding(
                    horizontal = MaterialTheme.windowSize.let { if (it == WindowSizeEnum.Totem) Dp.thirtyTwo else Dp.twelve },
                    vertical = MaterialTheme.windowSize.let { if (it == WindowSizeEnum.Totem) Dp.thirtyTwo else Dp.twelve },
                )
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(
                space = MaterialTheme.windowSize.let { if (it == WindowSizeEnum.Totem) Dp.sixteen else Dp.eight },
                alignment = Alignment.CenterHorizontally
            )
        ) {
            // The leading icon is optional: with a null leadingIcon the row starts directly with
            // the label.
            if (leadingIcon.isNotNull()) {
                // The tint is read from LocalContentColor, which the Surface above set to
                // contentColor.
                Icon(
                    imageVector = leadingIcon,
                    tint = LocalContentColor.current,
                    enabled = enabled
                )
            }

            // Compose measures weighted children after the unweighted ones, so the icons get their
            // size first and the label gets what is left. With fill set to false the label may be
            // narrower than that share, which keeps a short label centered next to the icons. A
            // long label wraps inside the remaining width instead of pushing the trailing button
            // out of the row.
            Text(
                text = label,
                modifier = Modifier.weight(weight = Float.one, fill = false),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelLarge
            )

            // The trailing button needs both an icon and a click handler. If either one is null
            // the button is left out, so a trailingIcon passed without trailingIconOnClick shows
            // nothing.
            if (trailingIcon.isNotNull() && trailingIconOnClick.isNotNull()) {
                IconButton(
                    icon = trailingIcon,
                    enabled = enabled,
                    onClick = trailingIconOnClick
                )
            }
        }
    }
}

/**
 * Dark-mode preview on a 500 x 300 dp canvas for the Compact window size.
 */
@Preview(
    name = "Compact",
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    heightDp = 300,
    widthDp = 500
)
@Composable
private fun Banner_Compact_Preview() = AriTheme(windowSize = WindowSizeEnum.Compact) {
    // The status is resolved once and shared by all five banners, which call the ColorStatus
    // overload directly.
    val color = ColorStatusDefault.Alert.colorStatus()
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Smallest case: only a label and a color, with no icons and the default modifier.
        Banner(
            label = "Texto para informação do usuário",
            colorStatus = color
        )

        // Leading icon only. There is no trailing button because no trailing icon or handler is
        // given.
        Banner(
            label = "Texto para informação do usuário",
            modifier = Modifier.fillMaxWidth(),
            leadingIcon = Icons.Filled.Info,
            colorStatus = color
        )

        // The empty lambda is required here, because without a handler the trailing icon would not
        // be drawn.
        Banner(
            label = "Texto para informação do usuário",
            modifier = Modifier.fillMaxWidth(),
            trailingIcon = Icons.Filled.Info,
            trailingIconOnClick = {},
            colorStatus = color
        )

        // Full layout with both icons, showing how the weighted label sits between them.
        Banner(
            label = "Texto para informação do usuário",
            modifier = Modifier.fillMaxWidth(),
            leadingIcon = Icons.Filled.Info,
            trailingIcon = Icons.Filled.Info,
            trailingIconOnClick = {},
            colorStatus = color
        )

        // Disabled variant: true.not() is false, which switches to the theme's disabled colors and
        // passes enabled false to the icon and the button.
        Banner(
            label = "Texto para informação do usuário",
            modifier = Modifier.fillMaxWidth(),
            leadingIcon = Icons.Filled.Info,
            trailingIcon = Icons.Filled.Info,
            trailingIconOnClick = {},
            colorStatus = color,
            enabled = true.not()
        )
    }
}

/**
 * Dark-mode preview on a 798 x 500 dp canvas for the Medium window size.
 */
@Preview(
    name = "Medium",
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    heightDp = 500,
    widthDp = 798
)
@Composable
private fun Banner_Medium_Preview() = AriTheme(windowSize = WindowSizeEnum.Medium) {
    val color = ColorStatusDefault.Alert.colorStatus()
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Same five variants as the Compact preview, in the same order: plain, leading, trailing,
        // both, and disabled.
        Banner(
            label = "Texto para informação do usuário",
            colorStatus = color
        )

        Banner(
            label = "Texto para informação do usuário",
            modifier = Modifier.fillMaxWidth(),
            leadingIcon = Icons.Filled.Info,
            colorStatus = color
        )

        Banner(
            label = "Texto para informação do usuário",
            modifier = Modifier.fillMaxWidth(),
            trailingIcon = Icons.Filled.Info,
            trailingIconOnClick = {},
            colorStatus = color
        )

        Banner(
            label = "Texto para informação do usuário",
            modifier = Modifier.fillMaxWidth(),
            leadingIcon = Icons.Filled.Info,
            trailingIcon = Icons.Filled.Info,
            trailingIconOnClick = {},
            colorStatus = color
        )

        Banner(
            label = "Texto para informação do usuário",
            modifier = Modifier.fillMaxWidth(),
            leadingIcon = Icons.Filled.Info,
            trailingIcon = Icons.Filled.Info,
            trailingIconOnClick = {},
            colorStatus = color,
            enabled = true.not()
        )
    }
}

/**
 * Dark-mode preview on a 1280 x 500 dp canvas for the Expanded window size.
 */
@Preview(
    name = "Expanded",
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    heightDp = 500,
    widthDp = 1280
)
@Composable
private fun Banner_Expanded_Preview() = AriTheme(windowSize = WindowSizeEnum.Expanded) {
    val color = ColorStatusDefault.Alert.colorStatus()
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The five variants repeat in the same order as the other previews.
        Banner(
            label = "Texto para informação do usuário",
            colorStatus = color
        )

        Banner(
            label = "Texto para informação do usuário",
            modifier = Modifier.fillMaxWidth(),
            leadingIcon = Icons.Filled.Info,
            colorStatus = color
        )

        Banner(
            label = "Texto para informação do usuário",
            modifier = Modifier.fillMaxWidth(),
            trailingIcon = Icons.Filled.Info,
            trailingIconOnClick = {},
            colorStatus = color
        )

        Banner(
            label = "Texto para informação do usuário",
            modifier = Modifier.fillMaxWidth(),
            leadingIcon = Icons.Filled.Info,
            trailingIcon = Icons.Filled.Info,
            trailingIconOnClick = {},
            colorStatus = color
        )

        Banner(
            label = "Texto para informação do usuário",
            modifier = Modifier.fillMaxWidth(),
            leadingIcon = Icons.Filled.Info,
            trailingIcon = Icons.Filled.Info,
            trailingIconOnClick = {},
            colorStatus = color,
            enabled = true.not()
        )
    }
}

/**
 * Portrait preview on an 800 x 1280 dp canvas for the Totem window size, in dark mode.
 */
@Preview(
    name = "Totem",
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    heightDp = 1280,
    widthDp = 800
)
@Composable
private fun Banner_Totem_Preview() = AriTheme(windowSize = WindowSizeEnum.Totem) {
    val color = ColorStatusDefault.Alert.colorStatus()
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The same five variants again, so each one can be compared directly with its non-Totem
        // layout.
        Banner(
            label = "Texto para informação do usuário",
            colorStatus = color
        )

        Banner(
            label = "Texto para informação do usuário",
            modifier = Modifier.fillMaxWidth(),
            leadingIcon = Icons.Filled.Info,
            colorStatus = color
        )

        Banner(
            label = "Texto para informação do usuário",
            modifier = Modifier.fillMaxWidth(),
            trailingIcon = Icons.Filled.Info,
            trailingIconOnClick = {},
            colorStatus = color
        )

        Banner(
            label = "Texto para informação do usuário",
            modifier = Modifier.fillMaxWidth(),
            leadingIcon = Icons.Filled.Info,
            trailingIcon = Icons.Filled.Info,
            trailingIconOnClick = {},
            colorStatus = color
        )

        // With the larger spacing, the disabled case shows the theme's disabled colors on both
        // icons and the surface.
        Banner(
            label = "Texto para informação do usuário",
            modifier = Modifier.fillMaxWidth(),
            leadingIcon = Icons.Filled.Info,
            trailingIcon = Icons.Filled.Info,
            trailingIconOnClick = {},
            colorStatus = color,
            enabled = true.not()
        )
    }
}
