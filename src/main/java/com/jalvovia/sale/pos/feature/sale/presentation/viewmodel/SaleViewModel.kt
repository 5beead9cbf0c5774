/*
 * Drives the screen for one sale and publishes everything the screen shows through a single SaleVS
 * state flow. At creation it loads the company data used on printouts. getById fetches a checkout
 * and maps it into a display model and a print model. voidPayment moves one payment through
 * Processing, then Success or Rejected, prints a void voucher when one can be fetched, and then
 * reloads the sale through getById. print and sendCopyByEmail read data that getById stored, so
 * they depend on a sale having been loaded first.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.viewmodel

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.jalvovia.base.android.library.base.features.base.presentation.model.DocumentIdentityVM
import com.jalvovia.common.android.library.enums.PaymentVoidActionEnum
import com.jalvovia.common.android.library.enums.ProcessStateEnum
import com.jalvovia.common.android.library.extensions_base.isLtZero
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutGetByIdRemoteInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutSendCopyToAnEmailInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutVoidPaymentInteractor
import com.jalvovia.core.android.library.core.features.company.domain.interactor.CompanyGetByIdInteractor
import com.jalvovia.core.android.library.core.features.printer.domain.interactor.PrinterCheckoutPrintInteractor
import com.jalvovia.core.android.library.core.features.printer.domain.interactor.PrinterVoucherPrintInteractor
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintCompanyVM
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintVoucherVM
import com.jalvovia.core.android.library.core.features.printer.presentation.model.mapper.PrintSaleVMMapper
import com.jalvovia.core.android.library.core.features.printer.presentation.printer.Printer
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.core.android.library.core_model.checkout.CheckoutEntity
import com.jalvovia.pay.android.library.ari_pay.AriPay
import com.jalvovia.pay.android.library.model.response.voucher.VoucherGetResponse
import com.jalvovia.sale.pos.feature.sale.presentation.model.mapper.SaleVMMapper
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.viewstate.SaleVS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber

class SaleViewModel(
    private val companyGetByIdInteractor: CompanyGetByIdInteractor,
    private val checkoutGetByIdRemoteInteractor: CheckoutGetByIdRemoteInteractor,
    private val checkoutVoidPaymentInteractor: CheckoutVoidPaymentInteractor,
    private val printerVoucherPrintInteractor: PrinterVoucherPrintInteractor,
    private val checkoutSendCopyToAnEmailInteractor: CheckoutSendCopyToAnEmailInteractor,
    private val printerCheckoutPrintInteractor: PrinterCheckoutPrintInteractor,
    private val printer: Printer,
    private val sharedPreferences: SharedPreferences,
    private val ariPay: AriPay
) : CoreViewModel() {
    /**
     * Assigned only in getById, right after the remote fetch. It keeps the unmapped checkout so
     * that print can pass the whole entity to the checkout print interactor.
     */
    private lateinit var printSaleRemote: CheckoutEntity

    /**
     * Created on first use and then reused for every load.
     */
    private val saleVMMapper: SaleVMMapper by lazy { SaleVMMapper() }

    private val _state = MutableStateFlow(SaleVS())
    val state: StateFlow<SaleVS> get() = _state

    /**
     * The company is read from state once, on first access, and that access happens inside
     * getById. A printCompany stored in state after that point does not reach this mapper.
     */
    private val printSaleVMMapper: PrintSaleVMMapper by lazy {
        PrintSaleVMMapper(state.value.printCompany)
    }

    init {
        // Fetches the company on the IO dispatcher and updates state back on the launching
        // dispatcher. Until this finishes, printCompany keeps its SaleVS default.
        viewModelScope.launch {
            val printCompanyEntity = withContext(Dispatchers.IO) {
                companyGetByIdInteractor.execute(CompanyGetByIdInteractor.Params())
            }
            // Copies the company fields one by one into the print model. documentIdentity is
            // rebuilt as a DocumentIdentityVM from its type and number.
            val printCompanyVM = PrintCompanyVM(
                businessName = printCompanyEntity.businessName,
                commercialName = printCompanyEntity.commercialName,
                documentIdentity = DocumentIdentityVM(
                    type = printCompanyEntity.documentIdentity.type,
                    number = printCompanyEntity.documentIdentity.number
                ),
                fiscalAddress = printCompanyEntity.fiscalAddress,
                district = printCompanyEntity.district,
                province = printCompanyEntity.province,
                department = printCompanyEntity.department
            )
            // The cash register flag is read from SharedPreferences here as well, so the first
            // state already reflects it.
            _state.update {
                it.copy(
                    cashRegisterOpen = SettingsCore.getCashRegisterOpen(sharedPreferences),
                    printCompany = printCompanyVM
                )
            }
        }
    }

    /**
     * This setter and the three after it only replace their one field and keep the rest of the
     * state.
     */
    fun changeModalType(modalType: SaleVS.ModalType) {
        _state.update { it.copy(modalType = modalType) }
    }

    fun changeBottomSheetType(bottomSheetType: SaleVS.BottomSheetType) {
        _state.update { it.copy(bottomSheetType = bottomSheetType) }
    }

    fun changeSideSheetType(sideSheetType: SaleVS.SideSheetType) {
        _state.update { it.copy(sideSheetType = sideSheetType) }
    }

    fun changeSnackbarType(snackbarType: SaleVS.SnackbarType) {
        _state.update { it.copy(snackbarType = snackbarType) }
    }

    /**
     * Re-reads the open flag from SharedPreferences. The value changes only when a caller invokes
     * this method or when getById finishes.
     */
    fun refreshCashRegister() {
        _state.update { it.copy(cashRegisterOpen = SettingsCore.getCashRegisterOpen(sharedPreferences)) }
    }

    /**
     * Loads the sale on IO, maps it twice, then writes to state on Main in one update. Besides the
     * sale, that update clears loading and refreshes the cash register flag.
     */
    fun getById(id: String) {
        viewModelScope.launch {
            try {
                // If the fetch throws, the exception is printed and only the loading flag is
                // cleared.
                _state.update { it.copy(loading = true) }

                // The remote call and both mappings all run on the IO dispatcher.
                withContext(Dispatchers.IO) {
                    val saleRemote = checkoutGetByIdRemoteInteractor.execute(
                        CheckoutGetByIdRemoteInteractor.Params(id = id)
                    )
                    // Stored before mapping. If a mapper then throws, print still sends this newer
                    // entity while state keeps the previous printSale.
                    printSaleRemote = saleRemote
                    // The first call here creates printSaleVMMapper, and it fixes the company that
                    // every later print model uses.
                    val printSale = printSaleVMMapper.map(saleRemote)
                    val sale = saleVMMapper.map(saleRemote)
                    Timber.tag("sale").d("authorize -> ${sale.authorizeActions}")

                    // Switches to Main only for the state write.
                    withContext(Dispatchers.Main) {
                        _state.update {
                            it.copy(
                                loading = false,
                                sale = sale,
                                printSale = printSale,
                                cashRegisterOpen = SettingsCore.getCashRegisterOpen(sharedPreferences)
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                _state.update { it.copy(loading = false) }
            }
        }
    }

    fun updateMenu(menu: SaleVS.Menu) {
        _state.update { it.copy(menu = menu) }
    }

    /**
     * Starts a void for the payment with this id. The catch further down only covers work after
     * the payment is marked Processing.
     */
    fun voidPayment(id: String, paymentVoidAction: PaymentVoidActionEnum) {
        viewModelScope.launch {
            // If no payment in the loaded sale has this id, the method logs and returns without
            // changing state.
            val index = state.value.sale.payments.indexOfFirst { it.id == id }
            if (index.isLtZero()) {
                Timber.tag("sale").d("voidPayment -> id not found ${id}")
                return@launch
            }
            // The payment is captured here, so the request below uses its values as they were when
            // the void started.
            val saleXPaymentVM = state.value.sale.payments[index]

            // Replaces the payment inside a copied list, so the flow emits a new sale showing the
            // payment as Processing.
            _state.update {
                it.copy(
                    sale = state.value.sale.copy(payments = state.value.sale.payments.toMutableList().apply {
                        set(index = index, element = get(index).copy(processState = ProcessStateEnum.Processing))
                    })
                )
            }

            try {
                // idCheckout and currency are read from state at the moment the call starts.
                val voucherResult = withContext(Dispatchers.IO) {
                    checkoutVoidPaymentInteractor.execute(
                        CheckoutVoidPaymentInteractor.Params(
                            id = saleXPaymentVM.id,
                            idCheckout = state.value.sale.id,
                            currency = state.value.sale.currency,
                            paymentMethod = saleXPaymentVM.paymentMethod,
                            amount = saleXPaymentVM.amount,
                            paymentVoidAction = paymentVoidAction
                        )
                    )
                }

                // An empty void id means there is no voucher to fetch. getVoucher also returns
                // null on failure, so a missing voucher skips printing without rejecting the void.
                val voucherResponse = if (voucherResult.idCheckoutXPaymentVoid.isEmpty()) {
                    null
                } else {
                    getVoucher(voucherResult.idCheckoutXPaymentVoid)
                }

                if (voucherResponse.isNotNull()) {
                    // The voucher interactor runs as a child coroutine, concurrently with
                    // printer.voucherVoid. An exception thrown by that child does not reach the
                    // catch below.
                    launch {
                        printerVoucherPrintInteractor.execute(
                            params = PrinterVoucherPrintInteractor.Params(
                                voucher80 = voucherResponse.voucher80,
                                voucher58 = voucherResponse.voucher58
                            )
                        )
                    }
                    printer.voucherVoid(
                        printVoucher = PrintVoucherVM(
                            voucher80 = voucherResponse.voucher80,
                            voucher58 = voucherResponse.voucher58
                        )
                    )
                }

                // Looks the payment up again in the current state, since the sale may have been
                // reloaded during the call. If the payment is gone, only the snackbar is set.
                _state.update {
                    val paymentIndex = state.value.sale.payments.indexOfFirst { payment -> payment.id == id }
                    if (paymentIndex.isLtZero()) {
                        it.copy(snackbarType = SaleVS.SnackbarType.VoidPayment)
                    } else {
                        it.copy(
                            sale = state.value.sale.copy(payments = state.value.sale.payments.toMutableList().apply {
                                set(index = index, element = get(index).copy(processState = ProcessStateEnum.Success))
                            }),
                            snackbarType = SaleVS.SnackbarType.VoidPayment
                        )
                    }
                }
                // Reloads the sale from the server. Because getById launches its own coroutine,
                // this call returns at once.
                getById(state.value.sale.id)
            } catch (e: Exception) {
                // Reached when the void call or printer.voucherVoid throws. The payment becomes
                // Rejected and the network snackbar is shown.
                _state.update {
                    val paymentIndex = state.value.sale.payments.indexOfFirst { payment -> payment.id == id }
                    if (paymentIndex.isLtZero()) {
                        it.copy(snackbarType = SaleVS.SnackbarType.NetworkVoidPayment)
                    } else {
                        it.copy(
                            sale = state.value.sale.copy(payments = state.value.sale.payments.toMutableList().apply {
                                set(index = index, element = get(index).copy(processState = ProcessStateEnum.Rejected))
                            }),
                            snackbarType = SaleVS.SnackbarType.NetworkVoidPayment
                        )
                    }
                }
            }
        }
    }

    /**
     * Shows the SendingCopy snackbar first. The request then runs on IO, and neither success nor
     * failure is written back to state.
     */
    fun sendCopyByEmail(email: String) {
        viewModelScope.launch {
            _state.update { it.copy(snackbarType = SaleVS.SnackbarType.SendingCopy) }
            withContext(Dispatchers.IO) {
                try {
                    // Uses the id of the sale currently in state, which stays at its SaleVS
                    // default until getById succeeds.
                    checkoutSendCopyToAnEmailInteractor.execute(
                        params = CheckoutSendCopyToAnEmailInteractor.Params(
                            id = state.value.sale.id,
                            email = email
                        )
                    )
                } catch (e: Exception) {
                    // Errors are ignored
                }
            }
        }
    }

    /**
     * Prints the mapped sale directly on the printer and also sends the raw checkout to the print
     * interactor.
     */
    fun print() {
        viewModelScope.launch {
            _state.update { it.copy(snackbarType = SaleVS.SnackbarType.Printing) }
            withContext(Dispatchers.IO) {
                // Any exception here is not caught inside this method.
                printer.sale(printSale = _state.value.printSale)
                // Runs as a child of the withContext block, so withContext does not complete until
                // this call finishes. Its failures are swallowed, including an access to
                // printSaleRemote before getById has set it.
                launch {
                    try {
                        printerCheckoutPrintInteractor.execute(
                            params = PrinterCheckoutPrintInteractor.Params(checkout = printSaleRemote)
                        )
                    } catch (e: Exception) {
                        // Errors are ignored
                    }
                }
            }
        }
    }

    /**
     * Turns any exception from the voucher lookup into null, which voidPayment treats as having no
     * voucher to print.
     */
    private suspend fun getVoucher(idTransaction: String): VoucherGetResponse? {
        return try {
            ariPay.voucher.get(idTransaction)
        } catch (e: Exception) {
            null
        }
    }
}
