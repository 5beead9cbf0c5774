/*
 * Holds a flat customer row for a grid or list panel; unlike CustomerVM, it has one non-null
 * businessName and no derived name.
 */
package com.jalvovia.sale.pos.feature.customer.presentation.model

import com.jalvovia.base.android.library.base.features.base.presentation.model.DocumentIdentityVM
import com.jalvovia.base.android.library.base.features.base.presentation.model.PhoneVM
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.ui_compose.ui.GridListPanelVM

data class CustomersVM(
    val id: String = String.empty,
    val businessName: String = String.empty,
    val type: EntityTypeEnum = EntityTypeEnum.Person,
    val documentIdentity: DocumentIdentityVM? = null,
    val phone: PhoneVM? = null,
    val email: String? = null
) : GridListPanelVM {
    /**
     * Reads id on every access, so the key always matches this row's id, including the empty
     * default.
     */
    override val idKey: String get() = this.id
}
