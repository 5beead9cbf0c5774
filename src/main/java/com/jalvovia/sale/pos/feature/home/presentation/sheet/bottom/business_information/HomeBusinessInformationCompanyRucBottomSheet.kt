/*
 * Wraps the base library's document-number bottom sheet for the company form and forwards
 * dismissal and the typed number.
 */
package com.jalvovia.sale.pos.feature.home.presentation.sheet.bottom.business_information

import androidx.compose.runtime.Composable
import com.jalvovia.base.android.library.base.features.base.presentation.model.DocumentIdentityVM
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.DocumentIdentityNumberBottomSheet

/**
 * Asks for the company's document number, of the type the state holds (Ruc by default). The typed
 * number goes to onChangeDocumentIdentity, which looks the company up.
 */
@Composable
internal fun HomeBusinessInformationCompanyRucBottomSheet(
    onDismissRequest: () -> Unit,
    documentIdentity: DocumentIdentityVM,
    onChangeDocumentIdentity: (String) -> Unit,
) {
    // documentIdentity.type tells the shared sheet which kind of document to ask for. The entered
    // number comes back through onChangeDocumentIdentity as a String.
    DocumentIdentityNumberBottomSheet(
        onDismissRequest = onDismissRequest,
        onChangeDocumentIdentityNumber = onChangeDocumentIdentity,
        typeDocumentIdentity = documentIdentity.type,
    )
}
