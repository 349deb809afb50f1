/*
 * Injects the host activity through its generated component the first time a context becomes
 * available, and does nothing on later calls.
 */
package com.tech.bazaar.shipper.chatwoot;

/**
 * Injects the host ChatWebActivity the first time this listener fires.
 */
public final class ChatWebInjectionListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final ChatWebActivityBase host;

    public ChatWebInjectionListener(ChatWebActivityBase host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        if (!this.host.injected) {
            // The flag is set before inject runs, so later callbacks skip injection even if this
            // call throws.
            this.host.injected = true;
            ((ChatWebInjector) this.host.generatedComponent()).inject((ChatWebActivity) this.host);
        }
    }


}
