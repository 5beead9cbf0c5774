package com.jalvovia.core.android.library.core.features.checkout.data.repository

import android.content.SharedPreferences
import com.jalvovia.base.android.library.base.core.network.ConnectionUtil
import com.jalvovia.common.android.library.enums.CpeIntegrationTypeEnum
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.CheckoutRestDataStore
import com.jalvovia.core.android.library.core.features.checkout.data.mapper.CheckoutDtoDataMapper
import com.jalvovia.core.android.library.core.features.checkout.data.mapper.CheckoutRestDataMapper
import com.jalvovia.core.android.library.core.features.checkout.data.mapper.CheckoutWithDetailDtoDataMapper
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutRepository
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutXAuthorizeActionRepository
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutXDiscountRepository
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutXPaymentRepository
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutXProductRepository
import com.jalvovia.core.android.library.core.features.company.domain.repository.CompanyRepository
import com.jalvovia.core.android.library.core.features.authorize_action.domain.repository.AuthorizeActionReasonRepository
import com.jalvovia.core.android.library.core.features.product.domain.repository.BundleItemProductRepository
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductRepository
import com.jalvovia.core.android.library.core_model.checkout.CheckoutEntity
import com.jalvovia.core.android.library.core_model.checkout.CheckoutIntegrationEntity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Saves checkouts locally and, for completed ones, registers them with the company's CPE
 * integration.
 */
class CheckoutRepositoryImpl(
    private val companyDatabase: CompanyDatabase,
    private val checkoutRestDataStore: CheckoutRestDataStore,
    private val connectionUtil: ConnectionUtil,
    private val sharedPreferences: SharedPreferences,
) : CheckoutRepository, KoinComponent {
    /**
     * Koin resolves these on first use, not at construction.
     */
    private val companyRepository by inject<CompanyRepository>()
    private val checkoutXDiscountRepository by inject<CheckoutXDiscountRepository>()
    private val checkoutXPaymentRepository by inject<CheckoutXPaymentRepository>()
    private val checkoutXProductRepository by inject<CheckoutXProductRepository>()
    private val checkoutXAuthorizeActionRepository by inject<CheckoutXAuthorizeActionRepository>()
    private val authorizeActionReasonRepository by inject<AuthorizeActionReasonRepository>()
    private val productRepository by inject<ProductRepository>()
    private val bundleItemProductRepository by inject<BundleItemProductRepository>()

    private val checkoutDtoDataMapper by lazy { CheckoutDtoDataMapper() }
    private val checkoutWithDetailDtoDataMapper by lazy { CheckoutWithDetailDtoDataMapper() }
    /**
     * This mapper depends on the preferences passed in, unlike the two mappers above.
     */
    private val checkoutRestDataMapper by lazy { CheckoutRestDataMapper(sharedPreferences) }

    override suspend fun create(checkout: CheckoutEntity): CheckoutIntegrationEntity? {
        // The company is the one whose id is stored in settings, so the integration type and
        // endpoint follow that setting.
        val company = companyRepository.get(SettingsCore.getCompanyId(sharedPreferences))
        var checkoutIntegration: CheckoutIntegrationEntity? = null

        if (checkout.completed) {
            // Only Zigma and InfoRest produce integration data; any other type leaves the result
            // null.
            when (company.cpeIntegrationType) {
                CpeIntegrationTypeEnum.Zigma -> {
                    // The integration call runs before anything is stored, so if it throws, the
                    // checkout and its detail rows are never saved.
                    val request = checkoutRestDataStore.createZigma(company.cpeIntegrationEndpoint, entityToCreateZigmaRequest(checkout))
                    checkoutIntegration = CheckoutIntegrationEntity(
                        cpeIntegrationSerial = request.serial,
                        cpeIntegrationSequence = request.sequence
                    )
                }

                CpeIntegrationTypeEnum.InfoRest -> {
                    val request = checkoutEntityToCreateInforestRequest(company, checkout)
                    val response = checkoutRestDataStore.createInforest(company.cpeIntegrationEndpoint, request)

                    checkoutIntegration = CheckoutIntegrationEntity(
                        cpeIntegrationSerial = response.serial,
                        cpeIntegrationSequence = response.sequence,
                    )
                }

                else -> {}
            }
        }

        val checkoutDao = companyDatabase.checkoutDao()
        // The checkout row is written before its discounts, payments, products and authorize
        // actions.
        checkoutDao.add(entityToDto(checkout))
        // An empty list spreads to a call with no arguments.
        checkoutXDiscountRepository.add(*checkout.discounts.toTypedArray())
        checkoutXPaymentRepository.add(*checkout.payments.toTypedArray())
        // Each product is stored together with its nested products.
        checkoutXProductRepository.add(*checkout.products.flatMap { listOf(it) + it.products }.toTypedArray())
        checkoutXAuthorizeActionRepository.add(*checkout.authorizeActions.toTypedArray())

        // Completed checkouts are sent to the backend in the background when online.
        if (checkout.completed && connectionUtil.internet) {
            // The upload is not awaited, so this method returns before it finishes and its errors
            // never reach the caller.
            CoroutineScope(Dispatchers.IO).launch { create(entityToCreateZigmaRequest(checkout)) }
        }

        // This is null when the checkout is not completed or the integration type is neither Zigma
        // nor InfoRest.
        return checkoutIntegration
    }
}
