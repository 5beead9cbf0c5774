/*
 * Builds a CorePresentation for a Context by looking up its Display and ComponentActivity, then
 * caches it across recompositions with remember. Both composables delegate to
 * Context.presentation, and the keyed variant rebuilds when key changes.
 */
package com.jalvovia.core.android.library.core_compose.features.core.presentation.presentation

import android.content.Context
import android.view.Display
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.jalvovia.common.android.library.extensions_android.findActivity
import com.jalvovia.common.android.library.extensions_android.findDisplay
import com.jalvovia.common.android.library.extensions_base.isNotNull

@Composable
fun <T : CorePresentation> rememberPresentation(
    context: Context,
    presentation: (ComponentActivity, Display) -> T?
): T? {
    // Computed once while this call stays in the composition, so a later context or factory lambda
    // is ignored.
    return remember {
        context.presentation<T>(presentation)
    }
}

@Composable
fun <T : CorePresentation> rememberPresentation(
    context: Context,
    presentation: (ComponentActivity, Display) -> T?,
    key: Any?
): T? {
    return remember(key) {
        context.presentation<T>(presentation)
    }
}

/**
 * Builds a presentation for this context, or returns null when no display or activity can be found.
 */
fun <T : CorePresentation> Context.presentation(block: (ComponentActivity, Display) -> T?): T? {
    val display = findDisplay()
    val activity = findActivity()
    // Null if either lookup fails, and the factory may also return null itself.
    return if (display.isNotNull() && activity.isNotNull()) {
        return block(activity, display)
    } else {
        null
    }
}
