/*
 * Handles marker clicks under code 1, passing the marker wrapped in h9.f_2 to b.j of the f9.e
 * object this stub is cast to and replying with its boolean result.
 */
package app.maps.stub;

import android.os.Parcel;

/** Binder stub for IOnMarkerClickListener. One transact. */
public abstract class OnMarkerClickListenerStub extends com.google.android.gms.internal.location.d_2 {
    public OnMarkerClickListenerStub() { super("com.google.android.gms.maps.internal.IOnMarkerClickListener", 1); }

    @Override
    public final boolean x(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) return false;
        com.google.android.gms.internal.maps.d_2 marker = com.google.android.gms.internal.maps.c_2.z(data.readStrongBinder());
        com.google.android.gms.internal.maps.w_2.b(data);
        boolean handled = ((f9.e) this).b.j(new h9.f_2(marker));
        reply.writeNoException();
        // The boolean is sent as an int, 1 for true and 0 for false.
        reply.writeInt(handled ? 1 : 0);
        return true;
    }
}
