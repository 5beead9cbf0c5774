/*
 * Immutable Compose state for a legal representative form. It holds the identity document,
 * business name, email, names, phone and an optional birthdate, plus a loading flag and whether
 * the action is enabled. A single bottom sheet value and a single snackbar value mean at most one
 * of each is shown at a time.
 */
package com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.business_information

import androidx.compose.runtime.Stable
import com.jalvovia.base.android.library.base.features.base.presentation.model.DocumentIdentityVM
import com.jalvovia.base.android.library.base.features.base.presentation.model.PhoneVM
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import java.util.Date

/**
 * With every default in place, a new instance is a blank form with the action disabled, no sheet
 * and no snackbar.
 */
@Stable
data class HomeBusinessInformationCompanyLegalRepresentativeVS(
    val loading : Boolean = false,
    val documentIdentity: DocumentIdentityVM = DocumentIdentityVM(),
    val businessName: String = String.empty,
    val email: String = String.empty,
    val firstName: String = String.empty,
    val fatherLastName: String = String.empty,
    val motherLastName: String = String.empty,
    val phone: PhoneVM = PhoneVM(),
    val birthdate: Date? = null,
    val actionEnabled: Boolean = false,
    val bottomSheetType : BottomSheetType = BottomSheetType.None,
    val snackbarType: SnackbarType = SnackbarType.None
) {

    /**
     * None means no sheet is open; each other case selects the picker or input for one form field.
     */
    sealed interface BottomSheetType {
        data object None : BottomSheetType
        data object TypeDocumentIdentity: BottomSheetType
        data object DocumentIdentityNumber: BottomSheetType
        data object PhoneNumber: BottomSheetType
        data object Birthdate: BottomSheetType
    }

    /**
     * Only None supplies a color (Neutral); Network and DocumentNotExists leave colorStatusDefault
     * null.
     */
    @Stable
    sealed class SnackbarType(val colorStatusDefault: ColorStatusDefault? = null){
        @Stable
        data object None : SnackbarType(ColorStatusDefault.Neutral)
        @Stable
        data object Network : SnackbarType()
        @Stable
        data object DocumentNotExists : SnackbarType()
    }
}
