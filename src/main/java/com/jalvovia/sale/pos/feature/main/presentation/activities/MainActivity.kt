/*
 * Hosts the point-of-sale main screen. For its whole lifetime the activity binds to the built-in
 * printer service, and once connected it sends a logo to the customer display. It renders a
 * Compose UI driven by MainViewModel's state: a navigation drawer around the main screen content,
 * sharing one NavHostController, drawer state and coroutine scope. Two activity-result launchers
 * let the drawer and screen open or close the cash register. Each ON_START re-queries the register
 * state, a logout sheet appears when the view state asks for it, and a logout flag restarts the
 * app at the splash screen in a fresh task.
 */
package com.jalvovia.sale.pos.feature.main.presentation.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import com.jalvovia.common.android.library.styles_compose.ui.Snackbar
import com.jalvovia.common.android.library.styles_compose.ui.SnackbarVisuals
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.ConfirmBottomSheet
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.getWindowSize
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.core.android.library.core_compose.features.core.presentation.activities.CoreActivity
import com.jalvovia.sale.pos.core.core.utils.CustomerDisplay
import com.jalvovia.sale.pos.core.core.utils.Splash
import com.jalvovia.sale.pos.core.enums.MenuEnum
import com.jalvovia.sale.pos.feature.main.R
import com.jalvovia.sale.pos.feature.main.presentation.viewmodel.MainViewModel
import com.jalvovia.sale.pos.feature.main.presentation.viewmodel.viewstate.MainVS
import com.sunmi.peripheral.printer.InnerPrinterCallback
import com.sunmi.peripheral.printer.InnerPrinterManager
import com.sunmi.peripheral.printer.SunmiPrinterService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import timber.log.Timber

class MainActivity : CoreActivity() {
    /**
     * The callback is kept in a field so the same instance goes to both bind and unbind. The
     * connection arrives asynchronously, so the logo is sent only if the activity has not started
     * finishing or been destroyed by then.
     */
    private val callback: InnerPrinterCallback = object : InnerPrinterCallback() {
        override fun onConnected(service: SunmiPrinterService?) {
            if (!isDestroyed && !isFinishing) {
                CustomerDisplay.sendLCDLogo(service, this@MainActivity)
            }
        }

        // Disconnection needs no handling, since this class keeps no reference to the service.
        override fun onDisconnected() {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Binding is requested before super.onCreate runs, and it is undone in onDestroy.
        InnerPrinterManager.getInstance().bindService(this, callback)

        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // Unbinds with the same callback instance that onCreate bound, keeping bind and unbind
        // paired for each activity instance.
        InnerPrinterManager.getInstance().unBindService(this, callback)

        super.onDestroy()
    }

    @Composable
    override fun MainContent() {
        // A compact window size maps to true and every other size class to false; children receive
        // this as windowSizeType.
        Content(windowSizeType = MaterialTheme.getWindowSize() == WindowSizeEnum.Compact)
    }

    @Composable
    private fun Content(
        windowSizeType: Boolean,
        lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
        viewModel: MainViewModel = koinViewModel(),
    ) {
        // This runs on every recomposition of Content, so the log line repeats whenever the
        // collected state changes.
        Timber.tag("network")
            .d("Content -> internet: $internetState")
        // Collecting as State makes Content recompose each time the view model emits a new MainVS.
        val state: State<MainVS> = viewModel.state.collectAsState()

        val focusManager: FocusManager = LocalFocusManager.current

        // remember keeps one host across recompositions, so messages being shown are not lost when
        // the UI redraws.
        val snackBarHostState: SnackbarHostState = remember { SnackbarHostState() }

        val navController: NavHostController = rememberNavController()

        val coroutineScope: CoroutineScope = rememberCoroutineScope()

        val drawerState: DrawerState = rememberDrawerState(initialValue = DrawerValue.Closed)

        // Only RESULT_OK marks the register closed; a cancel or any other code leaves the current
        // flag unchanged.
        val closeCashRegisterActivityResultLauncher =
            rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    viewModel.updateCashRegisterOpen(open = false)
                }
            }

        // Any result code other than RESULT_OK or 1 is ignored, and the register flag stays as it
        // was.
        val openCashRegisterActivityResultLauncher =
            rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                when (result.resultCode) {
                    Activity.RESULT_OK -> {
                        viewModel.updateCashRegisterOpen(open = true)

                        // Showing a snackbar suspends until it is dismissed, so it is launched in
                        // the composition scope rather than run inside the result callback.
                        coroutineScope.launch {
                            snackBarHostState.showCashRegisterOpenedMessage()
                        }
                    }

                    // Result code 1: the cash register was opened and the cash flow screen is requested
                    1 -> {
                        viewModel.updateCashRegisterOpen(open = true)

                        viewModel.changeMenu(menu = MenuEnum.CashFlow)

                        coroutineScope.launch {
                            snackBarHostState.showCashFlowMessage()
                        }

                        // Pops back to the graph's start destination while saving its state. It
                        // skips a duplicate CashFlow entry when that route is already on top, and
                        // it restores any CashFlow state saved earlier.
                        navController.navigate(route = MenuEnum.CashFlow.route) {
                            popUpTo(navController.graph.findStartDestination().id) {
                                saveState = true
                            }

                            launchSingleTop = true

                            restoreState = true
                        }
                    }
                }
            }

        val context = LocalContext.current

        // drawerState.open() suspends while it animates, so it is launched in the remembered
        // scope.
        val onClickOpenNavigationDrawer: () -> Unit = {
            coroutineScope.launch {
                drawerState.open()
            }
        }

        // The observer is re-registered when the lifecycle owner changes and removed on dispose,
        // so no stale observer keeps calling the view model. A newly added observer also receives
        // catch-up events up to the current state. Because ON_START fires on each return to the
        // foreground, the register state is refreshed after the cash register screens finish.
        DisposableEffect(key1 = lifecycleOwner) {
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_START) {
                    viewModel.updateCashRegisterOpen()
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose {
                lifecycleOwner.lifecycle.removeObserver(observer)
            }
        }

        Box(modifier = Modifier.fillMaxSize()) {
            // gesturesEnabled follows isOpen, so a swipe can close an open drawer but opening it
            // by swipe is disabled.
            ModalNavigationDrawer(
                drawerContent = {
                    MainDrawerContent(
                        windowSizeType = windowSizeType,
                        state = state,
                        coroutineScope = coroutineScope,
                        viewModel = viewModel,
                        drawerState = drawerState,
                        navController = navController,
                        cashRegisterOpenActivityResultLauncher = openCashRegisterActivityResultLauncher,
                        context = context,
                        cashRegisterCloseActivityResultLauncher = closeCashRegisterActivityResultLauncher
                    )
                },
                drawerState = drawerState,
                gesturesEnabled = drawerState.isOpen,
                scrimColor = MaterialTheme.ariColorScheme.scrim
            ) {
                // The drawer and the main content get the same open-register launcher, so either
                // entry point goes through the same result handling. Only the drawer receives the
                // close launcher.
                MainScreenContent(
                    navController = navController,
                    state = state,
                    activity = this@MainActivity,
                    focusManager = focusManager,
                    onClickOpenNavigationDrawer = onClickOpenNavigationDrawer,
                    windowSizeType = windowSizeType,
                    viewModel = viewModel,
                    cashRegisterOpenActivityResultLauncher = openCashRegisterActivityResultLauncher,
                    context = context
                )
            }

            // The sheet is drawn after the drawer inside the Box, so it sits above it; None draws
            // nothing.
            val sheetType = state.value.bottomSheetType

            when (sheetType) {
                MainVS.BottomSheetType.Logout -> {
                    // Dismissing resets the sheet type to None. Confirming calls logOut, and the
                    // restart further down reacts to state.value.logout.
                    ConfirmBottomSheet(
                        onDismissRequest = {
                            viewModel.changeBottomSheetType(bottomSheetType = MainVS.BottomSheetType.None)
                        },
                        onActionRequest = {
                            viewModel.logOut()
                        },
                        title = stringResource(id = R.string.logout_confirm_bottom_sheet_title),
                        message = stringResource(id = R.string.logout_confirm_bottom_sheet_message)
                    )
                }

                MainVS.BottomSheetType.None -> {}
            }

            // Placed after the drawer and the sheet in the Box, so snackbars draw above both,
            // anchored at the bottom start.
            SnackbarHost(
                hostState = snackBarHostState,
                modifier = Modifier.align(alignment = Alignment.BottomStart),
            ) { data: SnackbarData ->
                // Snackbar content: the visuals are expected to be the shared styles'
                // SnackbarVisuals (the body of `ComposableSingletons$MainActivityKt`.lambda_1,
                // whose JVM name the Compose compiler gives this file's own lambdas).
                Snackbar(data.visuals as SnackbarVisuals)
            }

            // Keyed on the logout flag, so the effect reruns only when that value changes; a value
            // of null or false does nothing.
            LaunchedEffect(key1 = state.value.logout) {
                if (state.value.logout == true) {
                    val intent = Splash.newInstance(context = this@MainActivity).apply {
                        // NEW_TASK combined with CLEAR_TASK clears the whole current task, this
                        // activity included, before the splash screen starts, so Back cannot
                        // return here.
                        addFlags(
                            (Intent.FLAG_ACTIVITY_NEW_TASK) or (Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        )
                    }

                    this@MainActivity.startActivity(intent)
                }
            }
        }
    }

    companion object {
        /**
         * Builds the explicit intent that callers use to start this screen; it carries no extras.
         */
        fun newInstance(context: Context): Intent = Intent(context, MainActivity::class.java)
    }
}
