/*
 * Drives the cash-register closing screen, where the cashier counts notes and coins in the
 * national currency and, if the company allows bi-currency sales, in a foreign one too. At startup
 * it loads the company and the open register in parallel and builds one MoneyVM per matching
 * MoneyEnum entry for each currency. It publishes everything through a single state flow. The
 * quantity and amount methods recompute the counted totals, and changeStep and check move between
 * the national and foreign steps. closeCashRegister sends both counted totals to the close
 * interactor and marks the state completed.
 */
package com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.MoneyEnum
import com.jalvovia.common.android.library.extensions_base.isLtZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.features.cash_register.domain.interactor.CashRegisterCloseInteractor
import com.jalvovia.core.android.library.core.features.cash_register.domain.interactor.CashRegisterGetInteractor
import com.jalvovia.core.android.library.core.features.company.domain.interactor.CompanyGetByIdInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.cash_register.presentation.model.MoneyVM
import com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel.viewstate.CashRegisterCloseCountingVS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Startup uses the company lookup and the register fetch. getCashRegister uses the register fetch
 * again, and only closeCashRegister uses the close interactor.
 */
class CashRegisterCloseCountingViewModel(
    private val companyGetByIdInteractor: CompanyGetByIdInteractor,
    private val cashRegisterGetInteractor: CashRegisterGetInteractor,
    private val cashRegisterCloseInteractor: CashRegisterCloseInteractor,
    ) : CoreViewModel() {


    /**
     * Holds the whole screen state. Every method changes it through update with copy, so each
     * change replaces the snapshot instead of mutating it.
     */
    private val _state = MutableStateFlow(CashRegisterCloseCountingVS())
    val state: StateFlow<CashRegisterCloseCountingVS> = _state

    init {
        // Both fetches start before either is awaited, so they run at the same time on the IO
        // dispatcher. The state is only published after both have returned.
        viewModelScope.launch {
            val companyAsync = async {
                withContext(Dispatchers.IO) {
                    companyGetByIdInteractor.execute(CompanyGetByIdInteractor.Params())
                }
            }
            val cashRegisterAsync = async {
                withContext(Dispatchers.IO) {
                    cashRegisterGetInteractor.execute(Interactor.None)
                }
            }
            val cashRegister = cashRegisterAsync.await()
            val company = companyAsync.await()

            // The national list gets one entry per MoneyEnum value in the company's national
            // currency, each with the MoneyVM default quantity. The foreign list stays empty
            // unless bi-currency sales are allowed, so later foreign lookups then find nothing and
            // return early.
            val mutNational = MoneyEnum.entries.filter { it.currency == company.currencyNational }.map { MoneyVM(money = it) }
            val mutForeign = if(company.allowBiCurrencySales)MoneyEnum.entries.filter { it.currency == company.currencyForeign }.map { MoneyVM(money = it) } else emptyList()

            // The opening totals use the same formula as the quantity methods: value divided by
            // fraction, times quantity. For example, an entry with value 20, fraction 1 and
            // quantity 3 adds 60.
            var national = 0.0
            var foreign = 0.0
            mutNational.forEach {
                national += (it.money.value / it.money.fraction) * it.quantity
            }
            mutForeign.forEach {
                foreign += (it.money.value / it.money.fraction) * it.quantity
            }
            // The shown currency starts as the national one. The register's current cash and the
            // group ids of both currencies are copied in next to the counted totals.
            _state.update {
                it.copy(
                    loading = false,
                    biCurrencySales = company.allowBiCurrencySales,
                    currencyNational = company.currencyNational,
                    currencyForeign = company.currencyForeign,
                    currency = company.currencyNational,
                    currentCashNational = cashRegister!!.cashCurrentCurrencyNational,
                    currentCashForeign = cashRegister.cashCurrentCurrencyForeign,
                    countingCashNational = national,
                    countingCashForeign = foreign,
                    idBalanceNational = cashRegister.idCashFlowCurrentGroupNational,
                    idBalanceForeign = cashRegister.idCashFlowCurrentGroupForeign,
                    moneyNational = mutNational,
                    moneyForeign = mutForeign
                )
            }
        }
    }


    /**
     * Only records which side sheet should show; nothing else in the state changes.
     */
    fun changeSideSheetType(sideSheetType: CashRegisterCloseCountingVS.SideSheetType) {
        _state.update {
            it.copy(sideSheetType = sideSheetType)
        }
    }

    /**
     * Only records which bottom sheet should show.
     */
    fun changeBottomSheetType(bottomSheetType: CashRegisterCloseCountingVS.BottomSheetType) {
        _state.update {
            it.copy(bottomSheetType = bottomSheetType)
        }
    }

    /**
     * Adds one unit of the given note or coin. Any currency that is not the national one is looked
     * up in the foreign list. The list is copied, the matching entry replaced, and the total
     * rebuilt from every quantity, so an amount typed in through amountUpdate is replaced as soon
     * as a count changes.
     */
    fun quantityAdd(money: MoneyEnum) {
        if(money.currency == state.value.currencyNational) {
            var index = -1
            var count = 0
            val newCurrency = state.value.moneyNational.toMutableList()
            // return@forEach only leaves the current lambda call, so the loop still visits every
            // item. Because the list holds distinct enum entries, index ends at the single match
            // or stays -1.
            newCurrency.forEach {
                if(it.money == money) {
                    index = count
                    return@forEach
                }
                count++
            }
            // With no match, such as a foreign denomination while the foreign list is empty, the
            // state is left unchanged.
            if(index.isLtZero) return
            newCurrency[index] = newCurrency[index].copy(quantity = newCurrency[index].quantity + Int.one)
            var total = 0.0
            newCurrency.forEach {
                total += it.quantity * (it.money.value/it.money.fraction)
            }
            _state.update {
                it.copy(countingCashNational = total, moneyNational = newCurrency)
            }
        } else {
            var index = -1
            var count = 0
            val newCurrency = state.value.moneyForeign.toMutableList()
            newCurrency.forEach {
                if(it.money == money) {
                    index = count
                    return@forEach
                }
                count++
            }
            if(index.isLtZero) return
            newCurrency[index] = newCurrency[index].copy(quantity = newCurrency[index].quantity + Int.one)
            var total = 0.0
            newCurrency.forEach {
                total += it.quantity * (it.money.value/it.money.fraction)
            }
            _state.update {
                it.copy(countingCashForeign = total, moneyForeign = newCurrency)
            }
        }
    }

    /**
     * Uses the same lookup and total rebuild as quantityAdd, but subtracts one unit from the
     * matching entry.
     */
    fun quantityReduce(money: MoneyEnum) {
        if(money.currency == state.value.currencyNational) {
            var index = -1
            var count = 0
            val newCurrency = state.value.moneyNational.toMutableList()
            newCurrency.forEach {
                if(it.money == money) {
                    index = count
                    return@forEach
                }
                count++
            }
            if(index.isLtZero) return
            newCurrency[index] = newCurrency[index].copy(quantity = newCurrency[index].quantity - Int.one)
            var total = 0.0
            newCurrency.forEach {
                total += it.quantity * (it.money.value/it.money.fraction)
            }
            _state.update {
                it.copy(countingCashNational = total, moneyNational = newCurrency)
            }
        } else {
            var index = -1
            var count = 0
            val newCurrency = state.value.moneyForeign.toMutableList()
            newCurrency.forEach {
                if(it.money == money) {
                    index = count
                    return@forEach
                }
                count++
            }
            if(index.isLtZero) return
            newCurrency[index] = newCurrency[index].copy(quantity = newCurrency[index].quantity - Int.one)
            var total = 0.0
            newCurrency.forEach {
                total += it.quantity * (it.money.value/it.money.fraction)
            }
            _state.update {
                it.copy(countingCashForeign = total, moneyForeign = newCurrency)
            }
        }
    }

    /**
     * Sets the matching entry to the given quantity as it stands, then rebuilds that currency's
     * total. For example, setting an entry with value 10 and fraction 1 to 5 contributes 50.
     */
    fun quantityUpdate(money: MoneyEnum, quantity: Int) {
        if(money.currency == state.value.currencyNational) {
            var index = -1
            var count = 0
            val newCurrency = state.value.moneyNational.toMutableList()
            newCurrency.forEach {
                if(it.money == money) {
                    index = count
                    return@forEach
                }
                count++
            }
            if(index.isLtZero) return
            newCurrency[index] = newCurrency[index].copy(quantity = quantity)
            var total = 0.0
            newCurrency.forEach {
                total += it.quantity * (it.money.value/it.money.fraction)
            }
            _state.update {
                it.copy(countingCashNational = total, moneyNational = newCurrency)
            }
        } else {
            var index = -1
            var count = 0
            val newCurrency = state.value.moneyForeign.toMutableList()
            newCurrency.forEach {
                if(it.money == money) {
                    index = count
                    return@forEach
                }
                count++
            }
            if(index.isLtZero) return
            newCurrency[index] = newCurrency[index].copy(quantity = quantity)
            var total = 0.0
            newCurrency.forEach {
                total += it.quantity * (it.money.value/it.money.fraction)
            }
            _state.update {
                it.copy(countingCashForeign = total, moneyForeign = newCurrency)
            }
        }
    }

    // A typed-in amount replaces the counted notes and coins of the current step
    fun amountUpdate(amount: Double) {
        // The current step, not the currency of an argument, decides which list is cleared.
        // Zeroing the quantities stops the breakdown from disagreeing with the typed total.
        when (state.value.step) {
            CashRegisterCloseCountingVS.Step.National  -> {
                val newCurrency = state.value.moneyNational.map { it.copy(quantity = Int.zero) }
                _state.update {
                    it.copy(countingCashNational = amount, moneyNational = newCurrency)
                }
            }
            CashRegisterCloseCountingVS.Step.Foreign -> {
                val newCurrency = state.value.moneyForeign.map { it.copy(quantity = Int.zero) }
                _state.update {
                    it.copy(countingCashForeign = amount, moneyForeign = newCurrency)
                }
            }
        }
    }

    /**
     * Keeps currency in line with step, so the shown currency follows the national or foreign
     * step.
     */
    fun changeStep(step: CashRegisterCloseCountingVS.Step) {
        _state.update {
            it.copy(
                currency = if(step == CashRegisterCloseCountingVS.Step.National) it.currencyNational else it.currencyForeign,
                step = step
            )
        }
    }

    // Returns false when counting has to go on with the foreign currency step
    fun check():Boolean {
        // In the national step with bi-currency sales, this also switches to the foreign step, so
        // a second call returns true. In every other case it returns true and changes nothing.
        var isValid = true
        when(state.value.step) {
            CashRegisterCloseCountingVS.Step.National -> {
                if(state.value.biCurrencySales) {
                    changeStep(CashRegisterCloseCountingVS.Step.Foreign)
                    isValid= false
                }
            }
            CashRegisterCloseCountingVS.Step.Foreign -> {}
        }
        return isValid
    }

    /**
     * Refreshes only the register's current cash figures and leaves the counts alone. Any
     * exception from the fetch or the update is caught and ignored, so the old values stay.
     */
    fun getCashRegister() {
        viewModelScope.launch {
            try {
                val cashRegister = withContext(Dispatchers.IO) {
                    cashRegisterGetInteractor.execute(Interactor.None)
                }

                _state.update {
                    it.copy(
                        currentCashNational = cashRegister!!.cashCurrentCurrencyNational,
                        currentCashForeign = cashRegister.cashCurrentCurrencyForeign,
                    )
                }
            }catch (e: Exception){}
        }
    }

    /**
     * loading is set to true before the call. On success completed is set and loading stays true;
     * on any exception loading is cleared and the exception is dropped.
     */
    fun closeCashRegister() {
        viewModelScope.launch {
            _state.update {
                it.copy(loading = true)
            }
            try {
                withContext(Dispatchers.IO) {
                    // The amounts are read from state.value when this block runs, so they are the
                    // totals at that moment, whether they came from counted denominations or a
                    // typed amount.
                    cashRegisterCloseInteractor.execute(
                        CashRegisterCloseInteractor.Params(
                            amountNational = state.value.countingCashNational,
                            amountForeign = state.value.countingCashForeign
                        )
                    )
                }
                _state.update {
                    it.copy(
                        completed = true
                    )
                }
            } catch (e: Exception) {
                _state.update {
                    it.copy(loading = false)
                }
            }
        }
    }
}
