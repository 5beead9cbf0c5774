/*
 * Voids each selected payment that is still Processing, one at a time, and records the result in
 * the view model's state. For each payment it calls the void-payment interactor, then looks up and
 * prints a voucher when a void id comes back, and finally marks the payment Success. A failure in
 * the interactor marks the payment Rejected instead.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.viewmodel

import com.jalvovia.common.android.library.enums.VoidStateEnum
import com.jalvovia.common.android.library.extensions_base.isLtZero
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutVoidPaymentInteractor
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintVoucherVM
import com.jalvovia.pay.android.library.model.response.voucher.VoucherGetResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

internal suspend fun SaleVoidNewViewModel.processSelectedPayments(scope: CoroutineScope) {
	// The filter runs on one snapshot of state, so payments changed later in the loop are not
	// picked up again.
	state.value.payments.filter { it.selected && it.state == VoidStateEnum.Processing }.forEach { payment ->
		Timber.tag("salevoid").d("start id: " + payment.id)
		var idCheckoutXPaymentVoid = ""
		try {
			idCheckoutXPaymentVoid = checkoutVoidPaymentInteractor.execute(
				CheckoutVoidPaymentInteractor.Params(
					id = payment.id,
					idCheckout = state.value.id,
					currency = payment.currency,
					paymentMethod = payment.paymentMethod,
					amount = payment.amount,
					paymentVoidAction = payment.paymentVoidAction
				)
			).idCheckoutXPaymentVoid
		} catch (e: Exception) {
			Timber.tag("salevoid").d("error => payment: " + payment.id)
			// The match is by id against the current state; if the payment is no longer listed,
			// the state is returned unchanged.
			_state.update { vs ->
				val payments = vs.payments.toMutableList()
				val index = payments.indexOfFirst { it.id == payment.id }
				if (index.isLtZero()) {
					vs
				} else {
					payments[index] = payments[index].copy(
						state = VoidStateEnum.Rejected
					)
					vs.copy(
						payments = payments
					)
				}
			}
			Timber.tag("salevoid").d("finish error id: " + payment.id)
			// Only this payment is skipped (no voucher, no Success); the loop goes on to the next
			// one.
			return@forEach
		}
		// A failed voucher lookup does not reject the payment; it only skips printing
		var voucher: VoucherGetResponse? = null
		// An empty void id skips the voucher lookup.
		if (idCheckoutXPaymentVoid.isNotEmpty())
			voucher = try {
				ariPay.voucher.get(idCheckoutXPaymentVoid)
			} catch (e: Exception) {
				null
			}
		Timber.tag("salevoid").d("voucher id: " + payment.id)
		if (voucher != null) {
			// printVoucher runs in its own coroutine on the given scope, so this loop does not
			// wait for it to finish.
			scope.launch { printVoucher(this@processSelectedPayments, voucher) }
			val printVoucherVM = PrintVoucherVM(
				voucher58 = voucher.voucher58,
				voucher80 = voucher.voucher80
			)
			printer.voucherVoid(printVoucherVM)
		}
		Timber.tag("salevoid").d("print id: " + payment.id)
		// Success is set even when no voucher was found or printed.
		_state.update { vs ->
			val payments = vs.payments.toMutableList()
			val index = payments.indexOfFirst { it.id == payment.id }
			if (index.isLtZero()) {
				vs
			} else {
				payments[index] = payments[index].copy(
					state = VoidStateEnum.Success
				)
				vs.copy(
					payments = payments
				)
			}
		}
		Timber.tag("salevoid").d("finish success id: " + payment.id)
	}
}
