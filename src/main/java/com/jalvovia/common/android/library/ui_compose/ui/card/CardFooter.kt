/*
 * Renders a full-width card footer: a themed surface background holding one centered button that
 * calls the caller's onClick, plus an optional outline-colored divider. The filled flag picks a
 * solid or outlined button, and both styles get the same label and optional icon.
 */
package com.jalvovia.common.android.library.ui_compose.ui.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.button.Button
import com.jalvovia.common.android.library.styles_compose.ui.button.OutlinedButton

@Composable
fun CardFooter(
    onClick: () -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    icon: ImageVector? = null,
    showDivider: Boolean = false,
    filled: Boolean = false
) {
    // The caller's modifier comes first, so its constraints apply before the surface background
    // and full width are added.
    Box(modifier = modifier
        .background(MaterialTheme.ariColorScheme.surface)
        .fillMaxWidth()) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MaterialTheme.ariPaddingScheme.five,)
                .padding(top = MaterialTheme.ariPaddingScheme.three, bottom = MaterialTheme.ariPaddingScheme.five),
            contentAlignment = Alignment.Center
        ) {
            if (filled) Button(onClick = onClick, text = label, icon = icon)
            else OutlinedButton(onClick = onClick, text = label, icon = icon)
        }
        // As a second Box child, the divider sits at the top of the outer box, overlapping the
        // padded content rather than stacking beneath it.
        if (showDivider) HorizontalDivider(color = MaterialTheme.ariColorScheme.outline)
    }
}
