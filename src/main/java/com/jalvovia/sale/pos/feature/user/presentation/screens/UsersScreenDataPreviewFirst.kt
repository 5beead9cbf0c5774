/*
 * Composes UsersScreen with a UsersVS built from usersData and with empty callbacks, so loading
 * more, editing and toggling actives do nothing.
 */
package com.jalvovia.sale.pos.feature.user.presentation.screens

import androidx.compose.runtime.Composable

import com.jalvovia.sale.pos.feature.user.presentation.viewmodel.viewstate.UsersVS

@Composable
fun UsersScreenDataPreviewFirst() {
    UsersScreen(
        uiState = UsersVS(
            users = usersData
        ),
        loadMoreUsers = {},
        onEditUserRequest = {},
        onChangeActives = {}
    )
}
