/*
 * Maps a checkout's NPS qualify entity to its sale view model by copying each field under the same
 * name with no conversion; mapOrEmpty gives a default SaleXNpsQualifyVM for null input.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core_model.checkout.CheckoutXNpsQualifyEntity
import com.jalvovia.sale.pos.feature.sale.presentation.model.SaleXNpsQualifyVM

class SaleXNpsQualifyVMMapper : Mapper<CheckoutXNpsQualifyEntity, SaleXNpsQualifyVM> {

    override fun map(origin: CheckoutXNpsQualifyEntity): SaleXNpsQualifyVM {
        return SaleXNpsQualifyVM(
            id = origin.id,
            score = origin.score,
            npsCustomerType = origin.npsCustomerType,
            comment = origin.comment,
            npsFeedbackOptions = origin.npsFeedbackOptions,
            npsQualifyOrigin = origin.npsQualifyOrigin
        )
    }

    override fun mapOrEmpty(origin: CheckoutXNpsQualifyEntity?): SaleXNpsQualifyVM {
        // A null entity maps to the default view model rather than failing.
        return if (origin.isNull()) SaleXNpsQualifyVM()
        else map(origin)
    }

}
