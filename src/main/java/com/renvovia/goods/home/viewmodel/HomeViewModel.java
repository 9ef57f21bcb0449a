/*
 * Loads and shapes the data behind a home screen along two separate paths. loadRecommendGoods
 * pages through recommended goods from HomeApi and appends one HomeBlock per goods entry to a list
 * the caller owns. It keeps its paging cursor in pageIndex and nextPageSign, which a reload resets
 * and only a successful response advances, and it reports progress through setLoadMoreState.
 * buildPageData is static: it turns a home resources response into header data plus an ordered
 * list of HomeBlock rows, numbered by a running index and a per-type position, with at most one
 * tab banner whose tabs are then pointed at matching rows. addFlashGoods converts one flash goods
 * entry into a list item for the pf scene.
 */
package com.renvovia.goods.home.viewmodel;

import appcontext.AppContextHolder;
import util.ListUtils;

import android.app.Application;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.basemodule.goods.BaseGoodsViewModel;
import com.renvovia.business.bean.BodyDataConvertBean;
import com.renvovia.business.bean.goods.GoodsItemBean;
import com.renvovia.business.body.dialog.GetDialogInfoResponseBody;
import com.renvovia.business.body.discover.HomeResourcesResponseBody;
import com.renvovia.business.body.discover.ResourcesInfoResponseBody;
import com.renvovia.business.body.discover.ResourcesItemBean;
import com.renvovia.business.body.discover.TabNewResponseBody;
import com.renvovia.business.body.home.SearchHotWordResponseBody;
import com.renvovia.business.body.recommend.HomeRecommendRequestBody;
import com.renvovia.business.body.recommend.HomeRecommendResponseBody;
import com.renvovia.business.body.recommend.RecommendGoodsItemResponseBody;
import com.renvovia.business.util.CurrencyFormatUtil;
import com.renvovia.common.mvvm.SafeLiveData;
import com.renvovia.goods.home.api.HomeApi;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import bf.AcItemData;
import bf.PuData;
import mb.GoodsBlock;
import mb.RecommendItemData;
import nd.GoodsDataSource;
import ff.ArrivalsFilter;
import nf.HomeBlock;
import nf.HomeHeaderData;
import nf.HomeRepository;
import pf.ConfirmClickListener;
import pf.GoodsMultiItem;
import pf.PbData;
import pf.PfData;
import pf.SiData;
import pf.TbData;
import pf.BanData;
import pf.ColData;
import pf.CsbData;
import pf.CsiData;
import pf.TabBannerData;
import pf.ThemeGoodsData;
import pf.TopSaleData;
import td.BaseModel;
import io.reactivex.rxjava3.core.Observable;
import wd.AppObserver;

/**
 * View model for the home screen, using the HomeRepository built in the constructor;
 * loadRecommendGoods reads and writes the paging fields below, while the static buildPageData
 * works only on its arguments.
 */
public class HomeViewModel extends BaseGoodsViewModel<HomeRepository>{
    public int tabPosition;
    /**
     * 1-based number of the next recommend page to request. It is set back to 1 on reload and
     * raised by one after each response that reports a further page, so a failed request leaves it
     * unchanged and a retry asks for the same page.
     */
    public int pageIndex = 1;
    /**
     * Paging token sent with the next recommend request alongside pageIndex; it is cleared on
     * reload and replaced by the token from each response that has a next page.
     */
    public String nextPageSign = "";
    public SafeLiveData<Boolean> isLoading = new SafeLiveData<>(false);
    public SafeLiveData<Pair<HomeHeaderData, List<HomeBlock>>> pageData = new SafeLiveData<>();
    public SafeLiveData<List<HomeBlock>> recommendItems = new SafeLiveData<>();
    public SafeLiveData<List<HomeBlock>> moreItems = new SafeLiveData<>();
    public SafeLiveData<GetDialogInfoResponseBody> dialogInfo = new SafeLiveData<>();
    public SafeLiveData<SearchHotWordResponseBody> hotWords = new SafeLiveData<>();

    /**
     * Each instance gets its own HomeRepository over a new GoodsDataSource, which is passed up to
     * BaseGoodsViewModel.
     */
    public HomeViewModel(@NonNull Application application) {
        super(application, new HomeRepository(new GoodsDataSource()));
    }

    /**
     * Requests one page of recommended goods for targetId and appends the results to items from
     * the observer callback, so the caller must keep passing the same list for pages to build up.
     * The page number advances only when a response arrives, so two calls that overlap send the
     * same pageIndex and nextPageSign and fetch the same page twice.
     */
    public final void loadRecommendGoods(int targetId, List<HomeBlock> items, boolean reload){

        // A reload restarts paging from page 1 with a cleared token before the request body is
        // filled in, so the request below carries the reset values.
        if(reload){
            pageIndex = 1;
            nextPageSign = "";
        }else if(pageIndex == 1){
            // A first-page load that is not a reload sets load-more state 1 before the request;
            // later pages leave the state as the previous response set it.
            setLoadMoreState(1);
        }

        // The HomeApi service is created from the apiClient of the inherited lifecycleHolder.
        BaseModel repository = lifecycleHolder;
        HomeRecommendRequestBody requestBody = new HomeRecommendRequestBody();
        requestBody.setPageIndex(pageIndex);
        requestBody.setNextPageSign(nextPageSign);
        requestBody.setTargetId(targetId);
        Observable observable = repository.apiClient.create(HomeApi.class).getRecommendGoodsData(requestBody);
        RecommendResponseHandler handler = new RecommendResponseHandler(this, reload, items);
        // The map step runs RecommendResponseHandler on each emitted response before the observer
        // sees it. The handler receives this view model, the reload flag and the same items list
        // the observer appends to, and whatever it returns is what onNext casts below.
        io.reactivex.rxjava3.internal.operators.observable.ObservableMap mapped = new io.reactivex.rxjava3.internal.operators.observable.ObservableMap<>(observable,
                handler);
        ArrivalsFilter filter = new ArrivalsFilter(1);
        // ObservableOnErrorNext hands any error from the request or the map step to
        // ArrivalsFilter(1) and switches to the source that function returns; onError below sees
        // only errors raised by that replacement path or by the function itself.
        new ObservableOnErrorNext<>(mapped, filter).subscribe(new AppObserver(AppContextHolder.getContext()){
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                // Hands the subscription to the base class's addDisposable, which ties its
                // lifetime to the view model's other subscriptions.
                HomeViewModel.this.addDisposable(disposable);
            }

            @Override
            public void onNext(@NonNull Object o) {
                // Whatever the map and error steps emit must be a HomeRecommendResponseBody, or
                // this cast throws ClassCastException; getInformationBOList must also be non-null,
                // because size() is called on it.
                HomeRecommendResponseBody result = (HomeRecommendResponseBody) o;
                List list = items;
                List<RecommendGoodsItemResponseBody> goodsList = result.getInformationBOList();
                // The page number is read before it is advanced below, so every item in this
                // response is numbered against the page that was requested.
                int currentPage = HomeViewModel.this.pageIndex;
                if(currentPage >= 1){
                    for(int i = 0; i < goodsList.size(); i++){
                        RecommendGoodsItemResponseBody goodsItemBean = goodsList.get(i);
                        // Each goods entry becomes its own HomeBlock(2) with spanSize 6, half the
                        // 12 that buildPageData gives most scene blocks.
                        GoodsBlock block = new HomeBlock(2);
                        RecommendItemData recommendItemData = new RecommendItemData();
                        recommendItemData.setRecommend(true);
                        recommendItemData.fromHome = true;
                        // Running position across pages, counting 20 goods per page. On page 3 the
                        // item at i = 4 gets (3 - 1) * 20 + 4 = 44; a page with more than 20
                        // entries would reuse numbers that belong to the next page.
                        recommendItemData.homeIndex = (currentPage - 1) * 20 + i;
                        BodyDataConvertBean.convertRecommendGoodsItemBean(goodsItemBean, recommendItemData);
                        block.recommendItem = recommendItemData;
                        block.spanSize = 6;
                        // Appends to the end of the caller's list, after any items already there
                        // from earlier pages.
                        list.add(block);
                    }
                }
                // The next-page flag decides the outcome. With no further page, the state becomes
                // 2 and the cursor stays put. With a further page, pageIndex rises by one, the
                // returned token is stored and the state becomes 1, so the next non-reload call
                // fetches the following page.
                if (!result.isHasNextPage()) {
                    //没有下一页,所有数据加载完成
                    HomeViewModel.this.setLoadMoreState(2);
                } else {
                    //还有下一页
                    HomeViewModel viewModel = HomeViewModel.this;
                    viewModel.pageIndex++;
                    viewModel.nextPageSign = result.getNextPageSign();
                    HomeViewModel.this.setLoadMoreState(1);
                }
            }

            @Override
            public void onError(@NonNull Throwable t) {
                // A failure prints the stack trace, passes the error to the inherited errorHandler
                // and sets load-more state 3. pageIndex and nextPageSign stay as they were, so the
                // next non-reload call retries the same page.
                t.printStackTrace();
                errorHandler.handle(t);
                HomeViewModel.this.setLoadMoreState(3);
            }
        });

    }

    /**
     * Builds the header and row list from one resources response. Scenes are handled in response
     * order, and each recognized type adds its rows. When the response has tabs, one tab banner
     * row goes right after the rows of the first banner-flagged scene that is not skipped. The
     * returned pair holds the header (refresh flag, tabs, bannerIndex) and the rows.
     */
    public static Pair<HomeHeaderData, List<HomeBlock>> buildPageData(HomeViewModel viewModel, HomeResourcesResponseBody resourcesResponse, boolean reload) {
        HomeHeaderData headerData = new HomeHeaderData();
        List<HomeBlock> blockList = new ArrayList<>();
        // The reload flag is carried through unchanged to whoever consumes the pair.
        headerData.refresh = reload;
        // getSceneTitleVOS supplies the tabs and getSceneVOList the scenes. The scene list must be
        // non-null for the loop below; a tab list that ListUtils.isEmpty reports as empty means no
        // banner is built and no tab positions are set.
        List<TabNewResponseBody> tabBeans = resourcesResponse.getSceneTitleVOS();
        List<ResourcesInfoResponseBody> sceneInfoBeans = resourcesResponse.getSceneVOList();

        //按类型计数,第一次取到0,之后每次加1
        Map<Integer, Integer> positionMap = new HashMap<Integer, Integer>() {
            @Override
            public Integer get(@Nullable Object key) {
                Integer value = super.get(key);
                if (value == null) {
                    value = 0;
                } else {
                    value = super.get(key) + 1;
                }
                put((Integer) key, value);
                return value;
            }
        };
        // Page-wide row counter, pre-incremented so the first row gets 0. Every blockList.add
        // below is paired with one ++index, which keeps a block's index equal to its place in
        // blockList and lets the tab loop at the end use index as a list position.
        int index = -1;
        // Set once a banner row is added, which limits each page to at most one tab banner.
        boolean hasBanner = false;
        for (ResourcesInfoResponseBody sceneInfoBean : sceneInfoBeans) {
            // This continue also skips the banner check at the end of the loop body, so a
            // banner-flagged scene with no resources never produces the banner.
            if (ListUtils.isEmpty(sceneInfoBean.getResources())) {
                continue;
            }
            // A null type makes this String switch throw NullPointerException; a type that matches
            // no case adds no rows and uses no index or position.
            switch (sceneInfoBean.getType()) {
                case "pb": {
                    HomeBlock block = new HomeBlock(400);
                    block.index = ++index;
                    // position numbers pb blocks among themselves, apart from the page-wide index.
                    block.position = positionMap.get(400);
                    block.sceneId = sceneInfoBean.getSceneId();
                    sceneInfoBean.getType();
                    PbData pbData = new PbData();
                    block.spanSize = 12;
                    block.pbData = pbData;
                    blockList.add(block);
                    sceneInfoBean.getSceneId();
                    // The cover comes from the scene itself; the four slots below come from its
                    // resources.
                    pbData.cover = sceneInfoBean.getCoverImage();
                    // Reads resources 0 to 3 without a size check, so a pb scene needs at least
                    // four resources, each with a non-null image, or get throws. Resources after
                    // the fourth are ignored.
                    for (int i = 0; i < 4; i++) {
                        // Rewrites the type of the response's own resource objects to "pb", so the
                        // input is changed, not just read.
                        sceneInfoBean.getResources().get(i).setType("pb");
                        ResourcesItemBean item = new ResourcesItemBean();
                        item.setImageUrl(sceneInfoBean.getResources().get(i).getImage().getImageUrl());
                        item.setImageWidth(sceneInfoBean.getResources().get(i).getImage().getWidth());
                        item.setImageHeight(sceneInfoBean.getResources().get(i).getImage().getHeight());
                        item.setNicheId(sceneInfoBean.getResources().get(i).getNicheId());
                        item.setTitle(sceneInfoBean.getResources().get(i).getTitle());
                        item.setLinkUrl(sceneInfoBean.getResources().get(i).getLink());
                        // resourceId and nicheId are both filled from getNicheId.
                        item.setResourceId(sceneInfoBean.getResources().get(i).getNicheId());
                        item.setType("pb");
                        // The slot follows the loop position: i = 0 goes to first, 1 to second, 2
                        // to third and 3 to fourth.
                        if (i == 0) {
                            pbData.first = item;
                        } else if (i == 1) {
                            pbData.second = item;
                        } else if (i == 2) {
                            pbData.third = item;
                        } else {
                            pbData.fourth = item;
                        }
                    }
                }
                break;
                case "pu": {
                    // pu uses only the first resource; any resources after it are ignored.
                    ResourcesInfoResponseBody.ResourcesBean resourcesBean = sceneInfoBean.getResources().get(0);
                    HomeBlock block = new HomeBlock(1000);
                    block.index = ++index;
                    block.position = positionMap.get(1000);
                    block.sceneId = sceneInfoBean.getSceneId();
                    sceneInfoBean.getType();
                    // type is fixed at 1, so PuData is built with 1 and the block gets spanSize 12
                    // from the default branch.
                    int type = 1;
                    PuData puData = new PuData(type);
                    switch (type) {
                        case 0:
                            block.spanSize = 6;
                            break;
                        default:
                            block.spanSize = 12;
                    }
                    block.puData = puData;
                    blockList.add(block);
                    // Without an image the block is still added, but imageUrl, width, height and
                    // targetId keep PuData's defaults.
                    if (resourcesBean.getImage() != null) {
                        puData.imageUrl = resourcesBean.getImage().getImageUrl();
                        puData.width = resourcesBean.getImage().getWidth();
                        puData.height = resourcesBean.getImage().getHeight();
                        puData.targetId = resourcesBean.getTargetId();
                    }
                }
                break;
                case "two_by_two":
                    {
                        // Uses the first resource, whose item list must be non-null because its
                        // size is read below.
                        ResourcesInfoResponseBody.ResourcesBean resourcesBean = sceneInfoBean.getResources().get(0);
                        HomeBlock block = new HomeBlock(6000);
                        block.index = ++index;
                        block.position = positionMap.get(6000);
                        block.sceneId = sceneInfoBean.getSceneId();
                        sceneInfoBean.getType();
                        ConfirmClickListener data = new ConfirmClickListener();
                        block.spanSize = 12;
                        block.twoByTwo = data;
                        blockList.add(block);
                        // hasMore is true only for more than four items, yet every item is still
                        // converted below: five items give hasMore true and five entries in
                        // data.items.
                        data.hasMore = resourcesBean.getItems().size() > 4;
                        data.link = resourcesBean.getLink();
                        data.nicheId = resourcesBean.getNicheId();
                        data.items = new ArrayList<>();
                        data.type = sceneInfoBean.getType();
                        sceneInfoBean.getSceneTitle();
                        data.sceneId = sceneInfoBean.getSceneId();
                        for (ResourcesInfoResponseBody.ResourcesBean.ItemBean itemResponseBody : resourcesBean.getItems()) {
                            GoodsMultiItem itemBean = new GoodsMultiItem(1);
                            data.items.add(itemBean);
                            itemBean.setGoodsId(itemResponseBody.getGoodsId());
                            itemBean.setGoodsName(itemResponseBody.getGoodsName());
                            itemBean.setGoodsImageUrl(itemResponseBody.getGoodsThumb());
                            itemBean.setOriginalPrice(itemResponseBody.getSalesPrice());
                            itemBean.setPriceIconUrl(itemResponseBody.getPriceIconUrl());
                            itemBean.setSalePrice(itemResponseBody.getPromotePrice());
                            // A positive discountValue is shown as given with a percent sign, so
                            // 30 becomes "30%". Otherwise the ratio comes from
                            // CurrencyFormatUtil.getDiscountRatio with the promote and sales
                            // prices. col, theme_goods, top_sale and csi repeat this rule.
                            if (itemResponseBody.getDiscountValue() > 0) {
                                itemBean.setDiscountRatio(String.format("%s%%", itemResponseBody.getDiscountValue()));
                            } else {
                                itemBean.setDiscountRatio(CurrencyFormatUtil.getDiscountRatio(itemResponseBody.getPromotePrice(), itemResponseBody.getSalesPrice()));
                            }
                            itemBean.setType("two_by_two");
                        }
                    }
                    break;
                case "pf": {
                    HomeBlock block = new HomeBlock(300);
                    block.index = ++index;
                    block.position = positionMap.get(300);
                    block.sceneId = sceneInfoBean.getSceneId();
                    sceneInfoBean.getType();
                    PfData pfData = new PfData();
                    block.spanSize = 12;
                    block.pfData = pfData;
                    blockList.add(block);
                    pfData.sceneTitle = sceneInfoBean.getSceneTitle();
                    // title, subtitle and sceneTitle are all filled from the scene title.
                    pfData.title = sceneInfoBean.getSceneTitle();
                    pfData.type = sceneInfoBean.getType();
                    pfData.sceneId = sceneInfoBean.getSceneId();
                    pfData.subtitle = sceneInfoBean.getSceneTitle();
                    pfData.bgColor = sceneInfoBean.getBgColor();
                    pfData.bgImage = sceneInfoBean.getBgImage();
                    pfData.height = sceneInfoBean.getHeightDefault();
                    sceneInfoBean.getCoverImage();
                    PfData.Detail pf = new PfData.Detail();
                    pfData.detail = pf;
                    pfData.tag = "pf";
                    // Empty scenes were already skipped at the top of the loop, so this test
                    // passes here and link and nicheId come from the first resource.
                    if (!ListUtils.isEmpty(sceneInfoBean.getResources())) {
                        pf.link = sceneInfoBean.getResources().get(0).getLink();
                        pf.nicheId = sceneInfoBean.getResources().get(0).getNicheId();
                    }
                    //today
                    pf.expireTime = sceneInfoBean.getTimeLine().get(0).getExpireTime();
                    sceneInfoBean.getTimeLine().get(0).getStartTime();
                    sceneInfoBean.getTimeLine().get(0).getEndTime();
                    sceneInfoBean.getTimeLine().get(0).getIndex();

                    pf.items = new ArrayList<>();
                    // A missing flash object leaves the item lists empty. When flash is present,
                    // each of its today, tomorrow and tomorrow-after lists must be non-null for
                    // these loops.
                    if (sceneInfoBean.getFlash() != null) {
                        for (ResourcesInfoResponseBody.FlashBean.FlashGoodsBean flashGoodsBean : sceneInfoBean.getFlash().getTodayList()) {
                            addFlashGoods(pf.items, flashGoodsBean);
                        }
                    }
                    //添加viewall
                    if (pf.items.size() > 0) {
                        // The trailing GoodsMultiItem(2) follows the real goods, so three flash
                        // goods give four entries, while an empty list stays empty.
                        GoodsMultiItem flCombineItem = new GoodsMultiItem(2);
                        pf.items.add(flCombineItem);
                    }
                    //tomorrow
                    if (sceneInfoBean.getResources().size() > 1) {
                        sceneInfoBean.getResources().get(1).getLink();
                    }
                    sceneInfoBean.getTimeLine().get(1).getExpireTime();
                    sceneInfoBean.getTimeLine().get(1).getStartTime();
                    sceneInfoBean.getTimeLine().get(1).getEndTime();
                    sceneInfoBean.getTimeLine().get(1).getIndex();
                    ArrayList<GoodsItemBean> tomorrowItems = new ArrayList<>();
                    if (sceneInfoBean.getFlash() != null) {
                        for (ResourcesInfoResponseBody.FlashBean.FlashGoodsBean flashGoodsBean : sceneInfoBean.getFlash().getTomorrowList()) {
                            addFlashGoods(tomorrowItems, flashGoodsBean);
                        }
                    }
                    //添加viewall
                    if (tomorrowItems.size() > 0) {
                        GoodsMultiItem flCombineItem = new GoodsMultiItem(2);
                        tomorrowItems.add(flCombineItem);
                    }
                    //tomorrowAfter
                    if (sceneInfoBean.getResources().size() > 2) {
                        sceneInfoBean.getResources().get(2).getLink();
                    }
                    sceneInfoBean.getTimeLine().get(2).getExpireTime();
                    sceneInfoBean.getTimeLine().get(2).getStartTime();
                    sceneInfoBean.getTimeLine().get(2).getEndTime();
                    sceneInfoBean.getTimeLine().get(2).getIndex();
                    ArrayList<GoodsItemBean> tomorrowAfterItems = new ArrayList<>();
                    if (sceneInfoBean.getFlash() != null) {
                        for (ResourcesInfoResponseBody.FlashBean.FlashGoodsBean flashGoodsBean : sceneInfoBean.getFlash().getTomorrowAfterList()) {
                            addFlashGoods(tomorrowAfterItems, flashGoodsBean);
                        }
                    }
                    //添加viewall
                    if (tomorrowAfterItems.size() > 0) {
                        GoodsMultiItem flCombineItem = new GoodsMultiItem(2);
                        tomorrowAfterItems.add(flCombineItem);
                    }
                }
                break;
                case "tb":
                    // This case has no braces, so block stays in scope for the rest of the switch;
                    // the later cases therefore use other names such as block1, blockSi and
                    // blockCol.
                    HomeBlock block = new HomeBlock(900);
                    block.index = ++index;
                    block.position = positionMap.get(900);
                    block.sceneId = sceneInfoBean.getSceneId();
                    sceneInfoBean.getType();
                    TbData tbData = new TbData();
                    tbData.title = sceneInfoBean.getSceneTitle();
                    tbData.type = sceneInfoBean.getType();
                    tbData.sceneId = sceneInfoBean.getSceneId();
                    block.spanSize = 12;
                    block.tbData = tbData;
                    blockList.add(block);
                    // tbData.items holds the list returned by getResources, and the loop below
                    // stamps "tb" onto the resources in that list.
                    tbData.items = sceneInfoBean.getResources();
                    for (ResourcesInfoResponseBody.ResourcesBean resource : tbData.items) {
                        resource.setType("tb");
                    }
                    break;
                case "ban": {
                    // Every resource becomes one banner item, in response order, and each resource
                    // must have a non-null image for the imageUrl read.
                    HomeBlock block1 = new HomeBlock(100);
                    block1.sceneId = sceneInfoBean.getSceneId();
                    sceneInfoBean.getType();

                    block1.index = ++index;
                    block1.position = positionMap.get(100);
                    BanData banData = new BanData();
                    block1.banData = banData;
                    block1.spanSize = 12;
                    blockList.add(block1);
                    banData.sceneId = sceneInfoBean.getSceneId();
                    banData.items = new ArrayList<>();
                    for (int i = 0; i < sceneInfoBean.getResources().size(); i++) {
                        ResourcesInfoResponseBody.ResourcesBean resourcesBean = sceneInfoBean.getResources().get(i);
                        BanData.Item item = new BanData.Item();
                        item.imageUrl = resourcesBean.getImage().getImageUrl();
                        item.link = resourcesBean.getLink();
                        item.nicheId = resourcesBean.getNicheId();
                        item.title = resourcesBean.getTitle();
                        banData.items.add(item);
                    }
                }
                break;
                case "si": {
                    // si uses the first resource only, and stores its image object as it is
                    // instead of splitting it into url and size fields.
                    ResourcesInfoResponseBody.ResourcesBean resourcesBean = sceneInfoBean.getResources().get(0);
                    HomeBlock blockSi = new HomeBlock(200);
                    blockSi.index = ++index;
                    blockSi.position = positionMap.get(200);
                    blockSi.sceneId = sceneInfoBean.getSceneId();
                    sceneInfoBean.getType();
                    SiData siData = new SiData();
                    blockSi.spanSize = 12;
                    blockSi.siData = siData;
                    blockList.add(blockSi);

                    siData.sceneTitle = sceneInfoBean.getSceneTitle();
                    siData.type = sceneInfoBean.getType();
                    siData.image = resourcesBean.getImage();
                    siData.sceneId = sceneInfoBean.getSceneId();
                    siData.nicheId = resourcesBean.getNicheId();
                    resourcesBean.getLink();
                    siData.title = resourcesBean.getTitle();
                    break;
                }
                case "col": {
                    ResourcesInfoResponseBody.ResourcesBean resourcesBean = sceneInfoBean.getResources().get(0);
                    //商品不足3个时整个场景跳过
                    if (resourcesBean.getItems().size() < 3) {
                        // With fewer than three goods, continue ends this iteration of the scene
                        // loop. The scene adds no row, uses no index or position, and skips the
                        // banner check. With three or more goods, all of them are converted.
                        continue;
                    }
                    HomeBlock blockCol = new HomeBlock(600);
                    blockCol.sceneId = sceneInfoBean.getSceneId();
                    sceneInfoBean.getType();
                    blockCol.index = ++index;
                    blockCol.position = positionMap.get(600);
                    ColData colData = new ColData();
                    blockCol.spanSize = 12;
                    blockCol.colData = colData;
                    blockList.add(blockCol);
                    colData.sceneId = sceneInfoBean.getSceneId();
                    colData.link = resourcesBean.getLink();
                    colData.bgImage = sceneInfoBean.getBgImage();
                    colData.height = sceneInfoBean.getHeightDefault();
                    // bgColor is trimmed, so a col scene must carry a non-null background color or
                    // this throws NullPointerException.
                    colData.bgColor = sceneInfoBean.getBgColor().trim();
                    colData.nicheId = resourcesBean.getNicheId();
                    resourcesBean.getTitle();
                    colData.title = sceneInfoBean.getSceneTitle();
                    colData.items = new ArrayList<>();
                    for (ResourcesInfoResponseBody.ResourcesBean.ItemBean itemResponseBody : resourcesBean.getItems()) {
                        // col items are plain GoodsItemBean, whereas two_by_two, top_sale and csi
                        // build GoodsMultiItem(1).
                        GoodsItemBean itemBean = new GoodsItemBean();
                        colData.items.add(itemBean);
                        itemBean.setGoodsId(itemResponseBody.getGoodsId());
                        itemBean.setGoodsImageUrl(itemResponseBody.getGoodsThumb());
                        itemBean.setOriginalPrice(itemResponseBody.getSalesPrice());
                        itemBean.setSalePrice(itemResponseBody.getPromotePrice());
                        itemBean.setPriceIconUrl(itemResponseBody.getPriceIconUrl());
                        itemBean.setType("col");
                        if (itemResponseBody.getDiscountValue() > 0) {
                            itemBean.setDiscountRatio(String.format("%s%%", itemResponseBody.getDiscountValue()));
                        } else {
                            itemBean.setDiscountRatio(CurrencyFormatUtil.getDiscountRatio(itemResponseBody.getPromotePrice(), itemResponseBody.getSalesPrice()));
                        }
                    }
                }
                break;
                case "theme_goods": {
                    ResourcesInfoResponseBody.ResourcesBean resourcesBean = sceneInfoBean.getResources().get(0);
                    HomeBlock block1 = new HomeBlock(7000);
                    block1.index = ++index;

                    block1.position = positionMap.get(7000);
                    block1.sceneId = sceneInfoBean.getSceneId();
                    sceneInfoBean.getType();
                    ThemeGoodsData themeGoodsData = new ThemeGoodsData();
                    block1.spanSize = 12;
                    block1.themeGoods = themeGoodsData;
                    blockList.add(block1);

                    themeGoodsData.title = sceneInfoBean.getSceneTitle();
                    themeGoodsData.type = sceneInfoBean.getType();
                    themeGoodsData.sceneId = sceneInfoBean.getSceneId();
                    themeGoodsData.subtitle = sceneInfoBean.getSceneTitle();
                    // hasMore is set for more than two goods, while every good is still converted
                    // below.
                    themeGoodsData.hasMore = resourcesBean.getItems().size() > 2;
                    themeGoodsData.link = resourcesBean.getLink();
                    themeGoodsData.nicheId = resourcesBean.getNicheId();
                    themeGoodsData.image = resourcesBean.getImage();
                    themeGoodsData.bgImage = resourcesBean.getBgImage();
                    themeGoodsData.items = new ArrayList<>();
                    for (ResourcesInfoResponseBody.ResourcesBean.ItemBean itemResponseBody : resourcesBean.getItems()) {
                        // Theme goods become RecommendItemData with fromHome set and goods type
                        // "c". They also carry the wish count and wish flag, which the other scene
                        // item types here do not set.
                        RecommendItemData itemBean = new RecommendItemData();
                        itemBean.fromHome = true;
                        themeGoodsData.items.add(itemBean);
                        itemBean.setGoodsId(itemResponseBody.getGoodsId());
                        itemBean.setGoodsType("c");
                        itemBean.setGoodsName(itemResponseBody.getGoodsName());
                        itemBean.setGoodsImageUrl(itemResponseBody.getGoodsThumb());
                        itemBean.setOriginalPrice(itemResponseBody.getSalesPrice());
                        itemBean.setPriceIconUrl(itemResponseBody.getPriceIconUrl());
                        itemBean.setSalePrice(itemResponseBody.getPromotePrice());
                        itemBean.setWishCount(itemResponseBody.getWishNum());
                        itemBean.setAddWishList(itemResponseBody.isWishFlag());
                        if (itemResponseBody.getDiscountValue() > 0) {
                            itemBean.setDiscountRatio(String.format("%s%%", itemResponseBody.getDiscountValue()));
                        } else {
                            itemBean.setDiscountRatio(CurrencyFormatUtil.getDiscountRatio(itemResponseBody.getPromotePrice(), itemResponseBody.getSalesPrice()));
                        }
                        itemBean.setType("theme_goods");
                    }
                }
                break;
                case "top_sale": {
                    HomeBlock block1 = new HomeBlock(8000);
                    block1.index = ++index;
                    block1.position = positionMap.get(8000);
                    block1.sceneId = sceneInfoBean.getSceneId();
                    sceneInfoBean.getType();
                    TopSaleData topSale = new TopSaleData();
                    block1.spanSize = 12;
                    block1.topSale = topSale;
                    blockList.add(block1);
                    topSale.sceneId = sceneInfoBean.getSceneId();
                    topSale.bgColor = sceneInfoBean.getBgColor();
                    topSale.bgImage = sceneInfoBean.getBgImage();
                    topSale.height = sceneInfoBean.getHeightDefault();
                    topSale.link = sceneInfoBean.getLink();
                    topSale.title = sceneInfoBean.getSceneTitle();
                    topSale.groups = new ArrayList<>();
                    // One group per resource, each with its own nicheId, title, link and converted
                    // goods; the block-level link comes from the scene, not from any resource.
                    for (ResourcesInfoResponseBody.ResourcesBean bean : sceneInfoBean.getResources()) {
                        TopSaleData.Group group = new TopSaleData.Group();
                        topSale.groups.add(group);
                        group.nicheId = bean.getNicheId();
                        group.title = bean.getTitle();
                        group.link = bean.getLink();
                        group.items = new ArrayList<>();
                        // Each good in a group becomes a GoodsMultiItem(1) tagged "top_sale" and
                        // uses the same discount rule as the other scenes.
                        for (ResourcesInfoResponseBody.ResourcesBean.ItemBean itemResponseBody : bean.getItems()) {
                            GoodsMultiItem itemBean = new GoodsMultiItem(1);
                            group.items.add(itemBean);
                            itemBean.setGoodsId(itemResponseBody.getGoodsId());
                            itemBean.setGoodsName(itemResponseBody.getGoodsName());
                            itemBean.setGoodsImageUrl(itemResponseBody.getGoodsThumb());
                            itemBean.setOriginalPrice(itemResponseBody.getSalesPrice());
                            itemBean.setPriceIconUrl(itemResponseBody.getPriceIconUrl());
                            itemBean.setSalePrice(itemResponseBody.getPromotePrice());
                            if (itemResponseBody.getDiscountValue() > 0) {
                                itemBean.setDiscountRatio(String.format("%s%%", itemResponseBody.getDiscountValue()));
                            } else {
                                itemBean.setDiscountRatio(CurrencyFormatUtil.getDiscountRatio(itemResponseBody.getPromotePrice(), itemResponseBody.getSalesPrice()));
                            }
                            itemBean.setType("top_sale");
                        }
                    }
                }
                break;
                case "csb": {
                    HomeBlock block1 = new HomeBlock(500);
                    block1.index = ++index;
                    block1.position = positionMap.get(500);
                    block1.sceneId = sceneInfoBean.getSceneId();
                    sceneInfoBean.getType();
                    CsbData csbData = new CsbData();
                    block1.spanSize = 12;
                    block1.csbData = csbData;
                    blockList.add(block1);

                    sceneInfoBean.getSceneId();
                    // Cover and subtitle come from the scene; the items come from its resources.
                    csbData.cover = sceneInfoBean.getCoverImage();
                    csbData.subtitle = sceneInfoBean.getSceneSubTitle();
                    csbData.items = new ArrayList<>();
                    // Every resource becomes a ResourcesItemBean whose resourceId and nicheId both
                    // come from getNicheId; unlike ac, images must be non-null here.
                    for (ResourcesInfoResponseBody.ResourcesBean bean : sceneInfoBean.getResources()) {
                        ResourcesItemBean item = new ResourcesItemBean();
                        csbData.items.add(item);
                        item.setResourceId(bean.getNicheId());
                        item.setLinkUrl(bean.getLink());
                        item.setImageUrl(bean.getImage().getImageUrl());
                        item.setImageWidth(bean.getImage().getWidth());
                        item.setImageHeight(bean.getImage().getHeight());
                        item.setNicheId(bean.getNicheId());
                        item.setTitle(bean.getTitle());
                    }
                }
                break;
                case "csi": {
                    // csi reads only the first resource's goods. When there are any, the list ends
                    // with a GoodsMultiItem(2), so two goods give three entries.
                    ResourcesInfoResponseBody.ResourcesBean resourcesBean = sceneInfoBean.getResources().get(0);
                    HomeBlock block1 = new HomeBlock(800);
                    block1.index = ++index;
                    block1.position = positionMap.get(800);
                    block1.sceneId = sceneInfoBean.getSceneId();
                    sceneInfoBean.getType();
                    CsiData csiData = new CsiData();
                    block1.spanSize = 12;
                    block1.csiData = csiData;
                    blockList.add(block1);

                    csiData.title = sceneInfoBean.getSceneTitle();
                    csiData.type = sceneInfoBean.getType();
                    csiData.sceneId = sceneInfoBean.getSceneId();
                    sceneInfoBean.getBgColor();
                    csiData.bgImage = resourcesBean.getBgImage();
                    csiData.link = resourcesBean.getLink();
                    csiData.nicheId = resourcesBean.getNicheId();
                    sceneInfoBean.getCoverImage();
                    csiData.items = new ArrayList<>();
                    for (ResourcesInfoResponseBody.ResourcesBean.ItemBean itemResponseBody : resourcesBean.getItems()) {
                        GoodsItemBean itemBean = new GoodsMultiItem(1);
                        csiData.items.add(itemBean);
                        itemBean.setGoodsId(itemResponseBody.getGoodsId());
                        itemBean.setGoodsName(itemResponseBody.getGoodsName());
                        itemBean.setGoodsImageUrl(itemResponseBody.getGoodsThumb());
                        itemBean.setOriginalPrice(itemResponseBody.getSalesPrice());
                        itemBean.setSalePrice(itemResponseBody.getPromotePrice());
                        itemBean.setPriceIconUrl(itemResponseBody.getPriceIconUrl());
                        if (itemResponseBody.getDiscountValue() > 0) {
                            itemBean.setDiscountRatio(String.format("%s%%", itemResponseBody.getDiscountValue()));
                        } else {
                            itemBean.setDiscountRatio(CurrencyFormatUtil.getDiscountRatio(itemResponseBody.getPromotePrice(), itemResponseBody.getSalesPrice()));
                        }
                        itemBean.setType("csi");
                    }
                    if (csiData.items.size() > 0) {
                        GoodsMultiItem flCombineItem = new GoodsMultiItem(2);
                        csiData.items.add(flCombineItem);
                    }
                }
                break;
                case "catg": {
                    HomeBlock block1 = new HomeBlock(2000);
                    // The catg row carries only index, position and sceneId; no data object is
                    // attached to the block.
                    block1.index = ++index;
                    block1.position = positionMap.get(2000);
                    block1.sceneId = sceneInfoBean.getSceneId();
                    sceneInfoBean.getType();
                    blockList.add(block1);
                    List<String> strings = new ArrayList<>();
                    List<Integer> intTags = new ArrayList<>();
                    for (ResourcesInfoResponseBody.ResourcesBean itemResponseBody : sceneInfoBean.getResources()) {
                        strings.add(itemResponseBody.getTitle());
                        intTags.add(itemResponseBody.getTargetId());
                    }
                }
                break;
                case "ac":
                    // acIndex restarts at 0 for each ac scene, while position counts ac rows
                    // across the whole page: two ac scenes with two resources each give acIndex 0,
                    // 1, 0, 1 and positions 0, 1, 2, 3.
                    int acIndex = 0;
                    for (ResourcesInfoResponseBody.ResourcesBean bean : sceneInfoBean.getResources()) {
                        // Unlike the other types, ac adds one row per resource rather than one per
                        // scene, and each row takes its own page index.
                        HomeBlock block1 = new HomeBlock(9000);
                        block1.index = ++index;
                        block1.position = positionMap.get(9000);
                        block1.sceneId = sceneInfoBean.getSceneId();
                        sceneInfoBean.getType();
                        // type is fixed at 1, so every ac row gets spanSize 6 from the default
                        // branch.
                        int type = 1;
                        AcItemData acItemData = new AcItemData(type);
                        switch (type) {
                            case 0:
                                block1.spanSize = 12;
                                break;
                            default:
                                block1.spanSize = 6;
                        }
                        block1.acData = acItemData;
                        blockList.add(block1);
                        acItemData.sceneId = sceneInfoBean.getSceneId();
                        acItemData.index = acIndex++;
                        acItemData.item = new ResourcesItemBean();
                        acItemData.item.setResourceId(bean.getNicheId());
                        acItemData.item.setLinkUrl(bean.getLink());
                        // A resource without an image still yields a row, with only id, link,
                        // nicheId, title and type set.
                        if (bean.getImage() != null) {
                            acItemData.item.setImageUrl(bean.getImage().getImageUrl());
                            acItemData.item.setImageWidth(bean.getImage().getWidth());
                            acItemData.item.setImageHeight(bean.getImage().getHeight());
                        }
                        acItemData.item.setNicheId(bean.getNicheId());
                        acItemData.item.setTitle(bean.getTitle());
                        acItemData.item.setType("ac");
                    }
                    break;
            }
            //设置banner
            if (!hasBanner && !ListUtils.isEmpty(tabBeans)) {
                // The check runs after the scene's own rows are added, so the banner row sits
                // directly behind the first banner-flagged scene. Later banner-flagged scenes are
                // ignored once hasBanner is set.
                if (sceneInfoBean.isBanner()) {
                    HomeBlock blockBanner = new HomeBlock(5000);
                    // The banner takes a page index like any other row, and bannerIndex records it
                    // in the header.
                    headerData.bannerIndex = ++index;
                    headerData.tabs = tabBeans;
                    TabBannerData data = new TabBannerData();
                    data.title = sceneInfoBean.getSceneTitle();
                    data.type = sceneInfoBean.getType();
                    data.sceneId = sceneInfoBean.getSceneId();
                    blockBanner.tabBanner = data;
                    data.tabs = tabBeans;
                    blockBanner.spanSize = 12;
                    blockList.add(blockBanner);
                    hasBanner = true;
                }
            }
        }
        //为每个tab找到对应模块的位置,推荐tab指向列表末尾
        if (hasBanner) {
            // Tab positions are filled only when a banner was built; without one the tabs keep
            // whatever positions they arrived with.
            for (TabNewResponseBody tabBean : tabBeans) {
                if ("home_recommend".equals(tabBean.getType())) {
                    // With seven rows built, for example, the recommend tab gets position 7, one
                    // past the last row.
                    tabBean.setPosition(blockList.size());
                    continue;
                }
                for (HomeBlock block : blockList) {
                    // The first row with a matching sceneId wins, so for an ac scene the tab
                    // points at the scene's first row; a tab with no matching row keeps its
                    // earlier position.
                    if (tabBean.getId() == block.sceneId) {
                        tabBean.setPosition(block.index);
                        break;
                    }
                }
            }
        }
        return new Pair<>(headerData, blockList);
    }

    /**
     * Builds one GoodsMultiItem(1) from a flash goods entry and appends it to pf, a raw list that
     * the pf scene passes in for its today, tomorrow and tomorrow-after goods.
     */
    public static void addFlashGoods(ArrayList pf, ResourcesInfoResponseBody.FlashBean.FlashGoodsBean flashGoodsBean) {
        GoodsItemBean itemBean = new GoodsMultiItem(1);
        // The item is added before its fields are set; the list holds the same object, so the
        // setters below still show up in the list.
        pf.add(itemBean);
        itemBean.setGoodsId(flashGoodsBean.getGoodsId());
        itemBean.setGoodsName(flashGoodsBean.getGoodsName());
        itemBean.setGoodsType(flashGoodsBean.getActiveType());
        itemBean.setGoodsImageUrl(flashGoodsBean.getGoodsThumb());
        itemBean.setSalePrice(flashGoodsBean.getPromotePrice());
        itemBean.setOriginalPrice(flashGoodsBean.getSalesPrice());
        itemBean.setPriceIconUrl(flashGoodsBean.getPriceIconUrl());
        if (flashGoodsBean.getDiscountValue() > 0) {
            // A positive discount value is used directly, so 15 gives "15%".
            itemBean.setDiscountRatio(flashGoodsBean.getDiscountValue() + "%");
        } else if (flashGoodsBean.getSalesPrice() > flashGoodsBean.getPromotePrice()) {
            // Otherwise, when the sales price is above the promote price, the ratio is the saving
            // over the sales price: sales 200 and promote 150 give 50 / 200 = 0.25, shown as 25%.
            // Equal or lower sales prices leave the ratio unset.
            double discount = flashGoodsBean.getSalesPrice() - flashGoodsBean.getPromotePrice();
            double total = (double) flashGoodsBean.getSalesPrice();
            // The percent formatter follows the device's default locale and rounds to whole
            // percents, so one third shows as 33%; the form and placement of the percent sign
            // depend on the locale.
            NumberFormat percentFormat = NumberFormat.getPercentInstance();
            percentFormat.setMaximumFractionDigits(0);
            itemBean.setDiscountRatio(percentFormat.format(discount / total));
        }
        // The expire time drives the item's countdown, and the remind flag is copied as given.
        itemBean.setCountDownTime(flashGoodsBean.getExpireTime());
        itemBean.setRemindFlag(flashGoodsBean.getRemindFlag());
        itemBean.setActionFlag(flashGoodsBean.getPromoteFlag());
        // The label image is copied only when the promote flag is 3, while the flag itself is
        // always stored as the action flag.
        if (flashGoodsBean.getPromoteFlag() == 3) {
            itemBean.setPromotionLabelUrl(flashGoodsBean.getLabelImage());
        }
    }
}
