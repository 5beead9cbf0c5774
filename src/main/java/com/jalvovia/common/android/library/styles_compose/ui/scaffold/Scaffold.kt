/*
 * Arranges a screen from slot composables: Scaffold wraps a Surface and passes its slots to
 * ScaffoldLayout, which measures each slot through SubcomposeLayout and places them all inside the
 * incoming maximum size. Slots are measured in a fixed order because later positions depend on
 * earlier results. The internet indicator and top bar heights come first, the FAB placement is
 * needed before the footer, and the body content comes last because it receives the top bar and
 * footer measurements. Vertical offsets for the snackbar, FAB and footer are derived from the
 * keyboard (IME) bottom inset, the footer height and the internet indicator height.
 */
package com.jalvovia.common.android.library.styles_compose.ui.scaffold

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.offset
import com.jalvovia.common.android.library.extensions_compose.sixteen
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.ui.InternetState
import com.google.accompanist.systemuicontroller.rememberSystemUiController

/**
 * Gap kept between the FAB and the layout edge horizontally, and between the FAB and whatever lies
 * below it vertically.
 */
public val FabSpacing: Dp = Dp.sixteen

/**
 * Holds null unless a FabPlacement has been provided further up the composition.
 */
public val LocalFabPlacement: ProvidableCompositionLocal<FabPlacement?> = staticCompositionLocalOf { null }

/**
 * Screen layout with slots for
 * - [topBar]
 * - [content]: Main screen content
 * - [snackbarHostState]: state for the snackbar
 * - [floatingActionButton]: FloatingActionButton placed according to [floatingActionButtonPosition]
 * - [footer]: bottom bar for the screen
 * - [modal]: modal content
 * - [bottomSheet]: bottom sheet content
 * - [sideSheet]: side sheet content
 * - [internet]: an [InternetState] indicator is shown if this is false
 *
 * @param[modifier] Modifier applied to this scaffold's [Surface]
 * @param[topBar] Top app bar of the screen
 * @param[content] Content of the screen, receiving a [Dp] value
 * @param[footer] Bottom bar for the screen
 * @param[bottomSheet] Bottom sheet content
 * @param[sideSheet] Side sheet content
 * @param[internet] Whether internet is available for this screen
 * @param[containerColor] Background color of the [Surface]
 * @param[contentColor] Content color of the [Surface]
 */
@SuppressLint("ComposableNaming", "frost:coroutines-composable-check")
@Composable
@Suppress("FUNCTION_NAME", "LongMethod")
public fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = `ComposableSingletons$ScaffoldKt`.lambda_1,
    footer: @Composable () -> Unit = `ComposableSingletons$ScaffoldKt`.lambda_2,
    modal: @Composable () -> Unit = `ComposableSingletons$ScaffoldKt`.lambda_3,
    bottomSheet: @Composable () -> Unit = `ComposableSingletons$ScaffoldKt`.lambda_4,
    sideSheet: @Composable () -> Unit = `ComposableSingletons$ScaffoldKt`.lambda_5,
    snackbarHostState: SnackbarHostState? = null,
    floatingActionButton: @Composable () -> Unit = `ComposableSingletons$ScaffoldKt`.lambda_6,
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    internet: Boolean = true,
    containerColor: Color = MaterialTheme.ariColorScheme.background,
    contentColor: Color = MaterialTheme.ariColorScheme.onBackground,
    content: @Composable BoxScope.(Dp) -> Unit
) {
    // The system UI controller, coroutine scope and focus manager are read here and handed to
    // scaffoldContent, which builds the content lambda that ScaffoldLayout receives.
    val systemUiController = rememberSystemUiController()
    val coroutineScope = rememberCoroutineScope()
    val manager = LocalFocusManager.current
    Surface(
        modifier = modifier,
        color = containerColor,
        contentColor = contentColor
    ) {
        // snackbarHost and scaffoldContent run during this composition and return the lambdas used
        // as the snackbar and content slots.
        ScaffoldLayout(
            fabPosition = floatingActionButtonPosition,
            topBar = topBar,
            internet = internet,
            footer = footer,
            modal = modal,
            bottomSheet = bottomSheet,
            sideSheet = sideSheet,
            snackbar = snackbarHost(snackbarHostState),
            content = scaffoldContent(manager,systemUiController, coroutineScope,content),
            fab = floatingActionButton
        )
    }
}

@Composable
@Suppress("FUNCTION_NAME", "LongParameterList",  "LongMethod")
@SuppressLint("ComposableNaming")
private fun ScaffoldLayout(
    fabPosition: FabPosition,
    topBar: @Composable () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
    snackbar: @Composable () -> Unit,
    fab: @Composable () -> Unit,
    footer: @Composable () -> Unit,
    modal: @Composable () -> Unit,
    bottomSheet: @Composable () -> Unit,
    sideSheet: @Composable () -> Unit,
    internet: Boolean
) {
    // Read once per composition and queried inside the measure block, so the keyboard height is
    // taken at measure time.
    val imeInsets = WindowInsets.ime
    // The indicator receives the inverted flag, so it gets true exactly when internet is false.
    val internetState: @Composable () -> Unit = { InternetState(internet = !internet) }
    SubcomposeLayout { constraints ->
        val layoutWidth = constraints.maxWidth
        val layoutHeight = constraints.maxHeight

        // Zero minimums let each slot take its natural size, capped at the scaffold's maximum
        // size.
        val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)

        layout(layoutWidth, layoutHeight) {
            // Sheets and the modal are placed at the origin.
            val sheetOffsetY = 0
            val sheetOffsetX = 0

            // Measured first because its height shifts the snackbar, footer, FAB and body content
            // upward.
            val internetInnerPadding = subcompose(ScaffoldLayoutContent.Internet, internetState)
                .map { it.measure(looseConstraints) }

            val bottomSheetPlaceables = subcompose(ScaffoldLayoutContent.BottomSheet, bottomSheet)
                .map { it.measure(looseConstraints) }

            val sideSheetPlaceables = subcompose(ScaffoldLayoutContent.SideSheet, sideSheet)
                .map { it.measure(looseConstraints) }

            val modalPlaceables = subcompose(ScaffoldLayoutContent.Modal, modal)
                .map { it.measure(looseConstraints) }

            val topBarPlaceables = subcompose(ScaffoldLayoutContent.TopBar, topBar)
                .map { it.measure(looseConstraints) }

            // Falls back to 0 when the slot emits nothing.
            val internetInnerPaddingHeight = internetInnerPadding.maxByOrNull { it.height }?.height ?: 0
            val topBarHeight = topBarPlaceables.maxByOrNull { it.height }?.height ?: 0

            val snackbarPlaceables = subcompose(ScaffoldLayoutContent.Snackbar, snackbar)
                .map {
                    // The IME bottom inset is subtracted from the height limits, e.g. maxHeight
                    // 2000 and inset 800 give the snackbar at most 1200.
                    val bottom = imeInsets.getBottom(this@SubcomposeLayout)
                    it.measure(looseConstraints.offset(vertical = -bottom))
                }
            val snackbarHeight = snackbarPlaceables.maxByOrNull { it.height }?.height ?: 0
            val snackbarWidth = snackbarPlaceables.maxByOrNull { it.width}?.width ?: 0

            val fabPlaceables = subcompose(ScaffoldLayoutContent.Fab, fab).mapNotNull { measurable ->
                val bottom = imeInsets.getBottom(this@SubcomposeLayout)
                // Measurements with zero width or height are dropped, so an empty FAB slot
                // produces no FabPlacement.
                measurable.measure(looseConstraints.offset(vertical = -bottom)).takeIf { it.height != 0 && it.width != 0}
            }

            val fabPlacement =
                if (fabPlaceables.isNotEmpty()) {
                    // Width and height are taken independently and may come from different
                    // placeables.
                    val fabWidth = fabPlaceables.maxBy { it.width }.width
                    val fabHeight = fabPlaceables.maxBy { it.height }.height
                    // With End in left-to-right layout and width 1080, spacing 42 and FAB 168,
                    // left is 1080 - 42 - 168 = 870; in right-to-left it is the spacing. Any other
                    // position centres it: (1080 - 168) / 2 = 456.
                    val fabLeftOffset =
                        if (fabPosition == FabPosition.End) {
                            if (layoutDirection == LayoutDirection.Ltr) {
                                layoutWidth - FabSpacing.roundToPx() - fabWidth
                            } else {
                                FabSpacing.roundToPx()
                            }
                        } else {
                            (layoutWidth - fabWidth) / 2
                        }
                    FabPlacement(left = fabLeftOffset, width = fabWidth, height = fabHeight)
                } else {
                    null
                }

            // Subcomposed after fabPlacement is known so footerContent can receive it.
            val footerPlaceables = subcompose(ScaffoldLayoutContent.Footer) {
                footerContent(fabPlacement, footer)
            }.map { it.measure(looseConstraints) }

            // Stays null when the footer slot emits no nodes, unlike the other heights that
            // default to 0.
            val footerPlaceablesHeight = footerPlaceables.maxByOrNull { it.height }?.height

            // With a footer and the keyboard hidden, the FAB stacks above the footer: footer 150 +
            // FAB 168 + spacing 42 + internet 0 = 360. Otherwise the IME inset replaces the footer
            // height.
            val fabOffsetFromBottom =
                fabPlacement?.let {
                    val bottom = imeInsets.getBottom(this@SubcomposeLayout)
                    if (footerPlaceablesHeight != null && bottom == 0) {
                        footerPlaceablesHeight + it.height + FabSpacing.roundToPx() + internetInnerPaddingHeight
                    } else {
                        it.height + FabSpacing.roundToPx() + bottom + internetInnerPaddingHeight
                    }
                }

            val snackbarOffsetFromBottom = if (snackbarHeight != 0) {
                val bottom = imeInsets.getBottom(this@SubcomposeLayout)
                // The snackbar is lifted by the FAB height only when layoutWidth - snackbarWidth -
                // FAB width is not positive, e.g. 1080 - 1080 - 168 lifts it by 168, while 1080 -
                // 700 - 168 = 212 leaves it unlifted.
                val fabHeightOffset = if (fabPlacement==null) 0 else if (layoutWidth - (snackbarWidth) - fabPlacement.width > 0) 0 else fabPlacement.height
                // When any side sheet, modal or bottom sheet emits nodes, the snackbar sits just
                // above the IME inset and ignores the footer, FAB and internet indicator.
                if (sideSheetPlaceables.isEmpty() && modalPlaceables.isEmpty() && bottomSheetPlaceables.isEmpty())
                    (snackbarHeight + (footerPlaceablesHeight?.takeIf { bottom == 0 } ?: bottom) + fabHeightOffset + internetInnerPaddingHeight)
                else {
                    snackbarHeight + bottom
                }
            } else internetInnerPaddingHeight

            // Measured last because bodyContent needs the top bar and footer placeables plus their
            // heights and the internet indicator height.
            val bodyContentPlaceables = subcompose(ScaffoldLayoutContent.MainContent) {
                bodyContent(
                    topBarPlaceables,
                    this@SubcomposeLayout,
                    topBarHeight,
                    footerPlaceables,
                    footerPlaceablesHeight,
                    internetInnerPaddingHeight,
                    content
                )
            }.map { it.measure(looseConstraints) }

            // Placing to control drawing order to match default elevation of each placeable
            bodyContentPlaceables.forEach {
                // Placed first so it draws beneath every later placeable.
                it.place(0, 0)
            }
            topBarPlaceables.forEach {
                it.place(0, 0)
            }
            snackbarPlaceables.forEach {
                // The offset is measured from the bottom, so the snackbar's top edge lands at
                // layoutHeight minus that offset.
                it.place(0, layoutHeight - snackbarOffsetFromBottom)
            }
            internetInnerPadding.forEach {
                // Pinned to the bottom edge of the layout.
                it.place(0, layoutHeight - internetInnerPaddingHeight)
            }
            footerPlaceables.forEach {
                // Sits directly above the internet indicator, or on the bottom edge when the
                // indicator's height is 0.
                it.place(0, layoutHeight - (footerPlaceablesHeight ?: 0) - internetInnerPaddingHeight)
            }
            if (fabPlacement != null) {
                fabPlaceables.forEach {
                    // fabOffsetFromBottom is non-null whenever fabPlacement is, so the 0 fallback
                    // is not reached here.
                    it.place(fabPlacement.left, layoutHeight - (fabOffsetFromBottom ?: 0))
                }
            }

            // Placed last, at the origin, so sheets and the modal draw above all other slots.
            sideSheetPlaceables.forEach { it.place(sheetOffsetX, sheetOffsetY) }
            modalPlaceables.forEach { it.place(sheetOffsetX, sheetOffsetY) }
            bottomSheetPlaceables.forEach { it.place(sheetOffsetX, sheetOffsetY) }
        }
    }
}
