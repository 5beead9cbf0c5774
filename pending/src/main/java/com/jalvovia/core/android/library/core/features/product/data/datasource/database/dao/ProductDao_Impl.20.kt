package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dao

import androidx.collection.ArrayMap
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.room.util.RelationUtil
import androidx.room.util.StringUtil
import com.jalvovia.common.android.library.enums.TaxCodeTypeEnum
import com.jalvovia.common.android.library.enums.TaxInternationalCodeEnum
import com.jalvovia.common.android.library.enums.type_converter.EnumsTypeConverter
import com.jalvovia.core.android.library.core.features.brand.data.datasource.database.dto.BrandDto
import com.jalvovia.core.android.library.core.features.category_product.data.datasource.database.dto.SubCategoryProductDto
import com.jalvovia.core.android.library.core.features.global_preparation_area.data.datasource.database.dto.GlobalPreparationAreaDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductXPhotoDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductXPreparationNoteDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductXTaxDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.TaxDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.custom.ProductXTaxCustomDto

/**
 * Room DAO whose private helpers fill relation maps in place. Each map's keys are the ids to look
 * up, and matching rows are written back into the same map.
 */
class ProductDao_Impl(
  private val db: RoomDatabase,
  private val enumsTypeConverter: EnumsTypeConverter,
) : ProductDao {
  private fun fetchSubCategoryProducts(`_map`: ArrayMap<String, SubCategoryProductDto?>) {
    val __mutableKeySet = _map.keys
    // There is nothing to look up, so no query is run.
    if(__mutableKeySet.isEmpty()) {
      return
    }
    // SQLite's default limit on bound parameters is 999, so a larger key set is split into chunks
    // of at most 999 and this method runs once per chunk. For example, 2500 keys run as 999, 999
    // and 502. The false flag marks one object per key rather than a list.
    if (_map.size > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, false) {
        fetchSubCategoryProducts(it)
      }
      return
    }
    val _stringBuilder = StringUtil.newStringBuilder()
    _stringBuilder.append("SELECT `id`,`name`,`code`,`idCategoryProduct` FROM `SubCategoryProduct` WHERE `id` IN (")
    val _inputSize = __mutableKeySet.size
    // Adds one "?" per key, comma separated, so 3 keys give "IN (?,?,?)". Keys are always bound,
    // never spliced into the SQL text.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql = _stringBuilder.toString()
    val _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize)
    // SQLite bind indices start at 1, not 0.
    var _argIndex = 1
    for (_item: String in __mutableKeySet) {
      _stmt.bindString(_argIndex, _item)
      _argIndex++
    }
    val _cursor = DBUtil.query(db, _stmt, false, null)
    try {
      val _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id")
      // Without the key column no row can be matched, so the map is left as it was passed in.
      if (_itemKeyIndex == -1) {
        return
      }
      // These fixed positions follow the column order of the SELECT above. Reordering or adding a
      // column there means renumbering these.
      val _cursorIndexOfId = 0
      val _cursorIndexOfName = 1
      val _cursorIndexOfCode = 2
      val _cursorIndexOfIdCategoryProduct = 3
      while (_cursor.moveToNext()) {
        val _tmpKey: String
        _tmpKey = _cursor.getString(_itemKeyIndex)
        // Only ids that were asked for are filled. A requested id with no matching row keeps its
        // null value.
        if (_map.containsKey(_tmpKey)) {
          val _item_1: SubCategoryProductDto
          val _tmpId: String
          _tmpId = _cursor.getString(_cursorIndexOfId)
          val _tmpName: String
          _tmpName = _cursor.getString(_cursorIndexOfName)
          val _tmpCode: String?
          if (_cursor.isNull(_cursorIndexOfCode)) {
            _tmpCode = null
          } else {
            _tmpCode = _cursor.getString(_cursorIndexOfCode)
          }
          val _tmpIdCategoryProduct: String
          _tmpIdCategoryProduct = _cursor.getString(_cursorIndexOfIdCategoryProduct)
          _item_1 = SubCategoryProductDto(_tmpId,_tmpName,_tmpCode,_tmpIdCategoryProduct)
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      // Closing in finally releases the cursor on the early return and when a row fails to
      // convert.
      _cursor.close()
    }
  }

  private fun fetchBrands(`_map`: ArrayMap<String, BrandDto?>) {
    val __mutableKeySet = _map.keys
    if(__mutableKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, false) {
        fetchBrands(it)
      }
      return
    }
    val _stringBuilder = StringUtil.newStringBuilder()
    _stringBuilder.append("SELECT `id`,`name` FROM `Brand` WHERE `id` IN (")
    val _inputSize = __mutableKeySet.size
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql = _stringBuilder.toString()
    val _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize)
    var _argIndex = 1
    for (_item: String in __mutableKeySet) {
      _stmt.bindString(_argIndex, _item)
      _argIndex++
    }
    val _cursor = DBUtil.query(db, _stmt, false, null)
    try {
      val _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      val _cursorIndexOfId = 0
      val _cursorIndexOfName = 1
      while (_cursor.moveToNext()) {
        val _tmpKey: String
        _tmpKey = _cursor.getString(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _item_1: BrandDto
          val _tmpId: String
          _tmpId = _cursor.getString(_cursorIndexOfId)
          val _tmpName: String
          _tmpName = _cursor.getString(_cursorIndexOfName)
          _item_1 = BrandDto(_tmpId,_tmpName)
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _cursor.close()
    }
  }

  private fun fetchGlobalPreparationAreas(`_map`: ArrayMap<String, GlobalPreparationAreaDto?>) {
    val __mutableKeySet = _map.keys
    if(__mutableKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, false) {
        fetchGlobalPreparationAreas(it)
      }
      return
    }
    val _stringBuilder = StringUtil.newStringBuilder()
    _stringBuilder.append("SELECT `id`,`name`,`color` FROM `GlobalPreparationArea` WHERE `id` IN (")
    val _inputSize = __mutableKeySet.size
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql = _stringBuilder.toString()
    val _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize)
    var _argIndex = 1
    for (_item: String in __mutableKeySet) {
      _stmt.bindString(_argIndex, _item)
      _argIndex++
    }
    val _cursor = DBUtil.query(db, _stmt, false, null)
    try {
      val _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      val _cursorIndexOfId = 0
      val _cursorIndexOfName = 1
      val _cursorIndexOfColor = 2
      while (_cursor.moveToNext()) {
        val _tmpKey: String
        _tmpKey = _cursor.getString(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _item_1: GlobalPreparationAreaDto
          val _tmpId: String
          _tmpId = _cursor.getString(_cursorIndexOfId)
          val _tmpName: String
          _tmpName = _cursor.getString(_cursorIndexOfName)
          val _tmpColor: String
          _tmpColor = _cursor.getString(_cursorIndexOfColor)
          _item_1 = GlobalPreparationAreaDto(_tmpId,_tmpName,_tmpColor)
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _cursor.close()
    }
  }

  private fun fetchTaxes(`_map`: ArrayMap<String, TaxDto?>) {
    val __mutableKeySet = _map.keys
    if(__mutableKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, false) {
        fetchTaxes(it)
      }
      return
    }
    val _stringBuilder = StringUtil.newStringBuilder()
    _stringBuilder.append("SELECT `id`,`name`,`value`,`percent`,`canModify`,`main`,`idTaxCodeType`,`idTaxInternationalCode` FROM `Tax` WHERE `id` IN (")
    val _inputSize = __mutableKeySet.size
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql = _stringBuilder.toString()
    val _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize)
    var _argIndex = 1
    for (_item: String in __mutableKeySet) {
      _stmt.bindString(_argIndex, _item)
      _argIndex++
    }
    val _cursor = DBUtil.query(db, _stmt, false, null)
    try {
      val _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      val _cursorIndexOfId = 0
      val _cursorIndexOfName = 1
      val _cursorIndexOfValue = 2
      val _cursorIndexOfPercent = 3
      val _cursorIndexOfCanModify = 4
      val _cursorIndexOfMain = 5
      val _cursorIndexOfIdTaxCodeType = 6
      val _cursorIndexOfIdTaxInternationalCode = 7
      while (_cursor.moveToNext()) {
        val _tmpKey: String
        _tmpKey = _cursor.getString(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _item_1: TaxDto
          val _tmpId: String
          _tmpId = _cursor.getString(_cursorIndexOfId)
          val _tmpName: String
          _tmpName = _cursor.getString(_cursorIndexOfName)
          val _tmpValue: Double
          _tmpValue = _cursor.getDouble(_cursorIndexOfValue)
          val _tmpPercent: Boolean
          val _tmp: Int
          _tmp = _cursor.getInt(_cursorIndexOfPercent)
          // Booleans are stored as integers: 0 reads as false and any other value as true.
          _tmpPercent = _tmp != 0
          val _tmpCanModify: Boolean
          val _tmp_1: Int
          _tmp_1 = _cursor.getInt(_cursorIndexOfCanModify)
          _tmpCanModify = _tmp_1 != 0
          val _tmpMain: Boolean
          val _tmp_2: Int
          _tmp_2 = _cursor.getInt(_cursorIndexOfMain)
          _tmpMain = _tmp_2 != 0
          val _tmpIdTaxCodeType: TaxCodeTypeEnum
          val __tmpIdTaxCodeType: String?
          if (_cursor.isNull(_cursorIndexOfIdTaxCodeType)) {
            __tmpIdTaxCodeType = null
          } else {
            __tmpIdTaxCodeType = _cursor.getString(_cursorIndexOfIdTaxCodeType)
          }
          // A null column, or a value the converter maps to null, throws IllegalStateException.
          // The whole fetch then stops, and the finally block still closes the cursor.
          val _tmp_3: TaxCodeTypeEnum? = enumsTypeConverter.toTaxCodeTypeEnum(__tmpIdTaxCodeType)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxCodeTypeEnum', but it was NULL.")
          } else {
            _tmpIdTaxCodeType = _tmp_3
          }
          val _tmpIdTaxInternationalCode: TaxInternationalCodeEnum
          val __tmpIdTaxInternationalCode: String?
          if (_cursor.isNull(_cursorIndexOfIdTaxInternationalCode)) {
            __tmpIdTaxInternationalCode = null
          } else {
            __tmpIdTaxInternationalCode = _cursor.getString(_cursorIndexOfIdTaxInternationalCode)
          }
          val _tmp_4: TaxInternationalCodeEnum? = enumsTypeConverter.toTaxInternationalCodeEnum(__tmpIdTaxInternationalCode)
          if (_tmp_4 == null) {
            error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxInternationalCodeEnum', but it was NULL.")
          } else {
            _tmpIdTaxInternationalCode = _tmp_4
          }
          _item_1 = TaxDto(_tmpId,_tmpName,_tmpValue,_tmpPercent,_tmpCanModify,_tmpMain,_tmpIdTaxCodeType,_tmpIdTaxInternationalCode)
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _cursor.close()
    }
  }

  private fun fetchProductXTaxes(`_map`: ArrayMap<String, ArrayList<ProductXTaxCustomDto>>) {
    val __mutableKeySet = _map.keys
    if(__mutableKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      // The flag is true here because each value is a list that collects many rows per product.
      RelationUtil.recursiveFetchArrayMap(_map, true) {
        fetchProductXTaxes(it)
      }
      return
    }
    val _stringBuilder = StringUtil.newStringBuilder()
    _stringBuilder.append("SELECT `idProduct`,`idTax`,`value` FROM `ProductXTax` WHERE `idProduct` IN (")
    val _inputSize = __mutableKeySet.size
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql = _stringBuilder.toString()
    val _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize)
    var _argIndex = 1
    for (_item: String in __mutableKeySet) {
      _stmt.bindString(_argIndex, _item)
      _argIndex++
    }
    // The copy flag is true only here, because this cursor is read twice and fetchTaxes runs its
    // own query between the two passes.
    val _cursor = DBUtil.query(db, _stmt, true, null)
    try {
      val _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "idProduct")
      if (_itemKeyIndex == -1) {
        return
      }
      val _cursorIndexOfIdProduct = 0
      val _cursorIndexOfIdTax = 1
      val _cursorIndexOfValue = 2
      // Holds the distinct tax ids of all matched rows. ArrayMap keys collapse duplicates, so a
      // tax shared by many products is queried only once. Each value starts null and stays null if
      // no Tax row has that id.
      val _collectionIdTax = ArrayMap<String, TaxDto?>()
      while (_cursor.moveToNext()) {
        val _tmpKey_1: String
        _tmpKey_1 = _cursor.getString(_cursorIndexOfIdTax)
        _collectionIdTax.put(_tmpKey_1, null)
      }
      // Rewinds to before the first row so the loop below walks every row again; without it
      // moveToNext would return false at once and no tax links would be added.
      _cursor.moveToPosition(-1)
      fetchTaxes(_collectionIdTax)
      while (_cursor.moveToNext()) {
        val _tmpKey: String
        _tmpKey = _cursor.getString(_itemKeyIndex)
        // A null list means this product id was not requested. Callers must put an empty list
        // under each id beforehand, since rows are only appended, in cursor order.
        val _tmpRelation: ArrayList<ProductXTaxCustomDto>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _tmpRelation_1: ProductXTaxDto
          val _tmpIdProduct: String
          _tmpIdProduct = _cursor.getString(_cursorIndexOfIdProduct)
          val _tmpIdTax: String
          _tmpIdTax = _cursor.getString(_cursorIndexOfIdTax)
          // A null value is kept as null rather than read as 0.0.
          val _tmpValue: Double?
          if (_cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null
          } else {
            _tmpValue = _cursor.getDouble(_cursorIndexOfValue)
          }
          _tmpRelation_1 = ProductXTaxDto(_tmpIdProduct,_tmpIdTax,_tmpValue)
          val _tmpInternalIdTax: TaxDto?
          _tmpInternalIdTax = _collectionIdTax[_cursor.getString(_cursorIndexOfIdTax)]
          val _item_1: ProductXTaxCustomDto = ProductXTaxCustomDto(_tmpRelation_1,_tmpInternalIdTax)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _cursor.close()
    }
  }

  private fun fetchProductXPreparationNotes(`_map`: ArrayMap<String, ArrayList<ProductXPreparationNoteDto>>) {
    val __mutableKeySet = _map.keys
    if(__mutableKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true) {
        fetchProductXPreparationNotes(it)
      }
      return
    }
    val _stringBuilder = StringUtil.newStringBuilder()
    _stringBuilder.append("SELECT `idProduct`,`preparationNote` FROM `ProductXPreparationNote` WHERE `idProduct` IN (")
    val _inputSize = __mutableKeySet.size
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql = _stringBuilder.toString()
    val _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize)
    var _argIndex = 1
    for (_item: String in __mutableKeySet) {
      _stmt.bindString(_argIndex, _item)
      _argIndex++
    }
    val _cursor = DBUtil.query(db, _stmt, false, null)
    try {
      val _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "idProduct")
      if (_itemKeyIndex == -1) {
        return
      }
      val _cursorIndexOfIdProduct = 0
      val _cursorIndexOfPreparationNote = 1
      while (_cursor.moveToNext()) {
        val _tmpKey: String
        _tmpKey = _cursor.getString(_itemKeyIndex)
        val _tmpRelation: ArrayList<ProductXPreparationNoteDto>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: ProductXPreparationNoteDto
          val _tmpIdProduct: String
          _tmpIdProduct = _cursor.getString(_cursorIndexOfIdProduct)
          val _tmpPreparationNote: String
          _tmpPreparationNote = _cursor.getString(_cursorIndexOfPreparationNote)
          _item_1 = ProductXPreparationNoteDto(_tmpIdProduct,_tmpPreparationNote)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _cursor.close()
    }
  }

  private fun fetchProductXPhotos(`_map`: ArrayMap<String, ArrayList<ProductXPhotoDto>>) {
    val __mutableKeySet = _map.keys
    if(__mutableKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true) {
        fetchProductXPhotos(it)
      }
      return
    }
    val _stringBuilder = StringUtil.newStringBuilder()
    _stringBuilder.append("SELECT `id`,`idProduct`,`photo` FROM `ProductXPhoto` WHERE `idProduct` IN (")
    val _inputSize = __mutableKeySet.size
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql = _stringBuilder.toString()
    val _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize)
    var _argIndex = 1
    for (_item: String in __mutableKeySet) {
      _stmt.bindString(_argIndex, _item)
      _argIndex++
    }
    val _cursor = DBUtil.query(db, _stmt, false, null)
    try {
      val _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "idProduct")
      if (_itemKeyIndex == -1) {
        return
      }
      val _cursorIndexOfId = 0
      val _cursorIndexOfIdProduct = 1
      val _cursorIndexOfPhoto = 2
      while (_cursor.moveToNext()) {
        val _tmpKey: String
        _tmpKey = _cursor.getString(_itemKeyIndex)
        val _tmpRelation: ArrayList<ProductXPhotoDto>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: ProductXPhotoDto
          val _tmpId: String
          _tmpId = _cursor.getString(_cursorIndexOfId)
          val _tmpIdProduct: String
          _tmpIdProduct = _cursor.getString(_cursorIndexOfIdProduct)
          val _tmpPhoto: String
          _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto)
          _item_1 = ProductXPhotoDto(_tmpId,_tmpIdProduct,_tmpPhoto)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _cursor.close()
    }
  }

  public companion object {
    /**
     * JvmStatic lets Java callers reach this on the class itself. The list is empty; the converter
     * instance is passed through the constructor.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
