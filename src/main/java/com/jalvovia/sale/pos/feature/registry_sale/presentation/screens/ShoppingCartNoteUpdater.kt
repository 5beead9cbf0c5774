package com.jalvovia.sale.pos.feature.registry_sale.presentation.screens

import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.RegistrySaleViewModel

/**
 * Class responsible for updating the note of a shopping cart in the RegistrySaleViewModel.
 * Implements the function interface (String) -> Unit.
 *
 * @property viewModel The RegistrySaleViewModel instance associated with this object.
 */
internal class ShoppingCartNoteUpdater(private val viewModel: RegistrySaleViewModel) : (String) -> Unit {

    /**
     * Invokes the shopping cart note updater function, updating the shopping cart note
     * in the RegistrySaleViewModel by calling the updateShoppingCartNote function.
     *
     * @param note The new shopping cart note to be set.
     */
    override fun invoke(note: String) {
        // The note is forwarded unchanged, with no trimming, length check or empty-string handling
        // here. Any validation rests with updateShoppingCartNote. This instance keeps the view
        // model reachable while it lives.
        viewModel.updateShoppingCartNote(note)
    }
}
