/*
 * Drives the screen that opens a cash register by having the user count the starting cash, first
 * in the national currency and then, if the company allows bi-currency sales, in the foreign one.
 * At creation it loads the company and the current register together and builds a denomination
 * list for each currency. The quantity methods and amountUpdate keep each list and its counted
 * total in agreement. check moves the flow from the national step to the foreign step or to
 * confirmation. open then sends both totals, and either shows the reported maladjustment or marks
 * the register opened.
 */
package com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.MoneyEnum
import com.jalvovia.common.android.library.extensions_base.isLtZero
import com.jalvovia.common.android.library.extensions_base.isZero
import com.jalvovia.common.android.library.extensions_base.notZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.features.cash_register.domain.interactor.CashRegisterGetInteractor
import com.jalvovia.core.android.library.core.features.cash_register.domain.interactor.CashRegisterOpenInteractor
import com.jalvovia.core.android.library.core.features.company.domain.interactor.CompanyGetByIdInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.cash_register.presentation.model.MoneyVM
import com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel.viewstate.CashRegisterOpenVS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every public method only reads and copies the immutable view state, so the UI observes a whole
 * new CashRegisterOpenVS after each change.
 */
class CashRegisterOpenViewModel(
    private val companyGetByIdInteractor: CompanyGetByIdInteractor,
    private val cashRegisterGetInteractor: CashRegisterGetInteractor,
    private val cashRegisterOpenInteractor: CashRegisterOpenInteractor
) : CoreViewModel() {
    /**
     * All writes go through this private flow, and state exposes it read-only. Methods read
     * state.value and write _state.update, both of which refer to this one flow.
     */
    private val _state: MutableStateFlow<CashRegisterOpenVS> = MutableStateFlow(CashRegisterOpenVS())
    val state: StateFlow<CashRegisterOpenVS> = _state

    init {
        // Both loads start before either is awaited, so they run at the same time on the IO
        // dispatcher. The state is filled in only once both have returned.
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
            // The national list holds every MoneyEnum entry whose currency matches the company's
            // national currency, each wrapped in a MoneyVM with its default quantity.
            val moneyNational = MoneyEnum.entries.filter { it.currency == company.currencyNational }.map { MoneyVM(money = it) }
            // Without bi-currency sales the foreign list is empty, so the foreign counted total
            // sums to zero and the foreign step has nothing to count.
            val moneyForeign = if (company.allowBiCurrencySales) {
                MoneyEnum.entries.filter { it.currency == company.currencyForeign }.map { MoneyVM(money = it) }
            } else {
                listOf()
            }
            // A denomination contributes value / fraction per piece times its quantity. For
            // example, value 500 with fraction 100 counted 3 times adds 15.
            val countingCashNational = moneyNational.sumOf { (it.money.value / it.money.fraction) * it.quantity }
            val countingCashForeign = moneyForeign.sumOf { (it.money.value / it.money.fraction) * it.quantity }
            // currency starts as the national one; changeStep later switches it to match the step.
            _state.update { it.copy(
                biCurrencySales = company.allowBiCurrencySales,
                currencyNational = company.currencyNational,
                currencyForeign = company.currencyForeign,
                currency = company.currencyNational,
                countingCashNational = countingCashNational,
                countingCashForeign = countingCashForeign,
                currentCashNational = cashRegister!!.cashCurrentCurrencyNational,
                currentCashForeign = cashRegister.cashCurrentCurrencyForeign,
                moneyNational = moneyNational,
                moneyForeign = moneyForeign
            ) }
        }
    }

    fun changeBottomSheetType(bottomSheetType: CashRegisterOpenVS.BottomSheetType) {
        // Setting the type here is what shows or changes the bottom sheet; check and open also
        // route through this method.
        _state.update { it.copy(bottomSheetType = bottomSheetType) }
    }

    /**
     * The denomination goes to the national list when its currency is the national one, and to the
     * foreign list in every other case. A denomination missing from the chosen list gives index -1
     * and leaves the state untouched.
     */
    fun quantityAdd(money: MoneyEnum) {
        if (money.currency == state.value.currencyNational) {
            val moneyList = state.value.moneyNational.toMutableList()
            val index = moneyList.indexOfFirst { it.money == money }
            if (index.isLtZero()) return
            moneyList[index] = moneyList[index].copy(quantity = moneyList[index].quantity + Int.one)
            // The total is recomputed over the whole list rather than adjusted by one piece, so
            // any amount typed through amountUpdate is replaced by the list's sum.
            val countingCashNational = moneyList.sumOf { (it.money.value / it.money.fraction) * it.quantity }
            _state.update { it.copy(
                countingCashNational = countingCashNational,
                moneyNational = moneyList
            ) }
        } else {
            val moneyList = state.value.moneyForeign.toMutableList()
            val index = moneyList.indexOfFirst { it.money == money }
            if (index.isLtZero()) return
            moneyList[index] = moneyList[index].copy(quantity = moneyList[index].quantity + Int.one)
            val countingCashForeign = moneyList.sumOf { (it.money.value / it.money.fraction) * it.quantity }
            _state.update { it.copy(
                countingCashForeign = countingCashForeign,
                moneyForeign = moneyList
            ) }
        }
    }

    /**
     * Mirrors quantityAdd with a decrement of one, using the same currency routing, the same early
     * return for a missing denomination and the same full recount.
     */
    fun quantityReduce(money: MoneyEnum) {
        if (money.currency == state.value.currencyNational) {
            val moneyList = state.value.moneyNational.toMutableList()
            val index = moneyList.indexOfFirst { it.money == money }
            if (index.isLtZero()) return
            moneyList[index] = moneyList[index].copy(quantity = moneyList[index].quantity - Int.one)
            val countingCashNational = moneyList.sumOf { (it.money.value / it.money.fraction) * it.quantity }
            _state.update { it.copy(
                countingCashNational = countingCashNational,
                moneyNational = moneyList
            ) }
        } else {
            val moneyList = state.value.moneyForeign.toMutableList()
            val index = moneyList.indexOfFirst { it.money == money }
            if (index.isLtZero()) return
            moneyList[index] = moneyList[index].copy(quantity = moneyList[index].quantity - Int.one)
            val countingCashForeign = moneyList.sumOf { (it.money.value / it.money.fraction) * it.quantity }
            _state.update { it.copy(
                countingCashForeign = countingCashForeign,
                moneyForeign = moneyList
            ) }
        }
    }

    /**
     * Sets the denomination's quantity to the given value instead of stepping it, then recounts
     * that currency's total from the whole list.
     */
    fun quantityUpdate(money: MoneyEnum, quantity: Int) {
        if (money.currency == state.value.currencyNational) {
            val moneyList = state.value.moneyNational.toMutableList()
            val index = moneyList.indexOfFirst { it.money == money }
            if (index.isLtZero()) return
            moneyList[index] = moneyList[index].copy(quantity = quantity)
            val countingCashNational = moneyList.sumOf { (it.money.value / it.money.fraction) * it.quantity }
            _state.update { it.copy(
                countingCashNational = countingCashNational,
                moneyNational = moneyList
            ) }
        } else {
            val moneyList = state.value.moneyForeign.toMutableList()
            val index = moneyList.indexOfFirst { it.money == money }
            if (index.isLtZero()) return
            moneyList[index] = moneyList[index].copy(quantity = quantity)
            val countingCashForeign = moneyList.sumOf { (it.money.value / it.money.fraction) * it.quantity }
            _state.update { it.copy(
                countingCashForeign = countingCashForeign,
                moneyForeign = moneyList
            ) }
        }
    }

    /**
     * A typed amount replaces the counted total for the current step's currency and resets every
     * quantity in that list to zero, so the list no longer claims a breakdown for that total. A
     * later quantity change recounts from the zeroed list and drops the typed amount.
     */
    fun amountUpdate(amount: Double) {
        when (state.value.step) {
            CashRegisterOpenVS.Step.National -> {
                val moneyNational = state.value.moneyNational.map { it.copy(quantity = Int.zero) }
                _state.update { it.copy(
                    countingCashNational = amount,
                    moneyNational = moneyNational
                ) }
            }
            CashRegisterOpenVS.Step.Foreign -> {
                val moneyForeign = state.value.moneyForeign.map { it.copy(quantity = Int.zero) }
                _state.update { it.copy(
                    countingCashForeign = amount,
                    moneyForeign = moneyForeign
                ) }
            }
        }
    }

    /**
     * The shown currency is derived from the step, keeping the two in agreement. For example,
     * Step.Foreign sets currency to currencyForeign.
     */
    fun changeStep(step: CashRegisterOpenVS.Step) {
        _state.update { it.copy(
            currency = if (step == CashRegisterOpenVS.Step.National) it.currencyNational else it.currencyForeign,
            step = step
        ) }
    }

    /**
     * From the foreign step, or from the national step without bi-currency sales, the confirm
     * sheet is shown. From the national step with bi-currency sales the flow moves to the foreign
     * step instead.
     */
    fun check() {
        when (state.value.step) {
            CashRegisterOpenVS.Step.Foreign -> changeBottomSheetType(CashRegisterOpenVS.BottomSheetType.Confirm)
            CashRegisterOpenVS.Step.National -> {
                if (state.value.biCurrencySales) {
                    changeStep(CashRegisterOpenVS.Step.Foreign)
                } else {
                    changeBottomSheetType(CashRegisterOpenVS.BottomSheetType.Confirm)
                }
            }
        }
    }

    /**
     * The totals are read from state.value inside the IO block after the delay, so they are the
     * values at the moment of the call, not those at the moment open was invoked.
     */
    fun open() {
        viewModelScope.launch {
            try {
                val maladjustment = withContext(Dispatchers.IO) {
                    delay(250)
                    cashRegisterOpenInteractor.execute(
                        params = CashRegisterOpenInteractor.Params(
                            amountNational = state.value.countingCashNational,
                            amountForeign = state.value.countingCashForeign
                        )
                    )
                }
                // A maladjustment is any amount that is not zero in its own currency. A side that
                // is zero is passed as null. For example, a national difference of 5 with a
                // foreign difference of zero gives Maladjustment(national = 5, foreign = null).
                if (maladjustment.amountNational.notZero(state.value.currencyNational) || maladjustment.amountForeign.notZero(state.value.currencyForeign)) {
                    changeBottomSheetType(
                        CashRegisterOpenVS.BottomSheetType.Maladjustment(
                            national = if (maladjustment.amountNational.isZero(state.value.currencyNational)) null else maladjustment.amountNational,
                            foreign = if (maladjustment.amountForeign.isZero(state.value.currencyForeign)) null else maladjustment.amountForeign
                        )
                    )
                } else {
                    // opened becomes true only when both differences are zero in their currencies.
                    _state.update { it.copy(opened = true) }
                }
            } catch (ex: Exception) {
                // On any failure the error is only printed: no sheet is shown and opened stays
                // false, so open can be called again.
                ex.printStackTrace()
            }
        }
    }
}
