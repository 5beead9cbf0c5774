/*
 * Reads authorize-action reasons from the company database and rebuilds them from a separate sync
 * database. getById throws Failure.EmptyData for a missing row and fills only id and name. The
 * type-and-target lookups go through AuthorizeActionReasonDtoDataMapper, so they also carry
 * equivalence and require-comment. sync clears the local table, copies every row of the sync
 * database's AuthorizeActionReason table in batches, logs the elapsed time, and then hands off to
 * the reason-type-target repository.
 */
package com.jalvovia.core.android.library.core.features.authorize_action.data.repository

import androidx.sqlite.db.SupportSQLiteDatabase

import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.common.android.library.enums.AuthorizeActionTargetEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionTypeEnum
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.equal
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.thousand
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.core.database.CompanyDatabaseSync
import com.jalvovia.core.android.library.core.features.authorize_action.data.datasource.database.dto.AuthorizeActionReasonDto
import com.jalvovia.core.android.library.core.features.authorize_action.data.datasource.database.dto.sync.mapper.AuthorizeActionReasonSyncDtoMapper
import com.jalvovia.core.android.library.core.features.authorize_action.data.mapper.AuthorizeActionReasonDtoDataMapper
import com.jalvovia.core.android.library.core.features.authorize_action.domain.repository.AuthorizeActionReasonRepository
import com.jalvovia.core.android.library.core.features.authorize_action.domain.repository.AuthorizeActionReasonXTypeXTargetRepository
import com.jalvovia.core.android.library.core_model.authorize_action.AuthorizeActionReasonEntity

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

import timber.log.Timber

internal class AuthorizeActionReasonRepositoryImpl (
    private val companyDatabase: CompanyDatabase,
) :
    AuthorizeActionReasonRepository, KoinComponent {

    /**
     * Resolved through Koin on first access and used only at the end of sync, after the reasons
     * themselves are rebuilt.
     */
    private val authorizeActionReasonXTypeXTargetRepository: AuthorizeActionReasonXTypeXTargetRepository by inject()

    /**
     * Created on first use and shared by every mapping call in this repository.
     */
    private val authorizeActionReasonDtoDataMapper by lazy { AuthorizeActionReasonDtoDataMapper() }

    override suspend fun getById(id: String): AuthorizeActionReasonEntity {
        val dto = companyDatabase.authorizeActionReasonDao().getById(id)
        // A missing row is raised as Failure.EmptyData rather than returned as null, so callers
        // must handle the exception.
        if(dto.isNull()){throw Failure.EmptyData}
        // Only id and name are set here; the remaining entity fields keep their constructor
        // defaults.
        return AuthorizeActionReasonEntity(dto.id, dto.name)
    }

    override suspend fun getByIdAndTypeAndTarget(id: String, authorizeActionTarget: AuthorizeActionTargetEnum, authorizeActionType: AuthorizeActionTypeEnum): AuthorizeActionReasonEntity {
        // The DAO takes type before target, while this method receives target first, so the
        // arguments are reordered here.
        val dto = companyDatabase.authorizeActionReasonDao().getByIdAndAuthorizeActionTypeAndAuthorizeActionTarget(
            id,
            authorizeActionType,
            authorizeActionTarget
        )
        if(dto.isNull()){throw Failure.EmptyData}
        return authorizeActionReasonDtoDataMapper.map(dto)
    }

    override suspend fun listByTypeAndTarget(authorizeActionTarget: AuthorizeActionTargetEnum, authorizeActionType: AuthorizeActionTypeEnum): List<AuthorizeActionReasonEntity> {
        // A query with no matches maps to an empty list rather than throwing.
        val list = companyDatabase.authorizeActionReasonDao().listByAuthorizeActionTypeAndAuthorizeActionTarget(authorizeActionType, authorizeActionTarget)
        return list.map { authorizeActionReasonDtoDataMapper.map(it) }
    }

    override suspend fun sync(idCompany: String) {
        val dateStart: Long = System.currentTimeMillis()

        // The sync database is taken from a named Koin scope, which is created on the first sync
        // and reused afterwards.
        val companyDatabaseSync: CompanyDatabaseSync by getKoin().getOrCreateScope("ScopeCompanyDatabaseSync", named("CompanyDatabaseSync")).inject()

        // Local rows are deleted before the source table is checked, so if the sync table is
        // absent the local table is left empty.
        companyDatabase.authorizeActionReasonDao().delete()

        val db: SupportSQLiteDatabase = companyDatabaseSync.openHelper.readableDatabase

        // The table-info cursor is closed by use; a row count above zero is taken to mean the
        // source table exists.
        val table = db.tableInfo("AuthorizeActionReason")
            .use { it.count.isGtZero() }

        if(table){
            db.query("SELECT * FROM AuthorizeActionReason")
                .use { cursor ->
                    val mapper = AuthorizeActionReasonSyncDtoMapper(cursor)
                    val list = mutableListOf<AuthorizeActionReasonDto>()

                    // Rows are read one at a time and buffered until the batch limit, the product
                    // of Int.thousand and Int.ten, is reached.
                    while (cursor.moveToNext()) {
                        val user: AuthorizeActionReasonDto = mapper.map(cursor)

                        list.add(user)

                        // Insert in batches to bound memory use
                        if(list.size equal (Int.thousand * Int.ten)) {
                            companyDatabase.authorizeActionReasonDao().add(list)

                            // The same list is cleared and reused after each full batch is
                            // written, which keeps at most one batch in memory.
                            list.clear()
                        }
                    }
                    // Writes the final partial batch; for example, with a limit of 10,000 and
                    // 25,000 rows, two full batches go out inside the loop and the last 5,000 go
                    // out here.
                    if(list.isNotEmpty()){
                        companyDatabase.authorizeActionReasonDao().add(list)
                    }
                }
        }

        // The logged time covers the delete, the read and all batch inserts, under the "sqlite"
        // tag.
        Timber.tag("sqlite").d("AuthorizeActionReason Sync (${System.currentTimeMillis() - dateStart}ms)")

        // Runs even when the source table was missing and nothing was copied.
        authorizeActionReasonXTypeXTargetRepository.sync(idCompany)
    }

}
