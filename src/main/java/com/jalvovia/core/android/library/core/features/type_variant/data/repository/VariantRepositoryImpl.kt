/*
 * Keeps local variant rows in the company database in step with the server and with a separate
 * sync database. create posts to the REST store first and then saves the row under the id the
 * server returns, while add writes entities straight to the DAO. sync clears the local Variant
 * table and, if the sync database has a Variant table, copies all its rows across in batches.
 */
package com.jalvovia.core.android.library.core.features.type_variant.data.repository

import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.equal
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.thousand
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.core.database.CompanyDatabaseSync
import com.jalvovia.core.android.library.core.features.type_variant.data.datasource.database.dto.VariantDto
import com.jalvovia.core.android.library.core.features.type_variant.data.datasource.database.dto.sync.mapper.VariantSyncDtoMapper
import com.jalvovia.core.android.library.core.features.type_variant.data.datasource.rest.VariantRestDataStore
import com.jalvovia.core.android.library.core.features.type_variant.data.datasource.rest.request.VariantCreateRequest
import com.jalvovia.core.android.library.core.features.type_variant.domain.repository.VariantRepository
import com.jalvovia.core.android.library.core_model.type_variant.VariantEntity
import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.named
import timber.log.Timber

class VariantRepositoryImpl(
    private val companyDatabase: CompanyDatabase,
    private val variantRestDataStore: VariantRestDataStore
) : VariantRepository, KoinComponent {
    /**
     * The local insert runs only after the REST call returns, so a request that throws leaves the
     * database unchanged. The returned entity carries the server id, not the caller's id.
     */
    override suspend fun create(variant: VariantEntity): VariantEntity {
        val response =
            variantRestDataStore.create(variant.idTypeVariant, entityToCreateRequest(variant))

        companyDatabase.variantDao().add(entityToDto(variant.copy(id = response.id)))

        return variant.copy(id = response.id)
    }

    override suspend fun add(vararg variants: VariantEntity) {
        companyDatabase.variantDao().add(*variants.map { entityToDto(it) }.toTypedArray())
    }

    override suspend fun sync(idCompany: String) {
        val start = System.currentTimeMillis()

        // The sync database is looked up through a named Koin scope, which is created on the first
        // call and reused on later ones.
        val scope = getKoin().getOrCreateScope("ScopeCompanyDatabaseSync", named("CompanyDatabaseSync"))
        val databaseSync by scope.inject<CompanyDatabaseSync>()

        // Local rows are deleted before the source table is checked, so if that table is missing,
        // sync leaves the local table empty.
        companyDatabase.variantDao().delete()

        val dbReadable = databaseSync.openHelper.readableDatabase
        // A positive row count from tableInfo is taken to mean the table exists, and use closes
        // that cursor.
        val hasTable = dbReadable.tableInfo("Variant").use { it.count.isGtZero() }
        if (hasTable) {
            val cursor = dbReadable.query("SELECT * FROM Variant")

            cursor.use {
                val mapper = VariantSyncDtoMapper(it)
                val items = arrayListOf<VariantDto>()

                while (it.moveToNext()) {
                    items.add(mapper.map(it))

                    // Insert in batches of ten thousand rows
                    if(items.size.equal(Int.thousand * Int.ten)) {
                        // Example: 25,000 rows produce two inserts of 10,000 here, and clearing
                        // the list keeps it from growing past 10,000.
                        companyDatabase.variantDao().add(items)
                        items.clear()
                    }
                }

                // Inserts the remaining 5,000 from that example. The check skips an empty insert
                // when the count is an exact multiple of 10,000.
                if (items.isNotEmpty()) {
                    companyDatabase.variantDao().add(items)
                }
            }
        }

        Timber.tag("sqlite").d("Variant Sync (${System.currentTimeMillis() - start}ms)")
    }

    private fun entityToCreateRequest(variant: VariantEntity) =
        VariantCreateRequest(
            name = variant.name
        )

    private fun entityToDto(variant: VariantEntity) =
        VariantDto(
            id = variant.id,
            name = variant.name,
            idTypeVariant = variant.idTypeVariant
        )
}
