/*
 * Turns a subcategory entity into its view model by copying id and name and defaulting a null code
 * to empty. CategoryProductVMMapper calls map once for each subcategory of a category.
 */
package com.jalvovia.sale.pos.feature.category_product.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core_model.category_product.SubCategoryProductEntity
import com.jalvovia.sale.pos.feature.category_product.presentation.model.SubCategoryProductVM

class SubCategoryProductVMMapper: Mapper<SubCategoryProductEntity, SubCategoryProductVM> {
    override fun map(origin: SubCategoryProductEntity): SubCategoryProductVM =
        origin.run {
            SubCategoryProductVM(
                id = id,
                name = name,
                code = code.ifNullEmpty()
            )
        }

    /**
     * For a null origin the result is SubCategoryProductVM(), so id, name and code are all empty;
     * otherwise the work goes to map.
     */
    override fun mapOrEmpty(origin: SubCategoryProductEntity?): SubCategoryProductVM =
        if (origin.isNull()) SubCategoryProductVM() else map(origin)

}
