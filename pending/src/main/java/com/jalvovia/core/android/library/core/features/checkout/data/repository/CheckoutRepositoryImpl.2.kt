package com.jalvovia.core.android.library.core.features.checkout.data.repository

import android.content.SharedPreferences
import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.base.android.library.base.core.network.ConnectionUtil
import com.jalvovia.common.android.library.enums.CpeIntegrationTypeEnum
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.CheckoutRestDataStore
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutRepository
import com.jalvovia.core.android.library.core_model.checkout.CheckoutEntity
import com.jalvovia.core.android.library.core_model.checkout.CheckoutIntegrationEntity
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

// This file shows part of the class CheckoutRepositoryImpl. This part holds the
// operations that delete a checkout, mark it completed and look one up.
// Members used here and declared in other parts of the class:
//   private fun getCompanyRepository(): CompanyRepository
//   private fun getCheckoutXDiscountRepository(): CheckoutXDiscountRepository
//   private fun getCheckoutXPaymentRepository(): CheckoutXPaymentRepository
//   private fun getCheckoutXProductRepository(): CheckoutXProductRepository
//   private fun getCheckoutXAuthorizeActionRepository(): CheckoutXAuthorizeActionRepository
//   private fun getCheckoutDtoDataMapper(): CheckoutDtoDataMapper
//   private fun getCheckoutWithDetailDtoDataMapper(): CheckoutWithDetailDtoDataMapper
//   fun entityToCreateRequest(checkout: CheckoutEntity): CheckoutCreateRequest
internal class CheckoutRepositoryImpl(
    private val companyDatabase: CompanyDatabase,
    private val checkoutRestDataStore: CheckoutRestDataStore,
    private val connectionUtil: ConnectionUtil,
    private val sharedPreferences: SharedPreferences
) : CheckoutRepository, KoinComponent {

    override suspend fun deleteById(id: String) {
        val db = companyDatabase.checkoutDao()
        // The checkout row goes first, then the discount, payment, product and authorize-action
        // rows keyed by its id. If one step throws, the later ones do not run.
        db.deleteById(id)
        val checkoutXDiscountRepository = getCheckoutXDiscountRepository()
        checkoutXDiscountRepository.deleteByIdCheckout(id)
        val checkoutXPaymentRepository = getCheckoutXPaymentRepository()
        checkoutXPaymentRepository.deleteByIdCheckout(id)
        val checkoutXProductRepository = getCheckoutXProductRepository()
        checkoutXProductRepository.deleteByIdCheckout(id)
        val checkoutXAuthorizeActionRepository = getCheckoutXAuthorizeActionRepository()
        checkoutXAuthorizeActionRepository.deleteByIdCheckout(id)
    }

    override suspend fun completedById(
        id: String,
        issueDate: Date
    ): CheckoutIntegrationEntity? {
        val companyRepository = getCompanyRepository()
        val idCompany = SettingsCore.getCompanyId(sharedPreferences)
        val company = companyRepository.get(idCompany)

        val db = companyDatabase.checkoutDao()
        // The completed flag and issue date are written before the reload below, so the loaded
        // checkout carries them. If anything later throws, this write stays in place.
        db.updateCompleted(id, true, issueDate)

        // This is the full load with detail rows. It throws Failure.EmptyData when no checkout has
        // this id.
        val checkout = getById(id, true)

        var checkoutIntegrationEntity: CheckoutIntegrationEntity? = null
        // Only the Zigma integration type gets a serial and sequence. For any other type the
        // method returns null.
        if (company.cpeIntegrationType == CpeIntegrationTypeEnum.Zigma) {
            val cpeIntegrationEndpoint = company.cpeIntegrationEndpoint
            val checkoutCreateRequest = entityToCreateRequest(checkout)
            // This call is awaited. If it throws, the checkout stays completed locally, nothing is
            // returned and notifyCompleted is never launched.
            val checkoutCreateZigmaResponse =
                checkoutRestDataStore.createZigma(cpeIntegrationEndpoint, checkoutCreateRequest)
            checkoutIntegrationEntity = CheckoutIntegrationEntity(
                checkoutCreateZigmaResponse.serial,
                checkoutCreateZigmaResponse.sequence
            )
        }

        if (connectionUtil.internet) {
            // This launch is not awaited: the method returns before notifyCompleted finishes, and
            // the call runs only when connectionUtil reports internet at this moment.
            CoroutineScope(Dispatchers.IO).launch  {
                notifyCompleted(checkout)
            }
        }

        return checkoutIntegrationEntity
    }

    override suspend fun  getById(id: String, isFull: Boolean): CheckoutEntity =
        // Conección con la base de datos
        if(!isFull){
            val db = companyDatabase.checkoutDao()
            val dto = db.getById(id)
            // A missing row ends the lookup with Failure.EmptyData instead of a null result.
            if (dto.isNull()) {
                throw Failure.EmptyData
            }
            val mapper = getCheckoutDtoDataMapper()
            mapper.map(dto)
        }else{
            val db = companyDatabase.checkoutDao()
            val dto = db.getWithDetailById(id)
            if (dto.isNull()) {
                throw Failure.EmptyData
            }
            val mapper = getCheckoutWithDetailDtoDataMapper()
            mapper.map(dto)
        }

}
