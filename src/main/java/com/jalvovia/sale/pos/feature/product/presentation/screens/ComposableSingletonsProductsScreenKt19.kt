/*
 * Shows either the outlined minus-circle or the outlined add-circle icon inside an animated
 * content block, decided each recomposition by the showMinus flag it receives.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.addCircle
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.minusCircle
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon

internal object ComposableSingletonsProductsScreenKt19 {
  @Composable
  operator fun invoke(
    animatedContentScope: AnimatedContentScope,
    showMinus: Boolean
  ) {
    // Exactly one of the two icons is composed per call; for example, showMinus = false yields the
    // addCircle icon.
    if (showMinus) {
      Icon(imageVector = AriIcons.Icons.Outlined.EssentionalUI.minusCircle)
    } else {
      Icon(imageVector = AriIcons.Icons.Outlined.EssentionalUI.addCircle)
    }
  }
}
