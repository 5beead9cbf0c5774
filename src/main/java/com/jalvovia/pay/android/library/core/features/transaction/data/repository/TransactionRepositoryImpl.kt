/*
 * Maps transaction data between the REST data store and the domain layer. get fetches a
 * transaction and converts it into a TransactionEntity, replacing nullable text with empty strings
 * and nullable numbers with zero. void reads the last known location, sends it with the void
 * request and returns the transaction id from the response.
 */
package com.jalvovia.pay.android.library.core.features.transaction.data.repository

import com.jalvovia.base.android.library.base.core.location.LocationUtil
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.LocationRequest
import com.jalvovia.base.android.library.base_model.location.LocationEntity
import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.enums.PaymentCardTypeEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.pay.android.library.core.features.transaction.data.datasource.rest.TransactionRestDataStore
import com.jalvovia.pay.android.library.core.features.transaction.data.datasource.rest.request.TransactionVoidRequest
import com.jalvovia.pay.android.library.core.features.transaction.domain.model.TransactionEntity
import com.jalvovia.pay.android.library.core.features.transaction.domain.repository.TransactionRepository

internal class TransactionRepositoryImpl(
  private val transactionRestDataStore: TransactionRestDataStore,
  private val locationUtil: LocationUtil
) : TransactionRepository {

  /**
   * Each text field that may be null goes through ifNullEmpty. paymentTransactionStatus,
   * cardCaptureType, currency, amount, issueDate and emv are passed through unchanged.
   */
  override suspend fun get(idTransaction: String): TransactionEntity {
    // A null tip becomes Double.zero and a null installments value becomes Int.zero, so a response
    // without installments reports 0 rather than failing.
    return transactionRestDataStore.get(idTransaction).let {
      // installmentAmount is always Double.zero, whatever the response holds. A null paymentCardType
      // becomes Debit and a null subPaymentMethod becomes Visa, so callers cannot tell these
      // defaults from real values. location stays null when the response has none.
      TransactionEntity(
          idTransaction = it.idTransaction,
          authorizationCode = it.authorizationCode.ifNullEmpty(),
          idRrn = it.idRrn.ifNullEmpty(),
          paymentTransactionStatus = it.paymentTransactionStatus,
          pan = it.pan.ifNullEmpty(),
          bin = it.bin.ifNullEmpty(),
          brand = it.brand.ifNullEmpty(),
          tip = it.tip.let { tip -> if (tip.isNull()) Double.zero else tip!! },
          installments = it.installments.let { installments -> if (installments.isNull()) Int.zero else installments!! },
          installmentAmount = Double.zero,
          isQuickPayment = it.isQuickPayment,
          issueDate = it.issueDate,
          paymentTransactionType = it.paymentTransactionType,
          commercialName = it.commercialName.ifNullEmpty(),
          idMerchant = it.idMerchant.ifNullEmpty(),
          establishmentAddress = it.establishmentAddress.ifNullEmpty(),
          cardCaptureType = it.cardCaptureType,
          sn = it.sn.ifNullEmpty(),
          currency = it.currency,
          amount = it.amount,
          paymentCardType = it.paymentCardType.let { type -> if (type.isNull()) PaymentCardTypeEnum.Debit else type!! },
          aid = it.aid.ifNullEmpty(),
          appLabel = it.appLabel.ifNullEmpty(),
          appVersion = it.appVersion.ifNullEmpty(),
          crypto = it.crypto.ifNullEmpty(),
          emv = it.emv,
          subPaymentMethod = it.subPaymentMethod.let { method -> if (method.isNull()) SubPaymentMethodEnum.Visa else method!! },
          location = it.location?.let { location -> LocationEntity(location.latitude, location.longitude) }
      )
    }
  }

  /**
   * The location is looked up first and attached only if one is known. A null result sends the
   * request with no location instead of failing.
   */
  override suspend fun void(idTransaction: String, acquirerType: AcquirerTypeEnum): String {
    return locationUtil.getLastKnowLocation().let { location ->
        TransactionVoidRequest(
            idTransaction = idTransaction,
            acquirerType = acquirerType,
            location = location?.let {
                // Only latitude and longitude are copied from the location into the request.
                LocationRequest(
                    latitude = it.latitude,
                    longitude = it.longitude
                )
            }
        ).let {
            // Only the transaction id of the void response is returned, and the other response
            // fields are dropped.
            transactionRestDataStore.void(it).idTransaction
        }
    }
  }
}
