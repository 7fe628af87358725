// Stand-in for Android-PickerView's row-label interface (no registry serves the library).
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
