/*
 * Turns a tabs list into one resource lookup. A request body is built from every scene of the
 * first tab, the view model's VerifyEmailApi is called with it, and the response is reduced to at
 * most one resource item. When no item is found, the stream completes without emitting anything,
 * so a downstream onNext is not called.
 */
package emailverify;

import com.renvovia.business.body.discover.HomeResourcesResponseBody;
import com.renvovia.business.body.discover.ResourcesInfoRequestBody;
import com.renvovia.business.body.discover.ResourcesInfoResponseBody;
import com.renvovia.business.body.discover.TabsResponseBody;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.user.verify.VerifyEmailApi;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

import com.renvovia.user.verify.VerifyEmailViewModel;

/**
 * The first tab's scenes are asked for their resources (kind 0); the first resource of the first
 * scene that has one goes on, nothing when there is none.
 */
public final class TabsFunction implements Function<Object, Observable<Object>> {
    public final VerifyEmailViewModel viewModel;
    public final int kind;

    public TabsFunction(VerifyEmailViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Observable<Object> apply(Object value) {
        // This cast is unchecked: a value that is not a List throws ClassCastException here, and
        // the element type is only checked when the elements are used.
        List<TabsResponseBody> tabs = (List<TabsResponseBody>) value;
        List<ResourcesInfoRequestBody> body = new ArrayList<>();
        // An empty list, or a first tab without scenes, completes at once; tabs after the first
        // are never looked at.
        if (tabs.isEmpty() || tabs.get(0).getScenes() == null) {
            return Observable.empty();
        }
        for (TabsResponseBody.ScenesBean scene : tabs.get(0).getScenes()) {
            ResourcesInfoRequestBody request = new ResourcesInfoRequestBody();
            request.setSceneId(scene.getSceneId());
            request.setType(scene.getType());
            body.add(request);
        }
        return viewModel.lifecycleHolder.getService(VerifyEmailApi.class).getResourcesInfo(body)
                .flatMap(response -> {
                    // The response is not checked for success; only non-null data with a scene
                    // list is searched.
                    HomeResourcesResponseBody data = ((HttpResponse<HomeResourcesResponseBody>) response).getData();
                    if (data != null && data.getSceneVOList() != null) {
                        for (ResourcesInfoResponseBody scene : data.getSceneVOList()) {
                            if (scene.getResources() != null && !scene.getResources().isEmpty()) {
                                // Scenes are tried in response order, so if scene A has no
                                // resources and scene B holds [r1, r2], r1 goes on.
                                return Observable.just((Object) scene.getResources().get(0));
                            }
                        }
                    }
                    return Observable.empty();
                });
    }
}
