package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.net.DomainRegistry;
import app.net2.NetClients;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renvovia.android.domain.cart.api.CartApi;
import com.renvovia.android.domain.goods.api.CategoryApi;
import com.renvovia.android.domain.home.api.NewHomeApi;
import com.renvovia.android.domain.me.api.MeMainApi;
import com.renvovia.android.domain.search.body.SuggestionKeywordReqBody;
import com.renvovia.android.domain.search.body.TextSearchReqBody;
import com.renvovia.android.domain.search.dto.SearchSuggestionDto;
import com.renvovia.android.domain.search.dto.TextSearchResultDto;
import com.renvovia.android.domain.me.dto.UserMainInfoDto;
import com.renvovia.android.domain.home.dto.HomeDto;
import com.renvovia.android.domain.home.dto.HomeModule;
import com.renvovia.android.domain.home.dto.ResourceGoodsData;
import com.renvovia.android.domain.goods.api.GoodsListApi;
import com.renvovia.android.domain.goods.dto.CategoryHomeDto;
import com.renvovia.android.domain.goods.dto.CategoryItemInfo;
import com.renvovia.android.domain.goods.dto.GoodsFlowListDto;
import com.renvovia.android.domain.goods.req.GoodsFlowListReqBody;
import com.renvovia.business.api.LoginApi;
import com.renvovia.business.bean.details.AddCartRequestBody;
import com.renvovia.business.bean.details.CartCountResult;
import com.renvovia.business.body.cart.BagCountResponseBody;
import com.renvovia.business.body.list.GoodsIdBody;
import com.renvovia.business.body.login.LoginInitConfigResponseBody;
import com.renvovia.android.domain.user.api.LoginBrandApi;
import com.renvovia.business.body.login.LoginByOtpRequestBody;
import com.renvovia.business.body.login.LoginByOtpResponseBody;
import com.renvovia.business.body.login.LoginByPasswordRequestBody;
import com.renvovia.business.body.login.LoginByPasswordResponseBody;
import com.renvovia.business.body.login.OtpSendCodeRequestBody;
import com.renvovia.business.body.login.OtpSendCodeResponseBody;
import com.renvovia.business.body.login.GetRecentLoginListResponseBody;
import com.renvovia.business.body.login.RegisterByOtpRequestBody;
import com.renvovia.business.body.login.RegisterByOtpResponseBody;
import com.renvovia.business.body.user.VLoginResponseBody;
import com.renvovia.business.cache.CacheNetPreApi;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.common.net.model.LokiResponse;
import com.renvovia.components.base.LokiApi;
import com.renvovia.components.bean.common.CommonGoodsItemBean;
import com.renvovia.components.bean.details.BottomButtonBarDataBean;
import com.renvovia.loki.lopt.component.bean.ComponentBean;
import com.renvovia.loki.lopt.component.LoptParser;
import com.renvovia.loki.lopt.component.LokiDomComponent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * The stand-in API server's jobs, called through the app's own API interfaces, its converters
 * (NetClients, as NetClientHolder adds them) and its envelopes and beans.
 */
public class StubServerTest {

    private StubServer server;
    private Retrofit retrofit;
    /** Headers that every request carries, as NetClientHolder.putHeader keeps them. */
    private final Map<String, String> headers = new HashMap<>();

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0, new File("stubs/server/data/catalogue.json"));
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request.Builder b = chain.request().newBuilder();
                    headers.forEach(b::header);
                    return chain.proceed(b.build());
                })
                .addInterceptor(DomainRegistry.INSTANCE.getDomainLock())
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(server.baseUrl() + "/")
                .client(client)
                .addConverterFactory(NetClients.nullableConverterFactory)
                .addConverterFactory(NetClients.serviceFactory)
                .addConverterFactory(NetClients.gsonClient)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @SuppressWarnings("unchecked")
    private static <T> T await(Function1<Continuation<? super T>, Object> call) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke((Continuation<? super T>) continuation));
    }

    private String guest() {
        HttpResponse<VLoginResponseBody> r = retrofit.create(CacheNetPreApi.class).vLogin().blockingFirst();
        headers.put("vtoken", r.getData().getVtoken());
        return r.getData().getVtoken();
    }

    private LokiResponse post(String path, Object body) throws InterruptedException {
        LokiApi api = retrofit.create(LokiApi.class);
        return await(c -> api.newPost(path, body, c));
    }

    private LokiResponse get(String path, Map<String, String> params) throws InterruptedException {
        LokiApi api = retrofit.create(LokiApi.class);
        return await(c -> api.newGet(path, params, c));
    }

    private static List<LokiDomComponent> parse(LokiResponse page) {
        assertTrue(page.getMessage(), page.isSuccess());
        LoptParser parser = new LoptParser(page.getData());
        parser.parseSync();
        return parser.getRoot().getChildren();
    }

    private static LokiDomComponent first(List<LokiDomComponent> children, String type) {
        for (LokiDomComponent c : children) {
            if (c.getType().equals(type)) {
                return c;
            }
        }
        throw new AssertionError("no " + type + " in the page");
    }

    @Test
    public void guestTokenIsIssuedOnceAndKept() {
        String vtoken = guest();
        assertNotNull(vtoken);
        HttpResponse<VLoginResponseBody> again = retrofit.create(CacheNetPreApi.class).vLogin().blockingFirst();
        assertEquals(vtoken, again.getData().getVtoken());
    }

    @Test
    public void loginConfigOffersIndianPhoneNumbers() {
        HttpResponse<LoginInitConfigResponseBody> r = retrofit.create(LoginApi.class).loginInitConfig(1).blockingFirst();
        assertTrue(r.isSuccess());
        assertEquals("+91", r.getData().getPhoneCountryList().get(0).getPhonePrefix());
    }

    @Test
    public void categoryTreeComesFromTheCatalogue() throws Exception {
        CategoryApi api = retrofit.create(CategoryApi.class);
        HttpResponse<CategoryHomeDto> r = StubServerTest.<HttpResponse<CategoryHomeDto>>await(c -> api.getCategoryHomeData(c));
        List<CategoryItemInfo> top = r.getData().getCategoryList();
        assertEquals("Women", top.get(0).getTitle());
        assertEquals("Dresses", top.get(0).getSubCategoryList().get(0).getTitle());
    }

    @Test
    public void homePageHasBannersAndGoodsModulesFromTheCatalogue() throws Exception {
        NewHomeApi api = retrofit.create(NewHomeApi.class);
        HttpResponse<HomeDto> r = StubServerTest.<HttpResponse<HomeDto>>await(c -> api.getHomePageData("home", 1, null, null, 4, c));
        List<HomeModule> modules = r.getData().getModuleList();
        // a carousel (IMAGE_SET shown as a swiper) of one banner per top category
        assertEquals("IMAGE_SET", modules.get(0).getCode());
        assertTrue(modules.get(0).getTheme().getLayout().isSwiper());
        assertEquals(3, modules.get(0).getDataList().size());
        HomeModule newIn = modules.get(1);
        assertEquals(4, newIn.getDataList().size());
        // the newest goods of the catalogue come first
        assertEquals(1001, ((ResourceGoodsData) newIn.getDataList().get(0)).getGoodsId());
    }

    @Test
    public void categoryListPagesAndFiltersByPrice() throws Exception {
        GoodsListApi api = retrofit.create(GoodsListApi.class);
        GoodsFlowListDto first = StubServerTest.<HttpResponse<GoodsFlowListDto>>await(c -> api.getGoodsFlowList(new GoodsFlowListReqBody("1", "CATEGORY", 1, 2, null, null, null, null), c))
                .getData();
        assertEquals(5, first.getTotalSize());
        assertEquals(2, first.getGoodsList().size());
        assertTrue(first.getHasNextPage());
        GoodsFlowListDto last = StubServerTest.<HttpResponse<GoodsFlowListDto>>await(c -> api.getGoodsFlowList(new GoodsFlowListReqBody("1", "CATEGORY", 3, 2, null, null, null, null), c))
                .getData();
        assertEquals(1, last.getGoodsList().size());
        assertFalse(last.getHasNextPage());
        Map<Integer, String> cheap = new HashMap<>();
        cheap.put(Shop.FILTER_PRICE, "0,900");
        GoodsFlowListDto filtered = StubServerTest.<HttpResponse<GoodsFlowListDto>>await(c -> api.getGoodsFlowList(new GoodsFlowListReqBody("1", "CATEGORY", 1, 20, null, cheap, null, null), c))
                .getData();
        assertEquals(2, filtered.getTotalSize());
        filtered.getGoodsList().forEach(g -> assertTrue(g.getMinPromotePrice() <= 900));
    }

    /** SearchApi is not in the build yet; its paths are called through LokiApi with its request and result types. */
    @Test
    public void keywordSearchPagesOverTitlesAndSuggests() throws Exception {
        Gson gson = new Gson();
        TextSearchResultDto first = gson.fromJson(post("/n/api/buyer/sr/app/search/goodsInfo",
                new TextSearchReqBody("dresses", 1, null, null, null, 1, 2)).getData(), TextSearchResultDto.class);
        assertEquals(3, first.getTotalNum());
        assertEquals(2, first.getGoodsList().size());
        assertTrue(first.getHasNextPage());
        TextSearchResultDto second = gson.fromJson(post("/n/api/buyer/sr/app/search/goodsInfo",
                new TextSearchReqBody("dresses", 1, null, null, null, 2, 2)).getData(), TextSearchResultDto.class);
        assertEquals(1, second.getGoodsList().size());
        assertFalse(second.getHasNextPage());
        TextSearchResultDto none = gson.fromJson(post("/n/api/buyer/sr/app/search/goodsInfo",
                new TextSearchReqBody("umbrella", 1, null, null, null, 1, 20)).getData(), TextSearchResultDto.class);
        assertEquals(0, none.getTotalNum());
        SearchSuggestionDto suggestions = gson.fromJson(post("/n/api/buyer/sr/search/suggest",
                new SuggestionKeywordReqBody("snea")).getData(), SearchSuggestionDto.class);
        assertEquals("Sneakers", suggestions.getSuggests().get(0).getQuery());
    }

    @Test
    public void addToCartThenTheCartPageAndCountShowIt() throws Exception {
        guest();
        CartApi cart = retrofit.create(CartApi.class);
        HttpResponse<CartCountResult> added = StubServerTest.<HttpResponse<CartCountResult>>await(c -> cart.addCartItem(new AddCartRequestBody(100111, 2), c));
        assertTrue(added.getMessage(), added.isSuccess());
        assertEquals(2, added.getData().getItemCount());
        // a sold-out SKU (1001 Red L) is refused with the no-stock code
        assertEquals(Integer.valueOf(HttpResponse.CODE_GOODS_NO_STOCK),
                StubServerTest.<HttpResponse<CartCountResult>>await(c -> cart.addCartItem(new AddCartRequestBody(100113, 1), c)).getCode());

        List<LokiDomComponent> page = parse(cart.getLoptDataNoCache(new HashMap<>()).blockingFirst());
        CommonGoodsItemBean item = new Gson().fromJson(first(page, "common_goods").getDomBlocks(), CommonGoodsItemBean.class);
        assertEquals("100111", item.getGoodsInfo().getSkuId().getData());
        assertEquals("2", item.getSkuCnt().getCount().getData());

        // the page's plus button names the call that raises the count
        ComponentBean.ActionBean plus = item.getSkuCnt().getPlusBtn().getEventList().get(0).getEvent().get(0);
        Map<String, Object> params = new LinkedHashMap<>();
        plus.getActionParam().getParams().forEach((k, v) -> params.put(k, ((com.google.gson.JsonElement) v).getAsString()));
        List<LokiDomComponent> after = parse(post(plus.getActionParam().getUrl(), params));
        CommonGoodsItemBean raised = new Gson().fromJson(first(after, "common_goods").getDomBlocks(), CommonGoodsItemBean.class);
        assertEquals("3", raised.getSkuCnt().getCount().getData());

        // more than the stock (5) is refused; the count stays
        Map<String, Object> tooMany = new LinkedHashMap<>();
        tooMany.put("skuId", "100111");
        tooMany.put("count", "6");
        assertEquals(Integer.valueOf(400), post("n/api/intention/cart/update", tooMany).getCode());
        HttpResponse<BagCountResponseBody> count = StubServerTest.<HttpResponse<BagCountResponseBody>>await(cart::getBagCount);
        assertEquals(3, count.getData().getItemCount());
    }

    @Test
    public void wishListAddsAndRemovesGoods() throws Exception {
        guest();
        CartApi cart = retrofit.create(CartApi.class);
        assertTrue(StubServerTest.<HttpResponse<?>>await(c -> cart.addWishList(new GoodsIdBody(1003), c)).isSuccess());
        assertTrue(StubServerTest.<HttpResponse<?>>await(c -> cart.addWishList(new GoodsIdBody(1003), c)).isSuccess());
        assertEquals(Integer.valueOf(1), StubServerTest.<HttpResponse<Integer>>await(cart::getWishListCount).getData());
        assertEquals(Integer.valueOf(404), StubServerTest.<HttpResponse<?>>await(c -> cart.addWishList(new GoodsIdBody(42), c)).getCode());
        StubServerTest.<HttpResponse<?>>await(c -> cart.removeWishList(1003, c));
        assertEquals(Integer.valueOf(0), StubServerTest.<HttpResponse<Integer>>await(cart::getWishListCount).getData());
    }

    @Test
    public void oneTimeCodeLogsInAndKeepsTheGuestCart() throws Exception {
        guest();
        post("/api/v1/shop/cart/addCartItem", new AddCartRequestBody(200111, 1));
        LoginBrandApi api = retrofit.create(LoginBrandApi.class);
        HttpResponse<OtpSendCodeResponseBody> sent =
                api.otpSendCode(new OtpSendCodeRequestBody(1, "9123456780", 1, null, "+91")).blockingFirst();
        assertTrue(sent.getMessage(), sent.getData().getSendResult());
        String code = server.lastCode("9123456780");

        String wrong = code.equals("000000") ? "111111" : "000000";
        HttpResponse<LoginByOtpResponseBody> refused =
                api.loginByOtp(new LoginByOtpRequestBody(1, "9123456780", wrong, null, null, null, null)).blockingFirst();
        assertEquals(Integer.valueOf(400), refused.getCode());

        HttpResponse<LoginByOtpResponseBody> login =
                api.loginByOtp(new LoginByOtpRequestBody(1, "9123456780", code, null, null, null, null)).blockingFirst();
        assertTrue(login.getMessage(), login.isSuccess());
        headers.put("token", login.getData().getToken());
        JsonObject count = JsonParser.parseString(get("/api/v1/shop/cart/getCount", new HashMap<>()).getData()).getAsJsonObject();
        assertEquals(1, count.get("itemCount").getAsInt());
        // a code is good for one login only
        assertEquals(Integer.valueOf(400),
                api.loginByOtp(new LoginByOtpRequestBody(1, "9123456780", code, null, null, null, null)).blockingFirst().getCode());
    }

    @Test
    public void passwordLoginTakesTheEncodedPasswordOfTheAccount() {
        LoginBrandApi api = retrofit.create(LoginBrandApi.class);
        String encoded = java.util.Base64.getEncoder().encodeToString("secret123".getBytes());
        HttpResponse<LoginByPasswordResponseBody> ok =
                api.loginByPassword(new LoginByPasswordRequestBody("asha@shop.test", encoded, null, null, null)).blockingFirst();
        assertTrue(ok.getMessage(), ok.isSuccess());
        assertNotNull(ok.getData().getToken());
        String bad = java.util.Base64.getEncoder().encodeToString("secret124".getBytes());
        assertEquals(Integer.valueOf(400),
                api.loginByPassword(new LoginByPasswordRequestBody("asha@shop.test", bad, null, null, null)).blockingFirst().getCode());
    }

    @Test
    public void registerByCodeThenLogInWithThePasswordAndSeeItAmongRecentLogins() {
        headers.put("device_uid", "device-1");
        LoginBrandApi api = retrofit.create(LoginBrandApi.class);
        api.otpSendCode(new OtpSendCodeRequestBody(0, "ravi@shop.test", 0, null, null)).blockingFirst();
        String code = server.lastCode("ravi@shop.test");
        String password = java.util.Base64.getEncoder().encodeToString("ravi-pass".getBytes());
        String other = java.util.Base64.getEncoder().encodeToString("ravi-pazz".getBytes());
        assertEquals(Integer.valueOf(400), api.registerByOtp(new RegisterByOtpRequestBody(2, "ravi@shop.test", password, other,
                null, false, null, null, null, code, null)).blockingFirst().getCode());
        HttpResponse<RegisterByOtpResponseBody> registered = api.registerByOtp(new RegisterByOtpRequestBody(2, "ravi@shop.test",
                password, password, null, false, null, null, null, code, null)).blockingFirst();
        assertTrue(registered.getMessage(), registered.isSuccess());
        assertTrue(api.loginByPassword(new LoginByPasswordRequestBody("ravi@shop.test", password, null, null, null)).blockingFirst().isSuccess());
        List<GetRecentLoginListResponseBody> recent = api.getRecentLoginList().blockingFirst().getData();
        assertEquals("ravi@shop.test", recent.get(0).getUserName());
        assertEquals(1, recent.size());
    }

    @Test
    public void meInfoShowsTheLoggedInUserAndTheWishCount() throws Exception {
        guest();
        MeMainApi me = retrofit.create(MeMainApi.class);
        assertNull(StubServerTest.<HttpResponse<UserMainInfoDto>>await(me::getMeInfo).getData().getUserInfo());
        Map<String, Object> wish = new LinkedHashMap<>();
        wish.put("goodsId", 2002);
        assertTrue(post("/api/v2/shop/item/wish", wish).isSuccess());
        String encoded = java.util.Base64.getEncoder().encodeToString("secret123".getBytes());
        headers.put("token", retrofit.create(LoginBrandApi.class)
                .loginByPassword(new LoginByPasswordRequestBody("asha@shop.test", encoded, null, null, null)).blockingFirst().getData().getToken());
        UserMainInfoDto info = StubServerTest.<HttpResponse<UserMainInfoDto>>await(me::getMeInfo).getData();
        assertEquals("Asha", info.getUserInfo().getNickName());
        // the guest's wish list moved to the user
        assertEquals(Integer.valueOf(1), StubServerTest.<HttpResponse<Integer>>await(me::getWishListCount).getData());
    }

    @Test
    public void checkoutPlacesAnUnpaidOrderThatCanBeCancelled() throws Exception {
        guest();
        post("/api/v1/shop/cart/addCartItem", new AddCartRequestBody(300211, 2));
        Map<String, Object> address = new LinkedHashMap<>();
        address.put("receiverName", "Ravi");
        address.put("phone", "9123456780");
        address.put("zipCode", "56001");
        address.put("address", "12 MG Road");
        assertEquals(Integer.valueOf(400), post("/api/v1/shop/address/addAddress", address).getCode());
        address.put("zipCode", "560001");
        assertTrue(post("/api/v1/shop/address/addAddress", address).isSuccess());

        String cart = get("n/api/intention/cart/list", new HashMap<>()).getData();
        String token = cart.replaceAll("(?s).*/checkout/([0-9a-f]+).*", "$1");
        Map<String, Object> preview = new LinkedHashMap<>();
        preview.put("token", token);
        List<LokiDomComponent> checkout = parse(post("n/api/trade/buy/previewOrder", preview));
        first(checkout, "preview_address");
        first(checkout, "payment_option");

        // the place-order button of the page names the call that creates the order
        BottomButtonBarDataBean button = new Gson().fromJson(first(checkout, "preview_button").getDomBlocks(), BottomButtonBarDataBean.class);
        ComponentBean.ActionBean place = button.getActions().get(0).getTitle().getEventList().get(0).getEvent().get(0);
        Map<String, Object> params = new LinkedHashMap<>();
        place.getActionParam().getParams().forEach((k, v) -> params.put(k, ((com.google.gson.JsonElement) v).getAsString()));
        assertEquals("cod", params.get("payChannel"));
        LokiResponse created = post(place.getActionParam().getUrl(), params);
        assertTrue(created.getMessage(), created.isSuccess());
        // the answer is the page's action that pays the order (cash on delivery: payChannel 2)
        JsonObject order = JsonParser.parseString(created.getData()).getAsJsonObject()
                .getAsJsonObject("actionParam").getAsJsonObject("params");
        assertEquals(2, order.get("payChannel").getAsInt());
        String orderNo = order.get("orderNo").getAsString();
        JsonObject count = JsonParser.parseString(get("/api/v1/shop/cart/getCount", new HashMap<>()).getData()).getAsJsonObject();
        assertEquals(0, count.get("itemCount").getAsInt());
        // the stock of 3002 Tan UK 6 was 4; two are held by the order
        assertEquals(2, server.catalogue.stock(server.catalogue.sku(300211)));

        Map<String, String> list = new HashMap<>();
        list.put("orderStatus", "UNPAID");
        list.put("page", "1");
        list.put("pageSize", "10");
        assertTrue(get("/n/api/trade/v1/order/list", list).getData().contains(orderNo));

        Map<String, Object> cancel = new LinkedHashMap<>();
        cancel.put("orderId", orderNo);
        cancel.put("reason", "Ordered by mistake");
        assertTrue(post("api/v1/shop/afterSales/applyAllCancel", cancel).isSuccess());
        assertEquals(4, server.catalogue.stock(server.catalogue.sku(300211)));
        assertEquals(Integer.valueOf(400), post("api/v1/shop/afterSales/applyAllCancel", cancel).getCode());
        list.put("orderStatus", "UNPAID");
        assertFalse(get("/n/api/trade/v1/order/list", list).getData().contains(orderNo));
    }
}
