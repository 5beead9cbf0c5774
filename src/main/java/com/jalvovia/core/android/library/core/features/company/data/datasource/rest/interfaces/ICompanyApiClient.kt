/*
 * Declares suspend Retrofit calls that read company data. One call lists related companies and
 * takes no parameters. The other two search census records for a document identity inside a given
 * company. Each returns the raw Retrofit Response, so callers must check the status code and a
 * possibly null body themselves.
 */
package com.jalvovia.core.android.library.core.features.company.data.datasource.rest.interfaces

import com.jalvovia.core.android.library.core.features.company.data.datasource.rest.response.CompanyGetCurrentFromCensusByDocumentIdentityResponse
import com.jalvovia.core.android.library.core.features.company.data.datasource.rest.response.CompanyGetLegalRepresentativeByDocumentIdentityResponse
import com.jalvovia.core.android.library.core.features.company.data.datasource.rest.response.CompanyListRelatedResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ICompanyApiClient {
    @GET("account-service/v2/api/account/related-companies")
    suspend fun listRelated(): Response<List<CompanyListRelatedResponse>>

    /**
     * idCompany fills the path segment, while type and number go out as URL-encoded query
     * parameters, e.g. documentIdentityType=A&documentIdentityNumber=123.
     */
    @GET("company-service/api/company/{idCompany}/search-census-information")
    suspend fun getCurrentFromCensusByDocumentIdentity(
        @Path("idCompany") idCompany: String,
        @Query("documentIdentityType") idTypeDocumentIdentity: String,
        @Query("documentIdentityNumber") documentIdentityNumber: String
    ): Response<CompanyGetCurrentFromCensusByDocumentIdentityResponse>

    /**
     * This takes the same parameters as the census search but calls a separate endpoint with its
     * own response type for the legal representative.
     */
    @GET("company-service/api/company/{idCompany}/search-legal-representative-census-information")
    suspend fun getLegalRepresentativeByDocumentIdentity(
        @Path("idCompany") idCompany: String,
        @Query("documentIdentityType") idTypeDocumentIdentity: String,
        @Query("documentIdentityNumber") documentIdentityNumber: String
    ): Response<CompanyGetLegalRepresentativeByDocumentIdentityResponse>
}
