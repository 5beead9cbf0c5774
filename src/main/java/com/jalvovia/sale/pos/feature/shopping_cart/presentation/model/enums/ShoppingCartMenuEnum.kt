/*
 * Defines the fixed set of shopping-cart menu actions. Each one pairs a title string resource, a
 * message string resource and a vector icon from the shared icon set. The constants carry only
 * display data and perform no action themselves, so whatever consumes the enum decides what each
 * entry does.
 */
package com.jalvovia.sale.pos.feature.shopping_cart.presentation.model.enums

import androidx.compose.ui.graphics.vector.ImageVector
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.symbols.bagDiscount
import com.jalvovia.common.android.library.icons_compose.symbols.control
import com.jalvovia.common.android.library.icons_compose.symbols.emptyBasket
import com.jalvovia.common.android.library.icons_compose.symbols.notePin
import com.jalvovia.common.android.library.icons_compose.symbols.openBasketSave
import com.jalvovia.common.android.library.icons_compose.symbols.printTicket
import com.jalvovia.common.android.library.icons_compose.symbols.saveBasket
import com.jalvovia.sale.pos.feature.shopping_cart.R

/**
 * title and message hold Android string resource IDs from this module's R.string, not text, so
 * they must be resolved through a Context or stringResource before display; icon is a ready
 * ImageVector. Declaration order fixes each constant's ordinal and its position in values() and
 * entries, so inserting or reordering constants changes any ordering that relies on them.
 */
enum class ShoppingCartMenuEnum(
    val title: Int,
    val message: Int,
    val icon: ImageVector
) {
    Save(
        title = R.string.shopping_cart_menu_save_title,
        message = R.string.shopping_cart_menu_save_message,
        icon = AriIcons.Symbols.saveBasket
    ),
    Open(
        title = R.string.shopping_cart_menu_open_title,
        message = R.string.shopping_cart_menu_open_message,
        icon = AriIcons.Symbols.openBasketSave
    ),
    Print(
        title = R.string.shopping_cart_menu_print_title,
        message = R.string.shopping_cart_menu_print_message,
        icon = AriIcons.Symbols.printTicket
    ),
    Discount(
        title = R.string.shopping_cart_menu_discount_title,
        message = R.string.shopping_cart_menu_discount_message,
        icon = AriIcons.Symbols.bagDiscount
    ),
    Note(
        title = R.string.shopping_cart_menu_note_title,
        message = R.string.shopping_cart_menu_note_message,
        icon = AriIcons.Symbols.notePin
    ),
    InternalControl(
        title = R.string.shopping_cart_menu_internal_control_title,
        message = R.string.shopping_cart_menu_internal_control_message,
        icon = AriIcons.Symbols.control
    ),
    Clear(
        title = R.string.shopping_cart_menu_clear_title,
        message = R.string.shopping_cart_menu_clear_message,
        icon = AriIcons.Symbols.emptyBasket
    );
}
