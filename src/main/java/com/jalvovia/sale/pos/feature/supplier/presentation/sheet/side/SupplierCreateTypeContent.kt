/*
 * Chooses which supplier form to show inside an AnimatedContent scope: the company form or the
 * person form. Free-text fields such as names and email write straight to the view model through
 * the small callable classes. Fields that need a separate input, namely document type, document
 * number and phone, instead set the view model's bottom sheet type, which opens the matching
 * sheet. Reading uiState.value during composition makes the form recompose whenever the state
 * changes.
 */
package com.jalvovia.sale.pos.feature.supplier.presentation.sheet.side

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.SupplierCreateViewModel
import com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.viewstate.SupplierCreateVS

internal class SupplierCreateTypeContent(
    private val viewModel: SupplierCreateViewModel,
    private val uiState: State<SupplierCreateVS>
) {
    @Composable
    fun AnimatedContentScope.execute(supplierType: EntityTypeEnum) {
        when (supplierType) {
            // The company form has no document-type request; only the person form offers one.
            EntityTypeEnum.Company -> SupplierNewCompany(
                uiState = uiState.value,
                onChangeDocumentIdentityNumberRequest = {
                    viewModel.changeBottomSheetType(SupplierCreateVS.BottomSheetType.DocumentIdentityNumber)
                },
                onChangeCommercialName = ChangeCommercialName(viewModel),
                onChangeEmail = CompanyChangeEmail(viewModel),
                onChangePhoneRequest = {
                    viewModel.changeBottomSheetType(SupplierCreateVS.BottomSheetType.PhoneNumber)
                }
            )

            EntityTypeEnum.Person -> SupplierNewPerson(
                uiState = uiState.value,
                onChangeTypeDocumentIdentityRequest = {
                    viewModel.changeBottomSheetType(SupplierCreateVS.BottomSheetType.TypeDocumentIdentity)
                },
                onChangeDocumentIdentityNumberRequest = {
                    viewModel.changeBottomSheetType(SupplierCreateVS.BottomSheetType.DocumentIdentityNumber)
                },
                onChangeFirstName = ChangeFirstName(viewModel),
                onChangeLastName = ChangeLastName(viewModel),
                onChangeEmail = PersonChangeEmail(viewModel),
                onChangePhoneRequest = {
                    viewModel.changeBottomSheetType(SupplierCreateVS.BottomSheetType.PhoneNumber)
                }
            )
        }
    }
}
