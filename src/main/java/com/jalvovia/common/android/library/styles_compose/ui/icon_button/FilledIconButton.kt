package com.jalvovia.common.android.library.styles_compose.ui.icon_button

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp

import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariDefaultSize
import com.jalvovia.common.android.library.styles_compose.ui.progress.CircularProgressInfinite

/**
 * Composant de bouton avec icône avec un design rempli de la couleur primaire (personnalisable)
 *
 * @param onClick Callback appelé lors du clic sur le bouton
 * @param modifier Modificateur pour le bouton
 * @param enabled Active ou désactive le bouton
 * @param icon Icône à afficher à l'intérieur du bouton
 * @param containerColor Couleur de fond du bouton
 * @param contentColor Couleur de l'icône (Color.Unspecified = contentColorFor(containerColor))
 * @param contentDescription Description du bouton pour l'accessibilité
 * @param shape Forme du bouton
 * @param size Taille de l'icône
 * @param loading Indique si le chargement est en cours
 */
@Composable
fun FilledIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    icon: ImageVector,
    containerColor: Color = MaterialTheme.ariColorScheme.primary,
    contentColor: Color = Color.Unspecified,
    contentDescription: String? = null,
    shape: Shape = IconButtonDefaults.filledShape,
    size: Dp = MaterialTheme.ariDefaultSize.iconSize,
    loading: Boolean = false
) {
    // Résolution de contentColor si non spécifié
    val resolvedContentColor =
        if (contentColor == Color.Unspecified) contentColorFor(containerColor) else contentColor

    // Colors
    val colors: IconButtonColors = IconButtonDefaults.filledIconButtonColors(
        containerColor = containerColor,
        contentColor = resolvedContentColor,
        disabledContainerColor = MaterialTheme.ariColorScheme.surfaceDisabled,
        disabledContentColor = MaterialTheme.ariColorScheme.disabled,
    )

    // The caller's modifier goes on the animated container, so sizing or padding from outside
    // applies to both the loading state and the button. Switching `loading` cross-fades between
    // the two.
    AnimatedContent(
        targetState = loading,
        modifier = modifier,
        label = "filled_icon_button_loading",
    ) { isLoading ->
        if (isLoading) {
            // While loading, no click handler is attached and `enabled` is ignored. The background
            // stays `containerColor` even when disabled. An unspecified `contentColor` falls back
            // to `contentColorFor(containerColor)`, as in `resolvedContentColor`.
            FilledIconButtonLoading(
                modifier = Modifier.size(MaterialTheme.ariDefaultSize.iconButtonSize),
                containerColor = containerColor,
                contentColor = contentColor.takeIf { it != Color.Unspecified }
                    ?: contentColorFor(
                        containerColor
                    ),
            )
        } else {
            // `defaultMinSize` lets the button grow beyond `iconButtonSize`, whereas the loading
            // state is fixed to exactly that size.
            FilledIconButtonContent(
                onClick = onClick,
                modifier = Modifier
                    .defaultMinSize(
                        minWidth = MaterialTheme.ariDefaultSize.iconButtonSize,
                        minHeight = MaterialTheme.ariDefaultSize.iconButtonSize
                    ),
                enabled = enabled,
                colors = colors,
                shape = shape,
                icon = icon,
                contentDescription = contentDescription,
                size = size
            )
        }
    }
}

@Composable
private fun FilledIconButtonLoading(
    modifier: Modifier,
    containerColor: Color,
    contentColor: Color
) {
    // The loading background is always a circle, whatever `shape` the button uses.
    Box(
        modifier = modifier
            .background(containerColor, CircleShape),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressInfinite(
            color = contentColor
        )
    }
}

@Composable
private fun FilledIconButtonContent(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    colors: IconButtonColors,
    shape: Shape,
    icon: ImageVector,
    contentDescription: String?,
    size: Dp
) {
    // This resolves to the Material 3 `FilledIconButton`, not this file's wrapper, because only it
    // takes `colors` and a content lambda.
    FilledIconButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = colors
    ) {
        // `LocalContentColor` is provided by the button from `colors`, so the icon switches to
        // `disabledContentColor` when `enabled` is false.
        Icon(
            imageVector = icon,
            contentDescription = contentDescription,
            modifier = Modifier
                .size(size),
            tint = LocalContentColor.current
        )
    }
}
