/*
 * Converts a CompanyEntity into a CompanyVM by copying the tip flag, both availability flags and
 * the subscription mode unchanged; mapOrEmpty returns the all-default model instead when there is
 * no entity.
 */
package com.jalvovia.sale.pos.feature.company.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core_model.company.CompanyEntity
import com.jalvovia.sale.pos.feature.company.presentation.model.CompanyVM

class CompanyVMMapper : Mapper<CompanyEntity, CompanyVM> {

    /**
     * Arguments are positional, so their order must follow CompanyVM's constructor order.
     */
    override fun map(origin: CompanyEntity): CompanyVM =
        CompanyVM(
            origin.applyTip,
            origin.quickSaleIsAvailable,
            origin.takePreparationOrderIsAvailable,
            origin.subscriptionMode
        )

    override fun mapOrEmpty(origin: CompanyEntity?): CompanyVM =
        when {
            // When isNull() reports true, the default model is returned, so the !! below runs only
            // for the other case.
            origin.isNull() -> CompanyVM()
            else -> map(
                origin = origin!!
            )
        }
}
