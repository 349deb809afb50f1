/*
 * Holds four brand colours as packed Compose colour longs, each built once from a fixed value at
 * class load.
 */
package com.tech.bazaar.shipper.compose.theme;

import androidx.compose.ui.graphics.ColorKt;

public final class BrandColors {
    public static final long black = ColorKt.Color(4278190080L);
    public static final long gray = ColorKt.Color(4288787901L);
    public static final long blue = ColorKt.Color(4283011327L);
    public static final long lightGray = ColorKt.Color(4294309365L);
}
