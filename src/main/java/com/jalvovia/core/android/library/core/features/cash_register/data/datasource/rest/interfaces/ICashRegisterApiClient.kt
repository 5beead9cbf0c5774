/*
 * Describes the Retrofit endpoint for updating a cash register balance, resolved against whatever
 * base URL the client is built with.
 */
package com.jalvovia.core.android.library.core.features.cash_register.data.datasource.rest.interfaces

import com.jalvovia.core.android.library.core.features.cash_register.data.datasource.rest.request.CashRegisterBalanceUpdateRequest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT

interface ICashRegisterApiClient {

    /**
     * A non-success HTTP status comes back inside the Response instead of being thrown.
     */
    @PUT("cash-register-service/api/cash-register/balance")
    suspend fun updateBalance(@Body cashRegisterBalanceUpdateRequest: CashRegisterBalanceUpdateRequest): Response<Unit>

}
