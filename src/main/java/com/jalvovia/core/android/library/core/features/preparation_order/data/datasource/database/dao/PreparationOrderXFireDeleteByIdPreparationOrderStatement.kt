/*
 * Compiled once and reused through acquire and release; an order with no fires changes no rows and
 * raises no error.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

// Deletes every fire of one preparation order; the order id is bound at 1.
internal class PreparationOrderXFireDeleteByIdPreparationOrderStatement(
  database: RoomDatabase,
) : SharedSQLiteStatement(database) {
  public override fun createQuery(): String = "DELETE FROM PreparationOrderXFire WHERE idPreparationOrder = ?"
}
