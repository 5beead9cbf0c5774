/*
 * Combines three mappers into one receipt mapping: the header mapper runs first, then the detail
 * mappers overwrite its products and payments. The mappers are created once per instance and
 * reused on every call.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.database.dto.custom.CpeWithDetailDto
import com.jalvovia.core.android.library.core_model.cpe.CpeEntity

/**
 * Builds a receipt with its payments and its product lines (each with its taxes) from the joined
 * local rows. The header comes from CpeDtoDataMapper; products and payments replace its lists.
 */
class CpeWithDetailDtoDataMapper : Mapper<CpeWithDetailDto, CpeEntity> {

    private val cpeDtoDataMapper = CpeDtoDataMapper()
    private val cpeXPaymentDtoDataMapper = CpeXPaymentDtoDataMapper()
    private val cpeXProductWithDetailDtoDataMapper = CpeXProductWithDetailDtoDataMapper()

    override fun map(origin: CpeWithDetailDto): CpeEntity {
        val cpe = cpeDtoDataMapper.map(origin.cpe)
        // Assigning the lists after the header is built discards whatever lists the header mapper
        // had set.
        cpe.products = cpeXProductWithDetailDtoDataMapper.map(origin.cpeXProducts)
        cpe.payments = cpeXPaymentDtoDataMapper.map(origin.cpeXPayments)
        return cpe
    }

    /**
     * A null origin yields the header placeholder of CpeDtoDataMapper, with no products or payments.
     */
    override fun mapOrEmpty(origin: CpeWithDetailDto?): CpeEntity {
        // The !! cannot fail here, because the null case has already taken the other branch.
        return if (origin.isNull()) cpeDtoDataMapper.mapOrEmpty(null) else map(origin!!)
    }
}
