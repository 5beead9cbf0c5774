/*
 * Cleans up when a Compose disposable effect ends: it unregisters the view model's broadcast at
 * once, then dismisses the optional shopping cart presentation on the given coroutine scope.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.screens

import androidx.compose.runtime.DisposableEffectResult

import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.RegistrySaleViewModel
import com.jalvovia.sale.pos.feature.shopping_cart.presentation.presentation.ShoppingCartNewPresentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import timber.log.Timber

class RegistrySaleScreenOnDispose (
    private val registrySaleViewModel: RegistrySaleViewModel,
    private val coroutineScope: CoroutineScope,
    private val shoppingCartNewPresentation: ShoppingCartNewPresentation?
    ): DisposableEffectResult {

    override fun dispose() {
        Timber.tag("rss-de").d("loading  onDispose")
        registrySaleViewModel.unregisterBroadcast()
        // Dismissal waits 200 ms on the supplied scope, so it is skipped if that scope is
        // cancelled first; a null presentation makes it a no-op.
        coroutineScope.launch {
            delay(200)
            shoppingCartNewPresentation?.dismiss()
        }

    }

}
