/*
 * Holds a complete colour-role set as one Compose snapshot state per role, so a composable that
 * reads a role recomposes only when that role changes. All three constructors end in the primary
 * one, which takes every role by name; the two secondary ones only rename their token sets into
 * those roles before delegating. Each property starts from the same-named primary-constructor
 * parameter. Writes are confined to this module by internal setters. copy builds an instance with
 * fresh state objects, so changing one scheme never alters another.
 */
package com.jalvovia.common.android.library.styles_compose.theme.color

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Color

/**
 * The colour roles that Ari components read through MaterialTheme.ariColorScheme: the Material3
 * roles plus the status families (alert, success, warning, safe, safeVariant, neutral), the
 * disabled roles and three gradients. Each role is held in snapshot state with the same
 * structural-equality and internal-setter rules as AsRefPaletteTokens.
 *
 * Two secondary constructors take the two token sets of the sys files: the role set of
 * AriSysDarkColorTokens (danger, informative, special, easterEgg, highlight, quiet...) and the
 * tone slots of AriSysLightColorTokens (primary10, secondary80, green80...). Each one says below
 * which of its values feeds which role.
 */
class AriColorScheme(
    primary: Color,
    onPrimary: Color,
    primaryContainer: Color,
    onPrimaryContainer: Color,
    inversePrimary: Color,
    onInversePrimary: Color,
    secondary: Color,
    onSecondary: Color,
    secondaryContainer: Color,
    onSecondaryContainer: Color,
    tertiary: Color,
    onTertiary: Color,
    tertiaryContainer: Color,
    onTertiaryContainer: Color,
    background: Color,
    onBackground: Color,
    backgroundVariant: Color,
    onBackgroundVariant: Color,
    surface: Color,
    onSurface: Color,
    surfaceVariant: Color,
    onSurfaceVariant: Color,
    surfaceTint: Color,
    inverseSurface: Color,
    inverseOnSurface: Color,
    disabled: Color,
    surfaceDisabled: Color,
    onSurfaceDisabled: Color,
    error: Color,
    onError: Color,
    errorContainer: Color,
    onErrorContainer: Color,
    alert: Color,
    onAlert: Color,
    alertContainer: Color,
    onAlertContainer: Color,
    success: Color,
    onSuccess: Color,
    successContainer: Color,
    onSuccessContainer: Color,
    warning: Color,
    onWarning: Color,
    warningContainer: Color,
    onWarningContainer: Color,
    safe: Color,
    onSafe: Color,
    safeContainer: Color,
    onSafeContainer: Color,
    safeVariant: Color,
    onSafeVariant: Color,
    safeVariantContainer: Color,
    onSafeVariantContainer: Color,
    neutral: Color,
    onNeutral: Color,
    neutralContainer: Color,
    onNeutralContainer: Color,
    outline: Color,
    outlineVariant: Color,
    scrim: Color,
    primaryGradientLinear: List<Pair<Float, Color>>,
    primaryGradientRadial: List<Color>,
    shimmerGradientLinear: List<Pair<Float, Color>>,
) {

    /**
     * Role set of AriSysDarkColorTokens: danger feeds the error roles, informative the warning
     * roles, highlight the alert roles, special the safe roles, easterEgg the safeVariant roles,
     * quiet the neutral roles and the primary roles also give success. selected, pressed and
     * idlePassive are the gradients.
     */
    constructor(
        primary: Color,
        onPrimary: Color,
        primaryContainer: Color,
        onPrimaryContainer: Color,
        secondary: Color,
        onSecondary: Color,
        secondaryContainer: Color,
        onSecondaryContainer: Color,
        tertiary: Color,
        onTertiary: Color,
        tertiaryContainer: Color,
        onTertiaryContainer: Color,
        danger: Color,
        onDanger: Color,
        dangerContainer: Color,
        onDangerContainer: Color,
        background: Color,
        onBackground: Color,
        surface: Color,
        onSurface: Color,
        surfaceContainerLowest: Color,
        surfaceContainerLow: Color,
        surfaceContainer: Color,
        surfaceContainerHigh: Color,
        outline: Color,
        outlineVariant: Color,
        onSurfaceVariant: Color,
        surfaceTint: Color,
        shadow: Color,
        inverseSurface: Color,
        inverseOnSurface: Color,
        inversePrimary: Color,
        onInversePrimary: Color,
        primaryFixed: Color,
        onPrimaryFixed: Color,
        selected: List<Pair<Float, Color>>,
        idlePassive: List<Pair<Float, Color>>,
        pressed: List<Color>,
        disabled: Color,
        disabledContainer: Color,
        onDisabledContainer: Color,
        onDisabled: Color,
        informative: Color,
        informativeContainer: Color,
        onInformative: Color,
        onInformativeContainer: Color,
        special: Color,
        specialContainer: Color,
        onSpecialContainer: Color,
        onSpecial: Color,
        easterEgg: Color,
        easterEggContainer: Color,
        onEasterEgg: Color,
        onEasterEggContainer: Color,
        highlight: Color,
        highlightContainer: Color,
        onHighlight: Color,
        onHighlightContainer: Color,
        quiet: Color,
        quietContainer: Color,
        onQuiet: Color,
        onQuietContainer: Color,
        idle: Color,
    ) : this(
        primary = primary,
        onPrimary = onPrimary,
        primaryContainer = primaryContainer,
        onPrimaryContainer = onPrimaryContainer,
        inversePrimary = inversePrimary,
        onInversePrimary = onInversePrimary,
        secondary = secondary,
        onSecondary = onSecondary,
        secondaryContainer = secondaryContainer,
        onSecondaryContainer = onSecondaryContainer,
        tertiary = tertiary,
        onTertiary = onTertiary,
        tertiaryContainer = tertiaryContainer,
        onTertiaryContainer = onTertiaryContainer,
        background = background,
        onBackground = onBackground,
        backgroundVariant = surfaceContainerLow,
        onBackgroundVariant = onSurfaceVariant,
        surface = surface,
        onSurface = onSurface,
        surfaceVariant = surfaceContainerHigh,
        onSurfaceVariant = onSurfaceVariant,
        surfaceTint = surfaceTint,
        inverseSurface = inverseSurface,
        inverseOnSurface = inverseOnSurface,
        disabled = disabled,
        surfaceDisabled = disabledContainer,
        onSurfaceDisabled = onDisabledContainer,
        error = danger,
        onError = onDanger,
        errorContainer = dangerContainer,
        onErrorContainer = onDangerContainer,
        alert = highlight,
        onAlert = onHighlight,
        alertContainer = highlightContainer,
        onAlertContainer = onHighlightContainer,
        success = primary,
        onSuccess = onPrimary,
        successContainer = primaryContainer,
        onSuccessContainer = onPrimaryContainer,
        warning = informative,
        onWarning = onInformative,
        warningContainer = informativeContainer,
        onWarningContainer = onInformativeContainer,
        safe = special,
        onSafe = onSpecial,
        safeContainer = specialContainer,
        onSafeContainer = onSpecialContainer,
        safeVariant = easterEgg,
        onSafeVariant = onEasterEgg,
        safeVariantContainer = easterEggContainer,
        onSafeVariantContainer = onEasterEggContainer,
        neutral = quiet,
        onNeutral = onQuiet,
        neutralContainer = quietContainer,
        onNeutralContainer = onQuietContainer,
        outline = outline,
        outlineVariant = outlineVariant,
        scrim = shadow,
        primaryGradientLinear = selected,
        primaryGradientRadial = pressed,
        shimmerGradientLinear = idlePassive,
    )

    /**
     * Tone slots of AriSysLightColorTokens, gradients first. Each X80/X90/X50/X40 group of a status hue gives that
     * status its colour, on-colour, container and on-container; opacity is the scrim.
     */
    constructor(
        colorfulBackground: List<Pair<Float, Color>>,
        iceberg95: List<Pair<Float, Color>>,
        towar80: List<Color>,
        primary10: Color,
        primary95: Color,
        primary90: Color,
        primary20: Color,
        secondary80: Color,
        secondary20: Color,
        secondary95: Color,
        secondary30: Color,
        accent80: Color,
        accent20: Color,
        accent95: Color,
        accent30: Color,
        deepBlue70: Color,
        deepBlue95: Color,
        deepBlue90: Color,
        deepBlue20: Color,
        skyBlue70: Color,
        skyBlue30: Color,
        skyBlue95: Color,
        skyBlue40: Color,
        lavender70: Color,
        lavender40: Color,
        lilac80: Color,
        lilac30: Color,
        grey80: Color,
        grey90: Color,
        grey60: Color,
        grey40: Color,
        blueGrey90: Color,
        blueGrey40: Color,
        blueGrey95: Color,
        blueGrey50: Color,
        arcticBlue10: Color,
        arcticBlue95: Color,
        arcticBlue90: Color,
        green80: Color,
        green90: Color,
        green40: Color,
        green50: Color,
        yellow80: Color,
        yellow90: Color,
        yellow40: Color,
        yellow50: Color,
        blue80: Color,
        blue90: Color,
        blue40: Color,
        blue50: Color,
        violet70: Color,
        violet90: Color,
        violet20: Color,
        violet30: Color,
        orange80: Color,
        orange90: Color,
        orange40: Color,
        orange50: Color,
        negative70: Color,
        negative90: Color,
        negative60: Color,
        negative80: Color,
        opacity: Color,
    ) : this(
        primary = primary90,
        onPrimary = primary10,
        primaryContainer = primary20,
        onPrimaryContainer = primary95,
        inversePrimary = arcticBlue10,
        onInversePrimary = arcticBlue90,
        secondary = secondary80,
        onSecondary = secondary20,
        secondaryContainer = secondary30,
        onSecondaryContainer = secondary95,
        tertiary = accent80,
        onTertiary = accent20,
        tertiaryContainer = accent30,
        onTertiaryContainer = accent95,
        background = arcticBlue95,
        onBackground = primary95,
        backgroundVariant = skyBlue40,
        onBackgroundVariant = skyBlue95,
        surface = arcticBlue10,
        onSurface = arcticBlue90,
        surfaceVariant = skyBlue30,
        onSurfaceVariant = skyBlue70,
        surfaceTint = blueGrey50,
        inverseSurface = blueGrey90,
        inverseOnSurface = negative90,
        disabled = grey40,
        surfaceDisabled = lilac30,
        onSurfaceDisabled = grey80,
        error = deepBlue70,
        onError = deepBlue20,
        errorContainer = deepBlue20,
        onErrorContainer = deepBlue90,
        alert = orange80,
        onAlert = orange90,
        alertContainer = orange50,
        onAlertContainer = orange40,
        success = green80,
        onSuccess = green90,
        successContainer = green50,
        onSuccessContainer = green40,
        warning = yellow80,
        onWarning = yellow90,
        warningContainer = yellow50,
        onWarningContainer = yellow40,
        safe = blue80,
        onSafe = blue90,
        safeContainer = blue50,
        onSafeContainer = blue40,
        safeVariant = violet70,
        onSafeVariant = violet90,
        safeVariantContainer = violet30,
        onSafeVariantContainer = violet20,
        neutral = negative70,
        onNeutral = negative90,
        neutralContainer = negative80,
        onNeutralContainer = negative60,
        outline = grey60,
        outlineVariant = blueGrey40,
        scrim = opacity,
        primaryGradientLinear = colorfulBackground,
        primaryGradientRadial = towar80,
        shimmerGradientLinear = iceberg95,
    )

    // In this initializer, primary means the primary-constructor parameter, which shadows the
    // property of the same name, so the state starts from the value passed in. Both secondary
    // constructors delegate before any initializer runs, so every property here is filled from the
    // primary parameters.
    var primary by mutableStateOf(primary, structuralEqualityPolicy())
        // Code outside this module cannot assign roles; it gets a different scheme through copy,
        // and this instance's states stay as they are.
        internal set
    // The tone-slot constructor gives onPrimary primary10 against primary90 for primary, so the
    // role and its on-colour come from opposite ends of the same hue's tones.
    var onPrimary by mutableStateOf(onPrimary, structuralEqualityPolicy())
        internal set
    // The role-set constructor passes the same primaryContainer value to successContainer, but
    // each role gets its own state; a later write here leaves successContainer as it was.
    var primaryContainer by mutableStateOf(primaryContainer, structuralEqualityPolicy())
        internal set
    // The tone-slot constructor fills this from primary95, and onBackground receives primary95 as
    // well, so the two start as one colour and then change independently.
    var onPrimaryContainer by mutableStateOf(onPrimaryContainer, structuralEqualityPolicy())
        internal set
    // The tone-slot constructor passes arcticBlue10 here and to surface, and arcticBlue90 to
    // onInversePrimary and onSurface, so these pairs start equal but hold separate state.
    var inversePrimary by mutableStateOf(inversePrimary, structuralEqualityPolicy())
        internal set
    var onInversePrimary by mutableStateOf(onInversePrimary, structuralEqualityPolicy())
        internal set
    // With structuralEqualityPolicy, assigning a Color equal to the current one counts as no
    // change. Readers of the role are not invalidated, so writing an unchanged value causes no
    // recomposition.
    var secondary by mutableStateOf(secondary, structuralEqualityPolicy())
        internal set
    var onSecondary by mutableStateOf(onSecondary, structuralEqualityPolicy())
        internal set
    // The tone-slot constructor fills the secondary family as secondary80 for the role,
    // secondary20 for its on-colour, secondary30 for the container and secondary95 for the
    // on-container.
    var secondaryContainer by mutableStateOf(secondaryContainer, structuralEqualityPolicy())
        internal set
    var onSecondaryContainer by mutableStateOf(onSecondaryContainer, structuralEqualityPolicy())
        internal set
    // The tertiary family follows the same tone order from the accent slots: accent80, accent20,
    // accent30 and accent95.
    var tertiary by mutableStateOf(tertiary, structuralEqualityPolicy())
        internal set
    var onTertiary by mutableStateOf(onTertiary, structuralEqualityPolicy())
        internal set
    var tertiaryContainer by mutableStateOf(tertiaryContainer, structuralEqualityPolicy())
        internal set
    var onTertiaryContainer by mutableStateOf(onTertiaryContainer, structuralEqualityPolicy())
        internal set
    // The tone-slot constructor takes background from arcticBlue95; the role-set constructor
    // passes its background token straight through.
    var background by mutableStateOf(background, structuralEqualityPolicy())
        internal set
    var onBackground by mutableStateOf(onBackground, structuralEqualityPolicy())
        internal set
    // The role-set constructor has no backgroundVariant of its own, so this role is filled from
    // surfaceContainerLow.
    var backgroundVariant by mutableStateOf(backgroundVariant, structuralEqualityPolicy())
        internal set
    // From the role set, this and onSurfaceVariant both start as the single onSurfaceVariant
    // token; a write to one of them later leaves the other unchanged.
    var onBackgroundVariant by mutableStateOf(onBackgroundVariant, structuralEqualityPolicy())
        internal set
    // The tone-slot constructor takes surface from arcticBlue10.
    var surface by mutableStateOf(surface, structuralEqualityPolicy())
        internal set
    // AppColor.Default reads this role. A write here changes the default text colour for every
    // composable that read that getter, and only those recompose.
    var onSurface by mutableStateOf(onSurface, structuralEqualityPolicy())
        internal set
    // The role-set constructor fills surfaceVariant from surfaceContainerHigh; the tone-slot
    // constructor uses skyBlue30.
    var surfaceVariant by mutableStateOf(surfaceVariant, structuralEqualityPolicy())
        internal set
    // AppColor.SecondaryText reads this role. The tone-slot constructor fills it from skyBlue70,
    // and the role-set constructor from onSurfaceVariant.
    var onSurfaceVariant by mutableStateOf(onSurfaceVariant, structuralEqualityPolicy())
        internal set
    // The tone-slot constructor takes surfaceTint from blueGrey50; the role-set constructor passes
    // its surfaceTint through.
    var surfaceTint by mutableStateOf(surfaceTint, structuralEqualityPolicy())
        internal set
    // The tone-slot constructor fills inverseSurface from blueGrey90 and inverseOnSurface from
    // negative90, the slot that onNeutral also receives.
    var inverseSurface by mutableStateOf(inverseSurface, structuralEqualityPolicy())
        internal set
    var inverseOnSurface by mutableStateOf(inverseOnSurface, structuralEqualityPolicy())
        internal set
    // AppColor.DisabledOnSurface reads this role. The tone-slot constructor fills it from grey40.
    var disabled by mutableStateOf(disabled, structuralEqualityPolicy())
        internal set
    // From the role set this comes from disabledContainer and onSurfaceDisabled from
    // onDisabledContainer; from the tone slots they are lilac30 and grey80.
    var surfaceDisabled by mutableStateOf(surfaceDisabled, structuralEqualityPolicy())
        internal set
    var onSurfaceDisabled by mutableStateOf(onSurfaceDisabled, structuralEqualityPolicy())
        internal set
    // The error family is the role set's danger family, renamed one to one; the tone-slot
    // constructor fills error from deepBlue70 and onErrorContainer from deepBlue90.
    var error by mutableStateOf(error, structuralEqualityPolicy())
        internal set
    var onError by mutableStateOf(onError, structuralEqualityPolicy())
        internal set
    var errorContainer by mutableStateOf(errorContainer, structuralEqualityPolicy())
        internal set
    var onErrorContainer by mutableStateOf(onErrorContainer, structuralEqualityPolicy())
        internal set
    // From the role set, the alert family is the highlight family. From the tone slots it follows
    // the 80, 90, 50, 40 order: alert orange80, onAlert orange90, alertContainer orange50,
    // onAlertContainer orange40.
    var alert by mutableStateOf(alert, structuralEqualityPolicy())
        internal set
    var onAlert by mutableStateOf(onAlert, structuralEqualityPolicy())
        internal set
    var alertContainer by mutableStateOf(alertContainer, structuralEqualityPolicy())
        internal set
    var onAlertContainer by mutableStateOf(onAlertContainer, structuralEqualityPolicy())
        internal set
    // From the role set, success copies the primary family's four values at construction time
    // only, so later writes to primary do not reach success. From the tone slots it is green80,
    // green90, green50 and green40.
    var success by mutableStateOf(success, structuralEqualityPolicy())
        internal set
    var onSuccess by mutableStateOf(onSuccess, structuralEqualityPolicy())
        internal set
    var successContainer by mutableStateOf(successContainer, structuralEqualityPolicy())
        internal set
    var onSuccessContainer by mutableStateOf(onSuccessContainer, structuralEqualityPolicy())
        internal set
    // From the role set, the warning family is the informative family. From the tone slots it is
    // yellow80, yellow90, yellow50 and yellow40 in role, on, container and on-container order.
    var warning by mutableStateOf(warning, structuralEqualityPolicy())
        internal set
    var onWarning by mutableStateOf(onWarning, structuralEqualityPolicy())
        internal set
    var warningContainer by mutableStateOf(warningContainer, structuralEqualityPolicy())
        internal set
    var onWarningContainer by mutableStateOf(onWarningContainer, structuralEqualityPolicy())
        internal set
    // From the role set, the safe family is the special family. From the tone slots it is blue80,
    // blue90, blue50 and blue40.
    var safe by mutableStateOf(safe, structuralEqualityPolicy())
        internal set
    var onSafe by mutableStateOf(onSafe, structuralEqualityPolicy())
        internal set
    var safeContainer by mutableStateOf(safeContainer, structuralEqualityPolicy())
        internal set
    var onSafeContainer by mutableStateOf(onSafeContainer, structuralEqualityPolicy())
        internal set
    // From the role set, safeVariant is the easterEgg family. The tone-slot constructor fills this
    // family from violet70, violet90, violet30 and violet20, not the 80, 90, 50, 40 steps the
    // other status hues use.
    var safeVariant by mutableStateOf(safeVariant, structuralEqualityPolicy())
        internal set
    var onSafeVariant by mutableStateOf(onSafeVariant, structuralEqualityPolicy())
        internal set
    var safeVariantContainer by mutableStateOf(safeVariantContainer, structuralEqualityPolicy())
        internal set
    var onSafeVariantContainer by mutableStateOf(onSafeVariantContainer, structuralEqualityPolicy())
        internal set
    // From the role set, neutral is the quiet family. The tone-slot constructor uses negative70,
    // negative90, negative80 and negative60, so the container step here is lighter-numbered than
    // the on-container.
    var neutral by mutableStateOf(neutral, structuralEqualityPolicy())
        internal set
    var onNeutral by mutableStateOf(onNeutral, structuralEqualityPolicy())
        internal set
    var neutralContainer by mutableStateOf(neutralContainer, structuralEqualityPolicy())
        internal set
    var onNeutralContainer by mutableStateOf(onNeutralContainer, structuralEqualityPolicy())
        internal set
    // The tone-slot constructor fills outline from grey60 and outlineVariant from blueGrey40; the
    // role-set constructor passes both through.
    var outline by mutableStateOf(outline, structuralEqualityPolicy())
        internal set
    var outlineVariant by mutableStateOf(outlineVariant, structuralEqualityPolicy())
        internal set
    // The role-set constructor fills scrim from its shadow token, and the tone-slot constructor
    // from opacity.
    var scrim by mutableStateOf(scrim, structuralEqualityPolicy())
        internal set
    // Structural equality on a List compares element by element. Assigning a new list with the
    // same pairs in the same order is no change; the same pairs in another order is a change and
    // invalidates readers. The role-set constructor fills this from selected, and the tone-slot
    // constructor from colorfulBackground.
    var primaryGradientLinear by mutableStateOf(primaryGradientLinear, structuralEqualityPolicy())
        internal set
    // Unlike the two linear gradients, this holds bare Colors with no Float beside each one. The
    // role-set constructor fills it from pressed, and the tone-slot constructor from towar80.
    var primaryGradientRadial by mutableStateOf(primaryGradientRadial, structuralEqualityPolicy())
        internal set
    // The role-set constructor fills this from idlePassive, and the tone-slot constructor from
    // iceberg95. Each is the first or second gradient parameter there, while the primary
    // constructor lists gradients last.
    var shimmerGradientLinear by mutableStateOf(shimmerGradientLinear, structuralEqualityPolicy())
        internal set

    /**
     * Unnamed arguments keep their current values. The copy owns its own state.
     */
    fun copy(
        primary: Color = this.primary,
        onPrimary: Color = this.onPrimary,
        primaryContainer: Color = this.primaryContainer,
        onPrimaryContainer: Color = this.onPrimaryContainer,
        inversePrimary: Color = this.inversePrimary,
        onInversePrimary: Color = this.onInversePrimary,
        secondary: Color = this.secondary,
        onSecondary: Color = this.onSecondary,
        secondaryContainer: Color = this.secondaryContainer,
        onSecondaryContainer: Color = this.onSecondaryContainer,
        tertiary: Color = this.tertiary,
        onTertiary: Color = this.onTertiary,
        tertiaryContainer: Color = this.tertiaryContainer,
        onTertiaryContainer: Color = this.onTertiaryContainer,
        background: Color = this.background,
        onBackground: Color = this.onBackground,
        backgroundVariant: Color = this.backgroundVariant,
        onBackgroundVariant: Color = this.onBackgroundVariant,
        surface: Color = this.surface,
        onSurface: Color = this.onSurface,
        surfaceVariant: Color = this.surfaceVariant,
        onSurfaceVariant: Color = this.onSurfaceVariant,
        surfaceTint: Color = this.surfaceTint,
        inverseSurface: Color = this.inverseSurface,
        inverseOnSurface: Color = this.inverseOnSurface,
        disabled: Color = this.disabled,
        surfaceDisabled: Color = this.surfaceDisabled,
        onSurfaceDisabled: Color = this.onSurfaceDisabled,
        error: Color = this.error,
        onError: Color = this.onError,
        errorContainer: Color = this.errorContainer,
        onErrorContainer: Color = this.onErrorContainer,
        alert: Color = this.alert,
        onAlert: Color = this.onAlert,
        alertContainer: Color = this.alertContainer,
        onAlertContainer: Color = this.onAlertContainer,
        success: Color = this.success,
        onSuccess: Color = this.onSuccess,
        successContainer: Color = this.successContainer,
        onSuccessContainer: Color = this.onSuccessContainer,
        warning: Color = this.warning,
        onWarning: Color = this.onWarning,
        warningContainer: Color = this.warningContainer,
        onWarningContainer: Color = this.onWarningContainer,
        safe: Color = this.safe,
        onSafe: Color = this.onSafe,
        safeContainer: Color = this.safeContainer,
        onSafeContainer: Color = this.onSafeContainer,
        safeVariant: Color = this.safeVariant,
        onSafeVariant: Color = this.onSafeVariant,
        safeVariantContainer: Color = this.safeVariantContainer,
        onSafeVariantContainer: Color = this.onSafeVariantContainer,
        neutral: Color = this.neutral,
        onNeutral: Color = this.onNeutral,
        neutralContainer: Color = this.neutralContainer,
        onNeutralContainer: Color = this.onNeutralContainer,
        outline: Color = this.outline,
        outlineVariant: Color = this.outlineVariant,
        scrim: Color = this.scrim,
        primaryGradientLinear: List<Pair<Float, Color>> = this.primaryGradientLinear,
        primaryGradientRadial: List<Color> = this.primaryGradientRadial,
        shimmerGradientLinear: List<Pair<Float, Color>> = this.shimmerGradientLinear,
    ): AriColorScheme = AriColorScheme(
        primary = primary,
        onPrimary = onPrimary,
        primaryContainer = primaryContainer,
        onPrimaryContainer = onPrimaryContainer,
        inversePrimary = inversePrimary,
        onInversePrimary = onInversePrimary,
        secondary = secondary,
        onSecondary = onSecondary,
        secondaryContainer = secondaryContainer,
        onSecondaryContainer = onSecondaryContainer,
        tertiary = tertiary,
        onTertiary = onTertiary,
        tertiaryContainer = tertiaryContainer,
        onTertiaryContainer = onTertiaryContainer,
        background = background,
        onBackground = onBackground,
        backgroundVariant = backgroundVariant,
        onBackgroundVariant = onBackgroundVariant,
        surface = surface,
        onSurface = onSurface,
        surfaceVariant = surfaceVariant,
        onSurfaceVariant = onSurfaceVariant,
        surfaceTint = surfaceTint,
        inverseSurface = inverseSurface,
        inverseOnSurface = inverseOnSurface,
        disabled = disabled,
        surfaceDisabled = surfaceDisabled,
        onSurfaceDisabled = onSurfaceDisabled,
        error = error,
        onError = onError,
        errorContainer = errorContainer,
        onErrorContainer = onErrorContainer,
        alert = alert,
        onAlert = onAlert,
        alertContainer = alertContainer,
        onAlertContainer = onAlertContainer,
        success = success,
        onSuccess = onSuccess,
        successContainer = successContainer,
        onSuccessContainer = onSuccessContainer,
        warning = warning,
        onWarning = onWarning,
        warningContainer = warningContainer,
        onWarningContainer = onWarningContainer,
        safe = safe,
        onSafe = onSafe,
        safeContainer = safeContainer,
        onSafeContainer = onSafeContainer,
        safeVariant = safeVariant,
        onSafeVariant = onSafeVariant,
        safeVariantContainer = safeVariantContainer,
        onSafeVariantContainer = onSafeVariantContainer,
        neutral = neutral,
        onNeutral = onNeutral,
        neutralContainer = neutralContainer,
        onNeutralContainer = onNeutralContainer,
        outline = outline,
        outlineVariant = outlineVariant,
        scrim = scrim,
        primaryGradientLinear = primaryGradientLinear,
        primaryGradientRadial = primaryGradientRadial,
        shimmerGradientLinear = shimmerGradientLinear,
    )
}
