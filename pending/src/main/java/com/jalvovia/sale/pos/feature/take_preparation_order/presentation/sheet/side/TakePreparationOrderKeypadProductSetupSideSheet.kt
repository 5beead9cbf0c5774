package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.ui_compose.ui.SideSheet
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderKeypadProductSetupViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderKeypadProductSetupVS
import org.koin.androidx.compose.koinViewModel

@Composable
fun TakePreparationOrderKeypadProductSetupSideSheet(
    onDismissRequest: () -> Unit,
    idProduct: String,
    idProductSetup: String?,
    idPreparationOrder: String,
    idPreparationOrderXProduct: String?,
    idProductChoose: String?,
    idAttentionArea: String,
    onProductChange: (String) -> Unit,
    model: TakePreparationOrderKeypadProductSetupViewModel = koinViewModel()
) {
    val state = model.state.collectAsState()

    val scrollState = rememberScrollState()
    // derivedStateOf makes readers recompose only when canScrollForward flips, not on every scroll
    // offset change.
    val isScrollable = remember(scrollState) {
        derivedStateOf {
            scrollState.canScrollForward
        }
    }

    // Hands the sheet's ids to the view model once when the sheet enters the composition
    DisposableEffect(key1 = Unit) {
        // Because the effect is keyed on Unit, ids passed in later recompositions are ignored
        // until the sheet leaves and re-enters the composition.
        model.setParams(
            idProduct = idProduct,
            idProductSetup = idProductSetup,
            idPreparationOrder = idPreparationOrder,
            idPreparationOrderXProduct = idPreparationOrderXProduct,
            idProductChoose = idProductChoose,
            idAttentionArea = idAttentionArea
        )
        onDispose {
            // The view model can outlive this sheet, so its state is cleared here to keep a
            // reopened sheet from showing the previous product.
            model.clear()
        }
    }

    SideSheet(
        onDismiss = onDismissRequest,
        headerSeparator = false,
        footerSeparator = false,
        title = state.value.productSetup.name,
        header = {
            Header(model, state)
        },
        body = { _, _, _ ->
            Content(model, state, onProductChange, scrollState)
        },
        footer = { onEdit ->
            if (state.value.product.id.isNotBlank()) {
                // The footer is shown only once the loaded product has a non-blank id, so it stays
                // hidden while the product loads. A non-null idPreparationOrderXProduct puts it in
                // editing mode.
                Footer(
                    isLoading = state.value.loadingType != TakePreparationOrderKeypadProductSetupVS.LoadingType.None,
                    actionEnabled = state.value.actionEnabled,
                    showDivider = isScrollable.value,
                    product = state.value.productChoose,
                    quantity = state.value.productSetup.quantity,
                    onChangeQuantity = {
                        model.changeBottomSheetType(TakePreparationOrderKeypadProductSetupVS.BottomSheetType.ChangeQuantity)
                    },
                    isEditing = idPreparationOrderXProduct.isNotNull(),
                    onConfirm = {
                        model.update()
                    },
                    onQuantityChange = {
                        model.quickQuantity(it)
                    }
                )
            }
        },
        bottomSheet = {
            BottomSheet(
                state = state,
                onUpdateQuantity = {
                    model.quickQuantity(it)
                },
                onDismiss = {
                    model.changeBottomSheetType(null)
                },
                onConfirm = {
                    model.update()
                }
            )
        }
    )
}
