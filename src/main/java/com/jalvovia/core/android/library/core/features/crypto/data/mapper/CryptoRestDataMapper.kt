/*
 * Maps a CryptoGenerateKeysResponse onto a CryptoEntity, copying id, key and iv in that positional
 * order. map needs a non-null response; mapOrEmpty also accepts null and then returns an entity
 * whose three fields are all String.empty instead of throwing.
 */
package com.jalvovia.core.android.library.core.features.crypto.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.crypto.data.datasource.rest.response.CryptoGenerateKeysResponse
import com.jalvovia.core.android.library.core_model.crypto.CryptoEntity

class CryptoRestDataMapper : Mapper<CryptoGenerateKeysResponse, CryptoEntity> {
    override fun map(origin: CryptoGenerateKeysResponse): CryptoEntity {
        return CryptoEntity(origin.id, origin.key, origin.iv)
    }

    override fun mapOrEmpty(origin: CryptoGenerateKeysResponse?): CryptoEntity {
        return if (origin.isNull()) {
            CryptoEntity(String.empty, String.empty, String.empty)
        } else {
            map(origin!!)
        }
    }
}
