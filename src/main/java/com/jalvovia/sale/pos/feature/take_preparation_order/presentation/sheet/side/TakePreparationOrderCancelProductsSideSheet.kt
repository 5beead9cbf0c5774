/*
 * Shows a side sheet where the user selects products of a preparation order to cancel, picks an
 * authorization reason with an optional comment, and applies the change. The view model's state
 * flow is collected into uiState, and each user action is forwarded to a view model method. The
 * order id and products are handed to the view model when the sheet enters composition, and clean
 * is called when it leaves. Completion is signalled through the state's step field, which calls
 * dismissOnAction with the matching caller callback.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurementWithSymbol
import com.jalvovia.common.android.library.extensions_compose.imePadding
import com.jalvovia.common.android.library.styles_compose.R as StylesR
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriLabelColor
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.SideSheet
import com.jalvovia.common.android.library.ui_compose.ui.card.DropdownCard
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextField
import com.jalvovia.core.android.library.core_compose.features.authorize_action.presentation.sheet.bottom.AuthorizeActionReasonBottomSheet
import com.jalvovia.sale.pos.feature.take_preparation_order.R
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderCancelProductsViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderCancelProductsVS
import org.koin.androidx.compose.koinViewModel

/**
 * The view model defaults to one resolved by Koin, so a caller can pass its own instance instead.
 */
@Composable
fun TakePreparationOrderCancelProductsSideSheet(
    onDismissRequest: () -> Unit,
    onAuthorizeActionCreated: () -> Unit,
    onCancelProducts: (List<PreparationOrderXProductVM>) -> Unit,
    idPreparationOrder: String,
    preparationOrderXProducts: List<PreparationOrderXProductVM>,
    model: TakePreparationOrderCancelProductsViewModel = koinViewModel()
) {
    // Recomposes whenever the view model emits a new state, and every field read below comes from
    // this snapshot.
    val uiState by model.state.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    // The same scroll state drives both the content column and the footer.
    val scrollState = rememberScrollState()
    val focusManager = LocalFocusManager.current

    // Keyed on Unit, so setParams runs only when the sheet first enters composition, and clean
    // runs when it leaves. Argument values passed on later recompositions are not sent again by
    // this effect.
    DisposableEffect(Unit) {
        model.setParams(
            idPreparationOrder = idPreparationOrder,
            preparationOrderXProducts = preparationOrderXProducts
        )

        onDispose {
            model.clean()
        }
    }

    // The apply button in the footer is enabled only when actionEnabled is true and loading is
    // false. While a request is loading, it stays disabled whatever actionEnabled says.
    SideSheet(
        onDismissRequest = onDismissRequest,
        title = stringResource(R.string.take_preparation_order_cancel_products_title),
        snackbarHostState = snackbarHostState,
        bottomSheet = {
            when (uiState.bottomSheetType) {
                TakePreparationOrderCancelProductsVS.BottomSheetType.None -> {}
                TakePreparationOrderCancelProductsVS.BottomSheetType.AuthorizeActionReason -> {
                    // Dismissing the reason picker sets the type back to None, which removes this
                    // sheet on the next recomposition.
                    AuthorizeActionReasonBottomSheet(
                        onDismissRequest = {
                            model.changeBottomSheetType(TakePreparationOrderCancelProductsVS.BottomSheetType.None)
                        },
                        onChangeAuthorizeActionReason = model::changeAuthorizeActionReason,
                        authorizeActionReasons = uiState.authorizeActionReasons,
                        vm = uiState.authorizeActionReason
                    )
                }
            }
        },
        footer = {
            Footer(
                scrollableState = scrollState,
                acceptButtonState = uiState.loading,
                acceptText = stringResource(StylesR.string.apply),
                acceptEnabled = uiState.actionEnabled && !uiState.loading,
                onAccept = model::createAuthorizeAction
            )
        },
    ) { dismissOnAction, screenPadding ->
        LaunchedEffect(key1 = uiState.step) {
            // The effect restarts each time step changes. None does nothing, so the sheet stays
            // open until one of the two finishing steps arrives.
            when (uiState.step) {
                TakePreparationOrderCancelProductsVS.Step.None -> {}
                TakePreparationOrderCancelProductsVS.Step.AuthorizeActionCreated -> {
                    dismissOnAction(onAuthorizeActionCreated)
                }
                TakePreparationOrderCancelProductsVS.Step.ProductsCancelled -> {
                    // Filters the current state, so if three products are listed and two have
                    // selected set to true, onCancelProducts receives exactly those two.
                    dismissOnAction { onCancelProducts(uiState.preparationOrderXProducts.filter { it.selected }) }
                }
            }
        }

        // imePadding, given the sheet's screenPadding, is applied outside verticalScroll, so it
        // pads the viewport, while the padding added after verticalScroll scrolls with the
        // content.
        Column(
            modifier = Modifier
                .imePadding(bottomPadding = screenPadding)
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(
                    start = MaterialTheme.ariPaddingScheme.three,
                    top = MaterialTheme.ariPaddingScheme.three,
                    end = MaterialTheme.ariPaddingScheme.three,
                    bottom = MaterialTheme.ariPaddingScheme.five
                ),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(StylesR.string.reason_annul),
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.titleMedium
            )
            // Clears focus first so the comment field is no longer focused when the reason picker
            // opens. The card shows the current reason's name.
            DropdownCard(
                onClick = {
                    focusManager.clearFocus()
                    model.changeBottomSheetType(TakePreparationOrderCancelProductsVS.BottomSheetType.AuthorizeActionReason)
                },
                label = uiState.authorizeActionReason.name,
                enabled = !uiState.loading
            )
            // The error state needs both conditions: the reason requires a comment and the comment
            // is blank. A comment of three spaces counts as blank, while a blank comment is
            // accepted when requireComment is false.
            OutlinedTextField(
                value = uiState.authorizeActionReasonComment,
                onValueChange = model::changeAuthorizeActionReasonComment,
                modifier = Modifier.fillMaxWidth(),
                enabled = !uiState.loading,
                label = stringResource(StylesR.string.comment),
                isError = uiState.authorizeActionReason.requireComment && uiState.authorizeActionReasonComment.isBlank()
            )
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                horizontalAlignment = Alignment.Start
            ) {
                // Each row's lambda captures its own item, so changeSelected receives exactly the
                // product that was tapped.
                uiState.preparationOrderXProducts.forEach { item ->
                    ProductItem(
                        onChangeSelected = { model.changeSelected(item) },
                        product = item
                    )
                }
            }
        }
    }
}

/**
 * Renders one product as a card whose selected look follows product.selected. A tap only calls
 * onChangeSelected, so the look changes only after new state arrives.
 */
@Composable
private fun ProductItem(
    onChangeSelected: () -> Unit,
    product: PreparationOrderXProductVM
) {
    OutlinedCard(
        selected = product.selected,
        onClick = onChangeSelected,
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two)
    ) {
        Text(
            text = product.name,
            modifier = Modifier.fillMaxWidth(),
            color = LocalAriLabelColor.current,
            style = MaterialTheme.typography.labelLarge
        )
        // The background is applied before the horizontal padding, so the circle-shaped tertiary
        // fill also covers the padding and forms a pill around the formatted quantity.
        Text(
            text = product.quantity.toStringUnitMeasurementWithSymbol(product.unitMeasurementType),
            modifier = Modifier
                .background(
                    color = MaterialTheme.ariColorScheme.tertiary,
                    shape = CircleShape
                )
                .padding(horizontal = MaterialTheme.ariPaddingScheme.two),
            color = MaterialTheme.ariColorScheme.onTertiary,
            style = MaterialTheme.typography.labelMedium
        )
    }
}
