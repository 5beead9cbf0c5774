/*
 * Shows a bottom-sheet menu of four product types: simple, configurable, bundle and service.
 * Tapping an option sends the matching ProductTypeEnum to onCreateProductRequest, wrapped in the
 * dismissOnAction function that MenuBottomSheet supplies. onDismissRequest goes straight to the
 * sheet and reports no product type.
 */
package com.jalvovia.sale.pos.feature.product.presentation.sheet.bottom

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.pictograms.R as PictogramsR
import com.jalvovia.common.android.library.ui_compose.ui.MenuBottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.MenuOptionItem
import com.jalvovia.sale.pos.feature.product.R

/**
 * Holds no state of its own, so the caller decides what a dismissal or a chosen type leads to.
 */
@Composable
fun ProductsCreateBottomSheet(
    onDismissRequest: () -> Unit,
    onCreateProductRequest: (ProductTypeEnum) -> Unit,
) {
    // The content lambda receives dismissOnAction, and every option routes its selection through
    // it instead of calling onCreateProductRequest directly.
    MenuBottomSheet(
        onDismissRequest = onDismissRequest,
        title = stringResource(R.string.products_create_title)
    ) { dismissOnAction ->
        MenuOptionItem(
            painter = painterResource(PictogramsR.drawable.pic_headphones),
            title = stringResource(R.string.products_create_product_simple_title),
            message = stringResource(R.string.products_create_product_simple_description),
            onClick = remember(dismissOnAction, onCreateProductRequest) {
                { dismissOnAction { onCreateProductRequest(ProductTypeEnum.Simple) } }
            }
        )
        // Each click lambda is remembered with both dismissOnAction and onCreateProductRequest as
        // keys. If either one changes, the lambda is rebuilt, so a recomposed sheet never keeps
        // calling an outdated callback.
        MenuOptionItem(
            painter = painterResource(PictogramsR.drawable.pic_configuration),
            title = stringResource(R.string.products_create_product_configurable_title),
            message = stringResource(R.string.products_create_product_configurable_description),
            onClick = remember(dismissOnAction, onCreateProductRequest) {
                { dismissOnAction { onCreateProductRequest(ProductTypeEnum.Configurable) } }
            }
        )
        // Same pattern as the other options, but this one sends ProductTypeEnum.Bundle.
        MenuOptionItem(
            painter = painterResource(PictogramsR.drawable.pic_bundle),
            title = stringResource(R.string.products_create_product_bundle_title),
            message = stringResource(R.string.products_create_product_bundle_description),
            onClick = remember(dismissOnAction, onCreateProductRequest) {
                { dismissOnAction { onCreateProductRequest(ProductTypeEnum.Bundle) } }
            }
        )
        // This is the last option, and it sends ProductTypeEnum.Service.
        MenuOptionItem(
            painter = painterResource(PictogramsR.drawable.pic_bell),
            title = stringResource(R.string.products_create_product_service_title),
            message = stringResource(R.string.products_create_product_service_description),
            onClick = remember(dismissOnAction, onCreateProductRequest) {
                { dismissOnAction { onCreateProductRequest(ProductTypeEnum.Service) } }
            }
        )
    }
}
