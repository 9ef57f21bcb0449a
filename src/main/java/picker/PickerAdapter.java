package picker;

/**
 * What a picker wheel shows: how many entries it has and the entry at each position.
 */
public abstract class PickerAdapter {

    public abstract int getCount();

    public abstract PickerItem getItem(int index);
}
