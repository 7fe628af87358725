// Stand-in for Android-PickerView's three-level options picker (the library is served by no registry): a dialog with three NumberPicker columns.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

/**
 * Columns 2 and 3 list the children of the row chosen to their left. Confirm closes the dialog and
 * calls the builder's listener with the three indices; cancel only closes it.
 */
public class OptionsPickerView<T> {
    private final OptionsPickerBuilder builder;
    private final NumberPicker[] columns = new NumberPicker[3];
    private Dialog dialog;
    private List<?> level1 = Collections.emptyList();
    private List<?> level2 = Collections.emptyList();
    private List<?> level3 = Collections.emptyList();

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
    }

    /** The rows of each level: options2.get(i) are the children of options1's row i, and so on. */
    public void setPicker(List<? extends T> options1, List<? extends List<? extends T>> options2,
                          List<? extends List<? extends List<? extends T>>> options3) {
        level1 = options1 == null ? Collections.emptyList() : options1;
        level2 = options2 == null ? Collections.emptyList() : options2;
        level3 = options3 == null ? Collections.emptyList() : options3;
        if (dialog != null) fill(0, level1);
    }

    public void show() {
        if (dialog == null) dialog = create();
        fill(0, level1);
        dialog.show();
    }

    private Dialog create() {
        Dialog d = new Dialog(builder.context);
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(builder.context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        if (builder.titleBgColor != null) bar.setBackgroundColor(builder.titleBgColor);
        Button cancel = new Button(builder.context);
        cancel.setText(android.R.string.cancel);
        if (builder.cancelColor != null) cancel.setTextColor(builder.cancelColor);
        cancel.setBackgroundColor(Color.TRANSPARENT);
        cancel.setOnClickListener(v -> d.dismiss());
        TextView title = new TextView(builder.context);
        title.setText(builder.title);
        title.setGravity(Gravity.CENTER);
        Button submit = new Button(builder.context);
        submit.setText(android.R.string.ok);
        if (builder.submitColor != null) submit.setTextColor(builder.submitColor);
        submit.setBackgroundColor(Color.TRANSPARENT);
        submit.setOnClickListener(v -> {
            d.dismiss();
            if (builder.listener != null) {
                builder.listener.onOptionsSelect(columns[0].getValue(), columns[1].getValue(), columns[2].getValue(), v);
            }
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout row = new LinearLayout(builder.context);
        for (int i = 0; i < 3; i++) {
            NumberPicker column = new NumberPicker(builder.context);
            column.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            column.setWrapSelectorWheel(false);
            // Colours and text size reach the rows only on API 29 and up, where NumberPicker
            // gained setTextColor and setTextSize, so on older devices these builder options have
            // no effect here, unlike the library.
            if (Build.VERSION.SDK_INT >= 29) {
                if (builder.textColorCenter != null) column.setTextColor(builder.textColorCenter);
                if (builder.contentTextSize > 0) {
                    column.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, builder.contentTextSize,
                            builder.context.getResources().getDisplayMetrics()));
                }
            }
            columns[i] = column;
            row.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        columns[0].setOnValueChangedListener((p, old, now) -> fill(1, at(level2, now)));
        columns[1].setOnValueChangedListener((p, old, now) -> fill(2, at(at(level3, columns[0].getValue()), now)));
        root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        d.setContentView(root);
        if (d.getWindow() != null) {
            d.getWindow().setGravity(Gravity.BOTTOM);
            d.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return d;
    }

    /** Shows items in column i (from index 0) and refills the columns to its right. */
    private void fill(int i, List<?> items) {
        NumberPicker column = columns[i];
        // A level with no items still shows one blank row and reports index 0, unlike
        // Android-PickerView, which hides the wheel of a level passed as null.
        String[] labels = new String[Math.max(1, items.size())];
        labels[0] = "";
        for (int k = 0; k < items.size(); k++) {
            Object item = items.get(k);
            labels[k] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        column.setDisplayedValues(null);
        column.setMinValue(0);
        column.setMaxValue(labels.length - 1);
        column.setDisplayedValues(labels);
        column.setValue(0);
        if (i == 0) fill(1, at(level2, 0));
        else if (i == 1) fill(2, at(at(level3, columns[0].getValue()), 0));
    }

    /** lists' item at index as a list (empty when there is none). */
    private static List<?> at(List<?> lists, int index) {
        Object item = index < lists.size() ? lists.get(index) : null;
        return item instanceof List ? (List<?>) item : Collections.emptyList();
    }
}
