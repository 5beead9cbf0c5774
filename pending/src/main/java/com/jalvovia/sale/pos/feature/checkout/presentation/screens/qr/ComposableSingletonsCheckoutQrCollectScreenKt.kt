/*
 * Keeps the QR collect screen's stateless composable pieces as singleton lambdas: a fixed top bar
 * title and a QR display slot. The slot takes a nullable Bitmap and sits centred at the top below
 * a theme padding. It shows either a shimmer box or the bitmap itself, so callers only pass the
 * current bitmap. Its AnimatedContentScope receiver and Bitmap? parameter match the content slot
 * of Compose's AnimatedContent, so the placeholder-to-image swap can be animated.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens.qr

import android.graphics.Bitmap

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.Dp

import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_compose.one
import com.jalvovia.common.android.library.extensions_compose.twoHundredForty
import com.jalvovia.common.android.library.styles_compose.shimmerEffect
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBarTitle

object `ComposableSingletons$CheckoutQrCollectScreenKt` {
  internal val lambda_1: @Composable () -> Unit = {
        TopAppBarTitle(title = "Cobro con Qr")
  }

  // Shows a shimmer placeholder until the QR bitmap is available
  internal val lambda_2: @Composable AnimatedContentScope.(Bitmap?) -> Unit = { bitmap: Bitmap? ->
      Box(modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.four).fillMaxWidth(), contentAlignment = Alignment.TopCenter, content = {
        if (bitmap.isNull()){
          // The placeholder uses the same 240 dp size and medium shape as the image, so the layout
          // keeps its footprint when the bitmap arrives.
          Box(modifier = Modifier.size(Dp.twoHundredForty).shimmerEffect(shape = MaterialTheme.shapes.medium))
        } else {
          // The border is drawn around the 240 dp area, and clip rounds the image to the medium
          // shape.
          Image(bitmap = bitmap.asImageBitmap(), contentDescription = null, modifier = Modifier.border(width = Dp.one, color = MaterialTheme.ariColorScheme.outline, shape = MaterialTheme.shapes.medium).size(Dp.twoHundredForty).clip(shape = MaterialTheme.shapes.medium))
        }
      })
  }
}
