/*
 * Builds a fixed ladder of twenty-five text sizes and gives the holder value semantics. Each size
 * comes from z0_2.g0 with its step number, from 1 to 25. The no-argument constructor fills every
 * field once. After that, equals compares the fields pairwise through TextSizeUnit.isEqual,
 * hashCode folds their raw long bits in field order, and toString renders each one through
 * TextSizeUnit.format. No field can change after construction.
 */
package com.tech.bazaar.compose.common.theme;

import com.google.android.gms.internal.measurement.z0_2;

import unit.TextSizeUnit;

public final class FontSize {
    /**
     * Each viewNx field stores the long produced for step N, which is the form that
     * TextSizeUnit.isEqual and TextSizeUnit.format are handed below, so the fields must stay in
     * that representation.
     */
    public final long view1x;
    public final long view2x;
    public final long view3x;
    public final long view4x;
    public final long view5x;
    public final long view6x;
    public final long view7x;
    public final long view8x;
    public final long view9x;
    public final long view10x;
    public final long view11x;
    public final long view12x;
    public final long view13x;
    public final long view14x;
    public final long view15x;
    public final long view16x;
    public final long view17x;
    public final long view18x;
    public final long view19x;
    public final long view20x;
    public final long view21x;
    public final long view22x;
    public final long view23x;
    public final long view24x;
    public final long view25x;

    /**
     * Takes no arguments, so the values depend only on what z0_2.g0 returns for the literal steps
     * 1 through 25. Adding a size means a new field here plus matching lines in equals, hashCode
     * and toString.
     */
    public FontSize(
    ) {
        this.view1x = z0_2.g0(1);
        this.view2x = z0_2.g0(2);
        this.view3x = z0_2.g0(3);
        this.view4x = z0_2.g0(4);
        this.view5x = z0_2.g0(5);
        this.view6x = z0_2.g0(6);
        this.view7x = z0_2.g0(7);
        this.view8x = z0_2.g0(8);
        this.view9x = z0_2.g0(9);
        this.view10x = z0_2.g0(10);
        this.view11x = z0_2.g0(11);
        this.view12x = z0_2.g0(12);
        this.view13x = z0_2.g0(13);
        this.view14x = z0_2.g0(14);
        this.view15x = z0_2.g0(15);
        this.view16x = z0_2.g0(16);
        this.view17x = z0_2.g0(17);
        this.view18x = z0_2.g0(18);
        this.view19x = z0_2.g0(19);
        this.view20x = z0_2.g0(20);
        this.view21x = z0_2.g0(21);
        this.view22x = z0_2.g0(22);
        this.view23x = z0_2.g0(23);
        this.view24x = z0_2.g0(24);
        // The last step is 25, and the ladder has no gaps: there is one call per integer step and
        // the argument always equals the number in the field name.
        this.view25x = z0_2.g0(25);
    }


    /**
     * Returns true at once for the same reference and false for null or any non-FontSize, since
     * instanceof rejects both. Otherwise it stops at the first of the twenty-five pairs that
     * TextSizeUnit.isEqual does not accept.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FontSize)) return false;
        FontSize fontsize = (FontSize) other;
        // Pairs are checked in declaration order, view1x first, so a difference in view25x is only
        // found after all earlier pairs pass.
        if (!TextSizeUnit.isEqual(view1x, fontsize.view1x)) return false;
        if (!TextSizeUnit.isEqual(view2x, fontsize.view2x)) return false;
        if (!TextSizeUnit.isEqual(view3x, fontsize.view3x)) return false;
        if (!TextSizeUnit.isEqual(view4x, fontsize.view4x)) return false;
        if (!TextSizeUnit.isEqual(view5x, fontsize.view5x)) return false;
        if (!TextSizeUnit.isEqual(view6x, fontsize.view6x)) return false;
        if (!TextSizeUnit.isEqual(view7x, fontsize.view7x)) return false;
        if (!TextSizeUnit.isEqual(view8x, fontsize.view8x)) return false;
        if (!TextSizeUnit.isEqual(view9x, fontsize.view9x)) return false;
        if (!TextSizeUnit.isEqual(view10x, fontsize.view10x)) return false;
        if (!TextSizeUnit.isEqual(view11x, fontsize.view11x)) return false;
        if (!TextSizeUnit.isEqual(view12x, fontsize.view12x)) return false;
        if (!TextSizeUnit.isEqual(view13x, fontsize.view13x)) return false;
        if (!TextSizeUnit.isEqual(view14x, fontsize.view14x)) return false;
        if (!TextSizeUnit.isEqual(view15x, fontsize.view15x)) return false;
        if (!TextSizeUnit.isEqual(view16x, fontsize.view16x)) return false;
        if (!TextSizeUnit.isEqual(view17x, fontsize.view17x)) return false;
        if (!TextSizeUnit.isEqual(view18x, fontsize.view18x)) return false;
        if (!TextSizeUnit.isEqual(view19x, fontsize.view19x)) return false;
        if (!TextSizeUnit.isEqual(view20x, fontsize.view20x)) return false;
        if (!TextSizeUnit.isEqual(view21x, fontsize.view21x)) return false;
        if (!TextSizeUnit.isEqual(view22x, fontsize.view22x)) return false;
        if (!TextSizeUnit.isEqual(view23x, fontsize.view23x)) return false;
        if (!TextSizeUnit.isEqual(view24x, fontsize.view24x)) return false;
        if (!TextSizeUnit.isEqual(view25x, fontsize.view25x)) return false;
        // Reached only when all twenty-five pairs have passed.
        return true;
    }

    /**
     * Combines the fields with the usual multiply-by-31 fold, from view1x through view25x, so the
     * position of each value matters and swapping two values generally changes the result.
     */
    @Override
    public final int hashCode() {
        // Long.hashCode folds a long to an int as (int)(v ^ (v >>> 32)); for a value whose top 32
        // bits are zero, the result is simply its low 32 bits.
        int result = Long.hashCode(view1x);
        // Worked example: if view1x and view2x hashed to 5 and 7, result here would be 31 * 5 + 7
        // = 162. Int arithmetic wraps silently on overflow rather than throwing, which is expected
        // over twenty-five steps.
        result = 31 * result + Long.hashCode(view2x);
        result = 31 * result + Long.hashCode(view3x);
        result = 31 * result + Long.hashCode(view4x);
        result = 31 * result + Long.hashCode(view5x);
        result = 31 * result + Long.hashCode(view6x);
        result = 31 * result + Long.hashCode(view7x);
        result = 31 * result + Long.hashCode(view8x);
        result = 31 * result + Long.hashCode(view9x);
        result = 31 * result + Long.hashCode(view10x);
        result = 31 * result + Long.hashCode(view11x);
        result = 31 * result + Long.hashCode(view12x);
        result = 31 * result + Long.hashCode(view13x);
        result = 31 * result + Long.hashCode(view14x);
        result = 31 * result + Long.hashCode(view15x);
        result = 31 * result + Long.hashCode(view16x);
        result = 31 * result + Long.hashCode(view17x);
        result = 31 * result + Long.hashCode(view18x);
        result = 31 * result + Long.hashCode(view19x);
        result = 31 * result + Long.hashCode(view20x);
        result = 31 * result + Long.hashCode(view21x);
        result = 31 * result + Long.hashCode(view22x);
        result = 31 * result + Long.hashCode(view23x);
        result = 31 * result + Long.hashCode(view24x);
        // A field folded in here must also be compared in equals, otherwise two objects that
        // equals accepts could hash differently.
        result = 31 * result + Long.hashCode(view25x);
        return result;
    }

    /**
     * Labels use view_Nx with an underscore rather than the Java field names, and each value is
     * printed via TextSizeUnit.format rather than as a raw long. Parts are joined by a comma and
     * space, with no separator after view_25x.
     */
    @Override
    public final String toString() {
        return "FontSize(" +
                "view_1x=" + TextSizeUnit.format(view1x) + ", " +
                "view_2x=" + TextSizeUnit.format(view2x) + ", " +
                "view_3x=" + TextSizeUnit.format(view3x) + ", " +
                "view_4x=" + TextSizeUnit.format(view4x) + ", " +
                "view_5x=" + TextSizeUnit.format(view5x) + ", " +
                "view_6x=" + TextSizeUnit.format(view6x) + ", " +
                "view_7x=" + TextSizeUnit.format(view7x) + ", " +
                "view_8x=" + TextSizeUnit.format(view8x) + ", " +
                "view_9x=" + TextSizeUnit.format(view9x) + ", " +
                "view_10x=" + TextSizeUnit.format(view10x) + ", " +
                "view_11x=" + TextSizeUnit.format(view11x) + ", " +
                "view_12x=" + TextSizeUnit.format(view12x) + ", " +
                "view_13x=" + TextSizeUnit.format(view13x) + ", " +
                "view_14x=" + TextSizeUnit.format(view14x) + ", " +
                "view_15x=" + TextSizeUnit.format(view15x) + ", " +
                "view_16x=" + TextSizeUnit.format(view16x) + ", " +
                "view_17x=" + TextSizeUnit.format(view17x) + ", " +
                "view_18x=" + TextSizeUnit.format(view18x) + ", " +
                "view_19x=" + TextSizeUnit.format(view19x) + ", " +
                "view_20x=" + TextSizeUnit.format(view20x) + ", " +
                "view_21x=" + TextSizeUnit.format(view21x) + ", " +
                "view_22x=" + TextSizeUnit.format(view22x) + ", " +
                "view_23x=" + TextSizeUnit.format(view23x) + ", " +
                "view_24x=" + TextSizeUnit.format(view24x) + ", " +
                "view_25x=" + TextSizeUnit.format(view25x) +
                ")";
    }
}
