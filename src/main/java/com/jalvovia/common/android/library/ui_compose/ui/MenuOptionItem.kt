/*
 * Builds the option cards for a menu laid out in a FlowRow. Each public MenuOptionItem overload
 * only picks its leading graphic and passes the title, message, enabled flag and click handler on
 * to the private MenuOptionItemCard. That card stacks the graphic, title and message in a column
 * inside an outlined card. The FlowRowScope receiver means these functions can only be called from
 * a FlowRow content block.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariSymbolSize

/**
 * One option of a MenuBottomSheet: a card with a pictogram, a title and a short message. Options
 * share each row of the menu in equal parts.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
@JvmName("MenuOptionItemPainter")
fun FlowRowScope.MenuOptionItem(
    title: String,
    message: String,
    painter: Painter,
    enabled: Boolean = true,
    onClick: () -> Unit,
) = MenuOptionItemCard(title, message, enabled, onClick) {
    // The painter is drawn untinted at the theme's standard symbol size, and it has no content
    // description, so the title text carries the meaning.
    Image(painter = painter, contentDescription = null, modifier = Modifier.size(MaterialTheme.ariSymbolSize.standard))
}

/**
 * Same option, when the caller names its pictogram `icon`.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
@JvmName("MenuOptionItemIconPainter")
fun FlowRowScope.MenuOptionItem(
    icon: Painter,
    title: String,
    message: String,
    enabled: Boolean = true,
    onClick: () -> Unit,
) = MenuOptionItem(title = title, message = message, painter = icon, enabled = enabled, onClick = onClick)

/**
 * Same option with a vector icon in place of the pictogram.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.MenuOptionItem(
    icon: ImageVector,
    title: String,
    message: String,
    enabled: Boolean = true,
    onClick: () -> Unit,
) = MenuOptionItemCard(title, message, enabled, onClick) {
    // Unlike the painter overload, the vector is tinted with the primary color and no size is set,
    // so Icon picks its own size.
    Icon(imageVector = icon, contentDescription = null, tint = MaterialTheme.ariColorScheme.primary)
}

/**
 * The leading slot lets both drawing overloads share one layout, and it is always drawn above the
 * title.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun FlowRowScope.MenuOptionItemCard(
    title: String,
    message: String,
    enabled: Boolean,
    onClick: () -> Unit,
    leading: @Composable () -> Unit,
) {
    // Weight 1f splits a row's leftover width between weighted items: three cards on a row each
    // get a third. When enabled is false, the card takes no clicks.
    OutlinedCard(
        onClick = onClick,
        modifier = Modifier.weight(1f),
        enabled = enabled,
    ) {
        // The padding four insets the content, and spacedBy two puts a gap between the graphic,
        // title and message.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(MaterialTheme.ariPaddingScheme.four),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
        ) {
            leading()
            // The title uses onSurface and the message the softer onSurfaceVariant, so the title
            // stands out.
            Text(text = title, style = MaterialTheme.typography.titleSmall, color = MaterialTheme.ariColorScheme.onSurface)
            Text(text = message, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.ariColorScheme.onSurfaceVariant)
        }
    }
}

/**
 * An empty slot the size of one option, so an odd last option keeps the width of the others.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.MenuOptionItem() = androidx.compose.foundation.layout.Spacer(modifier = Modifier.weight(1f))
