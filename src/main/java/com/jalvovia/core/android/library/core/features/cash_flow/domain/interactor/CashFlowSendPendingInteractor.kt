/*
 * Uploads pending cash flows for the company whose id is stored in settings, leaving all selection
 * and transfer to the repository's syncUpload. It takes no parameters, so each call uses the
 * currently stored company.
 */
package com.jalvovia.core.android.library.core.features.cash_flow.domain.interactor

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.cash_flow.domain.repository.CashFlowRepository

class CashFlowSendPendingInteractor(
    private val cashFlowRepository: CashFlowRepository,
    private val sharedPreferences: SharedPreferences) : Interactor<Interactor.None, Unit>
{

    override suspend fun execute(params: Interactor.None) {
        cashFlowRepository.syncUpload(idCompany = SettingsCore.getCompanyId(sharedPreferences))
    }

}
