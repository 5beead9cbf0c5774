/*
 * Fetches one page of checkout records for the current establishment by forwarding a caller-built
 * set of filters to CheckoutRepository.list. The caller fills Params, and execute adds the
 * establishment id read from SharedPreferences through SettingsCore. It passes every field in the
 * order the repository signature expects and returns the repository's list unchanged.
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
import com.jalvovia.core.android.library.core_model.checkout.CheckoutEntity
import java.util.Date

class CheckoutListInteractor(
    private val checkoutRepository: CheckoutRepository,
    private val sharedPreferences: SharedPreferences
) : Interactor<CheckoutListInteractor.Params, List<CheckoutEntity>> {

    /**
     * Reads the establishment id on every call rather than at construction, so a value stored in
     * SharedPreferences between calls is used by the next page request.
     */
    override suspend fun execute(params: Params): List<CheckoutEntity> {
        // Arguments are positional, so adding or reordering a Params field needs the same change
        // here and in CheckoutRepository.list. Neighbouring parameters share types (two Dates, two
        // Ints, many Boolean?), so a swap would still compile.
        return checkoutRepository.list(
            SettingsCore.getEstablishmentId(sharedPreferences),
            params.page,
            params.size,
            params.currency,
            params.term,
            params.startDate,
            params.endDate,
            params.wayToPay,
            params.paymentMethods,
            params.subPaymentMethods,
            params.typeInvoice,
            params.creditType,
            params.saleState,
            params.paymentState,
            params.npsQualify,
            params.npsCustomerType,
            params.npsQualifyOrigin,
            params.annulledProducts,
            params.onTheHouseProducts,
            params.discountedProducts,
            params.freeProducts,
            params.authorizationActions
        )
    }

    /**
     * Paging and filter criteria for one list request. Nullable fields and the two lists are
     * handed over untouched, and the repository decides what null or an empty list means.
     */
    data class Params(
        val page: Int,
        val size: Int,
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
