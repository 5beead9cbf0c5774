/*
 * Hides the status and navigation bars through an Accompanist SystemUiController, either at once
 * or after a delay. There are plain, receiver and composable forms, and every one ends in
 * hideSystemBars.
 */
package com.jalvovia.common.android.library.extensions_compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.core.view.WindowInsetsControllerCompat
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

fun hideSystemBars(systemUiController: SystemUiController) {
    systemUiController.isSystemBarsVisible = false
    // With this behavior, a swipe shows the bars for a short time, and they then hide again on
    // their own.
    systemUiController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
}

fun hideSystemBarsDelayed(
    systemUiController: SystemUiController,
    coroutineScope: CoroutineScope,
    duration: Duration = 200.milliseconds
) {
    // Returns at once. If the scope is cancelled before the delay ends, the bars stay visible.
    coroutineScope.launch {
        delay(duration)
        hideSystemBars(systemUiController)
    }
}

// Receiver forms of the two functions above
@JvmName("hideSystemBarsOf")
fun SystemUiController.hideSystemBars() = hideSystemBars(this)

@JvmName("hideSystemBarsDelayedOf")
fun SystemUiController.hideSystemBarsDelayed(
    coroutineScope: CoroutineScope,
    duration: Duration = 200.milliseconds
) = hideSystemBarsDelayed(this, coroutineScope, duration)

@Composable
fun HideSystemBars(
    controller: SystemUiController = rememberSystemUiController(),
) {
    // This call is not inside an effect, so it runs again on every recomposition.
    hideSystemBars(controller)
}

@Composable
fun HideSystemBarsDelayed(
    key: Any = Unit,
    systemUiController: SystemUiController = rememberSystemUiController(),
    duration: Duration = 200.milliseconds
) {
    // The delay restarts whenever key changes, and leaving the composition cancels a pending hide.
    // With the default Unit key it runs once each time it enters the composition.
    LaunchedEffect(key) {
        delay(duration)
        hideSystemBars(systemUiController)
    }
}
