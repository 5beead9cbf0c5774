/*
 * Maps string ids to verification modes, and Email is the only entry.
 */
package com.jalvovia.common.android.library.enums

enum class VerificationModeEnum(val id: String) {
    Email("email");

    companion object {
        /**
         * An unknown id returns vme, or Email when vme is null.
         */
        fun find(
            id: String,
            vme: VerificationModeEnum? = null
        ) = entries.find { it.id == id } ?: vme ?: Email

        fun findOrNull(id: String?) = entries.find { it.id == id }
    }
}
