/*
 * Gives Room's deletion adapter the SQL and key binding it runs once per entity, so a batch of
 * ProductDto values becomes one repeated DELETE.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductDto

// Binds a ProductDto to the delete statement of ProductDao.delete; only the id is used.
internal class ProductDtoDeletionAdapter(
  database: RoomDatabase,
) : EntityDeletionOrUpdateAdapter<ProductDto>(database) {
  protected override fun createQuery(): String = "DELETE FROM `Product` WHERE `id` = ?"

  protected override fun bind(statement: SupportSQLiteStatement, entity: ProductDto) {
    // Each entity rebinds index 1 before its run; an id that matches no row removes nothing and
    // raises no error.
    statement.bindString(1, entity.id)
  }
}
