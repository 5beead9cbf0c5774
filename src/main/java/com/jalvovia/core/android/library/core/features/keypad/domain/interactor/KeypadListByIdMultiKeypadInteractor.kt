/*
 * Fetches one page of keypads of a multi-keypad, narrowed by parent and optionally by keypad type,
 * handing every Params field unchanged to KeypadRepository.
 */
package com.jalvovia.core.android.library.core.features.keypad.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.KeypadTypeEnum
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.thirty
import com.jalvovia.core.android.library.core.features.keypad.domain.repository.KeypadRepository
import com.jalvovia.core.android.library.core_model.keypad.KeypadEntity

class KeypadListByIdMultiKeypadInteractor(
    private val keypadRepository: KeypadRepository,
) : Interactor<KeypadListByIdMultiKeypadInteractor.Params, List<KeypadEntity>> {

    override suspend fun execute(params: Params): List<KeypadEntity> {
        // Arguments are positional and page and size are both Int, so swapping them would still
        // compile; the order must match the repository signature.
        return keypadRepository.listByIdMultiKeypadAndIdParentAndKeypadType(
            params.idMultiKeypad,
            params.idParent,
            params.keypadType,
            params.page,
            params.size
        )
    }

    /**
     * idParent is nullable but has no default, so each caller must state it, even as null;
     * keypadType defaults to null and paging defaults come from Int.one and Int.thirty.
     */
    data class Params(
        val idMultiKeypad: String,
        val idParent: String?,
        val keypadType: KeypadTypeEnum? = null,
        val page: Int = Int.one,
        val size: Int = Int.thirty
    )
}
