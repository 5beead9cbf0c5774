/*
 * Turns a BundleItemDto into a BundleItemEntity by copying each field unchanged. mapOrEmpty turns
 * a null input into a placeholder entity instead of failing.
 */
package com.jalvovia.core.android.library.core.features.product.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.enums.ChoiceTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.BundleItemDto
import com.jalvovia.core.android.library.core_model.product.BundleItemEntity

class BundleItemDtoDataMapper : Mapper<BundleItemDto, BundleItemEntity>{

    /**
     * This is a one-to-one copy, so a field added to both types must also be added here or it
     * keeps the entity's value.
     */
    override fun map(origin: BundleItemDto): BundleItemEntity {
        return BundleItemEntity(
            id = origin.id,
            idProduct = origin.idProduct,
            name = origin.name,
            required = origin.required,
            choiceType = origin.choiceType,
            min = origin.min,
            max = origin.max
        )
    }

    override fun mapOrEmpty(origin: BundleItemDto?): BundleItemEntity {
        // For null input, the fallback has String.empty ids and name, required false,
        // ChoiceTypeEnum.None, and zero min and max. Callers get a usable object with no bounds.
        // The !! on origin relies on isNull having reported false.
        return if (origin.isNull()) BundleItemEntity(
            id = String.empty,
            idProduct = String.empty,
            name = String.empty,
            required = false,
            choiceType = ChoiceTypeEnum.None,
            min = Int.zero,
            max = Int.zero
        ) else map(origin!!)
    }

}
