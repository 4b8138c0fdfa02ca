/*
 * Screen with four numeric inputs and one read-only result field. Each edit to an input fires an
 * InputWatcher built with 0, and one DecimalFilter, also built with 0, limits typing in all four
 * inputs. parseInput turns a field into a number, and decimalFormat holds the two-decimal output
 * format. Orientation is fixed, and on API 30 and above the window draws edge to edge.
 */
package com.garvato.moussa.moncodeatlas;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import compat.CompatActivity;

import core.CompatCallback;
import core.ViewInsets;
import core.WindowSupport;

import handlers.DecimalFilter;
import handlers.InputWatcher;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class minmoyenne extends CompatActivity {
    public EditText firstInput;
    public EditText secondInput;
    public EditText thirdInput;
    public EditText fourthInput;
    public EditText resultField;
    public DecimalFormat decimalFormat;
    public DecimalFormatSymbols decimalSymbols;
    public static final int INITIAL_VALUE = 0;

    /**
     * Empty text and text that Double.parseDouble rejects both give 0.0, so a blank or half-typed
     * field such as "." counts as zero, while "12.5" gives 12.5.
     */
    public static double parseInput(EditText input) {
        try {
            String inputText = input.getText().toString();
            if (!inputText.isEmpty()) {
                return Double.parseDouble(inputText);
            }
        } catch (NumberFormatException e) {
            return INITIAL_VALUE;
        }
        return INITIAL_VALUE;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_minmoyenne);
        // NOSENSOR ignores rotation from the sensor, so the screen stays in the device's natural
        // orientation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowSupport.disableFitting(getWindow());
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            WindowSupport.applyBehavior(getWindow().getInsetsController());
        }
        View mainView = findViewById(R.id.main);
        ViewInsets.setListener(mainView, new CompatCallback(4));
        this.firstInput = findViewById(R.id.chiffre1);
        this.fourthInput = findViewById(R.id.chiffre4);
        this.secondInput = findViewById(R.id.chiffre2);
        this.thirdInput = findViewById(R.id.chiffre3);
        this.resultField = findViewById(R.id.totale);
        // Disabled so the result can be shown but not typed into.
        this.resultField.setEnabled(false);
        this.decimalFormat = new DecimalFormat("0.00");
        this.decimalSymbols = this.decimalFormat.getDecimalFormatSymbols();
        // Forcing '.' keeps the output the same in every locale and readable by
        // Double.parseDouble. With pattern 0.00 and HALF_UP, 12.125 shows as 12.13 and 7 as 7.00.
        this.decimalSymbols.setDecimalSeparator('.');
        this.decimalFormat.setDecimalFormatSymbols(this.decimalSymbols);
        this.decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        // One filter object is shared by all four inputs.
        DecimalFilter decimalFilter = new DecimalFilter(0);
        this.firstInput.setFilters(new InputFilter[]{decimalFilter});
        this.fourthInput.setFilters(new InputFilter[]{decimalFilter});
        this.secondInput.setFilters(new InputFilter[]{decimalFilter});
        this.thirdInput.setFilters(new InputFilter[]{decimalFilter});
        this.firstInput.addTextChangedListener(new InputWatcher(this, 0));
        this.secondInput.addTextChangedListener(new InputWatcher(this, 0));
        this.thirdInput.addTextChangedListener(new InputWatcher(this, 0));
        this.fourthInput.addTextChangedListener(new InputWatcher(this, 0));
    }
}
