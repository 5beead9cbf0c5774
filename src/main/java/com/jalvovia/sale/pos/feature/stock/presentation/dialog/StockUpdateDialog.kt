/*
 * Renders a modal dialog for recording a stock movement on one product, plus two dropdowns for
 * picking the reason (concept) of an increment or a reduce movement. Each dropdown keeps only its
 * open/closed flag locally. The selected concept comes in from the caller and goes back out
 * through a callback, so the caller owns the selection. StockUpdateDialog wraps a card in a
 * non-dismissable Dialog and hands the body and the updateStock callback to
 * StockUpdateDialogColumnContent. Previews show the In and Out movement types at compact and
 * expanded window sizes, using the sample stockData.
 */
package com.jalvovia.sale.pos.feature.stock.presentation.dialog

import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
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
 * Read-only picker for the increment concept. The caller must feed the chosen option back through
 * stockMovementIncrementConceptType, or the field stays blank after a pick. isConceptTypeError
 * only switches the field to its error look.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun IncreaseConceptTypeDropDown(
    modifier: Modifier = Modifier,
    isConceptTypeError: Boolean,
    stockMovementIncrementConceptType: StockMovementIncrementConceptTypeEnum?,
    onIncreaseConceptTypeChange: (StockMovementIncrementConceptTypeEnum) -> Unit,
) {
    // Remembered across recompositions but reset to closed whenever this composable leaves the
    // composition.
    var expanded by remember { mutableStateOf(false) }
    // Toggling means a tap on the anchor opens a closed menu and closes an open one.
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { expanded = !expanded },
        modifier = modifier,
    ) {
        // onValueChange ignores input and readOnly blocks typing, so the text changes only when
        // the caller passes a new enum. menuAnchor ties the menu's position to this field.
        OutlinedTextField(
            value = stockMovementIncrementConceptType?.let {
                // A null selection, for example before any reason is chosen, shows an empty field.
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
        // Tapping outside the open menu or pressing back closes it without changing the selection.
        ExposedDropdownMenu(
            modifier = Modifier.background(MaterialTheme.ariColorScheme.background),
            expanded = expanded,
            onDismissRequest = { expanded = false },
        ) {
            // Lists one item per enum constant in declaration order. A click reports the option
            // first, then collapses the menu.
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
 * Mirror of IncreaseConceptTypeDropDown for reduce concepts. It reuses the same label resource, so
 * both pickers show the same caption.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ReduceConceptTypeDropDown(
    modifier: Modifier = Modifier,
    isConceptTypeError: Boolean,
    stockMovementReduceConceptType: StockMovementReduceConceptTypeEnum?,
    onReduceConceptTypeChange: (StockMovementReduceConceptTypeEnum) -> Unit,
) {
    // Local open flag, independent of the increase picker's flag.
    var expanded by remember { mutableStateOf(false) }
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { expanded = !expanded },
        modifier = modifier,
    ) {
        // Display-only field: the shown text follows stockMovementReduceConceptType alone.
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
            modifier = Modifier.background(MaterialTheme.ariColorScheme.background),
            expanded = expanded,
            onDismissRequest = { expanded = false },
        ) {
            // Offers every StockMovementReduceConceptTypeEnum constant, in declaration order.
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
 * stockMovementType is passed through unchanged to the body. updateStock receives the stock, the
 * movement type, a Double quantity, both concept types as nullable values, and four further
 * nullable values whose meaning is set by the body.
 */
@Composable
fun StockUpdateDialog(
    stock: StockVM,
    stockMovementType: StockMovementTypeEnum,
    onDismissClick: () -> Unit,
    updateStock: (StockVM, StockMovementTypeEnum, Double, StockMovementIncrementConceptTypeEnum?, StockMovementReduceConceptTypeEnum?, String?, TypeInvoiceEnum?, String?, String?) -> Unit,
) {
    // With both dismiss flags false, neither back press nor an outside tap triggers
    // onDismissRequest. The dialog only closes when onDismissClick is invoked from inside its
    // content.
    Dialog(
        onDismissRequest = onDismissClick,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    ) {
        // Read inside the Dialog content, so it is the focus manager of the dialog's own window.
        val focusManager = LocalFocusManager.current
        // The card's content lambda has a column receiver. The function returned by
        // StockUpdateDialogColumnContent is invoked with that receiver (this).
        OutlinedCard(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .pointerInput(Unit) {
                    // Any press on the card surface clears focus, which also hides the soft
                    // keyboard opened by a text field.
                    detectTapGestures(
                        onPress = { focusManager.clearFocus() }
                    )
                },
        ) {
            // The dialog body (title, quantity, concept, invoice fields, note and the two buttons)
            // is drawn by StockUpdateDialogColumnContent, which calls updateStock and then closes.
            StockUpdateDialogColumnContent(
                stock = stock,
                stockMovementType = stockMovementType,
                onDismissClick = onDismissClick,
                updateStock = updateStock
            )(this)
        }
    }
}

/**
 * Previews pass no-op callbacks; the nine ignored lambda parameters match updateStock's signature.
 */
@PreviewNoUiCompactPortrait
@Composable
private fun StockUpdateDialog_Compact_In_Preview() {
    // Compact window size with an In movement.
    AriTheme(WindowSizeEnum.Compact) {
        StockUpdateDialog(
            stock = stockData,
            stockMovementType = StockMovementTypeEnum.In,
            onDismissClick = {},
            updateStock = { _, _, _, _, _, _, _, _, _ ->
            }
        )
    }
}

@PreviewNoUiExpandedLandscape
@Composable
private fun StockUpdateDialog_Expande_In_Preview() {
    // Expanded window size with an In movement.
    AriTheme(WindowSizeEnum.Expanded) {
        StockUpdateDialog(
            stock = stockData,
            stockMovementType = StockMovementTypeEnum.In,
            onDismissClick = {},
            updateStock = { _, _, _, _, _, _, _, _, _ ->
            }
        )
    }
}

@PreviewNoUiCompactPortrait
@Composable
private fun StockUpdateDialog_Compact_Out_Preview() {
    // Compact window size with an Out movement.
    AriTheme(WindowSizeEnum.Compact) {
        StockUpdateDialog(
            stock = stockData,
            stockMovementType = StockMovementTypeEnum.Out,
            onDismissClick = {},
            updateStock = { _, _, _, _, _, _, _, _, _ ->
            }
        )
    }
}

@PreviewNoUiExpandedLandscape
@Composable
private fun StockUpdateDialog_Expande_Out_Preview() {
    // Expanded window size with an Out movement.
    AriTheme(WindowSizeEnum.Expanded) {
        StockUpdateDialog(
            stock = stockData,
            stockMovementType = StockMovementTypeEnum.Out,
            onDismissClick = {},
            updateStock = { _, _, _, _, _, _, _, _, _ ->
            }
        )
    }
}

/**
 * Sample product shared by the previews. The id and idProduct are new ObjectId hex strings each
 * time this top-level value is initialized, so they differ between runs. photo is null, and the
 * product is a simple, active, unit-measured item without serial number tracking.
 */
val stockData = StockVM(
    id = ObjectId().toHexString(),
    idProduct = ObjectId().toHexString(),
    name = "Inca Kola Zero",
    sku = "inca-kola-zero",
    photo = null,
    stock = Double.one,
    levelIndicator = LevelIndicatorEnum.High,
    productType = ProductTypeEnum.Simple,
    unitMeasurementType = UnitMeasurementTypeEnum.Unit,
    isSerialNumberTracking = false,
    isActive = true
)
