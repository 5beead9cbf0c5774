/*
 * Chooses between two CheckCircle icons from the checked flag and gives the caller's modifier to
 * whichever is drawn.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale_void

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.filled.essentionalui.CheckCircle
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.CheckCircle
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon

/**
 * Check mark of a selectable void row: the filled circle when checked, the outlined one in the
 * theme's outline colour otherwise.
 */
@Composable
internal fun SaleVoidItemChecked(
    checked: Boolean,
    modifier: Modifier = Modifier,
) {
    if (checked) {
        // No tint is passed here, so the filled icon uses whatever tint Icon applies by default.
        Icon(AriIcons.Icons.Filled.EssentionalUI.CheckCircle, modifier = modifier)
    } else {
        // Only the icon and its tint differ between branches; the modifier is the same in both.
        Icon(AriIcons.Icons.Outlined.EssentionalUI.CheckCircle, modifier = modifier, tint = MaterialTheme.ariColorScheme.outline)
    }
}
