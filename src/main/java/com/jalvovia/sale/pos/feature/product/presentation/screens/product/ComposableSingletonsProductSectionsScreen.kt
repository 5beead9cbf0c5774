/*
 * Builds sample bundle-section content from fixed data and callbacks that do nothing. lambda_1 and
 * lambda_3 each make a default ProductVM and a BundleSectionVM with an empty id and two products.
 * They pass these to ProductSectionItem, lambda_1 with compact set to true and lambda_3 with it
 * set to false. lambda_4 shows them in a MasterDetail, with the empty lambda_2 as the master panel
 * and lambda_3 as the detail panel.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens.product

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.ui_compose.ui.MasterDetail
import com.jalvovia.sale.pos.feature.product.presentation.model.BundleProductVM
import com.jalvovia.sale.pos.feature.product.presentation.model.BundleSectionVM
import com.jalvovia.sale.pos.feature.product.presentation.model.ProductVM
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.viewstate.ProductVS

// Shared composable lambdas showing a sample bundle section.
internal object ComposableSingletonsProductSectionsScreen {

    /**
     * None of the view models sits inside remember, so each time this lambda runs they are built
     * again and every ObjectId hex string is new. Only the callbacks are remembered, so they keep
     * the same instance across recompositions.
     */
    internal val lambda_1: @Composable (WindowSizeEnum) -> Unit = { windowSize ->

        val productVM = ProductVM()
        val bundleSectionVM = BundleSectionVM(
            id = String.empty,
            products = listOf(
                BundleProductVM(
                    idBundleSection = ObjectId().toHexString(),
                    idProduct = ObjectId().toHexString(),
                    name = "Batimix",
                ),
                BundleProductVM(
                    idBundleSection = ObjectId().toHexString(),
                    idProduct = ObjectId().toHexString(),
                    name = "Batimix 2",
                ),
            )
        )
        ProductSectionItem(
            compact = true,
            product = productVM,
            bundleSection = bundleSectionVM,
            idSection = String.empty,
            bundleProduct = null,
            onChangeCurrentSection = remember { { _: String? -> } },
            onChangeSection = remember { { _: BundleSectionVM -> } },
            onEditProductRequest = remember { { _: BundleProductVM? -> } },
            onChangeProduct = remember { { _: BundleProductVM -> } },
            onChangeBottomSheetTypeRequest = remember { { _: ProductVS.BottomSheetType -> } },
            onChangeSideSheetTypeRequest = remember { { _: ProductVS.SideSheetType -> } },
        )
    }

    /**
     * Empty content; lambda_4 uses it as the master panel, so that side draws nothing.
     */
    internal val lambda_2: @Composable () -> Unit = {
    }

    /**
     * Same sample data and remembered no-op callbacks as lambda_1, but with compact set to false,
     * and it takes no WindowSizeEnum.
     */
    internal val lambda_3: @Composable () -> Unit = {

        val productVM = ProductVM()
        val bundleSectionVM = BundleSectionVM(
            id = String.empty,
            products = listOf(
                BundleProductVM(
                    idBundleSection = ObjectId().toHexString(),
                    idProduct = ObjectId().toHexString(),
                    name = "Batimix",
                ),
                BundleProductVM(
                    idBundleSection = ObjectId().toHexString(),
                    idProduct = ObjectId().toHexString(),
                    name = "Batimix 2",
                ),
            )
        )
        ProductSectionItem(
            compact = false,
            product = productVM,
            bundleSection = bundleSectionVM,
            idSection = String.empty,
            bundleProduct = null,
            onChangeCurrentSection = remember { { _: String? -> } },
            onChangeSection = remember { { _: BundleSectionVM -> } },
            onEditProductRequest = remember { { _: BundleProductVM? -> } },
            onChangeProduct = remember { { _: BundleProductVM -> } },
            onChangeBottomSheetTypeRequest = remember { { _: ProductVS.BottomSheetType -> } },
            onChangeSideSheetTypeRequest = remember { { _: ProductVS.SideSheetType -> } },
        )
    }

    /**
     * Both shimmer flags are false, so the panels show their content directly. lambda_2 and
     * lambda_3 are read from this object only when this lambda runs, which is after the object has
     * finished initializing.
     */
    internal val lambda_4: @Composable (WindowSizeEnum) -> Unit = { windowSize ->
        MasterDetail(
            masterPanelShimmer = false,
            detailPanelShimmer = false,
            masterPanelContent = lambda_2,
            detailPanelContent = lambda_3,
        )
    }
}
