package com.jalvovia.common.android.library.ui_compose.ui

/**
 * Where the side sheet layout put its FAB, in pixels: the left edge and the size. The footer
 * reads it through LocalFabPlacement.
 */
class FabPlacement(
    val left: Int,
    val width: Int,
    val height: Int,
)
