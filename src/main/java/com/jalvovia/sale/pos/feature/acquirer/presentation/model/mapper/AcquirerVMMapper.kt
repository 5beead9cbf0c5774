/*
 * Turns an AcquirerEntity into an AcquirerVM by copying its type, merchant ids, active flag and
 * payment method, and gives a default AcquirerVM when the entity is null.
 */
package com.jalvovia.sale.pos.feature.acquirer.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core_model.acquirer.AcquirerEntity
import com.jalvovia.sale.pos.feature.acquirer.presentation.model.AcquirerVM

class AcquirerVMMapper : Mapper<AcquirerEntity, AcquirerVM> {

    override fun map(origin: AcquirerEntity): AcquirerVM {
        // Only user and password are not passed here, so they keep AcquirerVM's defaults;
        // ifNullEmpty turns the entity's merchant ids into the non-null Strings that AcquirerVM
        // requires.
        return AcquirerVM(
            acquirerType = origin.acquirerType,
            idMerchantCurrencyNational = ifNullEmpty(origin.idMerchantCurrencyNational),
            idMerchantCurrencyForeign = ifNullEmpty(origin.idMerchantCurrencyForeign),
            active = origin.active,
            paymentMethod = origin.paymentMethod
        )
    }

    override fun mapOrEmpty(origin: AcquirerEntity?): AcquirerVM{
        // The !! below relies on this isNull check having already ruled out null.
        return if(isNull(origin))
            AcquirerVM()
        else
            map(origin!!)
    }
}
