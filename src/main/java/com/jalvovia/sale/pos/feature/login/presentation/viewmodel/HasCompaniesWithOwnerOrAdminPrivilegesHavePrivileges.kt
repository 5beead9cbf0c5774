/*
 * Runs the company-privileges interactor without parameters and returns its result unchanged to
 * the calling coroutine.
 */
package com.jalvovia.sale.pos.feature.login.presentation.viewmodel

import com.jalvovia.base.android.library.base.core.interactor.Interactor

internal suspend fun LoginViewModel.hasCompaniesWithOwnerOrAdminPrivilegesHavePrivileges() =
    accountHasCompaniesWithOwnerOrAdminPrivilegesInteractor.execute(Interactor.None)
