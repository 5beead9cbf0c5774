/*
 * Draws one outlined circle icon as content for an animated transition, choosing minus or add from
 * a single boolean so the icon can swap when that flag changes.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.addCircle
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.minusCircle
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon

internal object ComposableSingletonsProductsScreenKt18 {
  @Composable
  operator fun invoke(
    animatedContentScope: AnimatedContentScope,
    showMinus: Boolean
  ) {
    // A true showMinus renders minusCircle and false renders addCircle; no other icon or empty
    // state is possible.
    if (showMinus) {
      Icon(imageVector = AriIcons.Icons.Outlined.EssentionalUI.minusCircle)
    } else {
      Icon(imageVector = AriIcons.Icons.Outlined.EssentionalUI.addCircle)
    }
  }
}
