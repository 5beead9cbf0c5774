@file:JvmName("Track2EquivalentDataElementKt")

package com.alnolix.ingp.emv.kernel

import com.alnolix.ingp.types.bcdToString
import com.alnolix.ingp.types.emv.Track2EquivalentData
import com.alnolix.ingp.types.iso7812.Pan

/**
 * @return the [Track2EquivalentData] decoding of the bytes of this
 * as an ASCII string which has been bcd-encoded, without padding or swapping.
 */
fun ByteArray.toTrack2EquivalentData(): Track2EquivalentData =
    bcdToString().let { s:String ->
        val panSep = s.indexOf('=')
        // Without an '=' panSep is -1, and substring throws before any field is read.
        val pan = Pan(s.substring(startIndex = 0, endIndex = panSep))
        val expStart = panSep + 1
        // Fixed widths after '=': for "12345678=2512101abc", exp is "2512", sc is "101" and dd is
        // "abc".
        val scStart = expStart + 4
        val exp = s.substring(startIndex = expStart, endIndex = scStart)
        val ddStart = scStart + 3
        val sc = s.substring(startIndex = scStart, endIndex = ddStart)
        val secondQ = s.indexOf('?')
        //without a '?' the discretionary data runs to the end of the string
        val dd = s.substring(startIndex = ddStart, endIndex = if(secondQ == -1) s.length else secondQ)
        Track2EquivalentData(pan, exp, sc, dd)
    }
