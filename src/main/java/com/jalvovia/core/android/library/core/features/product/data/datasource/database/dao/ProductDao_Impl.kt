package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.collection.ArrayMap
import androidx.room.CoroutinesRoom
import androidx.room.CoroutinesRoom.Companion.execute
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
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.TaxCodeTypeEnum
import com.jalvovia.common.android.library.enums.TaxInternationalCodeEnum
import com.jalvovia.common.android.library.enums.TaxOperationTypeEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.enums.type_converter.EnumsTypeConverter
import com.jalvovia.core.android.library.core.features.brand.data.datasource.database.dto.BrandDto
import com.jalvovia.core.android.library.core.features.category_product.data.datasource.database.dto.CategoryProductDto
import com.jalvovia.core.android.library.core.features.category_product.data.datasource.database.dto.SubCategoryProductDto
import com.jalvovia.core.android.library.core.features.global_preparation_area.data.datasource.database.dto.GlobalPreparationAreaDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductXPhotoDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductXPreparationNoteDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductXTaxDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.TaxDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.custom.ProductWithCategoryProductDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.custom.ProductWithDetailDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.custom.ProductXTaxCustomDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.custom.ProductXTaxCustomDto as CustomProductXTaxCustomDto
import java.util.concurrent.Callable
import javax.`annotation`.processing.Generated
import kotlin.jvm.JvmStatic

// Room-generated implementation of the product data access methods: constructor wiring and the
// insert, delete and update operations.
/**
 * Each query runs SQL against __db and maps the rows by hand, converting stored identifiers to
 * enums through the EnumsTypeConverter. Related rows (category, sub-category, brand, global
 * preparation area, taxes, preparation notes and photos) are gathered through ArrayMaps keyed by
 * id, in the same transaction as the product query; the private helpers fill those maps in place:
 * each map's keys are the ids to look up, and matching rows are written back into the same map.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName", "REMOVAL")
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

  // The query methods below name the database and the converter with Room's double underscore.
  private val __db: RoomDatabase get() = db

  private val __enumsTypeConverter: EnumsTypeConverter get() = enumsTypeConverter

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

	public override suspend fun getById(id: String): ProductWithDetailDto? {
		val _sql: String = "SELECT * FROM Product WHERE id = ?"
		val _statement: RoomSQLiteQuery = acquire(_sql, 1)
		_statement.bindString(1, id)
		val _cancellationSignal: CancellationSignal? = createCancellationSignal()
		return CoroutinesRoom.execute(__db, true, _cancellationSignal, object :
				Callable<ProductWithDetailDto?> {
			public override fun call(): ProductWithDetailDto? {
				__db.beginTransaction()
				try {
					val _cursor: Cursor = query(__db, _statement, true, null)
					try {
						val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
						val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
						val _cursorIndexOfSku: Int = getColumnIndexOrThrow(_cursor, "sku")
						val _cursorIndexOfBarcode: Int = getColumnIndexOrThrow(_cursor, "barcode")
						val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor,
								"description")
						val _cursorIndexOfPhoto: Int = getColumnIndexOrThrow(_cursor, "photo")
						val _cursorIndexOfIdCategoryProduct: Int =
								getColumnIndexOrThrow(_cursor, "idCategoryProduct")
						val _cursorIndexOfIdSubCategoryProduct: Int =
								getColumnIndexOrThrow(_cursor, "idSubCategoryProduct")
						val _cursorIndexOfIdParent: Int = getColumnIndexOrThrow(_cursor, "idParent")
						val _cursorIndexOfIdUnitMeasurementType: Int =
								getColumnIndexOrThrow(_cursor, "idUnitMeasurementType")
						val _cursorIndexOfIdProductType: Int = getColumnIndexOrThrow(_cursor,
								"idProductType")
						val _cursorIndexOfIsEnterPriceWithTaxes: Int =
								getColumnIndexOrThrow(_cursor, "isEnterPriceWithTaxes")
						val _cursorIndexOfIsSumOfProducts: Int =
								getColumnIndexOrThrow(_cursor, "isSumOfProducts")
						val _cursorIndexOfPrice: Int = getColumnIndexOrThrow(_cursor, "price")
						val _cursorIndexOfCost: Int = getColumnIndexOrThrow(_cursor, "cost")
						val _cursorIndexOfIdDetraction: Int = getColumnIndexOrThrow(_cursor,
								"idDetraction")
						val _cursorIndexOfTrackingSerialNumber: Int =
								getColumnIndexOrThrow(_cursor, "trackingSerialNumber")
						val _cursorIndexOfStockTracking: Int = getColumnIndexOrThrow(_cursor,
								"stockTracking")
						val _cursorIndexOfSellWithoutStock: Int =
								getColumnIndexOrThrow(_cursor, "sellWithoutStock")
						val _cursorIndexOfIdStock: Int = getColumnIndexOrThrow(_cursor, "idStock")
						val _cursorIndexOfStock: Int = getColumnIndexOrThrow(_cursor, "stock")
						val _cursorIndexOfStockLow: Int = getColumnIndexOrThrow(_cursor, "stockLow")
						val _cursorIndexOfStockMedium: Int = getColumnIndexOrThrow(_cursor,
								"stockMedium")
						val _cursorIndexOfIdBrand: Int = getColumnIndexOrThrow(_cursor, "idBrand")
						val _cursorIndexOfIdCurrency: Int = getColumnIndexOrThrow(_cursor,
								"idCurrency")
						val _cursorIndexOfIsAutoGenerateSKU: Int =
								getColumnIndexOrThrow(_cursor, "isAutoGenerateSKU")
						val _cursorIndexOfIdGlobalPreparationArea: Int =
								getColumnIndexOrThrow(_cursor, "idGlobalPreparationArea")
						val _cursorIndexOfIsAvailable: Int = getColumnIndexOrThrow(_cursor,
								"isAvailable")
						val _cursorIndexOfIdTaxOperationType: Int =
								getColumnIndexOrThrow(_cursor, "idTaxOperationType")
						val _cursorIndexOfIdUNSPSC: Int = getColumnIndexOrThrow(_cursor, "idUNSPSC")
						val _cursorIndexOfGeneric: Int = getColumnIndexOrThrow(_cursor, "generic")
						val _cursorIndexOfSupportLicensePlate: Int =
								getColumnIndexOrThrow(_cursor, "supportLicensePlate")
						val _cursorIndexOfConsumable: Int = getColumnIndexOrThrow(_cursor,
								"consumable")
						val _cursorIndexOfSellable: Int = getColumnIndexOrThrow(_cursor, "sellable")
						val _cursorIndexOfPurchasable: Int = getColumnIndexOrThrow(_cursor,
								"purchasable")
						val _collectionProductCategory:
								ArrayMap<String, CategoryProductDto?> = ArrayMap()
						val _collectionSubCategoryProductList:
								ArrayMap<String, SubCategoryProductDto?> = ArrayMap()
						val _collectionProductBrand: ArrayMap<String, BrandDto?> = ArrayMap()
						val _collectionProductGlobalPreparationArea:
								ArrayMap<String, GlobalPreparationAreaDto?> = ArrayMap()
						val _collectionProductTaxList:
								ArrayMap<String, ArrayList<ProductXTaxCustomDto>>
									= ArrayMap()
						val _collectionProductPreparationNoteList:
								ArrayMap<String, ArrayList<ProductXPreparationNoteDto>> =
								ArrayMap()
						val _collectionProductPhotoList:
								ArrayMap<String, ArrayList<ProductXPhotoDto>> = ArrayMap()
						while (_cursor.moveToNext()) {
							_collectionProductCategory.put(_cursor.getString(_cursorIndexOfIdCategoryProduct),
									null)
							val _tmpKey_1: String? = if (_cursor.isNull(_cursorIndexOfIdSubCategoryProduct)) {
								null
							} else {
								_cursor.getString(_cursorIndexOfIdSubCategoryProduct)
							}
							if (_tmpKey_1 != null) {
								_collectionSubCategoryProductList.put(_tmpKey_1, null)
							}
							val _tmpKey_2: String? = if (_cursor.isNull(_cursorIndexOfIdBrand)) {
								null
							} else {
								_cursor.getString(_cursorIndexOfIdBrand)
							}
							if (_tmpKey_2 != null) {
								_collectionProductBrand.put(_tmpKey_2, null)
							}
							val _tmpKey_3: String? = if (_cursor.isNull(_cursorIndexOfIdGlobalPreparationArea)) {
								null
							} else {
								_cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
							}
							if (_tmpKey_3 != null) {
								_collectionProductGlobalPreparationArea.put(_tmpKey_3, null)
							}
							val _tmpKey_4: String = _cursor.getString(_cursorIndexOfId)
							if (!_collectionProductTaxList.containsKey(_tmpKey_4)) {
								_collectionProductTaxList.put(_tmpKey_4, ArrayList())
							}
							val _tmpKey_5: String = _cursor.getString(_cursorIndexOfId)
							if (!_collectionProductPreparationNoteList.containsKey(_tmpKey_5)) {
								_collectionProductPreparationNoteList.put(_tmpKey_5, ArrayList())
							}
							val _tmpKey_6: String = _cursor.getString(_cursorIndexOfId)
							if (!_collectionProductPhotoList.containsKey(_tmpKey_6)) {
								_collectionProductPhotoList.put(_tmpKey_6, ArrayList())
							}
						}
						_cursor.moveToPosition(-1)
						__fetchRelationshipCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesCategoryProductDataDatasourceDatabaseDtoCategoryProductDto(_collectionProductCategory)
						__fetchRelationshipSubCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesCategoryProductDataDatasourceDatabaseDtoSubCategoryProductDto(_collectionSubCategoryProductList)
						__fetchRelationshipBrandAscomAriCoreAndroidLibraryCoreFeaturesBrandDataDatasourceDatabaseDtoBrandDto(_collectionProductBrand)
						__fetchRelationshipGlobalPreparationAreaAscomAriCoreAndroidLibraryCoreFeaturesGlobalPreparationAreaDataDatasourceDatabaseDtoGlobalPreparationAreaDto(_collectionProductGlobalPreparationArea)
						__fetchRelationshipProductXTaxAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoCustomProductXTaxCustomDto(_collectionProductTaxList)
						__fetchRelationshipProductXPreparationNoteAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoProductXPreparationNoteDto(_collectionProductPreparationNoteList)
						__fetchRelationshipProductXPhotoAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoProductXPhotoDto(_collectionProductPhotoList)
						val _result: ProductWithDetailDto?
						if (_cursor.moveToFirst()) {
							val _tmpId: String
							_tmpId = _cursor.getString(_cursorIndexOfId)
							val _tmpName: String
							_tmpName = _cursor.getString(_cursorIndexOfName)
							val _tmpSku: String
							_tmpSku = _cursor.getString(_cursorIndexOfSku)
							val _tmpBarcode: String?
							if (_cursor.isNull(_cursorIndexOfBarcode)) {
								_tmpBarcode = null
							} else {
								_tmpBarcode = _cursor.getString(_cursorIndexOfBarcode)
							}
							val _tmpDescription: String?
							if (_cursor.isNull(_cursorIndexOfDescription)) {
								_tmpDescription = null
							} else {
								_tmpDescription = _cursor.getString(_cursorIndexOfDescription)
							}
							val _tmpPhoto: String?
							if (_cursor.isNull(_cursorIndexOfPhoto)) {
								_tmpPhoto = null
							} else {
								_tmpPhoto = _cursor.getString(_cursorIndexOfPhoto)
							}
							val _tmpIdCategoryProduct: String
							_tmpIdCategoryProduct = _cursor.getString(_cursorIndexOfIdCategoryProduct)
							val _tmpIdSubCategoryProduct: String?
							if (_cursor.isNull(_cursorIndexOfIdSubCategoryProduct)) {
								_tmpIdSubCategoryProduct = null
							} else {
								_tmpIdSubCategoryProduct = _cursor.getString(_cursorIndexOfIdSubCategoryProduct)
							}
							val _tmpIdParent: String?
							if (_cursor.isNull(_cursorIndexOfIdParent)) {
								_tmpIdParent = null
							} else {
								_tmpIdParent = _cursor.getString(_cursorIndexOfIdParent)
							}
							val _tmp: String?
							if (_cursor.isNull(_cursorIndexOfIdUnitMeasurementType)) {
								_tmp = null
							} else {
								_tmp = _cursor.getString(_cursorIndexOfIdUnitMeasurementType)
							}
							val _tmpIdUnitMeasurementType: UnitMeasurementTypeEnum?
							_tmpIdUnitMeasurementType = __enumsTypeConverter.toUnitMeasurementTypeEnum(_tmp)
							if (_tmpIdUnitMeasurementType == null) {
								error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum', but it was NULL.")
							}
							val _tmp_1: String?
							if (_cursor.isNull(_cursorIndexOfIdProductType)) {
								_tmp_1 = null
							} else {
								_tmp_1 = _cursor.getString(_cursorIndexOfIdProductType)
							}
							val _tmpIdProductType: ProductTypeEnum?
							_tmpIdProductType = __enumsTypeConverter.toProductTypeEnum(_tmp_1)
							if (_tmpIdProductType == null) {
								error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ProductTypeEnum', but it was NULL.")
							}
							val _tmpIsEnterPriceWithTaxes: Boolean
							_tmpIsEnterPriceWithTaxes = _cursor.getInt(_cursorIndexOfIsEnterPriceWithTaxes) != 0
							val _tmpIsSumOfProducts: Boolean
							_tmpIsSumOfProducts = _cursor.getInt(_cursorIndexOfIsSumOfProducts) != 0
							val _tmpPrice: Double
							_tmpPrice = _cursor.getDouble(_cursorIndexOfPrice)
							val _tmpCost: Double
							_tmpCost = _cursor.getDouble(_cursorIndexOfCost)
							val _tmpIdDetraction: String?
							if (_cursor.isNull(_cursorIndexOfIdDetraction)) {
								_tmpIdDetraction = null
							} else {
								_tmpIdDetraction = _cursor.getString(_cursorIndexOfIdDetraction)
							}
							val _tmpTrackingSerialNumber: Boolean
							_tmpTrackingSerialNumber = _cursor.getInt(_cursorIndexOfTrackingSerialNumber) != 0
							val _tmpStockTracking: Boolean
							_tmpStockTracking = _cursor.getInt(_cursorIndexOfStockTracking) != 0
							val _tmpSellWithoutStock: Boolean
							_tmpSellWithoutStock = _cursor.getInt(_cursorIndexOfSellWithoutStock) != 0
							val _tmpIdStock: String?
							if (_cursor.isNull(_cursorIndexOfIdStock)) {
								_tmpIdStock = null
							} else {
								_tmpIdStock = _cursor.getString(_cursorIndexOfIdStock)
							}
							val _tmpStock: Double
							_tmpStock = _cursor.getDouble(_cursorIndexOfStock)
							val _tmpStockLow: Double
							_tmpStockLow = _cursor.getDouble(_cursorIndexOfStockLow)
							val _tmpStockMedium: Double
							_tmpStockMedium = _cursor.getDouble(_cursorIndexOfStockMedium)
							val _tmpIdBrand: String?
							if (_cursor.isNull(_cursorIndexOfIdBrand)) {
								_tmpIdBrand = null
							} else {
								_tmpIdBrand = _cursor.getString(_cursorIndexOfIdBrand)
							}
							val _tmp_2: String?
							if (_cursor.isNull(_cursorIndexOfIdCurrency)) {
								_tmp_2 = null
							} else {
								_tmp_2 = _cursor.getString(_cursorIndexOfIdCurrency)
							}
							val _tmpIdCurrency: CurrencyEnum?
							_tmpIdCurrency = __enumsTypeConverter.toCurrencyEnum(_tmp_2)
							if (_tmpIdCurrency == null) {
								error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CurrencyEnum', but it was NULL.")
							}
							val _tmpIsAutoGenerateSKU: Boolean
							_tmpIsAutoGenerateSKU = _cursor.getInt(_cursorIndexOfIsAutoGenerateSKU) != 0
							val _tmpIdGlobalPreparationArea: String?
							if (_cursor.isNull(_cursorIndexOfIdGlobalPreparationArea)) {
								_tmpIdGlobalPreparationArea = null
							} else {
								_tmpIdGlobalPreparationArea = _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
							}
							val _tmpIsAvailable: Boolean
							_tmpIsAvailable = _cursor.getInt(_cursorIndexOfIsAvailable) != 0
							val _tmp_3: String?
							if (_cursor.isNull(_cursorIndexOfIdTaxOperationType)) {
								_tmp_3 = null
							} else {
								_tmp_3 = _cursor.getString(_cursorIndexOfIdTaxOperationType)
							}
							val _tmpIdTaxOperationType: TaxOperationTypeEnum?
							_tmpIdTaxOperationType = __enumsTypeConverter.toTaxOperationTypeEnum(_tmp_3)
							if (_tmpIdTaxOperationType == null) {
								error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxOperationTypeEnum', but it was NULL.")
							}
							val _tmpIdUNSPSC: String?
							if (_cursor.isNull(_cursorIndexOfIdUNSPSC)) {
								_tmpIdUNSPSC = null
							} else {
								_tmpIdUNSPSC = _cursor.getString(_cursorIndexOfIdUNSPSC)
							}
							val _tmpGeneric: Boolean
							_tmpGeneric = _cursor.getInt(_cursorIndexOfGeneric) != 0
							val _tmpSupportLicensePlate: Boolean
							_tmpSupportLicensePlate = _cursor.getInt(_cursorIndexOfSupportLicensePlate) != 0
							val _tmpConsumable: Boolean
							_tmpConsumable = _cursor.getInt(_cursorIndexOfConsumable) != 0
							val _tmpSellable: Boolean
							_tmpSellable = _cursor.getInt(_cursorIndexOfSellable) != 0
							val _tmpPurchasable: Boolean
							_tmpPurchasable = _cursor.getInt(_cursorIndexOfPurchasable) != 0
							val _tmpEntity: ProductDto
							_tmpEntity = ProductDto(_tmpId,_tmpName,_tmpSku,_tmpBarcode,_tmpDescription,_tmpPhoto,_tmpIdCategoryProduct,_tmpIdSubCategoryProduct,_tmpIdParent,_tmpIdUnitMeasurementType,_tmpIdProductType,_tmpIsEnterPriceWithTaxes,_tmpIsSumOfProducts,_tmpPrice,_tmpCost,_tmpIdDetraction,_tmpTrackingSerialNumber,_tmpStockTracking,_tmpSellWithoutStock,_tmpIdStock,_tmpStock,_tmpStockLow,_tmpStockMedium,_tmpIdBrand,_tmpIdCurrency,_tmpIsAutoGenerateSKU,_tmpIdGlobalPreparationArea,_tmpIsAvailable,_tmpIdTaxOperationType,_tmpIdUNSPSC,_tmpGeneric,_tmpSupportLicensePlate,_tmpConsumable,_tmpSellable,_tmpPurchasable)
							val _tmpCategoryProductDto: CategoryProductDto?
							val _key: String = _cursor.getString(_cursorIndexOfIdCategoryProduct)
							_tmpCategoryProductDto = _collectionProductCategory.get(_key)
							val _tmpSubCategoryProductDto: SubCategoryProductDto?
							val _tmpKey_1: String? = if (_cursor.isNull(_cursorIndexOfIdSubCategoryProduct)) {
								null
							} else {
								_cursor.getString(_cursorIndexOfIdSubCategoryProduct)
							}
							_tmpSubCategoryProductDto = if (_tmpKey_1 != null) {
								_collectionSubCategoryProductList.get(_tmpKey_1)
							} else {
								null
							}
							val _tmpBrandDto: BrandDto?
							val _tmpKey_2: String? = if (_cursor.isNull(_cursorIndexOfIdBrand)) {
								null
							} else {
								_cursor.getString(_cursorIndexOfIdBrand)
							}
							_tmpBrandDto = if (_tmpKey_2 != null) {
								_collectionProductBrand.get(_tmpKey_2)
							} else {
								null
							}
							val _tmpGlobalPreparationAreaDto: GlobalPreparationAreaDto?
							val _tmpKey_3: String? = if (_cursor.isNull(_cursorIndexOfIdGlobalPreparationArea)) {
								null
							} else {
								_cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
							}
							_tmpGlobalPreparationAreaDto = if (_tmpKey_3 != null) {
								_collectionProductGlobalPreparationArea.get(_tmpKey_3)
							} else {
								null
							}
							val _tmpProductTaxesListDto: MutableList<ProductXTaxCustomDto>
							val _tmpKey_4: String = _cursor.getString(_cursorIndexOfId)
							_tmpProductTaxesListDto = _collectionProductTaxList.getValue(_tmpKey_4)
							val _tmpProductPreparationNoteListDto: MutableList<ProductXPreparationNoteDto>
							val _tmpKey_5: String = _cursor.getString(_cursorIndexOfId)
							_tmpProductPreparationNoteListDto =
									_collectionProductPreparationNoteList.getValue(_tmpKey_5)
							val _tmpProductPhotoListDto: MutableList<ProductXPhotoDto>
							val _tmpKey_6: String = _cursor.getString(_cursorIndexOfId)
							_tmpProductPhotoListDto = _collectionProductPhotoList.getValue(_tmpKey_6)
							_result =
									ProductWithDetailDto(_tmpEntity,_tmpCategoryProductDto,_tmpSubCategoryProductDto,_tmpBrandDto,_tmpGlobalPreparationAreaDto,_tmpProductTaxesListDto,_tmpProductPreparationNoteListDto,_tmpProductPhotoListDto)
						} else {
							_result = null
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

  // Loads the first non-generic product whose barcode matches, ignoring case, together with its
  // related category, sub category, brand, preparation area, taxes, preparation notes and photos.
  override suspend fun getByBarcode(barcode: String): ProductWithDetailDto? {
    // UPPER on both sides makes the barcode match ignore case, so "abc123" finds "ABC123".
    // SQLite's built-in UPPER folds only ASCII letters. Rows with generic = 1 are never returned.
    val _sql: String = "SELECT * FROM Product WHERE UPPER(barcode) = UPPER(?) AND generic = 0"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, barcode)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // The second argument asks for the work to run inside a transaction. The cancellation signal
    // lets a cancelled coroutine interrupt the running query.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, object : Callable<ProductWithDetailDto?> {
      public override fun call(): ProductWithDetailDto? {
        // The product row and every relation lookup below run in one transaction, so they read the
        // same state of the database.
        __db.beginTransaction()
        try {
          val _cursor: Cursor = query(__db, _statement, true, null)
          try {
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
            val _cursorIndexOfSku: Int = getColumnIndexOrThrow(_cursor, "sku")
            val _cursorIndexOfBarcode: Int = getColumnIndexOrThrow(_cursor, "barcode")
            val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor,
                "description")
            val _cursorIndexOfPhoto: Int = getColumnIndexOrThrow(_cursor, "photo")
            val _cursorIndexOfIdCategoryProduct: Int = getColumnIndexOrThrow(_cursor,
                "idCategoryProduct")
            val _cursorIndexOfIdSubCategoryProduct: Int = getColumnIndexOrThrow(_cursor,
                "idSubCategoryProduct")
            val _cursorIndexOfIdParent: Int = getColumnIndexOrThrow(_cursor, "idParent")
            val _cursorIndexOfIdUnitMeasurementType: Int = getColumnIndexOrThrow(_cursor,
                "idUnitMeasurementType")
            val _cursorIndexOfIdProductType: Int = getColumnIndexOrThrow(_cursor,
                "idProductType")
            val _cursorIndexOfIsEnterPriceWithTaxes: Int = getColumnIndexOrThrow(_cursor,
                "isEnterPriceWithTaxes")
            val _cursorIndexOfIsSumOfProducts: Int = getColumnIndexOrThrow(_cursor,
                "isSumOfProducts")
            val _cursorIndexOfPrice: Int = getColumnIndexOrThrow(_cursor, "price")
            val _cursorIndexOfCost: Int = getColumnIndexOrThrow(_cursor, "cost")
            val _cursorIndexOfIdDetraction: Int = getColumnIndexOrThrow(_cursor,
                "idDetraction")
            val _cursorIndexOfTrackingSerialNumber: Int = getColumnIndexOrThrow(_cursor,
                "trackingSerialNumber")
            val _cursorIndexOfStockTracking: Int = getColumnIndexOrThrow(_cursor,
                "stockTracking")
            val _cursorIndexOfSellWithoutStock: Int = getColumnIndexOrThrow(_cursor,
                "sellWithoutStock")
            val _cursorIndexOfIdStock: Int = getColumnIndexOrThrow(_cursor, "idStock")
            val _cursorIndexOfStock: Int = getColumnIndexOrThrow(_cursor, "stock")
            val _cursorIndexOfStockLow: Int = getColumnIndexOrThrow(_cursor, "stockLow")
            val _cursorIndexOfStockMedium: Int = getColumnIndexOrThrow(_cursor,
                "stockMedium")
            val _cursorIndexOfIdBrand: Int = getColumnIndexOrThrow(_cursor, "idBrand")
            val _cursorIndexOfIdCurrency: Int = getColumnIndexOrThrow(_cursor,
                "idCurrency")
            val _cursorIndexOfIsAutoGenerateSKU: Int = getColumnIndexOrThrow(_cursor,
                "isAutoGenerateSKU")
            val _cursorIndexOfIdGlobalPreparationArea: Int =
                getColumnIndexOrThrow(_cursor, "idGlobalPreparationArea")
            val _cursorIndexOfIsAvailable: Int = getColumnIndexOrThrow(_cursor,
                "isAvailable")
            val _cursorIndexOfIdTaxOperationType: Int = getColumnIndexOrThrow(_cursor,
                "idTaxOperationType")
            val _cursorIndexOfIdUNSPSC: Int = getColumnIndexOrThrow(_cursor, "idUNSPSC")
            val _cursorIndexOfGeneric: Int = getColumnIndexOrThrow(_cursor, "generic")
            val _cursorIndexOfSupportLicensePlate: Int = getColumnIndexOrThrow(_cursor,
                "supportLicensePlate")
            val _cursorIndexOfConsumable: Int = getColumnIndexOrThrow(_cursor,
                "consumable")
            val _cursorIndexOfSellable: Int = getColumnIndexOrThrow(_cursor, "sellable")
            val _cursorIndexOfPurchasable: Int = getColumnIndexOrThrow(_cursor,
                "purchasable")
            // Each relation map is keyed by a foreign id or by the product id. The placeholder
            // values are replaced by the fetch calls further down.
            val _collectionCategoryProduct: ArrayMap<String, CategoryProductDto?> = ArrayMap()
            val _collectionSubCategoryProduct: ArrayMap<String, SubCategoryProductDto?> =
                ArrayMap()
            val _collectionBrand: ArrayMap<String, BrandDto?> = ArrayMap()
            val _collectionGlobalPreparationArea: ArrayMap<String,
                GlobalPreparationAreaDto?> = ArrayMap()
            val _collectionTaxCustomS: ArrayMap<String,
                ArrayList<ProductXTaxCustomDto>> = ArrayMap()
            val _collectionPreparationNoteS: ArrayMap<String,
                ArrayList<ProductXPreparationNoteDto>> = ArrayMap()
            val _collectionPhotoS: ArrayMap<String, ArrayList<ProductXPhotoDto>> = ArrayMap()
            // First pass over every matching row. It only gathers keys so that each relation can
            // be looked up once for all rows together.
            while (_cursor.moveToNext()) {
              val _tmpKey: String
              // idCategoryProduct is read without a null check, so every matching row is expected
              // to have a category id.
              _tmpKey = _cursor.getString(_cursorIndexOfIdCategoryProduct)
              _collectionCategoryProduct.put(_tmpKey, null)
              var _tmpKey_2: String?
              if (_cursor.isNull(_cursorIndexOfIdSubCategoryProduct)) {
                _tmpKey_2 = null
              } else {
                _tmpKey_2 = _cursor.getString(_cursorIndexOfIdSubCategoryProduct)
              }
              // A null sub category id adds no key, so no lookup is made for a relation the row
              // does not have.
              if (_tmpKey_2 != null) {
                _collectionSubCategoryProduct.put(_tmpKey_2, null)
              }
              var _tmpKey_3: String?
              if (_cursor.isNull(_cursorIndexOfIdBrand)) {
                _tmpKey_3 = null
              } else {
                _tmpKey_3 = _cursor.getString(_cursorIndexOfIdBrand)
              }
              if (_tmpKey_3 != null) {
                _collectionBrand.put(_tmpKey_3, null)
              }
              var _tmpKey_4: String?
              if (_cursor.isNull(_cursorIndexOfIdGlobalPreparationArea)) {
                _tmpKey_4 = null
              } else {
                _tmpKey_4 = _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
              }
              if (_tmpKey_4 != null) {
                _collectionGlobalPreparationArea.put(_tmpKey_4, null)
              }
              val _tmpKey_5: String
              _tmpKey_5 = _cursor.getString(_cursorIndexOfId)
              // Each product id gets an empty list up front. This way the later getValue calls
              // find a list even when the product has no taxes, notes or photos.
              if (!_collectionTaxCustomS.containsKey(_tmpKey_5)) {
                _collectionTaxCustomS.put(_tmpKey_5, ArrayList<ProductXTaxCustomDto>())
              }
              val _tmpKey_6: String
              _tmpKey_6 = _cursor.getString(_cursorIndexOfId)
              if (!_collectionPreparationNoteS.containsKey(_tmpKey_6)) {
                _collectionPreparationNoteS.put(_tmpKey_6,
                    ArrayList<ProductXPreparationNoteDto>())
              }
              val _tmpKey_7: String
              _tmpKey_7 = _cursor.getString(_cursorIndexOfId)
              if (!_collectionPhotoS.containsKey(_tmpKey_7)) {
                _collectionPhotoS.put(_tmpKey_7, ArrayList<ProductXPhotoDto>())
              }
            }
            // Rewinds the cursor to before the first row so it can be read again after the
            // relation maps are filled.
            _cursor.moveToPosition(-1)
            // Each relation is fetched once with the whole key set. Its map is then read by key
            // when the result is built.
            __fetchRelationshipCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesCategoryProductDataDatasourceDatabaseDtoCategoryProductDto(_collectionCategoryProduct)
            __fetchRelationshipSubCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesCategoryProductDataDatasourceDatabaseDtoSubCategoryProductDto(_collectionSubCategoryProduct)
            __fetchRelationshipBrandAscomAriCoreAndroidLibraryCoreFeaturesBrandDataDatasourceDatabaseDtoBrandDto(_collectionBrand)
            __fetchRelationshipGlobalPreparationAreaAscomAriCoreAndroidLibraryCoreFeaturesGlobalPreparationAreaDataDatasourceDatabaseDtoGlobalPreparationAreaDto(_collectionGlobalPreparationArea)
            __fetchRelationshipProductXTaxAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoCustomProductXTaxCustomDto(_collectionTaxCustomS)
            __fetchRelationshipProductXPreparationNoteAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoProductXPreparationNoteDto(_collectionPreparationNoteS)
            __fetchRelationshipProductXPhotoAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoProductXPhotoDto(_collectionPhotoS)
            val _result: ProductWithDetailDto?
            if (_cursor.moveToFirst()) {
              val _productDto: ProductDto
              val _tmpId: String
              _tmpId = _cursor.getString(_cursorIndexOfId)
              val _tmpName: String
              _tmpName = _cursor.getString(_cursorIndexOfName)
              val _tmpSku: String
              _tmpSku = _cursor.getString(_cursorIndexOfSku)
              val _tmpBarcode: String?
              if (_cursor.isNull(_cursorIndexOfBarcode)) {
                _tmpBarcode = null
              } else {
                _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode)
              }
              val _tmpDescription: String?
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
              }
              val _tmpPhoto: String?
              if (_cursor.isNull(_cursorIndexOfPhoto)) {
                _tmpPhoto = null
              } else {
                _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto)
              }
              val _tmpIdCategoryProduct: String
              _tmpIdCategoryProduct = _cursor.getString(_cursorIndexOfIdCategoryProduct)
              val _tmpIdSubCategoryProduct: String?
              if (_cursor.isNull(_cursorIndexOfIdSubCategoryProduct)) {
                _tmpIdSubCategoryProduct = null
              } else {
                _tmpIdSubCategoryProduct = _cursor.getString(_cursorIndexOfIdSubCategoryProduct)
              }
              val _tmpIdParent: String?
              if (_cursor.isNull(_cursorIndexOfIdParent)) {
                _tmpIdParent = null
              } else {
                _tmpIdParent = _cursor.getString(_cursorIndexOfIdParent)
              }
              val _tmp: String?
              if (_cursor.isNull(_cursorIndexOfIdUnitMeasurementType)) {
                _tmp = null
              } else {
                _tmp = _cursor.getString(_cursorIndexOfIdUnitMeasurementType)
              }
              val _tmpIdUnitMeasurementType: UnitMeasurementTypeEnum
              val _result_1: UnitMeasurementTypeEnum? = __enumsTypeConverter.toUnitMeasurementTypeEnum(_tmp)
              // A null unit measurement type, or a value the converter cannot map, aborts the read
              // with IllegalStateException. No result is returned, and the transaction ends
              // without being marked successful.
              if (_result_1 == null) {
                throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum', but it was NULL.")
              } else {
                _tmpIdUnitMeasurementType = _result_1
              }
              val _tmp_1: String?
              if (_cursor.isNull(_cursorIndexOfIdProductType)) {
                _tmp_1 = null
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfIdProductType)
              }
              val _tmpIdProductType: ProductTypeEnum
              val _result_2: ProductTypeEnum? = __enumsTypeConverter.toProductTypeEnum(_tmp_1)
              if (_result_2 == null) {
                throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ProductTypeEnum', but it was NULL.")
              } else {
                _tmpIdProductType = _result_2
              }
              val _tmpIsEnterPriceWithTaxes: Boolean
              val _tmp_2: Int
              // Booleans are stored as integers, and any non-zero value means true. For example, 0
              // gives false, while 1 or 2 give true.
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsEnterPriceWithTaxes)
              _tmpIsEnterPriceWithTaxes = _tmp_2 != 0
              val _tmpIsSumOfProducts: Boolean
              val _tmp_3: Int
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsSumOfProducts)
              _tmpIsSumOfProducts = _tmp_3 != 0
              val _tmpPrice: Double
              _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice)
              val _tmpCost: Double
              _tmpCost = _cursor.getDouble(_cursorIndexOfCost)
              val _tmpIdDetraction: String?
              if (_cursor.isNull(_cursorIndexOfIdDetraction)) {
                _tmpIdDetraction = null
              } else {
                _tmpIdDetraction = _cursor.getString(_cursorIndexOfIdDetraction)
              }
              val _tmpTrackingSerialNumber: Boolean
              val _tmp_4: Int
              _tmp_4 = _cursor.getInt(_cursorIndexOfTrackingSerialNumber)
              _tmpTrackingSerialNumber = _tmp_4 != 0
              val _tmpStockTracking: Boolean
              val _tmp_5: Int
              _tmp_5 = _cursor.getInt(_cursorIndexOfStockTracking)
              _tmpStockTracking = _tmp_5 != 0
              val _tmpSellWithoutStock: Boolean
              val _tmp_6: Int
              _tmp_6 = _cursor.getInt(_cursorIndexOfSellWithoutStock)
              _tmpSellWithoutStock = _tmp_6 != 0
              val _tmpIdStock: String?
              if (_cursor.isNull(_cursorIndexOfIdStock)) {
                _tmpIdStock = null
              } else {
                _tmpIdStock = _cursor.getString(_cursorIndexOfIdStock)
              }
              val _tmpStock: Double
              _tmpStock = _cursor.getDouble(_cursorIndexOfStock)
              val _tmpStockLow: Double
              _tmpStockLow = _cursor.getDouble(_cursorIndexOfStockLow)
              val _tmpStockMedium: Double
              _tmpStockMedium = _cursor.getDouble(_cursorIndexOfStockMedium)
              val _tmpIdBrand: String?
              if (_cursor.isNull(_cursorIndexOfIdBrand)) {
                _tmpIdBrand = null
              } else {
                _tmpIdBrand = _cursor.getString(_cursorIndexOfIdBrand)
              }
              val _tmp_7: String?
              if (_cursor.isNull(_cursorIndexOfIdCurrency)) {
                _tmp_7 = null
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfIdCurrency)
              }
              val _tmpIdCurrency: CurrencyEnum
              // Same rule as for the unit type: a currency the converter returns as null throws
              // instead of building a product.
              val _result_3: CurrencyEnum? = __enumsTypeConverter.toCurrencyEnum(_tmp_7)
              if (_result_3 == null) {
                throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CurrencyEnum', but it was NULL.")
              } else {
                _tmpIdCurrency = _result_3
              }
              val _tmpIsAutoGenerateSKU: Boolean
              val _tmp_8: Int
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsAutoGenerateSKU)
              _tmpIsAutoGenerateSKU = _tmp_8 != 0
              val _tmpIdGlobalPreparationArea: String?
              if (_cursor.isNull(_cursorIndexOfIdGlobalPreparationArea)) {
                _tmpIdGlobalPreparationArea = null
              } else {
                _tmpIdGlobalPreparationArea = _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
              }
              val _tmpIsAvailable: Boolean
              val _tmp_9: Int
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsAvailable)
              _tmpIsAvailable = _tmp_9 != 0
              val _tmp_10: String?
              if (_cursor.isNull(_cursorIndexOfIdTaxOperationType)) {
                _tmp_10 = null
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfIdTaxOperationType)
              }
              val _tmpIdTaxOperationType: TaxOperationTypeEnum
              // The tax operation type follows the same rule and throws if the converter returns
              // null.
              val _result_4: TaxOperationTypeEnum? = __enumsTypeConverter.toTaxOperationTypeEnum(_tmp_10)
              if (_result_4 == null) {
                throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxOperationTypeEnum', but it was NULL.")
              } else {
                _tmpIdTaxOperationType = _result_4
              }
              val _tmpIdUNSPSC: String?
              if (_cursor.isNull(_cursorIndexOfIdUNSPSC)) {
                _tmpIdUNSPSC = null
              } else {
                _tmpIdUNSPSC = _cursor.getString(_cursorIndexOfIdUNSPSC)
              }
              val _tmpGeneric: Boolean
              val _tmp_11: Int
              _tmp_11 = _cursor.getInt(_cursorIndexOfGeneric)
              _tmpGeneric = _tmp_11 != 0
              val _tmpSupportLicensePlate: Boolean
              val _tmp_12: Int
              _tmp_12 = _cursor.getInt(_cursorIndexOfSupportLicensePlate)
              _tmpSupportLicensePlate = _tmp_12 != 0
              val _tmpConsumable: Boolean
              val _tmp_13: Int
              _tmp_13 = _cursor.getInt(_cursorIndexOfConsumable)
              _tmpConsumable = _tmp_13 != 0
              val _tmpSellable: Boolean
              val _tmp_14: Int
              _tmp_14 = _cursor.getInt(_cursorIndexOfSellable)
              _tmpSellable = _tmp_14 != 0
              val _tmpPurchasable: Boolean
              val _tmp_15: Int
              _tmp_15 = _cursor.getInt(_cursorIndexOfPurchasable)
              _tmpPurchasable = _tmp_15 != 0
              // The arguments are passed by position, so they must stay in the same order as the
              // ProductDto constructor parameters.
              _productDto = ProductDto(_tmpId,_tmpName,_tmpSku,_tmpBarcode,_tmpDescription,_tmpPhoto,_tmpIdCategoryProduct,_tmpIdSubCategoryProduct,_tmpIdParent,_tmpIdUnitMeasurementType,_tmpIdProductType,_tmpIsEnterPriceWithTaxes,_tmpIsSumOfProducts,_tmpPrice,_tmpCost,_tmpIdDetraction,_tmpTrackingSerialNumber,_tmpStockTracking,_tmpSellWithoutStock,_tmpIdStock,_tmpStock,_tmpStockLow,_tmpStockMedium,_tmpIdBrand,_tmpIdCurrency,_tmpIsAutoGenerateSKU,_tmpIdGlobalPreparationArea,_tmpIsAvailable,_tmpIdTaxOperationType,_tmpIdUNSPSC,_tmpGeneric,_tmpSupportLicensePlate,_tmpConsumable,_tmpSellable,_tmpPurchasable)
              val _tmpCategoryProduct: CategoryProductDto?
              val _tmpKey_8: String
              _tmpKey_8 = _cursor.getString(_cursorIndexOfIdCategoryProduct)
              // This can be null even though the category id is not, if no category was found for
              // that key.
              _tmpCategoryProduct = _collectionCategoryProduct.get(_tmpKey_8)
              val _tmpSubCategoryProduct: SubCategoryProductDto?
              val _tmpKey_9: String?
              if (_cursor.isNull(_cursorIndexOfIdSubCategoryProduct)) {
                _tmpKey_9 = null
              } else {
                _tmpKey_9 = _cursor.getString(_cursorIndexOfIdSubCategoryProduct)
              }
              // A null sub category id leads straight to a null relation, without a map lookup.
              if (_tmpKey_9 != null) {
                _tmpSubCategoryProduct = _collectionSubCategoryProduct.get(_tmpKey_9)
              } else {
                _tmpSubCategoryProduct = null
              }
              val _tmpBrand: BrandDto?
              val _tmpKey_10: String?
              if (_cursor.isNull(_cursorIndexOfIdBrand)) {
                _tmpKey_10 = null
              } else {
                _tmpKey_10 = _cursor.getString(_cursorIndexOfIdBrand)
              }
              if (_tmpKey_10 != null) {
                _tmpBrand = _collectionBrand.get(_tmpKey_10)
              } else {
                _tmpBrand = null
              }
              val _tmpGlobalPreparationArea: GlobalPreparationAreaDto?
              val _tmpKey_11: String?
              if (_cursor.isNull(_cursorIndexOfIdGlobalPreparationArea)) {
                _tmpKey_11 = null
              } else {
                _tmpKey_11 = _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
              }
              if (_tmpKey_11 != null) {
                _tmpGlobalPreparationArea = _collectionGlobalPreparationArea.get(_tmpKey_11)
              } else {
                _tmpGlobalPreparationArea = null
              }
              val _tmpTaxCustomS: ArrayList<ProductXTaxCustomDto>
              val _tmpKey_12: String
              _tmpKey_12 = _cursor.getString(_cursorIndexOfId)
              // getValue throws if the key is missing. The first pass put an entry here for every
              // product id, so the key is present.
              _tmpTaxCustomS = _collectionTaxCustomS.getValue(_tmpKey_12)
              val _tmpPreparationNoteS: ArrayList<ProductXPreparationNoteDto>
              val _tmpKey_13: String
              _tmpKey_13 = _cursor.getString(_cursorIndexOfId)
              _tmpPreparationNoteS = _collectionPreparationNoteS.getValue(_tmpKey_13)
              val _tmpPhotoS: ArrayList<ProductXPhotoDto>
              val _tmpKey_14: String
              _tmpKey_14 = _cursor.getString(_cursorIndexOfId)
              _tmpPhotoS = _collectionPhotoS.getValue(_tmpKey_14)
              _result = ProductWithDetailDto(_productDto,_tmpCategoryProduct,_tmpSubCategoryProduct,_tmpBrand,_tmpGlobalPreparationArea,_tmpTaxCustomS,_tmpPreparationNoteS,_tmpPhotoS)
            } else {
              _result = null
            }
            // The transaction is marked successful only after the whole result is built. An
            // exception thrown before this point leaves it unmarked.
            __db.setTransactionSuccessful()
            return _result
          } finally {
            // The cursor is closed and the statement released on every path. This happens before
            // endTransaction, which runs in the outer finally.
            _cursor.close()
            // After release, the statement goes back to the pool and must not be bound or queried
            // again.
            _statement.release()
          }
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  /**
   * Loads the product flagged as generic, together with its category, subcategory, brand,
   * preparation area, taxes, preparation notes and photos. Returns null when no product has
   * generic = 1.
   */
  public override suspend fun getGeneric(): ProductWithDetailDto? {
    val _sql: String = "SELECT * FROM Product WHERE generic = 1"
    // The statement is acquired with zero bind arguments because the query has no placeholders.
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    // The true argument requests a transaction around the callable. The cancellation signal lets a
    // cancelled coroutine cancel the running query.
    return CoroutinesRoom.execute(__db, true, createCancellationSignal(), object :
        Callable<ProductWithDetailDto?> {
      public override fun call(): ProductWithDetailDto? {
        // The main query and every relation fetch below run inside one transaction, so the product
        // row and its related rows are read from the same database state. Without it, a write
        // landing between these queries could pair a product with stale or missing details.
        __db.beginTransaction()
        try {
          val _cursor: Cursor = query(__db, _statement, true, null)
          try {
            // SELECT * returns every Product column. getColumnIndexOrThrow throws
            // IllegalArgumentException if a named column is missing from the table, for example
            // after a schema change that dropped or renamed it.
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
            val _cursorIndexOfSKU: Int = getColumnIndexOrThrow(_cursor, "sku")
            val _cursorIndexOfBarcode: Int = getColumnIndexOrThrow(_cursor, "barcode")
            val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
            val _cursorIndexOfPhoto: Int = getColumnIndexOrThrow(_cursor, "photo")
            val _cursorIndexOfIdCategoryProduct: Int = getColumnIndexOrThrow(_cursor,
                "idCategoryProduct")
            val _cursorIndexOfIdSubCategoryProduct: Int =
                getColumnIndexOrThrow(_cursor, "idSubCategoryProduct")
            val _cursorIndexOfIdParent: Int = getColumnIndexOrThrow(_cursor, "idParent")
            val _cursorIndexOfIdUnitMeasurementType: Int =
                getColumnIndexOrThrow(_cursor, "idUnitMeasurementType")
            val _cursorIndexOfIdProductType: Int = getColumnIndexOrThrow(_cursor, "idProductType")
            val _cursorIndexOfIsEnterPriceWithTaxes: Int =
                getColumnIndexOrThrow(_cursor, "isEnterPriceWithTaxes")
            val _cursorIndexOfIsSumOfProducts: Int = getColumnIndexOrThrow(_cursor,
                "isSumOfProducts")
            val _cursorIndexOfPrice: Int = getColumnIndexOrThrow(_cursor, "price")
            val _cursorIndexOfCost: Int = getColumnIndexOrThrow(_cursor, "cost")
            val _cursorIndexOfIdDetraction: Int = getColumnIndexOrThrow(_cursor, "idDetraction")
            val _cursorIndexOfTrackingSerialNumber: Int =
                getColumnIndexOrThrow(_cursor, "trackingSerialNumber")
            val _cursorIndexOfStockTracking: Int = getColumnIndexOrThrow(_cursor, "stockTracking")
            val _cursorIndexOfSellWithoutStock: Int =
                getColumnIndexOrThrow(_cursor, "sellWithoutStock")
            val _cursorIndexOfIdStock: Int = getColumnIndexOrThrow(_cursor, "idStock")
            val _cursorIndexOfStock: Int = getColumnIndexOrThrow(_cursor, "stock")
            val _cursorIndexOfStockLow: Int = getColumnIndexOrThrow(_cursor, "stockLow")
            val _cursorIndexOfStockMedium: Int = getColumnIndexOrThrow(_cursor, "stockMedium")
            val _cursorIndexOfIdBrand: Int = getColumnIndexOrThrow(_cursor, "idBrand")
            val _cursorIndexOfIdCurrency: Int = getColumnIndexOrThrow(_cursor, "idCurrency")
            val _cursorIndexOfIsAutoGenerateSKU: Int =
                getColumnIndexOrThrow(_cursor, "isAutoGenerateSKU")
            val _cursorIndexOfIdGlobalPreparationArea: Int =
                getColumnIndexOrThrow(_cursor, "idGlobalPreparationArea")
            val _cursorIndexOfIsAvailable: Int = getColumnIndexOrThrow(_cursor, "isAvailable")
            val _cursorIndexOfIdTaxOperationType: Int =
                getColumnIndexOrThrow(_cursor, "idTaxOperationType")
            val _cursorIndexOfIdUNSPSC: Int = getColumnIndexOrThrow(_cursor, "idUNSPSC")
            val _cursorIndexOfGeneric: Int = getColumnIndexOrThrow(_cursor, "generic")
            val _cursorIndexOfSupportLicensePlate: Int =
                getColumnIndexOrThrow(_cursor, "supportLicensePlate")
            val _cursorIndexOfConsumable: Int = getColumnIndexOrThrow(_cursor, "consumable")
            val _cursorIndexOfSellable: Int = getColumnIndexOrThrow(_cursor, "sellable")
            val _cursorIndexOfPurchasable: Int = getColumnIndexOrThrow(_cursor, "purchasable")
            // Relation keys are collected first so related rows can be loaded in bulk.
            val _collectionCategoryProduct: ArrayMap<String, CategoryProductDto?> =
                ArrayMap<String, CategoryProductDto?>()
            // The one-to-one relations map a foreign key to its related row. Values stay null
            // until the matching fetch call fills them in.
            val _collectionSubCategoryProduct: ArrayMap<String, SubCategoryProductDto?> =
                ArrayMap<String, SubCategoryProductDto?>()
            val _collectionBrand: ArrayMap<String, BrandDto?> = ArrayMap<String, BrandDto?>()
            val _collectionGlobalPreparationArea: ArrayMap<String, GlobalPreparationAreaDto?> =
                ArrayMap<String, GlobalPreparationAreaDto?>()
            // The one-to-many relations are keyed by product id, and each key maps to a list of
            // that product's related rows.
            val _collectionProductXTax: ArrayMap<String,
                ArrayList<ProductXTaxCustomDto>> = ArrayMap<String,
                ArrayList<ProductXTaxCustomDto>>()
            val _collectionProductXPreparationNote: ArrayMap<String,
                ArrayList<ProductXPreparationNoteDto>> = ArrayMap<String,
                ArrayList<ProductXPreparationNoteDto>>()
            val _collectionProductXPhoto: ArrayMap<String, ArrayList<ProductXPhotoDto>> =
                ArrayMap<String, ArrayList<ProductXPhotoDto>>()
            // First pass over all rows. It collects relation keys so each related table is queried
            // once in bulk rather than once per product. The ArrayMap keys merge duplicates, so
            // two products sharing a brand load that brand once.
            while (_cursor.moveToNext()) {
              val _tmpKey: String
              // idCategoryProduct is read without a null check and stored as a non-null String.
              // Every row is therefore expected to carry a category id.
              _tmpKey = _cursor.getString(_cursorIndexOfIdCategoryProduct)
              _collectionCategoryProduct.put(_tmpKey, null)
              val _tmpKey_1: String?
              if (_cursor.isNull(_cursorIndexOfIdSubCategoryProduct)) {
                _tmpKey_1 = null
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfIdSubCategoryProduct)
              }
              // NULL foreign keys are not added to the maps, so no lookup is made for a product
              // without a subcategory, brand or preparation area.
              if (_tmpKey_1 != null) {
                _collectionSubCategoryProduct.put(_tmpKey_1, null)
              }
              val _tmpKey_2: String?
              if (_cursor.isNull(_cursorIndexOfIdBrand)) {
                _tmpKey_2 = null
              } else {
                _tmpKey_2 = _cursor.getString(_cursorIndexOfIdBrand)
              }
              if (_tmpKey_2 != null) {
                _collectionBrand.put(_tmpKey_2, null)
              }
              val _tmpKey_3: String?
              if (_cursor.isNull(_cursorIndexOfIdGlobalPreparationArea)) {
                _tmpKey_3 = null
              } else {
                _tmpKey_3 = _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
              }
              if (_tmpKey_3 != null) {
                _collectionGlobalPreparationArea.put(_tmpKey_3, null)
              }
              val _tmpKey_4: String
              _tmpKey_4 = _cursor.getString(_cursorIndexOfId)
              // Every product id is seeded with an empty list before the fetch. Products with no
              // taxes then still get an empty list, and the getValue lookups further down find the
              // key instead of throwing.
              if (!_collectionProductXTax.containsKey(_tmpKey_4)) {
                _collectionProductXTax.put(_tmpKey_4, ArrayList<ProductXTaxCustomDto>())
              }
              val _tmpKey_5: String
              _tmpKey_5 = _cursor.getString(_cursorIndexOfId)
              if (!_collectionProductXPreparationNote.containsKey(_tmpKey_5)) {
                _collectionProductXPreparationNote.put(_tmpKey_5,
                    ArrayList<ProductXPreparationNoteDto>())
              }
              val _tmpKey_6: String
              _tmpKey_6 = _cursor.getString(_cursorIndexOfId)
              if (!_collectionProductXPhoto.containsKey(_tmpKey_6)) {
                _collectionProductXPhoto.put(_tmpKey_6, ArrayList<ProductXPhotoDto>())
              }
            }
            // Rewinds the cursor to before the first row, because the key-collecting loop above
            // left it past the last row. The read below relies on moveToFirst.
            _cursor.moveToPosition(-1)
            // Each fetch fills the given map in place, replacing its null or empty placeholders
            // with loaded rows. A key with no matching row keeps a null value, and the product
            // then gets no category, brand or area.
            __fetchRelationshipCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesCategoryProductDataDatasourceDatabaseDtoCategoryProductDto(_collectionCategoryProduct)
            __fetchRelationshipSubCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesCategoryProductDataDatasourceDatabaseDtoSubCategoryProductDto(_collectionSubCategoryProduct)
            __fetchRelationshipBrandAscomAriCoreAndroidLibraryCoreFeaturesBrandDataDatasourceDatabaseDtoBrandDto(_collectionBrand)
            __fetchRelationshipGlobalPreparationAreaAscomAriCoreAndroidLibraryCoreFeaturesGlobalPreparationAreaDataDatasourceDatabaseDtoGlobalPreparationAreaDto(_collectionGlobalPreparationArea)
            __fetchRelationshipProductXTaxAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoCustomProductXTaxCustomDto(_collectionProductXTax)
            __fetchRelationshipProductXPreparationNoteAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoProductXPreparationNoteDto(_collectionProductXPreparationNote)
            __fetchRelationshipProductXPhotoAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoProductXPhotoDto(_collectionProductXPhoto)
            val _result: ProductWithDetailDto?
            if (_cursor.moveToFirst()) {
              val _tmpProduct: ProductDto
              val _tmpId: String
              _tmpId = _cursor.getString(_cursorIndexOfId)
              val _tmpName: String
              _tmpName = _cursor.getString(_cursorIndexOfName)
              val _tmpSKU: String
              _tmpSKU = _cursor.getString(_cursorIndexOfSKU)
              val _tmpBarcode: String?
              if (_cursor.isNull(_cursorIndexOfBarcode)) {
                _tmpBarcode = null
              } else {
                _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode)
              }
              val _tmpDescription: String?
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
              }
              val _tmpPhoto: String?
              if (_cursor.isNull(_cursorIndexOfPhoto)) {
                _tmpPhoto = null
              } else {
                _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto)
              }
              val _tmpIdCategoryProduct: String
              _tmpIdCategoryProduct = _cursor.getString(_cursorIndexOfIdCategoryProduct)
              val _tmpIdSubCategoryProduct: String?
              if (_cursor.isNull(_cursorIndexOfIdSubCategoryProduct)) {
                _tmpIdSubCategoryProduct = null
              } else {
                _tmpIdSubCategoryProduct = _cursor.getString(_cursorIndexOfIdSubCategoryProduct)
              }
              val _tmpIdParent: String?
              if (_cursor.isNull(_cursorIndexOfIdParent)) {
                _tmpIdParent = null
              } else {
                _tmpIdParent = _cursor.getString(_cursorIndexOfIdParent)
              }
              val _tmp: String?
              if (_cursor.isNull(_cursorIndexOfIdUnitMeasurementType)) {
                _tmp = null
              } else {
                _tmp = _cursor.getString(_cursorIndexOfIdUnitMeasurementType)
              }
              val _tmpIdUnitMeasurementType: UnitMeasurementTypeEnum?
              _tmpIdUnitMeasurementType = __enumsTypeConverter.toUnitMeasurementTypeEnum(_tmp)
              // When the converter yields null, error() throws IllegalStateException. The throw
              // skips setTransactionSuccessful, and the finally blocks still close the cursor and
              // end the transaction. The same rule holds for the currency, product type and tax
              // operation type columns.
              if (_tmpIdUnitMeasurementType == null) {
                error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum', but it was NULL.")
              }
              val _tmp_1: String?
              if (_cursor.isNull(_cursorIndexOfIdProductType)) {
                _tmp_1 = null
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfIdProductType)
              }
              val _tmpIdProductType: ProductTypeEnum?
              _tmpIdProductType = __enumsTypeConverter.toProductTypeEnum(_tmp_1)
              if (_tmpIdProductType == null) {
                error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ProductTypeEnum', but it was NULL.")
              }
              val _tmpIsEnterPriceWithTaxes: Boolean
              val _tmp_2: Int
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsEnterPriceWithTaxes)
              // Booleans are stored as integers, and any nonzero value reads as true. For example,
              // 0 gives false, while 1 and 2 both give true.
              _tmpIsEnterPriceWithTaxes = _tmp_2 != 0
              val _tmpIsSumOfProducts: Boolean
              val _tmp_3: Int
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsSumOfProducts)
              _tmpIsSumOfProducts = _tmp_3 != 0
              val _tmpPrice: Double
              _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice)
              val _tmpCost: Double
              _tmpCost = _cursor.getDouble(_cursorIndexOfCost)
              val _tmpIdDetraction: String?
              if (_cursor.isNull(_cursorIndexOfIdDetraction)) {
                _tmpIdDetraction = null
              } else {
                _tmpIdDetraction = _cursor.getString(_cursorIndexOfIdDetraction)
              }
              val _tmpTrackingSerialNumber: Boolean
              val _tmp_4: Int
              _tmp_4 = _cursor.getInt(_cursorIndexOfTrackingSerialNumber)
              _tmpTrackingSerialNumber = _tmp_4 != 0
              val _tmpStockTracking: Boolean
              val _tmp_5: Int
              _tmp_5 = _cursor.getInt(_cursorIndexOfStockTracking)
              _tmpStockTracking = _tmp_5 != 0
              val _tmpSellWithoutStock: Boolean
              val _tmp_6: Int
              _tmp_6 = _cursor.getInt(_cursorIndexOfSellWithoutStock)
              _tmpSellWithoutStock = _tmp_6 != 0
              val _tmpIdStock: String?
              if (_cursor.isNull(_cursorIndexOfIdStock)) {
                _tmpIdStock = null
              } else {
                _tmpIdStock = _cursor.getString(_cursorIndexOfIdStock)
              }
              val _tmpStock: Double
              _tmpStock = _cursor.getDouble(_cursorIndexOfStock)
              val _tmpStockLow: Double
              _tmpStockLow = _cursor.getDouble(_cursorIndexOfStockLow)
              val _tmpStockMedium: Double
              _tmpStockMedium = _cursor.getDouble(_cursorIndexOfStockMedium)
              val _tmpIdBrand: String?
              if (_cursor.isNull(_cursorIndexOfIdBrand)) {
                _tmpIdBrand = null
              } else {
                _tmpIdBrand = _cursor.getString(_cursorIndexOfIdBrand)
              }
              val _tmp_7: String?
              if (_cursor.isNull(_cursorIndexOfIdCurrency)) {
                _tmp_7 = null
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfIdCurrency)
              }
              val _tmpIdCurrency: CurrencyEnum?
              _tmpIdCurrency = __enumsTypeConverter.toCurrencyEnum(_tmp_7)
              if (_tmpIdCurrency == null) {
                error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CurrencyEnum', but it was NULL.")
              }
              val _tmpIsAutoGenerateSKU: Boolean
              val _tmp_8: Int
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsAutoGenerateSKU)
              _tmpIsAutoGenerateSKU = _tmp_8 != 0
              val _tmpIdGlobalPreparationArea: String?
              if (_cursor.isNull(_cursorIndexOfIdGlobalPreparationArea)) {
                _tmpIdGlobalPreparationArea = null
              } else {
                _tmpIdGlobalPreparationArea = _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
              }
              val _tmpIsAvailable: Boolean
              val _tmp_9: Int
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsAvailable)
              _tmpIsAvailable = _tmp_9 != 0
              val _tmp_10: String?
              if (_cursor.isNull(_cursorIndexOfIdTaxOperationType)) {
                _tmp_10 = null
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfIdTaxOperationType)
              }
              val _tmpIdTaxOperationType: TaxOperationTypeEnum?
              _tmpIdTaxOperationType = __enumsTypeConverter.toTaxOperationTypeEnum(_tmp_10)
              if (_tmpIdTaxOperationType == null) {
                error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxOperationTypeEnum', but it was NULL.")
              }
              val _tmpIdUNSPSC: String?
              if (_cursor.isNull(_cursorIndexOfIdUNSPSC)) {
                _tmpIdUNSPSC = null
              } else {
                _tmpIdUNSPSC = _cursor.getString(_cursorIndexOfIdUNSPSC)
              }
              val _tmpGeneric: Boolean
              val _tmp_11: Int
              _tmp_11 = _cursor.getInt(_cursorIndexOfGeneric)
              _tmpGeneric = _tmp_11 != 0
              val _tmpSupportLicensePlate: Boolean
              val _tmp_12: Int
              _tmp_12 = _cursor.getInt(_cursorIndexOfSupportLicensePlate)
              _tmpSupportLicensePlate = _tmp_12 != 0
              val _tmpConsumable: Boolean
              val _tmp_13: Int
              _tmp_13 = _cursor.getInt(_cursorIndexOfConsumable)
              _tmpConsumable = _tmp_13 != 0
              val _tmpSellable: Boolean
              val _tmp_14: Int
              _tmp_14 = _cursor.getInt(_cursorIndexOfSellable)
              _tmpSellable = _tmp_14 != 0
              val _tmpPurchasable: Boolean
              val _tmp_15: Int
              _tmp_15 = _cursor.getInt(_cursorIndexOfPurchasable)
              _tmpPurchasable = _tmp_15 != 0
              // Arguments are passed by position, so their order must match the ProductDto
              // constructor parameters exactly. A swapped pair of same-typed values, such as
              // stockLow and stockMedium, would compile and silently misplace data.
              _tmpProduct = ProductDto(_tmpId,_tmpName,_tmpSKU,_tmpBarcode,_tmpDescription,_tmpPhoto,_tmpIdCategoryProduct,_tmpIdSubCategoryProduct,_tmpIdParent,_tmpIdUnitMeasurementType,_tmpIdProductType,_tmpIsEnterPriceWithTaxes,_tmpIsSumOfProducts,_tmpPrice,_tmpCost,_tmpIdDetraction,_tmpTrackingSerialNumber,_tmpStockTracking,_tmpSellWithoutStock,_tmpIdStock,_tmpStock,_tmpStockLow,_tmpStockMedium,_tmpIdBrand,_tmpIdCurrency,_tmpIsAutoGenerateSKU,_tmpIdGlobalPreparationArea,_tmpIsAvailable,_tmpIdTaxOperationType,_tmpIdUNSPSC,_tmpGeneric,_tmpSupportLicensePlate,_tmpConsumable,_tmpSellable,_tmpPurchasable)
              val _tmpCategoryProduct: CategoryProductDto?
              val _tmpKey_7: String
              _tmpKey_7 = _cursor.getString(_cursorIndexOfIdCategoryProduct)
              // The category can still be null although its id is non-null, when the fetch above
              // found no row with that id.
              _tmpCategoryProduct = _collectionCategoryProduct.get(_tmpKey_7)
              val _tmpSubCategoryProduct: SubCategoryProductDto?
              if (_cursor.isNull(_cursorIndexOfIdSubCategoryProduct)) {
                _tmpSubCategoryProduct = null
              } else {
                val _tmpKey_8: String
                _tmpKey_8 = _cursor.getString(_cursorIndexOfIdSubCategoryProduct)
                _tmpSubCategoryProduct = _collectionSubCategoryProduct.get(_tmpKey_8)
              }
              val _tmpBrand: BrandDto?
              if (_cursor.isNull(_cursorIndexOfIdBrand)) {
                _tmpBrand = null
              } else {
                val _tmpKey_9: String
                _tmpKey_9 = _cursor.getString(_cursorIndexOfIdBrand)
                _tmpBrand = _collectionBrand.get(_tmpKey_9)
              }
              val _tmpGlobalPreparationArea: GlobalPreparationAreaDto?
              if (_cursor.isNull(_cursorIndexOfIdGlobalPreparationArea)) {
                _tmpGlobalPreparationArea = null
              } else {
                val _tmpKey_10: String
                _tmpKey_10 = _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
                _tmpGlobalPreparationArea = _collectionGlobalPreparationArea.get(_tmpKey_10)
              }
              val _tmpTaxes: MutableList<ProductXTaxCustomDto>
              val _tmpKey_11: String
              _tmpKey_11 = _cursor.getString(_cursorIndexOfId)
              // getValue throws NoSuchElementException for an absent key. Here the key always
              // exists, because the first pass seeded this same id from this same row.
              _tmpTaxes = _collectionProductXTax.getValue(_tmpKey_11)
              val _tmpPreparationNotes: MutableList<ProductXPreparationNoteDto>
              val _tmpKey_12: String
              _tmpKey_12 = _cursor.getString(_cursorIndexOfId)
              _tmpPreparationNotes = _collectionProductXPreparationNote.getValue(_tmpKey_12)
              val _tmpPhotos: MutableList<ProductXPhotoDto>
              val _tmpKey_13: String
              _tmpKey_13 = _cursor.getString(_cursorIndexOfId)
              _tmpPhotos = _collectionProductXPhoto.getValue(_tmpKey_13)
              _result =
                  ProductWithDetailDto(_tmpProduct,_tmpCategoryProduct,_tmpSubCategoryProduct,_tmpBrand,_tmpGlobalPreparationArea,_tmpTaxes,_tmpPreparationNotes,_tmpPhotos)
            } else {
              _result = null
            }
            // The transaction is marked successful only after the result is fully built. Any
            // exception above leaves it unmarked, so endTransaction does not commit.
            __db.setTransactionSuccessful()
            return _result
          } finally {
            // The cursor is closed and the statement released before the transaction ends. The
            // statement came from acquire and must not be used after release.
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
   * Loads the product with the given sku together with its category, sub-category, brand,
   * preparation area, taxes, preparation notes and photos. Returns null when no product has that
   * sku.
   */
  public override suspend fun getBySku(sku: String): ProductWithDetailDto? {
    val _sql: String = "SELECT * FROM Product WHERE sku = ?"
    // Reserves one bind slot for the sku; bind indexes start at 1.
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, sku)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // The true flag runs the whole read inside one transaction, so the product row and all its
    // related rows come from the same database state. The cancellation signal lets a cancelled
    // coroutine abort the running query.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, Callable<ProductWithDetailDto?> {
      __db.beginTransaction()
      try {
        val _cursor: Cursor = query(__db, _statement, true, null)
        try {
          // Each lookup throws IllegalArgumentException if the column is missing from the result,
          // so renaming a column in the table breaks this query at runtime.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfSku: Int = getColumnIndexOrThrow(_cursor, "sku")
          val _cursorIndexOfBarCode: Int = getColumnIndexOrThrow(_cursor, "barcode")
          val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
          val _cursorIndexOfPhoto: Int = getColumnIndexOrThrow(_cursor, "photo")
          val _cursorIndexOfIdCategoryProduct: Int = getColumnIndexOrThrow(_cursor,
              "idCategoryProduct")
          val _cursorIndexOfIdSubCategoryProduct: Int = getColumnIndexOrThrow(_cursor,
              "idSubCategoryProduct")
          val _cursorIndexOfIdParent: Int = getColumnIndexOrThrow(_cursor, "idParent")
          val _cursorIndexOfIdUnitMeasurementType: Int = getColumnIndexOrThrow(_cursor,
              "idUnitMeasurementType")
          val _cursorIndexOfIdProductType: Int = getColumnIndexOrThrow(_cursor, "idProductType")
          val _cursorIndexOfIsEnterPriceWithTaxes: Int = getColumnIndexOrThrow(_cursor,
              "isEnterPriceWithTaxes")
          val _cursorIndexOfIsSumOfProducts: Int = getColumnIndexOrThrow(_cursor,
              "isSumOfProducts")
          val _cursorIndexOfPrice: Int = getColumnIndexOrThrow(_cursor, "price")
          val _cursorIndexOfCost: Int = getColumnIndexOrThrow(_cursor, "cost")
          val _cursorIndexOfIdDetraction: Int = getColumnIndexOrThrow(_cursor, "idDetraction")
          val _cursorIndexOfTrackingSerialNumber: Int = getColumnIndexOrThrow(_cursor,
              "trackingSerialNumber")
          val _cursorIndexOfStockTracking: Int = getColumnIndexOrThrow(_cursor, "stockTracking")
          val _cursorIndexOfSellWithoutStock: Int = getColumnIndexOrThrow(_cursor,
              "sellWithoutStock")
          val _cursorIndexOfIdStock: Int = getColumnIndexOrThrow(_cursor, "idStock")
          val _cursorIndexOfStock: Int = getColumnIndexOrThrow(_cursor, "stock")
          val _cursorIndexOfStockLow: Int = getColumnIndexOrThrow(_cursor, "stockLow")
          val _cursorIndexOfStockMedium: Int = getColumnIndexOrThrow(_cursor, "stockMedium")
          val _cursorIndexOfIdBrand: Int = getColumnIndexOrThrow(_cursor, "idBrand")
          val _cursorIndexOfIdCurrency: Int = getColumnIndexOrThrow(_cursor, "idCurrency")
          val _cursorIndexOfIsAutoGenerateSku: Int = getColumnIndexOrThrow(_cursor,
              "isAutoGenerateSKU")
          val _cursorIndexOfIdGlobalPreparationArea: Int = getColumnIndexOrThrow(_cursor,
              "idGlobalPreparationArea")
          val _cursorIndexOfIsAvailable: Int = getColumnIndexOrThrow(_cursor, "isAvailable")
          val _cursorIndexOfIdTaxOperationType: Int = getColumnIndexOrThrow(_cursor,
              "idTaxOperationType")
          val _cursorIndexOfIdUNSPSC: Int = getColumnIndexOrThrow(_cursor, "idUNSPSC")
          val _cursorIndexOfGeneric: Int = getColumnIndexOrThrow(_cursor, "generic")
          val _cursorIndexOfSupportLicensePlate: Int = getColumnIndexOrThrow(_cursor,
              "supportLicensePlate")
          val _cursorIndexOfConsumable: Int = getColumnIndexOrThrow(_cursor, "consumable")
          val _cursorIndexOfSellable: Int = getColumnIndexOrThrow(_cursor, "sellable")
          val _cursorIndexOfPurchasable: Int = getColumnIndexOrThrow(_cursor, "purchasable")
          val _collectionCategoryProduct: ArrayMap<String, CategoryProductDto?> = ArrayMap()
          val _collectionSubCategoryProduct: ArrayMap<String, SubCategoryProductDto?> = ArrayMap()
          val _collectionBrand: ArrayMap<String, BrandDto?> = ArrayMap()
          val _collectionGlobalPreparationArea: ArrayMap<String, GlobalPreparationAreaDto?> =
              ArrayMap()
          val _collectionTaxes: ArrayMap<String, ArrayList<CustomProductXTaxCustomDto>> =
              ArrayMap()
          val _collectionPreparationNotes: ArrayMap<String, ArrayList<ProductXPreparationNoteDto>>
              = ArrayMap()
          val _collectionPhotos: ArrayMap<String, ArrayList<ProductXPhotoDto>> = ArrayMap()
          // First pass: gather every foreign key and product id the result could need, so each
          // relation can be loaded once for all rows instead of once per row.
          while (_cursor.moveToNext()) {
            val _tmpKey: String
            // Category id is read as non-null, so every row adds a category key.
            _tmpKey = _cursor.getString(_cursorIndexOfIdCategoryProduct)
            // The null value is a placeholder that the matching fetch below replaces. If no
            // related row exists, the key keeps its null and the product gets a null category.
            _collectionCategoryProduct.put(_tmpKey, null)
            val _tmpKey_1: String?
            if (_cursor.isNull(_cursorIndexOfIdSubCategoryProduct)) {
              _tmpKey_1 = null
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfIdSubCategoryProduct)
            }
            if (_tmpKey_1 != null) {
              _collectionSubCategoryProduct.put(_tmpKey_1, null)
            }
            val _tmpKey_2: String?
            if (_cursor.isNull(_cursorIndexOfIdBrand)) {
              _tmpKey_2 = null
            } else {
              _tmpKey_2 = _cursor.getString(_cursorIndexOfIdBrand)
            }
            if (_tmpKey_2 != null) {
              _collectionBrand.put(_tmpKey_2, null)
            }
            val _tmpKey_3: String?
            if (_cursor.isNull(_cursorIndexOfIdGlobalPreparationArea)) {
              _tmpKey_3 = null
            } else {
              _tmpKey_3 = _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
            }
            if (_tmpKey_3 != null) {
              _collectionGlobalPreparationArea.put(_tmpKey_3, null)
            }
            val _tmpKey_4: String
            // The one-to-many relations (taxes, preparation notes, photos) are keyed by the
            // product's own id.
            _tmpKey_4 = _cursor.getString(_cursorIndexOfId)
            // Each product id gets an empty list before the fetch. A product with no taxes then
            // ends up with an empty list rather than a missing key, so getValue further down does
            // not throw.
            if (!_collectionTaxes.containsKey(_tmpKey_4)) {
              _collectionTaxes.put(_tmpKey_4, ArrayList<CustomProductXTaxCustomDto>())
            }
            val _tmpKey_5: String
            _tmpKey_5 = _cursor.getString(_cursorIndexOfId)
            if (!_collectionPreparationNotes.containsKey(_tmpKey_5)) {
              _collectionPreparationNotes.put(_tmpKey_5,
                  ArrayList<ProductXPreparationNoteDto>())
            }
            val _tmpKey_6: String
            _tmpKey_6 = _cursor.getString(_cursorIndexOfId)
            if (!_collectionPhotos.containsKey(_tmpKey_6)) {
              _collectionPhotos.put(_tmpKey_6, ArrayList<ProductXPhotoDto>())
            }
          }
          // Rewinds the cursor after the key-gathering pass so the rows can be read again to build
          // the result.
          _cursor.moveToPosition(-1)
          // These fetches must run after the first pass and before the second, since the second
          // pass only reads what they put into the maps.
          __fetchRelationshipCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesCategoryProductDataDatasourceDatabaseDtoCategoryProductDto(_collectionCategoryProduct)
          __fetchRelationshipSubCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesCategoryProductDataDatasourceDatabaseDtoSubCategoryProductDto(_collectionSubCategoryProduct)
          __fetchRelationshipBrandAscomAriCoreAndroidLibraryCoreFeaturesBrandDataDatasourceDatabaseDtoBrandDto(_collectionBrand)
          __fetchRelationshipGlobalPreparationAreaAscomAriCoreAndroidLibraryCoreFeaturesGlobalPreparationAreaDataDatasourceDatabaseDtoGlobalPreparationAreaDto(_collectionGlobalPreparationArea)
          __fetchRelationshipProductXTaxAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoCustomProductXTaxCustomDto(_collectionTaxes)
          __fetchRelationshipProductXPreparationNoteAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoProductXPreparationNoteDto(_collectionPreparationNotes)
          __fetchRelationshipProductXPhotoAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoProductXPhotoDto(_collectionPhotos)
          val _result: ProductWithDetailDto?
          if (_cursor.moveToFirst()) {
            val _tmpProduct: ProductDto
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpSku: String
            _tmpSku = _cursor.getString(_cursorIndexOfSku)
            val _tmpBarCode: String?
            if (_cursor.isNull(_cursorIndexOfBarCode)) {
              _tmpBarCode = null
            } else {
              _tmpBarCode = _cursor.getString(_cursorIndexOfBarCode)
            }
            val _tmpDescription: String?
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
            }
            val _tmpPhoto: String?
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null
            } else {
              _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto)
            }
            val _tmpIdCategoryProduct: String
            _tmpIdCategoryProduct = _cursor.getString(_cursorIndexOfIdCategoryProduct)
            val _tmpIdSubCategoryProduct: String?
            if (_cursor.isNull(_cursorIndexOfIdSubCategoryProduct)) {
              _tmpIdSubCategoryProduct = null
            } else {
              _tmpIdSubCategoryProduct = _cursor.getString(_cursorIndexOfIdSubCategoryProduct)
            }
            val _tmpIdParent: String?
            if (_cursor.isNull(_cursorIndexOfIdParent)) {
              _tmpIdParent = null
            } else {
              _tmpIdParent = _cursor.getString(_cursorIndexOfIdParent)
            }
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfIdUnitMeasurementType)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfIdUnitMeasurementType)
            }
            // The converter result is required. A null column, or a value the converter cannot
            // map, throws IllegalStateException, and the transaction is not marked successful.
            val _tmpIdUnitMeasurementType: UnitMeasurementTypeEnum =
                __enumsTypeConverter.toUnitMeasurementTypeEnum(_tmp) ?:
                error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum', but it was NULL.")
            val _tmp_1: String?
            if (_cursor.isNull(_cursorIndexOfIdProductType)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfIdProductType)
            }
            val _tmpIdProductType: ProductTypeEnum = __enumsTypeConverter.toProductTypeEnum(_tmp_1) ?:
                error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ProductTypeEnum', but it was NULL.")
            val _tmpIsEnterPriceWithTaxes: Boolean
            val _tmp_2: Int
            // Booleans are stored as integers; any non-zero value reads as true, for example 1 or
            // 2 gives true and 0 gives false.
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsEnterPriceWithTaxes)
            _tmpIsEnterPriceWithTaxes = _tmp_2 != 0
            val _tmpIsSumOfProducts: Boolean
            val _tmp_3: Int
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSumOfProducts)
            _tmpIsSumOfProducts = _tmp_3 != 0
            val _tmpPrice: Double
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice)
            val _tmpCost: Double
            _tmpCost = _cursor.getDouble(_cursorIndexOfCost)
            val _tmpIdDetraction: String?
            if (_cursor.isNull(_cursorIndexOfIdDetraction)) {
              _tmpIdDetraction = null
            } else {
              _tmpIdDetraction = _cursor.getString(_cursorIndexOfIdDetraction)
            }
            val _tmpTrackingSerialNumber: Boolean
            val _tmp_4: Int
            _tmp_4 = _cursor.getInt(_cursorIndexOfTrackingSerialNumber)
            _tmpTrackingSerialNumber = _tmp_4 != 0
            val _tmpStockTracking: Boolean
            val _tmp_5: Int
            _tmp_5 = _cursor.getInt(_cursorIndexOfStockTracking)
            _tmpStockTracking = _tmp_5 != 0
            val _tmpSellWithoutStock: Boolean
            val _tmp_6: Int
            _tmp_6 = _cursor.getInt(_cursorIndexOfSellWithoutStock)
            _tmpSellWithoutStock = _tmp_6 != 0
            val _tmpIdStock: String?
            if (_cursor.isNull(_cursorIndexOfIdStock)) {
              _tmpIdStock = null
            } else {
              _tmpIdStock = _cursor.getString(_cursorIndexOfIdStock)
            }
            val _tmpStock: Double
            _tmpStock = _cursor.getDouble(_cursorIndexOfStock)
            val _tmpStockLow: Double
            _tmpStockLow = _cursor.getDouble(_cursorIndexOfStockLow)
            val _tmpStockMedium: Double
            _tmpStockMedium = _cursor.getDouble(_cursorIndexOfStockMedium)
            val _tmpIdBrand: String?
            if (_cursor.isNull(_cursorIndexOfIdBrand)) {
              _tmpIdBrand = null
            } else {
              _tmpIdBrand = _cursor.getString(_cursorIndexOfIdBrand)
            }
            val _tmp_7: String?
            if (_cursor.isNull(_cursorIndexOfIdCurrency)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfIdCurrency)
            }
            val _tmpIdCurrency: CurrencyEnum = __enumsTypeConverter.toCurrencyEnum(_tmp_7) ?:
                error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CurrencyEnum', but it was NULL.")
            val _tmpIsAutoGenerateSku: Boolean
            val _tmp_8: Int
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsAutoGenerateSku)
            _tmpIsAutoGenerateSku = _tmp_8 != 0
            val _tmpIdGlobalPreparationArea: String?
            if (_cursor.isNull(_cursorIndexOfIdGlobalPreparationArea)) {
              _tmpIdGlobalPreparationArea = null
            } else {
              _tmpIdGlobalPreparationArea = _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
            }
            val _tmpIsAvailable: Boolean
            val _tmp_9: Int
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsAvailable)
            _tmpIsAvailable = _tmp_9 != 0
            val _tmp_10: String?
            if (_cursor.isNull(_cursorIndexOfIdTaxOperationType)) {
              _tmp_10 = null
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfIdTaxOperationType)
            }
            val _tmpIdTaxOperationType: TaxOperationTypeEnum =
                __enumsTypeConverter.toTaxOperationTypeEnum(_tmp_10) ?:
                error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxOperationTypeEnum', but it was NULL.")
            val _tmpIdUNSPSC: String?
            if (_cursor.isNull(_cursorIndexOfIdUNSPSC)) {
              _tmpIdUNSPSC = null
            } else {
              _tmpIdUNSPSC = _cursor.getString(_cursorIndexOfIdUNSPSC)
            }
            val _tmpGeneric: Boolean
            val _tmp_11: Int
            _tmp_11 = _cursor.getInt(_cursorIndexOfGeneric)
            _tmpGeneric = _tmp_11 != 0
            val _tmpSupportLicensePlate: Boolean
            val _tmp_12: Int
            _tmp_12 = _cursor.getInt(_cursorIndexOfSupportLicensePlate)
            _tmpSupportLicensePlate = _tmp_12 != 0
            val _tmpConsumable: Boolean
            val _tmp_13: Int
            _tmp_13 = _cursor.getInt(_cursorIndexOfConsumable)
            _tmpConsumable = _tmp_13 != 0
            val _tmpSellable: Boolean
            val _tmp_14: Int
            _tmp_14 = _cursor.getInt(_cursorIndexOfSellable)
            _tmpSellable = _tmp_14 != 0
            val _tmpPurchasable: Boolean
            val _tmp_15: Int
            _tmp_15 = _cursor.getInt(_cursorIndexOfPurchasable)
            _tmpPurchasable = _tmp_15 != 0
            _tmpProduct = ProductDto(_tmpId,_tmpName,_tmpSku,_tmpBarCode,_tmpDescription,_tmpPhoto,_tmpIdCategoryProduct,_tmpIdSubCategoryProduct,_tmpIdParent,_tmpIdUnitMeasurementType,_tmpIdProductType,_tmpIsEnterPriceWithTaxes,_tmpIsSumOfProducts,_tmpPrice,_tmpCost,_tmpIdDetraction,_tmpTrackingSerialNumber,_tmpStockTracking,_tmpSellWithoutStock,_tmpIdStock,_tmpStock,_tmpStockLow,_tmpStockMedium,_tmpIdBrand,_tmpIdCurrency,_tmpIsAutoGenerateSku,_tmpIdGlobalPreparationArea,_tmpIsAvailable,_tmpIdTaxOperationType,_tmpIdUNSPSC,_tmpGeneric,_tmpSupportLicensePlate,_tmpConsumable,_tmpSellable,_tmpPurchasable)
            val _tmpCategoryProduct: CategoryProductDto?
            val _tmpKey_7: String
            _tmpKey_7 = _cursor.getString(_cursorIndexOfIdCategoryProduct)
            // Reads back the entry filled by the category fetch, or null if that fetch found no
            // row for this id.
            _tmpCategoryProduct = _collectionCategoryProduct.get(_tmpKey_7)
            val _tmpSubCategoryProduct: SubCategoryProductDto?
            val _tmpKey_8: String?
            if (_cursor.isNull(_cursorIndexOfIdSubCategoryProduct)) {
              _tmpKey_8 = null
            } else {
              _tmpKey_8 = _cursor.getString(_cursorIndexOfIdSubCategoryProduct)
            }
            // Products without a sub-category id skip the lookup and keep a null sub-category.
            _tmpSubCategoryProduct = if (_tmpKey_8 != null) {
              _collectionSubCategoryProduct.get(_tmpKey_8)
            } else {
              null
            }
            val _tmpBrand: BrandDto?
            val _tmpKey_9: String?
            if (_cursor.isNull(_cursorIndexOfIdBrand)) {
              _tmpKey_9 = null
            } else {
              _tmpKey_9 = _cursor.getString(_cursorIndexOfIdBrand)
            }
            _tmpBrand = if (_tmpKey_9 != null) {
              _collectionBrand.get(_tmpKey_9)
            } else {
              null
            }
            val _tmpGlobalPreparationArea: GlobalPreparationAreaDto?
            val _tmpKey_10: String?
            if (_cursor.isNull(_cursorIndexOfIdGlobalPreparationArea)) {
              _tmpKey_10 = null
            } else {
              _tmpKey_10 = _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
            }
            _tmpGlobalPreparationArea = if (_tmpKey_10 != null) {
              _collectionGlobalPreparationArea.get(_tmpKey_10)
            } else {
              null
            }
            val _tmpTaxesCollection: ArrayList<CustomProductXTaxCustomDto>
            val _tmpKey_11: String
            _tmpKey_11 = _cursor.getString(_cursorIndexOfId)
            // getValue throws if the key is absent, which cannot happen here because the first
            // pass created a list for every product id.
            _tmpTaxesCollection = _collectionTaxes.getValue(_tmpKey_11)
            val _tmpPreparationNotesCollection: ArrayList<ProductXPreparationNoteDto>
            val _tmpKey_12: String
            _tmpKey_12 = _cursor.getString(_cursorIndexOfId)
            _tmpPreparationNotesCollection = _collectionPreparationNotes.getValue(_tmpKey_12)
            val _tmpPhotosCollection: ArrayList<ProductXPhotoDto>
            val _tmpKey_13: String
            _tmpKey_13 = _cursor.getString(_cursorIndexOfId)
            _tmpPhotosCollection = _collectionPhotos.getValue(_tmpKey_13)
            _result = ProductWithDetailDto(_tmpProduct,_tmpCategoryProduct,_tmpSubCategoryProduct,_tmpBrand,_tmpGlobalPreparationArea,_tmpTaxesCollection,_tmpPreparationNotesCollection,_tmpPhotosCollection)
          } else {
            _result = null
          }
          // Marks the transaction as committed only after the result is fully built. Any exception
          // thrown earlier skips this, and endTransaction then rolls back.
          __db.setTransactionSuccessful()
          _result
        } finally {
          // Closing the cursor and releasing the statement happen even when mapping throws.
          // Releasing returns the query object to the shared pool, so it must not be used after
          // this.
          _cursor.close()
          _statement.release()
        }
      } finally {
        // Runs last, after the cursor is closed, so the transaction ends whether the body
        // succeeded or threw.
        __db.endTransaction()
      }
    })
  }

  override suspend fun list(): List<ProductDto> {
    // Without an explicit COLLATE, SQLite sorts text by byte value, which is case-sensitive. For
    // example, "Zeta" comes before "apple".
    val _sql: String = "SELECT * FROM Product ORDER BY name"
    // The statement takes no bind arguments because the query has no placeholders.
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    // The query runs outside a transaction. The cancellation signal ties it to the calling
    // coroutine, so cancelling the coroutine can stop a long read.
    return execute(__db, false, createCancellationSignal(), object : Callable<List<ProductDto>> {
      override fun call(): List<ProductDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column indexes are looked up once per query rather than once per row. A column missing
          // from the table throws here, before any row is read.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfSku: Int = getColumnIndexOrThrow(_cursor, "sku")
          val _cursorIndexOfBarcode: Int = getColumnIndexOrThrow(_cursor, "barcode")
          val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
          val _cursorIndexOfPhoto: Int = getColumnIndexOrThrow(_cursor, "photo")
          val _cursorIndexOfIdCategoryProduct: Int = getColumnIndexOrThrow(_cursor, "idCategoryProduct")
          val _cursorIndexOfIdSubCategoryProduct: Int = getColumnIndexOrThrow(_cursor, "idSubCategoryProduct")
          val _cursorIndexOfIdParent: Int = getColumnIndexOrThrow(_cursor, "idParent")
          val _cursorIndexOfIdUnitMeasurementType: Int = getColumnIndexOrThrow(_cursor, "idUnitMeasurementType")
          val _cursorIndexOfIdProductType: Int = getColumnIndexOrThrow(_cursor, "idProductType")
          val _cursorIndexOfIsEnterPriceWithTaxes: Int = getColumnIndexOrThrow(_cursor,
              "isEnterPriceWithTaxes")
          val _cursorIndexOfIsSumOfProducts: Int = getColumnIndexOrThrow(_cursor, "isSumOfProducts")
          val _cursorIndexOfPrice: Int = getColumnIndexOrThrow(_cursor, "price")
          val _cursorIndexOfCost: Int = getColumnIndexOrThrow(_cursor, "cost")
          val _cursorIndexOfIdDetraction: Int = getColumnIndexOrThrow(_cursor, "idDetraction")
          val _cursorIndexOfTrackingSerialNumber: Int = getColumnIndexOrThrow(_cursor,
              "trackingSerialNumber")
          val _cursorIndexOfStockTracking: Int = getColumnIndexOrThrow(_cursor, "stockTracking")
          val _cursorIndexOfSellWithoutStock: Int = getColumnIndexOrThrow(_cursor,
              "sellWithoutStock")
          val _cursorIndexOfIdStock: Int = getColumnIndexOrThrow(_cursor, "idStock")
          val _cursorIndexOfStock: Int = getColumnIndexOrThrow(_cursor, "stock")
          val _cursorIndexOfStockLow: Int = getColumnIndexOrThrow(_cursor, "stockLow")
          val _cursorIndexOfStockMedium: Int = getColumnIndexOrThrow(_cursor, "stockMedium")
          val _cursorIndexOfIdBrand: Int = getColumnIndexOrThrow(_cursor, "idBrand")
          val _cursorIndexOfIdCurrency: Int = getColumnIndexOrThrow(_cursor, "idCurrency")
          val _cursorIndexOfIsAutoGenerateSKU: Int = getColumnIndexOrThrow(_cursor,
              "isAutoGenerateSKU")
          val _cursorIndexOfIdGlobalPreparationArea: Int = getColumnIndexOrThrow(_cursor,
              "idGlobalPreparationArea")
          val _cursorIndexOfIsAvailable: Int = getColumnIndexOrThrow(_cursor, "isAvailable")
          val _cursorIndexOfIdTaxOperationType: Int = getColumnIndexOrThrow(_cursor,
              "idTaxOperationType")
          val _cursorIndexOfIdUNSPSC: Int = getColumnIndexOrThrow(_cursor, "idUNSPSC")
          val _cursorIndexOfGeneric: Int = getColumnIndexOrThrow(_cursor, "generic")
          val _cursorIndexOfSupportLicensePlate: Int = getColumnIndexOrThrow(_cursor,
              "supportLicensePlate")
          val _cursorIndexOfConsumable: Int = getColumnIndexOrThrow(_cursor, "consumable")
          val _cursorIndexOfSellable: Int = getColumnIndexOrThrow(_cursor, "sellable")
          val _cursorIndexOfPurchasable: Int = getColumnIndexOrThrow(_cursor, "purchasable")
          // The list is sized to the cursor's row count up front. An empty table yields an empty
          // list, not null.
          val _result: MutableList<ProductDto> = ArrayList<ProductDto>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: ProductDto
            val _tmpId: String
            // The id, name, sku and idCategoryProduct columns are read without an isNull check, so
            // every stored row is expected to hold a value in them.
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpSku: String
            _tmpSku = _cursor.getString(_cursorIndexOfSku)
            val _tmpBarcode: String?
            if (_cursor.isNull(_cursorIndexOfBarcode)) {
              _tmpBarcode = null
            } else {
              _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode)
            }
            val _tmpDescription: String?
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
            }
            val _tmpPhoto: String?
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null
            } else {
              _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto)
            }
            val _tmpIdCategoryProduct: String
            _tmpIdCategoryProduct = _cursor.getString(_cursorIndexOfIdCategoryProduct)
            val _tmpIdSubCategoryProduct: String?
            if (_cursor.isNull(_cursorIndexOfIdSubCategoryProduct)) {
              _tmpIdSubCategoryProduct = null
            } else {
              _tmpIdSubCategoryProduct = _cursor.getString(_cursorIndexOfIdSubCategoryProduct)
            }
            val _tmpIdParent: String?
            if (_cursor.isNull(_cursorIndexOfIdParent)) {
              _tmpIdParent = null
            } else {
              _tmpIdParent = _cursor.getString(_cursorIndexOfIdParent)
            }
            val _tmpIdUnitMeasurementType: String?
            if (_cursor.isNull(_cursorIndexOfIdUnitMeasurementType)) {
              _tmpIdUnitMeasurementType = null
            } else {
              _tmpIdUnitMeasurementType = _cursor.getString(_cursorIndexOfIdUnitMeasurementType)
            }
            val _tmpUnitMeasurementTypeEnum: UnitMeasurementTypeEnum?
            _tmpUnitMeasurementTypeEnum = __enumsTypeConverter.toUnitMeasurementTypeEnum(_tmpIdUnitMeasurementType)
            // If the converter gives null for this column, the whole list call throws. One bad row
            // fails every row, and no partial list is returned. The currency and tax-operation
            // checks below follow the same rule.
            if (_tmpUnitMeasurementTypeEnum == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum', but it was NULL.")
            }
            val _tmpIdProductType: String?
            if (_cursor.isNull(_cursorIndexOfIdProductType)) {
              _tmpIdProductType = null
            } else {
              _tmpIdProductType = _cursor.getString(_cursorIndexOfIdProductType)
            }
            val _tmpProductTypeEnum: ProductTypeEnum?
            _tmpProductTypeEnum = __enumsTypeConverter.toProductTypeEnum(_tmpIdProductType)
            if (_tmpProductTypeEnum == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ProductTypeEnum', but it was NULL.")
            }
            val _tmpIsEnterPriceWithTaxes: Boolean
            // Booleans are stored as integers, and any nonzero value reads as true. For example, 0
            // gives false, while 1 and 2 both give true. SQLite returns 0 for a NULL here, so a
            // NULL reads as false.
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfIsEnterPriceWithTaxes)
            _tmpIsEnterPriceWithTaxes = _tmp != 0
            val _tmpIsSumOfProducts: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSumOfProducts)
            _tmpIsSumOfProducts = _tmp_1 != 0
            val _tmpPrice: Double
            // SQLite returns 0.0 for a NULL in a numeric column, so a missing price, cost or stock
            // value reads as zero rather than failing.
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice)
            val _tmpCost: Double
            _tmpCost = _cursor.getDouble(_cursorIndexOfCost)
            val _tmpIdDetraction: String?
            if (_cursor.isNull(_cursorIndexOfIdDetraction)) {
              _tmpIdDetraction = null
            } else {
              _tmpIdDetraction = _cursor.getString(_cursorIndexOfIdDetraction)
            }
            val _tmpTrackingSerialNumber: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfTrackingSerialNumber)
            _tmpTrackingSerialNumber = _tmp_2 != 0
            val _tmpStockTracking: Boolean
            val _tmp_3: Int
            _tmp_3 = _cursor.getInt(_cursorIndexOfStockTracking)
            _tmpStockTracking = _tmp_3 != 0
            val _tmpSellWithoutStock: Boolean
            val _tmp_4: Int
            _tmp_4 = _cursor.getInt(_cursorIndexOfSellWithoutStock)
            _tmpSellWithoutStock = _tmp_4 != 0
            val _tmpIdStock: String?
            if (_cursor.isNull(_cursorIndexOfIdStock)) {
              _tmpIdStock = null
            } else {
              _tmpIdStock = _cursor.getString(_cursorIndexOfIdStock)
            }
            val _tmpStock: Double
            _tmpStock = _cursor.getDouble(_cursorIndexOfStock)
            val _tmpStockLow: Double
            _tmpStockLow = _cursor.getDouble(_cursorIndexOfStockLow)
            val _tmpStockMedium: Double
            _tmpStockMedium = _cursor.getDouble(_cursorIndexOfStockMedium)
            val _tmpIdBrand: String?
            if (_cursor.isNull(_cursorIndexOfIdBrand)) {
              _tmpIdBrand = null
            } else {
              _tmpIdBrand = _cursor.getString(_cursorIndexOfIdBrand)
            }
            val _tmpIdCurrency: String?
            if (_cursor.isNull(_cursorIndexOfIdCurrency)) {
              _tmpIdCurrency = null
            } else {
              _tmpIdCurrency = _cursor.getString(_cursorIndexOfIdCurrency)
            }
            val _tmpCurrencyEnum: CurrencyEnum?
            _tmpCurrencyEnum = __enumsTypeConverter.toCurrencyEnum(_tmpIdCurrency)
            if (_tmpCurrencyEnum == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CurrencyEnum', but it was NULL.")
            }
            val _tmpIsAutoGenerateSKU: Boolean
            val _tmp_5: Int
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsAutoGenerateSKU)
            _tmpIsAutoGenerateSKU = _tmp_5 != 0
            val _tmpIdGlobalPreparationArea: String?
            if (_cursor.isNull(_cursorIndexOfIdGlobalPreparationArea)) {
              _tmpIdGlobalPreparationArea = null
            } else {
              _tmpIdGlobalPreparationArea = _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
            }
            val _tmpIsAvailable: Boolean
            val _tmp_6: Int
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsAvailable)
            _tmpIsAvailable = _tmp_6 != 0
            val _tmpIdTaxOperationType: String?
            if (_cursor.isNull(_cursorIndexOfIdTaxOperationType)) {
              _tmpIdTaxOperationType = null
            } else {
              _tmpIdTaxOperationType = _cursor.getString(_cursorIndexOfIdTaxOperationType)
            }
            val _tmpTaxOperationTypeEnum: TaxOperationTypeEnum?
            _tmpTaxOperationTypeEnum = __enumsTypeConverter.toTaxOperationTypeEnum(_tmpIdTaxOperationType)
            if (_tmpTaxOperationTypeEnum == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxOperationTypeEnum', but it was NULL.")
            }
            val _tmpIdUNSPSC: String?
            if (_cursor.isNull(_cursorIndexOfIdUNSPSC)) {
              _tmpIdUNSPSC = null
            } else {
              _tmpIdUNSPSC = _cursor.getString(_cursorIndexOfIdUNSPSC)
            }
            val _tmpGeneric: Boolean
            val _tmp_7: Int
            _tmp_7 = _cursor.getInt(_cursorIndexOfGeneric)
            _tmpGeneric = _tmp_7 != 0
            val _tmpSupportLicensePlate: Boolean
            val _tmp_8: Int
            _tmp_8 = _cursor.getInt(_cursorIndexOfSupportLicensePlate)
            _tmpSupportLicensePlate = _tmp_8 != 0
            val _tmpConsumable: Boolean
            val _tmp_9: Int
            _tmp_9 = _cursor.getInt(_cursorIndexOfConsumable)
            _tmpConsumable = _tmp_9 != 0
            val _tmpSellable: Boolean
            val _tmp_10: Int
            _tmp_10 = _cursor.getInt(_cursorIndexOfSellable)
            _tmpSellable = _tmp_10 != 0
            val _tmpPurchasable: Boolean
            val _tmp_11: Int
            _tmp_11 = _cursor.getInt(_cursorIndexOfPurchasable)
            _tmpPurchasable = _tmp_11 != 0
            // Arguments are passed by position, so this order must match the ProductDto
            // constructor parameter order exactly. Swapping two columns of the same type, such as
            // price and cost, would compile but mix up the values.
            _item = ProductDto(_tmpId,_tmpName,_tmpSku,_tmpBarcode,_tmpDescription,_tmpPhoto,_tmpIdCategoryProduct,_tmpIdSubCategoryProduct,_tmpIdParent,_tmpUnitMeasurementTypeEnum,_tmpProductTypeEnum,_tmpIsEnterPriceWithTaxes,_tmpIsSumOfProducts,_tmpPrice,_tmpCost,_tmpIdDetraction,_tmpTrackingSerialNumber,_tmpStockTracking,_tmpSellWithoutStock,_tmpIdStock,_tmpStock,_tmpStockLow,_tmpStockMedium,_tmpIdBrand,_tmpCurrencyEnum,_tmpIsAutoGenerateSKU,_tmpIdGlobalPreparationArea,_tmpIsAvailable,_tmpTaxOperationTypeEnum,_tmpIdUNSPSC,_tmpGeneric,_tmpSupportLicensePlate,_tmpConsumable,_tmpSellable,_tmpPurchasable)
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
   * Returns one page of non-generic products, each with its category, subcategory, brand,
   * preparation area, taxes, preparation notes and photos. An offset past the last row gives an
   * empty list.
   */
  override suspend fun listWithDetail(limit: Int, offset: Int): List<ProductWithDetailDto> {
    // Rows with generic = 0 are sorted by name, then paged. For example, limit 20 with offset 40
    // returns the 41st to 60th products in name order.
    val _sql: String = "SELECT * \n        FROM Product\n        WHERE generic = 0\n        ORDER BY name\n        LIMIT ? \n        OFFSET ?"
    // The argument count of 2 matches the two placeholders. Binding indices start at 1, so LIMIT
    // is bound at 1 and OFFSET at 2.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, limit.toLong())
    _argIndex = 2
    _statement.bindLong(_argIndex, offset.toLong())
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // The flag passed as true runs the callable inside a transaction. The cancellation signal ties
    // the query to the calling coroutine's cancellation.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, object :
        Callable<List<ProductWithDetailDto>> {
      public override fun call(): List<ProductWithDetailDto> {
        // One transaction covers the main query and every relationship fetch, so all of them read
        // the same database state. Any exception ends it without being marked successful, and no
        // partial list is returned.
        __db.beginTransaction()
        try {
          val _cursor: Cursor = query(__db, _statement, true, null)
          try {
            // Each index lookup throws if the column is missing from SELECT *. A schema that no
            // longer matches fails here, before any row is read.
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
            val _cursorIndexOfSku: Int = getColumnIndexOrThrow(_cursor, "sku")
            val _cursorIndexOfBarcode: Int = getColumnIndexOrThrow(_cursor, "barcode")
            val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor,
                "description")
            val _cursorIndexOfPhoto: Int = getColumnIndexOrThrow(_cursor, "photo")
            val _cursorIndexOfIdCategoryProduct: Int = getColumnIndexOrThrow(_cursor,
                "idCategoryProduct")
            val _cursorIndexOfIdSubCategoryProduct: Int = getColumnIndexOrThrow(_cursor,
                "idSubCategoryProduct")
            val _cursorIndexOfIdParent: Int = getColumnIndexOrThrow(_cursor, "idParent")
            val _cursorIndexOfIdUnitMeasurementType: Int =
                getColumnIndexOrThrow(_cursor, "idUnitMeasurementType")
            val _cursorIndexOfIdProductType: Int = getColumnIndexOrThrow(_cursor,
                "idProductType")
            val _cursorIndexOfIsEnterPriceWithTaxes: Int =
                getColumnIndexOrThrow(_cursor, "isEnterPriceWithTaxes")
            val _cursorIndexOfIsSumOfProducts: Int = getColumnIndexOrThrow(_cursor,
                "isSumOfProducts")
            val _cursorIndexOfPrice: Int = getColumnIndexOrThrow(_cursor, "price")
            val _cursorIndexOfCost: Int = getColumnIndexOrThrow(_cursor, "cost")
            val _cursorIndexOfIdDetraction: Int = getColumnIndexOrThrow(_cursor,
                "idDetraction")
            val _cursorIndexOfTrackingSerialNumber: Int =
                getColumnIndexOrThrow(_cursor, "trackingSerialNumber")
            val _cursorIndexOfStockTracking: Int = getColumnIndexOrThrow(_cursor,
                "stockTracking")
            val _cursorIndexOfSellWithoutStock: Int = getColumnIndexOrThrow(_cursor,
                "sellWithoutStock")
            val _cursorIndexOfIdStock: Int = getColumnIndexOrThrow(_cursor, "idStock")
            val _cursorIndexOfStock: Int = getColumnIndexOrThrow(_cursor, "stock")
            val _cursorIndexOfStockLow: Int = getColumnIndexOrThrow(_cursor, "stockLow")
            val _cursorIndexOfStockMedium: Int = getColumnIndexOrThrow(_cursor,
                "stockMedium")
            val _cursorIndexOfIdBrand: Int = getColumnIndexOrThrow(_cursor, "idBrand")
            val _cursorIndexOfIdCurrency: Int = getColumnIndexOrThrow(_cursor,
                "idCurrency")
            val _cursorIndexOfIsAutoGenerateSku: Int = getColumnIndexOrThrow(_cursor,
                "isAutoGenerateSKU")
            val _cursorIndexOfIdGlobalPreparationArea: Int =
                getColumnIndexOrThrow(_cursor, "idGlobalPreparationArea")
            val _cursorIndexOfIsAvailable: Int = getColumnIndexOrThrow(_cursor,
                "isAvailable")
            val _cursorIndexOfIdTaxOperationType: Int = getColumnIndexOrThrow(_cursor,
                "idTaxOperationType")
            val _cursorIndexOfIdUnspsc: Int = getColumnIndexOrThrow(_cursor, "idUNSPSC")
            val _cursorIndexOfGeneric: Int = getColumnIndexOrThrow(_cursor, "generic")
            val _cursorIndexOfSupportLicensePlate: Int = getColumnIndexOrThrow(_cursor,
                "supportLicensePlate")
            // Column names and property names differ here: the column "consumable" feeds
            // isConsumable, and "sellable" and "purchasable" follow the same pattern.
            val _cursorIndexOfIsConsumable: Int = getColumnIndexOrThrow(_cursor,
                "consumable")
            val _cursorIndexOfIsSellable: Int = getColumnIndexOrThrow(_cursor,
                "sellable")
            val _cursorIndexOfIsPurchasable: Int = getColumnIndexOrThrow(_cursor,
                "purchasable")
            val _collectionCategoryProductDto: ArrayMap<String, CategoryProductDto?> =
                ArrayMap<String, CategoryProductDto?>()
            val _collectionSubCategoryProductDto: ArrayMap<String, SubCategoryProductDto?> =
                ArrayMap<String, SubCategoryProductDto?>()
            val _collectionBrandDto: ArrayMap<String, BrandDto?> = ArrayMap<String, BrandDto?>()
            val _collectionGlobalPreparationAreaDto: ArrayMap<String, GlobalPreparationAreaDto?>
                = ArrayMap<String, GlobalPreparationAreaDto?>()
            val _collectionProductXTax: ArrayMap<String,
                ArrayList<ProductXTaxCustomDto>> = ArrayMap<String,
                ArrayList<ProductXTaxCustomDto>>()
            val _collectionProductXPreparationNote: ArrayMap<String,
                ArrayList<ProductXPreparationNoteDto>> = ArrayMap<String,
                ArrayList<ProductXPreparationNoteDto>>()
            val _collectionProductXPhoto: ArrayMap<String, ArrayList<ProductXPhotoDto>> =
                ArrayMap<String, ArrayList<ProductXPhotoDto>>()
            // First pass: collect the keys of all related rows so they can be loaded in bulk.
            while (_cursor.moveToNext()) {
              // idCategoryProduct is read as non-null and registered with a null placeholder. The
              // fetch below fills it in, and a key with no matching row stays null.
              val _tmpKey: String = _cursor.getString(_cursorIndexOfIdCategoryProduct)
              // The containsKey guard collapses repeated keys. For example, 50 products spread
              // over 3 categories give only 3 keys to fetch.
              if (!_collectionCategoryProductDto.containsKey(_tmpKey)) {
                _collectionCategoryProductDto.put(_tmpKey, null)
              }
              // A null foreign key registers nothing, so no lookup is made for products without a
              // subcategory. Brand and preparation area are handled the same way.
              val _tmpKey_1: String?
              if (_cursor.isNull(_cursorIndexOfIdSubCategoryProduct)) {
                _tmpKey_1 = null
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfIdSubCategoryProduct)
              }
              if (_tmpKey_1 != null) {
                if (!_collectionSubCategoryProductDto.containsKey(_tmpKey_1)) {
                  _collectionSubCategoryProductDto.put(_tmpKey_1, null)
                }
              }
              val _tmpKey_2: String?
              if (_cursor.isNull(_cursorIndexOfIdBrand)) {
                _tmpKey_2 = null
              } else {
                _tmpKey_2 = _cursor.getString(_cursorIndexOfIdBrand)
              }
              if (_tmpKey_2 != null) {
                if (!_collectionBrandDto.containsKey(_tmpKey_2)) {
                  _collectionBrandDto.put(_tmpKey_2, null)
                }
              }
              val _tmpKey_3: String?
              if (_cursor.isNull(_cursorIndexOfIdGlobalPreparationArea)) {
                _tmpKey_3 = null
              } else {
                _tmpKey_3 = _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
              }
              if (_tmpKey_3 != null) {
                if (!_collectionGlobalPreparationAreaDto.containsKey(_tmpKey_3)) {
                  _collectionGlobalPreparationAreaDto.put(_tmpKey_3, null)
                }
              }
              // The one-to-many maps are keyed by product id and seeded with an empty list. A
              // product with no taxes, notes or photos therefore still gets an empty list rather
              // than a missing entry.
              val _tmpKey_4: String = _cursor.getString(_cursorIndexOfId)
              if (!_collectionProductXTax.containsKey(_tmpKey_4)) {
                _collectionProductXTax.put(_tmpKey_4, arrayListOf<ProductXTaxCustomDto>())
              }
              val _tmpKey_5: String = _cursor.getString(_cursorIndexOfId)
              if (!_collectionProductXPreparationNote.containsKey(_tmpKey_5)) {
                _collectionProductXPreparationNote.put(_tmpKey_5,
                    arrayListOf<ProductXPreparationNoteDto>())
              }
              val _tmpKey_6: String = _cursor.getString(_cursorIndexOfId)
              if (!_collectionProductXPhoto.containsKey(_tmpKey_6)) {
                _collectionProductXPhoto.put(_tmpKey_6, arrayListOf<ProductXPhotoDto>())
              }
            }
            // Rewinding to position -1 lets the second moveToNext loop start again at the first
            // row.
            _cursor.moveToPosition(-1)
            // All relationship fetches must run after every key is collected and before the second
            // pass, because the second pass only reads results out of these maps.
            __fetchRelationshipCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesCategoryProductDataDatasourceDatabaseDtoCategoryProductDto(_collectionCategoryProductDto)
            __fetchRelationshipSubCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesCategoryProductDataDatasourceDatabaseDtoSubCategoryProductDto(_collectionSubCategoryProductDto)
            __fetchRelationshipBrandAscomAriCoreAndroidLibraryCoreFeaturesBrandDataDatasourceDatabaseDtoBrandDto(_collectionBrandDto)
            __fetchRelationshipGlobalPreparationAreaAscomAriCoreAndroidLibraryCoreFeaturesGlobalPreparationAreaDataDatasourceDatabaseDtoGlobalPreparationAreaDto(_collectionGlobalPreparationAreaDto)
            __fetchRelationshipProductXTaxAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoCustomProductXTaxCustomDto(_collectionProductXTax)
            __fetchRelationshipProductXPreparationNoteAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoProductXPreparationNoteDto(_collectionProductXPreparationNote)
            __fetchRelationshipProductXPhotoAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoProductXPhotoDto(_collectionProductXPhoto)
            // The list is sized to the page's row count, so it never has to grow.
            val _result: MutableList<ProductWithDetailDto> =
                ArrayList<ProductWithDetailDto>(_cursor.getCount())
            while (_cursor.moveToNext()) {
              val _item: ProductWithDetailDto
              val _tmpProductDto: ProductDto
              val _tmpId: String
              _tmpId = _cursor.getString(_cursorIndexOfId)
              val _tmpName: String
              _tmpName = _cursor.getString(_cursorIndexOfName)
              val _tmpSku: String
              _tmpSku = _cursor.getString(_cursorIndexOfSku)
              val _tmpBarcode: String?
              if (_cursor.isNull(_cursorIndexOfBarcode)) {
                _tmpBarcode = null
              } else {
                _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode)
              }
              val _tmpDescription: String?
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
              }
              val _tmpPhoto: String?
              if (_cursor.isNull(_cursorIndexOfPhoto)) {
                _tmpPhoto = null
              } else {
                _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto)
              }
              val _tmpIdCategoryProduct: String
              _tmpIdCategoryProduct = _cursor.getString(_cursorIndexOfIdCategoryProduct)
              val _tmpIdSubCategoryProduct: String?
              if (_cursor.isNull(_cursorIndexOfIdSubCategoryProduct)) {
                _tmpIdSubCategoryProduct = null
              } else {
                _tmpIdSubCategoryProduct = _cursor.getString(_cursorIndexOfIdSubCategoryProduct)
              }
              val _tmpIdParent: String?
              if (_cursor.isNull(_cursorIndexOfIdParent)) {
                _tmpIdParent = null
              } else {
                _tmpIdParent = _cursor.getString(_cursorIndexOfIdParent)
              }
              val _tmp: String?
              if (_cursor.isNull(_cursorIndexOfIdUnitMeasurementType)) {
                _tmp = null
              } else {
                _tmp = _cursor.getString(_cursorIndexOfIdUnitMeasurementType)
              }
              val _tmpIdUnitMeasurementType: UnitMeasurementTypeEnum
              // A null value from the converter aborts the whole page with IllegalStateException,
              // and the transaction ends unsuccessfully. The same rule applies to product type,
              // currency and tax operation type.
              val _result_1: UnitMeasurementTypeEnum? = __enumsTypeConverter.toUnitMeasurementTypeEnum(_tmp)
              if (_result_1 == null) {
                throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum', but it was NULL.")
              } else {
                _tmpIdUnitMeasurementType = _result_1
              }
              val _tmp_1: String?
              if (_cursor.isNull(_cursorIndexOfIdProductType)) {
                _tmp_1 = null
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfIdProductType)
              }
              val _tmpIdProductType: ProductTypeEnum
              val _result_2: ProductTypeEnum? = __enumsTypeConverter.toProductTypeEnum(_tmp_1)
              if (_result_2 == null) {
                throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ProductTypeEnum', but it was NULL.")
              } else {
                _tmpIdProductType = _result_2
              }
              val _tmpIsEnterPriceWithTaxes: Boolean
              val _tmp_2: Int
              // Booleans are stored as integers, and any nonzero value counts as true: 1 gives
              // true, 0 gives false.
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsEnterPriceWithTaxes)
              _tmpIsEnterPriceWithTaxes = _tmp_2 != 0
              val _tmpIsSumOfProducts: Boolean
              val _tmp_3: Int
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsSumOfProducts)
              _tmpIsSumOfProducts = _tmp_3 != 0
              val _tmpPrice: Double
              _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice)
              val _tmpCost: Double
              _tmpCost = _cursor.getDouble(_cursorIndexOfCost)
              val _tmpIdDetraction: String?
              if (_cursor.isNull(_cursorIndexOfIdDetraction)) {
                _tmpIdDetraction = null
              } else {
                _tmpIdDetraction = _cursor.getString(_cursorIndexOfIdDetraction)
              }
              val _tmpTrackingSerialNumber: Boolean
              val _tmp_4: Int
              _tmp_4 = _cursor.getInt(_cursorIndexOfTrackingSerialNumber)
              _tmpTrackingSerialNumber = _tmp_4 != 0
              val _tmpStockTracking: Boolean
              val _tmp_5: Int
              _tmp_5 = _cursor.getInt(_cursorIndexOfStockTracking)
              _tmpStockTracking = _tmp_5 != 0
              val _tmpSellWithoutStock: Boolean
              val _tmp_6: Int
              _tmp_6 = _cursor.getInt(_cursorIndexOfSellWithoutStock)
              _tmpSellWithoutStock = _tmp_6 != 0
              val _tmpIdStock: String?
              if (_cursor.isNull(_cursorIndexOfIdStock)) {
                _tmpIdStock = null
              } else {
                _tmpIdStock = _cursor.getString(_cursorIndexOfIdStock)
              }
              val _tmpStock: Double
              _tmpStock = _cursor.getDouble(_cursorIndexOfStock)
              val _tmpStockLow: Double
              _tmpStockLow = _cursor.getDouble(_cursorIndexOfStockLow)
              val _tmpStockMedium: Double
              _tmpStockMedium = _cursor.getDouble(_cursorIndexOfStockMedium)
              val _tmpIdBrand: String?
              if (_cursor.isNull(_cursorIndexOfIdBrand)) {
                _tmpIdBrand = null
              } else {
                _tmpIdBrand = _cursor.getString(_cursorIndexOfIdBrand)
              }
              val _tmp_7: String?
              if (_cursor.isNull(_cursorIndexOfIdCurrency)) {
                _tmp_7 = null
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfIdCurrency)
              }
              val _tmpIdCurrency: CurrencyEnum
              val _result_3: CurrencyEnum? = __enumsTypeConverter.toCurrencyEnum(_tmp_7)
              if (_result_3 == null) {
                throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CurrencyEnum', but it was NULL.")
              } else {
                _tmpIdCurrency = _result_3
              }
              val _tmpIsAutoGenerateSKU: Boolean
              val _tmp_8: Int
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsAutoGenerateSku)
              _tmpIsAutoGenerateSKU = _tmp_8 != 0
              val _tmpIdGlobalPreparationArea: String?
              if (_cursor.isNull(_cursorIndexOfIdGlobalPreparationArea)) {
                _tmpIdGlobalPreparationArea = null
              } else {
                _tmpIdGlobalPreparationArea = _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
              }
              val _tmpIsAvailable: Boolean
              val _tmp_9: Int
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsAvailable)
              _tmpIsAvailable = _tmp_9 != 0
              val _tmp_10: String?
              if (_cursor.isNull(_cursorIndexOfIdTaxOperationType)) {
                _tmp_10 = null
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfIdTaxOperationType)
              }
              val _tmpIdTaxOperationType: TaxOperationTypeEnum
              val _result_4: TaxOperationTypeEnum? = __enumsTypeConverter.toTaxOperationTypeEnum(_tmp_10)
              if (_result_4 == null) {
                throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxOperationTypeEnum', but it was NULL.")
              } else {
                _tmpIdTaxOperationType = _result_4
              }
              val _tmpIdUNSPSC: String?
              if (_cursor.isNull(_cursorIndexOfIdUnspsc)) {
                _tmpIdUNSPSC = null
              } else {
                _tmpIdUNSPSC = _cursor.getString(_cursorIndexOfIdUnspsc)
              }
              val _tmpGeneric: Boolean
              val _tmp_11: Int
              _tmp_11 = _cursor.getInt(_cursorIndexOfGeneric)
              _tmpGeneric = _tmp_11 != 0
              val _tmpSupportLicensePlate: Boolean
              val _tmp_12: Int
              _tmp_12 = _cursor.getInt(_cursorIndexOfSupportLicensePlate)
              _tmpSupportLicensePlate = _tmp_12 != 0
              val _tmpIsConsumable: Boolean
              val _tmp_13: Int
              _tmp_13 = _cursor.getInt(_cursorIndexOfIsConsumable)
              _tmpIsConsumable = _tmp_13 != 0
              val _tmpIsSellable: Boolean
              val _tmp_14: Int
              _tmp_14 = _cursor.getInt(_cursorIndexOfIsSellable)
              _tmpIsSellable = _tmp_14 != 0
              val _tmpIsPurchasable: Boolean
              val _tmp_15: Int
              _tmp_15 = _cursor.getInt(_cursorIndexOfIsPurchasable)
              _tmpIsPurchasable = _tmp_15 != 0
              // Arguments are passed by position, so this order must match the ProductDto
              // constructor parameter for parameter.
              _tmpProductDto = ProductDto(_tmpId,_tmpName,_tmpSku,_tmpBarcode,_tmpDescription,_tmpPhoto,_tmpIdCategoryProduct,_tmpIdSubCategoryProduct,_tmpIdParent,_tmpIdUnitMeasurementType,_tmpIdProductType,_tmpIsEnterPriceWithTaxes,_tmpIsSumOfProducts,_tmpPrice,_tmpCost,_tmpIdDetraction,_tmpTrackingSerialNumber,_tmpStockTracking,_tmpSellWithoutStock,_tmpIdStock,_tmpStock,_tmpStockLow,_tmpStockMedium,_tmpIdBrand,_tmpIdCurrency,_tmpIsAutoGenerateSKU,_tmpIdGlobalPreparationArea,_tmpIsAvailable,_tmpIdTaxOperationType,_tmpIdUNSPSC,_tmpGeneric,_tmpSupportLicensePlate,_tmpIsConsumable,_tmpIsSellable,_tmpIsPurchasable)
              val _tmpCategory: CategoryProductDto?
              val _tmpKey_7: String = _cursor.getString(_cursorIndexOfIdCategoryProduct)
              // The category can be null when no category row matched the key, even though the key
              // column itself is non-null.
              _tmpCategory = _collectionCategoryProductDto.get(_tmpKey_7)
              val _tmpSubCategory: SubCategoryProductDto?
              val _tmpKey_8: String?
              if (_cursor.isNull(_cursorIndexOfIdSubCategoryProduct)) {
                _tmpKey_8 = null
              } else {
                _tmpKey_8 = _cursor.getString(_cursorIndexOfIdSubCategoryProduct)
              }
              // A product with a null subcategory key gets a null subcategory without touching the
              // map.
              if (_tmpKey_8 != null) {
                _tmpSubCategory = _collectionSubCategoryProductDto.get(_tmpKey_8)
              } else {
                _tmpSubCategory = null
              }
              val _tmpBrand: BrandDto?
              val _tmpKey_9: String?
              if (_cursor.isNull(_cursorIndexOfIdBrand)) {
                _tmpKey_9 = null
              } else {
                _tmpKey_9 = _cursor.getString(_cursorIndexOfIdBrand)
              }
              if (_tmpKey_9 != null) {
                _tmpBrand = _collectionBrandDto.get(_tmpKey_9)
              } else {
                _tmpBrand = null
              }
              val _tmpIdGlobalPreparationAreaDto: GlobalPreparationAreaDto?
              val _tmpKey_10: String?
              if (_cursor.isNull(_cursorIndexOfIdGlobalPreparationArea)) {
                _tmpKey_10 = null
              } else {
                _tmpKey_10 = _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
              }
              if (_tmpKey_10 != null) {
                _tmpIdGlobalPreparationAreaDto =
                    _collectionGlobalPreparationAreaDto.get(_tmpKey_10)
              } else {
                _tmpIdGlobalPreparationAreaDto = null
              }
              val _tmpProductXTax: MutableList<ProductXTaxCustomDto>
              val _tmpKey_11: String = _cursor.getString(_cursorIndexOfId)
              // getValue would throw on a missing key. The key is always present because the first
              // pass seeded every product id read from this same cursor.
              _tmpProductXTax = _collectionProductXTax.getValue(_tmpKey_11)
              val _tmpProductXPreparationNote: MutableList<ProductXPreparationNoteDto>
              val _tmpKey_12: String = _cursor.getString(_cursorIndexOfId)
              _tmpProductXPreparationNote =
                  _collectionProductXPreparationNote.getValue(_tmpKey_12)
              val _tmpProductXPhoto: MutableList<ProductXPhotoDto>
              val _tmpKey_13: String = _cursor.getString(_cursorIndexOfId)
              _tmpProductXPhoto = _collectionProductXPhoto.getValue(_tmpKey_13)
              // Arguments are passed by position, so this order must match the
              // ProductWithDetailDto constructor.
              _item = ProductWithDetailDto(_tmpProductDto,_tmpCategory,_tmpSubCategory,_tmpBrand,_tmpIdGlobalPreparationAreaDto,_tmpProductXTax,_tmpProductXPreparationNote,_tmpProductXPhoto)
              _result.add(_item)
            }
            // The transaction is marked successful only after every row has been built, just
            // before returning. The endTransaction in the outer finally then commits rather than
            // rolling back.
            __db.setTransactionSuccessful()
            return _result
          } finally {
            // The cursor is closed and the statement released before the transaction ends, on both
            // the success path and the exception path.
            _cursor.close()
            _statement.release()
          }
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  // Reads the products of a parent together with their related rows, in one transaction.
  override suspend fun listByIdParent(idParent: String): List<ProductWithDetailDto> {
    // The parent id is bound to the placeholder and never spliced into the SQL text. The rows come
    // back sorted by name, and the result list keeps that order.
    val _sql: String = "SELECT * FROM Product WHERE idParent = ? ORDER BY name"
    // The 1 reserves exactly one argument slot, matching the single placeholder above.
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    // Bind indexes are 1-based, so index 1 is the first placeholder.
    _statement.bindString(_argIndex, idParent)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // The true flag runs the callable in a transaction. Product rows and the related rows fetched
    // from them then come from one consistent view of the database.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, object : Callable<List<ProductWithDetailDto>> {
      override fun call(): List<ProductWithDetailDto> {
        // The transaction opened here is closed in the outer finally, so it ends even when the
        // query or a conversion throws.
        __db.beginTransaction()
        try {
          val _cursor: Cursor = query(__db, _statement, true, null)
          try {
            // A missing column throws here, before any row is read, so a schema that no longer
            // matches fails loudly instead of producing half-filled objects.
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
            val _cursorIndexOfSku: Int = getColumnIndexOrThrow(_cursor, "sku")
            val _cursorIndexOfBarcode: Int = getColumnIndexOrThrow(_cursor, "barcode")
            val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
            val _cursorIndexOfPhoto: Int = getColumnIndexOrThrow(_cursor, "photo")
            val _cursorIndexOfIdCategoryProduct: Int = getColumnIndexOrThrow(_cursor, "idCategoryProduct")
            val _cursorIndexOfIdSubCategoryProduct: Int = getColumnIndexOrThrow(_cursor, "idSubCategoryProduct")
            val _cursorIndexOfIdParent: Int = getColumnIndexOrThrow(_cursor, "idParent")
            val _cursorIndexOfIdUnitMeasurementType: Int = getColumnIndexOrThrow(_cursor,
                "idUnitMeasurementType")
            val _cursorIndexOfIdProductType: Int = getColumnIndexOrThrow(_cursor, "idProductType")
            val _cursorIndexOfIsEnterPriceWithTaxes: Int = getColumnIndexOrThrow(_cursor,
                "isEnterPriceWithTaxes")
            val _cursorIndexOfIsSumOfProducts: Int = getColumnIndexOrThrow(_cursor,
                "isSumOfProducts")
            val _cursorIndexOfPrice: Int = getColumnIndexOrThrow(_cursor, "price")
            val _cursorIndexOfCost: Int = getColumnIndexOrThrow(_cursor, "cost")
            val _cursorIndexOfIdDetraction: Int = getColumnIndexOrThrow(_cursor, "idDetraction")
            val _cursorIndexOfTrackingSerialNumber: Int = getColumnIndexOrThrow(_cursor,
                "trackingSerialNumber")
            val _cursorIndexOfStockTracking: Int = getColumnIndexOrThrow(_cursor, "stockTracking")
            val _cursorIndexOfSellWithoutStock: Int = getColumnIndexOrThrow(_cursor,
                "sellWithoutStock")
            val _cursorIndexOfIdStock: Int = getColumnIndexOrThrow(_cursor, "idStock")
            val _cursorIndexOfStock: Int = getColumnIndexOrThrow(_cursor, "stock")
            val _cursorIndexOfStockLow: Int = getColumnIndexOrThrow(_cursor, "stockLow")
            val _cursorIndexOfStockMedium: Int = getColumnIndexOrThrow(_cursor, "stockMedium")
            val _cursorIndexOfIdBrand: Int = getColumnIndexOrThrow(_cursor, "idBrand")
            val _cursorIndexOfIdCurrency: Int = getColumnIndexOrThrow(_cursor, "idCurrency")
            val _cursorIndexOfIsAutoGenerateSKU: Int = getColumnIndexOrThrow(_cursor,
                "isAutoGenerateSKU")
            val _cursorIndexOfIdGlobalPreparationArea: Int = getColumnIndexOrThrow(_cursor,
                "idGlobalPreparationArea")
            val _cursorIndexOfIsAvailable: Int = getColumnIndexOrThrow(_cursor, "isAvailable")
            val _cursorIndexOfIdTaxOperationType: Int = getColumnIndexOrThrow(_cursor,
                "idTaxOperationType")
            val _cursorIndexOfIdUNSPSC: Int = getColumnIndexOrThrow(_cursor, "idUNSPSC")
            val _cursorIndexOfGeneric: Int = getColumnIndexOrThrow(_cursor, "generic")
            val _cursorIndexOfSupportLicensePlate: Int = getColumnIndexOrThrow(_cursor,
                "supportLicensePlate")
            val _cursorIndexOfConsumable: Int = getColumnIndexOrThrow(_cursor, "consumable")
            val _cursorIndexOfSellable: Int = getColumnIndexOrThrow(_cursor, "sellable")
            val _cursorIndexOfPurchasable: Int = getColumnIndexOrThrow(_cursor, "purchasable")
            // Each map is keyed by a foreign key, with the value left null until the matching
            // fetch fills it. Keys are unique, so ten products sharing one category cause that
            // category to be fetched once.
            val _collectionCategoryProduct: ArrayMap<String, CategoryProductDto?> = ArrayMap()
            val _collectionSubCategoryProduct: ArrayMap<String, SubCategoryProductDto?> = ArrayMap()
            val _collectionBrand: ArrayMap<String, BrandDto?> = ArrayMap()
            val _collectionGlobalPreparationArea: ArrayMap<String, GlobalPreparationAreaDto?> =
                ArrayMap()
            val _collectionProductXTax: ArrayMap<String, ArrayList<CustomProductXTaxCustomDto>> =
                ArrayMap()
            val _collectionProductXPreparationNote: ArrayMap<String,
                ArrayList<ProductXPreparationNoteDto>> = ArrayMap()
            val _collectionProductXPhoto: ArrayMap<String, ArrayList<ProductXPhotoDto>> = ArrayMap()
            // First pass: collect the keys of the related rows so they can be fetched in bulk.
            while (_cursor.moveToNext()) {
              val _tmpKey: String
              // The category key is read without a null check, so every product row adds one.
              _tmpKey = _cursor.getString(_cursorIndexOfIdCategoryProduct)
              _collectionCategoryProduct.put(_tmpKey, null)
              // Products with a NULL sub-category add no key here and end up with a null
              // sub-category below. The same holds for brand and preparation area.
              val _tmpKey_1: String?
              if (_cursor.isNull(_cursorIndexOfIdSubCategoryProduct)) {
                _tmpKey_1 = null
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfIdSubCategoryProduct)
              }
              if (_tmpKey_1 != null) {
                _collectionSubCategoryProduct.put(_tmpKey_1, null)
              }
              val _tmpKey_2: String?
              if (_cursor.isNull(_cursorIndexOfIdBrand)) {
                _tmpKey_2 = null
              } else {
                _tmpKey_2 = _cursor.getString(_cursorIndexOfIdBrand)
              }
              if (_tmpKey_2 != null) {
                _collectionBrand.put(_tmpKey_2, null)
              }
              val _tmpKey_3: String?
              if (_cursor.isNull(_cursorIndexOfIdGlobalPreparationArea)) {
                _tmpKey_3 = null
              } else {
                _tmpKey_3 = _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
              }
              if (_tmpKey_3 != null) {
                _collectionGlobalPreparationArea.put(_tmpKey_3, null)
              }
              val _tmpKey_4: String
              _tmpKey_4 = _cursor.getString(_cursorIndexOfId)
              // The containsKey check keeps one list per product id, even if the same id appears
              // twice, and the list starts empty so a product with no taxes still gets an empty
              // list.
              if (!_collectionProductXTax.containsKey(_tmpKey_4)) {
                _collectionProductXTax.put(_tmpKey_4, ArrayList())
              }
              val _tmpKey_5: String
              _tmpKey_5 = _cursor.getString(_cursorIndexOfId)
              if (!_collectionProductXPreparationNote.containsKey(_tmpKey_5)) {
                _collectionProductXPreparationNote.put(_tmpKey_5, ArrayList())
              }
              val _tmpKey_6: String
              _tmpKey_6 = _cursor.getString(_cursorIndexOfId)
              if (!_collectionProductXPhoto.containsKey(_tmpKey_6)) {
                _collectionProductXPhoto.put(_tmpKey_6, ArrayList())
              }
            }
            // This rewinds to before the first row. Without it, the second moveToNext loop would
            // start past the end and return an empty list.
            _cursor.moveToPosition(-1)
            // These calls fill the maps in place. They must run after the key-collecting pass and
            // before the assembling pass, or every lookup below finds only placeholders.
            __fetchRelationshipCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesCategoryProductDataDatasourceDatabaseDtoCategoryProductDto(_collectionCategoryProduct)
            __fetchRelationshipSubCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesCategoryProductDataDatasourceDatabaseDtoSubCategoryProductDto(_collectionSubCategoryProduct)
            __fetchRelationshipBrandAscomAriCoreAndroidLibraryCoreFeaturesBrandDataDatasourceDatabaseDtoBrandDto(_collectionBrand)
            __fetchRelationshipGlobalPreparationAreaAscomAriCoreAndroidLibraryCoreFeaturesGlobalPreparationAreaDataDatasourceDatabaseDtoGlobalPreparationAreaDto(_collectionGlobalPreparationArea)
            __fetchRelationshipProductXTaxAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoCustomProductXTaxCustomDto(_collectionProductXTax)
            __fetchRelationshipProductXPreparationNoteAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoProductXPreparationNoteDto(_collectionProductXPreparationNote)
            __fetchRelationshipProductXPhotoAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoProductXPhotoDto(_collectionProductXPhoto)
            // The capacity is the row count, so the list never grows while products are added.
            val _result: MutableList<ProductWithDetailDto> =
                ArrayList<ProductWithDetailDto>(_cursor.getCount())
            while (_cursor.moveToNext()) {
              val _item: ProductWithDetailDto
              val _tmpParent: ProductDto
              val _tmpId: String
              _tmpId = _cursor.getString(_cursorIndexOfId)
              val _tmpName: String
              _tmpName = _cursor.getString(_cursorIndexOfName)
              val _tmpSku: String
              _tmpSku = _cursor.getString(_cursorIndexOfSku)
              val _tmpBarcode: String?
              if (_cursor.isNull(_cursorIndexOfBarcode)) {
                _tmpBarcode = null
              } else {
                _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode)
              }
              val _tmpDescription: String?
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
              }
              val _tmpPhoto: String?
              if (_cursor.isNull(_cursorIndexOfPhoto)) {
                _tmpPhoto = null
              } else {
                _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto)
              }
              val _tmpIdCategoryProduct: String
              _tmpIdCategoryProduct = _cursor.getString(_cursorIndexOfIdCategoryProduct)
              val _tmpIdSubCategoryProduct: String?
              if (_cursor.isNull(_cursorIndexOfIdSubCategoryProduct)) {
                _tmpIdSubCategoryProduct = null
              } else {
                _tmpIdSubCategoryProduct = _cursor.getString(_cursorIndexOfIdSubCategoryProduct)
              }
              val _tmpIdParent: String?
              if (_cursor.isNull(_cursorIndexOfIdParent)) {
                _tmpIdParent = null
              } else {
                _tmpIdParent = _cursor.getString(_cursorIndexOfIdParent)
              }
              val _tmp: String?
              if (_cursor.isNull(_cursorIndexOfIdUnitMeasurementType)) {
                _tmp = null
              } else {
                _tmp = _cursor.getString(_cursorIndexOfIdUnitMeasurementType)
              }
              val _tmpIdUnitMeasurementType: UnitMeasurementTypeEnum
              // A NULL column or a value the converter does not recognise makes this throw. That
              // aborts the whole read, and the transaction ends without being marked successful.
              val _result_1: UnitMeasurementTypeEnum? = __enumsTypeConverter.toUnitMeasurementTypeEnum(_tmp)
              if (_result_1 == null) {
                error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum', but it was NULL.")
              } else {
                _tmpIdUnitMeasurementType = _result_1
              }
              val _tmp_1: String?
              if (_cursor.isNull(_cursorIndexOfIdProductType)) {
                _tmp_1 = null
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfIdProductType)
              }
              val _tmpIdProductType: ProductTypeEnum
              val _result_2: ProductTypeEnum? = __enumsTypeConverter.toProductTypeEnum(_tmp_1)
              if (_result_2 == null) {
                error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ProductTypeEnum', but it was NULL.")
              } else {
                _tmpIdProductType = _result_2
              }
              val _tmpIsEnterPriceWithTaxes: Boolean
              val _tmp_2: Int
              // Booleans are stored as integers, and any non-zero value counts as true. For
              // example, 0 gives false while 1 or 2 give true.
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsEnterPriceWithTaxes)
              _tmpIsEnterPriceWithTaxes = _tmp_2 != 0
              val _tmpIsSumOfProducts: Boolean
              val _tmp_3: Int
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsSumOfProducts)
              _tmpIsSumOfProducts = _tmp_3 != 0
              val _tmpPrice: Double
              _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice)
              val _tmpCost: Double
              _tmpCost = _cursor.getDouble(_cursorIndexOfCost)
              val _tmpIdDetraction: String?
              if (_cursor.isNull(_cursorIndexOfIdDetraction)) {
                _tmpIdDetraction = null
              } else {
                _tmpIdDetraction = _cursor.getString(_cursorIndexOfIdDetraction)
              }
              val _tmpTrackingSerialNumber: Boolean
              val _tmp_4: Int
              _tmp_4 = _cursor.getInt(_cursorIndexOfTrackingSerialNumber)
              _tmpTrackingSerialNumber = _tmp_4 != 0
              val _tmpStockTracking: Boolean
              val _tmp_5: Int
              _tmp_5 = _cursor.getInt(_cursorIndexOfStockTracking)
              _tmpStockTracking = _tmp_5 != 0
              val _tmpSellWithoutStock: Boolean
              val _tmp_6: Int
              _tmp_6 = _cursor.getInt(_cursorIndexOfSellWithoutStock)
              _tmpSellWithoutStock = _tmp_6 != 0
              val _tmpIdStock: String?
              if (_cursor.isNull(_cursorIndexOfIdStock)) {
                _tmpIdStock = null
              } else {
                _tmpIdStock = _cursor.getString(_cursorIndexOfIdStock)
              }
              val _tmpStock: Double
              _tmpStock = _cursor.getDouble(_cursorIndexOfStock)
              val _tmpStockLow: Double
              _tmpStockLow = _cursor.getDouble(_cursorIndexOfStockLow)
              val _tmpStockMedium: Double
              _tmpStockMedium = _cursor.getDouble(_cursorIndexOfStockMedium)
              val _tmpIdBrand: String?
              if (_cursor.isNull(_cursorIndexOfIdBrand)) {
                _tmpIdBrand = null
              } else {
                _tmpIdBrand = _cursor.getString(_cursorIndexOfIdBrand)
              }
              val _tmp_7: String?
              if (_cursor.isNull(_cursorIndexOfIdCurrency)) {
                _tmp_7 = null
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfIdCurrency)
              }
              val _tmpIdCurrency: CurrencyEnum
              val _result_3: CurrencyEnum? = __enumsTypeConverter.toCurrencyEnum(_tmp_7)
              if (_result_3 == null) {
                error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CurrencyEnum', but it was NULL.")
              } else {
                _tmpIdCurrency = _result_3
              }
              val _tmpIsAutoGenerateSKU: Boolean
              val _tmp_8: Int
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsAutoGenerateSKU)
              _tmpIsAutoGenerateSKU = _tmp_8 != 0
              val _tmpIdGlobalPreparationArea: String?
              if (_cursor.isNull(_cursorIndexOfIdGlobalPreparationArea)) {
                _tmpIdGlobalPreparationArea = null
              } else {
                _tmpIdGlobalPreparationArea = _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
              }
              val _tmpIsAvailable: Boolean
              val _tmp_9: Int
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsAvailable)
              _tmpIsAvailable = _tmp_9 != 0
              val _tmp_10: String?
              if (_cursor.isNull(_cursorIndexOfIdTaxOperationType)) {
                _tmp_10 = null
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfIdTaxOperationType)
              }
              val _tmpIdTaxOperationType: TaxOperationTypeEnum
              val _result_4: TaxOperationTypeEnum? = __enumsTypeConverter.toTaxOperationTypeEnum(_tmp_10)
              if (_result_4 == null) {
                error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxOperationTypeEnum', but it was NULL.")
              } else {
                _tmpIdTaxOperationType = _result_4
              }
              val _tmpIdUNSPSC: String?
              if (_cursor.isNull(_cursorIndexOfIdUNSPSC)) {
                _tmpIdUNSPSC = null
              } else {
                _tmpIdUNSPSC = _cursor.getString(_cursorIndexOfIdUNSPSC)
              }
              val _tmpGeneric: Boolean
              val _tmp_11: Int
              _tmp_11 = _cursor.getInt(_cursorIndexOfGeneric)
              _tmpGeneric = _tmp_11 != 0
              val _tmpSupportLicensePlate: Boolean
              val _tmp_12: Int
              _tmp_12 = _cursor.getInt(_cursorIndexOfSupportLicensePlate)
              _tmpSupportLicensePlate = _tmp_12 != 0
              val _tmpConsumable: Boolean
              val _tmp_13: Int
              _tmp_13 = _cursor.getInt(_cursorIndexOfConsumable)
              _tmpConsumable = _tmp_13 != 0
              val _tmpSellable: Boolean
              val _tmp_14: Int
              _tmp_14 = _cursor.getInt(_cursorIndexOfSellable)
              _tmpSellable = _tmp_14 != 0
              val _tmpPurchasable: Boolean
              val _tmp_15: Int
              _tmp_15 = _cursor.getInt(_cursorIndexOfPurchasable)
              _tmpPurchasable = _tmp_15 != 0
              // The arguments are positional, so this order must match the ProductDto constructor
              // parameter by parameter. A swap between two String or Double fields would still
              // compile.
              _tmpParent = ProductDto(_tmpId,_tmpName,_tmpSku,_tmpBarcode,_tmpDescription,_tmpPhoto,_tmpIdCategoryProduct,_tmpIdSubCategoryProduct,_tmpIdParent,_tmpIdUnitMeasurementType,_tmpIdProductType,_tmpIsEnterPriceWithTaxes,_tmpIsSumOfProducts,_tmpPrice,_tmpCost,_tmpIdDetraction,_tmpTrackingSerialNumber,_tmpStockTracking,_tmpSellWithoutStock,_tmpIdStock,_tmpStock,_tmpStockLow,_tmpStockMedium,_tmpIdBrand,_tmpIdCurrency,_tmpIsAutoGenerateSKU,_tmpIdGlobalPreparationArea,_tmpIsAvailable,_tmpIdTaxOperationType,_tmpIdUNSPSC,_tmpGeneric,_tmpSupportLicensePlate,_tmpConsumable,_tmpSellable,_tmpPurchasable)
              val _tmpCategoryProduct: CategoryProductDto?
              val _tmpKey_7: String
              _tmpKey_7 = _cursor.getString(_cursorIndexOfIdCategoryProduct)
              // The result can be null even though the key is non-null, when no category row
              // matched that id.
              _tmpCategoryProduct = _collectionCategoryProduct.get(_tmpKey_7)
              val _tmpSubCategoryProduct: SubCategoryProductDto?
              val _tmpKey_8: String?
              if (_cursor.isNull(_cursorIndexOfIdSubCategoryProduct)) {
                _tmpKey_8 = null
              } else {
                _tmpKey_8 = _cursor.getString(_cursorIndexOfIdSubCategoryProduct)
              }
              // This uses the same null rule as the first pass, so a NULL key never reaches the
              // map.
              if (_tmpKey_8 != null) {
                _tmpSubCategoryProduct = _collectionSubCategoryProduct.get(_tmpKey_8)
              } else {
                _tmpSubCategoryProduct = null
              }
              val _tmpBrand: BrandDto?
              val _tmpKey_9: String?
              if (_cursor.isNull(_cursorIndexOfIdBrand)) {
                _tmpKey_9 = null
              } else {
                _tmpKey_9 = _cursor.getString(_cursorIndexOfIdBrand)
              }
              if (_tmpKey_9 != null) {
                _tmpBrand = _collectionBrand.get(_tmpKey_9)
              } else {
                _tmpBrand = null
              }
              val _tmpGlobalPreparationArea: GlobalPreparationAreaDto?
              val _tmpKey_10: String?
              if (_cursor.isNull(_cursorIndexOfIdGlobalPreparationArea)) {
                _tmpKey_10 = null
              } else {
                _tmpKey_10 = _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
              }
              if (_tmpKey_10 != null) {
                _tmpGlobalPreparationArea = _collectionGlobalPreparationArea.get(_tmpKey_10)
              } else {
                _tmpGlobalPreparationArea = null
              }
              val _tmpProductXTaxes: ArrayList<CustomProductXTaxCustomDto>
              val _tmpKey_11: String
              _tmpKey_11 = _cursor.getString(_cursorIndexOfId)
              // getValue throws on a missing key, but the first pass put an entry for every
              // product id. For any row reached here, the lookup therefore finds at least an empty
              // list.
              _tmpProductXTaxes = _collectionProductXTax.getValue(_tmpKey_11)
              val _tmpProductXPreparationNotes: ArrayList<ProductXPreparationNoteDto>
              val _tmpKey_12: String
              _tmpKey_12 = _cursor.getString(_cursorIndexOfId)
              _tmpProductXPreparationNotes = _collectionProductXPreparationNote.getValue(_tmpKey_12)
              val _tmpProductXPhotos: ArrayList<ProductXPhotoDto>
              val _tmpKey_13: String
              _tmpKey_13 = _cursor.getString(_cursorIndexOfId)
              _tmpProductXPhotos = _collectionProductXPhoto.getValue(_tmpKey_13)
              // These are also positional and must follow the ProductWithDetailDto constructor
              // order: product, four single relations, then the three lists.
              _item = ProductWithDetailDto(_tmpParent,_tmpCategoryProduct,_tmpSubCategoryProduct,_tmpBrand,_tmpGlobalPreparationArea,_tmpProductXTaxes,_tmpProductXPreparationNotes,_tmpProductXPhotos)
              _result.add(_item)
            }
            // The transaction is marked successful only after every row has been built. Any
            // earlier exception skips this line, and endTransaction then finishes without commit.
            __db.setTransactionSuccessful()
            return _result
          } finally {
            // The cursor is closed before the statement is released back to its pool, and both
            // happen on success and on failure.
            _cursor.close()
            _statement.release()
          }
        } finally {
          // This runs last, after the cursor and statement are closed, and closes the transaction
          // opened at the start of call.
          __db.endTransaction()
        }
      }
    })
  }

  /**
   * Returns one page of non-generic products in a category, ordered by name. An empty page comes
   * back as an empty list, not null.
   */
  override suspend fun listWithCategoryProductByIdCategoryProduct(
    idCategoryProduct: String,
    limit: Int,
    offset: Int,
  ): List<ProductWithCategoryProductDto> {
    // ORDER BY name keeps pages from overlapping between calls. With limit 20 and offset 40, rows
    // 41 to 60 of the ordered set are returned.
    val _sql: String =
        "\n        SELECT * \n        FROM Product \n        WHERE idCategoryProduct = ?\n        AND generic = 0\n        ORDER BY name\n        LIMIT ? \n        OFFSET ?"
    // The argument count of 3 must match the three placeholders. Binding positions are 1-based:
    // category id, then limit, then offset.
    val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 3)
    _stmt.bindString(1, idCategoryProduct)
    _stmt.bindLong(2, limit.toLong())
    _stmt.bindLong(3, offset.toLong())
    // The signal lets a cancelled coroutine abort the running query instead of waiting for it to
    // finish.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // The true flag runs the callable inside a transaction context, matching the explicit begin
    // and end below.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, Callable<List<ProductWithCategoryProductDto>> {
      // The product query and the category lookup must see the same data. Without the transaction,
      // a write between them could leave products pointing at categories that were not loaded.
      __db.beginTransaction()
      try {
        val _result: List<ProductWithCategoryProductDto>
        val _cursor: Cursor = query(__db, _stmt, true, null)
        try {
          // Each lookup throws if the column is missing. A schema change fails here, before any
          // row is read.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfSku: Int = getColumnIndexOrThrow(_cursor, "sku")
          val _cursorIndexOfBarcode: Int = getColumnIndexOrThrow(_cursor, "barcode")
          val _cursorIndexOfDescription: Int =
              getColumnIndexOrThrow(_cursor, "description")
          val _cursorIndexOfPhoto: Int = getColumnIndexOrThrow(_cursor, "photo")
          val _cursorIndexOfIdCategoryProduct: Int =
              getColumnIndexOrThrow(_cursor, "idCategoryProduct")
          val _cursorIndexOfIdSubCategoryProduct: Int =
              getColumnIndexOrThrow(_cursor, "idSubCategoryProduct")
          val _cursorIndexOfIdParent: Int = getColumnIndexOrThrow(_cursor, "idParent")
          val _cursorIndexOfIdUnitMeasurementType: Int =
              getColumnIndexOrThrow(_cursor, "idUnitMeasurementType")
          val _cursorIndexOfIdProductType: Int =
              getColumnIndexOrThrow(_cursor, "idProductType")
          val _cursorIndexOfIsEnterPriceWithTaxes: Int =
              getColumnIndexOrThrow(_cursor, "isEnterPriceWithTaxes")
          val _cursorIndexOfIsSumOfProducts: Int =
              getColumnIndexOrThrow(_cursor, "isSumOfProducts")
          val _cursorIndexOfPrice: Int = getColumnIndexOrThrow(_cursor, "price")
          val _cursorIndexOfCost: Int = getColumnIndexOrThrow(_cursor, "cost")
          val _cursorIndexOfIdDetraction: Int =
              getColumnIndexOrThrow(_cursor, "idDetraction")
          val _cursorIndexOfTrackingSerialNumber: Int =
              getColumnIndexOrThrow(_cursor, "trackingSerialNumber")
          val _cursorIndexOfStockTracking: Int =
              getColumnIndexOrThrow(_cursor, "stockTracking")
          val _cursorIndexOfSellWithoutStock: Int =
              getColumnIndexOrThrow(_cursor, "sellWithoutStock")
          val _cursorIndexOfIdStock: Int = getColumnIndexOrThrow(_cursor, "idStock")
          val _cursorIndexOfStock: Int = getColumnIndexOrThrow(_cursor, "stock")
          val _cursorIndexOfStockLow: Int = getColumnIndexOrThrow(_cursor, "stockLow")
          val _cursorIndexOfStockMedium: Int =
              getColumnIndexOrThrow(_cursor, "stockMedium")
          val _cursorIndexOfIdBrand: Int = getColumnIndexOrThrow(_cursor, "idBrand")
          val _cursorIndexOfIdCurrency: Int =
              getColumnIndexOrThrow(_cursor, "idCurrency")
          val _cursorIndexOfIsAutoGenerateSKU: Int =
              getColumnIndexOrThrow(_cursor, "isAutoGenerateSKU")
          val _cursorIndexOfIdGlobalPreparationArea: Int =
              getColumnIndexOrThrow(_cursor, "idGlobalPreparationArea")
          val _cursorIndexOfIsAvailable: Int =
              getColumnIndexOrThrow(_cursor, "isAvailable")
          val _cursorIndexOfIdTaxOperationType: Int =
              getColumnIndexOrThrow(_cursor, "idTaxOperationType")
          val _cursorIndexOfIdUNSPSC: Int = getColumnIndexOrThrow(_cursor, "idUNSPSC")
          val _cursorIndexOfGeneric: Int = getColumnIndexOrThrow(_cursor, "generic")
          val _cursorIndexOfSupportLicensePlate: Int =
              getColumnIndexOrThrow(_cursor, "supportLicensePlate")
          val _cursorIndexOfConsumable: Int =
              getColumnIndexOrThrow(_cursor, "consumable")
          val _cursorIndexOfSellable: Int = getColumnIndexOrThrow(_cursor, "sellable")
          val _cursorIndexOfPurchasable: Int =
              getColumnIndexOrThrow(_cursor, "purchasable")
          val _mapCategoryProduct: ArrayMap<String, CategoryProductDto?> =
              ArrayMap<String, CategoryProductDto?>()
          // Collect every category key first so the related categories are loaded in one pass.
          while (_cursor.moveToNext()) {
            // ArrayMap keeps each key once, so 50 products spread over 3 categories give 3 keys.
            // The column is read as non-null.
            val _tmpKey: String = _cursor.getString(_cursorIndexOfIdCategoryProduct)
            _mapCategoryProduct.put(_tmpKey, null)
          }
          // The first loop leaves the cursor past the last row. Without rewinding to -1, the
          // second loop would read nothing and the result would be empty.
          _cursor.moveToPosition(-1)
          // The lookups below read whatever this call leaves in the map. A key still mapped to
          // null gives a product with no category.
          __fetchRelationshipCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesCategoryProductDataDatasourceDatabaseDtoCategoryProductDto(_mapCategoryProduct)
          val _result_1: MutableList<ProductWithCategoryProductDto> =
              ArrayList<ProductWithCategoryProductDto>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _tmpId: String = _cursor.getString(_cursorIndexOfId)
            val _tmpName: String = _cursor.getString(_cursorIndexOfName)
            val _tmpSku: String = _cursor.getString(_cursorIndexOfSku)
            val _tmpBarcode: String? =
                if (_cursor.isNull(_cursorIndexOfBarcode)) null else _cursor.getString(_cursorIndexOfBarcode)
            val _tmpDescription: String? =
                if (_cursor.isNull(_cursorIndexOfDescription)) null else _cursor.getString(_cursorIndexOfDescription)
            val _tmpPhoto: String? =
                if (_cursor.isNull(_cursorIndexOfPhoto)) null else _cursor.getString(_cursorIndexOfPhoto)
            val _tmpIdCategoryProduct: String = _cursor.getString(_cursorIndexOfIdCategoryProduct)
            val _tmpIdSubCategoryProduct: String? =
                if (_cursor.isNull(_cursorIndexOfIdSubCategoryProduct)) null else _cursor.getString(_cursorIndexOfIdSubCategoryProduct)
            val _tmpIdParent: String? =
                if (_cursor.isNull(_cursorIndexOfIdParent)) null else _cursor.getString(_cursorIndexOfIdParent)
            val _tmpUnitMeasurementType: String? =
                if (_cursor.isNull(_cursorIndexOfIdUnitMeasurementType)) null else _cursor.getString(_cursorIndexOfIdUnitMeasurementType)
            // A null result from the converter throws IllegalStateException. That aborts the whole
            // page, not just the row.
            val _tmpIdUnitMeasurementType: UnitMeasurementTypeEnum =
                __enumsTypeConverter.toUnitMeasurementTypeEnum(_tmpUnitMeasurementType)
                    ?: error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum', but it was NULL.")
            val _tmpProductType: String? =
                if (_cursor.isNull(_cursorIndexOfIdProductType)) null else _cursor.getString(_cursorIndexOfIdProductType)
            val _tmpIdProductType: ProductTypeEnum =
                __enumsTypeConverter.toProductTypeEnum(_tmpProductType)
                    ?: error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ProductTypeEnum', but it was NULL.")
            // Flags are stored as integers, and any non-zero value reads as true.
            val _tmpIsEnterPriceWithTaxes: Boolean = _cursor.getInt(_cursorIndexOfIsEnterPriceWithTaxes) != 0
            val _tmpIsSumOfProducts: Boolean = _cursor.getInt(_cursorIndexOfIsSumOfProducts) != 0
            val _tmpPrice: Double = _cursor.getDouble(_cursorIndexOfPrice)
            val _tmpCost: Double = _cursor.getDouble(_cursorIndexOfCost)
            val _tmpIdDetraction: String? =
                if (_cursor.isNull(_cursorIndexOfIdDetraction)) null else _cursor.getString(_cursorIndexOfIdDetraction)
            val _tmpTrackingSerialNumber: Boolean = _cursor.getInt(_cursorIndexOfTrackingSerialNumber) != 0
            val _tmpStockTracking: Boolean = _cursor.getInt(_cursorIndexOfStockTracking) != 0
            val _tmpSellWithoutStock: Boolean = _cursor.getInt(_cursorIndexOfSellWithoutStock) != 0
            val _tmpIdStock: String? =
                if (_cursor.isNull(_cursorIndexOfIdStock)) null else _cursor.getString(_cursorIndexOfIdStock)
            val _tmpStock: Double = _cursor.getDouble(_cursorIndexOfStock)
            val _tmpStockLow: Double = _cursor.getDouble(_cursorIndexOfStockLow)
            val _tmpStockMedium: Double = _cursor.getDouble(_cursorIndexOfStockMedium)
            val _tmpIdBrand: String? =
                if (_cursor.isNull(_cursorIndexOfIdBrand)) null else _cursor.getString(_cursorIndexOfIdBrand)
            val _tmpCurrency: String? =
                if (_cursor.isNull(_cursorIndexOfIdCurrency)) null else _cursor.getString(_cursorIndexOfIdCurrency)
            val _tmpIdCurrency: CurrencyEnum =
                __enumsTypeConverter.toCurrencyEnum(_tmpCurrency)
                    ?: error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CurrencyEnum', but it was NULL.")
            val _tmpIsAutoGenerateSKU: Boolean = _cursor.getInt(_cursorIndexOfIsAutoGenerateSKU) != 0
            val _tmpIdGlobalPreparationArea: String? =
                if (_cursor.isNull(_cursorIndexOfIdGlobalPreparationArea)) null else _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
            val _tmpIsAvailable: Boolean = _cursor.getInt(_cursorIndexOfIsAvailable) != 0
            val _tmpTaxOperationType: String? =
                if (_cursor.isNull(_cursorIndexOfIdTaxOperationType)) null else _cursor.getString(_cursorIndexOfIdTaxOperationType)
            val _tmpIdTaxOperationType: TaxOperationTypeEnum =
                __enumsTypeConverter.toTaxOperationTypeEnum(_tmpTaxOperationType)
                    ?: error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxOperationTypeEnum', but it was NULL.")
            val _tmpIdUNSPSC: String? =
                if (_cursor.isNull(_cursorIndexOfIdUNSPSC)) null else _cursor.getString(_cursorIndexOfIdUNSPSC)
            val _tmpGeneric: Boolean = _cursor.getInt(_cursorIndexOfGeneric) != 0
            val _tmpSupportLicensePlate: Boolean = _cursor.getInt(_cursorIndexOfSupportLicensePlate) != 0
            val _tmpConsumable: Boolean = _cursor.getInt(_cursorIndexOfConsumable) != 0
            val _tmpSellable: Boolean = _cursor.getInt(_cursorIndexOfSellable) != 0
            val _tmpPurchasable: Boolean = _cursor.getInt(_cursorIndexOfPurchasable) != 0
            // Arguments are positional, so their order must follow the ProductDto constructor
            // exactly.
            val _tmpProduct: ProductDto = ProductDto(_tmpId, _tmpName, _tmpSku, _tmpBarcode,
                _tmpDescription, _tmpPhoto, _tmpIdCategoryProduct, _tmpIdSubCategoryProduct,
                _tmpIdParent, _tmpIdUnitMeasurementType, _tmpIdProductType,
                _tmpIsEnterPriceWithTaxes, _tmpIsSumOfProducts, _tmpPrice, _tmpCost,
                _tmpIdDetraction, _tmpTrackingSerialNumber, _tmpStockTracking,
                _tmpSellWithoutStock, _tmpIdStock, _tmpStock, _tmpStockLow, _tmpStockMedium,
                _tmpIdBrand, _tmpIdCurrency, _tmpIsAutoGenerateSKU, _tmpIdGlobalPreparationArea,
                _tmpIsAvailable, _tmpIdTaxOperationType, _tmpIdUNSPSC, _tmpGeneric,
                _tmpSupportLicensePlate, _tmpConsumable, _tmpSellable, _tmpPurchasable)
            val _tmpCategoryProduct: CategoryProductDto?
            val _tmpKey_1: String = _cursor.getString(_cursorIndexOfIdCategoryProduct)
            // The value is null when the category id had no match.
            _tmpCategoryProduct = _mapCategoryProduct.get(_tmpKey_1)
            _result_1.add(ProductWithCategoryProductDto(_tmpProduct, _tmpCategoryProduct))
          }
          _result = _result_1
          // The transaction is marked successful only after every row was mapped. A throw above
          // skips this line, and the transaction is ended without it.
          __db.setTransactionSuccessful()
          return@Callable _result
        } finally {
          _cursor.close()
          // The statement goes back to the shared pool after the cursor closes. It must not be
          // used after this point.
          _stmt.release()
        }
      } finally {
        // This runs on every path, including failures and cancellation, so the transaction is
        // never left open.
        __db.endTransaction()
      }
    })
  }

  public override suspend fun listWithDetailByConsumable(
    consumable: Boolean,
    limit: Int,
    offset: Int,
  ): List<ProductWithDetailDto> {
    // Only non-generic products with the requested consumable flag are returned, sorted by name.
    // LIMIT and OFFSET page through that order. For example, limit 20 and offset 40 return the
    // 41st to 60th names. Because of SELECT *, every column read below must exist in Product.
    val _sql: String = """
        |
        |        SELECT * FROM Product 
        |        WHERE  generic = 0
        |        AND consumable = ?
        |        ORDER BY name
        |        LIMIT ? 
        |        OFFSET ?
        """.trimMargin()
    // The 3 must equal the number of ? placeholders. The statement comes from a shared pool and is
    // handed back by release() in the finally block.
    val _statement: RoomSQLiteQuery = acquire(_sql, 3)
    // Bind indexes are 1-based and follow the order of the placeholders: consumable, then limit,
    // then offset. Reordering the SQL requires reordering these binds.
    var _argIndex: Int = 1
    // SQLite has no boolean type, so the flag is bound as 1 or 0 to compare against the stored
    // integer.
    val _tmp: Int = if (consumable) 1 else 0
    _statement.bindLong(_argIndex, _tmp.toLong())
    _argIndex = 2
    _statement.bindLong(_argIndex, limit.toLong())
    _argIndex = 3
    _statement.bindLong(_argIndex, offset.toLong())
    // Lets cancellation of the calling coroutine interrupt the running query.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // The Callable runs on a Room executor, not the caller's thread. The true flag marks the work
    // as transactional.
    return execute(__db, true, _cancellationSignal, 
        Callable {
      // The page query and every relation fetch below run inside one transaction, so they read the
      // same data. Otherwise a write landing between them could leave products whose related rows
      // are missing or changed. Nothing is written here, so the transaction only provides this
      // consistency.
      __db.beginTransaction()
      try {
        val _cursor: Cursor = query(__db, _statement, true, null)
        try {
          // Column positions are resolved once, before any row is read. A column missing from the
          // result throws IllegalArgumentException here, before any work is done.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfSku: Int = getColumnIndexOrThrow(_cursor, "sku")
          val _cursorIndexOfBarcode: Int = getColumnIndexOrThrow(_cursor, "barcode")
          val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
          val _cursorIndexOfPhoto: Int = getColumnIndexOrThrow(_cursor, "photo")
          val _cursorIndexOfIdCategoryProduct: Int = getColumnIndexOrThrow(_cursor, "idCategoryProduct")
          val _cursorIndexOfIdSubCategoryProduct: Int = getColumnIndexOrThrow(_cursor, "idSubCategoryProduct")
          val _cursorIndexOfIdParent: Int = getColumnIndexOrThrow(_cursor, "idParent")
          val _cursorIndexOfIdUnitMeasurementType: Int = getColumnIndexOrThrow(_cursor,
              "idUnitMeasurementType")
          val _cursorIndexOfIdProductType: Int = getColumnIndexOrThrow(_cursor, "idProductType")
          val _cursorIndexOfIsEnterPriceWithTaxes: Int = getColumnIndexOrThrow(_cursor,
              "isEnterPriceWithTaxes")
          val _cursorIndexOfIsSumOfProducts: Int = getColumnIndexOrThrow(_cursor, "isSumOfProducts")
          val _cursorIndexOfPrice: Int = getColumnIndexOrThrow(_cursor, "price")
          val _cursorIndexOfCost: Int = getColumnIndexOrThrow(_cursor, "cost")
          val _cursorIndexOfIdDetraction: Int = getColumnIndexOrThrow(_cursor, "idDetraction")
          val _cursorIndexOfTrackingSerialNumber: Int = getColumnIndexOrThrow(_cursor,
              "trackingSerialNumber")
          val _cursorIndexOfStockTracking: Int = getColumnIndexOrThrow(_cursor, "stockTracking")
          val _cursorIndexOfSellWithoutStock: Int = getColumnIndexOrThrow(_cursor,
              "sellWithoutStock")
          val _cursorIndexOfIdStock: Int = getColumnIndexOrThrow(_cursor, "idStock")
          val _cursorIndexOfStock: Int = getColumnIndexOrThrow(_cursor, "stock")
          val _cursorIndexOfStockLow: Int = getColumnIndexOrThrow(_cursor, "stockLow")
          val _cursorIndexOfStockMedium: Int = getColumnIndexOrThrow(_cursor, "stockMedium")
          val _cursorIndexOfIdBrand: Int = getColumnIndexOrThrow(_cursor, "idBrand")
          val _cursorIndexOfIdCurrency: Int = getColumnIndexOrThrow(_cursor, "idCurrency")
          val _cursorIndexOfIsAutoGenerateSKU: Int = getColumnIndexOrThrow(_cursor,
              "isAutoGenerateSKU")
          val _cursorIndexOfIdGlobalPreparationArea: Int = getColumnIndexOrThrow(_cursor,
              "idGlobalPreparationArea")
          val _cursorIndexOfIsAvailable: Int = getColumnIndexOrThrow(_cursor, "isAvailable")
          val _cursorIndexOfIdTaxOperationType: Int = getColumnIndexOrThrow(_cursor,
              "idTaxOperationType")
          val _cursorIndexOfIdUNSPSC: Int = getColumnIndexOrThrow(_cursor, "idUNSPSC")
          val _cursorIndexOfGeneric: Int = getColumnIndexOrThrow(_cursor, "generic")
          val _cursorIndexOfSupportLicensePlate: Int = getColumnIndexOrThrow(_cursor,
              "supportLicensePlate")
          val _cursorIndexOfConsumable: Int = getColumnIndexOrThrow(_cursor, "consumable")
          val _cursorIndexOfSellable: Int = getColumnIndexOrThrow(_cursor, "sellable")
          val _cursorIndexOfPurchasable: Int = getColumnIndexOrThrow(_cursor, "purchasable")
          // Single-valued relations are keyed by foreign id and start with a null placeholder.
          // List relations are keyed by product id and start with an empty list. This way every
          // product gets a list even when it has no tax, note or photo rows.
          val _collectionCategoryProduct: ArrayMap<String, CategoryProductDto?> = ArrayMap()
          val _collectionSubCategoryProduct: ArrayMap<String, SubCategoryProductDto?> = ArrayMap()
          val _collectionBrand: ArrayMap<String, BrandDto?> = ArrayMap()
          val _collectionGlobalPreparationArea: ArrayMap<String, GlobalPreparationAreaDto?>
              = ArrayMap()
          val _collectionProductXTax: ArrayMap<String, ArrayList<ProductXTaxCustomDto>>
              = ArrayMap()
          val _collectionProductXPreparationNote:
              ArrayMap<String, ArrayList<ProductXPreparationNoteDto>> = ArrayMap()
          val _collectionProductXPhoto: ArrayMap<String, ArrayList<ProductXPhotoDto>> =
              ArrayMap()
          // First pass: collect the keys of all related rows so they can be loaded in bulk.
          while (_cursor.moveToNext()) {
            // idCategoryProduct is read as non-null. A NULL in this column throws
            // NullPointerException at the assignment, both here and in the second pass.
            val _tmpKey: String = _cursor.getString(_cursorIndexOfIdCategoryProduct)
            // ArrayMap keeps one entry per key. Twenty products in the same category add one key,
            // so that category is loaded only once.
            _collectionCategoryProduct.put(_tmpKey, null)
            val _tmpKey_1: String?
            if (_cursor.isNull(_cursorIndexOfIdSubCategoryProduct)) {
              _tmpKey_1 = null
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfIdSubCategoryProduct)
            }
            // A NULL foreign key adds nothing to the map. The matching relation is then set to
            // null in the second pass instead of being looked up.
            if (_tmpKey_1 != null) {
              _collectionSubCategoryProduct.put(_tmpKey_1, null)
            }
            val _tmpKey_2: String?
            if (_cursor.isNull(_cursorIndexOfIdBrand)) {
              _tmpKey_2 = null
            } else {
              _tmpKey_2 = _cursor.getString(_cursorIndexOfIdBrand)
            }
            if (_tmpKey_2 != null) {
              _collectionBrand.put(_tmpKey_2, null)
            }
            val _tmpKey_3: String?
            if (_cursor.isNull(_cursorIndexOfIdGlobalPreparationArea)) {
              _tmpKey_3 = null
            } else {
              _tmpKey_3 = _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
            }
            if (_tmpKey_3 != null) {
              _collectionGlobalPreparationArea.put(_tmpKey_3, null)
            }
            val _tmpKey_4: String = _cursor.getString(_cursorIndexOfId)
            // The containsKey check keeps the list already stored for an id, so a repeated id
            // never replaces it with a fresh empty list.
            if (!_collectionProductXTax.containsKey(_tmpKey_4)) {
              _collectionProductXTax.put(_tmpKey_4, ArrayList<ProductXTaxCustomDto>())
            }
            val _tmpKey_5: String = _cursor.getString(_cursorIndexOfId)
            if (!_collectionProductXPreparationNote.containsKey(_tmpKey_5)) {
              _collectionProductXPreparationNote.put(_tmpKey_5,
                  ArrayList<ProductXPreparationNoteDto>())
            }
            val _tmpKey_6: String = _cursor.getString(_cursorIndexOfId)
            if (!_collectionProductXPhoto.containsKey(_tmpKey_6)) {
              _collectionProductXPhoto.put(_tmpKey_6, ArrayList<ProductXPhotoDto>())
            }
          }
          // Rewinds to before the first row so the second loop's moveToNext starts again at row 0.
          // Without it the cursor is already past the end, the second loop never runs, and the
          // method returns an empty list.
          _cursor.moveToPosition(-1)
          // Each fetch receives a map of keys gathered in the first pass. The second pass reads
          // the loaded values back from these same maps. So all fetches must finish before the
          // cursor is walked again.
          __fetchRelationshipCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesCategoryProductDataDatasourceDatabaseDtoCategoryProductDto(_collectionCategoryProduct)
          __fetchRelationshipSubCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesCategoryProductDataDatasourceDatabaseDtoSubCategoryProductDto(_collectionSubCategoryProduct)
          __fetchRelationshipBrandAscomAriCoreAndroidLibraryCoreFeaturesBrandDataDatasourceDatabaseDtoBrandDto(_collectionBrand)
          __fetchRelationshipGlobalPreparationAreaAscomAriCoreAndroidLibraryCoreFeaturesGlobalPreparationAreaDataDatasourceDatabaseDtoGlobalPreparationAreaDto(_collectionGlobalPreparationArea)
          __fetchRelationshipProductXTaxAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoCustomProductXTaxCustomDto(_collectionProductXTax)
          __fetchRelationshipProductXPreparationNoteAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoProductXPreparationNoteDto(_collectionProductXPreparationNote)
          __fetchRelationshipProductXPhotoAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoProductXPhotoDto(_collectionProductXPhoto)
          // Second pass: build each product and attach the loaded relations.
          val _result: MutableList<ProductWithDetailDto> = ArrayList<ProductWithDetailDto>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: ProductWithDetailDto
            val _tmpProduct: ProductDto
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpSku: String
            _tmpSku = _cursor.getString(_cursorIndexOfSku)
            val _tmpBarcode: String?
            if (_cursor.isNull(_cursorIndexOfBarcode)) {
              _tmpBarcode = null
            } else {
              _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode)
            }
            val _tmpDescription: String?
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
            }
            val _tmpPhoto: String?
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null
            } else {
              _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto)
            }
            val _tmpIdCategoryProduct: String
            _tmpIdCategoryProduct = _cursor.getString(_cursorIndexOfIdCategoryProduct)
            val _tmpIdSubCategoryProduct: String?
            if (_cursor.isNull(_cursorIndexOfIdSubCategoryProduct)) {
              _tmpIdSubCategoryProduct = null
            } else {
              _tmpIdSubCategoryProduct = _cursor.getString(_cursorIndexOfIdSubCategoryProduct)
            }
            val _tmpIdParent: String?
            if (_cursor.isNull(_cursorIndexOfIdParent)) {
              _tmpIdParent = null
            } else {
              _tmpIdParent = _cursor.getString(_cursorIndexOfIdParent)
            }
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfIdUnitMeasurementType)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfIdUnitMeasurementType)
            }
            // A converter that returns null here throws IllegalStateException through error().
            // That aborts the whole page, not just this row, and ends the transaction without
            // marking it successful.
            val _tmpIdUnitMeasurementType: UnitMeasurementTypeEnum?
            val _result_1: UnitMeasurementTypeEnum? = __enumsTypeConverter.toUnitMeasurementTypeEnum(_tmp)
            if (_result_1 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum', but it was NULL.")
            } else {
              _tmpIdUnitMeasurementType = _result_1
            }
            val _tmp_1: String?
            if (_cursor.isNull(_cursorIndexOfIdProductType)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfIdProductType)
            }
            val _tmpIdProductType: ProductTypeEnum?
            val _result_2: ProductTypeEnum? = __enumsTypeConverter.toProductTypeEnum(_tmp_1)
            if (_result_2 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ProductTypeEnum', but it was NULL.")
            } else {
              _tmpIdProductType = _result_2
            }
            val _tmpIsEnterPriceWithTaxes: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsEnterPriceWithTaxes)
            // Flags are stored as integers, and any nonzero value counts as true. A stored 2 reads
            // as true, 0 as false.
            _tmpIsEnterPriceWithTaxes = _tmp_2 != 0
            val _tmpIsSumOfProducts: Boolean
            val _tmp_3: Int
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSumOfProducts)
            _tmpIsSumOfProducts = _tmp_3 != 0
            val _tmpPrice: Double
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice)
            val _tmpCost: Double
            _tmpCost = _cursor.getDouble(_cursorIndexOfCost)
            val _tmpIdDetraction: String?
            if (_cursor.isNull(_cursorIndexOfIdDetraction)) {
              _tmpIdDetraction = null
            } else {
              _tmpIdDetraction = _cursor.getString(_cursorIndexOfIdDetraction)
            }
            val _tmpTrackingSerialNumber: Boolean
            val _tmp_4: Int
            _tmp_4 = _cursor.getInt(_cursorIndexOfTrackingSerialNumber)
            _tmpTrackingSerialNumber = _tmp_4 != 0
            val _tmpStockTracking: Boolean
            val _tmp_5: Int
            _tmp_5 = _cursor.getInt(_cursorIndexOfStockTracking)
            _tmpStockTracking = _tmp_5 != 0
            val _tmpSellWithoutStock: Boolean
            val _tmp_6: Int
            _tmp_6 = _cursor.getInt(_cursorIndexOfSellWithoutStock)
            _tmpSellWithoutStock = _tmp_6 != 0
            val _tmpIdStock: String?
            if (_cursor.isNull(_cursorIndexOfIdStock)) {
              _tmpIdStock = null
            } else {
              _tmpIdStock = _cursor.getString(_cursorIndexOfIdStock)
            }
            val _tmpStock: Double
            _tmpStock = _cursor.getDouble(_cursorIndexOfStock)
            val _tmpStockLow: Double
            _tmpStockLow = _cursor.getDouble(_cursorIndexOfStockLow)
            val _tmpStockMedium: Double
            _tmpStockMedium = _cursor.getDouble(_cursorIndexOfStockMedium)
            val _tmpIdBrand: String?
            if (_cursor.isNull(_cursorIndexOfIdBrand)) {
              _tmpIdBrand = null
            } else {
              _tmpIdBrand = _cursor.getString(_cursorIndexOfIdBrand)
            }
            val _tmp_7: String?
            if (_cursor.isNull(_cursorIndexOfIdCurrency)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfIdCurrency)
            }
            val _tmpIdCurrency: CurrencyEnum?
            val _result_3: CurrencyEnum? = __enumsTypeConverter.toCurrencyEnum(_tmp_7)
            if (_result_3 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CurrencyEnum', but it was NULL.")
            } else {
              _tmpIdCurrency = _result_3
            }
            val _tmpIsAutoGenerateSKU: Boolean
            val _tmp_8: Int
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsAutoGenerateSKU)
            _tmpIsAutoGenerateSKU = _tmp_8 != 0
            val _tmpIdGlobalPreparationArea: String?
            if (_cursor.isNull(_cursorIndexOfIdGlobalPreparationArea)) {
              _tmpIdGlobalPreparationArea = null
            } else {
              _tmpIdGlobalPreparationArea = _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
            }
            val _tmpIsAvailable: Boolean
            val _tmp_9: Int
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsAvailable)
            _tmpIsAvailable = _tmp_9 != 0
            val _tmp_10: String?
            if (_cursor.isNull(_cursorIndexOfIdTaxOperationType)) {
              _tmp_10 = null
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfIdTaxOperationType)
            }
            val _tmpIdTaxOperationType: TaxOperationTypeEnum?
            val _result_4: TaxOperationTypeEnum? = __enumsTypeConverter.toTaxOperationTypeEnum(_tmp_10)
            if (_result_4 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxOperationTypeEnum', but it was NULL.")
            } else {
              _tmpIdTaxOperationType = _result_4
            }
            val _tmpIdUNSPSC: String?
            if (_cursor.isNull(_cursorIndexOfIdUNSPSC)) {
              _tmpIdUNSPSC = null
            } else {
              _tmpIdUNSPSC = _cursor.getString(_cursorIndexOfIdUNSPSC)
            }
            val _tmpGeneric: Boolean
            val _tmp_11: Int
            _tmp_11 = _cursor.getInt(_cursorIndexOfGeneric)
            _tmpGeneric = _tmp_11 != 0
            val _tmpSupportLicensePlate: Boolean
            val _tmp_12: Int
            _tmp_12 = _cursor.getInt(_cursorIndexOfSupportLicensePlate)
            _tmpSupportLicensePlate = _tmp_12 != 0
            val _tmpConsumable: Boolean
            val _tmp_13: Int
            _tmp_13 = _cursor.getInt(_cursorIndexOfConsumable)
            _tmpConsumable = _tmp_13 != 0
            val _tmpSellable: Boolean
            val _tmp_14: Int
            _tmp_14 = _cursor.getInt(_cursorIndexOfSellable)
            _tmpSellable = _tmp_14 != 0
            val _tmpPurchasable: Boolean
            val _tmp_15: Int
            _tmp_15 = _cursor.getInt(_cursorIndexOfPurchasable)
            _tmpPurchasable = _tmp_15 != 0
            _tmpProduct = ProductDto(_tmpId,_tmpName,_tmpSku,_tmpBarcode,_tmpDescription,_tmpPhoto,_tmpIdCategoryProduct,_tmpIdSubCategoryProduct,_tmpIdParent,_tmpIdUnitMeasurementType,_tmpIdProductType,_tmpIsEnterPriceWithTaxes,_tmpIsSumOfProducts,_tmpPrice,_tmpCost,_tmpIdDetraction,_tmpTrackingSerialNumber,_tmpStockTracking,_tmpSellWithoutStock,_tmpIdStock,_tmpStock,_tmpStockLow,_tmpStockMedium,_tmpIdBrand,_tmpIdCurrency,_tmpIsAutoGenerateSKU,_tmpIdGlobalPreparationArea,_tmpIsAvailable,_tmpIdTaxOperationType,_tmpIdUNSPSC,_tmpGeneric,_tmpSupportLicensePlate,_tmpConsumable,_tmpSellable,_tmpPurchasable)
            val _tmpCategoryProduct: CategoryProductDto?
            val _tmpKey_7: String = _cursor.getString(_cursorIndexOfIdCategoryProduct)
            // The lookup can still return null when no category row matched the id, which is why
            // the field is nullable.
            _tmpCategoryProduct = _collectionCategoryProduct.get(_tmpKey_7)
            val _tmpSubCategoryProduct: SubCategoryProductDto?
            val _tmpKey_8: String?
            if (_cursor.isNull(_cursorIndexOfIdSubCategoryProduct)) {
              _tmpKey_8 = null
            } else {
              _tmpKey_8 = _cursor.getString(_cursorIndexOfIdSubCategoryProduct)
            }
            if (_tmpKey_8 != null) {
              _tmpSubCategoryProduct = _collectionSubCategoryProduct.get(_tmpKey_8)
            } else {
              _tmpSubCategoryProduct = null
            }
            val _tmpBrand: BrandDto?
            val _tmpKey_9: String?
            if (_cursor.isNull(_cursorIndexOfIdBrand)) {
              _tmpKey_9 = null
            } else {
              _tmpKey_9 = _cursor.getString(_cursorIndexOfIdBrand)
            }
            if (_tmpKey_9 != null) {
              _tmpBrand = _collectionBrand.get(_tmpKey_9)
            } else {
              _tmpBrand = null
            }
            val _tmpGlobalPreparationArea: GlobalPreparationAreaDto?
            val _tmpKey_10: String?
            if (_cursor.isNull(_cursorIndexOfIdGlobalPreparationArea)) {
              _tmpKey_10 = null
            } else {
              _tmpKey_10 = _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
            }
            if (_tmpKey_10 != null) {
              _tmpGlobalPreparationArea = _collectionGlobalPreparationArea.get(_tmpKey_10)
            } else {
              _tmpGlobalPreparationArea = null
            }
            val _tmpTaxes: MutableList<ProductXTaxCustomDto>
            val _tmpKey_11: String = _cursor.getString(_cursorIndexOfId)
            // getValue throws NoSuchElementException for a missing key. The first pass put every
            // product id into these maps, so the key is always present. If two rows shared an id,
            // both items would hold the same list instance.
            _tmpTaxes = _collectionProductXTax.getValue(_tmpKey_11)
            val _tmpPreparationNotes: MutableList<ProductXPreparationNoteDto>
            val _tmpKey_12: String = _cursor.getString(_cursorIndexOfId)
            _tmpPreparationNotes = _collectionProductXPreparationNote.getValue(_tmpKey_12)
            val _tmpPhotos: MutableList<ProductXPhotoDto>
            val _tmpKey_13: String = _cursor.getString(_cursorIndexOfId)
            _tmpPhotos = _collectionProductXPhoto.getValue(_tmpKey_13)
            // Relations come from the maps filled before this loop, and the product fields come
            // from the current row.
            _item = ProductWithDetailDto(_tmpProduct,_tmpCategoryProduct,_tmpSubCategoryProduct,_tmpBrand,_tmpGlobalPreparationArea,_tmpTaxes,_tmpPreparationNotes,_tmpPhotos)
            _result.add(_item)
          }
          // Marked successful only after every row has been built. An exception thrown earlier
          // skips this line, and endTransaction then does not commit.
          __db.setTransactionSuccessful()
          _result
        } finally {
          // The cursor is closed and the statement released even when mapping throws. Neither may
          // be used after this point.
          _cursor.close()
          _statement.release()
        }
      } finally {
        // Runs on success, error or cancellation, so the transaction is always ended.
        __db.endTransaction()
      }
    }
    )
  }

  override suspend fun listWithDetailByProductType(
    productType: ProductTypeEnum,
    limit: Int,
    offset: Int,
  ): List<ProductWithDetailDto> {
    // The generic = 0 filter keeps generic products out of the result. The ORDER BY sets the order
    // that LIMIT and OFFSET page through.
    val _sql: String = """
        |
        |        SELECT * FROM Product 
        |        WHERE generic = 0
        |        AND idProductType = ?
        |        ORDER BY name
        |        LIMIT ? 
        |        OFFSET ?
        """.trimMargin()
    // The 3 must match the number of placeholders in the SQL. The pooled statement is handed back
    // in the inner finally.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 3)
    var _argIndex: Int = 1
    // If the converter returns null, NULL is bound. In SQL "idProductType = NULL" is never true,
    // so the query returns no rows and the result is an empty list.
    val _tmp: String? = __enumsTypeConverter.fromProductTypeEnum(productType)
    if (_tmp == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, _tmp)
    }
    _argIndex = 2
    // Bind indexes start at 1 and follow the order of the question marks: product type, limit,
    // offset. For example, limit 20 and offset 40 return rows 41 to 60 in name order. In SQLite a
    // negative limit means no upper bound.
    _statement.bindLong(_argIndex, limit.toLong())
    _argIndex = 3
    _statement.bindLong(_argIndex, offset.toLong())
    // The signal lets Room cancel the running query when the calling coroutine is cancelled.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // The true flag asks Room to run this block in a transaction context. The block still begins
    // and ends its own transaction explicitly.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, object : Callable<List<ProductWithDetailDto>> {
      override fun call(): List<ProductWithDetailDto> {
        // The product rows and the related records are read by separate queries. One transaction
        // keeps them consistent with each other, so a related record cannot appear or vanish
        // between the two reads.
        __db.beginTransaction()
        try {
          val _cursor: Cursor = query(__db, _statement, true, null)
          try {
            // getColumnIndexOrThrow throws if the column is absent from SELECT *, so a renamed
            // column fails here before any row is read. The indexes are resolved once and reused
            // on every row.
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
            val _cursorIndexOfSku: Int = getColumnIndexOrThrow(_cursor, "sku")
            val _cursorIndexOfBarcode: Int = getColumnIndexOrThrow(_cursor, "barcode")
            val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
            val _cursorIndexOfPhoto: Int = getColumnIndexOrThrow(_cursor, "photo")
            val _cursorIndexOfIdCategoryProduct: Int = getColumnIndexOrThrow(_cursor,
                "idCategoryProduct")
            val _cursorIndexOfIdSubCategoryProduct: Int = getColumnIndexOrThrow(_cursor,
                "idSubCategoryProduct")
            val _cursorIndexOfIdParent: Int = getColumnIndexOrThrow(_cursor, "idParent")
            val _cursorIndexOfIdUnitMeasurementType: Int =
                getColumnIndexOrThrow(_cursor, "idUnitMeasurementType")
            val _cursorIndexOfIdProductType: Int = getColumnIndexOrThrow(_cursor,
                "idProductType")
            val _cursorIndexOfIsEnterPriceWithTaxes: Int =
                getColumnIndexOrThrow(_cursor, "isEnterPriceWithTaxes")
            val _cursorIndexOfIsSumOfProducts: Int = getColumnIndexOrThrow(_cursor,
                "isSumOfProducts")
            val _cursorIndexOfPrice: Int = getColumnIndexOrThrow(_cursor, "price")
            val _cursorIndexOfCost: Int = getColumnIndexOrThrow(_cursor, "cost")
            val _cursorIndexOfIdDetraction: Int = getColumnIndexOrThrow(_cursor,
                "idDetraction")
            val _cursorIndexOfTrackingSerialNumber: Int =
                getColumnIndexOrThrow(_cursor, "trackingSerialNumber")
            val _cursorIndexOfStockTracking: Int = getColumnIndexOrThrow(_cursor,
                "stockTracking")
            val _cursorIndexOfSellWithoutStock: Int =
                getColumnIndexOrThrow(_cursor, "sellWithoutStock")
            val _cursorIndexOfIdStock: Int = getColumnIndexOrThrow(_cursor, "idStock")
            val _cursorIndexOfStock: Int = getColumnIndexOrThrow(_cursor, "stock")
            val _cursorIndexOfStockLow: Int = getColumnIndexOrThrow(_cursor, "stockLow")
            val _cursorIndexOfStockMedium: Int = getColumnIndexOrThrow(_cursor,
                "stockMedium")
            val _cursorIndexOfIdBrand: Int = getColumnIndexOrThrow(_cursor, "idBrand")
            val _cursorIndexOfIdCurrency: Int = getColumnIndexOrThrow(_cursor,
                "idCurrency")
            val _cursorIndexOfIsAutoGenerateSKU: Int =
                getColumnIndexOrThrow(_cursor, "isAutoGenerateSKU")
            val _cursorIndexOfIdGlobalPreparationArea: Int =
                getColumnIndexOrThrow(_cursor, "idGlobalPreparationArea")
            val _cursorIndexOfIsAvailable: Int = getColumnIndexOrThrow(_cursor,
                "isAvailable")
            val _cursorIndexOfIdTaxOperationType: Int =
                getColumnIndexOrThrow(_cursor, "idTaxOperationType")
            val _cursorIndexOfIdUNSPSC: Int = getColumnIndexOrThrow(_cursor, "idUNSPSC")
            val _cursorIndexOfGeneric: Int = getColumnIndexOrThrow(_cursor, "generic")
            val _cursorIndexOfSupportLicensePlate: Int =
                getColumnIndexOrThrow(_cursor, "supportLicensePlate")
            val _cursorIndexOfConsumable: Int = getColumnIndexOrThrow(_cursor,
                "consumable")
            val _cursorIndexOfSellable: Int = getColumnIndexOrThrow(_cursor, "sellable")
            val _cursorIndexOfPurchasable: Int = getColumnIndexOrThrow(_cursor,
                "purchasable")
            val _collectionCategoryProduct:
                ArrayMap<String, CategoryProductDto?> =
                ArrayMap<String, CategoryProductDto?>()
            val _collectionSubCategoryProduct:
                ArrayMap<String, SubCategoryProductDto?> =
                ArrayMap<String, SubCategoryProductDto?>()
            val _collectionBrand: ArrayMap<String, BrandDto?> = ArrayMap<String, BrandDto?>()
            val _collectionGlobalPreparationArea:
                ArrayMap<String, GlobalPreparationAreaDto?> =
                ArrayMap<String, GlobalPreparationAreaDto?>()
            val _collectProductXTax:
                ArrayMap<String, ArrayList<ProductXTaxCustomDto>> =
                ArrayMap<String, ArrayList<ProductXTaxCustomDto>>()
            val _collectProductXPreparationNote:
                ArrayMap<String, ArrayList<ProductXPreparationNoteDto>> =
                ArrayMap<String, ArrayList<ProductXPreparationNoteDto>>()
            val _collectProductXPhoto: ArrayMap<String, ArrayList<ProductXPhotoDto>> =
                ArrayMap<String, ArrayList<ProductXPhotoDto>>()
            // First pass: gather the keys of the related records, then rewind to map the rows.
            while (_cursor.moveToNext()) {
              val _tmpKey: String
              _tmpKey = _cursor.getString(_cursorIndexOfIdCategoryProduct)
              // The put with a null value only records the key. A key seen on several rows stays a
              // single entry, so five products in one category give one category key.
              _collectionCategoryProduct.put(_tmpKey, null)
              val _tmpKey_1: String?
              if (_cursor.isNull(_cursorIndexOfIdSubCategoryProduct)) {
                _tmpKey_1 = null
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfIdSubCategoryProduct)
              }
              if (_tmpKey_1 != null) {
                _collectionSubCategoryProduct.put(_tmpKey_1, null)
              }
              val _tmpKey_2: String?
              if (_cursor.isNull(_cursorIndexOfIdBrand)) {
                _tmpKey_2 = null
              } else {
                _tmpKey_2 = _cursor.getString(_cursorIndexOfIdBrand)
              }
              if (_tmpKey_2 != null) {
                _collectionBrand.put(_tmpKey_2, null)
              }
              val _tmpKey_3: String?
              if (_cursor.isNull(_cursorIndexOfIdGlobalPreparationArea)) {
                _tmpKey_3 = null
              } else {
                _tmpKey_3 = _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
              }
              if (_tmpKey_3 != null) {
                _collectionGlobalPreparationArea.put(_tmpKey_3, null)
              }
              val _tmpKey_4: String
              // The product id is read without a null check. Only id, name, sku and
              // idCategoryProduct are treated as never null.
              _tmpKey_4 = _cursor.getString(_cursorIndexOfId)
              // The containsKey check keeps one list per product id. If the same id came up twice,
              // both rows would share that one list.
              if (!_collectProductXTax.containsKey(_tmpKey_4)) {
                _collectProductXTax.put(_tmpKey_4, ArrayList<ProductXTaxCustomDto>())
              }
              val _tmpKey_5: String
              _tmpKey_5 = _cursor.getString(_cursorIndexOfId)
              if (!_collectProductXPreparationNote.containsKey(_tmpKey_5)) {
                _collectProductXPreparationNote.put(_tmpKey_5,
                    ArrayList<ProductXPreparationNoteDto>())
              }
              val _tmpKey_6: String
              _tmpKey_6 = _cursor.getString(_cursorIndexOfId)
              if (!_collectProductXPhoto.containsKey(_tmpKey_6)) {
                _collectProductXPhoto.put(_tmpKey_6, ArrayList<ProductXPhotoDto>())
              }
            }
            // Rewinds to before the first row so the second loop starts at row one again. Without
            // this the cursor stays after the last row, the second loop never runs and the result
            // is always empty.
            _cursor.moveToPosition(-1)
            __fetchRelationshipCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesCategoryProductDataDatasourceDatabaseDtoCategoryProductDto(_collectionCategoryProduct)
            __fetchRelationshipSubCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesCategoryProductDataDatasourceDatabaseDtoSubCategoryProductDto(_collectionSubCategoryProduct)
            __fetchRelationshipBrandAscomAriCoreAndroidLibraryCoreFeaturesBrandDataDatasourceDatabaseDtoBrandDto(_collectionBrand)
            __fetchRelationshipGlobalPreparationAreaAscomAriCoreAndroidLibraryCoreFeaturesGlobalPreparationAreaDataDatasourceDatabaseDtoGlobalPreparationAreaDto(_collectionGlobalPreparationArea)
            __fetchRelationshipProductXTaxAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoCustomProductXTaxCustomDto(_collectProductXTax)
            __fetchRelationshipProductXPreparationNoteAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoProductXPreparationNoteDto(_collectProductXPreparationNote)
            __fetchRelationshipProductXPhotoAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoProductXPhotoDto(_collectProductXPhoto)
            // Sizing the list to the row count avoids growing it while rows are added.
            val _result: MutableList<ProductWithDetailDto> = ArrayList<ProductWithDetailDto>(_cursor.getCount())
            while (_cursor.moveToNext()) {
              val _item: ProductWithDetailDto
              val _tmpProduct: ProductDto
              val _tmpId: String
              // This second pass maps each row into a ProductDto plus its related records, in the
              // same order as the first pass.
              _tmpId = _cursor.getString(_cursorIndexOfId)
              val _tmpName: String
              _tmpName = _cursor.getString(_cursorIndexOfName)
              val _tmpSku: String
              _tmpSku = _cursor.getString(_cursorIndexOfSku)
              // Nullable columns are checked with isNull before reading, so SQL NULL becomes
              // Kotlin null and not a value read from an empty cell.
              val _tmpBarcode: String?
              if (_cursor.isNull(_cursorIndexOfBarcode)) {
                _tmpBarcode = null
              } else {
                _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode)
              }
              val _tmpDescription: String?
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
              }
              val _tmpPhoto: String?
              if (_cursor.isNull(_cursorIndexOfPhoto)) {
                _tmpPhoto = null
              } else {
                _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto)
              }
              val _tmpIdCategoryProduct: String
              _tmpIdCategoryProduct = _cursor.getString(_cursorIndexOfIdCategoryProduct)
              val _tmpIdSubCategoryProduct: String?
              if (_cursor.isNull(_cursorIndexOfIdSubCategoryProduct)) {
                _tmpIdSubCategoryProduct = null
              } else {
                _tmpIdSubCategoryProduct = _cursor.getString(_cursorIndexOfIdSubCategoryProduct)
              }
              val _tmpIdParent: String?
              if (_cursor.isNull(_cursorIndexOfIdParent)) {
                _tmpIdParent = null
              } else {
                _tmpIdParent = _cursor.getString(_cursorIndexOfIdParent)
              }
              val _tmp: String?
              if (_cursor.isNull(_cursorIndexOfIdUnitMeasurementType)) {
                _tmp = null
              } else {
                _tmp = _cursor.getString(_cursorIndexOfIdUnitMeasurementType)
              }
              val _tmpIdUnitMeasurementType: UnitMeasurementTypeEnum?
              _tmpIdUnitMeasurementType = __enumsTypeConverter.toUnitMeasurementTypeEnum(_tmp)
              // A unit type that is null or that the converter cannot map throws
              // IllegalStateException. This stops the whole call, and because
              // setTransactionSuccessful is never reached, the transaction ends without being
              // marked successful.
              if (_tmpIdUnitMeasurementType == null) {
                error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum', but it was NULL.")
              } else {
                val _tmp_1: String?
                if (_cursor.isNull(_cursorIndexOfIdProductType)) {
                  _tmp_1 = null
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfIdProductType)
                }
                val _tmpIdProductType: ProductTypeEnum?
                _tmpIdProductType = __enumsTypeConverter.toProductTypeEnum(_tmp_1)
                if (_tmpIdProductType == null) {
                  error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ProductTypeEnum', but it was NULL.")
                } else {
                  // Booleans are stored as integers. Any nonzero value means true, so 1 and 2 both
                  // map to true and only 0 maps to false.
                  val _tmpIsEnterPriceWithTaxes: Boolean
                  val _tmp_2: Int
                  _tmp_2 = _cursor.getInt(_cursorIndexOfIsEnterPriceWithTaxes)
                  _tmpIsEnterPriceWithTaxes = _tmp_2 != 0
                  val _tmpIsSumOfProducts: Boolean
                  val _tmp_3: Int
                  _tmp_3 = _cursor.getInt(_cursorIndexOfIsSumOfProducts)
                  _tmpIsSumOfProducts = _tmp_3 != 0
                  // Price, cost and the stock figures are read without a null check.
                  val _tmpPrice: Double
                  _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice)
                  val _tmpCost: Double
                  _tmpCost = _cursor.getDouble(_cursorIndexOfCost)
                  val _tmpIdDetraction: String?
                  if (_cursor.isNull(_cursorIndexOfIdDetraction)) {
                    _tmpIdDetraction = null
                  } else {
                    _tmpIdDetraction = _cursor.getString(_cursorIndexOfIdDetraction)
                  }
                  val _tmpTrackingSerialNumber: Boolean
                  val _tmp_4: Int
                  _tmp_4 = _cursor.getInt(_cursorIndexOfTrackingSerialNumber)
                  _tmpTrackingSerialNumber = _tmp_4 != 0
                  val _tmpStockTracking: Boolean
                  val _tmp_5: Int
                  _tmp_5 = _cursor.getInt(_cursorIndexOfStockTracking)
                  _tmpStockTracking = _tmp_5 != 0
                  val _tmpSellWithoutStock: Boolean
                  val _tmp_6: Int
                  _tmp_6 = _cursor.getInt(_cursorIndexOfSellWithoutStock)
                  _tmpSellWithoutStock = _tmp_6 != 0
                  val _tmpIdStock: String?
                  if (_cursor.isNull(_cursorIndexOfIdStock)) {
                    _tmpIdStock = null
                  } else {
                    _tmpIdStock = _cursor.getString(_cursorIndexOfIdStock)
                  }
                  val _tmpStock: Double
                  _tmpStock = _cursor.getDouble(_cursorIndexOfStock)
                  val _tmpStockLow: Double
                  _tmpStockLow = _cursor.getDouble(_cursorIndexOfStockLow)
                  val _tmpStockMedium: Double
                  _tmpStockMedium = _cursor.getDouble(_cursorIndexOfStockMedium)
                  val _tmpIdBrand: String?
                  if (_cursor.isNull(_cursorIndexOfIdBrand)) {
                    _tmpIdBrand = null
                  } else {
                    _tmpIdBrand = _cursor.getString(_cursorIndexOfIdBrand)
                  }
                  val _tmp_7: String?
                  if (_cursor.isNull(_cursorIndexOfIdCurrency)) {
                    _tmp_7 = null
                  } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfIdCurrency)
                  }
                  val _tmpIdCurrency: CurrencyEnum?
                  _tmpIdCurrency = __enumsTypeConverter.toCurrencyEnum(_tmp_7)
                  // The currency and the tax operation type follow the same rule as the unit type.
                  // A null or unmapped value aborts the whole list, not just this row.
                  if (_tmpIdCurrency == null) {
                    error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CurrencyEnum', but it was NULL.")
                  } else {
                    val _tmpIsAutoGenerateSKU: Boolean
                    val _tmp_8: Int
                    _tmp_8 = _cursor.getInt(_cursorIndexOfIsAutoGenerateSKU)
                    _tmpIsAutoGenerateSKU = _tmp_8 != 0
                    val _tmpIdGlobalPreparationArea: String?
                    if (_cursor.isNull(_cursorIndexOfIdGlobalPreparationArea)) {
                      _tmpIdGlobalPreparationArea = null
                    } else {
                      _tmpIdGlobalPreparationArea = _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
                    }
                    val _tmpIsAvailable: Boolean
                    val _tmp_9: Int
                    _tmp_9 = _cursor.getInt(_cursorIndexOfIsAvailable)
                    _tmpIsAvailable = _tmp_9 != 0
                    val _tmpIdTaxOperationType: String?
                    if (_cursor.isNull(_cursorIndexOfIdTaxOperationType)) {
                      _tmpIdTaxOperationType = null
                    } else {
                      _tmpIdTaxOperationType = _cursor.getString(_cursorIndexOfIdTaxOperationType)
                    }
                    val _tmpIdTaxOperationType_1: TaxOperationTypeEnum?
                    _tmpIdTaxOperationType_1 = __enumsTypeConverter.toTaxOperationTypeEnum(_tmpIdTaxOperationType)
                    if (_tmpIdTaxOperationType_1 == null) {
                      error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxOperationTypeEnum', but it was NULL.")
                    } else {
                      val _tmpIdUNSPSC: String?
                      if (_cursor.isNull(_cursorIndexOfIdUNSPSC)) {
                        _tmpIdUNSPSC = null
                      } else {
                        _tmpIdUNSPSC = _cursor.getString(_cursorIndexOfIdUNSPSC)
                      }
                      val _tmpGeneric: Boolean
                      val _tmp_10: Int
                      _tmp_10 = _cursor.getInt(_cursorIndexOfGeneric)
                      _tmpGeneric = _tmp_10 != 0
                      val _tmpSupportLicensePlate: Boolean
                      val _tmp_11: Int
                      _tmp_11 = _cursor.getInt(_cursorIndexOfSupportLicensePlate)
                      _tmpSupportLicensePlate = _tmp_11 != 0
                      val _tmpConsumable: Boolean
                      val _tmp_12: Int
                      _tmp_12 = _cursor.getInt(_cursorIndexOfConsumable)
                      _tmpConsumable = _tmp_12 != 0
                      val _tmpSellable: Boolean
                      val _tmp_13: Int
                      _tmp_13 = _cursor.getInt(_cursorIndexOfSellable)
                      _tmpSellable = _tmp_13 != 0
                      val _tmpPurchasable: Boolean
                      val _tmp_14: Int
                      _tmp_14 = _cursor.getInt(_cursorIndexOfPurchasable)
                      _tmpPurchasable = _tmp_14 != 0
                      _tmpProduct = ProductDto(_tmpId,_tmpName,_tmpSku,_tmpBarcode,_tmpDescription,_tmpPhoto,_tmpIdCategoryProduct,_tmpIdSubCategoryProduct,_tmpIdParent,_tmpIdUnitMeasurementType,_tmpIdProductType,_tmpIsEnterPriceWithTaxes,_tmpIsSumOfProducts,_tmpPrice,_tmpCost,_tmpIdDetraction,_tmpTrackingSerialNumber,_tmpStockTracking,_tmpSellWithoutStock,_tmpIdStock,_tmpStock,_tmpStockLow,_tmpStockMedium,_tmpIdBrand,_tmpIdCurrency,_tmpIsAutoGenerateSKU,_tmpIdGlobalPreparationArea,_tmpIsAvailable,_tmpIdTaxOperationType_1,_tmpIdUNSPSC,_tmpGeneric,_tmpSupportLicensePlate,_tmpConsumable,_tmpSellable,_tmpPurchasable)
                    }
                  }
                }
              }
              val _tmpCategoryProduct: CategoryProductDto?
              val _tmpKey_7: String
              _tmpKey_7 = _cursor.getString(_cursorIndexOfIdCategoryProduct)
              // get returns null when nothing was stored for this key, so the category in the DTO
              // may be null even though idCategoryProduct is never null.
              _tmpCategoryProduct = _collectionCategoryProduct.get(_tmpKey_7)
              val _tmpSubCategoryProduct: SubCategoryProductDto?
              val _tmpKey_8: String?
              if (_cursor.isNull(_cursorIndexOfIdSubCategoryProduct)) {
                _tmpKey_8 = null
              } else {
                _tmpKey_8 = _cursor.getString(_cursorIndexOfIdSubCategoryProduct)
              }
              // A null subcategory id skips the lookup and leaves the subcategory null. Brand and
              // preparation area follow the same rule below.
              if (_tmpKey_8 != null) {
                _tmpSubCategoryProduct = _collectionSubCategoryProduct.get(_tmpKey_8)
              } else {
                _tmpSubCategoryProduct = null
              }
              val _tmpBrand: BrandDto?
              val _tmpKey_9: String?
              if (_cursor.isNull(_cursorIndexOfIdBrand)) {
                _tmpKey_9 = null
              } else {
                _tmpKey_9 = _cursor.getString(_cursorIndexOfIdBrand)
              }
              if (_tmpKey_9 != null) {
                _tmpBrand = _collectionBrand.get(_tmpKey_9)
              } else {
                _tmpBrand = null
              }
              val _tmpGlobalPreparationArea: GlobalPreparationAreaDto?
              val _tmpKey_10: String?
              if (_cursor.isNull(_cursorIndexOfIdGlobalPreparationArea)) {
                _tmpKey_10 = null
              } else {
                _tmpKey_10 = _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
              }
              if (_tmpKey_10 != null) {
                _tmpGlobalPreparationArea = _collectionGlobalPreparationArea.get(_tmpKey_10)
              } else {
                _tmpGlobalPreparationArea = null
              }
              val _tmpProductXTax: ArrayList<ProductXTaxCustomDto>
              val _tmpKey_11: String
              _tmpKey_11 = _cursor.getString(_cursorIndexOfId)
              // getValue throws if the key is missing. The first loop put a list for every id in
              // the cursor, so the lookup always finds one, even if the list is empty.
              _tmpProductXTax = _collectProductXTax.getValue(_tmpKey_11)
              val _tmpProductXPreparationNotes: ArrayList<ProductXPreparationNoteDto>
              val _tmpKey_12: String
              _tmpKey_12 = _cursor.getString(_cursorIndexOfId)
              _tmpProductXPreparationNotes = _collectProductXPreparationNote.getValue(_tmpKey_12)
              val _tmpProductXPhoto: ArrayList<ProductXPhotoDto>
              val _tmpKey_13: String
              _tmpKey_13 = _cursor.getString(_cursorIndexOfId)
              _tmpProductXPhoto = _collectProductXPhoto.getValue(_tmpKey_13)
              // Each item pairs the product with its related records as they were gathered for its
              // keys.
              _item =
                  ProductWithDetailDto(_tmpProduct,_tmpCategoryProduct,_tmpSubCategoryProduct,_tmpBrand,_tmpGlobalPreparationArea,_tmpProductXTax,_tmpProductXPreparationNotes,_tmpProductXPhoto)
              _result.add(_item)
            }
            // This is marked only after every row has mapped without throwing. Any error above
            // skips it.
            __db.setTransactionSuccessful()
            return _result
          } finally {
            // The cursor is closed and the statement released before the outer finally ends the
            // transaction, on both the normal path and the error path.
            _cursor.close()
            _statement.release()
          }
        } finally {
          // Ends the transaction on every path, including an exception from the query or from
          // mapping a row.
          __db.endTransaction()
        }
      }
    })
  }

  override suspend fun listWithDetailByProductTypeAndConsumable(
    productType: ProductTypeEnum,
    consumable: Boolean,
    limit: Int,
    offset: Int,
  ): List<ProductWithDetailDto> {
    // Only non-generic products are returned. With limit 20 and offset 40, the result is products
    // 41 to 60 in name order.
    val _sql: String =
        "\n        SELECT * FROM Product \n        WHERE generic = 0\n        AND idProductType = ?\n        AND consumable = ?\n        ORDER BY name\n        LIMIT ? \n        OFFSET ?"
    // Four placeholders. Bind indexes start at 1 and follow the order of the "?" marks in the SQL.
    val _statement: RoomSQLiteQuery = acquire(_sql, 4)
    var _argIndex: Int = 1
    val _tmp: String? = __enumsTypeConverter.fromProductTypeEnum(productType)
    // When the converter yields null, NULL is bound. "idProductType = NULL" is never true in SQL,
    // so the query then returns no rows.
    if (_tmp == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, _tmp)
    }
    _argIndex = 2
    // Booleans are stored as integers, 1 for true and 0 for false.
    val _tmp_1: Int = if (consumable) 1 else 0
    _statement.bindLong(_argIndex, _tmp_1.toLong())
    _argIndex = 3
    // SQLite treats a negative LIMIT as no limit, so every matching row after the offset is
    // returned.
    _statement.bindLong(_argIndex, limit.toLong())
    _argIndex = 4
    _statement.bindLong(_argIndex, offset.toLong())
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // Runs the block off the caller's thread as a transaction. Cancelling the coroutine signals
    // the cancellation signal, which can abort the running query.
    return execute(__db, true, _cancellationSignal, Callable<List<ProductWithDetailDto>> {
      // One transaction covers the main query and all seven relationship fetches, so the products
      // and their related rows come from the same database state.
      __db.beginTransaction()
      try {
        val _cursor: Cursor = query(__db, _statement, true, null)
        try {
          // Throws IllegalArgumentException if the Product table has no column with this name,
          // before any row is read.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfSku: Int = getColumnIndexOrThrow(_cursor, "sku")
          val _cursorIndexOfBarcode: Int = getColumnIndexOrThrow(_cursor, "barcode")
          val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
          val _cursorIndexOfPhoto: Int = getColumnIndexOrThrow(_cursor, "photo")
          val _cursorIndexOfIdCategoryProduct: Int = getColumnIndexOrThrow(_cursor,
              "idCategoryProduct")
          val _cursorIndexOfIdSubCategoryProduct: Int = getColumnIndexOrThrow(_cursor,
              "idSubCategoryProduct")
          val _cursorIndexOfIdParent: Int = getColumnIndexOrThrow(_cursor, "idParent")
          val _cursorIndexOfIdUnitMeasurementType: Int = getColumnIndexOrThrow(_cursor,
              "idUnitMeasurementType")
          val _cursorIndexOfIdProductType: Int = getColumnIndexOrThrow(_cursor, "idProductType")
          val _cursorIndexOfIsEnterPriceWithTaxes: Int = getColumnIndexOrThrow(_cursor,
              "isEnterPriceWithTaxes")
          val _cursorIndexOfIsSumOfProducts: Int = getColumnIndexOrThrow(_cursor, "isSumOfProducts")
          val _cursorIndexOfPrice: Int = getColumnIndexOrThrow(_cursor, "price")
          val _cursorIndexOfCost: Int = getColumnIndexOrThrow(_cursor, "cost")
          val _cursorIndexOfIdDetraction: Int = getColumnIndexOrThrow(_cursor, "idDetraction")
          val _cursorIndexOfTrackingSerialNumber: Int = getColumnIndexOrThrow(_cursor,
              "trackingSerialNumber")
          val _cursorIndexOfStockTracking: Int = getColumnIndexOrThrow(_cursor, "stockTracking")
          val _cursorIndexOfSellWithoutStock: Int = getColumnIndexOrThrow(_cursor,
              "sellWithoutStock")
          val _cursorIndexOfIdStock: Int = getColumnIndexOrThrow(_cursor, "idStock")
          val _cursorIndexOfStock: Int = getColumnIndexOrThrow(_cursor, "stock")
          val _cursorIndexOfStockLow: Int = getColumnIndexOrThrow(_cursor, "stockLow")
          val _cursorIndexOfStockMedium: Int = getColumnIndexOrThrow(_cursor, "stockMedium")
          val _cursorIndexOfIdBrand: Int = getColumnIndexOrThrow(_cursor, "idBrand")
          val _cursorIndexOfIdCurrency: Int = getColumnIndexOrThrow(_cursor, "idCurrency")
          val _cursorIndexOfIsAutoGenerateSKU: Int = getColumnIndexOrThrow(_cursor,
              "isAutoGenerateSKU")
          val _cursorIndexOfIdGlobalPreparationArea: Int = getColumnIndexOrThrow(_cursor,
              "idGlobalPreparationArea")
          val _cursorIndexOfIsAvailable: Int = getColumnIndexOrThrow(_cursor, "isAvailable")
          val _cursorIndexOfIdTaxOperationType: Int = getColumnIndexOrThrow(_cursor,
              "idTaxOperationType")
          val _cursorIndexOfIdUNSPSC: Int = getColumnIndexOrThrow(_cursor, "idUNSPSC")
          val _cursorIndexOfGeneric: Int = getColumnIndexOrThrow(_cursor, "generic")
          val _cursorIndexOfSupportLicensePlate: Int = getColumnIndexOrThrow(_cursor,
              "supportLicensePlate")
          val _cursorIndexOfConsumable: Int = getColumnIndexOrThrow(_cursor, "consumable")
          val _cursorIndexOfSellable: Int = getColumnIndexOrThrow(_cursor, "sellable")
          val _cursorIndexOfPurchasable: Int = getColumnIndexOrThrow(_cursor, "purchasable")
          // Keyed by foreign id, so each distinct category is stored and fetched once, however
          // many products share it.
          val _collectionCategoryProduct:
              ArrayMap<String, CategoryProductDto?> = ArrayMap<String, CategoryProductDto?>()
          val _collectionSubCategoryProduct: ArrayMap<String, SubCategoryProductDto?> =
              ArrayMap<String, SubCategoryProductDto?>()
          val _collectionBrand: ArrayMap<String, BrandDto?> = ArrayMap<String, BrandDto?>()
          val _collectionGlobalPreparationArea:
              ArrayMap<String, GlobalPreparationAreaDto?> = ArrayMap<String, GlobalPreparationAreaDto?>()
          // Keyed by product id. Each value list collects that product's child rows.
          val _collectionTaxes: ArrayMap<String,
              ArrayList<ProductXTaxCustomDto>> = ArrayMap<String, ArrayList<ProductXTaxCustomDto>>()
          val _collectionPreferences: ArrayMap<String,
              ArrayList<ProductXPreparationNoteDto>> = ArrayMap<String,
              ArrayList<ProductXPreparationNoteDto>>()
          val _collectionPhotos: ArrayMap<String, ArrayList<ProductXPhotoDto>> =
              ArrayMap<String, ArrayList<ProductXPhotoDto>>()
          // First pass. It only collects keys, so each related table is queried once for the whole
          // page instead of once per product.
          while (_cursor.moveToNext()) {
            val _tmpKey: String = _cursor.getString(_cursorIndexOfIdCategoryProduct)
            // A null value marks a key still to be looked up. The matching fetch call replaces it
            // when a row is found.
            _collectionCategoryProduct.put(_tmpKey, null)
            val _tmpKey_1: String? = if (_cursor.isNull(_cursorIndexOfIdSubCategoryProduct)) null else _cursor.getString(_cursorIndexOfIdSubCategoryProduct)
            if (_tmpKey_1 != null) {
              _collectionSubCategoryProduct.put(_tmpKey_1, null)
            }
            val _tmpKey_2: String? = if (_cursor.isNull(_cursorIndexOfIdBrand)) null else _cursor.getString(_cursorIndexOfIdBrand)
            if (_tmpKey_2 != null) {
              _collectionBrand.put(_tmpKey_2, null)
            }
            val _tmpKey_3: String? = if (_cursor.isNull(_cursorIndexOfIdGlobalPreparationArea)) null else _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
            if (_tmpKey_3 != null) {
              _collectionGlobalPreparationArea.put(_tmpKey_3, null)
            }
            val _tmpKey_4: String = _cursor.getString(_cursorIndexOfId)
            // Several rows may share an id. The check keeps the first list, so a repeated id does
            // not replace a list that is already in the map.
            if (!_collectionTaxes.containsKey(_tmpKey_4)) {
              _collectionTaxes.put(_tmpKey_4, ArrayList<ProductXTaxCustomDto>())
            }
            val _tmpKey_5: String = _cursor.getString(_cursorIndexOfId)
            if (!_collectionPreferences.containsKey(_tmpKey_5)) {
              _collectionPreferences.put(_tmpKey_5, ArrayList<ProductXPreparationNoteDto>())
            }
            val _tmpKey_6: String = _cursor.getString(_cursorIndexOfId)
            if (!_collectionPhotos.containsKey(_tmpKey_6)) {
              _collectionPhotos.put(_tmpKey_6, ArrayList<ProductXPhotoDto>())
            }
          }
          // Rewinds to before the first row so the second loop's moveToNext starts again at row
          // one.
          _cursor.moveToPosition(-1)
          // The fetches must finish before the second pass, which only reads the maps filled here.
          __fetchRelationshipCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesCategoryProductDataDatasourceDatabaseDtoCategoryProductDto(_collectionCategoryProduct)
          __fetchRelationshipSubCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesCategoryProductDataDatasourceDatabaseDtoSubCategoryProductDto(_collectionSubCategoryProduct)
          __fetchRelationshipBrandAscomAriCoreAndroidLibraryCoreFeaturesBrandDataDatasourceDatabaseDtoBrandDto(_collectionBrand)
          __fetchRelationshipGlobalPreparationAreaAscomAriCoreAndroidLibraryCoreFeaturesGlobalPreparationAreaDataDatasourceDatabaseDtoGlobalPreparationAreaDto(_collectionGlobalPreparationArea)
          __fetchRelationshipProductXTaxAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoCustomProductXTaxCustomDto(_collectionTaxes)
          __fetchRelationshipProductXPreparationNoteAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoProductXPreparationNoteDto(_collectionPreferences)
          __fetchRelationshipProductXPhotoAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoProductXPhotoDto(_collectionPhotos)
          // Capacity is the row count, which is the exact size of the result.
          val _result: MutableList<ProductWithDetailDto> = ArrayList<ProductWithDetailDto>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: ProductWithDetailDto
            val _tmpProduct: ProductDto
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpSku: String
            _tmpSku = _cursor.getString(_cursorIndexOfSku)
            val _tmpBarcode: String?
            if (_cursor.isNull(_cursorIndexOfBarcode)) {
              _tmpBarcode = null
            } else {
              _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode)
            }
            val _tmpDescription: String?
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
            }
            val _tmpPhoto: String?
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null
            } else {
              _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto)
            }
            val _tmpIdCategoryProduct: String
            _tmpIdCategoryProduct = _cursor.getString(_cursorIndexOfIdCategoryProduct)
            val _tmpIdSubCategoryProduct: String?
            if (_cursor.isNull(_cursorIndexOfIdSubCategoryProduct)) {
              _tmpIdSubCategoryProduct = null
            } else {
              _tmpIdSubCategoryProduct = _cursor.getString(_cursorIndexOfIdSubCategoryProduct)
            }
            val _tmpIdParent: String?
            if (_cursor.isNull(_cursorIndexOfIdParent)) {
              _tmpIdParent = null
            } else {
              _tmpIdParent = _cursor.getString(_cursorIndexOfIdParent)
            }
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfIdUnitMeasurementType)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfIdUnitMeasurementType)
            }
            val _tmpIdUnitMeasurementType: UnitMeasurementTypeEnum
            // Enum columns go through the converter. A null result fails the whole call with
            // IllegalStateException instead of building a product with a null enum.
            val _tmpIdUnitMeasurementType_1: UnitMeasurementTypeEnum? = __enumsTypeConverter.toUnitMeasurementTypeEnum(_tmp)
            if (_tmpIdUnitMeasurementType_1 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum', but it was NULL.")
            } else {
              _tmpIdUnitMeasurementType = _tmpIdUnitMeasurementType_1
            }
            val _tmp_1: String?
            if (_cursor.isNull(_cursorIndexOfIdProductType)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfIdProductType)
            }
            val _tmpIdProductType: ProductTypeEnum
            val _tmpIdProductType_1: ProductTypeEnum? = __enumsTypeConverter.toProductTypeEnum(_tmp_1)
            if (_tmpIdProductType_1 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ProductTypeEnum', but it was NULL.")
            } else {
              _tmpIdProductType = _tmpIdProductType_1
            }
            val _tmpIsEnterPriceWithTaxes: Boolean
            val _tmp_2: Int
            // Any non-zero integer reads as true.
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsEnterPriceWithTaxes)
            _tmpIsEnterPriceWithTaxes = _tmp_2 != 0
            val _tmpIsSumOfProducts: Boolean
            val _tmp_3: Int
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSumOfProducts)
            _tmpIsSumOfProducts = _tmp_3 != 0
            val _tmpPrice: Double
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice)
            val _tmpCost: Double
            _tmpCost = _cursor.getDouble(_cursorIndexOfCost)
            val _tmpIdDetraction: String?
            if (_cursor.isNull(_cursorIndexOfIdDetraction)) {
              _tmpIdDetraction = null
            } else {
              _tmpIdDetraction = _cursor.getString(_cursorIndexOfIdDetraction)
            }
            val _tmpTrackingSerialNumber: Boolean
            val _tmp_4: Int
            _tmp_4 = _cursor.getInt(_cursorIndexOfTrackingSerialNumber)
            _tmpTrackingSerialNumber = _tmp_4 != 0
            val _tmpStockTracking: Boolean
            val _tmp_5: Int
            _tmp_5 = _cursor.getInt(_cursorIndexOfStockTracking)
            _tmpStockTracking = _tmp_5 != 0
            val _tmpSellWithoutStock: Boolean
            val _tmp_6: Int
            _tmp_6 = _cursor.getInt(_cursorIndexOfSellWithoutStock)
            _tmpSellWithoutStock = _tmp_6 != 0
            val _tmpIdStock: String?
            if (_cursor.isNull(_cursorIndexOfIdStock)) {
              _tmpIdStock = null
            } else {
              _tmpIdStock = _cursor.getString(_cursorIndexOfIdStock)
            }
            val _tmpStock: Double
            _tmpStock = _cursor.getDouble(_cursorIndexOfStock)
            val _tmpStockLow: Double
            _tmpStockLow = _cursor.getDouble(_cursorIndexOfStockLow)
            val _tmpStockMedium: Double
            _tmpStockMedium = _cursor.getDouble(_cursorIndexOfStockMedium)
            val _tmpIdBrand: String?
            if (_cursor.isNull(_cursorIndexOfIdBrand)) {
              _tmpIdBrand = null
            } else {
              _tmpIdBrand = _cursor.getString(_cursorIndexOfIdBrand)
            }
            val _tmp_7: String?
            if (_cursor.isNull(_cursorIndexOfIdCurrency)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfIdCurrency)
            }
            val _tmpIdCurrency: CurrencyEnum
            // Same rule as the other enums: the row must convert to a currency, or the call fails.
            val _tmpIdCurrency_1: CurrencyEnum? = __enumsTypeConverter.toCurrencyEnum(_tmp_7)
            if (_tmpIdCurrency_1 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CurrencyEnum', but it was NULL.")
            } else {
              _tmpIdCurrency = _tmpIdCurrency_1
            }
            val _tmpIsAutoGenerateSKU: Boolean
            val _tmp_8: Int
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsAutoGenerateSKU)
            _tmpIsAutoGenerateSKU = _tmp_8 != 0
            val _tmpIdGlobalPreparationArea: String?
            if (_cursor.isNull(_cursorIndexOfIdGlobalPreparationArea)) {
              _tmpIdGlobalPreparationArea = null
            } else {
              _tmpIdGlobalPreparationArea = _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
            }
            val _tmpIsAvailable: Boolean
            val _tmp_9: Int
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsAvailable)
            _tmpIsAvailable = _tmp_9 != 0
            val _tmp_10: String?
            if (_cursor.isNull(_cursorIndexOfIdTaxOperationType)) {
              _tmp_10 = null
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfIdTaxOperationType)
            }
            val _tmpIdTaxOperationType: TaxOperationTypeEnum
            val _tmpIdTaxOperationType_1: TaxOperationTypeEnum? = __enumsTypeConverter.toTaxOperationTypeEnum(_tmp_10)
            if (_tmpIdTaxOperationType_1 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxOperationTypeEnum', but it was NULL.")
            } else {
              _tmpIdTaxOperationType = _tmpIdTaxOperationType_1
            }
            val _tmpIdUNSPSC: String?
            if (_cursor.isNull(_cursorIndexOfIdUNSPSC)) {
              _tmpIdUNSPSC = null
            } else {
              _tmpIdUNSPSC = _cursor.getString(_cursorIndexOfIdUNSPSC)
            }
            val _tmpGeneric: Boolean
            val _tmp_11: Int
            _tmp_11 = _cursor.getInt(_cursorIndexOfGeneric)
            _tmpGeneric = _tmp_11 != 0
            val _tmpSupportLicensePlate: Boolean
            val _tmp_12: Int
            _tmp_12 = _cursor.getInt(_cursorIndexOfSupportLicensePlate)
            _tmpSupportLicensePlate = _tmp_12 != 0
            val _tmpConsumable: Boolean
            val _tmp_13: Int
            _tmp_13 = _cursor.getInt(_cursorIndexOfConsumable)
            _tmpConsumable = _tmp_13 != 0
            val _tmpSellable: Boolean
            val _tmp_14: Int
            _tmp_14 = _cursor.getInt(_cursorIndexOfSellable)
            _tmpSellable = _tmp_14 != 0
            val _tmpPurchasable: Boolean
            val _tmp_15: Int
            _tmp_15 = _cursor.getInt(_cursorIndexOfPurchasable)
            _tmpPurchasable = _tmp_15 != 0
            _tmpProduct =
                ProductDto(_tmpId,_tmpName,_tmpSku,_tmpBarcode,_tmpDescription,_tmpPhoto,_tmpIdCategoryProduct,_tmpIdSubCategoryProduct,_tmpIdParent,_tmpIdUnitMeasurementType,_tmpIdProductType,_tmpIsEnterPriceWithTaxes,_tmpIsSumOfProducts,_tmpPrice,_tmpCost,_tmpIdDetraction,_tmpTrackingSerialNumber,_tmpStockTracking,_tmpSellWithoutStock,_tmpIdStock,_tmpStock,_tmpStockLow,_tmpStockMedium,_tmpIdBrand,_tmpIdCurrency,_tmpIsAutoGenerateSKU,_tmpIdGlobalPreparationArea,_tmpIsAvailable,_tmpIdTaxOperationType,_tmpIdUNSPSC,_tmpGeneric,_tmpSupportLicensePlate,_tmpConsumable,_tmpSellable,_tmpPurchasable)
            val _tmpCategoryProduct: CategoryProductDto?
            val _tmpKey_7: String = _cursor.getString(_cursorIndexOfIdCategoryProduct)
            // This is null when no category row was found for the key, even though the product's
            // category id is non-null.
            _tmpCategoryProduct = _collectionCategoryProduct.get(_tmpKey_7)
            val _tmpSubCategoryProduct: SubCategoryProductDto?
            val _tmpKey_8: String? = if (_cursor.isNull(_cursorIndexOfIdSubCategoryProduct)) null else _cursor.getString(_cursorIndexOfIdSubCategoryProduct)
            // A product with no subcategory id gets null without a map lookup.
            _tmpSubCategoryProduct = if (_tmpKey_8 != null) {
              _collectionSubCategoryProduct.get(_tmpKey_8)
            } else {
              null
            }
            val _tmpBrand: BrandDto?
            val _tmpKey_9: String? = if (_cursor.isNull(_cursorIndexOfIdBrand)) null else _cursor.getString(_cursorIndexOfIdBrand)
            _tmpBrand = if (_tmpKey_9 != null) {
              _collectionBrand.get(_tmpKey_9)
            } else {
              null
            }
            val _tmpGlobalPreparationArea: GlobalPreparationAreaDto?
            val _tmpKey_10: String? = if (_cursor.isNull(_cursorIndexOfIdGlobalPreparationArea)) null else _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
            _tmpGlobalPreparationArea = if (_tmpKey_10 != null) {
              _collectionGlobalPreparationArea.get(_tmpKey_10)
            } else {
              null
            }
            val _tmpTaxesCollection: ArrayList<ProductXTaxCustomDto>
            val _tmpKey_11: String = _cursor.getString(_cursorIndexOfId)
            // getValue throws when the key is absent. The first pass added an entry for every id
            // in this cursor, so a product with no taxes gets an empty list, not an exception.
            _tmpTaxesCollection = _collectionTaxes.getValue(_tmpKey_11)
            val _tmpPreferencesCollection: ArrayList<ProductXPreparationNoteDto>
            val _tmpKey_12: String = _cursor.getString(_cursorIndexOfId)
            _tmpPreferencesCollection = _collectionPreferences.getValue(_tmpKey_12)
            val _tmpPhotosCollection: ArrayList<ProductXPhotoDto>
            val _tmpKey_13: String = _cursor.getString(_cursorIndexOfId)
            _tmpPhotosCollection = _collectionPhotos.getValue(_tmpKey_13)
            _item =
                ProductWithDetailDto(_tmpProduct,_tmpCategoryProduct,_tmpSubCategoryProduct,_tmpBrand,_tmpGlobalPreparationArea,_tmpTaxesCollection,_tmpPreferencesCollection,_tmpPhotosCollection)
            _result.add(_item)
          }
          // This is reached only when every row was built without throwing. Any earlier exception
          // skips it, and the transaction ends without being marked successful.
          __db.setTransactionSuccessful()
          return@Callable _result
        } finally {
          // The cursor is closed and the statement released even when building a row throws.
          _cursor.close()
          _statement.release()
        }
      } finally {
        // This runs after the inner finally, so the cursor is closed and the statement released
        // before the transaction ends.
        __db.endTransaction()
      }
    })
  }

  public override suspend fun search(
    terms: String,
    limit: Int,
    offset: Int,
  ): List<ProductDto> {
    // Four placeholders all take the same terms. Name, description and sku match when they contain
    // the terms anywhere, ignoring case, while barcode must equal the terms exactly, ignoring
    // case. Rows with generic set are never returned. Paging applies after sorting by name, so
    // limit 20 with offset 40 yields the 41st to 60th matching names.
    val _sql: String = """
        |
        |        SELECT * 
        |        FROM Product 
        |        WHERE generic = 0
        |        AND (
        |            UPPER(name) LIKE '%' || UPPER(?) || '%' 
        |            OR UPPER(description) LIKE '%' || UPPER(?) || '%' 
        |            OR UPPER(sku) LIKE '%' || UPPER(?) || '%' 
        |            OR UPPER(barcode) = UPPER(?) 
        |        )
        |        ORDER BY name
        |        LIMIT ? 
        |        OFFSET ?
        """.trimMargin()
    // The count of 6 must equal the number of placeholders in the SQL above; adding a condition
    // means raising it and binding the new index.
    val _statement: RoomSQLiteQuery = acquire(_sql, 6)
    // Bind indexes start at 1 and follow the order of the question marks, so indexes 1 to 4 are
    // the search terms and 5 and 6 are limit and offset.
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, terms)
    _argIndex = 2
    _statement.bindString(_argIndex, terms)
    _argIndex = 3
    _statement.bindString(_argIndex, terms)
    _argIndex = 4
    _statement.bindString(_argIndex, terms)
    _argIndex = 5
    // SQLite treats a negative LIMIT as no limit, so a negative value returns every remaining row.
    _statement.bindLong(_argIndex, limit.toLong())
    _argIndex = 6
    _statement.bindLong(_argIndex, offset.toLong())
    // Cancelling the calling coroutine triggers this signal, which aborts the running query.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // The read is not wrapped in a transaction, and the suspend call completes with the list built
    // inside the callable.
    return execute(__db, false, _cancellationSignal, Callable<List<ProductDto>> {
      val _cursor: Cursor = query(__db, _statement, false, null)
      try {
        // SELECT * makes these lookups depend on the Product table's columns. Renaming or dropping
        // any of them throws here before any row is read.
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
        val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
        val _cursorIndexOfSku: Int = getColumnIndexOrThrow(_cursor, "sku")
        val _cursorIndexOfBarcode: Int = getColumnIndexOrThrow(_cursor, "barcode")
        val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
        val _cursorIndexOfPhoto: Int = getColumnIndexOrThrow(_cursor, "photo")
        val _cursorIndexOfIdCategoryProduct: Int = getColumnIndexOrThrow(_cursor,
            "idCategoryProduct")
        val _cursorIndexOfIdSubCategoryProduct: Int = getColumnIndexOrThrow(_cursor,
            "idSubCategoryProduct")
        val _cursorIndexOfIdParent: Int = getColumnIndexOrThrow(_cursor, "idParent")
        val _cursorIndexOfIdUnitMeasurementType: Int = getColumnIndexOrThrow(_cursor,
            "idUnitMeasurementType")
        val _cursorIndexOfIdProductType: Int = getColumnIndexOrThrow(_cursor, "idProductType")
        val _cursorIndexOfIsEnterPriceWithTaxes: Int = getColumnIndexOrThrow(_cursor,
            "isEnterPriceWithTaxes")
        val _cursorIndexOfIsSumOfProducts: Int = getColumnIndexOrThrow(_cursor,
            "isSumOfProducts")
        val _cursorIndexOfPrice: Int = getColumnIndexOrThrow(_cursor, "price")
        val _cursorIndexOfCost: Int = getColumnIndexOrThrow(_cursor, "cost")
        val _cursorIndexOfIdDetraction: Int = getColumnIndexOrThrow(_cursor, "idDetraction")
        val _cursorIndexOfTrackingSerialNumber: Int = getColumnIndexOrThrow(_cursor,
            "trackingSerialNumber")
        val _cursorIndexOfStockTracking: Int = getColumnIndexOrThrow(_cursor, "stockTracking")
        val _cursorIndexOfSellWithoutStock: Int = getColumnIndexOrThrow(_cursor,
            "sellWithoutStock")
        val _cursorIndexOfIdStock: Int = getColumnIndexOrThrow(_cursor, "idStock")
        val _cursorIndexOfStock: Int = getColumnIndexOrThrow(_cursor, "stock")
        val _cursorIndexOfStockLow: Int = getColumnIndexOrThrow(_cursor, "stockLow")
        val _cursorIndexOfStockMedium: Int = getColumnIndexOrThrow(_cursor, "stockMedium")
        val _cursorIndexOfIdBrand: Int = getColumnIndexOrThrow(_cursor, "idBrand")
        val _cursorIndexOfIdCurrency: Int = getColumnIndexOrThrow(_cursor, "idCurrency")
        val _cursorIndexOfIsAutoGenerateSKU: Int = getColumnIndexOrThrow(_cursor,
            "isAutoGenerateSKU")
        val _cursorIndexOfIdGlobalPreparationArea: Int = getColumnIndexOrThrow(_cursor,
            "idGlobalPreparationArea")
        val _cursorIndexOfIsAvailable: Int = getColumnIndexOrThrow(_cursor, "isAvailable")
        val _cursorIndexOfIdTaxOperationType: Int = getColumnIndexOrThrow(_cursor,
            "idTaxOperationType")
        val _cursorIndexOfIdUNSPSC: Int = getColumnIndexOrThrow(_cursor, "idUNSPSC")
        val _cursorIndexOfGeneric: Int = getColumnIndexOrThrow(_cursor, "generic")
        val _cursorIndexOfSupportLicensePlate: Int = getColumnIndexOrThrow(_cursor,
            "supportLicensePlate")
        val _cursorIndexOfConsumable: Int = getColumnIndexOrThrow(_cursor, "consumable")
        val _cursorIndexOfSellable: Int = getColumnIndexOrThrow(_cursor, "sellable")
        val _cursorIndexOfPurchasable: Int = getColumnIndexOrThrow(_cursor, "purchasable")
        // Sized to the row count so adding every row never reallocates the list.
        val _result: MutableList<ProductDto> = ArrayList<ProductDto>(_cursor.getCount())
        while (_cursor.moveToNext()) {
          val _item: ProductDto
          val _tmpId: String
          // Id, name, sku and idCategoryProduct are read without a null check and assigned to
          // non-null locals, so a NULL in one of them fails at this point.
          _tmpId = _cursor.getString(_cursorIndexOfId)
          val _tmpName: String
          _tmpName = _cursor.getString(_cursorIndexOfName)
          val _tmpSku: String
          _tmpSku = _cursor.getString(_cursorIndexOfSku)
          val _tmpBarcode: String?
          if (_cursor.isNull(_cursorIndexOfBarcode)) {
            _tmpBarcode = null
          } else {
            _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode)
          }
          val _tmpDescription: String?
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
          }
          val _tmpPhoto: String?
          if (_cursor.isNull(_cursorIndexOfPhoto)) {
            _tmpPhoto = null
          } else {
            _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto)
          }
          val _tmpIdCategoryProduct: String
          _tmpIdCategoryProduct = _cursor.getString(_cursorIndexOfIdCategoryProduct)
          val _tmpIdSubCategoryProduct: String?
          if (_cursor.isNull(_cursorIndexOfIdSubCategoryProduct)) {
            _tmpIdSubCategoryProduct = null
          } else {
            _tmpIdSubCategoryProduct = _cursor.getString(_cursorIndexOfIdSubCategoryProduct)
          }
          val _tmpIdParent: String?
          if (_cursor.isNull(_cursorIndexOfIdParent)) {
            _tmpIdParent = null
          } else {
            _tmpIdParent = _cursor.getString(_cursorIndexOfIdParent)
          }
          val _tmp: String?
          if (_cursor.isNull(_cursorIndexOfIdUnitMeasurementType)) {
            _tmp = null
          } else {
            _tmp = _cursor.getString(_cursorIndexOfIdUnitMeasurementType)
          }
          val _tmpIdUnitMeasurementType: UnitMeasurementTypeEnum
          val _tmp_1: UnitMeasurementTypeEnum?
          _tmp_1 = __enumsTypeConverter.toUnitMeasurementTypeEnum(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum', but it was NULL.")
          } else {
            _tmpIdUnitMeasurementType = _tmp_1
          }
          val _tmp_2: String?
          if (_cursor.isNull(_cursorIndexOfIdProductType)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfIdProductType)
          }
          val _tmpIdProductType: ProductTypeEnum
          val _tmp_3: ProductTypeEnum?
          _tmp_3 = __enumsTypeConverter.toProductTypeEnum(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ProductTypeEnum', but it was NULL.")
          } else {
            _tmpIdProductType = _tmp_3
          }
          val _tmpIsEnterPriceWithTaxes: Boolean
          val _tmp_4: Int
          // Flags are stored as integers. Any nonzero value means true, and a NULL reads as 0 and
          // so as false.
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsEnterPriceWithTaxes)
          _tmpIsEnterPriceWithTaxes = _tmp_4 != 0
          val _tmpIsSumOfProducts: Boolean
          val _tmp_5: Int
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsSumOfProducts)
          _tmpIsSumOfProducts = _tmp_5 != 0
          val _tmpPrice: Double
          // Numeric columns are read without a null check, so a NULL price, cost or stock value
          // becomes 0.0.
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice)
          val _tmpCost: Double
          _tmpCost = _cursor.getDouble(_cursorIndexOfCost)
          val _tmpIdDetraction: String?
          if (_cursor.isNull(_cursorIndexOfIdDetraction)) {
            _tmpIdDetraction = null
          } else {
            _tmpIdDetraction = _cursor.getString(_cursorIndexOfIdDetraction)
          }
          val _tmpTrackingSerialNumber: Boolean
          val _tmp_6: Int
          _tmp_6 = _cursor.getInt(_cursorIndexOfTrackingSerialNumber)
          _tmpTrackingSerialNumber = _tmp_6 != 0
          val _tmpStockTracking: Boolean
          val _tmp_7: Int
          _tmp_7 = _cursor.getInt(_cursorIndexOfStockTracking)
          _tmpStockTracking = _tmp_7 != 0
          val _tmpSellWithoutStock: Boolean
          val _tmp_8: Int
          _tmp_8 = _cursor.getInt(_cursorIndexOfSellWithoutStock)
          _tmpSellWithoutStock = _tmp_8 != 0
          val _tmpIdStock: String?
          if (_cursor.isNull(_cursorIndexOfIdStock)) {
            _tmpIdStock = null
          } else {
            _tmpIdStock = _cursor.getString(_cursorIndexOfIdStock)
          }
          val _tmpStock: Double
          _tmpStock = _cursor.getDouble(_cursorIndexOfStock)
          val _tmpStockLow: Double
          _tmpStockLow = _cursor.getDouble(_cursorIndexOfStockLow)
          val _tmpStockMedium: Double
          _tmpStockMedium = _cursor.getDouble(_cursorIndexOfStockMedium)
          val _tmpIdBrand: String?
          if (_cursor.isNull(_cursorIndexOfIdBrand)) {
            _tmpIdBrand = null
          } else {
            _tmpIdBrand = _cursor.getString(_cursorIndexOfIdBrand)
          }
          val _tmp_9: String?
          if (_cursor.isNull(_cursorIndexOfIdCurrency)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfIdCurrency)
          }
          val _tmpIdCurrency: CurrencyEnum
          val _tmp_10: CurrencyEnum?
          _tmp_10 = __enumsTypeConverter.toCurrencyEnum(_tmp_9)
          if (_tmp_10 == null) {
            error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CurrencyEnum', but it was NULL.")
          } else {
            _tmpIdCurrency = _tmp_10
          }
          val _tmpIsAutoGenerateSKU: Boolean
          val _tmp_11: Int
          _tmp_11 = _cursor.getInt(_cursorIndexOfIsAutoGenerateSKU)
          _tmpIsAutoGenerateSKU = _tmp_11 != 0
          val _tmpIdGlobalPreparationArea: String?
          if (_cursor.isNull(_cursorIndexOfIdGlobalPreparationArea)) {
            _tmpIdGlobalPreparationArea = null
          } else {
            _tmpIdGlobalPreparationArea = _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
          }
          val _tmpIsAvailable: Boolean
          val _tmp_12: Int
          _tmp_12 = _cursor.getInt(_cursorIndexOfIsAvailable)
          _tmpIsAvailable = _tmp_12 != 0
          val _tmp_13: String?
          if (_cursor.isNull(_cursorIndexOfIdTaxOperationType)) {
            _tmp_13 = null
          } else {
            _tmp_13 = _cursor.getString(_cursorIndexOfIdTaxOperationType)
          }
          val _tmpIdTaxOperationType: TaxOperationTypeEnum
          val _tmp_14: TaxOperationTypeEnum?
          _tmp_14 = __enumsTypeConverter.toTaxOperationTypeEnum(_tmp_13)
          if (_tmp_14 == null) {
            error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxOperationTypeEnum', but it was NULL.")
          } else {
            _tmpIdTaxOperationType = _tmp_14
          }
          val _tmpIdUNSPSC: String?
          if (_cursor.isNull(_cursorIndexOfIdUNSPSC)) {
            _tmpIdUNSPSC = null
          } else {
            _tmpIdUNSPSC = _cursor.getString(_cursorIndexOfIdUNSPSC)
          }
          val _tmpGeneric: Boolean
          val _tmp_15: Int
          _tmp_15 = _cursor.getInt(_cursorIndexOfGeneric)
          _tmpGeneric = _tmp_15 != 0
          val _tmpSupportLicensePlate: Boolean
          val _tmp_16: Int
          _tmp_16 = _cursor.getInt(_cursorIndexOfSupportLicensePlate)
          _tmpSupportLicensePlate = _tmp_16 != 0
          val _tmpConsumable: Boolean
          val _tmp_17: Int
          _tmp_17 = _cursor.getInt(_cursorIndexOfConsumable)
          _tmpConsumable = _tmp_17 != 0
          val _tmpSellable: Boolean
          val _tmp_18: Int
          _tmp_18 = _cursor.getInt(_cursorIndexOfSellable)
          _tmpSellable = _tmp_18 != 0
          val _tmpPurchasable: Boolean
          val _tmp_19: Int
          _tmp_19 = _cursor.getInt(_cursorIndexOfPurchasable)
          _tmpPurchasable = _tmp_19 != 0
          // Arguments are positional and must match the order of ProductDto's constructor
          // parameters. Swapping two values of the same type, such as price and cost or two flags,
          // still compiles.
          _item =
              ProductDto(_tmpId,_tmpName,_tmpSku,_tmpBarcode,_tmpDescription,_tmpPhoto,_tmpIdCategoryProduct,_tmpIdSubCategoryProduct,_tmpIdParent,_tmpIdUnitMeasurementType,_tmpIdProductType,_tmpIsEnterPriceWithTaxes,_tmpIsSumOfProducts,_tmpPrice,_tmpCost,_tmpIdDetraction,_tmpTrackingSerialNumber,_tmpStockTracking,_tmpSellWithoutStock,_tmpIdStock,_tmpStock,_tmpStockLow,_tmpStockMedium,_tmpIdBrand,_tmpIdCurrency,_tmpIsAutoGenerateSKU,_tmpIdGlobalPreparationArea,_tmpIsAvailable,_tmpIdTaxOperationType,_tmpIdUNSPSC,_tmpGeneric,_tmpSupportLicensePlate,_tmpConsumable,_tmpSellable,_tmpPurchasable)
          _result.add(_item)
        }
        _result
      } finally {
        _cursor.close()
        _statement.release()
      }
    })
  }

  public override suspend fun searchWithDetail(
    terms: String,
    limit: Int,
    offset: Int,
  ): List<ProductWithDetailDto> {
    // Matching is case-insensitive because both sides go through UPPER. Name, description and sku
    // match on any substring, while barcode must match exactly. For example, "cola" matches the
    // name "Coca-Cola 500ml" but only the barcode "COLA". An empty terms value turns each pattern
    // into '%%', which matches every non-null value, so all non-generic products are paged. A % or
    // _ typed in terms acts as a LIKE wildcard. Rows with generic = 1 are never returned.
    val _sql: String = """
        |
        |        SELECT * 
        |        FROM Product 
        |        WHERE generic = 0
        |        AND (
        |            UPPER(name) LIKE '%' || UPPER(?) || '%' 
        |            OR UPPER(description) LIKE '%' || UPPER(?) || '%' 
        |            OR UPPER(sku) LIKE '%' || UPPER(?) || '%' 
        |            OR UPPER(barcode) = UPPER(?) 
        |        )
        |        ORDER BY name
        |        LIMIT ? 
        |        OFFSET ?
        """.trimMargin()
    // The query has six separate placeholders, and the same terms value is bound to the first four
    // because SQLite does not reuse one parameter for several positions. If the WHERE clause
    // changes, the count and the binding order must change with it.
    val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 6)
    var _argIndex: Int = 1
    _stmt.bindString(_argIndex, terms)
    _argIndex = 2
    _stmt.bindString(_argIndex, terms)
    _argIndex = 3
    _stmt.bindString(_argIndex, terms)
    _argIndex = 4
    _stmt.bindString(_argIndex, terms)
    _argIndex = 5
    // LIMIT and OFFSET apply after ORDER BY name, so pages follow name order. For example, limit
    // 20 and offset 40 return the 41st to 60th matches. In SQLite a negative LIMIT means no upper
    // bound.
    _stmt.bindLong(_argIndex, limit.toLong())
    _argIndex = 6
    _stmt.bindLong(_argIndex, offset.toLong())
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // The true argument runs the block in a transaction on Room's query executor rather than the
    // caller's thread. The cancellation signal lets a cancelled coroutine abort the running cursor
    // query.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, Callable<List<ProductWithDetailDto>>
        {
      // The main query and the seven relation lookups run inside one transaction, so they read the
      // same database state. A write landing between them could otherwise leave a product pointing
      // at a category that the lookup no longer finds.
      __db.beginTransaction()
      try {
        val _cursor: Cursor = query(__db, _stmt, true, null)
        try {
          // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing. A
          // renamed or dropped Product column therefore fails here, before any row is read.
          val _cursorIndexOfIdentifier: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfSKU: Int = getColumnIndexOrThrow(_cursor, "sku")
          val _cursorIndexOfBarcode: Int = getColumnIndexOrThrow(_cursor, "barcode")
          val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor,
              "description")
          val _cursorIndexOfPhoto: Int = getColumnIndexOrThrow(_cursor, "photo")
          val _cursorIndexOfIdCategoryProduct: Int = getColumnIndexOrThrow(_cursor,
              "idCategoryProduct")
          val _cursorIndexOfIdSubCategoryProduct: Int = getColumnIndexOrThrow(_cursor,
              "idSubCategoryProduct")
          val _cursorIndexOfIdParent: Int = getColumnIndexOrThrow(_cursor, "idParent")
          val _cursorIndexOfIdUnitMeasurementType: Int = getColumnIndexOrThrow(_cursor,
              "idUnitMeasurementType")
          val _cursorIndexOfIdProductType: Int = getColumnIndexOrThrow(_cursor,
              "idProductType")
          val _cursorIndexOfIsEnterPriceWithTaxes: Int = getColumnIndexOrThrow(_cursor,
              "isEnterPriceWithTaxes")
          val _cursorIndexOfIsSumOfProducts: Int = getColumnIndexOrThrow(_cursor,
              "isSumOfProducts")
          val _cursorIndexOfPrice: Int = getColumnIndexOrThrow(_cursor, "price")
          val _cursorIndexOfCost: Int = getColumnIndexOrThrow(_cursor, "cost")
          val _cursorIndexOfIdDetraction: Int = getColumnIndexOrThrow(_cursor,
              "idDetraction")
          val _cursorIndexOfTrackingSerialNumber: Int = getColumnIndexOrThrow(_cursor,
              "trackingSerialNumber")
          val _cursorIndexOfStockTracking: Int = getColumnIndexOrThrow(_cursor,
              "stockTracking")
          val _cursorIndexOfSellWithoutStock: Int = getColumnIndexOrThrow(_cursor,
              "sellWithoutStock")
          val _cursorIndexOfIdStock: Int = getColumnIndexOrThrow(_cursor, "idStock")
          val _cursorIndexOfStock: Int = getColumnIndexOrThrow(_cursor, "stock")
          val _cursorIndexOfStockLow: Int = getColumnIndexOrThrow(_cursor, "stockLow")
          val _cursorIndexOfStockMedium: Int = getColumnIndexOrThrow(_cursor,
              "stockMedium")
          val _cursorIndexOfIdBrand: Int = getColumnIndexOrThrow(_cursor, "idBrand")
          val _cursorIndexOfIdCurrency: Int = getColumnIndexOrThrow(_cursor,
              "idCurrency")
          val _cursorIndexOfIsAutoGenerateSKU: Int = getColumnIndexOrThrow(_cursor,
              "isAutoGenerateSKU")
          val _cursorIndexOfIdGlobalPreparationArea: Int = getColumnIndexOrThrow(_cursor,
              "idGlobalPreparationArea")
          val _cursorIndexOfIsAvailable: Int = getColumnIndexOrThrow(_cursor,
              "isAvailable")
          val _cursorIndexOfIdTaxOperationType: Int = getColumnIndexOrThrow(_cursor,
              "idTaxOperationType")
          val _cursorIndexOfIdUNSPSC: Int = getColumnIndexOrThrow(_cursor, "idUNSPSC")
          val _cursorIndexOfGeneric: Int = getColumnIndexOrThrow(_cursor, "generic")
          val _cursorIndexOfSupportLicensePlate: Int = getColumnIndexOrThrow(_cursor,
              "supportLicensePlate")
          val _cursorIndexOfConsumable: Int = getColumnIndexOrThrow(_cursor,
              "consumable")
          val _cursorIndexOfSellable: Int = getColumnIndexOrThrow(_cursor, "sellable")
          val _cursorIndexOfPurchasable: Int = getColumnIndexOrThrow(_cursor,
              "purchasable")
          // Related rows are gathered by key first and then loaded in bulk
          val _collectionCategoryProduct: ArrayMap<String, CategoryProductDto?> =
              ArrayMap<String, CategoryProductDto?>()
          val _collectionSubCategoryProduct: ArrayMap<String, SubCategoryProductDto?> =
              ArrayMap<String, SubCategoryProductDto?>()
          val _collectionBrand: ArrayMap<String, BrandDto?> = ArrayMap<String, BrandDto?>()
          val _collectionGlobalPreparationArea: ArrayMap<String, GlobalPreparationAreaDto?> =
              ArrayMap<String, GlobalPreparationAreaDto?>()
          val _collectionTax: ArrayMap<String, ArrayList<ProductXTaxCustomDto>> =
              ArrayMap<String, ArrayList<ProductXTaxCustomDto>>()
          val _collectionPreparationNote: ArrayMap<String, ArrayList<ProductXPreparationNoteDto>>
              = ArrayMap<String, ArrayList<ProductXPreparationNoteDto>>()
          val _collectionPhoto: ArrayMap<String, ArrayList<ProductXPhotoDto>> = ArrayMap<String,
              ArrayList<ProductXPhotoDto>>()
          while (_cursor.moveToNext()) {
            val _tmpKey: String = _cursor.getString(_cursorIndexOfIdCategoryProduct)
            // ArrayMap keeps one entry per key, so ten products in the same category cause only
            // one category lookup. The null value marks the key as still to be loaded.
            _collectionCategoryProduct.put(_tmpKey, null)
            val _tmpKey_1: String?
            if (_cursor.isNull(_cursorIndexOfIdSubCategoryProduct)) {
              _tmpKey_1 = null
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfIdSubCategoryProduct)
            }
            if (_tmpKey_1 != null) {
              _collectionSubCategoryProduct.put(_tmpKey_1, null)
            }
            val _tmpKey_2: String?
            if (_cursor.isNull(_cursorIndexOfIdBrand)) {
              _tmpKey_2 = null
            } else {
              _tmpKey_2 = _cursor.getString(_cursorIndexOfIdBrand)
            }
            if (_tmpKey_2 != null) {
              _collectionBrand.put(_tmpKey_2, null)
            }
            val _tmpKey_3: String?
            if (_cursor.isNull(_cursorIndexOfIdGlobalPreparationArea)) {
              _tmpKey_3 = null
            } else {
              _tmpKey_3 = _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
            }
            if (_tmpKey_3 != null) {
              _collectionGlobalPreparationArea.put(_tmpKey_3, null)
            }
            val _tmpKey_4: String = _cursor.getString(_cursorIndexOfIdentifier)
            // Each product id gets an empty list before the bulk load. A product with no taxes,
            // notes or photos then ends up with an empty list rather than no entry. The
            // containsKey check keeps a list that was already seeded instead of replacing it.
            if (!_collectionTax.containsKey(_tmpKey_4)) {
              _collectionTax.put(_tmpKey_4, ArrayList<ProductXTaxCustomDto>())
            }
            if (!_collectionPreparationNote.containsKey(_tmpKey_4)) {
              _collectionPreparationNote.put(_tmpKey_4, ArrayList<ProductXPreparationNoteDto>())
            }
            if (!_collectionPhoto.containsKey(_tmpKey_4)) {
              _collectionPhoto.put(_tmpKey_4, ArrayList<ProductXPhotoDto>())
            }
          }
          // This rewinds to before the first row, so the second loop's moveToNext starts again at
          // row 0. Without it, the second loop would find the cursor already exhausted and return
          // an empty list.
          _cursor.moveToPosition(-1)
          // The helpers fill the maps in place, replacing the null placeholders and appending to
          // the seeded lists. They must run after the key pass and before the row mapping, but
          // their order among themselves does not matter.
          __fetchRelationshipCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesCategoryProductDataDatasourceDatabaseDtoCategoryProductDto(_collectionCategoryProduct)
          __fetchRelationshipSubCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesCategoryProductDataDatasourceDatabaseDtoSubCategoryProductDto(_collectionSubCategoryProduct)
          __fetchRelationshipBrandAscomAriCoreAndroidLibraryCoreFeaturesBrandDataDatasourceDatabaseDtoBrandDto(_collectionBrand)
          __fetchRelationshipGlobalPreparationAreaAscomAriCoreAndroidLibraryCoreFeaturesGlobalPreparationAreaDataDatasourceDatabaseDtoGlobalPreparationAreaDto(_collectionGlobalPreparationArea)
          __fetchRelationshipProductXTaxAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoCustomProductXTaxCustomDto(_collectionTax)
          __fetchRelationshipProductXPreparationNoteAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoProductXPreparationNoteDto(_collectionPreparationNote)
          __fetchRelationshipProductXPhotoAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoProductXPhotoDto(_collectionPhoto)
          // The list is pre-sized to the cursor's row count, which LIMIT already bounds.
          val _result: MutableList<ProductWithDetailDto> = ArrayList<ProductWithDetailDto>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: ProductWithDetailDto
            val _tmpIdentifier: String
            _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpSKU: String
            _tmpSKU = _cursor.getString(_cursorIndexOfSKU)
            val _tmpBarcode: String?
            if (_cursor.isNull(_cursorIndexOfBarcode)) {
              _tmpBarcode = null
            } else {
              _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode)
            }
            val _tmpDescription: String?
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
            }
            val _tmpPhoto: String?
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null
            } else {
              _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto)
            }
            val _tmpIdCategoryProduct: String
            _tmpIdCategoryProduct = _cursor.getString(_cursorIndexOfIdCategoryProduct)
            val _tmpIdSubCategoryProduct: String?
            if (_cursor.isNull(_cursorIndexOfIdSubCategoryProduct)) {
              _tmpIdSubCategoryProduct = null
            } else {
              _tmpIdSubCategoryProduct = _cursor.getString(_cursorIndexOfIdSubCategoryProduct)
            }
            val _tmpIdParent: String?
            if (_cursor.isNull(_cursorIndexOfIdParent)) {
              _tmpIdParent = null
            } else {
              _tmpIdParent = _cursor.getString(_cursorIndexOfIdParent)
            }
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfIdUnitMeasurementType)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfIdUnitMeasurementType)
            }
            val _tmpIdUnitMeasurementType: UnitMeasurementTypeEnum? =
                __enumsTypeConverter.toUnitMeasurementTypeEnum(_tmp)
            // A null result stops the whole search with IllegalStateException. Because
            // setTransactionSuccessful is then never reached, no partial list is returned.
            if (_tmpIdUnitMeasurementType == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum', but it was NULL.")
            }
            val _tmp_1: String?
            if (_cursor.isNull(_cursorIndexOfIdProductType)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfIdProductType)
            }
            val _tmpIdProductType: ProductTypeEnum = __enumsTypeConverter.toProductTypeEnum(_tmp_1)
                ?: error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ProductTypeEnum', but it was NULL.")
            val _tmpIsEnterPriceWithTaxes: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsEnterPriceWithTaxes)
            // Booleans are stored as integers, and any non-zero value counts as true. For example,
            // 0 gives false, while 1 or 2 give true.
            _tmpIsEnterPriceWithTaxes = _tmp_2 != 0
            val _tmpIsSumOfProducts: Boolean
            val _tmp_3: Int
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSumOfProducts)
            _tmpIsSumOfProducts = _tmp_3 != 0
            val _tmpPrice: Double
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice)
            val _tmpCost: Double
            _tmpCost = _cursor.getDouble(_cursorIndexOfCost)
            val _tmpIdDetraction: String?
            if (_cursor.isNull(_cursorIndexOfIdDetraction)) {
              _tmpIdDetraction = null
            } else {
              _tmpIdDetraction = _cursor.getString(_cursorIndexOfIdDetraction)
            }
            val _tmpTrackingSerialNumber: Boolean
            val _tmp_4: Int
            _tmp_4 = _cursor.getInt(_cursorIndexOfTrackingSerialNumber)
            _tmpTrackingSerialNumber = _tmp_4 != 0
            val _tmpStockTracking: Boolean
            val _tmp_5: Int
            _tmp_5 = _cursor.getInt(_cursorIndexOfStockTracking)
            _tmpStockTracking = _tmp_5 != 0
            val _tmpSellWithoutStock: Boolean
            val _tmp_6: Int
            _tmp_6 = _cursor.getInt(_cursorIndexOfSellWithoutStock)
            _tmpSellWithoutStock = _tmp_6 != 0
            val _tmpIdStock: String?
            if (_cursor.isNull(_cursorIndexOfIdStock)) {
              _tmpIdStock = null
            } else {
              _tmpIdStock = _cursor.getString(_cursorIndexOfIdStock)
            }
            val _tmpStock: Double
            _tmpStock = _cursor.getDouble(_cursorIndexOfStock)
            val _tmpStockLow: Double
            _tmpStockLow = _cursor.getDouble(_cursorIndexOfStockLow)
            val _tmpStockMedium: Double
            _tmpStockMedium = _cursor.getDouble(_cursorIndexOfStockMedium)
            val _tmpIdBrand: String?
            if (_cursor.isNull(_cursorIndexOfIdBrand)) {
              _tmpIdBrand = null
            } else {
              _tmpIdBrand = _cursor.getString(_cursorIndexOfIdBrand)
            }
            val _tmp_7: String?
            if (_cursor.isNull(_cursorIndexOfIdCurrency)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfIdCurrency)
            }
            val _tmpIdCurrency: CurrencyEnum? = __enumsTypeConverter.toCurrencyEnum(_tmp_7)
            if (_tmpIdCurrency == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CurrencyEnum', but it was NULL.")
            }
            val _tmpIsAutoGenerateSKU: Boolean
            val _tmp_8: Int
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsAutoGenerateSKU)
            _tmpIsAutoGenerateSKU = _tmp_8 != 0
            val _tmpIdGlobalPreparationArea: String?
            if (_cursor.isNull(_cursorIndexOfIdGlobalPreparationArea)) {
              _tmpIdGlobalPreparationArea = null
            } else {
              _tmpIdGlobalPreparationArea = _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
            }
            val _tmpIsAvailable: Boolean
            val _tmp_9: Int
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsAvailable)
            _tmpIsAvailable = _tmp_9 != 0
            val _tmp_10: String?
            if (_cursor.isNull(_cursorIndexOfIdTaxOperationType)) {
              _tmp_10 = null
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfIdTaxOperationType)
            }
            val _tmpIdTaxOperationType: TaxOperationTypeEnum? =
                __enumsTypeConverter.toTaxOperationTypeEnum(_tmp_10)
            if (_tmpIdTaxOperationType == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxOperationTypeEnum', but it was NULL.")
            }
            val _tmpIdUNSPSC: String?
            if (_cursor.isNull(_cursorIndexOfIdUNSPSC)) {
              _tmpIdUNSPSC = null
            } else {
              _tmpIdUNSPSC = _cursor.getString(_cursorIndexOfIdUNSPSC)
            }
            val _tmpGeneric: Boolean
            val _tmp_11: Int
            _tmp_11 = _cursor.getInt(_cursorIndexOfGeneric)
            _tmpGeneric = _tmp_11 != 0
            val _tmpSupportLicensePlate: Boolean
            val _tmp_12: Int
            _tmp_12 = _cursor.getInt(_cursorIndexOfSupportLicensePlate)
            _tmpSupportLicensePlate = _tmp_12 != 0
            val _tmpConsumable: Boolean
            val _tmp_13: Int
            _tmp_13 = _cursor.getInt(_cursorIndexOfConsumable)
            _tmpConsumable = _tmp_13 != 0
            val _tmpSellable: Boolean
            val _tmp_14: Int
            _tmp_14 = _cursor.getInt(_cursorIndexOfSellable)
            _tmpSellable = _tmp_14 != 0
            val _tmpPurchasable: Boolean
            val _tmp_15: Int
            _tmp_15 = _cursor.getInt(_cursorIndexOfPurchasable)
            _tmpPurchasable = _tmp_15 != 0
            val _tmpProduct: ProductDto = ProductDto(_tmpIdentifier,_tmpName,_tmpSKU,_tmpBarcode,_tmpDescription,_tmpPhoto,_tmpIdCategoryProduct,_tmpIdSubCategoryProduct,_tmpIdParent,_tmpIdUnitMeasurementType,_tmpIdProductType,_tmpIsEnterPriceWithTaxes,_tmpIsSumOfProducts,_tmpPrice,_tmpCost,_tmpIdDetraction,_tmpTrackingSerialNumber,_tmpStockTracking,_tmpSellWithoutStock,_tmpIdStock,_tmpStock,_tmpStockLow,_tmpStockMedium,_tmpIdBrand,_tmpIdCurrency,_tmpIsAutoGenerateSKU,_tmpIdGlobalPreparationArea,_tmpIsAvailable,_tmpIdTaxOperationType,_tmpIdUNSPSC,_tmpGeneric,_tmpSupportLicensePlate,_tmpConsumable,_tmpSellable,_tmpPurchasable)
            val _tmpCategoryProductLocal: CategoryProductDto?
            val _tmpKey_5: String = _cursor.getString(_cursorIndexOfIdCategoryProduct)
            // ArrayMap.get returns null when the bulk load found no row for this key, so the
            // category can be null even though the product has a category id.
            _tmpCategoryProductLocal = _collectionCategoryProduct.get(_tmpKey_5)
            val _tmpSubCategoryProductLocal: SubCategoryProductDto?
            val _tmpKey_6: String?
            if (_cursor.isNull(_cursorIndexOfIdSubCategoryProduct)) {
              _tmpKey_6 = null
            } else {
              _tmpKey_6 = _cursor.getString(_cursorIndexOfIdSubCategoryProduct)
            }
            // A NULL foreign key skips the lookup entirely and leaves the related object null. No
            // entry was collected for it in the first pass either.
            if (_tmpKey_6 != null) {
              _tmpSubCategoryProductLocal = _collectionSubCategoryProduct.get(_tmpKey_6)
            } else {
              _tmpSubCategoryProductLocal = null
            }
            val _tmpBrandLocal: BrandDto?
            val _tmpKey_7: String?
            if (_cursor.isNull(_cursorIndexOfIdBrand)) {
              _tmpKey_7 = null
            } else {
              _tmpKey_7 = _cursor.getString(_cursorIndexOfIdBrand)
            }
            if (_tmpKey_7 != null) {
              _tmpBrandLocal = _collectionBrand.get(_tmpKey_7)
            } else {
              _tmpBrandLocal = null
            }
            val _tmpGlobalPreparationAreaLocal: GlobalPreparationAreaDto?
            val _tmpKey_8: String?
            if (_cursor.isNull(_cursorIndexOfIdGlobalPreparationArea)) {
              _tmpKey_8 = null
            } else {
              _tmpKey_8 = _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
            }
            if (_tmpKey_8 != null) {
              _tmpGlobalPreparationAreaLocal = _collectionGlobalPreparationArea.get(_tmpKey_8)
            } else {
              _tmpGlobalPreparationAreaLocal = null
            }
            val _tmpTaxesLocal: ArrayList<ProductXTaxCustomDto>
            val _tmpKey_9: String = _cursor.getString(_cursorIndexOfIdentifier)
            // getValue throws NoSuchElementException when the key is absent. It can only succeed
            // because the first pass seeded an empty list for every product id. Removing that
            // seeding breaks every product that has no taxes.
            _tmpTaxesLocal = _collectionTax.getValue(_tmpKey_9)
            val _tmpPreparationNotesLocal: ArrayList<ProductXPreparationNoteDto>
            val _tmpKey_10: String = _cursor.getString(_cursorIndexOfIdentifier)
            _tmpPreparationNotesLocal = _collectionPreparationNote.getValue(_tmpKey_10)
            val _tmpPhotosLocal: ArrayList<ProductXPhotoDto>
            val _tmpKey_11: String = _cursor.getString(_cursorIndexOfIdentifier)
            _tmpPhotosLocal = _collectionPhoto.getValue(_tmpKey_11)
            _item =
                ProductWithDetailDto(_tmpProduct,_tmpCategoryProductLocal,_tmpSubCategoryProductLocal,_tmpBrandLocal,_tmpGlobalPreparationAreaLocal,_tmpTaxesLocal,_tmpPreparationNotesLocal,_tmpPhotosLocal)
            _result.add(_item)
          }
          // Success is marked only after every row has been mapped, so any exception during
          // mapping ends the transaction without it.
          __db.setTransactionSuccessful()
          return@Callable _result
        } finally {
          // The cursor is closed before the statement is released, and both happen even when
          // mapping throws. release hands the RoomSQLiteQuery back for reuse, so _stmt must not be
          // touched after this.
          _cursor.close()
          _stmt.release()
        }
      } finally {
        // This sits in the outer finally so the transaction also ends when the query itself
        // throws, before the inner try is entered.
        __db.endTransaction()
      }
    })
  }

  // Non-generic products with the given consumable flag whose name, description or SKU contains
  // the terms, or whose barcode equals them, loaded together with their related rows.
  public  override suspend fun searchWithDetailByConsumable(
    consumable: Boolean,
    terms: String,
    limit: Int,
    offset: Int,
  ): List<ProductWithDetailDto> {
    // A % or _ inside terms acts as a LIKE wildcard, and empty terms match every row with a
    // non-null name, description or SKU. A NULL description or barcode makes only that branch
    // false. SQLite's built-in UPPER folds only ASCII letters. For example, terms "ab" matches the
    // name "Cabin", but the barcode must equal terms as a whole, so "ab" does not match barcode
    // "AB1". A negative LIMIT means no limit in SQLite. With limit 20 and offset 40, the 41st to
    // 60th matches in name order are returned.
    val _sql: String = """
        |
        |        SELECT * 
        |        FROM Product 
        |        WHERE generic = 0
        |        AND consumable = ?
        |        AND (
        |            UPPER(name) LIKE '%' || UPPER(?) || '%' 
        |            OR UPPER(description) LIKE '%' || UPPER(?) || '%'  
        |            OR UPPER(sku) LIKE '%' || UPPER(?) || '%'
        |            OR UPPER(barcode) = UPPER(?) 
        |        )
        |        ORDER BY name
        |        LIMIT ? 
        |        OFFSET ?
        """.trimMargin()
    // The count of 7 must equal the placeholders in the query. terms fills four of them because
    // each LIKE and the barcode equality need their own placeholder.
    val _statement: RoomSQLiteQuery = acquire(_sql, 7)
    // Bind positions follow the placeholder order: 1 is consumable, 2 to 5 are terms, 6 is limit
    // and 7 is offset. Reordering the SQL means renumbering these.
    var _argIndex: Int = 1
    // Booleans bind as 1 or 0, the same integers the flag columns hold when read back below.
    _statement.bindLong(_argIndex, if (consumable) 1L else 0L)
    _argIndex = 2
    _statement.bindString(_argIndex, terms)
    _argIndex = 3
    _statement.bindString(_argIndex, terms)
    _argIndex = 4
    _statement.bindString(_argIndex, terms)
    _argIndex = 5
    _statement.bindString(_argIndex, terms)
    _argIndex = 6
    _statement.bindLong(_argIndex, limit.toLong())
    _argIndex = 7
    _statement.bindLong(_argIndex, offset.toLong())
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // Passing true runs the callable in a transaction context. The cancellation signal lets a
    // cancelled coroutine abort the running query.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, object :
        Callable<List<ProductWithDetailDto>> {
      public override fun call(): List<ProductWithDetailDto> {
        // Both cursor passes and all relationship queries run inside one transaction, so products
        // and their related rows come from the same database state.
        __db.beginTransaction()
        try {
          val _cursor: Cursor = query(__db, _statement, true, null)
          try {
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
            val _cursorIndexOfSku: Int = getColumnIndexOrThrow(_cursor, "sku")
            val _cursorIndexOfBarcode: Int = getColumnIndexOrThrow(_cursor, "barcode")
            val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
            val _cursorIndexOfPhoto: Int = getColumnIndexOrThrow(_cursor, "photo")
            val _cursorIndexOfIdCategoryProduct: Int = getColumnIndexOrThrow(_cursor,
                "idCategoryProduct")
            val _cursorIndexOfIdSubCategoryProduct: Int = getColumnIndexOrThrow(_cursor,
                "idSubCategoryProduct")
            val _cursorIndexOfIdParent: Int = getColumnIndexOrThrow(_cursor, "idParent")
            val _cursorIndexOfIdUnitMeasurementType: Int = getColumnIndexOrThrow(_cursor,
                "idUnitMeasurementType")
            val _cursorIndexOfIdProductType: Int = getColumnIndexOrThrow(_cursor, "idProductType")
            val _cursorIndexOfIsEnterPriceWithTaxes: Int = getColumnIndexOrThrow(_cursor,
                "isEnterPriceWithTaxes")
            val _cursorIndexOfIsSumOfProducts: Int = getColumnIndexOrThrow(_cursor,
                "isSumOfProducts")
            val _cursorIndexOfPrice: Int = getColumnIndexOrThrow(_cursor, "price")
            val _cursorIndexOfCost: Int = getColumnIndexOrThrow(_cursor, "cost")
            val _cursorIndexOfIdDetraction: Int = getColumnIndexOrThrow(_cursor, "idDetraction")
            val _cursorIndexOfTrackingSerialNumber: Int = getColumnIndexOrThrow(_cursor,
                "trackingSerialNumber")
            val _cursorIndexOfStockTracking: Int = getColumnIndexOrThrow(_cursor, "stockTracking")
            val _cursorIndexOfSellWithoutStock: Int = getColumnIndexOrThrow(_cursor,
                "sellWithoutStock")
            val _cursorIndexOfIdStock: Int = getColumnIndexOrThrow(_cursor, "idStock")
            val _cursorIndexOfStock: Int = getColumnIndexOrThrow(_cursor, "stock")
            val _cursorIndexOfStockLow: Int = getColumnIndexOrThrow(_cursor, "stockLow")
            val _cursorIndexOfStockMedium: Int = getColumnIndexOrThrow(_cursor, "stockMedium")
            val _cursorIndexOfIdBrand: Int = getColumnIndexOrThrow(_cursor, "idBrand")
            val _cursorIndexOfIdCurrency: Int = getColumnIndexOrThrow(_cursor, "idCurrency")
            val _cursorIndexOfIsAutoGenerateSKU: Int = getColumnIndexOrThrow(_cursor,
                "isAutoGenerateSKU")
            val _cursorIndexOfIdGlobalPreparationArea: Int = getColumnIndexOrThrow(_cursor,
                "idGlobalPreparationArea")
            val _cursorIndexOfIsAvailable: Int = getColumnIndexOrThrow(_cursor, "isAvailable")
            val _cursorIndexOfIdTaxOperationType: Int = getColumnIndexOrThrow(_cursor,
                "idTaxOperationType")
            val _cursorIndexOfIdUNSPSC: Int = getColumnIndexOrThrow(_cursor, "idUNSPSC")
            val _cursorIndexOfGeneric: Int = getColumnIndexOrThrow(_cursor, "generic")
            val _cursorIndexOfSupportLicensePlate: Int = getColumnIndexOrThrow(_cursor,
                "supportLicensePlate")
            val _cursorIndexOfConsumable: Int = getColumnIndexOrThrow(_cursor, "consumable")
            val _cursorIndexOfSellable: Int = getColumnIndexOrThrow(_cursor, "sellable")
            val _cursorIndexOfPurchasable: Int = getColumnIndexOrThrow(_cursor, "purchasable")
            // The first pass only gathers distinct keys. ArrayMap keeps one entry per id, so each
            // related row is looked up once however many products share it.
            val _collectionCategoryProduct: ArrayMap<String, CategoryProductDto?> =
                ArrayMap<String, CategoryProductDto?>()
            val _collectionSubCategoryProduct: ArrayMap<String, SubCategoryProductDto?> =
                ArrayMap<String, SubCategoryProductDto?>()
            val _collectionBrand: ArrayMap<String, BrandDto?> = ArrayMap<String, BrandDto?>()
            val _collectionGlobalPreparationArea: ArrayMap<String, GlobalPreparationAreaDto?> =
                ArrayMap<String, GlobalPreparationAreaDto?>()
            val _collectionProductXTax:
                ArrayMap<String, ArrayList<ProductXTaxCustomDto>> =
                ArrayMap<String, ArrayList<ProductXTaxCustomDto>>()
            val _collectionProductXPreparationNote:
                ArrayMap<String, ArrayList<ProductXPreparationNoteDto>> =
                ArrayMap<String, ArrayList<ProductXPreparationNoteDto>>()
            val _collectionProductXPhoto: ArrayMap<String, ArrayList<ProductXPhotoDto>> =
                ArrayMap<String, ArrayList<ProductXPhotoDto>>()
            while (_cursor.moveToNext()) {
              // The category id is read as non-null, so a row whose idCategoryProduct is NULL
              // fails here with a NullPointerException before any mapping.
              val _tmpKey: String = _cursor.getString(_cursorIndexOfIdCategoryProduct)
              // The null value is a placeholder until the relationship fetch below fills it.
              _collectionCategoryProduct.put(_tmpKey, null)
              val _tmpKey_1: String?
              if (_cursor.isNull(_cursorIndexOfIdSubCategoryProduct)) {
                _tmpKey_1 = null
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfIdSubCategoryProduct)
              }
              // NULL foreign ids are kept out of the map, and the matching relation comes out null
              // in the second pass.
              if (_tmpKey_1 != null) {
                _collectionSubCategoryProduct.put(_tmpKey_1, null)
              }
              val _tmpKey_2: String?
              if (_cursor.isNull(_cursorIndexOfIdBrand)) {
                _tmpKey_2 = null
              } else {
                _tmpKey_2 = _cursor.getString(_cursorIndexOfIdBrand)
              }
              if (_tmpKey_2 != null) {
                _collectionBrand.put(_tmpKey_2, null)
              }
              val _tmpKey_3: String?
              if (_cursor.isNull(_cursorIndexOfIdGlobalPreparationArea)) {
                _tmpKey_3 = null
              } else {
                _tmpKey_3 = _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
              }
              if (_tmpKey_3 != null) {
                _collectionGlobalPreparationArea.put(_tmpKey_3, null)
              }
              val _tmpKey_4: String = _cursor.getString(_cursorIndexOfId)
              // The containsKey check keeps one list per product id, so a repeated id reuses the
              // existing list instead of replacing it.
              if (!_collectionProductXTax.containsKey(_tmpKey_4)) {
                _collectionProductXTax.put(_tmpKey_4, ArrayList<ProductXTaxCustomDto>())
              }
              val _tmpKey_5: String = _cursor.getString(_cursorIndexOfId)
              if (!_collectionProductXPreparationNote.containsKey(_tmpKey_5)) {
                _collectionProductXPreparationNote.put(_tmpKey_5,
                    ArrayList<ProductXPreparationNoteDto>())
              }
              val _tmpKey_6: String = _cursor.getString(_cursorIndexOfId)
              if (!_collectionProductXPhoto.containsKey(_tmpKey_6)) {
                _collectionProductXPhoto.put(_tmpKey_6, ArrayList<ProductXPhotoDto>())
              }
            }
            // Rewinds to before the first row so the second loop's moveToNext starts again at row
            // 0. Without it the mapping loop would see no rows and return an empty list.
            _cursor.moveToPosition(-1)
            // Every lookup map is filled here, before the mapping loop reads from them. A key
            // whose value is still null yields a null relation for that product.
            __fetchRelationshipCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesCategoryProductDataDatasourceDatabaseDtoCategoryProductDto(_collectionCategoryProduct)
            __fetchRelationshipSubCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesCategoryProductDataDatasourceDatabaseDtoSubCategoryProductDto(_collectionSubCategoryProduct)
            __fetchRelationshipBrandAscomAriCoreAndroidLibraryCoreFeaturesBrandDataDatasourceDatabaseDtoBrandDto(_collectionBrand)
            __fetchRelationshipGlobalPreparationAreaAscomAriCoreAndroidLibraryCoreFeaturesGlobalPreparationAreaDataDatasourceDatabaseDtoGlobalPreparationAreaDto(_collectionGlobalPreparationArea)
            __fetchRelationshipProductXTaxAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoCustomProductXTaxCustomDto(_collectionProductXTax)
            __fetchRelationshipProductXPreparationNoteAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoProductXPreparationNoteDto(_collectionProductXPreparationNote)
            __fetchRelationshipProductXPhotoAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoProductXPhotoDto(_collectionProductXPhoto)
            // The list is sized to the row count because each row yields exactly one result.
            val _result: MutableList<ProductWithDetailDto> =
                ArrayList<ProductWithDetailDto>(_cursor.getCount())
            while (_cursor.moveToNext()) {
              val _item: ProductDto
              val _tmpId: String
              _tmpId = _cursor.getString(_cursorIndexOfId)
              val _tmpName: String
              _tmpName = _cursor.getString(_cursorIndexOfName)
              val _tmpSku: String
              _tmpSku = _cursor.getString(_cursorIndexOfSku)
              val _tmpBarcode: String?
              if (_cursor.isNull(_cursorIndexOfBarcode)) {
                _tmpBarcode = null
              } else {
                _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode)
              }
              val _tmpDescription: String?
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
              }
              val _tmpPhoto: String?
              if (_cursor.isNull(_cursorIndexOfPhoto)) {
                _tmpPhoto = null
              } else {
                _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto)
              }
              val _tmpIdCategoryProduct: String
              _tmpIdCategoryProduct = _cursor.getString(_cursorIndexOfIdCategoryProduct)
              val _tmpIdSubCategoryProduct: String?
              if (_cursor.isNull(_cursorIndexOfIdSubCategoryProduct)) {
                _tmpIdSubCategoryProduct = null
              } else {
                _tmpIdSubCategoryProduct = _cursor.getString(_cursorIndexOfIdSubCategoryProduct)
              }
              val _tmpIdParent: String?
              if (_cursor.isNull(_cursorIndexOfIdParent)) {
                _tmpIdParent = null
              } else {
                _tmpIdParent = _cursor.getString(_cursorIndexOfIdParent)
              }
              val _tmpIdUnitMeasurementType: String?
              if (_cursor.isNull(_cursorIndexOfIdUnitMeasurementType)) {
                _tmpIdUnitMeasurementType = null
              } else {
                _tmpIdUnitMeasurementType = _cursor.getString(_cursorIndexOfIdUnitMeasurementType)
              }
              val _tmpUnitMeasurementType: UnitMeasurementTypeEnum
              // The converted value must be non-null. If the converter returns null, error()
              // throws IllegalStateException, the whole query fails, and no partial list is
              // returned. The same rule applies to product type, currency and tax operation type
              // below.
              val _tmp_2: UnitMeasurementTypeEnum? =
                  __enumsTypeConverter.toUnitMeasurementTypeEnum(_tmpIdUnitMeasurementType)
              if (_tmp_2 == null) {
                error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum', but it was NULL.")
              } else {
                _tmpUnitMeasurementType = _tmp_2
              }
              val _tmpIdProductType: String?
              if (_cursor.isNull(_cursorIndexOfIdProductType)) {
                _tmpIdProductType = null
              } else {
                _tmpIdProductType = _cursor.getString(_cursorIndexOfIdProductType)
              }
              val _tmpProductType: ProductTypeEnum
              val _tmp_3: ProductTypeEnum? = __enumsTypeConverter.toProductTypeEnum(_tmpIdProductType)
              if (_tmp_3 == null) {
                error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ProductTypeEnum', but it was NULL.")
              } else {
                _tmpProductType = _tmp_3
              }
              val _tmpIsEnterPriceWithTaxes: Boolean
              val _tmp_4: Int
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsEnterPriceWithTaxes)
              // Any non-zero stored integer reads as true, so 2 or -1 also count as set.
              _tmpIsEnterPriceWithTaxes = _tmp_4 != 0
              val _tmpIsSumOfProducts: Boolean
              val _tmp_5: Int
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsSumOfProducts)
              _tmpIsSumOfProducts = _tmp_5 != 0
              val _tmpPrice: Double
              _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice)
              val _tmpCost: Double
              _tmpCost = _cursor.getDouble(_cursorIndexOfCost)
              val _tmpIdDetraction: String?
              if (_cursor.isNull(_cursorIndexOfIdDetraction)) {
                _tmpIdDetraction = null
              } else {
                _tmpIdDetraction = _cursor.getString(_cursorIndexOfIdDetraction)
              }
              val _tmpTrackingSerialNumber: Boolean
              val _tmp_6: Int
              _tmp_6 = _cursor.getInt(_cursorIndexOfTrackingSerialNumber)
              _tmpTrackingSerialNumber = _tmp_6 != 0
              val _tmpStockTracking: Boolean
              val _tmp_7: Int
              _tmp_7 = _cursor.getInt(_cursorIndexOfStockTracking)
              _tmpStockTracking = _tmp_7 != 0
              val _tmpSellWithoutStock: Boolean
              val _tmp_8: Int
              _tmp_8 = _cursor.getInt(_cursorIndexOfSellWithoutStock)
              _tmpSellWithoutStock = _tmp_8 != 0
              val _tmpIdStock: String?
              if (_cursor.isNull(_cursorIndexOfIdStock)) {
                _tmpIdStock = null
              } else {
                _tmpIdStock = _cursor.getString(_cursorIndexOfIdStock)
              }
              val _tmpStock: Double
              _tmpStock = _cursor.getDouble(_cursorIndexOfStock)
              val _tmpStockLow: Double
              _tmpStockLow = _cursor.getDouble(_cursorIndexOfStockLow)
              val _tmpStockMedium: Double
              _tmpStockMedium = _cursor.getDouble(_cursorIndexOfStockMedium)
              val _tmpIdBrand: String?
              if (_cursor.isNull(_cursorIndexOfIdBrand)) {
                _tmpIdBrand = null
              } else {
                _tmpIdBrand = _cursor.getString(_cursorIndexOfIdBrand)
              }
              val _tmpIdCurrency: String?
              if (_cursor.isNull(_cursorIndexOfIdCurrency)) {
                _tmpIdCurrency = null
              } else {
                _tmpIdCurrency = _cursor.getString(_cursorIndexOfIdCurrency)
              }
              val _tmpCurrency: CurrencyEnum
              val _tmp_9: CurrencyEnum? = __enumsTypeConverter.toCurrencyEnum(_tmpIdCurrency)
              if (_tmp_9 == null) {
                error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CurrencyEnum', but it was NULL.")
              } else {
                _tmpCurrency = _tmp_9
              }
              val _tmpIsAutoGenerateSKU: Boolean
              val _tmp_10: Int
              _tmp_10 = _cursor.getInt(_cursorIndexOfIsAutoGenerateSKU)
              _tmpIsAutoGenerateSKU = _tmp_10 != 0
              val _tmpIdGlobalPreparationArea: String?
              if (_cursor.isNull(_cursorIndexOfIdGlobalPreparationArea)) {
                _tmpIdGlobalPreparationArea = null
              } else {
                _tmpIdGlobalPreparationArea = _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
              }
              val _tmpIsAvailable: Boolean
              val _tmp_11: Int
              _tmp_11 = _cursor.getInt(_cursorIndexOfIsAvailable)
              _tmpIsAvailable = _tmp_11 != 0
              val _tmpIdTaxOperationType: String?
              if (_cursor.isNull(_cursorIndexOfIdTaxOperationType)) {
                _tmpIdTaxOperationType = null
              } else {
                _tmpIdTaxOperationType = _cursor.getString(_cursorIndexOfIdTaxOperationType)
              }
              val _tmpTaxOperationType: TaxOperationTypeEnum
              val _tmp_12: TaxOperationTypeEnum? =
                  __enumsTypeConverter.toTaxOperationTypeEnum(_tmpIdTaxOperationType)
              if (_tmp_12 == null) {
                error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxOperationTypeEnum', but it was NULL.")
              } else {
                _tmpTaxOperationType = _tmp_12
              }
              val _tmpIdUNSPSC: String?
              if (_cursor.isNull(_cursorIndexOfIdUNSPSC)) {
                _tmpIdUNSPSC = null
              } else {
                _tmpIdUNSPSC = _cursor.getString(_cursorIndexOfIdUNSPSC)
              }
              val _tmpGeneric: Boolean
              val _tmp_13: Int
              _tmp_13 = _cursor.getInt(_cursorIndexOfGeneric)
              _tmpGeneric = _tmp_13 != 0
              val _tmpSupportLicensePlate: Boolean
              val _tmp_14: Int
              _tmp_14 = _cursor.getInt(_cursorIndexOfSupportLicensePlate)
              _tmpSupportLicensePlate = _tmp_14 != 0
              val _tmpConsumable: Boolean
              val _tmp_15: Int
              _tmp_15 = _cursor.getInt(_cursorIndexOfConsumable)
              _tmpConsumable = _tmp_15 != 0
              val _tmpSellable: Boolean
              val _tmp_16: Int
              _tmp_16 = _cursor.getInt(_cursorIndexOfSellable)
              _tmpSellable = _tmp_16 != 0
              val _tmpPurchasable: Boolean
              val _tmp_17: Int
              _tmp_17 = _cursor.getInt(_cursorIndexOfPurchasable)
              _tmpPurchasable = _tmp_17 != 0
              _item =
                  ProductDto(_tmpId,_tmpName,_tmpSku,_tmpBarcode,_tmpDescription,_tmpPhoto,_tmpIdCategoryProduct,_tmpIdSubCategoryProduct,_tmpIdParent,_tmpUnitMeasurementType,_tmpProductType,_tmpIsEnterPriceWithTaxes,_tmpIsSumOfProducts,_tmpPrice,_tmpCost,_tmpIdDetraction,_tmpTrackingSerialNumber,_tmpStockTracking,_tmpSellWithoutStock,_tmpIdStock,_tmpStock,_tmpStockLow,_tmpStockMedium,_tmpIdBrand,_tmpCurrency,_tmpIsAutoGenerateSKU,_tmpIdGlobalPreparationArea,_tmpIsAvailable,_tmpTaxOperationType,_tmpIdUNSPSC,_tmpGeneric,_tmpSupportLicensePlate,_tmpConsumable,_tmpSellable,_tmpPurchasable)
              val _tmpCategoryProduct: CategoryProductDto?
              val _tmpKey_7: String = _cursor.getString(_cursorIndexOfIdCategoryProduct)
              _tmpCategoryProduct = _collectionCategoryProduct.get(_tmpKey_7)
              val _tmpSubCategoryProduct: SubCategoryProductDto?
              val _tmpKey_8: String?
              if (_cursor.isNull(_cursorIndexOfIdSubCategoryProduct)) {
                _tmpKey_8 = null
              } else {
                _tmpKey_8 = _cursor.getString(_cursorIndexOfIdSubCategoryProduct)
              }
              _tmpSubCategoryProduct = if (_tmpKey_8 != null) {
                _collectionSubCategoryProduct.get(_tmpKey_8)
              } else {
                null
              }
              val _tmpBrand: BrandDto?
              val _tmpKey_9: String?
              if (_cursor.isNull(_cursorIndexOfIdBrand)) {
                _tmpKey_9 = null
              } else {
                _tmpKey_9 = _cursor.getString(_cursorIndexOfIdBrand)
              }
              _tmpBrand = if (_tmpKey_9 != null) {
                _collectionBrand.get(_tmpKey_9)
              } else {
                null
              }
              val _tmpGlobalPreparationArea: GlobalPreparationAreaDto?
              val _tmpKey_10: String?
              if (_cursor.isNull(_cursorIndexOfIdGlobalPreparationArea)) {
                _tmpKey_10 = null
              } else {
                _tmpKey_10 = _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
              }
              _tmpGlobalPreparationArea = if (_tmpKey_10 != null) {
                _collectionGlobalPreparationArea.get(_tmpKey_10)
              } else {
                null
              }
              val _tmpTaxesCollection: ArrayList<ProductXTaxCustomDto>
              val _tmpKey_11: String = _cursor.getString(_cursorIndexOfId)
              // getValue throws if the id is absent, which cannot happen here because the first
              // pass put a list for every product id. A product with no related rows gets an empty
              // list, never null.
              _tmpTaxesCollection = _collectionProductXTax.getValue(_tmpKey_11)
              val _tmpPreparationNotes: ArrayList<ProductXPreparationNoteDto>
              val _tmpKey_12: String = _cursor.getString(_cursorIndexOfId)
              _tmpPreparationNotes = _collectionProductXPreparationNote.getValue(_tmpKey_12)
              val _tmpPhotosCollection: ArrayList<ProductXPhotoDto>
              val _tmpKey_13: String = _cursor.getString(_cursorIndexOfId)
              _tmpPhotosCollection = _collectionProductXPhoto.getValue(_tmpKey_13)
              val _item_1: ProductWithDetailDto =
                  ProductWithDetailDto(_item,_tmpCategoryProduct,_tmpSubCategoryProduct,_tmpBrand,_tmpGlobalPreparationArea,_tmpTaxesCollection,_tmpPreparationNotes,_tmpPhotosCollection)
              _result.add(_item_1)
            }
            // This is reached only when every row has been mapped. An exception skips it, and
            // endTransaction then rolls the transaction back.
            __db.setTransactionSuccessful()
            return _result
          } finally {
            // The cursor is closed and the statement released on success and on failure alike.
            // After release, the statement goes back to Room's pool and must not be bound again.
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
   * Returns one page of products of the given type that match terms, ordered by name, each with
   * its category, sub-category, brand, preparation area, taxes, notes and photos. With limit 20
   * and offset 40, rows 41 to 60 of the ordered matches are returned.
   */
  public override suspend fun searchWithDetailByProductType(
    productType: ProductTypeEnum,
    terms: String,
    limit: Int,
    offset: Int,
  ): List<ProductWithDetailDto> {
    // Name, description and sku match as a substring, ignoring case, so "ab" matches "xABy".
    // Barcode must match exactly, apart from case. Characters such as % or _ inside terms act as
    // LIKE wildcards. Products with generic set are always left out.
    val _sql: String = """
        |
        |        SELECT * 
        |        FROM Product 
        |        WHERE generic = 0
        |        AND idProductType = ?
        |        AND (
        |            UPPER(name) LIKE '%' || UPPER(?) || '%' 
        |            OR UPPER(description) LIKE '%' || UPPER(?) || '%'  
        |            OR UPPER(sku) LIKE '%' || UPPER(?) || '%'
        |            OR UPPER(barcode) = UPPER(?) 
        |        )
        |        ORDER BY name
        |        LIMIT ? 
        |        OFFSET ?
        """.trimMargin()
    // The query has seven placeholders, and each one is bound separately. That is why terms is
    // bound four times, at indexes 2 to 5. If you add or reorder a placeholder in the SQL, you
    // must change this count and every index below it.
    val _statement: RoomSQLiteQuery = acquire(_sql, 7)
    var _argIndex: Int = 1
    // The enum is stored as text. If the converter returns null, NULL is bound, and in SQL a
    // comparison with NULL is never true, so the search returns no rows.
    val _tmp: String? = __enumsTypeConverter.fromProductTypeEnum(productType)
    if (_tmp == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, _tmp)
    }
    _argIndex = 2
    _statement.bindString(_argIndex, terms)
    _argIndex = 3
    _statement.bindString(_argIndex, terms)
    _argIndex = 4
    _statement.bindString(_argIndex, terms)
    _argIndex = 5
    _statement.bindString(_argIndex, terms)
    _argIndex = 6
    _statement.bindLong(_argIndex, limit.toLong())
    _argIndex = 7
    _statement.bindLong(_argIndex, offset.toLong())
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // The reads run inside one transaction, so the related lookups see the same data as the
    // product rows. If the callable throws, for example from a converter check, endTransaction
    // runs without setTransactionSuccessful and the exception reaches the caller.
    return execute(__db, true, _cancellationSignal, Callable<List<ProductWithDetailDto>> {
      __db.beginTransaction()
      try {
        val _cursor: Cursor = query(__db, _statement, true, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfSku: Int = getColumnIndexOrThrow(_cursor, "sku")
          val _cursorIndexOfBarcode: Int = getColumnIndexOrThrow(_cursor, "barcode")
          val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
          val _cursorIndexOfPhoto: Int = getColumnIndexOrThrow(_cursor, "photo")
          val _cursorIndexOfIdCategoryProduct: Int = getColumnIndexOrThrow(_cursor, "idCategoryProduct")
          val _cursorIndexOfIdSubCategoryProduct: Int = getColumnIndexOrThrow(_cursor, "idSubCategoryProduct")
          val _cursorIndexOfIdParent: Int = getColumnIndexOrThrow(_cursor, "idParent")
          val _cursorIndexOfIdUnitMeasurementType: Int = getColumnIndexOrThrow(_cursor,
              "idUnitMeasurementType")
          val _cursorIndexOfIdProductType: Int = getColumnIndexOrThrow(_cursor, "idProductType")
          val _cursorIndexOfIsEnterPriceWithTaxes: Int = getColumnIndexOrThrow(_cursor,
              "isEnterPriceWithTaxes")
          val _cursorIndexOfIsSumOfProducts: Int = getColumnIndexOrThrow(_cursor,
              "isSumOfProducts")
          val _cursorIndexOfPrice: Int = getColumnIndexOrThrow(_cursor, "price")
          val _cursorIndexOfCost: Int = getColumnIndexOrThrow(_cursor, "cost")
          val _cursorIndexOfIdDetraction: Int = getColumnIndexOrThrow(_cursor, "idDetraction")
          val _cursorIndexOfTrackingSerialNumber: Int = getColumnIndexOrThrow(_cursor,
              "trackingSerialNumber")
          val _cursorIndexOfStockTracking: Int = getColumnIndexOrThrow(_cursor,
              "stockTracking")
          val _cursorIndexOfSellWithoutStock: Int = getColumnIndexOrThrow(_cursor,
              "sellWithoutStock")
          val _cursorIndexOfIdStock: Int = getColumnIndexOrThrow(_cursor, "idStock")
          val _cursorIndexOfStock: Int = getColumnIndexOrThrow(_cursor, "stock")
          val _cursorIndexOfStockLow: Int = getColumnIndexOrThrow(_cursor, "stockLow")
          val _cursorIndexOfStockMedium: Int = getColumnIndexOrThrow(_cursor, "stockMedium")
          val _cursorIndexOfIdBrand: Int = getColumnIndexOrThrow(_cursor, "idBrand")
          val _cursorIndexOfIdCurrency: Int = getColumnIndexOrThrow(_cursor, "idCurrency")
          val _cursorIndexOfIsAutoGenerateSKU: Int = getColumnIndexOrThrow(_cursor,
              "isAutoGenerateSKU")
          val _cursorIndexOfIdGlobalPreparationArea: Int = getColumnIndexOrThrow(_cursor,
              "idGlobalPreparationArea")
          val _cursorIndexOfIsAvailable: Int = getColumnIndexOrThrow(_cursor, "isAvailable")
          val _cursorIndexOfIdTaxOperationType: Int = getColumnIndexOrThrow(_cursor,
              "idTaxOperationType")
          val _cursorIndexOfIdUNSPSC: Int = getColumnIndexOrThrow(_cursor, "idUNSPSC")
          val _cursorIndexOfGeneric: Int = getColumnIndexOrThrow(_cursor, "generic")
          val _cursorIndexOfSupportLicensePlate: Int = getColumnIndexOrThrow(_cursor,
              "supportLicensePlate")
          val _cursorIndexOfConsumable: Int = getColumnIndexOrThrow(_cursor, "consumable")
          val _cursorIndexOfSellable: Int = getColumnIndexOrThrow(_cursor, "sellable")
          val _cursorIndexOfPurchasable: Int = getColumnIndexOrThrow(_cursor, "purchasable")
          val _collectionCategoryProductDto: ArrayMap<String, CategoryProductDto?> =
              ArrayMap<String, CategoryProductDto?>()
          val _collectionSubCategoryProductDto: ArrayMap<String, SubCategoryProductDto?> =
              ArrayMap<String, SubCategoryProductDto?>()
          val _collectionBrandDto: ArrayMap<String, BrandDto?> = ArrayMap<String, BrandDto?>()
          val _collectionGlobalPreparationAreaDto: ArrayMap<String, GlobalPreparationAreaDto?> =
              ArrayMap<String, GlobalPreparationAreaDto?>()
          val _collectionProductXTaxDto: ArrayMap<String, ArrayList<ProductXTaxCustomDto>> =
              ArrayMap<String, ArrayList<ProductXTaxCustomDto>>()
          val _collectionProductXPreparationNoteDto:
              ArrayMap<String, ArrayList<ProductXPreparationNoteDto>> =
              ArrayMap<String, ArrayList<ProductXPreparationNoteDto>>()
          val _collectionProductXPhotoDto: ArrayMap<String, ArrayList<ProductXPhotoDto>> =
              ArrayMap<String, ArrayList<ProductXPhotoDto>>()
          // The first pass only collects keys. Each ArrayMap keeps distinct ids, so a brand shared
          // by many products is fetched once. The null values are placeholders that the fetch
          // calls below fill in place.
          while (_cursor.moveToNext()) {
            // idCategoryProduct is read as a non-null key, unlike the sub-category, brand and
            // preparation area ids, which are skipped when NULL.
            val _tmpKey: String = _cursor.getString(_cursorIndexOfIdCategoryProduct)
            _collectionCategoryProductDto.put(_tmpKey, null)
            val _tmpKey_1: String?
            if (_cursor.isNull(_cursorIndexOfIdSubCategoryProduct)) {
              _tmpKey_1 = null
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfIdSubCategoryProduct)
            }
            if (_tmpKey_1 != null) {
              _collectionSubCategoryProductDto.put(_tmpKey_1, null)
            }
            val _tmpKey_2: String?
            if (_cursor.isNull(_cursorIndexOfIdBrand)) {
              _tmpKey_2 = null
            } else {
              _tmpKey_2 = _cursor.getString(_cursorIndexOfIdBrand)
            }
            if (_tmpKey_2 != null) {
              _collectionBrandDto.put(_tmpKey_2, null)
            }
            val _tmpKey_3: String?
            if (_cursor.isNull(_cursorIndexOfIdGlobalPreparationArea)) {
              _tmpKey_3 = null
            } else {
              _tmpKey_3 = _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
            }
            if (_tmpKey_3 != null) {
              _collectionGlobalPreparationAreaDto.put(_tmpKey_3, null)
            }
            val _tmpKey_4: String = _cursor.getString(_cursorIndexOfId)
            // Every product id gets an empty list before the fetch. A product with no taxes, notes
            // or photos therefore ends up with an empty list, and the getValue calls in the second
            // pass never miss a key.
            if (!_collectionProductXTaxDto.containsKey(_tmpKey_4)) {
              _collectionProductXTaxDto.put(_tmpKey_4, ArrayList<ProductXTaxCustomDto>())
            }
            val _tmpKey_5: String = _cursor.getString(_cursorIndexOfId)
            if (!_collectionProductXPreparationNoteDto.containsKey(_tmpKey_5)) {
              _collectionProductXPreparationNoteDto.put(_tmpKey_5,
                  ArrayList<ProductXPreparationNoteDto>())
            }
            val _tmpKey_6: String = _cursor.getString(_cursorIndexOfId)
            if (!_collectionProductXPhotoDto.containsKey(_tmpKey_6)) {
              _collectionProductXPhotoDto.put(_tmpKey_6, ArrayList<ProductXPhotoDto>())
            }
          }
          // The cursor is rewound to before the first row so the second loop's moveToNext starts
          // again at row one. Without this, the second pass would read nothing and the result
          // would be empty.
          _cursor.moveToPosition(-1)
          // The relation fetches must run after the first pass has gathered every key and before
          // the second pass reads the maps. Moving them later would leave every relation null or
          // empty.
          __fetchRelationshipCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesCategoryProductDataDatasourceDatabaseDtoCategoryProductDto(_collectionCategoryProductDto)
          __fetchRelationshipSubCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesCategoryProductDataDatasourceDatabaseDtoSubCategoryProductDto(_collectionSubCategoryProductDto)
          __fetchRelationshipBrandAscomAriCoreAndroidLibraryCoreFeaturesBrandDataDatasourceDatabaseDtoBrandDto(_collectionBrandDto)
          __fetchRelationshipGlobalPreparationAreaAscomAriCoreAndroidLibraryCoreFeaturesGlobalPreparationAreaDataDatasourceDatabaseDtoGlobalPreparationAreaDto(_collectionGlobalPreparationAreaDto)
          __fetchRelationshipProductXTaxAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoCustomProductXTaxCustomDto(_collectionProductXTaxDto)
          __fetchRelationshipProductXPreparationNoteAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoProductXPreparationNoteDto(_collectionProductXPreparationNoteDto)
          __fetchRelationshipProductXPhotoAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoProductXPhotoDto(_collectionProductXPhotoDto)
          // The result is sized to the row count, since each cursor row yields exactly one result
          // entry.
          val _result: MutableList<ProductWithDetailDto> =
              ArrayList<ProductWithDetailDto>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _tmpProduct: ProductDto
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpSku: String
            _tmpSku = _cursor.getString(_cursorIndexOfSku)
            val _tmpBarcode: String?
            if (_cursor.isNull(_cursorIndexOfBarcode)) {
              _tmpBarcode = null
            } else {
              _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode)
            }
            val _tmpDescription: String?
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
            }
            val _tmpPhoto: String?
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null
            } else {
              _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto)
            }
            val _tmpIdCategoryProduct: String
            _tmpIdCategoryProduct = _cursor.getString(_cursorIndexOfIdCategoryProduct)
            val _tmpIdSubCategoryProduct: String?
            if (_cursor.isNull(_cursorIndexOfIdSubCategoryProduct)) {
              _tmpIdSubCategoryProduct = null
            } else {
              _tmpIdSubCategoryProduct = _cursor.getString(_cursorIndexOfIdSubCategoryProduct)
            }
            val _tmpIdParent: String?
            if (_cursor.isNull(_cursorIndexOfIdParent)) {
              _tmpIdParent = null
            } else {
              _tmpIdParent = _cursor.getString(_cursorIndexOfIdParent)
            }
            val _tmpIdUnitMeasurementType: UnitMeasurementTypeEnum
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfIdUnitMeasurementType)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfIdUnitMeasurementType)
            }
            // A stored value that the converter cannot map, or a NULL column, throws here. This
            // aborts the whole page, not just the one row.
            val _tmp_1: UnitMeasurementTypeEnum? = __enumsTypeConverter.toUnitMeasurementTypeEnum(_tmp)
            if (_tmp_1 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum', but it was NULL.")
            } else {
              _tmpIdUnitMeasurementType = _tmp_1
            }
            val _tmpIdProductType: ProductTypeEnum
            val _tmp_2: String?
            if (_cursor.isNull(_cursorIndexOfIdProductType)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfIdProductType)
            }
            val _tmp_3: ProductTypeEnum? = __enumsTypeConverter.toProductTypeEnum(_tmp_2)
            if (_tmp_3 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ProductTypeEnum', but it was NULL.")
            } else {
              _tmpIdProductType = _tmp_3
            }
            val _tmpIsEnterPriceWithTaxes: Boolean
            val _tmp_4: Int
            // Flags are stored as integers, and any non-zero value reads as true. A NULL column
            // reads as 0 through getInt, so it becomes false.
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsEnterPriceWithTaxes)
            _tmpIsEnterPriceWithTaxes = _tmp_4 != 0
            val _tmpIsSumOfProducts: Boolean
            val _tmp_5: Int
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsSumOfProducts)
            _tmpIsSumOfProducts = _tmp_5 != 0
            val _tmpPrice: Double
            // A NULL price, cost or stock column reads as 0.0 through getDouble rather than
            // failing.
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice)
            val _tmpCost: Double
            _tmpCost = _cursor.getDouble(_cursorIndexOfCost)
            val _tmpIdDetraction: String?
            if (_cursor.isNull(_cursorIndexOfIdDetraction)) {
              _tmpIdDetraction = null
            } else {
              _tmpIdDetraction = _cursor.getString(_cursorIndexOfIdDetraction)
            }
            val _tmpTrackingSerialNumber: Boolean
            val _tmp_6: Int
            _tmp_6 = _cursor.getInt(_cursorIndexOfTrackingSerialNumber)
            _tmpTrackingSerialNumber = _tmp_6 != 0
            val _tmpStockTracking: Boolean
            val _tmp_7: Int
            _tmp_7 = _cursor.getInt(_cursorIndexOfStockTracking)
            _tmpStockTracking = _tmp_7 != 0
            val _tmpSellWithoutStock: Boolean
            val _tmp_8: Int
            _tmp_8 = _cursor.getInt(_cursorIndexOfSellWithoutStock)
            _tmpSellWithoutStock = _tmp_8 != 0
            val _tmpIdStock: String?
            if (_cursor.isNull(_cursorIndexOfIdStock)) {
              _tmpIdStock = null
            } else {
              _tmpIdStock = _cursor.getString(_cursorIndexOfIdStock)
            }
            val _tmpStock: Double
            _tmpStock = _cursor.getDouble(_cursorIndexOfStock)
            val _tmpStockLow: Double
            _tmpStockLow = _cursor.getDouble(_cursorIndexOfStockLow)
            val _tmpStockMedium: Double
            _tmpStockMedium = _cursor.getDouble(_cursorIndexOfStockMedium)
            val _tmpIdBrand: String?
            if (_cursor.isNull(_cursorIndexOfIdBrand)) {
              _tmpIdBrand = null
            } else {
              _tmpIdBrand = _cursor.getString(_cursorIndexOfIdBrand)
            }
            val _tmpIdCurrency: CurrencyEnum
            val _tmp_9: String?
            if (_cursor.isNull(_cursorIndexOfIdCurrency)) {
              _tmp_9 = null
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfIdCurrency)
            }
            val _tmp_10: CurrencyEnum? = __enumsTypeConverter.toCurrencyEnum(_tmp_9)
            if (_tmp_10 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CurrencyEnum', but it was NULL.")
            } else {
              _tmpIdCurrency = _tmp_10
            }
            val _tmpIsAutoGenerateSKU: Boolean
            val _tmp_11: Int
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsAutoGenerateSKU)
            _tmpIsAutoGenerateSKU = _tmp_11 != 0
            val _tmpIdGlobalPreparationArea: String?
            if (_cursor.isNull(_cursorIndexOfIdGlobalPreparationArea)) {
              _tmpIdGlobalPreparationArea = null
            } else {
              _tmpIdGlobalPreparationArea = _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
            }
            val _tmpIsAvailable: Boolean
            val _tmp_12: Int
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsAvailable)
            _tmpIsAvailable = _tmp_12 != 0
            val _tmpIdTaxOperationType: TaxOperationTypeEnum
            val _tmp_13: String?
            if (_cursor.isNull(_cursorIndexOfIdTaxOperationType)) {
              _tmp_13 = null
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfIdTaxOperationType)
            }
            val _tmp_14: TaxOperationTypeEnum? = __enumsTypeConverter.toTaxOperationTypeEnum(_tmp_13)
            if (_tmp_14 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxOperationTypeEnum', but it was NULL.")
            } else {
              _tmpIdTaxOperationType = _tmp_14
            }
            val _tmpIdUNSPSC: String?
            if (_cursor.isNull(_cursorIndexOfIdUNSPSC)) {
              _tmpIdUNSPSC = null
            } else {
              _tmpIdUNSPSC = _cursor.getString(_cursorIndexOfIdUNSPSC)
            }
            val _tmpGeneric: Boolean
            val _tmp_15: Int
            _tmp_15 = _cursor.getInt(_cursorIndexOfGeneric)
            _tmpGeneric = _tmp_15 != 0
            val _tmpSupportLicensePlate: Boolean
            val _tmp_16: Int
            _tmp_16 = _cursor.getInt(_cursorIndexOfSupportLicensePlate)
            _tmpSupportLicensePlate = _tmp_16 != 0
            val _tmpConsumable: Boolean
            val _tmp_17: Int
            _tmp_17 = _cursor.getInt(_cursorIndexOfConsumable)
            _tmpConsumable = _tmp_17 != 0
            val _tmpSellable: Boolean
            val _tmp_18: Int
            _tmp_18 = _cursor.getInt(_cursorIndexOfSellable)
            _tmpSellable = _tmp_18 != 0
            val _tmpPurchasable: Boolean
            val _tmp_19: Int
            _tmp_19 = _cursor.getInt(_cursorIndexOfPurchasable)
            _tmpPurchasable = _tmp_19 != 0
            _tmpProduct =
                ProductDto(_tmpId,_tmpName,_tmpSku,_tmpBarcode,_tmpDescription,_tmpPhoto,_tmpIdCategoryProduct,_tmpIdSubCategoryProduct,_tmpIdParent,_tmpIdUnitMeasurementType,_tmpIdProductType,_tmpIsEnterPriceWithTaxes,_tmpIsSumOfProducts,_tmpPrice,_tmpCost,_tmpIdDetraction,_tmpTrackingSerialNumber,_tmpStockTracking,_tmpSellWithoutStock,_tmpIdStock,_tmpStock,_tmpStockLow,_tmpStockMedium,_tmpIdBrand,_tmpIdCurrency,_tmpIsAutoGenerateSKU,_tmpIdGlobalPreparationArea,_tmpIsAvailable,_tmpIdTaxOperationType,_tmpIdUNSPSC,_tmpGeneric,_tmpSupportLicensePlate,_tmpConsumable,_tmpSellable,_tmpPurchasable)
            val _tmpCategoryProductDto: CategoryProductDto?
            val _tmpKey_7: String = _cursor.getString(_cursorIndexOfIdCategoryProduct)
            // The key is always present, but the value stays null if the fetch found no matching
            // category row.
            _tmpCategoryProductDto = _collectionCategoryProductDto.get(_tmpKey_7)
            val _tmpSubCategoryProductDto: SubCategoryProductDto?
            val _tmpKey_8: String?
            if (_cursor.isNull(_cursorIndexOfIdSubCategoryProduct)) {
              _tmpKey_8 = null
            } else {
              _tmpKey_8 = _cursor.getString(_cursorIndexOfIdSubCategoryProduct)
            }
            val _tmp_20: SubCategoryProductDto?
            if (_tmpKey_8 != null) {
              _tmp_20 = _collectionSubCategoryProductDto.get(_tmpKey_8)
            } else {
              _tmp_20 = null
            }
            _tmpSubCategoryProductDto = _tmp_20
            val _tmpBrandDto: BrandDto?
            val _tmpKey_9: String?
            if (_cursor.isNull(_cursorIndexOfIdBrand)) {
              _tmpKey_9 = null
            } else {
              _tmpKey_9 = _cursor.getString(_cursorIndexOfIdBrand)
            }
            val _tmp_21: BrandDto?
            if (_tmpKey_9 != null) {
              _tmp_21 = _collectionBrandDto.get(_tmpKey_9)
            } else {
              _tmp_21 = null
            }
            _tmpBrandDto = _tmp_21
            val _tmpGlobalPreparationArea: GlobalPreparationAreaDto?
            val _tmpKey_10: String?
            if (_cursor.isNull(_cursorIndexOfIdGlobalPreparationArea)) {
              _tmpKey_10 = null
            } else {
              _tmpKey_10 = _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
            }
            val _tmp_22: GlobalPreparationAreaDto?
            if (_tmpKey_10 != null) {
              _tmp_22 = _collectionGlobalPreparationAreaDto.get(_tmpKey_10)
            } else {
              _tmp_22 = null
            }
            _tmpGlobalPreparationArea = _tmp_22
            val _tmpTaxes: List<ProductXTaxCustomDto>
            val _tmpKey_11: String = _cursor.getString(_cursorIndexOfId)
            // getValue cannot fail here, because the first pass added a list for every product id
            // in this cursor.
            _tmpTaxes = _collectionProductXTaxDto.getValue(_tmpKey_11)
            val _tmpNotes: MutableList<ProductXPreparationNoteDto>
            val _tmpKey_12: String = _cursor.getString(_cursorIndexOfId)
            _tmpNotes = _collectionProductXPreparationNoteDto.getValue(_tmpKey_12)
            val _tmpPhotos: MutableList<ProductXPhotoDto>
            val _tmpKey_13: String = _cursor.getString(_cursorIndexOfId)
            _tmpPhotos = _collectionProductXPhotoDto.getValue(_tmpKey_13)
            _result.add(ProductWithDetailDto(_tmpProduct,_tmpCategoryProductDto,_tmpSubCategoryProductDto,_tmpBrandDto,_tmpGlobalPreparationArea,_tmpTaxes,_tmpNotes,_tmpPhotos))
          }
          // The transaction is marked successful only after every row has been mapped. An
          // exception before this point ends the transaction unsuccessfully.
          __db.setTransactionSuccessful()
          return@Callable _result
        } finally {
          // The cursor is closed before the outer finally ends the transaction. The statement is
          // released for reuse and must not be touched after this point.
          _cursor.close()
          _statement.release()
        }
      } finally {
        __db.endTransaction()
      }
    })
  }

  // Searches non-generic products of the given type by name, description, SKU or exact barcode,
  // loading their category, brand, preparation area, taxes, preparation notes and photos.
  public override suspend fun searchWithDetailByProductTypeAndConsumable(
    productType: ProductTypeEnum,
    consumable: Boolean,
    terms: String,
    limit: Int,
    offset: Int,
  ): List<ProductWithDetailDto> {
    val _sql: String = """
        |
        |        SELECT * 
        |        FROM Product 
        |        WHERE generic = 0
        |        AND idProductType = ?
        |        AND consumable = ?
        |        AND (
        |            UPPER(name) LIKE '%' || UPPER(?) || '%' 
        |            OR UPPER(description) LIKE '%' || UPPER(?) || '%'  
        |            OR UPPER(sku) LIKE '%' || UPPER(?) || '%'
        |            OR UPPER(barcode) = UPPER(?) 
        |        )
        |        ORDER BY name
        |        LIMIT ? 
        |        OFFSET ?
        |        
        """.trimMargin()
    // The query has 8 placeholders. The search term fills four of them: name, description, SKU and
    // barcode.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 8)
    var _argIndex: Int = 1
    // A null conversion binds SQL NULL. `idProductType = NULL` is never true, so the query then
    // returns no rows.
    val _tmp: String? = __enumsTypeConverter.fromProductTypeEnum(productType)
    if (_tmp == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, _tmp)
    }
    _argIndex = 2
    // Booleans are stored as 0/1 integers, so `consumable` is bound as a long.
    val _tmp_1: Int = if (consumable) 1 else 0
    _statement.bindLong(_argIndex, _tmp_1.toLong())
    _argIndex = 3
    // The same term goes into positions 3 to 6. Positions 3 to 5 are wrapped in `%` for a
    // substring match. Position 6 needs an exact barcode match, ignoring ASCII case. For example,
    // "cola" matches the name "Coca Cola", but barcode "750" does not match "7501".
    _statement.bindString(_argIndex, terms)
    _argIndex = 4
    _statement.bindString(_argIndex, terms)
    _argIndex = 5
    // `%` and `_` inside the term are not escaped, so they act as LIKE wildcards. An empty term
    // becomes `'%%'` and matches every row whose name, description or SKU is not null.
    _statement.bindString(_argIndex, terms)
    _argIndex = 6
    _statement.bindString(_argIndex, terms)
    _argIndex = 7
    // SQLite treats a negative LIMIT as no limit. For example, LIMIT 20 OFFSET 40 returns the
    // third page of 20, in name order.
    _statement.bindLong(_argIndex, limit.toLong())
    _argIndex = 8
    _statement.bindLong(_argIndex, offset.toLong())
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // `true` runs the block inside a transaction context. The cancellation signal lets a cancelled
    // coroutine stop the read.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, Callable<List<ProductWithDetailDto>>
        {
      // One transaction wraps the main query and every relation query. That way they all read the
      // same state, and a write in between cannot pair a product with stale details.
      __db.beginTransaction()
      try {
        // Columns are read by name below, so a column renamed in `Product` fails when its index is
        // looked up, not in the middle of a row.
        val _cursor: Cursor = query(__db, _statement, true, null)
        try {
          // `getColumnIndexOrThrow` fails at once if `SELECT *` no longer returns a column. Every
          // index is resolved once, before any row is read.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfSku: Int = getColumnIndexOrThrow(_cursor, "sku")
          val _cursorIndexOfBarcode: Int = getColumnIndexOrThrow(_cursor, "barcode")
          val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
          val _cursorIndexOfPhoto: Int = getColumnIndexOrThrow(_cursor, "photo")
          val _cursorIndexOfIdCategory: Int = getColumnIndexOrThrow(_cursor, "idCategoryProduct")
          val _cursorIndexOfIdSubCategory: Int = getColumnIndexOrThrow(_cursor, "idSubCategoryProduct")
          val _cursorIndexOfIdParent: Int = getColumnIndexOrThrow(_cursor, "idParent")
          val _cursorIndexOfIdUnitMeasurement: Int = getColumnIndexOrThrow(_cursor, "idUnitMeasurementType")
          val _cursorIndexOfIdProductType: Int = getColumnIndexOrThrow(_cursor, "idProductType")
          val _cursorIndexOfIsEnterPriceWithTaxes: Int = getColumnIndexOrThrow(_cursor,
              "isEnterPriceWithTaxes")
          val _cursorIndexOfIsSumOfProducts: Int = getColumnIndexOrThrow(_cursor, "isSumOfProducts")
          val _cursorIndexOfPrice: Int = getColumnIndexOrThrow(_cursor, "price")
          val _cursorIndexOfCost: Int = getColumnIndexOrThrow(_cursor, "cost")
          val _cursorIndexOfIdDetraction: Int = getColumnIndexOrThrow(_cursor, "idDetraction")
          val _cursorIndexOfTrackingSerialNumber: Int = getColumnIndexOrThrow(_cursor,
              "trackingSerialNumber")
          val _cursorIndexOfStockTracking: Int = getColumnIndexOrThrow(_cursor, "stockTracking")
          val _cursorIndexOfSellWithoutStock: Int = getColumnIndexOrThrow(_cursor, "sellWithoutStock")
          val _cursorIndexOfIdStock: Int = getColumnIndexOrThrow(_cursor, "idStock")
          val _cursorIndexOfStock: Int = getColumnIndexOrThrow(_cursor, "stock")
          val _cursorIndexOfStockLow: Int = getColumnIndexOrThrow(_cursor, "stockLow")
          val _cursorIndexOfStockMedium: Int = getColumnIndexOrThrow(_cursor, "stockMedium")
          val _cursorIndexOfIdBrand: Int = getColumnIndexOrThrow(_cursor, "idBrand")
          val _cursorIndexOfIdCurrency: Int = getColumnIndexOrThrow(_cursor, "idCurrency")
          val _cursorIndexOfIsAutoGenerateSKU: Int = getColumnIndexOrThrow(_cursor, "isAutoGenerateSKU")
          val _cursorIndexOfIdGlobalPreparationArea: Int =
              getColumnIndexOrThrow(_cursor, "idGlobalPreparationArea")
          val _cursorIndexOfIsAvailable: Int = getColumnIndexOrThrow(_cursor, "isAvailable")
          val _cursorIndexOfIdTaxOperationType: Int = getColumnIndexOrThrow(_cursor, "idTaxOperationType")
          val _cursorIndexOfIdUnspsc: Int = getColumnIndexOrThrow(_cursor, "idUNSPSC")
          val _cursorIndexOfGeneric: Int = getColumnIndexOrThrow(_cursor, "generic")
          val _cursorIndexOfSupportLicensePlate: Int = getColumnIndexOrThrow(_cursor, "supportLicensePlate")
          val _cursorIndexOfConsumable: Int = getColumnIndexOrThrow(_cursor, "consumable")
          val _cursorIndexOfSellable: Int = getColumnIndexOrThrow(_cursor, "sellable")
          val _cursorIndexOfPurchasable: Int = getColumnIndexOrThrow(_cursor, "purchasable")
          val _collectionCategoryProduct: ArrayMap<String, CategoryProductDto?> = ArrayMap<String,
              CategoryProductDto?>()
          val _collectionSubCategoryProduct: ArrayMap<String, SubCategoryProductDto?> =
              ArrayMap<String, SubCategoryProductDto?>()
          val _collectionBrand: ArrayMap<String, BrandDto?> = ArrayMap<String, BrandDto?>()
          val _collectionGlobalPreparationArea: ArrayMap<String, GlobalPreparationAreaDto?> =
              ArrayMap<String, GlobalPreparationAreaDto?>()
          val _collectionProductTax: ArrayMap<String, ArrayList<ProductXTaxCustomDto>> = ArrayMap<String,
              ArrayList<ProductXTaxCustomDto>>()
          val _collectionProductXPreparationNoteDto: ArrayMap<String, ArrayList<ProductXPreparationNoteDto>> =
              ArrayMap<String, ArrayList<ProductXPreparationNoteDto>>()
          val _collectionProductPhotos: ArrayMap<String, ArrayList<ProductXPhotoDto>> = ArrayMap<String,
              ArrayList<ProductXPhotoDto>>()
          // The first pass only gathers the keys of every related row. Reading relations per row
          // would run one query per product; gathering keys first lets each relation load in one
          // batch.
          while (_cursor.moveToNext()) {
            // `idCategoryProduct` is read as non-null. A row with a null category fails here,
            // before any relation is loaded.
            val _tmpKey: String = _cursor.getString(_cursorIndexOfIdCategory)
            // A null value is a placeholder that the fetch step fills. A category shared by many
            // products becomes one map key, so it is loaded only once.
            _collectionCategoryProduct.put(_tmpKey, null)
            val _tmpKey_1: String? = if (_cursor.isNull(_cursorIndexOfIdSubCategory)) null else
                _cursor.getString(_cursorIndexOfIdSubCategory)
            if (_tmpKey_1 != null) {
              _collectionSubCategoryProduct.put(_tmpKey_1, null)
            }
            val _tmpKey_2: String? = if (_cursor.isNull(_cursorIndexOfIdBrand)) null else
                _cursor.getString(_cursorIndexOfIdBrand)
            if (_tmpKey_2 != null) {
              _collectionBrand.put(_tmpKey_2, null)
            }
            val _tmpKey_3: String? = if (_cursor.isNull(_cursorIndexOfIdGlobalPreparationArea)) null
                else _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
            if (_tmpKey_3 != null) {
              _collectionGlobalPreparationArea.put(_tmpKey_3, null)
            }
            val _tmpKey_4: String = _cursor.getString(_cursorIndexOfId)
            // `containsKey` keeps a list that is already there from being replaced with a new
            // empty one. This only matters if the same id shows up on more than one row.
            if (!_collectionProductTax.containsKey(_tmpKey_4)) {
              _collectionProductTax.put(_tmpKey_4, ArrayList<ProductXTaxCustomDto>())
            }
            val _tmpKey_5: String = _cursor.getString(_cursorIndexOfId)
            if (!_collectionProductXPreparationNoteDto.containsKey(_tmpKey_5)) {
              _collectionProductXPreparationNoteDto.put(_tmpKey_5, ArrayList<ProductXPreparationNoteDto>())
            }
            val _tmpKey_6: String = _cursor.getString(_cursorIndexOfId)
            if (!_collectionProductPhotos.containsKey(_tmpKey_6)) {
              _collectionProductPhotos.put(_tmpKey_6, ArrayList<ProductXPhotoDto>())
            }
          }
          // Rewind to before the first row so the second `moveToNext` loop starts at row one
          // again. Without this the second pass would see no rows and return an empty list.
          _cursor.moveToPosition(-1)
          // All relation maps must be filled before the second pass reads them. A one-to-one key
          // with no matching row keeps its null placeholder, so that detail is null on the item.
          __fetchRelationshipCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesCategoryProductDataDatasourceDatabaseDtoCategoryProductDto(_collectionCategoryProduct)
          __fetchRelationshipSubCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesCategoryProductDataDatasourceDatabaseDtoSubCategoryProductDto(_collectionSubCategoryProduct)
          __fetchRelationshipBrandAscomAriCoreAndroidLibraryCoreFeaturesBrandDataDatasourceDatabaseDtoBrandDto(_collectionBrand)
          __fetchRelationshipGlobalPreparationAreaAscomAriCoreAndroidLibraryCoreFeaturesGlobalPreparationAreaDataDatasourceDatabaseDtoGlobalPreparationAreaDto(_collectionGlobalPreparationArea)
          __fetchRelationshipProductXTaxAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoCustomProductXTaxCustomDto(_collectionProductTax)
          __fetchRelationshipProductXPreparationNoteAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoProductXPreparationNoteDto(_collectionProductXPreparationNoteDto)
          __fetchRelationshipProductXPhotoAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoProductXPhotoDto(_collectionProductPhotos)
          // The list is sized to the row count up front. The result holds exactly one item per
          // cursor row, in the query's name order.
          val _result: ArrayList<ProductWithDetailDto> = ArrayList<ProductWithDetailDto>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: ProductWithDetailDto
            val _tmpProductDto: ProductDto
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpSku: String
            _tmpSku = _cursor.getString(_cursorIndexOfSku)
            val _tmpBarcode: String?
            if (_cursor.isNull(_cursorIndexOfBarcode)) {
              _tmpBarcode = null
            } else {
              _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode)
            }
            val _tmpDescription: String?
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
            }
            val _tmpPhoto: String?
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null
            } else {
              _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto)
            }
            val _tmpIdCategory: String
            _tmpIdCategory = _cursor.getString(_cursorIndexOfIdCategory)
            val _tmpIdSubCategory: String?
            if (_cursor.isNull(_cursorIndexOfIdSubCategory)) {
              _tmpIdSubCategory = null
            } else {
              _tmpIdSubCategory = _cursor.getString(_cursorIndexOfIdSubCategory)
            }
            val _tmpIdParent: String?
            if (_cursor.isNull(_cursorIndexOfIdParent)) {
              _tmpIdParent = null
            } else {
              _tmpIdParent = _cursor.getString(_cursorIndexOfIdParent)
            }
            val _tmpIdUnitMeasurement: String?
            if (_cursor.isNull(_cursorIndexOfIdUnitMeasurement)) {
              _tmpIdUnitMeasurement = null
            } else {
              _tmpIdUnitMeasurement = _cursor.getString(_cursorIndexOfIdUnitMeasurement)
            }
            val _tmp: UnitMeasurementTypeEnum?
            _tmp = __enumsTypeConverter.toUnitMeasurementTypeEnum(_tmpIdUnitMeasurement)
            // A value the converter cannot map stops the whole call with `IllegalStateException`.
            // The caller gets no partial list. This also applies to the product type, currency and
            // tax operation type below.
            if (_tmp == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum', but it was NULL.")
            } else {
              _tmp
            }
            val _tmpIdProductType: String?
            if (_cursor.isNull(_cursorIndexOfIdProductType)) {
              _tmpIdProductType = null
            } else {
              _tmpIdProductType = _cursor.getString(_cursorIndexOfIdProductType)
            }
            val _tmp_1: ProductTypeEnum?
            _tmp_1 = __enumsTypeConverter.toProductTypeEnum(_tmpIdProductType)
            if (_tmp_1 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ProductTypeEnum', but it was NULL.")
            } else {
              _tmp_1
            }
            // Every flag column is stored as an integer. Any non-zero value reads as true, not
            // just 1.
            val _tmpIsEnterPriceWithTaxes: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsEnterPriceWithTaxes)
            _tmpIsEnterPriceWithTaxes = _tmp_2 != 0
            val _tmpIsSumOfProducts: Boolean
            val _tmp_3: Int
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSumOfProducts)
            _tmpIsSumOfProducts = _tmp_3 != 0
            val _tmpPrice: Double
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice)
            val _tmpCost: Double
            _tmpCost = _cursor.getDouble(_cursorIndexOfCost)
            val _tmpIdDetraction: String?
            if (_cursor.isNull(_cursorIndexOfIdDetraction)) {
              _tmpIdDetraction = null
            } else {
              _tmpIdDetraction = _cursor.getString(_cursorIndexOfIdDetraction)
            }
            val _tmpTrackingSerialNumber: Boolean
            val _tmp_4: Int
            _tmp_4 = _cursor.getInt(_cursorIndexOfTrackingSerialNumber)
            _tmpTrackingSerialNumber = _tmp_4 != 0
            val _tmpStockTracking: Boolean
            val _tmp_5: Int
            _tmp_5 = _cursor.getInt(_cursorIndexOfStockTracking)
            _tmpStockTracking = _tmp_5 != 0
            val _tmpSellWithoutStock: Boolean
            val _tmp_6: Int
            _tmp_6 = _cursor.getInt(_cursorIndexOfSellWithoutStock)
            _tmpSellWithoutStock = _tmp_6 != 0
            val _tmpIdStock: String?
            if (_cursor.isNull(_cursorIndexOfIdStock)) {
              _tmpIdStock = null
            } else {
              _tmpIdStock = _cursor.getString(_cursorIndexOfIdStock)
            }
            val _tmpStock: Double
            _tmpStock = _cursor.getDouble(_cursorIndexOfStock)
            val _tmpStockLow: Double
            _tmpStockLow = _cursor.getDouble(_cursorIndexOfStockLow)
            val _tmpStockMedium: Double
            _tmpStockMedium = _cursor.getDouble(_cursorIndexOfStockMedium)
            val _tmpIdBrand: String?
            if (_cursor.isNull(_cursorIndexOfIdBrand)) {
              _tmpIdBrand = null
            } else {
              _tmpIdBrand = _cursor.getString(_cursorIndexOfIdBrand)
            }
            val _tmpIdCurrency: String?
            if (_cursor.isNull(_cursorIndexOfIdCurrency)) {
              _tmpIdCurrency = null
            } else {
              _tmpIdCurrency = _cursor.getString(_cursorIndexOfIdCurrency)
            }
            val _tmp_7: CurrencyEnum?
            _tmp_7 = __enumsTypeConverter.toCurrencyEnum(_tmpIdCurrency)
            if (_tmp_7 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CurrencyEnum', but it was NULL.")
            } else {
              _tmp_7
            }
            val _tmpIsAutoGenerateSKU: Boolean
            val _tmp_8: Int
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsAutoGenerateSKU)
            _tmpIsAutoGenerateSKU = _tmp_8 != 0
            val _tmpIdGlobalPreparation: String?
            if (_cursor.isNull(_cursorIndexOfIdGlobalPreparationArea)) {
              _tmpIdGlobalPreparation = null
            } else {
              _tmpIdGlobalPreparation = _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
            }
            val _tmpIsAvailable: Boolean
            val _tmp_9: Int
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsAvailable)
            _tmpIsAvailable = _tmp_9 != 0
            val _tmpIdTaxOperationType: String?
            if (_cursor.isNull(_cursorIndexOfIdTaxOperationType)) {
              _tmpIdTaxOperationType = null
            } else {
              _tmpIdTaxOperationType = _cursor.getString(_cursorIndexOfIdTaxOperationType)
            }
            val _tmp_10: TaxOperationTypeEnum?
            _tmp_10 = __enumsTypeConverter.toTaxOperationTypeEnum(_tmpIdTaxOperationType)
            if (_tmp_10 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxOperationTypeEnum', but it was NULL.")
            } else {
              _tmp_10
            }
            val _tmpIdUnspsc: String?
            if (_cursor.isNull(_cursorIndexOfIdUnspsc)) {
              _tmpIdUnspsc = null
            } else {
              _tmpIdUnspsc = _cursor.getString(_cursorIndexOfIdUnspsc)
            }
            val _tmpGeneric: Boolean
            val _tmp_11: Int
            _tmp_11 = _cursor.getInt(_cursorIndexOfGeneric)
            _tmpGeneric = _tmp_11 != 0
            val _tmpSupportLicensePlate: Boolean
            val _tmp_12: Int
            _tmp_12 = _cursor.getInt(_cursorIndexOfSupportLicensePlate)
            _tmpSupportLicensePlate = _tmp_12 != 0
            val _tmpConsumable: Boolean
            val _tmp_13: Int
            _tmp_13 = _cursor.getInt(_cursorIndexOfConsumable)
            _tmpConsumable = _tmp_13 != 0
            val _tmpSellable: Boolean
            val _tmp_14: Int
            _tmp_14 = _cursor.getInt(_cursorIndexOfSellable)
            _tmpSellable = _tmp_14 != 0
            val _tmpPurchasable: Boolean
            val _tmp_15: Int
            _tmp_15 = _cursor.getInt(_cursorIndexOfPurchasable)
            _tmpPurchasable = _tmp_15 != 0
            _tmpProductDto = ProductDto(_tmpId,_tmpName,_tmpSku,_tmpBarcode,_tmpDescription,_tmpPhoto,_tmpIdCategory,_tmpIdSubCategory,_tmpIdParent,_tmp,_tmp_1,_tmpIsEnterPriceWithTaxes,_tmpIsSumOfProducts,_tmpPrice,_tmpCost,_tmpIdDetraction,_tmpTrackingSerialNumber,_tmpStockTracking,_tmpSellWithoutStock,_tmpIdStock,_tmpStock,_tmpStockLow,_tmpStockMedium,_tmpIdBrand,_tmp_7,_tmpIsAutoGenerateSKU,_tmpIdGlobalPreparation,_tmpIsAvailable,_tmp_10,_tmpIdUnspsc,_tmpGeneric,_tmpSupportLicensePlate,_tmpConsumable,_tmpSellable,_tmpPurchasable)
            val _tmpCategoryProductDto: CategoryProductDto?
            val _tmpKey_7: String = _cursor.getString(_cursorIndexOfIdCategory)
            // The category comes from the prefilled map. If no category row matched the key, this
            // is null even though the product has an id.
            _tmpCategoryProductDto = _collectionCategoryProduct.get(_tmpKey_7)
            val _tmpSubCategoryProductDto: SubCategoryProductDto?
            val _tmpKey_8: String? = if (_cursor.isNull(_cursorIndexOfIdSubCategory)) null else
                _cursor.getString(_cursorIndexOfIdSubCategory)
            // A null foreign key skips the map lookup, because null keys were never added in the
            // first pass.
            _tmpSubCategoryProductDto = if (_tmpKey_8 != null) _collectionSubCategoryProduct.get(_tmpKey_8) else null
            val _tmpBrandDto: BrandDto?
            val _tmpKey_9: String? = if (_cursor.isNull(_cursorIndexOfIdBrand)) null else
                _cursor.getString(_cursorIndexOfIdBrand)
            _tmpBrandDto = if (_tmpKey_9 != null) _collectionBrand.get(_tmpKey_9) else null
            val _tmpGlobalPreparationAreaDto: GlobalPreparationAreaDto?
            val _tmpKey_10: String? = if (_cursor.isNull(_cursorIndexOfIdGlobalPreparationArea)) null
                else _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
            _tmpGlobalPreparationAreaDto = if (_tmpKey_10 != null) _collectionGlobalPreparationArea.get(_tmpKey_10) else null
            val _tmpCustomProductXTaxCustomDto: List<ProductXTaxCustomDto>
            val _tmpKey_11: String = _cursor.getString(_cursorIndexOfId)
            // `getValue` cannot throw here. The first pass put an empty list under every product
            // id, so a product with no taxes, notes or photos gets an empty list, not a missing
            // key.
            _tmpCustomProductXTaxCustomDto = _collectionProductTax.getValue(_tmpKey_11)
            val _tmpProductXPreparationNoteDto: List<ProductXPreparationNoteDto>
            val _tmpKey_12: String = _cursor.getString(_cursorIndexOfId)
            _tmpProductXPreparationNoteDto = _collectionProductXPreparationNoteDto.getValue(_tmpKey_12)
            val _tmpProductXPhoto: List<ProductXPhotoDto>
            val _tmpKey_13: String = _cursor.getString(_cursorIndexOfId)
            _tmpProductXPhoto = _collectionProductPhotos.getValue(_tmpKey_13)
            _item =
                ProductWithDetailDto(_tmpProductDto,_tmpCategoryProductDto,_tmpSubCategoryProductDto,_tmpBrandDto,_tmpGlobalPreparationAreaDto,_tmpCustomProductXTaxCustomDto,_tmpProductXPreparationNoteDto,_tmpProductXPhoto)
            _result.add(_item)
          }
          // The transaction is marked successful only after every row has been built. Any throw
          // before this line, such as a failed enum conversion, leaves it unmarked, so
          // `endTransaction` rolls it back.
          __db.setTransactionSuccessful()
          return@Callable _result
        } finally {
          // Close the cursor before releasing the statement. After `release` the statement goes
          // back to a shared pool and must not be used again.
          _cursor.close()
          _statement.release()
        }
      } finally {
        // This sits in the outer `finally`, so the transaction ends even if opening the cursor
        // throws.
        __db.endTransaction()
      }
    })
  }

  /**
   * Returns one page of sellable, non-generic products that are not 'CONFIGURABLE_HIJO', sorted by
   * name, each paired with its category.
   */
  override suspend fun searchParentWithCategoryProduct(
    terms: String,
    limit: Int,
    offset: Int,
  ): List<ProductWithCategoryProductDto> {
    // The name, description and sku tests match any substring, ignoring case, while barcode must
    // match in full, ignoring case. For example, terms "ab" matches the name "Cable" through
    // '%AB%' but matches barcode only if it is "ab" or "AB". LIMIT 20 OFFSET 40 returns rows 41 to
    // 60 in name order.
    val _statement: RoomSQLiteQuery = acquire("""
        |
        |        SELECT * 
        |        FROM Product 
        |        WHERE idProductType != 'CONFIGURABLE_HIJO'
        |        AND sellable = 1
        |        AND generic = 0
        |        AND (
        |            UPPER(name) LIKE '%' || UPPER(?) || '%' 
        |            OR UPPER(description) LIKE '%' || UPPER(?) || '%'  
        |            OR UPPER(sku) LIKE '%' || UPPER(?) || '%'
        |            OR UPPER(barcode) = UPPER(?) 
        |        )
        |        ORDER BY name
        |        LIMIT ? 
        |        OFFSET ?
        |        """.trimMargin(), 6)
    // Placeholders are positional, so the same terms value is bound to each of slots 1 to 4. Slot
    // 5 is limit and slot 6 is offset, and this order must follow the placeholders in the SQL
    // text.
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, terms)
    _argIndex = 2
    _statement.bindString(_argIndex, terms)
    _argIndex = 3
    _statement.bindString(_argIndex, terms)
    _argIndex = 4
    _statement.bindString(_argIndex, terms)
    _argIndex = 5
    _statement.bindLong(_argIndex, limit.toLong())
    _argIndex = 6
    _statement.bindLong(_argIndex, offset.toLong())
    // Lets the running query be cancelled when the calling coroutine is cancelled.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // The second argument runs the block inside a transaction, so the product rows and the
    // category lookup read the same database state.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, Callable<List<ProductWithCategoryProductDto>> {
      __db.beginTransaction()
      try {
        val _cursor: Cursor = query(__db, _statement, true, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfSku: Int = getColumnIndexOrThrow(_cursor, "sku")
          val _cursorIndexOfBarcode: Int = getColumnIndexOrThrow(_cursor, "barcode")
          val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
          val _cursorIndexOfPhoto: Int = getColumnIndexOrThrow(_cursor, "photo")
          val _cursorIndexOfIdCategoryProduct: Int = getColumnIndexOrThrow(_cursor, "idCategoryProduct")
          val _cursorIndexOfIdSubCategoryProduct: Int = getColumnIndexOrThrow(_cursor, "idSubCategoryProduct")
          val _cursorIndexOfIdParent: Int = getColumnIndexOrThrow(_cursor, "idParent")
          val _cursorIndexOfIdUnitMeasurementType: Int =
              getColumnIndexOrThrow(_cursor, "idUnitMeasurementType")
          val _cursorIndexOfIdProductType: Int = getColumnIndexOrThrow(_cursor, "idProductType")
          val _cursorIndexOfIsEnterPriceWithTaxes: Int =
              getColumnIndexOrThrow(_cursor, "isEnterPriceWithTaxes")
          val _cursorIndexOfIsSumOfProducts: Int = getColumnIndexOrThrow(_cursor, "isSumOfProducts")
          val _cursorIndexOfPrice: Int = getColumnIndexOrThrow(_cursor, "price")
          val _cursorIndexOfCost: Int = getColumnIndexOrThrow(_cursor, "cost")
          val _cursorIndexOfIdDetraction: Int = getColumnIndexOrThrow(_cursor, "idDetraction")
          val _cursorIndexOfTrackingSerialNumber: Int =
              getColumnIndexOrThrow(_cursor, "trackingSerialNumber")
          val _cursorIndexOfStockTracking: Int = getColumnIndexOrThrow(_cursor, "stockTracking")
          val _cursorIndexOfSellWithoutStock: Int =
              getColumnIndexOrThrow(_cursor, "sellWithoutStock")
          val _cursorIndexOfIdStock: Int = getColumnIndexOrThrow(_cursor, "idStock")
          val _cursorIndexOfStock: Int = getColumnIndexOrThrow(_cursor, "stock")
          val _cursorIndexOfStockLow: Int = getColumnIndexOrThrow(_cursor, "stockLow")
          val _cursorIndexOfStockMedium: Int = getColumnIndexOrThrow(_cursor, "stockMedium")
          val _cursorIndexOfIdBrand: Int = getColumnIndexOrThrow(_cursor, "idBrand")
          val _cursorIndexOfIdCurrency: Int = getColumnIndexOrThrow(_cursor, "idCurrency")
          val _cursorIndexOfIsAutoGenerateSKU: Int =
              getColumnIndexOrThrow(_cursor, "isAutoGenerateSKU")
          val _cursorIndexOfIdGlobalPreparationArea: Int =
              getColumnIndexOrThrow(_cursor, "idGlobalPreparationArea")
          val _cursorIndexOfIsAvailable: Int = getColumnIndexOrThrow(_cursor, "isAvailable")
          val _cursorIndexOfIdTaxOperationType: Int =
              getColumnIndexOrThrow(_cursor, "idTaxOperationType")
          val _cursorIndexOfIdUNSPSC: Int = getColumnIndexOrThrow(_cursor, "idUNSPSC")
          val _cursorIndexOfGeneric: Int = getColumnIndexOrThrow(_cursor, "generic")
          val _cursorIndexOfSupportLicensePlate: Int =
              getColumnIndexOrThrow(_cursor, "supportLicensePlate")
          val _cursorIndexOfConsumable: Int = getColumnIndexOrThrow(_cursor, "consumable")
          val _cursorIndexOfSellable: Int = getColumnIndexOrThrow(_cursor, "sellable")
          val _cursorIndexOfPurchasable: Int = getColumnIndexOrThrow(_cursor, "purchasable")
          // First pass: this collects the category ids from all rows, each mapped to null until
          // the relationship fetch below runs. Duplicate ids become one key, so five products
          // spread over two categories produce two keys.
          val _collectionCategoryProduct: ArrayMap<String, CategoryProductDto?> = ArrayMap()
          while (_cursor.moveToNext()) {
            val _tmpKey: String
            // idCategoryProduct is read without a null check, so it must never be NULL.
            _tmpKey = _cursor.getString(_cursorIndexOfIdCategoryProduct)
            _collectionCategoryProduct.put(_tmpKey, null)
          }
          // This rewinds the cursor to before the first row. Without it, the second loop would
          // start past the end and return an empty list.
          _cursor.moveToPosition(-1)
          // This must run after the first pass so that every needed key is already in the map.
          __fetchRelationshipCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesCategoryProductDataDatasourceDatabaseDtoCategoryProductDto(_collectionCategoryProduct)
          val _result: MutableList<ProductWithCategoryProductDto> = mutableListOf()
          while (_cursor.moveToNext()) {
            val _item: ProductWithCategoryProductDto
            val _tmpProduct: ProductDto
            val _tmpId: String
            // id, name and sku are read without a null check, so these columns must never be NULL.
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpSku: String
            _tmpSku = _cursor.getString(_cursorIndexOfSku)
            val _tmpBarcode: String?
            if (_cursor.isNull(_cursorIndexOfBarcode)) {
              _tmpBarcode = null
            } else {
              _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode)
            }
            val _tmpDescription: String?
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
            }
            val _tmpPhoto: String?
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null
            } else {
              _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto)
            }
            val _tmpIdCategoryProduct: String
            _tmpIdCategoryProduct = _cursor.getString(_cursorIndexOfIdCategoryProduct)
            val _tmpIdSubCategoryProduct: String?
            if (_cursor.isNull(_cursorIndexOfIdSubCategoryProduct)) {
              _tmpIdSubCategoryProduct = null
            } else {
              _tmpIdSubCategoryProduct = _cursor.getString(_cursorIndexOfIdSubCategoryProduct)
            }
            val _tmpIdParent: String?
            if (_cursor.isNull(_cursorIndexOfIdParent)) {
              _tmpIdParent = null
            } else {
              _tmpIdParent = _cursor.getString(_cursorIndexOfIdParent)
            }
            val _tmp: UnitMeasurementTypeEnum?
            val _tmp_1: String?
            if (_cursor.isNull(_cursorIndexOfIdUnitMeasurementType)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfIdUnitMeasurementType)
            }
            // A NULL column is passed to the converter as null. Whether it maps to an enum value
            // depends on EnumsTypeConverter.
            _tmp = __enumsTypeConverter.toUnitMeasurementTypeEnum(_tmp_1)
            if (_tmp == null) {
              // A null enum throws IllegalStateException and ends the whole query.
              // setTransactionSuccessful is then never reached.
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum', but it was NULL.")
            } else {
              _tmp
            }
            val _tmp_2: ProductTypeEnum?
            val _tmp_3: String?
            if (_cursor.isNull(_cursorIndexOfIdProductType)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfIdProductType)
            }
            _tmp_2 = __enumsTypeConverter.toProductTypeEnum(_tmp_3)
            if (_tmp_2 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ProductTypeEnum', but it was NULL.")
            } else {
              _tmp_2
            }
            val _tmpIsEnterPriceWithTaxes: Boolean
            // Booleans are stored as integers. Any non-zero value reads as true, so 2 is true just
            // like 1.
            val _tmp_4: Int
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsEnterPriceWithTaxes)
            _tmpIsEnterPriceWithTaxes = _tmp_4 != 0
            val _tmpIsSumOfProducts: Boolean
            val _tmp_5: Int
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsSumOfProducts)
            _tmpIsSumOfProducts = _tmp_5 != 0
            val _tmpPrice: Double
            // The numeric columns use getDouble with no null check, so a NULL price, cost or stock
            // value reads as 0.0 on Android cursors.
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice)
            val _tmpCost: Double
            _tmpCost = _cursor.getDouble(_cursorIndexOfCost)
            val _tmpIdDetraction: String?
            if (_cursor.isNull(_cursorIndexOfIdDetraction)) {
              _tmpIdDetraction = null
            } else {
              _tmpIdDetraction = _cursor.getString(_cursorIndexOfIdDetraction)
            }
            val _tmpTrackingSerialNumber: Boolean
            val _tmp_6: Int
            _tmp_6 = _cursor.getInt(_cursorIndexOfTrackingSerialNumber)
            _tmpTrackingSerialNumber = _tmp_6 != 0
            val _tmpStockTracking: Boolean
            val _tmp_7: Int
            _tmp_7 = _cursor.getInt(_cursorIndexOfStockTracking)
            _tmpStockTracking = _tmp_7 != 0
            val _tmpSellWithoutStock: Boolean
            val _tmp_8: Int
            _tmp_8 = _cursor.getInt(_cursorIndexOfSellWithoutStock)
            _tmpSellWithoutStock = _tmp_8 != 0
            val _tmpIdStock: String?
            if (_cursor.isNull(_cursorIndexOfIdStock)) {
              _tmpIdStock = null
            } else {
              _tmpIdStock = _cursor.getString(_cursorIndexOfIdStock)
            }
            val _tmpStock: Double
            _tmpStock = _cursor.getDouble(_cursorIndexOfStock)
            val _tmpStockLow: Double
            _tmpStockLow = _cursor.getDouble(_cursorIndexOfStockLow)
            val _tmpStockMedium: Double
            _tmpStockMedium = _cursor.getDouble(_cursorIndexOfStockMedium)
            val _tmpIdBrand: String?
            if (_cursor.isNull(_cursorIndexOfIdBrand)) {
              _tmpIdBrand = null
            } else {
              _tmpIdBrand = _cursor.getString(_cursorIndexOfIdBrand)
            }
            val _tmp_9: CurrencyEnum?
            val _tmp_10: String?
            if (_cursor.isNull(_cursorIndexOfIdCurrency)) {
              _tmp_10 = null
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfIdCurrency)
            }
            _tmp_9 = __enumsTypeConverter.toCurrencyEnum(_tmp_10)
            if (_tmp_9 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CurrencyEnum', but it was NULL.")
            } else {
              _tmp_9
            }
            val _tmpIsAutoGenerateSKU: Boolean
            val _tmp_11: Int
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsAutoGenerateSKU)
            _tmpIsAutoGenerateSKU = _tmp_11 != 0
            val _tmpIdGlobalPreparationArea: String?
            if (_cursor.isNull(_cursorIndexOfIdGlobalPreparationArea)) {
              _tmpIdGlobalPreparationArea = null
            } else {
              _tmpIdGlobalPreparationArea = _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
            }
            val _tmpIsAvailable: Boolean
            val _tmp_12: Int
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsAvailable)
            _tmpIsAvailable = _tmp_12 != 0
            val _tmp_13: TaxOperationTypeEnum?
            val _tmp_14: String?
            if (_cursor.isNull(_cursorIndexOfIdTaxOperationType)) {
              _tmp_14 = null
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfIdTaxOperationType)
            }
            _tmp_13 = __enumsTypeConverter.toTaxOperationTypeEnum(_tmp_14)
            if (_tmp_13 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxOperationTypeEnum', but it was NULL.")
            } else {
              _tmp_13
            }
            val _tmpIdUNSPSC: String?
            if (_cursor.isNull(_cursorIndexOfIdUNSPSC)) {
              _tmpIdUNSPSC = null
            } else {
              _tmpIdUNSPSC = _cursor.getString(_cursorIndexOfIdUNSPSC)
            }
            val _tmpGeneric: Boolean
            val _tmp_15: Int
            _tmp_15 = _cursor.getInt(_cursorIndexOfGeneric)
            _tmpGeneric = _tmp_15 != 0
            val _tmpSupportLicensePlate: Boolean
            val _tmp_16: Int
            _tmp_16 = _cursor.getInt(_cursorIndexOfSupportLicensePlate)
            _tmpSupportLicensePlate = _tmp_16 != 0
            val _tmpConsumable: Boolean
            val _tmp_17: Int
            _tmp_17 = _cursor.getInt(_cursorIndexOfConsumable)
            _tmpConsumable = _tmp_17 != 0
            val _tmpSellable: Boolean
            val _tmp_18: Int
            _tmp_18 = _cursor.getInt(_cursorIndexOfSellable)
            _tmpSellable = _tmp_18 != 0
            val _tmpPurchasable: Boolean
            val _tmp_19: Int
            _tmp_19 = _cursor.getInt(_cursorIndexOfPurchasable)
            _tmpPurchasable = _tmp_19 != 0
            _tmpProduct = ProductDto(_tmpId, _tmpName, _tmpSku, _tmpBarcode, _tmpDescription,
                _tmpPhoto, _tmpIdCategoryProduct, _tmpIdSubCategoryProduct, _tmpIdParent,
                _tmp, _tmp_2, _tmpIsEnterPriceWithTaxes, _tmpIsSumOfProducts, _tmpPrice,
                _tmpCost, _tmpIdDetraction, _tmpTrackingSerialNumber, _tmpStockTracking,
                _tmpSellWithoutStock, _tmpIdStock, _tmpStock, _tmpStockLow, _tmpStockMedium,
                _tmpIdBrand, _tmp_9, _tmpIsAutoGenerateSKU, _tmpIdGlobalPreparationArea,
                _tmpIsAvailable, _tmp_13, _tmpIdUNSPSC, _tmpGeneric, _tmpSupportLicensePlate,
                _tmpConsumable, _tmpSellable, _tmpPurchasable)
            val _tmpCategoryProductDto: CategoryProductDto?
            val _tmpKey_1: String
            _tmpKey_1 = _cursor.getString(_cursorIndexOfIdCategoryProduct)
            // The category is null when the fetch left no value for this key.
            _tmpCategoryProductDto = _collectionCategoryProduct.get(_tmpKey_1)
            _item = ProductWithCategoryProductDto(_tmpProduct, _tmpCategoryProductDto)
            _result.add(_item)
          }
          // This is reached only after every row has mapped. Any exception above skips it, so
          // endTransaction does not commit.
          __db.setTransactionSuccessful()
          return@Callable _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      } finally {
        // This runs last, after the cursor and statement are freed, and it closes the transaction
        // whether or not it was marked successful.
        __db.endTransaction()
      }
    })
  }

  /**
   * Returns one page of products whose name, description, sku or barcode matches terms, each
   * paired with its category. limit is the page size, and offset is the number of rows to skip in
   * name order.
   */
  public override suspend fun searchAvailableToBundleWithCategoryProduct(
    terms: String,
    limit: Int,
    offset: Int,
  ): List<ProductWithCategoryProductDto> {
    // Filters out CONFIGURABLE and COMBO types, generic rows and license-plate rows. The terms
    // match as a case-insensitive substring of name, description or sku, but barcode must match in
    // full. Empty terms give '%%', which matches every row whose name, description or sku is not
    // NULL. Characters % and _ inside terms keep their LIKE meaning. SQLite's UPPER folds ASCII
    // letters only.
    val _sql: String =
        "\n        SELECT * \n        FROM Product \n        WHERE idProductType != 'CONFIGURABLE'\n        AND idProductType != 'COMBO'\n        AND generic = 0\n        AND supportLicensePlate = 0\n        AND (\n            UPPER(name) LIKE '%' || UPPER(?) || '%' \n            OR UPPER(description) LIKE '%' || UPPER(?) || '%'  \n            OR UPPER(sku) LIKE '%' || UPPER(?) || '%'\n            OR UPPER(barcode) = UPPER(?) \n        )\n        ORDER BY name\n        LIMIT ? \n        OFFSET ?\n        "
    // Six placeholders in text order: terms four times, then LIMIT, then OFFSET. Binding order
    // must follow the SQL; reordering the WHERE clauses means rebinding.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 6)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, terms)
    _argIndex = 2
    _statement.bindString(_argIndex, terms)
    _argIndex = 3
    _statement.bindString(_argIndex, terms)
    _argIndex = 4
    _statement.bindString(_argIndex, terms)
    _argIndex = 5
    _statement.bindLong(_argIndex, limit.toLong())
    _argIndex = 6
    _statement.bindLong(_argIndex, offset.toLong())
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // Runs inside a transaction so the product page and the category lookup read the same state.
    // Cancelling the calling coroutine cancels the query through the signal.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, Callable {
      __db.beginTransaction()
      try {
        val _cursor: Cursor = query(__db, _statement, true, null)
        try {
          // Lookups throw if a column is missing from the result, so a schema change fails here
          // rather than at read time.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfSku: Int = getColumnIndexOrThrow(_cursor, "sku")
          val _cursorIndexOfBarcode: Int = getColumnIndexOrThrow(_cursor, "barcode")
          val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor,
              "description")
          val _cursorIndexOfPhoto: Int = getColumnIndexOrThrow(_cursor, "photo")
          val _cursorIndexOfIdCategoryProduct: Int = getColumnIndexOrThrow(_cursor,
              "idCategoryProduct")
          val _cursorIndexOfIdSubCategoryProduct: Int = getColumnIndexOrThrow(_cursor,
              "idSubCategoryProduct")
          val _cursorIndexOfIdParent: Int = getColumnIndexOrThrow(_cursor, "idParent")
          val _cursorIndexOfIdUnitMeasurementType: Int = getColumnIndexOrThrow(_cursor,
              "idUnitMeasurementType")
          val _cursorIndexOfIdProductType: Int = getColumnIndexOrThrow(_cursor,
              "idProductType")
          val _cursorIndexOfIsEnterPriceWithTaxes: Int = getColumnIndexOrThrow(_cursor,
              "isEnterPriceWithTaxes")
          val _cursorIndexOfIsSumOfProducts: Int = getColumnIndexOrThrow(_cursor,
              "isSumOfProducts")
          val _cursorIndexOfPrice: Int = getColumnIndexOrThrow(_cursor, "price")
          val _cursorIndexOfCost: Int = getColumnIndexOrThrow(_cursor, "cost")
          val _cursorIndexOfIdDetraction: Int = getColumnIndexOrThrow(_cursor,
              "idDetraction")
          val _cursorIndexOfTrackingSerialNumber: Int = getColumnIndexOrThrow(_cursor,
              "trackingSerialNumber")
          val _cursorIndexOfStockTracking: Int = getColumnIndexOrThrow(_cursor,
              "stockTracking")
          val _cursorIndexOfSellWithoutStock: Int = getColumnIndexOrThrow(_cursor,
              "sellWithoutStock")
          val _cursorIndexOfIdStock: Int = getColumnIndexOrThrow(_cursor, "idStock")
          val _cursorIndexOfStock: Int = getColumnIndexOrThrow(_cursor, "stock")
          val _cursorIndexOfStockLow: Int = getColumnIndexOrThrow(_cursor, "stockLow")
          val _cursorIndexOfStockMedium: Int = getColumnIndexOrThrow(_cursor,
              "stockMedium")
          val _cursorIndexOfIdBrand: Int = getColumnIndexOrThrow(_cursor, "idBrand")
          val _cursorIndexOfIdCurrency: Int = getColumnIndexOrThrow(_cursor, "idCurrency")
          val _cursorIndexOfIsAutoGenerateSKU: Int = getColumnIndexOrThrow(_cursor,
              "isAutoGenerateSKU")
          val _cursorIndexOfIdGlobalPreparationArea: Int = getColumnIndexOrThrow(_cursor,
              "idGlobalPreparationArea")
          val _cursorIndexOfIsAvailable: Int = getColumnIndexOrThrow(_cursor,
              "isAvailable")
          val _cursorIndexOfIdTaxOperationType: Int = getColumnIndexOrThrow(_cursor,
              "idTaxOperationType")
          val _cursorIndexOfIdUNSPSC: Int = getColumnIndexOrThrow(_cursor, "idUNSPSC")
          val _cursorIndexOfGeneric: Int = getColumnIndexOrThrow(_cursor, "generic")
          val _cursorIndexOfSupportLicensePlate: Int = getColumnIndexOrThrow(_cursor,
              "supportLicensePlate")
          val _cursorIndexOfConsumable: Int = getColumnIndexOrThrow(_cursor, "consumable")
          val _cursorIndexOfSellable: Int = getColumnIndexOrThrow(_cursor, "sellable")
          val _cursorIndexOfPurchasable: Int = getColumnIndexOrThrow(_cursor, "purchasable")
          // First pass gathers the distinct category ids of this page. Keys are unique in the map,
          // so ten products in one category cost a single bound id in the lookup.
          val _collectionCategoryProduct: ArrayMap<String, CategoryProductDto?> = ArrayMap()
          while (_cursor.moveToNext()) {
            val _key: String
            _key = _cursor.getString(_cursorIndexOfIdCategoryProduct)
            _collectionCategoryProduct.put(_key, null)
          }
          // Rewinds to before the first row so the second moveToNext loop sees every row again.
          _cursor.moveToPosition(-1)
          // Fills the map's values in place; ids with no CategoryProduct row keep null.
          __fetchRelationshipCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesCategoryProductDataDatasourceDatabaseDtoCategoryProductDto(_collectionCategoryProduct)
          val _result: MutableList<ProductWithCategoryProductDto> = ArrayList(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item_1: ProductWithCategoryProductDto
            val _item: ProductDto
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpSku: String
            _tmpSku = _cursor.getString(_cursorIndexOfSku)
            val _tmpBarcode: String?
            if (_cursor.isNull(_cursorIndexOfBarcode)) {
              _tmpBarcode = null
            } else {
              _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode)
            }
            val _tmpDescription: String?
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
            }
            val _tmpPhoto: String?
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null
            } else {
              _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto)
            }
            val _tmpIdCategoryProduct: String
            _tmpIdCategoryProduct = _cursor.getString(_cursorIndexOfIdCategoryProduct)
            val _tmpIdSubCategoryProduct: String?
            if (_cursor.isNull(_cursorIndexOfIdSubCategoryProduct)) {
              _tmpIdSubCategoryProduct = null
            } else {
              _tmpIdSubCategoryProduct = _cursor.getString(_cursorIndexOfIdSubCategoryProduct)
            }
            val _tmpIdParent: String?
            if (_cursor.isNull(_cursorIndexOfIdParent)) {
              _tmpIdParent = null
            } else {
              _tmpIdParent = _cursor.getString(_cursorIndexOfIdParent)
            }
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfIdUnitMeasurementType)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfIdUnitMeasurementType)
            }
            val _tmpIdUnitMeasurementType: UnitMeasurementTypeEnum?
            _tmpIdUnitMeasurementType = enumsTypeConverter.toUnitMeasurementTypeEnum(_tmp)
            // A NULL or unconvertible column aborts the whole call. No partial list is returned,
            // and the transaction ends without being marked successful.
            if (_tmpIdUnitMeasurementType == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum', but it was NULL.")
            }
            val _tmp_1: String?
            if (_cursor.isNull(_cursorIndexOfIdProductType)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfIdProductType)
            }
            val _tmpIdProductType: ProductTypeEnum?
            _tmpIdProductType = enumsTypeConverter.toProductTypeEnum(_tmp_1)
            if (_tmpIdProductType == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ProductTypeEnum', but it was NULL.")
            }
            val _tmpIsEnterPriceWithTaxes: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsEnterPriceWithTaxes)
            // Flags are stored as integers; any non-zero value reads as true, so 2 or -1 also mean
            // true.
            _tmpIsEnterPriceWithTaxes = _tmp_2 != 0
            val _tmpIsSumOfProducts: Boolean
            val _tmp_3: Int
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSumOfProducts)
            _tmpIsSumOfProducts = _tmp_3 != 0
            val _tmpPrice: Double
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice)
            val _tmpCost: Double
            _tmpCost = _cursor.getDouble(_cursorIndexOfCost)
            val _tmpIdDetraction: String?
            if (_cursor.isNull(_cursorIndexOfIdDetraction)) {
              _tmpIdDetraction = null
            } else {
              _tmpIdDetraction = _cursor.getString(_cursorIndexOfIdDetraction)
            }
            val _tmpTrackingSerialNumber: Boolean
            val _tmp_4: Int
            _tmp_4 = _cursor.getInt(_cursorIndexOfTrackingSerialNumber)
            _tmpTrackingSerialNumber = _tmp_4 != 0
            val _tmpStockTracking: Boolean
            val _tmp_5: Int
            _tmp_5 = _cursor.getInt(_cursorIndexOfStockTracking)
            _tmpStockTracking = _tmp_5 != 0
            val _tmpSellWithoutStock: Boolean
            val _tmp_6: Int
            _tmp_6 = _cursor.getInt(_cursorIndexOfSellWithoutStock)
            _tmpSellWithoutStock = _tmp_6 != 0
            val _tmpIdStock: String?
            if (_cursor.isNull(_cursorIndexOfIdStock)) {
              _tmpIdStock = null
            } else {
              _tmpIdStock = _cursor.getString(_cursorIndexOfIdStock)
            }
            val _tmpStock: Double
            _tmpStock = _cursor.getDouble(_cursorIndexOfStock)
            val _tmpStockLow: Double
            _tmpStockLow = _cursor.getDouble(_cursorIndexOfStockLow)
            val _tmpStockMedium: Double
            _tmpStockMedium = _cursor.getDouble(_cursorIndexOfStockMedium)
            val _tmpIdBrand: String?
            if (_cursor.isNull(_cursorIndexOfIdBrand)) {
              _tmpIdBrand = null
            } else {
              _tmpIdBrand = _cursor.getString(_cursorIndexOfIdBrand)
            }
            val _tmp_7: String?
            if (_cursor.isNull(_cursorIndexOfIdCurrency)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfIdCurrency)
            }
            val _tmpIdCurrency: CurrencyEnum?
            _tmpIdCurrency = enumsTypeConverter.toCurrencyEnum(_tmp_7)
            if (_tmpIdCurrency == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CurrencyEnum', but it was NULL.")
            }
            val _tmpIsAutoGenerateSKU: Boolean
            val _tmp_8: Int
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsAutoGenerateSKU)
            _tmpIsAutoGenerateSKU = _tmp_8 != 0
            val _tmpIdGlobalPreparationArea: String?
            if (_cursor.isNull(_cursorIndexOfIdGlobalPreparationArea)) {
              _tmpIdGlobalPreparationArea = null
            } else {
              _tmpIdGlobalPreparationArea = _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
            }
            val _tmpIsAvailable: Boolean
            val _tmp_9: Int
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsAvailable)
            _tmpIsAvailable = _tmp_9 != 0
            val _tmp_10: String?
            if (_cursor.isNull(_cursorIndexOfIdTaxOperationType)) {
              _tmp_10 = null
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfIdTaxOperationType)
            }
            val _tmpIdTaxOperationType: TaxOperationTypeEnum?
            _tmpIdTaxOperationType = enumsTypeConverter.toTaxOperationTypeEnum(_tmp_10)
            if (_tmpIdTaxOperationType == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxOperationTypeEnum', but it was NULL.")
            }
            val _tmpIdUNSPSC: String?
            if (_cursor.isNull(_cursorIndexOfIdUNSPSC)) {
              _tmpIdUNSPSC = null
            } else {
              _tmpIdUNSPSC = _cursor.getString(_cursorIndexOfIdUNSPSC)
            }
            val _tmpGeneric: Boolean
            val _tmp_11: Int
            _tmp_11 = _cursor.getInt(_cursorIndexOfGeneric)
            _tmpGeneric = _tmp_11 != 0
            val _tmpSupportLicensePlate: Boolean
            val _tmp_12: Int
            _tmp_12 = _cursor.getInt(_cursorIndexOfSupportLicensePlate)
            _tmpSupportLicensePlate = _tmp_12 != 0
            val _tmpConsumable: Boolean
            val _tmp_13: Int
            _tmp_13 = _cursor.getInt(_cursorIndexOfConsumable)
            _tmpConsumable = _tmp_13 != 0
            val _tmpSellable: Boolean
            val _tmp_14: Int
            _tmp_14 = _cursor.getInt(_cursorIndexOfSellable)
            _tmpSellable = _tmp_14 != 0
            val _tmpPurchasable: Boolean
            val _tmp_15: Int
            _tmp_15 = _cursor.getInt(_cursorIndexOfPurchasable)
            _tmpPurchasable = _tmp_15 != 0
            _item = ProductDto(_tmpId,_tmpName,_tmpSku,_tmpBarcode,_tmpDescription,_tmpPhoto,_tmpIdCategoryProduct,_tmpIdSubCategoryProduct,_tmpIdParent,_tmpIdUnitMeasurementType,_tmpIdProductType,_tmpIsEnterPriceWithTaxes,_tmpIsSumOfProducts,_tmpPrice,_tmpCost,_tmpIdDetraction,_tmpTrackingSerialNumber,_tmpStockTracking,_tmpSellWithoutStock,_tmpIdStock,_tmpStock,_tmpStockLow,_tmpStockMedium,_tmpIdBrand,_tmpIdCurrency,_tmpIsAutoGenerateSKU,_tmpIdGlobalPreparationArea,_tmpIsAvailable,_tmpIdTaxOperationType,_tmpIdUNSPSC,_tmpGeneric,_tmpSupportLicensePlate,_tmpConsumable,_tmpSellable,_tmpPurchasable)
            val _tmpCategoryProduct: CategoryProductDto?
            val _tmpKey: String
            _tmpKey = _cursor.getString(_cursorIndexOfIdCategoryProduct)
            // Null when the product's category id had no matching CategoryProduct row, so callers
            // must handle a product without a category.
            _tmpCategoryProduct = _collectionCategoryProduct.get(_tmpKey)
            _item_1 = ProductWithCategoryProductDto(_item,_tmpCategoryProduct)
            _result.add(_item_1)
          }
          // Marked successful before returning. The inner finally still closes the cursor and
          // releases the statement before endTransaction runs.
          __db.setTransactionSuccessful()
          return@Callable _result
        } finally {
          _cursor.close()
          // Returns the statement to Room's pool; it must not be bound or read after this.
          _statement.release()
        }
      } finally {
        __db.endTransaction()
      }
    })
  }

  /**
   * Loads CategoryProduct rows for every key in _map and stores each one under its id. The
   * caller's map is mutated in place and nothing is returned.
   */
  private fun __fetchRelationshipCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesCategoryProductDataDatasourceDatabaseDtoCategoryProductDto(_map: ArrayMap<String, CategoryProductDto?>) {
    val __mapKeySet: Set<String> = _map.keys
    // An empty key set means the page had no rows, so no query is issued.
    if (__mapKeySet.isEmpty()) {
      return
    }
    // Large key sets are fetched in chunks to stay within the bind-parameter limit.
    if (_map.size > 999) {
      // Each chunk comes back through this same function, and the results are merged into _map.
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesCategoryProductDataDatasourceDatabaseDtoCategoryProductDto(_tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = newStringBuilder()
    // Column order here fixes the positional indexes assigned below. Adding or moving a column
    // means updating both.
    _stringBuilder.append("SELECT `id`,`name`,`color`,`photo`,`generic`,`code` FROM `CategoryProduct` WHERE `id` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // One bound argument per distinct id. For example, 3 ids give "IN (?,?,?)" with 3 arguments.
    val _argCount: Int = 0 + _inputSize
    val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindString(_argIndex, _item)
      _argIndex++
    }
    // Runs without its own transaction; it relies on the caller's transaction for a consistent
    // view.
    val _cursor: Cursor = query(__db, _stmt, false, null)
    try {
      val _itemKeyIndex: Int = getColumnIndex(_cursor, "id")
      // Without an id column no row can be matched, so every value stays null.
      if (_itemKeyIndex == -1) {
        return
      }
      val _cursorIndexOfId: Int = 0
      val _cursorIndexOfName: Int = 1
      val _cursorIndexOfColor: Int = 2
      val _cursorIndexOfPhoto: Int = 3
      val _cursorIndexOfGeneric: Int = 4
      val _cursorIndexOfCode: Int = 5
      while (_cursor.moveToNext()) {
        val _tmpKey: String
        _tmpKey = _cursor.getString(_itemKeyIndex)
        // Only ids requested from this map are stored; other rows are ignored.
        if (_map.containsKey(_tmpKey)) {
          val _item_1: CategoryProductDto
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
          val _tmpGeneric: Boolean
          val _tmp: Int
          _tmp = _cursor.getInt(_cursorIndexOfGeneric)
          _tmpGeneric = _tmp != 0
          val _tmpCode: String?
          if (_cursor.isNull(_cursorIndexOfCode)) {
            _tmpCode = null
          } else {
            _tmpCode = _cursor.getString(_cursorIndexOfCode)
          }
          _item_1 = CategoryProductDto(_tmpId,_tmpName,_tmpColor,_tmpPhoto,_tmpGeneric,_tmpCode)
          // Replaces the null placeholder for this id with the loaded category.
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _cursor.close()
    }
  }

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
      recursiveFetchArrayMap(_map, false) {
        fetchSubCategoryProducts(it)
      }
      return
    }
    val _stringBuilder = newStringBuilder()
    _stringBuilder.append("SELECT `id`,`name`,`code`,`idCategoryProduct` FROM `SubCategoryProduct` WHERE `id` IN (")
    val _inputSize = __mutableKeySet.size
    // Adds one "?" per key, comma separated, so 3 keys give "IN (?,?,?)". Keys are always bound,
    // never spliced into the SQL text.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql = _stringBuilder.toString()
    val _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize)
    // SQLite bind indices start at 1, not 0.
    var _argIndex = 1
    for (_item: String in __mutableKeySet) {
      _stmt.bindString(_argIndex, _item)
      _argIndex++
    }
    val _cursor = query(db, _stmt, false, null)
    try {
      val _itemKeyIndex = getColumnIndex(_cursor, "id")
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
      recursiveFetchArrayMap(_map, false) {
        fetchBrands(it)
      }
      return
    }
    val _stringBuilder = newStringBuilder()
    _stringBuilder.append("SELECT `id`,`name` FROM `Brand` WHERE `id` IN (")
    val _inputSize = __mutableKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql = _stringBuilder.toString()
    val _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize)
    var _argIndex = 1
    for (_item: String in __mutableKeySet) {
      _stmt.bindString(_argIndex, _item)
      _argIndex++
    }
    val _cursor = query(db, _stmt, false, null)
    try {
      val _itemKeyIndex = getColumnIndex(_cursor, "id")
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
      recursiveFetchArrayMap(_map, false) {
        fetchGlobalPreparationAreas(it)
      }
      return
    }
    val _stringBuilder = newStringBuilder()
    _stringBuilder.append("SELECT `id`,`name`,`color` FROM `GlobalPreparationArea` WHERE `id` IN (")
    val _inputSize = __mutableKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql = _stringBuilder.toString()
    val _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize)
    var _argIndex = 1
    for (_item: String in __mutableKeySet) {
      _stmt.bindString(_argIndex, _item)
      _argIndex++
    }
    val _cursor = query(db, _stmt, false, null)
    try {
      val _itemKeyIndex = getColumnIndex(_cursor, "id")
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
      recursiveFetchArrayMap(_map, false) {
        fetchTaxes(it)
      }
      return
    }
    val _stringBuilder = newStringBuilder()
    _stringBuilder.append("SELECT `id`,`name`,`value`,`percent`,`canModify`,`main`,`idTaxCodeType`,`idTaxInternationalCode` FROM `Tax` WHERE `id` IN (")
    val _inputSize = __mutableKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql = _stringBuilder.toString()
    val _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize)
    var _argIndex = 1
    for (_item: String in __mutableKeySet) {
      _stmt.bindString(_argIndex, _item)
      _argIndex++
    }
    val _cursor = query(db, _stmt, false, null)
    try {
      val _itemKeyIndex = getColumnIndex(_cursor, "id")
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
      recursiveFetchArrayMap(_map, true) {
        fetchProductXTaxes(it)
      }
      return
    }
    val _stringBuilder = newStringBuilder()
    _stringBuilder.append("SELECT `idProduct`,`idTax`,`value` FROM `ProductXTax` WHERE `idProduct` IN (")
    val _inputSize = __mutableKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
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
    val _cursor = query(db, _stmt, true, null)
    try {
      val _itemKeyIndex = getColumnIndex(_cursor, "idProduct")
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
      recursiveFetchArrayMap(_map, true) {
        fetchProductXPreparationNotes(it)
      }
      return
    }
    val _stringBuilder = newStringBuilder()
    _stringBuilder.append("SELECT `idProduct`,`preparationNote` FROM `ProductXPreparationNote` WHERE `idProduct` IN (")
    val _inputSize = __mutableKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql = _stringBuilder.toString()
    val _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize)
    var _argIndex = 1
    for (_item: String in __mutableKeySet) {
      _stmt.bindString(_argIndex, _item)
      _argIndex++
    }
    val _cursor = query(db, _stmt, false, null)
    try {
      val _itemKeyIndex = getColumnIndex(_cursor, "idProduct")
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
      recursiveFetchArrayMap(_map, true) {
        fetchProductXPhotos(it)
      }
      return
    }
    val _stringBuilder = newStringBuilder()
    _stringBuilder.append("SELECT `id`,`idProduct`,`photo` FROM `ProductXPhoto` WHERE `idProduct` IN (")
    val _inputSize = __mutableKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql = _stringBuilder.toString()
    val _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize)
    var _argIndex = 1
    for (_item: String in __mutableKeySet) {
      _stmt.bindString(_argIndex, _item)
      _argIndex++
    }
    val _cursor = query(db, _stmt, false, null)
    try {
      val _itemKeyIndex = getColumnIndex(_cursor, "idProduct")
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

  // The query methods call the relation loaders by their Room-generated names.
  private fun __fetchRelationshipSubCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesCategoryProductDataDatasourceDatabaseDtoSubCategoryProductDto(_map: ArrayMap<String, SubCategoryProductDto?>) = fetchSubCategoryProducts(_map)

  private fun __fetchRelationshipBrandAscomAriCoreAndroidLibraryCoreFeaturesBrandDataDatasourceDatabaseDtoBrandDto(_map: ArrayMap<String, BrandDto?>) = fetchBrands(_map)

  private fun __fetchRelationshipGlobalPreparationAreaAscomAriCoreAndroidLibraryCoreFeaturesGlobalPreparationAreaDataDatasourceDatabaseDtoGlobalPreparationAreaDto(_map: ArrayMap<String, GlobalPreparationAreaDto?>) = fetchGlobalPreparationAreas(_map)

  private fun __fetchRelationshipProductXTaxAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoCustomProductXTaxCustomDto(_map: ArrayMap<String, ArrayList<ProductXTaxCustomDto>>) = fetchProductXTaxes(_map)

  private fun __fetchRelationshipProductXPreparationNoteAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoProductXPreparationNoteDto(_map: ArrayMap<String, ArrayList<ProductXPreparationNoteDto>>) = fetchProductXPreparationNotes(_map)

  private fun __fetchRelationshipProductXPhotoAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoProductXPhotoDto(_map: ArrayMap<String, ArrayList<ProductXPhotoDto>>) = fetchProductXPhotos(_map)


  companion object {
    @JvmStatic
    fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
