/*
 * Holds a legal representative's names, business name, email, birthdate, identity document and
 * phone for the presentation layer as an immutable value. Every field has a default, so an empty
 * instance needs no arguments.
 */
package com.jalvovia.sale.pos.feature.home.presentation.model

import com.jalvovia.base.android.library.base.features.base.presentation.model.DocumentIdentityVM
import com.jalvovia.base.android.library.base.features.base.presentation.model.PhoneVM
import com.jalvovia.common.android.library.extensions_base.empty
import java.util.Date

/**
 * Text fields default to String.empty and birthdate defaults to null, so birthdate is the only
 * field callers must null-check.
 */
data class LegalRepresentativeVM(
    val id: String = String.empty,
    val firstName: String = String.empty,
    val fatherLastName: String = String.empty,
    val motherLastName: String = String.empty,
    val businessName: String = String.empty,
    val email: String = String.empty,
    val birthdate: Date? = null,
    val documentIdentity: DocumentIdentityVM = DocumentIdentityVM(),
    val phone: PhoneVM = PhoneVM()
)
