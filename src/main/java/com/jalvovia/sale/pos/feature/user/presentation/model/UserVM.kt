/*
 * Holds one user's profile as an immutable view model for the presentation layer. Every field has
 * a default, so UserVM() gives an empty placeholder. It plugs into grid list panels through idKey.
 */
package com.jalvovia.sale.pos.feature.user.presentation.model

import androidx.compose.ui.graphics.Color
import com.jalvovia.base.android.library.base.features.base.presentation.model.DocumentIdentityVM
import com.jalvovia.base.android.library.base.features.base.presentation.model.PhoneVM
import com.jalvovia.common.android.library.enums.GenderEnum
import com.jalvovia.common.android.library.enums.RoleEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.ui_compose.ui.GridListPanelVM

data class UserVM(
    val id: String = String.empty,
    val firstName: String = String.empty,
    val lastName: String = String.empty,
    val photo: String? = null,
    val email: String = String.empty,
    val color: Color = Color.Unspecified,
    val role: RoleEnum = RoleEnum.Cashier,
    val gender: GenderEnum? = null,
    val phone: PhoneVM? = null,
    val documentIdentity: DocumentIdentityVM? = null,
    val birthDate: String? = null,
    val isNew: Boolean = false,
    val pin: String? = null,
    val active: Boolean = true,
) : GridListPanelVM {
    /**
     * Only the outer spaces are trimmed, so a missing first or last name leaves no stray space,
     * and two empty names give an empty string.
     */
    val fullName: String get() = "$firstName $lastName".trim()

    /**
     * The user id serves as the panel item key.
     */
    override val idKey: String get() = id
}
