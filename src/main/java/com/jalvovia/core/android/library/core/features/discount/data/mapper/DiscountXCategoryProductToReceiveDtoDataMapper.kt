/*
 * Converts a to-receive category link row into the same DiscountXCategoryProductEntity type used
 * for ordinary category links, copying the discount id and the category id.
 */
package com.jalvovia.core.android.library.core.features.discount.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.DiscountXCategoryProductToReceiveDto
import com.jalvovia.core.android.library.core_model.discount.DiscountXCategoryProductEntity

class DiscountXCategoryProductToReceiveDtoDataMapper: Mapper<DiscountXCategoryProductToReceiveDto, DiscountXCategoryProductEntity> {

    /**
     * The result carries no marker of its to-receive origin. Only the DiscountEntity list it is
     * placed in keeps the two kinds apart.
     */
    override fun map(origin: DiscountXCategoryProductToReceiveDto): DiscountXCategoryProductEntity {
        return DiscountXCategoryProductEntity(
            idDiscount = origin.idDiscount,
            idCategoryProduct = origin.idCategoryProduct
        )
    }

    override fun mapOrEmpty(origin: DiscountXCategoryProductToReceiveDto?): DiscountXCategoryProductEntity {
        // When isNull reports no input, this returns a default-constructed entity instead of
        // reaching the !!.
        return if (isNull(origin)) DiscountXCategoryProductEntity() else map(origin!!)
    }

}
