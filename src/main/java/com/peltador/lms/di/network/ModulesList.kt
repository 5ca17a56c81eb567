package com.peltador.lms.di.network

import com.peltador.lms.fragments.Collection.ViewModelCollection
import com.peltador.lms.fragments.OperationalHealth.ViewModelOperationalHealth
import com.peltador.lms.fragments.PdAutomation.ViewModelPartDisbursement
import com.peltador.lms.fragments.PreEmi.ViewModelPreEmi
import com.peltador.lms.models.ViewModelPDAutomation
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Koin definitions: one shared Retrofit and ApiList, plus factories for five view models.
 */
var retrofitModule = module {
    single {
        returnProvideRetrofit()
    }
    // get() resolves the Retrofit singleton above, so ApiList is created only once.
    single { getApi(get()) }

    // Each view model's get() argument is resolved by type from the loaded Koin definitions.
    viewModel{ ViewModelCollection(get())}
    viewModel{ ViewModelPreEmi(get())}
    viewModel{ ViewModelOperationalHealth(get())}
    viewModel { ViewModelPartDisbursement(get()) }
    viewModel { ViewModelPDAutomation(get()) }
}
