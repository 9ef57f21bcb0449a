package invitation;

import android.view.View;
import android.widget.TextView;

/**
 * The "more" of an invitation row: shows the whole goods title and hides itself.
 */
public final class TitleClickListener implements View.OnClickListener {
    private final TextView title;
    private final TextView more;

    public TitleClickListener(TextView title, TextView more) {
        this.title = title;
        this.more = more;
    }

    @Override
    public void onClick(View view) {
        title.setMaxLines(Integer.MAX_VALUE);
        more.setVisibility(View.GONE);
    }
}
