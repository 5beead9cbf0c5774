/*
 * Joins an iterable's items into one string via the standard joinTo, putting String.dash before
 * the first item and String.breakLineDash between items; the second function does the same with
 * String.tabDash and String.breakLineTabDash.
 */
package com.jalvovia.common.android.library.extensions_base

// region string
fun <T> Iterable<T>.toStringBreakLineDash(
    postfix: CharSequence = "",
    limit: Int = -Int.one,
    truncated: CharSequence = "...",
    transform: ((T) -> CharSequence)? = null
): String {
    // A limit of -1 means no limit. With limit 2 on three items, the result is the first two items
    // followed by truncated ("..." by default), then postfix. A null transform appends each item
    // as its text form.
    return joinTo(
        buffer = StringBuilder(),
        separator = String.breakLineDash,
        prefix = String.dash,
        truncated = truncated,
        limit = limit,
        postfix = postfix,
        transform = transform
    ).toString()
}

fun <T> Iterable<T>.toStringBreakLineTabDash(
    postfix: CharSequence = "",
    limit: Int = -Int.one,
    truncated: CharSequence = "...",
    transform: ((T) -> CharSequence)? = null
): String {
    // Same limit, truncated and postfix behaviour as toStringBreakLineDash.
    return joinTo(
        buffer = StringBuilder(),
        separator = String.breakLineTabDash,
        prefix = String.tabDash,
        truncated = truncated,
        limit = limit,
        postfix = postfix,
        transform = transform
    ).toString()
}
// endregion
