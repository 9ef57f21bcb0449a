package picker;

import top.defaults.view.PickerView;

/**
 * Hears a picker wheel settle on another item: the positions before and after the scroll.
 */
public interface PickerChangeListener {
    void onValueChanged(PickerView pickerView, int previousPosition, int position);
}
