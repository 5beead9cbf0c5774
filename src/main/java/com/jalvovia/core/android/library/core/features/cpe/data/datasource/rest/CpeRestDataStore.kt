/*
 * Sends requests about CPE records to a remote REST service and returns typed responses. Every
 * public suspend method builds a client for one base URL through CpeApiClient.getApiClient and
 * makes a single call. Each call then passes through the inherited parseResult or, where nothing
 * is returned, parseResultComplete. The base URL comes from the app environment stored in the
 * given SharedPreferences and is worked out only on first use. The methods share no other state
 * and need no call order.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.BaseRestDataStore
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.BaseTransactionRequest
import com.jalvovia.core.android.library.core.core.platform.ServerCore
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.request.CpeChangeRequest
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.request.CpeCreateCreditNoteByIdCpeRequest
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.request.CpeCreateRequest
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.request.CpeListRequest
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.request.CpeSendToAnEmailRequest
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.response.CpeChangeResponse
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.response.CpeCreateCreditNoteByIdCpeResponse
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.response.CpeCreateResponse
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.response.CpeGetByIdResponse
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.response.CpeListResponse

class CpeRestDataStore(private val sharedPreferences: SharedPreferences) : BaseRestDataStore() {
    /**
     * Resolved once per instance on first access, so a later change to the stored environment does
     * not move this store to another server; only a new instance picks it up.
     */
    private val ariSaleUrlServer: String by lazy {
        ServerCore.ariSaleUrlServer(SettingsCore.getAppEnvironment(sharedPreferences))
    }

    /**
     * Only create wraps its payload in BaseTransactionRequest as the data field; the other calls
     * send their request objects unwrapped.
     */
    suspend fun create(cpeCreateRequest: CpeCreateRequest): CpeCreateResponse {
        return parseResult {
            CpeApiClient
                .getApiClient(ariSaleUrlServer)
                .create(cpeCreateRequest = BaseTransactionRequest(data = cpeCreateRequest))
        }
    }

    suspend fun createCreditNoteByIdCpe(cpeCreateCreditNoteByIdCpeRequest: CpeCreateCreditNoteByIdCpeRequest): CpeCreateCreditNoteByIdCpeResponse {
        return parseResult {
            CpeApiClient
                .getApiClient(ariSaleUrlServer)
                .createCreditNoteByIdCpe(cpeCreateCreditNoteByIdCpeRequest = cpeCreateCreditNoteByIdCpeRequest)
        }
    }

    suspend fun change(id: String, cpeChangeRequest: CpeChangeRequest): CpeChangeResponse {
        return parseResult {
            CpeApiClient
                .getApiClient(ariSaleUrlServer)
                .change(id = id, cpeChangeRequest = cpeChangeRequest)
        }
    }

    suspend fun getById(id: String): CpeGetByIdResponse {
        return parseResult {
            CpeApiClient
                .getApiClient(ariSaleUrlServer)
                .getById(id = id)
        }
    }

    /**
     * The parsed response is a wrapper, and only its items list is handed back to the caller.
     */
    suspend fun list(cpeListRequest: CpeListRequest): List<CpeListResponse> {
        return parseResult {
            CpeApiClient
                .getApiClient(ariSaleUrlServer)
                .list(cpeListRequest = cpeListRequest)
        }.items
    }

    /**
     * Returns Unit, so any sign that the record is absent can only come from parseResultComplete,
     * never from a return value.
     */
    suspend fun exists(id: String) {
        parseResultComplete {
            CpeApiClient
                .getApiClient(ariSaleUrlServer)
                .exists(id = id)
        }
    }

    suspend fun sendToAnEmail(cpeSendToAnEmailRequest: CpeSendToAnEmailRequest) {
        parseResultComplete {
            CpeApiClient
                .getApiClient(ariSaleUrlServer)
                .sendToAnEmail(cpeSendToAnEmailRequest = cpeSendToAnEmailRequest)
        }
    }
}
