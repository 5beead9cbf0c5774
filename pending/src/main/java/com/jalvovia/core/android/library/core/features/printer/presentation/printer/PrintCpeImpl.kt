package com.jalvovia.core.android.library.core.features.printer.presentation.printer

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import com.jalvovia.base.android.library.base.core.network.ConnectionUtil
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.company.domain.repository.CompanyRepository
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintCpeVM
import com.jalvovia.core.android.library.core_model.company.CompanyEntity

class PrintCpeImpl(
    context: Context,
    connectionUtil: ConnectionUtil,
    sharedPreferences: SharedPreferences,
    private val companyRepository: CompanyRepository,
) : PrinterCore(context, connectionUtil, sharedPreferences), PrintCpe {

    // Loads the company, then picks the printer routine for the device brand (Sunmi or Landi).
    override suspend fun cpe(printCpe: PrintCpeVM) {
        // The company is fetched before the brand check, so this runs even when nothing gets
        // printed.
        val company: CompanyEntity = companyRepository.get(SettingsCore.getCompanyId(sharedPreferences))

        // Matching is case-insensitive and by substring; devices of any other brand print nothing
        // and raise no error.
        if (Build.BRAND.uppercase().contains("SUNMI"))
            sunmi(printCpe, company)
        else if (Build.BRAND.uppercase().contains("LANDI"))
            landi(printCpe, company)
    }
}
