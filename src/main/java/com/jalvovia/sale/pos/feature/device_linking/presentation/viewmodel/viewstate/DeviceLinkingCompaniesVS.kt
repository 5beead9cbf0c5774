/*
 * Immutable state for choosing a company; it starts loading, with empty owner and administrator
 * lists and a default-built selected company.
 */
package com.jalvovia.sale.pos.feature.device_linking.presentation.viewmodel.viewstate

import com.jalvovia.sale.pos.feature.device_linking.presentation.model.CompanyRelatedVM

data class DeviceLinkingCompaniesVS(
    val loading: Boolean = true,
    val companiesOwner: List<CompanyRelatedVM> = emptyList(),
    val companiesAdministrator: List<CompanyRelatedVM> = emptyList(),
    val companyRelated: CompanyRelatedVM = CompanyRelatedVM(),
    val logout: Boolean = false
)
