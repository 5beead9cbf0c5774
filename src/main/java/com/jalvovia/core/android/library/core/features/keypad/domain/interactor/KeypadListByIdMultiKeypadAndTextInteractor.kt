/*
 * Fetches one page of keypads that belong to a multi-keypad and match a text, passing every Params
 * field straight to KeypadRepository without checking or changing it.
 */
package com.jalvovia.core.android.library.core.features.keypad.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.thirty
import com.jalvovia.core.android.library.core.features.keypad.domain.repository.KeypadRepository
import com.jalvovia.core.android.library.core_model.keypad.KeypadEntity

class KeypadListByIdMultiKeypadAndTextInteractor(
    private val keypadRepository: KeypadRepository,
) : Interactor<KeypadListByIdMultiKeypadAndTextInteractor.Params, List<KeypadEntity>> {

    override suspend fun execute(params: Params): List<KeypadEntity> {
        return keypadRepository.listByIdMultiKeypadAndText(
            params.idMultiKeypad, params.text, params.page, params.size
        )
    }

    /**
     * Paging defaults come from Int.one and Int.thirty, so callers may supply only the
     * multi-keypad id and the text.
     */
    data class Params(
        val idMultiKeypad: String,
        val text: String,
        val page: Int = Int.one,
        val size: Int = Int.thirty
    )
}
