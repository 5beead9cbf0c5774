/*
 * Shows the back icon button, which closes the hosting activity with RESULT_CANCELED. The shared
 * backPressed flag is set on the first click, so later taps are ignored while it stays true.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.business_information

import android.app.Activity.RESULT_CANCELED
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.jalvovia.common.android.library.extensions_android.findActivity
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.NavigationBackIconButton

internal class NavigationBackContent(
    private val context: Context,
    private val backPressed: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke() {
        NavigationBackIconButton(
            onClick = {
                if (!backPressed.value) {
                    backPressed.value = true

                    // The result is set before finish so the caller receives RESULT_CANCELED.
                    context.findActivity()?.let {
                        it.setResult(RESULT_CANCELED)
                        it.finish()
                    }
                }
            }
        )
    }

}
