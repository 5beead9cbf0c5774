/*
 * Draws a modal bottom sheet over a full-screen scrim. The sheet's width is capped by the theme's
 * window size class, it can be dragged vertically, and it closes on a scrim tap, a fling or an
 * action from its content. Three local helpers handle closing, and each follows the same order:
 * clear focus, call hideSystemBarsDelayed on the controller, then launch a block on the shared
 * bottomSheetState. That coroutine's completion handler calls onDismissRequest only when the sheet
 * ended up not visible. The same state drives scrim visibility, the nested scroll connection, the
 * anchors and the drag modifier, and its show() is launched once expandedState is true.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.extensions_compose.hideSystemBarsDelayed
import com.jalvovia.common.android.library.extensions_compose.zero
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.ui_compose.anchoredDraggable
import com.jalvovia.common.android.library.ui_compose.draggableAnchors
import com.jalvovia.common.android.library.ui_compose.animate.animateVisibleAsState
import com.jalvovia.common.android.library.ui_compose.enums.SheetValue
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.accompanist.systemuicontroller.rememberSystemUiController

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * The content lambda gets a callback that takes an action, and content is passed to
 * bottomSheetContent along with wrappers around animateToDismiss and dismissOnAction.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@ExperimentalMaterial3Api
@Composable
fun BottomSheet(
    // Custom
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    controller: SystemUiController = rememberSystemUiController(),
    dismissOnClickOutside: Boolean = true,
    sizeNormal: Boolean = true,
    defaultHorizontalPadding: Boolean = true,
    swipeEnabled: Boolean = true,
    // Default
    shape: Shape = MaterialTheme.shapes.large.copy(
        bottomEnd = CornerSize(Dp.zero),
        bottomStart = CornerSize(Dp.zero),
    ),
    containerColor: Color = MaterialTheme.ariColorScheme.surface,
    contentColor: Color = MaterialTheme.ariColorScheme.onSurface,
    scrimColor: Color = MaterialTheme.ariColorScheme.scrim,
    dragHandle: @Composable () -> Unit = { BottomSheetDefaults.DragHandle() },
    // Content
    title: String? = null,
    content: @Composable ColumnScope.((() -> Unit) -> Unit) -> Unit,
) {
    // State
    val bottomSheetState = rememberBottomSheetState()
    // Others
    val manager = LocalFocusManager.current
    val coroutineScope = rememberCoroutineScope()
    // Read during composition, so the helper functions below see the IME visibility of the
    // composition that created them.
    val isKeyboardShowing = WindowInsets.isImeVisible

    fun animateToDismiss() {
        // The logged value comes from its own confirmValueChange call, separate from the one the
        // check below uses.
        Timber.tag("bs").d(
            "animateToDismiss: confirmValueChange -> ${
                bottomSheetState.anchoredDraggableState.confirmValueChange(
                    SheetValue.Hidden
                )
            }"
        )
        Timber.tag("bs")
            .d("animateToDismiss -> keyboard-showing: $isKeyboardShowing, dismissOnClickOutside: $dismissOnClickOutside")

        // All three conditions must hold. For example, tapping the scrim while the keyboard is
        // visible takes the else branch, which only clears focus and leaves the sheet open.
        if (dismissOnClickOutside && !isKeyboardShowing && bottomSheetState.anchoredDraggableState.confirmValueChange(
                SheetValue.Hidden
            )
        ) {
            manager.clearFocus()
            controller.hideSystemBarsDelayed(coroutineScope)
            coroutineScope
                .launch {
                    animateToDismissBlock(
                        bottomSheetState = bottomSheetState,
                    )
                }.invokeOnCompletion {
                    // invokeOnCompletion also runs when the job is cancelled, so onDismissRequest
                    // is tied to the final visibility rather than to normal completion.
                    if (!bottomSheetState.visible) {
                        onDismissRequest()
                    }
                }
        } else {
            manager.clearFocus()
        }
    }

    // Unlike animateToDismiss, this path ignores dismissOnClickOutside and the keyboard. If the
    // state refuses Hidden, nothing happens here: focus is kept and onAction is not passed on.
    fun dismissOnAction(
        onAction: () -> Unit
    ) {
        Timber.tag("bs").d(
            "dismissOnAction: confirmValueChange -> ${
                bottomSheetState.anchoredDraggableState.confirmValueChange(
                    SheetValue.Hidden
                )
            }"
        )

        if (bottomSheetState.anchoredDraggableState.confirmValueChange(
                SheetValue.Hidden
            )
        ) {
            manager.clearFocus()
            controller.hideSystemBarsDelayed(coroutineScope)
            coroutineScope
                .launch {
                    dismissOnActionBlock(
                        bottomSheetState = bottomSheetState,
                        action = onAction
                    )
                }.invokeOnCompletion {
                    if (!bottomSheetState.visible) {
                        onDismissRequest()
                    }
                }
        }
    }

    // Called when a drag stops or a nested fling is handed over. It is gated only by swipeEnabled,
    // not by confirmValueChange. The velocity is passed unchanged to settleToDismissBlock, which
    // decides where the sheet settles, so onDismissRequest fires only if that settling left it
    // hidden.
    fun settleToDismiss(velocity: Float) {
        Timber.tag("bs").d(
            "settleToDismiss: confirmValueChange -> ${
                bottomSheetState.anchoredDraggableState.confirmValueChange(
                    SheetValue.Hidden
                )
            }"
        )

        if (swipeEnabled) {
            manager.clearFocus()
            controller.hideSystemBarsDelayed(coroutineScope)
            coroutineScope
                .launch {
                    settleToDismissBlock(
                        bottomSheetState = bottomSheetState,
                        velocity = velocity
                    )
                }
                .invokeOnCompletion {
                    if (!bottomSheetState.visible) {
                        onDismissRequest()
                    }
                }
        }
    }

    // View
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        // Visibility follows targetValue rather than the current value, so the scrim starts fading
        // and stops taking taps as soon as a hide is targeted, before the sheet finishes moving.
        Scrim(
            color = scrimColor,
            onDismissRequest = { animateToDismiss() },
            visible = bottomSheetState.targetValue != SheetValue.Hidden,
        )

        // Size
        val sizeModifier = when (MaterialTheme.windowSize) {
            // Compact adds no padding or width cap, so the sheet spans the full width.
            WindowSizeEnum.Compact -> Modifier
            // Medium uses padding three with a cap of 480dp, or 640dp when sizeNormal is false.
            // Every other size uses padding five with a cap of 640dp, or 984dp.
            WindowSizeEnum.Medium ->
                Modifier
                    .padding(
                        horizontal = MaterialTheme.ariPaddingScheme.three,
                    )
                    .widthIn(
                        max = if (sizeNormal) {
                            480.dp
                        } else {
                            640.dp
                        }
                    )

            else -> Modifier
                .padding(
                    horizontal = MaterialTheme.ariPaddingScheme.five,
                )
                .widthIn(
                    max = if (sizeNormal) {
                        640.dp
                    } else {
                        984.dp
                    }
                )
        }

        // Content
        val bottomSheetModifier = modifier
            .then(sizeModifier)
            .fillMaxWidth()
            .align(Alignment.TopCenter)

        // Scroll
        val nestedScrollConnection = remember(bottomSheetState) {
            // Keyed only on bottomSheetState, so a later change to swipeEnabled, or a new
            // settleToDismiss closure, is not seen by this connection until the state object
            // changes.
            consumeSwipeWithinBottomSheetBoundsNestedScrollConnection(
                bottomSheetState = bottomSheetState,
                orientation = Orientation.Vertical,
                onFling = { settleToDismiss(it) },
                swipeEnabled = swipeEnabled,
            )
        }

        // The caller's modifier comes first, then the size limits, then nested scroll, then the
        // anchors. The anchors are computed from the BoxWithConstraints constraints, so they
        // follow the space available to the whole box.
        val recomputeBottomSheetAnchors = bottomSheetModifier
            .nestedScroll(nestedScrollConnection)
            .draggableAnchors(
                state = bottomSheetState.anchoredDraggableState,
                orientation = Orientation.Vertical,
                constraints = this@BoxWithConstraints.constraints
            )

        // onDragStopped expects a suspend lambda with a CoroutineScope receiver. This wrapper only
        // forwards the velocity, and settleToDismiss launches its own coroutine in the remembered
        // scope.
        val bindToSettle: suspend CoroutineScope.(Float) -> Unit = remember(::settleToDismiss) {
            { velocity: Float ->
                settleToDismiss(velocity)
            }
        }

        // With swipeEnabled false, dragging is disabled here, and settleToDismiss also returns
        // without doing anything.
        val draggableBottomSheet = recomputeBottomSheetAnchors.anchoredDraggable(
            state = bottomSheetState.anchoredDraggableState,
            orientation = Orientation.Vertical,
            enabled = swipeEnabled,
            onDragStopped = bindToSettle,
        )

        // View
        Surface(
            modifier = draggableBottomSheet,
            shape = shape,
            color = containerColor,
            contentColor = contentColor,
            tonalElevation = Dp.zero,
        ) {
            // The raw onDismissRequest goes in alongside the animated wrappers, so content can
            // trigger either an immediate dismissal request or an animated dismissal.
            bottomSheetContent(
                dragHandle = dragHandle,
                onDismissRequest = onDismissRequest,
                defaultHorizontalPadding = defaultHorizontalPadding,
                bottomSheetState = bottomSheetState,
                swipeEnabled = swipeEnabled,
                coroutineScope = coroutineScope,
                focusManager = manager,
                title = title,
                controller = controller,
                content = content,
                animateToDismiss = { animateToDismiss() },
                animateToDismissAtAction = { dismissOnAction(it) },
            )
        }
    }

    // Showing
    if (bottomSheetState.expandedState) {
        // Keyed on the state object, so show() runs once while expandedState stays true. If
        // expandedState becomes false, the effect leaves composition and its coroutine is
        // cancelled.
        LaunchedEffect(bottomSheetState) {
            Timber.tag("bs").d("LaunchedEffect -> show")
            bottomSheetState.show()
        }
    }
}

@Composable
private fun Scrim(
    color: Color,
    onDismissRequest: () -> Unit,
    visible: Boolean,
) {
    // An unspecified color draws no scrim and also removes tap-to-dismiss, because the tap handler
    // lives on this Canvas.
    if (color.isSpecified) {
        // The alpha animates with visible, so the scrim fades instead of jumping between shown and
        // hidden.
        val alpha by animateVisibleAsState(visible = visible)
        // Taps are only detected while the scrim is visible, which stops repeat dismissal calls
        // during the hide animation.
        val dismissSheet = if (visible) {
            Modifier
                .pointerInput(onDismissRequest) {
                    detectTapGestures {
                        onDismissRequest()
                    }
                }
        } else {
            Modifier
        }
        Canvas(
            Modifier
                .fillMaxSize()
                .then(dismissSheet)
        ) {
            // The animated alpha scales the scrim color, so the color's own alpha and the fade
            // combine.
            drawRect(color = color, alpha = alpha)
        }
    }
}
