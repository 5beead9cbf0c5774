/*
 * Has the same body as UsersScreenEmptyPreviewFirst: UsersScreen gets a UsersVS with no users, and
 * loadMoreUsers, onEditUserRequest and onChangeActives do nothing.
 */
package com.jalvovia.sale.pos.feature.user.presentation.screens

import androidx.compose.runtime.Composable

import com.jalvovia.sale.pos.feature.user.presentation.viewmodel.viewstate.UsersVS

import kotlin.collections.emptyList

@Composable
fun UsersScreenEmptyPreviewSecond() {
    UsersScreen(
        uiState = UsersVS(
            users = emptyList()
        ),
        loadMoreUsers = {},
        onEditUserRequest = {},
        onChangeActives = {}
    )
}
