/*
 * Lets the sheet settle from a given release velocity through BottomSheetState.settle.
 */
package com.jalvovia.common.android.library.ui_compose.ui

internal suspend fun BottomSheetState.settleToDismiss(velocity: Float) =
    settle(velocity)

internal suspend fun settleToDismissBlock(bottomSheetState: BottomSheetState, velocity: Float) =
    bottomSheetState.settleToDismiss(velocity)
