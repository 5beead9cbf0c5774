/*
 * Saves, reads and deletes the rows that link a shopping cart, a product in that cart and a
 * discount, fetching the DAO from CompanyDatabase on every call. Writes turn domain entities into
 * DTOs field by field in entityToDto. Reads turn DTOs back into entities with a mapper that is
 * built lazily. Deletes pass their identifiers straight to the DAO.
 */
package com.jalvovia.core.android.library.core.features.shopping_cart.data.repository

import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.features.shopping_cart.data.datasource.database.dao.ShoppingCartXProductXDiscountDao
import com.jalvovia.core.android.library.core.features.shopping_cart.data.datasource.database.dto.ShoppingCartXProductXDiscountDto
import com.jalvovia.core.android.library.core.features.shopping_cart.data.mapper.ShoppingCartXProductXDiscountDtoDataMapper
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.repository.ShoppingCartXProductXDiscountRepository
import com.jalvovia.core.android.library.core_model.shopping_cart.ShoppingCartXProductXDiscountEntity

class ShoppingCartXProductXDiscountRepositoryImpl(
    private val companyDatabase: CompanyDatabase) : ShoppingCartXProductXDiscountRepository {

    /**
     * Built on first use and then reused for every mapping in getById and
     * listByIdShoppingCartXProduct; writes never touch it.
     */
    private val shoppingCartXProductXDiscountDtoDataMapper by lazy {
        ShoppingCartXProductXDiscountDtoDataMapper()
    }

    override suspend fun add(vararg shoppingCartXProductXDiscounts: ShoppingCartXProductXDiscountEntity) {
        // An empty vararg returns before the database is reached, so the DAO add only runs with at
        // least one row.
        if(shoppingCartXProductXDiscounts.isEmpty())
            return
        // Made into an array so it can be spread into the DAO's vararg add, e.g. two entities
        // become one add call with two DTOs.
        val shoppingCartXProductXDiscountDto = shoppingCartXProductXDiscounts.map { entityToDto(it) }.toTypedArray()

        companyDatabase.shoppingCartXProductXDiscountDao().add(*shoppingCartXProductXDiscountDto)
    }

    override suspend fun delete() {
        companyDatabase.shoppingCartXProductXDiscountDao().delete()
    }

    override suspend fun deleteByIdShoppingCart(idShoppingCart: String) {
        companyDatabase.shoppingCartXProductXDiscountDao().deleteByIdShoppingCart(idShoppingCart)
    }

    override suspend fun deleteByIdShoppingCartXProduct(idShoppingCartXProduct: String) {
        companyDatabase.shoppingCartXProductXDiscountDao()
            .deleteByIdShoppingCartXProduct(idShoppingCartXProduct)
    }

    override suspend fun deleteGlobalByIdShoppingCart(idShoppingCart: String) {
        companyDatabase.shoppingCartXProductXDiscountDao().deleteGlobalByIdShoppingCart(idShoppingCart)
    }

    override suspend fun getById(id: String): ShoppingCartXProductXDiscountEntity {
        val shoppingCartXProductXDiscountDto = companyDatabase.shoppingCartXProductXDiscountDao().getById(id)
        // A missing row becomes a thrown Failure.EmptyData rather than a null result, so callers
        // must handle that failure.
        return if (shoppingCartXProductXDiscountDto.isNull()) throw Failure.EmptyData
        else shoppingCartXProductXDiscountDtoDataMapper.map(shoppingCartXProductXDiscountDto)
    }

    /**
     * Each DTO the DAO returns is mapped in the same order, with no emptiness check here, unlike
     * getById.
     */
    override suspend fun listByIdShoppingCartXProduct(idShoppingCartXProduct: String): List<ShoppingCartXProductXDiscountEntity> {
        return companyDatabase.shoppingCartXProductXDiscountDao().listByIdShoppingCartXProduct(
            idShoppingCartXProduct
        ).map { shoppingCartXProductXDiscountDtoDataMapper.map(it) }
    }


    /**
     * The copy is positional, so the argument order must keep matching the DTO constructor: id,
     * idShoppingCart, idShoppingCartXProduct, idDiscount, percentDiscount, discount,
     * globalDiscount.
     */
    private fun entityToDto(shoppingCartXProductXDiscount: ShoppingCartXProductXDiscountEntity) :
            ShoppingCartXProductXDiscountDto{
        return ShoppingCartXProductXDiscountDto(
            shoppingCartXProductXDiscount.id,
            shoppingCartXProductXDiscount.idShoppingCart,
            shoppingCartXProductXDiscount.idShoppingCartXProduct,
            shoppingCartXProductXDiscount.idDiscount,
            shoppingCartXProductXDiscount.percentDiscount,
            shoppingCartXProductXDiscount.discount,
            shoppingCartXProductXDiscount.globalDiscount
        )
    }
}
