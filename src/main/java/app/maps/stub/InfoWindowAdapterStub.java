/*
 * Answers info-window requests for a marker by calling the b field of the f9.p_2 object this stub
 * is cast to. Both codes read one marker binder and write the returned value back wrapped in
 * x8.c_2; code 1 calls b.b and code 2 calls b.a, which is the only difference between them.
 */
package app.maps.stub;

import android.os.Parcel;

/** Binder stub for IInfoWindowAdapter. Two transacts. */
public abstract class InfoWindowAdapterStub extends com.google.android.gms.internal.location.d_2 {
    public InfoWindowAdapterStub() { super("com.google.android.gms.maps.internal.IInfoWindowAdapter", 1); }

    @Override
    public final boolean x(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1: {
                com.google.android.gms.internal.maps.d_2 marker = com.google.android.gms.internal.maps.c_2.z(data.readStrongBinder());
                com.google.android.gms.internal.maps.w_2.b(data);
                x8.c_2 w = new x8.c_2<>(((f9.p_2) this).b.b(new h9.f_2(marker)));
                // writeNoException must come before the result, because the caller reads the
                // exception header first and then the wrapped object.
                reply.writeNoException();
                com.google.android.gms.internal.maps.w_2.d(reply, w);
                return true;
            }
            case 2: {
                com.google.android.gms.internal.maps.d_2 marker = com.google.android.gms.internal.maps.c_2.z(data.readStrongBinder());
                com.google.android.gms.internal.maps.w_2.b(data);
                x8.c_2 w = new x8.c_2<>(((f9.p_2) this).b.a(new h9.f_2(marker)));
                reply.writeNoException();
                com.google.android.gms.internal.maps.w_2.d(reply, w);
                return true;
            }
            default: return false;
        }
    }
}
