package bazaar.tech.bazaarchat.sdk.message.view.activity;

import androidx.activity.contextaware.d_2;

/**
 * Registered from the ChatActivityBase constructor. The injected flag keeps inject() to a single
 * call per activity.
 */
public final class ChatActivityContextListener implements d_2 {
    public final  ChatActivityBase host;

    public ChatActivityContextListener(ChatActivityBase host) {
        this.host = host;
    }

    @Override
    public final void a() {
        final  ChatActivityBase chatActivityBase = host;
        if (!chatActivityBase.injected) {
            // The flag is set before inject() runs, so a re-entrant call does not inject twice.
            chatActivityBase.injected = true;
            ((ChatActivityEntryPoint) chatActivityBase.c()).inject();
        }
    }
}
