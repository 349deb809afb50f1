package com.tech.bazaar.shipper;

import bazaar.tech.bazaarchat.sdk.message.view.activity.ChatActivityEntryPoint;
import com.tech.bazaar.shipper.chatwoot.ChatWebInjector;
import com.tech.bazaar.shipper.home.view.HomeActivityInjector;
import generated.GeneratedComponentOwner;
import lifecycle.HiltComponentRegistry;
import lifecycle.ViewModelFactories.ViewModelKeysProvider;

/**
 * Declares no members of its own. ActivityComponentImpl must implement every method of these
 * interfaces, so adding an interface here adds that obligation to it.
 */
public abstract class BaseActivity implements ChatActivityEntryPoint, ChatWebInjector, HomeActivityInjector, ViewModelKeysProvider, HiltComponentRegistry, dagger.hilt.android.internal.managers.e.a_2, GeneratedComponentOwner {
}
