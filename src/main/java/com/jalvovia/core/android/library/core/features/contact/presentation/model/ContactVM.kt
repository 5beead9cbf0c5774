/*
 * Presentation model of one contact: empty id and names by default, Sales type, and optional
 * email, phone and document identity.
 */
package com.jalvovia.core.android.library.core.features.contact.presentation.model

import com.jalvovia.base.android.library.base.features.base.presentation.model.DocumentIdentityVM
import com.jalvovia.base.android.library.base.features.base.presentation.model.PhoneVM
import com.jalvovia.common.android.library.enums.ContactTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty

data class ContactVM(
	val id: String = String.empty,
	val firstName: String = String.empty,
	val lastName: String = String.empty,
	val type: ContactTypeEnum = ContactTypeEnum.Sales,
	val email: String? = null,
	val phone: PhoneVM? = null,
	val documentIdentity: DocumentIdentityVM? = null
) {
	/**
	 * The outer trim drops the joining space when one part is blank, so " Ana " and "" give "Ana".
	 */
	val fullName: String
		get() = "${firstName.trim()} ${lastName.trim()}".trim()
}
