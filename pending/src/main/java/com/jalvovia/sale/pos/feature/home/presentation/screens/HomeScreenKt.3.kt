package com.jalvovia.sale.pos.feature.home.presentation.screens

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.HomeVS

// Draws the pending home steps inside an outlined card: a header followed by the animated step content.
@Composable
private fun HomeStepsPending(
    uiState: HomeVS,
    onBusinessInformation: () -> Unit,
    onTaxCollectorSunat: (isCorporation: Boolean) -> Unit,
    onEbillingSetupSunat: () -> Unit,
    onAcquirerInformationIzipay: () -> Unit,
) {
    OutlinedCard {
        Column(
            modifier = Modifier
                .padding(all = MaterialTheme.ariPaddingScheme.card)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.three),
            horizontalAlignment = Alignment.Start
        ) {
            // Sits outside AnimatedContent, so progress and the step list are not animated when
            // the step changes.
            HomeStepsPendingHeader(
                progress = uiState.onBoarding.progress,
                steps = uiState.onBoarding.steps,
            )

            // Switches with an animation whenever onBoarding.step changes. Branches must use the
            // lambda's step rather than uiState, because outgoing and incoming content are drawn
            // together mid-transition.
            AnimatedContent(
                targetState = uiState.onBoarding.step,
                label = "animated_content_home_steps_pending",
            ) { step ->
                when (step) {
                    // Any step without its own branch falls to the empty else, so for those steps
                    // the card shows only the header.
                    Login.Onboarding.Step.BusinessInformation -> {
                        HomeStepsPendingBusinessInformation(
                            onBusinessInformation = onBusinessInformation,
                        )
                    }
                    Login.Onboarding.Step.EbillingSetupSunat -> {
                        HomeStepsPendingEbillingSetupSunat(
                            onEbillingSetupSunat = onEbillingSetupSunat,
                        )
                    }
                    Login.Onboarding.Step.AcquirerInformationIzipay -> {
                        HomeStepsPendingAcquirerInformationIzipay(
                            onAcquirerInformationIzipay = onAcquirerInformationIzipay,
                        )
                    }
                    else -> {}
                }
            }
        }
    }
}
