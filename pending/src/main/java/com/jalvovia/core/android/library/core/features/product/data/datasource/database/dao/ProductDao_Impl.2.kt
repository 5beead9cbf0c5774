package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.collection.ArrayMap
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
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
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.custom.ProductWithDetailDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.custom.ProductXTaxCustomDto
import java.util.concurrent.Callable
import javax.`annotation`.processing.Generated

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(
	names = [
		"UNCHECKED_CAST", 
		"DEPRECATION", 
		"REDUNDANT_PROJECTION", 
		"RemoveRedundantQualifierName"
	]
)
public class ProductDao_Impl(
	__db: RoomDatabase,
) : ProductDao {
	private val __db: RoomDatabase

	private val __enumsTypeConverter: EnumsTypeConverter = EnumsTypeConverter()

	init {
		this.__db = __db
	}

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

	public companion object {
		@JvmStatic
		public fun getRequiredConverters(): List<Class<*>> = emptyList()
	}
}
