/*
 * Drives the cash-register closing summary screen. It gathers company, establishment and balance
 * data into one observable state and prints the summary. On devices with an active Niubiz pin pad,
 * it also prints the pin pad's closing vouchers on the built-in Sunmi printer. The main path
 * starts in setSummary, which loads company and establishment data and fills the state; getBalance
 * then loads both currency balances, and print runs printSummary on the IO dispatcher. The pin pad
 * path starts separately from init: the device is loaded, the printer service is bound, and once
 * the pin pad reports a connection the closing result is fetched and printed.
 */
package com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.jalvovia.base.android.library.base.features.base.presentation.model.DocumentIdentityVM
import com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.presentation.model.NiubizPinPadResultVM
import com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.presentation.utils.NiubizPinPad
import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.enums.CashFlowConceptTypeEnum
import com.jalvovia.common.android.library.extensions_base.isZero
import com.jalvovia.common.android.library.extensions_base.three
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.utils.PrinterInner
import com.jalvovia.core.android.library.core.core.utils.Logo
import com.jalvovia.core.android.library.core.features.cash_register.domain.interactor.CashRegisterBalanceGetByIdInteractor
import com.jalvovia.core.android.library.core.features.company.domain.interactor.CompanyGetByIdInteractor
import com.jalvovia.core.android.library.core.features.device.domain.interactor.DeviceGetByIdInteractor
import com.jalvovia.core.android.library.core.features.establishment.domain.interactor.EstablishmentGetByIdInteractor
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintCompanyVM
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintEstablishmentVM
import com.jalvovia.core.android.library.core.features.printer.presentation.printer.Printer
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.cash_register.presentation.model.CashRegisterSummaryVM
import com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel.viewstate.CashRegisterCloseSummaryVS
import com.sunmi.peripheral.printer.InnerPrinterCallback
import com.sunmi.peripheral.printer.InnerPrinterManager
import com.sunmi.peripheral.printer.SunmiPrinterService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Implements NiubizPinPad.Listener so the pin pad can call back into this class when it connects;
 * all coroutines run in viewModelScope and are cancelled with the view model.
 */
class CashRegisterCloseSummaryViewModel(
    internal val deviceGetByIdInteractor: DeviceGetByIdInteractor,
    internal val establishmentGetByIdInteractor: EstablishmentGetByIdInteractor,
    internal val companyGetByIdInteractor: CompanyGetByIdInteractor,
    internal val cashRegisterBalanceGetByIdInteractor: CashRegisterBalanceGetByIdInteractor,
    internal val niubizPinPad: NiubizPinPad,
    internal val printer: Printer,
    internal val sharedPreferences: SharedPreferences,
) : CoreViewModel(), NiubizPinPad.Listener {

    //region Variables
    private var sunmiPrinterService: SunmiPrinterService? = null

    /**
     * Only this class writes the state, through update, so each change is applied to the latest
     * copy; observers get the read-only view below.
     */
    private val _state = MutableStateFlow(CashRegisterCloseSummaryVS())
    val state: StateFlow<CashRegisterCloseSummaryVS>
        get() = _state
    //endregion

    //////////////////////////////////////////////////////////////////////////////////////////////

    //region Init
    private val sunmiInnerPrinterCallback = object : InnerPrinterCallback() {
        // Called by the Sunmi service once binding completes; the stored reference is what the
        // voucher printing uses, and until it arrives every printer call there is skipped by the
        // null-safe calls.
        override fun onConnected(sunmiPrinterService: SunmiPrinterService?) {
            this@CashRegisterCloseSummaryViewModel.sunmiPrinterService = sunmiPrinterService
        }

        // Clearing the reference on disconnect turns later voucher printing into a no-op instead
        // of calling a dead service.
        override fun onDisconnected() {
            this@CashRegisterCloseSummaryViewModel.sunmiPrinterService = null
        }
    }

    /**
     * Device loading runs on the IO dispatcher; the printer binding and the pin pad start then run
     * back on the scope's dispatcher.
     */
    init {
        viewModelScope.launch {
            val device = withContext(Dispatchers.IO) { loadDevice() }

            // Both conditions must hold. For any other acquirer, or an inactive pin pad, the
            // printer is not bound and the pin pad is not started, so no vouchers are printed.
            if (device.pinpad.acquirerType == AcquirerTypeEnum.Niubiz && device.pinpad.active) {
                InnerPrinterManager.getInstance()
                    .bindService(context, sunmiInnerPrinterCallback)

                // The listener is registered before the pin pad starts, so a connection reported
                // during start already reaches onPinPadConnected.
                niubizPinPad.setListener(this@CashRegisterCloseSummaryViewModel)
                startPinPad()
            }
        }
    }
    //endregion

    //////////////////////////////////////////////////////////////////////////////////////////////

    // region Public Methods
    override fun onPinPadConnected() {
        // Each connection report triggers a new closing request and a new voucher print.
        niubizClosing()
    }

    override fun onPinPadDisconnected() {}

    /**
     * Receives the closing figures. Each currency's "other" deposit goes into either the safe slot
     * or the bank-account slot, depending on its concept type.
     */
    fun setSummary(
        idBalanceNational: String,
        idBalanceForeign: String,
        depositCashNational: Double,
        depositCashForeign: Double,
        depositOtherNational: Double,
        depositOtherForeign: Double,
        cashFlowConceptTypeNational: CashFlowConceptTypeEnum,
        cashFlowConceptTypeForeign: CashFlowConceptTypeEnum
    ) {
        // Runs only for a non-blank national balance id that differs from the one already in
        // state. Calling again with the same id therefore neither reloads data nor prints a second
        // summary.
        if (state.value.cashSummaryNational.idCashBalance != idBalanceNational && idBalanceNational.isNotBlank()) {
            viewModelScope.launch {
                // Company and establishment load concurrently, and both are awaited, so they reach
                // the state in a single update.
                val companyAsync = async { loadCompany() }
                val establishmentAsync = async { loadEstablishment() }
                val company = companyAsync.await()
                val establishment = establishmentAsync.await()

                _state.update {
                    // Example: with DepositSafe and an other-deposit of 50.0, the fourth summary
                    // argument is 50.0 and the fifth is 0.0. DepositBankAccount gives the reverse.
                    // Any other concept type gives 0.0 for both, so that amount does not appear in
                    // the summary.
                    it.copy(
                        cashSummaryNational = CashRegisterSummaryVM(
                            idBalanceNational,
                            company.currencyNational,
                            depositCashNational,
                            if (cashFlowConceptTypeNational == CashFlowConceptTypeEnum.DepositSafe) depositOtherNational else Double.zero,
                            if (cashFlowConceptTypeNational == CashFlowConceptTypeEnum.DepositBankAccount) depositOtherNational else Double.zero
                        ),
                        cashSummaryForeign = CashRegisterSummaryVM(
                            idBalanceForeign,
                            company.currencyForeign,
                            depositCashForeign,
                            if (cashFlowConceptTypeForeign == CashFlowConceptTypeEnum.DepositSafe) depositOtherForeign else Double.zero,
                            if (cashFlowConceptTypeForeign == CashFlowConceptTypeEnum.DepositBankAccount) depositOtherForeign else Double.zero
                        ),
                        biCurrencySales = company.allowBiCurrencySales,
                        currencyNational = company.currencyNational,
                        currencyForeign = company.currencyForeign,
                        printCompany = PrintCompanyVM(
                            company.businessName,
                            company.commercialName,
                            DocumentIdentityVM(
                                company.documentIdentity.type,
                                company.documentIdentity.number
                            ),
                            company.fiscalAddress,
                            company.district,
                            company.province,
                            company.department
                        ),
                        printEstablishment = PrintEstablishmentVM(
                            establishment.name,
                            establishment.address,
                            establishment.isRegisterInSunat,
                            establishment.annexedCode,
                            establishment.canBilling
                        )
                    )
                }

                // Balances are fetched only after this update, so when getBalance prints, the
                // state already holds the company, the establishment and both summaries.
                this@CashRegisterCloseSummaryViewModel.getBalance()
            }
        }
    }
    //endregion

    //////////////////////////////////////////////////////////////////////////////////////////////

    private fun getBalance() {
        // Loads the national and foreign balances in parallel and stores both in one update before
        // printing.
        viewModelScope.launch {
            val balanceNationalAsync = async { loadBalanceNational() }
            val balanceForeignAsync = async { loadBalanceForeign() }
            val balanceNational = balanceNationalAsync.await()
            val balanceForeign = balanceForeignAsync.await()

            _state.update {
                it.copy(
                    cashBalanceNational = balanceNational,
                    cashBalanceForeign = balanceForeign
                )
            }

            // Printing is chained after the update, so the summary print sees the loaded balances.
            this@CashRegisterCloseSummaryViewModel.print()
        }
    }

    /**
     * Can also be called from outside; each call launches a separate print job that runs
     * printSummary on the IO dispatcher.
     */
    fun print() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                printSummary()
            }
        }
    }

    // region Private Methods


    //region niubiz pin pad
    private fun startPinPad() {
        // init must run before start. A failure in either is only logged, and the screen carries
        // on without the pin pad path.
        try {
            niubizPinPad.init()
            niubizPinPad.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fetches the closing result on the IO dispatcher and prints it on the main dispatcher. Any
     * exception, from fetching or from printing, is swallowed and ends this attempt without a
     * retry.
     */
    private fun niubizClosing() {
        viewModelScope.launch {
            try {
                val niubizPinPadResult = withContext(Dispatchers.IO) { loadNiubizPinPadResult() }

                withContext(Dispatchers.Main) {
                    print(niubizPinPadResult)
                }
            } catch (e: Exception) {
            }
        }
    }
    //endregion

    internal fun print(niubizPinPadResult: NiubizPinPadResultVM) {
        // Only a zero overall status prints anything; any other status skips printing entirely,
        // including the logo.
        if (niubizPinPadResult.overallStatus.isZero()) {
            // The logo is generated once at the current paper width and reused for every slip
            // below.
            val bitmap =
                Logo.generateLogoPrinter(
                    context,
                    PrinterInner.getPrinterPaperWidth()
                )

            // Commands from here on are buffered until exitPrinterBufferWithCallback commits them
            // at the end.
            sunmiPrinterService?.printerInit(null)
            sunmiPrinterService?.enterPrinterBuffer(true)

            // When the pin pad returned neither voucher, a logo-only slip is printed and cut, so a
            // successful closing still produces a slip.
            if (niubizPinPadResult.voucherCompany.isBlank() && niubizPinPadResult.voucherCustomer.isBlank()) {
                sunmiPrinterService?.sendRAWData(byteArrayOf(), null)
                // Alignment 1 centres the logo in the Sunmi API; the three line feeds and the
                // blank line separate it from what follows.
                sunmiPrinterService?.setAlignment(1, null)
                sunmiPrinterService?.printBitmap(bitmap, null)
                sunmiPrinterService?.lineWrap(Int.three, null)
                sunmiPrinterService?.printText(" \n", null)

                // If the cutter call throws, a blank line is printed instead and printing
                // continues with the next slip.
                try {
                    sunmiPrinterService?.cutPaper(null)
                } catch (e: Exception) {
                    e.printStackTrace()
                    sunmiPrinterService?.printText(" \n", null)
                }
            }

            // The company copy comes first, then the customer copy. Each is its own slip with the
            // logo and a cut, so two slips print when both vouchers are present.
            if (niubizPinPadResult.voucherCompany.isNotBlank()) {
                sunmiPrinterService?.sendRAWData(byteArrayOf(), null)
                sunmiPrinterService?.setAlignment(1, null)
                sunmiPrinterService?.printBitmap(bitmap, null)
                sunmiPrinterService?.lineWrap(3, null)
                sunmiPrinterService?.printText(" \n", null)
                sunmiPrinterService?.printText(niubizPinPadResult.voucherCompany, null)

                try {
                    sunmiPrinterService?.cutPaper(null)
                } catch (e: Exception) {
                    e.printStackTrace()
                    sunmiPrinterService?.printText(" \n", null)
                }
            }

            // Uses the same layout as the company slip, with the customer voucher text.
            if (niubizPinPadResult.voucherCustomer.isNotBlank()) {
                sunmiPrinterService?.sendRAWData(byteArrayOf(), null)
                sunmiPrinterService?.setAlignment(1, null)
                sunmiPrinterService?.printBitmap(bitmap, null)
                sunmiPrinterService?.lineWrap(3, null)
                sunmiPrinterService?.printText(" \n", null)
                sunmiPrinterService?.printText(niubizPinPadResult.voucherCustomer, null)

                try {
                    sunmiPrinterService?.cutPaper(null)
                } catch (e: Exception) {
                    e.printStackTrace()
                    sunmiPrinterService?.printText(" \n", null)
                }
            }

            // Committing with true sends everything buffered since enterPrinterBuffer to the
            // printer in one go.
            sunmiPrinterService?.exitPrinterBufferWithCallback(true, null)
        }
    }
    //endregion
}
