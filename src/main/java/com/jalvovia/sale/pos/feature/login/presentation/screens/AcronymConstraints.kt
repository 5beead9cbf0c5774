/*
 * Builds the ConstraintLayout rules for an element placed against the acronym reference. It pins
 * the element's top to the parent's top and its end to the acronym's end, with a margin that
 * depends on the window size.
 */
package com.jalvovia.sale.pos.feature.login.presentation.screens

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.jalvovia.common.android.library.extensions_compose.eight
import com.jalvovia.common.android.library.extensions_compose.sixteen
import com.jalvovia.common.android.library.extensions_compose.zero
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum

private class AcronymConstraints(
    private val acronym: ConstrainedLayoutReference,
    private val windowSize: WindowSizeEnum
) : (ConstrainScope) -> Unit {
    /**
     * On Compact the margin is the negative of Dp.sixteen, on Medium the negative of Dp.eight, and
     * on any other size it is Dp.zero. A negative margin moves the end past the acronym's end
     * instead of keeping a gap inside it.
     */
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        top.linkTo(parent.top)
        end.linkTo(
            anchor = acronym.end,
            margin = when (windowSize) {
                WindowSizeEnum.Compact -> -Dp.sixteen
                WindowSizeEnum.Medium -> -Dp.eight
                else -> Dp.zero
            }
        )
    }
}
