/*
 * Records NPS qualify entries by sending them to the REST data store when a connection is
 * reported, and otherwise keeping them in the local database's NPS qualify DAO until sync resends
 * them. addQualify and updateScore each try the server first and fall back to the local table on
 * failure, except for one Failure.Conflict code each, where nothing is stored. sync walks the
 * pending rows and either deletes or marks each one, depending on how its resend ends. Channel,
 * company, establishment and device IDs are read from SharedPreferences through SettingsCore
 * whenever an entity is mapped.
 */
package com.jalvovia.core.android.library.core.features.nps.data.repository

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.base.android.library.base.core.network.ConnectionUtil
import com.jalvovia.common.android.library.enums.NpsQualifyOriginEnum
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.nps.data.datasource.database.dto.NpsQualifyDto
import com.jalvovia.core.android.library.core.features.nps.data.datasource.database.dto.NpsQualifyFeedbackDto
import com.jalvovia.core.android.library.core.features.nps.data.datasource.rest.NpsRestDataStore
import com.jalvovia.core.android.library.core.features.nps.data.datasource.rest.request.NpsCreateQualifyRequest
import com.jalvovia.core.android.library.core.features.nps.data.datasource.rest.request.NpsUpdateQualifyScoreRequest
import com.jalvovia.core.android.library.core.features.nps.domain.repository.NpsQualifyRepository
import com.jalvovia.core.android.library.core_model.nps.NpsQualifyEntity
import com.jalvovia.core.android.library.core_model.nps.NpsQualifyFeedbackOptionEntity

internal class NpsQualifyRepositoryImpl(
    private val companyDatabase: CompanyDatabase,
    private val npsRestDataStore: NpsRestDataStore,
    private val connectionUtil: ConnectionUtil,
    private val sharedPreferences: SharedPreferences
) : NpsQualifyRepository {

    /**
     * If the server call fails with Failure.Conflict carrying code Int.one, or with any other
     * exception, the entry is saved locally. Only Conflict with code Int.two drops it.
     */
    override suspend fun addQualify(npsQualify: NpsQualifyEntity) {
        // The check runs only once, so a connection lost during the request still reaches the
        // catch block, which stores the entry.
        if (!connectionUtil.internet) {
            add(npsQualify)
            return
        }
        try {
            npsQualifyEntityToNpsCreateQualifyRequest(npsQualify).apply {
                createQualify(this)
            }
        } catch (e: Exception) {
            // Keep it locally for a later sync unless the server reports this specific conflict
            if (e !is Failure.Conflict || e.code != Int.two) {
                add(npsQualify)
            }
        }
    }

    /**
     * The DAO's add takes an array, so the single entry is wrapped in a one-element array.
     */
    private suspend fun add(npsQualify: NpsQualifyEntity) {
        companyDatabase.npsQualifyDao().add(
            arrayOf(npsQualifyEntityToDto(npsQualify))
        )
    }

    /**
     * Offline, only id and score reach the local row and npsQualifyOrigin is not kept. Online, it
     * is sent with the score.
     */
    override suspend fun updateScore(
        id: String,
        score: Int,
        npsQualifyOrigin: NpsQualifyOriginEnum
    ) {
        if (!connectionUtil.internet) {
            companyDatabase.npsQualifyDao()
                .updateScore(
                    id = id,
                    score = score
                )
            return
        }
        try {
            npsRestDataStore.updateQualifyScore(
                idNpsQualify = id,
                npsUpdateQualifyScore = NpsUpdateQualifyScoreRequest(
                    score = score,
                    npsQualifyOrigin = npsQualifyOrigin
                )
            )
        } catch (e: Exception) {
            // Here the skipped conflict code is Int.one, unlike Int.two in addQualify. Any other
            // failure repeats the offline local update.
            if (e !is Failure.Conflict || e.code != Int.one) {
                companyDatabase.npsQualifyDao()
                    .updateScore(
                        id = id,
                        score = score
                    )
            }
        }
    }

    /**
     * Rows are resent one at a time. A failure on one row is caught inside the loop, so the
     * remaining rows are still attempted.
     */
    override suspend fun sync() {
        // updateToSync runs before listPendingSync, so the rows that listPendingSync returns are
        // determined after that update.
        companyDatabase.npsQualifyDao().updateToSync()
        companyDatabase.npsQualifyDao().listPendingSync().forEach { npsQualify ->
            try {
                npsQualifyDtoToNpsCreateQualifyRequest(npsQualify).apply {
                    createQualify(this)
                }
                // The row is deleted only after createQualify returns without throwing, so a
                // failed send never loses the row here.
                companyDatabase.npsQualifyDao().deleteById(npsQualify.id)
            } catch (e: Exception) {
                // Any Conflict code removes the row during sync, whereas addQualify and
                // updateScore spare only one code each.
                if (e is Failure.Conflict) {
                    companyDatabase.npsQualifyDao().deleteById(npsQualify.id)
                } else {
                    // Non-conflict failures keep the row and record it through updateSyncedById
                    // instead of deleting it.
                    companyDatabase.npsQualifyDao().updateSyncedById(npsQualify.id)
                }
            }
        }
    }

    private suspend fun createQualify(
        npsCreateQualify: NpsCreateQualifyRequest
    ) {
        npsRestDataStore.createQualify(
            npsCreateQualify = npsCreateQualify
        )
    }

    /**
     * The request copies the channel and IDs stored in the row, so a resend carries the settings
     * from save time even if SharedPreferences changed since.
     */
    private fun npsQualifyDtoToNpsCreateQualifyRequest(
        npsQualify: NpsQualifyDto
    ) = NpsCreateQualifyRequest(
        id = npsQualify.id,
        score = npsQualify.score,
        issueDate = npsQualify.issueDate,
        npsAppliedModule = npsQualify.npsAppliedModule,
        npsRatingStyle = npsQualify.npsRatingStyle,
        npsQualifyOrigin = npsQualify.npsQualifyOrigin,
        shippingType = npsQualify.shippingType,
        channel = npsQualify.channel,
        idCheckout = npsQualify.idCheckout,
        idCompany = npsQualify.idCompany,
        idEstablishment = npsQualify.idEstablishment,
        idDevice = npsQualify.idDevice
    )

    /**
     * Channel, company, establishment and device come from SharedPreferences at call time. The
     * entity's own values for these fields are ignored.
     */
    private fun npsQualifyEntityToNpsCreateQualifyRequest(
        npsQualify: NpsQualifyEntity
    ) = NpsCreateQualifyRequest(
        id = npsQualify.id,
        score = npsQualify.score,
        issueDate = npsQualify.issueDate,
        npsAppliedModule = npsQualify.npsAppliedModule,
        npsRatingStyle = npsQualify.npsRatingStyle,
        npsQualifyOrigin = npsQualify.npsQualifyOrigin,
        shippingType = npsQualify.shippingType,
        channel = SettingsCore.getChannel(sharedPreferences),
        idCheckout = npsQualify.idCheckout,
        idCompany = SettingsCore.getCompanyId(sharedPreferences),
        idEstablishment = SettingsCore.getEstablishmentId(sharedPreferences),
        idDevice = SettingsCore.getDeviceId(sharedPreferences)
    )

    /**
     * This uses the same SharedPreferences lookups as the request mapping, which fixes those
     * settings into the stored row for later sync.
     */
    private fun npsQualifyEntityToDto(
        npsQualify: NpsQualifyEntity
    ) = NpsQualifyDto(
        id = npsQualify.id,
        score = npsQualify.score,
        issueDate = npsQualify.issueDate,
        npsAppliedModule = npsQualify.npsAppliedModule,
        npsRatingStyle = npsQualify.npsRatingStyle,
        npsQualifyOrigin = npsQualify.npsQualifyOrigin,
        shippingType = npsQualify.shippingType,
        channel = SettingsCore.getChannel(sharedPreferences),
        idCheckout = npsQualify.idCheckout,
        idCompany = SettingsCore.getCompanyId(sharedPreferences),
        idEstablishment = SettingsCore.getEstablishmentId(sharedPreferences),
        idDevice = SettingsCore.getDeviceId(sharedPreferences)
    )

    /**
     * The single comment string is attached to every option mapped with it, alongside that
     * option's selected flag.
     */
    private fun npsQualifyFeedbackOptionEntityToDto(
        idNpsQualify: String,
        comment: String,
        npsQualifyFeedbackOption: NpsQualifyFeedbackOptionEntity
    ) = NpsQualifyFeedbackDto(
        idNpsQualify = idNpsQualify,
        npsFeedbackOption = npsQualifyFeedbackOption.npsFeedbackOption,
        selected = npsQualifyFeedbackOption.isSelected,
        comment = comment
    )

}
