/*
 * A grade calculator screen: the user picks a branch from a spinner, and the matching subject
 * table fills up to six labelled grade inputs together with their weights. Text watchers and the
 * spinner listener are handed this activity, and `computeResult` reads the shared fields
 * `selectedIndex`, `rowCount`, `weights` and the input views. It turns the entered grades into a
 * weighted subject average, then blends that average with the other exam fields into a final
 * total. `showSubjects` must run before `computeResult` so that `rowCount` and `weights` match the
 * visible rows.
 */
package com.garvato.moussa.moncodeatlas;

import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import compat.CompatActivity;

import core.CompatCallback;
import core.ViewInsets;
import core.WindowSupport;

import handlers.BranchListener;
import handlers.DecimalFilter;
import handlers.SectionWatcher;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;

public class section extends CompatActivity {
    public static final int initialIndex = 0;
    /**
     * Stays -1 until a branch is chosen, and `computeResult` does nothing while it is -1.
     */
    public int selectedIndex = -1;
    public DecimalFormatSymbols decimalFormatSymbols;
    /**
     * Number of subject rows in use for the current branch; `computeResult` reads only indices
     * below this value from `weights` and `gradeInputs`.
     */
    public int rowCount = 0;
    public DecimalFormat decimalFormat;
    /**
     * Parallel to `gradeInputs` and `gradeLabels`: slot i holds the coefficient of the subject
     * shown in row i. Slots at or above `rowCount` may keep stale values from an earlier branch,
     * but they are never read.
     */
    public final int []weights=new int[6];
    public final EditText[] gradeInputs = new EditText[6];
    public final TextView[] gradeLabels = new TextView[6];

    /**
     * Each table row is {subject label, integer weight as text}. A table may hold at most six
     * rows, because `showSubjects` writes row i into the six-slot view and weight arrays.
     */
    public final String[][] arabicSubjects = {
            { "علوم اللغة", "4" },
            { "الادب", "5" },
            { "التفسير و الحديث", "4" },
            { "الللغة الاجنبية 2", "2" },
            { "الفلسفة", "2"}
    };
    public final String[][] shariaSubjects = {
            { "الفقه و الأصول", "5" },
            { "الادب", "4" },
            { "التفسير و الحديث", "5" },
            { "الللغة الاجنبية 2", "2" },
            { "الفلسفة", "2"}
    };
    public final String[][] lettreSubjects = {
            { "اللغة العربية", "4" },
            { "التاريخ و الجغرافيا", "3"},
            { "الللغة الاجنبية 2", "4" },
            { "الفلسفة", "3"}

    };
    public final String[][] schumaSubjects = {
            { "اللغة العربية", "3" },
            { "التاريخ و الجغرافيا", "4"},
            { "الللغة الاجنبية 2", "3" },
            { "الفلسفة", "4"}

    };

    public final String[][] pcSubjects = {
            {"الرياضيات", "7"},
            {"الفيزياء و الكيمياء ", "7"},
            {"علوم الحياة و الأرض", "5"},
            {"الللغة الاجنبية 2", "2"},
            {"الفلسفة", "2"}
    };

    public final String[][] svtSubjects = {
            {"الرياضيات", "7"},
            {"الفيزياء و الكيمياء ", "5"},
            {"علوم الحياة و الأرض", "7"},
            {"اللغة الاجنبية 2", "2"},
            {"الفلسفة", "2"}
    };
    public final String[][] mataSubjects = {
            {"الرياضيات", "9"},
            {"الفيزياء و الكيمياء ", "7"},
            {"علوم الحياة و الأرض", "3"},
            {"الللغة الاجنبية 2", "2"},
            {"الفلسفة", "2"}
    };
    public final String[][] matbSubjects = {
            {"الرياضيات", "9"},
            {"الفيزياء و الكيمياء ", "7"},
            {"علوما المهندس", "3"},
            {"اللغة الاجنبية 2", "2"},
            {"الفلسفة", "2"}
    };
    public final String[][] gestSubjects = {
            {"الرياضيات", "4"},
            {"المحاسبة والرياضيات المالية ", "6"},
            {"الاقتصاد العام و الاحصاء", "3"},
            {"الاقتصاد والتنظيم الاداري للمقاولات", "6"},
            {"اللغة الاجنبية 2", "2"},
            {"الفلسفة", "2"}
    };
    public final String[][] economSubjects = {
            {"الرياضيات", "4"},
            {"المحاسبة والرياضيات المالية ", "4"},
            {"الاقتصاد العام و الاحصاء", "6"},
            {"الاقتصاد والتنظيم الاداري للمقاولات", "3"},
            {"اللغة الاجنبية 2", "2"},
            {"الفلسفة", "2"}
    };
    public final String[][] artSubjects = {
            {"فن تصميم التواصل و الوسائط المتعددة", "8"},
            {"فن تصميم المحيط ", "5"},
            {"فن تصميم المنتوجء", "5"},
            {"اللغة الاجنبية 2", "2"},
            {"الفلسفة", "2"}
    };
    public final String[][] techelmecaSubjects = {
            {"الرياضيات", "7"},
            {"الفيزياء و الكيمياء ", "5"},
            {"علوم المهندس", "8"},
            {"اللغة الاجنبية 2", "2"},
            {"الفلسفة", "2"}
    };
    /**
     * The shortest table at three rows, so choosing it hides rows 3 to 5.
     */
    public final String[][] khadamatiSubjects = {
            {"التربية الاسلامية", "2"},
            {"اللغة الاجنبية 2", "4"},
            {"اختبار توليفي في المواد المهنية", "10"}
    };
    public final String[][] sinaiSubjects = {
            {"التربية الاسلامية", "2"},
            {"الرياضيات ", "7"},
            {"الفيزياء و الكيمياء", "5"},
            {"اللغة الاجنبية 2", "2"},
           {"اختبار توليفي في المواد المهنية", "10"}
    };
    public Spinner spinner;
    public ArrayAdapter<String> adapter;
    public EditText exam2Input, exam1Input, exam3Input, homeworkInput;
    public EditText averageField, totalField;
    public ArrayList<String> spinnerItems;
    public Resources resources;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_layout7);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowSupport.disableFitting(getWindow());
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            WindowSupport.applyBehavior(getWindow().getInsetsController());
        }
        ViewInsets.setListener(findViewById(R.id.mainLinear1), new CompatCallback(7));
        // Forces '.' as the separator and rounds half up, so 7.915 shows as "7.92" rather than
        // following the device locale or the default half-even rounding.
        decimalFormat = new DecimalFormat("0.00");
        decimalFormatSymbols = decimalFormat.getDecimalFormatSymbols();
        decimalFormatSymbols.setDecimalSeparator('.');
        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        resources = getResources();
        // Resolves views m0..m5 and sect0..sect5 by resource name. A missing id would give a null
        // view and crash at `setVisibility`.
        for (int i = 0; i <= 5; i++) {
            String inputTextName = "m" + i;
            gradeInputs[i] = findViewById(resources.getIdentifier(inputTextName, "id", getPackageName()));
            gradeInputs[i].setVisibility(View.VISIBLE);
            String inputLabelName = "sect" + i;
            gradeLabels[i] = findViewById(resources.getIdentifier(inputLabelName, "id", getPackageName()));
            gradeLabels[i].setVisibility(View.VISIBLE);
        }

        exam2Input = findViewById(R.id.m12);
        homeworkInput = findViewById(R.id.esDevoirE);
        exam1Input = findViewById(R.id.sp13);
        exam3Input = findViewById(R.id.esDevoirC);
        averageField = findViewById(R.id.moyenneField);
        totalField = findViewById(R.id.calField);
        // The result fields are outputs only, so they are disabled and only `computeResult` writes
        // to them.
        averageField.setEnabled(false);
        totalField.setEnabled(false);
        spinnerItems = new ArrayList<>();
        spinner = findViewById(R.id.spinner);
        // `populateBranches` clears the list first, so calling it both here and after `setAdapter`
        // does not duplicate entries.
        populateBranches();
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, spinnerItems);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        populateBranches();
        // Branch selection is delegated to `BranchListener`, which receives this activity.
        spinner.setOnItemSelectedListener(new BranchListener(1,this));
        exam2Input.addTextChangedListener(new SectionWatcher(this,2));
        exam1Input.addTextChangedListener(new SectionWatcher(this,3));
        exam3Input.addTextChangedListener(new SectionWatcher(this,4));
        homeworkInput.addTextChangedListener(new SectionWatcher(this,5));
        gradeInputs[0].addTextChangedListener(new SectionWatcher(this,6));
        gradeInputs[1].addTextChangedListener(new SectionWatcher(this,7));
        gradeInputs[2].addTextChangedListener(new SectionWatcher(this,8));
        gradeInputs[3].addTextChangedListener(new SectionWatcher(this,9));
        gradeInputs[4].addTextChangedListener(new SectionWatcher(this,0));
        gradeInputs[5].addTextChangedListener(new SectionWatcher(this,1));
        // One filter instance is shared by all the grade and exam inputs.
        DecimalFilter inputFilter = new DecimalFilter(3);
        exam2Input.setFilters(new InputFilter[]{inputFilter});
        homeworkInput.setFilters(new InputFilter[]{inputFilter});
        exam1Input.setFilters(new InputFilter[]{inputFilter});
        for (int i = 0; i <= 5; i++) {
            gradeInputs[i].setFilters(new InputFilter[]{inputFilter});
        }
    }

    /**
     * Static and takes the activity, so watchers and listeners holding a `section` reference can
     * trigger a recalculation after any input edit.
     */
    public static void computeResult(section mview) {
        if(mview.selectedIndex!=-1) {

            double subjectSum = 0;
            double subjectWeight =0;
            // Weighted sum over the active rows only. A blank or unparseable grade adds nothing to
            // the sum.
            for(int i=0;i<mview.rowCount;i++){
                if(!mview.gradeInputs[i].getText().toString().equals("")){
                    try {
                        subjectSum += Double.parseDouble(mview.gradeInputs[i].getText().toString())*(mview.weights[i]);
                    } catch (Exception ignored) {
                    }
                }
                // The weight counts even when the grade is empty, so a missing grade acts as 0.
                // For example, in pc with 14 in maths (weight 7), 12 in physics (weight 7) and the
                // rest empty, the sum is 98 + 84 = 182 and the total weight is 7+7+5+2+2 = 23.
                subjectWeight+=mview.weights[i];
            }
            // Continuing the example, 182 / 23 ≈ 7.913.
            double average = (subjectSum)/(subjectWeight);
            mview.averageField.setText(average+"");
            double exam2, homework, exam1, devoirC;
            // Each exam field falls back to 0 when it is empty or not a number, so a partly filled
            // form still produces a total.
            try {
                homework = Double.parseDouble(mview.homeworkInput.getText().toString());
            } catch (Exception e) {
                homework = 0;
            }
            try {
                exam2 = Double.parseDouble(mview.exam2Input.getText().toString());
            } catch (Exception e) {
                exam2 = 0;
            }
            try {
                exam1 = Double.parseDouble(mview.exam1Input.getText().toString());
            } catch (Exception e) {
                exam1 = 0;
            }
            try {
                 devoirC= Double.parseDouble(mview.exam3Input.getText().toString());
            } catch (Exception e) {
                devoirC= 0;
            }
            // Weighted result: 25% + 12.5% + 12.5% + 50% of the subject average
            double total =( (homework*25) + (exam1*12.5) + (exam2*12.5) + (average*50))/100;
            // The raw average is formatted to two decimals here, so 7.913 shows as "7.91". For
            // example, homework 10, exam1 12, exam2 14 and average 8 give (250 + 150 + 175 + 400)
            // / 100 = 9.75 as the total.
            String averageResultText = mview.decimalFormat.format(average);
            mview.averageField.setText(averageResultText);
            String totalResultText = mview.decimalFormat.format(total);
            mview.totalField.setText(totalResultText);
        }
    }

    /**
     * Maps a branch key to its subject table and reconfigures the grade rows. An unknown key
     * returns early and leaves the previous rows, weights and `rowCount` unchanged.
     */
    public final void showSubjects(String category) {
        String[][] subjects;
        switch (category) {
            case "ar":
                subjects = arabicSubjects;
                break;
            case "pc":
                subjects = pcSubjects;
                break;
            case "mata":
                subjects = mataSubjects;
                break;
            case "matb":
                subjects = matbSubjects;
                break;
            case "svt":
                subjects = svtSubjects;
                break;
            case "gest":
                subjects = gestSubjects;
                break;
            case "econom":
                subjects = economSubjects;
                break;
            case "lettre":
                subjects = lettreSubjects;
                break;
            case "schuma":
                subjects = schumaSubjects;
                break;
            case "charia":
                subjects = shariaSubjects;
                break;
            case "art":
                subjects = artSubjects;
                break;
            case "techelmeca":
                subjects = techelmecaSubjects;
                break;
            case "khadamati":
                subjects = khadamatiSubjects;
                break;
            case "sinai":
                subjects = sinaiSubjects;
                break;
            default:
                // Handle the case where the category key is not found
                return;
        }
        if(subjects==null||subjects.length==0) return;
        // `rowCount` is set before the loop, and it bounds every later read of `weights` and
        // `gradeInputs`.
        rowCount=subjects.length;
        for (int i = 0; i < subjects.length; i++) {
            gradeLabels[i].setText(subjects[i][0]);
            // Throws `NumberFormatException` if a table weight is not an integer string.
            weights[i]=Integer.parseInt(subjects[i][1]);
            gradeLabels[i].setVisibility(View.VISIBLE);
            gradeInputs[i].setVisibility(View.VISIBLE);
        }
        // Unused rows are set to INVISIBLE rather than GONE, so they keep their space in the
        // layout.
        if(subjects.length<6){
            for(int i=subjects.length;i<6;i++){
                gradeLabels[i].setVisibility(View.INVISIBLE);
                gradeInputs[i].setVisibility(View.INVISIBLE);
            }
        }
        // Clears the result fields when the branch changes. Input grades stay as typed until the
        // next recalculation.
        averageField.setText("0,00");
        totalField.setText("0,00");

    }
    /**
     * Rebuilds the spinner list in place. The adapter was built on this same list object, so the
     * list is refilled rather than replaced.
     */
    public final void populateBranches(){
        spinnerItems.clear();
        // Position 0 is a placeholder prompt, and the real branches follow in positions 1 to 16.
        spinnerItems.add("--- اختيار الشعبة ---");
        spinnerItems.add(" مسلك اللغة العربية ");
        spinnerItems.add(" مسلك العلوم الشرعية ");
        spinnerItems.add(" مسلك الاداب ");
        spinnerItems.add(" مسلك العلوم الانسانية ");
        spinnerItems.add(" مسلك الفيزياء و الكيمياء ");
        spinnerItems.add(" مسلك علوم الحياة و الارض ");
        spinnerItems.add(" مسلك العلوم الزراعية ");
        spinnerItems.add(" مسلك العلوم الرياضية أ ");
        spinnerItems.add(" مسلك العلوم الرياضية ب ");
        spinnerItems.add(" مسلك علوم التدبير المحاساباتي ");
        spinnerItems.add(" مسلك العلوم الاقتصادية ");
        spinnerItems.add(" شعبةالفنون التطبيقية ");
        spinnerItems.add(" مسلك العلوم والتكنولوجيات الميكانيكية ");
        spinnerItems.add(" مسلك العلوم والتكنولوجيات الكهربائية ");
        spinnerItems.add(" مسلك الباكاوريا المهنية - المهني ");
        spinnerItems.add(" مسلك الباكاوريا المهنية - الصناعي ");
    }
}
