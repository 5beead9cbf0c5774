/*
 * Shows an endlessly looping Lottie progress animation from a raw resource, tinted in the theme's
 * primary color and drawn at a fixed size. The composition is loaded and remembered first. The
 * color overrides are built next and passed to LottieAnimation together with the loaded
 * composition.
 */
package com.jalvovia.base.android.library.base_compose.features.base.presentation.screens

import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty
import com.jalvovia.common.android.library.lotties.R
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariSymbolSize

@Composable
fun AriLoader(modifier: Modifier = Modifier, size: Dp = MaterialTheme.ariSymbolSize.extraLarge) {
  // The composition loads asynchronously, so this delegate is null until it is ready and
  // LottieAnimation draws nothing until then.
  val composition by rememberLottieComposition(
    LottieCompositionSpec.RawRes(R.raw.lottie_animation_ari_progress_infinite)
  )
  // The "**" key path matches every layer, so all fill and stroke colors are replaced with the
  // theme primary and the animation shows in one color whatever colors the file holds.
  val dynamicProperties = rememberLottieDynamicProperties(
    rememberLottieDynamicProperty(
      property = LottieProperty.COLOR,
      value = MaterialTheme.ariColorScheme.primary.toArgb(),
      keyPath = arrayOf("**")
    ),
    rememberLottieDynamicProperty(
      property = LottieProperty.STROKE_COLOR,
      value = MaterialTheme.ariColorScheme.primary.toArgb(),
      keyPath = arrayOf("**")
    )
  )
  // requiredSize forces exactly this size even if the parent's constraints are tighter or looser.
  LottieAnimation(
    composition = composition,
    iterations = LottieConstants.IterateForever,
    dynamicProperties = dynamicProperties,
    modifier = modifier
      .requiredSize(size)
  )
}
