/*
 * Chooses, for one item of a variants list shown through AnimatedContent, between a variant's edit
 * form and its plain row, based on the animated target state. The plain row is given a lambda that
 * requests editing of that same item through onEditProductVariantRequest.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens.product

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable

import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.sale.pos.feature.product.presentation.model.ProductVM
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.viewstate.ProductVS

@Stable
private data class ProductVariantsScreenContent(
    private val productChild: ProductVM,
    private val edit: Boolean,
    private val onChangeProductVariant: (ProductVM) -> Unit,
    private val onEditProductVariantRequest: (ProductVM?) -> Unit,
    private val onChangeBottomSheetTypeRequest: (ProductVS.BottomSheetType) -> Unit,
    private val item: ProductVM,
) : @Composable (AnimatedContentScope, Boolean) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, targetState: Boolean) {
        // The variant being edited is shown in its edit form, any other as a plain row
        if (targetState && productChild.isNotNull()) {
            // The edit form gets productChild, not item, together with all three callbacks.
            ProductVariantEdit(
                productChild,
                edit,
                onChangeProductVariant,
                onEditProductVariantRequest,
                onChangeBottomSheetTypeRequest,
            )
        } else {
            // When ProductVariant invokes the trailing lambda, it passes this row's own item to
            // onEditProductVariantRequest.
            ProductVariant(
                item,
                edit,
            ) { onEditProductVariantRequest.invoke(item) }
        }
    }
}
