/*
 * Forwards location-source activation and deactivation to the b field of the f9.z_2 object this
 * stub is cast to. Code 1 reads a listener binder from the parcel and then calls b.a() with no
 * argument; code 2 calls b.deactivate(). Any other code returns false, reporting it as unhandled.
 */
package app.maps.stub;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/** Binder stub for ILocationSourceDelegate. Two transacts. */
public abstract class LocationSourceDelegateStub extends com.google.android.gms.internal.location.d_2 {
    public LocationSourceDelegateStub() { super("com.google.android.gms.maps.internal.ILocationSourceDelegate", 1); }

    @Override
    public final boolean x(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1: {
                // The listener is read from the parcel but not passed on; activation takes no argument.
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.internal.IOnLocationChangeListener");
                    if (local instanceof IOnLocationChangeListener) {
                        IOnLocationChangeListener listener = (IOnLocationChangeListener) local;
                    }
                }
                com.google.android.gms.internal.maps.w_2.b(data);
                ((f9.z_2) this).b.a();
                reply.writeNoException();
                return true;
            }
            // Deactivation reads no arguments, so nothing from the parcel is consumed before the
            // call.
            case 2:
                ((f9.z_2) this).b.deactivate();
                reply.writeNoException();
                return true;
            default: return false;
        }
    }
}
