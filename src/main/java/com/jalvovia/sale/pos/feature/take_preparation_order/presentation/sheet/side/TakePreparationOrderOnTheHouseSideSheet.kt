/*
 * Builds the Compose side sheet for putting products of a preparation order on the house, or for
 * removing existing on-the-house items, with all state held in
 * TakePreparationOrderOnTheHouseViewModel. On entry the sheet passes the order id and its products
 * to the model. It then renders the model's state flow and hands each user action to a model
 * method: chip switch, reason pick, comment edit, product selection, swipe removal and footer
 * apply. Two chips switch between a new screen (reason, comment, products to select) and a current
 * screen (existing items that can be swiped away after a confirmation). When the model's step
 * becomes OnTheHouseRemove or AuthorizeActionCreatedRemove, the sheet closes and reports the
 * outcome through onOnTheHouse or onAuthorizeActionCreated.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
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
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.ConfirmBottomSheet
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurementWithSymbol
import com.jalvovia.common.android.library.extensions_compose.imePadding
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriLabelColor
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.ui.chip.choice.ChoiceSingleChip
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.SideSheet
import com.jalvovia.common.android.library.ui_compose.ui.SwipeDefaults
import com.jalvovia.common.android.library.ui_compose.ui.SwipeToAction
import com.jalvovia.common.android.library.ui_compose.ui.card.DropdownCard
import com.jalvovia.common.android.library.ui_compose.ui.rememberSwipeState
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextField
import com.jalvovia.core.android.library.core_compose.features.authorize_action.presentation.sheet.bottom.AuthorizeActionReasonBottomSheet
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderOnTheHouseViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderOnTheHouseVS
import org.koin.androidx.compose.koinViewModel

/**
 * Hosts both modes and their bottom sheets. onOnTheHouse takes two product lists, and every call
 * here passes an empty first list and the selected current items as the second. model defaults to
 * the Koin-provided view model, so callers may inject another instance.
 */
@Composable
fun TakePreparationOrderOnTheHouseSideSheet(
    onDismissRequest: () -> Unit,
    onAuthorizeActionCreated: () -> Unit,
    onOnTheHouse: (List<PreparationOrderXProductVM>, List<PreparationOrderXProductVM>) -> Unit,
    idPreparationOrder: String,
    preparationOrderXProducts: List<PreparationOrderXProductVM>,
    model: TakePreparationOrderOnTheHouseViewModel = koinViewModel(),
) {
    // Because uiState is read through property delegation, each read, even inside a remembered
    // lambda, returns the latest collected value and not a copy captured at remember time.
    val uiState by model.state.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    // This scroll state is given to both the content column and the Footer, so both work from the
    // same scroll position.
    val scrollState = rememberScrollState()
    // Clearing focus before a chip switch or before opening the reason picker takes focus away
    // from the comment field.
    val manager = LocalFocusManager.current

    // The Unit key means params are set once when the sheet enters composition; later changes to
    // idPreparationOrder or preparationOrderXProducts are not pushed to the model while it stays
    // shown. The model comes from the enclosing ViewModelStoreOwner and can outlive the sheet, so
    // clean() on dispose keeps the next opening from starting with this one's state.
    DisposableEffect(key1 = Unit, effect = {
        model.setParams(
            idPreparationOrder = idPreparationOrder,
            preparationOrderXProducts = preparationOrderXProducts,
        )
        onDispose { model.clean() }
    })

    // The keys hold only the callbacks, yet the lambda still sees a current step because uiState
    // is delegated. Since this is the sheet's dismiss handler, closing it after a final step still
    // reports the result. Example: at step OnTheHouseRemove with current items A (selected) and B,
    // it calls onOnTheHouse([], [A]) and then onDismissRequest.
    val onApply = remember(onOnTheHouse, onAuthorizeActionCreated, onDismissRequest) {
        {
            if (uiState.step == TakePreparationOrderOnTheHouseVS.Step.OnTheHouseRemove) {
                //On the house remove
                onOnTheHouse(
                    emptyList(),
                    uiState.preparationOrderXProductsCurrent.filter { it.selected },
                )
            } else if (uiState.step == TakePreparationOrderOnTheHouseVS.Step.AuthorizeActionCreatedRemove) {
                onAuthorizeActionCreated()
            }
            // This runs in every branch, so dismissing before a final step just closes the sheet
            // and reports nothing.
            onDismissRequest()
        }
    }

    // The content slot receives dismissOnAction and sheetHeight. The footer's Apply calls
    // createAuthorizeAction and is enabled only while actionEnabled is true and loading is false;
    // during loading, Footer's acceptButtonState is true.
    SideSheet(
        onDismissRequest = onApply,
        title = stringResource(R.string.give_on_the_house),
        snackbarHostState = snackbarHostState,
        content = { dismissOnAction, sheetHeight ->
            // Closes the sheet once the view model reaches a final step
            LaunchedEffect(uiState.step) {
                // The effect is keyed on step, so each step change runs this check once. A state
                // update that leaves the step unchanged does not fire the callback again.
                if (uiState.step == TakePreparationOrderOnTheHouseVS.Step.OnTheHouseRemove) {
                    // The outcome callback is handed to dismissOnAction, so the SideSheet controls
                    // when it runs relative to closing.
                    dismissOnAction {
                        onOnTheHouse(
                            emptyList(),
                            uiState.preparationOrderXProductsCurrent.filter { it.selected },
                        )
                    }
                } else if (uiState.step == TakePreparationOrderOnTheHouseVS.Step.AuthorizeActionCreatedRemove) {
                    dismissOnAction { onAuthorizeActionCreated() }
                }
            }
            Column(
                modifier = Modifier
                    .imePadding(bottomPadding = sheetHeight)
                    .fillMaxSize()
                    .verticalScroll(scrollState)
                    .padding(start = MaterialTheme.ariPaddingScheme.three, top = MaterialTheme.ariPaddingScheme.three, end = MaterialTheme.ariPaddingScheme.three, bottom = MaterialTheme.ariPaddingScheme.five,),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five),
                horizontalAlignment = Alignment.Start,
            ) {
                // Exactly one chip is selected at a time, since both follow the single Boolean
                // uiState.current.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three, Alignment.CenterHorizontally,),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // This chip shows the new screen and is selected while current is false.
                    ChoiceSingleChip(
                        selected = !uiState.current,
                        onClick = {
                            manager.clearFocus()
                            model.changeCurrent(false)
                        },
                        label = "Nueva cortesía",
                    )

                    // The item count is passed twice: once to choose the plural form and once as
                    // the format argument. It counts every current item, including selected ones
                    // that the current screen hides, so with three items the label uses the plural
                    // form with 3.
                    ChoiceSingleChip(
                        selected = uiState.current,
                        onClick = {
                            manager.clearFocus()
                            model.changeCurrent(true)
                        },
                        label = pluralStringResource(R.plurals.on_the_house_quantity_parenthesis, uiState.preparationOrderXProductsCurrent.size, uiState.preparationOrderXProductsCurrent.size),
                    )
                }

                // The branch uses the lambda's current and not uiState.current, so the outgoing
                // screen keeps its own branch during the transition.
                AnimatedContent(targetState = uiState.current, label = "animated_content_on_the_house") { current ->
                    if (current) {
                        // A swipe removal only opens the RemoveOnTheHouse confirmation for that
                        // product. The model is called to remove it only once the confirmation is
                        // accepted.
                        OnTheHouseCurrentScreen(
                            vs = uiState,
                            onRemoveOnTheHouseRequest = remember(model) {{ preparationOrderXProduct ->
                                model.changeBottomSheetType(
                                    TakePreparationOrderOnTheHouseVS.BottomSheetType.RemoveOnTheHouse(preparationOrderXProduct = preparationOrderXProduct),
                                )
                            }},
                        )
                    } else {
                        // The new screen gets only callbacks and the view state, and every change
                        // goes back to the model.
                        OnTheHouseNewScreen(
                            vs = uiState,
                            onChangeActionReasonRequest = remember(model, manager) {{
                                // Focus is dropped before the reason picker opens, so the comment
                                // field is no longer focused underneath it.
                                manager.clearFocus()
                                model.changeBottomSheetType(TakePreparationOrderOnTheHouseVS.BottomSheetType.AuthorizeActionReason)
                            }},
                            onChangeActionReasonComment = model::changeAuthorizeActionReasonComment,
                            onChangeSelected = remember(model) {{ preparationOrderXProduct ->
                                model.changeSelected(
                                    preparationOrderXProduct = preparationOrderXProduct,
                                )
                            }},
                        )
                    }
                }
            }
        },
        footer = { _ ->
            Footer(
                scrollableState = scrollState,
                acceptText = stringResource(R.string.apply),
                acceptEnabled = uiState.actionEnabled && !uiState.loading,
                acceptButtonState = uiState.loading,
                onAccept = model::createAuthorizeAction,
            )
        },
        bottomSheet = {
            when (val bottomSheetType = uiState.bottomSheetType) {
                // With None, the bottom-sheet slot shows nothing.
                TakePreparationOrderOnTheHouseVS.BottomSheetType.None -> { }

                TakePreparationOrderOnTheHouseVS.BottomSheetType.AuthorizeActionReason -> {
                    // Picking a reason goes to changeAuthorizeActionReason. Dismissing the picker
                    // resets the type to None, which removes it from composition.
                    AuthorizeActionReasonBottomSheet(
                        onDismissRequest = {
                            model.changeBottomSheetType(TakePreparationOrderOnTheHouseVS.BottomSheetType.None)
                        },
                        onChangeAuthorizeActionReason = model::changeAuthorizeActionReason,
                        authorizeActionReasons = uiState.authorizeActionReasons,
                        vm = uiState.authorizeActionReason,
                    )
                }

                is TakePreparationOrderOnTheHouseVS.BottomSheetType.RemoveOnTheHouse -> {
                    // Binding bottomSheetType in the when lets the smart cast reach
                    // preparationOrderXProduct, so confirming removes the product this sheet was
                    // opened for. Dismissing resets the type to None.
                    ConfirmBottomSheet(
                        onDismissRequest = {
                            model.changeBottomSheetType(TakePreparationOrderOnTheHouseVS.BottomSheetType.None)
                        },
                        onActionRequest = {
                            model.removeOnTheHouse(bottomSheetType.preparationOrderXProduct)
                        },
                        title = stringResource(R.string.remove_on_the_house),
                        message = "Esta acción no se puede deshacer. ¿Desea continuar?",
                    )
                }
            }
        },
    )
}

/**
 * A stateless form that shows the chosen reason, its comment and the selectable new products, and
 * reports every interaction through its callbacks.
 */
@Composable
internal fun OnTheHouseNewScreen(
    vs: TakePreparationOrderOnTheHouseVS,
    onChangeActionReasonRequest: () -> Unit,
    onChangeActionReasonComment: (String) -> Unit,
    onChangeSelected: (PreparationOrderXProductVM) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.reason_on_the_house),
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.titleMedium,
        )

        // Shows the chosen reason's name and is disabled while loading. A tap only asks the caller
        // to open the reason picker.
        DropdownCard(
            label = vs.authorizeActionReason.name,
            enabled = !vs.loading,
            onClick = onChangeActionReasonRequest,
        )

        // The field shows an error when the reason requires a comment and the text is blank. For
        // example, a comment of only spaces counts as blank and is flagged.
        OutlinedTextField(
            label = stringResource(R.string.comment),
            value = vs.authorizeActionReasonComment,
            enabled = !vs.loading,
            onValueChange = onChangeActionReasonComment,
            isError = vs.authorizeActionReason.requireComment && vs.authorizeActionReasonComment.isBlank(),
            modifier = Modifier.fillMaxWidth(),
        )

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            horizontalAlignment = Alignment.Start,
        ) {
            // Each row forwards its own product to onChangeSelected. The selected flag that is
            // drawn comes back from the model's state.
            vs.preparationOrderXProductsNew.forEach { preparationOrderXProduct ->
                ProductNewItem(
                    preparationOrderXProduct = preparationOrderXProduct,
                    onChangeSelected = { onChangeSelected(preparationOrderXProduct) }
                )
            }
        }
    }
}

/**
 * A selectable card whose highlight follows the product's selected flag. A tap toggles the
 * selection through the caller.
 */
@Composable
private fun ProductNewItem(
    onChangeSelected: () -> Unit,
    preparationOrderXProduct: PreparationOrderXProductVM,
) {
    OutlinedCard(
        onClick = onChangeSelected,
        selected = preparationOrderXProduct.selected,
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
    ) {
        Text(
            text = preparationOrderXProduct.name,
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.labelLarge,
            color = LocalAriLabelColor.current,
        )

        // The quantity is formatted with the product's unit measurement symbol and drawn as a
        // tertiary-colored pill.
        Text(
            text = preparationOrderXProduct.quantity.toStringUnitMeasurementWithSymbol(preparationOrderXProduct.unitMeasurementType),
            style = MaterialTheme.typography.labelMedium,
            color = MaterialTheme.ariColorScheme.onTertiary,
            modifier = Modifier
                .background(
                    color = MaterialTheme.ariColorScheme.tertiary,
                    shape = CircleShape,
                )
                .padding(horizontal = MaterialTheme.ariPaddingScheme.two)
        )
    }
}

/**
 * Lists only current items whose selected flag is false. Selected current items are the ones
 * onOnTheHouse reports as removed, so removed rows disappear here.
 */
@Composable
internal fun OnTheHouseCurrentScreen(
    vs: TakePreparationOrderOnTheHouseVS,
    onRemoveOnTheHouseRequest: (PreparationOrderXProductVM) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        horizontalAlignment = Alignment.Start,
    ) {
        // Example: with current items A (selected) and B, only B is shown, while the chip label
        // still counts 2.
        vs.preparationOrderXProductsCurrent.filter { !it.selected }.forEach { preparationOrderXProduct ->
            ProductCurrentItem(
                preparationOrderXProduct = preparationOrderXProduct,
                onRemoveOnTheHouseRequest = { onRemoveOnTheHouseRequest(preparationOrderXProduct) },
            )
        }
    }
}

/**
 * A swipeable row for one existing on-the-house item, whose delete action starts the removal
 * confirmation.
 */
@Composable
private fun ProductCurrentItem(
    onRemoveOnTheHouseRequest: () -> Unit,
    preparationOrderXProduct: PreparationOrderXProductVM,
) {
    // Each row keeps its own swipe state, so opening one row does not affect the others.
    val state = rememberSwipeState()

    val onRemove = remember(state, onRemoveOnTheHouseRequest) {{
        // The row is swiped shut before the request, so it is back in its closed position while
        // the confirmation sheet is shown.
        state.changeOpen(open = false)
        onRemoveOnTheHouseRequest()
    }}

    SwipeToAction(
        state = state,
        action = SwipeDefaults.actionDelete(onClick = onRemove),
    ) {
        OutlinedCard(
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
        ) {
            Text(
                text = preparationOrderXProduct.name,
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.labelLarge,
                color = LocalAriLabelColor.current,
            )

            // Existing items draw their quantity pill in the error-container colors, unlike the
            // tertiary pill on the new screen.
            Text(
                text = preparationOrderXProduct.quantity.toStringUnitMeasurementWithSymbol(preparationOrderXProduct.unitMeasurementType),
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.ariColorScheme.onErrorContainer,
                modifier = Modifier
                    .background(
                        color = MaterialTheme.ariColorScheme.errorContainer,
                        shape = CircleShape,
                    )
                    .padding(horizontal = MaterialTheme.ariPaddingScheme.two)
            )
        }
    }
}
