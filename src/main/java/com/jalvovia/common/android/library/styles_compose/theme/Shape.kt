/*
 * Defines the Material3 corner shapes as rounded rectangles and exposes them under a second,
 * lower-case name.
 */
package com.jalvovia.common.android.library.styles_compose.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Shapes
import androidx.compose.ui.unit.Dp

import com.jalvovia.common.android.library.extensions_compose.eight
import com.jalvovia.common.android.library.extensions_compose.four
import com.jalvovia.common.android.library.extensions_compose.sixteen
import com.jalvovia.common.android.library.extensions_compose.twentyFour
import com.jalvovia.common.android.library.extensions_compose.thirtyTwo

/**
 * Radii grow with each slot, from Dp.four for extraSmall to Dp.thirtyTwo for extraLarge. The
 * JvmName on shapes below stops its getter from clashing with getShapes, the getter of this value.
 */
val Shapes = Shapes(
    extraSmall = RoundedCornerShape(Dp.four),
    small = RoundedCornerShape(Dp.eight),
    medium = RoundedCornerShape(Dp.sixteen),
    large = RoundedCornerShape(Dp.twentyFour),
    extraLarge = RoundedCornerShape(Dp.thirtyTwo)
)

/**
 * Lower-case name under which AriTheme passes the corner set to MaterialTheme.
 */
@get:JvmName("getShapesAlias")
val shapes: Shapes get() = Shapes
