/*
 * Defines four menu groups, each with a label string resource and an icon. Unlike MenuEnum it has
 * no route, and nothing in this enum ties a group to its MenuEnum entries.
 */
package com.jalvovia.sale.pos.core.enums

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.vector.ImageVector
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.packageCheck
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.moneyBagSoles
import com.jalvovia.common.android.library.icons_compose.icons.outlined.search.magniferSoles
import com.jalvovia.common.android.library.icons_compose.icons.outlined.shoppingecommerce.bagSetting

/**
 * value is a string resource id that must be resolved before display.
 */
enum class MenuGroupEnum(
    @StringRes val value: Int,
    val icon : ImageVector,
) {
    MySales(R.string.menu_group_item_my_sales_text, AriIcons.Icons.Outlined.Search.magniferSoles),
    ProductManagement(R.string.menu_group_item_product_management_text, AriIcons.Icons.Outlined.ShoppingEcommerce.bagSetting),
    Inventory(R.string.menu_group_item_inventory_text, AriIcons.Icons.Outlined.EssentionalUI.packageCheck),
    Finance(R.string.menu_group_item_finance_text, AriIcons.Icons.Outlined.Money.moneyBagSoles)
}
