/*
 * Builds four Material3 type scales, each filling all fifteen text roles from a matching token
 * object, and gives them lower-case aliases plus two other names for the theme's current scale.
 * The aliases need JvmName because each getter would otherwise compile to the same JVM name as the
 * getter of its capitalised twin, such as getAriTypographyCompact. The MaterialTheme extensions do
 * not read these values directly. They return MaterialTheme.typography, which is whichever scale
 * the nearest MaterialTheme was given.
 */
package com.jalvovia.common.android.library.styles_compose.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.styles_compose.theme.typography.sys.AriSysTypographyCompactTokens
import com.jalvovia.common.android.library.styles_compose.theme.typography.sys.AriSysTypographyExpandedTokens
import com.jalvovia.common.android.library.styles_compose.theme.typography.sys.AriSysTypographyMediumTokens
import com.jalvovia.common.android.library.styles_compose.theme.typography.sys.AriSysTypographyTotemTokens

/**
 * Passing every role spells out the whole scale, so no role falls back to the Material3 defaults;
 * the compact tokens fill all fifteen roles.
 */
val AriTypographyCompact = Typography(
    displayLarge = AriSysTypographyCompactTokens.displayLarge,
    displayMedium = AriSysTypographyCompactTokens.displayMedium,
    displaySmall = AriSysTypographyCompactTokens.displaySmall,
    headlineLarge = AriSysTypographyCompactTokens.headlineLarge,
    headlineMedium = AriSysTypographyCompactTokens.headlineMedium,
    headlineSmall = AriSysTypographyCompactTokens.headlineSmall,
    titleLarge = AriSysTypographyCompactTokens.titleLarge,
    titleMedium = AriSysTypographyCompactTokens.titleMedium,
    titleSmall = AriSysTypographyCompactTokens.titleSmall,
    bodyLarge = AriSysTypographyCompactTokens.bodyLarge,
    bodyMedium = AriSysTypographyCompactTokens.bodyMedium,
    bodySmall = AriSysTypographyCompactTokens.bodySmall,
    labelLarge = AriSysTypographyCompactTokens.labelLarge,
    labelMedium = AriSysTypographyCompactTokens.labelMedium,
    labelSmall = AriSysTypographyCompactTokens.labelSmall
)

/**
 * Same fifteen roles, from AriSysTypographyMediumTokens.
 */
val AriTypographyMedium = Typography(
    displayLarge = AriSysTypographyMediumTokens.displayLarge,
    displayMedium = AriSysTypographyMediumTokens.displayMedium,
    displaySmall = AriSysTypographyMediumTokens.displaySmall,
    headlineLarge = AriSysTypographyMediumTokens.headlineLarge,
    headlineMedium = AriSysTypographyMediumTokens.headlineMedium,
    headlineSmall = AriSysTypographyMediumTokens.headlineSmall,
    titleLarge = AriSysTypographyMediumTokens.titleLarge,
    titleMedium = AriSysTypographyMediumTokens.titleMedium,
    titleSmall = AriSysTypographyMediumTokens.titleSmall,
    bodyLarge = AriSysTypographyMediumTokens.bodyLarge,
    bodyMedium = AriSysTypographyMediumTokens.bodyMedium,
    bodySmall = AriSysTypographyMediumTokens.bodySmall,
    labelLarge = AriSysTypographyMediumTokens.labelLarge,
    labelMedium = AriSysTypographyMediumTokens.labelMedium,
    labelSmall = AriSysTypographyMediumTokens.labelSmall
)

/**
 * Same roles again, from AriSysTypographyExpandedTokens.
 */
val AriTypographyExpanded = Typography(
    displayLarge = AriSysTypographyExpandedTokens.displayLarge,
    displayMedium = AriSysTypographyExpandedTokens.displayMedium,
    displaySmall = AriSysTypographyExpandedTokens.displaySmall,
    headlineLarge = AriSysTypographyExpandedTokens.headlineLarge,
    headlineMedium = AriSysTypographyExpandedTokens.headlineMedium,
    headlineSmall = AriSysTypographyExpandedTokens.headlineSmall,
    titleLarge = AriSysTypographyExpandedTokens.titleLarge,
    titleMedium = AriSysTypographyExpandedTokens.titleMedium,
    titleSmall = AriSysTypographyExpandedTokens.titleSmall,
    bodyLarge = AriSysTypographyExpandedTokens.bodyLarge,
    bodyMedium = AriSysTypographyExpandedTokens.bodyMedium,
    bodySmall = AriSysTypographyExpandedTokens.bodySmall,
    labelLarge = AriSysTypographyExpandedTokens.labelLarge,
    labelMedium = AriSysTypographyExpandedTokens.labelMedium,
    labelSmall = AriSysTypographyExpandedTokens.labelSmall
)

/**
 * Built like the three window-size scales, but from AriSysTypographyTotemTokens, which makes it a
 * fourth choice beside compact, medium and expanded.
 */
val AriTypographyTotem = Typography(
    displayLarge = AriSysTypographyTotemTokens.displayLarge,
    displayMedium = AriSysTypographyTotemTokens.displayMedium,
    displaySmall = AriSysTypographyTotemTokens.displaySmall,
    headlineLarge = AriSysTypographyTotemTokens.headlineLarge,
    headlineMedium = AriSysTypographyTotemTokens.headlineMedium,
    headlineSmall = AriSysTypographyTotemTokens.headlineSmall,
    titleLarge = AriSysTypographyTotemTokens.titleLarge,
    titleMedium = AriSysTypographyTotemTokens.titleMedium,
    titleSmall = AriSysTypographyTotemTokens.titleSmall,
    bodyLarge = AriSysTypographyTotemTokens.bodyLarge,
    bodyMedium = AriSysTypographyTotemTokens.bodyMedium,
    bodySmall = AriSysTypographyTotemTokens.bodySmall,
    labelLarge = AriSysTypographyTotemTokens.labelLarge,
    labelMedium = AriSysTypographyTotemTokens.labelMedium,
    labelSmall = AriSysTypographyTotemTokens.labelSmall
)

/**
 * Lower-case names under which AriTheme picks the scale for the window size.
 */
@get:JvmName("getAriTypographyCompactAlias")
val ariTypographyCompact: Typography get() = AriTypographyCompact

/**
 * Each alias returns the same object as its capitalised twin, so either name can be passed where a
 * Typography is wanted.
 */
@get:JvmName("getAriTypographyMediumAlias")
val ariTypographyMedium: Typography get() = AriTypographyMedium

@get:JvmName("getAriTypographyExpandedAlias")
val ariTypographyExpanded: Typography get() = AriTypographyExpanded

/**
 * Like the other three aliases, this is a plain getter rather than a composable one, so it can be
 * read outside composition.
 */
@get:JvmName("getAriTypographyTotemAlias")
val ariTypographyTotem: Typography get() = AriTypographyTotem

/**
 * Other names of the theme's type scale, MaterialTheme.typography.
 */
@Composable
fun MaterialTheme.getAriTextStyle(): Typography = typography

val MaterialTheme.ariTypographyScheme: Typography
    @Composable
    get() = typography
