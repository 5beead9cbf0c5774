/*
 * Supplies a composable back button that sets the shared backPressed flag, then gives the hosting
 * activity a cancelled result and finishes it. The caller owns the flag, and it must start false
 * for a tap to act.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.choose_plan

import android.app.Activity.RESULT_CANCELED
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.jalvovia.common.android.library.extensions_android.findActivity
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.NavigationBackIconButton

internal class NavigationBackIconContent(
    private val context: Context,
    private val backPressed: MutableState<Boolean>
) : (@Composable () -> Unit) {

    @Composable
    override fun invoke() {
        NavigationBackIconButton(onClick = {
            // Ignore repeated taps once the screen is already closing.
            if(!backPressed.value){
                backPressed.value = true
                // If no activity is found from the context, the flag still stays true, so later
                // taps do nothing.
                context.findActivity()?.let {
                    it.setResult(RESULT_CANCELED)
                    it.finish()
                }
            }
        })
    }

}
