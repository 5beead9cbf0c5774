/*
 * Sends user requests to the REST server for the data layer. Each suspend method asks
 * UserApiClient for a client bound to one server address and runs the call inside a parse helper
 * inherited from BaseRestDataStore. The address is derived from the app environment stored in the
 * given SharedPreferences. List calls hand back only the items of the wrapped response, the email
 * check may yield null, and create and update return no value.
 */
package com.jalvovia.core.android.library.core.features.user.data.datasource.rest

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.BaseRestDataStore
import com.jalvovia.common.android.library.enums.AppEnvironmentEnum
import com.jalvovia.core.android.library.core.core.platform.ServerCore
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.user.data.datasource.rest.request.UserCreateRequest
import com.jalvovia.core.android.library.core.features.user.data.datasource.rest.request.UserUpdateOnCompanyRequest
import com.jalvovia.core.android.library.core.features.user.data.datasource.rest.response.UserListResponse
import com.jalvovia.core.android.library.core.features.user.data.datasource.rest.response.UserListValidToAuthorizeResponse
import com.jalvovia.core.android.library.core.features.user.data.datasource.rest.response.UserValidateByEmailResponse

internal class UserRestDataStore(
   private val sharedPreferences: SharedPreferences
): BaseRestDataStore() {
    /**
     * Lazy, so it is computed once per instance on first use; an environment saved to preferences
     * after that is not picked up by this instance.
     */
    private val ariAdUrlServer: String by lazy {
        val appEnvironment: AppEnvironmentEnum = SettingsCore.getAppEnvironment(sharedPreferences)
        ServerCore.ariAdUrlServer(appEnvironment)
    }

    /**
     * Because terms has a default but the flags after it do not, a caller that omits terms must
     * pass includeCurrent and excludeInactive by name.
     */
    suspend fun list(
        page: Int,
        size: Int,
        terms: String? = null,
        includeCurrent: Boolean,
        excludeInactive: Boolean,
    ): List<UserListResponse> {
        // The request runs inside the block handed to parseResult, and the wrapper it returns
        // supplies the items below.
        val wrapperListResponse = parseResult {
            UserApiClient.getApiClient(ariAdUrlServer).list(
                page,
                size,
                terms,
                includeCurrent,
                excludeInactive
            )
        }

        return wrapperListResponse.items
    }

    /**
     * Same paging flow as list, but the client call takes no include or exclude flags.
     */
    suspend fun listValidToAuthorize(
        page: Int,
        size: Int,
        terms: String? = null,
    ): List<UserListValidToAuthorizeResponse> {
        val wrapperListResponse = parseResult {
            UserApiClient.getApiClient(ariAdUrlServer).listValidToAuthorize(
                page,
                size,
                terms
            )
        }

        return wrapperListResponse.items
    }

    suspend fun validateByEmail(email: String): UserValidateByEmailResponse? {
        // Uses parseResultMaybe, and its nullable result goes straight back to the caller.
        return parseResultMaybe {
            UserApiClient.getApiClient(ariAdUrlServer).validateByEmail(email)
        }
    }

    suspend fun create(userCreate: UserCreateRequest){
        parseResultComplete {
            UserApiClient.getApiClient(ariAdUrlServer).create(userCreate)
        }
    }

    /**
     * The id selects the user the request applies to; both values reach the client unchanged.
     */
    suspend fun updateOnCompany(
        id: String,
        userUpdateOnCompanyRequest: UserUpdateOnCompanyRequest
    ){
        parseResultComplete {
            UserApiClient.getApiClient(ariAdUrlServer).updateOnCompany(
                id,
                userUpdateOnCompanyRequest
            )
        }
    }
}
