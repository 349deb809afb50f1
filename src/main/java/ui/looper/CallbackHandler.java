package ui.looper;

import android.os.Handler;
import android.os.Looper;

import callback.HandlerCallback;

/**
 * Handler tied to the given Looper, optionally routing messages through a HandlerCallback.
 */
public class CallbackHandler extends Handler {
    public CallbackHandler(Looper l) {
        super(l);
    }

    public CallbackHandler(Looper l, HandlerCallback callback) {
        super(l, callback);
    }
}
