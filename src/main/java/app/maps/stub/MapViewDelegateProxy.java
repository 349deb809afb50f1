/*
 * Implements MapViewDelegate over a binder: each method takes a Parcel from z(), writes any
 * argument, and passes it with a fixed integer code to C, except getMapDelegate, which uses x and
 * reads its result from the Parcel x returns.
 */
package app.maps.stub;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class MapViewDelegateProxy extends com.google.android.gms.internal.maps.a_2 implements MapViewDelegate {
    public MapViewDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.IMapViewDelegate");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Parcel parcel = z();
        com.google.android.gms.internal.maps.w_2.c(parcel, savedInstanceState);
        C(parcel, 2);
    }

    @Override
    public final x8.b getMapDelegate() {
        Parcel parcel = x(z(), 8);
        x8.b delegate = x8.b.a_2.z(parcel.readStrongBinder());
        // The binder is read before recycle, since a recycled Parcel may be reused and must not be
        // read again.
        parcel.recycle();
        return delegate;
    }

    @Override
    public final void onDestroy() {
        // The codes do not follow declaration order (onStart uses 4, onStop 12, onDestroy 13), so
        // each one has to match the remote interface rather than be inferred from position.
        C(z(), 13);
    }

    @Override
    public final void onPause() {
        C(z(), 3);
    }

    @Override
    public final void onResume() {
        C(z(), 5);
    }

    @Override
    public final void onLowMemory() {
        C(z(), 6);
    }

    @Override
    public final void onStop() {
        C(z(), 12);
    }

    @Override
    public final void onStart() {
        C(z(), 4);
    }

    @Override
    public final void getMapAsync(f9.i_2 callback) {
        Parcel parcel = z();
        com.google.android.gms.internal.maps.w_2.d(parcel, callback);
        C(parcel, 9);
    }
}
