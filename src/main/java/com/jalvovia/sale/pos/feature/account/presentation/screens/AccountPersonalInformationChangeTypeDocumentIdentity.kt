/*
 * Passes a selected TypeDocumentIdentityEnum to the view model through a plain function type, so a
 * document type selector depends only on (TypeDocumentIdentityEnum) -> Unit.
 */
package com.jalvovia.sale.pos.feature.account.presentation.screens

import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.sale.pos.feature.account.presentation.viewmodel.AccountPersonalInformationViewModel

internal class AccountPersonalInformationChangeTypeDocumentIdentity(
    private val viewModel: AccountPersonalInformationViewModel,
) : Function1<TypeDocumentIdentityEnum, Unit> {
  override fun invoke(typeDocumentIdentity: TypeDocumentIdentityEnum) {
    viewModel.changeTypeDocumentIdentity(typeDocumentIdentity)
  }
}
