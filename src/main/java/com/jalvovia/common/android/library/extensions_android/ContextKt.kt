/*
 * Provides Context helpers to find the host activity and a presentation display, plus a
 * dp-to-pixel conversion. dpToPx uses the system density, not the context's, and truncates: 10 dp
 * at density 2.625 is 26.25, so 26 px.
 */
package com.jalvovia.common.android.library.extensions_android

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.hardware.display.DisplayManager
import android.view.Display
import androidx.activity.ComponentActivity

/**
 * Walks the ContextWrapper chain up to the activity that holds this context, or null when it is
 * not inside one (an application or service context).
 */
fun Context.findActivity(): ComponentActivity? {
    var context: Context? = this
    // An Activity is itself a ContextWrapper, so it is tested before unwrapping. The loop stops at
    // the first base that is not a wrapper.
    while (context is ContextWrapper) {
        if (context is ComponentActivity) return context
        context = context.baseContext
    }
    return null
}

/**
 * The first secondary display suited to a presentation (a customer-facing screen), or null when
 * the device has none.
 */
fun Context.findDisplay(): Display? {
    val displayManager = getSystemService(Context.DISPLAY_SERVICE) as? DisplayManager
    // The presentation category leaves out the built-in screen, so on a device with one display
    // the array is empty and the result is null.
    return displayManager?.getDisplays(DisplayManager.DISPLAY_CATEGORY_PRESENTATION)?.firstOrNull()
}

/**
 * Converts dp to pixels with the system density.
 */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()
