/*
 * Places two content slots in a top-aligned Row that fills the screen, with caller padding and
 * spacing between them. The asymmetric variants store the Row's inner width from
 * onGloballyPositioned in remembered state and compare it with the width both panels need at
 * twoPanelsMaxWidth. From that result they pick either a fixed-width small panel or weightRow
 * sizing. The width is zero before the first layout pass, so the first frame uses the fixed-width
 * branch and may recompose once the width is measured.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

import com.jalvovia.common.android.library.extensions_base.isGt
import com.jalvovia.common.android.library.extensions_base.isZero
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.extensions_compose.fourHundredAndEight
import com.jalvovia.common.android.library.extensions_compose.threeHundredTwenty
import com.jalvovia.common.android.library.extensions_compose.zero
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.weightRow
import com.jalvovia.common.android.library.styles_compose.windowSize

/**
 * Reads MaterialTheme.windowSize, so it can only be called during composition; only Expanded gives
 * Dp.fourHundredAndEight, and every other window size gives Dp.threeHundredTwenty.
 */
@Composable
private fun twoPanelsMaxWidth(): Dp =
        if (MaterialTheme.windowSize == WindowSizeEnum.Expanded)
                Dp.fourHundredAndEight
        else
                Dp.threeHundredTwenty

/**
 * Two panels list/detail for adaptive list detail,
 * small left, large right
 */
@Composable
fun TwoPanelsSmallLeft(
        contentLeft: @Composable ColumnScope.() -> Unit,
        contentRight: @Composable ColumnScope.() -> Unit,
        values: PaddingValues = PaddingValues(),
        spacing: Dp = Dp.zero
) {
    // Width in pixels inside the padding, because onGloballyPositioned comes after padding in the
    // modifier chain; it stays zero until the first layout pass writes it.
    val iScreenWidth = remember { mutableIntStateOf(Int.zero) }

    // Width in pixels needed to show both panels at their maximum width
    val iMaxWidth =
            with(receiver = LocalDensity.current) {
                // For example, a panel width that rounds to 320 px and a spacing of 16 px give 320
                // * 2 + 16 = 656 px; rounding each Dp separately keeps the result in whole pixels,
                // like the measured width.
                twoPanelsMaxWidth().roundToPx() * Int.two + spacing.roundToPx()
            }

    // True fixes the left panel at twoPanelsMaxWidth and lets the right panel fill the rest; it
    // holds while the width is zero or isGt iMaxWidth. With iMaxWidth at 656, a 1000 px width
    // gives true, while 600 px gives false and both panels use weightRow.
    val bDisplaySingleRow =
            remember(iScreenWidth.intValue, iMaxWidth) {
                // Keyed on both widths, so this state is rebuilt whenever either the measured or
                // the required width changes.
                derivedStateOf {
                    iScreenWidth.intValue.isZero() || iScreenWidth.intValue.isGt(
                            value = iMaxWidth
                    )
                }
            }

    // The isAttached check skips sizes reported by a node that is no longer attached.
    Row(
            modifier =
                    Modifier
                        .fillMaxSize()
                        .padding(paddingValues = values)
                        .onGloballyPositioned { coordinates ->
                            if (coordinates.isAttached) iScreenWidth.intValue = coordinates.size.width
                        },
            horizontalArrangement = Arrangement.spacedBy(space = spacing),
            verticalAlignment = Alignment.Top
    ) {
        // Smallest Panel
        Column(
                modifier =
                        (if (bDisplaySingleRow.value) Modifier.width(width = twoPanelsMaxWidth())
                        else Modifier.weightRow())
                                .fillMaxHeight()
        ) { contentLeft() }

        // Largest Panel
        Column(
                modifier =
                        (if (bDisplaySingleRow.value) Modifier.fillMaxWidth()
                        else Modifier.weightRow())
                                .fillMaxHeight(),
        ) { contentRight() }
    }
}

/**
 * Two panels list/detail for adaptive list detail,
 * large left, small right
 */
@Composable
fun TwoPanelsSmallRight(
        contentLeft: @Composable ColumnScope.() -> Unit,
        contentRight: @Composable ColumnScope.() -> Unit,
        values: PaddingValues = PaddingValues(),
        spacing: Dp = Dp.zero
) {
    val iScreenWidth = remember { mutableIntStateOf(Int.zero) }

    // Width in pixels needed to show both panels at their maximum width
    val iMaxWidth =
            with(receiver = LocalDensity.current) {
                twoPanelsMaxWidth().roundToPx() * Int.two + spacing.roundToPx()
            }

    // Same test as in TwoPanelsSmallLeft, but only the right panel switches on it. When true, that
    // panel is fixed at twoPanelsMaxWidth, and the always-weighted left panel takes what remains
    // after it and the spacing.
    val bDisplaySingleRow =
            remember(iScreenWidth.intValue, iMaxWidth) {
                derivedStateOf {
                    iScreenWidth.intValue.isZero() || iScreenWidth.intValue.isGt(
                            value = iMaxWidth
                    )
                }
            }

    Row(
            modifier =
                    Modifier
                        .fillMaxSize()
                        .padding(paddingValues = values)
                        .onGloballyPositioned { coordinates ->
                            if (coordinates.isAttached) iScreenWidth.intValue = coordinates.size.width
                        },
            horizontalArrangement = Arrangement.spacedBy(space = spacing),
            verticalAlignment = Alignment.Top
    ) {
        // Largest Panel
        Column(
                modifier = Modifier.weightRow().fillMaxHeight(),
        ) { contentLeft() }

        // Smallest Panel
        Column(
                modifier =
                        (if (bDisplaySingleRow.value) Modifier.width(width = twoPanelsMaxWidth())
                        else Modifier.weightRow())
                                .fillMaxHeight()
        ) { contentRight() }
    }
}

/**
 * Two panels list/detail for adaptive list detail,
 * two equivalent panels
 */
@Composable
fun TwoPanels(
        contentLeft: @Composable ColumnScope.() -> Unit,
        contentRight: @Composable ColumnScope.() -> Unit,
        values: PaddingValues = PaddingValues(),
        spacing: Dp = Dp.zero
) {
    // No width state here: both panels always use weightRow, sharing what is left once padding and
    // spacing are taken out.
    Row(
            modifier = Modifier.fillMaxSize().padding(values),
            horizontalArrangement = Arrangement.spacedBy(space = spacing),
            verticalAlignment = Alignment.Top
    ) {
        Column(
                modifier =
                        Modifier.weightRow().fillMaxHeight()
        ) { contentLeft() }

        Column(
                modifier =
                        Modifier.weightRow().fillMaxHeight()
        ) { contentRight() }
    }
}
