package com.jalvovia.sale.pos.feature.stock.presentation.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.jalvovia.common.android.library.enums.LevelIndicatorEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.styles_compose.AriTheme
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.getAriColorScheme
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLandscape
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextField
import com.jalvovia.sale.pos.core.enums.StockMovementIncrementConceptTypeEnum
import com.jalvovia.sale.pos.core.enums.StockMovementReduceConceptTypeEnum
import com.jalvovia.sale.pos.core.enums.StockMovementTypeEnum
import com.jalvovia.sale.pos.feature.stock.R
import com.jalvovia.sale.pos.feature.stock.presentation.model.StockVM

/**
 * Read-only picker for the reason of a stock increase. The selection is owned by the caller and
 * reported through onIncreaseConceptTypeChange.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun IncreaseConceptTypeDropDown(
    modifier: Modifier = Modifier,
    isConceptTypeError: Boolean,
    stockMovementIncrementConceptType: StockMovementIncrementConceptTypeEnum?,
    onIncreaseConceptTypeChange: (StockMovementIncrementConceptTypeEnum) -> Unit,
) {
    // Local to this picker; clicking the anchor toggles it, and choosing an item or dismissing
    // closes it.
    var expanded by remember { mutableStateOf(false) }
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { expanded = !expanded },
        modifier = modifier,
    ) {
        // Read-only, so the value changes only through the menu. It shows an empty string while
        // nothing is selected.
        OutlinedTextField(
            value = stockMovementIncrementConceptType?.let {
                stringResource(id = stockMovementIncrementConceptType.baseName)
            } ?: String.empty,
            onValueChange = { },
            readOnly = true,
            modifier = Modifier
                .padding(top = 4.dp)
                .fillMaxWidth()
                .menuAnchor(),
            label = stringResource(id = R.string.stock_update_reason_label),
            trailingIcon = {
                ExposedDropdownMenuDefaults.TrailingIcon(expanded)
            },
            isError = isConceptTypeError,
        )
        ExposedDropdownMenu(
            modifier = Modifier.background(MaterialTheme.getAriColorScheme().background),
            expanded = expanded,
            onDismissRequest = { expanded = false },
        ) {
            // Every constant of the enum is offered, Unknown included, in declaration order.
            StockMovementIncrementConceptTypeEnum.entries.forEach { selectionOption ->
                DropdownMenuItem(
                    text = { Text(text = stringResource(id = selectionOption.baseName)) },
                    onClick = {
                        onIncreaseConceptTypeChange(selectionOption)
                        expanded = false
                    })
            }
        }
    }
}

/**
 * Same picker as IncreaseConceptTypeDropDown, but for the reasons of a stock reduction.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ReduceConceptTypeDropDown(
    modifier: Modifier = Modifier,
    isConceptTypeError: Boolean,
    stockMovementReduceConceptType: StockMovementReduceConceptTypeEnum?,
    onReduceConceptTypeChange: (StockMovementReduceConceptTypeEnum) -> Unit,
) {
    var expanded by remember { mutableStateOf(false) }
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { expanded = !expanded },
        modifier = modifier,
    ) {
        OutlinedTextField(
            value = stockMovementReduceConceptType?.let {
                stringResource(id = stockMovementReduceConceptType.baseName)
            } ?: String.empty,
            onValueChange = { },
            readOnly = true,
            modifier = Modifier
                .padding(top = 4.dp)
                .fillMaxWidth()
                .menuAnchor(),
            label = stringResource(id = R.string.stock_update_reason_label),
            trailingIcon = {
                ExposedDropdownMenuDefaults.TrailingIcon(expanded)
            },
            isError = isConceptTypeError,
        )
        ExposedDropdownMenu(
            modifier = Modifier.background(MaterialTheme.getAriColorScheme().background),
            expanded = expanded,
            onDismissRequest = { expanded = false },
        ) {
            // Every constant of the enum is offered, Unknown included, in declaration order.
            StockMovementReduceConceptTypeEnum.entries.forEach { selectionOption ->
                DropdownMenuItem(
                    text = { Text(text = stringResource(id = selectionOption.baseName)) },
                    onClick = {
                        onReduceConceptTypeChange(selectionOption)
                        expanded = false
                    })
            }
        }
    }
}

/**
 * Edits one stock movement and submits it through updateStock. Its arguments are, in order: stock,
 * movement type, quantity, increment concept, reduce concept, unit string, invoice type, invoice
 * number and description.
 */
@Composable
fun StockUpdateDialog(
    stock: StockVM,
    stockMovementType: StockMovementTypeEnum,
    onDismissClick: () -> Unit,
    updateStock: (StockVM, StockMovementTypeEnum, Double, StockMovementIncrementConceptTypeEnum, StockMovementReduceConceptTypeEnum, String, TypeInvoiceEnum, String, String) -> Unit,
) {
    // Back press and outside taps cannot dismiss the dialog, so the Cancel button (or the caller)
    // is the only way to close it.
    Dialog(
        onDismissRequest = onDismissClick,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    ) {
        val focusManager = LocalFocusManager.current
        OutlinedCard(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .pointerInput(Unit) {
                    detectTapGestures(
                        onPress = { focusManager.clearFocus() }
                    )
                },
        ) {
            Column(
                modifier = Modifier.padding(all = 16.dp),
            ) {
                Text(
                    text = stringResource(
                        id = when (stockMovementType) {
                            // This when is an expression over the enum, so adding a new
                            // StockMovementTypeEnum constant will not compile until it is handled
                            // here and in the quantity label.
                            StockMovementTypeEnum.Increment -> R.string.dialog_stock_update_title_new_stock
                            StockMovementTypeEnum.Reduce -> R.string.dialog_stock_update_title_reduce_stock
                        }
                    ),
                    style = MaterialTheme.typography.titleMedium
                )
                var errorQuantityText by remember { mutableStateOf(false) }
                var quantityTextFieldValue by remember {
                    mutableStateOf(
                        TextFieldValue(text = String.empty)
                    )
                }
                // Remembered so the same requester survives recomposition; validation failures use
                // it to return focus to the quantity.
                val quantityFocusRequester = remember { FocusRequester() }
                fun requestQuantityFocusRequester() {
                    quantityFocusRequester.requestFocus()
                }
                // Fully qualified to use the Material3 field, whose label is a composable, instead
                // of the imported OutlinedTextField, which takes a String label.
                androidx.compose.material3.OutlinedTextField(
                    value = quantityTextFieldValue,
                    onValueChange = { newQuantity ->
                        validateNumberQuantity(newQuantity, quantityTextFieldValue,
                            valueChange = {
                                if (it != quantityTextFieldValue.text) {
                                    quantityTextFieldValue = quantityTextFieldValue.copy(text = it)
                                }
                            },
                            error = { errorQuantityText = it }
                        )
                    },
                    modifier = Modifier
                        .focusRequester(quantityFocusRequester)
                        .padding(top = 4.dp)
                        .fillMaxWidth(),
                    label = {
                        Text(
                            text = stringResource(
                                id = when (stockMovementType) {
                                    StockMovementTypeEnum.Increment -> R.string.stock_new_quantity_stock_label
                                    StockMovementTypeEnum.Reduce -> R.string.stock_reduce_quantity_stock_label
                                }
                            )
                        )
                    },
                    singleLine = true,
                    isError = errorQuantityText,
                    visualTransformation = VisualTransformation.None,
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.None,
                        autoCorrect = false,
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(onDone = {
                        focusManager.clearFocus()
                    }),
                )
                // Both concept states are remembered for every movement type, but only the
                // dropdown for the current type is shown. At submit, the concept of the other type
                // is always sent as Unknown, and an unset concept of the current type also falls
                // back to Unknown.
                val isIncrementStockMovementType =
                    stockMovementType == StockMovementTypeEnum.Increment
                var increaseConceptTypeReasonError by remember { mutableStateOf(false) }
                var increaseConceptTypeSelected by remember { mutableStateOf<StockMovementIncrementConceptTypeEnum?>(null) }
                if (isIncrementStockMovementType) {
                    IncreaseConceptTypeDropDown(
                        isConceptTypeError = increaseConceptTypeReasonError,
                        stockMovementIncrementConceptType = increaseConceptTypeSelected,
                        onIncreaseConceptTypeChange = { stockMovementIncrementConceptType ->
                            increaseConceptTypeSelected = stockMovementIncrementConceptType
                        }
                    )
                }
                var reduceConceptTypeReasonError by remember { mutableStateOf(false) }
                var reduceConceptTypeSelected by remember { mutableStateOf<StockMovementReduceConceptTypeEnum?>(null) }
                if (!isIncrementStockMovementType) {
                    ReduceConceptTypeDropDown(
                        isConceptTypeError = reduceConceptTypeReasonError,
                        stockMovementReduceConceptType = reduceConceptTypeSelected,
                        onReduceConceptTypeChange = { stockMovementReduceConceptType ->
                            reduceConceptTypeSelected = stockMovementReduceConceptType
                        }
                    )
                }
                // Only the error of the dropdown that is actually shown can be displayed.
                val showConceptTypeError = if (isIncrementStockMovementType) {
                    increaseConceptTypeReasonError
                } else {
                    reduceConceptTypeReasonError
                }
                if (showConceptTypeError) {
                    Text(
                        text = stringResource(
                            id = if (isIncrementStockMovementType) {
                                R.string.error_stock_update_increase_concept_type
                            } else {
                                R.string.error_stock_update_reduce_concept_type
                            }
                        ),
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentSize(),
                        style = MaterialTheme.typography.bodySmall
                            .copy(color = MaterialTheme.colorScheme.error),
                    )
                }

                // The invoice type picker appears only for an increment whose concept is Buy.
                val isIncomeInvoiceTypeVisible = isIncrementStockMovementType
                        && increaseConceptTypeSelected == StockMovementIncrementConceptTypeEnum.Buy
                // Invoice type, number and description are not cleared when their fields are
                // hidden. Whatever they hold is still passed to updateStock, even if the concept
                // is later changed away from Buy.
                var incomeInvoiceTypeSelected by remember { mutableStateOf(TypeInvoiceEnum.None) }
                var incomeInvoiceTypeError by remember { mutableStateOf(false) }
                val incomeInvoiceNumberFocusRequester = remember { FocusRequester() }
                // Done/next on the invoice type jumps to the invoice number field.
                if (isIncomeInvoiceTypeVisible) {
                    InvoiceTypeOptionalDropDown(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        invoiceType = incomeInvoiceTypeSelected,
                        isInvoiceTypeError = incomeInvoiceTypeError,
                        onInvoiceTypeChange = { typeInvoiceSelected ->
                            incomeInvoiceTypeSelected = typeInvoiceSelected
                        },
                        onNextClickedInvoiceType = { incomeInvoiceNumberFocusRequester.requestFocus() }
                    )
                }

                // The invoice number and description fields appear only after an invoice type
                // other than None is chosen.
                val isIncomeInvoiceNumberVisible = isIncomeInvoiceTypeVisible
                        && incomeInvoiceTypeSelected != TypeInvoiceEnum.None
                var incomeInvoiceNumber by remember {
                    mutableStateOf(
                        TextFieldValue(text = String.empty)
                    )
                }
                var incomeInvoiceNumberError by remember { mutableStateOf(false) }
                val incomeInvoiceDescriptionFocusRequester = remember { FocusRequester() }
                if (isIncomeInvoiceNumberVisible) {
                    AriOutlinedTextFieldInvoiceNumberCompoundDropDown(
                        modifier = Modifier
                            .focusRequester(incomeInvoiceNumberFocusRequester)
                            .padding(top = 4.dp)
                            .fillMaxWidth(),
                        invoiceNumber = incomeInvoiceNumber,
                        isInvoiceNumberError = incomeInvoiceNumberError,
                        onInvoiceChange = { newInvoiceNumber ->
                            validateStringNumberInvoiceCompound(
                                newInvoiceNumber, incomeInvoiceNumber,
                                valueChange = { invoiceNumber ->
                                    if (invoiceNumber != incomeInvoiceNumber.text) {
                                        // The right-hand side is evaluated before the assignment
                                        // below, so every incomeInvoiceNumber read inside it
                                        // refers to the previous value, not the newly formatted
                                        // one.
                                        val textFormatted =
                                            invoiceNumber.formatInvoiceNumberAdd(incomeInvoiceNumber.text)
                                        incomeInvoiceNumber = incomeInvoiceNumber.copy(
                                            text = textFormatted.format(),
                                            selection =
                                                if (incomeInvoiceNumber.selection.start >= invoiceNumberLengthFormat - 1
                                                    && incomeInvoiceNumber.text.matches(
                                                        invoiceNumberPatternMaskFormat.toRegex()
                                                    )
                                                ) {
                                                    incomeInvoiceDescriptionFocusRequester.requestFocus()
                                                    TextRange(incomeInvoiceNumber.text.length)
                                                } else {
                                                    TextRange(textFormatted.length)
                                                }
                                        )
                                    }
                                },
                                error = {
                                    incomeInvoiceNumberError = it
                                })
                        }
                    )
                }

                // Starts empty with the cursor at position 0. Only its text is passed to
                // TextMultilineFill, so the selection lives only in this state.
                var incomeInvoiceDescriptionValue by remember {
                    mutableStateOf(
                        TextFieldValue(
                            text = String.empty,
                            selection = TextRange(0)
                        )
                    )
                }
                if (isIncomeInvoiceNumberVisible) {
                    val focusManagerInvoiceDescription = LocalFocusManager.current
                    TextMultilineFill(
                        modifier = Modifier
                            .focusRequester(incomeInvoiceDescriptionFocusRequester),
                        textValue = incomeInvoiceDescriptionValue.text,
                        textLabel = stringResource(id = R.string.base_description_label),
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.Sentences,
                            autoCorrect = true,
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Done
                        ),
                        keyboardActions = KeyboardActions(onDone = {
                            focusManagerInvoiceDescription.clearFocus()
                        }),
                        onTextChange = { newValue ->
                            val textTrimStart = newValue.trimStart()
                            incomeInvoiceDescriptionValue = incomeInvoiceDescriptionValue.copy(
                                text = textTrimStart,
                                selection = if (textTrimStart.length > incomeInvoiceDescriptionValue.text.length) {
                                    // Leading whitespace is removed, so "  note" is stored as
                                    // "note". If the trimmed text grew, the earlier selection is
                                    // kept; any other change puts the cursor at the end of the
                                    // trimmed text.
                                    incomeInvoiceDescriptionValue.selection
                                } else {
                                    TextRange(textTrimStart.length)
                                }
                            )
                        }
                    )
                }
                Spacer(modifier = Modifier.height(24.dp))
                Row(
                    modifier = Modifier.align(Alignment.End),
                ) {
                    TextButton(
                        onClick = onDismissClick
                    ) {
                        Text(text = stringResource(id = R.string.dialog_cancel))
                    }
                    Spacer(modifier = Modifier.width(8.dp))
                    // Checks run in a fixed order: quantity, then concept type, then invoice. Each
                    // one returns early, so only the first failing group updates its error flag,
                    // and later groups keep their last flag. Concept-type and invoice-type errors
                    // move focus to the quantity field, while an invoice-number error focuses the
                    // number field. Update never closes the dialog itself, so closing after
                    // updateStock is left to the caller. The quantity is parsed after ".0" is
                    // appended and commas become dots, so "12" is read as 12.0.
                    TextButton(onClick = {
                        if (isNotValidQuantityUpdateDialog(quantityTextFieldValue,
                                showError = { showError ->
                                    errorQuantityText = showError
                                    if (showError) {
                                        requestQuantityFocusRequester()
                                    }
                                })) return@TextButton
                        if (isIncrementStockMovementType) {
                            if (isNotValidConceptTypeUpdateIncreaseDialog(
                                    isIncreaseConceptTypeReason = increaseConceptTypeSelected != null,
                                    onIncreaseConceptTypeReasonError = { showError ->
                                        increaseConceptTypeReasonError = showError
                                        if (showError) {
                                            requestQuantityFocusRequester()
                                        }
                                    }
                                )
                            ) return@TextButton
                            // Receives whether Buy is the selected concept, together with the
                            // current invoice type and number, and reports errors for each field
                            // separately.
                            if (isNotValidInvoiceUpdateDialog(
                                    isIncreaseConceptTypeReason = increaseConceptTypeSelected == StockMovementIncrementConceptTypeEnum.Buy,
                                    invoiceType = incomeInvoiceTypeSelected,
                                    invoiceNumber = incomeInvoiceNumber.text,
                                    onNextClickedInvoiceType = { incomeInvoiceNumberFocusRequester.requestFocus() },
                                    onInvoiceTypeError = { showError ->
                                        incomeInvoiceTypeError = showError
                                        if (showError) {
                                            requestQuantityFocusRequester()
                                        }
                                    },
                                    onInvoiceNumberError = { showError ->
                                        incomeInvoiceNumberError = showError
                                        if (showError) {
                                            incomeInvoiceNumberFocusRequester.requestFocus()
                                        }
                                    },
                                )
                            ) return@TextButton
                        } else {
                            if (isNotValidConceptTypeUpdateReduceDialog(
                                    isReduceConceptTypeReason = reduceConceptTypeSelected != null,
                                    onReduceConceptTypeReasonError = { showError ->
                                        reduceConceptTypeReasonError = showError
                                        if (showError) {
                                            requestQuantityFocusRequester()
                                        }
                                    }
                                )
                            ) return@TextButton
                        }

                        val quantity =
                            (quantityTextFieldValue.text + ".0").replace(",", ".").toDouble()
                        val unitType = when (stock.unitMeasurementType) {
                            // Maps the measurement unit to the unit string passed to updateStock.
                            // The exhaustive when must be extended for any new unit.
                            UnitMeasurementTypeEnum.Unit -> "unit"
                            UnitMeasurementTypeEnum.Kg -> "kg"
                        }
                        updateStock(
                            stock,
                            stockMovementType,
                            quantity,
                            if (isIncrementStockMovementType) increaseConceptTypeSelected
                                ?: StockMovementIncrementConceptTypeEnum.Unknown
                            else StockMovementIncrementConceptTypeEnum.Unknown,
                            if (!isIncrementStockMovementType) reduceConceptTypeSelected
                                ?: StockMovementReduceConceptTypeEnum.Unknown
                            else StockMovementReduceConceptTypeEnum.Unknown,
                            unitType,
                            incomeInvoiceTypeSelected,
                            incomeInvoiceNumber.text,
                            incomeInvoiceDescriptionValue.text
                        )
                    }) {
                        Text(text = stringResource(id = R.string.dialog_update))
                    }
                }
            }
        }
    }
}

@PreviewNoUiCompactPortrait
@Composable
private fun StockUpdateDialog_Compact_In_Preview() {
    AriTheme(WindowSizeEnum.Compact) {
        StockUpdateDialog(
            stock = stockData,
            stockMovementType = StockMovementTypeEnum.Increment,
            onDismissClick = {},
            updateStock = { _, _, _, _, _, _, _, _, _ ->
            }
        )
    }
}

@PreviewNoUiExpandedLandscape
@Composable
private fun StockUpdateDialog_Expande_In_Preview() {
    AriTheme(WindowSizeEnum.Expanded) {
        StockUpdateDialog(
            stock = stockData,
            stockMovementType = StockMovementTypeEnum.Increment,
            onDismissClick = {},
            updateStock = { _, _, _, _, _, _, _, _, _ ->
            }
        )
    }
}

@PreviewNoUiCompactPortrait
@Composable
private fun StockUpdateDialog_Compact_Out_Preview() {
    AriTheme(WindowSizeEnum.Compact) {
        StockUpdateDialog(
            stock = stockData,
            stockMovementType = StockMovementTypeEnum.Reduce,
            onDismissClick = {},
            updateStock = { _, _, _, _, _, _, _, _, _ ->
            }
        )
    }
}

@PreviewNoUiExpandedLandscape
@Composable
private fun StockUpdateDialog_Expande_Out_Preview() {
    AriTheme(WindowSizeEnum.Expanded) {
        StockUpdateDialog(
            stock = stockData,
            stockMovementType = StockMovementTypeEnum.Reduce,
            onDismissClick = {},
            updateStock = { _, _, _, _, _, _, _, _, _ ->
            }
        )
    }
}

/**
 * Sample stock for the previews. Its ids are new hex ObjectIds, created once when the value is
 * first initialized.
 */
val stockData = StockVM(
    _id = ObjectId().toHexString(),
    _idProduct = ObjectId().toHexString(),
    name = "Inca Kola Zero",
    slug = "inca-kola-zero",
    null,
    quantity = Double.one,
    levelIndicator = LevelIndicatorEnum.High,
    productType = ProductTypeEnum.Simple,
    unitMeasurementType = UnitMeasurementTypeEnum.Unit,
    hasStockCriticalLevel = false,
    selected = true
)
