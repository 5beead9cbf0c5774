package com.pax.neptunelite.api

import android.content.Context
import com.pax.dal.IDAL
import com.pax.dal.entity.ETermInfoKey

/**
 * Stand-in for the PAX NeptuneLite entry point (com.pax.neptunelite.api.NeptuneLiteUser), not
 * served here. [getDal] answers a device whose serial number is [serialNumber] (set by a run or
 * test) and whose chip reader light state is kept in [iccLight].
 */
class NeptuneLiteUser private constructor() {

    var serialNumber: String = "00000000"

    var iccLight: Boolean = false
        private set

    fun getDal(context: Context): IDAL = object : IDAL {
        override val sys: IDAL.ISys = object : IDAL.ISys {
            override val termInfo: Map<ETermInfoKey, String>
                get() = mapOf(ETermInfoKey.SN to serialNumber)
        }
        override val icc: IDAL.IIcc = object : IDAL.IIcc {
            override fun light(on: Boolean) {
                iccLight = on
            }
        }
    }

    companion object {
        private val instance = NeptuneLiteUser()

        @JvmStatic
        fun getInstance(): NeptuneLiteUser = instance
    }
}
