/*
 * Forwards a note change for one cart to the shopping cart repository, making a single call per
 * execute with no checks or changes of its own.
 */
package com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.repository.ShoppingCartRepository

class ShoppingCartUpdateNoteByIdInteractor(
    private val shoppingCartRepository: ShoppingCartRepository
) : Interactor<ShoppingCartUpdateNoteByIdInteractor.Params, Unit> {

    /**
     * A null note is passed through to updateNote unchanged.
     */
    data class Params(
        val id: String,
        val note: String?
    )

    override suspend fun execute(params: Params) {
        shoppingCartRepository.updateNote(
            id = params.id,
            note = params.note
        )
    }
}
