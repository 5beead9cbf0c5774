/*
 * Hides the sheet with its hide animation, suspending until hidden or cancelled.
 */
package com.jalvovia.common.android.library.ui_compose.ui

internal suspend fun BottomSheetState.animateToDismiss() = hide()

internal suspend fun animateToDismissBlock(bottomSheetState: BottomSheetState) = bottomSheetState.animateToDismiss()
