package picker;

/**
 * One entry of a picker wheel: the text the wheel shows for it.
 */
public interface PickerItem {
    String getText();
}
