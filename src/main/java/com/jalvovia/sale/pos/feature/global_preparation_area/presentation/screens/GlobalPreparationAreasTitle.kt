package com.jalvovia.sale.pos.feature.global_preparation_area.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBarTitle
import com.jalvovia.sale.pos.feature.global_preparation_area.R

/**
 * Top App Bar
 */
internal val globalPreparationAreasTitle: @Composable () -> Unit = {
    TopAppBarTitle(stringResource(R.string.global_preparation_areas_title))
}
