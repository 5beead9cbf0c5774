/*
 * Shows content as a full-screen overlay that fades in when first composed and fades out before
 * reporting dismissal. A boolean visibility state drives animateVisibleAsState, whose value is the
 * alpha for both the scrim and the content box. Setting visibility to false starts the fade-out,
 * and the finish listener then calls onDismissRequest. Dismissal comes from scrim or content taps
 * when dismissOnClickOutside is set, or from the action callback handed to content, and each of
 * these paths first clears focus and calls hideSystemBarsDelayed with the shared coroutine scope.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager

import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.extensions_compose.hideSystemBarsDelayed
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.ui_compose.animate.animateVisibleAsState
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.accompanist.systemuicontroller.rememberSystemUiController

import kotlinx.coroutines.CoroutineScope

@Composable
fun Modal(
    onDismissRequest: () -> Unit,
    dismissOnClickOutside: Boolean = false,
    systemUiController: SystemUiController = rememberSystemUiController(),
    scrollable: Boolean = true,
    scrimVisible: Boolean = true,
    scrimColor: Color = MaterialTheme.ariColorScheme.scrim,
    focusManager: FocusManager = LocalFocusManager.current,
    scrollState: ScrollState = rememberScrollState(),
    snackbarHostState: SnackbarHostState? = null,
    content: @Composable
    BoxScope.(onAction: (() -> Unit) -> Unit) -> Unit,
) = rememberCoroutineScope().let { scope ->
    remember {
        // Starts false so the first frame is hidden and the fade-in has a starting point.
        mutableStateOf(
            value = false,
        )
    }.let { visibility ->
        LaunchedEffect(key1 = Unit) {
            visibility.value = true
        }

        animateVisibleAsState(
            visible = visibility.value,
            finishedListener = {
                if (!visibility.value) {
                    onDismissRequest()
                }
            },
        ).run animatedAlpha@{
            Box(
                modifier = Modifier
                    .fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                (if (scrimVisible) {
                    scrimColor
                } else {
                    scrimColor.copy(
                        alpha = Float.zero,
                    )
                }).run {
                    Scrim(
                        color = this@run,
                        onDismissRequest = remember(dismissOnClickOutside) {
                            {
                                if (dismissOnClickOutside) {
                                    visibility.value = false
                                }
                            }
                        },
                        scope = scope,
                        controller = systemUiController,
                        manager = focusManager,
                        alpha = this@animatedAlpha.value,
                    )
                }

                Box(
                    modifier = Modifier
                        .alpha(
                            value,
                        )
                        .pointerInput(onDismissRequest) {
                            // A tap here acts like a scrim tap: focus is cleared, bars are hidden,
                            // and the modal fades out only when dismissOnClickOutside is true.
                            detectTapGestures(
                                onTap = {
                                    focusManager.clearFocus()
                                    systemUiController.hideSystemBarsDelayed(
                                        scope,
                                    )
                                    if (dismissOnClickOutside) {
                                        visibility.value = false
                                    }
                                },
                            )
                        }
                        .fillMaxHeight()
                        .then(
                            if (scrollable) {
                                Modifier
                                    .verticalScroll(
                                        state = scrollState,
                                    )
                            } else {
                                Modifier
                            }
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    // The lambda given to content runs an action only while closing the modal. For
                    // example, a button calling onAction { save() } clears focus, hides bars,
                    // starts the fade-out and then calls save at once, without waiting for the
                    // animation.
                    content {
                        // Once visibility is false, further calls are ignored, so repeated taps
                        // during the fade-out run the action at most once per showing.
                        if (visibility.value) {
                            with(receiver = focusManager) {
                                clearFocus()
                            }

                            with(receiver = systemUiController) {
                                hideSystemBarsDelayed(
                                    scope,
                                )
                            }

                            visibility.value = false

                            it()
                        }
                    }
                }

                // The snackbar host is added only when a host state is passed, and it is pinned to
                // the bottom start of the overlay, drawn over the content.
                snackbarHostState?.run {
                    SnackbarHost(
                        hostState = snackbarHostState,
                        modifier = Modifier
                            .align(
                                alignment = Alignment.BottomStart,
                            ),
                        snackbar = {
                            Snackbar(
                                snackbarData = it,
                            )
                        },
                    )
                }
            }
        }
    }
}

// region Private methods
@Composable
private fun Scrim(
    color: Color,
    onDismissRequest: () -> Unit,
    scope: CoroutineScope,
    controller: SystemUiController,
    manager: FocusManager,
    alpha: Float,
) {
    // An unspecified colour draws nothing and installs no tap detector, so taps outside the
    // content are not caught here.
    if (color.isSpecified) {
        Canvas(
            modifier = Modifier
                .pointerInput(onDismissRequest) {
                    // Each tap clears focus and hides bars, while the dismissal itself is left to
                    // onDismissRequest, which Modal acts on only when dismissOnClickOutside is
                    // true.
                    detectTapGestures(onTap = {
                        with(receiver = manager) {
                            clearFocus()
                        }

                        with(receiver = controller) {
                            hideSystemBarsDelayed(
                                scope,
                            )
                        }

                        onDismissRequest()
                    })
                }
                .fillMaxSize(),
        ) {
            // Fills the whole canvas with the colour, scaled by the modal's animated alpha so the
            // scrim fades together with the content.
            drawRect(
                color = color,
                alpha = alpha,
            )
        }
    }
}
// endregion
