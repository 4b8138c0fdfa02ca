/*
 * Rejects any keystroke, paste or insertion that would leave a mark field malformed. It rebuilds
 * the whole text the field would hold after the edit and tests that text, not just the typed
 * characters.
 */
package handlers;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * The mark fields' filter, the same rule in every mode (0 to 3 are minmoyenne, moydesire, moyennat
 * and section): an edit is kept only when it leaves the field empty or holding a mark, digits with
 * at most one '.' and two decimals, of at most 20.
 */
public final class DecimalFilter implements InputFilter {
    /**
     * Accepts "", "12", "12.", ".5" and "12.55", but not "12.555", "1.2.3" or letters. The cap of
     * 20 is checked separately.
     */
    private static final Pattern MARK = Pattern.compile("\\d*(\\.\\d{0,2})?");
    public final int mode;

    public DecimalFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The candidate is the prefix up to dstart, then the inserted characters, then the rest
        // from dend. For example, "12." with "5" typed at the end gives "12.5".
        String text = "" + dest.subSequence(0, dstart) + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        // "" and "." are let through before Double.parseDouble, which would throw on them. "20"
        // and "20.00" pass, while "20.5" is rejected.
        if (MARK.matcher(text).matches() && (text.isEmpty() || text.equals(".") || Double.parseDouble(text) <= 20)) {
            return null;
        }
        // Keeping the replaced text drops the edit.
        return dest.subSequence(dstart, dend);
    }
}
