/*
 * Parcelable identity document built from a type and a number, with derived display strings.
 * document gives "ABBR - number" only when number is not blank, and documentOrGeneric falls back
 * to a fixed DNI placeholder. writeToParcel writes the enum name and then the number, and Creator
 * reads them back in that order.
 */
package com.jalvovia.base.android.library.base.features.base.presentation.model

import android.os.Parcel
import android.os.Parcelable

import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.extensions_base.empty

data class DocumentIdentityVM(
    val type: TypeDocumentIdentityEnum = TypeDocumentIdentityEnum.Dni,
    val number: String = String.empty
) : Parcelable {
    /**
     * Composición de documento
     * Ejemplo: a) DNI - 12345678, b) PAS - 000000000AB
     */
    val document: String get() = if (number.isBlank()) String.empty else "${type.abbreviation} - $number"
    /**
     * Documento genérico con el formato base
     */
    val generic: String get() = "${TypeDocumentIdentityEnum.Dni.abbreviation} - 00000000"
    /**
     * Documento generado o compuesto, siempre se retorna una cadena no vacía
     */
    val documentOrGeneric: String get() = document.ifBlank { generic }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeString(number)
    }

    class Creator : Parcelable.Creator<DocumentIdentityVM> {
        override fun createFromParcel(parcel: Parcel): DocumentIdentityVM {
            // A null or unknown type name throws here, while a null number becomes an empty
            // string.
            return DocumentIdentityVM(TypeDocumentIdentityEnum.valueOf(parcel.readString()!!), parcel.readString().orEmpty())
        }

        override fun newArray(size: Int): Array<DocumentIdentityVM?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentIdentityVM> = Creator()
    }
}
