/*
 * Adds lower-camel-case extension properties on the ShoppingEcommerce group. Each getter reads the
 * capitalised property on every access and keeps nothing itself, so any caching comes from the
 * target.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.shoppingecommerce

import androidx.compose.ui.graphics.vector.ImageVector

import com.jalvovia.common.android.library.icons_compose.AriIcons

/**
 * Other spellings that callers use for icons of this package (mostly the lower-case form). Each
 * returns the icon declared under the name it points at, so both names show the same drawing.
 */
val AriIcons.Icons.Outlined.ShoppingEcommerce.bag5: ImageVector
    get() = AriIcons.Icons.Outlined.ShoppingEcommerce.Bag5
val AriIcons.Icons.Outlined.ShoppingEcommerce.bagHeart: ImageVector
    get() = AriIcons.Icons.Outlined.ShoppingEcommerce.BagHeart
/**
 * Forwards to the lazily built BagSetting, so this name and BagSetting give back the same cached
 * object.
 */
val AriIcons.Icons.Outlined.ShoppingEcommerce.bagSetting: ImageVector
    get() = AriIcons.Icons.Outlined.ShoppingEcommerce.BagSetting
val AriIcons.Icons.Outlined.ShoppingEcommerce.cartLarge4: ImageVector
    get() = AriIcons.Icons.Outlined.ShoppingEcommerce.CartLarge4
val AriIcons.Icons.Outlined.ShoppingEcommerce.packageTruck: ImageVector
    get() = AriIcons.Icons.Outlined.ShoppingEcommerce.PackageTruck
