/*
 * Declares a suspending use case that returns a flow of Either values instead of one result.
 */
package com.jalvovia.base.android.library.base.core.interactor

import com.jalvovia.base.android.library.base.core.utils.Either
import kotlinx.coroutines.flow.Flow

interface InteractorFlow<in Params, Left, Right> {
    object None

    suspend fun execute(params: Params): Flow<Either<Left, Right>>
}
