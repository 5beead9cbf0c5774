/*
 * Asks the view model's company interactor for a CompanyEntity, passing Params built with no
 * arguments.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.company.domain.interactor.CompanyGetByIdInteractor
import com.jalvovia.core.android.library.core_model.company.CompanyEntity

internal class CompanyAsyncInnerBlock(private val model: TakePreparationOrderViewModel) {

    suspend operator fun invoke(): CompanyEntity {
        // No dispatcher switch happens here, so CompanyAsyncBlock moves this call onto IO. The
        // result is non-null by type, unlike the device and establishment lookups.
        return model.companyGetByIdInteractor.execute(
            CompanyGetByIdInteractor.Params()
        )
    }
}
