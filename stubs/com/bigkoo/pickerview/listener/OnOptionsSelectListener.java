// Stand-in for Android-PickerView's selection callback (the library is served by no registry).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** The chosen index of each level; v is the confirm button. */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
