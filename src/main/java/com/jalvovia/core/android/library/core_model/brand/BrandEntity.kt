package com.jalvovia.core.android.library.core_model.brand

import com.jalvovia.common.android.library.extensions_base.empty

/**
 * A product brand. It builds with no arguments, so a brand known only by its id can be made with
 * BrandEntity(id = ...).
 */
data class BrandEntity(
    val id: String = String.empty,
    val name: String = String.empty,
)
