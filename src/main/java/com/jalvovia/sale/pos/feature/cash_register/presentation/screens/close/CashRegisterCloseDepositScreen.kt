/*
 * Drives the deposit step of closing a cash register: the user decides how the counted cash in the
 * national currency, and in the foreign currency when bi-currency sales are on, is split between
 * cash and a safe box or bank deposit. The public screen reads state from a Koin-provided view
 * model and seeds it once with the counted amounts. It turns UI events into view-model calls and
 * shows the keypad or bank-account bottom sheet that the state selects. When the state reports
 * completion, it hands the per-currency amounts and concept types to the caller. The private
 * ColumnScope overload lays out one card per currency, and each card expands into a flow for the
 * currency whose step is active.
 */
package com.jalvovia.sale.pos.feature.cash_register.presentation.screens.close

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.enums.CashFlowConceptTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.isGt
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.round
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.AltArrowDown
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.Pen
import com.jalvovia.common.android.library.icons_compose.symbols.Bank
import com.jalvovia.common.android.library.icons_compose.symbols.SecurityBox
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape
import com.jalvovia.common.android.library.styles_compose.ui.button.Button
import com.jalvovia.common.android.library.styles_compose.ui.button.OutlinedButton
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextField
import com.jalvovia.core.android.library.core.features.bank_account.presentation.model.BankAccountVM
import com.jalvovia.sale.pos.feature.cash_register.R
import com.jalvovia.sale.pos.feature.cash_register.presentation.model.CashRegisterDepositVM
import com.jalvovia.sale.pos.feature.cash_register.presentation.sheet.bottom.CashRegisterBankAccountsBottomSheet
import com.jalvovia.sale.pos.feature.cash_register.presentation.sheet.bottom.CashRegisterKeypadAmountBottomSheet
import com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel.CashRegisterCloseDepositViewModel
import com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel.viewstate.CashRegisterCloseDepositVS
import org.koin.androidx.compose.koinViewModel

/**
 * The caller gets the result only through onSummaryRequest, in a fixed order: national id, foreign
 * id, national and foreign cash amounts, national and foreign other amounts, then the national and
 * foreign concept types.
 */
@Composable
internal fun CashRegisterCloseDepositScreen(
  countingCashNational: Double,
  countingCashForeign: Double,
  dialog: Boolean,
  compact: Boolean,
  onSummaryRequest: (
    idCashRegisterNational: String,
    idCashRegisterForeign: String,
    amountNational: Double,
    amountForeign: Double,
    amountOtherNational: Double,
    amountOtherForeign: Double,
    cashFlowConceptTypeNational: CashFlowConceptTypeEnum,
    cashFlowConceptTypeForeign: CashFlowConceptTypeEnum
  ) -> Unit,
  model: CashRegisterCloseDepositViewModel = koinViewModel()
) {
  // The state is read through a delegate, so any change to the view model's state recomposes this
  // screen and its sheets.
  val vs by model.state.collectAsState()

  // Keyed on Unit, so the counted amounts are pushed into the view model only on first
  // composition; later changes to the two parameters do not reach it.
  LaunchedEffect(Unit) { model.setCountingCash(countingCashNational, countingCashForeign) }

  // Keyed on the completed flag, so the effect runs again only when that flag changes, and the
  // summary is sent once for each switch to true.
  LaunchedEffect(vs.completed) {
    if (vs.completed) {
      // The balance ids come from idCashBalance on each currency's deposit model, and the amounts
      // come from its depositCash and depositOther fields.
      onSummaryRequest(
        vs.cashRegisterNational.idCashBalance,
        vs.cashRegisterForeign.idCashBalance,
        vs.cashRegisterNational.depositCash,
        vs.cashRegisterForeign.depositCash,
        vs.cashRegisterNational.depositOther,
        vs.cashRegisterForeign.depositOther,
        vs.cashRegisterNational.cashFlowConceptType,
        vs.cashRegisterForeign.cashFlowConceptType
      )
    }
  }

  // The dialog flag is passed to the scaffold's internet parameter; the title text is a literal,
  // not a string resource.
  Scaffold(
    topBar = { Text(text = "Cerrar caja") },
    internet = dialog
  ) { _ ->
    Column(
      modifier = Modifier.fillMaxSize(),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      // Resolves to the private ColumnScope overload below, which takes vs and callbacks instead
      // of the view model. Every callback carries the currency, so one set of lambdas serves both
      // the national and the foreign card.
      CashRegisterCloseDepositScreen(
        compact = compact,
        vs = vs,
        onChangeAmountRequest = { currency: CurrencyEnum, amount: Double ->
          model.changeBottomSheetType(
            bottomSheetType = CashRegisterCloseDepositVS.BottomSheetType.CashRegisterKeypadAmount(
              currency = currency,
              amount = amount
            )
          )
        },
        onChangeConceptType = { currency: CurrencyEnum, cashFlowConceptType: CashFlowConceptTypeEnum ->
          model.changeCashRegisterConceptType(
            currency = currency,
            cashFlowConceptType = cashFlowConceptType
          )
        },
        onChangeNote = { currency: CurrencyEnum, note: String ->
          model.changeCashRegisterNote(
            currency = currency,
            note = note
          )

        },
        onChangeBankAccountRequest = { currency: CurrencyEnum, idBankAccount: String ->
          model.changeBottomSheetType(
            bottomSheetType = CashRegisterCloseDepositVS.BottomSheetType.CashRegisterBankAccount(
              currency = currency,
              idBankAccount = idBankAccount
            )
          )
        },
        onCancelClick = { currency: CurrencyEnum, amount: Double ->
          model.changeCashRegisterDepositAmount(
            currency = currency,
            amount = amount
          )
        },
        onAcceptClick = {
          model.changeStep(step = CashRegisterCloseDepositVS.Step.None)
        }
      )
      // The divider and button follow the weighted scroll area, so they stay fixed at the bottom
      // while the cards scroll.
      Divider(
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.ariColorScheme.outlineVariant,
      )
      // On compact screens the button spans the full width; otherwise it keeps its natural width
      // and stays centred by the column.
      Button(
        modifier = when {
          // Both branches pad the button, but only the compact branch stretches it to fill the
          // width.
          compact -> Modifier
            .padding(8.dp)
            .fillMaxWidth()

          else -> Modifier.padding(16.dp)
        },
        enabled = !(vs.step != CashRegisterCloseDepositVS.Step.None || vs.loading),
        onClick = {
          model.closeCashRegister()
        },
        text = stringResource(id = com.jalvovia.common.android.library.styles_compose.R.string.continue_text)
      )
    }
  }

  // The sheets are emitted after the Scaffold, so they sit above it. A None type shows nothing,
  // and each dismiss sets the type back to None to close the sheet.
  when (val bottomSheetType = vs.bottomSheetType) {
    CashRegisterCloseDepositVS.BottomSheetType.None -> Unit
    is CashRegisterCloseDepositVS.BottomSheetType.CashRegisterKeypadAmount -> {
      // maxAmount is the amount carried by the sheet type. The card click fills it with the
      // currency's currentCash, so the keypad is capped at the cash that is in the register.
      CashRegisterKeypadAmountBottomSheet(
        onDismissRequest = {
          model.changeBottomSheetType(bottomSheetType = CashRegisterCloseDepositVS.BottomSheetType.None)
        },
        currency = bottomSheetType.currency,
        onChangeAmount = { given ->
          model.changeCashRegisterDepositAmount(
            currency = bottomSheetType.currency,
            amount = given
          )
        },
        maxAmount = bottomSheetType.amount
      )
    }

    is CashRegisterCloseDepositVS.BottomSheetType.CashRegisterBankAccount -> {
      // Only accounts whose currency matches the card are offered. The current account id is
      // passed so the sheet can mark it, and it is an empty string when none is chosen.
      CashRegisterBankAccountsBottomSheet(
        compact = compact,
        onDismissRequest = {
          model.changeBottomSheetType(bottomSheetType = CashRegisterCloseDepositVS.BottomSheetType.None)
        },
        idBankAccount = bottomSheetType.idBankAccount,
        bankAccounts = vs.bankAccounts.filter { it.currency == bottomSheetType.currency },
        onChangeBankAccount = { bankAccount: BankAccountVM ->
          model.changeCashRegisterBankAccount(
            currency = bottomSheetType.currency,
            bankAccount = bankAccount
          )
        }
      )
    }
  }
}

/**
 * Scrollable body holding the heading, the current-cash summary and one deposit card per currency.
 * The weight modifier inside means it must be called from a Column, which is why it is a
 * ColumnScope extension.
 */
@Composable
private fun ColumnScope.CashRegisterCloseDepositScreen(
  compact: Boolean,
  vs: CashRegisterCloseDepositVS,
  onChangeAmountRequest: (currency: CurrencyEnum, amount: Double) -> Unit,
  onChangeConceptType: (currency: CurrencyEnum, cashFlowConceptType: CashFlowConceptTypeEnum) -> Unit,
  onChangeNote: (currency: CurrencyEnum, note: String) -> Unit,
  onChangeBankAccountRequest: (currency: CurrencyEnum, idBankAccount: String) -> Unit,
  onCancelClick: (currency: CurrencyEnum, amount: Double) -> Unit,
  onAcceptClick: () -> Unit
) {
  // weight(1f) gives this box the height left over after the divider and button. imePadding lifts
  // the content above the keyboard while the note field is being edited.
  Box(
    modifier = Modifier
      .imePadding()
      .verticalScroll(rememberScrollState())
      .fillMaxWidth()
      .weight(1f),
    contentAlignment = Alignment.TopCenter
  ) {
    // Caps content at 800dp so the cards don't stretch across wide landscape screens.
    Column(
      modifier = Modifier
        .widthIn(max = 800.dp)
        .fillMaxWidth()
        .padding(horizontal = 8.dp),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      // The heading explains the deposit step above the per-currency amounts.
      Text(
        text = stringResource(id = R.string.cash_register_close_deposit_message),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.titleLarge,
        color = MaterialTheme.ariColorScheme.onSurfaceVariant
      )
      // Wide layout puts the label and the amounts on a single centred row. The compact branch
      // below puts the label on its own line with the amounts underneath.
      if (compact.not()) {
        Box(
          modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxWidth(),
          contentAlignment = Alignment.Center
        ) {
          Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(16.dp)
          ) {
            // Label for the current-cash amounts shown next to it.
            Text(
              text = stringResource(id = R.string.cash_register_close_deposit_current_in_cash_register),
              style = MaterialTheme.typography.bodyLarge,
              color = MaterialTheme.ariColorScheme.onSurfaceVariant
            )
            // Shows currentCash rather than depositCash, so this summary shows the amount before
            // any split.
            Text(
              text = vs.cashRegisterNational.currentCash.toStringCurrencyWithSymbol(currency = vs.cashRegisterNational.currency),
              style = MaterialTheme.typography.titleSmall,
              color = MaterialTheme.ariColorScheme.primary
            )
            // The foreign amount appears only for bi-currency sales, matching whether the foreign
            // card is shown below.
            if (vs.biCurrencySales) {
              Text(
                text = vs.cashRegisterForeign.currentCash.toStringCurrencyWithSymbol(currency = vs.cashRegisterForeign.currency),
                style = MaterialTheme.typography.titleSmall,
                color = MaterialTheme.ariColorScheme.primary
              )
            }
          }
        }
      } else {
        // Compact variant of the same label, given a top gap because it is not inside a row.
        Text(
          modifier = Modifier.padding(top = 8.dp),
          text = stringResource(id = R.string.cash_register_close_deposit_current_in_cash_register),
          style = MaterialTheme.typography.bodyLarge,
          color = MaterialTheme.ariColorScheme.onSurfaceVariant
        )
        // The amounts sit below the label in their own row, keeping the same 16dp spacing as the
        // wide layout.
        Row(
          modifier = Modifier.padding(top = 4.dp),
          verticalAlignment = Alignment.CenterVertically,
          horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
          // National current cash, formatted with its currency symbol.
          Text(
            text = vs.cashRegisterNational.currentCash.toStringCurrencyWithSymbol(currency = vs.cashRegisterNational.currency),
            style = MaterialTheme.typography.titleSmall,
            color = MaterialTheme.ariColorScheme.primary
          )
          // Same bi-currency rule as the wide layout.
          if (vs.biCurrencySales) {
            Text(
              text = vs.cashRegisterForeign.currentCash.toStringCurrencyWithSymbol(currency = vs.cashRegisterForeign.currency),
              style = MaterialTheme.typography.titleSmall,
              color = MaterialTheme.ariColorScheme.primary
            )
          }
        }
      }
      // The first card has a larger top gap to set it apart from the summary: 24dp on compact
      // screens, 40dp otherwise.
      CashRegisterCloseDepositItem(
        modifier = Modifier.padding(
          top = when {
            compact -> 24.dp
            else -> 40.dp
          }
        ),
        compact = compact,
        cashRegister = vs.cashRegisterNational,
        enabled = vs.step == CashRegisterCloseDepositVS.Step.None && vs.cashRegisterNational.currentCash.round(currency = vs.cashRegisterNational.currency) isGt 0.0.round(
          currency = vs.cashRegisterNational.currency
        ),
        expanded = vs.step == CashRegisterCloseDepositVS.Step.National,
        onChangeAmountRequest = onChangeAmountRequest,
        onChangeConceptType = onChangeConceptType,
        onChangeNote = onChangeNote,
        onChangeBankAccountRequest = onChangeBankAccountRequest,
        onCancelClick = onCancelClick,
        onAcceptClick = onAcceptClick
      )
      // The foreign card exists only for bi-currency sales; otherwise only national values reach
      // the view model from this screen.
      if (vs.biCurrencySales) {
        // Gets the same callbacks as the national card; the currency each callback passes is what
        // tells them apart.
        CashRegisterCloseDepositItem(
          modifier = Modifier.padding(top = 16.dp),
          compact = compact,
          cashRegister = vs.cashRegisterForeign,
          enabled = vs.step == CashRegisterCloseDepositVS.Step.None && vs.cashRegisterForeign.currentCash.round(currency = vs.cashRegisterForeign.currency) isGt 0.0.round(
            currency = vs.cashRegisterForeign.currency
          ),
          expanded = vs.step == CashRegisterCloseDepositVS.Step.Foreign,
          onChangeAmountRequest = onChangeAmountRequest,
          onChangeConceptType = onChangeConceptType,
          onChangeNote = onChangeNote,
          onChangeBankAccountRequest = onChangeBankAccountRequest,
          onCancelClick = onCancelClick,
          onAcceptClick = onAcceptClick
        )
      }
    }
  }
}

/**
 * One currency's deposit card. The collapsed header shows the cash amount and, if set, the amount
 * going elsewhere. An enabled, collapsed card opens the keypad when tapped, and an expanded card
 * reveals the deposit flow. All callbacks are passed with the card's own currency.
 */
@Composable
internal fun CashRegisterCloseDepositItem(
  modifier: Modifier,
  compact: Boolean,
  cashRegister: CashRegisterDepositVM,
  enabled: Boolean,
  expanded: Boolean,
  onChangeAmountRequest: (CurrencyEnum, Double) -> Unit,
  onChangeConceptType: (CurrencyEnum, CashFlowConceptTypeEnum) -> Unit,
  onChangeNote: (CurrencyEnum, String) -> Unit,
  onChangeBankAccountRequest: (CurrencyEnum, String) -> Unit,
  onCancelClick: (currency: CurrencyEnum, amount: Double) -> Unit,
  onAcceptClick: () -> Unit
) {
  // The card carries the caller's modifier, which supplies the top gap that differs between the
  // first and second card.
  OutlinedCard(modifier = modifier) {
    // clickable is applied before padding, so the whole card surface, padding included, responds
    // to taps.
    Column(
      modifier = Modifier
        .then(
          if (enabled && expanded.not()) {
            // Sends currentCash as the amount, which the screen uses as the keypad's maximum.
            Modifier.clickable { onChangeAmountRequest(cashRegister.currency, cashRegister.currentCash) }
          } else {
            // A disabled or expanded card gets no click handler, so its taps do nothing.
            Modifier
          }
        )
        .padding(horizontal = 16.dp)
        .padding(top = 16.dp, bottom = if (expanded) 0.dp else 16.dp)
        .fillMaxWidth(),
      horizontalAlignment = Alignment.Start
    ) {
      // Header row: the label takes the free width, followed by the deposit amount and an edit
      // icon.
      Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
      ) {
        // maxLines = 1 with weight keeps a long label from pushing the amount off the row.
        Text(
          modifier = Modifier.weight(weight = 1f),
          text = stringResource(
            id = R.string.cash_register_close_deposit_amount_in_currency,
            pluralStringResource(id = cashRegister.currency.pluralName, count = 0).lowercase()
          ),
          maxLines = 1,
          style = MaterialTheme.typography.labelLarge,
          color = when {
            // Each text and the icon switch to the disabled colour together, so a locked card
            // reads as inactive.
            enabled -> MaterialTheme.ariColorScheme.onSurfaceVariant
            else -> MaterialTheme.ariColorScheme.disabled
          }
        )
        // The header shows depositCash, the part of the money kept as cash, not the total
        // currentCash.
        Text(
          text = cashRegister.depositCash.toStringCurrencyWithSymbol(currency = cashRegister.currency),
          style = MaterialTheme.typography.titleMedium,
          color = when {
            enabled -> MaterialTheme.ariColorScheme.primary
            else -> MaterialTheme.ariColorScheme.disabled
          }
        )
        // The pen icon is only a visual hint; the click handler sits on the surrounding column.
        Icon(
          imageVector = AriIcons.Icons.Outlined.MessagesConversation.Pen,
          tint = when {
            enabled -> MaterialTheme.ariColorScheme.primary
            else -> MaterialTheme.ariColorScheme.disabled
          }
        )
      }
      // The second row appears only when depositOther rounds above zero for the currency, so tiny
      // remainders from floating-point arithmetic don't show.
      if (cashRegister.depositOther.round(currency = cashRegister.currency) isGt 0.0.round(currency = cashRegister.currency)) {
        Row(
          modifier = Modifier
            .padding(top = 4.dp)
            .fillMaxWidth(),
          verticalAlignment = Alignment.CenterVertically,
          horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
          // The label depends on the concept type: DepositBankAccount gets the bank wording and
          // any other type, including safe box, gets the safe-box wording.
          Text(
            modifier = Modifier.weight(weight = 1f),
            text = when (cashRegister.cashFlowConceptType) {
              CashFlowConceptTypeEnum.DepositBankAccount -> {
                stringResource(id = R.string.cash_register_close_deposit_amount_in_bank_deposit)
              }

              else -> stringResource(id = R.string.cash_register_close_deposit_amount_in_safe_box)
            },
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium,
            color = when {
              // Uses onSurface rather than onSurfaceVariant when enabled, so this row is styled
              // apart from the header label.
              enabled -> MaterialTheme.ariColorScheme.onSurface
              else -> MaterialTheme.ariColorScheme.disabled
            }
          )
          // Shows the depositOther amount that the label describes.
          Text(
            text = cashRegister.depositOther.toStringCurrencyWithSymbol(currency = cashRegister.currency),
            style = MaterialTheme.typography.labelLarge,
            color = when {
              enabled -> MaterialTheme.ariColorScheme.onSurface
              else -> MaterialTheme.ariColorScheme.disabled
            }
          )
          // A fixed 24dp spacer at the end of the row, in place of the icon that ends the header
          // row.
          Spacer(modifier = Modifier.width(24.dp))
        }
      }
      // The flow animates in and out as the card's step opens and closes.
      AnimatedVisibility(visible = expanded) {
        // Each callback is narrowed to drop the currency, which this card adds back before passing
        // it upward.
        CashRegisterCloseDepositFlow(
          compact = compact,
          cashRegister = cashRegister,
          onChangeConceptType = { cashFlowConceptType ->
            onChangeConceptType(cashRegister.currency, cashFlowConceptType)
          },
          onChangeNote = { note ->
            onChangeNote(cashRegister.currency, note)
          },
          onChangeBankAccountRequest = {
            onChangeBankAccountRequest(cashRegister.currency, cashRegister.bankAccount?.id.orEmpty())
          },
          onCancelClick = {
            onCancelClick(cashRegister.currency, cashRegister.currentCash)
          },
          onAcceptClick = onAcceptClick
        )
      }
    }
  }
}

/**
 * Expanded part of a deposit card. It shows the amount left over, lets the user choose safe box or
 * bank deposit, pick a bank account for a bank deposit, and add a note. It ends with cancel and
 * accept buttons, and accept is disabled for a bank deposit until an account is chosen.
 */
@Composable
internal fun CashRegisterCloseDepositFlow(
  compact: Boolean,
  cashRegister: CashRegisterDepositVM,
  onChangeConceptType: (CashFlowConceptTypeEnum) -> Unit,
  onChangeNote: (String) -> Unit,
  onChangeBankAccountRequest: () -> Unit,
  onCancelClick: () -> Unit,
  onAcceptClick: () -> Unit
) {
  // The 16dp vertical padding here is why the card drops its own bottom padding when expanded.
  Column(
    modifier = Modifier
      .padding(vertical = 16.dp)
      .fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // Title for the remaining-cash figure shown beneath it.
    Text(
      modifier = Modifier.fillMaxWidth(),
      text = stringResource(id = R.string.cash_register_close_deposit_remaining_cash_title),
      textAlign = TextAlign.Center,
      style = MaterialTheme.typography.labelLarge,
      color = MaterialTheme.ariColorScheme.onSurfaceVariant
    )
    // The remaining figure is depositOther, the same value the collapsed card shows next to the
    // safe-box or bank label.
    Text(
      modifier = Modifier
        .padding(top = 2.dp)
        .fillMaxWidth(),
      text = cashRegister.depositOther.toStringCurrencyWithSymbol(currency = cashRegister.currency),
      textAlign = TextAlign.Center,
      style = MaterialTheme.typography.titleMedium,
      color = MaterialTheme.ariColorScheme.primary
    )
    // Explanatory text above the two destination choices.
    Text(
      modifier = Modifier
        .padding(top = 8.dp)
        .fillMaxWidth(),
      text = stringResource(id = R.string.cash_register_close_deposit_remaining_cash_message),
      textAlign = TextAlign.Center,
      style = MaterialTheme.typography.bodyLarge,
      color = MaterialTheme.ariColorScheme.onSurfaceVariant
    )
    // Both choice cards share a row capped at 420dp and split it evenly through weight(1f).
    // Spacing is 8dp on compact screens and 24dp otherwise.
    Row(
      modifier = Modifier
        .align(alignment = Alignment.CenterHorizontally)
        .padding(
          top = when {
            compact -> 24.dp
            else -> 16.dp
          }
        )
        .widthIn(max = 420.dp)
        .fillMaxWidth(),
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.spacedBy(
        when {
          compact -> 8.dp
          else -> 24.dp
        })
    ) {
      // Choosing the safe box only reports the new type; the highlight changes after the view
      // model updates cashFlowConceptType and the screen recomposes.
      OutlinedCard(
        modifier = Modifier.weight(weight = 1f),
        onClick = { onChangeConceptType(CashFlowConceptTypeEnum.DepositSafe) },
        border = BorderStroke(
          width = 1.dp,
          color = when {
            // The selected option gets a primary-coloured border and the other an outline border.
            // Only an exact type match highlights, so any other type leaves both unselected.
            cashRegister.cashFlowConceptType == CashFlowConceptTypeEnum.DepositSafe -> MaterialTheme.ariColorScheme.primary
            else -> MaterialTheme.ariColorScheme.outline
          }
        )
      ) {
        Row(
          modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
          verticalAlignment = Alignment.CenterVertically,
          horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
          // The icon is 48dp on compact screens and 64dp otherwise.
          Icon(
            imageVector = AriIcons.Symbols.SecurityBox,
            tint = MaterialTheme.ariColorScheme.primary,
            size = if (compact) 48.dp else 64.dp
          )
          // Caption for the safe-box choice.
          Text(
            text = stringResource(id = R.string.cash_register_close_deposit_remaining_cash_safe_box),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.ariColorScheme.onSurface
          )
        }
      }
      // Bank-deposit choice, built the same way as the safe-box card.
      OutlinedCard(
        modifier = Modifier.weight(weight = 1f),
        onClick = { onChangeConceptType(CashFlowConceptTypeEnum.DepositBankAccount) },
        border = BorderStroke(
          width = 1.dp,
          color = when {
            // Highlighted only when the type is DepositBankAccount.
            cashRegister.cashFlowConceptType == CashFlowConceptTypeEnum.DepositBankAccount -> MaterialTheme.ariColorScheme.primary
            else -> MaterialTheme.ariColorScheme.outline
          }
        )
      ) {
        Row(
          modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
          verticalAlignment = Alignment.CenterVertically,
          horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
          // Bank icon, sized like the safe-box icon.
          Icon(
            imageVector = AriIcons.Symbols.Bank,
            tint = MaterialTheme.ariColorScheme.primary,
            size = if (compact) 48.dp else 64.dp
          )
          // Caption for the bank-deposit choice.
          Text(
            text = stringResource(id = R.string.cash_register_close_deposit_remaining_cash_bank_deposit),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.ariColorScheme.onSurface
          )
        }
      }
    }
    // The bank-account selector exists only for a bank deposit; any other type shows nothing here.
    when (cashRegister.cashFlowConceptType) {
      CashFlowConceptTypeEnum.DepositBankAccount -> {
        // Tapping the card asks the screen to open the bank-account sheet for this currency.
        OutlinedCard(
          modifier = Modifier
            .align(alignment = Alignment.CenterHorizontally)
            .padding(
              top = when {
                compact -> 24.dp
                else -> 16.dp
              }
            )
            .widthIn(max = 420.dp)
            .fillMaxWidth(),

          onClick = onChangeBankAccountRequest
        ) {
          // Contents depend on whether an account has been chosen yet.
          Row(
            modifier = Modifier
              .padding(16.dp)
              .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
          ) {
            // With no account set, a prompt asks the user to pick one.
            if (cashRegister.bankAccount.isNull()) {
              Text(
                modifier = Modifier.weight(1f),
                text = stringResource(id = R.string.cash_register_close_deposit_remaining_cash_bank_deposit_select),
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.ariColorScheme.onSurfaceVariant
              )
            } else {
              // Shows the bank abbreviation and the account type's short name, joined by a dash
              // through positional format arguments.
              Text(
                modifier = Modifier.weight(weight = 1f),
                text = "%1\$s - %2\$s".format(
                  cashRegister.bankAccount.bank.abbreviation,
                  stringResource(id = cashRegister.bankAccount.bankAccountType.shortName)
                ),
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.ariColorScheme.onSurfaceVariant
              )
              // The account number is placed into a string resource template.
              Text(
                text = stringResource(
                  id = R.string.cash_register_close_deposit_remaining_cash_bank_account,
                  cashRegister.bankAccount.number
                ),
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.ariColorScheme.onSurface
              )
              // The arrow hints that tapping opens a list of accounts.
              Icon(
                imageVector = AriIcons.Icons.Outlined.Arrows.AltArrowDown,
                tint = MaterialTheme.ariColorScheme.primary
              )
            }
          }
        }
      }

      else -> Unit
    }

    // Every keystroke goes straight to the view model, and the field shows whatever note comes
    // back in state.
    OutlinedTextField(
      modifier = Modifier
        .align(alignment = Alignment.CenterHorizontally)
        .padding(
          top = when {
            compact -> 16.dp
            else -> 24.dp
          }
        )
        .widthIn(max = 420.dp)
        .fillMaxWidth(),
      value = cashRegister.note,
      label = stringResource(id = R.string.cash_register_close_deposit_remaining_note),
      singleLine = true,
      onValueChange = onChangeNote
    )
    // The action row is centred under the form.
    Row(
      modifier = Modifier
        .align(alignment = Alignment.CenterHorizontally)
        .padding(
          top = when {
            compact -> 16.dp
            else -> 24.dp
          }
        ),
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
      // Cancel sends this currency's full current cash back up through the item, as described at
      // the card.
      OutlinedButton(
        onClick = onCancelClick,
        text = stringResource(id = com.jalvovia.common.android.library.styles_compose.R.string.cancel)
      )
      // Accept is blocked only for a bank deposit with no account. Accepting sets the step to
      // None, which collapses the card and unlocks the Continue button.
      Button(
        enabled = cashRegister.cashFlowConceptType != CashFlowConceptTypeEnum.DepositBankAccount || !cashRegister.bankAccount.isNull(),
        onClick = onAcceptClick,
        text = stringResource(id = com.jalvovia.common.android.library.styles_compose.R.string.accept)
      )

    }
  }
}

/**
 * Compact preview. It builds the full screen with the default view model and zero counted amounts.
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun CashRegisterCloseDepositItem_Compact_Preview() {
  // PreviewCompactScreen wraps the screen for the compact portrait preview.
  PreviewCompactScreen {
    // Zero counts go to setCountingCash; the summary callback ignores all eight values.
    CashRegisterCloseDepositScreen(
      countingCashNational = 0.0,
      countingCashForeign = 0.0,
      dialog = false,
      compact = true,
      onSummaryRequest = { _, _, _, _, _, _, _, _ -> }
    )
  }
}

/**
 * Expanded landscape preview with the same inputs, apart from compact being false.
 */
@PreviewNoUiExpandedLightLandscape
@Composable
private fun CashRegisterCloseDepositItem_Expanded_Preview() {
  // PreviewExpandedScreen wraps the screen for the expanded preview.
  PreviewExpandedScreen {
    // With compact false, the wide summary row and wider spacing are used.
    CashRegisterCloseDepositScreen(
      countingCashNational = 0.0,
      countingCashForeign = 0.0,
      dialog = false,
      compact = false,
      onSummaryRequest = { _, _, _, _, _, _, _, _ -> }
    )
  }
}
