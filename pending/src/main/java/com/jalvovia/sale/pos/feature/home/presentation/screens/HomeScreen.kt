package com.jalvovia.sale.pos.feature.home.presentation.screens

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.AlertBottomSheet
import com.jalvovia.common.android.library.enums.SubscriptionModeEnum
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_compose.hideSystemBars
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.sale.pos.feature.home.presentation.activities.HomeAcquirerInformationIziPayActivity
import com.jalvovia.sale.pos.feature.home.presentation.activities.HomeBusinessInformationActivity
import com.jalvovia.sale.pos.feature.home.presentation.activities.HomeChoosePlanActivity
import com.jalvovia.sale.pos.feature.home.presentation.activities.HomeEbillingSetupSunatActivity
import com.jalvovia.sale.pos.feature.home.presentation.activities.HomeTaxCollectorSunatActivity
import com.jalvovia.sale.pos.feature.home.presentation.model.OnBoardingVM
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.HomeViewModel
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.HomeVS
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import org.koin.androidx.compose.koinViewModel

@Composable
fun HomeScreen(
    isOnlinePanel: Boolean,
    onUpdateSubscriptionModeRequest: () -> Unit,
    onClickOpenNavigationDrawer: () -> Unit,
    model: HomeViewModel = koinViewModel(),
) {
    val state by model.state.collectAsState()

    val context = LocalContext.current
    val systemUiController = rememberSystemUiController()

    // One launcher serves every home step, so all their results go through handleHomeResult.
    val homeStepsLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleHomeResult(systemUiController, model, onUpdateSubscriptionModeRequest, result)
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    TopAppBarBackNavigation(
                        onClick = onClickOpenNavigationDrawer
                    )
                }
            )
        },
        bottomSheet = {
            when (state.bottomSheetType) {
                // Shown when plan choice is requested before business information is done.
                // Dismissing it resets the type to None so it does not reappear.
                HomeVS.BottomSheetType.ChoosePlanBusinessInformation -> {
                    AlertBottomSheet(
                        onDismiss = {
                            model.changeBottomSheetType(HomeVS.BottomSheetType.None)
                        },
                        title = "Elección de plan",
                        message = "Debes ingresar primero la información de tu negocio para después elegir un plan"
                    )
                }

                // No sheet is drawn.
                HomeVS.BottomSheetType.None -> {}
            }
        },
        isOnlinePanel = isOnlinePanel
    ) { contentPadding ->
        val onBusinessInformation = {
            homeStepsLauncher.launch(
                HomeBusinessInformationActivity.newInstance(context)
            )
            Unit
        }
        // withConnection is passed through unchanged to the tax collector activity.
        val onTaxCollectorSunat = { withConnection: Boolean ->
            homeStepsLauncher.launch(
                HomeTaxCollectorSunatActivity.newInstance(context, withConnection)
            )
            Unit
        }
        val onEbillingSetupSunat = {
            homeStepsLauncher.launch(
                HomeEbillingSetupSunatActivity.newInstance(context)
            )
            Unit
        }
        val onAcquirerInformationIzipay = {
            homeStepsLauncher.launch(
                HomeAcquirerInformationIziPayActivity.newInstance(context)
            )
            Unit
        }
        // This reads the state from the current composition. The lambda is rebuilt on each
        // recomposition, so the step check sees the latest value.
        val onChoosePlan = {
            onChoosePlanRequested(model, homeStepsLauncher, context, state)
        }
        // Compact windows stack everything in one column. Every other size uses two panels with
        // the same callbacks.
        if (MaterialTheme.windowSize == WindowSizeEnum.Compact) {
            HomeOnePanel(
                vs = state,
                paddingValues = contentPadding,
                onBusinessInformation = onBusinessInformation,
                onTaxCollectorSunat = onTaxCollectorSunat,
                onEbillingSetupSunat = onEbillingSetupSunat,
                onAcquirerInformationIzipay = onAcquirerInformationIzipay,
                onChoosePlan = onChoosePlan
            )
        } else {
            HomeTwoPanels(
                vs = state,
                paddingValues = contentPadding,
                onBusinessInformation = onBusinessInformation,
                onTaxCollectorSunat = onTaxCollectorSunat,
                onEbillingSetupSunat = onEbillingSetupSunat,
                onAcquirerInformationIzipay = onAcquirerInformationIzipay,
                onChoosePlan = onChoosePlan
            )
        }
    }
}

/**
 * Every step activity returns here because all of them share one launcher. System bars are hidden
 * again for any result code, cancel included, before status is considered.
 */
private fun handleHomeResult(
    systemUiController: SystemUiController,
    model: HomeViewModel,
    onUpdateSubscriptionModeRequest: () -> Unit,
    result: ActivityResult
) {
    hideSystemBars(systemUiController)
    when (result.resultCode) {
        // A successful step reloads status so the home view shows the new onboarding progress.
        Activity.RESULT_OK -> {
            model.getStatus()
        }

        // This result code first asks the host to update the subscription mode, then reloads
        // status. Any code other than this one or RESULT_OK only re-hides the bars.
        Int.two -> {
            onUpdateSubscriptionModeRequest.invoke()
            model.getStatus()
        }
    }
}

private fun onChoosePlanRequested(
    model: HomeViewModel,
    homeStepsLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    context: Context,
    state: HomeVS
) {
    // Choosing a plan is blocked while onboarding is still at the business information step. A
    // bottom sheet explains this instead of opening the plan activity.
    if (state.onBoarding.step == OnBoardingVM.StepEnum.BusinessInformation) {
        model.changeBottomSheetType(HomeVS.BottomSheetType.ChoosePlanBusinessInformation)
    } else {
        homeStepsLauncher.launch(HomeChoosePlanActivity.newInstance(context))
    }
}

@Composable
private fun HomeOnePanel(
    vs: HomeVS,
    paddingValues: Dp,
    onBusinessInformation: () -> Unit,
    onTaxCollectorSunat: (Boolean) -> Unit,
    onEbillingSetupSunat: () -> Unit,
    onAcquirerInformationIzipay: () -> Unit,
    onChoosePlan: () -> Unit
) {
    // The scaffold padding arrives as a single Dp and is applied only to the bottom edge.
    LazyColumn(
        modifier = Modifier
            .padding(bottom = paddingValues)
            .fillMaxSize(),
        contentPadding = PaddingValues(MaterialTheme.ariPaddingScheme.three),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four)
    ) {
        item {
            homeHeader(vs)
        }

        // Only the Free and FreeTrial modes get a plan section. Any other subscription mode goes
        // straight from the header to the footer.
        if (vs.subscriptionMode == SubscriptionModeEnum.Free) {
            item {
                freePlanSection(onChoosePlan)
            }
        } else if (vs.subscriptionMode == SubscriptionModeEnum.FreeTrial) {
            item {
                freeTrialSection(vs, onChoosePlan)
            }
        }

        item {
            panelFooter(
                vs,
                onBusinessInformation,
                onTaxCollectorSunat,
                onEbillingSetupSunat,
                onAcquirerInformationIzipay
            )
        }

        item {
            homeSectionTwo()
        }

        item {
            homeSectionThree()
        }
    }
}
