/*
 * Top-level composable lambdas for HomeScreen and its previews. Each val is built once when first
 * used, so passing it hands over the same instance on every recomposition. The slot lambdas draw
 * nothing, the item lambdas wrap one section, and the preview lambdas put a section or the whole
 * screen inside a window-size preview frame with fixed sample state.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewMediumScreen
import com.jalvovia.sale.pos.feature.home.presentation.model.OnBoardingVM
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.HomeVS

// The lambdas ComposableSingletonsHomeScreen forwards, beside HomeScreenFaqsItem and
// HomeScreenPreviewContent: the empty top bar title, the contact item of the one-panel list, the
// ColumnScope slots that draw nothing of their own, and the preview bodies of HomeScreen.kt.

/**
 * Empty top app bar title of HomeScreen.
 */
internal val HomeScreenTopBarTitle: @Composable () -> Unit = {}

/**
 * Lazy-list item body with the contact card; the LazyItemScope receiver goes unused here.
 */
internal val HomeScreenContactItem: @Composable LazyItemScope.() -> Unit =
    { HomeContact() }

/**
 * An empty ColumnScope slot, like the four after it. Calling any of them adds nothing to the
 * caller's column.
 */
internal val HomeScreenLambda4: @Composable ColumnScope.() -> Unit = {}

internal val HomeScreenLambda5: @Composable ColumnScope.() -> Unit = {}

internal val HomeScreenLambda6: @Composable ColumnScope.() -> Unit = {}

internal val HomeScreenLambda7: @Composable ColumnScope.() -> Unit = {}

internal val HomeScreenLambda8: @Composable ColumnScope.() -> Unit = {}

/**
 * Preview bodies; the window size argument is unused, as in HomeScreenPreviewContent.
 */
internal val HomeGreetingsCompactPreview: @Composable (WindowSizeEnum) -> Unit =
    @Composable { size -> PreviewCompactScreen { HomeGreetings(uiState = HomeVS(firstName = "")) } }

/**
 * Trial section preview with a default HomeVS and a no-op onChoosePlan, inside the compact frame.
 */
internal val HomeScreenLambda10: @Composable (WindowSizeEnum) -> Unit =
    @Composable { size -> PreviewCompactScreen { HomeTrial(uiState = HomeVS(), onChoosePlan = {}) } }

/**
 * The sample onboarding with steps = 3 and progress = 1 is only partly done, so the preview shows
 * the pending-steps section. All four step callbacks do nothing.
 */
internal val HomeStepsPendingCompactPreview: @Composable (WindowSizeEnum) -> Unit =
    @Composable { size -> PreviewCompactScreen {
            HomeStepsPending(
                uiState = HomeVS(onBoarding = OnBoardingVM(steps = 3, progress = 1)),
                onBusinessInformation = {},
                onTaxCollectorSunat = {},
                onEbillingSetupSunat = {},
                onAcquirerInformationIzipay = {},
            )
        } }

/**
 * The FAQ and contact sections take no state, so their previews pass no arguments.
 */
internal val HomeFaqsCompactPreview: @Composable (WindowSizeEnum) -> Unit =
    @Composable { size -> PreviewCompactScreen { HomeFaqs() } }

internal val HomeContactCompactPreview: @Composable (WindowSizeEnum) -> Unit =
    @Composable { size -> PreviewCompactScreen { HomeContact() } }

/**
 * The compact and medium previews make the same HomeScreen call with true and two no-op callbacks.
 * Only the preview frame around it differs.
 */
internal val HomeScreenCompactPreview: @Composable (WindowSizeEnum) -> Unit =
    @Composable { size -> PreviewCompactScreen { HomeScreen(true, {}, {}) } }

internal val HomeScreenMediumPreview: @Composable (WindowSizeEnum) -> Unit =
    @Composable { size -> PreviewMediumScreen { HomeScreen(true, {}, {}) } }
