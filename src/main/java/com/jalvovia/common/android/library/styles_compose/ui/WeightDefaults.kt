package com.jalvovia.common.android.library.styles_compose.ui

/**
 * Fractions of the available width for layout fillers.
 */
object WeightDefaults {
    /**
     * A spacer fills the whole width.
     */
    const val Spacer: Float = 1f
}
