/*
 * Lets the user edit a copy of an EbillingSerialSequenceVM, which holds a serial and a sequence
 * number for each of seven document kinds, inside a side sheet. The edited copy goes back to the
 * caller only when the footer's update button is pressed. The screen keeps two pieces of local
 * state: the working copy, replaced through copy(...) on every edit, and bottomSheetType, which
 * chooses which sequence bottom sheet, if any, is shown. Serials are typed in SerialAndSequence
 * rows, and sequences are changed through a bottom sheet opened from each row's card.
 * validateFields gates the update button and is re-run whenever the working copy changes.
 */
package com.jalvovia.sale.pos.feature.home.presentation.sheet.side.ebilling_setup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.extensions_base.equal
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.padStart
import com.jalvovia.common.android.library.extensions_compose.imePadding
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.SideSheet
import com.jalvovia.common.android.library.ui_compose.ui.card.EditCard
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextField
import com.jalvovia.sale.pos.feature.home.presentation.model.EbillingSerialSequenceVM
import com.jalvovia.sale.pos.feature.home.presentation.sheet.bottom.ebilling_setup.HomeEbillingSetupSunatSequenceBottomSheet

import timber.log.Timber

/**
 * ebillingSerialSequence seeds the working copy, and onDismissRequest is passed straight to
 * SideSheet. onChangeEbillingSerialSequence receives the edited value only from the footer's
 * accept action. While the user edits, every change stays in local state and nothing is reported
 * to the caller.
 */
@Composable
fun HomeEbillingSetupSunatEditSideSheet(
    onDismissRequest: () -> Unit,
    onChangeEbillingSerialSequence: (EbillingSerialSequenceVM) -> Unit,
    ebillingSerialSequence: EbillingSerialSequenceVM,
) {
    // Only the initial ebillingSerialSequence is used, because remember without a key keeps the
    // working copy across recompositions. A new argument from the caller therefore does not reset
    // edits already made here.
    var serialSequence by remember { mutableStateOf(ebillingSerialSequence) }
    val focusManager = LocalFocusManager.current
    val scrollState = rememberScrollState()
    // This is keyed on serialSequence, so each copy(...) assignment rebuilds the derived state and
    // re-runs validateFields. For example, a serial cut back to its single prefix character has
    // length 1, which fails the length check, so the button stays disabled until three characters
    // are typed back.
    val actionEnabled by remember(serialSequence) {
        derivedStateOf { serialSequence.validateFields() }
    }
    // Tracks which sequence is being edited in the bottom sheet, and None means no bottom sheet is
    // shown. Each row's onChangeSequenceRequest sets it, and the bottom sheet's onDismissRequest
    // resets it to None.
    var bottomSheetType: HomeEbillingSetupSunatEditBottomSheetType by remember {
        mutableStateOf(HomeEbillingSetupSunatEditBottomSheetType.None)
    }

    // The footer reads actionEnabled and the working copy when it is clicked, so the value sent is
    // the latest edit, including sequences chosen in the bottom sheet.
    SideSheet(
        onDismissRequest = onDismissRequest,
        footer = { dismissOnAction ->
            Footer(
                acceptText = stringResource(id = R.string.update),
                acceptEnabled = actionEnabled,
                onAccept = { dismissOnAction { onChangeEbillingSerialSequence(serialSequence) } },
            )
        },
        title = "Números de serie y secuencia",
        bottomSheet = {
            when (bottomSheetType) {
                // Every branch below has the same shape: the bottom sheet writes its chosen value
                // into exactly one sequence field of the working copy and resets bottomSheetType
                // to None when dismissed. The branch must match the enum value set by the row, or
                // a new sequence would land in the wrong field.
                HomeEbillingSetupSunatEditBottomSheetType.Invoice -> {
                    HomeEbillingSetupSunatSequenceBottomSheet(
                        onDismissRequest = { bottomSheetType = HomeEbillingSetupSunatEditBottomSheetType.None },
                        onChangeSequence = { serialSequence = serialSequence.copy(invoiceSequence = it) }
                    )
                }

                HomeEbillingSetupSunatEditBottomSheetType.InvoiceCreditNote -> {
                    HomeEbillingSetupSunatSequenceBottomSheet(
                        onDismissRequest = { bottomSheetType = HomeEbillingSetupSunatEditBottomSheetType.None },
                        onChangeSequence = { serialSequence = serialSequence.copy(invoiceCreditNoteSequence = it) }
                    )
                }

                HomeEbillingSetupSunatEditBottomSheetType.InvoiceDebitNote -> {
                    HomeEbillingSetupSunatSequenceBottomSheet(
                        onDismissRequest = { bottomSheetType = HomeEbillingSetupSunatEditBottomSheetType.None },
                        onChangeSequence = { serialSequence = serialSequence.copy(invoiceDebitNoteSequence = it) }
                    )
                }

                HomeEbillingSetupSunatEditBottomSheetType.Ticket -> {
                    HomeEbillingSetupSunatSequenceBottomSheet(
                        onDismissRequest = { bottomSheetType = HomeEbillingSetupSunatEditBottomSheetType.None },
                        onChangeSequence = { serialSequence = serialSequence.copy(ticketSequence = it) }
                    )
                }

                HomeEbillingSetupSunatEditBottomSheetType.TicketCreditNote -> {
                    HomeEbillingSetupSunatSequenceBottomSheet(
                        onDismissRequest = { bottomSheetType = HomeEbillingSetupSunatEditBottomSheetType.None },
                        onChangeSequence = { serialSequence = serialSequence.copy(ticketCreditNoteSequence = it) }
                    )
                }

                HomeEbillingSetupSunatEditBottomSheetType.TicketDebitNote -> {
                    HomeEbillingSetupSunatSequenceBottomSheet(
                        onDismissRequest = { bottomSheetType = HomeEbillingSetupSunatEditBottomSheetType.None },
                        onChangeSequence = { serialSequence = serialSequence.copy(ticketDebitNoteSequence = it) }
                    )
                }

                HomeEbillingSetupSunatEditBottomSheetType.ReferralGuide -> {
                    HomeEbillingSetupSunatSequenceBottomSheet(
                        onDismissRequest = { bottomSheetType = HomeEbillingSetupSunatEditBottomSheetType.None },
                        onChangeSequence = { serialSequence = serialSequence.copy(referralGuideSequence = it) }
                    )
                }

                // No bottom sheet is drawn while no sequence is being edited.
                HomeEbillingSetupSunatEditBottomSheetType.None -> {

                }
            }
        }
    ) { _, innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .imePadding(bottomPadding = innerPadding)
                .verticalScroll(scrollState)
                .padding(
                    horizontal = MaterialTheme.ariPaddingScheme.four,
                    vertical = MaterialTheme.ariPaddingScheme.three,
                ),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.seven)
        ) {
            // Four groups follow: invoices and tickets, credit notes, debit notes and referral
            // guides. The credit and debit note groups reuse the invoice and ticket row titles, so
            // only the group header tells those rows apart.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three)
            ) {
                Text(
                    text = "Facturas y boletas electrónicas",
                    style = MaterialTheme.typography.titleSmall,
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant
                )

                // Each row pairs one serial field with one sequence field of the working copy.
                // Serial edits are written back directly. The sequence request clears focus first,
                // so the serial text field is no longer focused when the bottom sheet opens.
                SerialAndSequence(
                    title = "Serie/Secuencia - Facturas electrónica",
                    serial = serialSequence.invoiceSerial,
                    sequence = serialSequence.invoiceSequence,
                    onChangeSerial = {
                        serialSequence = serialSequence.copy(invoiceSerial = it)
                    },
                    onChangeSequenceRequest = {
                        focusManager.clearFocus()
                        bottomSheetType = HomeEbillingSetupSunatEditBottomSheetType.Invoice
                    },
                )

                SerialAndSequence(
                    title = "Serie/Secuencia - Boleta de venta electrónica",
                    serial = serialSequence.ticketSerial,
                    sequence = serialSequence.ticketSequence,
                    onChangeSerial = {
                        serialSequence = serialSequence.copy(ticketSerial = it)
                    },
                    onChangeSequenceRequest = {
                        focusManager.clearFocus()
                        bottomSheetType = HomeEbillingSetupSunatEditBottomSheetType.Ticket
                    },
                )
            }

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three)
            ) {
                Text(
                    text = "Notas de crédito electrónicas",
                    style = MaterialTheme.typography.titleSmall,
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant
                )

                SerialAndSequence(
                    title = "Serie/Secuencia - Facturas electrónica",
                    serial = serialSequence.invoiceCreditNoteSerial,
                    sequence = serialSequence.invoiceCreditNoteSequence,
                    onChangeSerial = {
                        serialSequence = serialSequence.copy(invoiceCreditNoteSerial = it)
                    },
                    onChangeSequenceRequest = {
                        focusManager.clearFocus()
                        bottomSheetType = HomeEbillingSetupSunatEditBottomSheetType.InvoiceCreditNote
                    },
                )

                SerialAndSequence(
                    title = "Serie/Secuencia - Boleta de venta electrónica",
                    serial = serialSequence.ticketCreditNoteSerial,
                    sequence = serialSequence.ticketCreditNoteSequence,
                    onChangeSerial = {
                        serialSequence = serialSequence.copy(ticketCreditNoteSerial = it)
                    },
                    onChangeSequenceRequest = {
                        focusManager.clearFocus()
                        bottomSheetType = HomeEbillingSetupSunatEditBottomSheetType.TicketCreditNote
                    },
                )
            }

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three)
            ) {
                Text(
                    text = "Notas de débito electrónicas",
                    style = MaterialTheme.typography.titleSmall,
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant
                )

                SerialAndSequence(
                    title = "Serie/Secuencia - Facturas electrónica",
                    serial = serialSequence.invoiceDebitNoteSerial,
                    sequence = serialSequence.invoiceDebitNoteSequence,
                    onChangeSerial = {
                        serialSequence = serialSequence.copy(invoiceDebitNoteSerial = it)
                    },
                    onChangeSequenceRequest = {
                        focusManager.clearFocus()
                        bottomSheetType = HomeEbillingSetupSunatEditBottomSheetType.InvoiceDebitNote
                    },
                )

                SerialAndSequence(
                    title = "Serie/Secuencia - Boleta de venta electrónica",
                    serial = serialSequence.ticketDebitNoteSerial,
                    sequence = serialSequence.ticketDebitNoteSequence,
                    onChangeSerial = {
                        serialSequence = serialSequence.copy(ticketDebitNoteSerial = it)
                    },
                    onChangeSequenceRequest = {
                        focusManager.clearFocus()
                        bottomSheetType = HomeEbillingSetupSunatEditBottomSheetType.TicketDebitNote
                    },
                )
            }

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three)
            ) {
                Text(
                    text = "Guías de remisión",
                    style = MaterialTheme.typography.titleSmall,
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant
                )

                SerialAndSequence(
                    title = "Serie/Secuencia - Guía de remisión",
                    serial = serialSequence.referralGuideSerial,
                    sequence = serialSequence.referralGuideSequence,
                    onChangeSerial = {
                        serialSequence = serialSequence.copy(referralGuideSerial = it)
                    },
                    onChangeSequenceRequest = {
                        focusManager.clearFocus()
                        bottomSheetType = HomeEbillingSetupSunatEditBottomSheetType.ReferralGuide
                    },
                )
            }
        }
    }
}

/**
 * Draws one row of the form: a label, a text field for the editable part of the serial, and a card
 * showing the sequence. It holds no state of its own: the caller owns both values, gets serial
 * changes through onChangeSerial and gets sequence requests through onChangeSequenceRequest.
 * serial must contain at least one character, because the field shows serial.substring(startIndex
 * = 1) and the first character is kept as the prefix.
 */
@Composable
private fun SerialAndSequence(
    title: String,
    serial: String,
    sequence: Int,
    onChangeSerial: (String) -> Unit,
    onChangeSequenceRequest: () -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(
                start = MaterialTheme.ariPaddingScheme.four,
                top = MaterialTheme.ariPaddingScheme.two,
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five)
    ) {
        Text(
            text = title,
            style = MaterialTheme.typography.labelLarge,
            color = MaterialTheme.ariColorScheme.onSurface,
        )

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.Bottom
        ) {
            // Logs the serial under the home tag on every composition of this row.
            Timber.tag("home").d("serial: $serial")
            // Example with serial "F001": the field shows "001" and the leading icon shows "F".
            // Typing "0012" gives four characters, so no callback fires and the field keeps
            // showing "001". Replacing the text with "ab" sends "Fab".
            OutlinedTextField(
                modifier = Modifier
                    .width(120.dp),
                value = serial.substring(startIndex = 1),
                // The first character of the serial is a fixed prefix; only up to three
                // alphanumeric characters after it can be edited.
                onValueChange = {
                    Timber.tag("home").d("value: $it")
                    if (it.trim().isBlank()) {
                        // Blank input, including input made only of spaces, leaves just the
                        // prefix, so "F001" becomes "F".
                        onChangeSerial(serial.take(n = 1))
                    } else if (it.trim().length <= 3
                        && it.trim().matches(regex = Regex(pattern = "^[a-zA-Z0-9]*\$"))
                    ) {
                        // Input is trimmed before it is checked and stored, so " 01 " is stored as
                        // "F01". Spaces inside the text, as in "0 1", fail the regex and the edit
                        // is dropped.
                        onChangeSerial("${serial.take(n = 1)}${it.trim()}")
                    }
                },
                label = "Nº de serie",
                leadingIcon = { Text(serial.take(n = 1)) }
            )

            // The sequence is never typed here. The card shows sequence.padStart(8), and a click
            // only asks the parent to open the sequence bottom sheet.
            EditCard(
                label = sequence.padStart(8),
                onClick = onChangeSequenceRequest
            )
        }
    }
}

/**
 * Gates the update button. All seven serials must pass the length equal 4 check, which with the
 * editor above means the prefix plus exactly three characters. All seven sequences must also pass
 * isGtZero. A single failing field disables the button. Each check reads a separate field, so
 * their order only affects short-circuiting, not the result.
 */
private fun EbillingSerialSequenceVM.validateFields(): Boolean = invoiceSerial.length equal 4
    && invoiceSequence.isGtZero()
    && invoiceCreditNoteSerial.length equal 4
    && invoiceCreditNoteSequence.isGtZero()
    && invoiceDebitNoteSerial.length equal 4
    && invoiceDebitNoteSequence.isGtZero()
    && ticketSerial.length equal 4
    && ticketSequence.isGtZero()
    && ticketCreditNoteSerial.length equal 4
    && ticketCreditNoteSequence.isGtZero()
    && ticketDebitNoteSerial.length equal 4
    && ticketDebitNoteSequence.isGtZero()
    && referralGuideSerial.length equal 4
    && referralGuideSequence.isGtZero()
