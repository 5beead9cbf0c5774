/*
 * Shows an empty panel whose message comes from the products_empty string resource.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.ui_compose.ui.EmptyPanel

import com.jalvovia.sale.pos.feature.product.R

/**
 * stringResource must run in composition, which this composable lambda provides.
 */
internal val productsEmptyPanelContent1: @Composable () -> Unit = {
    EmptyPanel(
        message = stringResource(R.string.products_empty),
    )
}
