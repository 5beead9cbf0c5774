package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import com.jalvovia.common.android.library.enums.type_converter.EnumsTypeConverter
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductDto
import java.util.concurrent.Callable

// Room-generated implementation of the product data access methods: constructor wiring and the
// insert, delete and update operations.
@Suppress("UNCHECKED_CAST")
class ProductDao_Impl(
  db: RoomDatabase,
) : ProductDao {
  private val db: RoomDatabase

  private val insertionAdapterOfProductDto: EntityInsertionAdapter<ProductDto>

  private val deletionAdapterOfProductDto: EntityDeletionOrUpdateAdapter<ProductDto>

  private val updateAdapterOfProductDto: EntityDeletionOrUpdateAdapter<ProductDto>

  private val preparedStmtOfDelete: SharedSQLiteStatement

  private val preparedStmtOfDeleteById: SharedSQLiteStatement

  private val preparedStmtOfUpdateAvailable: SharedSQLiteStatement

  /**
   * Property initializers run in declaration order, so this converter exists before the init block
   * passes this to the adapters.
   */
  internal val enumsTypeConverter: EnumsTypeConverter = EnumsTypeConverter()

  init {
    this.db = db
    this.insertionAdapterOfProductDto =
        ProductDtoInsertionAdapter(db, this)
    this.deletionAdapterOfProductDto = ProductDtoDeletionAdapter(db)
    this.updateAdapterOfProductDto =
        ProductDtoUpdateAdapter(db, this)
    this.preparedStmtOfDelete = DeleteStatement(db)
    this.preparedStmtOfDeleteById = DeleteByIdStatement(db)
    this.preparedStmtOfUpdateAvailable = UpdateAvailableStatement(db)
  }

  /**
   * The true flag tells CoroutinesRoom that the call writes inside a transaction.
   */
  override suspend fun add(vararg products: ProductDto): Unit = CoroutinesRoom.execute(db, true,
      object : Callable<Unit> {
    override fun call() {
      // setTransactionSuccessful is reached only if every row is written; otherwise endTransaction
      // in the finally rolls back, so the batch is stored whole or not at all.
      db.beginTransaction()
      try {
        insertionAdapterOfProductDto.insert(products)
        db.setTransactionSuccessful()
      } finally {
        db.endTransaction()
      }
    }
  })

  override suspend fun add(products: List<ProductDto>): Unit = CoroutinesRoom.execute(db, true,
      object : Callable<Unit> {
    override fun call() {
      db.beginTransaction()
      try {
        insertionAdapterOfProductDto.insert(products)
        db.setTransactionSuccessful()
      } finally {
        db.endTransaction()
      }
    }
  })

  override suspend fun delete(vararg products: ProductDto): Unit = CoroutinesRoom.execute(db, true,
      object : Callable<Unit> {
    override fun call() {
      db.beginTransaction()
      try {
        // Each product is handled in the same transaction, so a failure on one leaves none
        // removed.
        deletionAdapterOfProductDto.handleMultiple(products)
        db.setTransactionSuccessful()
      } finally {
        db.endTransaction()
      }
    }
  })

  override suspend fun update(vararg products: ProductDto): Unit = CoroutinesRoom.execute(db, true,
      object : Callable<Unit> {
    override fun call() {
      db.beginTransaction()
      try {
        updateAdapterOfProductDto.handleMultiple(products)
        db.setTransactionSuccessful()
      } finally {
        db.endTransaction()
      }
    }
  })

  override suspend fun delete(): Unit = CoroutinesRoom.execute(db, true,
      object : Callable<Unit> {
    override fun call() {
      val _stmt: SupportSQLiteStatement = preparedStmtOfDelete.acquire()
      // The outer finally returns the shared statement even when the update or the transaction
      // throws, so later calls can reuse it.
      try {
        db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          db.setTransactionSuccessful()
        } finally {
          db.endTransaction()
        }
      } finally {
        preparedStmtOfDelete.release(_stmt)
      }
    }
  })

  override suspend fun deleteById(id: String): Unit = CoroutinesRoom.execute(db, true,
      object : Callable<Unit> {
    override fun call() {
      val _stmt: SupportSQLiteStatement = preparedStmtOfDeleteById.acquire()
      var _argIndex: Int = 1
      // The id fills the statement's only placeholder, at index 1.
      _stmt.bindString(_argIndex, id)
      try {
        db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          db.setTransactionSuccessful()
        } finally {
          db.endTransaction()
        }
      } finally {
        preparedStmtOfDeleteById.release(_stmt)
      }
    }
  })

  override suspend fun updateAvailable(id: String, available: Boolean): Unit =
      CoroutinesRoom.execute(db, true, object : Callable<Unit> {
    override fun call() {
      val _stmt: SupportSQLiteStatement = preparedStmtOfUpdateAvailable.acquire()
      var _argIndex: Int = 1
      // SQLite has no boolean column type, so the flag is stored as an integer: true binds as 1
      // and false as 0.
      val _tmp: Int = if (available) 1 else 0
      _stmt.bindLong(_argIndex, _tmp.toLong())
      // Bind indexes are 1-based and follow placeholder order: the flag fills the first
      // placeholder and the id the second.
      _argIndex = 2
      _stmt.bindString(_argIndex, id)
      try {
        db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          db.setTransactionSuccessful()
        } finally {
          db.endTransaction()
        }
      } finally {
        preparedStmtOfUpdateAvailable.release(_stmt)
      }
    }
  })

  companion object {
    @JvmStatic
    fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
