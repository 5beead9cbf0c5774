package sunmi.paylib

import com.sunmi.pay.hardware.aidl.AidlConstants

/**
 * A card a run or test hands the Sunmi PayLib stand-in ([SunmiPayKernel.presentCard]).
 *
 * @property type how it is presented: swiped (MAGNETIC), inserted (IC) or tapped (NFC).
 * @property pan the card number.
 * @property expiry the expiration date, YYMM.
 * @property serviceCode the three-digit service code of the stripe (a leading 2 or 6 means the
 * card has a chip; a third digit 0, 3, 5, 6 or 7 means a PIN is asked for).
 * @property aid the application of the chip, with [appLabel].
 * @property otherApplications more applications of the chip (AID to label): with any, the
 * cardholder is asked to choose.
 * @property cvm what the chip asks for to verify the cardholder.
 * @property pin what the cardholder types on the PIN pad; null when they cancel.
 * @property readErrorCode when set, the reader fails to read the card with this code.
 */
data class StandInCard(
    val pan: String,
    val type: AidlConstants.CardType = AidlConstants.CardType.IC,
    val expiry: String = "3012",
    val serviceCode: String = "201",
    val cardholderName: String = "PRUEBA/CLIENTE",
    val aid: String = "A0000000031010",
    val appLabel: String = "VISA CREDITO",
    val otherApplications: Map<String, String> = emptyMap(),
    val panSequenceNumber: String = "01",
    val cvm: Cvm = Cvm.ONLINE_PIN,
    val pin: String? = "1234",
    val readErrorCode: Int? = null
) {
    enum class Cvm { NO_CVM, ONLINE_PIN, SIGNATURE }

    /** The track 2 as the stripe holds it: PAN '=' expiry, service code, discretionary data. */
    val track2: String get() = "$pan=$expiry${serviceCode}0000000000"

    /** The track 1: 'B' PAN '^' name '^' expiry, service code, discretionary data. */
    val track1: String get() = "B$pan^$cardholderName^$expiry${serviceCode}0000000000"
}
