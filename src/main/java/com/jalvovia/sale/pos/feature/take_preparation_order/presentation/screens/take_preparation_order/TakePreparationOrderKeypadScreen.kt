/*
 * Builds the order-taking keypad screen from a TakePreparationOrderNewVS and reports every tap
 * through callbacks, keeping no state of its own apart from scroll and pager positions. On windows
 * that are not Expanded, a header with the table and attention area and a swipeable list of
 * pending order products come first. The multi-keypad, group and product sections follow on every
 * window size. The three grids share TAKE_PREPARATION_ORDER_ROW_ITEMS as their row width and fill
 * short rows with weighted spacers, so a card's width depends only on that constant. The preview
 * feeds hand-built lists and adds pending products over time to show the animated list filling up.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.five
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.isGte
import com.jalvovia.common.android.library.extensions_base.isLte
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurementWithSymbol
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.homefurniture.diningTable
import com.jalvovia.common.android.library.styles_compose.R as StylesR
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriLabelColor
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriTextColor
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.AriCardDefaults
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.ui_compose.ui.PagerIndicator
import com.jalvovia.sale.pos.feature.take_preparation_order.R
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.KeypadGroupVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.KeypadProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.MultiKeypadVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderNewVS

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.delay

/**
 * Stateless entry point: each section reads one slice of uiState, and each callback goes straight
 * to the section that raises it, so a selection changes only when the caller sends a new uiState.
 */
@Composable
fun TakePreparationOrderKeypadScreen(
    uiState: TakePreparationOrderNewVS,
    onChangeMultiKeypad: (MultiKeypadVM) -> Unit,
    onChangeKeypadGroup: (KeypadGroupVM) -> Unit,
    onChooseProduct: (KeypadProductVM) -> Unit,
    onChangeProductRequest: (PreparationOrderXProductVM) -> Unit,
) {
    // The whole screen scrolls as one column, and Expanded windows get wider side padding and
    // wider gaps between sections. The pagers scroll horizontally inside it, and the unpaged
    // product grid sets how tall the column grows.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(
                horizontal = if (MaterialTheme.windowSize == WindowSizeEnum.Expanded) MaterialTheme.ariPaddingScheme.five else MaterialTheme.ariPaddingScheme.three
            )
            .padding(
                bottom = MaterialTheme.ariPaddingScheme.five
            ),
        verticalArrangement = Arrangement.spacedBy(
            if (MaterialTheme.windowSize == WindowSizeEnum.Expanded)
                MaterialTheme.ariPaddingScheme.three
            else
                MaterialTheme.ariPaddingScheme.two
        ),
        horizontalAlignment = Alignment.Start,
    ) {
        // On Expanded windows the table header and the pending-product pager are left out of this
        // column, and only the three keypad sections are shown.
        if (MaterialTheme.windowSize != WindowSizeEnum.Expanded) {
            // The header shows just the attention area name when there is no dining table, or
            // "table - area" when there is, such as "5 - Terrace"; the !! relies on the isNull
            // check just above.
            DiningTableScreen(
                diningTableName = if (uiState.diningTable.isNull())
                    uiState.attentionArea.name
                else
                    "${uiState.diningTable!!.name} - ${uiState.attentionArea.name}"
            )

            // Products and courses are joined into one list here, and OrderProductsScreen then
            // keeps only the Pending ones.
            OrderProductsScreen(
                onChangeProductRequest = onChangeProductRequest,
                products = uiState.products + uiState.courses,
            )
        }

        // Page-wide selector of multi-keypads; the current one is drawn as selected by id.
        MultiKeypadScreen(
            onChangeMultiKeypad = onChangeMultiKeypad,
            multiKeypads = uiState.multiKeypads,
            multiKeypad = uiState.multiKeypad,
        )

        // Groups of the current multi-keypad, shown two rows per page; the current group is
        // matched by id.
        KeypadGroupScreen(
            onChangeKeypadGroup = onChangeKeypadGroup,
            keypads = uiState.keypadGroups,
            keypad = uiState.keypadGroup,
        )

        // Products of the current group, all shown at once, with unavailable ones disabled.
        KeypadProductScreen(
            onChooseProduct = onChooseProduct,
            products = uiState.keypadProducts,
        )
    }
}

@Composable
private fun DiningTableScreen(
    diningTableName: String
) {
    Row(
        modifier = Modifier.padding(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = AriIcons.Icons.Outlined.HomeFurniture.diningTable,
        )

        // Capped at one line so a long table or area name cannot push the keypad sections down.
        Text(
            text = diningTableName,
            color = MaterialTheme.ariColorScheme.primary,
            maxLines = Int.one,
            style = MaterialTheme.typography.titleMedium
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun OrderProductsScreen(
    onChangeProductRequest: (PreparationOrderXProductVM) -> Unit,
    products: List<PreparationOrderXProductVM>,
) {
    // Labelled section that animates between the empty placeholder and a pager of pending
    // products.
    Column(
        verticalArrangement = Arrangement.spacedBy(
            if (MaterialTheme.windowSize == WindowSizeEnum.Expanded)
                MaterialTheme.ariPaddingScheme.three
            else
                MaterialTheme.ariPaddingScheme.two
        ),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.take_preparation_order_keypad_pending),
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelMedium,
        )

        // The target is rebuilt on each recomposition: only Pending items, newest createdAt first.
        // AnimatedContent compares it with the previous target by equality and animates only when
        // the filtered list actually changes. Non-pending items never reach the pager, so a list
        // with none pending shows the empty card.
        AnimatedContent(
            targetState = products
                .filter { it.state == StatePreparationOrderEnum.Pending }
                .sortedByDescending { it.createdAt },
            modifier = Modifier.fillMaxWidth(),
            label = "OrderProductsScreen"
        ) { value ->
            if (value.isEmpty())
                // Placeholder shown when nothing is pending, whether the input is empty or holds
                // only non-pending items.
                OrderProductEmpty()
            else
                Column(
                    verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Page count is read through the lambda from value.size, so one page per
                    // pending product; each new target list from AnimatedContent gets its own
                    // pager state.
                    val state = rememberPagerState { value.size }

                    // Two pages on each side of the visible one are kept composed, so short swipes
                    // do not recompose cards.
                    HorizontalPager(
                        state = state,
                        beyondViewportPageCount = Int.two
                    ) { page ->
                        val item = value[page]

                        // Each page captures its own item, so a tap reports exactly the product on
                        // that page.
                        OrderProductItem(
                            onChangeProductRequest = { onChangeProductRequest(item) },
                            preparationOrderXProduct = item,
                        )
                    }

                    PagerIndicator(
                        pagerState = state,
                    )
                }
        }
    }
}

/**
 * Empty-state layout: a card with a centered message plus a one-page indicator, so the section has
 * the same card-over-indicator layout as the non-empty pager.
 */
@Composable
private fun OrderProductEmpty() {
    Column(
        verticalArrangement = Arrangement.spacedBy(
            if (MaterialTheme.windowSize == WindowSizeEnum.Expanded)
                MaterialTheme.ariPaddingScheme.three
            else
                MaterialTheme.ariPaddingScheme.two
        ),
        horizontalAlignment = Alignment.Start
    ) {
        OutlinedCard {
            Text(
                text = stringResource(R.string.take_preparation_order_keypad_order_empty),
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelLarge,
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth()
            )
        }

        PagerIndicator(
            pageCount = Int.one,
            currentPage = Int.one,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * One pending product as a clickable card: its name on top and, below it, a pill with the
 * quantity. The click lambda takes no argument, because the caller has already bound the product.
 */
@Composable
internal fun OrderProductItem(
    onChangeProductRequest: () -> Unit,
    preparationOrderXProduct: PreparationOrderXProductVM,
) {
    OutlinedCard(
        onClick = onChangeProductRequest,
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
    ) {
        Text(
            text = preparationOrderXProduct.name,
            modifier = Modifier.fillMaxWidth(),
            color = LocalAriLabelColor.current,
            style = MaterialTheme.typography.labelLarge,
        )

        // Quantity is formatted together with the symbol of its unit measurement type, then drawn
        // on a tertiary-colored circle-shaped background, which gives the text a pill look.
        Text(
            text = preparationOrderXProduct.quantity.toStringUnitMeasurementWithSymbol(
                preparationOrderXProduct.unitMeasurementType
            ),
            modifier = Modifier
                .background(MaterialTheme.ariColorScheme.tertiary, CircleShape)
                .padding(horizontal = MaterialTheme.ariPaddingScheme.two),
            color = MaterialTheme.ariColorScheme.onTertiary,
            style = MaterialTheme.typography.labelMedium,
        )
    }
}

/**
 * Pages of multi-keypads, one row of at most TAKE_PREPARATION_ORDER_ROW_ITEMS cards per page. The
 * constant must be positive, because Kotlin's chunked throws on a size of zero or less.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun MultiKeypadScreen(
    onChangeMultiKeypad: (MultiKeypadVM) -> Unit,
    multiKeypads: List<MultiKeypadVM>,
    multiKeypad: MultiKeypadVM,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(
            if (MaterialTheme.windowSize == WindowSizeEnum.Expanded)
                MaterialTheme.ariPaddingScheme.three
            else
                MaterialTheme.ariPaddingScheme.two
        ),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(StylesR.string.menu_dishes),
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelMedium,
        )

        val chunkedItems = TAKE_PREPARATION_ORDER_ROW_ITEMS

        // Page count is the number of chunks. With a row size of 4, for example, 10 keypads give
        // chunks of 4, 4 and 2, which is 3 pages, and an empty list gives no pages.
        val state = rememberPagerState { multiKeypads.chunked(chunkedItems).size }

        // The list is chunked again for each page and indexed by page, so the chunking must match
        // the page-count lambda above.
        HorizontalPager(
            state = state,
            beyondViewportPageCount = Int.two,
        ) { page ->
            val items = multiKeypads.chunked(chunkedItems)[page]

            MultiKeypadItem(
                onChangeMultiKeypad = onChangeMultiKeypad,
                items = items,
                multiKeypad = multiKeypad,
            )
        }

        PagerIndicator(
            pagerState = state,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * One page of multi-keypads as equal-weight cards of fixed height. A card is selected when its id
 * equals the current keypad's id.
 */
@Composable
private fun MultiKeypadItem(
    onChangeMultiKeypad: (MultiKeypadVM) -> Unit,
    items: List<MultiKeypadVM>,
    multiKeypad: MultiKeypadVM,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        items.forEach { item ->
            OutlinedCard(
                onClick = { onChangeMultiKeypad(item) },
                selected = item.id == multiKeypad.id,
                modifier = Modifier
                    .height(TAKE_PREPARATION_ORDER_CARD_HEIGHT)
                    .weight(Float.one),
                contentPadding = TAKE_PREPARATION_ORDER_CARD_CONTENT_PADDING
            ) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = item.name,
                        color = LocalAriTextColor.current,
                        maxLines = Int.two,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
            }
        }

        // Fill the remaining slots so the cards keep the same width on the last page
        val rest = TAKE_PREPARATION_ORDER_ROW_ITEMS - items.size
        // With a row size of 4 and a last page of 2 items, rest is 2 and two spacers take the free
        // weight. Chunking never gives more items than the row size, so rest is never negative.
        for (i in 0 until rest) {
            Spacer(
                modifier = Modifier.weight(Float.one)
            )
        }
    }
}

/**
 * Groups are paged in blocks of two rows, and each page is laid out by KeypadGroupItem as a
 * wrapping grid.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun KeypadGroupScreen(
    onChangeKeypadGroup: (KeypadGroupVM) -> Unit,
    keypads: List<KeypadGroupVM>,
    keypad: KeypadGroupVM,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(
            if (MaterialTheme.windowSize == WindowSizeEnum.Expanded)
                MaterialTheme.ariPaddingScheme.three
            else
                MaterialTheme.ariPaddingScheme.two
        ),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(StylesR.string.groups),
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelMedium,
        )

        // Two rows per page. With a row size of 4, that is 8 groups per page, so 10 groups give
        // pages of 8 and 2.
        val chunkedItems = TAKE_PREPARATION_ORDER_ROW_ITEMS * Int.two

        // Page count follows the number of two-row chunks, recomputed from keypads whenever the
        // pager reads it.
        val state = rememberPagerState { keypads.chunked(chunkedItems).size }

        HorizontalPager(
            state = state,
            beyondViewportPageCount = Int.two,
        ) { page ->
            val items = keypads.chunked(chunkedItems)[page]

            KeypadGroupItem(
                onChangeKeypadGroup = onChangeKeypadGroup,
                items = items,
                keypad = keypad,
            )
        }

        PagerIndicator(
            pagerState = state,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun KeypadGroupItem(
    onChangeKeypadGroup: (KeypadGroupVM) -> Unit,
    items: List<KeypadGroupVM>,
    keypad: KeypadGroupVM,
) {
    // The FlowRow wraps after TAKE_PREPARATION_ORDER_ROW_ITEMS children. Spacers count as
    // children, so they fill out rows exactly like cards.
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        maxItemsInEachRow = TAKE_PREPARATION_ORDER_ROW_ITEMS,
    ) {
        // Each card is tinted with the group's own color and uses onPrimary for content; disabled
        // cards get a transparent container.
        items.forEach { item ->
            val cardColors = AriCardDefaults.outlinedCardColors(
                color = item.color,
                contentColor = MaterialTheme.ariColorScheme.onPrimary,
                disabledContainerColor = Color.Transparent
            )

            // Fixed height and weight 1 keep every group card the same size, and selection is
            // decided by id against the current group.
            OutlinedCard(
                modifier = Modifier
                    .height(TAKE_PREPARATION_ORDER_CARD_HEIGHT)
                    .weight(Float.one),
                contentPadding = TAKE_PREPARATION_ORDER_CARD_CONTENT_PADDING,
                colors = cardColors,
                onClick = { onChangeKeypadGroup(item) },
                selected = item.id == keypad.id
            ) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = item.name,
                        color = LocalAriTextColor.current,
                        maxLines = Int.two,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
            }
        }

        // Complete the last row with empty slots
        val numberItems = items.size % TAKE_PREPARATION_ORDER_ROW_ITEMS
        // With a row size of 4 and 6 groups, numberItems is 2, so 2 spacers complete the second
        // row. With 8 groups it is 0 and none are added. These spacers have the card height, so a
        // row made only of them still keeps its height.
        if (numberItems.isGtZero()) {
            val restNumber = TAKE_PREPARATION_ORDER_ROW_ITEMS - numberItems
            for (i in 0 until restNumber) {
                Spacer(
                    modifier = Modifier
                        .height(TAKE_PREPARATION_ORDER_CARD_HEIGHT)
                        .weight(Float.one)
                )
            }
        }

        // With a single row, add an empty second row so the page keeps its height
        if (items.size.isLte(TAKE_PREPARATION_ORDER_ROW_ITEMS)) {
            // With 2 groups and a row size of 4, two spacers have already completed row one, and
            // these 4 make row two, giving the same 8 slots as a full page. With exactly 4 groups,
            // no spacers come before, and these 4 form the second row.
            for (i in 0 until TAKE_PREPARATION_ORDER_ROW_ITEMS) {
                Spacer(
                    modifier = Modifier
                        .height(TAKE_PREPARATION_ORDER_CARD_HEIGHT)
                        .weight(Float.one)
                )
            }
        }
    }
}

/**
 * Products are not paged. Every product goes into one wrapping grid, and the outer column's
 * vertical scroll reaches rows below the screen.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun KeypadProductScreen(
    onChooseProduct: (KeypadProductVM) -> Unit,
    products: List<KeypadProductVM>,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(
            if (MaterialTheme.windowSize == WindowSizeEnum.Expanded)
                MaterialTheme.ariPaddingScheme.three
            else
                MaterialTheme.ariPaddingScheme.two
        ),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(StylesR.string.products),
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelMedium,
        )

        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            maxItemsInEachRow = TAKE_PREPARATION_ORDER_ROW_ITEMS,
        ) {
            // KeypadProductItem is a RowScope extension, so it can only be called inside a
            // row-like scope such as this FlowRow, which supplies weight.
            products.forEach { item ->
                KeypadProductItem(
                    onChooseProduct = onChooseProduct,
                    keypad = item,
                )
            }

            // Complete the last row with empty slots
            val rest = products.size % TAKE_PREPARATION_ORDER_ROW_ITEMS
            // With a row size of 4 and 5 products, rest is 1 and round is 3, so three spacers
            // share the last row with the fifth card. These spacers have no height, so the card
            // alone sets the row's height.
            if (rest.isGtZero()) {
                val round = TAKE_PREPARATION_ORDER_ROW_ITEMS - rest
                for (i in 0 until round) {
                    Spacer(
                        modifier = Modifier.weight(Float.one)
                    )
                }
            }
        }
    }
}

/**
 * Product card of fixed height and weight 1. Unavailable products are disabled, so onChooseProduct
 * only fires for available ones.
 */
@Composable
private fun RowScope.KeypadProductItem(
    onChooseProduct: (KeypadProductVM) -> Unit,
    keypad: KeypadProductVM,
) {
    OutlinedCard(
        modifier = Modifier
            .height(TAKE_PREPARATION_ORDER_CARD_HEIGHT)
            .weight(Float.one),
        contentPadding = TAKE_PREPARATION_ORDER_CARD_CONTENT_PADDING,
        enabled = keypad.available,
        onClick = { onChooseProduct(keypad) }
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = keypad.name,
                color = LocalAriTextColor.current,
                maxLines = Int.two,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelMedium,
            )
        }
    }
}

/**
 * Compact-width preview on a phone device profile with system UI shown.
 */
@Preview(
    name = "TakePreparationOrderKeypadScreen_Compact_Preview",
    group = "Compact_Preview",
    device = Devices.PIXEL_4,
    showSystemUi = true,
)
/**
 * Calls the section composables directly with preview lists and no-op callbacks instead of
 * building a full view state. Because of that, the dining-table header is not part of this
 * preview.
 */
@Composable
private fun TakePreparationOrderKeypadScreen_Compact_Preview() {
    // The group with id "1" is both the first list entry and the selected group, so the first
    // group card shows as selected.
    val preview_keypad_group = remember {
        mutableStateOf(
            KeypadGroupVM(
                name = "Bebidas",
                id = "1",
                color = Color.Blue
            )
        )
    }

    val preview_keypad_groups = remember {
        mutableStateListOf(
            preview_keypad_group.value,
            KeypadGroupVM(
                name = "Cervezas",
                id = ObjectId().toHexString(),
                color = Color.Blue
            ),
            KeypadGroupVM(
                name = "Vinos",
                id = ObjectId().toHexString(),
                color = Color.Green
            ),
            KeypadGroupVM(
                name = "Wishkey",
                id = ObjectId().toHexString(),
                color = Color.Red
            )
        )
    }

    // Five products give a full first row and a second row of one card plus spacers at a row size
    // of 4.
    val preview_keypad_products = remember {
        mutableStateListOf(
            KeypadProductVM(
                name = "Limonada",
                id = ObjectId().toHexString(),
            ),
            KeypadProductVM(
                name = "Naranjada",
                id = ObjectId().toHexString(),
            ),
            KeypadProductVM(
                name = "Agua",
                id = ObjectId().toHexString(),
            ),
            KeypadProductVM(
                name = "Chicha",
                id = ObjectId().toHexString(),
            ),
            KeypadProductVM(
                name = "Maracuyá",
                id = ObjectId().toHexString(),
            )
        )
    }

    // Same pattern as the groups: the id "1" keypad is listed first and passed as the selected
    // one.
    val preview_multi_keypad = remember {
        mutableStateOf(
            MultiKeypadVM(
                name = "Bebidas",
                id = "1",
            )
        )
    }

    val preview_multi_keypads = remember {
        mutableStateListOf(
            preview_multi_keypad.value,
            MultiKeypadVM(
                name = "Comidas",
                id = ObjectId().toHexString(),
            ),
            MultiKeypadVM(
                name = "Delivery",
                id = ObjectId().toHexString(),
            ),
        )
    }

    // Starts empty, so the preview first shows the empty placeholder before products arrive.
    val order_products = remember {
        mutableStateListOf<PreparationOrderXProductVM>()
    }

    // Runs once. After a 2-second delay it adds "Nombre 1", then keeps adding one Pending product
    // every 2 seconds and stops once five are present. That means additions at about 2, 4, 6, 8
    // and 10 seconds, each one changing the animated list and the pager's page count.
    LaunchedEffect(Unit) {
        delay(Int.two.toDuration(DurationUnit.SECONDS))
        while (true) {
            order_products.add(
                PreparationOrderXProductVM(
                    name = "Nombre ${order_products.size + 1}",
                    state = StatePreparationOrderEnum.Pending,
                )
            )

            // The check comes right after the add, so the loop ends with exactly five items and no
            // trailing delay.
            if (order_products.size.isGte(Int.five)) break

            delay(Int.two.toDuration(DurationUnit.SECONDS))
        }
    }

    // Vertical padding and surface background stand in for the screen's container, since this
    // preview skips the main composable's scrolling column.
    Column(
        modifier = Modifier
            .background(MaterialTheme.ariColorScheme.surface)
            .fillMaxWidth()
            .padding(
                vertical = MaterialTheme.ariPaddingScheme.two
            ),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        horizontalAlignment = Alignment.Start
    ) {
        OrderProductsScreen(
            onChangeProductRequest = {},
            products = order_products,
        )

        MultiKeypadScreen(
            onChangeMultiKeypad = {},
            multiKeypads = preview_multi_keypads,
            multiKeypad = preview_multi_keypad.value
        )

        KeypadGroupScreen(
            onChangeKeypadGroup = {},
            keypads = preview_keypad_groups,
            keypad = preview_keypad_group.value
        )

        KeypadProductScreen(
            onChooseProduct = {},
            products = preview_keypad_products,
        )
    }
}
