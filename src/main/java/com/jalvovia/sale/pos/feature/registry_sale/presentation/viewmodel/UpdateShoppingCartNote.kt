/*
 * Persists a note for the cart currently held in the view model's state. Unlike the alias save,
 * the note is passed through ifBlankNull before it reaches the note interactor.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel

import com.jalvovia.common.android.library.extensions_base.ifBlankNull
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartUpdateNoteByIdInteractor

internal suspend fun RegistrySaleViewModel.saveShoppingCartNote(note: String) {
    shoppingCartUpdateNoteByIdInteractor.execute(
        ShoppingCartUpdateNoteByIdInteractor.Params(
            state.value.shoppingCart.id,
            note.ifBlankNull()
        )
    )
}
