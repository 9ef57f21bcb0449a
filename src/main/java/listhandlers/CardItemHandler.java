package listhandlers;

import com.renvovia.goods.personalization.PersonalMainActivity;

import personaldata.CardProvider;
import personaldata.PersonalGoods;

/** Kind 8: a tap on a module's title card of the personal page brings that module to the top of the list. */
public final class CardItemHandler implements CardProvider.Listener {
    private final PersonalMainActivity activity;
    private final int kind;

    public CardItemHandler(PersonalMainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCardClick(int position, PersonalGoods module) {
        activity.gridLayoutManager.scrollToPositionWithOffset(position, 0);
    }
}
