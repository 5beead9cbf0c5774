package com.jalvovia.sale.pos.feature.profile.presentation.screens

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import com.jalvovia.common.android.library.styles_compose.ui.SnackbarVisualsImpl
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.ui_compose.ui.SetPanel
import com.jalvovia.sale.pos.feature.profile.R
import com.jalvovia.sale.pos.feature.profile.presentation.viewmodel.ProfilePinChangeViewModel
import com.jalvovia.sale.pos.feature.profile.presentation.viewmodel.viewstate.ProfilePinChangeVS
import org.koin.androidx.compose.koinViewModel

@Composable
fun ProfilePinChangeScreen(
    loading: Boolean,
    compact: Boolean,
    onClickNavigation: () -> Unit,
    onPinChanged: () -> Unit,
    viewModel: ProfilePinChangeViewModel = koinViewModel(),
) {
    // Kept here so it survives recomposition of the navigation icon. It is passed as a getter so
    // the icon reads the current value when clicked.
    var backPressed by remember { mutableStateOf(false) }

    val context = LocalContext.current
    val snackbarHostState = remember { SnackbarHostState() }

    // Kept as State so the navigation icon reads the latest value, not a snapshot.
    val uiState = viewModel.state.collectAsState()
    val changed = uiState.value.changed
    // Keyed on changed, so this re-runs only when the flag flips. The check is needed because the
    // effect also runs on first composition and when changed returns to false, and neither should
    // navigate.
    LaunchedEffect(changed) {
        if (uiState.value.changed)
            onPinChanged()
    }
    // Shows the snackbar for the current type, then resets the type to None.
    LaunchedEffect(uiState.value.snackbarType) {
        when (val type = uiState.value.snackbarType) {
            ProfilePinChangeVS.SnackbarType.Invalid -> {
                // Dismissing the visible snackbar lets the new message appear at once instead of
                // queueing behind it.
                snackbarHostState.currentSnackbarData?.dismiss()
                snackbarHostState.showSnackbar(
                    visuals = SnackbarVisualsImpl(
                        status = type.colorStatusDefault,
                        message = context.getString(R.string.profile_pin_change_snackbar_type_invalid_message),
                        duration = SnackbarDuration.Short
                    )
                )
                // Reached only after the snackbar closes, because showSnackbar suspends until
                // then. Resetting to None lets the same type show again later. If a new type
                // arrives first, this effect is cancelled and the reset is skipped, so the new
                // type is not overwritten.
                viewModel.changeSnackbarType(ProfilePinChangeVS.SnackbarType.None)
            }
            ProfilePinChangeVS.SnackbarType.Network -> {
                snackbarHostState.currentSnackbarData?.dismiss()
                snackbarHostState.showSnackbar(
                    visuals = SnackbarVisualsImpl(
                        status = type.colorStatusDefault,
                        message = context.getString(R.string.profile_pin_change_snackbar_type_network_message),
                        duration = SnackbarDuration.Short
                    )
                )
                viewModel.changeSnackbarType(ProfilePinChangeVS.SnackbarType.None)
            }
            ProfilePinChangeVS.SnackbarType.WrongPin -> {
                snackbarHostState.currentSnackbarData?.dismiss()
                snackbarHostState.showSnackbar(
                    visuals = SnackbarVisualsImpl(
                        status = type.colorStatusDefault,
                        message = context.getString(R.string.profile_pin_change_snackbar_type_wrong_pin_message),
                        duration = SnackbarDuration.Short
                    )
                )
                viewModel.changeSnackbarType(ProfilePinChangeVS.SnackbarType.None)
            }
            // Also reached right after each reset, and shows nothing.
            ProfilePinChangeVS.SnackbarType.None -> {}
        }
    }

    Scaffold(
        snackbarHostState = snackbarHostState,
        loading = loading,
        topBar = {
            TopAppBar(
                title = { profilePinChangeTopBarTitle() },
                navigationIcon = {
                    ProfilePinChangeNavigationIcon(
                        onClickNavigation = onClickNavigation,
                        viewModel = viewModel,
                        uiState = uiState,
                        backPressed = { backPressed },
                        onChangeBackPressed = { backPressed = it }
                    )
                }
            )
        },
        content = {
            ProfilePinChangeScreen(
                compact = compact,
                uiState = uiState.value,
                onChangePin = viewModel::changePin
            )
        }
    )
}

/**
 * Picks the layout by compact. The panel is not scrollable, so each layout must fit the space it
 * gets.
 */
@Composable
private fun ProfilePinChangeScreen(
    compact: Boolean,
    uiState: ProfilePinChangeVS,
    onChangePin: (String) -> Unit
) {
    SetPanel(
        scrollable = false
    ) {
        if (compact)
            ProfilePinChangeCompact(
                it,
                uiState,
                onChangePin
            )
        else
            ProfilePinChangeExpanded(
                it,
                uiState,
                onChangePin
            )
    }
}
