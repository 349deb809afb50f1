/*
 * Receives the ready map over Binder under code 1 only, turns the binder into a GoogleMapDelegate
 * and passes it, wrapped in f9.b, to b.h of the f9.i_2 object this stub is cast to; f9.i_2 is also
 * the callback type MapViewDelegate.getMapAsync takes.
 */
package app.maps.stub;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/** Binder stub for IOnMapReadyCallback. */
public abstract class OnMapReadyCallbackStub extends com.google.android.gms.internal.location.d_2 {
    public OnMapReadyCallbackStub() { super("com.google.android.gms.maps.internal.IOnMapReadyCallback", 1); }

    @Override
    public final boolean x(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) return false;
        IBinder binder = data.readStrongBinder();
        GoogleMapDelegate delegate;
        if (binder == null) {
            delegate = null;
        } else {
            IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
            // A same-process object is used directly; a remote one is wrapped in
            // GoogleMapDelegateProxy.
            delegate = local instanceof GoogleMapDelegate ? (GoogleMapDelegate) local : new GoogleMapDelegateProxy(binder);
        }
        com.google.android.gms.internal.maps.w_2.b(data);
        ((f9.i_2) this).b.h(new f9.b(delegate));
        reply.writeNoException();
        return true;
    }
}
