/*
 * Fetches the users that have a PIN and maps each one to a UserVM, keeping the list order.
 */
package com.jalvovia.sale.pos.feature.login.presentation.viewmodel

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.sale.pos.feature.user.presentation.model.UserVM

internal suspend fun LoginViewModel.listUsersWithPinUsers(): List<UserVM> =
    userListWithPinInteractor.execute(Interactor.None).map(userVMMapper::map)
