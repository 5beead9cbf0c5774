/*
 * A side sheet for granting and removing on-the-house items on one preparation order. The entry
 * composable passes the order id and products to a Koin-provided view model when it enters
 * composition, and cleans that view model up when it leaves. It then redraws from the view model's
 * state flow. The sheet is built from SideSheet slots: a scrolling content column with two
 * tab-like chips (new and current), an animated footer, a modal bottom sheet picked by state and a
 * snackbar host. User actions go only to view model methods, and their results come back through
 * the collected state.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.ConfirmBottomSheet
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurementWithSymbol
import com.jalvovia.common.android.library.extensions_compose.imePadding
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.trashBinMinimalistic
import com.jalvovia.common.android.library.icons_compose.symbols.healthyFood
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriLabelColor
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.ui.SnackbarVisualsImpl
import com.jalvovia.common.android.library.styles_compose.ui.chip.choice.ChoiceSingleChip
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.ui_compose.ui.EmptyPanel
import com.jalvovia.common.android.library.ui_compose.ui.SideSheet
import com.jalvovia.common.android.library.ui_compose.ui.card.DropdownCard
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextField
import com.jalvovia.core.android.library.core_compose.features.authorize_action.presentation.sheet.bottom.AuthorizeActionReasonBottomSheet
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.PreparationOrderOnTheHouseViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.PreparationOrderOnTheHouseVS
import org.koin.androidx.compose.koinViewModel

/**
 * Callers pass only the dismiss callback, the order id and the product list, because `model`
 * defaults to a view model resolved by Koin. The Boolean given to onDismissRequest is true when
 * the state has `changed` or `removed` set.
 */
@Composable
fun PreparationOrderOnTheHouseSideSheet(
    onDismissRequest: (Boolean) -> Unit,
    idPreparationOrder: String,
    preparationOrderXProducts: List<PreparationOrderXProductVM>,
    model: PreparationOrderOnTheHouseViewModel = koinViewModel()
) {
    // Every lambda below reads `uiState` through this delegate, so each one recomposes when the
    // view model's state flow emits a new value.
    val uiState by model.state.collectAsState()
    // Remembered so the same host survives recompositions. It is handed to SideSheet, which shows
    // the snackbars posted here.
    val snackbarHostState = remember { SnackbarHostState() }
    // The content column and the footer share this one scroll state, so both work with the same
    // scroll position.
    val scrollState = rememberScrollState()
    val focusManager = LocalFocusManager.current
    val title = stringResource(id = R.string.on_the_houses)
    // Keyed on Unit, so setParams runs once, when the sheet enters composition. Later changes to
    // idPreparationOrder or to the product list do not reach the view model while the sheet stays
    // shown.
    DisposableEffect(Unit) {
        model.setParams(
            idPreparationOrder,
            preparationOrderXProducts
        )
        // Runs when the sheet leaves composition. The view model's state is cleared before the
        // next time the sheet opens.
        onDispose {
            model.clean()
        }
    }
    // Runs again each time snackbarType changes. When the type is reset to None, the effect
    // launches again, but the None check makes it do nothing.
    LaunchedEffect(key1 = uiState.snackbarType){
        uiState.snackbarType.let { status ->
            if(status != PreparationOrderOnTheHouseVS.SnackbarType.None){
                // The None branch is required because `when` must be exhaustive, even though the
                // outer check already excludes it.
                when(status){
                    PreparationOrderOnTheHouseVS.SnackbarType.None -> {}
                    PreparationOrderOnTheHouseVS.SnackbarType.AuthorizeCreated -> {
                        // Any snackbar still on screen is dismissed first, so the new message
                        // appears at once instead of waiting in the host's queue.
                        snackbarHostState.currentSnackbarData?.dismiss()
                        snackbarHostState.showSnackbar(
                            SnackbarVisualsImpl(
                                message = "Solicitud creada",
                                colorStatusDefault = status.colorStatusDefault,
                                duration = SnackbarDuration.Short
                            )
                        )
                        // showSnackbar suspends, so this reset runs only after the snackbar is
                        // dismissed or its short duration ends. Resetting to None lets a later
                        // AuthorizeCreated trigger the effect again.
                        model.changeSnackbarType(snackbarType = PreparationOrderOnTheHouseVS.SnackbarType.None)
                    }
                }
            }
        }
    }
    // Remembered only against onDismissRequest. The lambda reads `uiState` through the delegate
    // when it is invoked, so it reports the flags as they are at dismiss time, not as they were
    // when the lambda was created.
    val onDismiss: () -> Unit = remember(onDismissRequest) {
        { onDismissRequest.invoke(uiState.changed || uiState.removed) }
    }
    // Picks which modal sheet SideSheet draws on top of the content. Setting the type back to None
    // removes it, which is how both sheets below close themselves.
    val bottomSheet: @Composable () -> Unit = {
        when (val bottomSheetType = uiState.bottomSheetType) {
            PreparationOrderOnTheHouseVS.BottomSheetType.None -> {}
            PreparationOrderOnTheHouseVS.BottomSheetType.AuthorizeActionReason -> {
                // Reason picker. The list of reasons and the current selection both come from
                // state, and a tapped reason goes to changeAuthorizeActionReason.
                AuthorizeActionReasonBottomSheet(
                    onDismissRequest = {
                        model.changeBottomSheetType(PreparationOrderOnTheHouseVS.BottomSheetType.None)
                    },
                    onChangeAuthorizeActionReason = { reasonSelected ->
                        model.changeAuthorizeActionReason(reasonSelected)
                    },
                    authorizeActionReasons = uiState.authorizeActionReasons,
                    vm = uiState.authorizeActionReason
                )
            }

            is PreparationOrderOnTheHouseVS.BottomSheetType.RemoveOnTheHouse -> {
                // Removal confirmation. The product to remove travels inside the RemoveOnTheHouse
                // type and is read from the smart-cast `bottomSheetType`, so no separate "pending
                // item" field is needed.
                ConfirmBottomSheet(
                    onDismissRequest = {
                        model.changeBottomSheetType(PreparationOrderOnTheHouseVS.BottomSheetType.None)
                    },
                    onActionRequest = {
                        model.removeOnTheHouse(bottomSheetType.preparationOrderXProduct)
                    },
                    title = stringResource(id = R.string.remove_on_the_house),
                    message = "Esta acción no se puede deshacer. ¿Desea continuar?"
                )
            }
        }
    }
    // Footer slot. It is shown, with an animation, only while the New step is active. The footer
    // gets the model, the shared scroll state and its own collected state.
    val sheetActions: @Composable (dismissSideSheet: (() -> Unit) -> Unit) -> Unit = {
        AnimatedVisibility(visible = uiState.step == PreparationOrderOnTheHouseVS.Step.New) {
            PreparationOrderFooter(model, scrollState, model.state.collectAsState())
        }
    }
    // Content slot. SideSheet supplies a function that closes the sheet around an action, and the
    // bottom padding used for the keyboard inset.
    val content:
            @Composable
            ColumnScope.(dismissOnAction: (() -> Unit) -> Unit, bottomPadding: Dp) -> Unit = { dismissOnAction, bottomPadding ->
        LaunchedEffect(key1 = uiState.changed) {
            // When `changed` turns true, the sheet closes through SideSheet with an empty action.
            // The key change back to false re-runs the effect but does nothing.
            if (uiState.changed) dismissOnAction {}
        }
        Column(
            modifier = Modifier
                .imePadding(bottomPadding = bottomPadding)
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(horizontal = MaterialTheme.ariPaddingScheme.three),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Two chips act as tabs over `uiState.step`. Each click clears focus first, so the
            // comment field loses focus before the step switches.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(
                    MaterialTheme.ariPaddingScheme.three,
                    Alignment.CenterHorizontally
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ChoiceSingleChip(
                    selected = uiState.step == PreparationOrderOnTheHouseVS.Step.New,
                    onClick = {
                        focusManager.clearFocus()
                        model.changeStep(PreparationOrderOnTheHouseVS.Step.New)
                    },
                    text = "Nueva cortesía"
                )
                // The count of current items is passed twice: once to choose the plural form and
                // once as the format argument. With 3 items, for example, the quantity 3 picks the
                // form and fills its placeholder.
                ChoiceSingleChip(
                    selected = uiState.step == PreparationOrderOnTheHouseVS.Step.Current,
                    onClick = {
                        focusManager.clearFocus()
                        model.changeStep(PreparationOrderOnTheHouseVS.Step.Current)
                    },
                    text = pluralStringResource(
                        id = R.plurals.on_the_house_quantity_parenthesis,
                        uiState.onTheHouseCurrent.size,
                        uiState.onTheHouseCurrent.size
                    ),
                )
            }
            // The transition is keyed on the step. The lambda branches on its `step` parameter,
            // not on uiState.step, so the outgoing tab keeps drawing its own content while it
            // animates out.
            AnimatedContent(
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.four)
                    .fillMaxWidth(),
                targetState = uiState.step,
                label = "animated_content_on_the_house",
            ) { step ->
                when (step) {
                    // The New tab sends reason, comment and selection events to the view model.
                    // The reason picker opens as a bottom sheet rather than inline.
                    PreparationOrderOnTheHouseVS.Step.New -> {
                        PreparationOrderNewOnTheHouse(
                            uiState = uiState,
                            onChangeAuthorizeReasonRequest = {
                                focusManager.clearFocus()
                                model.changeBottomSheetType(bottomSheetType = PreparationOrderOnTheHouseVS.BottomSheetType.AuthorizeActionReason)
                            },
                            onChangeAuthorizeReasonComment = {
                                focusManager.clearFocus()
                                model.changeAuthorizeActionReasonComment(authorizeActionReasonComment = it)
                            },
                            changeSelected = {
                                focusManager.clearFocus()
                                model.changeSelected(it)
                            }
                        )
                    }

                    // Tapping an item on the Current tab only opens the confirmation sheet. The
                    // actual removal happens in the sheet's action.
                    PreparationOrderOnTheHouseVS.Step.Current -> {
                        PreparationOrderCurrentOnTheHouse(
                            uiState = uiState,
                            onRemoveOnTheHouseRequest = {
                                focusManager.clearFocus()
                                model.changeBottomSheetType(
                                    bottomSheetType = PreparationOrderOnTheHouseVS.BottomSheetType.RemoveOnTheHouse(
                                        it
                                    )
                                )
                            }
                        )
                    }
                }
            }
        }
    }
    // All slots come together here. Closing through `onDismiss` reports whether anything changed
    // or was removed.
    SideSheet(
        onDismissRequest = onDismiss,
        title = title,
        snackbarHostState = snackbarHostState,
        bottomSheet = bottomSheet,
        footer = sheetActions,
        content = content
    )
}

/**
 * Draws the form for granting new on-the-house items, or an empty panel when there is nothing to
 * choose from. It does not hold any state of its own; every value comes from `uiState`, and every
 * edit goes out through the callbacks.
 */
@Composable
internal fun PreparationOrderNewOnTheHouse(
    uiState: PreparationOrderOnTheHouseVS,
    onChangeAuthorizeReasonRequest: () -> Unit,
    onChangeAuthorizeReasonComment: (String) -> Unit,
    changeSelected: (PreparationOrderXProductVM) -> Unit
) {
    // An empty `onTheHouseNew` list shows a panel asking the user to order products first, and
    // hides the reason and comment inputs entirely.
    if (uiState.onTheHouseNew.isEmpty()) {
        EmptyPanel(
            vector = AriIcons.Symbols.healthyFood,
            title = "No hay productos",
            message = "Comanda productos para poder darle una cortesía"
        )
    } else {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.reason_on_the_house),
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.titleMedium
            )
            // Shows the selected reason's name and opens the reason bottom sheet on click. It is
            // disabled while `loading` is true, like every input in this form.
            DropdownCard(
                label = uiState.authorizeActionReason.name,
                onClick = onChangeAuthorizeReasonRequest,
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.five),
                enabled = !uiState.loading,
            )
            // Flags an error only when the selected reason requires a comment and the comment is
            // blank. For example, a comment of "  " is flagged under such a reason, but no comment
            // is ever flagged under a reason that does not require one.
            OutlinedTextField(
                value = uiState.authorizeActionReasonComment,
                onValueChange = onChangeAuthorizeReasonComment,
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.four)
                    .fillMaxWidth(),
                enabled = !uiState.loading,
                label = stringResource(id = R.string.comment),
                isError = uiState.authorizeActionReason.requireComment && uiState.authorizeActionReasonComment.isBlank(),
            )
            Text(
                text = "Selecciona productos",
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.seven),
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.titleMedium
            )
            // Each card reports itself to changeSelected. The card's `selected` look comes from
            // the item's own flag, so the selection lives entirely in view model state.
            uiState.onTheHouseNew.forEach {
                PreparationOrderNewOnTheHouseItem(
                    enabled = !uiState.loading,
                    preparationOrderXProduct = it,
                    onClick = {
                        changeSelected(it)
                    }
                )
            }
        }
    }
}

/**
 * One selectable product card. It shows the name, the quantity with its unit, and the total in its
 * currency.
 */
@Composable
private fun PreparationOrderNewOnTheHouseItem(
    enabled: Boolean,
    preparationOrderXProduct: PreparationOrderXProductVM,
    onClick: () -> Unit
) {
    OutlinedCard(
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.four),
        onClick = onClick,
        selected = preparationOrderXProduct.selected,
        enabled = enabled
    ) {
        Text(
            text = preparationOrderXProduct.name,
            color = LocalAriLabelColor.current,
            style = MaterialTheme.typography.titleSmall
        )
        Row(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.two)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(
                MaterialTheme.ariPaddingScheme.three
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight of one makes the quantity fill the free width of the row, which pushes
            // the total to the right edge.
            Text(
                text = preparationOrderXProduct.quantity.toStringUnitMeasurementWithSymbol(
                    preparationOrderXProduct.unitMeasurementType
                ),
                modifier = Modifier.weight(Float.one),
                style = MaterialTheme.typography.labelLarge
            )
            Text(
                text = preparationOrderXProduct.total.toStringCurrencyWithSymbol(
                    preparationOrderXProduct.currency
                ),
                color = MaterialTheme.ariColorScheme.primary,
                style = MaterialTheme.typography.labelLarge
            )
        }
    }
}

/**
 * Lists the products that already carry an on-the-house grant, or an empty panel when there are
 * none.
 */
@Composable
internal fun PreparationOrderCurrentOnTheHouse(
    uiState: PreparationOrderOnTheHouseVS,
    onRemoveOnTheHouseRequest: (PreparationOrderXProductVM) -> Unit,
) {
    if (uiState.onTheHouseCurrent.isEmpty()) {
        EmptyPanel(
            vector = AriIcons.Symbols.healthyFood,
            title = "No hay productos",
            message = "Agrégarle cortesía a algún producto"
        )
    } else {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(
                MaterialTheme.ariPaddingScheme.four
            ),
            horizontalAlignment = Alignment.Start
        ) {
            // Every card is disabled while `loading` is true. A tap passes that card's product up,
            // so the caller can ask for confirmation before removing it.
            uiState.onTheHouseCurrent.forEach {
                PreparationOrderCurrentOnTheHouseItem(
                    enabled = !uiState.loading,
                    preparationOrderXProduct = it,
                    onClick = {
                        onRemoveOnTheHouseRequest(it)
                    }
                )
            }
        }
    }
}

/**
 * One removable product card. The whole card is the click target, and the trash icon inside it is
 * only a visual cue.
 */
@Composable
private fun PreparationOrderCurrentOnTheHouseItem(
    enabled: Boolean,
    preparationOrderXProduct: PreparationOrderXProductVM,
    onClick: () -> Unit
) {
    OutlinedCard(
        onClick = onClick,
        enabled = enabled
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(
                MaterialTheme.ariPaddingScheme.three
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weighted so that a long name takes the free width and the trash icon stays at the
            // row's end.
            Text(
                text = preparationOrderXProduct.name,
                modifier = Modifier.weight(Float.one),
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.titleSmall
            )
            Icon(icon = AriIcons.Icons.Outlined.EssentionalUI.trashBinMinimalistic)
        }
        Row(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.two)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(
                MaterialTheme.ariPaddingScheme.three
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The quantity again takes the remaining width, keeping the total aligned to the right
            // in the same way as on the New tab cards.
            Text(
                text = preparationOrderXProduct.quantity.toStringUnitMeasurementWithSymbol(
                    preparationOrderXProduct.unitMeasurementType
                ),
                modifier = Modifier.weight(Float.one),
                color = MaterialTheme.ariColorScheme.onSurface,
                style = MaterialTheme.typography.labelLarge
            )
            Text(
                text = preparationOrderXProduct.total.toStringCurrencyWithSymbol(
                    preparationOrderXProduct.currency
                ),
                color = MaterialTheme.ariColorScheme.primary,
                style = MaterialTheme.typography.labelLarge
            )
        }
    }
}
