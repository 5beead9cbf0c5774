/*
 * Builds a ChapterXKeySet whose ksn lambda reads the binder's value each time it is invoked.
 */
package com.alnolix.ingp.secure.client.lib.proxy

import com.alnolix.ingp.p2pe.ChapterXKeySet
import com.alnolix.ingp.secure.api.IChapterXKeySetWapper

fun IChapterXKeySetWapper.convertToChapterXKeySet() = ChapterXKeySet(
    id, RemoteChapterXDataKey(chapterXDataKey), { ksn }
)
