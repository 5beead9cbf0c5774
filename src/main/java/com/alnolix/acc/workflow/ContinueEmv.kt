/*
 * Continues an EMV transaction after a card is detected. It passes the amount, cashback and extra
 * tags to the kernel, then routes the kernel's error through the card step's result handling. It
 * then settles the cardholder verification method in the shared SecurePayment.firstCvm and emits a
 * GetCardResult built from the card data. For a consumer-device method it suspends twice on the
 * card step's flow channel, so results must be sent there before verification runs.
 */
package com.alnolix.acc.workflow

import android.util.Log
import com.alnolix.acc.SecurePayment
import com.alnolix.acc.UsdkManager
import com.alnolix.acc.logEmvTag
import com.alnolix.acc.workflow.model.GetCardModel
import com.alnolix.ingp.emv.CvmAction
import com.alnolix.ingp.emv.DetectionInterface
import com.alnolix.ingp.emv.EmvError
import com.alnolix.ingp.emv.KernelId
import com.alnolix.ingp.emv.PinEntryStatus

internal class ContinueEmv(
	private val model: GetCardModel,
	private val card: StepGetCard,
	private val cardDetectedOn: DetectionInterface?,
	private val kernelId: KernelId,
) {

	suspend fun execute() {
		val amount = model.amount
		val cashbackAmount = model.otherAmount
		val extraTagsUpdate = model.extraTagsUpdate
		// additionalData is only extended when it exists; a null list stays null and is passed to
		// the kernel as null.
		if (extraTagsUpdate != null) {
			card.additionalData?.addAll(extraTagsUpdate)
		}
		Log.d(StepGetCard.TAG, "EmvStep updateTransactionData before")
		val result = card.emvSteps.updateTransactionData(
			amount,
			cashbackAmount,
			card.additionalData
		)
		Log.d(StepGetCard.TAG, "EmvStep updateTransactionData result = $result")

		logEmvTag(StepGetCard.TAG, "TVR", "95")

		// A contactless read ending in UNKNOWN_ERROR is reported as a fall-forward to the contact
		// interface, and nothing else runs.
		if (cardDetectedOn == DetectionInterface.CLESS_READER &&
			result.error == EmvError.UNKNOWN_ERROR
		) {
			card.processStepResult(EmvError.EMV_RESULT_FALLFORWARD_CLESS_TO_CONTACT_CARD)
		} else {
			val emvResult = card.processStepResult(result.error)
			if (emvResult == FlowResult.EMV_CANCEL) {
				return
			}

			val firstCvm = result.firstCvm
			// Without a first method, the step reports a general error and emits no card result.
			if (firstCvm == null) {
				card.emvGeneralError()
			} else {
				SecurePayment.firstCvm = firstCvm

				// Consumer device CVM: cardholder verifies on the phone, then taps again
				if (SecurePayment.firstCvm == CvmAction.CONSUMER_DEVICE) {
					card.turnOffLed()
					card.callbackOnEmvFlow(GetCardEmvErrors.EMV_SEE_PHONE_INSTRUCTIONS)
					// Each receive suspends until a flow result arrives; the received values are
					// only logged.
					var result2 = card.channelEmvFlow.receive()
					Log.d(StepGetCard.TAG, "Channel received FlowResult $result2")

					card.callbackOnEmvFlow(GetCardEmvErrors.EMV_CLESS_TAP_CARD_AGAIN)
					result2 = card.channelEmvFlow.receive()
					Log.d(StepGetCard.TAG, "Channel received FlowResult $result2")

					UsdkManager.led?.turnOn(1)
					val cvmResult = try {
						Log.d(StepGetCard.TAG, "EmvStep cardholderVerification before")
						card.emvSteps.cardholderVerification(
							true,
							PinEntryStatus.EXECUTE_CDCVM,
							null,
							model.timeoutSearchCard * 1000
						)
					} catch (e: IllegalStateException) {
						Log.d(StepGetCard.TAG, "EmvStep cardholderVerification canceled")
						card.rebootTransaction()
						return
					}
					Log.d(StepGetCard.TAG, "EmvStep cardholderVerification result = $cvmResult")
					// A null job skips this check, since null == false is false.
					if (card.job?.isActive == false) {
						card.rebootTransaction()
						return
					}
					UsdkManager.led?.turnOn(2)
					UsdkManager.led?.turnOn(3)
					UsdkManager.led?.turnOn(4)
					if (cvmResult != null) {
						val nextCvm = cvmResult.nextCvm
						if (nextCvm == null) {
							card.emvGeneralError()
							return
						} else {
							SecurePayment.firstCvm = nextCvm
						}
					}
				}
				// Contact maps to 3, contactless to 4, and any other or null interface to 5.
				val cardReader = when (cardDetectedOn) {
					DetectionInterface.ICC_READER -> 3
					DetectionInterface.CLESS_READER -> 4
					else -> 5
				}
				card.turnOffLed()


				if(cardDetectedOn == DetectionInterface.CLESS_READER) {
					card.isCtlsCard = card.isContactlessCard(card.emvSteps, kernelId) == true
					Log.d(StepGetCard.TAG, "isCtlsCard = ${card.isCtlsCard}")

					// A contactless read whose kernel is not confirmed as contactless (false or
					// null) drops to no verification.
					if(!card.isCtlsCard ) {
						SecurePayment.firstCvm = CvmAction.NO_CVM
					}
				}

				val track2EMV = card.securePayment.track2EMV.toString()
				val pan = card.emvSteps.pan?.value ?: ""
				val maskedPan = card.emvSteps.pan?.value?.takeLast(4) ?: ""
				val expiryDate = card.emvSteps.panExpiryDate ?: ""
				val serviceCode = card.emvSteps.serviceCode ?: ""
				val cardholderName = card.emvSteps.cardholderName?.trim() ?: ""
				val panSN = card.emvSteps.panSequenceNumber?.toInt() ?: 0
				val labelApplication = card.labelApplication ?: ""

				// Arguments are positional, so their order must match the constructor; the service
				// code keeps only its last three characters.
				val result = GetCardResult(
					cardReader,
					"",
					track2EMV,
					"",
					pan,
					maskedPan,
					expiryDate,
					serviceCode.takeLast(3),
					cardholderName,
					panSN,
					labelApplication,
					card.isCtlsCard
				)

				card.sendOutput(0, result)

			}
		}
	}
}
