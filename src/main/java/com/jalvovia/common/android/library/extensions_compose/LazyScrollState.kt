/*
 * Flags whether a lazy list or grid sits at its start or end.
 */
package com.jalvovia.common.android.library.extensions_compose

data class LazyScrollState(
    val isStart: Boolean,
    val isEnd: Boolean
) {
    @JvmName("isEndFun")
    fun isEnd(): Boolean = isEnd
}
