package com.jalvovia.sale.pos.feature.home.presentation.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.enums.SubscriptionModeEnum
import com.jalvovia.common.android.library.ui_compose.ui.TwoPanelsSmallRight
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.HomeVS

/**
 * Splits the callbacks by panel: the setup callbacks go to the left panel and `onChoosePlan` goes
 * to the right. Both panels read the same `uiState`.
 */
@Composable
private fun HomeTwoPanels(
    uiState: HomeVS,
    bottomPadding: Dp,
    onBusinessInformation: () -> Unit,
    onTaxCollectorSunat: (Boolean) -> Unit,
    onEbillingSetupSunat: () -> Unit,
    onAcquirerInformationIzipay: () -> Unit,
    onChoosePlan: () -> Unit
) {
    // The bottom padding comes before `verticalScroll`, so it shrinks the scroll viewport instead
    // of padding the scrolled content. The last item therefore scrolls to just above that inset.
    Box(
        modifier = Modifier
            .padding(bottom = bottomPadding)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        contentAlignment = Alignment.TopStart
    ) {
        TwoPanelsSmallRight(
            panelLeft = {
                HomePanelLeft(
                    uiState = uiState,
                    onBusinessInformation = onBusinessInformation,
                    onTaxCollectorSunat = onTaxCollectorSunat,
                    onEbillingSetupSunat = onEbillingSetupSunat,
                    onAcquirerInformationIzipay = onAcquirerInformationIzipay
                )
            },
            panelRight = {
                HomePanelRight(
                    uiState = uiState,
                    onChoosePlan = onChoosePlan,
                )
            }
        )
    }
}

@Composable
private fun HomePanelLeft(
    uiState: HomeVS,
    onBusinessInformation: () -> Unit,
    onTaxCollectorSunat: (Boolean) -> Unit,
    onEbillingSetupSunat: () -> Unit,
    onAcquirerInformationIzipay: () -> Unit
) {
    // The left and right panels use the same margins: vertical at step three, horizontal at step
    // four. Keep them in step so the panels line up.
    val marginVertical = MaterialTheme.ariPaddingScheme.three
    val marginHorizontal = MaterialTheme.ariPaddingScheme.four
    Column(
        Modifier.padding(
            horizontal = marginHorizontal,
            vertical = marginVertical
        ),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
        horizontalAlignment = Alignment.Start
    ) {
        // Greetings
        HomeGreetings(uiState = uiState)

        // Pending steps to complete the configuration
        HomeStepsPending(
            uiState = uiState,
            onBusinessInformation = onBusinessInformation,
            onTaxCollectorSunat = onTaxCollectorSunat,
            onEbillingSetupSunat = onEbillingSetupSunat,
            onAcquirerInformationIzipay = onAcquirerInformationIzipay
        )

    }
}

@Composable
private fun HomePanelRight(
    uiState: HomeVS,
    onChoosePlan: () -> Unit
) {
    val marginVertical = MaterialTheme.ariPaddingScheme.three
    val marginHorizontal = MaterialTheme.ariPaddingScheme.four
    Column(
        Modifier.padding(
            horizontal = marginHorizontal,
            vertical = marginVertical
        ),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
        horizontalAlignment = Alignment.Start
    ) {
        // Plans
        when {
            // This `when` has no else branch, so any other subscription mode shows no plan card,
            // while the FAQ and contact sections below are always shown.
            uiState.subscriptionMode == SubscriptionModeEnum.Free -> {
                HomeFree(onChoosePlan = onChoosePlan)
            }

            uiState.subscriptionMode == SubscriptionModeEnum.FreeTrial -> {
                // Unlike `HomeFree`, the trial card takes the whole state.
                HomeTrial(uiState = uiState, onChoosePlan = onChoosePlan)
            }
        }
        // FAQ
        HomeFaqs()
        // Contact
        HomeContact()
    }
}
