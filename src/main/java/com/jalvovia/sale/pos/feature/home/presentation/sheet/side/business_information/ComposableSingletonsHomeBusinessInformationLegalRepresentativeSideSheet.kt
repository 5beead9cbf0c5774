/*
 * Holds one composable lambda that draws the legal representative side sheet with fixed sample
 * values and callbacks that do nothing, so the sheet renders without any live state behind it.
 */
package com.jalvovia.sale.pos.feature.home.presentation.sheet.side.business_information

import androidx.compose.runtime.Composable
import com.jalvovia.base.android.library.base.features.base.presentation.model.DocumentIdentityVM
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.sale.pos.feature.home.presentation.model.LegalRepresentativeVM

@Suppress("ClassName")
public object ComposableSingletonsHomeBusinessInformationLegalRepresentativeSideSheetKt {

    /**
     * The WindowSizeEnum argument is never read, so the output is the same for every size; the
     * document number is a literal of the Ruc type and is not checked here.
     */
    internal val lambda_1: @Composable (WindowSizeEnum) -> Unit = {
        HomeBusinessInformationLegalRepresentativeSideSheet(
            onDismissRequest = {},
            legalRepresentative = LegalRepresentativeVM(
                firstName = "Tacuarembo",
                documentIdentity = DocumentIdentityVM(
                    type = TypeDocumentIdentityEnum.Ruc,
                    number = "20605991298"
                )
            ),
            onChangeLegalRepresentative = {},
        )
    }
}
