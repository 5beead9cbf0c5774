/*
 * Records print jobs, beep lengths and lit LEDs in the process-wide Printed object, shared by all
 * instances until clear empties it; no hardware is driven. Text lines gather per printer until
 * startPrint, which files them as one job and calls onFinish before returning. Pinpad, EMV,
 * readers, system, algorithm and statistics answer null.
 */
package com.brirara.apiservice.standin

import android.graphics.Bitmap
import android.os.Bundle
import android.os.IBinder
import com.brirara.apiservice.aidl.UDeviceService
import com.brirara.apiservice.aidl.beeper.UBeeper
import com.brirara.apiservice.aidl.device.UDeviceManager
import com.brirara.apiservice.aidl.led.ULed
import com.brirara.apiservice.aidl.pinpad.KAPId
import com.brirara.apiservice.aidl.printer.OnPrintListener
import com.brirara.apiservice.aidl.printer.UPrinter
import usdk.printer.line.TextLine

/**
 * Stand-in for the Landi USDK device service ("com.brirara.apiservice"), answered in process: a
 * printer that keeps what was printed in [printed], a beeper and LEDs that keep their calls, and
 * a device manager that answers [serialNo]. A run binds it for the intent action and package
 * "com.brirara.apiservice" (under Robolectric: ShadowApplication
 * .setComponentNameAndServiceForBindServiceForIntent).
 */
class StandInDeviceService(var serialNo: String = "00000000") : UDeviceService.Stub() {

    /** One entry per printed job: the lines of text, images shown as their text when known. */
    object Printed {
        val jobs: MutableList<List<String>> = mutableListOf()
        val beeps: MutableList<Int> = mutableListOf()
        val ledsOn: MutableSet<Int> = mutableSetOf()

        fun clear() {
            jobs.clear()
            beeps.clear()
            ledsOn.clear()
        }
    }

    private val printerStandIn = object : UPrinter.Stub() {
        private val lines = mutableListOf<String>()

        override fun addText(format: Int, text: String?) {
            lines += text ?: ""
        }

        override fun addBmpImage(offset: Int, scale: Int, image: Bitmap?) {
            lines += image?.let { TextLine.textOf(it) } ?: "[image]"
        }

        override fun addQrCode(offset: Int, height: Int, eccLevel: Int, text: String?) {
            lines += "[qr] ${text ?: ""}"
        }

        override fun setYSpace(space: Int) {}

        override fun feedLine(lines: Int) {
            repeat(lines) { this.lines += "" }
        }

        override val status: Int get() = 0

        override fun startPrint(listener: OnPrintListener?) {
            Printed.jobs += lines.toList()
            lines.clear()
            listener?.onFinish()
        }
    }

    private val beeperStandIn = object : UBeeper.Stub() {
        override fun startBeep(milliseconds: Int) {
            Printed.beeps += milliseconds
        }
    }

    private val ledStandIn = object : ULed.Stub() {
        override fun turnOn(led: Int) {
            Printed.ledsOn += led
        }

        override fun turnOff(led: Int) {
            Printed.ledsOn -= led
        }
    }

    private val deviceManagerStandIn = object : UDeviceManager.Stub() {
        override val serialNo: String get() = this@StandInDeviceService.serialNo
    }

    override fun register(param: Bundle?, callback: IBinder?) {}

    override fun unregister(param: Bundle?) {}

    override fun debugLog(param: Bundle?): Boolean = true

    override val beeper: IBinder? get() = beeperStandIn

    override fun getPinpad(kapId: KAPId?, keySystem: Int, deviceName: String?): IBinder? = null

    override val emv: IBinder? get() = null

    override fun getLed(param: Bundle?): IBinder? = ledStandIn

    override val printer: IBinder? get() = printerStandIn

    override val magReader: IBinder? get() = null

    override fun getRFReader(param: Bundle?): IBinder? = null

    override fun getICReader(slot: Int, param: Bundle?): IBinder? = null

    override val deviceManager: IBinder? get() = deviceManagerStandIn

    override val system: IBinder? get() = null

    override val algorithm: IBinder? get() = null

    override val systemStatistics: IBinder? get() = null
}
