/*
 * Suspending extension on CheckoutViewModel that loads the establishment through its interactor,
 * moving the work onto the IO dispatcher while the caller suspends.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.establishment.domain.interactor.EstablishmentGetByIdInteractor
import com.jalvovia.core.android.library.core_model.establishment.EstablishmentEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// ---- Carga de entidades desde Interactors ----
internal suspend fun CheckoutViewModel.loadEstablishment(): EstablishmentEntity = withContext(Dispatchers.IO) {
    // The !! makes a null result throw NullPointerException, so callers either get an
    // establishment or an exception.
    establishmentGetByIdInteractor.execute(EstablishmentGetByIdInteractor.Params())!!
}
