/*
 * Renders the body for the selected product menu as one sub-screen inside a full-width,
 * top-aligned column, choosing it from the ProductVS.Menu value. The caller passes the whole
 * ProductVS and the callbacks grouped by section. Each branch hands its sub-screen only the parts
 * of the state and the callbacks it uses, so edits flow back up through those callbacks and
 * nothing here changes state. It is an extension on AnimatedContentScope, so it can only be called
 * inside an AnimatedContent content block.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens.product

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.jalvovia.sale.pos.feature.product.presentation.model.BundleProductVM
import com.jalvovia.sale.pos.feature.product.presentation.model.BundleSectionVM
import com.jalvovia.sale.pos.feature.product.presentation.model.ProductVM
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.viewstate.ProductVS
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.viewstate.ProductVS.Menu

@Composable
internal fun AnimatedContentScope.ProductExpandedMenuContent(
    menu: ProductVS.Menu?,
    uiState: ProductVS,
    // ===== Basic Information =====
    onChangeBasicInformation: (ProductVM) -> Unit,
    onNavigationRequest: (String) -> Unit,
    // ===== Price =====
    onChangePrice: (ProductVM) -> Unit,
    onChangeBottomSheetTypeRequest: (ProductVS.BottomSheetType) -> Unit,
    // ===== Stock =====
    onChangeStock: (ProductVM) -> Unit,
    // ===== Variants =====
    onChangeProductVariant: (ProductVM) -> Unit,
    onEditProductVariantRequest: (ProductVM?) -> Unit,
    onChangeSideSheetTypeRequest: (ProductVS.SideSheetType) -> Unit,
    // ===== Sections =====
    onCreateSectionRequest: () -> Unit,
    onEditProductSectionRequest: (BundleProductVM?) -> Unit,
    onChangeProductSection: (BundleProductVM) -> Unit,
    onChangeCurrentSection: (String?) -> Unit,
    onChangeSection: (BundleSectionVM) -> Unit,
) = Column(
    modifier = Modifier
        .fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // A null menu falls into the same branch as BasicInformation, so the basic information screen
    // is what shows when no menu value is set.
    when (menu) {
        null,
        ProductVS.Menu.BasicInformation -> ProductBasicInformationScreen(
            edit = uiState.edit,
            product = uiState.product,
            onChangeProduct = onChangeBasicInformation,
            onNavigationRequest = onNavigationRequest
        )
        // Price is the only branch that gets the whole uiState instead of edit and product. Its
        // bottom sheet requests go through onChangeBottomSheetTypeRequest, the same callback given
        // to Stock, Variants and Sections.
        Menu.Price -> ProductPriceScreen(
            uiState = uiState,
            onChangeProduct = onChangePrice,
            onChangeBottomSheetTypeRequest = onChangeBottomSheetTypeRequest
        )
        Menu.Stock -> ProductStockScreen(
            edit = uiState.edit,
            product = uiState.product,
            onChangeProduct = onChangeStock,
            onChangeBottomSheetTypeRequest = onChangeBottomSheetTypeRequest
        )
        // Variants also gets productChild from the state, along with both the bottom sheet and
        // side sheet callbacks. onEditProductVariantRequest accepts a nullable ProductVM.
        Menu.Variants -> ProductVariantsScreen(
            edit = uiState.edit,
            product = uiState.product,
            productChild = uiState.productChild,
            onChangeProductVariant = onChangeProductVariant,
            onEditProductVariantRequest = onEditProductVariantRequest,
            onChangeBottomSheetTypeRequest = onChangeBottomSheetTypeRequest,
            onChangeSideSheetTypeRequest = onChangeSideSheetTypeRequest
        )
        // Sections works on bundle data: idSection and bundleProduct come from uiState, and the
        // current section is changed through onChangeCurrentSection. onEditProductSectionRequest
        // is passed under the parameter name onEditProductRequest.
        Menu.Sections -> ProductSectionsScreen(
            product = uiState.product,
            idSection = uiState.idSection,
            bundleProduct = uiState.bundleProduct,
            onCreateSectionRequest = onCreateSectionRequest,
            onEditProductRequest = onEditProductSectionRequest,
            onChangeProduct = onChangeProductSection,
            onChangeCurrentSection = onChangeCurrentSection,
            onChangeSection = onChangeSection,
            onChangeBottomSheetTypeRequest = onChangeBottomSheetTypeRequest,
            onChangeSideSheetTypeRequest = onChangeSideSheetTypeRequest
        )
        Menu.Configuration -> TODO()
        Menu.Presentation -> TODO()
        Menu.Modifiers -> TODO()
        Menu.Preparation -> TODO()
        Menu.Production -> TODO()
        Menu.Features -> TODO()
        Menu.Channels -> TODO()
    }
}
