/*
 * Builds the AriObjectSize used as the default object sizes, with every value taken from the
 * system object size tokens. It then exposes the sizes in scope through three MaterialTheme
 * extension properties, and all three read LocalAriObjectSize.
 */
package com.jalvovia.common.android.library.styles_compose.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.styles_compose.theme.size.AriObjectSize
import com.jalvovia.common.android.library.styles_compose.theme.size.sys.AriSysObjectSizeTokens

/**
 * Copies the 21 token steps, one to twentyOne, field for field. This value is also the default of
 * LocalAriObjectSize.
 */
val ObjectSize =
    AriObjectSize(
        one = AriSysObjectSizeTokens.one,
        two = AriSysObjectSizeTokens.two,
        three = AriSysObjectSizeTokens.three,
        four = AriSysObjectSizeTokens.four,
        five = AriSysObjectSizeTokens.five,
        six = AriSysObjectSizeTokens.six,
        seven = AriSysObjectSizeTokens.seven,
        eight = AriSysObjectSizeTokens.eight,
        nine = AriSysObjectSizeTokens.nine,
        ten = AriSysObjectSizeTokens.ten,
        eleven = AriSysObjectSizeTokens.eleven,
        twelve = AriSysObjectSizeTokens.twelve,
        thirteen = AriSysObjectSizeTokens.thirteen,
        fourteen = AriSysObjectSizeTokens.fourteen,
        fifteen = AriSysObjectSizeTokens.fifteen,
        sixteen = AriSysObjectSizeTokens.sixteen,
        seventeen = AriSysObjectSizeTokens.seventeen,
        eighteen = AriSysObjectSizeTokens.eighteen,
        nineteen = AriSysObjectSizeTokens.nineteen,
        twenty = AriSysObjectSizeTokens.twenty,
        twentyOne = AriSysObjectSizeTokens.twentyOne,
    )

/**
 * Without a providing ancestor, this returns ObjectSize itself.
 */
val MaterialTheme.ariObjectSize: AriObjectSize @Composable get() = LocalAriObjectSize.current

/**
 * Lower-case name under which AriTheme provides the object sizes.
 */
@get:JvmName("getObjectSizeAlias")
val objectSize: AriObjectSize get() = ObjectSize

/**
 * Other names of MaterialTheme.ariObjectSize.
 */
val MaterialTheme.ariSizeScheme: AriObjectSize
    @Composable
    get() = ariObjectSize

/**
 * Returns the same value as ariSizeScheme and ariObjectSize.
 */
val MaterialTheme.ariMeasurementScheme: AriObjectSize
    @Composable
    get() = ariObjectSize
