/*
 * Wraps a ULed handle with direct on/off calls plus blinking. Each blink runs as an endless
 * GlobalScope coroutine, and its job is stored in a map keyed by LED index. The map is shared by
 * every Led instance, so a new blink on an index cancels the previous one. stopBlink cancels the
 * job and then turns the LED off.
 */
package com.alnolix.ingp.dev.sdk

import android.os.RemoteException
import com.brirara.apiservice.aidl.led.ULed
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class Led(private val led: ULed) {
    fun getLed() = led

    /**
     * pattern is used as both the on time and the off time, so a pattern of 500 gives one 1000 ms
     * blink cycle.
     */
    fun blink(ledIndex:Int,pattern:Long){
        INSTANCE.blinkJob[ledIndex]?.cancel()
        var job = GlobalScope.launch {
            // A RemoteException ends the loop quietly and its map entry stays. Cancellation passes
            // through because it is not a RemoteException.
            try {
            do {
                led.turnOn(ledIndex)
                delay(pattern)
                led.turnOff(ledIndex)
                delay(pattern)
            } while (true)
            } catch (e: RemoteException) {
            }
        }
        INSTANCE.blinkJob[ledIndex] = job
    }


    @Throws(RemoteException::class)
    fun stopBlink(led:Int) {
        var job = INSTANCE.blinkJob[led]
        job?.cancel()
        // Turn off after cancelling, since the job may stop while the LED is lit.
        this.led.turnOff(led)

    }
    @Throws(RemoteException::class)
    fun turnOff(led:Int){
        this.led.turnOff(led)
    }

    @Throws(RemoteException::class)
    fun turnOn(led:Int){
        this.led.turnOn(led)
    }
    /**
     * Singleton storage, so blink jobs survive across separate Led wrappers.
     */
    private object INSTANCE {
        var blinkJob: MutableMap<Int, Job> = mutableMapOf()
    }

}
