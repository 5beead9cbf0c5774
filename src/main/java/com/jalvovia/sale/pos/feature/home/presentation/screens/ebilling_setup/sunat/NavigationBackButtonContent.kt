/*
 * Draws the back arrow that leaves the screen: a tap sets the shared backPressed flag, then marks
 * the hosting activity's result as cancelled and finishes it.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.ebilling_setup.sunat

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.jalvovia.common.android.library.extensions_android.findActivity
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.NavigationBackIconButton

internal class NavigationBackButtonContent(
    private val context: Context,
    private val backPressed: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        NavigationBackIconButton(
            onClick = {
                // Only the first tap closes the screen
                if (!backPressed.value) {
                    // The flag is set before finishing, so a second tap that arrives while the
                    // activity is closing sees true and does nothing; the caller owns this state.
                    backPressed.value = true
                    context.findActivity()?.run {
                        setResult(Activity.RESULT_CANCELED)
                        finish()
                    }
                }
            },
        )
    }
}
