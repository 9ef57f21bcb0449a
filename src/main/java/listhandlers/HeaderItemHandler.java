package listhandlers;

import com.renvovia.goods.personalization.PersonalMainActivity;

import nb.HeaderProvider;
import tb.CartRefresher;

/** Kind 11: a tap on a personal page goods card opens the goods (card) or toggles it in the wish list (heart). */
public final class HeaderItemHandler implements CartRefresher {
    private final PersonalMainActivity activity;
    private final int kind;

    public HeaderItemHandler(PersonalMainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onItemClick(int index, int type, String text, boolean isCollected) {
        HeaderProvider.onGoodsTap(activity, type, text, isCollected);
    }
}
