/*
 * Shows the frying pan Lottie animation from the shared lotties raw resources, sized to the
 * theme's default icon size and looping endlessly.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens

import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.jalvovia.common.android.library.lotties.R
import com.jalvovia.common.android.library.styles_compose.theme.ariDefaultSize

/**
 * rememberLottieComposition loads the raw resource asynchronously, so composition stays null until
 * loading finishes and nothing is drawn before then. IterateForever keeps the animation looping
 * for as long as this stays composed.
 */
internal val PreparationOrderFirePendingLottie: @Composable () -> Unit = {
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.lottie_animation_frying_pan)
    )

    LottieAnimation(
        composition = composition,
        modifier = Modifier.size(MaterialTheme.ariDefaultSize.iconSize),
        iterations = LottieConstants.IterateForever,
    )
}
