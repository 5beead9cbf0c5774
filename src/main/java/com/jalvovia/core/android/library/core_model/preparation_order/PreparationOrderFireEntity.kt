package com.jalvovia.core.android.library.core_model.preparation_order

import com.jalvovia.common.android.library.extensions_base.empty

/**
 * Representation of an entity that inform those data for a fire a preparation order product
 */
data class PreparationOrderFireEntity(
    val idPreparationOrder: String,
    val idPreparationOrderXCourse: String? = null,
    val idPreparationOrderXProduct: String = String.empty
)
