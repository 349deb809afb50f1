/*
 * Rebuilds a GoogleMapOptions from a Parcel by reading tagged fields until the data position
 * reaches the limit q, then passing all nineteen collected values to its constructor. Each field
 * begins with an int header whose low 16 bits choose the slot, so fields may come in any order. A
 * field that never appears keeps its starting value: -1 for the byte slots, 0 for the int and null
 * for the objects. newArray supplies typed arrays as the Parcelable.Creator contract needs.
 */
package maps.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public final class GoogleMapOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // q bounds the read loop below and is passed again to SafeParcelReader.g after it.
        int q = SafeParcelReader.q(parcel);
        CameraPosition cameraPosition = null;
        LatLngBounds latLngBounds = null;
        String str = null;
        Float f = null;
        Float f2 = null;

        int i = 0;
        // Every byte slot keeps -1 when its field id never occurs in the parcel.
        byte b = -1;
        byte b2 = -1;
        byte b3 = -1;
        byte b4 = -1;
        byte b5 = -1;
        byte b6 = -1;
        byte b7 = -1;
        byte b8 = -1;
        byte b9 = -1;
        byte b10 = -1;
        byte b11 = -1;
        byte b12 = -1;
        // Stays null when field 20 is absent or has zero size.
        Integer num = null;

        while (parcel.dataPosition() < q) {
            // The full header int is handed to each reader; only the switch uses the truncated id.
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits, so a header of 0x00040005 selects case 5.
            switch ((char) readInt) {
                case 2:
                    b = SafeParcelReader.i(parcel, readInt);
                    break;
                case 3:
                    b2 = SafeParcelReader.i(parcel, readInt);
                    break;
                case 4:
                    i = SafeParcelReader.m(parcel, readInt);
                    break;
                case 5:
                    cameraPosition = SafeParcelReader.c(parcel, readInt, CameraPosition.CREATOR);
                    break;
                case 6:
                    b3 = SafeParcelReader.i(parcel, readInt);
                    break;
                case 7:
                    b4 = SafeParcelReader.i(parcel, readInt);
                    break;
                case 8:
                    b5 = SafeParcelReader.i(parcel, readInt);
                    break;
                case 9:
                    b6 = SafeParcelReader.i(parcel, readInt);
                    break;
                case 10:
                    b7 = SafeParcelReader.i(parcel, readInt);
                    break;
                case 11:
                    b8 = SafeParcelReader.i(parcel, readInt);
                    break;
                case 12:
                    b9 = SafeParcelReader.i(parcel, readInt);
                    break;
                case 14:
                    b10 = SafeParcelReader.i(parcel, readInt);
                    break;
                case 15:
                    b11 = SafeParcelReader.i(parcel, readInt);
                    break;
                case 16:
                    f = SafeParcelReader.k(parcel, readInt);
                    break;
                case 17:
                    f2 = SafeParcelReader.k(parcel, readInt);
                    break;
                case 18:
                    latLngBounds = SafeParcelReader.c(parcel, readInt, LatLngBounds.CREATOR);
                    break;
                case 19:
                    b12 = SafeParcelReader.i(parcel, readInt);
                    break;
                case 20: {
                    // Nullable int: a zero-size field means null.
                    int size = SafeParcelReader.o(parcel, readInt);
                    if (size == 0) {
                        num = null;
                        break;
                    }
                    // r receives the size and 4, the byte width of the single int read next.
                    SafeParcelReader.r(parcel, size, 4);
                    num = parcel.readInt();
                    break;
                }
                case 21:
                    str = SafeParcelReader.d(parcel, readInt);
                    break;
                default:
                    // Every id without a case, including 13 and any above 21, lands here with its
                    // full header.
                    SafeParcelReader.p(parcel, readInt);
                    break;
            }
        }

        // Runs once after the loop with the same q that bounded it.
        SafeParcelReader.g(parcel, q);
        // Argument order must match the constructor, not the field ids: b10 and b11 come from ids
        // 14 and 15, while b12, from id 19, follows latLngBounds.
        return new GoogleMapOptions(b, b2, i, cameraPosition, b3, b4, b5, b6, b7, b8, b9, b10, b11, f,
                f2, latLngBounds, b12, num, str);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of i null slots typed as GoogleMapOptions.
        return new GoogleMapOptions[i];
    }
}
