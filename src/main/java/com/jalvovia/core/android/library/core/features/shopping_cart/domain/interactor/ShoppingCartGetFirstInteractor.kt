/*
 * Wraps the repository's getFirst lookup as an interactor. execute ignores its parameter and
 * returns whatever shoppingCartRepository.getFirst() yields as a ShoppingCartEntity.
 */
package com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor

import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.repository.ShoppingCartRepository
import com.jalvovia.core.android.library.core_model.shopping_cart.ShoppingCartEntity

class ShoppingCartGetFirstInteractor(
    private val shoppingCartRepository: ShoppingCartRepository
) : Interactor<Interactor.None?, ShoppingCartEntity> {

    /**
     * The annotation declares Failure.EmptyData for Java callers. execute adds no handling of its
     * own, so anything getFirst throws reaches the caller unchanged.
     */
    @Throws(Failure.EmptyData::class)
    override suspend fun execute(params: Interactor.None?) = shoppingCartRepository.getFirst()

}
