/*
 * Keeps this device's settings in step between a REST data store and local repositories. Reads
 * fetch from the server, map the response with a section mapper, then replace or merge the
 * matching local records. Writes call the server first and touch local storage only after that
 * call returns without throwing. load picks the remote or the local path from connectivity. The
 * remote path merges document sequences and the open cash register state so local progress is not
 * lost. Every call that needs the device, user, company or establishment reads it from the shared
 * preferences passed in.
 */
package com.jalvovia.core.android.library.core.features.settings.data.repository

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.core.network.ConnectionUtil
import com.jalvovia.base.android.library.logger.features.logger.presentation.model.ExceptionVM
import com.jalvovia.base.android.library.logger.features.logger.presentation.utils.Logger
import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.enums.ExchangeRateProviderEnum
import com.jalvovia.common.android.library.enums.ExchangeRateTypeEnum
import com.jalvovia.common.android.library.enums.KeypadSizeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isNotNullOrBlank
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.acquirer.domain.repository.AcquirerRepository
import com.jalvovia.core.android.library.core.features.bank_account.domain.repository.BankAccountRepository
import com.jalvovia.core.android.library.core.features.cash_register.domain.repository.CashRegisterRepository
import com.jalvovia.core.android.library.core.features.company.domain.repository.CompanyRepository
import com.jalvovia.core.android.library.core.features.device.domain.repository.DeviceRepository
import com.jalvovia.core.android.library.core.features.establishment.domain.repository.EstablishmentRepository
import com.jalvovia.core.android.library.core.features.flow.domain.repository.FlowRepository
import com.jalvovia.core.android.library.core.features.nps.domain.repository.NpsFeedbackOptionRepository
import com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.SettingsRestDataStore
import com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.request.SettingsCreateBankAccountRequest
import com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.request.SettingsUpdateAllowBiCurrencySalesRequest
import com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.request.SettingsUpdateBankAccountRequest
import com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.request.SettingsUpdateDetractionAccountRequest
import com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.request.SettingsUpdateExchangeRateProviderRequest
import com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.request.SettingsUpdateExchangeRateTypeRequest
import com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.request.SettingsUpdateExchangeRateValuesRequest
import com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.request.SettingsUpdateExternalPinpadRequest
import com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.request.SettingsUpdateIntegratedPinpadRequest
import com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.request.SettingsUpdateKeypadSizeRequest
import com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.request.SettingsUpdateQRRequest
import com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.request.SettingsUpdateReceiveBankTransactionPaymentsRequest
import com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.request.SettingsUpdateReceiveCardPaymentsRequest
import com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.request.SettingsUpdateReceiveCashPaymentsRequest
import com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.request.SettingsUpdateReceiveCreditNotePaymentsRequest
import com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.request.SettingsUpdateReceiveQRPaymentsRequest
import com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.request.SettingsUpdateReceiveThirdPartyPaymentsRequest
import com.jalvovia.core.android.library.core.features.settings.data.mapper.SettingsCurrencyRestDataMapper
import com.jalvovia.core.android.library.core.features.settings.data.mapper.SettingsGeneralRestDataMapper
import com.jalvovia.core.android.library.core.features.settings.data.mapper.SettingsPaymentMethodsRestDataMapper
import com.jalvovia.core.android.library.core.features.settings.data.mapper.SettingsRestDataMapper
import com.jalvovia.core.android.library.core.features.settings.domain.repository.SettingsRepository
import com.jalvovia.core.android.library.core.features.walk_through.domain.repository.WalkThroughXUserRepository
import com.jalvovia.core.android.library.core_model.acquirer.AcquirerEntity
import com.jalvovia.core.android.library.core_model.bank_account.BankAccountEntity
import com.jalvovia.core.android.library.core_model.bank_account.DetractionAccountEntity
import com.jalvovia.core.android.library.core_model.settings.CurrencyEntity
import com.jalvovia.core.android.library.core_model.settings.PaymentMethodsEntity
import com.jalvovia.core.android.library.core_model.settings.SettingsEntity
import com.jalvovia.core.android.library.core_model.settings.SettingsGeneralEntity

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import timber.log.Timber

/**
 * The four constructor arguments come from the caller. The other repositories are resolved through
 * Koin, which needs a started Koin context before any of them is first used.
 */
class SettingsRepositoryImpl(
	private val connectionUtil: ConnectionUtil,
	private val settingsRestDataStore: SettingsRestDataStore,
	private val logger: Logger,
	private val sharedPreferences: SharedPreferences,
) : SettingsRepository, KoinComponent {

	/**
	 * Koin's inject() is lazy, so each of these repositories is resolved on first access, not when
	 * the class is built.
	 */
	private val acquirerRepository: AcquirerRepository by inject()
	private val bankAccountRepository: BankAccountRepository by inject()
	private val cashRegisterRepository: CashRegisterRepository by inject()
	private val companyRepository: CompanyRepository by inject()
	private val deviceRepository: DeviceRepository by inject()
	private val establishmentRepository: EstablishmentRepository by inject()
	private val flowRepository: FlowRepository by inject()
	private val npsFeedbackOptionRepository: NpsFeedbackOptionRepository by inject()
	private val walkThroughXUserRepository: WalkThroughXUserRepository by inject()

	/**
	 * Only the full-settings mapper takes the shared preferences. Each mapper is created on its
	 * first use and then reused.
	 */
	private val settingsRestDataMapper: SettingsRestDataMapper by lazy { SettingsRestDataMapper(sharedPreferences) }
	private val settingsCurrencyRestDataMapper: SettingsCurrencyRestDataMapper by lazy { SettingsCurrencyRestDataMapper() }
	private val settingsGeneralRestDataMapper: SettingsGeneralRestDataMapper by lazy { SettingsGeneralRestDataMapper() }
	private val settingsPaymentMethodsRestDataMapper: SettingsPaymentMethodsRestDataMapper by lazy { SettingsPaymentMethodsRestDataMapper() }

	/**
	 * Replaces the local bank accounts with the server's list and writes the keypad size onto this
	 * device's cash register. It returns the mapped entity unchanged.
	 */
	override suspend fun getGeneral(): SettingsGeneralEntity {
		val response = settingsRestDataStore.getGeneral().let(settingsGeneralRestDataMapper::map)

		// Bank Account
		bankAccountRepository.delete()
		// Because delete() runs first, the local table ends up holding exactly the server list; an
		// empty list leaves no bank accounts.
		bankAccountRepository.add(response.bankAccounts.toTypedArray())

		// Keypad
		cashRegisterRepository.updateKeypadSize(
			idDevice = SettingsCore.getDeviceId(sharedPreferences),
			keypadSize = response.keypadSize
		)

		return response
	}

	/**
	 * The currency settings are only mapped and returned; nothing is stored locally.
	 */
	override suspend fun getCurrency(): CurrencyEntity {
		return settingsRestDataStore.getCurrency().let(settingsCurrencyRestDataMapper::map)
	}

	/**
	 * Stores the fetched payment methods on the local device record and rebuilds the local
	 * acquirer list from them.
	 */
	override suspend fun getPaymentMethods(): PaymentMethodsEntity {
		val response = settingsRestDataStore.getPaymentMethods().let(settingsPaymentMethodsRestDataMapper::map)

		// Update Device
		deviceRepository.updatePaymentMethods(
			id = SettingsCore.getDeviceId(sharedPreferences),
			paymentMethods = response
		)

		// Update Pay Methods Crud
		acquirerRepository.delete()
		// After the delete, the acquirer list holds the single pinpad entry followed by one entry
		// per QR acquirer; an empty QR list leaves only the pinpad.
		acquirerRepository.add(response.pinpad)
		response.qr.forEach { acquirerRepository.add(it) }
		return response
	}

	/**
	 * The server delete targets one id, but the local delete() takes no id, so every local bank
	 * account is removed. getGeneral or load adds them back from the server.
	 */
	override suspend fun deleteBankAccount(id: String) {
		settingsRestDataStore.deleteBankAccount(id)
		bankAccountRepository.delete()
	}

	/**
	 * Only the server is called; no local record is touched.
	 */
	override suspend fun deleteDetractionAccount() {
		settingsRestDataStore.deleteDetractionAccount()
	}

	/**
	 * The server assigns the id. The local copy is saved with that id so that later updates and
	 * deletes use the same key on both sides.
	 */
	override suspend fun createBankAccount(bankAccount: BankAccountEntity): String {
		// Create en el Servidor
		val response = settingsRestDataStore.createBankAccount(
			SettingsCreateBankAccountRequest(
				idBank = bankAccount.bank.id,
				bankAccountType = bankAccount.bankAccountType,
				currency = bankAccount.currency,
				accountNumber = bankAccount.number,
				accountNumberCCI = bankAccount.numberCCI
			)
		)

		// Create en Base de Datos
		bankAccountRepository.add(
			arrayOf(bankAccount.copy(id = response.id))
		)

		// Id
		return response.id
	}

	/**
	 * Uses the remote path whenever connectionUtil reports internet, and the local path otherwise.
	 * Both branches log under the "login" tag.
	 */
	override suspend fun load(): SettingsEntity {
		if (connectionUtil.internet) {
			Timber.tag("login").d("remote")
			return loadRemote()
		} else {
			Timber.tag("login").d("local")
			return loadLocal()
		}
	}

	/**
	 * Fetches this device's full settings and writes them into every local repository in a fixed
	 * order: company, establishment, device, NPS options, acquirers, cash register, bank accounts,
	 * flow and walk-throughs. On any failure it logs and rethrows. Writes already made are not
	 * undone.
	 */
	private suspend fun loadRemote(): SettingsEntity {
		try {
			// Request
			val response = settingsRestDataStore.getByIdDevice(SettingsCore.getDeviceId(sharedPreferences))
			// This is a var because the cash register section may be replaced with locally kept
			// values further down.
			var settingsEntity = settingsRestDataMapper.map(response)

			// Save || Update Base de Datos
			companyRepository.update(settingsEntity.company)
			// The company is written with update and the establishment with add, whether or not
			// they already exist locally.
			establishmentRepository.add(settingsEntity.establishment)
			// Stays true while the local device can be read and updated. If that fails, the device
			// is added instead with the server's values.
			var needSave = true
			try {
				// si esta caso ya existe solo agregar un nuevo secuancial de las base de datos
				// mayor a como estan en la base de datos
				val deviceLocal = deviceRepository.getById(SettingsCore.getDeviceId(sharedPreferences))

				// Invoice
				val invoiceSequence = if (deviceLocal.invoiceSerial == settingsEntity.device.invoiceSerial) {
					// For each document type, the local sequence wins only when both sides use the
					// same serial and the local number is strictly greater. Same serial, local 120
					// and server 115 gives 120. Server 130 gives 130. If the serials differ, the
					// server sequence is taken even when it is lower.
					if (deviceLocal.invoiceSequence > settingsEntity.device.invoiceSequence) {
						deviceLocal.invoiceSequence
					} else {
						settingsEntity.device.invoiceSequence
					}
				} else {
					settingsEntity.device.invoiceSequence
				}

				// Invoice Credit Note
				val invoiceCreditNoteSequence = if (deviceLocal.invoiceCreditNoteSerial == settingsEntity.device.invoiceCreditNoteSerial) {
					// Same rule for credit-note invoices: the higher sequence under a shared
					// serial, otherwise the server's.
					if (deviceLocal.invoiceCreditNoteSequence > settingsEntity.device.invoiceCreditNoteSequence) {
						deviceLocal.invoiceCreditNoteSequence
					} else {
						settingsEntity.device.invoiceCreditNoteSequence
					}
				} else {
					settingsEntity.device.invoiceCreditNoteSequence
				}

				// Invoice Debit Note
				val invoiceDebitNoteSequence = if (deviceLocal.invoiceDebitNoteSerial == settingsEntity.device.invoiceDebitNoteSerial) {
					// Same rule for debit-note invoices.
					if (deviceLocal.invoiceDebitNoteSequence > settingsEntity.device.invoiceDebitNoteSequence) {
						deviceLocal.invoiceDebitNoteSequence
					} else {
						settingsEntity.device.invoiceDebitNoteSequence
					}
				} else {
					settingsEntity.device.invoiceDebitNoteSequence
				}

				// Ticket
				val ticketSequence = if (deviceLocal.ticketSerial == settingsEntity.device.ticketSerial) {
					// Same rule for tickets. When both sequences are equal, the server value is
					// taken, which is the same number.
					if (deviceLocal.ticketSequence > settingsEntity.device.ticketSequence) {
						deviceLocal.ticketSequence
					} else {
						settingsEntity.device.ticketSequence
					}
				} else {
					settingsEntity.device.ticketSequence
				}

				// Ticket Credit Note
				val ticketCreditNoteSequence = if (deviceLocal.ticketCreditNoteSerial == settingsEntity.device.ticketCreditNoteSerial) {
					// Same rule for ticket credit notes.
					if (deviceLocal.ticketCreditNoteSequence > settingsEntity.device.ticketCreditNoteSequence) {
						deviceLocal.ticketCreditNoteSequence
					} else {
						settingsEntity.device.ticketCreditNoteSequence
					}
				} else {
					settingsEntity.device.ticketCreditNoteSequence
				}

				// Ticket Debit Note
				val ticketDebitNoteSequence = if (deviceLocal.ticketDebitNoteSerial == settingsEntity.device.ticketDebitNoteSerial) {
					// Same rule for ticket debit notes.
					if (deviceLocal.ticketDebitNoteSequence > settingsEntity.device.ticketDebitNoteSequence) {
						deviceLocal.ticketDebitNoteSequence
					} else {
						settingsEntity.device.ticketDebitNoteSequence
					}
				} else {
					settingsEntity.device.ticketDebitNoteSequence
				}

				// Order
				val orderSequence = if (deviceLocal.orderSerial == settingsEntity.device.orderSerial) {
					// Same rule for orders.
					if (deviceLocal.orderSequence > settingsEntity.device.orderSequence) {
						deviceLocal.orderSequence
					} else {
						settingsEntity.device.orderSequence
					}
				} else {
					settingsEntity.device.orderSequence
				}

				// Internal Control
				val internalControlSequence = if (deviceLocal.internalControlSerial == settingsEntity.device.internalControlSerial) {
					// Same rule for internal control documents.
					if (deviceLocal.internalControlSequence > settingsEntity.device.internalControlSequence) {
						deviceLocal.internalControlSequence
					} else {
						settingsEntity.device.internalControlSequence
					}
				} else {
					settingsEntity.device.internalControlSequence
				}

				// Every device field comes from the server except the eight sequences, which hold
				// the merged values.
				deviceRepository.update(
					settingsEntity.device.copy(
						invoiceSequence = invoiceSequence,
						invoiceCreditNoteSequence = invoiceCreditNoteSequence,
						invoiceDebitNoteSequence = invoiceDebitNoteSequence,
						ticketSequence = ticketSequence,
						ticketCreditNoteSequence = ticketCreditNoteSequence,
						ticketDebitNoteSequence = ticketDebitNoteSequence,
						orderSequence = orderSequence,
						internalControlSequence = internalControlSequence
					)
				)
			} catch (ignored: Exception) {
				// Any exception from getById or update reaches here, including a device that is
				// not yet stored locally.
				ignored.printStackTrace()
				// Sends control to the add below, which stores the server device with its own
				// sequences untouched.
				needSave = false
			}
			// This runs only after the merge failed, so a device that merged successfully is never
			// added a second time.
			if (needSave == false) {
				// Sincronizar la cantidad de secuenciales
				deviceRepository.add(settingsEntity.device)
			}

			// Update Nps Options
			npsFeedbackOptionRepository.delete()
			// The NPS feedback options are cleared and refilled from the company's list, so
			// removed options do not linger.
			settingsEntity.company.nps.feedbackConfigurations.forEach { npsFeedbackOptionRepository.add(it) }

			// Update Pay Methods Crud
			acquirerRepository.delete()
			// This is the same delete-then-add rebuild as getPaymentMethods, with the pinpad first
			// and then each QR acquirer.
			acquirerRepository.add(settingsEntity.device.pinpad)
			// Each QR acquirer is added one call at a time, in list order.
			settingsEntity.device.qr.forEach { acquirerRepository.add(it) }

			// Sincronizar Caja Existente como la del Servidor
			var exists = true
			// Flips to false when the local cash register cannot be read or updated; the server's
			// register is then added instead.
			try {
				val data = cashRegisterRepository.getByIdDevice(SettingsCore.getDeviceId(sharedPreferences))

				// Mientras la caja local no esté sincronizada se conserva su información
				if (!data.synced) {
					// An unsynced local register keeps its cash amounts. If it is open but has
					// neither currency's cash-flow group, it is saved as closed with empty group
					// ids. Open with blank groups becomes closed, with local cash kept. Open with
					// a national group id keeps open and both ids.
					val cashRegister = if (data.open && data.idCashFlowCurrentGroupNational.isBlank() && data.idCashFlowCurrentGroupForeign.isBlank()) {
						settingsEntity.cashRegister.copy(
							cashCurrentCurrencyNational = data.cashCurrentCurrencyNational,
							cashCurrentCurrencyForeign = data.cashCurrentCurrencyForeign,
							open = false,
							idCashFlowCurrentGroupNational = String.empty,
							idCashFlowCurrentGroupForeign = String.empty
						)
					} else {
						// The local open flag and group ids are kept along with the cash amounts;
						// all other fields come from the server.
						settingsEntity.cashRegister.copy(
							cashCurrentCurrencyNational = data.cashCurrentCurrencyNational,
							cashCurrentCurrencyForeign = data.cashCurrentCurrencyForeign,
							open = data.open,
							idCashFlowCurrentGroupNational = data.idCashFlowCurrentGroupNational,
							idCashFlowCurrentGroupForeign = data.idCashFlowCurrentGroupForeign
						)
					}
					// Replaces the register in the entity that is returned, so callers see the
					// same register that is written locally.
					settingsEntity = settingsEntity.copy(cashRegister = cashRegister)
				}
				// Por defecto va siempre actualizar
				cashRegisterRepository.update(settingsEntity.cashRegister)
			} catch (ignored: Exception) {
				// Reached when the device has no local cash register yet, or when the read or
				// update throws.
				ignored.printStackTrace()
				// Sends control to the add below, which stores the server's register as it came,
				// with no local merge.
				exists = false
			}
			if (!exists) {
				// La caja no existe en la base de datos local
				cashRegisterRepository.add(settingsEntity.cashRegister)
			}

			// Update Bank Accounts
			bankAccountRepository.delete()
			// The local bank accounts become exactly the server list, as in getGeneral.
			bankAccountRepository.add(settingsEntity.bankAccounts.toTypedArray())

			// Create Flow
			flowRepository.add(settingsEntity.flow)

			// Feature Walk Through Update
			if (SettingsCore.getUserIdOrNull(sharedPreferences).isNotNullOrBlank()) {
				// Uses the raw response, not the mapped entity. It runs only when a user id is
				// stored and walkThroughsDone is not null. One record is created per module id,
				// with an empty app id when no app is stored.
				response.device.walkThroughsDone?.forEach { feature ->
					walkThroughXUserRepository.create(
						idUser = SettingsCore.getUserId(sharedPreferences),
						idModule = feature,
						idApp = SettingsCore.getAppOrNull(sharedPreferences)?.id.ifNullEmpty()
					)
				}
			}
			// The returned entity carries the merged sequences only in local storage. Its device
			// still holds the server sequences, while its cash register holds the merged values.
			return settingsEntity
		} catch (ex: Exception) {
			// The failure is logged with device, company, establishment and app version details
			// read through the OrNull getters. The exception is then rethrown so the caller still
			// gets it.
			logger.addException(
				ExceptionVM(
					idDevice = SettingsCore.getDeviceIdOrNull(sharedPreferences),
					deviceName = SettingsCore.getDeviceNameOrNull(sharedPreferences),
					channel = SettingsCore.getChannelOrNull(sharedPreferences),
					app = SettingsCore.getAppOrNull(sharedPreferences),
					idCompany = SettingsCore.getCompanyIdOrNull(sharedPreferences),
					companyBusinessName = SettingsCore.getCompanyBusinessNameOrNull(sharedPreferences),
					companyTypeDocumentIdentity = SettingsCore.getCompanyTypeDocumentIdentityOrNull(sharedPreferences),
					companyDocumentIdentityNumber = SettingsCore.getCompanyDocumentIdentityNumberOrNull(sharedPreferences),
					idEstablishment = SettingsCore.getEstablishmentIdOrNull(sharedPreferences),
					establishmentName = SettingsCore.getEstablishmentNameOrNull(sharedPreferences),
					exStackTrace = ex,
					exMessage = ex.message,
					versionCode = SettingsCore.getAppVersionCode(sharedPreferences),
					versionName = SettingsCore.getAppVersionName(sharedPreferences),
				)
			)
			throw ex
		}
	}

	/**
	 * Carga la configuración guardada en la base de datos local
	 */
	override suspend fun loadLocal(): SettingsEntity {
		try {
			// Each lookup uses the id saved in preferences, so this path depends on an earlier
			// load having stored the company, establishment and device.
			val company = companyRepository.get(SettingsCore.getCompanyId(sharedPreferences))
			val establishment = establishmentRepository.getById(SettingsCore.getEstablishmentId(sharedPreferences))
			val device = deviceRepository.getById(SettingsCore.getDeviceId(sharedPreferences))
			// Assigns the stored NPS options onto the company object read above, in place, before
			// it goes into the result.
			company.nps.feedbackConfigurations = npsFeedbackOptionRepository.list()
			val cashRegister = cashRegisterRepository.getByIdDevice(SettingsCore.getDeviceId(sharedPreferences))
			val bankAccounts = bankAccountRepository.list()
			val flow = flowRepository.get()
			// The detraction account and exchange rates are not read locally. The offline result
			// always carries an empty DetractionAccountEntity and an empty exchange rate list.
			return SettingsEntity(
				company = company,
				establishment = establishment,
				device = device,
				cashRegister = cashRegister,
				bankAccounts = bankAccounts,
				detractionAccount = DetractionAccountEntity(),
				exchangeRates = listOf(),
				flow = flow,
			)
		} catch (ex: Exception) {
			// The same context is logged as in loadRemote. The exception is rethrown, so an
			// offline start with missing local data fails for the caller.
			logger.addException(
				ExceptionVM(
					idDevice = SettingsCore.getDeviceIdOrNull(sharedPreferences),
					deviceName = SettingsCore.getDeviceNameOrNull(sharedPreferences),
					channel = SettingsCore.getChannelOrNull(sharedPreferences),
					app = SettingsCore.getAppOrNull(sharedPreferences),
					idCompany = SettingsCore.getCompanyIdOrNull(sharedPreferences),
					companyBusinessName = SettingsCore.getCompanyBusinessNameOrNull(sharedPreferences),
					companyTypeDocumentIdentity = SettingsCore.getCompanyTypeDocumentIdentityOrNull(sharedPreferences),
					companyDocumentIdentityNumber = SettingsCore.getCompanyDocumentIdentityNumberOrNull(sharedPreferences),
					idEstablishment = SettingsCore.getEstablishmentIdOrNull(sharedPreferences),
					establishmentName = SettingsCore.getEstablishmentNameOrNull(sharedPreferences),
					exStackTrace = ex,
					exMessage = ex.message,
					versionCode = SettingsCore.getAppVersionCode(sharedPreferences),
					versionName = SettingsCore.getAppVersionName(sharedPreferences),
				)
			)
			throw ex
		}
	}

	/**
	 * Only the server is updated; no local setting is written.
	 */
	override suspend fun updateAllowBiCurrencySales(allow: Boolean) {
		// Servidor
		settingsRestDataStore.updateAllowBiCurrencySales(
			SettingsUpdateAllowBiCurrencySalesRequest(
				value = allow
			)
		)
	}

	/**
	 * The full account, including its active flag, is sent under its existing id. The local row is
	 * updated only after the server call returns.
	 */
	override suspend fun updateBankAccount(bankAccount: BankAccountEntity) {
		// Crud Servidor
		settingsRestDataStore.updateBankAccount(
			id = bankAccount.id,
			settingsUpdateBankAccountRequest = SettingsUpdateBankAccountRequest(
				bank = bankAccount.bank,
				currency = bankAccount.currency,
				bankAccountType = bankAccount.bankAccountType,
				accountNumber = bankAccount.number,
				accountNumberCCI = bankAccount.numberCCI,
				isActive = bankAccount.active
			)
		)

		// Crud Base de Datos
		bankAccountRepository.update(bankAccount)
	}

	/**
	 * Only the server stores the detraction account. loadLocal always returns an empty one.
	 */
	override suspend fun updateDetractionAccount(accountNumber: String, accountNumberCCI: String) {
		// Servidor
		settingsRestDataStore.updateDetractionAccount(
			SettingsUpdateDetractionAccountRequest(
				accountNumber = accountNumber,
				accountNumberCCI = accountNumberCCI
			)
		)
	}

	/**
	 * The server receives the enum's id, not its name.
	 */
	override suspend fun updateExchangeRateType(exchangeRateType: ExchangeRateTypeEnum) {
		// Servidor
		settingsRestDataStore.updateExchangeRateType(
			SettingsUpdateExchangeRateTypeRequest(
				value = exchangeRateType.id
			)
		)
	}

	/**
	 * Like the rate type, only the provider's id goes to the server, and nothing is kept locally.
	 */
	override suspend fun updateExchangeRateProvider(exchangeRateProvider: ExchangeRateProviderEnum) {
		// Servidor
		settingsRestDataStore.updateExchangeRateProvider(
			SettingsUpdateExchangeRateProviderRequest(
				value = exchangeRateProvider.id
			)
		)
	}

	/**
	 * Both values are sent together in one request. The exchange rates are not stored locally,
	 * which matches loadLocal returning an empty list.
	 */
	override suspend fun updateExchangeRateValues(sale: Double, purchase: Double) {
		// Servidor
		settingsRestDataStore.updateExchangeRateValues(
			SettingsUpdateExchangeRateValuesRequest(
				sale = sale,
				purchase = purchase
			)
		)
	}

	/**
	 * The server stores the enum id. The local cash register of the current device gets the enum
	 * itself, the same write that getGeneral makes.
	 */
	override suspend fun updateKeypadSize(keypadSize: KeypadSizeEnum) {
		// Servidor
		settingsRestDataStore.updateKeypadSize(
			SettingsUpdateKeypadSizeRequest(
				value = keypadSize.id,
			)
		)

		// Base de datos local
		cashRegisterRepository.updateKeypadSize(
			idDevice = SettingsCore.getDeviceId(sharedPreferences),
			keypadSize = keypadSize
		)
	}

	// Métodos de Pago

	override suspend fun updateIntegratedPinpad(acquirer: AcquirerEntity) {
		// Servidor
		settingsRestDataStore.updateIntegratedPinpad(
			idDevice = SettingsCore.getDeviceId(sharedPreferences),
			settingsUpdateIntegratedPinpadRequest = SettingsUpdateIntegratedPinpadRequest(
				idMerchantCurrencyNational = acquirer.idMerchantCurrencyNational,
				idMerchantCurrencyForeign = acquirer.idMerchantCurrencyForeign,
				idAcquirerType = acquirer.acquirerType.id,
				isActive = acquirer.active
			)
		)

		// Base de Datos
		acquirerRepository.add(acquirer)
	}

	/**
	 * The acquirer types are sent as an IntArray of their ids, so an empty list sends an empty
	 * array. The local device receives the enum list and flag unchanged.
	 */
	override suspend fun updateExternalPinpad(acquirerTypes: List<AcquirerTypeEnum>, active: Boolean) {
		// Servidor
		settingsRestDataStore.updateExternalPinpad(
			idDevice = SettingsCore.getDeviceId(sharedPreferences),
			settingsUpdateExternalPinpadRequest = SettingsUpdateExternalPinpadRequest(
				idsAcquirerType = acquirerTypes.map { it.id }.toIntArray(),
				active = active
			)
		)

		// Base de Datos
		deviceRepository.updateExternalPinpad(SettingsCore.getDeviceId(sharedPreferences), acquirerTypes, active)
	}

	/**
	 * Unlike updateIntegratedPinpad, the request carries the acquirerType enum itself rather than
	 * its id. The entity is then written locally through add, as the pinpad is.
	 */
	override suspend fun updateQR(acquirer: AcquirerEntity) {
		// Servidor
		settingsRestDataStore.updateQR(
			idDevice = SettingsCore.getDeviceId(sharedPreferences),
			settingsUpdateQRRequest = SettingsUpdateQRRequest(
				idMerchantCurrencyNational = acquirer.idMerchantCurrencyNational,
				idMerchantCurrencyForeign = acquirer.idMerchantCurrencyForeign,
				acquirerType = acquirer.acquirerType,
				active = acquirer.active
			)
		)

		// Base de Datos
		acquirerRepository.add(acquirer)
	}

	/**
	 * Each updateReceive method follows one order: the server for this device, then the matching
	 * flag on the local device record. A server exception skips the local write.
	 */
	override suspend fun updateReceiveCashPayments(receive: Boolean) {
		// Servidor
		settingsRestDataStore.updateReceiveCashPayments(
			idDevice = SettingsCore.getDeviceId(sharedPreferences),
			settingsUpdateReceiveCashPaymentsRequest = SettingsUpdateReceiveCashPaymentsRequest(
				value = receive
			)
		)

		// Base de Datos
		deviceRepository.updateReceiveCashPayments(SettingsCore.getDeviceId(sharedPreferences), receive)
	}

	/**
	 * Card payments follow the same server-then-device order.
	 */
	override suspend fun updateReceiveCardPayments(receive: Boolean) {
		// Servidor
		settingsRestDataStore.updateReceiveCardPayments(
			idDevice = SettingsCore.getDeviceId(sharedPreferences),
			settingsUpdateReceiveCardPaymentsRequest = SettingsUpdateReceiveCardPaymentsRequest(
				value = receive
			)
		)

		// Base de Datos
		deviceRepository.updateReceiveCardPayments(SettingsCore.getDeviceId(sharedPreferences), receive)
	}

	/**
	 * The local method is spelled updateReceiveQrPayments, unlike the server call.
	 */
	override suspend fun updateReceiveQRPayments(receive: Boolean) {
		// Servidor
		settingsRestDataStore.updateReceiveQRPayments(
			idDevice = SettingsCore.getDeviceId(sharedPreferences),
			settingsUpdateReceiveQRPaymentsRequest = SettingsUpdateReceiveQRPaymentsRequest(
				value = receive
			)
		)

		// Base de Datos
		deviceRepository.updateReceiveQrPayments(SettingsCore.getDeviceId(sharedPreferences), receive)
	}

	/**
	 * Credit-note payments follow the same server-then-device order.
	 */
	override suspend fun updateReceiveCreditNotePayments(receive: Boolean) {
		// Servidor
		settingsRestDataStore.updateReceiveCreditNotePayments(
			idDevice = SettingsCore.getDeviceId(sharedPreferences),
			settingsUpdateReceiveCreditNotePaymentsRequest = SettingsUpdateReceiveCreditNotePaymentsRequest(
				value = receive
			)
		)

		// Base de Datos
		deviceRepository.updateReceiveCreditNotePayments(SettingsCore.getDeviceId(sharedPreferences), receive)
	}

	/**
	 * Third-party payments follow the same server-then-device order.
	 */
	override suspend fun updateReceiveThirdPartyPayments(receive: Boolean) {
		// Servidor
		settingsRestDataStore.updateReceiveThirdPartyPayments(
			idDevice = SettingsCore.getDeviceId(sharedPreferences),
			settingsUpdateReceiveThirdPartyPaymentsRequest = SettingsUpdateReceiveThirdPartyPaymentsRequest(
				value = receive
			)
		)

		// Base de Datos
		deviceRepository.updateReceiveThirdPartyPayments(SettingsCore.getDeviceId(sharedPreferences), receive)
	}

	/**
	 * Bank-transfer payments follow the same server-then-device order.
	 */
	override suspend fun updateReceiveBankTransactionPayments(receive: Boolean) {
		// Servidor
		settingsRestDataStore.updateReceiveBankTransactionPayments(
			idDevice = SettingsCore.getDeviceId(sharedPreferences),
			settingsUpdateReceiveBankTransactionPaymentsRequest = SettingsUpdateReceiveBankTransactionPaymentsRequest(
				value = receive
			)
		)

		// Base de Datos
		deviceRepository.updateReceiveBankTransactionPayments(SettingsCore.getDeviceId(sharedPreferences), receive)
	}

}
