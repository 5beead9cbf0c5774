/*
 * Maps an entity type id to Company or Person, each carrying a string resource id for its display
 * name.
 */
package com.jalvovia.common.android.library.enums

import com.jalvovia.common.android.library.R

enum class EntityTypeEnum(val id: String, val baseName: Int) {
    Company("C", R.string.entity_type_company),
    Person("P", R.string.entity_type_person);

    companion object {
        fun find(id: String, ete: EntityTypeEnum? = null): EntityTypeEnum {
            // An unknown id resolves to ete, then to Person.
            return entries.firstOrNull { it.id == id } ?: ete ?: Person
        }

        fun findOrNull(id: String?): EntityTypeEnum? {
            return entries.firstOrNull { it.id == id }
        }

        /**
         * Classifies by prefix only: "20123" gives Company, and any other input, such as "10123",
         * gives Person; length and digits are not checked.
         */
        fun findByDocumentIdentityNumber(documentIdentityNumber: String): EntityTypeEnum {
            return if (documentIdentityNumber.startsWith("20")) {
                Company
            } else {
                Person
            }
        }
    }
}
