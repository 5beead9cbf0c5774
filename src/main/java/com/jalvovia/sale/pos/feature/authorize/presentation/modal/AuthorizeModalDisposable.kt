/*
 * Lets a Compose disposable effect clean up the authorize view model: dispose runs when the effect
 * leaves composition and calls clean.
 */
package com.jalvovia.sale.pos.feature.authorize.presentation.modal

import androidx.compose.runtime.DisposableEffectResult

import com.jalvovia.sale.pos.feature.authorize.presentation.viewmodel.AuthorizeViewModelViewModel

internal class AuthorizeModalDisposable(private val authorizeViewModel: AuthorizeViewModelViewModel) :
    DisposableEffectResult {
    override fun dispose() {
        authorizeViewModel.clean()
    }
}
