/*
 * Returns the Boolean from the view model's isCompanyDatabaseDownloadInteractor, run with
 * Interactor.None; the caller suspends until it finishes.
 */
package com.jalvovia.sale.pos.feature.login.presentation.viewmodel

import com.jalvovia.base.android.library.base.core.interactor.Interactor

internal class CompanyDatabaseDownloadedRunner(private val model: LoginViewModel) {

    suspend fun run(): Boolean {
        return model.isCompanyDatabaseDownloadInteractor.execute(Interactor.None)
    }
}
