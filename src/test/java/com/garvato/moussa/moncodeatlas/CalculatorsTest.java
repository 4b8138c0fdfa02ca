/*
 * Opens each calculator screen from the home screen through HomeScreenTest.open, types marks, and
 * checks the formatted results, that the result field is disabled, and that the shared mark filter
 * keeps only valid marks.
 */
package com.garvato.moussa.moncodeatlas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.text.Editable;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {
    /**
     * Fills the fields in order. Each setText fires the watcher, so the result read afterwards
     * reflects every field.
     */
    private static void type(EditText[] fields, String... marks) {
        for (int i = 0; i < marks.length; i++) {
            fields[i].setText(marks[i]);
        }
    }

    @Test
    public void minmoyenneWeighsTheFourParts() {
        minmoyenne screen = HomeScreenTest.open(R.id.btn_to_weekday_calculator, minmoyenne.class);
        type(new EditText[]{screen.firstInput, screen.secondInput, screen.thirdInput, screen.fourthInput}, "12", "10", "14", "16");
        // (12×25 + 10×12.5 + 14×12.5 + 16×50) / 100 = 1400 / 100 = 14.
        assertEquals("14.00", screen.resultField.getText().toString());
        screen.secondInput.setText("");
        // Blank counts as zero: 1275 / 100 = 12.75.
        assertEquals("12.75", screen.resultField.getText().toString());
        assertFalse(screen.resultField.isEnabled());
    }

    @Test
    public void moydesireGivesTheMarkNeededOnTheFifthTest() {
        moydesire screen = HomeScreenTest.open(R.id.btnmoyennedesire, moydesire.class);
        type(new EditText[]{screen.firstInput, screen.secondInput, screen.thirdInput, screen.fourthInput, screen.fifthInput}, "12", "14", "10", "16", "13");
        // 5 × 13 − (12 + 14 + 10 + 16) = 65 − 52 = 13.
        assertEquals("13.00", screen.resultField.getText().toString());
        screen.fourthInput.append("5");
        // Appending 5 would make 165, which is over 20, so the filter drops it and the field keeps
        // 16.
        assertEquals("16", screen.fourthInput.getText().toString());
        assertFalse(screen.resultField.isEnabled());
    }

    @Test
    public void moyennatAveragesTheFiveMarks() {
        moyennat screen = HomeScreenTest.open(R.id.btnmoyennetrimestriels, moyennat.class);
        type(new EditText[]{screen.firstInput, screen.secondInput, screen.thirdInput, screen.fourthInput, screen.fifthInput}, "10", "12", "14", "16", "18");
        // (10 + 12 + 14 + 16 + 18) / 5 = 14.
        assertEquals("14.00", screen.resultField.getText().toString());
        screen.fourthInput.append("5");
        assertEquals("16", screen.fourthInput.getText().toString());
        assertFalse(screen.resultField.isEnabled());
    }

    @Test
    public void markFieldsKeepOnlyMarksUpToTwenty() {
        minmoyenne screen = HomeScreenTest.open(R.id.btn_to_weekday_calculator, minmoyenne.class);
        Editable field = screen.firstInput.getText();
        field.append("12.5");
        field.append("a");
        field.append("55");
        field.append(".");
        field.insert(0, "9");
        assertEquals("12.5", field.toString());
        field.append("5");
        assertEquals("12.55", field.toString());
        field.clear();
        assertEquals("", field.toString());
    }
}
