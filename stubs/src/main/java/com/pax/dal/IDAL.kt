package com.pax.dal

import com.pax.dal.entity.ETermInfoKey

/**
 * Stand-in for the PAX NeptuneLite device abstraction layer (com.pax.dal.IDAL), not served here:
 * the system information and the chip reader light, the members PaxPay calls.
 */
interface IDAL {
    val sys: ISys

    val icc: IIcc

    interface ISys {
        val termInfo: Map<ETermInfoKey, String>
    }

    interface IIcc {
        fun light(on: Boolean)
    }
}
