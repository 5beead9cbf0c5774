/*
 * Turns the current row of an Android database Cursor into a UserDto by finding each column by
 * name and reading it as a string. Role, document type and gender are stored as ids and converted
 * through their enums. mapOrEmpty wraps map so that, when the cursor's isNull check holds, a
 * placeholder UserDto comes back instead.
 */
package com.jalvovia.core.android.library.core.features.user.data.datasource.database.mapper

import android.database.Cursor
import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.enums.GenderEnum
import com.jalvovia.common.android.library.enums.RoleEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.user.data.datasource.database.dto.UserDto

class UserDtoMapper : Mapper<Cursor, UserDto> {

    /**
     * Reads only the row the cursor is on and never moves it, so the caller must position it
     * first, e.g. with moveToFirst. Columns are found by name, so their order in the query doesn't
     * matter.
     */
    override fun map(origin: Cursor): UserDto {
        val idIndex = origin.getColumnIndex("id")
        val firstNameIndex = origin.getColumnIndex("firstName")
        val lastNameIndex = origin.getColumnIndex("lastName")
        val photoIndex = origin.getColumnIndex("photo")
        val emailIndex = origin.getColumnIndex("email")
        val idRoleIndex = origin.getColumnIndex("idRole")
        val phonePrefixIndex = origin.getColumnIndex("phonePrefix")
        val phoneNumberIndex = origin.getColumnIndex("phoneNumber")
        val idTypeDocumentIdentityIndex = origin.getColumnIndex("idTypeDocumentIdentity")
        val documentIdentityNumberIndex = origin.getColumnIndex("documentIdentityNumber")
        val idGenderIndex = origin.getColumnIndex("idGender")
        val birthdateIndex = origin.getColumnIndex("birthdate")
        val colorIndex = origin.getColumnIndex("color")
        val pinIndex = origin.getColumnIndex("pin")
        val tokenIndex = origin.getColumnIndex("token")

        // Nullable fields check Cursor.isNull(index) first, so an SQL NULL becomes Kotlin null;
        // required fields are read directly. Document type and gender pass a possibly null id to
        // findOrNull, while role goes to find.
        return UserDto(
            id = origin.getString(idIndex),
            firstName = origin.getString(firstNameIndex),
            lastName = origin.getString(lastNameIndex),
            photo = if (origin.isNull(photoIndex)) null else origin.getString(photoIndex),
            email = origin.getString(emailIndex),
            role = origin.getString(idRoleIndex).let { RoleEnum.find(it) },
            phonePrefix = if (origin.isNull(phonePrefixIndex)) null else origin.getString(phonePrefixIndex),
            phoneNumber = if (origin.isNull(phoneNumberIndex)) null else origin.getString(phoneNumberIndex),
            typeDocumentIdentity = TypeDocumentIdentityEnum.findOrNull(if (origin.isNull(idTypeDocumentIdentityIndex)) null else origin.getString(idTypeDocumentIdentityIndex)),
            documentIdentityNumber = if (origin.isNull(documentIdentityNumberIndex)) null else origin.getString(documentIdentityNumberIndex),
            gender = GenderEnum.findOrNull(if (origin.isNull(idGenderIndex)) null else origin.getString(idGenderIndex)),
            color = origin.getString(colorIndex),
            birthDate = if (origin.isNull(birthdateIndex)) null else origin.getString(birthdateIndex),
            pin = if (origin.isNull(pinIndex)) null else origin.getString(pinIndex),
            token = origin.getString(tokenIndex)
        )
    }

    override fun mapOrEmpty(origin: Cursor?): UserDto {
        // This isNull is a property on the nullable cursor itself, unlike the per-column
        // Cursor.isNull(index) used in map.
        return if (origin.isNull) {
            // Placeholder record: String.empty for required text, null for optional fields, and
            // RoleEnum.Cashier because role can't be null.
            UserDto(
                id = String.empty,
                firstName = String.empty,
                lastName = String.empty,
                photo = null,
                email = String.empty,
                role = RoleEnum.Cashier,
                phonePrefix = null,
                phoneNumber = null,
                typeDocumentIdentity = null,
                documentIdentityNumber = null,
                gender = null,
                color = String.empty,
                birthDate = null,
                pin = null,
                token = String.empty
            )
        } else {
            // This branch runs only when the isNull check failed, which the non-null assertion
            // relies on.
            map(origin!!)
        }
    }
}
