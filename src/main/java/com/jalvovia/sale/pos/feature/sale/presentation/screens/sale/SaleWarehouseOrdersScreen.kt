/*
 * Renders the warehouse-orders section of a sale as a collapsible menu entry. When the entry is
 * expanded, it lists one card per order. The two-argument composable works out whether the section
 * is selected from uiState.menu and hands its body to the one-argument overload. That overload
 * shows a warning banner and then the cards. Each card switches to the error colour when its order
 * is canceled, and its status tag colour comes from a when over the status enum.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.enums.WarehouseOrderStatusEnum
import com.jalvovia.common.android.library.enums.WarehouseOrderTypeEnum
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.dangerTriangle
import com.jalvovia.common.android.library.icons_compose.icons.outlined.shoppingecommerce.packageTruck
import com.jalvovia.common.android.library.styles_compose.flowRowItemWidth
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.styles_compose.ui.AriCardDefaults
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewMediumScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiMediumLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.ui_compose.ui.Banner
import com.jalvovia.common.android.library.ui_compose.ui.LabelValue
import com.jalvovia.common.android.library.ui_compose.ui.MasterCollapseItem
import com.jalvovia.common.android.library.ui_compose.ui.Tag
import com.jalvovia.sale.pos.feature.sale.R
import com.jalvovia.sale.pos.feature.sale.presentation.model.SaleXWarehouseOrderVM
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.viewstate.SaleVS
import androidx.compose.runtime.Composable

@Composable
fun SaleWarehouseOrdersScreen(
    uiState: SaleVS,
    onChangeMenu: (SaleVS.Menu) -> Unit
) {
    // Keyed on uiState.menu so the derived state is rebuilt whenever the menu changes; without the
    // key the lambda would keep reading the first captured uiState and selected would never
    // update.
    val selected by remember(uiState.menu) {
        derivedStateOf { uiState.menu == SaleVS.Menu.WarehouseOrders }
    }
    // Clicking toggles the section: if it is open the menu goes to None, otherwise to
    // WarehouseOrders. It is disabled only while loading a sale whose id is still blank; a loading
    // sale that already has an id stays clickable.
    MasterCollapseItem(
        onClick = { onChangeMenu(if (selected) SaleVS.Menu.None else SaleVS.Menu.WarehouseOrders) },
        label = stringResource(SaleVS.Menu.WarehouseOrders.baseName),
        selected = selected,
        enabled = !(uiState.loading && uiState.sale.id.isBlank()),
        leadingContent = {
            Icon(imageVector = AriIcons.Icons.Outlined.ShoppingEcommerce.packageTruck)
        },
    ) {
        // Calls the one-argument overload, which is picked by arity, so the expanded body can also
        // be shown without the collapse wrapper.
        SaleWarehouseOrdersScreen(uiState = uiState)
    }
}

@Composable
fun SaleWarehouseOrdersScreen(
    uiState: SaleVS,
) {
    // Lays out the optional banner followed by the order cards, spaced by the theme's fourth
    // padding step.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
        horizontalAlignment = Alignment.Start
    ) {
        // The banner appears if at least one order is not Canceled. For example, statuses
        // [Canceled, Processed] show it, while [Canceled, Canceled] or an empty list do not.
        if (uiState.sale.warehouseOrders.any {
                it.warehouseOrderStatus != WarehouseOrderStatusEnum.Canceled
            }) {
            Banner(
                label = "Anula todas las órdenes de movimiento de almacén para anular la venta",
                colorStatus = ColorStatusDefault.Error.colorStatus(),
                leadingIcon = AriIcons.Icons.Outlined.EssentionalUI.dangerTriangle,
            )
        }
        // Every order is composed at once in list order, because this is a plain Column and not a
        // lazy list.
        uiState.sale.warehouseOrders.forEach {
            SaleWarehouseOrdersItemScreen(vm = it)
        }
    }
}

/**
 * The opt-in is needed because FlowRow is marked experimental.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun SaleWarehouseOrdersItemScreen(
    vm: SaleXWarehouseOrderVM,
) {
    // Keyed on the status so that a card reused for a different status recomputes canceled. The
    // flag drives every error-coloured element in the card.
    val canceled by remember(vm.warehouseOrderStatus) { derivedStateOf {
        vm.warehouseOrderStatus == WarehouseOrderStatusEnum.Canceled
    } }
    // Only the border colour changes with cancellation: it uses error for canceled orders and
    // outline for every other status.
    OutlinedCard(
        modifier = Modifier.fillMaxWidth(),
        colors = AriCardDefaults.outlinedCardColors(
            borderColor = if (canceled) MaterialTheme.ariColorScheme.error
            else MaterialTheme.ariColorScheme.outline
        )
    ) {
        // Children wrap onto new lines when they do not fit. Their weight(1f) shares the leftover
        // width of each line evenly among the items on that line.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
        ) {
            /* Tipo de orden */
            Row(
                modifier = Modifier
                    .flowRowItemWidth()
                    .weight(1f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            ) {
                // A negative scaleX mirrors the truck horizontally, so Entry orders face one way
                // and every other type faces the other.
                Icon(
                    imageVector = AriIcons.Icons.Outlined.ShoppingEcommerce.packageTruck,
                    modifier = Modifier.scale(
                        scaleX = if (vm.warehouseOrderType == WarehouseOrderTypeEnum.Entry) 1f else -1f,
                        scaleY = 1f
                    ),
                    tint = if (canceled) MaterialTheme.ariColorScheme.error
                    else MaterialTheme.ariColorScheme.primary
                )
                // The type's localized name is passed as the format argument of the
                // sale_warehouse_orders_type string.
                Text(
                    text = stringResource(
                        R.string.sale_warehouse_orders_type,
                        stringResource(vm.warehouseOrderType.baseName)
                    ),
                    style = MaterialTheme.typography.bodyLarge,
                    color = if (canceled) MaterialTheme.ariColorScheme.error
                    else MaterialTheme.ariColorScheme.onSurface
                )
            }
            /* Estado de la orden */
            FlowRow(
                modifier = Modifier
                    .flowRowItemWidth()
                    .weight(1f),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
            ) {
                /* Número de orden */
                Row(
                    modifier = Modifier
                        .align(Alignment.CenterVertically),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                ) {
                    // The caption and the number below share the same style and colour so they
                    // read as one label–value pair.
                    Text(
                        text = stringResource(R.string.sale_warehouse_orders_order_number),
                        style = MaterialTheme.typography.titleSmall,
                        color = if (canceled) MaterialTheme.ariColorScheme.error
                        else MaterialTheme.ariColorScheme.primary
                    )
                    // orderNumber is shown exactly as the view model holds it, without formatting.
                    Text(
                        text = vm.orderNumber,
                        style = MaterialTheme.typography.titleSmall,
                        color = if (canceled) MaterialTheme.ariColorScheme.error
                        else MaterialTheme.ariColorScheme.primary
                    )
                }
                // With SpaceBetween this tag is pushed to the far end of the number row whenever
                // both fit on one line.
                SaleWarehouseOrdersItemStatus(
                    wose = vm.warehouseOrderStatus
                )
            }
            /* Concepto */
            LabelValue(
                value = stringResource(vm.warehouseOrderConceptType.baseName),
                modifier = Modifier
                    .flowRowItemWidth()
                    .weight(1f),
                label = stringResource((R.string.sale_warehouse_orders_concept)),
                error = canceled,
            )
            /* Fecha de creación */
            LabelValue(
                value = vm.createdAt,
                modifier = Modifier
                    .flowRowItemWidth()
                    .weight(1f),
                label = stringResource((R.string.sale_warehouse_orders_created_date)),
                error = canceled,
            )
            // The processing date is left out for Draft and New, so it shows only for InProgress,
            // Processed and Canceled, the other three statuses handled by the when below.
            if (vm.warehouseOrderStatus != WarehouseOrderStatusEnum.Draft
                && vm.warehouseOrderStatus != WarehouseOrderStatusEnum.New) {
                /* Fecha de procesamiento */
                LabelValue(
                    value = vm.updatedAt,
                    modifier = Modifier
                        .flowRowItemWidth()
                        .weight(1f),
                    label = stringResource((R.string.sale_warehouse_orders_updated_date)),
                    error = canceled,
                )
            }
        }
    }
}

@Composable
private fun SaleWarehouseOrdersItemStatus(
    wose: WarehouseOrderStatusEnum,
) {
    // The label comes from the enum's own string resource, so the tag text and the banner-free
    // list stay consistent with other screens using baseName.
    val s = stringResource(wose.baseName)
    // This when is used as a value and has no else branch, so it must cover every status. A new
    // WarehouseOrderStatusEnum constant will not compile until a colour is chosen for it here.
    val csd = when (wose) {
        WarehouseOrderStatusEnum.Draft -> ColorStatusDefault.Outlined
        WarehouseOrderStatusEnum.InProgress -> ColorStatusDefault.Safe
        WarehouseOrderStatusEnum.Processed -> ColorStatusDefault.Success
        WarehouseOrderStatusEnum.Canceled -> ColorStatusDefault.Error
        WarehouseOrderStatusEnum.New -> ColorStatusDefault.Neutral
    }
    Tag(
        label = s,
        colorStatus = csd.colorStatus(),
    )
}

/**
 * Each preview renders only an empty preview container for its screen size; the section itself is
 * not invoked, so these previews show no order data.
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun SaleWarehouseOrdersScreen_Compact_Preview() {
    PreviewCompactScreen {}
}

@PreviewNoUiMediumLightPortrait
@Composable
private fun SaleWarehouseOrdersScreen_Medium_Preview() {
    PreviewMediumScreen {}
}

@PreviewNoUiExpandedLightLandscape
@Composable
private fun SaleWarehouseOrdersScreen_Expanded_Preview() {
    PreviewExpandedScreen {}
}
