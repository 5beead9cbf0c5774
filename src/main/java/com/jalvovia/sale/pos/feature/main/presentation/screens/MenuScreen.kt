/*
 * Builds the navigation drawer of the point-of-sale app: a header with the user's avatar, name,
 * role and app version, a scrolling list of menu entries, and a footer button that opens or closes
 * the cash register. MenuScreen chooses the free-plan or paid-plan entry list from the company's
 * subscription mode. Single entries are drawn by DrawerItem; grouped entries are drawn by
 * DrawerGroup, which keeps its own expanded flag. Every tap is only reported upward as a MenuEnum,
 * so the caller must pass the new value back in as menu for the highlight to move.
 */
package com.jalvovia.sale.pos.feature.main.presentation.screens

import android.content.SharedPreferences
import android.os.Build
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.NavigationDrawerItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.enums.RoleEnum
import com.jalvovia.common.android.library.enums.SubscriptionModeEnum
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.extensions_compose.zero
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.AltArrowUp
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrowsaction.Logout2
import com.jalvovia.common.android.library.icons_compose.icons.outlined.security.LockKeyholeMinimalistic
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLandscape
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.button.Button
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.IconButton
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.ui_compose.enums.UiSizeEnum
import com.jalvovia.common.android.library.ui_compose.ui.Acronym
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.sale.pos.core.enums.MenuEnum
import com.jalvovia.sale.pos.core.enums.MenuGroupEnum
import com.jalvovia.sale.pos.feature.company.presentation.model.CompanyVM
import com.jalvovia.sale.pos.feature.device.presentation.model.DeviceVM
import com.jalvovia.sale.pos.feature.main.R
import com.jalvovia.sale.pos.feature.user.presentation.model.UserVM
import org.koin.compose.koinInject

/**
 * Drawer root. The header and menu entries sit in one scrolling column, and the cash-register
 * footer sits below it. The footer also receives a flag saying whether that column still has
 * content below its visible area.
 */
@Composable
fun MenuScreen(
    compact: Boolean,
    menu: MenuEnum,
    cashRegisterOpen: Boolean,
    user: UserVM,
    company: CompanyVM,
    device: DeviceVM,
    onClickLogOut: () -> Unit,
    onClickProfile: () -> Unit,
    onClickMenuItem: (MenuEnum) -> Unit,
    onClickOpenCashRegister: () -> Unit,
    onClickCloseCashRegister: () -> Unit
) {
    // One scroll state drives both the column's scrolling and the divider flag passed to the
    // footer.
    val scrollState = rememberScrollState()
    // True while content lies below the visible part of the list. For example, it is false when
    // every entry fits, or once the user has scrolled to the bottom.
    val divider by remember(scrollState.canScrollForward) {
        derivedStateOf { scrollState.canScrollForward }
    }

    // Zero tonal elevation keeps the sheet's surface untinted. Only the horizontal system-bar
    // insets are applied here.
    ModalDrawerSheet(
        drawerTonalElevation = Dp.zero,
        windowInsets = WindowInsets.systemBars.only(WindowInsetsSides.Horizontal)
    ) {
        // Weight 1 makes the column take all height left over after the footer, so only the column
        // scrolls and the footer stays at the bottom. Padding comes after verticalScroll, so the
        // display-cutout padding applies to the scrolled content and not to the viewport.
        Column(
            modifier = Modifier
                .weight(Float.one)
                .verticalScroll(state = scrollState)
                .padding(WindowInsets.displayCutout.asPaddingValues()),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two)
        ) {
            // The header is inside the scrolling column, so it scrolls away with the menu entries.
            DrawerHeader(user, onClickProfile, onClickLogOut)

            // Only the Free mode takes this branch; every other subscription mode gets the paid
            // menu.
            if (company.subscriptionMode == SubscriptionModeEnum.Free) {
                MenuFree(
                    menu = menu,
                    user = user,
                    onClickMenuItem = onClickMenuItem
                )
            } else {
                MenuPaid(
                    compact = compact,
                    menu = menu,
                    user = user,
                    company = company,
                    device = device,
                    onClickMenuItem = onClickMenuItem
                )
            }
        }
        // The footer is outside the scrolling column, so the cash-register button stays visible at
        // any scroll position.
        DrawerFooter(
            divider = divider,
            cashRegisterOpen = cashRegisterOpen,
            onClickOpenCashRegister = onClickOpenCashRegister,
            onClickCloseCashRegister = onClickCloseCashRegister
        )
    }
}

/**
 * Shows the user's identity, a profile shortcut, a logout button and the app version. The
 * preferences are resolved through Koin unless a caller supplies them, and they are used only to
 * read the version name.
 */
@Composable
private fun DrawerHeader(
    user: UserVM,
    onClickProfile: () -> Unit,
    onClickLogOut: () -> Unit,
    preferences: SharedPreferences = koinInject()
) {
    // The two padding calls add up. The first sets four on top and two at the bottom; the second
    // adds the card inset on both sides, because both horizontal values in the first call are
    // zero.
    Column(
        modifier = Modifier
            .padding(
                start = 0.dp,
                top = MaterialTheme.ariPaddingScheme.four,
                end = 0.dp,
                bottom = MaterialTheme.ariPaddingScheme.two
            )
            .padding(
                horizontal = MaterialTheme.ariPaddingScheme.card
            ),
        verticalArrangement = Arrangement.spacedBy(
            MaterialTheme.ariPaddingScheme.three
        )
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(
                MaterialTheme.ariPaddingScheme.four
            )
        ) {
            // Clip comes before clickable, so the touch ripple follows the circular avatar instead
            // of its square bounds.
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .clickable(onClick = onClickProfile)
            ) {
                // A user color of Color.Unspecified means none was set, so the avatar falls back
                // to the theme's primary color.
                Acronym(
                    firstName = user.firstName,
                    lastName = user.lastName,
                    use = UiSizeEnum.Medium,
                    primaryColor = if (user.color != Color.Unspecified) user.color else MaterialTheme.colorScheme.primary,
                    imageUrl = user.photo
                )
            }
            Column(
                modifier = Modifier.weight(Float.one),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "${user.firstName} ${user.lastName}",
                    color = MaterialTheme.ariColorScheme.onSurface,
                    maxLines = Int.one,
                    style = MaterialTheme.typography.titleSmall
                )
                // The role's baseName is used as a string resource id, so the label follows the
                // device language.
                Text(
                    text = 
                        stringResource(
                            id = user.role.baseName
                        ),
                    color = MaterialTheme.ariColorScheme.onSurface,
                    style = MaterialTheme.typography.labelLarge
                )
            }
            IconButton(
                icon = AriIcons.Icons.Outlined.ArrowsAction.Logout2,
                onClick = onClickLogOut
            )
        }
        // The version name is read from the injected preferences on each composition of the header
        // and formatted into the version_app string.
        Text(
            text = stringResource(
                R.string.version_app,
                SettingsCore.getAppVersionName(sharedPreferences = preferences)
            ),
            color = MaterialTheme.ariColorScheme.onSurface,
            style = MaterialTheme.typography.labelSmall
        )
    }
}

/**
 * Bottom button that toggles the cash register. The divider flag tells the footer whether the list
 * above it can still scroll forward.
 */
@Composable
private fun DrawerFooter(
    divider: Boolean,
    cashRegisterOpen: Boolean,
    onClickOpenCashRegister: () -> Unit,
    onClickCloseCashRegister: () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The label, and the callback wired to the same tap, both switch on cashRegisterOpen. For
        // example, true shows the close label and calls onClickCloseCashRegister; false shows the
        // open label and calls onClickOpenCashRegister.
        Button(
            text = if (cashRegisterOpen)
                stringResource(id = com.jalvovia.sale.pos.core.enums.R.string.menu_cash_drawer_close)
            else stringResource(id = com.jalvovia.sale.pos.core.enums.R.string.menu_cash_drawer_open),
            icon = AriIcons.Icons.Outlined.Security.LockKeyholeMinimalistic,
            onClick = if (cashRegisterOpen) onClickCloseCashRegister else onClickOpenCashRegister,
            modifier = Modifier
                .padding(MaterialTheme.ariPaddingScheme.four)
                .fillMaxWidth()
        )
        // Visibility follows the divider flag, which changes as the user scrolls the list above.
        AnimatedVisibility(
            visible = divider
        ) {
        }
    }
}

/**
 * Free-plan menu. Administrators get only Home; every other role gets no entries, leaving just the
 * header and footer.
 */
@Composable
private fun MenuFree(
    menu: MenuEnum,
    user: UserVM,
    onClickMenuItem: (MenuEnum) -> Unit
) {
    if (user.role == RoleEnum.Administrator)
        DrawerItem(
            MenuEnum.Home,
            menu == MenuEnum.Home,
            onClickMenuItem
        )
}

/**
 * Paid-plan menu, built top to bottom from the user's role, company flags, device flags and screen
 * size. Several sections end in DrawerDivider, so a condition that hides a section should also
 * hide its divider.
 */
@Composable
private fun MenuPaid(
    compact: Boolean,
    menu: MenuEnum,
    user: UserVM,
    company: CompanyVM,
    device: DeviceVM,
    onClickMenuItem: (MenuEnum) -> Unit
) {
    if (user.role == RoleEnum.Administrator) {
        // Home is added only when an administrator is on a public device; otherwise the list
        // starts at RegistrySale.
        if (device.public) {
            DrawerItem(
                MenuEnum.Home,
                menu == MenuEnum.Home,
                onClickMenuItem
            )
        }
    }

    // RegistrySale is shown to every role in the paid plan.
    DrawerItem(
        MenuEnum.RegistrySale,
        menu == MenuEnum.RegistrySale,
        onClickMenuItem
    )
    // Quick sale needs both the company flag and the device flag; either one alone hides the
    // entry.
    if (company.quickSaleIsAvailable && device.quickSaleIsAvailable) {
        DrawerItem(
            MenuEnum.QuickSale,
            menu == MenuEnum.QuickSale,
            onClickMenuItem
        )
    }

    // Taking preparation orders depends only on the company flag, not on the device.
    if (company.takePreparationOrderIsAvailable) {
        DrawerItem(
            MenuEnum.TakePreparationOrders,
            menu == MenuEnum.TakePreparationOrders,
            onClickMenuItem
        )
    }

    DrawerDivider()

    // Cashiers see only Sales in this group, and every other role sees four entries. The group
    // header is shown to every role.
    DrawerGroup(
        group = MenuGroupEnum.MySales,
        selected = menu,
        menus = if (user.role == RoleEnum.Cashier)
            listOf(
                MenuEnum.Sales
            )
        else listOf(
            MenuEnum.Sales,
            MenuEnum.Statistics,
            MenuEnum.Rankings,
            MenuEnum.HeatMaps
        ),
        onClick = onClickMenuItem
    )

    DrawerDivider()

    // CashFlow is shown to every role. In the Transactions condition that follows, && binds
    // tighter than ||, giving two branches. The first uses the compact parameter plus an active
    // IziPay pinpad plus a model check. The second uses a non-compact window size plus an active
    // IziPay pinpad, with no model check. For example, compact true on a model "A50" fails the
    // first branch, so the entry then depends only on the window-size branch.
    DrawerItem(
        MenuEnum.CashFlow,
        menu == MenuEnum.CashFlow,
        onClickMenuItem
    )

    // On compact screens transactions are only shown on IziPay payment terminals (models "P..." or "DX800")
    if (compact &&
        device.pinpad.acquirerType == AcquirerTypeEnum.IziPay &&
        device.pinpad.active &&
        (Build.MODEL.uppercase().startsWith("P") || Build.MODEL.uppercase().contains("DX800"))
        ||
        MaterialTheme.windowSize != WindowSizeEnum.Compact &&
        device.pinpad.acquirerType == AcquirerTypeEnum.IziPay &&
        device.pinpad.active
    ) DrawerItem(
        MenuEnum.Transactions,
        menu == MenuEnum.Transactions,
        onClickMenuItem
    )

    // The Cpe entry is unconditional and closes the sales-documents section before the divider.
    DrawerItem(
        MenuEnum.Cpe,
        menu == MenuEnum.Cpe,
        onClickMenuItem
    )

    // This divider is unconditional, so it also separates Cpe from Tips or Customers for roles
    // that skip the management groups.
    DrawerDivider()

    // Product management, inventory and finance are only for Supervisor and Administrator. The trailing
    // divider is inside the block, so other roles do not get two dividers in a row.
    if (user.role == RoleEnum.Supervisor || user.role == RoleEnum.Administrator) {

        // Products, availability, categories and brands are grouped together. The group starts
        // collapsed and expands on tap.
        DrawerGroup(
            group = MenuGroupEnum.ProductManagement,
            selected = menu,
            menus = listOf(
                MenuEnum.Products,
                MenuEnum.ProductsAvailability,
                MenuEnum.CategoryProduct,
                MenuEnum.Brand
            ),
            onClick = onClickMenuItem
        )

        DrawerDivider()

        // Stock is the only entry in the Inventory group.
        DrawerGroup(
            group = MenuGroupEnum.Inventory,
            selected = menu,
            menus = listOf(
                MenuEnum.Stock
            ),
            onClick = onClickMenuItem
        )
        DrawerDivider()

        // Four purchasing and payables entries are grouped under Finance.
        DrawerGroup(
            group = MenuGroupEnum.Finance,
            selected = menu,
            menus = listOf(
                MenuEnum.Suppliers,
                MenuEnum.PurchaseOrders,
                MenuEnum.ExpensesPurchases,
                MenuEnum.AccountsPayable
            ),
            onClick = onClickMenuItem
        )
        DrawerDivider()
    }

    // Tips appear only when the company applies tips, and the entry brings its own trailing
    // divider so the layout stays balanced when tips are off.
    if (company.applyTip) {
        DrawerItem(
            MenuEnum.Tips,
            menu == MenuEnum.Tips,
            onClickMenuItem
        )

        DrawerDivider()
    }

    // Customers is shown to every role.
    DrawerItem(
        MenuEnum.Customers,
        menu == MenuEnum.Customers,
        onClickMenuItem
    )

    // Only administrators can reach user management.
    if (user.role == RoleEnum.Administrator)
        DrawerItem(
            MenuEnum.Users,
            menu == MenuEnum.Users,
            onClickMenuItem
        )

    // The Niubiz pinpad screen needs a non-compact window size and an active Niubiz pinpad; the
    // compact parameter is not consulted here.
    if (MaterialTheme.windowSize != WindowSizeEnum.Compact &&
        device.pinpad.acquirerType == AcquirerTypeEnum.Niubiz &&
        device.pinpad.active
    ) DrawerItem(
        MenuEnum.PinpadNiubiz,
        menu == MenuEnum.PinpadNiubiz,
        onClickMenuItem
    )

    // Settings is the last entry and is shown to administrators only.
    if (user.role == RoleEnum.Administrator)
        DrawerItem(
            MenuEnum.Settings,
            menu == MenuEnum.Settings,
            onClickMenuItem
        )
}

/**
 * Separator between drawer sections, inset 32dp on each side and drawn in the theme's outline
 * color.
 */
@Composable
private fun DrawerDivider() {
    HorizontalDivider(
        modifier = Modifier
            .padding(
                horizontal = 32.dp,
            ),
        color = MaterialTheme.ariColorScheme.outline
    )
}

/**
 * A collapsible header that toggles a nested list of DrawerItems on tap. Each child is highlighted
 * when it equals the selected menu; the header itself is never highlighted.
 */
@Composable
private fun DrawerGroup(
    group: MenuGroupEnum,
    selected: MenuEnum,
    onClick: (MenuEnum) -> Unit,
    menus: List<MenuEnum>
) {
    // The expanded flag lives in plain remember state, so each group starts collapsed whenever it
    // enters composition. Each group keeps its own flag, independent of the others.
    val (expanded, setExpanded) = remember {
        mutableStateOf(false)
    }

    // The arrow sits at 0 degrees, pointing up, when the group is expanded. It sits at 180
    // degrees, pointing down, when collapsed, and the change is animated between the two.
    val rotate by animateFloatAsState(
        targetValue = if (expanded) Float.zero else 180f,
        label = "drawer-group-expanded"
    )

    // The header passes selected = false, so only its unselected colors are ever used. Its click
    // toggles the group and never reports a menu to the caller.
    NavigationDrawerItem(
        label = {
            Text(
                text = stringResource(
                    id = group.value
                ),
                style = MaterialTheme.typography.labelLarge
            )
        },
        selected = false,
        onClick = { setExpanded(!expanded) },
        modifier = Modifier
            .padding(
                horizontal = MaterialTheme.ariPaddingScheme.card
            ),
        icon = {
            Icon(
                icon = group.icon,
                tint = LocalContentColor.current
            )
        },
        badge = {
            Icon(
                icon = AriIcons.Icons.Outlined.Arrows.AltArrowUp,
                modifier = Modifier.rotate(rotate),
                tint = LocalContentColor.current
            )
        },
        colors = NavigationDrawerItemDefaults.colors(
            unselectedContainerColor = MaterialTheme.ariColorScheme.surface,
            selectedContainerColor = MaterialTheme.ariColorScheme.primaryContainer,
            unselectedIconColor = MaterialTheme.ariColorScheme.primary,
            selectedIconColor = MaterialTheme.ariColorScheme.onPrimaryContainer,
            unselectedTextColor = MaterialTheme.ariColorScheme.onSurfaceVariant,
            selectedTextColor = MaterialTheme.ariColorScheme.onPrimaryContainer,
            unselectedBadgeColor = MaterialTheme.ariColorScheme.primary,
            selectedBadgeColor = MaterialTheme.ariColorScheme.onPrimaryContainer
        )
    )

    // The children fade and expand in and out with the expanded flag, and they are indented by the
    // card padding under the header.
    AnimatedVisibility(visible = expanded) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = MaterialTheme.ariPaddingScheme.card)
        ) {
            // Selection is decided per child by equality with the current menu. A group can
            // therefore be collapsed while hiding the selected entry.
            menus.forEach {
                DrawerItem(it, selected == it, onClick)
            }
        }
    }
}

/**
 * Single drawer entry. The menu's string resource and icon supply the label and glyph. A tap
 * passes this entry's MenuEnum to onClick, and the selected flag comes from the caller.
 */
@Composable
private fun DrawerItem(
    menu: MenuEnum,
    selected: Boolean,
    onClick: (MenuEnum) -> Unit
) {
    // The colors match DrawerGroup's header, so grouped and single entries look the same when
    // unselected.
    NavigationDrawerItem(
        label = {
            Text(
                text = stringResource(
                    id = menu.value
                ),
                style = MaterialTheme.typography.labelLarge
            )
        },
        selected = selected,
        onClick = { onClick(menu) },
        modifier = Modifier
            .padding(
                horizontal = MaterialTheme.ariPaddingScheme.card
            ),
        icon = {
            Icon(
                icon = menu.icon,
                tint = LocalContentColor.current
            )
        },
        colors = NavigationDrawerItemDefaults.colors(
            selectedContainerColor = MaterialTheme.ariColorScheme.primaryContainer,
            selectedIconColor = MaterialTheme.ariColorScheme.onPrimaryContainer,
            selectedTextColor = MaterialTheme.ariColorScheme.onPrimaryContainer,
            selectedBadgeColor = MaterialTheme.ariColorScheme.onPrimaryContainer,
            unselectedContainerColor = MaterialTheme.ariColorScheme.surface,
            unselectedIconColor = MaterialTheme.ariColorScheme.primary,
            unselectedTextColor = MaterialTheme.ariColorScheme.onSurfaceVariant,
            unselectedBadgeColor = MaterialTheme.ariColorScheme.primary
        )
    )
}

//region Composable Preview
@PreviewNoUiCompactPortrait
@Composable
private fun MenuScreen_Compact_Preview() {
    // Preview of the drawer at a compact portrait size, using the shared compact preview wrapper.
    PreviewCompactScreen {

    }
}

@PreviewNoUiExpandedLandscape
@Composable
private fun MenuScreen_Expanded_Preview() {
    // Preview of the drawer at an expanded landscape size, using the shared expanded preview
    // wrapper.
    PreviewExpandedScreen {

    }
}
//endregion Composable Preview
