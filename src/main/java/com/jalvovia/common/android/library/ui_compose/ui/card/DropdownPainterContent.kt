package com.jalvovia.common.android.library.ui_compose.ui.card

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.localAriLabelColor
import com.jalvovia.common.android.library.styles_compose.theme.localAriValueColor
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.styles_compose.weightRow
import kotlin.text.isBlank

/**
 * A dropdown content component that places an icon before the selected label and displays the
 * selected label inline with the value text in the field area.
 *
 * | field area (active) | field area (not active) |
 * |----------------|---------------------|
 * | placeholder | label & value     |
 *
 * @property label Displays the selected label.
 * @param leadingIcon The icon displayed to the left of the label text, clipped to the small shape.
 * @param value The value displayed after the label.
 */
internal class DropdownPainterContent(
    private val placeholder: String,
    private val label: String,
    private val leadingIcon: Painter?,
    private val value: String,
    private val enabled: Boolean
) {

    /**
     * ComposableNaming is suppressed because this composable is the lowercase operator invoke, so
     * callers render an instance like a function, e.g. content(scope, active).
     */
    @SuppressLint("ComposableNaming")
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        active: Boolean
    ) {
        if (active) {
            // A blank placeholder, meaning empty or whitespace only, falls back to the label. For
            // example, placeholder "  " with label "Size" shows "Size", so the active field is
            // never visibly empty.
            val hint = when {
                placeholder.isBlank() -> label
                else -> placeholder
            }
            Text(
                text = hint,
                modifier = Modifier
                    .fillMaxWidth(),
                color = localAriLabelColor.current,
                style = MaterialTheme.typography.labelLarge
            )

        } else {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // A null painter adds no child, and spacedBy then leaves no gap before the label.
                leadingIcon?.let {
                    Icon(
                        painter = it,
                        modifier = Modifier
                            .clip(MaterialTheme.shapes.small),
                        enabled = enabled,
                    )
                }


                Text(
                    modifier = Modifier.weightRow(),
                    text = label,
                    color = localAriLabelColor.current,
                    style = MaterialTheme.typography.labelLarge,
                )
                // The value shares labelLarge with the label, and only its color sets it apart.
                Text(
                    text = value,
                    color = localAriValueColor.current,
                    style = MaterialTheme.typography.labelLarge,
                )
            }
        }
    }

}
