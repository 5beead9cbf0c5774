/*
 * Exposes changeGender as a (GenderEnum) -> Unit callback, letting a gender picker forward the
 * chosen value directly to the view model.
 */
package com.jalvovia.sale.pos.feature.account.presentation.screens

import com.jalvovia.common.android.library.enums.GenderEnum
import com.jalvovia.sale.pos.feature.account.presentation.viewmodel.AccountPersonalInformationViewModel

internal class AccountPersonalInformationChangeGender(
    private val viewModel: AccountPersonalInformationViewModel,
) : Function1<GenderEnum, Unit> {
  override fun invoke(gender: GenderEnum) {
    viewModel.changeGender(gender)
  }
}
