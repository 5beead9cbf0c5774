/*
 * Renders the grid cell at a given index. It fetches the user at that index, builds pin and remove
 * callbacks bound to that user, and hands all three to LoginPinItem.
 */
package com.jalvovia.sale.pos.feature.login.presentation.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.jalvovia.sale.pos.feature.user.presentation.model.UserVM

private class LoginPinGridItem(
    private val items: List<UserVM>,
    private val onUserPinRequest: (UserVM) -> Unit,
    private val onUserRemoveRequest: (UserVM) -> Unit
) {
    @Composable
    fun LazyGridItemScope.invoke(index: Int) {
        val item: UserVM = items[index]

        // remember keeps the same callback instance across recompositions until the handler or the
        // item changes, and builds a new one when either does.
        val pinRequest: () -> Unit = remember(onUserPinRequest, item) {
            PinRequestCallback(onUserPinRequest, item)
        }
        val removeRequest = remember(onUserRemoveRequest, item) {
            RemoveRequestCallback(onUserRemoveRequest, item)
        }

        LoginPinItem(
            user = item,
            onPinRequest = pinRequest,
            onRemoveRequest = removeRequest
        )
    }
}
