/*
 * Each non-null list the LiveData emits is handed whole to the ActionListAdapter through
 * setNewData.
 */
package observer;

import androidx.lifecycle.Observer;

import com.renvovia.goods.list.adapter.ActionListAdapter;

import java.util.List;

import tf.ListItem;

/** Kind 1: an activity tab's rows replace the rows it shows. */
public final class ListDataObserver implements Observer<List<ListItem>> {
    private final ActionListAdapter adapter;
    private final int kind;

    public ListDataObserver(ActionListAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onChanged(List<ListItem> rows) {
        // A null emission is skipped, so the rows already on screen stay.
        if (rows != null) {
            adapter.setNewData(rows);
        }
    }
}
