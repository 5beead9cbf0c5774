/*
 * Stores and reads CategoryProduct rows in SQLite through Room. It turns each row into a
 * CategoryProductDto, and for the detail methods it attaches that category's SubCategoryProduct
 * rows. Writes use adapters and shared statements built once in init and reused by the suspend
 * methods; each method runs inside CoroutinesRoom.execute, and every write is wrapped in a
 * transaction that commits only if all its statements succeed. Reads bind their arguments into a
 * pooled RoomSQLiteQuery, copy each cursor row column by column, and release the cursor and query
 * in finally blocks. Detail reads walk one cursor twice: the first pass collects parent ids into a
 * map of empty lists, the private relation fetch fills those lists with a single IN query, and the
 * second pass pairs each parent with its list.
 */
package com.jalvovia.core.android.library.core.features.category_product.data.datasource.database.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.collection.ArrayMap
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.SharedSQLiteStatement
import androidx.room.util.appendPlaceholders
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.newStringBuilder
import androidx.room.util.query
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.db.SupportSQLiteStatement
import com.jalvovia.core.android.library.core.features.category_product.data.datasource.database.dto.CategoryProductDto
import com.jalvovia.core.android.library.core.features.category_product.data.datasource.database.dto.SubCategoryProductDto
import com.jalvovia.core.android.library.core.features.category_product.data.datasource.database.dto.custom.CategoryProductWithDetailDto
import java.util.concurrent.Callable

/**
 * Implements CategoryProductDao against one RoomDatabase. Apart from that database, the instance
 * holds only the adapters and shared statements prepared in init, so every method works on the
 * same connection pool and the same compiled statements.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION"])
public class CategoryProductDao_Impl(
  __db: RoomDatabase,
) : CategoryProductDao {
  /**
   * Every transaction, cursor and statement below goes through this database. Each
   * beginTransaction on it is paired with an endTransaction in a finally block, so a failing
   * statement never leaves a transaction open.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init. insert() binds each entity in turn into the same compiled INSERT OR IGNORE
   * statement and executes it, so a batch compiles the SQL only once.
   */
  private val __insertionAdapterOfCategoryProductDto: EntityInsertionAdapter<CategoryProductDto>

  /**
   * Matches rows by id alone. handleMultiple runs the DELETE once per entity, so every other field
   * of the passed entity is ignored.
   */
  private val __deletionAdapterOfCategoryProductDto: EntityDeletionOrUpdateAdapter<CategoryProductDto>

  /**
   * Rewrites every column of the row whose id equals the entity's id. handleMultiple executes it
   * once per entity in the batch.
   */
  private val __updateAdapterOfCategoryProductDto: EntityDeletionOrUpdateAdapter<CategoryProductDto>

  /**
   * Shared statements are compiled once and lent out by acquire(). A caller must hand its
   * statement back with release(); while it is out, another acquire() compiles a fresh statement
   * instead of sharing it.
   */
  private val __preparedStmtOfDelete: SharedSQLiteStatement

  /**
   * Holds one placeholder for the id. deleteById binds it on each call, after acquire() and before
   * executing.
   */
  private val __preparedStmtOfDeleteById: SharedSQLiteStatement

  /**
   * Wires every adapter and statement to the same database before any DAO method can run. The
   * methods assume all six fields are set.
   */
  init {
    this.__db = __db
    this.__insertionAdapterOfCategoryProductDto = object : EntityInsertionAdapter<CategoryProductDto>(__db) {
      // OR IGNORE (the DAO's onConflict): a row whose id is already stored is dropped and the stored one kept.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `CategoryProduct` (`id`,`name`,`color`,`photo`,`generic`,`code`) VALUES (?,?,?,?,?,?)"

      // Placeholder positions must follow the column list in createQuery: 1 id, 2 name, 3 color, 4
      // photo, 5 generic, 6 code. Reordering either side stores values in the wrong columns.
      protected override fun bind(statement: SupportSQLiteStatement, entity: CategoryProductDto) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.name)
        statement.bindString(3, entity.color)
        // photo and code are nullable. A null value binds SQL NULL, which the readers below turn
        // back into null through isNull.
        val _tmpPhoto: String? = entity.photo
        if (_tmpPhoto == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpPhoto)
        }
        // The boolean is stored as an integer: generic = true is written as 1 and false as 0. The
        // "generic = 0" filters in the list and search queries rely on this.
        val _tmp: Int = if (entity.generic) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        val _tmpCode: String? = entity.code
        if (_tmpCode == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmpCode)
        }
      }
    }
    // Only the primary key is needed for a delete. A row whose id is absent deletes nothing and
    // raises no error.
    this.__deletionAdapterOfCategoryProductDto = object : EntityDeletionOrUpdateAdapter<CategoryProductDto>(__db) {
      protected override fun createQuery(): String = "DELETE FROM `CategoryProduct` WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: CategoryProductDto) {
        statement.bindString(1, entity.id)
      }
    }
    // OR ABORT makes a constraint conflict throw. The enclosing transaction in update() is then
    // never marked successful, so the whole batch rolls back.
    this.__updateAdapterOfCategoryProductDto = object : EntityDeletionOrUpdateAdapter<CategoryProductDto>(__db) {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `CategoryProduct` SET `id` = ?,`name` = ?,`color` = ?,`photo` = ?,`generic` = ?,`code` = ? WHERE `id` = ?"

      // Binds seven values: the six columns in createQuery order, then the WHERE id again.
      protected override fun bind(statement: SupportSQLiteStatement, entity: CategoryProductDto) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.name)
        statement.bindString(3, entity.color)
        val _tmpPhoto: String? = entity.photo
        if (_tmpPhoto == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpPhoto)
        }
        val _tmp: Int = if (entity.generic) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        val _tmpCode: String? = entity.code
        if (_tmpCode == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmpCode)
        }
        // The seventh placeholder is the WHERE id. It uses the same entity.id as position 1, so an
        // update can never change a row's key. An entity whose id has no row changes nothing.
        statement.bindString(7, entity.id)
      }
    }
    // Has no WHERE clause, so every CategoryProduct row is removed.
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM CategoryProduct"
    }
    this.__preparedStmtOfDeleteById = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM CategoryProduct WHERE id = ?"
    }
  }

  /**
   * Inserts the whole batch in one transaction. Because the insert uses OR IGNORE, an id that
   * already exists is skipped without an exception, and the rest of the batch is still stored.
   */
  public override suspend fun add(vararg categoryProducts: CategoryProductDto): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // The transaction opens before the first insert, and setTransactionSuccessful runs only
      // after the last one. An exception in the middle therefore skips the success mark.
      __db.beginTransaction()
      try {
        __insertionAdapterOfCategoryProductDto.insert(categoryProducts)
        __db.setTransactionSuccessful()
      } finally {
        // endTransaction commits when the transaction was marked successful and rolls it back
        // otherwise. Keeping it in finally releases the transaction on every path.
        __db.endTransaction()
      }
    }
  })

  /**
   * Same as the vararg overload, but for a List. An empty list opens and commits a transaction
   * that inserts nothing.
   */
  public override suspend fun add(categoryProducts: List<CategoryProductDto>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfCategoryProductDto.insert(categoryProducts)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Deletes each entity by its id inside one transaction. Entities whose ids are not stored are
   * simply skipped by SQLite.
   */
  public override suspend fun delete(vararg categoryProducts: CategoryProductDto): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __deletionAdapterOfCategoryProductDto.handleMultiple(categoryProducts)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Updates every entity in one transaction. If any UPDATE OR ABORT throws, the updates already
   * applied in this call are rolled back with it.
   */
  public override suspend fun update(vararg categoryProducts: CategoryProductDto): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __updateAdapterOfCategoryProductDto.handleMultiple(categoryProducts)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Clears the table in one write transaction using the shared statement.
   */
  public override suspend fun delete(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // The statement is acquired before the transaction and released in the outer finally. It
      // goes back to the shared slot even if the transaction itself throws.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDelete.acquire()
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDelete.release(_stmt)
      }
    }
  })

  /**
   * Removes the row with this id. A missing id affects zero rows and returns normally.
   */
  public override suspend fun deleteById(id: String): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteById.acquire()
      var _argIndex: Int = 1
      // The id is bound to the shared statement's only placeholder before the statement runs.
      _stmt.bindString(_argIndex, id)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteById.release(_stmt)
      }
    }
  })

  /**
   * Reads at most one row, because id is matched exactly. Returns null when no row has this id.
   * The false flag runs the read outside a transaction.
   */
  public override suspend fun getById(id: String): CategoryProductDto? {
    val _sql: String = "SELECT * FROM CategoryProduct WHERE id = ?"
    // Takes a query object with room for one argument from Room's pool. It must be released after
    // use, which the finally block below does.
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, id)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<CategoryProductDto?> {
      public override fun call(): CategoryProductDto? {
        // Passing false means Room will not copy the cursor; a single forward pass is all this
        // method needs.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // getColumnIndexOrThrow throws if a column is missing from the result. A table without
          // these columns fails the call instead of reading the wrong data.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfColor: Int = getColumnIndexOrThrow(_cursor, "color")
          val _cursorIndexOfPhoto: Int = getColumnIndexOrThrow(_cursor, "photo")
          val _cursorIndexOfIsGeneric: Int = getColumnIndexOrThrow(_cursor, "generic")
          val _cursorIndexOfCode: Int = getColumnIndexOrThrow(_cursor, "code")
          val _result: CategoryProductDto?
          if (_cursor.moveToFirst()) {
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpColor: String
            _tmpColor = _cursor.getString(_cursorIndexOfColor)
            val _tmpPhoto: String?
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null
            } else {
              _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto)
            }
            val _tmpIsGeneric: Boolean
            val _tmp: Int
            // Any non-zero integer reads back as true. A stored 1 gives true and 0 gives false,
            // matching what the adapters write.
            _tmp = _cursor.getInt(_cursorIndexOfIsGeneric)
            _tmpIsGeneric = _tmp != 0
            val _tmpCode: String?
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode)
            }
            _result = CategoryProductDto(_tmpId, _tmpName, _tmpColor, _tmpPhoto, _tmpIsGeneric, _tmpCode)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns the category with all its sub-categories, or null when no row has this id. It runs in
   * a transaction so the parent read and the child read see the same data.
   */
  public override suspend fun getByIdWithDetail(id: String): CategoryProductWithDetailDto? {
    val _sql: String = "SELECT * FROM CategoryProduct WHERE id = ?"
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, id)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, object : Callable<CategoryProductWithDetailDto?> {
      public override fun call(): CategoryProductWithDetailDto? {
        // Keeps the parent SELECT and the sub-category SELECT inside one transaction. Without it,
        // a write between the two reads could pair a category with stale or missing children.
        __db.beginTransaction()
        try {
          // Passing true lets Room copy the cursor when needed, because this cursor is walked
          // twice: once for keys and once for records.
          val _cursor: Cursor = query(__db, _statement, true, null)
          try {
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
            val _cursorIndexOfColor: Int = getColumnIndexOrThrow(_cursor, "color")
            val _cursorIndexOfPhoto: Int = getColumnIndexOrThrow(_cursor, "photo")
            val _cursorIndexOfIsGeneric: Int = getColumnIndexOrThrow(_cursor, "generic")
            val _cursorIndexOfCode: Int = getColumnIndexOrThrow(_cursor, "code")
            // Maps each parent id to the list that will hold its sub-categories. Pre-filling every
            // key with an empty list is what lets the second pass call getValue without a missing
            // key.
            val _collectionSubCategories: ArrayMap<String, ArrayList<SubCategoryProductDto>> =
                ArrayMap<String, ArrayList<SubCategoryProductDto>>()
            // First pass: this loop only collects parent ids for the relation fetch; no DTO is
            // built here.
            while (_cursor.moveToNext()) {
              val _tmpKey: String
              _tmpKey = _cursor.getString(_cursorIndexOfId)
              // The containsKey check keeps an existing list from being replaced if an id appears
              // more than once.
              if (!_collectionSubCategories.containsKey(_tmpKey)) {
                _collectionSubCategories.put(_tmpKey, ArrayList<SubCategoryProductDto>())
              }
            }
            // Rewinds the cursor to before the first row, because the first pass left it past the
            // end.
            _cursor.moveToPosition(-1)
            // Fills the lists in the map in place. The lists placed into the result below are the
            // same objects this call adds to.
            __fetchRelationshipSubCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesCategoryProductDataDatasourceDatabaseDtoSubCategoryProductDto(_collectionSubCategories)
            val _result: CategoryProductWithDetailDto?
            if (_cursor.moveToFirst()) {
              val _tmpMainRecord: CategoryProductDto
              val _tmpId: String
              _tmpId = _cursor.getString(_cursorIndexOfId)
              val _tmpName: String
              _tmpName = _cursor.getString(_cursorIndexOfName)
              val _tmpColor: String
              _tmpColor = _cursor.getString(_cursorIndexOfColor)
              val _tmpPhoto: String?
              if (_cursor.isNull(_cursorIndexOfPhoto)) {
                _tmpPhoto = null
              } else {
                _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto)
              }
              val _tmpIsGeneric: Boolean
              val _tmp: Int
              _tmp = _cursor.getInt(_cursorIndexOfIsGeneric)
              _tmpIsGeneric = _tmp != 0
              val _tmpCode: String?
              if (_cursor.isNull(_cursorIndexOfCode)) {
                _tmpCode = null
              } else {
                _tmpCode = _cursor.getString(_cursorIndexOfCode)
              }
              _tmpMainRecord = CategoryProductDto(_tmpId, _tmpName, _tmpColor, _tmpPhoto, _tmpIsGeneric, _tmpCode)
              val _tmpRelationRecordCollection: ArrayList<SubCategoryProductDto>
              val _tmpKey_1: String
              _tmpKey_1 = _cursor.getString(_cursorIndexOfId)
              // getValue cannot miss here, because the first pass put this id into the map. A
              // category with no sub-categories gets an empty list, not null.
              _tmpRelationRecordCollection = _collectionSubCategories.getValue(_tmpKey_1)
              _result = CategoryProductWithDetailDto(_tmpMainRecord,_tmpRelationRecordCollection)
            } else {
              _result = null
            }
            // Marked successful only after both reads have finished. The finally blocks then close
            // the cursor, release the query and end the transaction.
            __db.setTransactionSuccessful()
            return _result
          } finally {
            _cursor.close()
            _statement.release()
          }
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  /**
   * Pages through all categories sorted by name. For example, limit 20 and offset 40 return the
   * 41st through 60th names.
   */
  public override suspend fun list(limit: Int, offset: Int): List<CategoryProductDto> {
    val _sql: String = "SELECT * FROM CategoryProduct ORDER BY name LIMIT ? OFFSET ?"
    val _statement: RoomSQLiteQuery = acquire(_sql, 2)
    var _argIndex: Int = 1
    // limit and offset are bound as integers. In SQLite a negative LIMIT means no upper bound.
    _statement.bindLong(_argIndex, limit.toLong())
    _argIndex = 2
    _statement.bindLong(_argIndex, offset.toLong())
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<CategoryProductDto>> {
      public override fun call(): List<CategoryProductDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfColor: Int = getColumnIndexOrThrow(_cursor, "color")
          val _cursorIndexOfPhoto: Int = getColumnIndexOrThrow(_cursor, "photo")
          val _cursorIndexOfIsGeneric: Int = getColumnIndexOrThrow(_cursor, "generic")
          val _cursorIndexOfCode: Int = getColumnIndexOrThrow(_cursor, "code")
          // The cursor's row count is used only as the list's initial capacity. The list is filled
          // row by row in cursor order.
          val _result: MutableList<CategoryProductDto> = ArrayList<CategoryProductDto>(_cursor.count)
          while (_cursor.moveToNext()) {
            val _item: CategoryProductDto
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpColor: String
            _tmpColor = _cursor.getString(_cursorIndexOfColor)
            val _tmpPhoto: String?
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null
            } else {
              _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto)
            }
            val _tmpIsGeneric: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfIsGeneric)
            _tmpIsGeneric = _tmp != 0
            val _tmpCode: String?
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode)
            }
            _item = CategoryProductDto(_tmpId,_tmpName,_tmpColor,_tmpPhoto,_tmpIsGeneric,_tmpCode)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Same paging as list(), but only rows whose generic column is 0, which are the rows written
   * with generic = false.
   */
  public override suspend fun listWithoutGeneric(limit: Int, offset: Int): List<CategoryProductDto> {
    val _sql: String =
        "SELECT * FROM CategoryProduct WHERE generic = 0 ORDER BY name LIMIT ? OFFSET ?"
    val _statement: RoomSQLiteQuery = acquire(_sql, 2)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, limit.toLong())
    _argIndex = 2
    _statement.bindLong(_argIndex, offset.toLong())
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<CategoryProductDto>> {
      public override fun call(): List<CategoryProductDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfColor: Int = getColumnIndexOrThrow(_cursor, "color")
          val _cursorIndexOfPhoto: Int = getColumnIndexOrThrow(_cursor, "photo")
          val _cursorIndexOfIsGeneric: Int = getColumnIndexOrThrow(_cursor, "generic")
          val _cursorIndexOfCode: Int = getColumnIndexOrThrow(_cursor, "code")
          val _result: MutableList<CategoryProductDto> = ArrayList<CategoryProductDto>(_cursor.count)
          while (_cursor.moveToNext()) {
            val _item: CategoryProductDto
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpColor: String
            _tmpColor = _cursor.getString(_cursorIndexOfColor)
            val _tmpPhoto: String?
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null
            } else {
              _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto)
            }
            val _tmpIsGeneric: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfIsGeneric)
            _tmpIsGeneric = _tmp != 0
            val _tmpCode: String?
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode)
            }
            _item = CategoryProductDto(_tmpId,_tmpName,_tmpColor,_tmpPhoto,_tmpIsGeneric,_tmpCode)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Pages through non-generic categories by name, with each category carrying its sub-categories.
   * Like getByIdWithDetail, it reads inside one transaction.
   */
  public override suspend fun listWithDetailWithoutGeneric(limit: Int, offset: Int): List<CategoryProductWithDetailDto> {
    val _sql: String =
        "SELECT * FROM CategoryProduct WHERE generic = 0 ORDER BY name LIMIT ? OFFSET ?"
    val _statement: RoomSQLiteQuery = acquire(_sql, 2)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, limit.toLong())
    _argIndex = 2
    _statement.bindLong(_argIndex, offset.toLong())
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, object : Callable<List<CategoryProductWithDetailDto>> {
      public override fun call(): List<CategoryProductWithDetailDto> {
        __db.beginTransaction()
        try {
          val _cursor: Cursor = query(__db, _statement, true, null)
          try {
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
            val _cursorIndexOfColor: Int = getColumnIndexOrThrow(_cursor, "color")
            val _cursorIndexOfPhoto: Int = getColumnIndexOrThrow(_cursor, "photo")
            val _cursorIndexOfIsGeneric: Int = getColumnIndexOrThrow(_cursor, "generic")
            val _cursorIndexOfCode: Int = getColumnIndexOrThrow(_cursor, "code")
            val _collectionSubCategories: ArrayMap<String, ArrayList<SubCategoryProductDto>> =
                ArrayMap<String, ArrayList<SubCategoryProductDto>>()
            // First pass over the page: records one empty list per category id before the related
            // rows are fetched.
            while (_cursor.moveToNext()) {
              val _tmpKey: String
              _tmpKey = _cursor.getString(_cursorIndexOfId)
              if (!_collectionSubCategories.containsKey(_tmpKey)) {
                _collectionSubCategories.put(_tmpKey, ArrayList<SubCategoryProductDto>())
              }
            }
            // Required here: the second loop uses moveToNext. Without this rewind that loop would
            // start past the end and return an empty list.
            _cursor.moveToPosition(-1)
            // One IN query loads the sub-categories for every category on this page, instead of
            // one query per category.
            __fetchRelationshipSubCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesCategoryProductDataDatasourceDatabaseDtoSubCategoryProductDto(_collectionSubCategories)
            val _result: MutableList<CategoryProductWithDetailDto> =
                ArrayList<CategoryProductWithDetailDto>(_cursor.count)
            // Second pass: builds the results in the cursor's name order, so the returned list
            // keeps the page ordering.
            while (_cursor.moveToNext()) {
              val _item: CategoryProductWithDetailDto
              val _tmpMainRecord: CategoryProductDto
              val _tmpId: String
              _tmpId = _cursor.getString(_cursorIndexOfId)
              val _tmpName: String
              _tmpName = _cursor.getString(_cursorIndexOfName)
              val _tmpColor: String
              _tmpColor = _cursor.getString(_cursorIndexOfColor)
              val _tmpPhoto: String?
              if (_cursor.isNull(_cursorIndexOfPhoto)) {
                _tmpPhoto = null
              } else {
                _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto)
              }
              val _tmpIsGeneric: Boolean
              val _tmp: Int
              _tmp = _cursor.getInt(_cursorIndexOfIsGeneric)
              _tmpIsGeneric = _tmp != 0
              val _tmpCode: String?
              if (_cursor.isNull(_cursorIndexOfCode)) {
                _tmpCode = null
              } else {
                _tmpCode = _cursor.getString(_cursorIndexOfCode)
              }
              _tmpMainRecord = CategoryProductDto(_tmpId, _tmpName, _tmpColor, _tmpPhoto, _tmpIsGeneric, _tmpCode)
              val _tmpRelationRecordCollection: ArrayList<SubCategoryProductDto>
              val _tmpKey_1: String
              _tmpKey_1 = _cursor.getString(_cursorIndexOfId)
              // Every id on this page has a key from the first pass, so getValue finds a list,
              // possibly empty.
              _tmpRelationRecordCollection = _collectionSubCategories.getValue(_tmpKey_1)
              _item = CategoryProductWithDetailDto(_tmpMainRecord,_tmpRelationRecordCollection)
              _result.add(_item)
            }
            __db.setTransactionSuccessful()
            return _result
          } finally {
            _cursor.close()
            _statement.release()
          }
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  /**
   * Searches non-generic categories whose name contains terms, case-insensitively, and returns one
   * page sorted by name.
   */
  public override suspend fun searchWithoutGeneric(
    terms: String,
    limit: Int,
    offset: Int,
  ): List<CategoryProductDto> {
    // Both sides are upper-cased before matching. For example, terms "sal" becomes the pattern
    // %SAL%, which matches the name "Salsas". An empty terms gives %%, which matches every
    // non-generic row. A % or _ inside terms acts as a LIKE wildcard.
    val _sql: String =
        "\n        SELECT * \n        FROM CategoryProduct\n        WHERE generic = 0\n        AND UPPER(name) LIKE '%' || UPPER(?) || '%'\n        ORDER BY name\n        LIMIT ?\n        OFFSET ?\n        "
    val _statement: RoomSQLiteQuery = acquire(_sql, 3)
    var _argIndex: Int = 1
    // terms is bound as a parameter value and concatenated with the % signs inside SQLite, not
    // spliced into the SQL text.
    _statement.bindString(_argIndex, terms)
    _argIndex = 2
    _statement.bindLong(_argIndex, limit.toLong())
    _argIndex = 3
    _statement.bindLong(_argIndex, offset.toLong())
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, object : Callable<List<CategoryProductDto>> {
      public override fun call(): List<CategoryProductDto> {
        __db.beginTransaction()
        try {
          val _cursor: Cursor = query(__db, _statement, false, null)
          try {
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
            val _cursorIndexOfColor: Int = getColumnIndexOrThrow(_cursor, "color")
            val _cursorIndexOfPhoto: Int = getColumnIndexOrThrow(_cursor, "photo")
            val _cursorIndexOfIsGeneric: Int = getColumnIndexOrThrow(_cursor, "generic")
            val _cursorIndexOfCode: Int = getColumnIndexOrThrow(_cursor, "code")
            // Rows are copied in the order ORDER BY name gives them, so the list keeps the page
            // order.
            val _result: MutableList<CategoryProductDto> = ArrayList<CategoryProductDto>(_cursor.count)
            while (_cursor.moveToNext()) {
              val _item: CategoryProductDto
              val _tmpId: String
              _tmpId = _cursor.getString(_cursorIndexOfId)
              val _tmpName: String
              _tmpName = _cursor.getString(_cursorIndexOfName)
              val _tmpColor: String
              _tmpColor = _cursor.getString(_cursorIndexOfColor)
              val _tmpPhoto: String?
              if (_cursor.isNull(_cursorIndexOfPhoto)) {
                _tmpPhoto = null
              } else {
                _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto)
              }
              val _tmpIsGeneric: Boolean
              val _tmp: Int
              _tmp = _cursor.getInt(_cursorIndexOfIsGeneric)
              _tmpIsGeneric = _tmp != 0
              val _tmpCode: String?
              if (_cursor.isNull(_cursorIndexOfCode)) {
                _tmpCode = null
              } else {
                _tmpCode = _cursor.getString(_cursorIndexOfCode)
              }
              _item = CategoryProductDto(_tmpId,_tmpName,_tmpColor,_tmpPhoto,_tmpIsGeneric,_tmpCode)
              _result.add(_item)
            }
            __db.setTransactionSuccessful()
            return _result
          } finally {
            _cursor.close()
            _statement.release()
          }
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  /**
   * Combines the search filter of searchWithoutGeneric with the two-pass sub-category loading of
   * listWithDetailWithoutGeneric.
   */
  public override suspend fun searchWithDetailWithoutGeneric(
    terms: String,
    limit: Int,
    offset: Int,
  ): List<CategoryProductWithDetailDto> {
    val _sql: String =
        "\n        SELECT * \n        FROM CategoryProduct\n        WHERE generic = 0\n        AND UPPER(name) LIKE '%' || UPPER(?) || '%'\n        ORDER BY name\n        LIMIT ?\n        OFFSET ?\n        "
    val _statement: RoomSQLiteQuery = acquire(_sql, 3)
    var _argIndex: Int = 1
    // Binding order follows the placeholders in the SQL text: terms first, then limit, then
    // offset.
    _statement.bindString(_argIndex, terms)
    _argIndex = 2
    _statement.bindLong(_argIndex, limit.toLong())
    _argIndex = 3
    _statement.bindLong(_argIndex, offset.toLong())
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, object : Callable<List<CategoryProductWithDetailDto>> {
      public override fun call(): List<CategoryProductWithDetailDto> {
        __db.beginTransaction()
        try {
          val _cursor: Cursor = query(__db, _statement, true, null)
          try {
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
            val _cursorIndexOfColor: Int = getColumnIndexOrThrow(_cursor, "color")
            val _cursorIndexOfPhoto: Int = getColumnIndexOrThrow(_cursor, "photo")
            val _cursorIndexOfIsGeneric: Int = getColumnIndexOrThrow(_cursor, "generic")
            val _cursorIndexOfCode: Int = getColumnIndexOrThrow(_cursor, "code")
            val _collectionSubCategories: ArrayMap<String, ArrayList<SubCategoryProductDto>> =
                ArrayMap<String, ArrayList<SubCategoryProductDto>>()
            // First pass: collects the ids of only the categories that matched the search. Only
            // their sub-categories are fetched.
            while (_cursor.moveToNext()) {
              val _tmpKey: String
              _tmpKey = _cursor.getString(_cursorIndexOfId)
              if (!_collectionSubCategories.containsKey(_tmpKey)) {
                _collectionSubCategories.put(_tmpKey, ArrayList<SubCategoryProductDto>())
              }
            }
            // Rewinds so the second moveToNext loop sees every matched row again.
            _cursor.moveToPosition(-1)
            // Fills each matched category's list in place before the results are assembled.
            __fetchRelationshipSubCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesCategoryProductDataDatasourceDatabaseDtoSubCategoryProductDto(_collectionSubCategories)
            val _result: MutableList<CategoryProductWithDetailDto> =
                ArrayList<CategoryProductWithDetailDto>(_cursor.count)
            while (_cursor.moveToNext()) {
              val _item: CategoryProductWithDetailDto
              val _tmpMainRecord: CategoryProductDto
              val _tmpId: String
              _tmpId = _cursor.getString(_cursorIndexOfId)
              val _tmpName: String
              _tmpName = _cursor.getString(_cursorIndexOfName)
              val _tmpColor: String
              _tmpColor = _cursor.getString(_cursorIndexOfColor)
              val _tmpPhoto: String?
              if (_cursor.isNull(_cursorIndexOfPhoto)) {
                _tmpPhoto = null
              } else {
                _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto)
              }
              val _tmpIsGeneric: Boolean
              val _tmp: Int
              _tmp = _cursor.getInt(_cursorIndexOfIsGeneric)
              _tmpIsGeneric = _tmp != 0
              val _tmpCode: String?
              if (_cursor.isNull(_cursorIndexOfCode)) {
                _tmpCode = null
              } else {
                _tmpCode = _cursor.getString(_cursorIndexOfCode)
              }
              _tmpMainRecord = CategoryProductDto(_tmpId, _tmpName, _tmpColor, _tmpPhoto, _tmpIsGeneric, _tmpCode)
              val _tmpRelationRecordCollection: ArrayList<SubCategoryProductDto>
              val _tmpKey_1: String
              _tmpKey_1 = _cursor.getString(_cursorIndexOfId)
              // Each matched id was added to the map in the first pass, so this lookup always
              // returns a list.
              _tmpRelationRecordCollection = _collectionSubCategories.getValue(_tmpKey_1)
              _item = CategoryProductWithDetailDto(_tmpMainRecord,_tmpRelationRecordCollection)
              _result.add(_item)
            }
            __db.setTransactionSuccessful()
            return _result
          } finally {
            _cursor.close()
            _statement.release()
          }
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  /**
   * Takes parent ids as keys and appends each matching SubCategoryProduct row to that key's list,
   * mutating the lists in place and returning nothing. Callers must pre-fill a list for every key
   * they want filled.
   */
  private
      fun __fetchRelationshipSubCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesCategoryProductDataDatasourceDatabaseDtoSubCategoryProductDto(_map: ArrayMap<String, ArrayList<SubCategoryProductDto>>) {
    val __mapKeySet: Set<String> = _map.keys
    // With no parent ids there is nothing to load, so no query is run.
    if (__mapKeySet.isEmpty()) {
      return
    }
    // Large key sets are split into chunks to stay below SQLite's bound-parameter limit
    if (_map.size > 999) {
      // Splits the map into smaller maps and calls this method on each one, so each query binds at
      // most 999 ids. For example, 2,500 ids become several batches. The batches share the same
      // list objects, so no results need merging.
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipSubCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesCategoryProductDataDatasourceDatabaseDtoSubCategoryProductDto(_tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = newStringBuilder()
    // Selects only the four columns that SubCategoryProductDto needs, filtered by the parent key
    // column.
    _stringBuilder.append("SELECT `id`,`name`,`code`,`idCategoryProduct` FROM `SubCategoryProduct` WHERE `idCategoryProduct` IN (")
    val _inputSize: Int = __mapKeySet.size
    // Appends one placeholder per key. Three keys give "?,?,?", so the final SQL ends in IN
    // (?,?,?).
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // The argument count equals the number of keys, so every placeholder receives a value.
    val _argCount: Int = 0 + _inputSize
    val _stmt: RoomSQLiteQuery = acquire(_sql, _argCount)
    var _argIndex: Int = 1
    // Keys are bound in key-set order. That order does not matter, because IN only tests
    // membership.
    for (_item: String in __mapKeySet) {
      _stmt.bindString(_argIndex, _item)
      _argIndex++
    }
    // Runs on the caller's thread and transaction; every caller invokes it inside its own
    // transaction.
    val _cursor: Cursor = query(__db, _stmt, false, null)
    try {
      // If the result has no parent key column, the method returns and the lists stay empty.
      val _itemKeyIndex: Int = getColumnIndex(_cursor, "idCategoryProduct")
      if (_itemKeyIndex == -1) {
        return
      }
      // These fixed indexes mirror the column order in the SELECT built above. Reordering that
      // column list without updating them would read the wrong fields.
      val _cursorIndexOfId: Int = 0
      val _cursorIndexOfName: Int = 1
      val _cursorIndexOfCode: Int = 2
      val _cursorIndexOfIdCategoryProduct: Int = 3
      while (_cursor.moveToNext()) {
        val _tmpKey: String
        _tmpKey = _cursor.getString(_itemKeyIndex)
        // A row whose parent key is not in this map is skipped.
        val _tmpRelation: ArrayList<SubCategoryProductDto>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: SubCategoryProductDto
          val _tmpId: String
          _tmpId = _cursor.getString(_cursorIndexOfId)
          val _tmpName: String
          _tmpName = _cursor.getString(_cursorIndexOfName)
          // code is nullable on sub-categories, so a SQL NULL becomes null.
          val _tmpCode: String?
          if (_cursor.isNull(_cursorIndexOfCode)) {
            _tmpCode = null
          } else {
            _tmpCode = _cursor.getString(_cursorIndexOfCode)
          }
          val _tmpIdCategoryProduct: String
          _tmpIdCategoryProduct = _cursor.getString(_cursorIndexOfIdCategoryProduct)
          _item_1 = SubCategoryProductDto(_tmpId,_tmpName,_tmpCode,_tmpIdCategoryProduct)
          // Appends to the parent's shared list. The query has no ORDER BY, so sub-categories
          // appear in whatever order SQLite returns them.
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _cursor.close()
    }
  }

  /**
   * Reports that this DAO needs no type converters: every column maps to a string or an
   * integer-backed boolean.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
