/*
 * Checks section's flow: a branch must be chosen before marks count, each branch relabels and
 * shows or hides the grade rows, changing branch resets the results, and blank or hidden rows are
 * handled in the weighted average.
 */
package com.garvato.moussa.moncodeatlas;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SectionTest {
    /**
     * Idles the main looper after the selection so BranchListener has handled it before the test
     * goes on.
     */
    private static void choose(section screen, int branch) {
        screen.spinner.setSelection(branch);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void marks(section screen, String... marks) {
        for (int i = 0; i < marks.length; i++) {
            screen.gradeInputs[i].setText(marks[i]);
        }
    }

    @Test
    public void branchSubjectsAndAverages() {
        section screen = HomeScreenTest.open(R.id.btnmoyennecoefficient, section.class);
        // One prompt row plus sixteen branches, one for each entry in BranchListener's key table.
        assertEquals(17, screen.spinner.getCount());
        screen.gradeInputs[0].setText("10");
        // Marks typed before any branch is chosen leave the total empty.
        assertEquals("", screen.totalField.getText().toString());

        choose(screen, 5);
        assertEquals("الرياضيات", screen.gradeLabels[0].getText().toString());
        // Branch 5 (pc) has five subjects, so the sixth row is hidden.
        assertEquals(View.INVISIBLE, screen.gradeInputs[5].getVisibility());
        marks(screen, "16", "16", "16", "16", "16");
        screen.homeworkInput.setText("12");
        screen.exam1Input.setText("10");
        screen.exam2Input.setText("14");
        assertEquals("16.00", screen.averageField.getText().toString());
        // The result agrees with 12×25 + (10 + 14)×12.5 + 16×50 = 1400, and 1400 / 100 = 14.
        assertEquals("14.00", screen.totalField.getText().toString());

        choose(screen, 10);
        // A new branch resets both results to "0,00", written with a comma, unlike computed
        // results such as "16.00".
        assertEquals("0,00", screen.averageField.getText().toString());
        assertEquals("0,00", screen.totalField.getText().toString());
        // Branch 10 (gest) uses a sixth row, so it shows again.
        assertEquals(View.VISIBLE, screen.gradeInputs[5].getVisibility());
    }

    @Test
    public void blankMarksCountAsZeroAndHiddenRowsAreIgnored() {
        section screen = HomeScreenTest.open(R.id.btnmoyennecoefficient, section.class);
        choose(screen, 10);
        marks(screen, "10", "10", "10", "10", "10", "10");
        choose(screen, 5);
        // pc: weights 7, 7, 5, 2, 2; the sixth row, hidden, still holds 10.
        marks(screen, "20", "", "10", "10", "10");
        // (20×7 + 0×7 + 10×5 + 10×2 + 10×2) / 23 = 230 / 23 = 10. The blank counts as zero and the
        // hidden 10 is left out.
        assertEquals("10.00", screen.averageField.getText().toString());
    }
}
