/*
 * Builds the pieces a scaffold layout fills: the snackbar slot, the tappable body box, the footer
 * with the FAB placement in a composition local, and the padding for the main content. bodyContent
 * turns measured pixel heights into PaddingValues in dp and hands them to its content. The lambda
 * that scaffoldContent returns has that same content type. It applies the padding to a box and
 * passes the bottom part on to the screen content.
 */
package com.jalvovia.common.android.library.styles_compose.ui.scaffold

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import com.google.accompanist.systemuicontroller.SystemUiController
import com.jalvovia.common.android.library.extensions_compose.hideSystemBarsDelayed
import kotlinx.coroutines.CoroutineScope

/**
 * Snackbar slot: nothing without a host state, otherwise a SnackbarHost that draws each message
 * with this module's Snackbar.
 */
internal fun snackbarHost(snackbarHostState: SnackbarHostState?): @Composable () -> Unit =
    if (snackbarHostState == null) {
        // A null state selects a prebuilt lambda held by the singletons object instead of building
        // one here.
        `ComposableSingletons$ScaffoldKt`.lambda_1
    } else {
        {
            // A new lambda is built on each call. It captures snackbarHostState, and a shared
            // lambda from the same object draws each message.
            SnackbarHost(
                hostState = snackbarHostState,
                snackbar = `ComposableSingletons$ScaffoldKt`.lambda_7
            )
        }
    }

/**
 * Body slot: the screen content in a box filling the space between the top bar and the footer. A
 * tap on the body clears the focus (closing the keyboard) and hides the system bars again. The
 * content receives the bottom padding taken by the footer and the internet indicator.
 */
internal fun scaffoldContent(
    manager: FocusManager,
    systemUiController: SystemUiController,
    coroutineScope: CoroutineScope,
    content: @Composable BoxScope.(Dp) -> Unit
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .pointerInput(Unit) {
                // Keyed on Unit, the gesture block is not restarted on recomposition. It keeps the
                // manager, controller and scope it captured first.
                detectTapGestures(
                    onTap = {
                        manager.clearFocus()
                        hideSystemBarsDelayed(systemUiController, coroutineScope)
                    }
                )
            }
    ) {
        // The box already applies all of paddingValues. The content also gets the bottom part as a
        // Dp, for example a 56 dp footer plus a 24 dp indicator gives 80 dp.
        content(paddingValues.calculateBottomPadding())
    }
}

/**
 * Footer slot, with the FAB placement provided to it.
 */
@Composable
internal fun footerContent(fabPlacement: FabPlacement?, footer: @Composable () -> Unit) {
    // Footer composables read LocalFabPlacement to get this value, and a null placement is
    // provided as is.
    CompositionLocalProvider(LocalFabPlacement provides fabPlacement, content = footer)
}

/**
 * Main content, padded by the top bar height above and by the footer and internet indicator
 * heights below. An empty top bar or footer adds no padding.
 */
@Composable
internal fun bodyContent(
    topBarPlaceables: List<Placeable>,
    density: Density,
    topBarHeight: Int,
    footerPlaceables: List<Placeable>,
    footerPlaceablesHeight: Int?,
    internetInnerPaddingHeight: Int,
    content: @Composable (PaddingValues) -> Unit
) {
    // The heights arrive in pixels, and the density converts them to dp.
    val innerPadding = with(density) {
        // An empty placeable list zeroes that side even if a height was passed, and a null footer
        // height counts as 0. The indicator height is always added. For example, a 168 px footer
        // plus a 72 px indicator at density 3 gives an 80 dp bottom.
        PaddingValues(
            top = if (topBarPlaceables.isEmpty()) 0.toDp() else topBarHeight.toDp(),
            bottom = (
                if (footerPlaceables.isEmpty()) 0 else footerPlaceablesHeight ?: 0
                ).plus(internetInnerPaddingHeight).toDp()
        )
    }
    // bodyContent adds no layout of its own, so applying the padding is up to content.
    content(innerPadding)
}
