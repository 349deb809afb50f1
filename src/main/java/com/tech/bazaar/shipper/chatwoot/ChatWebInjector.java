package com.tech.bazaar.shipper.chatwoot;

// Injects dependencies into a ChatWebActivity
public interface ChatWebInjector {
    /**
     * Called at most once per activity, from ChatWebInjectionListener, guarded by the injected
     * flag.
     */
    void inject(ChatWebActivity instance);
}
