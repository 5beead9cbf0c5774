/*
 * Shows a paged grid of global preparation areas, with a search bar, a create modal and a back
 * button, and sends taps and requests to the caller or to a view model. The public composable
 * collects the view model's state and uses its search flag to pick the top bar and its modalType
 * to pick the modal. It passes the list to the internal stateless overload, which hands the items
 * to GridListPanel and draws each one as a colored dot with a name. A LaunchedEffect sends an area
 * that appears in state to the same open callback, guarded by a saved id. The back button and item
 * taps share a one-shot flag. The previews give the stateless overload a fixed sample state.
 */
package com.jalvovia.sale.pos.feature.global_preparation_area.presentation.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.enums.SearchModeEnum
import com.jalvovia.common.android.library.extensions_base.One
import com.jalvovia.common.android.library.extensions_compose.Sixteen
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.Add
import com.jalvovia.common.android.library.icons_compose.icons.outlined.search.Magnifer
import com.jalvovia.common.android.library.styles_compose.theme.AriColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape
import com.jalvovia.common.android.library.styles_compose.ui.fab.Fab
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.NavigationBackIconButton
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.TopAppBarIconButton
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.ui_compose.ui.GridListPanel
import com.jalvovia.common.android.library.ui_compose.ui.SearchTopAppBar
import com.jalvovia.sale.pos.feature.global_preparation_area.presentation.modal.GlobalPreparationAreaCreateModal
import com.jalvovia.sale.pos.feature.global_preparation_area.presentation.model.GlobalPreparationAreaVM
import com.jalvovia.sale.pos.feature.global_preparation_area.presentation.viewmodel.GlobalPreparationAreasViewModel
import com.jalvovia.sale.pos.feature.global_preparation_area.presentation.viewmodel.viewstate.GlobalPreparationAreasVS
import org.koin.androidx.compose.koinViewModel

/**
 * Sample state for the previews below: not loading, with two areas, one built with only a name and
 * one with only an id, and every other field left at its default.
 */
internal val uiStateDate = GlobalPreparationAreasVS(
    loading = false,
    globalPreparationAreas = listOf(
        GlobalPreparationAreaVM(name = "Apple"),
        GlobalPreparationAreaVM(id = "Google"),
    )
)

@Composable
fun GlobalPreparationAreasScreen(
    internet: Boolean,
    onClickNavigation: () -> Unit,
    onClickGlobalPreparationArea: (GlobalPreparationAreaVM) -> Unit,
    model: GlobalPreparationAreasViewModel = koinViewModel()
) {
    // One-shot guard shared by the back button and item taps: after either fires, neither calls
    // out again, so a quick double tap cannot navigate twice. It is held with plain remember, so
    // it starts as false again if the screen leaves composition and comes back.
    var backPressed = remember { mutableStateOf(false) }
    // Each new value from model.state recomposes the screen, and every branch below reads this
    // snapshot.
    val uiState by model.state.collectAsState()
    // Id of the last area opened from the effect below, kept when this screen leaves composition.
    val openedAreaId = rememberSaveable { mutableStateOf("") }

    // Runs again each time `globalPreparationArea` changes. A blank id means there is no area to
    // open, and nothing opens while loading. An area already opened once is not opened again.
    LaunchedEffect(uiState.globalPreparationArea) {
        // Example: if the state's area id changes from blank to "a1" while loading is false, "a1"
        // is stored and the area is opened; a later area object that still has id "a1" opens
        // nothing. This path does not read backPressed.
        if (!uiState.loading && uiState.globalPreparationArea.id.isNotBlank() &&
            uiState.globalPreparationArea.id != openedAreaId.value
        ) {
            // The id is saved before the callback and survives navigation through
            // rememberSaveable, so returning to this screen while the same area is still in state
            // does not open it a second time.
            openedAreaId.value = uiState.globalPreparationArea.id
            onClickGlobalPreparationArea(uiState.globalPreparationArea)
        }
    }

    // The floating button always sets the Create modal, and each grid request for more items calls
    // model.list(false).
    Scaffold(
        topBar = {
            if (uiState.search) {
                // While searching, each edit goes straight to model.updateTerms, and back only
                // leaves search mode; it does not leave the screen.
                SearchTopAppBar(
                    value = uiState.terms,
                    onValueChange = model::updateTerms,
                    onClickBack = { model.changeSearchMode(search = false) }
                )
            } else {
                // Normal bar: the back icon goes through backPressed, so only the first of a back
                // press or an item tap reaches the caller. The search icon turns search mode on.
                TopAppBar(
                    navigationIcon = {
                        NavigationBackIconButton(
                            onClick = {
                                if (!backPressed.value) {
                                    onClickNavigation()
                                }
                                backPressed.value = true
                            }
                        )
                    },
                    title = { Text(text = AltKitchenRes.strings.kitchenAreas) },
                    actions = {
                        TopAppBarIconButton(
                            onClick = { model.changeSearchMode(search = true) },
                            icon = AriIcons.Icons.Outlined.Search.Magnifer
                        )
                    }
                )
            }
        },
        modal = {
            when (uiState.modalType) {
                // The create modal stays on screen while modalType is Create. Dismiss sets
                // modalType back to None, and create passes the name and color to model.create
                // without closing the modal itself.
                GlobalPreparationAreasVS.ModalType.Create -> GlobalPreparationAreaCreateModal(
                    onDismissRequest = {
                        model.changeModalType(GlobalPreparationAreasVS.ModalType.None)
                    },
                    onCreateRequest = { name, color ->
                        model.create(name, color)
                    }
                )
                GlobalPreparationAreasVS.ModalType.None -> Unit
            }
        },
        floatingActionButton = {
            Fab(
                onClick = { model.changeModalType(GlobalPreparationAreasVS.ModalType.Create) },
                icon = AriIcons.Icons.Outlined.EssentionalUI.Add,
            )
        },
        floatingActionButtonPosition = FabPosition.End,
        internet = internet
    ) { paddingValues ->
        GlobalPreparationAreasScreen(
            vs = uiState,
            onClickGlobalPreparationArea = {
                if (!backPressed.value) {
                    // An item tap is forwarded only if nothing has used the guard yet, and then it
                    // sets the guard, which also blocks the back button from then on.
                    onClickGlobalPreparationArea(it)
                }
                backPressed.value = true
            },
            loadMoreItems = {
                model.list(false)
            }
        )
    }
}

/**
 * Stateless overload, which the previews also use: it only draws vs and reports taps and paging
 * requests. Search mode is fixed to None here whatever the state's search flag says.
 */
@Composable
internal fun GlobalPreparationAreasScreen(
    vs: GlobalPreparationAreasVS,
    onClickGlobalPreparationArea: (GlobalPreparationAreaVM) -> Unit,
    loadMoreItems: () -> Unit,
) {
    // `emptySearchContent` and `loadingContentGrid` are left blank. Only the empty, non-loading list
    // shows a message.
    GridListPanel(
        items = vs.globalPreparationAreas,
        loadMoreItems = loadMoreItems,
        loading = vs.loading,
        searchMode = SearchModeEnum.None,
        emptyContent = {
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(24.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
            ) {
                // The message uses the onSurfaceVariant color, the same color as the item names.
                Text(
                    text = AltKitchenRes.strings.noAreas,
                    style = MaterialTheme.typography.labelMedium,
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant
                )
            }
        },
        emptySearchContent = {},
        loadingContentGrid = {},
        contentGrid = { globalPreparationArea ->
            GlobalPreparationAreasItemScreen(vm = globalPreparationArea)
        },
        onClick = onClickGlobalPreparationArea
    )
}

/**
 * One grid cell: a 32 dp circle filled with the area's color, a 16 dp gap, then the area's name
 * cut to a single line.
 */
@Composable
internal fun GlobalPreparationAreasItemScreen(
    vm: GlobalPreparationAreaVM,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Dp.Sixteen)
    ) {
        Box(
            modifier = Modifier
                .size(32.dp)
                .background(
                    color = vm.color,
                    shape = CircleShape
                )
        )
        Text(
            text = vm.name,
            style = MaterialTheme.typography.titleSmall,
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            maxLines = Int.One
        )
    }
}

/**
 * Compact portrait preview of the sample state, with callbacks that do nothing.
 */
@Composable
@PreviewNoUiCompactLightPortrait
private fun GlobalPreparationAreasScreen_Compact_Preview() {
    PreviewCompactScreen {
        GlobalPreparationAreasScreen(
            vs = uiStateDate,
            onClickGlobalPreparationArea = {},
            loadMoreItems = {}
        )
    }
}

/**
 * Expanded landscape preview of the same sample state, so both width classes of the grid can be
 * checked.
 */
@Composable
@PreviewNoUiExpandedLightLandscape
private fun GlobalPreparationAreasScreen_Expanded_Preview() {
    PreviewExpandedScreen {
        GlobalPreparationAreasScreen(
            vs = uiStateDate,
            onClickGlobalPreparationArea = {},
            loadMoreItems = {}
        )
    }
}
