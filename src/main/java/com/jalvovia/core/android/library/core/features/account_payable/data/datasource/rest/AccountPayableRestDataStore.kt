/*
 * Calls the account-payable REST endpoints for listing, reading and paying account payables, for
 * managing payment batches and for fetching KPIs. Each method builds the API client from one
 * shared server URL, calls a single endpoint and passes the suspend call through the base class
 * helpers parseResult or parseResultComplete. Methods with a result return the parsed response,
 * and both list methods unwrap its items. Methods that only send a command return nothing to the
 * caller.
 */
package com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest

import android.content.SharedPreferences
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.BaseRestDataStore
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.core.android.library.core.core.platform.ServerCore
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.request.AccountPayableCreateBatchRequest
import com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.request.AccountPayableRegisterBatchPaymentRequest
import com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.request.AccountPayableRegisterBulkPaymentRequest
import com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.request.AccountPayableRegisterPaymentRequest
import com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.response.AccountPayableCreateBatchResponse
import com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.response.AccountPayableGetKpisResponse
import com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.response.AccountPayableGetResponse
import com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.response.AccountPayableListBatchResponse
import com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.response.AccountPayableListResponse
import java.util.Date

/**
 * The preferences are read only to choose the app environment that sets the server URL.
 */
class AccountPayableRestDataStore(private val sharedPreferences: SharedPreferences) : BaseRestDataStore() {

	/**
	 * Resolved once, on first use, and then reused for the life of this instance, so an
	 * environment change saved later is not seen by an existing instance.
	 */
	private val ariSaleUrlServer : String by lazy { ServerCore.ariSaleUrlServer(SettingsCore.getAppEnvironment(sharedPreferences = sharedPreferences)) }


	/**
	 * Dates are sent as epoch milliseconds, a null terms becomes an empty string, and enums travel
	 * by their id. expired becomes kpiState: true sends "EXPIRED", false sends "TO_EXPIRE", and
	 * null sends null, so expired = false with currency C yields kpiState "TO_EXPIRE" and
	 * idCurrency C.id.
	 */
	suspend fun list(page : Int, size : Int, terms: String?, startDate : Date?, endDate : Date?, currency : CurrencyEnum, paymentState: PaymentStateEnum?, annulled: Boolean?, expired: Boolean?) : List<AccountPayableListResponse> {
		return parseResult {
			AccountPayableApiClient
				.getApiClient(this.ariSaleUrlServer)
				.list(page = page, size = size, startDate = startDate?.time, endDate = endDate?.time, idCurrency = currency.id, terms = terms.orEmpty(), idPaymentState = paymentState?.id, annulled = annulled, kpiState = expired?.let { if (it) "EXPIRED" else "TO_EXPIRE" })
		}.items
	}

	suspend fun get(id : String) : AccountPayableGetResponse {
		return parseResult {
			AccountPayableApiClient
				.getApiClient(this.ariSaleUrlServer)
				.get(id = id)
		}
	}

	/**
	 * The id names the account payable to pay and the request body carries the payment, and
	 * parseResultComplete is used because no value is returned.
	 */
	suspend fun registerPayment(id: String, accountPayableRegisterPaymentRequest : AccountPayableRegisterPaymentRequest) {
		return parseResultComplete {
			AccountPayableApiClient
				.getApiClient(this.ariSaleUrlServer)
				.registerPayment(id = id, accountPayableRegisterPaymentRequest = accountPayableRegisterPaymentRequest)
		}
	}

	suspend fun createBatch(accountPayableCreateBatchRequest : AccountPayableCreateBatchRequest) : AccountPayableCreateBatchResponse {
		return parseResult {
			AccountPayableApiClient
				.getApiClient(this.ariSaleUrlServer)
				.createBatch(accountPayableCreateBatchRequest = accountPayableCreateBatchRequest)
		}
	}

	/**
	 * Unlike list, this takes no paging or filters and returns the items of the parsed response.
	 */
	suspend fun listBatches() : List<AccountPayableListBatchResponse> {
		return parseResult {
			AccountPayableApiClient
				.getApiClient(this.ariSaleUrlServer)
				.listBatches()
		}.items
	}

	suspend fun deleteBatch(id: String) {
		return parseResultComplete {
			AccountPayableApiClient
				.getApiClient(this.ariSaleUrlServer)
				.deleteBatch(id = id)
		}
	}

	/**
	 * Same pattern as registerPayment, but the id names a batch rather than a single account
	 * payable.
	 */
	suspend fun registerBatchPayment(id: String, accountPayableRegisterBatchPaymentRequest : AccountPayableRegisterBatchPaymentRequest) {
		return parseResultComplete {
			AccountPayableApiClient
				.getApiClient(this.ariSaleUrlServer)
				.registerBatchPayment(id = id, accountPayableRegisterBatchPaymentRequest = accountPayableRegisterBatchPaymentRequest)
		}
	}

	/**
	 * No id goes in the call, so every payment to register must be carried in the request.
	 */
	suspend fun registerBulkPayment(accountPayableRegisterBulkPaymentRequest : AccountPayableRegisterBulkPaymentRequest) {
		return parseResultComplete {
			AccountPayableApiClient
				.getApiClient(this.ariSaleUrlServer)
				.registerBulkPayment(accountPayableRegisterBulkPaymentRequest = accountPayableRegisterBulkPaymentRequest)
		}
	}

	/**
	 * The only filter is the currency, which is sent by its id.
	 */
	suspend fun getKpis(currency: CurrencyEnum) : AccountPayableGetKpisResponse {
		return parseResult {
			AccountPayableApiClient
				.getApiClient(this.ariSaleUrlServer)
				.getKpis(idCurrency = currency.id)
		}
	}
}
