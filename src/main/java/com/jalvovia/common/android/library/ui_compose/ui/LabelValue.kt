/*
 * Two composables show a label above a value. The overload taking a value string builds a row with
 * an optional icon and a single-line text, then hands it as content to the overload taking
 * content. That overload resolves the label, value and icon colors from LabelValueColors using
 * enabled, focused and error. It provides them through composition locals, draws the label, then
 * runs the content below it in a column, so the content picks up the colors.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow

import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.isNotNullOrBlank
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriIconColor
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriLabelColor
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriValueColor
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon

/**
 * The icon is drawn only when non-null, before the text, with ariPaddingScheme.two between them;
 * the value uses the given overflow, Ellipsis by default.
 */
@Composable
fun LabelValue(
    value: String,
    modifier: Modifier = Modifier,
    label: String? = null,
    icon: ImageVector? = null,
    colors: LabelValueColors = LabelValueDefaults.colors(),
    enabled: Boolean = true,
    error: Boolean = false,
    focused: Boolean = false,
    overflow: TextOverflow = TextOverflow.Ellipsis,
) {
    // The row lambda runs inside the other overload's CompositionLocalProvider, which is why the
    // icon and text read their colors from locals.
    LabelValue(
        modifier = modifier,
        label = label,
        colors = colors,
        enabled = enabled,
        error = error,
        focused = focused,
        content = {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
                modifier = Modifier,
            ) {
                if (icon.isNotNull()) Icon(
                    imageVector = icon,
                    tint = LocalAriIconColor.current,
                )

                // The color comes from LocalAriValueColor rather than from colors directly, so it
                // follows the enabled, focused and error state.
                Text(
                    text = value,
                    color = LocalAriValueColor.current,
                    overflow = overflow,
                    maxLines = Int.one,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        },
    )
}

@Composable
fun LabelValue(
    modifier: Modifier = Modifier,
    label: String? = null,
    colors: LabelValueColors = LabelValueDefaults.colors(),
    enabled: Boolean = true,
    error: Boolean = false,
    focused: Boolean = false,
    content: @Composable () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.one),
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        // focused is passed as selected, so a focused item gets the colors LabelValueColors gives
        // for the selected state.
        CompositionLocalProvider(
            LocalAriLabelColor provides colors.labelColor(
                enabled = enabled,
                selected = focused,
                error = error,
            ).value,
            LocalAriValueColor provides colors.valueColor(
                enabled = enabled,
                selected = focused,
                error = error,
            ).value,
            LocalAriIconColor provides colors.iconColor(
                enabled = enabled,
                selected = focused,
                error = error,
            ).value,
        ) {
            // The label is added only when isNotNullOrBlank passes; otherwise the column holds
            // just the content.
            if (label.isNotNullOrBlank()) Label(
                text = label,
                color = LocalAriLabelColor.current,
            )

            // content is called last and inside the provider, so it sits below the label and sees
            // the provided colors; outside the provider it would read the outer values.
            content()
        }
    }
}

@PreviewNoUiCompactLightPortrait
@Composable
private fun LabelValue_Compact_Preview() {
    PreviewCompactScreen {

    }
}
