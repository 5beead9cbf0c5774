package com.jalvovia.pay.android.library.core.features.card.data.datasource.database.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.extensions_base.zero
import java.util.Date

@Entity(tableName = CardReverseQueueDto.TABLE)
data class CardReverseQueueDto(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = CardReverseQueueDto.COLUMN_ID)
    val id: Int = Int.zero,

    @ColumnInfo(name = CardReverseQueueDto.COLUMN_ID_TRANSACTION)
    val idTransaction: String,

    @ColumnInfo(name = CardReverseQueueDto.COLUMN_ID_ACQUIRER_TYPE)
    val acquirerType: AcquirerTypeEnum,

    @ColumnInfo(name = CardReverseQueueDto.COLUMN_CREATED_AT)
    val createdAt: Date
) {
    companion object{
         /**
          * IF NOT EXISTS lets it rerun harmlessly; its columns must match these annotations or
          * Room's post-migration schema check fails.
          */
         fun migration5To6(db: SupportSQLiteDatabase) {
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS `CardReverseQueue` " +
                            "(\n" +
                            "`id` INTEGER NOT NULL,\n" +
                            "`idTransaction` TEXT NOT NULL,\n" +
                            "`idAcquirerType` INTEGER NOT NULL,\n" +
                            "`createdAt` INTEGER NOT NULL,\n" +
                            "PRIMARY KEY(`id`)\n" +
                            ");",
                )
            }

        /**
         * The DAO's queries spell this name literally, so renaming it requires editing them too.
         */
        internal const val TABLE = "CardReverseQueue"
        internal const val COLUMN_ID = "id"
        internal const val COLUMN_ID_TRANSACTION = "idTransaction"
        internal const val COLUMN_ID_ACQUIRER_TYPE = "idAcquirerType"
        internal const val COLUMN_CREATED_AT = "createdAt"
    }
}
