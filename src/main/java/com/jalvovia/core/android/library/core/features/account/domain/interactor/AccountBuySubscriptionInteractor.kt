/*
 * Buys a paid subscription for the account and then marks the company as paid, both on the server
 * and in local preferences. execute first sends the card token and plan to accountRepository. It
 * then reads the company id that SettingsCore keeps in sharedPreferences and updates that
 * company's subscription mode to Paid through companyRepository. Last, it writes the Paid mode
 * into preferences.
 */
package com.jalvovia.core.android.library.core.features.account.domain.interactor

import android.content.SharedPreferences
import androidx.core.content.edit
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.SubscriptionModeEnum
import com.jalvovia.common.android.library.enums.SubscriptionPlanEnum
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.account.domain.repository.AccountRepository
import com.jalvovia.core.android.library.core.features.company.domain.repository.CompanyRepository

class AccountBuySubscriptionInteractor(
    private val accountRepository: AccountRepository,
    private val companyRepository: CompanyRepository,
    private val sharedPreferences: SharedPreferences
) : Interactor<AccountBuySubscriptionInteractor.Params, Unit> {

    data class Params(val cardToken: String, val subscriptionPlan: SubscriptionPlanEnum)

    override suspend fun execute(params: Params) {

        accountRepository.buySubscription(
            cardToken = params.cardToken,
            subscriptionPlan = params.subscriptionPlan
        )

        /**
         * A throw from buySubscription ends execute here, so the company update and the preference
         * write run only after the purchase call returns.
         */
        val companyId = SettingsCore.getCompanyId(sharedPreferences)
        companyRepository.updateSubscriptionMode(
            id = companyId,
            subscriptionMode = SubscriptionModeEnum.Paid
        )
        sharedPreferences.edit {
            SettingsCore.addCompanySubscriptionMode(
                this,
                SubscriptionModeEnum.Paid
            )
        }
    }
}
