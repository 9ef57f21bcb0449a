/*
 * Shows a full-screen, horizontally paged preview of image URLs passed in through the launching
 * Intent. handleIntent stores the list and the start index in fields. initWithBundle then reads
 * those fields to build a horizontal RecyclerView with a page-snapping helper, jump to the start
 * index and fill the counter text. initData wires the close button. Because initWithBundle calls
 * imageList.size(), it depends on handleIntent having run first.
 */
package com.renvovia.details.xulong.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.google.android.material.carousel.PageCallbacks;
import com.google.common.base.RouteResponseHelpers;
import com.gyf.immersionbar.ImmersionBar;
import com.renvovia.android.infrastructure.i18n.R;
import com.renvovia.base.RenvoviaBizActivity;
import com.renvovia.common.mvvm.BaseViewModel;
import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.details.databinding.DetailsImagePreviewActivityBinding;
import com.renvovia.details.xulong.adapter.PreviewImageAdapter;

import java.util.ArrayList;

import scenes.PreviewItemClickListener;
import app.ui.preview.PreviewScrollListener;
import pageroute.RoutePage;

@RoutePage("details/preview/image")
public class PreviewImageActivity extends RenvoviaBizActivity<MvvmBaseViewModel<BaseViewModel>, DetailsImagePreviewActivityBinding> {
    public static final int DEFAULT_INDEX = 0;

    public ArrayList<String> imageList;
    public int position;
    public LinearLayoutManager layoutManager;

    @Override
    public final void setupStatusBar() {
        ImmersionBar bar = ImmersionBar.with(this);
        // Writes the colour straight into the bar params; 0 as an ARGB int is fully transparent,
        // so the statusBar view set below shows through.
        bar.getBarParams().statusBarColor = 0;
        bar.statusBarView(binding.statusBar);
        bar.statusBarDarkFont(true);
        // init() comes last in the chain and applies every setting made on this ImmersionBar above
        // it.
        bar.navigationBarColor(com.renvovia.common.R.color.common_black).init();
    }

    @Override
    public final void handleIntent(Intent intent) {
        imageList = intent.getStringArrayListExtra("image_preview_list_data");
        // When the extra is absent the preview opens on the first image.
        position = intent.getIntExtra("image_preview_position", 0);
    }

    @Override
    public final void initWithBundle(Bundle savedInstanceState) {
        ArrayList<String> imageUrls = imageList;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Reads back the manager set on the line above, so the cast to LinearLayoutManager always
        // holds.
        layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        PreviewImageAdapter adapter = new PreviewImageAdapter(imageUrls);
        binding.recyclerView.setAdapter(adapter);
        // 自动吸附一页一页滚动
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.recyclerView);

        adapter.setOnItemClickListener((PreviewItemClickListener) new PageCallbacks(this, 25));

        // The scroll listener receives the activity and the same URL list the adapter shows.
        binding.recyclerView.addOnScrollListener(new PreviewScrollListener(this, imageUrls));

        // Runs after the adapter is attached, so the target index refers to the adapter's items.
        binding.recyclerView.scrollToPosition(position);
        // The counter is one-based: with position 2 and five images, the format receives 3 and 5.
        binding.tvCount.setText(getString(R.string.ubc_format_divide, (position + 1), imageList.size()));
    }

    @Override
    public final void initData() {
        // Closing the preview just finishes the activity; no result is set.
        binding.ivClose.setOnClickListener(v -> finish());
    }

}
