/*
 * Holds every argument for one SideSheet call in private fields and replays them through an invoke
 * operator, so an instance can be called like a composable function. Data flows one way: the
 * constructor captures the values and invoke passes each one through unchanged.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

import com.google.accompanist.systemuicontroller.SystemUiController

/** Re-invokes [SideSheet] with the captured arguments when its content is recomposed. */
private class SideSheetContent(
    private val onDismissRequest: () -> Unit,
    private val modifier: Modifier,
    private val systemUiController: SystemUiController,
    private val dismissible: Boolean,
    private val scrimVisible: Boolean,
    private val dragEnabled: Boolean,
    private val shape: Shape,
    private val colors: SideSheetColors,
    private val title: String,
    private val firstAction: SideSheetAction,
    private val secondAction: SideSheetAction,
    private val thirdAction: SideSheetAction,
    private val threshold: Float,
    private val headerContent: ((itemBaseSize: Dp, calculateFadeAlphaState: State<Float>, hideAction: () -> Unit) -> Unit)?,
    private val bodyContent: ((listState: LazyListState, imePaddingValues: PaddingValues, itemBaseSize: Dp, calculateFadeAlphaState: State<Float>, hideAction: () -> Unit) -> Unit),
) {
    /**
     * Marked composable so that it can call SideSheet during composition; calling invoke from code
     * that isn't composable will not compile.
     */
    @Composable
    operator fun invoke() {
        // Arguments are passed by position, so this order must match SideSheet's parameter list.
        // Reordering could silently swap same-typed values such as dismissible, scrimVisible and
        // dragEnabled.
        SideSheet(
            onDismissRequest,
            modifier,
            systemUiController,
            dismissible,
            scrimVisible,
            dragEnabled,
            shape,
            colors,
            title,
            firstAction,
            secondAction,
            thirdAction,
            threshold,
            headerContent,
            bodyContent,
        )
    }
}
