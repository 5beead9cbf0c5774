/*
 * Declares the suspend operations an onboarding flow uses to read its current status and to submit
 * each step: business information, the tax collector photo and credentials, electronic billing
 * setup, and a commerce code tied to a bank account with two consent flags.
 */
package com.jalvovia.core.android.library.core.features.on_boarding.domain.repository

import com.jalvovia.core.android.library.core_model.bank_account.BankAccountEntity
import com.jalvovia.core.android.library.core_model.company.CompanyCensusEntity
import com.jalvovia.core.android.library.core_model.company.EbillingSetupEntity
import com.jalvovia.core.android.library.core_model.company.TaxAuthorityCredentialsEntity
import com.jalvovia.core.android.library.core_model.establishment.EstablishmentEntity
import com.jalvovia.core.android.library.core_model.on_boarding.OnBoardingStatusEntity

/**
 * Every member suspends, so callers must run in a coroutine. updateBusinessInformation takes all
 * three sections together.
 */
interface OnBoardingRepository {
    /**
     * Returns a non-null status, so an implementation must supply a value or throw.
     */
    suspend fun getStatus(): OnBoardingStatusEntity
    suspend fun updateBusinessInformation(
        companyCensus: CompanyCensusEntity,
        establishment: EstablishmentEntity,
        taxAuthorityCredentials: TaxAuthorityCredentialsEntity
    )

    suspend fun updateTaxCollector(photoKey: String)
    suspend fun updateTaxCollectorCredentials(user: String, password: String)
    suspend fun createEbillingSetup(ebillingSetup: EbillingSetupEntity)
    suspend fun createCommerceCode(
        bankAccount: BankAccountEntity,
        acceptTermsAndConditions: Boolean,
        acceptUsePersonalInformation: Boolean
    )
}
