/*
 * Renders one grid cell by taking the item at the given index and showing it as a user entry whose
 * click passes that user to onChooseUser.
 */
package com.jalvovia.sale.pos.feature.authorize.presentation.modal

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.jalvovia.sale.pos.feature.authorize.presentation.model.AuthorizeUserVM

private class ItemContent(
    private val items: List<*>,
    private val onChooseUser: (AuthorizeUserVM) -> Unit,
) {

    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        with(scope) {
            // Throws if the index is out of range or the item is not an AuthorizeUserVM.
            val user = items[index] as AuthorizeUserVM
            val onClick = remember(onChooseUser, user) {
                {
                    onChooseUser(user)
                }
            }
            AuthorizeListItem(user, onClick)
        }
    }
}
