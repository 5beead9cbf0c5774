/*
 * Like lambda_6, ignores the WindowSizeEnum and renders GlobalPreparationAreasScreen with
 * uiStateDate and two empty callbacks.
 */
package com.jalvovia.sale.pos.feature.global_preparation_area.presentation.screens

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum

internal val lambda_7: @Composable (WindowSizeEnum) -> Unit = { _ ->
	GlobalPreparationAreasScreen(
		uiStateDate,
		{},
		{}
	)
}
