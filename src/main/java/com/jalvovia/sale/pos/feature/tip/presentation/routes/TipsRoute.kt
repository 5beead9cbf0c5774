/*
 * Connects a TipsViewModel to a scaffolded tips screen and declares a fixed TipsVS sample holding
 * a summary and four tips. The route collects the view model's state flow into uiState, and every
 * branch below reads that one value. On first composition it loads either the summary or the first
 * page of tips, depending on tipState. User actions (refresh, display mode toggle, paging, tab
 * change, reassign request, sheet dismissal) are all forwarded to the view model. The view model
 * then emits new state, which recomposes the route with the updated loading flag, display mode or
 * side sheet.
 */
package com.jalvovia.sale.pos.feature.tip.presentation.routes

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DisplayModeEnum
import com.jalvovia.common.android.library.enums.TipStateEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.five
import com.jalvovia.common.android.library.extensions_base.four
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.refresh
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.grid
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.list
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.TopAppBarIconButton
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.core.android.library.core_compose.features.core.presentation.customui.MenuAcronym
import com.jalvovia.sale.pos.feature.tip.R
import com.jalvovia.sale.pos.feature.tip.presentation.model.TipSummaryVM
import com.jalvovia.sale.pos.feature.tip.presentation.model.TipVM
import com.jalvovia.sale.pos.feature.tip.presentation.screens.TipsScreen
import com.jalvovia.sale.pos.feature.tip.presentation.sheet.side.TipReassignSideSheet
import com.jalvovia.sale.pos.feature.tip.presentation.viewmodel.TipsViewModel
import com.jalvovia.sale.pos.feature.tip.presentation.viewmodel.viewstate.TipsVS
import com.jalvovia.sale.pos.feature.user.presentation.model.UserVM
import org.koin.androidx.compose.koinViewModel
import timber.log.Timber

// Sample state with placeholder tips
val uiStateData = TipsVS(
    loading = false,
    tipSummary = TipSummaryVM(
        currency = CurrencyEnum.Pen,
        pendingAmount = Double.ten,
        tipsCount = Int.five
    ),
    tipsCount = Int.five,
    tips = listOf(
        TipVM(
            id = ObjectId().toHexString(),
            orderNumber = "A001 - 00000002",
            tipAmount = Double.one,
            retentionAmount = Double.zero,
            totalAmount = Double.four,
            previousUser = UserVM(
                id = ObjectId().toHexString(),
                firstName = "Carlos Alberto",
                lastName = "Diaz Mendoza"
            )
        ),
        TipVM(
            id = ObjectId().toHexString(),
            orderNumber = "A001 - 00000003",
            tipAmount = Double.five,
            retentionAmount = Double.zero,
            totalAmount = Double.four,
            reassignedUser = UserVM(
                id = ObjectId().toHexString(),
                firstName = "Luis Fernando",
                lastName = "Torres Vega"
            )
        ),
        TipVM(
            id = ObjectId().toHexString(),
            orderNumber = "A001 - 00000004",
            tipAmount = Double.five,
            retentionAmount = Double.one,
            totalAmount = -Double.four
        ),
        TipVM(
            id = ObjectId().toHexString(),
            orderNumber = "A001 - 00000005",
            tipAmount = Double.five,
            retentionAmount = Double.one,
            totalAmount = Double.four,
            reassignedUser = UserVM(
                id = ObjectId().toHexString(),
                firstName = "Luis Fernando",
                lastName = "Torres Vega"
            )
        )
    ),
    tipState = TipStateEnum.Paid,
    displayMode = DisplayModeEnum.List,
)

/**
 * The enabled flag reaches only the Scaffold's internet parameter. The model defaults to the
 * Koin-provided TipsViewModel, so a caller can pass its own instance instead.
 */
@Composable
fun TipsRoute(
    enabled: Boolean,
    onClickOpenNavigationDrawer: () -> Unit,
    model: TipsViewModel = koinViewModel(),
) {

    // collectAsState turns the view model's state flow into Compose state. Each new emission
    // recomposes this route, and the lambdas below read whatever value is current when they run.
    val uiState by model.state.collectAsState()

    // Keyed on Unit, this effect runs once each time the route enters composition. Later tipState
    // changes do not restart it; reloading after a tab switch is left to setTipState.
    LaunchedEffect(Unit) {
        // Logs the tip state seen at launch under the "tipsvm" tag, so the branch the initial load
        // takes can be traced.
        Timber.tag("tipsvm").d("route -> ${uiState.tipState}")
        // The Pending state loads through getSummary, while every other state lists tips page by
        // page. The same split is repeated in the refresh button.
        if (uiState.tipState == TipStateEnum.Pending) {
            model.getSummary()
        } else {
            // clean = true requests the list from its first page, as the paging comment further
            // down describes.
            model.list(clean = true)
        }
    }

    // Paging through loadMoreTips calls list() with its default arguments, while refresh and
    // reassignment pass clean = true.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(text = stringResource(id = R.string.tips))
                },
                navigationIcon = {
                    MenuAcronym(onClickOpenNavigationDrawer)
                },
                actions = {
                    TopAppBarIconButton(
                        onClick = {
                            if (!uiState.loading) {
                                // This runs only when uiState.loading is false, so repeated taps
                                // during a load do not start a second request. The choice between
                                // summary and list then mirrors the initial load.
                                if (uiState.tipState == TipStateEnum.Pending) {
                                    model.getSummary()
                                } else {
                                    model.list(clean = true)
                                }
                            }
                        },
                        icon = AriIcons.Icons.Outlined.Arrows.refresh
                    )
                    // The display mode toggle is hidden on compact windows
                    if (MaterialTheme.windowSize != WindowSizeEnum.Compact) {
                        // Toggles between the two display modes. On any non-compact window the
                        // button is present even while a load is running.
                        TopAppBarIconButton(
                            onClick = {
                                when (uiState.displayMode) {
                                    // A tap switches to the other mode. For example, List becomes
                                    // Grid, and the next recomposition shows the list icon.
                                    DisplayModeEnum.List -> model.updateDisplayMode(displayMode = DisplayModeEnum.Grid)
                                    DisplayModeEnum.Grid -> model.updateDisplayMode(displayMode = DisplayModeEnum.List)
                                }
                            },
                            icon = when (uiState.displayMode) {
                                // The icon shows the mode a tap will switch to, not the current
                                // one. Because this when is used as a value, it must stay
                                // exhaustive over DisplayModeEnum.
                                DisplayModeEnum.List -> AriIcons.Icons.Outlined.EssentionalUI.grid
                                DisplayModeEnum.Grid -> AriIcons.Icons.Outlined.EssentionalUI.list
                            }
                        )
                    }
                }
            )
        },
        sideSheet = {
            when(val sideSheetType = uiState.sideSheetType) {
                // Capturing sideSheetType in a local val lets the Reassign branch smart-cast and
                // read its tip. A delegated property like uiState cannot be smart-cast. None
                // renders no sheet at all.
                TipsVS.SideSheetType.None -> {}
                is TipsVS.SideSheetType.Reassign -> {
                    // A reassignment reloads the list from the first page so the changed tip shows
                    // its new assignee. Only onDismissRequest resets sideSheetType to None here.
                    TipReassignSideSheet(
                        onDismissRequest = {
                            model.changeSideSheetType(TipsVS.SideSheetType.None)
                        },
                        onReassigned = {
                            model.list(clean = true)
                        },
                        tip = sideSheetType.tip
                    )
                }
            }
        },
        internet = enabled,
    ) { _ ->
        TipsScreen(
            uiState = uiState,
            loadMoreTips = {
                model.list()
            },
            onTipStateChange = { tipState ->
                model.setTipState(tipState = tipState)
            },
            onReassignRequest = { tip ->
                model.changeSideSheetType(TipsVS.SideSheetType.Reassign(tip = tip))
            }
        )
    }

}
