/*
 * Defines the app palette as static long colours, built once through Compose's ColorKt.Color in
 * the static initializer when the class is first used. A first group holds base colours, and a
 * second holds role colours created from repeated literals. A third group copies earlier fields
 * into widget and screen roles. Changing a literal affects only the field on that line, but
 * changing a field read in the third group also moves every alias copied from it.
 */
package com.tech.bazaar.compose.common.theme;

import androidx.compose.ui.graphics.ColorKt;

public final class ThemeColors {
    /**
     * Every field is static final and assigned exactly once in the static block below. Compose's
     * Color is a value class, so from Java each colour appears as a plain long.
     */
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
    // Role colours read by the Compose screens (Kotlin callers wrap them as Color(x.toULong())).
    public static final long placeholder;
    public static final long onPrimary;
    public static final long accent;
    public static final long warning;
    public static final long error;
    public static final long textPrimary;
    public static final long divider;
    public static final long disabled;
    public static final long textSecondary;
    public static final long onSurface;
    // Read by the shared composables and the customer-signup steps (Kotlin callers wrap them as
    // Color(x.toULong()), as above).
    public static final long Accent;
    public static final long Secondary;
    public static final long appBarBackground;
    public static final long background;
    public static final long badgeBackground;
    public static final long border;
    public static final long disabledButtonColor;
    public static final long enabledButtonColor;
    public static final long success;
    public static final long surface;
    public static final long text;
    public static final long transparent;
    public static final long whatsappGreen;

    static {
        ColorKt.Color(4294111986L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(1095468318720L);
        blue = ColorKt.Color(4278212061L);
        ColorKt.Color(4283005381L);
        lightBlue = ColorKt.Color(4283011327L);
        navy = ColorKt.Color(4278196804L);
        grayBlue = ColorKt.Color(4291351769L);
        offWhite = ColorKt.Color(4294638588L);
        ColorKt.Color(4285101691L);
        lightGray = ColorKt.Color(4291022034L);
        ColorKt.Color(4294309882L);
        paleGray = ColorKt.Color(4293324272L);
        // mist is built from the same literal as grayBlue, so the two hold equal values in
        // separate fields.
        mist = ColorKt.Color(4291351769L);
        ColorKt.Color(4288787901L);
        ColorKt.Color(4283190348L);
        gray = ColorKt.Color(4285101691L);
        ColorKt.Color(4285101691L);
        teal = ColorKt.Color(4278501285L);
        orange = ColorKt.Color(4294937088L);
        ColorKt.Color(4294965230L);
        black = ColorKt.Color(4278190080L);
        ColorKt.Color(1097364144128L);
        white = ColorKt.Color(4294967295L);
        ColorKt.Color(4292730333L);
        ColorKt.Color(4283021167L);
        ColorKt.Color(4294071646L);
        // Built from an int, unlike the long values around it.
        transparentRed = ColorKt.Color(16711680);
        translucentGray = ColorKt.Color(1099082331771L);
        ColorKt.Color(4294898162L);
        ColorKt.Color(4293982707L);
        // green repeats teal's literal, so both hold the same colour.
        green = ColorKt.Color(4278501285L);
        ColorKt.Color(4293982707L);
        ColorKt.Color(1097933912058L);
        ColorKt.Color(4294310142L);
        blackTranslucent = ColorKt.Color(436207616);
        // These role colours repeat base literals instead of reading the base fields: onPrimary
        // matches white, accent matches navy, warning matches orange, textPrimary and onSurface
        // match black, and textSecondary matches gray.
        placeholder = ColorKt.Color(4294309882L);
        onPrimary = ColorKt.Color(4294967295L);
        accent = ColorKt.Color(4278196804L);
        warning = ColorKt.Color(4294937088L);
        error = ColorKt.Color(4294071646L);
        textPrimary = ColorKt.Color(4278190080L);
        divider = ColorKt.Color(4292730333L);
        disabled = ColorKt.Color(4288787901L);
        textSecondary = ColorKt.Color(4285101691L);
        onSurface = ColorKt.Color(4278190080L);
        // The brand colour and gray as the signup buttons' two states; white bars and surfaces,
        // the error red as the badge, WhatsApp's own green.
        Accent = accent;
        // Secondary and textSecondary both end up with gray's value, one by copy and one by
        // literal.
        Secondary = gray;
        appBarBackground = white;
        background = offWhite;
        badgeBackground = error;
        // border and disabledButtonColor both copy lightGray.
        border = lightGray;
        disabledButtonColor = lightGray;
        // enabledButtonColor and Accent both copy accent, which was itself built from navy's
        // literal.
        enabledButtonColor = accent;
        success = green;
        surface = white;
        // text copies textPrimary, so it too equals black.
        text = textPrimary;
        // Uses the int overload, like transparentRed and blackTranslucent.
        transparent = ColorKt.Color(0);
        // Along with transparent, this is one of only two entries in this group built from a
        // literal instead of copied.
        whatsappGreen = ColorKt.Color(4280669030L);
    }
}
