/*
 * Supplies a top bar composable that takes no parameters and shows a fixed title literal through
 * TopAppBarTitle.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens.product

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBarTitle

@Suppress("ktlint:standard:property-naming")
internal val `ComposableSingletonsProductScreenLambda-1`: @Composable (() -> Unit) =
    {
        TopAppBarTitle(title = "Nuevo producto")
    }
