/*
 * Model for one preparation area in a grid list panel, with idKey returning id as each item's key.
 */
package com.jalvovia.sale.pos.feature.global_preparation_area.presentation.model

import androidx.compose.ui.graphics.Color
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.ui_compose.ui.GridListPanelVM

data class GlobalPreparationAreaVM(
	val id: String = String.empty,
	val name: String = String.empty,
	val color: Color = Color.Unspecified,
) : GridListPanelVM {

	override val idKey: String
		get() = id

}
