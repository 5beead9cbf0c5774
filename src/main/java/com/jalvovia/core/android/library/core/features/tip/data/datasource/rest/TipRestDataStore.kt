/*
 * Calls the tip REST endpoints to get a user's tip summary, list a user's tips page by page with
 * date and state filters, and reassign a tip. The server URL comes from the app environment stored
 * in SharedPreferences. Each method takes an ITipApiClient from TipApiClient for that URL and runs
 * the call inside the parseResult or parseResultComplete helper inherited from BaseRestDataStore.
 */
package com.jalvovia.core.android.library.core.features.tip.data.datasource.rest

import android.content.SharedPreferences
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.BaseRestDataStore
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.response.BaseListResponse
import com.jalvovia.common.android.library.enums.TipStateEnum
import com.jalvovia.core.android.library.core.core.platform.ServerCore
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.tip.data.datasource.rest.interfaces.ITipApiClient
import com.jalvovia.core.android.library.core.features.tip.data.datasource.rest.request.TipReassignTipRequest
import com.jalvovia.core.android.library.core.features.tip.data.datasource.rest.response.TipGetSummaryByIdUserResponse
import com.jalvovia.core.android.library.core.features.tip.data.datasource.rest.response.TipListByIdUserResponse
import java.util.Date

class TipRestDataStore(private val sharedPreferences: SharedPreferences) : BaseRestDataStore() {
    /**
     * Resolved once, on first use, so this instance keeps using the environment read at that
     * moment even if the stored setting changes later.
     */
    private val ariSaleUrlServer: String by lazy {
        ServerCore.ariSaleUrlServer(SettingsCore.getAppEnvironment(sharedPreferences))
    }

    suspend fun getSummaryByIdUser(idUser: String): TipGetSummaryByIdUserResponse = parseResult {
        val apiClient = TipApiClient.getApiClient(urlServer = ariSaleUrlServer)

        apiClient.getByIdUser(idUser = idUser)
    }

    suspend fun listByIdUser(
        idUser: String,
        startDate: Date?,
        endDate: Date,
        tipState: TipStateEnum?,
        page: Int,
        size: Int
    ): BaseListResponse<TipListByIdUserResponse> = parseResult {
        val apiClient = TipApiClient.getApiClient(urlServer = ariSaleUrlServer)

        // Dates are sent as epoch milliseconds and the state as its id, and a null start date or
        // state is passed on as null.
        apiClient.listByIdUser(
            idUser = idUser,
            startDate = startDate?.time,
            endDate = endDate.time,
            tipState = tipState?.id,
            page = page,
            size = size
        )
    }

    suspend fun reassignTip(tipReassignTipRequest: TipReassignTipRequest) {
        // The helper's result is dropped, so this method returns Unit.
        parseResultComplete {
            val apiClient = TipApiClient.getApiClient(urlServer = ariSaleUrlServer)

            apiClient.reassignTip(tipReassignTipRequest = tipReassignTipRequest)
        }
    }
}
