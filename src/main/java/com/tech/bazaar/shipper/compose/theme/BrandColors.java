package com.tech.bazaar.shipper.compose.theme;

import graphics.ColorValues;

/**
 * Independent of ColorPalette: black repeats its literal but is a separate field.
 */
public final class BrandColors {
    public static final long black = ColorValues.fromArgb(4278190080L);
    public static final long gray = ColorValues.fromArgb(4288787901L);
    public static final long blue = ColorValues.fromArgb(4283011327L);
    public static final long lightGray = ColorValues.fromArgb(4294309365L);
}
