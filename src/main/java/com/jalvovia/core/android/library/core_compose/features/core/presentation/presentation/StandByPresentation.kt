/*
 * Shows StandByScreen as the Compose content of a CorePresentation bound to the given activity and
 * display.
 */
package com.jalvovia.core.android.library.core_compose.features.core.presentation.presentation

import android.view.Display
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import com.jalvovia.core.android.library.core_compose.features.core.presentation.screens.StandByScreen

class StandByPresentation(
    contextActivity: ComponentActivity,
    display: Display
) : CorePresentation(
    contextActivity, display
) {
    @Composable
    override fun MainContent() {
        StandByScreen()
    }

    companion object {
        /**
         * Has the (ComponentActivity, Display) shape rememberPresentation takes as its factory, so
         * it can be passed as a method reference.
         */
        fun newInstance(contextActivity: ComponentActivity, display: Display): StandByPresentation {
            return StandByPresentation(contextActivity, display)
        }
    }
}
