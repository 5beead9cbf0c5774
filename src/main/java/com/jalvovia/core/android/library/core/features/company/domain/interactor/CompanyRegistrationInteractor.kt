/*
 * Registers this device by sending the identity document, MCC id and commercial name to
 * CompanyRepository.registration, then saves the returned device id and hash into
 * SharedPreferences through SettingsCore.
 */
package com.jalvovia.core.android.library.core.features.company.domain.interactor

import android.content.SharedPreferences
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.base.android.library.base_model.base.DocumentIdentityEntity
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.company.domain.repository.CompanyRepository

/**
 * Interactor que realiza el registro de este dispositivo, en el ecosistema.
 *
 */
internal class CompanyRegistrationInteractor(
    private val companyRepository: CompanyRepository,
    private val sharedPreferences: SharedPreferences
) : Interactor<CompanyRegistrationInteractor.Params, Unit> {

    override suspend fun execute(params: Params) {
        // If registration throws, the exception propagates before any edit, so previously stored
        // device values are left as they were.
        val device = companyRepository.registration(params.documentIdentity, params.idMcc, params.commercialName)
        // Both writes share one editor so apply() stores them together; apply() updates memory at
        // once and writes to disk asynchronously.
        with(sharedPreferences.edit()) {
            SettingsCore.addDeviceId(this, device.id)
            SettingsCore.addDeviceHash(this, device.hash)
            apply()
        }
    }

    data class Params(
        val documentIdentity: DocumentIdentityEntity,
        val idMcc: String,
        val commercialName: String
    )
}
