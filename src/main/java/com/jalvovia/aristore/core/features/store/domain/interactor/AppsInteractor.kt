/*
 * Wraps the store repository's app listing as an interactor that takes no input and returns the
 * list it gets unchanged.
 */
package com.jalvovia.aristore.core.features.store.domain.interactor

import com.jalvovia.aristore.core.features.store.domain.model.AppEntity
import com.jalvovia.aristore.core.features.store.domain.repository.StoreRepository
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.base.android.library.base.core.interactor.Interactor.None

class AppsInteractor(
    private val storeRepository: StoreRepository
) : Interactor<Interactor.None, List<AppEntity>> {

    /**
     * Nothing is caught here, so any error from the repository reaches the caller.
     */
    override suspend fun execute(params: None): List<AppEntity> = storeRepository.apps()
}
