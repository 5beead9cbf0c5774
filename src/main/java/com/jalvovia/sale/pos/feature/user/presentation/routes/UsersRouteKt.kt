/*
 * Connects the users screen to UsersViewModel. It collects the model's state as `uiState` and
 * loads the list once on entry, then maps that state onto a Scaffold: a top bar or search bar, a
 * FAB, a side sheet and snackbars. Every user action is passed back to the model as a method call.
 * Snackbars are driven by `snackbarType`: each one is shown and then reset to None, so a later
 * value of the same type can trigger again.
 */
package com.jalvovia.sale.pos.feature.user.presentation.routes

import android.content.Context
import androidx.compose.material3.FabPosition
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import org.koin.androidx.compose.koinViewModel

import com.jalvovia.common.android.library.enums.DisplayModeEnum
import com.jalvovia.common.android.library.enums.SearchModeEnum
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.refresh
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.add
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.grid
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.list
import com.jalvovia.common.android.library.icons_compose.icons.outlined.search.magnifer
import com.jalvovia.common.android.library.icons_compose.symbols.user
import com.jalvovia.common.android.library.styles_compose.AriTheme
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLandscape
import com.jalvovia.common.android.library.styles_compose.ui.SnackbarVisualsImpl
import com.jalvovia.common.android.library.styles_compose.ui.fab.Fab
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.TopAppBarIconButton
import com.jalvovia.common.android.library.ui_compose.ui.SearchTopAppBar
import com.jalvovia.core.android.library.core_compose.features.core.presentation.customui.MenuAcronym
import com.jalvovia.sale.pos.feature.user.R
import com.jalvovia.sale.pos.feature.user.presentation.screens.UsersScreen
import com.jalvovia.sale.pos.feature.user.presentation.sheet.side.UserNewSideSheet
import com.jalvovia.sale.pos.feature.user.presentation.sheet.side.UserSideSheet
import com.jalvovia.sale.pos.feature.user.presentation.viewmodel.UsersViewModel
import com.jalvovia.sale.pos.feature.user.presentation.viewmodel.viewstate.UsersVS

/**
 * `showFab` is forwarded to the Scaffold's `internet` parameter and is not used by the Fab here.
 * `model` defaults to a Koin-resolved instance, so callers and the previews below pass only the
 * two other arguments.
 */
@Composable
fun UsersRoute(
    showFab: Boolean,
    onClickOpenNavigationDrawer: () -> Unit,
    model: UsersViewModel = koinViewModel()
) {
    val context: Context = LocalContext.current
    // `remember` keeps one host across recompositions. The snackbar effect below and the Scaffold
    // must share the same instance, or shown snackbars would never appear on screen.
    val snackbarHostState: SnackbarHostState = remember { SnackbarHostState() }

    // Each emission of `model.state` recomposes this route. The `by` delegate reads the latest
    // value on every access, including inside click lambdas.
    val uiState: UsersVS by model.state.collectAsState()

    // The Unit key makes this run once when the route enters composition. It is the same
    // `list(true)` call the refresh button makes, while paging calls `list()` with its default
    // argument.
    LaunchedEffect(Unit) {
        model.list(true)
    }

    // The effect restarts whenever `snackbarType` changes, which cancels any `showSnackbar` still
    // suspended from the previous value.
    LaunchedEffect(uiState.snackbarType) {
        // None is filtered out here, so the None branch below is never reached and only completes
        // the `when`.
        uiState.snackbarType
            .takeIf { it != UsersVS.SnackbarType.None }
            ?.let { snackbarType ->
                when (snackbarType) {
                    // Network shows a fixed string resource message with no title or icon.
                    UsersVS.SnackbarType.Network -> {
                        // Dismissing the current snackbar first lets the new one show right away
                        // instead of waiting in SnackbarHostState's queue.
                        snackbarHostState.currentSnackbarData?.dismiss()
                        // `showSnackbar` suspends until the snackbar times out or is dismissed, so
                        // the reset after it runs only once the snackbar is gone.
                        snackbarHostState.showSnackbar(
                            visuals = SnackbarVisualsImpl(
                                duration = SnackbarDuration.Short,
                                colorStatusDefault = snackbarType.colorStatusDefault,
                                message = context.getString(com.jalvovia.base.android.library.base_compose.R.string.network_status),
                            )
                        )
                        // Resetting to None makes the key change again. Without it, a second
                        // Network signal would equal the current key and the effect would not
                        // rerun.
                        model.changeSnackbarType(UsersVS.SnackbarType.None)
                    }

                    UsersVS.SnackbarType.None -> {

                    }

                    is UsersVS.SnackbarType.UserAdded -> {
                        // This is the same dismiss-then-show order as the Network branch, here
                        // titled with the added user's `name`.
                        snackbarHostState.currentSnackbarData?.dismiss()
                        snackbarHostState.showSnackbar(
                            visuals = SnackbarVisualsImpl(
                                duration = SnackbarDuration.Short,
                                colorStatusDefault = snackbarType.colorStatusDefault,
                                title = snackbarType.name,
                                message = "Se agregó correctamente a tu empresa",
                                leadingIcon = AriIcons.Symbols.user
                            )
                        )
                        // Reset after the snackbar finishes so a later UserAdded can fire again.
                        model.changeSnackbarType(UsersVS.SnackbarType.None)
                    }

                    is UsersVS.SnackbarType.UserExists -> {
                        // UserExists uses the `email` carried by the type as its title rather than
                        // a name.
                        snackbarHostState.currentSnackbarData?.dismiss()
                        snackbarHostState.showSnackbar(
                            visuals = SnackbarVisualsImpl(
                                duration = SnackbarDuration.Short,
                                colorStatusDefault = snackbarType.colorStatusDefault,
                                title = snackbarType.email,
                                message = "Se ya existe en tu empresa empresa",
                                leadingIcon = AriIcons.Symbols.user
                            )
                        )
                        // Reset once this snackbar closes, matching the other branches.
                        model.changeSnackbarType(UsersVS.SnackbarType.None)
                    }
                }
            }
    }

    // The Scaffold gets the shared `snackbarHostState`, so snackbars raised by the effect above
    // render here.
    Scaffold(
        topBar = {
            when(uiState.searchMode){
                // Only SearchModeEnum.None shows the normal bar. Every other search mode falls to
                // the `else` branch and shows SearchTopAppBar, whose back action returns the mode
                // to None. The refresh button is ignored while `loading` is true, and the layout
                // toggle appears only when the window is not Compact.
                SearchModeEnum.None -> TopAppBar(
                    title = { },
                    navigationIcon = {
                        MenuAcronym(
                            onClick = onClickOpenNavigationDrawer
                        )
                    },
                    actions = {
                        TopAppBarIconButton(
                            onClick = { model.updateSearchMode(SearchModeEnum.Search) },
                            icon = AriIcons.Icons.Outlined.Search.magnifer
                        )
                        TopAppBarIconButton(
                            onClick = { if (!uiState.loading) model.list(true) },
                            icon = AriIcons.Icons.Outlined.Arrows.refresh
                        )
                        if(MaterialTheme.windowSize != WindowSizeEnum.Compact)
                            TopAppBarIconButton(
                                onClick = {
                                    when (uiState.displayMode) {
                                        // Each click flips between List and Grid.
                                        DisplayModeEnum.List -> model.updateDisplayMode(DisplayModeEnum.Grid)
                                        DisplayModeEnum.Grid -> model.updateDisplayMode(DisplayModeEnum.List)
                                    }
                                },
                                icon = when (uiState.displayMode) {
                                    // The icon shows the mode a click switches to, not the current
                                    // one: List shows the grid icon.
                                    DisplayModeEnum.List -> AriIcons.Icons.Outlined.EssentionalUI.grid
                                    DisplayModeEnum.Grid -> AriIcons.Icons.Outlined.EssentionalUI.list
                                },
                            )
                    }
                )
                else -> SearchTopAppBar(
                    value = uiState.terms,
                    onValueChange = { terms -> model.updateTerms(terms) },
                    onClickBack = { model.updateSearchMode(SearchModeEnum.None) },
                    placeholder = stringResource(R.string.users_search_placeholder)
                )
            }
        },
        floatingActionButton = {
            Fab(
                onClick = { model.changeSideSheetType(UsersVS.SideSheetType.New) },
                icon = AriIcons.Icons.Outlined.EssentionalUI.add
            )
        },
        floatingActionButtonPosition = FabPosition.End,
        sideSheet = {
            when(val sideSheetType = uiState.sideSheetType){
                // None renders no sheet, so setting None from a dismiss callback closes whichever
                // sheet is open.
                UsersVS.SideSheetType.None -> {}
                // When a user is created, the UserAdded snackbar is set and the list is reloaded.
                // The sheet's type is not changed here, so it closes only through
                // `onDismissRequest`. Edit passes the selected user into UserSideSheet, and edits
                // go straight to `model::updateUser`.
                UsersVS.SideSheetType.New -> UserNewSideSheet(
                    onDismissRequest = {
                        model.changeSideSheetType(UsersVS.SideSheetType.None)
                    },
                    onCreateUser = { user->
                        model.changeSnackbarType(UsersVS.SnackbarType.UserAdded(user))
                        model.list(true)
                    }
                )
                is UsersVS.SideSheetType.Edit -> UserSideSheet(
                    onDismissRequest = { model.changeSideSheetType(UsersVS.SideSheetType.None) },
                    onEditUser = model::updateUser,
                    user = sideSheetType.user
                )
            }
        },
        snackbarHostState = snackbarHostState,
        internet = showFab
    ) { padding ->
        UsersScreen(
            uiState = uiState,
            loadMoreUsers = { model.list() },
            onEditUserRequest = { user-> model.changeSideSheetType(UsersVS.SideSheetType.Edit(user)) },
            onChangeActives = model::changeActives
        )
    }
}

/**
 * Calls UsersRoute without a model, so the preview relies on `koinViewModel()` resolving a
 * UsersViewModel.
 */
@PreviewNoUiCompactPortrait
@Composable
private fun UsersRoute_Compact_Preview() {
    // The Compact window size hides the List/Grid toggle in the top bar.
    AriTheme(WindowSizeEnum.Compact) {
        UsersRoute(
            showFab = true,
            onClickOpenNavigationDrawer = {}
        )
    }
}

@PreviewNoUiExpandedLandscape
@Composable
private fun UsersRoute_Expanded_Preview() {
    // The Expanded window size shows the List/Grid toggle next to search and refresh.
    AriTheme(WindowSizeEnum.Expanded) {
        UsersRoute(
            showFab = true,
            onClickOpenNavigationDrawer = {}
        )
    }
}
