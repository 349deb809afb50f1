package com.tech.bazaar.shipper.compose.theme;

import androidx.compose.material.k2_2;
import androidx.compose.ui.text.font.f_2;
import androidx.compose.ui.text.font.p_2;
import androidx.compose.ui.text.u_2;

import com.google.android.gms.internal.measurement.z0_2;

public final class AppTypography {
    public static final k2_2 typography;

    static {
        androidx.compose.ui.text.font.c_2 poppinsFontFamily = f_2.c;
        // The argument positions and the trailing mask must change together. Passing a value in a
        // further slot needs the mask updated too.
        u_2 bodyText = new u_2(
                0L,                                // color
                z0_2.g0(16),                       // fontSize
                p_2.u,                             // fontWeight
                null,
                poppinsFontFamily,                 // fontFamily
                0L,
                null,
                null,
                0L,
                4194265                            // default-argument mask
        );

        // bodyText fills the seventh slot. Every other slot is null, and 15871 is the mask for
        // this call.
        typography = new k2_2(
                null, null, null, null, null, null,
                bodyText,
                null, null, null, 15871
        );
    }
}
