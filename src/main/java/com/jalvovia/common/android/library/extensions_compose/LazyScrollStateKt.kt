/*
 * Turns a lazy list or grid state into one LazyScrollState of start and end flags; the receiver
 * forms delegate to the explicit overloads.
 */
package com.jalvovia.common.android.library.extensions_compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember

@Composable
fun rememberLazyScrollState(lazyListState: LazyListState): LazyScrollState {
    val state = remember {
        // derivedStateOf re-runs as the scroll position and layout change, but it notifies readers
        // only when the new LazyScrollState differs by data-class equality, so scrolling through
        // the middle does not recompose callers.
        derivedStateOf {
            LazyScrollState(
                isStart = lazyListState.isFirstItemVisible(),
                isEnd = lazyListState.isLastItemVisible()
            )
        }
    }

    return state.value
}

@Composable
fun rememberLazyScrollState(lazyGridState: LazyGridState): LazyScrollState {
    val state = remember {
        derivedStateOf {
            LazyScrollState(
                isStart = lazyGridState.isFirstItemVisible(),
                isEnd = lazyGridState.isLastItemVisible()
            )
        }
    }

    return state.value
}

// Receiver forms of the two functions above
@Composable
@JvmName("rememberLazyScrollStateOf")
fun LazyListState.rememberLazyScrollState(): LazyScrollState = rememberLazyScrollState(this)

/**
 * JvmName keeps this receiver form from compiling to the same JVM signature as the overload with
 * an explicit parameter.
 */
@Composable
@JvmName("rememberLazyScrollStateOf")
fun LazyGridState.rememberLazyScrollState(): LazyScrollState = rememberLazyScrollState(this)
