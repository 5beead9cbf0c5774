/*
 * Declares the user service's HTTP endpoints as Retrofit suspend calls: create a user, check an
 * email, list users in two paged ways, and change a user's role and active flag on a company. Each
 * call returns the raw Response, so HTTP error statuses come back as values rather than
 * exceptions, and callers must check isSuccessful before reading the body. The create and update
 * calls expect no body on success.
 */
package com.jalvovia.core.android.library.core.features.user.data.datasource.rest.interfaces

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.response.BaseListResponse
import com.jalvovia.core.android.library.core.features.user.data.datasource.rest.request.UserCreateRequest
import com.jalvovia.core.android.library.core.features.user.data.datasource.rest.request.UserUpdateOnCompanyRequest
import com.jalvovia.core.android.library.core.features.user.data.datasource.rest.response.UserListResponse
import com.jalvovia.core.android.library.core.features.user.data.datasource.rest.response.UserListValidToAuthorizeResponse
import com.jalvovia.core.android.library.core.features.user.data.datasource.rest.response.UserValidateByEmailResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

internal interface IUserApiClient {

    @POST("user-service/api/users/new")
    suspend fun create(
        @Body userCreateRequest: UserCreateRequest
    ): Response<Unit>

    /**
     * The email goes into the URL path, not the query string, so Retrofit path-encodes it.
     */
    @GET("user-service/api/users/validate-by-email/{email}")
    suspend fun validateByEmail(
        @Path("email") email: String
    ): Response<UserValidateByEmailResponse>

    /**
     * Paged by pageNumber and pageSize. A null terms omits the term parameter, so the listing is
     * unfiltered.
     */
    @GET("user-service/api/users/list-valid-users-to-authorize")
    suspend fun listValidToAuthorize(
        @Query(value = "pageNumber") page: Int,
        @Query(value = "pageSize") size: Int,
        @Query(value = "term") terms: String?,
    ): Response<BaseListResponse<UserListValidToAuthorizeResponse>>

    /**
     * Both flags are always sent, unlike term, which is dropped when null.
     */
    @GET("user-service/api/users")
    suspend fun list(
        @Query(value = "pageNumber") page: Int,
        @Query(value = "pageSize") size: Int,
        @Query(value = "term") terms: String?,
        @Query(value = "includeCurrentUser") includeCurrent: Boolean,
        @Query(value = "excludeInactiveUsers") excludeInactive: Boolean,
    ): Response<BaseListResponse<UserListResponse>>

    /**
     * The user id is placed in the path. The body replaces the role and the active flag together,
     * so both must be supplied.
     */
    @PUT("user-service/api/users/edit/{id}")
    suspend fun updateOnCompany(
        @Path("id") id: String,
        @Body userUpdateOnCompanyRequest: UserUpdateOnCompanyRequest,
    ): Response<Unit>
}
