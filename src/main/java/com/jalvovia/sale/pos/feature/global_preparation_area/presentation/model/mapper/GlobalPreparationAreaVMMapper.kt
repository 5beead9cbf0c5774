/*
 * Converts a GlobalPreparationAreaEntity into a GlobalPreparationAreaVM, copying id and name and
 * turning the entity's color into a Compose Color through toColor.
 */
package com.jalvovia.sale.pos.feature.global_preparation_area.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_compose.toColor
import com.jalvovia.core.android.library.core_model.global_preparation_area.GlobalPreparationAreaEntity
import com.jalvovia.sale.pos.feature.global_preparation_area.presentation.model.GlobalPreparationAreaVM

class GlobalPreparationAreaVMMapper : Mapper<GlobalPreparationAreaEntity, GlobalPreparationAreaVM> {

	override fun map(origin: GlobalPreparationAreaEntity): GlobalPreparationAreaVM {
		return GlobalPreparationAreaVM(
			id = origin.id,
			name = origin.name,
			color = origin.color.toColor()
		)
	}

	/**
	 * Accepts a nullable entity: when isNull reports it missing, this returns a VM built from the
	 * constructor defaults instead of calling map.
	 */
	override fun mapOrEmpty(origin: GlobalPreparationAreaEntity?): GlobalPreparationAreaVM {
		return if (origin.isNull()) GlobalPreparationAreaVM() else map(origin = origin)
	}

}
