package com.jalvovia.common.android.library.ui_compose.ui

/**
 * Each value represents a content part of the side sheet layout.
 */
internal enum class SideSheetLayoutContent {
    /**
     * SideSheetBodyContentPlaceables computes the body padding for this part.
     */
    MainContent,
    Snackbar,
    Fab,
    Footer,
    BottomSheet,
    Modal
}
