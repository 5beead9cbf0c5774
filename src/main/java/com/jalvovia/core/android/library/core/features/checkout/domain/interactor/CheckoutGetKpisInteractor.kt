/*
 * Fetches checkout KPI data for the current establishment. The caller fills a Params object with
 * the currency, a date range and optional sale, payment, NPS and product filters. execute adds the
 * establishment id, which SettingsCore gets from the injected SharedPreferences, and passes
 * everything to CheckoutRepository.getKpis. The repository's result, which may be null, is
 * returned as is.
 */
package com.jalvovia.core.android.library.core.features.checkout.domain.interactor

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.CreditTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.NpsCustomerTypeEnum
import com.jalvovia.common.android.library.enums.NpsQualifyOriginEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.enums.SaleStateEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutRepository
import com.jalvovia.core.android.library.core_model.checkout.CheckoutKpisEntity

import java.util.Date

/**
 * Obtiene los datos de los KPIs
 */
class CheckoutGetKpisInteractor (
    private val checkoutRepository: CheckoutRepository,
    private val sharedPreferences: SharedPreferences
): Interactor<CheckoutGetKpisInteractor.Params, CheckoutKpisEntity?> {
    /**
     * The establishment id is read on every call rather than once in the constructor, so a change
     * to the stored id is seen by the next call. A null from the repository reaches the caller
     * with no fallback or error. Because the method is suspend, it must be called from a
     * coroutine.
     */
    override suspend fun execute(params: Params): CheckoutKpisEntity? {
        // Every Params field is forwarded unchanged under the same name. The date range is not
        // checked here.
        return checkoutRepository.getKpis(
            idEstablishment = SettingsCore.getEstablishmentId(sharedPreferences),
            currency = params.currency,
            term = params.term,
            startDate = params.startDate,
            endDate = params.endDate,
            wayToPay = params.wayToPay,
            paymentMethods = params.paymentMethods,
            subPaymentMethods = params.subPaymentMethods,
            typeInvoice = params.typeInvoice,
            creditType = params.creditType,
            saleState = params.saleState,
            paymentState = params.paymentState,
            npsQualify = params.npsQualify,
            npsCustomerType = params.npsCustomerType,
            npsQualifyOrigin = params.npsQualifyOrigin,
            annulledProducts = params.annulledProducts,
            onTheHouseProducts = params.onTheHouseProducts,
            discountedProducts = params.discountedProducts,
            freeProducts = params.freeProducts,
            authorizationActions = params.authorizationActions
        )
    }

    /**
     * Only currency, startDate, endDate and the two method lists are non-null. Every other filter
     * can be null and is forwarded as null. Empty lists are forwarded unchanged too. As a data
     * class, two Params with equal fields compare equal, including the list contents.
     */
    data class Params(
        val currency: CurrencyEnum,
        val term: String?,
        val startDate: Date,
        val endDate: Date,
        val wayToPay: WayToPayEnum?,
        val paymentMethods: List<PaymentMethodEnum>,
        val subPaymentMethods: List<SubPaymentMethodEnum>,
        val typeInvoice: TypeInvoiceEnum?,
        val creditType: CreditTypeEnum?,
        val saleState: SaleStateEnum?,
        val paymentState: PaymentStateEnum?,
        val npsQualify: Boolean?,
        val npsCustomerType: NpsCustomerTypeEnum?,
        val npsQualifyOrigin: NpsQualifyOriginEnum?,
        val annulledProducts: Boolean?,
        val onTheHouseProducts: Boolean?,
        val discountedProducts: Boolean?,
        val freeProducts: Boolean?,
        val authorizationActions: Boolean?
    )
}
