/*
 * Writes a solid-coloured picture to the app's cache and opens the image search on it from a plain
 * activity. It then builds the clip screen from the intent that the search call started. Once the
 * crop view holds a bitmap, a tap on search must lead to a started screen showing "Floral Wrap
 * Midi Dress". The file has to be written before the search call, which takes its path.
 */
package com.renvovia.misc;

import static com.renvovia.ProgramHost.waitFor;
import static com.renvovia.ProgramHost.waitUntil;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.fragment.app.FragmentActivity;

import app.imagesearch.SearchHelper;
import com.renvovia.ProgramHost;
import com.renvovia.goods.databinding.ActivityImageSearchClipBinding;
import com.renvovia.goods.search.view.ImagePreviewClipActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LazyApplication(LazyApplication.LazyLoad.ON)
/** Job 10: a picture from the album, framed on the clip screen and searched, lists the goods found (stand-in server). */
public class ImageSearchJobTest {
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void imageSearchListsTheGoodsFound() throws Exception {
        Application app = ProgramHost.startForAnActivity();
        File photo = new File(app.getCacheDir(), "photo.png");
        Bitmap picture = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(180, 60, 60));
        // Try-with-resources closes the stream, so the PNG is fully written before its path is
        // handed on.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SearchHelper.openImageSearch(from, 2, photo.getAbsolutePath());
        // Robolectric does not launch started intents itself; nextStarted supplies the one the
        // search call sent.
        ImagePreviewClipActivity clip = Robolectric.buildActivity(ImagePreviewClipActivity.class, ProgramHost.nextStarted())
                .setup().visible().get();
        ActivityImageSearchClipBinding binding = (ActivityImageSearchClipBinding) clip.binding;
        // The crop view fills its bitmap some time after setup, so the tap waits for it.
        waitUntil(() -> binding.flCrop.getCropImageView().getViewBitmap() != null);
        binding.tvSearch.performClick();
        waitFor(ProgramHost.started(), "Floral Wrap Midi Dress");
    }
}
