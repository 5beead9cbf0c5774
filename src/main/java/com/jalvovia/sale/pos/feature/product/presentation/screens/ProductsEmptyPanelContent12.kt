/*
 * Renders an empty-state panel with the products_empty string as its message, taking no
 * parameters.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.ui_compose.ui.EmptyPanel

import com.jalvovia.sale.pos.feature.product.R

/**
 * The message is looked up from resources each time this lambda composes.
 */
internal val productsEmptyPanelContent12: @Composable () -> Unit = {
    EmptyPanel(
        message = stringResource(R.string.products_empty),
    )
}
