/*
 * Builds three padding schemes, one per window-size class, each copying every slot of a token
 * object into an AriPaddingScheme. The MaterialTheme extensions read LocalAriPaddingScheme, so
 * they return whichever scheme a provider above the caller supplied, not a fixed one of these
 * three. Every other name on MaterialTheme forwards to ariPaddingScheme.
 */
package com.jalvovia.common.android.library.styles_compose.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.styles_compose.theme.size.AriPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.size.sys.AriAsSysPaddingExpandedTokens
import com.jalvovia.common.android.library.styles_compose.theme.size.sys.AriAsSysPaddingMediumTokens
import com.jalvovia.common.android.library.styles_compose.theme.size.sys.AriSysPaddingCompactTokens

/**
 * Takes all seventeen slots, zero through fifteen plus card, from AriSysPaddingCompactTokens; a
 * slot added to AriPaddingScheme has to be filled here and in both schemes below.
 */
val PaddingCompact = AriPaddingScheme(
    zero = AriSysPaddingCompactTokens.zero,
    one = AriSysPaddingCompactTokens.one,
    two = AriSysPaddingCompactTokens.two,
    three = AriSysPaddingCompactTokens.three,
    four = AriSysPaddingCompactTokens.four,
    five = AriSysPaddingCompactTokens.five,
    six = AriSysPaddingCompactTokens.six,
    seven = AriSysPaddingCompactTokens.seven,
    eight = AriSysPaddingCompactTokens.eight,
    nine = AriSysPaddingCompactTokens.nine,
    ten = AriSysPaddingCompactTokens.ten,
    eleven = AriSysPaddingCompactTokens.eleven,
    twelve = AriSysPaddingCompactTokens.twelve,
    thirteen = AriSysPaddingCompactTokens.thirteen,
    fourteen = AriSysPaddingCompactTokens.fourteen,
    fifteen = AriSysPaddingCompactTokens.fifteen,
    card = AriSysPaddingCompactTokens.card
)

/**
 * Same slots as PaddingCompact, taken from AriAsSysPaddingMediumTokens.
 */
val PaddingMedium = AriPaddingScheme(
    zero = AriAsSysPaddingMediumTokens.zero,
    one = AriAsSysPaddingMediumTokens.one,
    two = AriAsSysPaddingMediumTokens.two,
    three = AriAsSysPaddingMediumTokens.three,
    four = AriAsSysPaddingMediumTokens.four,
    five = AriAsSysPaddingMediumTokens.five,
    six = AriAsSysPaddingMediumTokens.six,
    seven = AriAsSysPaddingMediumTokens.seven,
    eight = AriAsSysPaddingMediumTokens.eight,
    nine = AriAsSysPaddingMediumTokens.nine,
    ten = AriAsSysPaddingMediumTokens.ten,
    eleven = AriAsSysPaddingMediumTokens.eleven,
    twelve = AriAsSysPaddingMediumTokens.twelve,
    thirteen = AriAsSysPaddingMediumTokens.thirteen,
    fourteen = AriAsSysPaddingMediumTokens.fourteen,
    fifteen = AriAsSysPaddingMediumTokens.fifteen,
    card = AriAsSysPaddingMediumTokens.card
)

/**
 * Same slots again, taken from AriAsSysPaddingExpandedTokens.
 */
val PaddingExpanded = AriPaddingScheme(
    zero = AriAsSysPaddingExpandedTokens.zero,
    one = AriAsSysPaddingExpandedTokens.one,
    two = AriAsSysPaddingExpandedTokens.two,
    three = AriAsSysPaddingExpandedTokens.three,
    four = AriAsSysPaddingExpandedTokens.four,
    five = AriAsSysPaddingExpandedTokens.five,
    six = AriAsSysPaddingExpandedTokens.six,
    seven = AriAsSysPaddingExpandedTokens.seven,
    eight = AriAsSysPaddingExpandedTokens.eight,
    nine = AriAsSysPaddingExpandedTokens.nine,
    ten = AriAsSysPaddingExpandedTokens.ten,
    eleven = AriAsSysPaddingExpandedTokens.eleven,
    twelve = AriAsSysPaddingExpandedTokens.twelve,
    thirteen = AriAsSysPaddingExpandedTokens.thirteen,
    fourteen = AriAsSysPaddingExpandedTokens.fourteen,
    fifteen = AriAsSysPaddingExpandedTokens.fifteen,
    card = AriAsSysPaddingExpandedTokens.card
)

/**
 * Reads LocalAriPaddingScheme.current, which yields the value set by the nearest provider above
 * the caller, or the local's default when none is set.
 */
val MaterialTheme.ariPaddingScheme: AriPaddingScheme
    /**
     * Reading a composition local is allowed only during composition, so this getter and every
     * name that forwards to it must be composable.
     */
    @Composable
    get() = LocalAriPaddingScheme.current

/**
 * Lower-case names under which AriTheme picks the padding scheme for the window size.
 */
@get:JvmName("getPaddingCompactAlias")
val paddingCompact: AriPaddingScheme get() = PaddingCompact

/**
 * Without the JvmName, the getters of paddingMedium and PaddingMedium would both compile to
 * getPaddingMedium and clash; the compact and expanded pairs have the same problem. These aliases
 * are plain getters, so they can be read outside composition.
 */
@get:JvmName("getPaddingMediumAlias")
val paddingMedium: AriPaddingScheme get() = PaddingMedium

@get:JvmName("getPaddingExpandedAlias")
val paddingExpanded: AriPaddingScheme get() = PaddingExpanded

/**
 * Function and capitalised forms of MaterialTheme.ariPaddingScheme.
 */
@Composable
@JvmName("getAriPaddingSchemeFun")
fun MaterialTheme.getAriPaddingScheme(): AriPaddingScheme = ariPaddingScheme

/**
 * Its getter and the getAriPaddingScheme function would both compile to the same JVM name as the
 * getter of ariPaddingScheme, since all three take a MaterialTheme receiver; hence the distinct
 * JvmName on each.
 */
val MaterialTheme.AriPaddingScheme: AriPaddingScheme
    @Composable
    @JvmName("getAriPaddingSchemeAlias")
    get() = ariPaddingScheme

/**
 * Other names of MaterialTheme.ariPaddingScheme.
 */
@Composable
fun MaterialTheme.getAriPadding(): AriPaddingScheme = ariPaddingScheme

/**
 * Gives the same padding scheme under a spacing name.
 */
val MaterialTheme.ariSpacingScheme: AriPaddingScheme
    @Composable
    get() = ariPaddingScheme
