package com.tech.bazaar.compose.common.theme;

import androidx.compose.material.ColorsKt;

import colors.ColorUtils;

/**
 * All colors are computed once when the class loads and never change afterwards.
 */
public final class ThemeColors {
    public static final long blue;
    public static final long lightBlue;
    public static final long navy;
    public static final long grayBlue;
    public static final long offWhite;
    public static final long lightGray;
    public static final long paleGray;
    public static final long mist;
    public static final long gray;
    public static final long teal;
    public static final long orange;
    public static final long black;
    public static final long white;
    public static final long transparentRed;
    public static final long translucentGray;
    public static final long green;
    public static final long blackTranslucent;

    static {
        ColorUtils.fromLong(4294111986L);
        // background feeds only the call at the end of this block, so it stays a local rather than
        // a field.
        long background = ColorUtils.fromLong(4294111986L);
        ColorUtils.fromLong(4278190080L);
        ColorUtils.fromLong(1095468318720L);
        blue = ColorUtils.fromLong(4278212061L);
        ColorUtils.fromLong(4283005381L);
        lightBlue = ColorUtils.fromLong(4283011327L);
        navy = ColorUtils.fromLong(4278196804L);
        grayBlue = ColorUtils.fromLong(4291351769L);
        offWhite = ColorUtils.fromLong(4294638588L);
        ColorUtils.fromLong(4285101691L);
        lightGray = ColorUtils.fromLong(4291022034L);
        ColorUtils.fromLong(4294309882L);
        paleGray = ColorUtils.fromLong(4293324272L);
        // mist is built from the same value as grayBlue; they are separate fields, so editing one
        // leaves the other unchanged.
        mist = ColorUtils.fromLong(4291351769L);
        ColorUtils.fromLong(4288787901L);
        ColorUtils.fromLong(4283190348L);
        gray = ColorUtils.fromLong(4285101691L);
        ColorUtils.fromLong(4285101691L);
        teal = ColorUtils.fromLong(4278501285L);
        orange = ColorUtils.fromLong(4294937088L);
        ColorUtils.fromLong(4294965230L);
        black = ColorUtils.fromLong(4278190080L);
        ColorUtils.fromLong(1097364144128L);
        white = ColorUtils.fromLong(4294967295L);
        ColorUtils.fromLong(4292730333L);
        ColorUtils.fromLong(4283021167L);
        ColorUtils.fromLong(4294071646L);
        // Built with fromInt, unlike the fromLong values around it.
        transparentRed = ColorUtils.fromInt(16711680);
        translucentGray = ColorUtils.fromLong(1099082331771L);
        ColorUtils.fromLong(4294898162L);
        ColorUtils.fromLong(4293982707L);
        // green is built from the same value as teal; changing one does not change the other.
        green = ColorUtils.fromLong(4278501285L);
        ColorUtils.fromLong(4293982707L);
        ColorUtils.fromLong(1097933912058L);
        ColorUtils.fromLong(4294310142L);
        blackTranslucent = ColorUtils.fromInt(436207616);
        // The background value goes in as the first argument; the other arguments are passed
        // exactly as written.
        ColorsKt.d(background, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 4094);
    }
}
