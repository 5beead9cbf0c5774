/*
 * Holds the state of a tip reassignment flow: an origin and target user, picked from a user list,
 * plus a loading flag, current step and optional error.
 */
package com.jalvovia.sale.pos.feature.tip.presentation.viewmodel.viewstate

import com.jalvovia.sale.pos.feature.user.presentation.model.UserVM

data class TipReassignVS(
    val userOrigin: UserVM = UserVM(),
    val userTarget: UserVM = UserVM(),
    val users: MutableList<UserVM> = mutableListOf(),
    val isLoading: Boolean = false,
    val tipReassignScreen: TipReassignScreen = TipReassignScreen.ListUsers,
    val error: String? = null
) {
    /**
     * Steps of the flow; a new state starts at ListUsers.
     */
    enum class TipReassignScreen {
        ListUsers, Summary, Reassigned
    }
}
