package com.renvovia.misc;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import app.imagesearch.SearchHelper;
import com.renvovia.android.library.bee.NBService;
import com.renvovia.goods.databinding.ActivityImageSearchClipBinding;
import com.renvovia.goods.search.view.ImagePreviewClipActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LazyApplication(LazyApplication.LazyLoad.ON)
/** Job 10: a picture from the album, framed on the clip screen and searched, lists the goods found (stand-in server). */
public class ImageSearchJobTest {
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void imageSearchListsTheGoodsFound() throws Exception {
        android.app.ActivityManager.RecentTaskInfo task = new android.app.ActivityManager.RecentTaskInfo();
        task.numActivities = 1;
        android.app.ActivityManager.AppTask appTask = ShadowAppTask.newInstance();
        ((ShadowAppTask) Shadow.extract(appTask)).setTaskInfo(task);
        Shadows.shadowOf(Shadow.newInstanceOf(android.app.ActivityManager.class)).setAppTasks(java.util.Collections.singletonList(appTask));
        StubServer server = StubServer.startFromSettings();
        Application app = ApplicationProvider.getApplicationContext();
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                .putString("current_env", "env_test").putString("env_base_url", server.baseUrl()).commit();
        Intent bind = new Intent(app, NBService.class);
        Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                bind, bind.getComponent(), Robolectric.buildService(NBService.class, bind).create().get().onBind(bind));
        File photo = new File(app.getCacheDir(), "photo.png");
        Bitmap picture = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(180, 60, 60));
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SearchHelper.openImageSearch(from, 2, photo.getAbsolutePath());
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        ImagePreviewClipActivity clip = Robolectric.buildActivity(ImagePreviewClipActivity.class, next).setup().visible().get();
        for (int i = 0; i < 100 && ((ActivityImageSearchClipBinding) clip.binding).flCrop.getCropImageView().getViewBitmap() == null; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(25);
        }
        ((ActivityImageSearchClipBinding) clip.binding).tvSearch.performClick();
        Intent started = null;
        for (int i = 0; i < 150 && started == null; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(25);
            started = Shadows.shadowOf(clip).getNextStartedActivity();
            if (started == null) {
                started = Shadows.shadowOf(app).getNextStartedActivity();
            }
        }
        assertNotNull("the result list did not open", started);
        Activity results = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started)
                .setup().get();
        View root = results.getWindow().getDecorView();
        for (int i = 0; i < 200 && !shows(root, "Floral Wrap Midi Dress"); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(25);
        }
        assertTrue(shows(root, "Floral Wrap Midi Dress"));
        server.stop();
    }

    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
