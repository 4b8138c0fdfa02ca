/*
 * Turns a spinner position into a subject table key through KEYS and hands that key to section,
 * after recording the position on the activity.
 */
package handlers;

import android.view.View;
import android.widget.AdapterView;

import com.garvato.moussa.moncodeatlas.section;

/**
 * section's branch spinner listener (mode 1). Position 0 is the prompt and changes nothing; any
 * other position selects its branch and shows its subjects, which resets the results.
 */
public final class BranchListener implements AdapterView.OnItemSelectedListener {
    /** Subject table keys in populateBranches' order; agricultural sciences uses the svt table. */
    private static final String[] KEYS = {null, "ar", "charia", "lettre", "schuma", "pc", "svt", "svt", "mata",
            "matb", "gest", "econom", "art", "techelmeca", "techelmeca", "khadamati", "sinai"};
    public final int mode;
    public final section activity;

    public BranchListener(int mode, section activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // KEYS[0] is null, so this guard keeps the prompt row from passing null to showSubjects.
        if (position == 0) {
            return;
        }
        // The position is stored as is. For example, 7 (agricultural sciences) is stored as 7 even
        // though it shows the svt table, the same as position 6.
        this.activity.selectedIndex = position;
        // KEYS has 17 entries, one for each spinner row that SectionTest counts. A longer spinner
        // would make this lookup throw ArrayIndexOutOfBoundsException.
        this.activity.showSubjects(KEYS[position]);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
