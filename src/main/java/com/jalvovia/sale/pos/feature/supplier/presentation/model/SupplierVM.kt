/*
 * Builds display text for a supplier from its stored fields. `name` uses a person's first and last
 * name, or a company's commercial or business name, depending on `type`. `header` falls back from
 * that name to the identity document, email or phone when the name is blank. Both are computed on
 * each read, so they follow any copy made with changed fields.
 */
package com.jalvovia.sale.pos.feature.supplier.presentation.model

import com.jalvovia.base.android.library.base.features.base.presentation.model.DocumentIdentityVM
import com.jalvovia.base.android.library.base.features.base.presentation.model.PhoneVM
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.ifNullOrBlankDash
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.bank_account.presentation.model.BankAccountVM
import com.jalvovia.core.android.library.core.features.contact.presentation.model.ContactVM

data class SupplierVM(
    val id: String = String.empty,
    val type: EntityTypeEnum = EntityTypeEnum.Person,
    val businessName: String? = null,
    val commercialName: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val documentIdentity: DocumentIdentityVM? = null,
    val phone: PhoneVM? = null,
    val email: String? = null,
    val idEntity: String? = null,
    val contacts: List<ContactVM> = emptyList(),
    val bankAccounts: List<BankAccountVM> = emptyList(),
    val detractionAccount: BankAccountVM? = null,
) {
    /**
     * When the first or last name is missing, the join leaves a stray space that trim removes, so
     * "Ana" with no last name gives "Ana".
     */
    private val fullName: String
        get() {
            return "${firstName.ifNullEmpty()} ${lastName.ifNullEmpty()}".trim()
        }

    val name: String
        get() {
            return if (type == EntityTypeEnum.Person) {
                fullName
            } else {
                // A commercial name made only of spaces counts as absent, so businessName is shown
                // instead.
                if (commercialName.isNullOrBlank()) businessName.ifNullEmpty() else commercialName
            }
        }

    val header: String
        get() {
            return if (type == EntityTypeEnum.Person) {
                // These fallbacks apply only when the name is blank, and an identity document,
                // when present, wins over email and phone.
                name.ifBlank {
                    //Bussine null :en caso orden venta solo tenga phone o email
                    if (documentIdentity.isNull()) {
                        if (email.isNullOrBlank()) phone?.fullNumber.ifNullOrBlankDash() else email  //Solo por phone pesonas
                    } else {
                        // Only persons fall back to the generic identity value when the document
                        // text is empty; companies show the document as it is.
                        documentIdentity.document.ifEmpty { documentIdentity.generic }
                    }
                }
            } else {
                name.ifBlank {
                    //Bussine null :en caso orden venta solo tenga phone o email
                    if (documentIdentity.isNull()) {
                        if (email.isNullOrBlank()) phone?.fullNumber.ifNullOrBlankDash() else email  //Solo por phone empresas
                    } else {
                        documentIdentity.document
                    }
                }
            }
        }


}
