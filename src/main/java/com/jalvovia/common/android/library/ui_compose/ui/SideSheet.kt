/*
 * Shows a modal panel docked to the end edge of the screen over a tappable scrim, with a header, a
 * body, an optional footer, a snackbar and a floating action button. The public SideSheet first
 * runs SideSheetLayout, a subcompose layout that measures the snackbar, fab, footer and overlay
 * slots and passes the footer height down as bottom padding. The private SideSheet then builds the
 * scrim and the sheet surface inside that padding. Scrim taps, header buttons, content actions and
 * drag release all call hide or settle on one side sheet state, and they call onDismissRequest
 * only once that state is no longer visible.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.min
import androidx.compose.ui.unit.offset

import com.jalvovia.common.android.library.extensions_base.ifNullZero
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.notZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.extensions_compose.fourHundredAndEight
import com.jalvovia.common.android.library.extensions_compose.hideSystemBarsDelayed
import com.jalvovia.common.android.library.extensions_compose.sixteen
import com.jalvovia.common.android.library.extensions_compose.zero
import com.jalvovia.common.android.library.ui_compose.animate.animateVisibleAsState
import com.jalvovia.common.android.library.ui_compose.enums.SheetValue
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.accompanist.systemuicontroller.rememberSystemUiController

import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Upper bounds on the sheet width, one for each size; the sheet uses the smaller of this bound and
 * the width available.
 */
val SideSheetNormalWidthMax = Dp.fourHundredAndEight
val SideSheetExpandedWidthMax = Dp(640f)
/**
 * Gap kept between the fab and the screen edge, and between the fab and the footer or keyboard
 * below it.
 */
val FabSpacing = Dp.sixteen

/**
 * Holds null by default. SideSheetLayout provides a value only while composing the footer, and
 * that value is null when no fab child has a non-zero size.
 */
val LocalFabPlacement: ProvidableCompositionLocal<FabPlacement?> = staticCompositionLocalOf { null }

/**
 * Wraps the private SideSheet in SideSheetLayout. The caller's snackbar lambda is laid out as the
 * full-screen modal layer, while the snackbar slot holds a host built from snackbarHostState. The
 * footer is composed twice: once here with a no-op dismiss only to measure it, and once inside the
 * sheet with the real dismiss callback.
 */
@Composable
fun SideSheet(
  onDismissRequest: () -> Unit,
  modifier: Modifier = Modifier,
  systemUiController: SystemUiController = rememberSystemUiController(),
  dismissOnClickOutside: Boolean = true,
  sizeNormal: Boolean = true, // Normal+Compact or Expanded
  swipeEnabled: Boolean = true,
  shape: Shape = MaterialTheme.shapes.large.copy(topEnd = CornerSize(Dp.zero), bottomEnd = CornerSize(Dp.zero)),
  colors: SideSheetColors = SideSheetDefaults.colors,
  title: String? = null,
  leadingButton: SideSheetAction? = null,
  trailingButton: SideSheetAction? = SideSheetDefaults.trailing(true),
  actionButton: SideSheetAction? = null,
  snackbar: @Composable () -> Unit = {},
  snackbarHostState: SnackbarHostState? = null,
  fab: @Composable () -> Unit = {},
  fabPosition: FabPosition = FabPosition.End,
  bottomSheet: @Composable () -> Unit = {},
  footer: (@Composable (onDismiss: (() -> Unit) -> Unit) -> Unit)? = null,
  content: @Composable ColumnScope.(onDismiss: (() -> Unit) -> Unit, dp: Dp) -> Unit
) {
  Box(
    Modifier.fillMaxSize()
  ) {
    SideSheetLayout(
      fabPosition = fabPosition,
      snackbar = {
        snackbarHostState?.run {
          // When snackbarHostState is null nothing is composed here, so the layout gives the
          // snackbar a height of zero and no offset.
          SnackbarHost(this, snackbar = { Snackbar(it) })
        }
      },
      fab = fab,
      // Composed only to measure the footer height
      footer = { footer?.invoke(remember<(() -> Unit) -> Unit> { {} }) },
      modal = snackbar,
      bottomSheet = bottomSheet
    ) { paddingValues ->
      SideSheet(onDismissRequest, modifier, systemUiController, dismissOnClickOutside, sizeNormal, swipeEnabled, shape, colors, title, leadingButton, trailingButton, actionButton, paddingValues.calculateBottomPadding(), footer, content)
    }
  }
}

/**
 * Owns the sheet state and defines three dismiss paths. Scrim taps honour dismissOnClickOutside
 * and the keyboard. Header buttons honour only the keyboard. Content and footer actions ignore the
 * keyboard and run their action after the hide.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun SideSheet(
  onDismissRequest: () -> Unit,
  modifier: Modifier = Modifier,
  systemUiController: SystemUiController = rememberSystemUiController(),
  dismissOnClickOutside: Boolean,
  sizeNormal: Boolean,
  swipeEnabled: Boolean,
  shape: Shape,
  colors: SideSheetColors,
  title: String?,
  leadingButton: SideSheetAction?,
  trailingButton: SideSheetAction?,
  actionButton: SideSheetAction?,
  bottomPadding: Dp,
  footer: (@Composable (onDismiss: (() -> Unit) -> Unit) -> Unit)?,
  content: @Composable ColumnScope.((() -> Unit) -> Unit, Dp) -> Unit
) {
  val state = rememberSideSheetState()
  val manager = LocalFocusManager.current
  val coroutineScope = rememberCoroutineScope()

  // Read during composition and captured by the lambdas below, so while the keyboard is showing, a
  // scrim or header tap only clears focus and does not dismiss.
  val imeVisible = WindowInsets.isImeVisible
  val animateToDismiss: () -> Unit = {
    Timber.tag("ss").d(
      "animateToDismiss: confirmValueChange -> ${state.anchoredDraggableState.confirmValueChange(SheetValue.Hidden)}"
    )
    if (dismissOnClickOutside && !imeVisible && state.anchoredDraggableState.confirmValueChange(SheetValue.Hidden)) {
      manager.clearFocus()
      // onDismissRequest runs only if the sheet is no longer visible when this job completes, so a
      // hide that leaves the sheet visible does not report a dismissal.
      coroutineScope.launch {
        state.hide()
      }.invokeOnCompletion { if (!state.isVisible) onDismissRequest.invoke() }
    } else {
      manager.clearFocus()
    }
  }
  val animateButtonToDismiss: () -> Unit = {
    if (!imeVisible && state.anchoredDraggableState.confirmValueChange(SheetValue.Hidden)) {
      manager.clearFocus()
      coroutineScope.launch {
        state.hide()
      }.invokeOnCompletion { if (!state.isVisible) onDismissRequest.invoke() }
    } else {
      manager.clearFocus()
    }
  }
  // If the state refuses the Hidden value, nothing happens and onAction is never run. Otherwise
  // onAction runs only after hide returns, and the system bars are hidden with a delay.
  val dismissOnAction: (() -> Unit) -> Unit = { onAction ->
    if (state.anchoredDraggableState.confirmValueChange(SheetValue.Hidden)) {
      manager.clearFocus()
      systemUiController.hideSystemBarsDelayed(coroutineScope)
      coroutineScope.launch {
        state.hide()
        onAction()
      }.invokeOnCompletion { if (!state.isVisible) onDismissRequest.invoke() }
    }
  }
  // Called when a drag ends, so that the state settles with the release velocity. If it settles as
  // not visible, the sheet is treated as dismissed.
  val settle: (velocity: Float) -> Unit = { velocity ->
    coroutineScope.launch {
      state.settle(velocity)
    }.invokeOnCompletion { if (!state.isVisible) onDismissRequest.invoke() }
  }
  BoxWithConstraints(Modifier.fillMaxSize()) {
    // Example: with maxWidth 360dp and sizeNormal, the width is min(360dp, 408dp) = 360dp; with
    // maxWidth 900dp and the expanded size, it is 640dp.
    val sheetWidthMax = if (sizeNormal) SideSheetNormalWidthMax else SideSheetExpandedWidthMax
    val sheetWidth = min(maxWidth, sheetWidthMax)
    // The modal scrim behind the sheet.
    Scrim(scrimColor = colors.scrimColor().value, onDismissRequest = animateToDismiss, visible = state.isVisible)
    Surface(
      modifier = modifier
        .align(Alignment.CenterEnd)
        .fillMaxHeight()
        .width(sheetWidth)
        .draggable(
          state = rememberDraggableState { delta -> state.anchoredDraggableState.dispatchRawDelta(delta) },
          orientation = Orientation.Horizontal,
          enabled = swipeEnabled,
          onDragStopped = { velocity -> settle(velocity) }
        ),
      shape = shape,
      color = colors.containerColor().value
    ) {
      Column {
        // Header buttons use the button path, so they still dismiss when dismissOnClickOutside is
        // false.
        Header(sheetTitle = title, leading = leadingButton, trailing = trailingButton, action = actionButton, colors = colors, onDismiss = animateButtonToDismiss)
        // The body takes the height left by the header and the footer, so the footer stays on screen.
        Column(Modifier.weight(Float.one)) { content(dismissOnAction, bottomPadding) }
        // This is the footer that is actually shown; it receives the real dismissOnAction, unlike
        // the copy composed only for measuring.
        footer?.invoke(dismissOnAction)
      }
    }
  }
  // The condition is read during composition. While it holds, the effect keyed on state calls show
  // once; if it turns false, the effect leaves the composition and is cancelled.
  if (state.expandedState) LaunchedEffect(state) {
    state.show()
  }
}

/**
 * The order of the place calls below sets the drawing order from bottom to top: body, snackbar,
 * fab, modal, then the bottom sheet.
 */
@Composable
private fun SideSheetLayout(
  fabPosition: FabPosition,
  snackbar: @Composable () -> Unit,
  fab: @Composable () -> Unit,
  footer: @Composable () -> Unit,
  modal: @Composable () -> Unit,
  bottomSheet: @Composable () -> Unit,
  content: @Composable (PaddingValues) -> Unit
) {
  val windowInsets = WindowInsets.ime
  SubcomposeLayout { constraints ->
    val width = constraints.maxWidth
    val height = constraints.maxHeight
    // Minimums are dropped so that each child can measure smaller than the full area instead of
    // being forced to fill it.
    val looseConstraints = constraints.copy(minWidth = Int.zero, minHeight = Int.zero)
    layout(width, height) {
      val bottomSheetPlaceables = subcompose(SideSheetLayoutContent.BottomSheet, bottomSheet).map {
        it.measure(looseConstraints)
      }
      val modalPlaceables = subcompose(SideSheetLayoutContent.Modal, modal).map {
        it.measure(looseConstraints)
      }
      val snackbarPlaceables = subcompose(SideSheetLayoutContent.Snackbar, snackbar).map {
        // The keyboard's bottom inset in pixels shrinks the height allowed for the snackbar; the
        // fab is measured the same way.
        val bottom = windowInsets.getBottom(this@SubcomposeLayout)
        it.measure(looseConstraints.offset(Int.zero, -bottom))
      }
      val snackbarHeight = snackbarPlaceables.maxByOrNull { it.height }?.height.ifNullZero()
      val snackbarWidth = snackbarPlaceables.maxByOrNull { it.width }?.width.ifNullZero()

      // Children measuring zero in either dimension are dropped, so the default empty fab lambda
      // yields no placement at all.
      val fabPlaceables = subcompose(SideSheetLayoutContent.Fab, fab).mapNotNull { measurable ->
        val bottom = windowInsets.getBottom(this@SubcomposeLayout)
        measurable.measure(looseConstraints.offset(Int.zero, -bottom))
          .takeIf { it.height.notZero() && it.width.notZero() }
      }
      val fabPlacement = if (fabPlaceables.isNotEmpty()) {
        val fabWidth = fabPlaceables.maxByOrNull { it.width }!!.width
        val fabHeight = fabPlaceables.maxByOrNull { it.height }!!.height
        // Example: at End in left-to-right layout with width 1080px, spacing 42px and fabWidth
        // 147px, the left edge is 1080 - 42 - 147 = 891. In right-to-left layout it is 42, and any
        // other position centres the fab.
        val fabLeftOffset = if (fabPosition == FabPosition.End) {
          if (layoutDirection == LayoutDirection.Ltr) {
            width - FabSpacing.roundToPx() - fabWidth
          } else {
            FabSpacing.roundToPx()
          }
        } else {
          (width - fabWidth) / Int.two
        }
        FabPlacement(fabLeftOffset, fabWidth, fabHeight)
      } else {
        null
      }

      // Composed inside the provider so that footer code can read where the fab sits.
      val footerPlaceables = subcompose(SideSheetLayoutContent.Footer) {
        CompositionLocalProvider(LocalFabPlacement provides fabPlacement) {
          footer()
        }
      }.map { it.measure(looseConstraints) }
      // This is null when the footer emits nothing, which later picks the keyboard-based offsets.
      val footerHeight = footerPlaceables.maxByOrNull { it.height }?.height

      // With a footer and no keyboard inset, the fab sits above the footer: a footer of 168px, a
      // fab of 147px and spacing of 42px give 357px from the bottom. Otherwise it sits the spacing
      // above the keyboard inset, which may be zero.
      val fabOffsetFromBottom = fabPlacement?.let {
        val bottom = windowInsets.getBottom(this@SubcomposeLayout)
        if (footerHeight != null && !bottom.notZero()) {
          footerHeight + it.height + FabSpacing.roundToPx()
        } else {
          bottom + (it.height + FabSpacing.roundToPx())
        }
      }

      // The fab's height is added only when the snackbar and the fab cannot sit side by side,
      // meaning the width minus both widths is not above zero. While a modal or bottom sheet is
      // present, only the keyboard inset lifts the snackbar.
      val snackbarOffsetFromBottom = if (snackbarHeight.notZero()) {
        val bottom = windowInsets.getBottom(this@SubcomposeLayout)
        val fabHeightOffset = if (fabPlacement.isNull()) {
          Int.zero
        } else if ((width - snackbarWidth - fabPlacement.width).isGtZero()) {
          Int.zero
        } else {
          fabPlacement.height
        }
        if (modalPlaceables.isEmpty() && bottomSheetPlaceables.isEmpty()) {
          snackbarHeight + (if (footerHeight != null && !bottom.notZero()) footerHeight else bottom) + fabHeightOffset
        } else {
          snackbarHeight + bottom
        }
      } else {
        Int.zero
      }

      val bodyContentPlaceables = subcompose(SideSheetLayoutContent.MainContent) {
        // This footer height becomes the body's bottom padding, so the content can leave room for
        // the footer; it is zero when no footer is composed.
        val bottomPadding = if (footerPlaceables.isEmpty()) Dp.zero else footerHeight.ifNullZero().toDp()
        content(PaddingValues(bottom = bottomPadding))
      }.map { it.measure(looseConstraints) }

      bodyContentPlaceables.forEach { it.place(Int.zero, Int.zero) }
      // The snackbar's top edge is placed its offset above the bottom, so the offset includes the
      // snackbar's own height.
      snackbarPlaceables.forEach { it.place(Int.zero, height - snackbarOffsetFromBottom) }
      fabPlacement?.let { placement ->
        fabPlaceables.forEach { it.place(placement.left, height - fabOffsetFromBottom.ifNullZero()) }
      }
      modalPlaceables.forEach { it.place(Int.zero, Int.zero) }
      bottomSheetPlaceables.forEach { it.place(Int.zero, Int.zero) }
    }
  }
}

@Composable
private fun Scrim(
  scrimColor: Color,
  onDismissRequest: () -> Unit,
  visible: Boolean
) {
  // With an unspecified colour no scrim is composed at all, so taps outside the sheet are not
  // caught.
  if (scrimColor != Color.Unspecified) {
    val alpha by animateVisibleAsState(visible)
    // Tap detection is attached only while the sheet is visible, so taps made while the sheet is
    // hiding or hidden do not call onDismissRequest again.
    val dismissSheet = if (visible) {
      Modifier.pointerInput(onDismissRequest) {
        detectTapGestures { onDismissRequest() }
      }
    } else {
      Modifier
    }
    Canvas(
      Modifier
        .fillMaxSize()
        .then(dismissSheet)
    ) {
      // The rectangle's alpha comes from animateVisibleAsState(visible), so the scrim fades as
      // visibility changes.
      drawRect(color = scrimColor, alpha = alpha)
    }
  }
}
