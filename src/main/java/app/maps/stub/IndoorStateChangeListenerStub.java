/*
 * Receives indoor-state events over Binder and hands them to the b field of the f9.t_2 object this
 * stub must be, since both cases cast this to that type. Code 1 carries no arguments; code 2
 * carries one binder, which becomes a building delegate wrapped in h9.e.
 */
package app.maps.stub;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/** Binder stub for IOnIndoorStateChangeListener — two codes. */
public abstract class IndoorStateChangeListenerStub extends com.google.android.gms.internal.location.d_2 {
    public IndoorStateChangeListenerStub() { super("com.google.android.gms.maps.internal.IOnIndoorStateChangeListener", 1); }

    @Override
    public final boolean x(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1:
                ((f9.t_2) this).b.b();
                reply.writeNoException();
                return true;
            case 2: {
                IBinder binder = data.readStrongBinder();
                com.google.android.gms.internal.maps.g0_2 delegate;
                // A null binder is passed on as a null delegate inside h9.e rather than rejected.
                if (binder == null) {
                    delegate = null;
                } else {
                    IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IIndoorBuildingDelegate");
                    // queryLocalInterface returns the object itself when the caller shares this
                    // process, so a same-process g0_2 is used directly and anything else is
                    // wrapped in f0_2.
                    delegate = local instanceof com.google.android.gms.internal.maps.g0_2
                            ? (com.google.android.gms.internal.maps.g0_2) local
                            : new com.google.android.gms.internal.maps.f0_2(binder);
                }
                com.google.android.gms.internal.maps.w_2.b(data);
                ((f9.t_2) this).b.a(new h9.e(delegate));
                reply.writeNoException();
                return true;
            }
            default: return false;
        }
    }
}
