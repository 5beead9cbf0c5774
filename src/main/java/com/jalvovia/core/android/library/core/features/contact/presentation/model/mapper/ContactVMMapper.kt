/*
 * Converts a ContactEntity into a ContactVM by copying the plain fields directly. Phone and
 * document identity go through their own mappers' mapOrNull, so those nested fields may end up
 * null.
 */
package com.jalvovia.core.android.library.core.features.contact.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.base.android.library.base.features.base.presentation.model.mapper.DocumentIdentityVMMapper
import com.jalvovia.base.android.library.base.features.base.presentation.model.mapper.PhoneVMMapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.contact.presentation.model.ContactVM
import com.jalvovia.core.android.library.core_model.contact.ContactEntity

class ContactVMMapper : Mapper<ContactEntity, ContactVM> {

	/**
	 * Created once per mapper and reused by every map call, like the document mapper below.
	 */
	private val phoneVMMapper = PhoneVMMapper()

	private val documentVMMapper = DocumentIdentityVMMapper()

	override fun map(origin: ContactEntity) = ContactVM(
		id = origin.id,
		firstName = origin.firstName,
		lastName = origin.lastName,
		type = origin.type,
		email = origin.email,
		phone = phoneVMMapper.mapOrNull(origin.phone),
		documentIdentity = documentVMMapper.mapOrNull(origin.documentIdentity)
	)

	/**
	 * A null entity yields a ContactVM with all defaults (empty strings, Sales type, no email,
	 * phone or document) instead of null.
	 */
	override fun mapOrEmpty(origin: ContactEntity?) = if (origin.isNull()) ContactVM() else map(origin)
}
