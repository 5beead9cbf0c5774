/*
 * Wraps one checkout create request as a suspending block that takes a coroutine scope, so it can
 * be launched like any such block; invoking it hands the request to the repository.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.repository

import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.request.CheckoutCreateRequest
import kotlinx.coroutines.CoroutineScope

/**
 * The block launched once a created checkout is acknowledged: it waits, then deletes the local
 * copy through createThenDeleteAfterDelay.
 */
internal class CheckoutCreateJob(
    private val checkoutRepository: CheckoutRepositoryImpl,
    private val checkoutCreateRequest: CheckoutCreateRequest,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The call suspends until createThenDeleteAfterDelay returns, so the coroutine that runs this
     * block stays busy through the whole wait and delete.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        checkoutRepository.createThenDeleteAfterDelay(checkoutCreateRequest)
    }
}
