/*
 * Turns a category entity into its view model by converting the color, defaulting a null code to
 * empty and mapping each nested subcategory through a SubCategoryProductVMMapper. mapOrEmpty
 * accepts a nullable entity: for null it returns an all-default CategoryProductVM, and otherwise
 * it delegates to map.
 */
package com.jalvovia.sale.pos.feature.category_product.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_compose.toColor
import com.jalvovia.core.android.library.core_model.category_product.CategoryProductEntity
import com.jalvovia.sale.pos.feature.category_product.presentation.model.CategoryProductVM

class CategoryProductVMMapper: Mapper<CategoryProductEntity, CategoryProductVM>{
    /**
     * Created on first use, then reused for every subcategory of every category this mapper
     * handles.
     */
    private val subCategoryProductVMMapper by lazy { SubCategoryProductVMMapper()  }
    override fun map(origin: CategoryProductEntity): CategoryProductVM =
        origin.run {
            CategoryProductVM(
                id = id,
                name = name,
                color = color.toColor(),
                photo = photo,
                code = code.ifNullEmpty(),
                subCategoriesProduct = subCategoriesProduct.map { subCategoryProductVMMapper.map(it) }
            )
        }

    /**
     * The null check covers only the top-level entity, because map takes a non-null parameter.
     */
    override fun mapOrEmpty(origin: CategoryProductEntity?): CategoryProductVM =
        if (origin.isNull()) CategoryProductVM() else map(origin)

}
