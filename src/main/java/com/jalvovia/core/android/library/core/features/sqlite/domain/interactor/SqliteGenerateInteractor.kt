/*
 * Parameterless use case that delegates to SqliteRepository.generate and returns its SqliteEntity.
 * Any repository exception passes through unchanged.
 */
package com.jalvovia.core.android.library.core.features.sqlite.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.sqlite.domain.repository.SqliteRepository
import com.jalvovia.core.android.library.core_model.sqlite.SqliteEntity

class SqliteGenerateInteractor(
    private val sqliteRepository: SqliteRepository
) : Interactor<Interactor.None, SqliteEntity> {

    /**
     * Params carry nothing, so callers pass Interactor.None.
     */
    override suspend fun execute(params: Interactor.None): SqliteEntity {
        return sqliteRepository.generate()
    }

}
