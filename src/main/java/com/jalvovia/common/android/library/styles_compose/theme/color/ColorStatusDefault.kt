package com.jalvovia.common.android.library.styles_compose.theme.color

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme

@Stable
public sealed interface ColorStatusDefault {

    public data object Positive : ColorStatusDefault

    public data object Warning : ColorStatusDefault

    public data object Alert : ColorStatusDefault

    public data object Error : ColorStatusDefault

    public data object Safe : ColorStatusDefault

    public data object SafeVariant : ColorStatusDefault

    public data object Outlined : ColorStatusDefault

    public data object Neutral : ColorStatusDefault

    public data object Success : ColorStatusDefault

    /**
     * Colors are read from MaterialTheme.ariColorScheme during composition. The result follows
     * whichever theme is in scope at the call site, and this must be called from a composable.
     */
    @Stable
    @Composable
    public fun colorStatus(): ColorStatus {
        // There is no else branch. The when is exhaustive over the sealed interface, so adding a
        // status object fails to compile until it gets a branch here.
        return when (this) {
            // Every status except Outlined follows one pattern: outlineContent repeats fillContent
            // (the on-container role), and outline repeats fillVariant (the on-role). Filled and
            // outlined styles therefore share content colors. Positive takes the primary roles.
            Positive ->
                ColorStatus(
                    fillContainer = MaterialTheme.ariColorScheme.primaryContainer,
                    fillContent = MaterialTheme.ariColorScheme.onPrimaryContainer,
                    outlineContent = MaterialTheme.ariColorScheme.onPrimaryContainer,
                    fill = MaterialTheme.ariColorScheme.primary,
                    fillVariant = MaterialTheme.ariColorScheme.onPrimary,
                    outline = MaterialTheme.ariColorScheme.onPrimary
                )

            Warning ->
                ColorStatus(
                    fillContainer = MaterialTheme.ariColorScheme.warningContainer,
                    fillContent = MaterialTheme.ariColorScheme.onWarningContainer,
                    outlineContent = MaterialTheme.ariColorScheme.onWarningContainer,
                    fill = MaterialTheme.ariColorScheme.warning,
                    fillVariant = MaterialTheme.ariColorScheme.onWarning,
                    outline = MaterialTheme.ariColorScheme.onWarning
                )

            Alert ->
                ColorStatus(
                    fillContainer = MaterialTheme.ariColorScheme.alertContainer,
                    fillContent = MaterialTheme.ariColorScheme.onAlertContainer,
                    outlineContent = MaterialTheme.ariColorScheme.onAlertContainer,
                    fill = MaterialTheme.ariColorScheme.alert,
                    fillVariant = MaterialTheme.ariColorScheme.onAlert,
                    outline = MaterialTheme.ariColorScheme.onAlert
                )

            Error ->
                ColorStatus(
                    fillContainer = MaterialTheme.ariColorScheme.errorContainer,
                    fillContent = MaterialTheme.ariColorScheme.onErrorContainer,
                    outlineContent = MaterialTheme.ariColorScheme.onErrorContainer,
                    fill = MaterialTheme.ariColorScheme.error,
                    fillVariant = MaterialTheme.ariColorScheme.onError,
                    outline = MaterialTheme.ariColorScheme.onError
                )

            Safe ->
                ColorStatus(
                    fillContainer = MaterialTheme.ariColorScheme.safeContainer,
                    fillContent = MaterialTheme.ariColorScheme.onSafeContainer,
                    outlineContent = MaterialTheme.ariColorScheme.onSafeContainer,
                    fill = MaterialTheme.ariColorScheme.safe,
                    fillVariant = MaterialTheme.ariColorScheme.onSafe,
                    outline = MaterialTheme.ariColorScheme.onSafe
                )

            Success ->
                ColorStatus(
                    fillContainer = MaterialTheme.ariColorScheme.successContainer,
                    fillContent = MaterialTheme.ariColorScheme.onSuccessContainer,
                    outlineContent = MaterialTheme.ariColorScheme.onSuccessContainer,
                    fill = MaterialTheme.ariColorScheme.success,
                    fillVariant = MaterialTheme.ariColorScheme.onSuccess,
                    outline = MaterialTheme.ariColorScheme.onSuccess
                )

            SafeVariant ->
                ColorStatus(
                    fillContainer = MaterialTheme.ariColorScheme.safeVariantContainer,
                    fillContent = MaterialTheme.ariColorScheme.onSafeVariantContainer,
                    outlineContent = MaterialTheme.ariColorScheme.onSafeVariantContainer,
                    fill = MaterialTheme.ariColorScheme.safeVariant,
                    fillVariant = MaterialTheme.ariColorScheme.onSafeVariant,
                    outline = MaterialTheme.ariColorScheme.onSafeVariant
                )

            Neutral ->
                ColorStatus(
                    fillContainer = MaterialTheme.ariColorScheme.neutralContainer,
                    fillContent = MaterialTheme.ariColorScheme.onNeutralContainer,
                    outlineContent = MaterialTheme.ariColorScheme.onNeutralContainer,
                    fill = MaterialTheme.ariColorScheme.neutral,
                    fillVariant = MaterialTheme.ariColorScheme.onNeutral,
                    outline = MaterialTheme.ariColorScheme.onNeutral
                )

            // Only branch where the outline colors differ from the fill pair. outlineContent uses
            // outlineVariant instead of onSurfaceVariant, and outline uses outline instead of
            // onSurface, so an outlined status does not just repeat its filled colors.
            Outlined ->
                ColorStatus(
                    fillContainer = MaterialTheme.ariColorScheme.surfaceVariant,
                    fillContent = MaterialTheme.ariColorScheme.onSurfaceVariant,
                    outlineContent = MaterialTheme.ariColorScheme.outlineVariant,
                    fill = MaterialTheme.ariColorScheme.surface,
                    fillVariant = MaterialTheme.ariColorScheme.onSurface,
                    outline = MaterialTheme.ariColorScheme.outline
                )
        }
    }
}
