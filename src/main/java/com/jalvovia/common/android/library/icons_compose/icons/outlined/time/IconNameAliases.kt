/*
 * Maps lower-camel-case names on the Time group onto the capitalised icons. The getters store
 * nothing and read the target property each time, so a change to a target reaches both spellings
 * without touching this file.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.time

import androidx.compose.ui.graphics.vector.ImageVector

import com.jalvovia.common.android.library.icons_compose.AriIcons

/**
 * Other spellings that callers use for icons of this package (mostly the lower-case form). Each
 * returns the icon declared under the name it points at, so both names show the same drawing.
 */
val AriIcons.Icons.Outlined.Time.calendar: ImageVector
    get() = AriIcons.Icons.Outlined.Time.Calendar
val AriIcons.Icons.Outlined.Time.calendarMark: ImageVector
    get() = AriIcons.Icons.Outlined.Time.CalendarMark
val AriIcons.Icons.Outlined.Time.calendarMoney: ImageVector
    get() = AriIcons.Icons.Outlined.Time.CalendarMoney
val AriIcons.Icons.Outlined.Time.clockSquare: ImageVector
    get() = AriIcons.Icons.Outlined.Time.ClockSquare
