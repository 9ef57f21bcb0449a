// Part of the stand-in for the app's API server (see StubServer): the catalogue that its answers
// are built from, read from stubs/server/data/catalogue.json.
package stubserver;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Categories, goods with their colours, sizes, SKUs, prices and stock; placeholder image paths. */
final class Catalogue {

    static final class Currency {
        String code;
        String symbol;
        /** Decimal places of its amounts, and the app's rounding mode for them. */
        int scale;
        int roundModel;
    }

    static final class Category {
        int id;
        String title;
        List<Category> children = new ArrayList<>();
        transient Category parent;
    }

    static final class Option {
        int id;
        String name;
    }

    static final class Goods {
        int id;
        String name;
        int category;
        /** List price (MRP) and selling price, in whole units of the currency. */
        int salesPrice;
        int promotePrice;
        List<Option> colors = new ArrayList<>();
        List<Option> sizes = new ArrayList<>();
        /** Stock by "colorId-sizeId"; a SKU that is not listed has none. */
        Map<String, Integer> stock = new LinkedHashMap<>();
        List<String> tags = new ArrayList<>();
        String description;
        /** Newest first when sorting by arrival. */
        int arrival;
    }

    static final class Account {
        String name;
        String email;
        String password;
        String phone;
    }

    /** Where PIN codes that start with a prefix are: a city and its state, with their ids. */
    static final class Region {
        String pinPrefix;
        int cityId;
        String city;
        int stateId;
        String state;
    }

    /** A version of the app newer than the one installed, with its notes; type 0 must be installed. */
    static final class AppUpdate {
        int id;
        String version;
        String title;
        String notes;
        int type;
    }

    /** A coupon that a user adds to their coupons by its code: what it takes off, from what order amount, for how many days. */
    static final class CouponCode {
        String code;
        int id;
        String title;
        int off;
        int minOrder;
        int days;
    }

    /** A PIN code the shop delivers to: its city, the days delivery takes, cash on delivery. */
    static final class PinCode {
        String city;
        int days;
        boolean cod;
    }

    /** A SKU: one colour and one size of a goods. */
    static final class Sku {
        final Goods goods;
        final Option color;
        final Option size;
        final int id;

        Sku(Goods goods, Option color, Option size, int id) {
            this.goods = goods;
            this.color = color;
            this.size = size;
            this.id = id;
        }

        String key() {
            return color.id + "-" + size.id;
        }
    }

    Currency currency;
    List<Category> categories = new ArrayList<>();
    List<Goods> goods = new ArrayList<>();
    /** The body measurements in centimetres of each size, by leaf category id and size id, then by measurement name. */
    Map<String, Map<String, Map<String, Double>>> measurements = new LinkedHashMap<>();
    List<String> hotWords = new ArrayList<>();
    List<Account> accounts = new ArrayList<>();
    List<Region> regions = new ArrayList<>();
    List<AppUpdate> appUpdates = new ArrayList<>();
    List<CouponCode> couponCodes = new ArrayList<>();
    /** The serviceable PIN codes. */
    Map<String, PinCode> pinCodes = new LinkedHashMap<>();
    /** The shop's share host: the app opens a link there at its url parameter. */
    String shareLink;
    transient String baseUrl;

    static Catalogue load(File file, String baseUrl) throws IOException {
        Catalogue catalogue;
        try (Reader in = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            catalogue = StubServer.GSON.fromJson(in, Catalogue.class);
        }
        catalogue.baseUrl = baseUrl;
        for (Category c : catalogue.categories) {
            for (Category child : c.children) {
                child.parent = c;
            }
        }
        return catalogue;
    }

    Goods goods(int id) {
        for (Goods g : goods) {
            if (g.id == id) {
                return g;
            }
        }
        return null;
    }

    Category category(int id) {
        for (Category c : categories) {
            if (c.id == id) {
                return c;
            }
            for (Category child : c.children) {
                if (child.id == id) {
                    return child;
                }
            }
        }
        return null;
    }

    Region region(String pinCode) {
        for (Region r : regions) {
            if (pinCode.startsWith(r.pinPrefix)) {
                return r;
            }
        }
        return null;
    }

    /** The coupon of a code, whatever its letters' case; null for an unknown code. */
    CouponCode couponCode(String code) {
        for (CouponCode c : couponCodes) {
            if (c.code.equalsIgnoreCase(code.trim())) {
                return c;
            }
        }
        return null;
    }

    /** The SKU ids: goods id * 100 + position of the colour * 10 + position of the size (from 1). */
    List<Sku> skus(Goods g) {
        List<Sku> list = new ArrayList<>();
        for (int c = 0; c < g.colors.size(); c++) {
            for (int s = 0; s < g.sizes.size(); s++) {
                list.add(new Sku(g, g.colors.get(c), g.sizes.get(s), g.id * 100 + (c + 1) * 10 + (s + 1)));
            }
        }
        return list;
    }

    Sku sku(int skuId) {
        Goods g = goods(skuId / 100);
        if (g == null) {
            return null;
        }
        for (Sku sku : skus(g)) {
            if (sku.id == skuId) {
                return sku;
            }
        }
        return null;
    }

    int stock(Sku sku) {
        Integer n = sku.goods.stock.get(sku.key());
        return n == null ? 0 : n;
    }

    int stock(Goods g) {
        int total = 0;
        for (int n : g.stock.values()) {
            total += n;
        }
        return total;
    }

    /** Goods of a category, or of any of its sub-categories. */
    boolean inCategory(Goods g, int categoryId) {
        if (g.category == categoryId) {
            return true;
        }
        Category c = category(g.category);
        return c != null && c.parent != null && c.parent.id == categoryId;
    }

    /** Every word of the keyword is in the goods name, its category's title or its tags. */
    boolean matches(Goods g, String keyword) {
        Category c = category(g.category);
        StringBuilder text = new StringBuilder(g.name).append(' ').append(String.join(" ", g.tags));
        for (; c != null; c = c.parent) {
            text.append(' ').append(c.title);
        }
        String haystack = text.toString().toLowerCase(Locale.ROOT);
        for (String word : keyword.toLowerCase(Locale.ROOT).trim().split("\\s+")) {
            if (!word.isEmpty() && !haystack.contains(stem(word))) {
                return false;
            }
        }
        return true;
    }

    /** "dresses" finds "dress", "shirts" finds "shirt". */
    private static String stem(String word) {
        if (word.endsWith("es") && word.length() > 4) {
            return word.substring(0, word.length() - 2);
        }
        if (word.endsWith("s") && word.length() > 3) {
            return word.substring(0, word.length() - 1);
        }
        return word;
    }

    String price(int amount) {
        return currency.symbol + amount;
    }

    /** Absolute URL of a placeholder image that this server draws. */
    String image(String path) {
        return baseUrl + path;
    }

    String goodsImage(Goods g, Option color, int n) {
        return image("/img/goods/" + g.id + "/" + (color == null ? g.colors.get(0).id : color.id) + "/" + n + ".png?w=300&h=400");
    }

    String categoryImage(Category c) {
        return image("/img/category/" + c.id + ".png?w=160&h=160");
    }
}
