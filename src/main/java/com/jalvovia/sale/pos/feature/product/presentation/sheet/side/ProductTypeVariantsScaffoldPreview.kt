/*
 * Lays out a full-size Scaffold whose top bar is the type-variants side sheet lambda and whose
 * content slot is the empty BoxScope slot; the WindowSizeEnum argument is never read.
 */
package com.jalvovia.sale.pos.feature.product.presentation.sheet.side

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold

internal val productTypeVariantsScaffoldPreview: @Composable (WindowSizeEnum) -> Unit = {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = productTypeVariantsSheetPreview,
        content = emptyScaffoldSlot
    )
}
