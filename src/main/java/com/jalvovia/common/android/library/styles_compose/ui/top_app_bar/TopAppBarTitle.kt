package com.jalvovia.common.android.library.styles_compose.ui.top_app_bar

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme

/**
 * TopAppBar title component
 *
 * Text styled for TopAppBar:
 * - Style: titleMedium
 * - Color: onSurfaceVariant
 * - Max lines: 1 with ellipsis
 *
 * @param text Title text
 * @param modifier Modifier to be applied
 * @param align Text alignment (default: null)
 * @param title Another name of [text]; when given it is shown instead
 *
 */
@Composable
fun TopAppBarTitle(
    text: String = "",
    modifier: Modifier = Modifier,
    align: TextAlign? = null,
    title: String = text,
) {
    // Capped at Int.one lines, with overflow ending in an ellipsis. A null align leaves Text's
    // default alignment.
    Text(
        text = title,
        modifier = modifier,
        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
        textAlign = align,
        overflow = TextOverflow.Ellipsis,
        maxLines = Int.one,
        style = MaterialTheme.typography.titleMedium,
    )
}
