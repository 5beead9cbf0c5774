/*
 * Returns a bound reference to the view model's changeDepartment, so screens can pass it directly
 * as a callback.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.business_information

import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.business_information.HomeBusinessInformationEstablishmentViewModel

@Suppress("FunctionName")
fun HomeBusinessInformationChangeDepartment(
    viewModel: HomeBusinessInformationEstablishmentViewModel
) = viewModel::changeDepartment
