/*
 * Ignores the WindowSizeEnum argument and renders GlobalPreparationAreasScreen with uiStateDate
 * and two no-op callbacks.
 */
package com.jalvovia.sale.pos.feature.global_preparation_area.presentation.screens

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum

internal val lambda_6: @Composable (WindowSizeEnum) -> Unit = { _ ->
	GlobalPreparationAreasScreen(
		uiStateDate,
		{},
		{}
	)
}
