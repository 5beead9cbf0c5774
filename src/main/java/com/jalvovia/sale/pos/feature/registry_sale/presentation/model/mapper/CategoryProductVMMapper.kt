/*
 * Maps a product category to its display model, keeping the name and turning the stored color into
 * a Compose color with the toColor extension.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_compose.toColor
import com.jalvovia.core.android.library.core_model.category_product.CategoryProductEntity
import com.jalvovia.sale.pos.feature.registry_sale.presentation.model.CategoryProductVM

class CategoryProductVMMapper(): Mapper<CategoryProductEntity, CategoryProductVM> {
    override fun map(origin: CategoryProductEntity): CategoryProductVM =
        with(origin) {
            CategoryProductVM(
                name = name,
                color = color.toColor(),
            )
        }
    /**
     * The let branch runs only for a non-null category; null gives a default CategoryProductVM.
     */
    override fun mapOrEmpty(origin: CategoryProductEntity?): CategoryProductVM =
        origin?.let { map(origin) } ?: CategoryProductVM()
}
