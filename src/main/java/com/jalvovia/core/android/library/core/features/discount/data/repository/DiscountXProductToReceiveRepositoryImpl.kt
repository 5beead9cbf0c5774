/*
 * Replaces the company database's DiscountXProductToReceive rows with the rows of the same table
 * in a sync database obtained from a Koin scope. The sync method empties the destination through
 * the DAO first, then checks that the source table exists. It reads the source through one cursor,
 * maps each row with DiscountXProductToReceiveSyncDtoMapper, inserts in batches of 10,000, and
 * logs the elapsed time.
 */
package com.jalvovia.core.android.library.core.features.discount.data.repository

import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.equal
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.thousand
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.core.database.CompanyDatabaseSync
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.DiscountXProductToReceiveDto
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.sync.DiscountXProductToReceiveSyncDto
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.sync.mapper.DiscountXProductToReceiveSyncDtoMapper
import com.jalvovia.core.android.library.core.features.discount.domain.repository.DiscountXProductToReceiveRepository

import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.named

import timber.log.Timber

internal class DiscountXProductToReceiveRepositoryImpl(private val companyDatabase: CompanyDatabase) :
	DiscountXProductToReceiveRepository,
	KoinComponent {
	override suspend fun sync(idCompany: String) {

		val syncReportTimeDatabase = System.currentTimeMillis()

		// getOrCreateScope reuses the scope with this id across calls and only creates it the
		// first time.
		val scopeCompanyDatabaseSync = getKoin().getOrCreateScope(
			"ScopeCompanyDatabaseSync",
			named("CompanyDatabaseSync"),
		)
		val companyDatabaseSync by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
			scopeCompanyDatabaseSync.get<CompanyDatabaseSync>()
		}

		// Clearing happens before the existence check, so a missing source table leaves the
		// destination empty.
		companyDatabase.discountXProductToReceiveDao().delete()

		val readableDatabase = companyDatabaseSync.openHelper.readableDatabase
		// A table-info cursor with more than zero rows counts as the table existing, and use
		// closes that cursor.
		val tableExists =
			readableDatabase.tableInfo("DiscountXProductToReceive").use { it.count.isGtZero() }

		if (tableExists) {

			val cursor =
				readableDatabase.query("SELECT * FROM DiscountXProductToReceive")

			cursor.use {

				val mapper = DiscountXProductToReceiveSyncDtoMapper(it)

				val list = mutableListOf<DiscountXProductToReceiveDto>()

				while (it.moveToNext()) {

					list.add(mapper.map(it))

					// Insert in batches of 10,000 rows
					if (list.size.equal(Int.thousand * Int.ten)) {
						companyDatabase.discountXProductToReceiveDao().add(list)
						list.clear()
					}
				}

				// This inserts the remainder. For example, 25,000 rows give two 10,000-row inserts
				// inside the loop and 5,000 here.
				if (list.isNotEmpty()) {
					companyDatabase.discountXProductToReceiveDao().add(list)
				}
			}


		}

		// The logged time covers the delete, the scope lookup and the copy.
		Timber.tag("sqlite")
			.d("DiscountXProductToReceive Sync (${System.currentTimeMillis() - syncReportTimeDatabase}ms)")

	}

}
