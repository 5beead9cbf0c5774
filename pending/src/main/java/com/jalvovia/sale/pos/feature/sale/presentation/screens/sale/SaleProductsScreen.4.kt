package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewMediumScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiMediumLightPortrait

// ====================================================================================================
// Preview Composable
// ====================================================================================================

@PreviewNoUiCompactLightPortrait
@Composable
private fun SaleProductsScreen_Compact_Preview() {
    // SaleProductsScreen is called with no arguments in all three previews, so each one renders
    // the screen in its default state. The three differ only in the annotation and wrapper pair,
    // which should match in size.
    PreviewCompactScreen {
        SaleProductsScreen()
    }
}

@PreviewNoUiMediumLightPortrait
@Composable
private fun SaleProductsScreen_Medium_Preview() {
    PreviewMediumScreen {
        SaleProductsScreen()
    }
}

@PreviewNoUiExpandedLightLandscape
@Composable
private fun SaleProductsScreen_Expanded_Preview() {
    PreviewExpandedScreen {
        SaleProductsScreen()
    }
}
