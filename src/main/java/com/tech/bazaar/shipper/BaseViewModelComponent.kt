package com.tech.bazaar.shipper

import androidx.lifecycle.ViewModel
import com.google.common.collect.ImmutableMap
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.LazyClassKeyMap
import javax.inject.Provider

/**
 * The view-model component's contract with Hilt's view-model factory: the view model providers,
 * keyed by class name, become the map the factory looks view models up in.
 */
abstract class BaseViewModelComponent : dagger.hilt.android.components.ViewModelComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {

    abstract fun viewModelProviders(): ImmutableMap<String, Provider<*>>

    @Suppress("UNCHECKED_CAST")
    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
        LazyClassKeyMap.of(viewModelProviders() as Map<String, Provider<ViewModel>>)

    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = ImmutableMap.of()
}
