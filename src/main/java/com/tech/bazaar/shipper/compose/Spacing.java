/*
 * Holds a fixed set of thirty spacing values, from 0 to 200, that the compose UI reads by field.
 * The no-argument constructor fills each final field with the number in its name, so all instances
 * carry identical values. equals, hashCode and toString walk the fields in ascending order, from
 * spacing0 to spacing200. toString labels most fields by a multiplier rather than by the field
 * name, as traced at that method.
 */
package com.tech.bazaar.shipper.compose;

import androidx.activity.result.d_2;
import androidx.compose.animation.b;

import g1.e;

/**
 * Spacing tokens used by the compose UI.
 */
public final class Spacing {

    /**
     * The values are bare floats; nothing in this class attaches a unit to them or converts them.
     */
    public final float spacing0;
    public final float spacing1;
    /**
     * From spacing4 to spacing100 the values step by 4; after that the set jumps to 144, 152 and
     * 200.
     */
    public final float spacing4;
    public final float spacing8;
    public final float spacing12;
    public final float spacing16;
    public final float spacing20;
    public final float spacing24;
    public final float spacing28;
    public final float spacing32;
    public final float spacing36;
    public final float spacing40;
    public final float spacing44;
    public final float spacing48;
    public final float spacing52;
    public final float spacing56;
    public final float spacing60;
    public final float spacing64;
    public final float spacing68;
    public final float spacing72;
    public final float spacing76;
    public final float spacing80;
    public final float spacing84;
    public final float spacing88;
    public final float spacing92;
    public final float spacing96;
    public final float spacing100;
    public final float spacing144;
    public final float spacing152;
    public final float spacing200;

    /**
     * Takes no arguments and every field is final, so a caller can neither choose the values nor
     * change them after construction.
     */
    public Spacing() {
        // The locals are declared out of numeric order (52, 0 and 1 first, with 100 and 200
        // early), but each holds only its own constant, so only the pairing in the assignments
        // below matters.
        float v52 = (float) 52;
        float v0 = (float) 0;
        float v1 = (float) 1;
        float v4 = (float) 4;
        float v8 = (float) 8;
        float v12 = (float) 12;
        float v100 = (float) 100;
        float v200 = (float) 200;
        float v16 = (float) 16;
        float v20 = (float) 20;
        float v24 = (float) 24;
        float v28 = (float) 28;
        float v32 = (float) 32;
        float v36 = (float) 36;
        float v40 = (float) 40;
        float v44 = (float) 44;
        float v48 = (float) 48;
        float v56 = (float) 56;
        float v60 = (float) 60;
        float v64 = (float) 64;
        float v68 = (float) 68;
        float v72 = (float) 72;
        float v76 = (float) 76;
        // A float literal rather than a cast, which gives the same value, 80.0.
        float v80 = 80f;
        float v84 = (float) 84;
        float v88 = (float) 88;
        float v92 = (float) 92;
        float v96 = (float) 96;
        float v144 = (float) 144;
        float v152 = (float) 152;

        // Each field takes the local whose number matches its name. When adding a field, keep
        // these pairs aligned, because equals, hashCode and toString each list the fields by hand.
        this.spacing0 = v0;
        this.spacing1 = v1;
        this.spacing4 = v4;
        this.spacing8 = v8;
        this.spacing12 = v12;
        this.spacing16 = v16;
        this.spacing20 = v20;
        this.spacing24 = v24;
        this.spacing28 = v28;
        this.spacing32 = v32;
        this.spacing36 = v36;
        this.spacing40 = v40;
        this.spacing44 = v44;
        this.spacing48 = v48;
        this.spacing52 = v52;
        this.spacing56 = v56;
        this.spacing60 = v60;
        this.spacing64 = v64;
        this.spacing68 = v68;
        this.spacing72 = v72;
        this.spacing76 = v76;
        this.spacing80 = v80;
        this.spacing84 = v84;
        this.spacing88 = v88;
        this.spacing92 = v92;
        this.spacing96 = v96;
        this.spacing100 = v100;
        this.spacing144 = v144;
        this.spacing152 = v152;
        this.spacing200 = v200;
    }

    /**
     * Checks the thirty field pairs in ascending order and returns false at the first pair that
     * fails the check; it returns true only if every pair passes.
     */
    @Override
    public final boolean equals(Object other) {
        // The same reference returns true without reading any field.
        if (this == other) {
            return true;
        } else if (other instanceof Spacing) {
            Spacing that = (Spacing) other;
            if (!e.i(this.spacing0, that.spacing0)) {
                return false;
            } else if (!e.i(this.spacing1, that.spacing1)) {
                return false;
            } else if (!e.i(this.spacing4, that.spacing4)) {
                return false;
            } else if (!e.i(this.spacing8, that.spacing8)) {
                return false;
            } else if (!e.i(this.spacing12, that.spacing12)) {
                return false;
            } else if (!e.i(this.spacing16, that.spacing16)) {
                return false;
            } else if (!e.i(this.spacing20, that.spacing20)) {
                return false;
            } else if (!e.i(this.spacing24, that.spacing24)) {
                return false;
            } else if (!e.i(this.spacing28, that.spacing28)) {
                return false;
            } else if (!e.i(this.spacing32, that.spacing32)) {
                return false;
            } else if (!e.i(this.spacing36, that.spacing36)) {
                return false;
            } else if (!e.i(this.spacing40, that.spacing40)) {
                return false;
            } else if (!e.i(this.spacing44, that.spacing44)) {
                return false;
            } else if (!e.i(this.spacing48, that.spacing48)) {
                return false;
            } else if (!e.i(this.spacing52, that.spacing52)) {
                return false;
            } else if (!e.i(this.spacing56, that.spacing56)) {
                return false;
            } else if (!e.i(this.spacing60, that.spacing60)) {
                return false;
            } else if (!e.i(this.spacing64, that.spacing64)) {
                return false;
            } else if (!e.i(this.spacing68, that.spacing68)) {
                return false;
            } else if (!e.i(this.spacing72, that.spacing72)) {
                return false;
            } else if (!e.i(this.spacing76, that.spacing76)) {
                return false;
            } else if (!e.i(this.spacing80, that.spacing80)) {
                return false;
            } else if (!e.i(this.spacing84, that.spacing84)) {
                return false;
            } else if (!e.i(this.spacing88, that.spacing88)) {
                return false;
            } else if (!e.i(this.spacing92, that.spacing92)) {
                return false;
            } else if (!e.i(this.spacing96, that.spacing96)) {
                return false;
            } else if (!e.i(this.spacing100, that.spacing100)) {
                return false;
            } else if (!e.i(this.spacing144, that.spacing144)) {
                return false;
            } else if (!e.i(this.spacing152, that.spacing152)) {
                return false;
            } else if (!e.i(this.spacing200, that.spacing200)) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * The hash is built by nesting. The innermost argument is Float.hashCode(spacing0) times 31,
     * and each enclosing call takes the next field, up to spacing152, together with 31.
     * Float.hashCode(spacing200) is added outside the nesting. A new field has to be threaded into
     * this chain at its ordered place for it to affect the hash.
     */
    @Override
    public final int hashCode() {
        return d_2.b(this.spacing152, d_2.b(this.spacing144, d_2.b(this.spacing100, d_2.b(this.spacing96, d_2.b(this.spacing92, d_2.b(this.spacing88, d_2.b(this.spacing84, d_2.b(this.spacing80, d_2.b(this.spacing76, d_2.b(this.spacing72, d_2.b(this.spacing68, d_2.b(this.spacing64, d_2.b(this.spacing60, d_2.b(this.spacing56, d_2.b(this.spacing52, d_2.b(this.spacing48, d_2.b(this.spacing44, d_2.b(this.spacing40, d_2.b(this.spacing36, d_2.b(this.spacing32, d_2.b(this.spacing28, d_2.b(this.spacing24, d_2.b(this.spacing20, d_2.b(this.spacing16, d_2.b(this.spacing12, d_2.b(this.spacing8, d_2.b(this.spacing4, d_2.b(this.spacing1, Float.hashCode(this.spacing0) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31) + Float.hashCode(this.spacing200);
    }

    /**
     * The output starts with the class name and keeps the field order, but it uses labels view_0,
     * view_1 and view_Nx rather than the field names.
     */
    @Override
    public final String toString() {
        // The first label is already in the starting text. Each following call passes a field
        // together with the label of the next field, so each label sits one line above the field
        // it names.
        StringBuilder builder = new StringBuilder("Spacing(view_0=");
        b.f(this.spacing0, builder, ", view_1=");
        b.f(this.spacing1, builder, ", view_1x=");
        // The label view_Nx names the field whose value is 4 times N: view_2x, passed here,
        // belongs to spacing8, just as view_1x, passed on the line above, belongs to spacing4.
        b.f(this.spacing4, builder, ", view_2x=");
        b.f(this.spacing8, builder, ", view_3x=");
        b.f(this.spacing12, builder, ", view_4x=");
        b.f(this.spacing16, builder, ", view_5x=");
        b.f(this.spacing20, builder, ", view_6x=");
        b.f(this.spacing24, builder, ", view_7x=");
        b.f(this.spacing28, builder, ", view_8x=");
        b.f(this.spacing32, builder, ", view_9x=");
        b.f(this.spacing36, builder, ", view_10x=");
        b.f(this.spacing40, builder, ", view_11x=");
        b.f(this.spacing44, builder, ", view_12x=");
        b.f(this.spacing48, builder, ", view_13x=");
        b.f(this.spacing52, builder, ", view_14x=");
        b.f(this.spacing56, builder, ", view_15x=");
        b.f(this.spacing60, builder, ", view_16x=");
        b.f(this.spacing64, builder, ", view_17x=");
        b.f(this.spacing68, builder, ", view_18x=");
        b.f(this.spacing72, builder, ", view_19x=");
        b.f(this.spacing76, builder, ", view_20x=");
        b.f(this.spacing80, builder, ", view_21x=");
        b.f(this.spacing84, builder, ", view_22x=");
        b.f(this.spacing88, builder, ", view_23x=");
        b.f(this.spacing92, builder, ", view_24x=");
        b.f(this.spacing96, builder, ", view_25x=");
        // After view_25x, which names spacing100, the multipliers jump to 36, 38 and 50, matching
        // 144 / 4, 152 / 4 and 200 / 4.
        b.f(this.spacing100, builder, ", view_36x=");
        b.f(this.spacing144, builder, ", view_38x=");
        b.f(this.spacing152, builder, ", view_50x=");
        // spacing200 is the only field with no label after it, so it goes through a different
        // call, and the closing parenthesis is added here.
        return builder.append((Object) e.l(this.spacing200)).append(')').toString();
    }


}
