package com.jalvovia.sale.pos.feature.global_preparation_area.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.ui_compose.ui.EmptyPanel
import com.jalvovia.sale.pos.feature.global_preparation_area.R

/**
 * Empty Panel Title
 */
internal val globalPreparationAreasEmptyPanel: @Composable () -> Unit = {
    EmptyPanel(title = stringResource(R.string.global_preparation_areas_empty_title))
}
