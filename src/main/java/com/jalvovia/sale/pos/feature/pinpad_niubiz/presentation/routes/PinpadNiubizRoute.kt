package com.jalvovia.sale.pos.feature.pinpad_niubiz.presentation.routes

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBarTitle
import com.jalvovia.common.android.library.ui_compose.ui.SetPanel
import com.jalvovia.core.android.library.core_compose.features.core.presentation.customui.MenuAcronym
import com.jalvovia.sale.pos.feature.pinpad_niubiz.R
import com.jalvovia.sale.pos.feature.pinpad_niubiz.presentation.screens.PinpadNiubizScreen
import com.jalvovia.sale.pos.feature.pinpad_niubiz.presentation.viewmodel.PinpadNiubizViewModel
import org.koin.androidx.compose.koinViewModel

// Title shown in the top app bar of the Niubiz pinpad screen.
internal val pinpadNiubizTopBarTitle: @Composable () -> Unit = {
    TopAppBarTitle(stringResource(R.string.pinpad_niubiz_title))
}

/**
 * Entry point for the pinpad screen. The view model defaults to the Koin-provided instance, and a
 * caller can pass its own. Each new value of model.state recomposes the screen through uiState.
 */
@Composable
fun PinpadNiubizRoute(
    enabled: Boolean,
    onClickOpenNavigationDrawer: () -> Unit,

    // State.
    model: PinpadNiubizViewModel = koinViewModel()
) {
    /* :: STATE ---------------------------------------------------------------------------------- */
    val uiState by model.state.collectAsState()


    /* :: EVENTS --------------------------------------------------------------------------------- */
    DisposableEffect(Unit) {
        // Keyed on Unit, so this is set up once when the route enters composition and runs only
        // when it leaves; state-driven recompositions never trigger it.
        onDispose {
            model.stopPinPad()
        }
    }


    /* :: GRAPHICS ------------------------------------------------------------------------------- */
    Scaffold(topBar = {
        TopAppBar(title = { Text("Pinpad Niubiz") }, navigationIcon = {
            MenuAcronym(onClickOpenNavigationDrawer)
        })
    }, internet = enabled) {
        SetPanel(scrollEnabled = false) {
            // Every button maps directly to one view model operation, with results shown through
            // uiState.
            PinpadNiubizScreen(
                uiState = uiState,
                onInitializationRequest = model::initialization,
                onClosingRequest = model::closing,
                onDuplicatedRequest = model::duplicated,
                onReportDetailedRequest = model::reportDetailed,
                onReportTotalsRequest = model::reportTotals,
                onReportTransactionsRequest = model::reportTransactions,
                onReportGlobalParamsRequest = model::reportGlobalParams,
                onReportEmvParamsRequest = model::reportEmvParams,
                onReportServicesTableRequest = model::reportServicesTable,
                onReportBinsTableRequest = model::reportBinsTable,
                onEchoTestRequest = model::echoTest,
                onVoidRequest = model::void
            )
        }
    }
}
