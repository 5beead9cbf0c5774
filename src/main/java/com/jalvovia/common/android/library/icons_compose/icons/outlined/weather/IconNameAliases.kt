package com.jalvovia.common.android.library.icons_compose.icons.outlined.weather

import androidx.compose.ui.graphics.vector.ImageVector

import com.jalvovia.common.android.library.icons_compose.AriIcons

/**
 * Other spellings that callers use for icons of this package (mostly the lower-case form). Each
 * returns the icon declared under the name it points at, so both names show the same drawing.
 */
val AriIcons.Icons.Outlined.Weather.temperature: ImageVector
    get() = AriIcons.Icons.Outlined.Weather.Temperature
