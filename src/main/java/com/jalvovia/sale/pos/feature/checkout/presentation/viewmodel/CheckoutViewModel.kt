/*
 * Drives the point-of-sale checkout screen by holding one CheckoutVS in a MutableStateFlow that
 * every action rewrites through copy, and exposes it read-only as state. Most actions follow the
 * same shape: set loading, run the storage or terminal work through helper calls on
 * Dispatchers.IO, then rebuild paid, payments, the completion flag and the cash-express
 * suggestions from the checkout in state, along with the modal and snackbar to show. The loading
 * flag also guards addPaymentCashExpress, addPayment and addCredit, so a second tap while one of
 * them runs does nothing. A Sunmi inner-printer service is bound in init and kept in a nullable
 * field, which cash payments use to open the drawer. complete() issues the document, stores the
 * print models in state, prints, and then unbinds that service.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.jalvovia.base.android.library.base.core.location.LocationUtil
import com.jalvovia.base.android.library.base.features.base.presentation.model.mapper.DocumentIdentityVMMapper
import com.jalvovia.base.android.library.base.features.base.presentation.model.mapper.PhoneVMMapper
import com.jalvovia.common.android.library.enums.CheckoutFromEnum
import com.jalvovia.common.android.library.enums.CreditTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.PaymentVoidActionEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.enums.VoidStateEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.fifty
import com.jalvovia.common.android.library.extensions_base.five
import com.jalvovia.common.android.library.extensions_base.hundred
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isGt
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.isLtRound
import com.jalvovia.common.android.library.extensions_base.isLteRound
import com.jalvovia.common.android.library.extensions_base.isLtZero
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.round
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.thirty
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.twenty
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.utils.CustomerGeneral
import com.jalvovia.core.android.library.core.features.bank_account.domain.interactor.BankAccountListInteractor
import com.jalvovia.core.android.library.core.features.bank_account.presentation.model.mapper.BankAccountVMMapper
import com.jalvovia.core.android.library.core.features.cash_flow.domain.interactor.CashFlowCreateInteractor
import com.jalvovia.core.android.library.core.features.cash_register.domain.interactor.CashRegisterGetInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutAddPaymentInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutCompletedInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutCreateInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutGetByIdInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutRemoveByIdInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutSendCopyToAnEmailInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutUpdateBillingInformationInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutUpdateCustomerInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutUpdateWayToPayInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutXPaymentRemoveByIdInteractor
import com.jalvovia.core.android.library.core.features.company.domain.interactor.CompanyGetByIdInteractor
import com.jalvovia.core.android.library.core.features.cpe.domain.interactor.CpeSendCopyToAnEmailInteractor
import com.jalvovia.core.android.library.core.features.device.domain.interactor.DeviceGetByIdInteractor
import com.jalvovia.core.android.library.core.features.establishment.domain.interactor.EstablishmentGetByIdInteractor
import com.jalvovia.core.android.library.core.features.nps.domain.interactor.NpsQualifyUpdateScoreInteractor
import com.jalvovia.core.android.library.core.features.printer.domain.interactor.PrinterCpePrintInteractor
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintExpressCommandVM
import com.jalvovia.core.android.library.core.features.printer.presentation.model.mapper.PrintCpeVMMapper
import com.jalvovia.core.android.library.core.features.printer.presentation.printer.Printer
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.pay.android.library.ari_pay.AriPay
import com.jalvovia.sale.pos.feature.acquirer.presentation.model.mapper.AcquirerVMMapper
import com.jalvovia.sale.pos.feature.checkout.presentation.model.CashExpressVM
import com.jalvovia.sale.pos.feature.checkout.presentation.model.CheckoutXPaymentVM
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate.CheckoutVS
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomerVM
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomerXBillingInformationVM
import com.sunmi.peripheral.printer.InnerPrinterCallback
import com.sunmi.peripheral.printer.InnerPrinterManager
import com.sunmi.peripheral.printer.SunmiPrinterService
import java.util.Calendar
import kotlin.math.ceil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Of the constructor dependencies, only locationUtil is used directly in this body. All of them
 * are internal, so other code in the same module can reach them.
 */
class CheckoutViewModel(
    internal val companyGetByIdInteractor: CompanyGetByIdInteractor,
    internal val establishmentGetByIdInteractor: EstablishmentGetByIdInteractor,
    internal val deviceGetByIdInteractor: DeviceGetByIdInteractor,
    internal val cashRegisterGetInteractor: CashRegisterGetInteractor,
    internal val bankAccountListInteractor: BankAccountListInteractor,
    internal val checkoutSendCopyToAnEmailInteractor: CheckoutSendCopyToAnEmailInteractor,
    internal val cpeSendCopyToAnEmailInteractor: CpeSendCopyToAnEmailInteractor,
    internal val checkoutCreateInteractor: CheckoutCreateInteractor,
    internal val checkoutGetByIdInteractor: CheckoutGetByIdInteractor,
    internal val checkoutRemoveByIdInteractor: CheckoutRemoveByIdInteractor,
    internal val checkoutAddPaymentInteractor: CheckoutAddPaymentInteractor,
    internal val checkoutUpdateWayToPayInteractor: CheckoutUpdateWayToPayInteractor,
    internal val checkoutCompletedInteractor: CheckoutCompletedInteractor,
    internal val checkoutUpdateCustomerInteractor: CheckoutUpdateCustomerInteractor,
    internal val checkoutUpdateBillingInformationInteractor: CheckoutUpdateBillingInformationInteractor,
    internal val checkoutXPaymentRemoveByIdInteractor: CheckoutXPaymentRemoveByIdInteractor,
    internal val printerCpePrintInteractor: PrinterCpePrintInteractor,
    internal val cashFlowCreateInteractor: CashFlowCreateInteractor,
    internal val npsQualifyUpdateScoreInteractor: NpsQualifyUpdateScoreInteractor,
    internal val printer: Printer,
    internal val ariPay: AriPay,
    internal val locationUtil: LocationUtil,
    internal val sharedPreferences: SharedPreferences,
) : CoreViewModel() {
    /* region Vals */
    internal val acquirerVMMapper by lazy { AcquirerVMMapper() }
    // These mappers, like acquirerVMMapper above, are built through lazy the first time they are
    // read and then reused for the life of the view model.
    internal val bankAccountVMMapper by lazy { BankAccountVMMapper() }
    internal val documentIdentityVMMapper by lazy { DocumentIdentityVMMapper() }
    internal val phoneVMMapper by lazy { PhoneVMMapper() }
    internal val printCpeVMMapper by lazy { PrintCpeVMMapper() }
    //endregion

    /* region Sunmi */
    private var sunmiPrinterService: SunmiPrinterService? = null
    // Holds the binding to the Sunmi printer service: onConnected stores the service and
    // onDisconnected clears it. Every caller goes through a safe call, so while the field is null
    // a drawer request is skipped rather than failing.
    private val sunmiInnerPrinterCallback: InnerPrinterCallback = object : InnerPrinterCallback() {
        override fun onConnected(service: SunmiPrinterService) {
            sunmiPrinterService = service
        }

        override fun onDisconnected() {
            // After a disconnect, openDrawer calls turn into no-ops until onConnected runs again.
            sunmiPrinterService = null
        }
    }
    //endregion

    /* region Variables */
    internal val _state: MutableStateFlow<CheckoutVS> = MutableStateFlow(CheckoutVS())
    // Read-only view for the UI. Writes go only through _state, which is internal and so visible
    // to other code in the module.
    val state: StateFlow<CheckoutVS> = _state
    //endregion

    /* region Init */
    init {
        // Only logs the last known location. Nothing from it is kept in state.
        Timber.tag("checkout").d("location: ${locationUtil.getLastKnowLocation()}")
        // The service arrives later through the callback, so sunmiPrinterService stays null until
        // onConnected runs. A cash payment made before that point does not open the drawer.
        InnerPrinterManager.getInstance().bindService(context, sunmiInnerPrinterCallback)
    }
    //endregion

    /* region Public methods */
    fun changeModalType(modalType: CheckoutVS.ModalType) {
        // Only modalType changes and every other field is carried over by copy. update re-applies
        // the lambda if the state changed in between, so a concurrent write is not lost.
        _state.update {
            it.copy(
                modalType = modalType,
            )
        }
    }

    fun changeSnackbarType(snackbarType: CheckoutVS.SnackbarType) {
        _state.update {
            it.copy(
                snackbarType = snackbarType,
            )
        }
    }

    // The default is None, so calling this with no argument closes the side sheet.
    fun changeSideSheetType(sideSheetType: CheckoutVS.SideSheetType = CheckoutVS.SideSheetType.None) {
        _state.update {
            it.copy(
                sideSheetType = sideSheetType,
            )
        }
    }

    // Hands off to the suspend helper of the same name, with this view model as its first
    // argument. Unlike the other launchers, it wraps the call in no try/catch and sets no loading
    // flag.
    fun getOrCreateCheckout(idSource: String, checkoutFrom: CheckoutFromEnum) {
        viewModelScope.launch {
            getOrCreateCheckout(this@CheckoutViewModel, idSource, checkoutFrom)
        }
    }

    // Runs the removal on IO. An error is printed and dropped, and state is not changed here
    // whether the removal works or not.
    fun removeCheckout() {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    removeCheckoutById()
                }

            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    // Clears the customer in storage first, then in state, and then reloads the totals. If the
    // storage call throws, neither the state change nor the refresh happens.
    fun removeCustomer() {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    removeCustomerAndBilling()
                }

                // applyExternalBilling keeps its value only when canBilling is true and is
                // otherwise forced to true. The way to pay goes back to Cash, the same as on every
                // customer change.
                _state.update {
                    it.copy(
                        checkout = it.checkout.copy(
                            customer = null,
                            customerBillingInformation = null,
                            applyExternalBilling = if (state.value.canBilling) it.checkout.applyExternalBilling else true,
                            wayToPay = WayToPayEnum.Cash,
                        ),
                    )
                }

                // refreshCheckout starts its own coroutine and sets loading. It reloads the totals
                // after the customer has been cleared above.
                refreshCheckout()

            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    // Changes state synchronously without any storage call, then asks refreshCheckout to reload
    // the totals for the new customer.
    fun updateCustomer(
        customer: CustomerVM,
        customerXBillingInformation: CustomerXBillingInformationVM?,
        applyExternalBilling: Boolean,
    ) {
        // allowCoupons needs all four of these: a total above zero for the currency, Invoice
        // billing, and a customer document type and number equal to those on the billing
        // information. It is judged on the total already in state, before the refresh reloads it.
        // Example: total 50.0, Invoice billing and a matching type and number gives true. Any
        // other invoice type, or a zero total, gives false.
        _state.update {
            it.copy(
                checkout = it.checkout.copy(
                    customer = customer,
                    applyExternalBilling = applyExternalBilling,
                    customerBillingInformation = customerXBillingInformation,
                    wayToPay = WayToPayEnum.Cash,
                ),
                modalType = CheckoutVS.ModalType.None,
                allowCoupons = it.checkout.total.isGtZero(it.checkout.currency) && customerXBillingInformation?.typeInvoice == TypeInvoiceEnum.Invoice && customer.documentIdentity?.type == customerXBillingInformation.documentIdentity.type && customer.documentIdentity!!.number == customerXBillingInformation.documentIdentity.number,
            )
        }
        refreshCheckout()
    }

    // Uses the same allowCoupons rule as updateCustomer but reads the customer already in state.
    // It also resets the way to pay to Cash. It does not reload the checkout, and it sets loading
    // to false. An exception inside the launch is caught and ignored.
    fun updateCustomerBillingInformation(
        customerXBillingInformation: CustomerXBillingInformationVM?,
        applyExternalBilling: Boolean,
    ) {
        viewModelScope.launch {
            try {
                _state.update {
                    it.copy(
                        loading = false,
                        checkout = it.checkout.copy(
                            applyExternalBilling = applyExternalBilling,
                            customerBillingInformation = customerXBillingInformation,
                            wayToPay = WayToPayEnum.Cash,
                        ),
                        allowCoupons = it.checkout.total.isGtZero(it.checkout.currency) && customerXBillingInformation?.typeInvoice == TypeInvoiceEnum.Invoice && it.checkout.customer?.documentIdentity?.type == customerXBillingInformation.documentIdentity.type && it.checkout.customer?.documentIdentity!!.number == customerXBillingInformation.documentIdentity.number,
                    )
                }

            } catch (ex: Exception) {
            }
        }
    }

    // Changes state only; nothing is persisted here.
    fun changeWayToPay(wayToPay: WayToPayEnum) {
        _state.update {
            it.copy(
                checkout = it.checkout.copy(wayToPay = wayToPay),
            )
        }
    }

    // Records one cash payment of amount, paid with received cash. The id and date are made here
    // and passed to the IO helper, so the stored record and the in-memory CheckoutXPaymentVM carry
    // the same values.
    fun addPaymentCashExpress(
        amount: Double,
        received: Double,
    ) {
        // While another payment or credit is running, the tap returns at once.
        if (state.value.loading)
            return

        viewModelScope.launch {
            _state.update { it.copy(loading = true) }

            try {
                // Snapshot taken before the IO call. The new payment is appended to this
                // snapshot's list, not to a list read afterward.
                val checkout = state.value.checkout
                val id = ObjectId().toHexString()
                val date = Calendar.getInstance().time

                withContext(Dispatchers.IO) {
                    addPaymentCashExpressCoroutine(id, checkout, amount, received, date)
                }

                // The change is received minus amount. Example: amount 37.5 and received 50.0
                // gives 12.5, and the tip is fixed at zero.
                val payments = checkout.payments.plus(
                    CheckoutXPaymentVM(
                        id = id,
                        idCheckout = checkout.id,
                        currency = checkout.currency,
                        paymentMethod = PaymentMethodEnum.Cash,
                        amount = amount,
                        received = received,
                        change = received - amount,
                        tip = Double.zero,
                        issueDate = date,
                    )
                )

                // paid is the sum of amount over all payments. Tips are not part of it.
                var paymentsAmount = 0.0
                payments.forEach { paid ->
                    paymentsAmount += paid.amount
                }
                // Math.abs keeps the value positive when payments exceed the total. Example: total
                // 80.0 with 100.0 paid gives 20.0 as the base for the suggestions.
                val cashExpress = calculateCashExpress(Math.abs(checkout.total - paymentsAmount), checkout.currency)
                // This path sets complete to true without comparing paid with total, which
                // addPayment does.
                _state.update { state ->
                    state.copy(
                        loading = false,
                        checkout = state.checkout.copy(
                            paid = paymentsAmount,
                            payments = payments,
                            complete = true,
                        ),
                        cashExpress = cashExpress,
                        modalType = if (received.round(checkout.currency).isGt(amount.round(checkout.currency))) {
                            // The change modal appears only when received, rounded to the
                            // currency, is greater than the rounded amount. Example: 50.0 against
                            // 37.5 shows 12.5 with the currency symbol. Exact cash gives None.
                            CheckoutVS.ModalType.CashChange(
                                change = (received - amount).toStringCurrencyWithSymbol(checkout.currency)
                            )
                        } else {
                            CheckoutVS.ModalType.None
                        },
                    )
                }

                // Open cash drawer
                sunmiPrinterService?.openDrawer(null)
            } catch (ex: Exception) {
                // On failure only loading is cleared. The payment never reaches state, and the
                // drawer is not opened because the throw skips that line.
                _state.update { it.copy(loading = false) }
            }
        }
    }

    // Persists the given payment first, then appends it to the payments read from state after the
    // IO call returns.
    fun addPayment(checkoutXPayment: CheckoutXPaymentVM) {
        if (state.value.loading)
            return

        viewModelScope.launch {
            _state.update { it.copy(loading = true) }

            try {
                withContext(Dispatchers.IO) {
                    addPaymentCoroutine(checkoutXPayment)
                }

                // Read after the IO call, so changes made to state while it ran are kept.
                val checkout = state.value.checkout
                val payments = checkout.payments.plus(checkoutXPayment)

                // Sums amount only, so tips never count toward paid or toward completion.
                var paymentsAmount = 0.0
                payments.forEach { paid ->
                    paymentsAmount += paid.amount
                }
                val cashExpress = calculateCashExpress(Math.abs(checkout.total - paymentsAmount), checkout.currency)

                // Completion compares the total with the sum after rounding to the currency.
                // Example: total 100.0 paid by 60.0 and 40.0 is complete, while 60.0 alone is not.
                val completed = checkout.total.isLteRound(paymentsAmount, checkout.currency)
                // Change is measured against amount plus tip. Example: amount 45.0, tip 5.0 and
                // received 60.0 gives a change of 10.0.
                val paymentsTotal = checkoutXPayment.amount + checkoutXPayment.tip
                val received = checkoutXPayment.received

                _state.update { state ->
                    state.copy(
                        loading = false,
                        checkout = state.checkout.copy(
                            paid = paymentsAmount,
                            payments = payments,
                            complete = completed,
                        ),
                        cashExpress = cashExpress,
                        modalType = if (received.round(checkout.currency).isGt(paymentsTotal.round(checkout.currency)) && checkoutXPayment.paymentMethod == PaymentMethodEnum.Cash) {
                            // The change modal is shown only for Cash payments. Other methods that
                            // report a received value above the amount show no modal.
                            CheckoutVS.ModalType.CashChange(
                                change = (received - paymentsTotal).toStringCurrencyWithSymbol(checkout.currency)
                            )
                        } else {
                            CheckoutVS.ModalType.None
                        },
                        snackbarType = if (checkoutXPayment.paymentMethod != PaymentMethodEnum.Cash && !completed) {
                            // NewPayment appears only for a non-cash payment that leaves a
                            // balance. A cash payment or one that completes the checkout clears
                            // the snackbar.
                            CheckoutVS.SnackbarType.NewPayment
                        } else {
                            CheckoutVS.SnackbarType.None
                        },
                    )
                }

                // The drawer opens only for cash, and only after state already holds the new
                // payment.
                if (checkoutXPayment.paymentMethod == PaymentMethodEnum.Cash) {
                    // Open cash drawer
                    sunmiPrinterService?.openDrawer(null)
                }
            } catch (ex: Exception) {
                // On failure only loading is cleared and the payment list is left as it was.
                _state.update {
                    it.copy(
                        loading = false,
                    )
                }
            }
        }
    }

    // Closes the checkout as credit without adding a payment entry. On success complete becomes
    // true, paid and payments stay as they were, and the modal and snackbar are cleared.
    fun addCredit(
        creditType: CreditTypeEnum,
        creditDays: Int,
        installments: Int,
    ) {
        if (state.value.loading)
            return

        viewModelScope.launch {
            _state.update { it.copy(loading = true) }

            try {
                withContext(Dispatchers.IO) {
                    addCreditCoroutine(creditType, creditDays, installments)
                }

                _state.update {
                    it.copy(
                        loading = false,
                        checkout = it.checkout.copy(
                            complete = true,
                        ),
                        snackbarType = CheckoutVS.SnackbarType.None,
                        modalType = CheckoutVS.ModalType.None,
                    )
                }
            } catch (ex: Exception) {
                // On failure only loading is cleared, so the checkout stays incomplete.
                _state.update {
                    it.copy(
                        loading = false,
                    )
                }
            }
        }
    }

    // Sets the action that the next card or QR void will pass to its helper for this payment. An
    // unknown id is ignored.
    fun changePaymentVoidAction(
        id: String,
        paymentVoidAction: PaymentVoidActionEnum
    ) {
        var payments = state.value.checkout.payments
        val index = payments.indexOfFirst { it.id == id }
        if (index.isLtZero())
            return

        val payment = payments[index]
        // Edits a mutable copy of the list, so state gets a new list instance and the old one is
        // left untouched.
        payments = payments.toMutableList().apply {
            set(index, payment.copy(paymentVoidAction = paymentVoidAction))
        }

        _state.update {
            it.copy(
                checkout = it.checkout.copy(
                    payments = payments,
                )
            )
        }
    }


    // Resets a payment to Waiting with the Retry action. voidPaymentCard and voidPaymentQr return
    // early only for Processing, so the payment can be voided again. An unknown id is ignored.
    fun voidCancel(id: String) {
        var payments = state.value.checkout.payments
        val index = payments.indexOfFirst { it.id == id }
        if (index.isLtZero())
            return

        val payment = payments[index]
        payments = payments.toMutableList().apply {
            set(
                index,
                payment.copy(
                    voidState = VoidStateEnum.Waiting,
                    paymentVoidAction = PaymentVoidActionEnum.Retry
                )
            )
        }


        _state.update {
            it.copy(
                checkout = it.checkout.copy(
                    payments = payments,
                )
            )
        }
    }

    // Routes a void by payment method. A card on an external pinpad goes through the same path as
    // methods that are neither card nor QR, while an integrated card and a QR payment each have
    // their own path.
    fun voidPayment(checkoutXPayment: CheckoutXPaymentVM) {
        when (checkoutXPayment.paymentMethod) {
            PaymentMethodEnum.Card -> {
                if (checkoutXPayment.isExternalPinpad) {
                    voidPaymentOther(checkoutXPayment)
                } else {
                    voidPaymentCard(checkoutXPayment)
                }
            }

            PaymentMethodEnum.Qr -> voidPaymentQr(checkoutXPayment)

            else -> voidPaymentOther(checkoutXPayment)
        }
    }

    // Unlike the card and QR paths, this one sets no Processing state and does not check
    // acquirerType. An unknown id stops the coroutine before any work.
    private fun voidPaymentOther(checkoutXPaymentVM: CheckoutXPaymentVM) {
        viewModelScope.launch {
            var payments = state.value.checkout.payments
            val index = payments.indexOfFirst { it.id == checkoutXPaymentVM.id }
            if (index.isLtZero())
                return@launch

            try {
                _state.update {
                    it.copy(
                        checkout = it.checkout.copy(
                            payments = payments
                        )
                    )
                }

                withContext(Dispatchers.IO) {
                    voidPaymentOtherOnIo(checkoutXPaymentVM)
                }

                // On success the payment is removed by id from the current state list, and paid
                // and cashExpress are rebuilt from what remains.
                payments = state.value.checkout.payments.filter { it.id != checkoutXPaymentVM.id }

                var paymentsAmount = 0.0
                payments.forEach { paid ->
                    paymentsAmount += paid.amount
                }
                // No Math.abs here. Example: total 50.0 with 60.0 still paid gives -10.0, and its
                // ceil falls below the first band, so next is Double.two.
                val cashExpress = calculateCashExpress(state.value.checkout.total - paymentsAmount, state.value.checkout.currency)

                _state.update { state ->
                    state.copy(
                        checkout = state.checkout.copy(
                            paid = paymentsAmount,
                            payments = payments,
                        ),
                        cashExpress = cashExpress,
                    )
                }
            } catch (ex: Exception) {
                // On failure the payment is found again in the current list and marked Rejected.
                // It stays in payments, and paid is not changed.
                payments = state.value.checkout.payments
                val indexVoidFailure = payments.indexOfFirst { it.id == checkoutXPaymentVM.id }

                payments = payments.toMutableList().apply {
                    set(
                        indexVoidFailure,
                        payments[indexVoidFailure].copy(
                            voidState = VoidStateEnum.Rejected,
                        )
                    )
                }

                _state.update {
                    it.copy(
                        checkout = it.checkout.copy(
                            payments = payments,
                        ),
                    )
                }
            }
        }
    }

    // Returns early for an unknown id, a payment with no acquirerType, or a payment already
    // Processing. That last check keeps a repeated tap from starting a second void while one is
    // running.
    private fun voidPaymentCard(checkoutXPaymentVM: CheckoutXPaymentVM) {
        viewModelScope.launch {
            var payments = state.value.checkout.payments
            val index = payments.indexOfFirst { it.id == checkoutXPaymentVM.id }

            if (index.isLtZero() || checkoutXPaymentVM.acquirerType.isNull() || payments[index].voidState == VoidStateEnum.Processing)
                return@launch

            try {
                // The action is read before the state changes and passed to the helper. The helper
                // therefore gets whatever changePaymentVoidAction or voidCancel last set on this
                // payment.
                val paymentVoidAction = payments[index].paymentVoidAction
                payments = payments.toMutableList().apply {
                    set(
                            index,
                            payments[index].copy(
                                    voidState = VoidStateEnum.Processing,
                            )
                )
                }

                // Processing is published before the IO call, so the UI reflects the running void
                // and the guard above blocks repeats.
                _state.update {
                    it.copy(
                    checkout = it.checkout.copy(
                            payments = payments
                    )
                    )
                }

                withContext(Dispatchers.IO) {
                    // This method takes only the payment, so this two-argument call resolves to a
                    // different voidPaymentCard overload.
                    voidPaymentCard(paymentVoidAction, checkoutXPaymentVM)
                }

                // On success the payment is dropped by id, and paid and cashExpress are recomputed
                // with the same unsigned difference as in voidPaymentOther.
                payments = state.value.checkout.payments.filter { it.id != checkoutXPaymentVM.id }

                var paymentsAmount = 0.0
                payments.forEach { paid ->
                    paymentsAmount += paid.amount
                }
                val cashExpress = calculateCashExpress(state.value.checkout.total - paymentsAmount, state.value.checkout.currency)

                _state.update { state ->
                    state.copy(
                        checkout = state.checkout.copy(
                            paid = paymentsAmount,
                            payments = payments,
                        ),
                        cashExpress = cashExpress,
                    )
                }
            } catch (ex: Exception) {
                // On failure the payment is marked Rejected in the current list. Because it is no
                // longer Processing, a later voidPayment can try again.
                payments = state.value.checkout.payments
                val indexVoidFailure = payments.indexOfFirst { it.id == checkoutXPaymentVM.id }

                payments = payments.toMutableList().apply {
                    set(
                        indexVoidFailure,
                        payments[indexVoidFailure].copy(
                                voidState = VoidStateEnum.Rejected,
                        )
            )
                }

                _state.update {
                    it.copy(
                            checkout = it.checkout.copy(
                                payments = payments,
                    ),
                    )
                }
            }
        }
    }

    // Follows the same steps as voidPaymentCard, including the acquirerType and Processing checks,
    // but runVoidPaymentQr does the IO work.
    private fun voidPaymentQr(checkoutXPaymentVM: CheckoutXPaymentVM) {
        viewModelScope.launch {
            var payments = state.value.checkout.payments
            val index = payments.indexOfFirst { it.id == checkoutXPaymentVM.id }

            if (index.isLtZero() || checkoutXPaymentVM.acquirerType.isNull() || payments[index].voidState == VoidStateEnum.Processing)
                return@launch

            try {
                val paymentVoidAction = payments[index].paymentVoidAction
                payments = payments.toMutableList().apply {
                    set(
                            index,
                            payments[index].copy(
                                    voidState = VoidStateEnum.Processing,
                            )
                )
                }

                _state.update {
                    it.copy(
                    checkout = it.checkout.copy(
                            payments = payments
                    )
                    )
                }

                withContext(Dispatchers.IO) {
                    // Receives the action read before the Processing update, as on the card path.
                    runVoidPaymentQr(paymentVoidAction, checkoutXPaymentVM)
                }

                payments = state.value.checkout.payments.filter { it.id != checkoutXPaymentVM.id }
                var paymentsAmount = 0.0
                payments.forEach { paid ->
                    paymentsAmount += paid.amount
                }
                val cashExpress = calculateCashExpress(state.value.checkout.total - paymentsAmount, state.value.checkout.currency)

                _state.update { state ->
                    state.copy(
                        checkout = state.checkout.copy(
                            paid = paymentsAmount,
                            payments = payments,
                        ),
                        cashExpress = cashExpress,
                    )
                }
            } catch (ex: Exception) {
                payments = state.value.checkout.payments
                val indexVoidFailure = payments.indexOfFirst { it.id == checkoutXPaymentVM.id }

                payments = payments.toMutableList().apply {
                    set(
                        indexVoidFailure,
                        payments[indexVoidFailure].copy(
                                voidState = VoidStateEnum.Rejected,
                        )
            )
                }

                _state.update {
                    it.copy(
                            checkout = it.checkout.copy(
                                payments = payments,
                    ),
                    )
                }
            }
        }
    }

    // The Email snackbar is set before sending and is not cleared here. A send failure is ignored,
    // and finally clears loading in both cases.
    fun sendEmail(email: String) {
        viewModelScope.launch {
            try {
                _state.update { it.copy(loading = true, snackbarType = CheckoutVS.SnackbarType.Email(email)) }

                withContext(Dispatchers.IO) {
                    sendEmailCopy(email)
                }

            } catch (ignored: Exception) {

            } finally {
                _state.update { it.copy(loading = false) }
            }
        }
    }

    // Issues the document, builds the printable models, stores them in state, prints, and then
    // unbinds the Sunmi service. If any step throws, the rest are skipped, the error is printed,
    // and the service stays bound.
    fun complete() {
        viewModelScope.launch {
            try {
                _state.update { it.copy(loading = true) }
                val checkoutVM = state.value.checkout

                // Runs on IO and returns the issued entity that every later step reads.
                val cpeEntity = withContext(Dispatchers.IO) {
                    completeCpeCoroutine(checkoutVM)
                }

                // The print model is built on Dispatchers.Default rather than IO, from the entity
                // just returned.
                val printCpeVM = withContext(Dispatchers.Default) {
                    completePrintCpeCoroutine(cpeEntity)
                }

                // The customer name is left empty when the billing document number equals that
                // fixed value together with CustomerGeneral.TYPE_DOCUMENT_IDENTITY. Otherwise the
                // business name is printed. Null notes become empty through ifNullEmpty.
                val printExpressCommandVM = PrintExpressCommandVM(
                    customer = PrintExpressCommandVM.Customer(
                        if (cpeEntity.customerBillingInformation.documentIdentity.number == "00000000" && cpeEntity.customerBillingInformation.documentIdentity.type == CustomerGeneral.TYPE_DOCUMENT_IDENTITY) String.empty else cpeEntity.customerBillingInformation.businessName
                    ),
                    note = cpeEntity.note.ifNullEmpty(),
                    products = cpeEntity.products.map {
                        // One line per issued product. The product note is passed as it is, while
                        // the description falls back through ifNullEmpty.
                        PrintExpressCommandVM.Product(
                            name = it.product.name,
                            quantity = it.quantity,
                            unitMeasurementType = it.product.unitMeasurementType,
                            description = it.description.ifNullEmpty(),
                            note = it.note,
                        )
                    }
                )

                // The order serial and sequence and the NPS id and style all come from the issued
                // entity. updateNpsScore later reads idNpsQualify from here.
                _state.update {
                    it.copy(
                        loading = false,
                        checkout = it.checkout.copy(
                            serial = cpeEntity.orderSerial,
                            sequence = cpeEntity.orderSequence,
                            idNpsQualify = cpeEntity.idNpsQualify,
                            npsRatingStyle = cpeEntity.npsRatingStyle,
                        ),
                        cpe = cpeEntity,
                        printCpe = printCpeVM,
                        printExpressCommand = printExpressCommandVM,
                    )
                }

                // This must come after the state update, because print reads printCpe and
                // printExpressCommand from state when it is called. false selects the non-remote
                // mode.
                print(false)

                // print only launches a coroutine, so the service is unbound without waiting for
                // printing to finish.
                InnerPrinterManager.getInstance().unBindService(context, sunmiInnerPrinterCallback)

            } catch (ex: Exception) {
                ex.printStackTrace()
                _state.update { it.copy(loading = false) }
            }
        }
    }

    // Does nothing until idNpsQualify is non-blank; complete() sets it from the issued document.
    // Errors are printed and state is left alone.
    fun updateNpsScore(score: Int) {
        viewModelScope.launch {
            try {
                val npsQualifyId = state.value.checkout.idNpsQualify

                if (!npsQualifyId.isNullOrBlank()) {
                    withContext(Dispatchers.IO) {
                        // The two-argument call resolves to a different updateNpsScore overload
                        // that takes the id and the score.
                        updateNpsScore(npsQualifyId, score)
                    }
                }

            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    // remote defaults to true, so a call from the UI with no argument prints remotely, while
    // complete() passes false. The models are read before launch, so they hold whatever complete()
    // stored, or the CheckoutVS defaults before that.
    fun print(remote: Boolean = true) {
        // The Print snackbar is set synchronously before printing starts and is not cleared here.
        _state.update { it.copy(snackbarType = CheckoutVS.SnackbarType.Print) }

        val printCpeVM = state.value.printCpe
        val printExpressCommandVM = state.value.printExpressCommand

        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    // this is the withContext scope, so any coroutines printCommands starts on it
                    // finish before withContext returns. A failure from them reaches the catch
                    // below.
                    printCommands(this, printExpressCommandVM, printCpeVM, remote)
                }

            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
    //endregion

    /* region Private methods */
    internal fun calculateCashExpress(total: Double, currency: CurrencyEnum): CashExpressVM {
        // The total is rounded up and mapped to the next band. Example: 55.3 becomes 56.0, which
        // falls in the 60.0 band, so next is 60.0.
        val cashExpress1 = calculateCashExpressValue(ceil(total), currency)
        // The first suggestion is fed back in to get the one after it. Example: 60.0 is not below
        // 60.0, so the first band it falls in is 70.0, which becomes max. exact keeps the
        // unrounded total.
        val cashExpress2 = calculateCashExpressValue(ceil(cashExpress1), currency)

        return CashExpressVM(
            currency = currency,
            exact = total,
            next = cashExpress1,
            max = cashExpress2,
        )
    }

    // Checks the bands in rising order and returns the first one the total is below after rounding
    // to the currency. At or above Double.hundred, it returns the total plus Double.ten instead.
    // Example: 138.0 gives 148.0, and fed back gives 158.0.
    private fun calculateCashExpressValue(total: Double, currency: CurrencyEnum): Double {
        return when {
            total.isLtRound(Double.two, currency) -> Double.two
            total.isLtRound(Double.five, currency) -> Double.five
            total.isLtRound(Double.ten, currency) -> Double.ten
            total.isLtRound(Double.twenty, currency) -> Double.twenty
            total.isLtRound(Double.thirty, currency) -> Double.thirty
            total.isLtRound(40.0, currency) -> 40.0
            total.isLtRound(Double.fifty, currency) -> Double.fifty
            total.isLtRound(60.0, currency) -> 60.0
            total.isLtRound(70.0, currency) -> 70.0
            total.isLtRound(80.0, currency) -> 80.0
            total.isLtRound(90.0, currency) -> 90.0
            total.isLtRound(Double.hundred, currency) -> Double.hundred
            else -> total.plus(Double.ten)
        }
    }

    // Reloads the checkout from storage and copies only id, currency, subtotal, total, discounts,
    // discount and products into state. Payments, paid, customer, billing and way to pay keep
    // their state values.
    fun refreshCheckout() {
        viewModelScope.launch {
            try {
                _state.update { it.copy(loading = true) }

                val checkout = withContext(Dispatchers.IO) {
                    loadCheckout()
                }

                // The fresh total is combined with the paid value already in state. Example: total
                // 120.0 with paid 100.0 gives 20.0 as the cash-express base.
                val cashExpress = calculateCashExpress(Math.abs(checkout.total - state.value.checkout.paid), checkout.currency)

                _state.update {
                    it.copy(
                        loading = false,
                        checkout = it.checkout.copy(
                            id = checkout.id,
                            currency = checkout.currency,
                            subTotal = checkout.subTotal,
                            total = checkout.total,
                            discounts = checkout.discounts,
                            discount = checkout.discount,
                            products = checkout.products,
                        ),
                        cashExpress = cashExpress,
                    )
                }

            } catch (ex: Exception) {
                // On failure the old totals stay in state and only loading is cleared.
                ex.printStackTrace()
                _state.update { it.copy(loading = false) }
            }
        }
    }
    //endregion
}
