/*
 * Exposes the four report-form views as final fields so activity code can reach them without
 * lookups. A subclass finds the views and passes them to the constructor, which gives the root and
 * observed-field count to ViewDataBinding before storing each view.
 */
package com.fenviren.translation.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the report form: content and contact inputs, the picked images and the submit button.
 * No variables are bound.
 */
public abstract class ActReportBinding extends ViewDataBinding {

    @NonNull
    public final EditText etReportContact;

    @NonNull
    public final EditText etReportContent;

    @NonNull
    public final RecyclerView rvReportImages;

    @NonNull
    public final TextView tvReport;

    /**
     * Stores the views exactly as given; the subclass decides which layout slot feeds each
     * parameter.
     */
    public ActReportBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etReportContact, EditText etReportContent, RecyclerView rvReportImages, TextView tvReport) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etReportContact = etReportContact;
        this.etReportContent = etReportContent;
        this.rvReportImages = rvReportImages;
        this.tvReport = tvReport;
    }
}
