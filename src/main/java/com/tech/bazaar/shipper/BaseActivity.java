/*
 * Abstract base that only combines interfaces: the chat, chat-web and home activity injectors,
 * Hilt's activity-level view-model and fragment-builder entry points, and the activity component
 * markers. ActivityComponentImpl is the concrete class that implements all of them.
 */
package com.tech.bazaar.shipper;

import bazaar.tech.bazaarchat.sdk.message.view.activity.ChatActivityEntryPoint;
import com.tech.bazaar.shipper.chatwoot.ChatWebInjector;
import com.tech.bazaar.shipper.home.view.HomeActivityInjector;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseActivity implements ChatActivityEntryPoint, ChatWebInjector, HomeActivityInjector, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ActivityComponent, GeneratedComponent {
}
