/*
 * Shows onboarding content in a modal that does not scroll. OnBoardingModal passes the caller's
 * dismiss callback straight to Modal. OnBoardingPage lays out one page as a looping Lottie
 * animation, the ari symbol, a title and a message, and changes its side padding with the window
 * size. The two previews render the modal in a compact window and in an expanded one.
 */
package com.jalvovia.sale.pos.feature.on_boarding.presentation.modal

import androidx.annotation.RawRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.symbols.ari
import com.jalvovia.common.android.library.styles_compose.AriTheme
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariSymbolSize
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.ui_compose.ui.Modal
import com.jalvovia.sale.pos.feature.on_boarding.R

/**
 * Shows the onboarding pages (the pager card held by ComposableSingletonsOnBoardingModalKt); its skip
 * button and the last page's button dismiss it through the caller's onDismissRequest.
 */
@Composable
fun OnBoardingModal(onDismissRequest: () -> Unit) = Modal(
    onDismissRequest = onDismissRequest, scrollable = false, content = ComposableSingletonsOnBoardingModalKt.`lambda-2`
)

/**
 * Lays out one page from a raw Lottie resource id, a title and a message. Children are stacked
 * from the top and aligned to the start edge. Only the animation has a weight, so it takes
 * whatever height the icon and texts leave.
 */
@Composable
internal fun OnBoardingPage(
    @RawRes rawRes: Int,
    title: String,
    message: String
) = Column(
    // Compact windows get no side padding
    modifier = Modifier.then(
        if (MaterialTheme.windowSize == WindowSizeEnum.Compact) Modifier
        else Modifier.padding(horizontal = MaterialTheme.ariPaddingScheme.five)
    ),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // Loads the composition from the raw resource and loops it forever. The composition value is
    // null until loading finishes, so this area stays blank at first.
    LottieAnimation(
        composition = rememberLottieComposition(LottieCompositionSpec.RawRes(rawRes)).value,
        modifier = Modifier
            .fillMaxWidth()
            .weight(Float.one),
        iterations = LottieConstants.IterateForever
    )
    // The ari symbol in the primary color at medium symbol size, with padding four between it and
    // the animation.
    Icon(
        imageVector = AriIcons.Symbols.ari,
        modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.four),
        tint = MaterialTheme.ariColorScheme.primary,
        size = MaterialTheme.ariSymbolSize.medium
    )
    // The title fills the full width and uses the primary color with the displaySmall style.
    Text(
        text = title,
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.ariColorScheme.primary,
        style = MaterialTheme.typography.displaySmall
    )
    // The message uses the onSurface color with the titleMedium style, so it reads as less
    // prominent than the title.
    Text(
        text = message,
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.ariColorScheme.onSurface,
        style = MaterialTheme.typography.titleMedium
    )
}

/**
 * Preview in a compact portrait window, where pages drop their side padding; dismissing does
 * nothing here.
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun OnBoardingModal_Compact_Preview() =
    AriTheme(window = WindowSizeEnum.Compact) { OnBoardingModal(onDismissRequest = {}) }

/**
 * Preview in an expanded landscape window, where pages get horizontal padding five.
 */
@PreviewNoUiExpandedLightLandscape
@Composable
private fun OnBoardingModal_Expanded_Preview() =
    AriTheme(window = WindowSizeEnum.Expanded) { OnBoardingModal(onDismissRequest = {}) }
