/*
 * Captures one set of inputs for SalesFilterSideSheet and replays that call each time it is
 * invoked with a composer. The constructor fills the fields, the lambda below closes over them,
 * and invoke runs the lambda in the Function2<Composer?, Int, Unit> shape, so every run sees the
 * values stored at construction. The apply callback is adapted on the way. Of the fifteen values
 * the sheet reports, the second and third are dropped, the other thirteen keep their order, and
 * the caller's last two slots get null.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.sheet.side

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.jalvovia.common.android.library.enums.CreditTypeEnum
import com.jalvovia.common.android.library.enums.NpsCustomerTypeEnum
import com.jalvovia.common.android.library.enums.NpsQualifyOriginEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.enums.SaleStateEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.SalesFilterViewModel
import kotlin.jvm.functions.Function15
import kotlin.jvm.functions.Function2

/**
 * Keeps every argument of salesFilterSideSheetComposable so the same call can be run again later
 * with identical inputs. The three changed values are handed back exactly as received.
 */
internal class SalesFilterSideSheetRestart(
    val onDismiss: () -> Unit,
    val wayToPay: WayToPayEnum?,
    val options: List<WayToPayEnum?>,
    val otherOptions: List<WayToPayEnum?>,
    val typeInvoice: TypeInvoiceEnum?,
    val creditType: CreditTypeEnum?,
    val saleState: SaleStateEnum?,
    val paymentState: PaymentStateEnum?,
    val nps: Boolean?,
    val customerType: NpsCustomerTypeEnum?,
    val qualifyOrigin: NpsQualifyOriginEnum?,
    val adObserve: Boolean?,
    val adPromoters: Boolean?,
    val adRescue: Boolean?,
    val rcRescue: Boolean?,
    val rcExitAttempt: Boolean?,
    val onApplyFilter: Function15<WayToPayEnum?, TypeInvoiceEnum?, CreditTypeEnum?, SaleStateEnum?, PaymentStateEnum?, Boolean?, NpsCustomerTypeEnum?, NpsQualifyOriginEnum?, Boolean?, Boolean?, Boolean?, Boolean?, Boolean?, Boolean?, Boolean?, Unit>,
    val viewModel: SalesFilterViewModel,
    val changed: Int,
    val changed1: Int,
    val changed2: Int,
) : Function2<Composer?, Int?, Unit> {
  // Holds the sheet call as a composable lambda, run below with the composer handed in. The way
  // to pay options have no list on the sheet, and its two extra apply flags are sent as null.
  private val salesFilterSideSheetComposable: @Composable () -> Unit = {
    SalesFilterSideSheet(onDismiss, wayToPay, emptyList(), emptyList(), typeInvoice, creditType, saleState,
        paymentState, nps, customerType, qualifyOrigin, adObserve, adPromoters, adRescue, rcRescue, rcExitAttempt,
        { w, _, _, t, c, s, p, n, nc, no, b1, b2, b3, b4, b5 -> onApplyFilter(w, t, c, s, p, n, nc, no, b1, b2, b3, b4, b5, null, null) },
        viewModel)
  }

  /**
   * Whatever flags arrive, the stored changed value is sent with its lowest bit set, so a changed
   * of 6 goes out as 7. The cast works because a composable lambda with no parameters is called at
   * runtime with a Composer and an Int of change flags.
   */
  @Suppress("UNCHECKED_CAST")
  override operator fun invoke(composer: Composer?, flags: Int?) {
    // Argument order must match the composable's parameter list exactly. Many neighbours share a
    // type, such as the Boolean? flags, so a swap would still compile.
    (salesFilterSideSheetComposable as Function2<Composer?, Int, Unit>)(composer, changed or 1)
  }
}
