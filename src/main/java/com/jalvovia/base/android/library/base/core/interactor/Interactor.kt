/*
 * Declares a suspending single-call use case contract that may throw a Failure.EmptyData or
 * JSONException.
 */
package com.jalvovia.base.android.library.base.core.interactor

import com.jalvovia.base.android.library.base.core.exception.Failure
import org.json.JSONException

interface Interactor<in Params, out Type> {
    object None

    @Throws(
        Failure.EmptyData::class,
        JSONException::class,
    )
    suspend fun execute(params: Params): Type
}
