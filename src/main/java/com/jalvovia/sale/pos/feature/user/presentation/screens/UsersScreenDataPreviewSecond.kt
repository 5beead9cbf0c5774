/*
 * Has the same body as UsersScreenDataPreviewFirst: UsersScreen gets usersData in a UsersVS, and
 * all three callbacks it passes are no-ops.
 */
package com.jalvovia.sale.pos.feature.user.presentation.screens

import androidx.compose.runtime.Composable

import com.jalvovia.sale.pos.feature.user.presentation.viewmodel.viewstate.UsersVS

@Composable
fun UsersScreenDataPreviewSecond() {
    UsersScreen(
        uiState = UsersVS(
            users = usersData
        ),
        loadMoreUsers = {},
        onEditUserRequest = {},
        onChangeActives = {}
    )
}
