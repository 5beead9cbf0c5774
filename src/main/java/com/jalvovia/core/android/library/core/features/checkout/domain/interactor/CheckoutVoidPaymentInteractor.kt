/*
 * Voids one checkout payment through the payment repository, then records the money side of that
 * void for the current device. Cash payments get an outgoing Void cash-flow entry and stop there.
 * Other methods get an outgoing Refund entry when the action is Cashback, and then the device's
 * current cash register balance for the currency is adjusted. The user id and device id are read
 * from shared preferences through SettingsCore. A Conflict failure with code zero is turned into a
 * result instead of an error.
 */
package com.jalvovia.core.android.library.core.features.checkout.domain.interactor

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.CashFlowConceptTypeEnum
import com.jalvovia.common.android.library.enums.CashFlowTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.PaymentVoidActionEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isZero
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.cash_flow.domain.repository.CashFlowRepository
import com.jalvovia.core.android.library.core.features.cash_register.domain.repository.CashRegisterBalanceRepository
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutXPaymentRepository
import com.jalvovia.core.android.library.core.features.user.domain.repository.UserRepository
import com.jalvovia.core.android.library.core_model.cash_flow.CashFlowEntity
import com.jalvovia.core.android.library.core_model.checkout.CheckoutXPaymentVoidEntity
import kotlin.math.abs

/**
 * Interactor that takes Params and returns the void entity produced by the payment repository; the
 * repositories and preferences are injected once and reused on every call.
 */
class CheckoutVoidPaymentInteractor(
    private val checkoutXPaymentRepository: CheckoutXPaymentRepository,
    private val cashFlowRepository: CashFlowRepository,
    private val cashBalanceRepository: CashRegisterBalanceRepository,
    private val userRepository: UserRepository,
    private val sharedPreferences: SharedPreferences
) : Interactor<CheckoutVoidPaymentInteractor.Params, CheckoutXPaymentVoidEntity> {

    /**
     * Steps run strictly in sequence and nothing here undoes an earlier step: if a cash-flow or
     * balance write throws after the void succeeded, the void stays done and the exception still
     * propagates, unless it is a code-zero Conflict.
     */
    override suspend fun execute(params: Params): CheckoutXPaymentVoidEntity {
        try {
            val idUser = SettingsCore.getUserId(sharedPreferences)
            // The user is loaded before the void so it can be attached to any cash-flow entry; a
            // failure here stops execution before the payment repository is called.
            val user = userRepository.getById(id = idUser)

            // The third argument is true for every void action except Retry.
            val voidPayment = checkoutXPaymentRepository.voidPayment(
                params.idCheckout,
                params.id,
                params.paymentVoidAction != PaymentVoidActionEnum.Retry
            )

            // Cash voids return right after adding the Void entry, so the balance update below
            // runs only for non-cash methods.
            if (params.paymentMethod == PaymentMethodEnum.Cash) {
                val idDevice = SettingsCore.getDeviceId(sharedPreferences)
                cashFlowRepository.add(
                    CashFlowEntity(
                        idDevice = idDevice,
                        currency = params.currency,
                        cashFlowType = CashFlowTypeEnum.Out,
                        cashFlowConceptType = CashFlowConceptTypeEnum.Void,
                        user = user,
                        amount = params.amount
                    )
                )
                return voidPayment
            } else if (params.paymentVoidAction == PaymentVoidActionEnum.Cashback) {
                val idDevice = SettingsCore.getDeviceId(sharedPreferences)
                cashFlowRepository.add(
                    CashFlowEntity(
                        idDevice = idDevice,
                        currency = params.currency,
                        cashFlowType = CashFlowTypeEnum.Out,
                        cashFlowConceptType = CashFlowConceptTypeEnum.Refund,
                        user = user,
                        amount = params.amount
                    )
                )
            }

            val idDevice = SettingsCore.getDeviceId(sharedPreferences)
            var cashRegisterBalance = cashBalanceRepository.getCurrentByIdDeviceAndCurrency(
                idDevice = idDevice,
                currency = params.currency
            )

            // totalSale drops by the signed amount, while the per-method void counter below grows
            // by its absolute value; e.g. amount 50.0 on Card turns totalSale 200.0 into 150.0 and
            // totalSaleVoidCard 10.0 into 60.0.
            cashRegisterBalance = cashRegisterBalance.copy(totalSale = cashRegisterBalance.totalSale - params.amount)
            cashRegisterBalance =
                when (params.paymentMethod) {
                    PaymentMethodEnum.Cash -> cashRegisterBalance.copy(totalSaleVoidCash = cashRegisterBalance.totalSaleVoidCash + Double.zero)
                    PaymentMethodEnum.Card -> cashRegisterBalance.copy(totalSaleVoidCard = cashRegisterBalance.totalSaleVoidCard + abs(params.amount))
                    PaymentMethodEnum.Other -> cashRegisterBalance.copy(totalSaleVoidCreditNote = cashRegisterBalance.totalSaleVoidCreditNote + abs(params.amount))
                    PaymentMethodEnum.ThirdParty -> cashRegisterBalance.copy(totalSaleVoidThirdParty = cashRegisterBalance.totalSaleVoidThirdParty + abs(params.amount))
                    PaymentMethodEnum.Qr -> cashRegisterBalance.copy(totalSaleVoidQR = cashRegisterBalance.totalSaleVoidQR + abs(params.amount))
                    PaymentMethodEnum.BankTransaction -> cashRegisterBalance.copy(totalSaleVoidBankTransaction = cashRegisterBalance.totalSaleVoidBankTransaction + abs(params.amount))
                }

            // Both copies are applied before this single write, so the total and the per-method
            // counter are stored together.
            cashBalanceRepository.update(cashRegisterBalance)
            return voidPayment
        } catch (e: Exception) {
            // Failures from any step reach this handler, including those raised after the void
            // itself succeeded.
            when (e) {
                is Failure.Conflict -> {
                    // A Conflict with code zero is answered with an entity that has an empty
                    // `idCheckoutXPaymentVoid`, instead of throwing. Any other Conflict code is rethrown.
                    if (e.code.isZero()) {
                        return CheckoutXPaymentVoidEntity(
                            idCheckout = params.idCheckout,
                            idCheckoutXPayment = params.id,
                            idCheckoutXPaymentVoid = String.empty
                        )
                    } else throw e
                }
                else -> throw e
            }
        }
    }

    /**
     * Input for one void: id is echoed as idCheckoutXPayment and idCheckout as idCheckout in the
     * code-zero Conflict result, and amount feeds both the cash-flow entries and the balance
     * adjustment.
     */
    data class Params(
        val id: String,
        val idCheckout: String,
        val currency: CurrencyEnum,
        val paymentMethod: PaymentMethodEnum,
        val amount: Double,
        val paymentVoidAction: PaymentVoidActionEnum
    )
}
