/*
 * Gives every one of section's ten fields the same reaction: any edit recomputes the whole screen
 * through the static section.computeResult.
 */
package handlers;

import android.text.Editable;
import android.text.TextWatcher;

import com.garvato.moussa.moncodeatlas.section;

/**
 * The watcher of each of section's ten input fields (one mode a field): recomputes after each edit.
 */
public final class SectionWatcher implements TextWatcher {
    public final section activity;
    public final int mode;

    public SectionWatcher(section activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The screen is recomputed from all its fields, not only the one that was edited, so the
        // order of edits across fields does not matter.
        section.computeResult(this.activity);
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
