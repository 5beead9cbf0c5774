/*
 * Each object here is a plain function of a scope or window size, a Composer and a change mask. It
 * runs a private @Composable lambda by casting it to the runtime's ComposableLambda and forwarding
 * the arguments unchanged: the receiver or window size first, then composer and changed. Nothing
 * is shared between the objects, and each object's lambda is created once.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme

/*
 * The lambda bodies that `ComposableSingletons$FooterKt` shares, in the order they stand in
 * Footer.kt. Each holds its @Composable lambda and runs it when invoked with a composer.
 */

// Stacked layout: the divider shown with showDivider
@Suppress("UNCHECKED_CAST")
internal object FooterStackedDivider : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    /**
     * This is a HorizontalDivider with its default thickness and colour.
     */
    private val content: @Composable AnimatedVisibilityScope.() -> Unit = {
        HorizontalDivider()
    }

    /**
     * The cast holds only if the stored lambda is a ComposableLambda at run time; otherwise it
     * throws ClassCastException.
     */
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(scope, composer, changed)
    }
}

// Stacked layout: the spacer shown with eliminateDivider
@Suppress("UNCHECKED_CAST")
internal object FooterStackedSpacer : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    /**
     * The spacer's height comes from the theme's five padding step.
     */
    private val content: @Composable AnimatedVisibilityScope.() -> Unit = {
        Spacer(
            modifier = Modifier.height(MaterialTheme.ariPaddingScheme.five)
        )
    }

    /**
     * Forwards the scope, composer and changed in that order.
     */
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(scope, composer, changed)
    }
}

// Row layout: the divider shown with showDivider
@Suppress("UNCHECKED_CAST")
internal object FooterRowDivider : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    /**
     * Same content as the stacked divider, kept as a separate object for the row layout.
     */
    private val content: @Composable AnimatedVisibilityScope.() -> Unit = {
        HorizontalDivider()
    }

    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(scope, composer, changed)
    }
}

// Row layout: the spacer shown with eliminateDivider
@Suppress("UNCHECKED_CAST")
internal object FooterRowSpacer : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    /**
     * Identical to the stacked spacer.
     */
    private val content: @Composable AnimatedVisibilityScope.() -> Unit = {
        Spacer(
            modifier = Modifier.height(MaterialTheme.ariPaddingScheme.five)
        )
    }

    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(scope, composer, changed)
    }
}

// Compact preview
@Suppress("UNCHECKED_CAST")
internal object FooterCompactPreview : Function3<WindowSizeEnum, Composer, Int, Unit> {
    /**
     * The compact and medium previews compose the same footer with showDivider set.
     */
    private val content: @Composable (WindowSizeEnum) -> Unit = {
        Footer(
            showDivider = true,
            onCancel = {},
            onAccept = {},
        )
    }

    override fun invoke(windowSize: WindowSizeEnum, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(windowSize, composer, changed)
    }
}

// Medium preview
@Suppress("UNCHECKED_CAST")
internal object FooterMediumPreview : Function3<WindowSizeEnum, Composer, Int, Unit> {
    private val content: @Composable (WindowSizeEnum) -> Unit = {
        Footer(
            showDivider = true,
            onCancel = {},
            onAccept = {},
        )
    }

    override fun invoke(windowSize: WindowSizeEnum, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(windowSize, composer, changed)
    }
}

// Expanded preview
@Suppress("UNCHECKED_CAST")
internal object FooterExpandedPreview : Function3<WindowSizeEnum, Composer, Int, Unit> {
    /**
     * This preview omits showDivider, so Footer's default for it applies.
     */
    private val content: @Composable (WindowSizeEnum) -> Unit = {
        Footer(
            onCancel = {},
            onAccept = {},
        )
    }

    override fun invoke(windowSize: WindowSizeEnum, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(windowSize, composer, changed)
    }
}

// Totem preview content
@Suppress("UNCHECKED_CAST")
internal object FooterTotemPreview : Function2<Composer, Int, Unit> {
    /**
     * There is no window size here, so this is a Function2 taking only composer and changed.
     */
    private val content: @Composable () -> Unit = {
        Footer(
            onCancel = {},
            onAccept = {},
        )
    }

    /**
     * Forwards only composer and changed, because the lambda has no parameters.
     */
    override fun invoke(composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(composer, changed)
    }
}
