/*
 * Maps a variant type and its list of variants to view models, passing each variant through a
 * single VariantVMMapper instance that is reused for every call.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core_model.type_variant.TypeVariantEntity
import com.jalvovia.sale.pos.feature.registry_sale.presentation.model.TypeVariantVM

class TypeVariantVMMapper(): Mapper<TypeVariantEntity, TypeVariantVM> {
    private val variantVMMapper: VariantVMMapper = VariantVMMapper()
    override fun map(origin: TypeVariantEntity): TypeVariantVM =
        with(origin) {
            // The variants keep the order of the entity's list.
            TypeVariantVM(
                id = id,
                name = name,
                variants = variants.map { variant -> variantVMMapper.map(variant) }
            )
        }
    /**
     * A null type gives a default TypeVariantVM.
     */
    override fun mapOrEmpty(origin: TypeVariantEntity?): TypeVariantVM =
        if(origin.isNull()) TypeVariantVM() else map(origin)
}
