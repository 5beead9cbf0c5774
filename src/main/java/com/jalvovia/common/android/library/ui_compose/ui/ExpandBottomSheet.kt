/*
 * Suspends until the given bottom sheet state's expand call returns.
 */
package com.jalvovia.common.android.library.ui_compose.ui

private suspend fun expandBottomSheet(state: BottomSheetState) {
    state.expand()
}
