/*
 * Adapts CpesViewModel.list() into a () -> Unit value that a screen can pass as a callback.
 */
package com.jalvovia.sale.pos.feature.cpe.presentation.screens

import com.jalvovia.sale.pos.feature.cpe.presentation.viewmodel.CpesViewModel

class CpesScreenListReference(
    private val receiver: CpesViewModel
) : () -> Unit {
    override fun invoke() = receiver.list()
}
