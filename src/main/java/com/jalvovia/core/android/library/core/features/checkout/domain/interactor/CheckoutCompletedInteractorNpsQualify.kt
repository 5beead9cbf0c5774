/*
 * Records a rating entry for a completed sale through the NPS qualify repository. The id, rating
 * style and checkout are read from the holders' current elements when the entity is built.
 */
package com.jalvovia.core.android.library.core.features.checkout.domain.interactor

import com.jalvovia.common.android.library.enums.NpsAppliedModuleEnum
import com.jalvovia.common.android.library.enums.NpsRatingStyleEnum
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.core.android.library.core_model.checkout.CheckoutEntity
import com.jalvovia.core.android.library.core_model.nps.NpsQualifyEntity
import kotlin.jvm.internal.Ref

private suspend fun CheckoutCompletedInteractor.addNpsQualify(
    idNpsQualify: Ref.ObjectRef<String>,
    npsRatingStyle: Ref.ObjectRef<NpsRatingStyleEnum>,
    checkoutEntity: Ref.ObjectRef<CheckoutEntity>
) {
    try {
        // Score is the negation of Int.one. Shipping type and checkout id both come from the same
        // checkout element. Any exception from the repository ends the call without a trace.
        this.npsQualifyRepository.addQualify(
            npsQualify = NpsQualifyEntity(
                id = idNpsQualify.element,
                score = -Int.one,
                npsAppliedModule = NpsAppliedModuleEnum.Sale,
                npsRatingStyle = npsRatingStyle.element,
                shippingType = checkoutEntity.element.shippingType,
                idCheckout = checkoutEntity.element.id,
            )
        )
    } catch (ex: Exception) {
        // A failed rating registration is ignored.
    }
}
