package ordercancel;

import com.renvovia.order.cancel.application.view.PhotoUploadView;

import java.util.ArrayList;
import java.util.List;

/**
 * The photos chosen for a return, as the form shows them.
 */
public class CancelItem {
    public final List<PhotoUploadView.PhotoItem> photos = new ArrayList<>();
}
