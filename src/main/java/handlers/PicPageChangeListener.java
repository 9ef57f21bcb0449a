package handlers;

import android.widget.ProgressBar;

import androidx.viewpager2.widget.ViewPager2;

/** A review's photo pager moved: the progress bar shows how far through the photos it is (1-based). */
public final class PicPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final ProgressBar progressBar;

    public PicPageChangeListener(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void onPageSelected(int position) {
        progressBar.setProgress(position + 1);
    }
}
