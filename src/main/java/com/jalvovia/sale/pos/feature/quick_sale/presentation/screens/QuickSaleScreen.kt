/*
 * Builds the quick-sale screen. On it a cashier types an amount on a pinpad, can name it, and adds
 * it as a line to the current sale. QuickSaleScreen keeps the local input state: the typed digit
 * string, its decimal value, the description and the line being built. Its handlers turn pinpad
 * and list events into calls on the callbacks it receives, and the lines and the counter come back
 * through uiState. MaterialTheme.windowSize picks the layout: compact shows the pinpad or the
 * list, switched by uiState.quickSaleStage, and other sizes show both side by side.
 */
package com.jalvovia.sale.pos.feature.quick_sale.presentation.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.jalvovia.base.android.library.base_compose.features.base.presentation.modals.AlertModal
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.TaxOperationTypeEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.hundred
import com.jalvovia.common.android.library.extensions_base.isGt
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.isGte
import com.jalvovia.common.android.library.extensions_base.isZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.round
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.toDoubleOrZero
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.Add
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.Edit
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.TrashBinMinimalistic
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.add
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.pencil
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.trashBinMinimalistic
import com.jalvovia.common.android.library.icons_compose.icons.outlined.shoppingecommerce.CartLarge4
import com.jalvovia.common.android.library.icons_compose.icons.outlined.shoppingecommerce.cartLarge4
import com.jalvovia.common.android.library.icons_compose.symbols.alarm
import com.jalvovia.common.android.library.icons_compose.symbols.productsBasket
import com.jalvovia.common.android.library.styles_compose.AriTheme
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.getAriColorScheme
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLandscape
import com.jalvovia.common.android.library.styles_compose.ui.button.Button
import com.jalvovia.common.android.library.styles_compose.ui.icon.IconSmall
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.IconButton
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.OutlinedIconButton
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.textfield.borderless.BorderlessTextField
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.ui_compose.ui.KeypadBackAndAction
import com.jalvovia.sale.pos.feature.product.presentation.utils.TaxUtil
import com.jalvovia.sale.pos.feature.quick_sale.R
import com.jalvovia.sale.pos.feature.quick_sale.R as StringR
import com.jalvovia.sale.pos.feature.quick_sale.presentation.model.QuickSaleXProductVM
import com.jalvovia.sale.pos.feature.quick_sale.presentation.viewmodel.viewstate.QuickSaleStageEnum
import com.jalvovia.sale.pos.feature.quick_sale.presentation.viewmodel.viewstate.QuickSaleVS
import kotlin.math.pow

// Small helpers that read and write the quick-sale screen's observable state,
// a callback for the cash register close result, and the composable shown
// when the sale list is empty.

private fun readFlag(state: MutableState<Boolean>): Boolean = state.value

private fun writeFlag(
    state: MutableState<Boolean>,
    value: Boolean,
) {
    state.value = value
}

private fun readText(state: MutableState<String>): String = state.value

private fun readAmount(state: MutableDoubleState): Double = state.doubleValue

private fun readProduct(state: MutableState<QuickSaleXProductVM?>): QuickSaleXProductVM? = state.value

/**
 * Routes a boolean result: true runs collect, and false raises the flag that shows the
 * cash-register-closed alert. This matches the check inside onCollectClick in QuickSaleScreen.
 */
private fun onCloseResult(
    value: Boolean,
    collect: () -> Unit,
    showAlertCashRegisterClose: MutableState<Boolean>,
) {
    if (value) {
        collect()
    } else {
        writeFlag(showAlertCashRegisterClose, true)
    }
}

@Composable
internal fun EmptyScreen() {
    // Fills all available space and centers one message. QuickSaleScreen shows it instead of the
    // pinpad whenever uiState.generic.id is blank, since every new line is built from that generic
    // product.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .fillMaxWidth(),
            text = stringResource(id = R.string.quick_sale_empty),
            style = MaterialTheme.typography.titleMedium,
            color = MaterialTheme.ariColorScheme.onBackground,
            textAlign = TextAlign.Center
        )
    }
}

// Quick sale pinpad layout: totals, description field, keypad and collect button.
@Composable
private fun QuickSalePinpadCompatScreen(
    currency: CurrencyEnum,
    value: String,
    products: List<QuickSaleXProductVM>,
    amountValue: Double,
    onValueChange: (String) -> Unit,
    onPinpadNumberClick: (Int) -> Unit,
    onPinpadAddClick: () -> Unit,
    onPinpadBackClick: () -> Unit,
    onCollectClick: () -> Unit,
    goToItemsList: () -> Unit,
    canCollect: Boolean
) {
    val focusManager = LocalFocusManager.current
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.fillMaxSize()
    ) {
        Text(
            text = stringResource(R.string.quick_sale_total_receivable),
            modifier = Modifier.padding(horizontal = 12.dp).fillMaxWidth(),
            color = MaterialTheme.ariColorScheme.onBackground,
            style = MaterialTheme.typography.labelLarge,
            textAlign = TextAlign.Center
        )
        // The total receivable is the sum of salePrice over all lines in the sale, including the
        // line being typed once addOrUpdateItem has sent it. An empty list gives zero.
        Text(
            text = products.sumOf { it.salePrice }.toStringCurrencyWithSymbol(currency),
            modifier = Modifier.padding(horizontal = 12.dp).fillMaxWidth(),
            color = MaterialTheme.ariColorScheme.onBackgroundVariant,
            style = MaterialTheme.typography.titleLarge,
            textAlign = TextAlign.Center
        )
        // This spacer and the one after the amount share the leftover height equally, so the typed
        // amount sits midway between the totals and the text field.
        Spacer(Modifier.weight(1f))
        // Shows the value being typed now, not the sale total. In a two-decimal currency, the
        // digits 1, 2, 5 show as 1.25 with the currency symbol.
        Text(
            text = amountValue.toStringCurrencyWithSymbol(currency),
            modifier = Modifier.padding(horizontal = 12.dp).fillMaxWidth(),
            color = MaterialTheme.ariColorScheme.primary,
            style = MaterialTheme.typography.displaySmall,
            textAlign = TextAlign.End
        )
        Spacer(Modifier.weight(1f))

        //region INPUT TEXTFIELD
        BorderlessTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.padding(horizontal = 12.dp).fillMaxWidth(),
            placeholder = stringResource(R.string.quick_sale_description_placeholder),
            leadingIcon = {
                IconSmall(AriIcons.Icons.Outlined.EssentionalUI.pencil)
            },
            singleLine = true,
        )
        //endregion

        //region KEYPAD + COLLECT
        ConstraintLayout(
            Modifier.fillMaxWidth()
        ) {
            // The keypad's bottom is linked to the collect row's top, and only the
            // collect row is tied to the parent's bottom. The row sits 16dp above the bottom and
            // the keypad stacks 16dp above the row.
            val (pad, collectButton) = createRefs()
            // Digits, back and the add action go to the QuickSaleScreen handlers, which own the
            // amount state. The add action is enabled only when the amount is greater than zero,
            // with both sides passed through round(currency) before comparing. Haptic feedback is
            // turned off.
            KeypadBackAndAction(
                modifier = Modifier.constrainAs(pad) {
                    bottom.linkTo(collectButton.top, margin = 16.dp)
                    centerHorizontallyTo(parent)
                    width = Dimension.fillToConstraints
                },
                onValueClick = onPinpadNumberClick,
                onBackClick = onPinpadBackClick,
                onActionClick = onPinpadAddClick,
                iconAction = AriIcons.Icons.Outlined.EssentionalUI.add,
                actionEnabled = amountValue.round(currency).isGt(Double.zero.round(currency)),
                hapticFeedbackEnabled = false,
            )

            // Cart button with its badge on the left and the collect button over the rest of the
            // width. The top padding adds to the 16dp constraint margin, so 32dp in all separates
            // the keypad from this row's content.
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier.constrainAs(collectButton) {
                    bottom.linkTo(parent.bottom, margin = 16.dp)
                    centerHorizontallyTo(parent)
                    width = Dimension.fillToConstraints
                }.padding(top = 16.dp)
            ) {
                Box(
                    contentAlignment = Alignment.TopStart,
                    modifier = Modifier.size(56.dp)
                ) {
                    OutlinedIconButton(
                        onClick = goToItemsList,
                        icon = AriIcons.Icons.Outlined.ShoppingEcommerce.cartLarge4,
                    )
                    // The badge appears only when at least one line exists; with no lines only the
                    // cart button shows.
                    if (products.size.isGtZero()) {
                        Box(
                            contentAlignment = Alignment.Center,
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .defaultMinSize(minWidth = 24.dp, minHeight = 24.dp)
                                .background(
                                    color = MaterialTheme.ariColorScheme.primary,
                                    shape = CircleShape
                                )
                                .padding(horizontal = 6.dp)
                                .clip(CircleShape)
                        ) {
                            // Counts up to 99 show as they are, and from 100 up the text is "+99",
                            // so 42 shows "42" and 150 shows "+99". The 24dp minimum size keeps
                            // one digit round, and the 6dp padding lets longer text widen into a
                            // pill, since CircleShape rounds the corners by half the height.
                            Text(
                                text = if (products.size.isGte(Int.hundred)) "+99" else products.size.toString(),
                                color = MaterialTheme.ariColorScheme.onPrimary,
                                style = MaterialTheme.typography.labelMedium,
                                textAlign = TextAlign.Center
                            ) // Center align the text
                        }
                    }
                }
                // The label embeds the formatted sale total. Enabled comes only from canCollect;
                // the cash-register check happens inside the onCollectClick this button calls.
                Button(
                    text = stringResource(R.string.quick_sale_collect, products.sumOf { it.salePrice }.toStringCurrencyWithSymbol(currency)),
                    onClick = onCollectClick,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = canCollect,
                )
            }
        }
        //endregion
    }
}

// Compact quick-sale screen: the added items, their total and a badge with the item count.
@Composable
fun QuickSaleItemsCompatScreen(
    currency: CurrencyEnum,
    products: List<QuickSaleXProductVM>,
    onRemoveItemClick: (String) -> Unit
) {
    // The placeholder and the list both take weight(1f), so the divider and the 64dp summary row
    // stay at the bottom whether or not there are lines.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Title
        Text(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            text = stringResource(id = R.string.quick_sale_added_items_message),
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.ariColorScheme.onSurface
        )

        // Products Added
        if (products.isEmpty()) QuickSaleItemsEmptyScreen()
        else QuickSaleListScreen(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            products = products,
            onRemoveItemClick = onRemoveItemClick
        )


        // Divider
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.ariColorScheme.outline
        )

        // Bottom
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp)
                .padding(vertical = 8.dp)
                .padding(start = 8.dp, end = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Items added and badge details
            Box(
                modifier = Modifier.size(48.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // Icon shopping cart
                Icon(
                    modifier = Modifier.align(Alignment.Center),
                    imageVector = AriIcons.Icons.Outlined.ShoppingEcommerce.CartLarge4,
                    contentDescription = null,
                    tint = MaterialTheme.ariColorScheme.primary
                )
                // Same badge rule as on the pinpad: hidden at zero, the count up to 99, and "+99"
                // from 100 on.
                if (products.size.isGtZero()) {
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .defaultMinSize(minWidth = 24.dp, minHeight = 24.dp)
                            .background(
                                color = MaterialTheme.ariColorScheme.primary,
                                shape = CircleShape
                            )
                            .padding(horizontal = 6.dp)
                            .clip(CircleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = if (products.size.isGte(Int.hundred)) "+99" else products.size.toString(),
                            color = MaterialTheme.ariColorScheme.onPrimary,
                            style = MaterialTheme.typography.labelMedium,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            }

            // Title
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 8.dp),
                text = stringResource(id = R.string.quick_sale_total_receivable),
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.ariColorScheme.onSurfaceVariant
            )

            // Total
            Text(
                text = products
                    .sumOf { it.salePrice }
                    .toStringCurrencyWithSymbol(currency),
                color = MaterialTheme.ariColorScheme.primary,
                style = MaterialTheme.typography.titleMedium,
            )
        }
    }
}

/**
 * Right-hand panel of the wide layout: a fixed 400dp column with a rounded outline. It holds a
 * header with the cart badge and clear button, then the lines, then the collect button. The list
 * takes the free height, so the button stays at the bottom. onItemClick reaches each card's trash
 * button, which is why QuickSaleScreen passes onRemoveItemClick here.
 */
@Composable
private fun QuickSaleItemsExpandedScreen(
    currency: CurrencyEnum,
    list: List<QuickSaleXProductVM>,
    onCollectClick: () -> Unit,
    onClearClick: () -> Unit,
    onItemClick: (String) -> Unit,
    collectEnabled: Boolean,
) = Column(modifier = Modifier
    .padding(8.dp)
    .border(1.dp, MaterialTheme.getAriColorScheme().outline, MaterialTheme.shapes.extraLarge)
    .fillMaxHeight()
    .width(400.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
    ) {
    // Header row: cart icon with the count badge, a title that takes the remaining width, then the
    // clear button.
    Row(modifier = Modifier
        .padding(top = 12.dp)
        .padding(horizontal = 16.dp)
        .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically) {
        Box(modifier = Modifier.size(48.dp), contentAlignment = Alignment.TopStart) {
            Icon(
                AriIcons.Icons.Outlined.ShoppingEcommerce.CartLarge4, null,
                modifier = Modifier
                    .align(Alignment.Center), tint = MaterialTheme.getAriColorScheme().primary
            )
            if (list.size.isGtZero()) {
                // Item count badge; counts of a hundred or more are shown as "+99"
                Box(modifier = Modifier
                    .align(Alignment.TopEnd)
                    .defaultMinSize(24.dp, 24.dp)
                    .background(MaterialTheme.getAriColorScheme().primary, CircleShape)
                    .padding(horizontal = 6.dp, )
                    .clip(CircleShape), contentAlignment = Alignment.Center) {
                    Text(modifier = Modifier,
                        text = if ((list.size).isGte(Int.hundred)) "+99" else "${list.size ?: ""}",
                        color = MaterialTheme.getAriColorScheme().onPrimary,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.labelMedium
                    )
                }
            }
        }
        Text(modifier = Modifier
            .padding(horizontal = 8.dp)
            .weight(1f),
            text = stringResource(R.string.quick_sale_added_items_title),
            color = MaterialTheme.getAriColorScheme().onSurfaceVariant,
            style = MaterialTheme.typography.labelLarge
        )

        // Clear asks for every line to be removed. In QuickSaleScreen this is onRemoveAllClick,
        // which also resets the pinpad.
        IconButton(
            onClick = { onClearClick() },
            icon = AriIcons.Icons.Outlined.EssentionalUI.TrashBinMinimalistic)

    }
    Text(modifier = Modifier
        .padding(top = 8.dp)
        .fillMaxWidth()
        .padding(horizontal = 24.dp),
        text = stringResource(R.string.quick_sale_added_items_message),
        color = MaterialTheme.getAriColorScheme().onSurface,
        style = MaterialTheme.typography.bodyLarge)
    // The compact screen checks for an empty list first, but this panel calls QuickSaleListScreen
    // directly. The list falls back to the empty placeholder itself when there are no lines.
    QuickSaleListScreen(modifier = Modifier
        .fillMaxWidth()
        .weight(Float.one),
        list,
        onItemClick)
    // The label carries the sum of salePrice over all lines. Enabled comes from collectEnabled,
    // and the cash-register check is left to onCollectClick.
    Button(
        text = stringResource(R.string.quick_sale_collect, list.sumOf { it.salePrice }.toStringCurrencyWithSymbol(currency)),
        onClick = { onCollectClick() },
        modifier = Modifier
            .padding(8.dp)
            .fillMaxWidth(),
        enabled = collectEnabled
    )

    }

// Card for one added product, with a button that removes it by id.
@Composable
fun QuickSaleItemScreen(
    product: QuickSaleXProductVM,
    onRemoveItemClick: (productId: String) -> Unit,
) {

    OutlinedCard(
        modifier = Modifier.fillMaxWidth(),
    ) {

        // Basket icon, name, price, trash button. The name takes the remaining width through
        // weight(1f) and is held to one line, so a long name does not push the price and button
        // out.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 8.dp,
                    vertical = 12.dp,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            Icon(
                imageVector = AriIcons.Symbols.productsBasket,
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                tint = MaterialTheme.ariColorScheme.primary,
            )

            Text(
                text = product.name,
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .weight(1f),
                color = MaterialTheme.ariColorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium,
                maxLines = Int.one,
            )

            // Shows salePrice, the amount as typed, not the price computed by TaxUtil.removeTaxes.
            // It is formatted in the line's own currency rather than a currency passed in.
            Text(
                text = product.salePrice.toStringCurrencyWithSymbol(product.currency),
                color = MaterialTheme.ariColorScheme.onSurface,
                style = MaterialTheme.typography.labelMedium,
            )

            // Sends the line's id, not idProduct. Every line QuickSaleScreen builds shares
            // uiState.generic.id as idProduct, so only id tells two lines apart.
            IconButton(
                icon = AriIcons.Icons.Outlined.EssentionalUI.trashBinMinimalistic,
                onClick = {
                    onRemoveItemClick(product.id)
                },
            )

        }

    }

}

// Shown when no items have been added yet.
@Composable
private fun ColumnScope.QuickSaleItemsEmptyScreen() {

    // Declared on ColumnScope because it uses weight(1f) to take the parent column's free height,
    // with its content centered in it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f),
        contentAlignment = Alignment.Center,
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 48.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            Icon(
                imageVector = AriIcons.Symbols.productsBasket,
                contentDescription = null,
                modifier = Modifier.size(96.dp),
                tint = MaterialTheme.ariColorScheme.primary,
            )

            // Title and message are centered and span the width left inside the 48dp side padding.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 16.dp,
                    ),
                text = stringResource(R.string.quick_sale_added_items_empty_title),
                textAlign = TextAlign.Center,
                color = MaterialTheme.ariColorScheme.onBackground,
                style = MaterialTheme.typography.titleMedium,
            )

            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 8.dp,
                    ),
                text = stringResource(R.string.quick_sale_added_items_empty_message),
                textAlign = TextAlign.Center,
                color = MaterialTheme.ariColorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium,
            )

        }

    }

}

/**
 * Also a ColumnScope extension, so it can fall back to QuickSaleItemsEmptyScreen, which needs that
 * scope. The modifier passed in applies only to the LazyColumn, not to the placeholder.
 */
@Composable
private fun ColumnScope.QuickSaleListScreen(
    modifier: Modifier,
    products: List<QuickSaleXProductVM>,
    onRemoveItemClick: (id: String) -> Unit
) {
    if (products.isEmpty()) {
        QuickSaleItemsEmptyScreen()
    } else {
        LazyColumn(
            modifier = modifier,
            contentPadding = PaddingValues(horizontal = 8.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Each line becomes one card, laid out lazily with 12dp between cards and the removal
            // callback passed through.
            items(products) { product ->
                QuickSaleItemScreen(
                    product,
                    onRemoveItemClick
                )
            }
        }
    }
}

/**
 * Compact preview of the full screen with a default QuickSaleVS, internet off, the cash register
 * closed and no-op callbacks. updateItemDescription takes two arguments, hence the two-parameter
 * lambda.
 */
@PreviewNoUiCompactPortrait
@Composable
private fun QuickSaleScreen_Compact_Preview() {
    AriTheme(
      WindowSizeEnum.Compact,
      content = {
          QuickSaleScreen(
              false,
              QuickSaleVS(),
              false,
              {},
              {},
              {},
              {},
              {},
              { _, _ -> },
              {},
              {},
              {}
          )
      }
    )
}

/**
 * Compact items list with no lines, which renders the empty placeholder.
 */
@PreviewNoUiCompactPortrait
@Composable
private fun QuickSaleItemsCompatScreen_Preview() {

    AriTheme(
       WindowSizeEnum.Compact,
       content =  {
           QuickSaleItemsCompatScreen(CurrencyEnum.Pen, listOf(), {})
       }
    )

}

/**
 * Same arguments as the compact preview but in an expanded landscape window with internet on, so
 * QuickSaleScreen takes its non-compact branch.
 */
@PreviewNoUiExpandedLandscape
@Composable
private fun QuickSaleScreen_Expanded_Preview() {

    AriTheme(

        WindowSizeEnum.Expanded,
        content = {
            QuickSaleScreen(
                true,
                QuickSaleVS(),
                false,
                {},
                {},
                {},
                {},
                {},
                { _, _ -> },
                {},
                {},
                {}
            )
        }

    )

}


private fun setSearchState(mutableState: MutableState<String>, query: String) {
    mutableState.value = query
}

private fun setDescriptionState(mutableState: MutableState<String>, description: String) {
    mutableState.value = description
}

/**
 * Writes through doubleValue, the unboxed accessor of MutableDoubleState.
 */
private fun setAmountState(amount: MutableDoubleState, value: Double) {
    amount.doubleValue = value
}

private fun setSelectedProductState(
    selectedProduct: MutableState<QuickSaleXProductVM?>,
    value: QuickSaleXProductVM?
) {
    selectedProduct.value = value
}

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
    // The handlers below are plain lambdas, not composables. They cannot call stringResource, so
    // they resolve the default line name with context.getString.
    val context = LocalContext.current

    // Local flag read at the end of this function to show the cash-register-closed alert.
    var showAlertCashRegisterClose by remember { mutableStateOf(false) }
    // Raw text of the description field. When it is blank, the line gets a numbered default name
    // instead.
    var description by remember { mutableStateOf(String.empty) }
    // Digits typed on the pinpad, stored as a string with no decimal point. The decimals are
    // applied when the string is turned into amountValue.
    var amount by remember { mutableStateOf(String.empty) }
    // Numeric form of amount. The display and the line use this number, while backspace works on
    // the digit string.
    var amountValue by remember { mutableDoubleStateOf(value = Double.zero) }
    // The line being typed, built once on first composition from the uiState of that moment: named
    // with the current counter, with amountValue at zero, and with a fresh ObjectId as id. Later
    // changes to uiState reach it only when a reset path below replaces it. The id stays fixed
    // while digits are typed, so every addOrUpdateItem call carries the same line id.
    var quickSaleItem by remember {
        mutableStateOf(
            value = QuickSaleXProductVM(
                id = ObjectId().toHexString(),
                idProduct = uiState.generic.id,
                name = description.ifBlank {
                    context.getString(
                        StringR.string.quick_sale_description,
                        uiState.counter,
                    )
                },
                currency = uiState.currency,
                taxOperationType = uiState.generic.taxOperationType,
                taxes = uiState.generic.taxes,
                price = TaxUtil.removeTaxes(
                    origin = amountValue,
                    taxOperationType = uiState.generic.taxOperationType,
                    taxes = uiState.generic.taxes,
                    applyConsumptionSurcharge = uiState.applyConsumptionSurcharge,
                    consumptionSurchargePercent = uiState.consumptionSurchargePercent,
                ),
                salePrice = amountValue,
            )
        )
    }

    // Appends the pressed value to the digit string and divides by ten to the power of the
    // currency's decimals: in a two-decimal currency, 1, 2, 5 gives "125" and 125 / 100 = 1.25.
    // Only a positive value updates and sends the line. A leading 0 ("0") therefore sends nothing,
    // and the next 5 ("05") gives 0.05 and sends it.
    val onPinpadNumberClick: (Int) -> Unit = { it: Int ->
        amount += it
        amountValue = amount.toDoubleOrZero() / Double.ten.pow(uiState.currency.decimals)
        if (amountValue.isGtZero) {
            // price comes from TaxUtil.removeTaxes, applied to the typed amount with the generic
            // product's tax operation type, taxes and consumption-surcharge settings. salePrice
            // keeps the typed amount unchanged. Both are assigned to fields of the held object,
            // not as a new value of the state.
            quickSaleItem.price = TaxUtil.removeTaxes(
                origin = amountValue,
                taxOperationType = uiState.generic.taxOperationType,
                taxes = uiState.generic.taxes,
                applyConsumptionSurcharge = uiState.applyConsumptionSurcharge,
                consumptionSurchargePercent = uiState.consumptionSurchargePercent,
            )
            quickSaleItem.salePrice = amountValue
            // The same object with the same id is passed on every digit.
            addOrUpdateItem.invoke(quickSaleItem)
        }
    }

    // The text field keeps the raw text, even blank, while the local item and the cart receive the
    // default numbered name when the text is blank.
    val onChangeDescription: (String) -> Unit = { it ->
        description = it
        quickSaleItem.name = it.ifBlank {
            // The default name uses uiState.counter as it is now. updateItemDescription runs on
            // every keystroke with the line's id and resolved name, whether or not the line has
            // been sent yet. The name also stays in quickSaleItem and travels with the next
            // addOrUpdateItem.
            context.getString(
                StringR.string.quick_sale_description,
                uiState.counter,
            )
        }
        updateItemDescription.invoke(
            quickSaleItem.id,
            quickSaleItem.name,
        )
    }

    // Closes the current line and starts the next: it clears the inputs, builds a fresh item with
    // a new id, and only then calls updateCounter. The finished line stays in the sale as it was
    // last sent. The new item is sent only once a digit makes the amount positive.
    val onPinpadAddClick: () -> Unit = {
        description = String.empty
        amount = String.empty
        amountValue = Double.zero
        quickSaleItem =
            QuickSaleXProductVM(
                id = ObjectId().toHexString(),
                idProduct = uiState.generic.id,
                name = description.ifBlank {
                    // uiState here is still this composition's value, so the counter is read
                    // before updateCounter runs, and adding one gives the next number: a counter
                    // of 3 names the new line with 4. description was just cleared, so the default
                    // name is always used.
                    context.getString(
                        StringR.string.quick_sale_description,
                        uiState.counter + Int.one,
                    )
                },
                currency = uiState.currency,
                taxOperationType = uiState.generic.taxOperationType,
                taxes = uiState.generic.taxes,
                price = TaxUtil.removeTaxes(
                    origin = amountValue,
                    taxOperationType = uiState.generic.taxOperationType,
                    taxes = uiState.generic.taxes,
                    applyConsumptionSurcharge = uiState.applyConsumptionSurcharge,
                    consumptionSurchargePercent = uiState.consumptionSurchargePercent,
                ),
                salePrice = amountValue,
            )
        updateCounter.invoke()
    }

    // Backspace does nothing when no digits have been typed.
    val onPinpadBackClick: () -> Unit = {
        if (amount.isNotBlank()) {
            // Drops the last digit: "125" becomes "12", which is 0.12 in a two-decimal currency.
            amount = amount.take(amount.length - Int.one)
            // An emptied string becomes zero directly instead of being parsed.
            amountValue =
                if (amount.isBlank()) Double.zero
                else amount.toDoubleOrZero() / Double.ten.pow(uiState.currency.decimals)
            // When the amount reaches zero, the line is removed from the sale by its id.
            // quickSaleItem is kept, so typing again re-sends a line with the same id. For
            // example, "05" then back gives "0", which is zero, so the line is removed.
            if (amountValue.isZero) {
                removeItem.invoke(quickSaleItem.id)
            } else {
                // Otherwise price and salePrice are recomputed as in onPinpadNumberClick, and the
                // line is sent again.
                quickSaleItem.price = TaxUtil.removeTaxes(
                    origin = amountValue,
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

    // Removal from the list cards. If the removed id is the line being typed, the pinpad is reset
    // and a new line is started with the next number, as in onPinpadAddClick; other ids leave the
    // pinpad alone. removeItem runs for every id, after any reset.
    val onRemoveItemClick: (String) -> Unit = { it ->
        if (it == quickSaleItem.id) {
            description = String.empty
            amount = String.empty
            amountValue = Double.zero
            quickSaleItem =
                QuickSaleXProductVM(
                    id = ObjectId().toHexString(),
                    idProduct = uiState.generic.id,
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
                        origin = amountValue,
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

    // Resets the pinpad and starts a new line, then calls removeAll. The new line's default name
    // is built with Int.one rather than uiState.counter.
    val onRemoveAllClick: () -> Unit = {
        description = String.empty
        amount = String.empty
        amountValue = Double.zero
        quickSaleItem =
            QuickSaleXProductVM(
                id = ObjectId().toHexString(),
                idProduct = uiState.generic.id,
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
                    origin = amountValue,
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
            // remember is keyed on cashRegisterOpen and collect, so this lambda is rebuilt when
            // either changes and reused otherwise. The alert flag is written through its state
            // object, so it needs no key.
            if (cashRegisterOpen) {
                collect.invoke()
            } else {
                // Only raises the flag; the AlertModal at the end of this function reads it.
                showAlertCashRegisterClose = true
            }
        }
    }

    // Runs on first composition and again whenever uiState.idShoppingCart changes.
    LaunchedEffect(
        uiState.idShoppingCart,
    ) {
        // A blank cart id resets the pinpad only when digits or a description were entered. With
        // both empty, the current quickSaleItem is kept as it is.
        if (uiState.idShoppingCart.isBlank()) {
            if (amount.isNotBlank() || description.isNotBlank()) {
                description = String.empty
                amount = String.empty
                amountValue = Double.zero
                // The new line is named with the number one, as in onRemoveAllClick. Nothing is
                // sent to the sale and updateCounter is not called.
                quickSaleItem =
                    QuickSaleXProductVM(
                        id = ObjectId().toHexString(),
                        idProduct = uiState.generic.id,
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
                            origin = amountValue,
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

    // Compact windows show one pane at a time inside a Scaffold; every other window size goes to
    // the else branch.
    when (MaterialTheme.windowSize) {
        WindowSizeEnum.Compact -> Scaffold(
            topBar = {
                TopAppBar(
                    title = {
                        Text(
                            text = if (uiState.quickSaleStage == QuickSaleStageEnum.Pinpad) {
                                // In the Pinpad stage the bar shows the quick-sale title and a
                                // menu icon. Any other stage shows the added-items title, a back
                                // arrow and a delete action.
                                stringResource(id = StringR.string.quick_sale_title)
                            } else {
                                stringResource(id = StringR.string.quick_sale_added_items_title)
                            },
                        )
                    },
                    navigationIcon = {
                        if (uiState.quickSaleStage == QuickSaleStageEnum.Pinpad) {
                            // The menu icon opens the navigation drawer through
                            // onClickOpenNavigationDrawer.
                            IconButton(onClick = onClickOpenNavigationDrawer) {
                                Icon(imageVector = Icons.Filled.Menu, contentDescription = null)
                            }
                        } else {
                            // Back returns to the pinpad through goToPinpad; the stage itself
                            // lives in uiState.
                            IconButton(onClick = goToPinpad) {
                                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                            }
                        }
                    },
                    actions = {
                        if (uiState.quickSaleStage != QuickSaleStageEnum.Pinpad) {
                            // Delete goes through onRemoveAllClick, so the pinpad is reset as well
                            // as the sale being cleared.
                            IconButton(onClick = onRemoveAllClick) {
                                Icon(imageVector = Icons.Filled.Delete, contentDescription = null)
                            }
                        }
                    },
                )
            },
            internet = internet,
        ) {
            // Without a generic product id no line can be built, so both stages show only the
            // empty message.
            if (uiState.generic.id.isBlank()) {
                EmptyScreen()
            } else {
                if (uiState.quickSaleStage == QuickSaleStageEnum.Pinpad) {
                    // The pinpad gets the local description and amountValue, while the lines and
                    // canCollect come from uiState.
                    QuickSalePinpadCompatScreen(
                        currency = uiState.currency,
                        value = description,
                        products = uiState.products,
                        amountValue = amountValue,
                        onValueChange = onChangeDescription,
                        onPinpadNumberClick = onPinpadNumberClick,
                        onPinpadAddClick = onPinpadAddClick,
                        onPinpadBackClick = onPinpadBackClick,
                        onCollectClick = onCollectClick,
                        goToItemsList = goToItemsList,
                        canCollect = uiState.canCollect,
                    )
                } else {
                    // Trash buttons here use onRemoveItemClick, so removing the line being typed
                    // also resets the pinpad.
                    QuickSaleItemsCompatScreen(
                        currency = uiState.currency,
                        products = uiState.products,
                        onRemoveItemClick = onRemoveItemClick,
                    )
                }
            }
        }

        else -> {
            // Wide windows without a generic product id show a plain Scaffold with the menu icon
            // and the empty message, with no stage switch.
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
                    internet = internet,
                ) {
                    EmptyScreen()
                }
            } else {
                Surface {
                    // Pinpad and lines side by side; the pinpad takes the width left over by the
                    // 400dp items panel.
                    Row(
                        modifier = Modifier
                            .fillMaxSize(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The Row's scope is passed in so the pinpad's Scaffold can use weight.
                        // The internet flag is passed as isBillInProgress. No collect callback
                        // goes here, because the collect button is on the items panel.
                        QuickSalePinpadExpandedScreen(
                            scopeRow = this,
                            isBillInProgress = internet,
                            onClickOpenNavigationDrawer = onClickOpenNavigationDrawer,
                            currency = uiState.currency,
                            description = description,
                            amount = amountValue,
                            products = uiState.products,
                            onChangeDescription = onChangeDescription,
                            onPinpadNumberClick = onPinpadNumberClick,
                            onPinpadActionClick = onPinpadAddClick,
                            onPinpadBackClick = onPinpadBackClick,
                        )

                        // onRemoveItemClick is passed as onItemClick, so a card's trash button
                        // removes its line and resets the pinpad when that line is the one being
                        // typed.
                        QuickSaleItemsExpandedScreen(
                            currency = uiState.currency,
                            list = uiState.products,
                            onClearClick = onRemoveAllClick,
                            onCollectClick = onCollectClick,
                            onItemClick = onRemoveItemClick,
                            collectEnabled = uiState.canCollect,
                        )
                    }
                }
            }
        }
    }

    // Drawn after the layout for every window size, and hidden again by clearing the flag on
    // dismiss.
    if (showAlertCashRegisterClose) {
        AlertModal(
            onDismissRequest = {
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

/**
 * Two sample lines with the same name and prices. Each calls ObjectId() for both id and idProduct,
 * so the two lines still differ by id.
 */
private val quickSaleXProductData: List<QuickSaleXProductVM> = listOf(
    QuickSaleXProductVM(
        id = ObjectId().toHexString(),
        idProduct = ObjectId().toHexString(),
        name = "Coca Cola",
        currency = CurrencyEnum.Pen,
        taxOperationType = TaxOperationTypeEnum.Taxed,
        taxes = emptyList(),
        price = Double.ten,
        salePrice = 11.8,
    ),
    QuickSaleXProductVM(
        id = ObjectId().toHexString(),
        idProduct = ObjectId().toHexString(),
        name = "Coca Cola",
        currency = CurrencyEnum.Pen,
        taxOperationType = TaxOperationTypeEnum.Taxed,
        taxes = emptyList(),
        price = Double.ten,
        salePrice = 11.8,
    ),
)

/**
 * Left pane of the wide layout: its own Scaffold with title and navigation, the sale total, the
 * typed amount, the description field and the keypad. It has no cart or collect button; those sit
 * on the items panel beside it.
 */
@Composable
private fun QuickSalePinpadExpandedScreen(
    scopeRow: RowScope,
    isBillInProgress: Boolean,
    onClickOpenNavigationDrawer: () -> Unit,
    currency: CurrencyEnum,
    description: String,
    amount: Double,
    products: List<QuickSaleXProductVM>,
    onChangeDescription: (String) -> Unit,
    onPinpadNumberClick: (Int) -> Unit,
    onPinpadActionClick: () -> Unit,
    onPinpadBackClick: () -> Unit
) {
    // with(scopeRow) puts RowScope in reach, so the Scaffold modifier can call weight(Float.one)
    // and fill the width the Row leaves.
    with(scopeRow) {
        Scaffold(
            modifier = Modifier
                .fillMaxHeight()
                .weight(Float.one),
            topBar = {
                TopAppBar(
                    title = {
                        Text(text = stringResource(R.string.quick_sale_title))
                    },
                    navigationIcon = {
                        QuickSalePinpadExpandedNavigation(
                            onClickOpenNavigationDrawer = onClickOpenNavigationDrawer
                        )
                    }
                )
            },
            internet = isBillInProgress
        ) { padding ->
            val focusManager = LocalFocusManager.current

            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    modifier = Modifier
                        .padding(horizontal = 12.dp)
                        .fillMaxWidth(),
                    text = stringResource(R.string.quick_sale_total_receivable),
                    textAlign = TextAlign.Center,
                    color = MaterialTheme.ariColorScheme.onBackground,
                    style = MaterialTheme.typography.labelLarge
                )

                // Total receivable is the sum of salePrice over all lines, as on the compact
                // pinpad.
                Text(
                    modifier = Modifier
                        .padding(horizontal = 12.dp)
                        .fillMaxWidth(),
                    text = products.sumOf { it.salePrice }.toStringCurrencyWithSymbol(currency),
                    style = MaterialTheme.typography.titleLarge,
                    color = MaterialTheme.ariColorScheme.onBackgroundVariant,
                    textAlign = TextAlign.Center
                )

                // As on the compact pinpad, two equal spacers center the amount vertically between
                // the totals and the description field. Here the amount text is center-aligned
                // rather than end-aligned.
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = amount.toStringCurrencyWithSymbol(currency),
                    modifier = Modifier
                        .padding(horizontal = 12.dp)
                        .fillMaxWidth(),
                    style = MaterialTheme.typography.displaySmall,
                    color = MaterialTheme.ariColorScheme.primary,
                    textAlign = TextAlign.Center
                )

                Spacer(modifier = Modifier.weight(1f))

                // Fixed at 320dp and centered by the column's horizontal alignment.
                BorderlessTextField(
                    modifier = Modifier
                        .width(320.dp)
                        .padding(bottom = 10.dp),
                    value = description,
                    onValueChange = onChangeDescription,
                    placeholder = stringResource(R.string.quick_sale_description_placeholder),
                    leadingIcon = {
                        Icon(
                            imageVector = AriIcons.Icons.Outlined.EssentionalUI.Edit,
                            contentDescription = null
                        )
                    },
                    singleLine = true
                )

                // Digits, back and add reach the same QuickSaleScreen handlers as in the compact
                // layout. The digit callback is passed positionally as the first argument.
                KeypadBackAndAction(
                    onPinpadNumberClick,
                    modifier = Modifier.padding(bottom = 24.dp),
                    onBackClick = onPinpadBackClick,
                    onActionClick = onPinpadActionClick,
                    iconAction = AriIcons.Icons.Outlined.EssentionalUI.Add
                )

            }
        }
    }
}
