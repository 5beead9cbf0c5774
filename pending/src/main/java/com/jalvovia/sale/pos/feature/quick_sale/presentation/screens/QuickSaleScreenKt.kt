package com.jalvovia.sale.pos.feature.quick_sale.presentation.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import com.jalvovia.base.android.library.base_compose.features.base.presentation.modals.AlertModal
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.TaxOperationTypeEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.isZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.toDoubleOrZero
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.symbols.alarm
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.sale.pos.feature.product.presentation.utils.TaxUtil
import com.jalvovia.sale.pos.feature.quick_sale.R as StringR
import com.jalvovia.sale.pos.feature.quick_sale.presentation.model.QuickSaleXProductVM
import com.jalvovia.sale.pos.feature.quick_sale.presentation.viewmodel.viewstate.QuickSaleStageEnum
import com.jalvovia.sale.pos.feature.quick_sale.presentation.viewmodel.viewstate.QuickSaleVS

import kotlin.math.pow

// Quick sale screen: keeps the pinpad amount, the description and the current item, and
// shows a compact or an expanded layout depending on the window size.
@Suppress("TestFunctionName")
@Composable
fun QuickSaleScreen(
    internet: Boolean,
    uiState: QuickSaleVS,
    cashRegisterOpen: Boolean,
    onClickOpenNavigationDrawer: () -> Unit,
    addOrUpdateItem: (QuickSaleXProductVM) -> Unit,
    removeItem: (String) -> Unit,
    removeAll: () -> Unit,
    updateCounter: () -> Unit,
    updateItemDescription: (String, String) -> Unit,
    collect: () -> Unit,
    goToPinpad: () -> Unit,
    goToItemsList: () -> Unit,
) {
    // Strings are needed inside click callbacks, where stringResource cannot be called, so they
    // are read through the context.
    val context = LocalContext.current

    var showAlertCashRegisterClose by remember { mutableStateOf(false) }
    var description by remember { mutableStateOf(String.empty) }
    var amount by remember { mutableStateOf(String.empty) }
    var amountValue by remember { mutableDoubleStateOf(value = Double.zero) }
    // Built once on first composition, so the cart id, currency, taxes and counter are taken from
    // the uiState of that moment. Later items take them from the uiState current when they are
    // created.
    var quickSaleItem by remember {
        mutableStateOf(
            value = QuickSaleXProductVM(
                id = ObjectId().toHexString(),
                idShoppingCart = uiState.generic.id,
                name = description.ifBlank {
                    // No description has been typed yet, so the item starts with the default name
                    // numbered by the current counter.
                    context.getString(
                        StringR.string.quick_sale_description,
                        uiState.counter,
                    )
                },
                currency = uiState.currency,
                taxOperationType = uiState.generic.taxOperationType,
                taxes = uiState.generic.taxes,
                price = TaxUtil.removeTaxes(
                    amount = amountValue,
                    taxOperationType = uiState.generic.taxOperationType,
                    taxes = uiState.generic.taxes,
                    applyConsumptionSurcharge = uiState.applyConsumptionSurcharge,
                    consumptionSurchargePercent = uiState.consumptionSurchargePercent,
                ),
                salePrice = amountValue,
            )
        )
    }

    // Digits are kept as a string and scaled by the currency's decimals, so with 2 decimals the
    // keys 1, 2, 5 give "125" and 1.25. A leading 0 gives a value of zero, so nothing is sent to
    // the cart until a non-zero digit arrives.
    val onPinpadNumberClick: (Int) -> Unit = { it: Int ->
        amount += it
        amountValue = amount.toDoubleOrZero() / Double.ten.pow(uiState.currency.decimals)
        if (amountValue.isGtZero) {
            // The entered amount is treated as the gross price: price gets the amount with taxes
            // and any consumption surcharge removed, while salePrice keeps the entered value.
            quickSaleItem.price = TaxUtil.removeTaxes(
                amount = amountValue,
                taxOperationType = uiState.generic.taxOperationType,
                taxes = uiState.generic.taxes,
                applyConsumptionSurcharge = uiState.applyConsumptionSurcharge,
                consumptionSurchargePercent = uiState.consumptionSurchargePercent,
            )
            quickSaleItem.salePrice = amountValue
            // The same item object and id are sent on every key press, so each edit reaches the
            // cart through addOrUpdateItem under that one id.
            addOrUpdateItem.invoke(quickSaleItem)
        }
    }

    // The local item keeps the raw text, even blank, while the cart receives the default numbered
    // name when the text is blank.
    val onChangeDescription: (String) -> Unit = { it ->
        description = it
        quickSaleItem.name = it
        updateItemDescription.invoke(
            quickSaleItem.id,
            it.ifBlank {
                context.getString(
                    StringR.string.quick_sale_description,
                    uiState.counter,
                )
            },
        )
    }

    // Starts the next item. The name uses counter + 1 because updateCounter runs only after this
    // and uiState still holds the old counter. The new item has amount zero, so it is not added to
    // the cart until a non-zero digit is typed.
    val onPinpadAddClick: () -> Unit = {
        description = String.empty
        amount = String.empty
        amountValue = Double.zero
        quickSaleItem =
            QuickSaleXProductVM(
                id = ObjectId().toHexString(),
                idShoppingCart = uiState.generic.id,
                name = description.ifBlank {
                    context.getString(
                        StringR.string.quick_sale_description,
                        uiState.counter + Int.one,
                    )
                },
                currency = uiState.currency,
                taxOperationType = uiState.generic.taxOperationType,
                taxes = uiState.generic.taxes,
                price = TaxUtil.removeTaxes(
                    amount = amountValue,
                    taxOperationType = uiState.generic.taxOperationType,
                    taxes = uiState.generic.taxes,
                    applyConsumptionSurcharge = uiState.applyConsumptionSurcharge,
                    consumptionSurchargePercent = uiState.consumptionSurchargePercent,
                ),
                salePrice = amountValue,
            )
        updateCounter.invoke()
    }

    val onPinpadBackClick: () -> Unit = {
        if (amount.isNotBlank()) {
            // Drops the last typed digit; with 2 decimals "125" becomes "12", which is 0.12.
            amount = amount.take(amount.length - Int.one)
            // An empty digit string is mapped to zero directly rather than parsed.
            amountValue =
                if (amount.isBlank()) Double.zero
                else amount.toDoubleOrZero() / Double.ten.pow(uiState.currency.decimals)
            if (amountValue.isZero) {
                // When backspacing brings the amount to zero, the item is dropped from the cart
                // but kept locally with its id, so typing a new digit sends it again under that
                // id.
                removeItem.invoke(quickSaleItem.id)
            } else {
                quickSaleItem.price = TaxUtil.removeTaxes(
                    amount = amountValue,
                    taxOperationType = uiState.generic.taxOperationType,
                    taxes = uiState.generic.taxes,
                    applyConsumptionSurcharge = uiState.applyConsumptionSurcharge,
                    consumptionSurchargePercent = uiState.consumptionSurchargePercent,
                )
                quickSaleItem.salePrice = amountValue
                addOrUpdateItem.invoke(quickSaleItem)
            }
        }
    }

    // If the removed id is the item being typed, local entry is reset to a fresh item and the
    // counter advances. The removal itself is always forwarded, whichever item it is.
    val onRemoveItemClick: (String) -> Unit = { it ->
        if (it == quickSaleItem.id) {
            description = String.empty
            amount = String.empty
            amountValue = Double.zero
            quickSaleItem =
                QuickSaleXProductVM(
                    id = ObjectId().toHexString(),
                    idShoppingCart = uiState.generic.id,
                    name = description.ifBlank {
                        context.getString(
                            StringR.string.quick_sale_description,
                            uiState.counter + Int.one,
                        )
                    },
                    currency = uiState.currency,
                    taxOperationType = uiState.generic.taxOperationType,
                    taxes = uiState.generic.taxes,
                    price = TaxUtil.removeTaxes(
                        amount = amountValue,
                        taxOperationType = uiState.generic.taxOperationType,
                        taxes = uiState.generic.taxes,
                        applyConsumptionSurcharge = uiState.applyConsumptionSurcharge,
                        consumptionSurchargePercent = uiState.consumptionSurchargePercent,
                    ),
                    salePrice = amountValue,
                )
            updateCounter.invoke()
        }
        removeItem.invoke(it)
    }

    // After removing everything, numbering restarts at one, so the fresh item's default name uses
    // Int.one instead of the counter.
    val onRemoveAllClick: () -> Unit = {
        description = String.empty
        amount = String.empty
        amountValue = Double.zero
        quickSaleItem =
            QuickSaleXProductVM(
                id = ObjectId().toHexString(),
                idShoppingCart = uiState.generic.id,
                name = description.ifBlank {
                    context.getString(
                        StringR.string.quick_sale_description,
                        Int.one,
                    )
                },
                currency = uiState.currency,
                taxOperationType = uiState.generic.taxOperationType,
                taxes = uiState.generic.taxes,
                price = TaxUtil.removeTaxes(
                    amount = amountValue,
                    taxOperationType = uiState.generic.taxOperationType,
                    taxes = uiState.generic.taxes,
                    applyConsumptionSurcharge = uiState.applyConsumptionSurcharge,
                    consumptionSurchargePercent = uiState.consumptionSurchargePercent,
                ),
                salePrice = amountValue,
            )
        removeAll.invoke()
    }

    // Collecting needs an open cash register; otherwise the alert is shown.
    val onCollectClick: () -> Unit = remember(cashRegisterOpen, collect) {
        {
            if (cashRegisterOpen) {
                collect.invoke()
            } else {
                showAlertCashRegisterClose = true
            }
        }
    }

    // Runs when the cart id changes. A blank cart id with typed amount or description resets local
    // entry, so stale input does not carry into the next cart.
    LaunchedEffect(
        uiState.idShoppingCart,
    ) {
        // A non-blank cart id leaves local entry untouched.
        if (uiState.idShoppingCart.isBlank()) {
            if (amount.isNotBlank() || description.isNotBlank()) {
                description = String.empty
                amount = String.empty
                amountValue = Double.zero
                quickSaleItem =
                    QuickSaleXProductVM(
                        id = ObjectId().toHexString(),
                        idShoppingCart = uiState.generic.id,
                        name = description.ifBlank {
                            context.getString(
                                StringR.string.quick_sale_description,
                                Int.one,
                            )
                        },
                        currency = uiState.currency,
                        taxOperationType = uiState.generic.taxOperationType,
                        taxes = uiState.generic.taxes,
                        price = TaxUtil.removeTaxes(
                            amount = amountValue,
                            taxOperationType = uiState.generic.taxOperationType,
                            taxes = uiState.generic.taxes,
                            applyConsumptionSurcharge = uiState.applyConsumptionSurcharge,
                            consumptionSurchargePercent = uiState.consumptionSurchargePercent,
                        ),
                        salePrice = amountValue,
                    )
            }
        }
    }

    // Compact windows show either the pinpad or the items list depending on the stage. Other sizes
    // show both side by side.
    when (MaterialTheme.windowSize) {
        WindowSizeEnum.Compact -> Scaffold(
            topBar = {
                TopAppBar(
                    title = {
                        Text(
                            text = if (uiState.quickSaleStage == QuickSaleStageEnum.Pinpad) {
                                stringResource(id = StringR.string.quick_sale_title)
                            } else {
                                stringResource(id = StringR.string.quick_sale_items_title)
                            },
                        )
                    },
                    navigationIcon = {
                        if (uiState.quickSaleStage == QuickSaleStageEnum.Pinpad) {
                            IconButton(onClick = onClickOpenNavigationDrawer) {
                                Icon(imageVector = Icons.Filled.Menu, contentDescription = null)
                            }
                        } else {
                            IconButton(onClick = goToPinpad) {
                                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                            }
                        }
                    },
                    actions = {
                        if (uiState.quickSaleStage != QuickSaleStageEnum.Pinpad) {
                            IconButton(onClick = onRemoveAllClick) {
                                Icon(imageVector = Icons.Filled.Delete, contentDescription = null)
                            }
                        }
                    },
                )
            },
            fullscreen = internet,
        ) {
            // A blank cart id shows the empty screen instead of the pinpad or the items.
            if (uiState.generic.id.isBlank()) {
                EmptyScreen()
            } else {
                if (uiState.quickSaleStage == QuickSaleStageEnum.Pinpad) {
                    QuickSalePinpadCompatScreen(
                        currency = uiState.currency,
                        description = description,
                        products = uiState.products,
                        amountValue = amountValue,
                        onChangeDescription = onChangeDescription,
                        onPinpadNumberClick = onPinpadNumberClick,
                        onPinpadAddClick = onPinpadAddClick,
                        onPinpadBackClick = onPinpadBackClick,
                        onCollectClick = onCollectClick,
                        goToItemsList = goToItemsList,
                        canCollect = uiState.canCollect,
                    )
                } else {
                    QuickSaleItemsCompatScreen(
                        currency = uiState.currency,
                        products = uiState.products,
                        onRemoveItemClick = onRemoveItemClick,
                    )
                }
            }
        }

        else -> {
            // With no cart in a wide window, a scaffold with only the drawer menu wraps the empty
            // screen, since the pinpad pane that would carry it is not shown.
            if (uiState.generic.id.isBlank()) {
                Scaffold(
                    topBar = {
                        TopAppBar(
                            title = {
                                Text(text = stringResource(id = StringR.string.quick_sale_title))
                            },
                            navigationIcon = {
                                IconButton(onClick = onClickOpenNavigationDrawer) {
                                    Icon(imageVector = Icons.Filled.Menu, contentDescription = null)
                                }
                            },
                        )
                    },
                    fullscreen = internet,
                ) {
                    EmptyScreen()
                }
            } else {
                Surface {
                    Row(
                        modifier = Modifier
                            .fillMaxSize(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The pinpad pane takes the drawer callback here because this layout has
                        // no shared top bar.
                        QuickSalePinpadExpandedScreen(
                            internet = internet,
                            onClickOpenNavigationDrawer = onClickOpenNavigationDrawer,
                            currency = uiState.currency,
                            description = description,
                            amountValue = amountValue,
                            products = uiState.products,
                            onChangeDescription = onChangeDescription,
                            onPinpadNumberClick = onPinpadNumberClick,
                            onPinpadAddClick = onPinpadAddClick,
                            onPinpadBackClick = onPinpadBackClick,
                        )

                        QuickSaleItemsExpandedScreen(
                            currency = uiState.currency,
                            products = uiState.products,
                            onRemoveAllClick = onRemoveAllClick,
                            onCollectClick = onCollectClick,
                            onRemoveItemClick = onRemoveItemClick,
                            canCollect = uiState.canCollect,
                        )
                    }
                }
            }
        }
    }

    // The alert stays visible until it is dismissed, which clears the flag set by onCollectClick.
    if (showAlertCashRegisterClose) {
        AlertModal(
            onDismiss = {
                showAlertCashRegisterClose = false
            },
            icon = AriIcons.Symbols.alarm,
            title = stringResource(
                id = StringR.string.quick_sale_error_cash_register_close_title
            ),
            message = stringResource(
                id = StringR.string.quick_sale_error_cash_register_close_message
            ),
        )
    }
}

private val quickSaleXProductData: List<QuickSaleXProductVM> = listOf(
    QuickSaleXProductVM(
        id = ObjectId().toHexString(),
        idShoppingCart = ObjectId().toHexString(),
        name = "Coca Cola",
        currency = CurrencyEnum.Pen,
        taxOperationType = TaxOperationTypeEnum.Taxed,
        taxes = emptyList(),
        price = Double.ten,
        salePrice = 11.8,
    ),
    QuickSaleXProductVM(
        id = ObjectId().toHexString(),
        idShoppingCart = ObjectId().toHexString(),
        name = "Coca Cola",
        currency = CurrencyEnum.Pen,
        taxOperationType = TaxOperationTypeEnum.Taxed,
        taxes = emptyList(),
        price = Double.ten,
        salePrice = 11.8,
    ),
)
