/*
 * Holds ready-made composable lambdas as object fields, so each lambda is created once and the
 * same instance is reused. Under SwipeToActionKt, lambda_1 builds the card body, lambda_2 wraps it
 * in OutlinedCard, and lambda_3 places that card inside SwipeToAction in a list. Under
 * SwitchButton, lambda_1 shows two switches that share one checked state and one loading state,
 * and loading flips every two seconds.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard

object ComposableSingletons {

    object SwipeToActionKt {

        /**
         * Receives ColumnScope because OutlinedCard calls it as its content; the text is white
         * over 24 dp of padding.
         */
        internal val lambda_1: @Composable ColumnScope.() -> Unit = {
            Box(Modifier.padding(24.dp)) {
                Text(
                    text = "Swipe caca",
                    style = MaterialTheme.typography.bodyLarge.copy(color = Color.White),
                )
            }
        }

        /**
         * Wraps lambda_1 in a no-argument lambda, the form SwipeToAction takes for its content.
         */
        internal val lambda_2: @Composable () -> Unit = {
            OutlinedCard(content = lambda_1)
        }

        @Suppress("ktlint:standard:function-naming")
        internal val lambda_3: @Composable (WindowSizeEnum) -> Unit = {
            val loading = remember { mutableStateOf(false) }
            val swipeState = rememberSwipeState()

            LaunchedEffect(loading.value) {
                // The effect restarts whenever loading changes. Only a true value waits, so
                // setting it to false below restarts the effect, which then does nothing.
                if (loading.value) {
                    delay(1_000)
                    loading.value = false
                    // Worked case: the delete click sets loading to true; about 1000 ms later
                    // loading goes back to false and changeOpen(false) is called on the same state
                    // SwipeToAction uses.
                    swipeState.changeOpen(false)
                }
            }

            LazyColumn(
                Modifier.fillMaxSize(),
            ) {
                // One item gives the list exactly one swipeable row.
                item {
                    SwipeToAction(
                        action = SwipeDefaults.actionDelete(
                            onClick = { loading.value = true },
                        ),
                        state = swipeState,
                        loading = loading.value,
                        enabled = true,
                        content = lambda_2,
                    )
                }
            }
        }
    }

    object SwitchButton {

        internal val lambda_1: @Composable () -> Unit = {
            val checked = remember { mutableStateOf(false) }
            val loading = remember { mutableStateOf(false) }

            LaunchedEffect(Unit) {
                // The loop stops only when the composable leaves composition and the coroutine is
                // cancelled at delay.
                while (true) {
                    loading.value = !loading.value
                    delay(2_000)
                }
            }

            Column(
                modifier = Modifier.width(400.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Both switches read and write the same checked state, so changing one moves the
                // other too.
                SwitchButton(
                    checked = checked.value,
                    textChecked = "Sale junto",
                    textUnchecked = "Individual",
                    onCheckedChange = { checked.value = it },
                    loading = loading.value,
                )
                // Same as the first switch but disabled, to show both states side by side.
                SwitchButton(
                    checked = checked.value,
                    textChecked = "Sale junto",
                    textUnchecked = "Individual",
                    onCheckedChange = { checked.value = it },
                    enabled = false,
                    loading = loading.value,
                )
            }
        }
    }
}
