/*
 * Lists every menu destination of the point-of-sale app as one constant carrying a label, an icon
 * and a route string, so a menu item can be drawn and matched from a single value. Labels are
 * string resource ids, icons are ready Compose vectors, and routes are plain strings kept apart
 * from the constant names. For most entries the route equals the name, but for three it does not,
 * so code that matches routes must compare against route rather than use name or valueOf. Icons
 * are not unique across entries.
 */
package com.jalvovia.sale.pos.core.enums

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.vector.ImageVector
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.businessstatistic.chart
import com.jalvovia.common.android.library.icons_compose.icons.outlined.electronicdevices.cashRegister
import com.jalvovia.common.android.library.icons_compose.icons.outlined.electronicdevices.pinpad
import com.jalvovia.common.android.library.icons_compose.icons.outlined.electronicdevices.printBill
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.abacus
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.box
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.cupStar
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.home
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.switch
import com.jalvovia.common.android.library.icons_compose.icons.outlined.files.oCFile
import com.jalvovia.common.android.library.icons_compose.icons.outlined.hands.handMoney
import com.jalvovia.common.android.library.icons_compose.icons.outlined.hands.handOrder
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.arrowUpDown
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.banknote2
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.banknoteArrowDown
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.banknoteArrowUp
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.bill
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.card
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.fastpay
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.tagHeart
import com.jalvovia.common.android.library.icons_compose.icons.outlined.school.bookProduct
import com.jalvovia.common.android.library.icons_compose.icons.outlined.settingsfinetuning.settings
import com.jalvovia.common.android.library.icons_compose.icons.outlined.shoppingecommerce.bagHeart
import com.jalvovia.common.android.library.icons_compose.icons.outlined.users.user
import com.jalvovia.common.android.library.icons_compose.icons.outlined.users.userCircle
import com.jalvovia.common.android.library.icons_compose.icons.outlined.users.userPackage
import com.jalvovia.common.android.library.icons_compose.icons.outlined.weather.temperature

/**
 * value holds a string resource id, not text, so it has to be resolved through resources before it
 * is shown. Declaration order fixes each ordinal and the order of entries, so inserting or moving
 * a constant changes any use that relies on either.
 */
enum class MenuEnum(
    @StringRes val value: Int,
    val icon: ImageVector,
    val route: String,
) {
    /**
     * Profile reuses the printBill icon that RegistrySale also uses, so icon cannot tell these two
     * entries apart.
     */
    Profile(
        R.string.menu_item_profile_text,
        AriIcons.Icons.Outlined.ElectronicDevices.printBill,
        "Profile",
    ),
    Home(R.string.menu_item_home_text, AriIcons.Icons.Outlined.EssentionalUI.home, "Home"),
    RegistrySale(
        R.string.menu_item_registry_sale_text,
        AriIcons.Icons.Outlined.ElectronicDevices.printBill,
        "RegistrySale",
    ),
    QuickSale(R.string.menu_item_quick_sale_text, AriIcons.Icons.Outlined.Money.fastpay, "QuickSale"),
    TakePreparationOrders(
        R.string.menu_item_take_orders_text,
        AriIcons.Icons.Outlined.Hands.handOrder,
        "TakePreparationOrders",
    ),
    Sales(R.string.menu_item_sales_text, AriIcons.Icons.Outlined.Money.banknote2, "Sales"),
    /**
     * The route here is "Cashflow" with a lowercase f, so comparing a route against the constant
     * name "CashFlow" does not match, while comparing against route does.
     */
    CashFlow(R.string.menu_item_cash_flow_text, AriIcons.Icons.Outlined.ElectronicDevices.cashRegister, "Cashflow"),
    Products(R.string.menu_item_products_text, AriIcons.Icons.Outlined.ShoppingEcommerce.bagHeart, "Products"),
    ProductsAvailability(
        R.string.menu_item_products_availability_text,
        AriIcons.Icons.Outlined.EssentionalUI.switch,
        "ProductsAvailability",
    ),
    Stock(R.string.menu_item_stock_text, AriIcons.Icons.Outlined.EssentionalUI.abacus, "Stock"),
    Customers(R.string.menu_item_customers_text, AriIcons.Icons.Outlined.Users.user, "Customers"),
    Statistics(R.string.menu_item_statistics_text, AriIcons.Icons.Outlined.BusinessStatistic.chart, "Statistics"),
    HeatMaps(R.string.menu_item_heat_maps_text, AriIcons.Icons.Outlined.Weather.temperature, "HeatMaps"),
    Rankings(R.string.menu_item_rankings_text, AriIcons.Icons.Outlined.EssentionalUI.cupStar, "Rankings"),
    Transactions(R.string.menu_item_transactions_text, AriIcons.Icons.Outlined.Money.card, "Transactions"),
    Cpe(R.string.menu_item_cpe_text, AriIcons.Icons.Outlined.Money.bill, "Cpe"),
    OrderManagement(
        R.string.menu_item_order_management_text,
        AriIcons.Icons.Outlined.EssentionalUI.box,
        "OrderManagement",
    ),
    Users(R.string.menu_item_users_text, AriIcons.Icons.Outlined.Users.userCircle, "Users"),
    PinpadNiubiz(
        R.string.menu_item_pinpad_niubiz_text,
        AriIcons.Icons.Outlined.ElectronicDevices.pinpad,
        "PinpadNiubiz",
    ),
    Settings(R.string.menu_item_settings_text, AriIcons.Icons.Outlined.SettingsFineTuning.settings, "Settings"),
    Tips(R.string.menu_item_tips_text, AriIcons.Icons.Outlined.Hands.handMoney, "Tips"),
    Suppliers(R.string.menu_item_suppliers_text, AriIcons.Icons.Outlined.Users.userPackage, "Suppliers"),
    /**
     * The constant is the singular CategoryProduct, but its route is the plural
     * "CategoriesProduct".
     */
    CategoryProduct(
        R.string.menu_item_categories_product_text,
        AriIcons.Icons.Outlined.School.bookProduct,
        "CategoriesProduct",
    ),
    /**
     * The route "Brands" names no constant, so valueOf("Brands") throws IllegalArgumentException,
     * while entries.first { it.route == "Brands" } returns Brand.
     */
    Brand(R.string.menu_item_brands_text, AriIcons.Icons.Outlined.Money.tagHeart, "Brands"),
    ExpensesPurchases(
        R.string.menu_item_expenses_purchases_text,
        AriIcons.Icons.Outlined.Money.arrowUpDown,
        "ExpensesPurchases",
    ),
    PurchaseOrders(
        R.string.menu_item_purchase_orders_text,
        AriIcons.Icons.Outlined.Files.oCFile,
        "PurchaseOrders",
    ),
    /**
     * Constants appended after the last entry take the next ordinals without shifting any existing
     * ones, which is not true of constants inserted earlier in the list.
     */
    AccountsReceivable(
        R.string.menu_item_accounts_receivable_text,
        AriIcons.Icons.Outlined.Money.banknoteArrowUp,
        "AccountsReceivable",
    ),
    AccountsPayable(
        R.string.menu_item_accounts_payable_text,
        AriIcons.Icons.Outlined.Money.banknoteArrowDown,
        "AccountsPayable",
    ),
}
