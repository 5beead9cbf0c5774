/*
 * Chooses which bottom sheet, if any, to draw over the product setup side sheet, based on
 * bottomSheetType in the observed view state. Error sheets send their action button back to the
 * view model. Cancel runs the caller's onDismissRequest, while dismissing a sheet only calls
 * changeBottomSheetType.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.ConfirmBottomSheet
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.QuantityBottomSheet
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderKeypadProductSetupViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderKeypadProductSetupVS

/**
 * Keeps the ids from the original load so that the action in the GetProductError sheet can pass
 * the same values to setParams again.
 */
internal class ProductSetupSideSheetContent(
    private val viewModel: TakePreparationOrderKeypadProductSetupViewModel,
    private val onDismissRequest: () -> Unit,
    private val uiState: State<TakePreparationOrderKeypadProductSetupVS>,
    private val idProduct: String,
    private val idProductParent: String?,
    private val idPreparationOrder: String,
    private val idPreparationOrderXProduct: String?,
    private val idPreparationOrderXCourse: String?,
    private val idAttentionArea: String
) {
    @Composable
    operator fun invoke() {
        // Reading uiState.value inside the composable makes this recompose whenever the bottom
        // sheet type changes; None draws nothing.
        when (uiState.value.bottomSheetType) {
            TakePreparationOrderKeypadProductSetupVS.BottomSheetType.None -> Unit
            // The action button passes every stored id to setParams again; cancel closes the whole
            // side sheet, whereas dismissing only calls changeBottomSheetType.
            TakePreparationOrderKeypadProductSetupVS.BottomSheetType.GetProductError ->
                ConfirmBottomSheet(
                    onDismissRequest = viewModel::changeBottomSheetType,
                    onActionRequest = {
                        viewModel.setParams(
                            idProduct = idProduct,
                            idProductParent = idProductParent,
                            idPreparationOrder = idPreparationOrder,
                            idPreparationOrderXProduct = idPreparationOrderXProduct,
                            idPreparationOrderXCourse = idPreparationOrderXCourse,
                            idAttentionArea = idAttentionArea,
                        )
                    },
                    onCancelRequest = onDismissRequest,
                    title = "No pudimos obtener el producto",
                    message = "¿Quieres volver a intentarlo?",
                )

            // Here the action button calls change, the same view model method that ChangeFunction
            // wraps, instead of setParams.
            TakePreparationOrderKeypadProductSetupVS.BottomSheetType.UpdateProductError ->
                ConfirmBottomSheet(
                    onDismissRequest = viewModel::changeBottomSheetType,
                    onActionRequest = viewModel::change,
                    onCancelRequest = onDismissRequest,
                    title = "No pudimos actualizar el producto",
                    message = "¿Quieres volver a intentarlo?",
                )

            is TakePreparationOrderKeypadProductSetupVS.BottomSheetType.ChangeQuantity -> {
                // The unit measurement type comes from productChoose in the current state; a
                // picked quantity goes to changeQuantity.
                QuantityBottomSheet(
                    onDismissRequest = viewModel::changeBottomSheetType,
                    onChangeQuantity = viewModel::changeQuantity,
                    unitUnitMeasurement = uiState.value.productChoose.unitMeasurementType
                )
            }
        }
    }
}
