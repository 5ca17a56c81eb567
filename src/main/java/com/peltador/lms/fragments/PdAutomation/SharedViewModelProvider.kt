/*
 * Resolves a ViewModelPartDisbursement through Koin each time it is invoked. It uses the view
 * model store of whatever owner ownerProducer returns, so callers that pass the same owner get the
 * same instance. The fragment supplies the Koin scope and, when needed, the default creation
 * extras.
 */
package com.peltador.lms.fragments.PdAutomation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SharedViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: ParametersDefinition?
) : () -> ViewModelPartDisbursement {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ViewModelPartDisbursement {
        // ownerProducer is called on every invoke, so the owner it returns must be available at
        // that moment.
        val viewModelStore = ownerProducer.invoke().viewModelStore
        // Falls back to the fragment's default extras when no producer or no extras are given.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The class, store, qualifier, scope and parameters decide which instance is returned or
        // created.
        return resolveViewModel(
            ViewModelPartDisbursement::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
