package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Dp

import com.jalvovia.common.android.library.extensions_compose.zero

/**
 * The body content of the side sheet layout ([SideSheetLayoutContent.MainContent]).
 *
 * @param footerPlaceables when not empty, [footerHeight] is applied as the bottom padding of the content
 */
internal class SideSheetBodyContentPlaceables(
    private val footerPlaceables: List<Placeable>,
    private val footerHeight: Int?,
    private val subcomposeLayout: SubcomposeMeasureScope,
    private val content: @Composable (PaddingValues) -> Unit,
) {
    /**
     * Invokes the embedded [content] composable with calculated [PaddingValues].
     *
     * Start, top and end padding are zero; the bottom padding is the footer height
     * when a footer is present, zero otherwise.
     */
    @Composable
    operator fun invoke() {
        val padding = Dp.zero
        // footerHeight is ignored when there are no footer placeables, and a null height also
        // gives zero. For example, a 168 px footer at density 2 gives 84.dp bottom padding.
        val footerBottomPadding = footerHeight?.takeIf { footerPlaceables.isNotEmpty() }
            ?.toDp() ?: Dp.zero

        val paddingValues = PaddingValues(
            start = Dp.zero,
            top = padding,
            end = Dp.zero,
            bottom = footerBottomPadding
        )

        content(paddingValues)
    }

    /**
     * Converts pixels with the subcompose scope's density, so the padding matches the measured
     * footer size.
     */
    private fun Int.toDp() = with(subcomposeLayout) { this@toDp.toDp() }
}
