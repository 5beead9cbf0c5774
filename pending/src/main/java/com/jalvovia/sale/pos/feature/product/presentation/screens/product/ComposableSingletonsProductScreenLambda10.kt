/*
 * Builds a product screen layout by giving Scaffold three separately declared composable slots as
 * its top bar, bottom bar and content; the window size argument is never read.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens.product

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold

@Suppress("ktlint:standard:property-naming")
internal val `ComposableSingletonsProductScreenLambda-10`: @Composable ((WindowSizeEnum) -> Unit) =
    {
        Scaffold(
            topBar = `ComposableSingletonsProductScreenLambda-15`,
            bottomBar = `ComposableSingletonsProductScreenLambda-16`,
            content = `ComposableSingletonsProductScreenLambda-17`,
        )
    }
