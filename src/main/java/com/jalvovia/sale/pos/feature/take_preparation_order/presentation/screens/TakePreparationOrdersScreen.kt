/*
 * Renders a point-of-sale screen that splits the dining tables of the chosen attention area into
 * occupied and available lists, all built from a single view state. The entry composable checks
 * the theme's window size. Compact devices get a two-page swiper over the selected area's tables.
 * Other sizes get a master-detail layout: the master list has one row per attention area, and the
 * detail panel shows both lists side by side. Both paths share one lazy-list builder, which stacks
 * a header, the rows or an empty-state card into one visual card. Taps go back only through the
 * openDiningTable and onChangeAttentionArea callbacks, so the selected area and table data live
 * with whoever supplies uiState.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.AbsoluteRoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.enums.ShapeEnum
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.toStringInFormat
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.AltArrowRight
import com.jalvovia.common.android.library.icons_compose.icons.outlined.hands.HandOrder
import com.jalvovia.common.android.library.icons_compose.icons.outlined.users.UserCircle
import com.jalvovia.common.android.library.icons_compose.icons.outlined.users.User
import com.jalvovia.common.android.library.styles_compose.BorderStyleVerticalEnum
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.partialBorderVertical
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariSymbolSize
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLandscape
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.ui_compose.ui.MasterDetail
import com.jalvovia.common.android.library.ui_compose.ui.MasterItem
import com.jalvovia.common.android.library.ui_compose.ui.PagerIndicator
import com.jalvovia.sale.pos.feature.take_preparation_order.R
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.AttentionAreaVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.DiningTableVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrdersVS

import java.util.Calendar

/**
 * Holds no state of its own. Each recomposition recomputes the filtered lists from uiState, so a
 * new view state with a different attentionArea changes at once which tables every list shows.
 */
@Composable
fun TakePreparationOrdersScreen(
    uiState: TakePreparationOrdersVS,
    openDiningTable: (DiningTableVM) -> Unit,
    onChangeAttentionArea: (AttentionAreaVM) -> Unit,
) {
    // Only the Compact size takes the pager path; every other WindowSizeEnum value falls into the
    // expanded branch.
    if (MaterialTheme.windowSize == WindowSizeEnum.Compact) {
        // The compact layout has no area menu, so tables are narrowed to the selected area here,
        // before the pager splits them by availability. With the preview state, all ten tables
        // carry area "ABC", which is also the selected id, so all ten pass.
        TakePreparationOrdersCompactScreen(
            openDiningTable = openDiningTable,
            diningTables = uiState.diningTables.filter { it.idAttentionArea == uiState.attentionArea.id },
        )
    } else {
        // The expanded layout gets the unfiltered table list because its menu counts available
        // tables for every area, not only the selected one. Narrowing to the selected area
        // therefore happens inside the detail panel.
        TakePreparationOrdersExpandedScreen(
            attentionAreas = uiState.attentionAreas,
            attentionArea = uiState.attentionArea,
            openDiningTable = openDiningTable,
            onChangeAttentionArea = onChangeAttentionArea,
            diningTables = uiState.diningTables,
        )
    }
}

/**
 * Receives tables already limited to one area, and each page only splits them by isAvailable. The
 * two pages together therefore always hold every table passed in, each table on exactly one page.
 */
@Composable
private fun TakePreparationOrdersCompactScreen(
    openDiningTable: (DiningTableVM) -> Unit,
    diningTables: List<DiningTableVM>,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The page count is fixed at two, matching the two availability buckets that the pager
        // content picks from the page index.
        val pagerState = rememberPagerState { 2 }

        // Shares pagerState with the pager below, so the indicator follows swipes and programmatic
        // page changes alike.
        PagerIndicator(
            pagerState = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = MaterialTheme.ariPaddingScheme.three)
                .padding(vertical = MaterialTheme.ariPaddingScheme.two),
        )

        // The same theme gap is used as pageSpacing, keeping the two lists apart while one page
        // slides over the other.
        val gap = MaterialTheme.ariPaddingScheme.three
        // Replaces the default snap animation with a linear 200 ms tween, so a fling settles on a
        // page in a fixed, short time whatever its velocity.
        val snapPagerFling = PagerDefaults.flingBehavior(
            state = pagerState,
            snapAnimationSpec = tween(
                durationMillis = 200,
                easing = LinearEasing,
            ),
        )
        // Page 0 shows the occupied tables, page 1 the available ones
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            beyondViewportPageCount = 1,
            pageSpacing = gap,
            verticalAlignment = Alignment.Top,
            flingBehavior = snapPagerFling,
        ) { page ->
            DiningTables(
                compact = true,
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(horizontal = MaterialTheme.ariPaddingScheme.four),
                available = page.isGtZero(),
                diningTables = if (page.isGtZero()) diningTables.filter { it.isAvailable } else diningTables.filter { !it.isAvailable },
                openDiningTable = openDiningTable,
            )
        }
    }
}

/**
 * Takes the full table list plus the selected area. The menu uses every table, while each detail
 * column filters by both the selected area id and availability.
 */
@Composable
private fun TakePreparationOrdersExpandedScreen(
    attentionAreas: List<AttentionAreaVM>,
    attentionArea: AttentionAreaVM,
    openDiningTable: (DiningTableVM) -> Unit,
    onChangeAttentionArea: (AttentionAreaVM) -> Unit,
    diningTables: List<DiningTableVM>,
) {
    // The master panel is filled through a LazyListScope builder rather than a composable, so area
    // rows become lazy items of the panel's own list.
    MasterDetail(
        false,
        masterPanelLazyContent = {
            takePreparationOrdersMenuExpandedScreen(
                attentionAreas = attentionAreas,
                diningTables = diningTables,
                idAttentionArea = attentionArea.id,
                onChangeAttentionArea = onChangeAttentionArea,
            )
        },
        detailPanelContent = {
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = MaterialTheme.ariPaddingScheme.five)
                    .padding(
                        top = MaterialTheme.ariPaddingScheme.three,
                        bottom = MaterialTheme.ariPaddingScheme.five,
                    ),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five),
                verticalAlignment = Alignment.Top,
            ) {
                // Occupied column. It shares the row equally with the available column through
                // weight(1f) on both, and fillMaxHeight lets each list scroll on its own.
                DiningTables(
                    compact = false,
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    contentPadding = PaddingValues(),
                    available = false,
                    diningTables = diningTables.filter { !it.isAvailable && it.idAttentionArea == attentionArea.id },
                    openDiningTable = openDiningTable,
                )
                // Available column. Its filter differs from the occupied one only in the
                // isAvailable test, so each table of the selected area lands in exactly one of the
                // two columns.
                DiningTables(
                    compact = false,
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    contentPadding = PaddingValues(),
                    available = true,
                    diningTables = diningTables.filter { it.isAvailable && it.idAttentionArea == attentionArea.id },
                    openDiningTable = openDiningTable,
                )
            }
        },
    )
}

/**
 * Builds one column as a single card: a header with rounded top corners, then either one
 * empty-state card or the table rows, where only the last row gets the bottom border and rounded
 * bottom corners. The header count is the size of the list passed in, so callers must already
 * filter it to the availability that the available flag describes.
 */
@Composable
private fun DiningTables(
    compact: Boolean,
    modifier: Modifier,
    contentPadding: PaddingValues,
    available: Boolean,
    diningTables: List<DiningTableVM>,
    openDiningTable: (DiningTableVM) -> Unit,
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = contentPadding,
    ) {
        // The header is a lazy item rather than a fixed title, so it scrolls away together with
        // the rows.
        item {
            DiningTableHeader(
                compact = compact,
                available = available,
                count = diningTables.size.toString(),
            )
        }
        // An empty list yields exactly two items, the header showing "0" and one empty-state card,
        // so the card shape still closes at the bottom.
        if (diningTables.isEmpty()) {
            item {
                DiningTableEmpty(available)
            }
        } else {
            // Keys come from diningTable.id, which lets animateItemPlacement follow a row when the
            // list changes. Ids must be unique within one list, because LazyColumn rejects
            // duplicate keys. Border choice for three tables: indices 0 and 1 get Center and index
            // 2 gets Bottom; a single table gets Bottom directly.
            itemsIndexed(
                items = diningTables,
                key = { _, diningTable -> diningTable.id },
            ) { index, item ->
                DiningTableItem(
                    available = available,
                    vm = item,
                    borderStyle = if (index == diningTables.lastIndex) BorderStyleVerticalEnum.Bottom else BorderStyleVerticalEnum.Center,
                    openDiningTable = openDiningTable,
                )
            }
        }
    }
}

/**
 * Draws the card top: a bordered strip holding a pill with the list title and a count badge. Only
 * the count text comes from the caller; the title and colors follow the available flag.
 */
@Composable
internal fun DiningTableHeader(
    compact: Boolean,
    available: Boolean,
    count: String,
) {
    // The Success palette marks the available list and the Alert palette the occupied one. All
    // four colors below (pill and badge, container and content) come from this one choice.
    val colorStatus =
        if (available) ColorStatusDefault.Success.colorStatus() else ColorStatusDefault.Alert.colorStatus()

    // The top border plus a medium shape with its bottom corners zeroed makes the header read as
    // the rounded top of the card that the rows and empty card continue below. Compact mode trims
    // the bottom padding from 12 to 8 dp.
    Box(
        modifier = Modifier
            .partialBorderVertical(
                strokeColor = MaterialTheme.ariColorScheme.outline,
                borderStyle = BorderStyleVerticalEnum.Top,
            )
            .background(
                color = MaterialTheme.ariColorScheme.surface,
                shape = MaterialTheme.shapes.medium.copy(
                    bottomEnd = CornerSize(0.dp),
                    bottomStart = CornerSize(0.dp),
                ),
            )
            .fillMaxWidth()
            .padding(
                top = 16.dp,
                bottom = if (compact) 8.dp else 12.dp,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The pill has 24 dp start padding, and its end padding shrinks from 12 to 10 dp in
        // compact mode. wrapContentSize keeps the pill only as wide as its title and badge inside
        // the centered Box.
        Row(
            modifier = Modifier
                .background(
                    color = colorStatus.stateContainerColor().value,
                    shape = CircleShape,
                )
                .padding(start = 24.dp, top = 10.dp, end = if (compact) 10.dp else 12.dp, bottom = 10.dp)
                .wrapContentSize(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                stringResource(
                    if (available) R.string.take_preparation_orders_dining_tables_available else R.string.take_preparation_orders_dining_tables_occupied,
                ),
                color = colorStatus.stateContentColor().value,
                style = MaterialTheme.typography.titleMedium,
            )
            // The gap between the title and the badge also shrinks in compact mode, from 40 to 32
            // dp.
            Spacer(Modifier.width(if (compact) 32.dp else 40.dp))
            // The count badge has a 24 by 24 dp minimum, so a one-digit count sits in a circle.
            // Longer counts widen the pill shape horizontally by their text plus 4 dp on each
            // side, and the extra 1 dp bottom padding shifts the digits slightly upward.
            Box(
                modifier = Modifier
                    .sizeIn(minWidth = 24.dp, minHeight = 24.dp)
                    .background(
                        color = colorStatus.alertContainerColor().value,
                        shape = CircleShape,
                    )
                    .padding(horizontal = 4.dp)
                    .padding(bottom = 1.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    count,
                    color = colorStatus.alertContentColor().value,
                    style = MaterialTheme.typography.labelLarge,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

/**
 * Declared on LazyItemScope because animateItemPlacement is only available inside a lazy item.
 * borderStyle decides both the border edge and whether the bottom corners are rounded, so callers
 * pass Bottom only for the last row.
 */
@Composable
internal fun LazyItemScope.DiningTableItem(
    available: Boolean,
    vm: DiningTableVM,
    borderStyle: BorderStyleVerticalEnum,
    openDiningTable: (DiningTableVM) -> Unit,
) {
    // Modifier order matters here. The background is drawn before clip, so the Bottom row keeps
    // rounded bottom and square top corners while other rows stay fully square. The later clip to
    // the medium shape only bounds the clickable ripple and the content, and the whole row area
    // opens the tapped table.
    Box(
        modifier = Modifier
            .partialBorderVertical(
                strokeColor = MaterialTheme.ariColorScheme.outline,
                borderStyle = borderStyle,
            )
            .background(
                color = MaterialTheme.ariColorScheme.surface,
                shape = if (borderStyle == BorderStyleVerticalEnum.Bottom) MaterialTheme.shapes.medium.copy(
                    topStart = CornerSize(0.dp),
                    topEnd = CornerSize(0.dp),
                ) else AbsoluteRoundedCornerShape(0.dp),
            )
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.medium)
            .clickable(
                onClick = { openDiningTable(vm) },
            )
            .animateItemPlacement(),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = MaterialTheme.ariPaddingScheme.card)
                .fillMaxWidth(),
        ) {
            // Both variants render from the same vm; only the flag passed by the list decides
            // which layout a table gets, not vm.isAvailable itself.
            if (available) {
                DiningTableItemAvailable(vm)
            } else {
                DiningTableItemOccupied(vm)
            }
            // Dividers go only between rows. The last row is closed by its Bottom border instead,
            // so no line is drawn twice at the card edge.
            if (borderStyle != BorderStyleVerticalEnum.Bottom) {
                Divider(
                    modifier = Modifier
                        .padding(horizontal = MaterialTheme.ariPaddingScheme.card)
                        .fillMaxWidth(),
                    thickness = 1.dp,
                    color = MaterialTheme.ariColorScheme.outline,
                )
            }
        }
    }
}

/**
 * A row for a free table: pictogram, name and a trailing arrow, and nothing order-related is
 * shown.
 */
@Composable
private fun DiningTableItemAvailable(
    vm: DiningTableVM,
) {
    // IntrinsicSize.Min makes the row as tall as its tallest child needs, so the image, text and
    // arrow center against one shared height.
    Row(
        modifier = Modifier
            .padding(vertical = MaterialTheme.ariPaddingScheme.four)
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
    ) {
        // The pictogram is decorative: contentDescription is null, so accessibility services
        // announce only the table name.
        Image(
            painter = painterResource(id = com.jalvovia.common.android.library.pictograms.R.drawable.pic_dining_table_stars),
            contentDescription = null,
            modifier = Modifier
                .size(MaterialTheme.ariSymbolSize.standard),
        )
        // weight(1F) lets the name take all the width left over, which pushes the arrow icon to
        // the row's end edge.
        Text(
            text = vm.name,
            modifier = Modifier.weight(1F),
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.titleMedium,
        )
        Icon(AriIcons.Icons.Outlined.Arrows.AltArrowRight, contentDescription = null)
    }
}

/**
 * A row for an occupied table, showing two lines next to the pictogram: name with head count, then
 * waiter and order time.
 */
@Composable
private fun DiningTableItemOccupied(
    vm: DiningTableVM,
) {
    Row(
        modifier = Modifier
            .padding(vertical = MaterialTheme.ariPaddingScheme.four)
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
    ) {
        Image(
            painter = painterResource(id = com.jalvovia.common.android.library.pictograms.R.drawable.pic_dining_table_people),
            contentDescription = null,
            modifier = Modifier.size(MaterialTheme.ariSymbolSize.standard),
        )
        // The two stacked rows share this column's full width, so their end-aligned parts (pax and
        // timestamp) line up on the right.
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
            ) {
                // The name takes the space left after the pax group, so a long name is pushed into
                // less width rather than overlapping the count.
                Text(
                    text = vm.name,
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.titleMedium,
                )
                // The pax group prints vm.pax as a plain number; the preview tables all have zero,
                // so each shows "0".
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    Icon(
                        imageVector = AriIcons.Icons.Outlined.Users.User,
                        contentDescription = null,
                        tint = MaterialTheme.ariColorScheme.onSurface,
                    )
                    Text(
                        text = vm.pax.toString(),
                        color = MaterialTheme.ariColorScheme.onSurface,
                        style = MaterialTheme.typography.titleSmall,
                    )
                }
            }
            // The second line uses the same spacing as the first, so the waiter block and the
            // timestamp keep a fixed gap.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
            ) {
                // weight(1F) gives the waiter block whatever width the timestamp leaves.
                Row(
                    modifier = Modifier.weight(1F),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.one),
                ) {
                    Icon(
                        imageVector = AriIcons.Icons.Outlined.Users.UserCircle,
                        contentDescription = null,
                    )
                    // trim removes the joining space when either name part is empty, for example
                    // first name "A" with an empty last name gives "A", and two empty parts give
                    // an empty text. maxLines = 1 keeps a long name on one line inside its
                    // weighted slot.
                    Text(
                        text = "${vm.waiterFirstName} ${vm.waiterLastName}".trim(),
                        modifier = Modifier.fillMaxWidth(),
                        color = MaterialTheme.ariColorScheme.onSurface,
                        style = MaterialTheme.typography.labelMedium,
                        maxLines = 1,
                    )
                }
                // The pattern string is handed to the shared toStringInFormat extension. This Text
                // has no width limit, so it always keeps its full width and the waiter name yields
                // instead.
                Text(
                    text = vm.orderCreateAt.toStringInFormat("dd MMM HH:mm"),
                    color = MaterialTheme.ariColorScheme.onSurface,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
    }
}

/**
 * Stands in for the rows when a list is empty. Its Bottom border and shape with square top corners
 * close the card started by the header, matching how the last row would look.
 */
@Composable
internal fun DiningTableEmpty(
    available: Boolean,
) {
    Box(
        modifier = Modifier
            .partialBorderVertical(
                strokeColor = MaterialTheme.ariColorScheme.outline,
                borderStyle = BorderStyleVerticalEnum.Bottom,
            )
            .background(
                color = MaterialTheme.ariColorScheme.surface,
                shape = MaterialTheme.shapes.medium.copy(
                    topStart = CornerSize(0.dp),
                    topEnd = CornerSize(0.dp),
                ),
            )
            .fillMaxWidth()
            .padding(
                horizontal = MaterialTheme.ariPaddingScheme.four,
                vertical = MaterialTheme.ariPaddingScheme.six,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // The empty message follows the list's availability, not any table data, since the caller
        // only shows this card when its list has no tables.
        if (available) {
            DiningTableAvailableEmpty()
        } else {
            DiningTableOccupiedEmpty()
        }
    }
}

/**
 * Shown under the available header when no free tables remain in the area. It centers an
 * extra-large illustration over a title and a message, both full-width and center-aligned.
 */
@Composable
private fun DiningTableAvailableEmpty() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = com.jalvovia.common.android.library.illustrations.R.drawable.ill_waiting),
            contentDescription = null,
            modifier = Modifier.size(MaterialTheme.ariSymbolSize.extraLarge),
        )
        Text(
            text = stringResource(R.string.take_preparation_orders_dining_tables_available_empty_title),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.titleMedium,
            textAlign = TextAlign.Center,
        )
        Text(
            text = stringResource(R.string.take_preparation_orders_dining_tables_available_empty_message),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.ariColorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Shown under the occupied header when the area has no occupied tables. The layout matches the
 * available variant; only the illustration and the string resources differ.
 */
@Composable
private fun DiningTableOccupiedEmpty() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = com.jalvovia.common.android.library.illustrations.R.drawable.ill_dining_table_free),
            contentDescription = null,
            modifier = Modifier.size(MaterialTheme.ariSymbolSize.extraLarge),
        )
        Text(
            text = stringResource(R.string.take_preparation_orders_dining_tables_occupied_empty_title),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.titleMedium,
            textAlign = TextAlign.Center,
        )
        Text(
            text = stringResource(R.string.take_preparation_orders_dining_tables_occupied_empty_message),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.ariColorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Not a composable: it runs inside the master panel's lazy list builder and adds items to that
 * list. It receives every table so each area row can get its own count.
 */
private fun LazyListScope.takePreparationOrdersMenuExpandedScreen(
    attentionAreas: List<AttentionAreaVM>,
    diningTables: List<DiningTableVM>,
    idAttentionArea: String,
    onChangeAttentionArea: (AttentionAreaVM) -> Unit,
) {
    // A single fixed item is emitted before the area rows, so the area rows start at index 1 of
    // the master list.
    item {
        TakePreparationOrdersScreenSingletons.lambda1(this)
    }
    // Items have no key, so rows are identified by position. count is the number of available
    // tables in that area, for example 5 for area "ABC" with the preview data. selected is true
    // for each row whose id equals the current area id. The callback receives a newly built
    // AttentionAreaVM holding only the row's id and name.
    items(
        items = attentionAreas,
    ) { item ->
        TakePreparationOrdersMenuItemExpandedScreen(
            attentionArea = AttentionAreaVM(
                id = item.id,
                name = item.name,
            ),
            count = diningTables.count { it.isAvailable && it.idAttentionArea == item.id },
            selected = item.id == idAttentionArea,
            onChangeAttentionArea = onChangeAttentionArea,
        )
    }
}

/**
 * Adapts one attention area to the shared MasterItem. A click reports the area given here rather
 * than changing selection itself; the row looks selected only after the caller supplies new state.
 */
@Composable
private fun TakePreparationOrdersMenuItemExpandedScreen(
    attentionArea: AttentionAreaVM,
    count: Int,
    selected: Boolean,
    onChangeAttentionArea: (AttentionAreaVM) -> Unit,
) {
    // Every area row uses the same HandOrder icon; only the label, count and selected flag differ
    // between rows.
    MasterItem(
        label = attentionArea.name,
        count = count,
        selected = selected,
        onClick = { onChangeAttentionArea(attentionArea) },
        icon = AriIcons.Icons.Outlined.Hands.HandOrder,
    )
}

/**
 * Previews the compact pager path with the sample state, passing no-op callbacks so taps do
 * nothing.
 */
@PreviewNoUiCompactPortrait
@Composable
private fun TakePreparationOrdersScreen_Compact_Preview() {
    PreviewCompactScreen {
        TakePreparationOrdersScreen(
            uiState = uiStateDate,
            openDiningTable = {},
            onChangeAttentionArea = {},
        )
    }
}

/**
 * Previews the expanded master-detail path with the same sample state, so both layouts can be
 * compared on identical data.
 */
@PreviewNoUiExpandedLandscape
@Composable
private fun TakePreparationOrdersScreen_Expanded_Preview() {
    PreviewExpandedScreen {
        TakePreparationOrdersScreen(
            uiState = uiStateDate,
            openDiningTable = {},
            onChangeAttentionArea = {},
        )
    }
}

/**
 * Sample state for the previews. Area "ABC" is selected and holds all ten tables: Mesa 1 to 5 are
 * available and Mesa 6 to 10 occupied, so each list shows five rows and the "ABC" menu count is 5.
 * Being a top-level val, its ObjectId keys and Calendar timestamps are created once, when the val
 * is first initialized, and then reused on every preview recomposition; the distinct ObjectIds
 * keep the LazyColumn keys unique.
 */
internal val uiStateDate = TakePreparationOrdersVS(
    isLoading = false,
    attentionArea = AttentionAreaVM(
        id = "ABC",
        name = "Salón",
    ),
    attentionAreas = listOf(
        AttentionAreaVM(
            id = "ABC",
            name = "Salón",
        ),
        AttentionAreaVM(
            id = String.empty,
            name = "Terraza",
        ),
    ),
    diningTables = listOf(
        DiningTableVM(
            id = ObjectId().toHexString(),
            name = "Mesa 1",
            shape = ShapeEnum.Rectangle,
            idAttentionArea = "ABC",
            attentionAreaName = "Salón",
            pax = Int.zero,
            idPreparationOrder = String.empty,
            isAvailable = true,
            isEnable = true,
            orderCreateAt = Calendar.getInstance().time,
            idWaiter = String.empty,
            waiterFirstName = "Juan Pablo",
            waiterLastName = "Pérez Gómez",
        ),
        DiningTableVM(
            id = ObjectId().toHexString(),
            name = "Mesa 2",
            shape = ShapeEnum.Rectangle,
            idAttentionArea = "ABC",
            attentionAreaName = "Salón",
            pax = Int.zero,
            idPreparationOrder = String.empty,
            isAvailable = true,
            isEnable = true,
            orderCreateAt = Calendar.getInstance().time,
            idWaiter = String.empty,
            waiterFirstName = "Juan Pablo",
            waiterLastName = "Pérez Gómez",
        ),
        DiningTableVM(
            id = ObjectId().toHexString(),
            name = "Mesa 3",
            shape = ShapeEnum.Rectangle,
            idAttentionArea = "ABC",
            attentionAreaName = "Salón",
            pax = Int.zero,
            idPreparationOrder = String.empty,
            isAvailable = true,
            isEnable = true,
            orderCreateAt = Calendar.getInstance().time,
            idWaiter = String.empty,
            waiterFirstName = "Juan Pablo",
            waiterLastName = "Pérez Gómez",
        ),
        DiningTableVM(
            id = ObjectId().toHexString(),
            name = "Mesa 4",
            shape = ShapeEnum.Rectangle,
            idAttentionArea = "ABC",
            attentionAreaName = "Salón",
            pax = Int.zero,
            idPreparationOrder = String.empty,
            isAvailable = true,
            isEnable = true,
            orderCreateAt = Calendar.getInstance().time,
            idWaiter = String.empty,
            waiterFirstName = "Juan Pablo",
            waiterLastName = "Pérez Gómez",
        ),
        DiningTableVM(
            id = ObjectId().toHexString(),
            name = "Mesa 5",
            shape = ShapeEnum.Rectangle,
            idAttentionArea = "ABC",
            attentionAreaName = "Salón",
            pax = Int.zero,
            idPreparationOrder = String.empty,
            isAvailable = true,
            isEnable = true,
            orderCreateAt = Calendar.getInstance().time,
            idWaiter = String.empty,
            waiterFirstName = "Juan Pablo",
            waiterLastName = "Pérez Gómez",
        ),
        DiningTableVM(
            id = ObjectId().toHexString(),
            name = "Mesa 6",
            shape = ShapeEnum.Rectangle,
            idAttentionArea = "ABC",
            attentionAreaName = "Salón",
            pax = Int.zero,
            idPreparationOrder = String.empty,
            isAvailable = false,
            isEnable = true,
            orderCreateAt = Calendar.getInstance().time,
            idWaiter = String.empty,
            waiterFirstName = "Juan Pablo",
            waiterLastName = "Pérez Gómez",
        ),
        DiningTableVM(
            id = ObjectId().toHexString(),
            name = "Mesa 7",
            shape = ShapeEnum.Rectangle,
            idAttentionArea = "ABC",
            attentionAreaName = "Salón",
            pax = Int.zero,
            idPreparationOrder = String.empty,
            isAvailable = false,
            isEnable = true,
            orderCreateAt = Calendar.getInstance().time,
            idWaiter = String.empty,
            waiterFirstName = "Juan Pablo",
            waiterLastName = "Pérez Gómez",
        ),
        DiningTableVM(
            id = ObjectId().toHexString(),
            name = "Mesa 8",
            shape = ShapeEnum.Rectangle,
            idAttentionArea = "ABC",
            attentionAreaName = "Salón",
            pax = Int.zero,
            idPreparationOrder = String.empty,
            isAvailable = false,
            isEnable = true,
            orderCreateAt = Calendar.getInstance().time,
            idWaiter = String.empty,
            waiterFirstName = "Juan Pablo",
            waiterLastName = "Pérez Gómez",
        ),
        DiningTableVM(
            id = ObjectId().toHexString(),
            name = "Mesa 9",
            shape = ShapeEnum.Rectangle,
            idAttentionArea = "ABC",
            attentionAreaName = "Salón",
            pax = Int.zero,
            idPreparationOrder = String.empty,
            isAvailable = false,
            isEnable = true,
            orderCreateAt = Calendar.getInstance().time,
            idWaiter = String.empty,
            waiterFirstName = "Juan Pablo",
            waiterLastName = "Pérez Gómez",
        ),
        DiningTableVM(
            id = ObjectId().toHexString(),
            name = "Mesa 10",
            shape = ShapeEnum.Rectangle,
            idAttentionArea = "ABC",
            attentionAreaName = "Salón",
            pax = Int.zero,
            idPreparationOrder = String.empty,
            isAvailable = false,
            isEnable = true,
            orderCreateAt = Calendar.getInstance().time,
            idWaiter = String.empty,
            waiterFirstName = "Juan Pablo",
            waiterLastName = "Pérez Gómez",
        ),
    ),
)
