/*
 * Converts a SqliteEntity into a SqliteVM by copying url and syncDate one field at a time.
 */
package com.jalvovia.sale.pos.feature.database_sync.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core_model.sqlite.SqliteEntity
import com.jalvovia.sale.pos.feature.database_sync.presentation.model.SqliteVM

class SqliteVMMapper : Mapper<SqliteEntity, SqliteVM> {

    override fun map(origin: SqliteEntity): SqliteVM = SqliteVM(
        url = origin.url,
        syncDate = origin.syncDate
    )

    /**
     * A null origin yields a default SqliteVM, whose syncDate is the current time and not a stored
     * one; any other origin goes through map.
     */
    override fun mapOrEmpty(origin: SqliteEntity?): SqliteVM =
        if (origin.isNull()) SqliteVM() else map(origin = origin!!)

}
