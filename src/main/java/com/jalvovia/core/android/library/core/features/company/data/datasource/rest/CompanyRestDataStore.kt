/*
 * Fetches company data over REST as suspend calls, each wrapped in parseResult from
 * BaseRestDataStore so callers receive a parsed response. Every method picks one of two clients
 * and one of two base URLs. Self-service search and registration use CompanySelfServiceApiClient
 * on ariCoreUrlServer. The related-company listing and census lookups use CompanyApiClient on
 * ariAdUrlServer. Both URLs come from the app environment stored in the injected
 * SharedPreferences.
 */
package com.jalvovia.core.android.library.core.features.company.data.datasource.rest

import android.content.SharedPreferences
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.BaseRestDataStore
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.core.android.library.core.core.platform.ServerCore
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.company.data.datasource.rest.request.CompanySelfServiceCreateRequest
import com.jalvovia.core.android.library.core.features.company.data.datasource.rest.response.CompanyGetCurrentFromCensusByDocumentIdentityResponse
import com.jalvovia.core.android.library.core.features.company.data.datasource.rest.response.CompanyGetLegalRepresentativeByDocumentIdentityResponse
import com.jalvovia.core.android.library.core.features.company.data.datasource.rest.response.CompanyListRelatedResponse
import com.jalvovia.core.android.library.core.features.company.data.datasource.rest.response.CompanySelfServiceCreateResponse
import com.jalvovia.core.android.library.core.features.company.data.datasource.rest.response.CompanySelfServiceSearchDocumentIdentityResponse

class CompanyRestDataStore(
    private val sharedPreferences: SharedPreferences
) : BaseRestDataStore() {
    /**
     * Resolved on first access and then cached for this instance, so a later change to the stored
     * environment is not picked up until a new store is created.
     */
    private val ariAdUrlServer by lazy {
        ServerCore.ariAdUrlServer(SettingsCore.getAppEnvironment(sharedPreferences))
    }

    /**
     * Same lazy caching as ariAdUrlServer, and used only by the two self-service calls.
     */
    private val ariCoreUrlServer by lazy {
        ServerCore.ariCoreUrlServer(SettingsCore.getAppEnvironment(sharedPreferences))
    }

    suspend fun searchByDocumentIdentity(typeDocumentIdentity: TypeDocumentIdentityEnum, documentIdentityNumber: String): CompanySelfServiceSearchDocumentIdentityResponse =
        parseResult {
            // The enum is sent as its id, and no token flag is passed, so the client's default for
            // ccloudTokenRequired applies.
            CompanySelfServiceApiClient.getApiClient(ariCoreUrlServer).searchDocumentIdentity(typeDocumentIdentity.id, documentIdentityNumber)
        }

    suspend fun registration(companySelfServiceCreateRequest: CompanySelfServiceCreateRequest): CompanySelfServiceCreateResponse =
        parseResult {
            // Registration and listRelated are the only calls that explicitly set
            // ccloudTokenRequired to true.
            CompanySelfServiceApiClient.getApiClient(ariCoreUrlServer, ccloudTokenRequired = true).registration(companySelfServiceCreateRequest)
        }

    suspend fun listRelated(): List<CompanyListRelatedResponse> =
        parseResult {
            CompanyApiClient.getApiClient(ariAdUrlServer, ccloudTokenRequired = true).listRelated()
        }

    suspend fun getCurrentFromCensusByDocumentIdentity(idCompany: String, typeDocumentIdentity: TypeDocumentIdentityEnum, documentIdentityNumber: String): CompanyGetCurrentFromCensusByDocumentIdentityResponse =
        parseResult {
            // Census lookups explicitly pass ccloudTokenRequired = false.
            CompanyApiClient.getApiClient(ariAdUrlServer, ccloudTokenRequired = false).getCurrentFromCensusByDocumentIdentity(idCompany, typeDocumentIdentity.id, documentIdentityNumber)
        }

    suspend fun getCurrentLegalRepresentativeFromCensusByDocumentIdentity(idCompany: String, typeDocumentIdentity: TypeDocumentIdentityEnum, documentIdentityNumber: String): CompanyGetLegalRepresentativeByDocumentIdentityResponse =
        parseResult {
            // Delegates to getLegalRepresentativeByDocumentIdentity with the same idCompany, the
            // enum's id and the document number.
            CompanyApiClient.getApiClient(ariAdUrlServer, ccloudTokenRequired = false).getLegalRepresentativeByDocumentIdentity(idCompany, typeDocumentIdentity.id, documentIdentityNumber)
        }
}
