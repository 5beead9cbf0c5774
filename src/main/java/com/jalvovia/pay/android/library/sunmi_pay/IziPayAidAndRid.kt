/*
 * Loads EMVOptV2 with AidV2 application entries and CapkV2 key entries, all written here as hex
 * literals and turned into bytes with hexToByteArray. initAid and initRid are the two public entry
 * points. Each first calls the matching delete on EMVOptV2, then runs private EMVOptV2 extension
 * functions in a fixed order; each of those builds one or more beans with apply and passes them on
 * with addAid or addCapk inside also. The AID side also takes amount-limit strings from SunmiPay
 * and a CurrencyEnum on each call, while the key side uses only literals. No state is kept in this
 * file: everything built ends up inside EMVOptV2.
 */
package com.jalvovia.pay.android.library.sunmi_pay

import android.os.RemoteException
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.four
import com.jalvovia.common.android.library.extensions_base.hexToByteArray
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_base.zero
import com.sunmi.pay.hardware.aidlv2.bean.AidV2
import com.sunmi.pay.hardware.aidlv2.bean.CapkV2
import com.sunmi.pay.hardware.aidlv2.emv.EMVOptV2
import timber.log.Timber

fun initAid(emvOptV2: EMVOptV2) {
    // Debug log through Timber under the "sunmi-pay" tag, which every log call in this file
    // shares, so one tag filter shows the whole load.
    Timber.tag("sunmi-pay").d("initAid()")
    // apply makes emvOptV2 the receiver, which lets the private EMVOptV2 extension builders below
    // be called without a qualifier; the value apply returns is not used.
    emvOptV2.apply {
        // Runs before any addAid, so whatever it removes cannot include the entries added below.
        // Moving it after the adds would let it act on the new entries as well.
        deleteAid(null)
        // Each builder takes four limit strings in the order cvmLmt, cvmLmt2, termClssLmt,
        // termClssLmt2, and each call passes the SunmiPay fields of one currency in that order.
        // Which pair a builder reads decides which SunmiPay fields affect it. Both aidMC entries
        // and the last three aidVisa entries read cvmLmt and termClssLmt, aidPRV reads neither
        // pair, and every other entry reads cvmLmt2 and termClssLmt2.
        aidAmex(SunmiPay.cvmLmtUSD, SunmiPay.cvmLmt2USD, SunmiPay.termClssLmtUSD, SunmiPay.termClssLmt2USD, CurrencyEnum.Usd)
        aidDNS(SunmiPay.cvmLmtUSD, SunmiPay.cvmLmt2USD, SunmiPay.termClssLmtUSD, SunmiPay.termClssLmt2USD, CurrencyEnum.Usd)
        aidJBC(SunmiPay.cvmLmtUSD, SunmiPay.cvmLmt2USD, SunmiPay.termClssLmtUSD, SunmiPay.termClssLmt2USD, CurrencyEnum.Usd)
        aidMC(SunmiPay.cvmLmtUSD, SunmiPay.cvmLmt2USD, SunmiPay.termClssLmtUSD, SunmiPay.termClssLmt2USD, CurrencyEnum.Usd)
        aidPRV(SunmiPay.cvmLmtUSD, SunmiPay.cvmLmt2USD, SunmiPay.termClssLmtUSD, SunmiPay.termClssLmt2USD, CurrencyEnum.Usd)
        aidUP(SunmiPay.cvmLmtUSD, SunmiPay.cvmLmt2USD, SunmiPay.termClssLmtUSD, SunmiPay.termClssLmt2USD, CurrencyEnum.Usd)
        aidVisa(SunmiPay.cvmLmtUSD, SunmiPay.cvmLmt2USD, SunmiPay.termClssLmtUSD, SunmiPay.termClssLmt2USD, CurrencyEnum.Usd)
        // Second pass over the same seven builders, so every AID literal is added a second time.
        // Between the two passes, an entry differs only in its limit strings, referCurrCode and
        // referCurrExp, now taken from the PEN fields and CurrencyEnum.Pen.
        aidAmex(SunmiPay.cvmLmtPEN, SunmiPay.cvmLmt2PEN, SunmiPay.termClssLmtPEN, SunmiPay.termClssLmt2PEN, CurrencyEnum.Pen)
        aidDNS(SunmiPay.cvmLmtPEN, SunmiPay.cvmLmt2PEN, SunmiPay.termClssLmtPEN, SunmiPay.termClssLmt2PEN, CurrencyEnum.Pen)
        aidJBC(SunmiPay.cvmLmtPEN, SunmiPay.cvmLmt2PEN, SunmiPay.termClssLmtPEN, SunmiPay.termClssLmt2PEN, CurrencyEnum.Pen)
        aidMC(SunmiPay.cvmLmtPEN, SunmiPay.cvmLmt2PEN, SunmiPay.termClssLmtPEN, SunmiPay.termClssLmt2PEN, CurrencyEnum.Pen)
        aidPRV(SunmiPay.cvmLmtPEN, SunmiPay.cvmLmt2PEN, SunmiPay.termClssLmtPEN, SunmiPay.termClssLmt2PEN, CurrencyEnum.Pen)
        aidUP(SunmiPay.cvmLmtPEN, SunmiPay.cvmLmt2PEN, SunmiPay.termClssLmtPEN, SunmiPay.termClssLmt2PEN, CurrencyEnum.Pen)
        aidVisa(SunmiPay.cvmLmtPEN, SunmiPay.cvmLmt2PEN, SunmiPay.termClssLmtPEN, SunmiPay.termClssLmt2PEN, CurrencyEnum.Pen)
    }
    // Reached only after the delete and all 28 adds have returned without throwing, so a log with
    // the start line but no end line points to a failed call.
    Timber.tag("sunmi-pay").d("initAid() end")
}

@Throws(RemoteException::class)
private fun EMVOptV2.aidAmex(cvmLmt: String, cvmLmt2: String, termClssLmt: String, termClssLmt2: String, currency: CurrencyEnum) {
    // apply sets the fields on a fresh AidV2 and returns it, and also then passes that same object
    // to addAid, so each bean is filled in completely before the service sees it. Every builder
    // below follows this pattern.
    AidV2().apply {
        // The first ten hex digits equal the rid used by ridAmex, which ties this entry to the
        // keys loaded there.
        aid = "A00000002501".hexToByteArray() // RID +  PI  (PI 由終端擴展決定,表示一個AID)
        // The limit string is expected as twelve decimal digits, packed two per byte to match the
        // 12 n format in the comment, so "000000012000" becomes the six bytes 00 00 00 01 20 00. A
        // string of another length changes the number of bytes the kernel receives.
        this.cvmLmt = cvmLmt2.hexToByteArray()// CVM Required Limit (12 n)
        this.termClssLmt = termClssLmt2.hexToByteArray()// Terminal Transaction Limit (12 n)
        // With every floor limit at zero, any positive amount is at or above each of these limits.
        termClssOfflineFloorLmt =
            "000000000000".hexToByteArray() // Terminal Floor Limit (12 n)
        termOfflineFloorLmt =
            "000000000000".hexToByteArray()// Terminal Floor Limit (12 n)
        floorLimit = "00000000".hexToByteArray() // Terminal Floor Limit (6 n)
        // The three Terminal Action Codes are ten hex digits, five bytes each, and are set per
        // entry, so changing one builder's values affects only the entries that builder adds.
        TACDenial =
            "0010000000".hexToByteArray() // Terminal Action Code - Denial(10 b)
        TACOnline =
            "DE00FC9800".hexToByteArray() // Terminal Action Code - Online(10 b)
        TACDefault =
            "DC50FC9800".hexToByteArray() // Terminal Action Code - Default(10 b)
        // dDOL and tDOL are handed over as raw byte strings. Their contents and lengths differ
        // between builders and even between entries of one builder, so edit them per entry rather
        // than assuming a shared value.
        dDOL =
            "9F370400000000".hexToByteArray() // Default Dynamic Data Authentication Data Object List (var)
        tDOL = "000000000000".hexToByteArray() // Terminal Default Transaction Certificate Data Object List - Default(var)
        // version is four digits, two bytes. Both aidMC entries and all aidUP entries use 0002,
        // aidAmex, aidDNS, aidJBC and aidPRV use 0001, and aidVisa sets none.
        version = "0001".hexToByteArray()// AID Application Default Version Number - Contactless(4b)
        // maxTargetPer and targetPer are Byte fields, so the two-digit string is converted and
        // only element Int.zero is kept. The hex digits carry over as written: "00" gives 0x00
        // here and "30" gives 0x30 in aidJBC.
        maxTargetPer = "00".hexToByteArray()[Int.zero] //  Terminal Maximum Target Percentage for Random
        targetPer = "00".hexToByteArray()[Int.zero] //  Terminal Target Percentage for Biased Random Selection
        // kernelType is set in only some blocks: 4 in aidAmex, 6 in aidJBC, 2 in the first aidMC
        // entry and 3 in the first three aidVisa entries. The other blocks leave the field as the
        // new AidV2 holds it.
        this.kernelType = 4
        // The ISO code from CurrencyEnum is left-padded with '0' to width Int.four and then read
        // as hex, which packs each decimal digit into a nibble. With a width of four, "604"
        // becomes "0604" and then the two bytes 06 04; a code already at that width is left as it
        // is.
        referCurrCode = currency.iso.padStart(Int.four,'0').hexToByteArray()
        // The currency exponent is packed the same way: decimals as text, left-padded to width
        // Int.two, converted, and the first byte kept. With a width of two, 2 decimals gives "02"
        // and the byte 0x02.
        referCurrExp = currency.decimals.toString().padStart(Int.two,'0').hexToByteArray()[Int.zero]
    }.also { addAid(it) }
}

/**
 * Builds the aidDNS entry the same way as aidAmex, from cvmLmt2 and termClssLmt2, but with its own
 * Terminal Action Codes, an all-zero dDOL and no kernelType.
 */
@Throws(RemoteException::class)
private fun EMVOptV2.aidDNS(cvmLmt: String, cvmLmt2: String, termClssLmt: String, termClssLmt2: String, currency: CurrencyEnum) {
    AidV2().apply {
        // The first ten hex digits match the rid loaded by ridDNS.
        aid = "A0000001523010".hexToByteArray() // RID +  PI  (PI 由終端擴展決定,表示一個AID)
        this.cvmLmt = cvmLmt2.hexToByteArray()// CVM Required Limit (12 n)
        this.termClssLmt = termClssLmt2.hexToByteArray()// Terminal Transaction Limit (12 n)
        termClssOfflineFloorLmt =
            "000000000000".hexToByteArray() // Terminal Floor Limit (12 n)
        termOfflineFloorLmt =
            "000000000000".hexToByteArray()// Terminal Floor Limit (12 n)
        floorLimit = "00000000".hexToByteArray() // Terminal Floor Limit (6 n)
        TACDenial =
            "0010000000".hexToByteArray() // Terminal Action Code - Denial(10 b)
        TACOnline =
            "FCE09CF800".hexToByteArray() // Terminal Action Code - Online(10 b)
        TACDefault =
            "DC00002000".hexToByteArray() // Terminal Action Code - Default(10 b)
        dDOL =
            "000000000000".hexToByteArray() // Default Dynamic Data Authentication Data Object List (var)
        tDOL = "000000000000".hexToByteArray() // Terminal Default Transaction Certificate Data Object List - Default(var)
        version = "0001".hexToByteArray()// AID Application Default Version Number - Contactless(4b)
        maxTargetPer = "00".hexToByteArray()[Int.zero] //  Terminal Maximum Target Percentage for Random
        targetPer = "00".hexToByteArray()[Int.zero] //  Terminal Target Percentage for Biased Random Selection
        referCurrCode = currency.iso.padStart(Int.four,'0').hexToByteArray()
        referCurrExp = currency.decimals.toString().padStart(Int.two,'0').hexToByteArray()[Int.zero]
    }.also { addAid(it) }
}

/**
 * Builds the aidJBC entry from cvmLmt2 and termClssLmt2 with kernelType 6. Its random-selection
 * bytes are non-zero, as in aidUP, and its tDOL is twenty zero digits, ten bytes.
 */
@Throws(RemoteException::class)
private fun EMVOptV2.aidJBC(cvmLmt: String, cvmLmt2: String, termClssLmt: String, termClssLmt2: String, currency: CurrencyEnum) {
    AidV2().apply {
        aid = "A0000000651010".hexToByteArray() // RID +  PI  (PI 由終端擴展決定,表示一個AID)
        this.cvmLmt = cvmLmt2.hexToByteArray()// CVM Required Limit (12 n)
        this.termClssLmt = termClssLmt2.hexToByteArray()// Terminal Transaction Limit (12 n)
        termClssOfflineFloorLmt =
            "000000000000".hexToByteArray() // Terminal Floor Limit (12 n)
        termOfflineFloorLmt =
            "000000000000".hexToByteArray()// Terminal Floor Limit (12 n)
        floorLimit = "00000000".hexToByteArray() // Terminal Floor Limit (6 n)
        TACDenial =
            "0010000000".hexToByteArray() // Terminal Action Code - Denial(10 b)
        TACOnline =
            "FC60ACF800".hexToByteArray() // Terminal Action Code - Online(10 b)
        TACDefault =
            "FC60242800".hexToByteArray() // Terminal Action Code - Default(10 b)
        dDOL =
            "9F370400000000".hexToByteArray() // Default Dynamic Data Authentication Data Object List (var)
        tDOL = "00000000000000000000".hexToByteArray() // Terminal Default Transaction Certificate Data Object List - Default(var)
        version = "0001".hexToByteArray()// AID Application Default Version Number - Contactless(4b)
        // Both bytes keep their hex digits: 0x30 for the maximum and 0x10 for the target, so the
        // maximum stays the larger of the two.
        maxTargetPer = "30".hexToByteArray()[Int.zero] //  Terminal Maximum Target Percentage for Random
        targetPer = "10".hexToByteArray()[Int.zero] //  Terminal Target Percentage for Biased Random Selection
        this.kernelType = 6
        referCurrCode = currency.iso.padStart(Int.four,'0').hexToByteArray()
        referCurrExp = currency.decimals.toString().padStart(Int.two,'0').hexToByteArray()[Int.zero]
    }.also { addAid(it) }
}

/**
 * Adds two entries that share limits, Terminal Action Codes, version and random-selection bytes.
 * They differ in AID, dDOL, tDOL and kernelType, which only the first sets, to 2. It is the only
 * builder that reads cvmLmt and termClssLmt for every entry it adds, so those SunmiPay fields
 * reach both entries.
 */
@Throws(RemoteException::class)
private fun EMVOptV2.aidMC(cvmLmt: String, cvmLmt2: String, termClssLmt: String, termClssLmt2: String, currency: CurrencyEnum) {
    AidV2().apply {
        aid = "A0000000041010".hexToByteArray() // RID +  PI  (PI 由終端擴展決定,表示一個AID)
        this.cvmLmt = cvmLmt.hexToByteArray()// CVM Required Limit (12 n)
        this.termClssLmt = termClssLmt.hexToByteArray()// Terminal Transaction Limit (12 n)
        termClssOfflineFloorLmt =
            "000000000000".hexToByteArray() // Terminal Floor Limit (12 n)
        termOfflineFloorLmt =
            "000000000000".hexToByteArray()// Terminal Floor Limit (12 n)
        floorLimit = "00000000".hexToByteArray() // Terminal Floor Limit (6 n)
        // TACDenial is all zeros in both aidMC entries and in aidPRV, while the other builders use
        // 0010000000.
        TACDenial =
            "0000000000".hexToByteArray() // Terminal Action Code - Denial(10 b)
        TACOnline =
            "FE50BCF800".hexToByteArray() // Terminal Action Code - Online(10 b)
        TACDefault =
            "FE50BCA000".hexToByteArray() // Terminal Action Code - Default(10 b)
        dDOL =
            "9F37049F47018F019F3201".hexToByteArray() // Default Dynamic Data Authentication Data Object List (var)
        tDOL = "9F0802000000".hexToByteArray() // Terminal Default Transaction Certificate Data Object List - Default(var)
        version = "0002".hexToByteArray()//paypass  AID Application Default Version Number - Contactless(4b)
        maxTargetPer = "00".hexToByteArray()[Int.zero] //  Terminal Maximum Target Percentage for Random
        targetPer = "00".hexToByteArray()[Int.zero] //  Terminal Target Percentage for Biased Random Selection
        this.kernelType = 2
        referCurrCode = currency.iso.padStart(Int.four,'0').hexToByteArray()
        referCurrExp = currency.decimals.toString().padStart(Int.two,'0').hexToByteArray()[Int.zero]
    }.also {
        addAid(it)
    }
    // The second entry repeats the first except for its AID, a shorter dDOL, a non-zero tDOL and
    // the missing kernelType; its AID still starts with the ridMC rid.
    AidV2().apply {
        aid = "A0000000043060".hexToByteArray() // RID +  PI  (PI 由終端擴展決定,表示一個AID)
        this.cvmLmt = cvmLmt.hexToByteArray()// CVM Required Limit (12 n)
        this.termClssLmt = termClssLmt.hexToByteArray()// Terminal Transaction Limit (12 n)
        termClssOfflineFloorLmt =
            "000000000000".hexToByteArray() // Terminal Floor Limit (12 n)
        termOfflineFloorLmt =
            "000000000000".hexToByteArray()// Terminal Floor Limit (12 n)
        floorLimit = "00000000".hexToByteArray() // Terminal Floor Limit (6 n)
        TACDenial =
            "0000000000".hexToByteArray() // Terminal Action Code - Denial(10 b)
        TACOnline =
            "FE50BCF800".hexToByteArray() // Terminal Action Code - Online(10 b)
        TACDefault =
            "FE50BCA000".hexToByteArray() // Terminal Action Code - Default(10 b)
        dDOL =
            "9F370400000000".hexToByteArray() // Default Dynamic Data Authentication Data Object List (var)
        // This literal is the same as the tDOL of aidPRV and the dDOL of every aidVisa entry.
        tDOL = "9F1A0295059A039C0100".hexToByteArray() // Terminal Default Transaction Certificate Data Object List - Default(var)
        version = "0002".hexToByteArray()//paypass  AID Application Default Version Number - Contactless(4b)
        maxTargetPer = "00".hexToByteArray()[Int.zero] //  Terminal Maximum Target Percentage for Random
        targetPer = "00".hexToByteArray()[Int.zero] //  Terminal Target Percentage for Biased Random Selection
        referCurrCode = currency.iso.padStart(Int.four,'0').hexToByteArray()
        referCurrExp = currency.decimals.toString().padStart(Int.two,'0').hexToByteArray()[Int.zero]
    }.also {
        addAid(it)
    }
}

/**
 * Builds one aidPRV entry whose CVM and contactless limits are fixed at zero, so none of the four
 * limit strings reach it. Its USD and PEN passes differ only in referCurrCode and referCurrExp,
 * and its TACOnline and TACDefault hold the same value.
 */
@Throws(RemoteException::class)
private fun EMVOptV2.aidPRV(cvmLmt: String, cvmLmt2: String, termClssLmt: String, termClssLmt2: String, currency: CurrencyEnum) {
    AidV2().apply {
        aid = "A0000006110102".hexToByteArray() //  RID +  PI  (PI 由終端擴展決定,表示一個AID)
        // Twelve zero digits, the same width as the limit strings used elsewhere, so this becomes
        // six zero bytes.
        this.cvmLmt =
            "000000000000".hexToByteArray()// CVM Required Limit (12 n)
        this.termClssLmt =
            "000000000000".hexToByteArray()// Terminal Transaction Limit (12 n)
        termClssOfflineFloorLmt =
            "000000000000".hexToByteArray() // Terminal Floor Limit (12 n)
        termOfflineFloorLmt =
            "000000000000".hexToByteArray()// Terminal Floor Limit (12 n)
        floorLimit = "00000000".hexToByteArray() // Terminal Floor Limit (6 n)
        TACDenial =
            "0000000000".hexToByteArray() // Terminal Action Code - Denial(10 b)
        TACOnline =
            "FC50BC8000".hexToByteArray() // Terminal Action Code - Online(10 b)
        TACDefault =
            "FC50BC8000".hexToByteArray() // Terminal Action Code - Default(10 b)
        dDOL =
            "9F370400000000".hexToByteArray() // Default Dynamic Data Authentication Data Object List (var)
        tDOL = "9F1A0295059A039C0100".hexToByteArray() // Terminal Default Transaction Certificate Data Object List - Default(var)
        version = "0001".hexToByteArray()// AID Application Default Version Number - Contactless(4b)
        maxTargetPer = "00".hexToByteArray()[Int.zero] //  Terminal Maximum Target Percentage for Random
        targetPer = "00".hexToByteArray()[Int.zero] //  Terminal Target Percentage for Biased Random Selection
        referCurrCode = currency.iso.padStart(Int.four,'0').hexToByteArray()
        referCurrExp = currency.decimals.toString().padStart(Int.two,'0').hexToByteArray()[Int.zero]
    }.also {
        addAid(it)
    }
}

/**
 * Adds four entries whose fields are identical except the last byte of the AID: 01, 02, 03 and 06
 * after the shared prefix. All four read cvmLmt2 and termClssLmt2, and none sets kernelType. A
 * change to any shared value has to be repeated in all four blocks.
 */
@Throws(RemoteException::class)
private fun EMVOptV2.aidUP(cvmLmt: String, cvmLmt2: String, termClssLmt: String, termClssLmt2: String, currency: CurrencyEnum) {
    AidV2().apply {
        // The first ten hex digits match the rid loaded by ridUP.
        aid = "A000000333010101".hexToByteArray()
        this.cvmLmt = cvmLmt2.hexToByteArray()
        this.termClssLmt = termClssLmt2.hexToByteArray()
        termClssOfflineFloorLmt =
            "000000000000".hexToByteArray() // Terminal Floor Limit (12 n)
        termOfflineFloorLmt =
            "000000000000".hexToByteArray()// Terminal Floor Limit (12 n)
        floorLimit = "00000000".hexToByteArray() // Terminal Floor Limit (6 n)
        this.TACDenial = "0010000000".hexToByteArray()
        this.TACOnline = "D84004F800".hexToByteArray()
        this.TACDefault = "D84000A800".hexToByteArray()
        dDOL = "9F370400000000".hexToByteArray()
        tDOL = "00000000000000000000".hexToByteArray()
        version = "0002".hexToByteArray()
        // Both bytes become 0x99, which a signed Kotlin Byte holds as -103, so printing or
        // comparing the field as a number shows that negative value.
        maxTargetPer = "99".hexToByteArray()[Int.zero] //  Terminal Maximum Target Percentage for Random
        targetPer = "99".hexToByteArray()[Int.zero] //  Terminal Target Percentage for Biased Random Selection
        referCurrCode = currency.iso.padStart(Int.four,'0').hexToByteArray()
        referCurrExp = currency.decimals.toString().padStart(Int.two,'0').hexToByteArray()[Int.zero]
    }.also {
        addAid(it)
    }
    // Second entry, AID ending in 02; every other field repeats the block above.
    AidV2().apply {
        aid = "A000000333010102".hexToByteArray()
        this.cvmLmt = cvmLmt2.hexToByteArray()
        this.termClssLmt = termClssLmt2.hexToByteArray()
        termClssOfflineFloorLmt =
            "000000000000".hexToByteArray() // Terminal Floor Limit (12 n)
        termOfflineFloorLmt =
            "000000000000".hexToByteArray()// Terminal Floor Limit (12 n)
        floorLimit = "00000000".hexToByteArray() // Terminal Floor Limit (6 n)
        this.TACDenial = "0010000000".hexToByteArray()
        this.TACOnline = "D84004F800".hexToByteArray()
        this.TACDefault = "D84000A800".hexToByteArray()
        dDOL = "9F370400000000".hexToByteArray()
        tDOL = "00000000000000000000".hexToByteArray()
        version = "0002".hexToByteArray()
        maxTargetPer = "99".hexToByteArray()[Int.zero] //  Terminal Maximum Target Percentage for Random
        targetPer = "99".hexToByteArray()[Int.zero] //  Terminal Target Percentage for Biased Random Selection
        referCurrCode = currency.iso.padStart(Int.four,'0').hexToByteArray()
        referCurrExp = currency.decimals.toString().padStart(Int.two,'0').hexToByteArray()[Int.zero]
    }.also {
        addAid(it)
    }
    // Third entry, AID ending in 03, otherwise the same as the two above.
    AidV2().apply {
        aid = "A000000333010103".hexToByteArray()
        this.cvmLmt = cvmLmt2.hexToByteArray()
        this.termClssLmt = termClssLmt2.hexToByteArray()
        termClssOfflineFloorLmt =
            "000000000000".hexToByteArray() // Terminal Floor Limit (12 n)
        termOfflineFloorLmt =
            "000000000000".hexToByteArray()// Terminal Floor Limit (12 n)
        floorLimit = "00000000".hexToByteArray() // Terminal Floor Limit (6 n)
        this.TACDenial = "0010000000".hexToByteArray()
        this.TACOnline = "D84004F800".hexToByteArray()
        this.TACDefault = "D84000A800".hexToByteArray()
        dDOL = "9F370400000000".hexToByteArray()
        tDOL = "00000000000000000000".hexToByteArray()
        version = "0002".hexToByteArray()
        maxTargetPer = "99".hexToByteArray()[Int.zero] //  Terminal Maximum Target Percentage for Random
        targetPer = "99".hexToByteArray()[Int.zero] //  Terminal Target Percentage for Biased Random Selection
        referCurrCode = currency.iso.padStart(Int.four,'0').hexToByteArray()
        referCurrExp = currency.decimals.toString().padStart(Int.two,'0').hexToByteArray()[Int.zero]
    }.also {
        addAid(it)
    }
    // Fourth entry, AID ending in 06, otherwise the same as the three above.
    AidV2().apply {
        aid = "A000000333010106".hexToByteArray()
        this.cvmLmt = cvmLmt2.hexToByteArray()
        this.termClssLmt = termClssLmt2.hexToByteArray()
        termClssOfflineFloorLmt =
            "000000000000".hexToByteArray() // Terminal Floor Limit (12 n)
        termOfflineFloorLmt =
            "000000000000".hexToByteArray()// Terminal Floor Limit (12 n)
        floorLimit = "00000000".hexToByteArray() // Terminal Floor Limit (6 n)
        this.TACDenial = "0010000000".hexToByteArray()
        this.TACOnline = "D84004F800".hexToByteArray()
        this.TACDefault = "D84000A800".hexToByteArray()
        dDOL = "9F370400000000".hexToByteArray()
        tDOL = "00000000000000000000".hexToByteArray()
        version = "0002".hexToByteArray()
        maxTargetPer = "99".hexToByteArray()[Int.zero] //  Terminal Maximum Target Percentage for Random
        targetPer = "99".hexToByteArray()[Int.zero] //  Terminal Target Percentage for Biased Random Selection
        referCurrCode = currency.iso.padStart(Int.four,'0').hexToByteArray()
        referCurrExp = currency.decimals.toString().padStart(Int.two,'0').hexToByteArray()[Int.zero]
    }.also {
        addAid(it)
    }
}

/**
 * Adds four entries. The first three set ttq and kernelType 3, and the fourth sets neither. The
 * first reads cvmLmt2 and termClssLmt2 and is logged before it is added, while the other three
 * read cvmLmt and termClssLmt. None sets version, which every other builder sets.
 */
@Throws(RemoteException::class)
private fun EMVOptV2.aidVisa(cvmLmt: String, cvmLmt2: String, termClssLmt: String, termClssLmt2: String, currency: CurrencyEnum) {
    AidV2().apply {
        // The first ten hex digits match the rid loaded by ridVisa, as they do for the third and
        // fourth entries.
        aid = "A0000000031010".hexToByteArray() // RID +  PI  (PI 由終端擴展決定,表示一個AID)
        this.cvmLmt = cvmLmt2.hexToByteArray()// CVM Required Limit (12 n)
        this.termClssLmt = termClssLmt2.hexToByteArray()// Terminal Transaction Limit (12 n)
        termClssOfflineFloorLmt =
            "000000000000".hexToByteArray() // Terminal Floor Limit (12 n)
        termOfflineFloorLmt =
            "000000000000".hexToByteArray()// Terminal Floor Limit (12 n)
        floorLimit = "00000000".hexToByteArray() // Terminal Floor Limit (6 n)
        TACDenial =
            "0010000000".hexToByteArray() // Terminal Action Code - Denial(10 b)
        TACOnline =
            "DC4004F800".hexToByteArray() // Terminal Action Code - Online(10 b)
        TACDefault =
            "DC4000A800".hexToByteArray() // Terminal Action Code - Default(10 b)
        dDOL =
            "9F1A0295059A039C0100".hexToByteArray() // Default Dynamic Data Authentication Data Object List (var)
        tDOL = "9F3704000000".hexToByteArray() // Terminal Default Transaction Certificate Data Object List - Default(var)
        // ttq is eight hex digits, four bytes, and is the same literal in all three entries that
        // set it.
        ttq = "36004000".hexToByteArray()
        maxTargetPer = "00".hexToByteArray()[Int.zero] //  Terminal Maximum Target Percentage for Random
        targetPer = "00".hexToByteArray()[Int.zero] //  Terminal Target Percentage for Biased Random Selection
        // kernelType 3 here and in the next two entries; the fourth entry leaves it unset.
        this.kernelType = 3
        referCurrCode = currency.iso.padStart(Int.four,'0').hexToByteArray()
        referCurrExp = currency.decimals.toString().padStart(Int.two,'0').hexToByteArray()[Int.zero]
    }.also {
        // The only AidV2 logged in this file, once per currency pass. It is logged before addAid
        // runs, so the entry appears in the log even if addAid then throws.
        Timber.tag("sunmi-pay").d("aidVisa: $it")
        addAid(it)
    }
    // Second entry: same Terminal Action Codes, DOLs, ttq and kernelType as the first, but built
    // from cvmLmt and termClssLmt.
    AidV2().apply {
        aid = "A0000000980840".hexToByteArray() // RID +  PI  (PI 由終端擴展決定,表示一個AID)
        this.cvmLmt = cvmLmt.hexToByteArray()// CVM Required Limit (12 n)
        this.termClssLmt = termClssLmt.hexToByteArray()// Terminal Transaction Limit (12 n)
        termClssOfflineFloorLmt =
            "000000000000".hexToByteArray() // Terminal Floor Limit (12 n)
        termOfflineFloorLmt =
            "000000000000".hexToByteArray()// Terminal Floor Limit (12 n)
        floorLimit = "00000000".hexToByteArray() // Terminal Floor Limit (6 n)
        TACDenial =
            "0010000000".hexToByteArray() // Terminal Action Code - Denial(10 b)
        TACOnline =
            "DC4004F800".hexToByteArray() // Terminal Action Code - Online(10 b)
        TACDefault =
            "DC4000A800".hexToByteArray() // Terminal Action Code - Default(10 b)
        dDOL =
            "9F1A0295059A039C0100".hexToByteArray() // Default Dynamic Data Authentication Data Object List (var)
        tDOL = "9F3704000000".hexToByteArray() // Terminal Default Transaction Certificate Data Object List - Default(var)
        ttq = "36004000".hexToByteArray()
        maxTargetPer = "00".hexToByteArray()[Int.zero] //  Terminal Maximum Target Percentage for Random
        targetPer = "00".hexToByteArray()[Int.zero] //  Terminal Target Percentage for Biased Random Selection
        this.kernelType = 3
        referCurrCode = currency.iso.padStart(Int.four,'0').hexToByteArray()
        referCurrExp = currency.decimals.toString().padStart(Int.two,'0').hexToByteArray()[Int.zero]
    }.also {
        addAid(it)
    }
    // Third entry, identical to the second apart from the AID.
    AidV2().apply {
        aid = "A0000000032010".hexToByteArray() // RID +  PI  (PI 由終端擴展決定,表示一個AID)
        this.cvmLmt = cvmLmt.hexToByteArray()// CVM Required Limit (12 n)
        this.termClssLmt = termClssLmt.hexToByteArray()// Terminal Transaction Limit (12 n)
        termClssOfflineFloorLmt =
            "000000000000".hexToByteArray() // Terminal Floor Limit (12 n)
        termOfflineFloorLmt =
            "000000000000".hexToByteArray()// Terminal Floor Limit (12 n)
        floorLimit = "00000000".hexToByteArray() // Terminal Floor Limit (6 n)
        TACDenial =
            "0010000000".hexToByteArray() // Terminal Action Code - Denial(10 b)
        TACOnline =
            "DC4004F800".hexToByteArray() // Terminal Action Code - Online(10 b)
        TACDefault =
            "DC4000A800".hexToByteArray() // Terminal Action Code - Default(10 b)
        dDOL =
            "9F1A0295059A039C0100".hexToByteArray() // Default Dynamic Data Authentication Data Object List (var)
        tDOL = "9F3704000000".hexToByteArray() // Terminal Default Transaction Certificate Data Object List - Default(var)
        ttq = "36004000".hexToByteArray()
        maxTargetPer = "00".hexToByteArray()[Int.zero] //  Terminal Maximum Target Percentage for Random
        targetPer = "00".hexToByteArray()[Int.zero] //  Terminal Target Percentage for Biased Random Selection
        this.kernelType = 3
        referCurrCode = currency.iso.padStart(Int.four,'0').hexToByteArray()
        referCurrExp = currency.decimals.toString().padStart(Int.two,'0').hexToByteArray()[Int.zero]
    }.also {
        addAid(it)
    }
    // Fourth entry, like the third but without ttq and kernelType, so those two fields stay as the
    // new AidV2 holds them.
    AidV2().apply {
        aid = "A0000000033010".hexToByteArray() // RID +  PI  (PI 由終端擴展決定,表示一個AID)
        this.cvmLmt = cvmLmt.hexToByteArray()// CVM Required Limit (12 n)
        this.termClssLmt = termClssLmt.hexToByteArray()// Terminal Transaction Limit (12 n)
        termClssOfflineFloorLmt =
            "000000000000".hexToByteArray() // Terminal Floor Limit (12 n)
        termOfflineFloorLmt =
            "000000000000".hexToByteArray()// Terminal Floor Limit (12 n)
        floorLimit = "00000000".hexToByteArray() // Terminal Floor Limit (6 n)
        TACDenial =
            "0010000000".hexToByteArray() // Terminal Action Code - Denial(10 b)
        TACOnline =
            "DC4004F800".hexToByteArray() // Terminal Action Code - Online(10 b)
        TACDefault =
            "DC4000A800".hexToByteArray() // Terminal Action Code - Default(10 b)
        dDOL =
            "9F1A0295059A039C0100".hexToByteArray() // Default Dynamic Data Authentication Data Object List (var)
        tDOL = "9F3704000000".hexToByteArray() // Terminal Default Transaction Certificate Data Object List - Default(var)
        maxTargetPer = "00".hexToByteArray()[Int.zero] //  Terminal Maximum Target Percentage for Random
        targetPer = "00".hexToByteArray()[Int.zero] //  Terminal Target Percentage for Biased Random Selection
        referCurrCode = currency.iso.padStart(Int.four,'0').hexToByteArray()
        referCurrExp = currency.decimals.toString().padStart(Int.two,'0').hexToByteArray()[Int.zero]
    }.also {
        addAid(it)
    }
}

/**
 * Rebuilds the key list. After deleteCapk it runs seven key builders that add 25 CapkV2 entries:
 * five from ridAmex, four each from ridUP and ridVisa, and three from each of the rest. A
 * RemoteException from any add leaves this function at once, with the delete and the earlier adds
 * already applied.
 */
@Throws(RemoteException::class)
fun initRid(emvOptV2: EMVOptV2) {
    Timber.tag("sunmi-pay").d("initRid()")
    emvOptV2.apply {
        // Both arguments are null, and the call comes before any addCapk, so whatever it removes
        // cannot include the keys added below.
        deleteCapk(null, null)
        // The builders share no state, so the order only decides the sequence of addCapk calls; it
        // follows the same family order that initAid uses.
        ridAmex()
        ridDNS()
        ridJBC()
        ridMC()
        ridPRV()
        ridUP()
        ridVisa()
    }
}

/**
 * Adds five CapkV2 entries under one rid, told apart by their index bytes C9, CA, 0E, 0F and 10.
 * The rid is also the first five bytes of the aidAmex AID.
 */
@Throws(RemoteException::class)
private fun EMVOptV2.ridAmex() {
    // apply fills a fresh CapkV2 and also passes it to addCapk. The deeper indentation of the
    // later lines is only layout: every assignment inside apply targets the new bean.
    CapkV2().apply  {
        // rid is ten hex digits, five bytes, and stays the same across a builder's entries, which
        // are then told apart by index.
        rid = "A000000025".hexToByteArray()
        // index is a Byte field, so the two-digit string is converted and only element Int.zero is
        // kept; "C9" gives 0xC9.
        index = "C9".hexToByteArray()[Int.zero]
        // hashInd and arithInd are the same one-byte value in every key in this file.
        hashInd = "01".hexToByteArray()[Int.zero]
        arithInd = "01".hexToByteArray()[Int.zero]
        // The modulus is one long hex literal whose length sets the key size, and the length
        // differs from key to key, so a replaced modulus must be kept as one unbroken string.
        modul =
                    "B362DB5733C15B8797B8ECEE55CB1A371F760E0BEDD3715BB270424FD4EA26062C38C3F4AAA3732A83D36EA8E9602F6683EECC6BAFF63DD2D49014BDE4D6D603CD744206B05B4BAD0C64C63AB3976B5C8CAAF8539549F5921C0B700D5B0F83C4E7E946068BAAAB5463544DB18C63801118F2182EFCC8A1E85E53C2A7AE839A5C6A3CABE73762B70D170AB64AFC6CA482944902611FB0061E09A67ACB77E493D998A0CCF93D81A4F6C0DC6B7DF22E62DB".hexToByteArray()
                // exponent is the single byte 03 in every key here.
                exponent = "03".hexToByteArray()
                // expDate is six decimal digits, packed into three bytes in the same way as the
                // amount strings.
                expDate = "241231".hexToByteArray()
                // checkSum is 40 hex digits, twenty bytes, and is tied to this key's values, so it
                // has to be replaced whenever rid, index, modulus or exponent change.
                checkSum = "8E8DFF443D78CD91DE88821D70C98F0638E51E49".hexToByteArray()
            }.also {
            addCapk(it)
        }
    // Same rid, next index. Each entry is a separate CapkV2 object, never a modified copy of the
    // previous one.
    CapkV2().apply {
        rid = "A000000025".hexToByteArray()
        index = "CA".hexToByteArray()[Int.zero]
        hashInd = "01".hexToByteArray()[Int.zero]
        arithInd = "01".hexToByteArray()[Int.zero]
        modul =
                    "C23ECBD7119F479C2EE546C123A585D697A7D10B55C2D28BEF0D299C01DC65420A03FE5227ECDECB8025FBC86EEBC1935298C1753AB849936749719591758C315FA150400789BB14FADD6EAE2AD617DA38163199D1BAD5D3F8F6A7A20AEF420ADFE2404D30B219359C6A4952565CCCA6F11EC5BE564B49B0EA5BF5B3DC8C5C6401208D0029C3957A8C5922CBDE39D3A564C6DEBB6BD2AEF91FC27BB3D3892BEB9646DCE2E1EF8581EFFA712158AAEC541C0BBB4B3E279D7DA54E45A0ACC3570E712C9F7CDF985CFAFD382AE13A3B214A9E8E1E71AB1EA707895112ABC3A97D0FCB0AE2EE5C85492B6CFD54885CDD6337E895CC70FB3255E3".hexToByteArray()
                exponent = "03".hexToByteArray()
                expDate = "241231".hexToByteArray()
                checkSum = "6BDA32B1AA171444C7E8F88075A74FBFE845765F".hexToByteArray()
            }.also {
            addCapk(it)
        }
    CapkV2().apply {
        rid = "A000000025".hexToByteArray()
        index = "0E".hexToByteArray()[Int.zero]
        hashInd = "01".hexToByteArray()[Int.zero]
        arithInd = "01".hexToByteArray()[Int.zero]
        // The parentheses around the literal only group it before hexToByteArray and change
        // nothing.
        modul =
                    ("AA94A8C6DAD24F9BA56A27C09B01020819568B81A026BE9FD0A3416CA9A71166ED5084ED91CED47DD457DB7E6CBCD53E560BC5DF48ABC380993B6D549F5196CFA77DFB20A0296188E969A2772E8C4141665F8BB2516BA2C7B5FC91F8DA04E8D512EB0F6411516FB86FC021CE7E969DA94D33937909A53A57F907C40C22009DA7532CB3BE509AE173B39AD6A01BA5BB85").hexToByteArray()
                exponent = "03".hexToByteArray()
                expDate = "131231".hexToByteArray()
                checkSum = "A7266ABAE64B42A3668851191D49856E17F8FBCD".hexToByteArray()
            }.also {
            addCapk(it)
        }
    CapkV2().apply {
        rid = "A000000025".hexToByteArray()
        index = "0F".hexToByteArray()[Int.zero]
        hashInd = "01".hexToByteArray()[Int.zero]
        arithInd = "01".hexToByteArray()[Int.zero]
        modul =
                    "C8D5AC27A5E1FB89978C7C6479AF993AB3800EB243996FBB2AE26B67B23AC482C4B746005A51AFA7D2D83E894F591A2357B30F85B85627FF15DA12290F70F05766552BA11AD34B7109FA49DE29DCB0109670875A17EA95549E92347B948AA1F045756DE56B707E3863E59A6CBE99C1272EF65FB66CBB4CFF070F36029DD76218B21242645B51CA752AF37E70BE1A84FF31079DC0048E928883EC4FADD497A719385C2BBBEBC5A66AA5E5655D18034EC5".hexToByteArray()
                exponent = "03".hexToByteArray()
                expDate = "221231".hexToByteArray()
                checkSum = "A73472B3AB557493A9BC2179CC8014053B12BAB4".hexToByteArray()
            }.also {
            addCapk(it)
        }
    CapkV2().apply {
        rid = "A000000025".hexToByteArray()
        index = "10".hexToByteArray()[Int.zero]
        hashInd = "01".hexToByteArray()[Int.zero]
        arithInd = "01".hexToByteArray()[Int.zero]
        modul =
                    ("CF98DFEDB3D3727965EE7797723355E0751C81D2D3DF4D18EBAB9FB9D49F38C8C4A826B99DC9DEA3F01043D4BF22AC3550E2962A59639B1332156422F788B9C16D40135EFD1BA94147750575E636B6EBC618734C91C1D1BF3EDC2A46A43901668E0FFC136774080E888044F6A1E65DC9AAA8928DACBEB0DB55EA3514686C6A732CEF55EE27CF877F110652694A0E3484C855D882AE191674E25C296205BBB599455176FDD7BBC549F27BA5FE35336F7E29E68D783973199436633C67EE5A680F05160ED12D1665EC83D1997F10FD05BBDBF9433E8F797AEE3E9F02A34228ACE927ABE62B8B9281AD08D3DF5C7379685045D7BA5FCDE58637").hexToByteArray()
                exponent = "03".hexToByteArray()
                expDate = "301231".hexToByteArray()
                checkSum = "C729CF2FD262394ABC4CC173506502446AA9B9FD".hexToByteArray()
            }.also {
            addCapk(it)
        }
}

/**
 * Adds three keys, indexes 03, 04 and 05, under the rid that starts the aidDNS AID.
 */
@Throws(RemoteException::class)
private fun EMVOptV2.ridDNS() {
    CapkV2().apply {
        rid = "A000000152".hexToByteArray()
        index = "03".hexToByteArray()[Int.zero]
        hashInd = "01".hexToByteArray()[Int.zero]
        arithInd = "01".hexToByteArray()[Int.zero]
        modul =
                    "BF321241BDBF3585FFF2ACB89772EBD18F2C872159EAA4BC179FB03A1B850A1A758FA2C6849F48D4C4FF47E02A575FC13E8EB77AC37135030C5600369B5567D3A7AAF02015115E987E6BE566B4B4CC03A4E2B16CD9051667C2CD0EEF4D76D27A6F745E8BBEB45498ED8C30E2616DB4DBDA4BAF8D71990CDC22A8A387ACB21DD88E2CC27962B31FBD786BBB55F9E0B041".hexToByteArray()
                exponent = "03".hexToByteArray()
                expDate = "241231".hexToByteArray()
                checkSum = "CA1E9099327F0B786D8583EC2F27E57189503A57".hexToByteArray()
            }.also {
            addCapk(it)
        }
    CapkV2().apply {
        rid = "A000000152".hexToByteArray()
        index = "04".hexToByteArray()[Int.zero]
        hashInd = "01".hexToByteArray()[Int.zero]
        arithInd = "01".hexToByteArray()[Int.zero]
        modul =
                    "8EEEC0D6D3857FD558285E49B623B109E6774E06E9476FE1B2FB273685B5A235E955810ADDB5CDCC2CB6E1A97A07089D7FDE0A548BDC622145CA2DE3C73D6B14F284B3DC1FA056FC0FB2818BCD7C852F0C97963169F01483CE1A63F0BF899D412AB67C5BBDC8B4F6FB9ABB57E95125363DBD8F5EBAA9B74ADB93202050341833DEE8E38D28BD175C83A6EA720C262682BEABEA8E955FE67BD9C2EFF7CB9A9F45DD5BDA4A1EEFB148BC44FFF68D9329FD".hexToByteArray()
                exponent = "03".hexToByteArray()
                expDate = "241231".hexToByteArray()
                checkSum = "17F971CAF6B708E5B9165331FBA91593D0C0BF66".hexToByteArray()
            }.also {
            addCapk(it)
        }
    CapkV2().apply {
        rid = "A000000152".hexToByteArray()
        index = "05".hexToByteArray()[Int.zero]
        hashInd = "01".hexToByteArray()[Int.zero]
        arithInd = "01".hexToByteArray()[Int.zero]
        modul =
                    "E1200E9F4428EB71A526D6BB44C957F18F27B20BACE978061CCEF23532DBEBFAF654A149701C14E6A2A7C2ECAC4C92135BE3E9258331DDB0967C3D1D375B996F25B77811CCCC06A153B4CE6990A51A0258EA8437EDBEB701CB1F335993E3F48458BC1194BAD29BF683D5F3ECB984E31B7B9D2F6D947B39DEDE0279EE45B47F2F3D4EEEF93F9261F8F5A571AFBFB569C150370A78F6683D687CB677777B2E7ABEFCFC8F5F93501736997E8310EE0FD87AFAC5DA772BA277F88B44459FCA563555017CD0D66771437F8B6608AA1A665F88D846403E4C41AFEEDB9729C2B2511CFE228B50C1B152B2A60BBF61D8913E086210023A3AA499E423".hexToByteArray()
                exponent = "03".hexToByteArray()
                expDate = "241231".hexToByteArray()
                checkSum = "12BCD407B6E627A750FDF629EE8C2C9CC7BA636A".hexToByteArray()
            }.also {
            addCapk(it)
        }
}

/**
 * Adds three keys, indexes 10, 12 and 14, under the aidJBC rid. Index 10 also appears in ridAmex,
 * but under a different rid.
 */
@Throws(RemoteException::class)
private fun EMVOptV2.ridJBC() {
    CapkV2().apply {
        rid = "A000000065".hexToByteArray()
        index = "10".hexToByteArray()[Int.zero]
        hashInd = "01".hexToByteArray()[Int.zero]
        arithInd = "01".hexToByteArray()[Int.zero]
        modul =
                    "99B63464EE0B4957E4FD23BF923D12B61469B8FFF8814346B2ED6A780F8988EA9CF0433BC1E655F05EFA66D0C98098F25B659D7A25B8478A36E489760D071F54CDF7416948ED733D816349DA2AADDA227EE45936203CBF628CD033AABA5E5A6E4AE37FBACB4611B4113ED427529C636F6C3304F8ABDD6D9AD660516AE87F7F2DDF1D2FA44C164727E56BBC9BA23C0285".hexToByteArray()
                exponent = "03".hexToByteArray()
                expDate = "241231".hexToByteArray()
                checkSum = "C75E5210CBE6E8F0594A0F1911B07418CADB5BAB".hexToByteArray()
            }.also {
            addCapk(it)
        }
    CapkV2().apply {
        rid = "A000000065".hexToByteArray()
        index = "12".hexToByteArray()[Int.zero]
        hashInd = "01".hexToByteArray()[Int.zero]
        arithInd = "01".hexToByteArray()[Int.zero]
        modul =
                    "ADF05CD4C5B490B087C3467B0F3043750438848461288BFEFD6198DD576DC3AD7A7CFA07DBA128C247A8EAB30DC3A30B02FCD7F1C8167965463626FEFF8AB1AA61A4B9AEF09EE12B009842A1ABA01ADB4A2B170668781EC92B60F605FD12B2B2A6F1FE734BE510F60DC5D189E401451B62B4E06851EC20EBFF4522AACC2E9CDC89BC5D8CDE5D633CFD77220FF6BBD4A9B441473CC3C6FEFC8D13E57C3DE97E1269FA19F655215B23563ED1D1860D8681".hexToByteArray()
                exponent = "03".hexToByteArray()
                expDate = "241231".hexToByteArray()
                checkSum = "874B379B7F607DC1CAF87A19E400B6A9E25163E8".hexToByteArray()
            }.also {
            addCapk(it)
        }
    CapkV2().apply {
        rid = "A000000065".hexToByteArray()
        index = "14".hexToByteArray()[Int.zero]
        hashInd = "01".hexToByteArray()[Int.zero]
        arithInd = "01".hexToByteArray()[Int.zero]
        modul =
                    "AEED55B9EE00E1ECEB045F61D2DA9A66AB637B43FB5CDBDB22A2FBB25BE061E937E38244EE5132F530144A3F268907D8FD648863F5A96FED7E42089E93457ADC0E1BC89C58A0DB72675FBC47FEE9FF33C16ADE6D341936B06B6A6F5EF6F66A4EDD981DF75DA8399C3053F430ECA342437C23AF423A211AC9F58EAF09B0F837DE9D86C7109DB1646561AA5AF0289AF5514AC64BC2D9D36A179BB8A7971E2BFA03A9E4B847FD3D63524D43A0E8003547B94A8A75E519DF3177D0A60BC0B4BAB1EA59A2CBB4D2D62354E926E9C7D3BE4181E81BA60F8285A896D17DA8C3242481B6C405769A39D547C74ED9FF95A70A796046B5EFF36682DC29".hexToByteArray()
                exponent = "03".hexToByteArray()
                expDate = "251231".hexToByteArray()
                checkSum = "C0D15F6CD957E491DB56DCDD1CA87A03EBE06B7B".hexToByteArray()
            }.also {
            addCapk(it)
        }
}

/**
 * Adds three keys, indexes 04, 05 and 06, under the rid that begins both aidMC AIDs.
 */
@Throws(RemoteException::class)
private fun EMVOptV2.ridMC() {
    CapkV2().apply {
        rid = "A000000004".hexToByteArray()
        index = "04".hexToByteArray()[Int.zero]
        hashInd = "01".hexToByteArray()[Int.zero]
        arithInd = "01".hexToByteArray()[Int.zero]
        modul =
                    "A6DA428387A502D7DDFB7A74D3F412BE762627197B25435B7A81716A700157DDD06F7CC99D6CA28C2470527E2C03616B9C59217357C2674F583B3BA5C7DCF2838692D023E3562420B4615C439CA97C44DC9A249CFCE7B3BFB22F68228C3AF13329AA4A613CF8DD853502373D62E49AB256D2BC17120E54AEDCED6D96A4287ACC5C04677D4A5A320DB8BEE2F775E5FEC5".hexToByteArray()
                exponent = "03".hexToByteArray()
                expDate = "171231".hexToByteArray()
                checkSum = "381A035DA58B482EE2AF75F4C3F2CA469BA4AA6C".hexToByteArray()
            }.also {
            addCapk(it)
        }
    CapkV2().apply {
        rid = "A000000004".hexToByteArray()
        index = "05".hexToByteArray()[Int.zero]
        hashInd = "01".hexToByteArray()[Int.zero]
        arithInd = "01".hexToByteArray()[Int.zero]
        modul =
                    "B8048ABC30C90D976336543E3FD7091C8FE4800DF820ED55E7E94813ED00555B573FECA3D84AF6131A651D66CFF4284FB13B635EDD0EE40176D8BF04B7FD1C7BACF9AC7327DFAA8AA72D10DB3B8E70B2DDD811CB4196525EA386ACC33C0D9D4575916469C4E4F53E8E1C912CC618CB22DDE7C3568E90022E6BBA770202E4522A2DD623D180E215BD1D1507FE3DC90CA310D27B3EFCCD8F83DE3052CAD1E48938C68D095AAC91B5F37E28BB49EC7ED597".hexToByteArray()
                exponent = "03".hexToByteArray()
                expDate = "241231".hexToByteArray()
                checkSum = "EBFA0D5D06D8CE702DA3EAE890701D45E274C845".hexToByteArray()
            }.also {
            addCapk(it)
        }
    CapkV2().apply {
        rid = "A000000004".hexToByteArray()
        index = "06".hexToByteArray()[Int.zero]
        hashInd = "01".hexToByteArray()[Int.zero]
        arithInd = "01".hexToByteArray()[Int.zero]
        modul =
                    "CB26FC830B43785B2BCE37C81ED334622F9622F4C89AAE641046B2353433883F307FB7C974162DA72F7A4EC75D9D657336865B8D3023D3D645667625C9A07A6B7A137CF0C64198AE38FC238006FB2603F41F4F3BB9DA1347270F2F5D8C606E420958C5F7D50A71DE30142F70DE468889B5E3A08695B938A50FC980393A9CBCE44AD2D64F630BB33AD3F5F5FD495D31F37818C1D94071342E07F1BEC2194F6035BA5DED3936500EB82DFDA6E8AFB655B1EF3D0D7EBF86B66DD9F29F6B1D324FE8B26CE38AB2013DD13F611E7A594D675C4432350EA244CC34F3873CBA06592987A1D7E852ADC22EF5A2EE28132031E48F74037E3B34AB747F".hexToByteArray()
                exponent = "03".hexToByteArray()
                expDate = "281231".hexToByteArray()
                checkSum = "F910A1504D5FFB793D94F3B500765E1ABCAD72D9".hexToByteArray()
            }.also {
            addCapk(it)
        }
}

/**
 * Adds three keys, indexes 04, 05 and 06, under the rid that begins the aidPRV AID.
 */
@Throws(RemoteException::class)
private fun EMVOptV2.ridPRV() {
    CapkV2().apply {
        rid = "A000000611".hexToByteArray()
        index = "04".hexToByteArray()[Int.zero]
        hashInd = "01".hexToByteArray()[Int.zero]
        arithInd = "01".hexToByteArray()[Int.zero]
        modul =
                    "A6DA428387A502D7DDFB7A74D3F412BE762627197B25435B7A81716A700157DDD06F7CC99D6CA28C2470527E2C03616B9C59217357C2674F583B3BA5C7DCF2838692D023E3562420B4615C439CA97C44DC9A249CFCE7B3BFB22F68228C3AF13329AA4A613CF8DD853502373D62E49AB256D2BC17120E54AEDCED6D96A4287ACC5C04677D4A5A320DB8BEE2F775E5FEC5".hexToByteArray()
                exponent = "03".hexToByteArray()
                expDate = "171231".hexToByteArray()
                checkSum = "381A035DA58B482EE2AF75F4C3F2CA469BA4AA6C".hexToByteArray()
            }.also {
            addCapk(it)
        }
    CapkV2().apply {
        rid = "A000000611".hexToByteArray()
        index = "05".hexToByteArray()[Int.zero]
        hashInd = "01".hexToByteArray()[Int.zero]
        arithInd = "01".hexToByteArray()[Int.zero]
        modul =
                    "B8048ABC30C90D976336543E3FD7091C8FE4800DF820ED55E7E94813ED00555B573FECA3D84AF6131A651D66CFF4284FB13B635EDD0EE40176D8BF04B7FD1C7BACF9AC7327DFAA8AA72D10DB3B8E70B2DDD811CB4196525EA386ACC33C0D9D4575916469C4E4F53E8E1C912CC618CB22DDE7C3568E90022E6BBA770202E4522A2DD623D180E215BD1D1507FE3DC90CA310D27B3EFCCD8F83DE3052CAD1E48938C68D095AAC91B5F37E28BB49EC7ED597".hexToByteArray()
                exponent = "03".hexToByteArray()
                expDate = "241231".hexToByteArray()
                checkSum = "EBFA0D5D06D8CE702DA3EAE890701D45E274C845".hexToByteArray()
            }.also {
            addCapk(it)
        }
    CapkV2().apply {
        rid = "A000000611".hexToByteArray()
        index = "06".hexToByteArray()[Int.zero]
        hashInd = "01".hexToByteArray()[Int.zero]
        arithInd = "01".hexToByteArray()[Int.zero]
        modul =
                    "CB26FC830B43785B2BCE37C81ED334622F9622F4C89AAE641046B2353433883F307FB7C974162DA72F7A4EC75D9D657336865B8D3023D3D645667625C9A07A6B7A137CF0C64198AE38FC238006FB2603F41F4F3BB9DA1347270F2F5D8C606E420958C5F7D50A71DE30142F70DE468889B5E3A08695B938A50FC980393A9CBCE44AD2D64F630BB33AD3F5F5FD495D31F37818C1D94071342E07F1BEC2194F6035BA5DED3936500EB82DFDA6E8AFB655B1EF3D0D7EBF86B66DD9F29F6B1D324FE8B26CE38AB2013DD13F611E7A594D675C4432350EA244CC34F3873CBA06592987A1D7E852ADC22EF5A2EE28132031E48F74037E3B34AB747F".hexToByteArray()
                exponent = "03".hexToByteArray()
                expDate = "281231".hexToByteArray()
                checkSum = "F910A1504D5FFB793D94F3B500765E1ABCAD72D9".hexToByteArray()
            }.also {
            addCapk(it)
        }
}

/**
 * Adds four keys, indexes 01 to 04, under the rid that prefixes all four aidUP AIDs.
 */
@Throws(RemoteException::class)
private fun EMVOptV2.ridUP() {
    CapkV2().apply {
        rid = "A000000333".hexToByteArray()
        index = "01".hexToByteArray()[Int.zero]
        hashInd = "01".hexToByteArray()[Int.zero]
        arithInd = "01".hexToByteArray()[Int.zero]
        modul =
                    "BBE9066D2517511D239C7BFA77884144AE20C7372F515147E8CE6537C54C0A6A4D45F8CA4D290870CDA59F1344EF71D17D3F35D92F3F06778D0D511EC2A7DC4FFEADF4FB1253CE37A7B2B5A3741227BEF72524DA7A2B7B1CB426BEE27BC513B0CB11AB99BC1BC61DF5AC6CC4D831D0848788CD74F6D543AD37C5A2B4C5D5A93B".hexToByteArray()
                exponent = "03".hexToByteArray()
                expDate = "200912".hexToByteArray()
                checkSum = "E881E390675D44C2DD81234DCE29C3F5AB2297A0".hexToByteArray()
            }.also {
            addCapk(it)
        }
    CapkV2().apply {
        rid = "A000000333".hexToByteArray()
        index = "02".hexToByteArray()[Int.zero]
        hashInd = "01".hexToByteArray()[Int.zero]
        arithInd = "01".hexToByteArray()[Int.zero]
        modul =
                    "A3767ABD1B6AA69D7F3FBF28C092DE9ED1E658BA5F0909AF7A1CCD907373B7210FDEB16287BA8E78E1529F443976FD27F991EC67D95E5F4E96B127CAB2396A94D6E45CDA44CA4C4867570D6B07542F8D4BF9FF97975DB9891515E66F525D2B3CBEB6D662BFB6C3F338E93B02142BFC44173A3764C56AADD202075B26DC2F9F7D7AE74BD7D00FD05EE430032663D27A57".hexToByteArray()
                exponent = "03".hexToByteArray()
                expDate = "211231".hexToByteArray()
                checkSum = "03BB335A8549A03B87AB089D006F60852E4B8060".hexToByteArray()
            }.also {
            addCapk(it)
        }
    CapkV2().apply{
        rid = "A000000333".hexToByteArray()
        index = "03".hexToByteArray()[Int.zero]
        hashInd = "01".hexToByteArray()[Int.zero]
        arithInd = "01".hexToByteArray()[Int.zero]
        modul =
                    "B0627DEE87864F9C18C13B9A1F025448BF13C58380C91F4CEBA9F9BCB214FF8414E9B59D6ABA10F941C7331768F47B2127907D857FA39AAF8CE02045DD01619D689EE731C551159BE7EB2D51A372FF56B556E5CB2FDE36E23073A44CA215D6C26CA68847B388E39520E0026E62294B557D6470440CA0AEFC9438C923AEC9B2098D6D3A1AF5E8B1DE36F4B53040109D89B77CAFAF70C26C601ABDF59EEC0FDC8A99089140CD2E817E335175B03B7AA33D".hexToByteArray()
                exponent = "03".hexToByteArray()
                expDate = "241231".hexToByteArray()
                checkSum = "87F0CD7C0E86F38F89A66F8C47071A8B88586F26".hexToByteArray()
            }.also {
            addCapk(it)
        }
    CapkV2().apply {
        rid = "A000000333".hexToByteArray()
        index = "04".hexToByteArray()[Int.zero]
        hashInd = "01".hexToByteArray()[Int.zero]
        arithInd = "01".hexToByteArray()[Int.zero]
        modul =
                    "BC853E6B5365E89E7EE9317C94B02D0ABB0DBD91C05A224A2554AA29ED9FCB9D86EB9CCBB322A57811F86188AAC7351C72BD9EF196C5A01ACEF7A4EB0D2AD63D9E6AC2E7836547CB1595C68BCBAFD0F6728760F3A7CA7B97301B7E0220184EFC4F653008D93CE098C0D93B45201096D1ADFF4CF1F9FC02AF759DA27CD6DFD6D789B099F16F378B6100334E63F3D35F3251A5EC78693731F5233519CDB380F5AB8C0F02728E91D469ABD0EAE0D93B1CC66CE127B29C7D77441A49D09FCA5D6D9762FC74C31BB506C8BAE3C79AD6C2578775B95956B5370D1D0519E37906B384736233251E8F09AD79DFBE2C6ABFADAC8E4D8624318C27DAF1".hexToByteArray()
                exponent = "03".hexToByteArray()
                expDate = "241231".hexToByteArray()
                checkSum = "F527081CF371DD7E1FD4FA414A665036E0F5E6E5".hexToByteArray()
            }.also {
            addCapk(it)
        }
}

/**
 * Adds four keys, indexes 01, 07, 08 and 09, under the rid that starts three of the four aidVisa
 * AIDs.
 */
@Throws(RemoteException::class)
private fun EMVOptV2.ridVisa() {
    CapkV2().apply {
        rid = "A000000003".hexToByteArray()
        index = "01".hexToByteArray()[Int.zero]
        hashInd = "01".hexToByteArray()[Int.zero]
        arithInd = "01".hexToByteArray()[Int.zero]
        modul =
                    "C696034213D7D8546984579D1D0F0EA519CFF8DEFFC429354CF3A871A6F7183F1228DA5C7470C055387100CB935A712C4E2864DF5D64BA93FE7E63E71F25B1E5F5298575EBE1C63AA617706917911DC2A75AC28B251C7EF40F2365912490B939BCA2124A30A28F54402C34AECA331AB67E1E79B285DD5771B5D9FF79EA630B75".hexToByteArray()
                exponent = "03".hexToByteArray()
                expDate = "091231".hexToByteArray()
                checkSum = "D34A6A776011C7E7CE3AEC5F03AD2F8CFC5503CC".hexToByteArray()
            }.also {
            addCapk(it)
        }
    CapkV2().apply {
        rid = "A000000003".hexToByteArray()
        index = "07".hexToByteArray()[Int.zero]
        hashInd = "01".hexToByteArray()[Int.zero]
        arithInd = "01".hexToByteArray()[Int.zero]
        modul =
                    "A89F25A56FA6DA258C8CA8B40427D927B4A1EB4D7EA326BBB12F97DED70AE5E4480FC9C5E8A972177110A1CC318D06D2F8F5C4844AC5FA79A4DC470BB11ED635699C17081B90F1B984F12E92C1C529276D8AF8EC7F28492097D8CD5BECEA16FE4088F6CFAB4A1B42328A1B996F9278B0B7E3311CA5EF856C2F888474B83612A82E4E00D0CD4069A6783140433D50725F".hexToByteArray()
                exponent = "03".hexToByteArray()
                expDate = "171231".hexToByteArray()
                checkSum = "B4BC56CC4E88324932CBC643D6898F6FE593B172".hexToByteArray()
            }.also {
            addCapk(it)
        }
    CapkV2().apply {
        rid = "A000000003".hexToByteArray()
        index = "08".hexToByteArray()[Int.zero]
        hashInd = "01".hexToByteArray()[Int.zero]
        arithInd = "01".hexToByteArray()[Int.zero]
        modul =
                    "D9FD6ED75D51D0E30664BD157023EAA1FFA871E4DA65672B863D255E81E137A51DE4F72BCC9E44ACE12127F87E263D3AF9DD9CF35CA4A7B01E907000BA85D24954C2FCA3074825DDD4C0C8F186CB020F683E02F2DEAD3969133F06F7845166ACEB57CA0FC2603445469811D293BFEFBAFAB57631B3DD91E796BF850A25012F1AE38F05AA5C4D6D03B1DC2E568612785938BBC9B3CD3A910C1DA55A5A9218ACE0F7A21287752682F15832A678D6E1ED0B".hexToByteArray()
                exponent = "03".hexToByteArray()
                expDate = "241231".hexToByteArray()
                checkSum = "20D213126955DE205ADC2FD2822BD22DE21CF9A8".hexToByteArray()
            }.also {
            addCapk(it)
        }
    CapkV2().apply {
        rid = "A000000003".hexToByteArray()
        index = "09".hexToByteArray()[Int.zero]
        hashInd = "01".hexToByteArray()[Int.zero]
        arithInd = "01".hexToByteArray()[Int.zero]
        modul =
                    "9D912248DE0A4E39C1A7DDE3F6D2588992C1A4095AFBD1824D1BA74847F2BC4926D2EFD904B4B54954CD189A54C5D1179654F8F9B0D2AB5F0357EB642FEDA95D3912C6576945FAB897E7062CAA44A4AA06B8FE6E3DBA18AF6AE3738E30429EE9BE03427C9D64F695FA8CAB4BFE376853EA34AD1D76BFCAD15908C077FFE6DC5521ECEF5D278A96E26F57359FFAEDA19434B937F1AD999DC5C41EB11935B44C18100E857F431A4A5A6BB65114F174C2D7B59FDF237D6BB1DD0916E644D709DED56481477C75D95CDD68254615F7740EC07F330AC5D67BCD75BF23D28A140826C026DBDE971A37CD3EF9B8DF644AC385010501EFC6509D7A41".hexToByteArray()
                exponent = "03".hexToByteArray()
                expDate = "281231".hexToByteArray()
                checkSum = "1FF80A40173F52D7D27E0F26A146A1C8CCB29046".hexToByteArray()
            }.also {
            addCapk(it)
        }
}
