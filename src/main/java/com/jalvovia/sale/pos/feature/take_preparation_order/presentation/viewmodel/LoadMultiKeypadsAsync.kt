/*
 * Runs LoadMultiKeypadsIo on the IO dispatcher and returns its list. A caller on the main thread
 * therefore suspends while the multi keypads load instead of blocking.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.MultiKeypadVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadMultiKeypadsAsync(
    private val viewModel: TakePreparationOrderNewViewModel,
) {

    suspend operator fun invoke(): List<MultiKeypadVM> =
        withContext(Dispatchers.IO) {
            LoadMultiKeypadsIo(viewModel)()
        }
}
