package com.alnolix.ingp.secure.client.lib.proxy

import com.alnolix.ingp.dev.security.ChapterXKeyset
import com.alnolix.ingp.dev.security.DukptKeyset
import com.alnolix.ingp.secure.api.IChapterXKey
import com.alnolix.ingp.secure.api.IDukptKeyset

/**
 * ksn is passed as a lambda, so it is read from this keyset each time it is asked for, not fixed
 * here; absent response keys stay null.
 */
fun IDukptKeyset.toDukptKeySet(): DukptKeyset = DukptKeyset(id,
        RemotePinKey(pinKey),
        RemoteDataEncryptionKey(dataEncryptionKey),
        RemoteMacKey(macKey),
        { ksn },
        responseDataEncryptionKey?.let { RemoteDataEncryptionKey(it) },
        responseMacKey?.let { RemoteMacKey(it) })

fun IChapterXKey.toChapterXKeySet(): ChapterXKeyset = ChapterXKeyset(id,
		RemoteDataEncryptionKey(chapterXDataKey),
		{ ksn })
