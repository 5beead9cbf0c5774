/*
 * Redraws ProductScreen through a (Composer?, Int) function, using a view state, a width and
 * callbacks fixed at construction. The content lambda captures these fields. invoke casts that
 * lambda to ComposableLambda and runs it with the composer and force value from the current call.
 * The width is kept as a plain Float and is converted to dp only when ProductScreen is called,
 * where it becomes the window argument. For example, 600f becomes 600.dp. A null composer makes
 * invoke throw a NullPointerException through the !! operator.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens.product

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.unit.dp

import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.viewstate.ProductVS

/**
 * Recompose callback that redraws the product screen with the captured arguments and change flags.
 */
class ProductScreenContent(
    private val uiState: ProductVS,
    private val width: Float,
    private val onChangeMenu: (Any?) -> Unit,
    private val onChangeBasicInformation: (Any?) -> Unit,
    private val onChangePrice: (Any?) -> Unit,
    private val onChangeStock: (Any?) -> Unit,
    private val onChangeProductVariant: (Any?) -> Unit,
    private val onEditProductVariantRequest: (Any?) -> Unit,
    private val onCreateSectionRequest: () -> Unit,
    private val onEditProductSectionRequest: (Any?) -> Unit,
    private val onChangeProductSection: (Any?) -> Unit,
    private val onChangeCurrentSection: (Any?) -> Unit,
    private val onChangeSection: (Any?) -> Unit,
    private val onChangeBottomSheetTypeRequest: (Any?) -> Unit,
    private val onChangeSideSheetTypeRequest: (Any?) -> Unit,
    private val onNavigationRequest: (Any?) -> Unit,
    private val changed: Int,
    private val changed1: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * The lambda reads the captured fields each time it runs, but those fields never change, so
     * every redraw shows the same uiState. The cast in invoke succeeds only if this value is a
     * ComposableLambda at runtime; otherwise it throws a ClassCastException.
     */
    private val content: @Composable () -> Unit = {
        ProductScreen(
            uiState = uiState,
            window = width.dp,
            onChangeMenu = onChangeMenu,
            onChangeBasicInformation = onChangeBasicInformation,
            onChangePrice = onChangePrice,
            onChangeStock = onChangeStock,
            onChangeProductVariant = onChangeProductVariant,
            onEditProductVariantRequest = onEditProductVariantRequest,
            onCreateSectionRequest = onCreateSectionRequest,
            onEditProductSectionRequest = onEditProductSectionRequest,
            onChangeProductSection = onChangeProductSection,
            onChangeCurrentSection = onChangeCurrentSection,
            onChangeSection = onChangeSection,
            onChangeBottomSheetTypeRequest = onChangeBottomSheetTypeRequest,
            onChangeSideSheetTypeRequest = onChangeSideSheetTypeRequest,
            onNavigationRequest = onNavigationRequest,
        )
    }

    /**
     * Redraw entry point; only the composer and force value differ from call to call.
     */
    override fun invoke(composer: Composer?, force: Int) {
        (content as ComposableLambda).invoke(composer!!, force)
    }
}
