/*
 * Runs the multi-step void of a sale. setParams builds the restockable products, the still-active
 * payments and the eligible invoices or tickets; nextStep and backStep move between the Reason,
 * Restock, Payments and Processing steps. Reaching Processing calls void_, which chains three
 * stages: payments, then credit notes for the CPEs, then the sale itself, each launched in
 * viewModelScope with blocking work on Dispatchers.IO. All screen state sits in one
 * MutableStateFlow that is changed only through update and copy. A rejection stops the chain and
 * clears loading, and calling void_ again re-enters at the first stage whose items are not all
 * Success.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvovia.common.android.library.enums.CpeStatusEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PaymentVoidActionEnum
import com.jalvovia.common.android.library.enums.SaleVoidReasonTypeEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.enums.VoidStateEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isLtZero
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutVoidInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutVoidPaymentInteractor
import com.jalvovia.core.android.library.core.features.cpe.domain.interactor.CpeCreateCreditNoteByIdCpeInteractor
import com.jalvovia.core.android.library.core.features.cpe.domain.interactor.CpeGetByIdInteractor
import com.jalvovia.core.android.library.core.features.printer.domain.interactor.PrinterCpePrintInteractor
import com.jalvovia.core.android.library.core.features.printer.domain.interactor.PrinterVoucherPrintInteractor
import com.jalvovia.core.android.library.core.features.printer.presentation.model.mapper.PrintCpeVMMapper
import com.jalvovia.core.android.library.core.features.printer.presentation.printer.Printer
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.pay.android.library.ari_pay.AriPay
import com.jalvovia.sale.pos.feature.sale.presentation.model.SaleVoidXCpeVM
import com.jalvovia.sale.pos.feature.sale.presentation.model.SaleVoidXPaymentVM
import com.jalvovia.sale.pos.feature.sale.presentation.model.SaleVoidXProductNewVM
import com.jalvovia.sale.pos.feature.sale.presentation.model.SaleXCpeVM
import com.jalvovia.sale.pos.feature.sale.presentation.model.SaleXPaymentVM
import com.jalvovia.sale.pos.feature.sale.presentation.model.SaleXProductVM
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.viewstate.SaleVoidNewVS
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber

/**
 * The dependencies are internal rather than private, so code in the same module outside this class
 * body can use them.
 */
class SaleVoidNewViewModel(
  internal val checkoutVoidPaymentInteractor: CheckoutVoidPaymentInteractor,
  internal val cpeCreateCreditNoteByIdCpeInteractor: CpeCreateCreditNoteByIdCpeInteractor,
  internal val checkoutVoidInteractor: CheckoutVoidInteractor,
  internal val cpeGetByIdInteractor: CpeGetByIdInteractor,
  internal val printerCpePrintInteractor: PrinterCpePrintInteractor,
  internal val printerVoucherPrintInteractor: PrinterVoucherPrintInteractor,
  internal val printer: Printer,
  internal val ariPay: AriPay,
) : CoreViewModel() {

  /**
   * Built on first access and then reused for the life of the view model.
   */
  internal val printCpeVMMapper by lazy {
    PrintCpeVMMapper()
  }

  /**
   * Starts from the view state's defaults. Every write in this class goes through update, which
   * applies each copy atomically.
   */
  internal val _state = MutableStateFlow(SaleVoidNewVS())

  /**
   * Returns _state itself typed as read-only, so observers see every update but cannot write
   * through this property.
   */
  val state: StateFlow<SaleVoidNewVS>
    get() = _state

  fun setParams(
    id: String,
    currency: CurrencyEnum,
    saleXProducts: List<SaleXProductVM>,
    saleXCpes: List<SaleXCpeVM>,
    saleXPayments: List<SaleXPaymentVM>,
  ) {
    // A blank id, or the id already loaded, changes nothing. Repeated calls for the same sale
    // therefore keep the user's selections and per-item void states instead of rebuilding the
    // lists.
    if (id.isNotBlank() && id != state.value.id) {
      // Only stock-tracked products are offered for restock. Their total becomes a display string
      // with the currency symbol, so salePrice is text, not a number.
      val products = saleXProducts
        .filter { it.isStockTracking }
        .map {
          SaleVoidXProductNewVM(
            id = it.id,
            name = it.name,
            salePrice = it.total.toStringCurrencyWithSymbol(currency = currency),
            quantity = it.quantity,
            unitMeasurementType = it.unitMeasurementType,
          )
        }
      // Payments already voided are left out. Each remaining payment carries the sale currency so
      // its amount can be shown and voided in that currency.
      val payments = saleXPayments
        .filter { !it.isVoid }
        .map {
          SaleVoidXPaymentVM(
            id = it.id,
            paymentMethod = it.paymentMethod,
            subPaymentMethod = it.subPaymentMethod,
            amount = it.amount,
            currency = currency,
            cardPan = it.cardPan,
          )
        }
      // A CPE qualifies only if it has no credit note, is an Invoice or Ticket, and is Accepted or
      // PendingSending. For example, an accepted Ticket that already has a credit note is dropped,
      // and so is a rejected Invoice. Serial F001 with sequence 12 is shown as "F001 - 12".
      val cpes = saleXCpes
        .filter { !it.hasCreditNote }
        .filter { it.typeInvoice == TypeInvoiceEnum.Invoice || it.typeInvoice == TypeInvoiceEnum.Ticket }
        .filter { it.cpeStatus == CpeStatusEnum.Accepted || it.cpeStatus == CpeStatusEnum.PendingSending }
        .map {
          SaleVoidXCpeVM(
            id = it.id,
            typeInvoice = it.typeInvoice,
            voucherNumber = "${it.serial} - ${it.sequence}",
            amount = it.total.toStringCurrencyWithSymbol(currency = currency),
          )
        }
      // loading is cleared only here, once all three lists are in place.
      _state.update {
        it.copy(
          loading = false,
          id = id,
          cpes = cpes,
          payments = payments,
          products = products,
        )
      }
    }
  }

  fun changeBottomSheetType(bottomSheetType: SaleVoidNewVS.BottomSheetType) {
    _state.update { it.copy(bottomSheetType = bottomSheetType) }
  }

  /**
   * Steps with nothing to show are skipped. With no products but some payments, Reason goes to
   * Payments; with neither, it goes straight to Processing. Processing maps to itself, so calling
   * nextStep again while processing starts void_ again.
   */
  fun nextStep() {
    val step = when (state.value.step) {
      is SaleVoidNewVS.Step.Reason -> {
        when {
          state.value.products.isNotEmpty() -> SaleVoidNewVS.Step.Restock
          state.value.payments.isNotEmpty() -> SaleVoidNewVS.Step.Payments
          else -> SaleVoidNewVS.Step.Processing
        }
      }

      SaleVoidNewVS.Step.Restock -> {
        when {
          state.value.payments.isNotEmpty() -> SaleVoidNewVS.Step.Payments
          else -> SaleVoidNewVS.Step.Processing
        }
      }

      SaleVoidNewVS.Step.Processing -> SaleVoidNewVS.Step.Processing
      SaleVoidNewVS.Step.Payments -> SaleVoidNewVS.Step.Processing
    }
    _state.update { it.copy(step = step) }
    // The new step is stored first, so the screen is already on Processing when the void chain
    // begins.
    if (step == SaleVoidNewVS.Step.Processing) void_()
  }

  /**
   * Mirrors nextStep. Payments returns to Restock only when products exist, Reason stays put, and
   * Processing cannot be left.
   */
  fun backStep() {
    val step = when (state.value.step) {
      is SaleVoidNewVS.Step.Reason -> SaleVoidNewVS.Step.Reason
      SaleVoidNewVS.Step.Restock -> SaleVoidNewVS.Step.Reason
      SaleVoidNewVS.Step.Payments -> {
        when {
          state.value.products.isNotEmpty() -> SaleVoidNewVS.Step.Restock
          else -> SaleVoidNewVS.Step.Reason
        }
      }

      SaleVoidNewVS.Step.Processing -> SaleVoidNewVS.Step.Processing
    }
    _state.update { it.copy(step = step) }
  }

  /**
   * Switching the reason type clears any typed note. The action is enabled at once for every type
   * except Other, which waits for a note.
   */
  fun changeSaleVoidReasonType(saleVoidReasonType: SaleVoidReasonTypeEnum) {
    _state.update {
      it.copy(
        saleVoidReasonType = saleVoidReasonType,
        saleVoidReasonNote = String.empty,
        reasonActionEnabled = saleVoidReasonType != SaleVoidReasonTypeEnum.Other,
      )
    }
  }

  /**
   * A note of only spaces keeps the action disabled, because isNotBlank rejects it.
   */
  fun changeSaleVoidReasonNote(saleVoidReasonNote: String) {
    _state.update {
      it.copy(
        saleVoidReasonNote = saleVoidReasonNote,
        reasonActionEnabled = saleVoidReasonNote.isNotBlank(),
      )
    }
  }

  /**
   * Selecting or clearing all products also sets the restock action, since at least one product
   * must be selected to continue.
   */
  fun changeProductsSelected(selected: Boolean) {
    _state.update {
      it.copy(
        products = it.products.map { it.copy(selected = selected) },
        productsAllSelected = selected,
        restockActionEnabled = selected,
      )
    }
  }

  /**
   * An id that matches no product is ignored. Both flags are recomputed from the whole list: with
   * three products and two selected, productsAllSelected is false and restockActionEnabled is
   * true.
   */
  fun changeProductSelected(id: String, selected: Boolean) {
    val currentProducts = state.value.products.toMutableList()

    val index = currentProducts.indexOfFirst { it.id == id }
    if (index.isLtZero()) return

    currentProducts[index] = currentProducts[index].copy(selected = selected)
    _state.update {
      it.copy(
        products = currentProducts,
        productsAllSelected = currentProducts.all { it.selected },
        restockActionEnabled = currentProducts.any { it.selected },
      )
    }
  }

  /**
   * Every product is deselected before advancing, so a skipped restock carries no product into the
   * void.
   */
  fun restockSkip() {
    _state.update { it.copy(products = it.products.map { it.copy(selected = false) }) }
    nextStep()
  }

  /**
   * Unlike products, payment selection drives no enabled flag; only the selected payments are
   * voided later.
   */
  fun changePaymentsSelected(selected: Boolean) {
    _state.update { it.copy(payments = it.payments.map { it.copy(selected = selected) }) }
  }

  fun changePaymentSelected(id: String, selected: Boolean) {
    val currentPayments = state.value.payments.toMutableList()

    val index = currentPayments.indexOfFirst { it.id == id }
    if (index.isLtZero()) return

    currentPayments[index] = currentPayments[index].copy(selected = selected)
    _state.update { it.copy(payments = currentPayments) }
  }

  /**
   * Unknown ids are ignored, as in the selection handlers.
   */
  fun changePaymentVoidAction(id: String, paymentVoidAction: PaymentVoidActionEnum) {
    val currentPayments = state.value.payments.toMutableList()

    val index = currentPayments.indexOfFirst { it.id == id }
    if (index.isLtZero()) return

    currentPayments[index] = currentPayments[index].copy(paymentVoidAction = paymentVoidAction)
    _state.update { it.copy(payments = currentPayments) }
  }

  /**
   * all is true on an empty list. A sale with no payments therefore goes straight to the CPE
   * stage, and one with no CPEs either goes straight to voidSale.
   */
  fun void_() {
    _state.update { it.copy(loading = true) }
    if (!state.value.payments.all { it.state == VoidStateEnum.Success }) {
      voidPayments()
      return
    }
    if (!state.value.cpes.all { it.state == VoidStateEnum.Success }) {
      voidCpes()
      return
    }
    voidSale()
  }

  private fun voidPayments() {
    viewModelScope.launch {
      _state.update {
        it.copy(
          payments = it.payments.map {
            // Only selected payments that have not already succeeded become Processing; unselected
            // payments keep their current state.
            if (it.selected && it.state != VoidStateEnum.Success) it.copy(state = VoidStateEnum.Processing) else it
          }
        )
      }
      // The coroutine suspends until the IO block ends, so the checks below see the states it
      // wrote.
      withContext(Dispatchers.IO) {
        // Each selected payment marked Processing is voided through the checkout, and its
        // void voucher printed; a failure marks only that payment Rejected.
        processSelectedPayments(this)
      }
      // Any rejected payment stops the chain before credit notes or the sale void. Clearing
      // loading lets the user retry, and the retry skips payments that already succeeded.
      if (state.value.payments.any { it.state == VoidStateEnum.Rejected }) {
        Timber.tag("salevoid").d("payments rejected")
        _state.update { it.copy(loading = false) }
        return@launch
      }
      Timber.tag("salevoid").d("payments success")
      // The CPE stage is skipped when every CPE already succeeded, which includes the case of no
      // CPEs at all.
      if (state.value.cpes.all { it.state == VoidStateEnum.Success }) {
        voidSale()
      } else {
        voidCpes()
      }
    }
  }

  private fun voidCpes() {
    viewModelScope.launch {
      _state.update {
        it.copy(
          cpes = it.cpes.map {
            // CPEs have no selection: every CPE not yet Success is processed again, including ones
            // rejected earlier.
            if (it.state != VoidStateEnum.Success) it.copy(state = VoidStateEnum.Processing)
            else it
          }
        )
      }
      withContext(Dispatchers.IO) {
        // A credit note is created and printed for each CPE; a failure marks only that CPE
        // Rejected.
        voidCpesBody(this@SaleVoidNewViewModel)
      }
      // A rejected CPE stops the chain before the sale void. voidState stays unchanged, so only
      // the CPE rows show the failure.
      if (state.value.cpes.any { it.state == VoidStateEnum.Rejected }) {
        Timber.tag("salevoid").d("cpes rejected")
        _state.update { it.copy(loading = false) }
        return@launch
      }
      Timber.tag("salevoid").d("cpes success")
      voidSale()
    }
  }

  /**
   * Reached only after every payment and CPE check has passed. loading stays true from void_ until
   * this stage finishes.
   */
  private fun voidSale() {
    viewModelScope.launch {
      try {
        _state.update { it.copy(voidState = VoidStateEnum.Processing) }
        withContext(Dispatchers.IO) {
          // A failed void throws, so it shares the Rejected path below. loading is cleared on
          // both outcomes.
          submitVoidSale()
        }
        _state.update { it.copy(loading = false, voidState = VoidStateEnum.Success) }
      } catch (e: Exception) {
        _state.update { it.copy(loading = false, voidState = VoidStateEnum.Rejected) }
      }
    }
  }
}
