/*
 * Holds fixed values for a general customer entry: an id, a Dni identity document, the Person type
 * and the business name "General", with empty first and last names.
 */
package com.jalvovia.common.android.library.utils

import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.extensions_base.getEmpty

object CustomerGeneral {
    const val ID = "6e58411fbc4dc2c7e414321d"
    val TYPE_DOCUMENT_IDENTITY = TypeDocumentIdentityEnum.Dni
    const val DOCUMENT_IDENTITY_NUMBER = "00000000"
    val CUSTOMER_TYPE = EntityTypeEnum.Person

    /**
     * Declared as a bare null, so Kotlin infers the type Nothing?, and none of these three fields
     * can hold any other value.
     */
    val FISCAL_ADDRESS = null

    val CELLPHONE = null

    val EMAIL = null

    val FIRST_NAME = String.getEmpty()
    const val BUSINESS_NAME = "General"

    val LAST_NAME = String.getEmpty()
}
