/*
 * Requests focus for the name modal's text field when launched as a LaunchedEffect block.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.ui.focus.FocusRequester

import kotlinx.coroutines.CoroutineScope

/**
 * Typed as a suspend function of CoroutineScope, which is the block shape LaunchedEffect expects.
 */
internal class KeypadSetupNameModalFocusRequest(
    private val focusRequester: FocusRequester
) : suspend (CoroutineScope) -> Unit {

    /**
     * The requester must already be attached to a composed node, or requestFocus fails.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        focusRequester.requestFocus()
    }
}
