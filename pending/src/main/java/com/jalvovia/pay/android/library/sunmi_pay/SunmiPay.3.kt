package com.jalvovia.pay.android.library.sunmi_pay

import android.content.Context
import android.os.RemoteException
import com.jalvovia.common.android.library.enums.CardCaptureTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.eight
import com.jalvovia.common.android.library.extensions_base.four
import com.jalvovia.common.android.library.extensions_base.isGte
import com.jalvovia.common.android.library.extensions_base.isLte
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.pay.android.library.callback.CardAuthorizeCallback
import com.jalvovia.pay.android.library.callback.CardInitializeCallback
import com.jalvovia.pay.android.library.core.features.bins.domain.interactor.BinsCheckAllowInstallmentsByBinInteractor
import com.jalvovia.pay.android.library.core.features.card.domain.interactor.CardAuthorizeInteractor
import com.jalvovia.pay.android.library.core.features.card.domain.interactor.CardReverseInteractor
import com.jalvovia.pay.android.library.core.features.card.domain.interactor.CardReverseQueueAddInteractor
import com.jalvovia.pay.android.library.core.features.transaction.domain.interactor.TransactionGetInteractor
import com.jalvovia.pay.android.library.interfaces.ICardPay
import com.jalvovia.pay.android.library.model.CardApplication
import com.jalvovia.pay.android.library.model.enums.CardReadErrorEnum
import com.jalvovia.pay.android.library.model.request.AuthorizeRequest
import com.jalvovia.pay.android.library.sunmi_pay.enums.StageEnum
import com.jalvovia.pay.android.library.sunmi_pay.model.CaptureCard
import com.sunmi.pay.hardware.aidlv2.bean.EmvTermParamV2
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import sunmi.paylib.SunmiPayKernel
import timber.log.Timber

class SunmiPay(
  private val context: Context,
  private val connectCallback: SunmiPayKernel.ConnectCallback
) : ICardPay,
  KoinComponent {

  private val _binsCheckAllowInstallmentsByBinInteractor:
    BinsCheckAllowInstallmentsByBinInteractor by inject()
  private val _cardAuthorizeInteractor: CardAuthorizeInteractor by inject()
  private val _cardReverseQueueAddInteractor: CardReverseQueueAddInteractor by inject()
  private val _cardAuthorizeReverseInteractor: CardReverseInteractor by inject()
  private val _transactionGetInteractor: TransactionGetInteractor by inject()
  private val _sunmiPayKernel: SunmiPayKernel by inject()
  private var _initialized = false
  private var _cardInitialized = false

  val initialize: Boolean
    get() = _initialized

  private var _authorizeTimeOut = false

  private lateinit var _authorizeRequest: AuthorizeRequest
  private lateinit var _captureCard: CaptureCard
  private var _cardReadRetry = 0
  private var _cardAuthorizeCallback: CardAuthorizeCallback? = null
  private var _cardInitializeCallback: CardInitializeCallback? = null
  private var _isQuickPayment = false

  private var _stage: StageEnum? = null

  // Last eight characters of the device serial number, left-padded with zeros when shorter
  private val _sn: String
    get() {
      val sn = _sunmiPayKernel.mBasicOptV2.getSysParam("SN")
      // For example, "ABCD12345678" gives "12345678" and "1234" gives "00001234". The SDK is
      // queried on every read.
      return if (sn.length.isGte(Int.eight)) sn.substring(sn.length - Int.eight) else sn.padStart(Int.eight, '0')
    }

  @Throws(RemoteException::class)
  override fun kioskMode(enable: Boolean) {
    // Does nothing until the SDK has connected.
    if (_initialized) {
      val kioskMode = if (enable) _sunmiPayKernel.mBasicOptV2.setScreenMode(1) else
        _sunmiPayKernel.mBasicOptV2.setScreenMode(-1)
      Timber.tag("sunmi-pay").d("kioskMode(enable: $enable) result -> $kioskMode")
    }
  }

  override fun authorize(
    authorizeRequest: AuthorizeRequest,
    cardAuthorizeCallback: CardAuthorizeCallback
  ) {
    // Per-sale state is reset here, so retries, timeout and capture data never carry over from a
    // previous authorization.
    _authorizeTimeOut = false
    _cardReadRetry = Int.zero
    _cardAuthorizeCallback = cardAuthorizeCallback
    Timber.tag("sunmi-pay").d("authorize(authorizeRequest: $authorizeRequest)")
    _authorizeRequest = authorizeRequest
    // Quick payment must be decided before reading starts, because initEmvProcess reads it later.
    initQuickPayment(authorizeRequest.amount + authorizeRequest.tip, authorizeRequest.currency)
    _captureCard = CaptureCard()
    startReadCard()
  }

  override fun cancelAuthorize() {
    if (_initialized) {
      // Cancellation depends on the stage. During CARD_READING it cancels card detection, and any
      // other stage, including null, aborts the EMV transaction. Nothing happens before the SDK
      // connects.
      if (_stage == StageEnum.CARD_READING) _sunmiPayKernel.mReadCardOptV2.cancelCheckCard()
      else abortEmvTransaction()
    }
  }

  override fun cardInitialize(cardInitializeCallback: CardInitializeCallback) {
    _cardInitializeCallback = cardInitializeCallback
    Timber.tag("sunmi-pay").d("initialize()")
    updateStage(StageEnum.INITIALIZING)
    // When already connected, the callback fires right away. Otherwise onConnectPaySDK fires it
    // once the SDK connects.
    if (_initialized) {
      _cardInitializeCallback?.onCardInitialized()
    } else {
      val initPaySDK = _sunmiPayKernel.initPaySDK(context, connectCallback)
      Timber.tag("sunmi-pay").d("initialize() -> initPaySDK() initPaySDK: $initPaySDK")
    }
  }

  override fun cardInitializeSettings() {
    // AIDs load only once. Before the SDK connects this only logs and no callback fires, so the
    // caller must call again after onCardInitialized.
    if (_cardInitialized) {
      _cardInitializeCallback?.onCardInitializedSettings()
    } else {
      if (_initialized) {
        val mEMVOptV2 = _sunmiPayKernel.mEMVOptV2
        initAid(mEMVOptV2)
        updateStage(StageEnum.INITIALIZED)
        Timber.tag("sunmi-pay").d("initialize() -> _initialized: $_initialized")
        _cardInitialized = true
        _cardInitializeCallback?.onCardInitializedSettings()
      } else {
        Timber.tag("sunmi-pay").d("cardInitialize() first call initialized")
      }
    }
  }

  override fun retryReadCard(withBand: Boolean) {
    startReadCard(withBand)
  }

  @Throws(RemoteException::class)
  override fun selectApplication(cardApplication: CardApplication) {
    updateStage(StageEnum.EMV_APP_SELECT_FINAL)
    _sunmiPayKernel.mEMVOptV2.importAppSelect(cardApplication.index)
  }

  override fun setInstallments(installments: Int) {
    Timber.tag("sunmi-pay").d("setInstallments(installments: $installments)")
    // Requires authorize to have run first, since _captureCard is lateinit and reading it earlier
    // throws.
    _captureCard.installments = installments
    makeAuthorize()
  }

  private fun onConnectPaySDK() {
    _initialized = true
    _cardInitializeCallback?.onCardInitialized()
  }

  @Throws(RemoteException::class)
  private fun enableCapability(currency: CurrencyEnum) {
    Timber.tag("sunmi-pay").d("enableCapability(currency: $currency)")
    val emvTermParamV2 = EmvTermParamV2()
    // Country code always comes from Pen, whatever the transaction currency. Codes are left-padded
    // to four digits, so "840" becomes "0840".
    emvTermParamV2.countryCode = CurrencyEnum.Pen.iso.padStart(Int.four, '0')
    emvTermParamV2.capability =
      if (_captureCard.cardCaptureType == CardCaptureTypeEnum.Chip) "E0F0C8" else "E0F8C8"
    emvTermParamV2.currencyCode = currency.iso.padStart(Int.four, '0')
    // Decimals become two digits, for example 2 becomes "02".
    emvTermParamV2.currencyExp = "${currency.decimals}".padStart(Int.two, '0')
    val setTerminalParam = _sunmiPayKernel.mEMVOptV2.setTerminalParam(emvTermParamV2)
    Timber.tag("sunmi-pay")
      .d("enableCapability() -> setTerminalParam(emvTermParamV2: $emvTermParamV2) " +
        "result: $setTerminalParam")
  }

  @Throws(RemoteException::class)
  private fun disableCapability(currency: CurrencyEnum) {
    Timber.tag("sunmi-pay").d("disableCapability(currency: $currency)")
    val emvTermParamV2 = EmvTermParamV2()
    emvTermParamV2.countryCode = CurrencyEnum.Pen.iso.padStart(Int.four, '0')
    emvTermParamV2.capability =
      if (_captureCard.cardCaptureType == CardCaptureTypeEnum.Chip) "E008C0" else "E0E8D8"
    emvTermParamV2.currencyCode = currency.iso.padStart(Int.four, '0')
    emvTermParamV2.currencyExp = "${currency.decimals}".padStart(Int.two, '0')
    _sunmiPayKernel.mEMVOptV2.setTerminalParam(emvTermParamV2)
    Timber.tag("sunmi-pay").d("disableCapability() -> setTerminalParam()")
  }

  private fun onCardReadNotInfo() {
    if (!checkCardReadErrorTooManyRetries()) {
      onCardCantRead(CardReadErrorEnum.CantRead)
    }
  }

  private fun checkCardReadErrorTooManyRetries(): Boolean {
    // Reports TooManyRetries once the counter reaches two and returns true so the caller skips its
    // own error. authorize resets the counter to zero.
    return if (_cardReadRetry.isGte(Int.two)) {
      _cardAuthorizeCallback?.onCardReadError(CardReadErrorEnum.TooManyRetries)
      true
    } else false
  }

  private fun initQuickPayment(total: Double, currencyEnum: CurrencyEnum) {
    Timber.tag("sunmi-pay").d("initQuickPayment()")
    // Total includes the tip. For example, 140.0 + 15.0 = 155.0 PEN exceeds 150.0, so it is not a
    // quick payment. Any non-PEN currency uses the 42.0 threshold.
    _isQuickPayment = if (currencyEnum == CurrencyEnum.Pen) total.isLte(150.0) else total.isLte(42.0)
    Timber.tag("sunmi-pay").d("initQuickPayment() -> isQuickPayment: $_isQuickPayment")
  }

  private fun initMagneticProcess(isPinRequired: Boolean) {
    Timber.tag("sunmi-pay").d("initMagneticProcess(isPinRequired: $isPinRequired)")
    if (isPinRequired) requestPin()
    else startMagneticTransaction()
  }

  private fun startMagneticTransaction() {
    Timber.tag("sunmi-pay").d("startMagneticTransaction()")
    updateStage(StageEnum.MAGSTRIPE_PROCESS)
    makeAuthorize()
  }

  @Throws(RemoteException::class)
  private fun initEmvProcess() {
    Timber.tag("sunmi-pay").d("initEmvProcess()")
    updateStage(StageEnum.EMV_PROCESS)
    _sunmiPayKernel.mEMVOptV2.initEmvProcess()
    // Terminal parameters and TLV data are set after initEmvProcess and before the transaction
    // starts. A quick payment takes the disableCapability profile.
    if (_isQuickPayment) disableCapability(_authorizeRequest.currency)
    else enableCapability(_authorizeRequest.currency)
    setEmvTlvData()
    startEmvTransaction()
  }

  @Throws(RemoteException::class)
  private fun setEmvTlvData() {
    Timber.tag("sunmi-pay").d("setEmvTlvData()")

    val tag1 = arrayOf("DF8117", "DF8118", "DF8119", "DF811B", "DF811D", "DF811E", "DF811F",
      "DF8120", "DF8121", "DF8122", "DF8123", "DF8124", "DF8125", "DF8126",
      "DF812C", "DF8108", "DF8109", "DF810A", "DF810D", "DF811A", "DF8132",
      "9F1D", "9F5C", "DF60", "DF63")

    // Picks the PEN limits for PEN and the USD limits for every other currency. These companion
    // values must be assigned before this runs, because reading an unassigned lateinit throws
    // UninitializedPropertyAccessException.
    val termClssLmt = if (_authorizeRequest.currency == CurrencyEnum.Pen) termClssLmtPEN else termClssLmtUSD
    // Values pair with tag1 by index, so both arrays must keep the same order and length (25
    // entries). Adding or removing a tag means changing both arrays.
    val value1 = arrayOf("E0","60","08","30","02","00","E8","FC509C8800","0000000000",
      "FC509C8800","000000000000",termClssLmt,"000000060000",
      if (_authorizeRequest.currency == CurrencyEnum.Pen) cvmLmtPEN else cvmLmtUSD,
      "00","00","0000000000000000","00","02","9F6A04","0000","6C00000000000000",
      "7A45123EE59C7F40","0000000000000000","00")

    // Each setTlvList call pairs its tag and value arrays by position.
    _sunmiPayKernel.mEMVOptV2.setTlvList(1, tag1, value1)

    val tag2 = arrayOf("9F6D", "9F6E", "9F33", "9F35", "DF8168", "DF8167", "DF8169", "DF8170")
    val value2 = arrayOf("C0","D8E00000","E0E888","22","00","00","00","60")
    _sunmiPayKernel.mEMVOptV2.setTlvList(7, tag2, value2)

    val tag3 = arrayOf("9F53", "DF8161")
    val value3 = arrayOf("708000","7B00")
    _sunmiPayKernel.mEMVOptV2.setTlvList(5, tag3, value3)
  }

  companion object {
    private lateinit var termClssLmtPEN: String
    private lateinit var termClssLmtUSD: String
    private lateinit var cvmLmtPEN: String
    private lateinit var cvmLmtUSD: String
  }
}
