/*
 * Declares the suspending contract for company data: reading the current company and its related
 * companies, looking up census records and legal representatives by document identity, editing the
 * company, registering one, and tracking whether the local database was downloaded and when it
 * last synced. Every member suspends, so callers need a coroutine.
 */
package com.jalvovia.core.android.library.core.features.company.domain.repository

import com.jalvovia.base.android.library.base_model.base.DocumentIdentityEntity
import com.jalvovia.common.android.library.enums.SubscriptionModeEnum
import com.jalvovia.core.android.library.core_model.company.CompanyCensusEntity
import com.jalvovia.core.android.library.core_model.company.CompanyEntity
import com.jalvovia.core.android.library.core_model.company.CompanyRelatedEntity
import com.jalvovia.core.android.library.core_model.company.LegalRepresentativeEntity
import com.jalvovia.core.android.library.core_model.device.DeviceEntity
import java.util.Date

interface CompanyRepository {
    /**
     * With no related companies the result is an empty list.
     */
    suspend fun listRelated(): List<CompanyRelatedEntity>
    suspend fun get(id: String): CompanyEntity
    /**
     * Takes both a company id and a document identity, and yields a census record rather than a
     * stored CompanyEntity.
     */
    suspend fun getFromCensusByDocumentIdentity(
        id: String,
        documentIdentity: DocumentIdentityEntity
    ): CompanyCensusEntity

    suspend fun update(company: CompanyEntity)
    suspend fun findBusinessNameByDocumentIdentity(documentIdentity: DocumentIdentityEntity): String
    /**
     * Registration takes a document identity, idMcc and a commercial name, but its result is a
     * DeviceEntity rather than a company.
     */
    suspend fun registration(
        documentIdentity: DocumentIdentityEntity,
        idMcc: String,
        commercialName: String
    ): DeviceEntity

    suspend fun updateSubscriptionMode(id: String, subscriptionMode: SubscriptionModeEnum)
    /**
     * Takes no id, unlike updateIsDownloadedDatabase, which needs one.
     */
    suspend fun isDownloadedDataBase(): Boolean
    suspend fun updateIsDownloadedDatabase(id: String, isDownloadedDatabase: Boolean)
    suspend fun updateSyncDate(id: String, date: Date)
    /**
     * Sets both values in one call, whereas updateSyncDate and updateIsDownloadedDatabase each set
     * only one of them.
     */
    suspend fun updateSyncDateAndIsDownloadedDatabase(
        id: String,
        syncDate: Date,
        downloaded: Boolean
    )

    suspend fun getLegalRepresentativeFromCensusByDocumentIdentity(
        id: String,
        documentIdentity: DocumentIdentityEntity
    ): LegalRepresentativeEntity
}
