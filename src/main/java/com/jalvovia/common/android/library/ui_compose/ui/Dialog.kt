/*
 * Builds a dialog body as Compose UI: an optional leading symbol, a title, a message, custom
 * content and a row of up to two buttons, stacked and centered inside an outlined card. Both
 * Dialog overloads follow the same path. They read the theme's window size class once and use it
 * to pick an outer card modifier (padding, keyboard inset and a width cap) and an inner column
 * padding. They then emit each piece only when its argument is non-null, choosing its top gap by
 * which earlier pieces were shown. The loading flag decides which button shows progress and which
 * buttons are disabled. Two previews render the icon overload on compact and expanded screens.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidthIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_compose.eight
import com.jalvovia.common.android.library.extensions_compose.sixteen
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariSymbolSize
import com.jalvovia.common.android.library.styles_compose.ui.Image
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape
import com.jalvovia.common.android.library.styles_compose.ui.button.Button
import com.jalvovia.common.android.library.styles_compose.ui.button.OutlinedButton
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.ui_compose.R

/**
 * Variant whose leading symbol is an optional vector icon. dismissText and actionText default to
 * string resources that are read during composition, so callers need only supply callbacks. Every
 * nullable argument left null removes its piece entirely, and no space is reserved for it. With no
 * callbacks, no button row is drawn and the card holds only text and content.
 */
@Composable
fun Dialog(
    icon: ImageVector? = null,
    title: String? = null,
    message: String? = null,
    sizeNormal: Boolean = true,
    dismissText: String = stringResource(com.jalvovia.common.android.library.styles_compose.R.string.cancel),
    actionText: String = stringResource(com.jalvovia.common.android.library.styles_compose.R.string.accept),
    loading: Boolean = false,
    actionPrimary: Boolean = true,
    dismissEnabled: Boolean = true,
    actionEnabled: Boolean = true,
    onDismissRequest: (() -> Unit)? = null,
    onActionRequest: (() -> Unit)? = null,
    content: (@Composable ColumnScope.() -> Unit)? = null,
) {
    // Read once and used by both the card and the column modifier choices, so both always agree on
    // the same size class.
    val windowSizes = MaterialTheme.windowSize

    // Compact and Medium fill the width with only 8 or 16 dp of outer padding. Any other size
    // class caps the card at 520 dp, or at 984 dp when sizeNormal is false. Padding comes before
    // widthIn, so it sits outside the card surface. For example, on a 1200 dp wide window with
    // sizeNormal true, padding leaves 1168 dp, widthIn caps that at 520, and fillMaxWidth then
    // fills exactly 520 dp.
    val boxModifier = when (windowSizes) {
        WindowSizeEnum.Compact -> Modifier
            .padding(Dp.eight)
            .imePadding()
            .fillMaxWidth()
            .wrapContentHeight()

        WindowSizeEnum.Medium -> Modifier
            .padding(Dp.sixteen)
            .imePadding()
            .fillMaxWidth()
            .wrapContentHeight()

        else ->
            when (sizeNormal) {
                true -> Modifier
                    .padding(Dp.sixteen)
                    .imePadding()
                    .widthIn(max = 520.dp)
                    .fillMaxWidth()
                    .wrapContentHeight()

                else -> Modifier
                    .padding(Dp.sixteen)
                    .imePadding()
                    .widthIn(max = 984.dp)
                    .fillMaxWidth()
                    .wrapContentHeight()
            }
    }

    OutlinedCard(modifier = boxModifier) {

        // Inner spacing between the card border and its contents. It is uniform except for the
        // wide, non-normal large-window layout, which uses the larger nine step horizontally to
        // match its wider card.
        val columnModifier = when (windowSizes) {
            WindowSizeEnum.Medium, WindowSizeEnum.Compact -> Modifier
                .padding(MaterialTheme.ariPaddingScheme.six)
                .fillMaxWidth()

            else -> when (sizeNormal) {
                true -> Modifier
                    .padding(MaterialTheme.ariPaddingScheme.six)
                    .fillMaxWidth()

                else -> Modifier
                    .padding(
                        vertical = MaterialTheme.ariPaddingScheme.six,
                        horizontal = MaterialTheme.ariPaddingScheme.nine
                    )
                    .fillMaxWidth()
            }
        }

        // The column centers every child horizontally and stacks them from the top, so the gaps
        // below come only from per-item top padding and the spacer.
        Column(
            modifier = columnModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally
        ) {
            // The icon is drawn at the theme's medium symbol size and is always the first item
            // when present.
            if (icon.isNotNull()) {
                Icon(
                    imageVector = icon,
                    size = MaterialTheme.ariSymbolSize.medium
                )
            }
            // The title gets a top gap only when an icon sits above it. Without this check, a
            // title-first dialog would gain extra space under the column padding.
            if (title.isNotNull()) {
                Text(
                    modifier = Modifier
                        .then(
                            when (icon.isNull()) {
                                true -> Modifier
                                else -> Modifier.padding(top = MaterialTheme.ariPaddingScheme.five)
                            }
                        )
                        .fillMaxWidth(),
                    text = title,
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleLarge
                )
            }
            // The message gets the smaller four step gap whenever an icon or a title precedes it.
            // When it is the first item, it gets no gap.
            if (message.isNotNull()) {
                Text(
                    modifier = Modifier
                        .then(
                            when {
                                icon.isNull() && title.isNull() -> Modifier
                                else -> Modifier.padding(top = MaterialTheme.ariPaddingScheme.four)
                            }
                        )
                        .fillMaxWidth(),
                    text = message,
                    color = MaterialTheme.ariColorScheme.onSurface,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium
                )
            }

            // The spacer appears only if some header item was drawn, so content placed alone
            // starts flush with the column padding. The content lambda runs in the column's scope
            // and can therefore use ColumnScope modifiers.
            if (content.isNotNull()) {
                if (icon.isNotNull() || title.isNotNull() || message.isNotNull()) {
                    Spacer(modifier = Modifier.height(height = MaterialTheme.ariPaddingScheme.five))
                }
                content()
            }

            // The row is emitted when at least one callback exists. Its buttons are centered with
            // a four step gap between them.
            if (onDismissRequest.isNotNull() || onActionRequest.isNotNull()) {
                Row(
                    modifier = Modifier
                        .padding(top = MaterialTheme.ariPaddingScheme.six)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(
                        MaterialTheme.ariPaddingScheme.four,
                        androidx.compose.ui.Alignment.CenterHorizontally
                    ),
                    verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                ) {
                    // Loading is shown on a single button. When an action button exists, that
                    // button carries the spinner, and the dismiss button stays clickable (subject
                    // to dismissEnabled) so the user can still cancel. When dismiss is the only
                    // button, it takes the loading state and is disabled while loading. For
                    // example, loading = true with both callbacks gives an enabled dismiss button
                    // and a disabled, spinning action button.
                    if (onDismissRequest.isNotNull()) {
                        OutlinedButton(
                            text = dismissText,
                            onClick = onDismissRequest,
                            enabled = dismissEnabled && when {
                                onActionRequest.isNull() -> loading.not()
                                else -> true
                            },
                            loading = when {
                                onActionRequest.isNull() -> loading
                                else -> false
                            }
                        )
                    }
                    // actionPrimary selects a filled Button or an outlined one. Either way, the
                    // action is disabled while loading, even if actionEnabled is true.
                    if (onActionRequest.isNotNull()) {
                        when (actionPrimary) {
                            true -> Button(
                                text = actionText,
                                onClick = onActionRequest,
                                enabled = actionEnabled && loading.not(),
                                loading = loading
                            )

                            else -> OutlinedButton(
                                text = actionText,
                                onClick = onActionRequest,
                                enabled = actionEnabled && loading.not(),
                                loading = loading
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Same layout and button rules as the icon overload, with three differences. The leading symbol is
 * a required Painter drawn as an Image, so it is always present. Compact and Medium share the 8 dp
 * outer padding. The normal-width large-window case uses requiredWidthIn instead of widthIn.
 */
@Composable
fun Dialog(
    painter: Painter,
    title: String? = null,
    message: String? = null,
    sizeNormal: Boolean = true,
    dismissText: String = stringResource(com.jalvovia.common.android.library.styles_compose.R.string.cancel),
    actionText: String = stringResource(com.jalvovia.common.android.library.styles_compose.R.string.accept),
    loading: Boolean = false,
    actionPrimary: Boolean = true,
    dismissEnabled: Boolean = true,
    actionEnabled: Boolean = true,
    onDismissRequest: (() -> Unit)? = null,
    onActionRequest: (() -> Unit)? = null,
    content: (@Composable ColumnScope.() -> Unit)? = null,
) {
    val windowSizes = MaterialTheme.windowSize

    // Here both compact and medium windows use 8 dp outer padding and fill the available width.
    val boxModifier = when (windowSizes) {
        WindowSizeEnum.Compact, WindowSizeEnum.Medium -> Modifier
            .padding(Dp.eight)
            .imePadding()
            .fillMaxWidth()
            .wrapContentHeight()

        else -> when (sizeNormal) {
            // requiredWidthIn applies its 520 dp limit without being narrowed by the incoming
            // constraints, unlike the widthIn used in the wide branch and in the icon overload.
            true -> Modifier
                .padding(Dp.sixteen)
                .imePadding()
                .requiredWidthIn(max = 520.dp)
                .fillMaxWidth()
                .wrapContentHeight()

            else -> Modifier
                .padding(Dp.sixteen)
                .imePadding()
                .widthIn(max = 984.dp)
                .fillMaxWidth()
                .wrapContentHeight()
        }
    }

    OutlinedCard(modifier = boxModifier) {

        // Same padding choice as the icon overload: the larger nine step applies horizontally only
        // in the wide large-window layout.
        val columnModifier = when (windowSizes) {
            WindowSizeEnum.Medium, WindowSizeEnum.Compact -> Modifier
                .padding(MaterialTheme.ariPaddingScheme.six)
                .fillMaxWidth()

            else -> when (sizeNormal) {
                true -> Modifier
                    .padding(MaterialTheme.ariPaddingScheme.six)
                    .fillMaxWidth()

                else -> Modifier
                    .padding(
                        vertical = MaterialTheme.ariPaddingScheme.six,
                        horizontal = MaterialTheme.ariPaddingScheme.nine
                    )
                    .fillMaxWidth()
            }
        }

        Column(
            modifier = columnModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally
        ) {
            // painter is non-nullable, so this branch runs on every call and the title or message
            // below always receives a top gap.
            if (painter.isNotNull()) {
                Image(
                    painter = painter,
                    size = MaterialTheme.ariSymbolSize.medium
                )
            }
            // The title's gap depends on the painter exactly as it depends on the icon in the
            // other overload.
            if (title.isNotNull()) {
                Text(
                    modifier = Modifier
                        .then(
                            when (painter.isNull()) {
                                true -> Modifier
                                else -> Modifier.padding(top = MaterialTheme.ariPaddingScheme.five)
                            }
                        )
                        .fillMaxWidth(),
                    text = title,
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleLarge
                )
            }
            // The message uses the four step gap unless neither a painter nor a title precedes it.
            if (message.isNotNull()) {
                Text(
                    modifier = Modifier
                        .then(
                            when {
                                painter.isNull() && title.isNull() -> Modifier
                                else -> Modifier.padding(top = MaterialTheme.ariPaddingScheme.four)
                            }
                        )
                        .fillMaxWidth(),
                    text = message,
                    color = MaterialTheme.ariColorScheme.onSurface,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium
                )
            }

            // As in the icon overload, the spacer separates content from any header items. Since
            // the painter is always present, it appears whenever content is given.
            if (content.isNotNull()) {
                if (painter.isNotNull() || title.isNotNull() || message.isNotNull()) {
                    Spacer(modifier = Modifier.height(height = MaterialTheme.ariPaddingScheme.five))
                }
                content()
            }

            // The button row follows the same presence rule: it is drawn only if a dismiss or
            // action callback is supplied.
            if (onDismissRequest.isNotNull() || onActionRequest.isNotNull()) {
                Row(
                    modifier = Modifier
                        .padding(top = MaterialTheme.ariPaddingScheme.six)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(
                        MaterialTheme.ariPaddingScheme.four,
                        androidx.compose.ui.Alignment.CenterHorizontally
                    ),
                    verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                ) {
                    // Same loading hand-off as the icon overload: dismiss shows progress and is
                    // disabled only when it is the sole button.
                    if (onDismissRequest.isNotNull()) {
                        OutlinedButton(
                            text = dismissText,
                            onClick = onDismissRequest,
                            enabled = dismissEnabled && when {
                                onActionRequest.isNull() -> loading.not()
                                else -> true
                            },
                            loading = when {
                                onActionRequest.isNull() -> loading
                                else -> false
                            }
                        )
                    }
                    // The action button's style comes from actionPrimary, and it is disabled
                    // whenever loading is true.
                    if (onActionRequest.isNotNull()) {
                        when (actionPrimary) {
                            true -> Button(
                                text = actionText,
                                onClick = onActionRequest,
                                enabled = actionEnabled && loading.not(),
                                loading = loading
                            )

                            else -> OutlinedButton(
                                text = actionText,
                                onClick = onActionRequest,
                                enabled = actionEnabled && loading.not(),
                                loading = loading
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Renders the icon overload on a compact portrait screen with a long title and message, to show
 * text wrapping at full width with 8 dp outer padding and both default-labelled buttons.
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun UpdaterNewVersionModal_Compact_Preview() {
    PreviewCompactScreen {
        Dialog(
            title = "Lorem Ipsum is simply dummy text of the printing and typesetting industry. Lorem Ipsum has been the industry's standard dummy text ever since the 1500s, when an unknown printer took a galley of type and scrambled it to make a type specimen book.",
            message = "Lorem Ipsum is simply dummy text of the printing and typesetting industry. Lorem Ipsum has been the industry's standard dummy text ever since the 1500s, when an unknown printer took a galley of type and scrambled it to make a type specimen book.",
            onDismissRequest = {},
            onActionRequest = {},
            icon = ImageVector.vectorResource(id = R.drawable.info)
        )
    }
}

/**
 * Same content on an expanded landscape screen. sizeNormal keeps its default, so this shows the
 * 520 dp width cap centered on the wider window.
 */
@PreviewNoUiExpandedLightLandscape
@Composable
private fun UpdaterNewVersionModal_Expanded_Preview() {
    PreviewExpandedScreen {
        Dialog(
            title = "Lorem Ipsum is simply dummy text of the printing and typesetting industry. Lorem Ipsum has been the industry's standard dummy text ever since the 1500s, when an unknown printer took a galley of type and scrambled it to make a type specimen book.",
            message = "Lorem Ipsum is simply dummy text of the printing and typesetting industry. Lorem Ipsum has been the industry's standard dummy text ever since the 1500s, when an unknown printer took a galley of type and scrambled it to make a type specimen book.",
            icon = ImageVector.vectorResource(id = R.drawable.info),
            onDismissRequest = {},
            onActionRequest = {}
        )
    }
}
