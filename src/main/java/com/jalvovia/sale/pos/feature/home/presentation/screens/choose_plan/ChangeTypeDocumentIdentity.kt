/*
 * Forwards the chosen TypeDocumentIdentityEnum to the view model's changeTypeDocumentIdentity,
 * packaged as a one-argument callback a document-type picker can invoke directly.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.choose_plan

import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.choose_plan.HomeChoosePlanCardViewModel

internal class ChangeTypeDocumentIdentity(private val viewModel: HomeChoosePlanCardViewModel):
    (TypeDocumentIdentityEnum) -> Unit {
    override fun invoke(it: TypeDocumentIdentityEnum) {
        viewModel.changeTypeDocumentIdentity(it)
    }
}
