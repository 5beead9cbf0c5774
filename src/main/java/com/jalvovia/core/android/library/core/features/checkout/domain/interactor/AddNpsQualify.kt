/*
 * Stores an NPS qualify record for the checkout held in the Ref.ObjectRef, tagged to the Sale
 * module with score -Int.one.
 */
package com.jalvovia.core.android.library.core.features.checkout.domain.interactor

import com.jalvovia.common.android.library.enums.NpsAppliedModuleEnum
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.core.android.library.core_model.checkout.CheckoutEntity
import com.jalvovia.core.android.library.core_model.nps.NpsQualifyEntity

import kotlin.jvm.internal.Ref

internal suspend fun CheckoutCreateCompletedInteractor.addNpsQualify(checkout: Ref.ObjectRef<CheckoutEntity>){

    try {

        // A null idNpsQualify or npsRatingStyle throws here and is caught below, as any repository
        // failure is, so the checkout flow goes on without the record.
        npsQualifyRepository.addQualify(
                NpsQualifyEntity(
                        id = checkout.element.idNpsQualify!!,
                        score = -Int.one,
                        npsAppliedModule = NpsAppliedModuleEnum.Sale,
                        npsRatingStyle = checkout.element.npsRatingStyle!!,
                        shippingType = checkout.element.shippingType,
                        idCheckout = checkout.element.id
                )
        )
    } catch (e: Exception) {
        // A failed qualify registration is silently ignored
    }
}
