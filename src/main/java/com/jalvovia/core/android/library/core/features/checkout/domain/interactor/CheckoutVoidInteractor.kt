/*
 * Voids a checkout through CheckoutRepository.void, passing the reason type, an optional free-text
 * reason and the products to restock. A Failure.Conflict raised by the repository is caught and
 * ends the call quietly only when its code passes isZero(); otherwise it is rethrown, and other
 * failures reach the caller unchanged.
 */
package com.jalvovia.core.android.library.core.features.checkout.domain.interactor

import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.SaleVoidReasonTypeEnum
import com.jalvovia.common.android.library.extensions_base.isZero
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutRepository
import com.jalvovia.core.android.library.core_model.checkout.CheckoutXProductVoidEntity

class CheckoutVoidInteractor(
    private val checkoutRepository: CheckoutRepository
) : Interactor<CheckoutVoidInteractor.Params, Unit> {

    data class Params(
        val id: String,
        val saleVoidReasonType: SaleVoidReasonTypeEnum,
        val saleVoidReason: String?,
        val productsToRestock: List<CheckoutXProductVoidEntity>,
    )

    override suspend fun execute(params: CheckoutVoidInteractor.Params) {
        try {
            checkoutRepository.void(
                params.id,
                params.saleVoidReasonType,
                params.saleVoidReason,
                params.productsToRestock
            )
        } catch (e: Failure.Conflict) { // a conflict with code 0 is ignored
            // Swallowing the conflict makes execute return normally, so the caller cannot tell
            // this case apart from a successful void.
            if (e.code.isZero()) {
                //No hacer nada
            } else {
                throw e
            }
        }
    }
}
