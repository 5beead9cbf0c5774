/*
 * Supplies the body for an animated content switch keyed by entity type, showing the person form
 * or the company form from the current create view state. Name, email and gender edits go straight
 * to the view model's change methods, while the document type, document number and phone fields
 * ask the view model to open the matching bottom sheet.
 */
package com.jalvovia.sale.pos.feature.customer.presentation.sheet.side

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.sale.pos.feature.customer.presentation.viewmodel.CustomerCreateViewModel
import com.jalvovia.sale.pos.feature.customer.presentation.viewmodel.viewstate.CustomerCreateVS

internal class CustomerTypeContent(
    private val customerCreateViewModel: CustomerCreateViewModel,
    private val uiState: State<CustomerCreateVS>,
) {

    /**
     * Reads uiState.value during composition, so each recomposition draws from the latest state.
     */
    val content: @Composable AnimatedContentScope.(EntityTypeEnum) -> Unit = { entityType ->
        when (entityType) {
            EntityTypeEnum.Person -> CustomerNewPerson(
                uiState.value,
                { customerCreateViewModel.changeBottomSheetType(CustomerCreateVS.BottomSheetType.TypeDocumentIdentity) },
                { customerCreateViewModel.changeBottomSheetType(CustomerCreateVS.BottomSheetType.DocumentIdentityNumber) },
                customerCreateViewModel::changeFirstName,
                customerCreateViewModel::changeLastName,
                customerCreateViewModel::changeEmail,
                { customerCreateViewModel.changeBottomSheetType(CustomerCreateVS.BottomSheetType.PhoneNumber) },
                customerCreateViewModel::changeGender
            )

            // The company form has no document type or gender handler, so it can only open the
            // number and phone sheets.
            EntityTypeEnum.Company -> CustomerNewCompany(
                uiState.value,
                { customerCreateViewModel.changeBottomSheetType(CustomerCreateVS.BottomSheetType.DocumentIdentityNumber) },
                customerCreateViewModel::changeCommercialName,
                customerCreateViewModel::changeEmail,
                { customerCreateViewModel.changeBottomSheetType(CustomerCreateVS.BottomSheetType.PhoneNumber) }
            )
        }
    }
}
