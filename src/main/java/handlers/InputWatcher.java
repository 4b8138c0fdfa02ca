/*
 * Recomputes one calculator screen's result after every edit to one of its fields. The mode picks
 * both the screen class the activity is cast to and the formula. Each field goes through that
 * screen's parseInput, and the sum is written to resultField through the screen's decimalFormat.
 */
package handlers;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;

import com.garvato.moussa.moncodeatlas.minmoyenne;
import com.garvato.moussa.moncodeatlas.moydesire;
import com.garvato.moussa.moncodeatlas.moyennat;

/**
 * Recomputes a screen's result after each edit: mode 0 is minmoyenne, 1 moydesire, 2 moyennat.
 */
public final class InputWatcher implements TextWatcher {
    public final Activity activity;
    public final int mode;

    public InputWatcher(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The activity must belong to the screen class that matches the mode, or the cast throws
        // ClassCastException on the first edit.
        switch (this.mode) {
            case 0: {
                // The general average: regional exam 25%, each semester's continuous assessment
                // 12.5%, national exam 50%, as in section.computeResult.
                minmoyenne screen = (minmoyenne) this.activity;
                // With 12, 10, 14 and 16: 300 + 125 + 175 + 800 = 1400, and 1400 / 100 = 14.00.
                // Blanking the second field gives 1275 / 100 = 12.75, as CalculatorsTest checks.
                double result = (minmoyenne.parseInput(screen.firstInput) * 25
                        + minmoyenne.parseInput(screen.secondInput) * 12.5
                        + minmoyenne.parseInput(screen.thirdInput) * 12.5
                        + minmoyenne.parseInput(screen.fourthInput) * 50) / 100;
                screen.resultField.setText(screen.decimalFormat.format(result));
                return;
            }
            case 1: {
                // The mark needed on a fifth test for the mean of five to reach the wanted average
                // held in fifthInput.
                moydesire screen = (moydesire) this.activity;
                // With marks 12, 14, 10 and 16 and a wanted average of 13: 5 × 13 − 52 = 13.
                // Nothing bounds the result, so a high total of marks gives a negative mark.
                double result = 5 * moydesire.parseInput(screen.fifthInput)
                        - (moydesire.parseInput(screen.firstInput) + moydesire.parseInput(screen.secondInput)
                        + moydesire.parseInput(screen.thirdInput) + moydesire.parseInput(screen.fourthInput));
                screen.resultField.setText(screen.decimalFormat.format(result));
                return;
            }
            // Every mode other than 0 and 1 lands here.
            default: {
                // The mean of the five marks.
                moyennat screen = (moyennat) this.activity;
                // With 10, 12, 14, 16 and 18: 70 / 5 = 14.00.
                double result = (moyennat.parseInput(screen.firstInput) + moyennat.parseInput(screen.secondInput)
                        + moyennat.parseInput(screen.thirdInput) + moyennat.parseInput(screen.fourthInput)
                        + moyennat.parseInput(screen.fifthInput)) / 5;
                screen.resultField.setText(screen.decimalFormat.format(result));
            }
        }
    }

    /**
     * The result is computed only in afterTextChanged, once the new text is in place, so the two
     * earlier callbacks do nothing.
     */
    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
