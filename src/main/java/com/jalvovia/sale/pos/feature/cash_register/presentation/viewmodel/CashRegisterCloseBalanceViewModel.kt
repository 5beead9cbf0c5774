/*
 * Loads company currency settings and the national and foreign cash register balances into one
 * state flow, and drives the steps of closing the register. Construction starts two coroutines:
 * one reads the company and its currencies, and the other fetches both balances and the register's
 * counted cash at the same time, then merges the cash into each balance. Every write goes through
 * update on the same flow, so each change lands on the latest snapshot. The screen reads state and
 * calls check to move from the national step to the foreign one or to open the close sheet.
 */
package com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.cash_register.domain.interactor.CashRegisterBalanceGetByIdInteractor
import com.jalvovia.core.android.library.core.features.cash_register.domain.interactor.CashRegisterGetInteractor
import com.jalvovia.core.android.library.core.features.company.domain.interactor.CompanyGetByIdInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.cash_register.presentation.model.CashRegisterCloseBalancePaymentTypeVM
import com.jalvovia.sale.pos.feature.cash_register.presentation.model.CashRegisterCloseBalanceVM
import com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel.viewstate.CashRegisterCloseBalanceVS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The SharedPreferences instance is what SettingsCore reads to get the currency codes and the two
 * balance ids.
 */
class CashRegisterCloseBalanceViewModel(
	private val companyGetByIdInteractor: CompanyGetByIdInteractor,
	private val cashRegisterGetInteractor: CashRegisterGetInteractor,
	private val cashRegisterBalanceGetByIdInteractor: CashRegisterBalanceGetByIdInteractor,
	private val sharedPreferences: SharedPreferences
) : CoreViewModel() {

	/**
	 * Only this class writes the state, and always through update; the screen gets the read-only
	 * view below.
	 */
	private val _state: MutableStateFlow<CashRegisterCloseBalanceVS> =
		MutableStateFlow(CashRegisterCloseBalanceVS())
	val state: StateFlow<CashRegisterCloseBalanceVS> = _state

	/**
	 * Each call launches its own coroutine, so the two run at the same time and either state
	 * update may land first.
	 */
	init {
		getGlobals()
		getBalance()
	}

	/**
	 * The company lookup runs on the IO dispatcher. The currency shown starts as the national one,
	 * the same value that changeStep picks for Step.National.
	 */
	private fun getGlobals() {
		viewModelScope.launch {
			val asyncCompany = async {
				withContext(Dispatchers.IO) {
					companyGetByIdInteractor.execute(CompanyGetByIdInteractor.Params())
				}
			}
			val resultCompany = asyncCompany.await()

			_state.update {
				it.copy(
					biCurrencySales = resultCompany.allowBiCurrencySales,
					currencyNational = SettingsCore.getCompanyCurrencyNational(sharedPreferences),
					currencyForeign = SettingsCore.getCompanyCurrencyForeign(sharedPreferences),
					currency = SettingsCore.getCompanyCurrencyNational(sharedPreferences),
				)
			}
		}
	}

	/**
	 * This is public, so it can be called again to reload the balances. The three requests start
	 * before any await, so they run in parallel.
	 */
	fun getBalance() {
		viewModelScope.launch {
			try {
				// Loading is cleared in the same update that publishes both balances, or on a failure.
				changeLoading(true)

				// If the national lookup fails, its result falls back to a model built from the
				// currency alone, so one failed balance does not block the other.
				val asyncBalanceNational = async {
					withContext(Dispatchers.IO) {
						try {
							val result = cashRegisterBalanceGetByIdInteractor.execute(
								CashRegisterBalanceGetByIdInteractor.Params(
									SettingsCore.getCashRegisterCashBalanceNationalId(sharedPreferences)
								)
							)

							// cashRegisterCash is a placeholder here. The cash register lookup supplies
							// the real value when the state is updated below.
							CashRegisterCloseBalanceVM(
								currency = SettingsCore.getCompanyCurrencyNational(sharedPreferences),
								totalSale = result.totalSale,
								totalSaleCash = CashRegisterCloseBalancePaymentTypeVM(
									sale = result.totalSaleCash,
									void = result.totalSaleVoidCash
								),
								totalSaleCard = CashRegisterCloseBalancePaymentTypeVM(
									sale = result.totalSaleCard,
									void = result.totalSaleVoidCard
								),
								totalSaleQr = CashRegisterCloseBalancePaymentTypeVM(
									sale = result.totalSaleQR,
									void = result.totalSaleVoidQR
								),
								totalSaleBankTransaction = CashRegisterCloseBalancePaymentTypeVM(
									sale = result.totalSaleBankTransaction,
									void = result.totalSaleVoidBankTransaction
								),
								totalSaleThirdParty = CashRegisterCloseBalancePaymentTypeVM(
									sale = result.totalSaleThirdParty,
									void = result.totalSaleVoidThirdParty
								),
								totalSaleCredit = CashRegisterCloseBalancePaymentTypeVM(
									sale = result.totalSaleCredit,
									void = result.totalSaleVoidCredit
								),
								cashRegisterCash = Double.zero,
								cashRegisterOpen = result.cashRegisterOpen,
								cashRegisterIncome = result.cashRegisterIncome,
								cashRegisterWithdrawal = result.cashRegisterOutflow,
								cashRegisterVoid = result.cashRegisterVoid,
								cashRegisterIncomeSale = result.cashRegisterIncomeSale
							)
						} catch (e: Exception) {
							// The fallback takes its currency from the current state, not directly
							// from SettingsCore.
							CashRegisterCloseBalanceVM(_state.value.currencyNational)
						}
					}
				}

				// This mirrors the national block but uses the foreign balance id and the foreign
				// currency from SettingsCore.
				val asyncBalanceForeign = async {
					withContext(Dispatchers.IO) {
						try {
							val result = cashRegisterBalanceGetByIdInteractor.execute(
								CashRegisterBalanceGetByIdInteractor.Params(
									SettingsCore.getCashRegisterCashBalanceForeignId(sharedPreferences)
								)
							)

							// As in the national block, cashRegisterCash stays zero until the cash
							// register lookup fills it in below.
							CashRegisterCloseBalanceVM(
								currency = SettingsCore.getCompanyCurrencyForeign(sharedPreferences),
								totalSale = result.totalSale,
								totalSaleCash = CashRegisterCloseBalancePaymentTypeVM(
									sale = result.totalSaleCash,
									void = result.totalSaleVoidCash
								),
								totalSaleCard = CashRegisterCloseBalancePaymentTypeVM(
									sale = result.totalSaleCard,
									void = result.totalSaleVoidCard
								),
								totalSaleQr = CashRegisterCloseBalancePaymentTypeVM(
									sale = result.totalSaleQR,
									void = result.totalSaleVoidQR
								),
								totalSaleBankTransaction = CashRegisterCloseBalancePaymentTypeVM(
									sale = result.totalSaleBankTransaction,
									void = result.totalSaleVoidBankTransaction
								),
								totalSaleThirdParty = CashRegisterCloseBalancePaymentTypeVM(
									sale = result.totalSaleThirdParty,
									void = result.totalSaleVoidThirdParty
								),
								totalSaleCredit = CashRegisterCloseBalancePaymentTypeVM(
									sale = result.totalSaleCredit,
									void = result.totalSaleVoidCredit
								),
								cashRegisterCash = Double.zero,
								cashRegisterOpen = result.cashRegisterOpen,
								cashRegisterIncome = result.cashRegisterIncome,
								cashRegisterWithdrawal = result.cashRegisterOutflow,
								cashRegisterVoid = result.cashRegisterVoid,
								cashRegisterIncomeSale = result.cashRegisterIncomeSale
							)
						} catch (e: Exception) {
							CashRegisterCloseBalanceVM(_state.value.currencyForeign)
						}
					}
				}

				// This request has no inner try. If it throws, or if it returns null and the !!
				// below fails, control reaches the outer catch and neither balance is published.
				val asyncBalance = async {
					withContext(Dispatchers.IO) {
						cashRegisterGetInteractor.execute(Interactor.None)
					}
				}
				// All three jobs are already running, so this await order only decides which
				// result is read first, not when each request starts.
				val resultCashRegister = asyncBalance.await()
				val resultBalanceNational = asyncBalanceNational.await()
				val resultBalanceForeign = asyncBalanceForeign.await()

				// For example, if the cash register reports cashCurrentCurrencyNational 150.0, the
				// national balance's placeholder 0.0 becomes 150.0. The foreign balance gets its
				// own foreign figure in the same update.
				_state.update {
					it.copy(
						loading = false,
						balanceNational = resultBalanceNational.copy(cashRegisterCash = resultCashRegister!!.cashCurrentCurrencyNational),
						balanceForeign = resultBalanceForeign.copy(cashRegisterCash = resultCashRegister.cashCurrentCurrencyForeign)
					)
				}

			} catch (e: Exception) {
				// Failures leave the balances unchanged and end the loading, so the footer works again
				changeLoading(false)
			}
		}
	}

	/**
	 * Loading is turned on at the start of getBalance and off by its final update or its catch.
	 */
	fun changeLoading(loading: Boolean) {
		_state.update {
			it.copy(
				loading = loading
			)
		}
	}

	/**
	 * This only records which bottom sheet to show. Opening and closing it is left to the screen
	 * that observes state.
	 */
	fun changeBottomSheetType(bottomSheetType: CashRegisterCloseBalanceVS.BottomSheetType) {
		_state.update {
			it.copy(
				bottomSheetType = bottomSheetType
			)
		}
	}

	/**
	 * This records the side sheet selection in the state without changing any other field.
	 */
	fun changeSideSheetType(sideSheetType: CashRegisterCloseBalanceVS.SideSheetType) {
		_state.update {
			it.copy(
				sideSheetType = sideSheetType
			)
		}
	}

	/**
	 * The display currency follows the step, so moving to Step.Foreign switches currency to
	 * currencyForeign in the same update.
	 */
	fun changeStep(step: CashRegisterCloseBalanceVS.Step) {
		_state.update {
			it.copy(
				step = step,
				currency = if (step == CashRegisterCloseBalanceVS.Step.National)
					it.currencyNational else it.currencyForeign
			)
		}
	}

	/**
	 * On the national step with bi-currency sales on, this moves to the foreign step. On the
	 * national step without bi-currency sales, or on the foreign step, it opens the
	 * CloseCashRegister bottom sheet.
	 */
	fun check() {
		if (state.value.step == CashRegisterCloseBalanceVS.Step.National
			&& state.value.biCurrencySales) {
			changeStep(CashRegisterCloseBalanceVS.Step.Foreign)
		} else {
			changeBottomSheetType(CashRegisterCloseBalanceVS.BottomSheetType.CloseCashRegister)
		}
	}

}
