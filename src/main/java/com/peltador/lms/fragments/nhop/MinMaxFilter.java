/*
 * Judges each edit by the whole value the field would hold after it, and accepts or refuses the
 * edit as a unit.
 */
package com.peltador.lms.fragments.nhop;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets a field hold only whole numbers from min to max (both inclusive), e.g. a rating of 1 to 5;
 * an edit that would leave any other value is refused. Deleting is always allowed.
 */
public class MinMaxFilter implements InputFilter {
    private final int min;
    private final int max;

    public MinMaxFilter(String min, String max) {
        this.min = Integer.parseInt(min);
        this.max = Integer.parseInt(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // This is the text as it would read after the edit. With a range of 1 to 5, a field
        // holding 4 plus a typed 5 gives "45", which is refused.
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        try {
            int value = Integer.parseInt(result);
            if (value >= min && value <= max) {
                return null;
            }
        } catch (NumberFormatException ignored) {
        }
        // Reached for values out of range and for text that does not parse as an int, such as a
        // lone "-". The empty replacement drops the edit, while null keeps it as typed.
        return "";
    }
}
