// Part of the stand-in for the app's API server (see StubServer): the personal (retargeting) pages
// of /api/v1/webAssemble, built from the page id and the goods the user visited lately that each
// request carries: getPage gives the page's title and modules, getModuleGoods a module's goods.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class PersonalPages {

    /** Module ids of a page: the visited goods, goods like them, the page's category (or the best offers). */
    static final int RECENT = 1, SIMILAR = 2, CATEGORY = 3;
    /** Goods per module. */
    static final int MODULE_SIZE = 10;

    private final Shop shop;
    private final Catalogue catalogue;

    PersonalPages(Shop shop) {
        this.shop = shop;
        this.catalogue = shop.catalogue;
    }

    void register(StubServer server) {
        server.on("POST", "/api/v1/webAssemble/getPage", this::page);
        server.on("POST", "/api/v1/webAssemble/getModuleGoods", this::moduleGoods);
    }

    /** {id, recentVisitGoodsId}: the page's title and its modules that have goods, in page order. */
    private Object page(StubServer.Call call) {
        int id = call.intParam("id", 0);
        List<Catalogue.Goods> recent = recent(call);
        Catalogue.Category category = catalogue.category(id);
        List<Map<String, Object>> modules = new ArrayList<>();
        for (int moduleId : new int[] {RECENT, SIMILAR, CATEGORY}) {
            if (!goods(moduleId, category, recent).isEmpty()) {
                Map<String, Object> module = new LinkedHashMap<>();
                module.put("moduleId", moduleId);
                module.put("title", title(moduleId, category));
                modules.add(module);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", id);
        data.put("title", category != null ? category.title : "Picked for you");
        data.put("moduleList", modules);
        return data;
    }

    /** {pageId, moduleId, recentVisitGoodsId}: the goods cards of one module of that page. */
    private Object moduleGoods(StubServer.Call call) {
        int moduleId = Integer.parseInt(call.required("moduleId"));
        if (moduleId != RECENT && moduleId != SIMILAR && moduleId != CATEGORY) {
            throw new StubServer.Fail(StubServer.NOT_FOUND, "no such module: " + moduleId);
        }
        Catalogue.Category category = catalogue.category(call.intParam("pageId", 0));
        List<Map<String, Object>> cards = new ArrayList<>();
        for (Catalogue.Goods g : goods(moduleId, category, recent(call))) {
            cards.add(shop.card(g, call.session));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("moduleId", moduleId);
        data.put("goodsList", cards);
        return data;
    }

    private static String title(int moduleId, Catalogue.Category category) {
        switch (moduleId) {
            case RECENT:
                return "Recently viewed";
            case SIMILAR:
                return "More like these";
            default:
                return category != null ? "More in " + category.title : "Best offers";
        }
    }

    /** The visited goods the request names that the catalogue still has, newest first as sent. */
    private List<Catalogue.Goods> recent(StubServer.Call call) {
        List<Catalogue.Goods> recent = new ArrayList<>();
        JsonElement ids = call.bodyObject().get("recentVisitGoodsId");
        if (ids instanceof JsonArray) {
            for (JsonElement e : ids.getAsJsonArray()) {
                Catalogue.Goods g = e.isJsonPrimitive() ? catalogue.goods(e.getAsInt()) : null;
                if (g != null && !recent.contains(g)) {
                    recent.add(g);
                }
            }
        }
        return recent;
    }

    /** A module's goods: in stock, not already shown by an earlier module, the best discounts first. */
    private List<Catalogue.Goods> goods(int moduleId, Catalogue.Category category, List<Catalogue.Goods> recent) {
        if (moduleId == RECENT) {
            List<Catalogue.Goods> inStock = new ArrayList<>();
            for (Catalogue.Goods g : recent) {
                if (catalogue.stock(g) > 0 && inStock.size() < MODULE_SIZE) {
                    inStock.add(g);
                }
            }
            return inStock;
        }
        Set<Catalogue.Goods> shown = new LinkedHashSet<>(goods(RECENT, category, recent));
        if (moduleId == CATEGORY) {
            shown.addAll(goods(SIMILAR, category, recent));
        }
        Set<Integer> tops = new LinkedHashSet<>();
        for (Catalogue.Goods g : recent) {
            Catalogue.Category c = catalogue.category(g.category);
            if (c != null) {
                tops.add(c.parent != null ? c.parent.id : c.id);
            }
        }
        List<Catalogue.Goods> picks = new ArrayList<>();
        for (Catalogue.Goods g : catalogue.goods) {
            boolean fits = moduleId == SIMILAR
                    ? tops.stream().anyMatch(top -> catalogue.inCategory(g, top))
                    : category != null ? catalogue.inCategory(g, category.id) : g.promotePrice < g.salesPrice;
            if (fits && !shown.contains(g) && catalogue.stock(g) > 0) {
                picks.add(g);
            }
        }
        picks.sort(Comparator.comparingInt((Catalogue.Goods g) -> -Shop.discount(g)));
        return picks.size() > MODULE_SIZE ? picks.subList(0, MODULE_SIZE) : picks;
    }
}
