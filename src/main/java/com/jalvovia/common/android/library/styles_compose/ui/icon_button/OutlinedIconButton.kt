/*
 * Draws an outlined icon-only button that switches, with an animated transition, between a
 * clickable Material 3 outlined icon button and a circular loading spinner inside the same border.
 * The public composable resolves the colors and border stroke from its arguments and the theme. It
 * then passes them to one of two private composables, chosen by the loading flag. While loading,
 * the spinner box has no click handler, so taps do nothing until loading turns false.
 */
package com.jalvovia.common.android.library.styles_compose.ui.icon_button

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp

import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariDefaultSize
import com.jalvovia.common.android.library.styles_compose.ui.progress.CircularProgressInfinite

@Composable
fun OutlinedIconButton(
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  icon: ImageVector,
  containerColor: Color = Color.Unspecified,
  contentColor: Color = Color.Unspecified,
  contentDescription: String? = null,
  borderColor: Color = MaterialTheme.ariColorScheme.outline,
  shape: Shape = IconButtonDefaults.outlinedShape,
  size: Dp = MaterialTheme.ariDefaultSize.iconSize,
  loading: Boolean = false,
) {
  // Unspecified container and content colors fall back to transparent and the theme's onSurface.
  // When disabled, the passed colors are ignored: enabled=false gives a transparent container and
  // the theme's disabled color for content.
  val colors = IconButtonDefaults.outlinedIconButtonColors(
    containerColor = if (!enabled) Color.Transparent else containerColor.takeIf { it != Color.Unspecified } ?: Color.Transparent,
    contentColor = if (!enabled) MaterialTheme.ariColorScheme.disabled else contentColor.takeIf { it != Color.Unspecified } ?: MaterialTheme.ariColorScheme.onSurface,
    disabledContentColor = MaterialTheme.ariColorScheme.disabled,
  )
  // Only the width of the library's default border is kept. Its color is replaced below:
  // borderColor applies only while enabled, and the theme outline otherwise.
  val defaultStroke: BorderStroke = IconButtonDefaults.outlinedIconButtonBorder(enabled)
  val stroke = BorderStroke(
    width = defaultStroke.width,
    color = if (enabled) borderColor else MaterialTheme.ariColorScheme.outline,
  )

  // The caller's modifier goes on the animated container, not on either inner state, so it wraps
  // both the button and the spinner.
  AnimatedContent(
    targetState = loading,
    modifier = modifier,
    label = "outlined_icon_button_loading",
  ) { isLoading ->
    if (isLoading) {
      // The spinner state has a fixed iconButtonSize and a circle shape whatever shape was passed.
      // Its color follows contentColor's fallback but skips the disabled rule, so a disabled
      // button that is loading shows an onSurface spinner unless contentColor is given.
      OutlinedIconButtonLoading(
        modifier = Modifier.size(MaterialTheme.ariDefaultSize.iconButtonSize),
        containerColor = Color.Transparent,
        contentColor = contentColor.takeIf { it != Color.Unspecified } ?: MaterialTheme.ariColorScheme.onSurface,
        stroke = stroke,
      )
    } else {
      // defaultMinSize keeps the button at least iconButtonSize on each side but lets it grow,
      // unlike the fixed size of the loading state.
      OutlinedIconButtonContent(
        onClick = onClick,
        modifier = Modifier
          .defaultMinSize(MaterialTheme.ariDefaultSize.iconButtonSize, MaterialTheme.ariDefaultSize.iconButtonSize),
        enabled = enabled,
        colors = colors,
        stroke = stroke,
        shape = shape,
        icon = icon,
        contentDescription = contentDescription,
        size = size,
      )
    }
  }
}

@Composable
private fun OutlinedIconButtonLoading(
  modifier: Modifier,
  containerColor: Color,
  contentColor: Color,
  stroke: BorderStroke,
) {
  Box(
    modifier = modifier
      .background(containerColor, CircleShape)
      .border(stroke, CircleShape),
    contentAlignment = Alignment.Center,
  ) {
    CircularProgressInfinite(color = contentColor)
  }
}

@Composable
private fun OutlinedIconButtonContent(
  onClick: () -> Unit,
  modifier: Modifier,
  enabled: Boolean,
  colors: IconButtonColors,
  stroke: BorderStroke,
  shape: Shape,
  icon: ImageVector,
  contentDescription: String?,
  size: Dp,
) {
  // The fully qualified name calls the Material component rather than this file's public
  // OutlinedIconButton, which would otherwise call itself.
  androidx.compose.material3.OutlinedIconButton(
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    shape = shape,
    colors = colors,
    border = stroke,
  ) {
    // LocalContentColor is provided by the Material button from colors, so the icon takes the
    // enabled or disabled content color resolved above.
    Icon(
      imageVector = icon,
      contentDescription = contentDescription,
      modifier = Modifier.size(size),
      tint = LocalContentColor.current,
    )
  }
}
