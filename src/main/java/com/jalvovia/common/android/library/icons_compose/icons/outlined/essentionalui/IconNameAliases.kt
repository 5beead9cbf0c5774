/*
 * Every property here is a getter without a backing field, so each read calls its target afresh.
 * Some targets build and cache a vector themselves, and some forward again to another style.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui

import androidx.compose.ui.graphics.vector.ImageVector

import com.jalvovia.common.android.library.icons_compose.AriIcons

/**
 * Other spellings that callers use for icons of this package (mostly the lower-case form). Each
 * returns the icon declared under the name it points at, so both names show the same drawing.
 */
val AriIcons.Icons.Outlined.EssentionalUI.abacus: ImageVector
    get() = AriIcons.Icons.Outlined.EssentionalUI.Abacus
val AriIcons.Icons.Outlined.EssentionalUI.add: ImageVector
    get() = AriIcons.Icons.Outlined.EssentionalUI.Add
val AriIcons.Icons.Outlined.EssentionalUI.addCircle: ImageVector
    get() = AriIcons.Icons.Outlined.EssentionalUI.AddCircle
val AriIcons.Icons.Outlined.EssentionalUI.addSquare: ImageVector
    get() = AriIcons.Icons.Outlined.EssentionalUI.AddSquare
val AriIcons.Icons.Outlined.EssentionalUI.box: ImageVector
    get() = AriIcons.Icons.Outlined.EssentionalUI.Box
/**
 * Note the spelling CheckedCircle. It forwards to CheckCircle, which in turn returns the Filled
 * CheckCircle, so this alias resolves in two steps to the filled drawing.
 */
val AriIcons.Icons.Outlined.EssentionalUI.CheckedCircle: ImageVector
    get() = AriIcons.Icons.Outlined.EssentionalUI.CheckCircle
/**
 * close reaches the Close placeholder disc, which is built once and then shared.
 */
val AriIcons.Icons.Outlined.EssentionalUI.close: ImageVector
    get() = AriIcons.Icons.Outlined.EssentionalUI.Close
/**
 * closeCircle forwards to CloseCircle, which itself returns the Filled CloseCircle, so the
 * outlined name shows the filled drawing.
 */
val AriIcons.Icons.Outlined.EssentionalUI.closeCircle: ImageVector
    get() = AriIcons.Icons.Outlined.EssentionalUI.CloseCircle
val AriIcons.Icons.Outlined.EssentionalUI.cupStar: ImageVector
    get() = AriIcons.Icons.Outlined.EssentionalUI.CupStar
val AriIcons.Icons.Outlined.EssentionalUI.dangerTriangle: ImageVector
    get() = AriIcons.Icons.Outlined.EssentionalUI.DangerTriangle
val AriIcons.Icons.Outlined.EssentionalUI.filter: ImageVector
    get() = AriIcons.Icons.Outlined.EssentionalUI.Filter
val AriIcons.Icons.Outlined.EssentionalUI.gift: ImageVector
    get() = AriIcons.Icons.Outlined.EssentionalUI.Gift
val AriIcons.Icons.Outlined.EssentionalUI.grid: ImageVector
    get() = AriIcons.Icons.Outlined.EssentionalUI.Grid
val AriIcons.Icons.Outlined.EssentionalUI.hamburgerMenu: ImageVector
    get() = AriIcons.Icons.Outlined.EssentionalUI.HamburgerMenu
val AriIcons.Icons.Outlined.EssentionalUI.home: ImageVector
    get() = AriIcons.Icons.Outlined.EssentionalUI.Home
val AriIcons.Icons.Outlined.EssentionalUI.infoCircle: ImageVector
    get() = AriIcons.Icons.Outlined.EssentionalUI.InfoCircle
val AriIcons.Icons.Outlined.EssentionalUI.list: ImageVector
    get() = AriIcons.Icons.Outlined.EssentionalUI.List
val AriIcons.Icons.Outlined.EssentionalUI.menuDots: ImageVector
    get() = AriIcons.Icons.Outlined.EssentionalUI.MenuDots
/**
 * menuLeft gets the MenuLeft placeholder disc, cached after its first build.
 */
val AriIcons.Icons.Outlined.EssentionalUI.menuLeft: ImageVector
    get() = AriIcons.Icons.Outlined.EssentionalUI.MenuLeft
val AriIcons.Icons.Outlined.EssentionalUI.minus: ImageVector
    get() = AriIcons.Icons.Outlined.EssentionalUI.Minus
val AriIcons.Icons.Outlined.EssentionalUI.minusCircle: ImageVector
    get() = AriIcons.Icons.Outlined.EssentionalUI.MinusCircle
val AriIcons.Icons.Outlined.EssentionalUI.packageCheck: ImageVector
    get() = AriIcons.Icons.Outlined.EssentionalUI.PackageCheck
/**
 * pencil and Pencil return the same cached placeholder disc.
 */
val AriIcons.Icons.Outlined.EssentionalUI.pencil: ImageVector
    get() = AriIcons.Icons.Outlined.EssentionalUI.Pencil
/**
 * search returns the cached Search disc.
 */
val AriIcons.Icons.Outlined.EssentionalUI.search: ImageVector
    get() = AriIcons.Icons.Outlined.EssentionalUI.Search
/**
 * switch forwards to the Switch placeholder, which is also built once.
 */
val AriIcons.Icons.Outlined.EssentionalUI.switch: ImageVector
    get() = AriIcons.Icons.Outlined.EssentionalUI.Switch
val AriIcons.Icons.Outlined.EssentionalUI.trashBinMinimalistic: ImageVector
    get() = AriIcons.Icons.Outlined.EssentionalUI.TrashBinMinimalistic
