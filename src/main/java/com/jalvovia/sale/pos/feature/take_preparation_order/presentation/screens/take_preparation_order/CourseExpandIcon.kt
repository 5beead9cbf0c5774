/*
 * Draws the toggle button that expands or collapses a course: it shows a minus circle while
 * expanded and a plus circle while collapsed, and each tap calls onChangeExpanded. The class is
 * itself a four-argument function, so an instance can be passed where animated content taking a
 * Boolean state is expected. invoke hands all four arguments to the stored content lambda. The
 * AnimatedContentScope is received but not used.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.addCircle
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.minusCircle
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.IconButton

/**
 * onChangeExpanded takes no argument, so the caller owns the expanded state and must flip it
 * itself. The icon only mirrors the Boolean it is given.
 */
internal class CourseExpandIcon(
    private val onChangeExpanded: () -> Unit,
) : Function4<AnimatedContentScope, Boolean, Composer, Int, Unit> {
    // A composable lambda of these arguments is compiled to this class's own function shape.
    private val content: @Composable (AnimatedContentScope, Boolean) -> Unit = { contentScope, expanded ->
        IconButton(
            onClick = this.onChangeExpanded,
            icon = if (expanded) {
                // While the course is expanded, the button offers to collapse it.
                AriIcons.Icons.Outlined.EssentionalUI.minusCircle
            } else {
                // While the course is collapsed, the button offers to expand it.
                AriIcons.Icons.Outlined.EssentionalUI.addCircle
            },
            tint = MaterialTheme.ariColorScheme.primary,
        )
    }

    /**
     * The Composer and the changed flags pass through unchanged, so the content lambda decides on
     * its own whether it can skip recomposition.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(contentScope: AnimatedContentScope, expanded: Boolean, composer: Composer, changed: Int) {
        (content as Function4<AnimatedContentScope, Boolean, Composer, Int, Unit>).invoke(contentScope, expanded, composer, changed)
    }
}
