/*
 * Inflates the cancel form's issue description item under the app theme and checks two of its
 * behaviours in one pass. First, the feedback field's counter follows the raw input length, while
 * getText returns the trimmed text. Second, once the item has been measured and laid out, the
 * photo grid holds a single add tile, and clicking that tile reaches the upload listener.
 */
package com.renvovia.order.cancel.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.renvovia.R;
import com.renvovia.order.cancel.application.view.PhotoUploadView;
import com.renvovia.order.databinding.ItemOrderCancelApplicationIssueDescriptionBinding;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The return form's issue description: its feedback field and photo grid inflate the order module's
 * layouts by their numeric 0x7e ids; typing updates the counter and the grid's add tile asks for a photo.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class IssueDescriptionTest {

    @Test
    public void typingCountsCharactersAndTheAddTileAsksForAPhoto() {
        Application app = ApplicationProvider.getApplicationContext();
        // The inflater comes from a wrapper that carries the app theme, so theme attributes read
        // by the layout's views resolve as they do in the app.
        ItemOrderCancelApplicationIssueDescriptionBinding binding = ItemOrderCancelApplicationIssueDescriptionBinding
                .inflate(LayoutInflater.from(new ContextThemeWrapper(app, R.style.ThmNewBrandRenvoviaAppTheme)));

        assertEquals("0/500", binding.feedbackView.countText.getText().toString());
        binding.feedbackView.inputField.setText("  Broken zip ");
        // The counter counts untrimmed input: two leading spaces, ten characters and one trailing
        // space give 13. The getText call below trims this back to the ten characters.
        assertEquals("13/500", binding.feedbackView.countText.getText().toString());
        assertEquals("Broken zip", binding.feedbackView.getText());

        List<PhotoUploadView> asked = new ArrayList<>();
        binding.photoUploadView.setOnUploadListener(asked::add);
        View root = binding.getRoot();
        // RecyclerView creates no children until it is measured and laid out. So the root gets an
        // exact width of 1080 and a height of at most 1920 before the child count is read.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        assertEquals(1, binding.photoUploadView.recyclerView.getChildCount());
        View addTile = binding.photoUploadView.recyclerView.getChildAt(0);
        // The one child is the add tile, and its photo image carries a background drawable.
        assertNotNull(((PhotoUploadView.PhotoViewHolder) binding.photoUploadView.recyclerView
                .getChildViewHolder(addTile)).photoImage.getBackground());
        addTile.performClick();
        // The listener receives the PhotoUploadView itself, once for the single click.
        assertEquals(List.of(binding.photoUploadView), asked);
    }
}
