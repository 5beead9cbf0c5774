package com.jalvovia.common.android.library.styles_compose.theme.size

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

/**
 * Object size scale, one to twentyOne, as built in ObjectSize.kt from the sys tokens. It has no
 * zero step.
 */
@Immutable
class AriObjectSize(
    val one: Dp,
    val two: Dp,
    val three: Dp,
    val four: Dp,
    val five: Dp,
    val six: Dp,
    val seven: Dp,
    val eight: Dp,
    val nine: Dp,
    val ten: Dp,
    val eleven: Dp,
    val twelve: Dp,
    val thirteen: Dp,
    val fourteen: Dp,
    val fifteen: Dp,
    val sixteen: Dp,
    val seventeen: Dp,
    val eighteen: Dp,
    val nineteen: Dp,
    val twenty: Dp,
    val twentyOne: Dp,
)
