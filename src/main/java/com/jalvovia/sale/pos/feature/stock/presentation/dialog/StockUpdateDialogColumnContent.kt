/*
 * Builds the body of a stock adjustment dialog for one StockVM: product photo and name, a quantity
 * field, current and projected stock, a concept dropdown chosen by the movement type, serial and
 * sequence fields for purchase concepts, a note, and cancel and confirm buttons. All form values
 * and error flags live in remembered Compose state inside invoke, so they persist across
 * recompositions of this call. Validation is split: focus handlers raise or clear per-field error
 * flags, and the confirm button adds checks for zero quantity, reducing more than the current
 * stock and a missing concept. Only when no flag is raised does it pass the collected values to
 * updateStock and then call onDismissClick.
 */
package com.jalvovia.sale.pos.feature.stock.presentation.dialog

import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.jalvovia.common.android.library.extensions_base.eight
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.four
import com.jalvovia.common.android.library.extensions_base.isLt
import com.jalvovia.common.android.library.extensions_base.isLte
import com.jalvovia.common.android.library.extensions_base.isLteZero
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.isZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurementWithSymbol
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.symbols.BagProducts
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.getWindowSize
import com.jalvovia.common.android.library.styles_compose.theme.getAriColorScheme
import com.jalvovia.common.android.library.styles_compose.ui.button.Button
import com.jalvovia.common.android.library.styles_compose.ui.button.OutlinedButton
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextField
import com.jalvovia.core.android.library.core_compose.features.core.presentation.textfield.outlinedtextfield.OutlinedTextFieldUnitMeasurement
import com.jalvovia.sale.pos.core.enums.StockMovementIncrementConceptTypeEnum
import com.jalvovia.sale.pos.core.enums.StockMovementReduceConceptTypeEnum
import com.jalvovia.sale.pos.core.enums.StockMovementTypeEnum
import com.jalvovia.sale.pos.feature.stock.R
import com.jalvovia.sale.pos.feature.stock.presentation.model.StockVM
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import java.util.Locale

/**
 * Holds the fixed inputs of one dialog: the stock row being edited, whether units are added (In)
 * or removed (Out), the dismiss action, and updateStock, which receives the movement in the
 * parameter order shown, with nulls for values that do not apply.
 */
internal class StockUpdateDialogColumnContent(
    private val stock: StockVM,
    private val stockMovementType: StockMovementTypeEnum,
    private val onDismissClick: () -> Unit,
    private val updateStock: (
        stock: StockVM,
        type: StockMovementTypeEnum,
        quantity: Double,
        incrementConceptType: StockMovementIncrementConceptTypeEnum?,
        reduceConceptType: StockMovementReduceConceptTypeEnum?,
        note: String?,
        typeInvoice: TypeInvoiceEnum?,
        serial: String?,
        sequence: String?
    ) -> Unit
) {
    /**
     * Called as a function with a ColumnScope. It keeps the whole form state itself, so each call
     * site owns an independent form.
     */
    @Composable
    operator fun invoke(columnScope: ColumnScope) = with(columnScope) {
        // Raw text typed into the quantity field, kept only so the field can show exactly what the
        // user typed.
        var stockNew by remember { mutableStateOf(value = String.empty) }
        // Numeric quantity reported by the unit-measurement field through onQuantityChange.
        // Validation, the preview and updateStock use this value, not the text.
        var stockNewValue by remember { mutableStateOf(value = Double.zero) }
        var isStockNewError by remember { mutableStateOf(value = false) }
        var note by remember { mutableStateOf(value = String.empty) }
        // Only one of the two concept values is ever set, matching the movement type. The other
        // stays null and is passed to updateStock as null.
        var increaseConceptType by remember { mutableStateOf<StockMovementIncrementConceptTypeEnum?>(value = null) }
        var reduceConceptType by remember { mutableStateOf<StockMovementReduceConceptTypeEnum?>(value = null) }
        // Concept error flags are raised only by the confirm button and cleared only when a
        // concept is picked.
        var isIncreaseConceptTypeError by remember { mutableStateOf(value = false) }
        var isReduceConceptTypeError by remember { mutableStateOf(value = false) }

        // Serial and sequence are shown and edited only for In movements with a purchase concept.
        // They are reset whenever the concept moves away from a purchase.
        var serial by remember { mutableStateOf(value = String.empty) }
        var sequence by remember { mutableStateOf(value = String.empty) }
        var isSerialError by remember { mutableStateOf(value = false) }
        var isSequenceError by remember { mutableStateOf(value = false) }

        // A compact window switches several sizes below: full-width versus 320.dp fields, a 40.dp
        // versus 72.dp image, 8.dp versus 16.dp title padding and a 240.dp versus 256.dp quantity
        // field.
        val isCompactScreen = MaterialTheme.getWindowSize() == WindowSizeEnum.Compact

        // Padding is applied outside the scroll modifier, so the 24.dp margin stays fixed while
        // the content scrolls within it.
        Column(
            modifier = Modifier
                .padding(all = 24.dp)
                .verticalScroll(state = rememberScrollState())
                .wrapContentHeight(),
        ) {
            // Shared width rule for the concept dropdown, the serial and sequence row and the note
            // field, so they line up in both layouts.
            val fieldModifier = if (isCompactScreen) {
                Modifier.fillMaxWidth()
            } else {
                Modifier.width(width = 320.dp)
            }

            val context = LocalContext.current
            // Coil loads stock.photo. The BagProducts icon below is shown while loading, when
            // loading fails and when the photo data is null.
            val request = ImageRequest.Builder(context = context)
                .data(data = stock.photo)
                .build()

            AsyncImage(
                model = request,
                contentDescription = null,
                modifier = Modifier
                    .size(size = if (isCompactScreen) 40.dp else 72.dp)
                    .border(
                        border = BorderStroke(
                            width = 1.dp,
                            color = MaterialTheme.ariColorScheme.outline
                        ),
                        shape = MaterialTheme.shapes.small
                    )
                    .align(alignment = Alignment.CenterHorizontally),
                placeholder = rememberVectorPainter(image = AriIcons.Symbols.BagProducts),
                error = rememberVectorPainter(image = AriIcons.Symbols.BagProducts),
                fallback = rememberVectorPainter(image = AriIcons.Symbols.BagProducts),
                contentScale = ContentScale.Crop
            )

            // Limited to one line so a long product name cannot push the form down.
            Text(
                text = stock.name,
                modifier = Modifier
                    .padding(top = if (isCompactScreen) 8.dp else 16.dp)
                    .fillMaxWidth(),
                color = MaterialTheme.ariColorScheme.onBackground,
                textAlign = TextAlign.Center,
                maxLines = Int.one,
                style = MaterialTheme.typography.titleLarge
            )

            // The label and error text change with the movement type, and every amount is
            // formatted with the stock's unit symbol.
            OutlinedTextFieldUnitMeasurement(
                value = stockNew,
                onValueChange = { value -> stockNew = value },
                onQuantityChange = { value -> stockNewValue = value },
                unitMeasurementType = stock.unitMeasurementType,
                modifier = Modifier
                    .padding(top = 16.dp)
                    .width(width = if (isCompactScreen) 240.dp else 256.dp)
                    .align(alignment = Alignment.CenterHorizontally),
                label = stringResource(
                    if (stockMovementType == StockMovementTypeEnum.In) {
                        // Both label strings receive the unit symbol as their format argument.
                        R.string.stock_update_increase_label
                    } else {
                        R.string.stock_update_reduce_label
                    },
                    stock.unitMeasurementType.symbol
                ),
                placeholder = stringResource(R.string.stock_update_stock_placeholder),
                supportingText = if (isStockNewError) {
                    // For In, any quantity error shows the "must be more than zero" style message
                    // formatted with zero.
                    when (stockMovementType) {
                        StockMovementTypeEnum.In -> stringResource(
                            R.string.stock_update_increase_error,
                            Double.zero.toStringUnitMeasurementWithSymbol(stock.unitMeasurementType)
                        )

                        // For Out, a zero quantity gets the zero message. Any other raised error
                        // is taken to be the over-limit case, and the message quotes the current
                        // stock. With stock 5 and a request for 7, the confirm button raises the
                        // flag and this branch shows 5.
                        StockMovementTypeEnum.Out -> if (stockNewValue.isZero()) {
                            stringResource(
                                R.string.stock_update_reduce_error,
                                Double.zero.toStringUnitMeasurementWithSymbol(stock.unitMeasurementType)
                            )
                        } else {
                            stringResource(
                                R.string.stock_update_reduce_error_limit,
                                stock.stock.toStringUnitMeasurementWithSymbol(stock.unitMeasurementType)
                            )
                        }
                    }
                } else {
                    // A null supporting text hides the helper line entirely.
                    null
                },
                isError = isStockNewError,
                onFocusChanged = { isFocused ->
                    // Validate the quantity once the field loses focus
                    isStockNewError = if (isFocused) false else stockNewValue.isLteZero()
                }
            )

            // Caption for the stock before this movement.
            Text(
                text = stringResource(R.string.stock_update_current_stock),
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelMedium
            )

            // The stored stock amount, unchanged by anything typed in the dialog.
            Text(
                text = stock.stock.toStringUnitMeasurementWithSymbol(stock.unitMeasurementType),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.ariColorScheme.onSurface,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium
            )

            // Caption for the preview line below, which adds or subtracts the typed quantity
            // depending on the movement type. Stock 10 with 3 typed shows 13 for In and 7 for Out.
            Text(
                text = stringResource(R.string.stock_update_new_stock),
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth(),
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelMedium
            )

            // Preview of the stock after applying the movement
            Text(
                text = (stock.stock + (if (stockMovementType == StockMovementTypeEnum.In) Int.one else -Int.one) * stockNewValue)
                    .toStringUnitMeasurementWithSymbol(stock.unitMeasurementType),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.ariColorScheme.primary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium
            )

            // In movements choose an increment concept and Out movements a reduce concept. The
            // result is never mixed.
            if (stockMovementType == StockMovementTypeEnum.In) {
                // Choosing any concept clears the concept error at once. Switching between the two
                // purchase concepts keeps the typed serial and sequence, because both still count
                // as purchases.
                IncreaseConceptTypeDropDown(
                    modifier = fieldModifier
                        .padding(top = 8.dp)
                        .align(alignment = Alignment.CenterHorizontally),
                    isConceptTypeError = isIncreaseConceptTypeError,
                    stockMovementIncrementConceptType = increaseConceptType,
                    onIncreaseConceptTypeChange = { value ->
                        val isPurchase = value == StockMovementIncrementConceptTypeEnum.PurchaseWithTicket ||
                            value == StockMovementIncrementConceptTypeEnum.PurchaseWithInvoice
                        // Leaving a purchase concept clears the document fields
                        if ((increaseConceptType == StockMovementIncrementConceptTypeEnum.PurchaseWithTicket ||
                                increaseConceptType == StockMovementIncrementConceptTypeEnum.PurchaseWithInvoice) &&
                            !isPurchase
                        ) {
                            // The error flags are reset together with the values, because a hidden
                            // field left flagged would keep blocking the confirm button.
                            serial = String.empty
                            sequence = String.empty
                            isSerialError = false
                            isSequenceError = false
                        }
                        increaseConceptType = value
                        isIncreaseConceptTypeError = false
                    }
                )
            } else {
                // Picking a reduce concept stores it and clears its error. Out movements have no
                // extra document fields to reset.
                ReduceConceptTypeDropDown(
                    modifier = fieldModifier
                        .padding(top = 8.dp)
                        .align(alignment = Alignment.CenterHorizontally),
                    isConceptTypeError = isReduceConceptTypeError,
                    stockMovementReduceConceptType = reduceConceptType,
                    onReduceConceptTypeChange = { value ->
                        reduceConceptType = value
                        isReduceConceptTypeError = false
                    }
                )
            }

            // The document fields appear only while the chosen increment concept is one of the two
            // purchase kinds.
            if (stockMovementType == StockMovementTypeEnum.In &&
                (increaseConceptType == StockMovementIncrementConceptTypeEnum.PurchaseWithInvoice ||
                    increaseConceptType == StockMovementIncrementConceptTypeEnum.PurchaseWithTicket)
            ) {
                // The two fields share the row by weight: serial gets 1 part and sequence 1.6
                // parts, so sequence takes about 62 percent of the width left after the 8.dp
                // spacer.
                Row(
                    modifier = fieldModifier
                        .padding(top = 8.dp)
                        .align(alignment = Alignment.CenterHorizontally)
                ) {
                    // Losing focus with a blank serial raises isSerialError, and focusing the
                    // field again clears it.
                    OutlinedTextField(
                        value = serial,
                        onValueChange = { value ->
                            // Serial: up to four uppercase letters or digits
                            if (value.isNotEmpty()) {
                                // The check runs on the uppercased text and the value is stored
                                // uppercased, so "ab1" is kept as "AB1". Input that fails the
                                // pattern or length, such as "AB12C", is ignored and the field
                                // keeps its previous value.
                                if (Regex("^[A-Z0-9]*$").matches(value.uppercase(Locale.ROOT)) &&
                                    value.length.isLte(Int.four)
                                ) {
                                    serial = value.uppercase(Locale.ROOT)
                                }
                            } else {
                                // Empty input skips the checks, so the field can always be
                                // cleared.
                                serial = value.uppercase(Locale.ROOT)
                            }
                        },
                        modifier = Modifier.weight(weight = 1f),
                        label = stringResource(R.string.stock_update_serial),
                        isError = isSerialError,
                        onFocusChanged = { isFocused ->
                            isSerialError = if (isFocused) false else serial.isBlank()
                        },
                        singleLine = true
                    )

                    Spacer(modifier = Modifier.width(width = 8.dp))

                    // Same accept-or-ignore editing as serial, but only digits, and a numeric
                    // keyboard is requested. A blank sequence on losing focus raises
                    // isSequenceError.
                    OutlinedTextField(
                        value = sequence,
                        onValueChange = { value ->
                            // Sequence: up to eight digits
                            if (value.isNotEmpty()) {
                                // "1234" is accepted, while "12a" or a ninth digit is ignored.
                                // Uppercasing changes nothing for digits.
                                if (Regex("^[0-9]*$").matches(value.uppercase(Locale.ROOT)) &&
                                    value.length.isLte(Int.eight)
                                ) {
                                    // Valid text replaces the stored sequence. The field shows
                                    // nothing else until the next accepted edit.
                                    sequence = value.uppercase(Locale.ROOT)
                                }
                            } else {
                                // Clearing the field is always allowed, just as for serial.
                                sequence = value.uppercase(Locale.ROOT)
                            }
                        },
                        modifier = Modifier.weight(weight = 1.6f),
                        label = stringResource(R.string.stock_update_sequence),
                        isError = isSequenceError,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        onFocusChanged = { isFocused ->
                            isSequenceError = if (isFocused) false else sequence.isBlank()
                        },
                        singleLine = true
                    )
                }
            }

            // The note is optional and never validated. A blank note is sent to updateStock as
            // null.
            OutlinedTextField(
                value = note,
                onValueChange = { value -> note = value },
                modifier = fieldModifier
                    .padding(top = 8.dp)
                    .align(alignment = Alignment.CenterHorizontally),
                label = stringResource(R.string.stock_update_note_label),
                placeholder = stringResource(R.string.stock_update_note_placeholder),
                singleLine = true
            )

            // Cancel and confirm are centred together, with cancel first.
            Row(
                modifier = Modifier
                    .padding(top = 32.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center
            ) {
                // Cancel closes the dialog without calling updateStock, and no values are saved.
                OutlinedButton(
                    text = stringResource(com.jalvovia.common.android.library.styles_compose.R.string.cancel),
                    onClick = onDismissClick
                )

                Spacer(modifier = Modifier.width(width = 12.dp))

                // The confirm label follows the movement type, like the quantity label.
                Button(
                    text = if (stockMovementType == StockMovementTypeEnum.In) {
                        stringResource(R.string.stock_update_increase)
                    } else {
                        stringResource(R.string.stock_update_reduce)
                    },
                    onClick = {
                        if (stockNewValue.isZero()) {
                            // The flag is only ever set here, never cleared, so a quantity error
                            // stays until the quantity field gains focus again.
                            isStockNewError = true
                        }
                        if (stockMovementType == StockMovementTypeEnum.Out && stock.stock.isLt(stockNewValue)) {
                            // Blocks an Out movement whose quantity exceeds the current stock,
                            // according to the library isLt comparison. The supporting text then
                            // shows the limit message.
                            isStockNewError = true
                        }
                        if (stockMovementType == StockMovementTypeEnum.In && increaseConceptType.isNull()) {
                            // An In movement needs an increment concept before it can be
                            // submitted.
                            isIncreaseConceptTypeError = true
                        }
                        if (stockMovementType == StockMovementTypeEnum.Out && reduceConceptType.isNull()) {
                            // An Out movement needs a reduce concept before it can be submitted.
                            isReduceConceptTypeError = true
                        }
                        if (!isStockNewError && !isIncreaseConceptTypeError && !isReduceConceptTypeError &&
                            !isSequenceError && !isSerialError
                        ) {
                            // The guard above reads flags written earlier in this same click, and
                            // Compose state returns the new values at once, so a failed check
                            // blocks submission immediately. The serial and sequence flags come
                            // only from their focus handlers.
                            updateStock(
                                stock,
                                stockMovementType,
                                stockNewValue,
                                increaseConceptType,
                                reduceConceptType,
                                note.ifBlank { null },
                                when (increaseConceptType) {
                                    // The invoice type comes from the increment concept:
                                    // PurchaseWithTicket gives Ticket, PurchaseWithInvoice gives
                                    // Invoice, and every other case gives null, including every
                                    // Out movement because its increment concept is null.
                                    StockMovementIncrementConceptTypeEnum.PurchaseWithTicket -> TypeInvoiceEnum.Ticket
                                    StockMovementIncrementConceptTypeEnum.PurchaseWithInvoice -> TypeInvoiceEnum.Invoice
                                    else -> null
                                },
                                serial.ifBlank { null },
                                sequence.ifBlank { null }
                            )
                            // The dialog closes right after updateStock returns, and only on the
                            // path where every flag was clear.
                            onDismissClick()
                        }
                    }
                )
            }
        }
    }
}
