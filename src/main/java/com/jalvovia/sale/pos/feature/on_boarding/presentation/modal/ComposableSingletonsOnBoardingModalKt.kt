/*
 * Holds the composable lambdas for a four-page onboarding walkthrough shown in a modal card. One
 * lambda maps a pager page index to an OnBoardingPage with its animation, title and message.
 * Another builds the card: it sizes the card by window class, runs a HorizontalPager with the same
 * mapping, and routes both the skip button and the footer's end click through the dimissOnAction
 * callback it receives. The pager state and the coroutine scope for page animation are created
 * inside the card, so they live only while that card is composed. The rest are empty Scaffold
 * bodies and two matching hosts that put OnBoardingModal in a Scaffold's modal slot.
 */
package com.jalvovia.sale.pos.feature.on_boarding.presentation.modal

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidthIn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.extensions_base.four
import com.jalvovia.common.android.library.extensions_base.isLt
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.three
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.button.TextButton
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.ui_compose.ui.card.CardFooterPager
import com.jalvovia.sale.pos.feature.on_boarding.R
import kotlinx.coroutines.launch

/**
 * Each lambda is an internal val of an object, so it is built once and the same instance is reused
 * in every composition.
 */
object ComposableSingletonsOnBoardingModalKt {
    /**
     * Maps a page index to its content; the when has no else branch, so any index other than the
     * four listed composes nothing.
     */
    internal val `lambda-1`: @Composable (PagerScope.(Int) -> Unit) = { page ->
        when (page) {
            // Each branch pairs a Lottie raw resource from the shared lotties module with the
            // title and message strings of the same topic, resolved by stringResource during
            // composition.
            Int.zero ->
                OnBoardingPage(
                    rawRes = com.jalvovia.common.android.library.lotties.R.raw.lottie_animation_pdv_onboarding_sell,
                    title = stringResource(id = R.string.on_boarding_page_sell_title),
                    message = stringResource(id = R.string.on_boarding_page_sell_message)
                )

            Int.one ->
                OnBoardingPage(
                    rawRes = com.jalvovia.common.android.library.lotties.R.raw.lottie_animation_pdv_onboarding_charge,
                    title = stringResource(id = R.string.on_boarding_page_charge_title),
                    message = stringResource(id = R.string.on_boarding_page_charge_message)
                )

            Int.two ->
                OnBoardingPage(
                    rawRes = com.jalvovia.common.android.library.lotties.R.raw.lottie_animation_pdv_onboarding_invoice,
                    title = stringResource(id = R.string.on_boarding_page_invoice_title),
                    message = stringResource(id = R.string.on_boarding_page_invoice_message)
                )

            // This is the last mapped branch and must stay in step with the pageCount given to the
            // pager in lambda-2, or the extra pages render blank.
            Int.three ->
                OnBoardingPage(
                    rawRes = com.jalvovia.common.android.library.lotties.R.raw.lottie_animation_pdv_onboarding_manage,
                    title = stringResource(id = R.string.on_boarding_page_manage_title),
                    message = stringResource(id = R.string.on_boarding_page_manage_message)
                )
        }
    }

    /**
     * Builds the onboarding card; both exits in this card, Skip and the footer's end click, call
     * dimissOnAction with an empty action.
     */
    internal val `lambda-2`: @Composable (BoxScope.(dimissOnAction: (() -> Unit) -> Unit) -> Unit) =
        { dimissOnAction ->
            val windowSize = MaterialTheme.windowSize
            OutlinedCard(
                modifier =
                    Modifier
                        .run {
                            // Picks padding and a width cap from the window class: Compact gets
                            // padding only, so the card spans the screen, while Medium and every
                            // other class also get a maximum width.
                            when (windowSize) {
                                WindowSizeEnum.Compact -> {
                                    padding(MaterialTheme.ariPaddingScheme.three)
                                }

                                WindowSizeEnum.Medium -> {
                                    // requiredWidthIn sets only a maximum, and fillMaxSize comes
                                    // after it, so a wide Medium window still gets a card no wider
                                    // than 520dp rather than one at full width.
                                    padding(MaterialTheme.ariPaddingScheme.five)
                                        .requiredWidthIn(max = 520.dp)
                                }

                                else -> {
                                    // Same as Medium, with the larger 640dp cap.
                                    padding(MaterialTheme.ariPaddingScheme.five)
                                        .requiredWidthIn(max = 640.dp)
                                }
                            }
                        }
                        .fillMaxSize()
            ) {
                // This scope is tied to the card's composition, so a page animation still running
                // is cancelled when the card leaves the tree.
                val coroutineScope = rememberCoroutineScope()
                // rememberPagerState is saveable, so the current page survives configuration
                // changes while the card stays shown.
                val pagerState = rememberPagerState(pageCount = { Int.four })

                // Reading currentPage here makes this lambda recompose on page changes, and the
                // value also keys the remember below.
                val currentPage = pagerState.currentPage
                // hasNext drives the Skip button. It is rebuilt whenever currentPage changes and
                // compares the page, via isLt, with pageCount minus Int.one, the last index, so
                // Skip hides once the pager settles on the final page.
                val hasNext by
                    remember(currentPage) {
                        derivedStateOf { pagerState.currentPage.isLt(pagerState.pageCount - Int.one) }
                    }
                // weight gives the pager box all the card height the footer does not use, so the
                // footer keeps its own height and stays visible.
                Box(modifier = Modifier.fillMaxWidth().weight(Float.one), contentAlignment = Alignment.TopStart) {
                    // Uses the same index-to-content mapping as lambda-1; the card padding keeps
                    // page content off the card border.
                    HorizontalPager(
                        modifier =
                            Modifier
                                .fillMaxSize()
                                .padding(MaterialTheme.ariPaddingScheme.card),
                        state = pagerState
                    ) { page ->
                        when (page) {
                            Int.zero ->
                                OnBoardingPage(
                                    rawRes = com.jalvovia.common.android.library.lotties.R.raw.lottie_animation_pdv_onboarding_sell,
                                    title = stringResource(id = R.string.on_boarding_page_sell_title),
                                    message = stringResource(
                                        id = R.string.on_boarding_page_sell_message
                                    )
                                )

                            Int.one ->
                                OnBoardingPage(
                                    rawRes = com.jalvovia.common.android.library.lotties.R.raw.lottie_animation_pdv_onboarding_charge,
                                    title = stringResource(id = R.string.on_boarding_page_charge_title),
                                    message = stringResource(
                                        id = R.string.on_boarding_page_charge_message
                                    )
                                )

                            Int.two ->
                                OnBoardingPage(
                                    rawRes = com.jalvovia.common.android.library.lotties.R.raw.lottie_animation_pdv_onboarding_invoice,
                                    title = stringResource(id = R.string.on_boarding_page_invoice_title),
                                    message = stringResource(
                                        id = R.string.on_boarding_page_invoice_message
                                    )
                                )

                            // As in lambda-1, an index past this branch composes nothing, so
                            // pageCount cannot grow without a matching new branch.
                            Int.three ->
                                OnBoardingPage(
                                    rawRes = com.jalvovia.common.android.library.lotties.R.raw.lottie_animation_pdv_onboarding_manage,
                                    title = stringResource(id = R.string.on_boarding_page_manage_title),
                                    message = stringResource(
                                        id = R.string.on_boarding_page_manage_message
                                    )
                                )
                        }
                    }
                    // Overlays Skip at the top end of the pager box and animates it in and out as
                    // hasNext changes.
                    androidx.compose.animation.AnimatedVisibility(
                        modifier =
                            Modifier
                                .align(alignment = Alignment.TopEnd)
                                .padding(MaterialTheme.ariPaddingScheme.card),
                        visible = hasNext
                    ) {
                        // Skip closes the walkthrough from any page before the last, through the
                        // same dimissOnAction call that the footer's end click uses.
                        TextButton(
                            text = stringResource(com.jalvovia.common.android.library.styles_compose.R.string.skip),
                            onClick = { dimissOnAction {} }
                        )
                    }
                }
                // Left and right clicks launch animateScrollToPage in the card's scope because it
                // suspends. Each one reads currentPage at click time, so a tap during an animation
                // steps from whatever page the pager reports at that moment.
                CardFooterPager(
                    state = pagerState,
                    onLeftClick = {
                        coroutineScope.launch {
                            pagerState.animateScrollToPage(pagerState.currentPage - Int.one)
                        }
                    },
                    onRightClick = {
                        coroutineScope.launch {
                            pagerState.animateScrollToPage(pagerState.currentPage + Int.one)
                        }
                    },
                    onEndClick = { dimissOnAction {} }
                )
            }
        }

    /**
     * Empty Scaffold body; it takes the inner padding and composes nothing.
     */
    internal val `lambda-3`: @Composable (BoxScope.(innerPadding: Dp) -> Unit) =
        @Composable { innerPadding ->
        }

    /**
     * Hosts OnBoardingModal in the Scaffold's modal slot with an empty body, giving it a dismiss
     * callback that clears a remembered show flag.
     */
    internal val `lambda-4`: @Composable () -> Unit =
        @Composable {
            // The flag starts true and is remembered, so it keeps its value across recompositions
            // of this host.
            var show by remember { mutableStateOf(true) }

            Scaffold(modal = {
                OnBoardingModal(
                    onDismissRequest = {
                        show = false
                    }
                )
            }) { innerPadding ->
            }
        }

    /**
     * Same empty body as lambda-3.
     */
    internal val `lambda-5`: @Composable (BoxScope.(innerPadding: Dp) -> Unit) =
        @Composable { innerPadding ->
        }

    /**
     * Same host as lambda-4, with its own remembered show flag.
     */
    internal val `lambda-6`: @Composable () -> Unit =
        @Composable {
            var show by remember { mutableStateOf(true) }

            Scaffold(modal = {
                OnBoardingModal(
                    onDismissRequest = {
                        show = false
                    }
                )
            }) { innerPadding ->
            }
        }
}
