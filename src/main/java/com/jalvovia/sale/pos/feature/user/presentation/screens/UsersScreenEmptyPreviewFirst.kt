/*
 * Composes UsersScreen with an empty users list in UsersVS, which leaves its other fields at their
 * defaults, and passes three empty callback lambdas.
 */
package com.jalvovia.sale.pos.feature.user.presentation.screens

import androidx.compose.runtime.Composable

import com.jalvovia.sale.pos.feature.user.presentation.viewmodel.viewstate.UsersVS

import kotlin.collections.emptyList

@Composable
fun UsersScreenEmptyPreviewFirst() {
    UsersScreen(
        uiState = UsersVS(
            users = emptyList()
        ),
        loadMoreUsers = {},
        onEditUserRequest = {},
        onChangeActives = {}
    )
}
