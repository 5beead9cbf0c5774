/*
 * Converts stored acquirer rows into domain entities by copying the acquirer type, both merchant
 * ids, the active flag and the payment method field for field. mapOrEmpty lets a caller holding an
 * optional row always get back an entity.
 */
package com.jalvovia.core.android.library.core.features.acquirer.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.acquirer.data.datasource.database.dto.AcquirerDto
import com.jalvovia.core.android.library.core_model.acquirer.AcquirerEntity

internal class AcquirerDtoDataMapper : Mapper<AcquirerDto, AcquirerEntity> {

    override fun map(origin: AcquirerDto): AcquirerEntity =
        AcquirerEntity(
            acquirerType = origin.acquirerType,
            idMerchantCurrencyNational = origin.idMerchantCurrencyNational,
            idMerchantCurrencyForeign = origin.idMerchantCurrencyForeign,
            active = origin.active,
            paymentMethod = origin.paymentMethod,
        )

    override fun mapOrEmpty(origin: AcquirerDto?): AcquirerEntity =
        if (origin.isNull())
            /**
             * A missing row gives an entity built from the constructor's defaults instead of null.
             */
            AcquirerEntity()
        else map(origin)

}
