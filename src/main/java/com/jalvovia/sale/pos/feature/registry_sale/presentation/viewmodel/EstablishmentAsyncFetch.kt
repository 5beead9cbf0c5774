/*
 * Loads the establishment through its interactor with default params and returns the interactor's
 * result unchanged to the caller.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.establishment.domain.interactor.EstablishmentGetByIdInteractor

internal suspend fun RegistrySaleViewModel.establishmentAsyncFetch() =
    establishmentGetByIdInteractor.execute(EstablishmentGetByIdInteractor.Params())
