/*
 * Renders a side sheet where the user picks a reason, writes a comment and selects products to
 * annul from a preparation order, all driven by PreparationOrderProductsAnnulViewModel. The view
 * model gets the order id and product list when the sheet first enters composition and is cleaned
 * when it leaves. Every visible value is read from the collected view state, and each user action
 * calls back into the view model. The footer's process button calls addProductsAnnul. When the
 * state reports changed, the sheet dismisses itself and then runs the caller's callback.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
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

import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurementWithSymbol
import com.jalvovia.common.android.library.extensions_compose.imePadding
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.symbols.HealthyFood
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriLabelColor
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.ui_compose.ui.EmptyPanel
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.SideSheet
import com.jalvovia.common.android.library.ui_compose.ui.card.DropdownCard
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextField
import com.jalvovia.core.android.library.core_compose.features.authorize_action.presentation.sheet.bottom.AuthorizeActionReasonBottomSheet
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.PreparationOrderProductsAnnulViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.PreparationOrderProductsAnnulVS

import org.koin.androidx.compose.koinViewModel

/**
 * Entry point of the sheet; the model parameter defaults to the Koin-provided view model, so
 * callers normally pass only the callbacks, the order id and its products.
 */
@Composable
fun PreparationOrderProductsAnnulSideSheet(
    onDismissRequest: () -> Unit,
    onChangeProductsAnnul: () -> Unit,
    idPreparationOrder: String,
    preparationOrderXProducts: List<PreparationOrderXProductVM>,
    model: PreparationOrderProductsAnnulViewModel = koinViewModel()
){
    // Each new view state triggers recomposition; the sheet reads products, selection and loading
    // from this state, not from the preparationOrderXProducts parameter directly.
    val uiState by model.state.collectAsState()
    // Remembered so the same host survives recompositions; it is handed to SideSheet to display
    // snackbars.
    val snackbarHostState = remember { SnackbarHostState() }
    // Shared by the scrolling Column and the Footer, so both observe the same scroll position.
    val scrollState = rememberScrollState()

    // Used only to clear focus before the reason picker opens, so the comment field stops editing
    // while the bottom sheet is up.
    val keyboardController = LocalFocusManager.current

    // Keyed on Unit, so setParams runs once per entry into composition; later changes to
    // idPreparationOrder or the product list are not pushed again while the sheet stays shown.
    DisposableEffect(Unit){
        model.setParams(
            idPreparationOrder = idPreparationOrder,
            preparationOrderXProducts = preparationOrderXProducts
        )
        // Resets the view model when the sheet leaves composition, so a reopened sheet starts from
        // the parameters passed by setParams rather than leftover state.
        onDispose {
            model.clean()
        }
    }

    // Restarts whenever snackbarType changes; the None case does nothing.
    LaunchedEffect(uiState.snackbarType) {
        when(uiState.snackbarType){
            PreparationOrderProductsAnnulVS.SnackbarType.None -> {}
        }
    }

    SideSheet(
        title = stringResource(R.string.void_text),
        onDismissRequest = onDismissRequest,
        content = { dismissOnAction, fillPadding ->
            // Once the annulment is applied, close the sheet and notify the caller
            LaunchedEffect(uiState.changed) {
                // The effect also runs on first composition with changed false, so this check
                // keeps the sheet from closing before any annulment succeeds.
                if (uiState.changed) {
                    // dismissOnAction receives onChangeProductsAnnul, letting SideSheet run its
                    // dismiss handling together with the caller's callback.
                    dismissOnAction(onChangeProductsAnnul)
                }
            }

            if(uiState.preparationOrderXProducts.isEmpty()){
                // Shown when the view state holds no products; the footer is still rendered, and
                // its button depends only on actionEnabled and loading.
                EmptyPanel(
                    vector = AriIcons.Symbols.HealthyFood,
                    title = "No hay productos",
                    message = "Comanda productos para poder anularlos"
                )
            }else{
                // imePadding uses the footer's fillPadding as the bottom inset, so fields stay
                // above the keyboard while the column scrolls.
                Column(
                    modifier = Modifier
                        .imePadding(bottomPadding = fillPadding)
                        .fillMaxSize()
                        .verticalScroll(scrollState)
                        .padding(
                            horizontal = MaterialTheme.ariPaddingScheme.three
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    Text(
                        text = stringResource(R.string.reason_annul),
                        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.titleMedium
                    )

                    // Disabled while loading; the label is the selected reason's name, and a click
                    // opens the reason picker through the bottom sheet type.
                    DropdownCard(
                        enabled = !uiState.loading,
                        modifier = Modifier
                            .padding(
                                top = MaterialTheme.ariPaddingScheme.five
                            ),
                        label = uiState.authorizeActionReason.name,
                        onClick = {
                            keyboardController.clearFocus()

                            model.changeBottomSheetType(PreparationOrderProductsAnnulVS.BottomSheetType.AuthorizeActionReason)
                        }
                    )

                    // Flagged as an error only when the chosen reason requires a comment and the
                    // text is blank, so a comment of only spaces still shows the error.
                    OutlinedTextField(
                        modifier = Modifier
                            .padding(
                                top = MaterialTheme.ariPaddingScheme.four
                            )
                            .fillMaxWidth(),
                        value = uiState.authorizeActionReasonComment,
                        onValueChange = model::changeAuthorizeActionReasonComment,
                        label = stringResource(R.string.comment),
                        enabled = !uiState.loading,
                        isError = uiState.authorizeActionReason.requireComment && uiState.authorizeActionReasonComment.isBlank()
                    )

                    Text(
                        modifier = Modifier
                            .padding(
                                top = MaterialTheme.ariPaddingScheme.seven
                            ),
                        text = "Selecciona productos",
                        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.titleMedium
                    )

                    // Inside the onChangeSelected lambda, it still refers to the current product
                    // from forEach, because that lambda takes no parameter.
                    uiState.preparationOrderXProducts.forEach {
                        PreparationOrderProductsAnnulItem(
                            enabled = !uiState.loading,
                            preparationOrderXProduct = it,
                            onChangeSelected = { model.changeSelected(it) }
                        )
                    }
                }
            }
        },
        footer = {
            Footer(
                scrollableState = scrollState,
                acceptText = stringResource(R.string.process),
                acceptEnabled = uiState.actionEnabled && !uiState.loading,
                acceptButtonState = uiState.loading,
                onAccept = model::addProductsAnnul
            )
        },
        bottomSheet = {
            when(uiState.bottomSheetType){
                // No bottom sheet is drawn in this state.
                PreparationOrderProductsAnnulVS.BottomSheetType.None -> {}
                // Dismissing sets the type back to None, which removes the picker on the next
                // recomposition; the picked reason goes to changeAuthorizeActionReason, and the
                // current reason is passed as vm.
                PreparationOrderProductsAnnulVS.BottomSheetType.AuthorizeActionReason -> {
                    AuthorizeActionReasonBottomSheet(
                        authorizeActionReasons = uiState.authorizeActionReasons,
                        vm = uiState.authorizeActionReason,
                        onDismissRequest = {
                            model.changeBottomSheetType(PreparationOrderProductsAnnulVS.BottomSheetType.None)
                        },
                        onChangeAuthorizeActionReason = model::changeAuthorizeActionReason
                    )
                }
            }
        },
        snackbarHostState = snackbarHostState
    )
}

/**
 * A card for one product; tapping it calls onChangeSelected, and the card's selected look follows
 * the product's selected flag from the view state.
 */
@Composable
private fun PreparationOrderProductsAnnulItem(
    enabled: Boolean,
    preparationOrderXProduct: PreparationOrderXProductVM,
    onChangeSelected: () -> Unit
){
    OutlinedCard(
        modifier = Modifier
            .padding(
                top = MaterialTheme.ariPaddingScheme.four
            ),
        selected = preparationOrderXProduct.selected,
        enabled = enabled,
        onClick = onChangeSelected
    ) {
        Text(
            text = preparationOrderXProduct.name,
            color = LocalAriLabelColor.current,
            style = MaterialTheme.typography.titleSmall
        )

        // Spacing of three padding units separates the quantity from the total.
        Row(
            modifier = Modifier
                .padding(
                    top = MaterialTheme.ariPaddingScheme.two
                )
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three)
        ) {
            // Weight one makes the quantity take the leftover width, which pushes the total to the
            // card's end; the quantity is formatted with its unit measurement symbol.
            Text(
                modifier = Modifier.weight(Float.one),
                text = preparationOrderXProduct.quantity.toStringUnitMeasurementWithSymbol(
                    preparationOrderXProduct.unitMeasurementType
                ),
                style = MaterialTheme.typography.labelLarge
            )
            // The total is formatted with the product's own currency symbol and drawn in the
            // primary color.
            Text(
                text = preparationOrderXProduct.total.toStringCurrencyWithSymbol(
                    currency = preparationOrderXProduct.currency
                ),
                color = MaterialTheme.ariColorScheme.primary,
                style = MaterialTheme.typography.labelLarge
            )
        }
    }
}
