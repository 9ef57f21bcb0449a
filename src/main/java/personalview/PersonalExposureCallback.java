package personalview;

import android.view.View;

import expose.ExposeCallback;
import com.renvovia.goods.personalization.PersonalMainActivity;

import nb.HeaderProvider;

/** A personal page goods row seen for the first time reports the exposure data it was tagged with. */
public final class PersonalExposureCallback implements ExposeCallback {
    private final PersonalMainActivity activity;

    public PersonalExposureCallback(PersonalMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAppear(View view, int position) {
    }

    @Override
    public void onExpose(View view, int position, Object data) {
        HeaderProvider.reportExposure(data);
    }
}
