package com.jalvovia.sale.pos.feature.pinpad_niubiz.presentation.routes

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.ui_compose.ui.SetPanel
import com.jalvovia.core.android.library.core_compose.features.core.presentation.customui.MenuAcronym
import com.jalvovia.sale.pos.feature.pinpad_niubiz.presentation.screens.PinpadNiubizScreen
import com.jalvovia.sale.pos.feature.pinpad_niubiz.presentation.viewmodel.PinpadNiubizViewModel
import org.koin.androidx.compose.koinViewModel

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
        TopAppBar(title = { Text("Pinpad Niubiz") }, menuIcon = {
            MenuAcronym(onClickOpenNavigationDrawer)
        })
    }, enabled = enabled) {
        SetPanel(scrollable = false) {
            // Every button maps directly to one view model operation, with results shown through
            // uiState.
            PinpadNiubizScreen(
                state = uiState,
                onClickInitialization = model::initialization,
                onClickClosing = model::closing,
                onClickDuplicated = model::duplicated,
                onClickReportDetailed = model::reportDetailed,
                onClickReportTotals = model::reportTotals,
                onClickReportTransactions = model::reportTransactions,
                onClickReportGlobalParams = model::reportGlobalParams,
                onClickReportEmvParams = model::reportEmvParams,
                onClickReportServicesTable = model::reportServicesTable,
                onClickReportBinsTable = model::reportBinsTable,
                onClickEchoTest = model::echoTest,
                onClickVoid = model::void
            )
        }
    }
}
