/*
 * Bundles seven colour values for a text input field, drawn from ThemeColors, and gives them value
 * semantics. The no-argument constructor fixes every value, so all instances carry the same seven
 * longs. equals and toString hand each field to w_2, while hashCode folds the raw longs with the
 * usual 31 multiplier.
 */
package com.tech.bazaar.compose.common.ui.common;

import androidx.compose.ui.graphics.w_2;

import com.tech.bazaar.compose.common.theme.ThemeColors;

public final class InputFieldColor {
    public final long backgroundColor;
    public final long focusedIndicatorColor;
    public final long unfocusedIndicatorColor;
    public final long disabledIndicatorColor;
    public final long cursorColor;
    public final long errorIndicatorColor;
    public final long errorCursorColor;

    public InputFieldColor(
    ) {
        this.backgroundColor = ThemeColors.transparentRed;
        this.focusedIndicatorColor = ThemeColors.black;
        this.unfocusedIndicatorColor = ThemeColors.gray;
        this.disabledIndicatorColor = ThemeColors.offWhite;
        // cursorColor copies focusedIndicatorColor, and errorCursorColor then copies cursorColor,
        // so both cursors end up ThemeColors.black. Each copy must stay below its source, because
        // Java rejects reading a blank final field through this before it is assigned.
        this.cursorColor = this.focusedIndicatorColor;
        this.errorIndicatorColor = ThemeColors.orange;
        this.errorCursorColor = this.cursorColor;
    }

    /**
     * Returns false at the first of the seven pairs that w_2.c rejects, checked in declaration
     * order; null and other types fail the instanceof test first.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InputFieldColor)) return false;
        InputFieldColor InputFieldColor = (InputFieldColor) other;
        if (!w_2.c(backgroundColor, InputFieldColor.backgroundColor)) return false;
        if (!w_2.c(focusedIndicatorColor, InputFieldColor.focusedIndicatorColor)) return false;
        if (!w_2.c(unfocusedIndicatorColor, InputFieldColor.unfocusedIndicatorColor)) return false;
        if (!w_2.c(disabledIndicatorColor, InputFieldColor.disabledIndicatorColor)) return false;
        if (!w_2.c(cursorColor, InputFieldColor.cursorColor)) return false;
        if (!w_2.c(errorIndicatorColor, InputFieldColor.errorIndicatorColor)) return false;
        if (!w_2.c(errorCursorColor, InputFieldColor.errorCursorColor)) return false;
        return true;
    }

    /**
     * Any field folded in here must also be compared in equals, or instances that equals accepts
     * could produce different hashes.
     */
    @Override
    public final int hashCode() {
        int result = Long.hashCode(backgroundColor);
        result = 31 * result + Long.hashCode(focusedIndicatorColor);
        result = 31 * result + Long.hashCode(unfocusedIndicatorColor);
        result = 31 * result + Long.hashCode(disabledIndicatorColor);
        result = 31 * result + Long.hashCode(cursorColor);
        result = 31 * result + Long.hashCode(errorIndicatorColor);
        result = 31 * result + Long.hashCode(errorCursorColor);
        return result;
    }

    /**
     * Labels match the Java field names here, and every value goes through w_2.i before being
     * joined, with no separator after the last field.
     */
    @Override
    public final String toString() {
        return "InputFieldColor(" +
                "backgroundColor=" + w_2.i(backgroundColor) + ", " +
                "focusedIndicatorColor=" + w_2.i(focusedIndicatorColor) + ", " +
                "unfocusedIndicatorColor=" + w_2.i(unfocusedIndicatorColor) + ", " +
                "disabledIndicatorColor=" + w_2.i(disabledIndicatorColor) + ", " +
                "cursorColor=" + w_2.i(cursorColor) + ", " +
                "errorIndicatorColor=" + w_2.i(errorIndicatorColor) + ", " +
                "errorCursorColor=" + w_2.i(errorCursorColor) +
                ")";
    }
}
