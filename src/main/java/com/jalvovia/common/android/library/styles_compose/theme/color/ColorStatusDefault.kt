/*
 * Turns a closed set of status kinds into the six colours a status element draws with, read from
 * MaterialTheme.ariColorScheme when colorStatus() runs. Each kind is a stateless singleton.
 * Callers pick one and call colorStatus() from inside a composable, which returns a new
 * ColorStatus for the scheme in effect there. The alert colours come from a role's container pair
 * and the state colours from the same role's base pair, so one kind carries both sets. Default and
 * Info hold no colours of their own and resolve through Neutral and Safe.
 */
package com.jalvovia.common.android.library.styles_compose.theme.color

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme

@Stable
public sealed interface ColorStatusDefault {

    /**
     * As a data object it equals only itself, and its toString is the plain name "Positive"; the
     * same holds for each object below.
     */
    public data object Positive : ColorStatusDefault

    public data object Warning : ColorStatusDefault

    public data object Alert : ColorStatusDefault

    public data object Error : ColorStatusDefault

    /**
     * Safe and SafeVariant read separate scheme roles (safe… and safeVariant…), so a change to one
     * leaves the other alone; Info reuses only Safe.
     */
    public data object Safe : ColorStatusDefault

    public data object SafeVariant : ColorStatusDefault

    /**
     * Takes surface and outline roles instead of a status role, as its branch at the end of the
     * when shows.
     */
    public data object Outlined : ColorStatusDefault

    /**
     * Its colours are also what Default returns, so any change here reaches both kinds.
     */
    public data object Neutral : ColorStatusDefault

    public data object Success : ColorStatusDefault

    /** Plain badge: the neutral colours. */
    public data object Default : ColorStatusDefault

    /** Informative badge: the safe colours. */
    public data object Info : ColorStatusDefault

    @Stable
    @Composable
    public fun colorStatus(): ColorStatus {
        // No else branch: adding a new object to the interface without a branch here fails to
        // compile, so no kind can fall through to a default.
        return when (this) {
            // Every status except Outlined follows one pattern: alertBorderColor repeats
            // alertContentColor (the on-container role), and stateBorderColor repeats
            // stateContentColor (the on-role). Borders therefore share content colors. Positive takes the primary roles.
            Positive ->
                ColorStatus(
                    alertContainerColor = MaterialTheme.ariColorScheme.primaryContainer,
                    alertContentColor = MaterialTheme.ariColorScheme.onPrimaryContainer,
                    alertBorderColor = MaterialTheme.ariColorScheme.onPrimaryContainer,
                    stateContainerColor = MaterialTheme.ariColorScheme.primary,
                    stateContentColor = MaterialTheme.ariColorScheme.onPrimary,
                    stateBorderColor = MaterialTheme.ariColorScheme.onPrimary
                )

            // Trace: Warning gives alertContainerColor = warningContainer with onWarningContainer
            // as its text and border, and stateContainerColor = warning with onWarning as its text
            // and border.
            Warning ->
                ColorStatus(
                    alertContainerColor = MaterialTheme.ariColorScheme.warningContainer,
                    alertContentColor = MaterialTheme.ariColorScheme.onWarningContainer,
                    alertBorderColor = MaterialTheme.ariColorScheme.onWarningContainer,
                    stateContainerColor = MaterialTheme.ariColorScheme.warning,
                    stateContentColor = MaterialTheme.ariColorScheme.onWarning,
                    stateBorderColor = MaterialTheme.ariColorScheme.onWarning
                )

            Alert ->
                ColorStatus(
                    alertContainerColor = MaterialTheme.ariColorScheme.alertContainer,
                    alertContentColor = MaterialTheme.ariColorScheme.onAlertContainer,
                    alertBorderColor = MaterialTheme.ariColorScheme.onAlertContainer,
                    stateContainerColor = MaterialTheme.ariColorScheme.alert,
                    stateContentColor = MaterialTheme.ariColorScheme.onAlert,
                    stateBorderColor = MaterialTheme.ariColorScheme.onAlert
                )

            // Uses the scheme's error roles. Error and Alert are separate kinds that read separate
            // roles.
            Error ->
                ColorStatus(
                    alertContainerColor = MaterialTheme.ariColorScheme.errorContainer,
                    alertContentColor = MaterialTheme.ariColorScheme.onErrorContainer,
                    alertBorderColor = MaterialTheme.ariColorScheme.onErrorContainer,
                    stateContainerColor = MaterialTheme.ariColorScheme.error,
                    stateContentColor = MaterialTheme.ariColorScheme.onError,
                    stateBorderColor = MaterialTheme.ariColorScheme.onError
                )

            Safe ->
                ColorStatus(
                    alertContainerColor = MaterialTheme.ariColorScheme.safeContainer,
                    alertContentColor = MaterialTheme.ariColorScheme.onSafeContainer,
                    alertBorderColor = MaterialTheme.ariColorScheme.onSafeContainer,
                    stateContainerColor = MaterialTheme.ariColorScheme.safe,
                    stateContentColor = MaterialTheme.ariColorScheme.onSafe,
                    stateBorderColor = MaterialTheme.ariColorScheme.onSafe
                )

            Success ->
                ColorStatus(
                    alertContainerColor = MaterialTheme.ariColorScheme.successContainer,
                    alertContentColor = MaterialTheme.ariColorScheme.onSuccessContainer,
                    alertBorderColor = MaterialTheme.ariColorScheme.onSuccessContainer,
                    stateContainerColor = MaterialTheme.ariColorScheme.success,
                    stateContentColor = MaterialTheme.ariColorScheme.onSuccess,
                    stateBorderColor = MaterialTheme.ariColorScheme.onSuccess
                )

            SafeVariant ->
                ColorStatus(
                    alertContainerColor = MaterialTheme.ariColorScheme.safeVariantContainer,
                    alertContentColor = MaterialTheme.ariColorScheme.onSafeVariantContainer,
                    alertBorderColor = MaterialTheme.ariColorScheme.onSafeVariantContainer,
                    stateContainerColor = MaterialTheme.ariColorScheme.safeVariant,
                    stateContentColor = MaterialTheme.ariColorScheme.onSafeVariant,
                    stateBorderColor = MaterialTheme.ariColorScheme.onSafeVariant
                )

            // Default and Neutral both end up in this branch, so they always give the same six
            // colours.
            Neutral ->
                ColorStatus(
                    alertContainerColor = MaterialTheme.ariColorScheme.neutralContainer,
                    alertContentColor = MaterialTheme.ariColorScheme.onNeutralContainer,
                    alertBorderColor = MaterialTheme.ariColorScheme.onNeutralContainer,
                    stateContainerColor = MaterialTheme.ariColorScheme.neutral,
                    stateContentColor = MaterialTheme.ariColorScheme.onNeutral,
                    stateBorderColor = MaterialTheme.ariColorScheme.onNeutral
                )

            // Calls colorStatus on Neutral, which lands in the Neutral branch above and returns
            // without further delegation. If Neutral were ever made to delegate back to Default,
            // the two calls would recurse without end.
            Default -> (Neutral as ColorStatusDefault).colorStatus()

            // Same delegation through Safe: Info always gets the safe… roles and never the
            // safeVariant… ones.
            Info -> (Safe as ColorStatusDefault).colorStatus()

            // Only branch where the border colors differ from the content colors. alertBorderColor
            // uses outlineVariant instead of onSurfaceVariant, and stateBorderColor uses outline
            // instead of onSurface, so an outlined status does not just repeat its filled colors.
            Outlined ->
                ColorStatus(
                    alertContainerColor = MaterialTheme.ariColorScheme.surfaceVariant,
                    alertContentColor = MaterialTheme.ariColorScheme.onSurfaceVariant,
                    alertBorderColor = MaterialTheme.ariColorScheme.outlineVariant,
                    stateContainerColor = MaterialTheme.ariColorScheme.surface,
                    stateContentColor = MaterialTheme.ariColorScheme.onSurface,
                    stateBorderColor = MaterialTheme.ariColorScheme.outline
                )
        }
    }
}
