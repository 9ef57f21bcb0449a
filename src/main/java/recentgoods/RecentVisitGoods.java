package recentgoods;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * The goods the user visited lately in this run of the app, most recent first and each once; the
 * venue and personal pages send them with their page requests.
 */
public final class RecentVisitGoods {

    public static final int MAX_SIZE = 20;

    private static final LinkedList<Integer> IDS = new LinkedList<>();

    private RecentVisitGoods() {
    }

    /** Puts the goods first; the oldest one drops out past MAX_SIZE. */
    public static synchronized void add(int goodsId) {
        IDS.remove(Integer.valueOf(goodsId));
        IDS.addFirst(goodsId);
        while (IDS.size() > MAX_SIZE) {
            IDS.removeLast();
        }
    }

    public static synchronized List<Integer> getIds() {
        return new ArrayList<>(IDS);
    }
}
