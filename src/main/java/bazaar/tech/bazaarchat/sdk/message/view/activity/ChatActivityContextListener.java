/*
 * Runs member injection for a ChatActivityBase the first time a context becomes available. It
 * casts the activity's component to ChatActivityEntryPoint and calls inject on it.
 */
package bazaar.tech.bazaarchat.sdk.message.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ChatActivityContextListener implements OnContextAvailableListener {
    public final  ChatActivityBase host;

    public ChatActivityContextListener(ChatActivityBase host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(Context context) {
        final  ChatActivityBase chatActivityBase = host;
        // The flag is set before injecting, so a later context callback on the same activity does
        // not inject again.
        if (!chatActivityBase.injected) {
            chatActivityBase.injected = true;
            ((ChatActivityEntryPoint) chatActivityBase.generatedComponent()).inject();
        }
    }
}
