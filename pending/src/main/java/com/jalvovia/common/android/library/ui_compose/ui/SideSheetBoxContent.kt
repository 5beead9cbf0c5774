/*
 * Builds the content lambda for a side sheet box. It draws a scrim and, above it, a surface
 * aligned to the top end that can be swiped sideways. The scrim stays visible while the sheet's
 * target value is not Hidden, and tapping it runs animateToDismiss. All swipe handling shares
 * sideSheetState.anchoredDraggableState: draggableAnchors sets the anchors from the box
 * constraints, anchoredDraggable moves the sheet and hands the release velocity to
 * settleToDismiss, and the nested scroll connection routes scrolling inside the sheet to the same
 * state. The body, with its buttons, title, content and footer, comes from SideSheetBodyContent.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.Dp

import com.jalvovia.common.android.library.extensions_compose.zero
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.ui_compose.anchoredDraggable
import com.jalvovia.common.android.library.ui_compose.draggableAnchors
import com.jalvovia.common.android.library.ui_compose.enums.SheetValue
import com.google.accompanist.systemuicontroller.SystemUiController

import kotlinx.coroutines.CoroutineScope

/**
 * Returns a lambda instead of emitting UI. The caller must run it inside a BoxWithConstraints,
 * because constraints and align are taken from the BoxWithConstraintsScope receiver.
 */
@Composable
private fun SideSheetBoxContent(
  colors: SideSheetColors,
  animateToDismiss: () -> Unit,
  sideSheetState: SideSheetState,
  modifier: Modifier,
  swipeEnabled: Boolean,
  settleToDismiss: (velocity: Float) -> Unit,
  shape: Shape,
  sizeNormal: Boolean,
  onDismissRequest: () -> Unit,
  focusManager: FocusManager,
  systemUiController: SystemUiController,
  coroutineScope: CoroutineScope,
  footer: @Composable (dismissOnAction: (onAction: () -> Unit) -> Unit) -> Unit,
  dismissOnAction: (onAction: () -> Unit) -> Unit,
  leadingButton: SideSheetAction,
  title: String,
  actionButton: SideSheetAction,
  trailingButton: SideSheetAction,
  animateButtonToDismiss: () -> Unit,
  content: @Composable (ColumnScope.(
    dismissOnAction: (onAction: () -> Unit) -> Unit,
    bottomPadding: Dp,
  ) -> Unit),
  bottomPadding: Dp,
): @Composable (BoxWithConstraintsScope.() -> Unit) = {
  Scrim(
    scrimColor = colors.scrimColor().value,
    onDismissRequest = animateToDismiss,
    visible = sideSheetState.targetValue != SheetValue.Hidden
  )
  val sideSheetMarginEnd = MaterialTheme.ariPaddingScheme.three
  val sideSheetMaxWidth: Dp by remember {
    // This remember has no keys, so the derived width is built once from the sizeNormal value
    // captured when the composable first enters composition.
    derivedStateOf {
      // Normal mode caps the surface at SideSheetNormalWidthMax. The start padding keeps a margin
      // on the side away from the top-end edge the sheet is pinned to.
      if (sizeNormal) {
        SideSheetNormalWidthMax
      } else {
        // Any value other than normal, that is the expanded mode, uses the wider cap.
        SideSheetExpandedWidthMax
      }
    }
  }
  Surface(
    modifier = modifier
      .padding(start = sideSheetMarginEnd)
      .widthIn(max = sideSheetMaxWidth)
      .fillMaxSize()
      .align(alignment = Alignment.TopEnd)
      .nestedScroll(
        connection = remember(sideSheetState.anchoredDraggableState) {
          // The connection is rebuilt only when the anchoredDraggableState instance changes. Until
          // then it keeps the swipeEnabled and settleToDismiss values it captured, so a fling from
          // child scrolling settles through the same callback as a drag release.
          consumeSwipeWithinSideSheetBoundsNestedScrollConnection(
            sideSheetState = sideSheetState,
            orientation = Orientation.Horizontal,
            swipeEnabled = swipeEnabled,
            onFling = settleToDismiss,
          )
        }
      )
      .draggableAnchors(
        state = sideSheetState.anchoredDraggableState,
        orientation = Orientation.Horizontal,
        constraints = constraints,
      )
      .anchoredDraggable(
        state = sideSheetState.anchoredDraggableState,
        orientation = Orientation.Horizontal,
        enabled = swipeEnabled,
        onDragStopped = remember<suspend CoroutineScope.(velocity: Float) -> Unit>(key1 = settleToDismiss) {
          { velocity ->
            settleToDismiss(velocity)
          }
        },
      ),
    shape = shape,
    color = colors.containerColor().value,
    contentColor = MaterialTheme.ariColorScheme.onSurface,
    tonalElevation = Dp.zero,
  ) content@{
    // SideSheetBodyContent also returns a composable lambda. The trailing () calls it right away
    // inside the Surface content.
    SideSheetBodyContent(
      onDismissRequest = onDismissRequest,
      focusManager = focusManager,
      systemUiController = systemUiController,
      coroutineScope = coroutineScope,
      sizeNormal = sizeNormal,
      footer = footer,
      dismissOnAction = dismissOnAction,
      leadingButton = leadingButton,
      title = title,
      actionButton = actionButton,
      trailingButton = trailingButton,
      animateButtonToDismiss = animateButtonToDismiss,
      content = content,
      bottomPadding = bottomPadding,
    )()
  }
}
