package ef;

import android.view.View;

import com.renvovia.goods.arrivals.view.ArrivalsTabLayoutFragment;

import expose.ExposeCallback;
import nb.HeaderProvider;

/** A new-arrivals tab page's goods row seen for the first time reports the exposure data it was tagged with. */
public final class ArrivalsExposureListener implements ExposeCallback {
    private final ArrivalsTabLayoutFragment fragment;

    public ArrivalsExposureListener(ArrivalsTabLayoutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAppear(View view, int position) {
    }

    @Override
    public void onExpose(View view, int position, Object data) {
        HeaderProvider.reportExposure(data);
    }
}
