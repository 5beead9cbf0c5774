/*
 * Runs the repository's sync as a parameterless Interactor, so callers reach it through the shared
 * interactor contract.
 */
package com.jalvovia.core.android.library.core.features.internal_control.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.base.android.library.base.core.interactor.Interactor.None
import com.jalvovia.core.android.library.core.features.internal_control.domain.repository.InternalControlRepository

class InternalControlSyncInteractor(
   private val internalControlRepository: InternalControlRepository
) : Interactor<None, Unit> {

   /**
    * Suspends until sync finishes; anything sync throws reaches the caller unchanged.
    */
   override suspend fun execute(params: None) =
      internalControlRepository.sync()

}
