/*
 * Shows the preparation-order screen for the selected attention area and keeps its dining-table
 * list current. State flows one way: the view model's state is collected into uiState, which
 * drives the top bar, the compact-only floating card, the attention-area bottom sheet and the
 * screen body. User actions go back to the view model as calls such as listDiningTables,
 * changeBottomSheetType and updateAttentionArea. Opening a table starts one of two activities
 * through a single result launcher, and the table list is reloaded whenever that activity returns.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.routes

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.altArrowUp
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.refresh
import com.jalvovia.common.android.library.icons_compose.icons.outlined.hands.handOrder
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.TopAppBarIconButton
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.core.android.library.core_compose.features.core.presentation.customui.MenuAcronym
import com.jalvovia.sale.pos.feature.take_preparation_order.R
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.activities.DiningTableActivity
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.activities.TakePreparationOrderActivity
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.TakePreparationOrdersScreen
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.TakePreparationOrdersAttentionAreasBottomSheet
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrdersViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrdersVS
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.Composable
import org.koin.androidx.compose.koinViewModel
import timber.log.Timber

/**
 * isEnabled is passed to the scaffold as its internet flag, and refresh is a signal from the
 * caller to reload the tables. The view model comes from Koin unless one is supplied.
 */
@Composable
fun TakePreparationOrdersRoute(
    isEnabled: Boolean,
    onClickOpenNavigationDrawer: () -> Unit,
    refresh: Boolean,
    model: TakePreparationOrdersViewModel = koinViewModel()
) {
    val context = LocalContext.current

    // Collecting the state flow makes each new state a recomposition, so every uiState read below
    // sees the latest value.
    val uiState by model.state.collectAsState()

    // Runs on every recomposition, not only when refresh changes.
    Timber.tag("TakePreparationOrdersRoute").d("refresh -> $refresh")

    // The result code and data are ignored, so any return from a started activity triggers a
    // reload. A blank attention-area id means no area is selected yet, and then nothing is
    // reloaded.
    val takePreparationOrdersLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (uiState.attentionArea.id.isNotBlank()) {
            model.listDiningTables()
        }
    }

    // The effect runs on first composition and again each time refresh changes. Only a true value
    // reloads: a change from false to true calls listDiningTables, while a change from true back
    // to false restarts the effect and does nothing. uiState is read when the effect starts.
    LaunchedEffect(refresh){
        if (refresh && uiState.attentionArea.id.isNotBlank()) {
            model.listDiningTables()
        }
    }

    // Keyed on Unit, so registration happens once when the route enters composition. onDispose
    // unregisters when it leaves, keeping every registration matched by an unregistration.
    DisposableEffect(Unit){
        model.registerBroadcast()
        onDispose { model.unregisterBroadcast() }
    }

    Scaffold(
        internet = isEnabled,
        topBar = {
            TopAppBar(
                title = { Text(text = stringResource(id = R.string.take_preparation_orders_title)) },
                navigationIcon = {
                    MenuAcronym(onClickOpenNavigationDrawer)
                },
                actions = {
                    TopAppBarIconButton(
                        onClick = {
                            if (uiState.isLoading.not()) {
                                // The isLoading check stops repeated taps on refresh from starting
                                // overlapping loads.
                                model.listDiningTables()
                            }
                        },
                        imageVector = AriIcons.Icons.Outlined.Arrows.refresh
                    )
                }
            )
        },
        floatingActionButton = {
            if (MaterialTheme.windowSize == WindowSizeEnum.Compact) {
                // Shown only in Compact windows. Tapping it sets the bottom sheet type to
                // AttentionAreas, which the bottomSheet slot below renders.
                Card(
                    onClick = { model.changeBottomSheetType(bottomSheetType = TakePreparationOrdersVS.BottomSheetType.AttentionAreas) },
                    modifier = Modifier
                        .padding(MaterialTheme.ariPaddingScheme.four)
                        .fillMaxWidth(),
                    shape = CircleShape,
                    colors = CardDefaults.cardColors(
                        containerColor = MaterialTheme.ariColorScheme.primaryContainer,
                        contentColor = MaterialTheme.ariColorScheme.onPrimaryContainer
                    )
                ) {
                    Row(
                        modifier = Modifier
                            .padding(MaterialTheme.ariPaddingScheme.card)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(imageVector = AriIcons.Icons.Outlined.Hands.handOrder, contentDescription = null)
                        // This is the only weighted child, so the area name fills the space
                        // between the two icons.
                        Text(
                            text = uiState.attentionArea.name,
                            modifier = Modifier.weight(Float.one),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.labelLarge
                        )
                        Icon(imageVector = AriIcons.Icons.Outlined.Arrows.altArrowUp, contentDescription = null)
                    }
                }
            }
        },
        bottomSheet = {
            when (uiState.bottomSheetType) {
                // Dismissing the sheet resets the type to None, which hides it. Picking an area
                // goes to the same updateAttentionArea used by the screen body.
                TakePreparationOrdersVS.BottomSheetType.AttentionAreas -> {
                    TakePreparationOrdersAttentionAreasBottomSheet(
                        onDismissRequest = { model.changeBottomSheetType(bottomSheetType = TakePreparationOrdersVS.BottomSheetType.None) },
                        attentionAreas = uiState.attentionAreas,
                        diningTables = uiState.diningTables,
                        idAttentionArea = uiState.attentionArea.id,
                        onChangeAttentionArea = model::updateAttentionArea
                    )
                }

                // Yields no content, so no sheet is shown.
                TakePreparationOrdersVS.BottomSheetType.None -> null
            }
        }
    ) {
        // The screen reports table taps and area changes back through these callbacks, and this
        // route turns them into navigation or view-model calls.
        TakePreparationOrdersScreen(
            uiState = uiState,
            openDiningTable = { diningTable ->
                if (diningTable.isAvailable) {
                    // An available table opens DiningTableActivity with the table's id and name,
                    // its attention area's id and name, and its preparation-order id.
                    val preparationOrdersIntent = DiningTableActivity.newInstance(
                        context = context,
                        idDiningTable = diningTable.id,
                        diningTableName = diningTable.name,
                        idAttentionArea = diningTable.idAttentionArea,
                        attentionAreaName = diningTable.attentionAreaName,
                        idPreparationOrder = diningTable.idPreparationOrder
                    )
                    takePreparationOrdersLauncher.launch(preparationOrdersIntent)
                } else {
                    // Any other table opens TakePreparationOrderActivity directly with only the
                    // table's preparation-order id.
                    val preparationOrderIntent = TakePreparationOrderActivity.newInstance(
                        context = context,
                        idPreparationOrder = diningTable.idPreparationOrder
                    )
                    // Both branches use the same launcher, so returning from either activity
                    // reloads the tables through the callback above.
                    takePreparationOrdersLauncher.launch(preparationOrderIntent)
                }
            },
            onChangeAttentionArea = { attentionArea ->
                model.updateAttentionArea(attentionArea)
            }
        )
    }
}
