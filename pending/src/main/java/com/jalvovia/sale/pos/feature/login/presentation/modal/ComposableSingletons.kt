/*
 * Holds two composable lambdas that each draw LoginPinModal with empty remembered callbacks and
 * userData, ignoring the WindowSizeEnum they receive. Both bodies are identical, so calling either
 * gives the same modal.
 */
package com.jalvovia.sale.pos.feature.login.presentation.modal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum

/**
 * Being objects, these holders are created once on first access, and every caller then reuses the
 * same lambda values.
 */
object ComposableSingletons {
    /**
     * Each remember call keeps its callback for that composition slot, so recompositions pass
     * LoginPinModal the same lambda objects instead of new ones each time.
     */
    object LoginPinModalKt {
        // Renders the PIN modal with no-op callbacks.
        internal val `lambda-1`: @Composable (WindowSizeEnum) -> Unit =
            { _ ->

                val functionInstance = remember<() -> Unit> {
                    {}
                }

                val functionInstance2 = remember<(String, String) -> Unit> {
                    { _, _ -> }
                }

                LoginPinModal(
                    functionInstance,
                    functionInstance2,
                    userData
                )
            }

        // Renders the PIN modal with no-op callbacks.
        internal val `lambda-2`: @Composable (WindowSizeEnum) -> Unit =
            { _ ->

                val functionInstance = remember<() -> Unit> {
                    {}
                }

                val functionInstance2 = remember<(String, String) -> Unit> {
                    { _, _ -> }
                }

                LoginPinModal(
                    functionInstance,
                    functionInstance2,
                    userData
                )
            }
    }
}
