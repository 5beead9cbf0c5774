/*
 * Each extension property here has no backing field, so its getter runs on every read and forwards
 * to the capital-named property. Any caching happens in that target property.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.buildinginfrastructure

import androidx.compose.ui.graphics.vector.ImageVector

import com.jalvovia.common.android.library.icons_compose.AriIcons

/**
 * Other spellings that callers use for icons of this package (mostly the lower-case form). Each
 * returns the icon declared under the name it points at, so both names show the same drawing.
 */
val AriIcons.Icons.Outlined.BuildingInfrastructure.bank: ImageVector
    get() = AriIcons.Icons.Outlined.BuildingInfrastructure.Bank
/**
 * Reading buildings or Buildings gives the same object whenever the Buildings getter itself
 * returns a stored value.
 */
val AriIcons.Icons.Outlined.BuildingInfrastructure.buildings: ImageVector
    get() = AriIcons.Icons.Outlined.BuildingInfrastructure.Buildings
