package com.jalvovia.core.android.library.core.features.checkout.data.repository

import com.jalvovia.common.android.library.enums.TaxOperationTypeEnum
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dto.CheckoutDto
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.request.CheckoutCreateRequest
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutRepository
import com.jalvovia.core.android.library.core_model.checkout.CheckoutEntity
import com.jalvovia.core.android.library.core_model.checkout.CheckoutXProductEntity
import org.koin.core.component.KoinComponent

class CheckoutRepositoryImpl : CheckoutRepository, KoinComponent {

  private fun entityToDto(checkout: CheckoutEntity): CheckoutDto {
    // Every DTO built here is marked sync = false, whatever the entity held, so a saved record
    // always starts as not synced. Establishment, device, cashier, seller, exchange rate and
    // consumption surcharge are read without null checks and must be present. Customer, billing,
    // shipping, warehouse, location, dining table and attention area may be absent, and their
    // columns are then stored as null. Only the id is kept from the shipping information. Nested
    // objects are flattened into prefixed columns, for example customer.phone.number into
    // customerPhoneNumber.
    return CheckoutDto(
      id = checkout.id,
      idShoppingCart = checkout.idShoppingCart,
      idPreparationOrder = checkout.idPreparationOrder,
      idCompany = checkout.idCompany,
      establishmentId = checkout.establishment.id,
      establishmentName = checkout.establishment.name,
      channel = checkout.channel,
      currency = checkout.currency,
      typeInvoice = checkout.typeInvoice,
      stateSale = checkout.stateSale,
      paymentState = checkout.paymentState,
      shippingType = checkout.shippingType,
      note = checkout.note,
      subTotal = checkout.subTotal,
      discount = checkout.discount,
      total = checkout.total,
      tip = checkout.tip,
      pax = checkout.pax,
      paxMen = checkout.paxMen,
      paxWomen = checkout.paxWomen,
      paxChild = checkout.paxChild,
      paxOther = checkout.paxOther,
      orderSerial = checkout.orderSerial,
      orderSequence = checkout.orderSequence,
      taxedOperations = checkout.taxedOperations,
      exoneratedOperations = checkout.exoneratedOperations,
      freeOperations = checkout.freeOperations,
      inactiveOperations = checkout.inactiveOperations,
      mainTax = checkout.mainTax,
      applyConsumptionSurcharge = checkout.applyConsumptionSurcharge,
      consumptionSurchargeValueGlobalDiscount = checkout.consumptionSurchargeValueGlobalDiscount,
      consumptionSurchargePrice = checkout.consumptionSurcharge.price,
      consumptionSurchargeDiscount = checkout.consumptionSurcharge.discount,
      consumptionSurchargePercent = checkout.consumptionSurcharge.percent,
      round = checkout.round,
      globalDiscount = checkout.globalDiscount,
      issueDate = checkout.issueDate,
      orderStartDate = checkout.orderStartDate,
      orderEndDate = checkout.orderEndDate,
      exchangeRatePurchase = checkout.exchangeRate.purchase,
      exchangeRateSale = checkout.exchangeRate.sale,
      deviceId = checkout.device.id,
      deviceName = checkout.device.name,
      warehouseId = checkout.device.warehouse?.id,
      warehouseName = checkout.device.warehouse?.name,
      customerId = checkout.customer?.id,
      customerType = checkout.customer?.type,
      customerBusinessName = checkout.customer?.businessName,
      customerCommercialName = checkout.customer?.commercialName,
      customerFirstName = checkout.customer?.firstName,
      customerLastName = checkout.customer?.lastName,
      customerDocumentIdentityType = checkout.customer?.documentIdentity?.type,
      customerDocumentIdentityNumber = checkout.customer?.documentIdentity?.number,
      customerPhonePrefix = checkout.customer?.phone?.prefix,
      customerPhoneNumber = checkout.customer?.phone?.number,
      customerEmail = checkout.customer?.email,
      customerBillingId = checkout.customerBillingInformation?.id,
      customerBillingType = checkout.customerBillingInformation?.documentIdentity?.type,
      customerBillingNumber = checkout.customerBillingInformation?.documentIdentity?.number,
      customerBillingBusinessName = checkout.customerBillingInformation?.businessName,
      customerBillingAddress = checkout.customerBillingInformation?.address,
      customerBillingPhonePrefix = checkout.customerBillingInformation?.phone?.prefix,
      customerBillingPhoneNumber = checkout.customerBillingInformation?.phone?.number,
      customerBillingEmail = checkout.customerBillingInformation?.email,
      customerShippingId = checkout.customerShippingInformation?.id,
      cashierId = checkout.cashier.id,
      cashierFirstName = checkout.cashier.firstName,
      cashierLastName = checkout.cashier.lastName,
      sellerId = checkout.seller.id,
      sellerFirstName = checkout.seller.firstName,
      sellerLastName = checkout.seller.lastName,
      checkoutFrom = checkout.checkoutFrom,
      wayToPay = checkout.wayToPay,
      creditType = checkout.creditType,
      creditDays = checkout.creditDays,
      installments = checkout.installments,
      applyExternalBilling = checkout.applyExternalBilling,
      latitude = checkout.location?.latitude,
      longitude = checkout.location?.longitude,
      diningTableId = checkout.diningTable?.id,
      diningTableName = checkout.diningTable?.name,
      attentionAreaId = checkout.attentionArea?.id,
      attentionAreaName = checkout.attentionArea?.name,
      idNpsQualify = checkout.idNpsQualify,
      npsRatingStyle = checkout.npsRatingStyle,
      app = checkout.app,
      appVersion = checkout.appVersion,
      ack = checkout.ack,
      completed = checkout.completed,
      sync = false
    )
  }

  // Flattens each product and its child products into one request list.
  private fun entityProductToCreateProductZigmaRequest(
    checkoutXProducts: List<CheckoutXProductEntity>
  ): List<CheckoutCreateRequest.ProductRequest> {
    // This is a mutable list because one product may add several entries, its own plus those of
    // its children.
    val list = mutableListOf<CheckoutCreateRequest.ProductRequest>()
    // Products are handled in input order. An empty input gives an empty list, and a product with
    // no children adds exactly one entry.
    checkoutXProducts.forEach {
      // The consumption surcharge is sent only when applyConsumptionSurcharge is set on the line.
      // Otherwise it is null, even if the stored surcharge values are nonzero. In each tax, price
      // and discount come from the line's own tax entry, while id, name, percent and codes come
      // from the shared tax definition.
      list.add(
        CheckoutCreateRequest.ProductRequest(
          id = it.id,
          idProduct = it.product.id,
          productType = it.product.productType,
          idBatch = it.idBatch,
          photo = it.product.photo,
          name = it.product.name,
          description = it.product.description,
          price = it.product.price,
          quantity = it.quantity,
          discount = it.discount,
          percent = it.percentDiscount,
          note = it.note,
          currency = it.product.currency,
          idCategoryProduct = it.product.categoryProduct.id,
          categoryProductName = it.product.categoryProduct.name,
          categoryProductCode = it.product.categoryProduct.code,
          idSubCategoryProduct = it.product.subCategoryProduct?.id,
          subCategoryProductName = it.product.subCategoryProduct?.name,
          subCategoryProductCode = it.product.subCategoryProduct?.code,
          serialNumber = it.serialNumber,
          taxes = it.taxes.map { tax ->
            CheckoutCreateRequest.ProductRequest.TaxRequest(
              id = tax.tax.id,
              name = tax.tax.name,
              main = tax.tax.main,
              percent = tax.tax.percent,
              // The main tax is sent as zero for exonerated products
              value = if (tax.tax.main && it.product.taxOperationType == TaxOperationTypeEnum.Exonerated) Double.zero else tax.tax.value,
              price = tax.price,
              discount = tax.discount,
              taxCodeType = tax.tax.taxCodeType,
              internationalCode = tax.tax.taxInternationalCode
            )
          }.toList(),
          idCheckoutXProductParent = it.idCheckoutXProductParent,
          taxOperationType = it.product.taxOperationType,
          saleTaxOperationType = it.saleTaxOperationType,
          taxExemptionReasonCode = it.taxExemptionReasonCode,
          unitMeasurementType = it.product.unitMeasurementType,
          sku = it.product.sku,
          idUNSPSC = it.product.idUNSPSC,
          generic = it.product.generic,
          consumptionSurcharge = if (it.applyConsumptionSurcharge) CheckoutCreateRequest.ConsumptionSurchargeRequest(
            price = it.consumptionSurcharge.price,
            discount = it.consumptionSurcharge.discount,
            percent = it.consumptionSurcharge.percent
          ) else null,
          supportLicensePlate = it.product.supportLicensePlate,
          licensePlate = it.licensePlate,
          productSaleState = it.productSaleState,
          discountIndicator = it.discountIndicator
        )
      )
      // Child products are appended right after their parent's entry, so the request list keeps
      // each parent ahead of its children. Nesting is dropped here, and the link back to the
      // parent travels only in idCheckoutXProductParent.
      list.addAll(
        entityProductToCreateProductRequest(
          checkoutXProducts = it.products
        )
      )
    }
    // The result holds one entry per product at every level of nesting. For example, two products
    // with one child each give four entries.
    return list
  }

}
