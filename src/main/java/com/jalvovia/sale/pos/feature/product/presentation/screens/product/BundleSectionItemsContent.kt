/*
 * Lays out a bundle section's products in a grid and switches each card between a read-only view
 * and an edit view. A card enters edit mode when its product id and section id both match the
 * current bundleProduct, and the change is animated. No card changes state itself. Every user
 * action goes up through the three callbacks, as a new edit target (null ends editing), a product
 * change, or a bottom sheet type that wraps the affected product. The trailing function lets code
 * running in an AnimatedVisibility scope call the class as an extension.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens.product

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.ui_compose.ui.GridRow
import com.jalvovia.sale.pos.feature.product.presentation.model.BundleProductVM
import com.jalvovia.sale.pos.feature.product.presentation.model.BundleSectionVM
import com.jalvovia.sale.pos.feature.product.presentation.model.ProductVM
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.viewstate.ProductVS
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.viewstate.ProductVS.BottomSheetType.SectionProductDelete
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.viewstate.ProductVS.BottomSheetType.SectionProductOptions
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.viewstate.ProductVS.BottomSheetType.SectionProductPrice
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.viewstate.ProductVS.BottomSheetType.SectionProductQuantity

/**
 * bundleProduct is the single product under edit. Matching on both ids, not one, keeps the same
 * product listed in two sections from both opening in edit mode.
 */
class BundleSectionItemsContent(
    private val bundleSection: BundleSectionVM,
    private val bundleProduct: BundleProductVM?,
    private val compact: Boolean,
    private val product: ProductVM,
    private val onEditProductRequest: (BundleProductVM?) -> Unit,
    private val onChangeProduct: (BundleProductVM) -> Unit,
    private val onChangeBottomSheetTypeRequest: (ProductVS.BottomSheetType) -> Unit,
) : @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) = with(animatedVisibilityScope) {
        // Each grid cell receives at least 280 dp through minWidth. Row and column gaps use the
        // same theme padding step, so vertical and horizontal spacing stay equal.
        GridRow(
            minWidth = 280.dp,
            items = bundleSection.products,
            modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.five),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four)
        ) { item ->
            // The item switches to the edit layout while it is the bundle product being edited
            AnimatedContent(
                targetState = item.idProduct == bundleProduct?.idProduct &&
                        item.idBundleSection == bundleProduct.idBundleSection,
                label = "animate_product_bundle_product_edit"
            ) {
                // The animation target is only a Boolean, so bundleProduct is checked again here.
                // While a transition runs, the outgoing content still receives true. This check
                // keeps it from using a bundleProduct that has meanwhile become null.
                if (it && bundleProduct.isNotNull()) {
                    // The edit card is fed bundleProduct rather than item. Closing it calls
                    // onEditProductRequest(null), which clears the edit target. Price and quantity
                    // edits each open a bottom sheet carrying the edited product.
                    ProductSectionProductEdit(
                        compact = compact,
                        product = product,
                        bundleProduct = bundleProduct,
                        onEditProductRequest = { onEditProductRequest(null) },
                        onChangeProduct = { onChangeProduct(bundleProduct) },
                        onEditProductPriceRequest = { onChangeBottomSheetTypeRequest(SectionProductPrice(bundleProduct)) },
                        onEditProductQuantityRequest = { onChangeBottomSheetTypeRequest(SectionProductQuantity(bundleProduct)) }
                    )
                } else {
                    // The read-only card reports the item itself. Edit makes the item the new edit
                    // target, so it replaces any card already in edit mode. Options and delete
                    // each request a bottom sheet wrapping the item and leave the edit state
                    // untouched.
                    ProductSectionProduct(
                        compact = compact,
                        product = product,
                        bundleProduct = item,
                        onOptionsProductRequest = {
                            onChangeBottomSheetTypeRequest(
                                SectionProductOptions(
                                    item
                                )
                            )
                        },
                        onEditProductRequest = { onEditProductRequest(item) },
                        onDeleteProductRequest = { onChangeBottomSheetTypeRequest(SectionProductDelete(item)) }
                    )
                }
            }
        }
    }

}

/**
 * Product cards of a section, drawn inside the caller's AnimatedVisibility.
 */
@Composable
internal fun AnimatedVisibilityScope.ProductSectionItemProductsContent(
    bundleSection: BundleSectionVM,
    bundleProduct: BundleProductVM?,
    compact: Boolean,
    product: ProductVM,
    onEditProductRequest: (BundleProductVM?) -> Unit,
    onChangeProduct: (BundleProductVM) -> Unit,
    onChangeBottomSheetTypeRequest: (ProductVS.BottomSheetType) -> Unit,
) = BundleSectionItemsContent(
    bundleSection,
    bundleProduct,
    compact,
    product,
    onEditProductRequest,
    onChangeProduct,
    onChangeBottomSheetTypeRequest
)(this)
