/*
 * Declares the self-affiliation endpoints: a POST that registers a company from a request body,
 * and a GET that searches a document identity. Both suspend and return the raw Response, leaving
 * status and body checks to the caller.
 */
package com.jalvovia.core.android.library.core.features.company.data.datasource.rest.interfaces

import com.jalvovia.core.android.library.core.features.company.data.datasource.rest.request.CompanySelfServiceCreateRequest
import com.jalvovia.core.android.library.core.features.company.data.datasource.rest.response.CompanySelfServiceCreateResponse
import com.jalvovia.core.android.library.core.features.company.data.datasource.rest.response.CompanySelfServiceSearchDocumentIdentityResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ICompanySelfServiceApiClient {
    /**
     * The body is written by the Retrofit instance's converter, so the JSON field names come from
     * how that converter handles CompanySelfServiceCreateRequest.
     */
    @POST("company-self-affiliation-service/api/company-self-affiliation")
    suspend fun registration(
        @Body companySelfServiceCreateRequest: CompanySelfServiceCreateRequest
    ): Response<CompanySelfServiceCreateResponse>

    @GET("company-self-affiliation-service/api/company-self-affiliation/search-identity-document")
    suspend fun searchDocumentIdentity(
        @Query("documentIdentityType") idTypeDocumentIdentity: String,
        @Query("documentIdentityNumber") documentIdentityNumber: String
    ): Response<CompanySelfServiceSearchDocumentIdentityResponse>
}
