/*
 * Catalogues the banks, each keyed by a lowercase snake-case id, with a display name, an
 * abbreviation and an optional string resource. Lookups go by id only, so reordering entries keeps
 * stored ids valid and changes only each ordinal and the order of entries. find always returns an
 * entry, while findOrNull returns null for a null or unknown id.
 */
package com.jalvovia.common.android.library.enums

import androidx.annotation.StringRes

/**
 * Bancos y cajas del Perú. baseName is the name shown as is, abbreviation goes before account
 * numbers ("BCP - 193-1234567-0-01"), and baseSystem names the bank's internet banking for
 * companies (0 where none is listed). Account number layouts live in extensions_base BankKt.
 */
enum class BankEnum(
    val id: String,
    val baseName: String,
    val abbreviation: String,
    @param:StringRes val baseSystem: Int = 0,
) {
    /**
     * Entries that name a system pass a string resource. A caller must check baseSystem against 0
     * before calling getString, which throws Resources.NotFoundException for 0.
     */
    Bcp(
        id = "bcp",
        baseName = "Banco de Crédito del Perú",
        abbreviation = "BCP",
        baseSystem = R.string.bank_bcp_system,
    ),
    Ibk(
        id = "ibk",
        baseName = "Interbank",
        abbreviation = "IBK",
        baseSystem = R.string.bank_ibk_system,
    ),
    /**
     * No baseSystem is passed here, so it stays 0, as it does for every entry that omits it.
     */
    CajaMunicipalArequipa(
        id = "caja_municipal_arequipa",
        baseName = "Caja Municipal de Arequipa",
        abbreviation = "CAJA AREQUIPA",
    ),
    CitiBank(
        id = "citibank",
        baseName = "Citibank",
        abbreviation = "CITIBANK",
    ),
    /**
     * The entry name is upper case but the id is "bbva", and lookups use the id.
     */
    BBVA(
        id = "bbva",
        baseName = "BBVA",
        abbreviation = "BBVA",
        baseSystem = R.string.bank_bbva_system,
    ),
    Scotiabank(
        id = "scotiabank",
        baseName = "Scotiabank",
        abbreviation = "SCOTIABANK",
        baseSystem = R.string.bank_scotiabank_system,
    ),
    BancoDeLaNacion(
        id = "banco_de_la_nacion",
        baseName = "Banco de la Nación",
        abbreviation = "BN",
    ),
    BancoDeComercio(
        id = "banco_de_comercio",
        baseName = "Banco de Comercio",
        abbreviation = "BANCOM",
    ),
    BancoPichincha(
        id = "banco_pichincha",
        baseName = "Banco Pichincha",
        abbreviation = "PICHINCHA",
    ),
    BancoInteramericanoDeFinanzas(
        id = "banco_interamericano_de_finanzas",
        baseName = "Banco Interamericano de Finanzas",
        abbreviation = "BANBIF",
    ),
    MiBanco(
        id = "mibanco",
        baseName = "Mibanco",
        abbreviation = "MIBANCO",
    ),
    BancoGNB(
        id = "banco_gnb",
        baseName = "Banco GNB",
        abbreviation = "GNB",
    ),
    CajaSullana(
        id = "caja_sullana",
        baseName = "Caja Sullana",
        abbreviation = "CAJA SULLANA",
    ),
    /**
     * Lookups use the id "caja_maynas", and the entry name plays no part in find.
     */
    CajaManyas(
        id = "caja_maynas",
        baseName = "Caja Maynas",
        abbreviation = "CAJA MAYNAS",
    ),
    CajaHuancayo(
        id = "caja_huancayo",
        baseName = "Caja Huancayo",
        abbreviation = "CAJA HUANCAYO",
    ),
    CajaMetropolitanaDeLima(
        id = "caja_metropolitana_de_lima",
        baseName = "Caja Metropolitana de Lima",
        abbreviation = "CAJA METROPOLITANA",
    ),
    BancoSantander(
        id = "banco_santander",
        baseName = "Banco Santander",
        abbreviation = "SANTANDER",
    );

    /**
     * An unknown id with no default gives BancoDeLaNacion. An abbreviation is not an id, so
     * find("BN") also gives it only through this fallback.
     */
    companion object {
        /** Buscar:
         * [id]
         * [default] */
        fun find(id: String, default: BankEnum? = null): BankEnum =
            entries.firstOrNull { it.id == id }
                ?: default
                ?: BancoDeLaNacion

        /** Buscar o *null*:
         * [id] */
        fun findOrNull(id: String?): BankEnum? =
            entries.firstOrNull { it.id == id }
    }
}
