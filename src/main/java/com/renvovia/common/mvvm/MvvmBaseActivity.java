/*
 * Base activity whose onCreate builds the view binding and an activity-scoped view model,
 * subscribes to the view model's six UiState streams, and then runs the subclass hooks. The
 * binding and view model come from createViewBinding and createViewModel when overridden, and
 * otherwise from reflection over the type arguments V and VM. Each stream's values come back
 * through an ActivityLiveDataObserver, for example into showLoadingStatus, which drives the one
 * shared loading dialog. onDestroy releases the binding, the dialog, the lifecycle observer and
 * the Logger2 registration.
 */
package com.renvovia.common.mvvm;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.renvovia.android.infrastructure.i18n.R;
import com.renvovia.common.base.AbstractBaseActivity;
import com.renvovia.common.util.Logger2;
import com.renvovia.order.loki.LokiOrderListActivity;

import app.dialog.LoadingDialog;

import app.integration.SdkCallbackAdapter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import appcontext.AppContextProvider;

import registry.ServiceRegistry;

import state.UiState;

/**
 * Reflection reads the type arguments of the runtime class's direct superclass: index 0 for VM and
 * index 1 for V. When that superclass is not parameterized, binding stays null and the view model
 * class falls back to MvvmBaseViewModel.
 */
public abstract class MvvmBaseActivity<VM extends MvvmBaseViewModel, V extends ViewBinding>
        extends AbstractBaseActivity {

    /**
     * Created on the first status 6 or 8, reused afterwards, and dismissed in onDestroy.
     */
    public LoadingDialog loadingDialog;
    /**
     * ViewModel管理了数据管理，UI显示相关的数据
     */
    public VM viewModel;
    public V binding;
    public static final int DEFAULT_CODE = 0;

    /**
     * 显示加载框
     *
     * @param status 当前加载框的状态
     */
    public void showLoadingStatus(int status) {
        // A finishing activity is left alone, so no dialog is shown or dismissed on a closing
        // window.
        if (isFinishing()) {
            return;
        }

        // Both showing codes reuse one dialog, so its cancelable flag follows the latest code; for
        // example, an 8 after a 6 makes the showing dialog non-cancelable. Other codes do nothing.
        switch (status) {
            // 不可取消的加载框
            case 8:
                if (loadingDialog == null) {
                    // The registry's dialogProvider must be a SdkCallbackAdapter for this cast to
                    // hold. The tip text and outside-touch behaviour are set only at creation.
                    loadingDialog = ((SdkCallbackAdapter) ServiceRegistry.dialogProvider).createProvider(this);

                    loadingDialog.setTipText(R.string.ubc_text_loading);
                    loadingDialog.setCanceledOnTouchOutside(false);
                }
                loadingDialog.setCancelable(false);
                if (!loadingDialog.isShowing()) {
                    loadingDialog.show();
                }
                break;
            // 可取消的加载框
            case 6:
                if (loadingDialog == null) {
                    loadingDialog = ((SdkCallbackAdapter) ServiceRegistry.dialogProvider).createProvider(this);

                    loadingDialog.setTipText(R.string.ubc_text_loading);
                    loadingDialog.setCanceledOnTouchOutside(false);
                }
                loadingDialog.setCancelable(true);
                if (!loadingDialog.isShowing()) {
                    loadingDialog.show();
                }
                break;
            // 关闭加载框
            case 7:
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 显示加载更多
     *
     * @param status 当前加载更多的状态
     */
    public void handleLoadMoreStatus(int status) {
    }

    public boolean needsEventBus() {
        // Only LokiOrderListActivity returns true. onCreate and onDestroy both consult this check,
        // so Logger2 registration and unregistration stay paired.
        return this instanceof LokiOrderListActivity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Giving the saved bundle the activity's class loader before super.onCreate lets it
        // unparcel app-defined Parcelable values during restore.
        if (savedInstanceState != null && getClassLoader() != null) {
            savedInstanceState.setClassLoader(this.getClassLoader());
        }
        super.onCreate(savedInstanceState);
        initBeforeBinding(savedInstanceState);
        if (getIntent() != null) {
            handleIntent(getIntent());
        }
        binding = (V) createViewBinding();
        if (binding == null) {
            Type superclass = getClass().getGenericSuperclass();
            Class<V> type = null;
            if (superclass instanceof ParameterizedType) {
                // Index 1 is V, and its static inflate(LayoutInflater), as generated bindings
                // provide, is invoked without a receiver. Any failure is only printed and leaves
                // binding null, in which case setContentView is skipped.
                type = (Class<V>) ((ParameterizedType) superclass).getActualTypeArguments()[1];
            }
            if (type != null) {
                try {
                    binding = (V) type.getMethod("inflate", LayoutInflater.class)
                            .invoke(null, getLayoutInflater());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        if (binding != null) {
            setContentView(binding.getRoot());
        }
        viewModel = createViewModel();
        if (viewModel == null) {
            // Picks the ViewModel class from index 0. A plain class is used directly, a
            // parameterized one by its raw type (MyViewModel<Foo> gives MyViewModel), and anything
            // else falls back to MvvmBaseViewModel.
            Type superclass = getClass().getGenericSuperclass();
            Class modelClass;
            if (superclass instanceof ParameterizedType) {
                Type type = ((ParameterizedType) superclass).getActualTypeArguments()[0];
                if (type instanceof Class) {
                    modelClass = (Class) type;
                } else if (type instanceof ParameterizedType) {
                    modelClass = (Class) ((ParameterizedType) type).getRawType();
                } else {
                    modelClass = MvvmBaseViewModel.class;
                }
            } else {
                modelClass = MvvmBaseViewModel.class;
            }
            // A provider scoped to this activity hands back the same instance across configuration
            // changes.
            viewModel = (VM) new ViewModelProvider(this).get(modelClass);
        }
        // The view model now gets this activity's lifecycle events, including onDestroy, where it
        // calls the holder's clearRxJavaDispose. The observer is removed again in onDestroy.
        getLifecycle().addObserver(viewModel);
        UiState uiState = viewModel.getUiState();
        // Each stream is fetched with UiState.obtain and written back into the UiState. The field
        // therefore holds the very instance observed here, so later posts from the view model,
        // such as postLoadingState, reach this observer. The codes 0 to 5 passed below match the
        // cases of ActivityLiveDataObserver.
        SafeLiveData loadingState = UiState.obtain((SafeLiveData) uiState.loadingState);
        uiState.loadingState = loadingState;
        loadingState.observe(this, new ActivityLiveDataObserver(this, 0));

        uiState = viewModel.getUiState();
        SafeLiveData pageState = UiState.obtain((SafeLiveData) uiState.pageState);
        uiState.pageState = pageState;
        pageState.observe(this, new ActivityLiveDataObserver(this, 1));

        uiState = viewModel.getUiState();
        SafeLiveData refreshState = UiState.obtain((SafeLiveData) uiState.refreshState);
        uiState.refreshState = refreshState;
        refreshState.observe(this, new ActivityLiveDataObserver(this, 2));

        uiState = viewModel.getUiState();
        SafeLiveData navigationState = UiState.obtain((SafeLiveData) uiState.navigationState);
        uiState.navigationState = navigationState;
        navigationState.observe(this, new ActivityLiveDataObserver(this, 3));

        uiState = viewModel.getUiState();
        SafeLiveData finishState = UiState.obtain((SafeLiveData) uiState.finishState);
        uiState.finishState = finishState;
        finishState.observe(this, new ActivityLiveDataObserver(this, 4));

        uiState = viewModel.getUiState();
        SafeLiveData backState = UiState.obtain((SafeLiveData) uiState.backState);
        uiState.backState = backState;
        backState.observe(this, new ActivityLiveDataObserver(this, 5));
        if (needsEventBus()) {
            Logger2.getInstance().register(this);
        }
        // Subclass hooks run only after the binding, view model and observers are ready, in this
        // order: bundle, views, listeners, status bar, view-model observers, data.
        initWithBundle(savedInstanceState);
        initView();
        initListeners();
        initStatusBar(this);
        initViewObservable();
        initData(savedInstanceState);
    }

    /**
     * 在onCreate中,ViewBinding之前调用
     *
     * @param savedInstanceState
     */
    public void initBeforeBinding(Bundle savedInstanceState) {

    }

    /**
     * 处理 intent 信息
     */
    public void handleIntent(Intent intent) {

    }

    /**
     * 简易 onCreate 方法，因为 MvvmBaseActivity 已处理好生命周期及相关配置，复写此方法可简化实现类对 onCreate 方法的使用
     *
     * @param savedInstanceState 原 onCreate 参数
     */
    public void initWithBundle(Bundle savedInstanceState) {

    }

    /**
     * 初始化视图方法
     */
    public void initView() {

    }

    /**
     * Sets the views' listeners; runs right after initView.
     */
    public void initListeners() {

    }

    /**
     * Observes the view model's streams; runs after the status bar and before initData, as in
     * MvvmBaseFragment.
     */
    public void initViewObservable() {

    }

    /**
     * 初始化数据方法
     */
    public void initData() {

    }

    /**
     * The form of initData for screens that read the saved state; by default it runs initData().
     */
    public void initData(Bundle savedInstanceState) {
        // Subclasses can override either form, but overriding this one without calling super skips
        // the no-argument initData.
        initData();
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed so its window is not left attached to a destroyed activity.
        super.onDestroy();
        binding = null;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        // The view model stops receiving lifecycle events before the reference is dropped.
        if (viewModel != null) {
            getLifecycle().removeObserver(viewModel);
            viewModel = null;
        }
        if (needsEventBus()) {
            Logger2.getInstance().unregister(this);
        }
        if (AppContextProvider.isAttached(this)) {
            AppContextProvider.detach(this);
        }
    }

    /**
     * 子类可重写此方法直接返回 ViewBinding，返回 null 时按泛型参数反射调用 inflate 创建
     *
     * @return 绑定View
     */
    public ViewBinding createViewBinding() {
        // Returning null selects the reflective path in onCreate, and createViewModel below works
        // the same way.
        return null;
    }

    /**
     * 继承BaseActivity的子类显式的声明一个ViewModel的继承类,让父类去实例化子类就行了
     * 在自己的Activity里进行实例化所需要的ViewModel,并返回出去
     *
     * @return 返回给父类的ViewModel
     */
    public VM createViewModel() {
        return null;
    }

    /**
     * 为stub进行设置监听
     *
     * @param viewStub ViewStub
     * @param comId    控件id
     * @param subComId 控件子id
     * @param listener 回调事件
     */
    public final void setStubClickListener(ViewStub viewStub, int comId, int subComId, View.OnClickListener listener) {
        // A ViewStub inflates only once, because a later inflate throws once the stub has left the
        // hierarchy; the catch then looks the view up by comId in the binding's root. A subComId
        // of -1 targets that view itself. For example, the first call inflates and wires the stub,
        // and a second call on the same stub falls back to findViewById(comId).
        try {
            if (subComId == -1) {
                viewStub.inflate().setOnClickListener(listener);
            } else {
                viewStub.inflate().findViewById(subComId).setOnClickListener(listener);
            }
        } catch (Exception e) {
            viewStub.setVisibility(View.VISIBLE);
            if (subComId == -1) {
                binding.getRoot().findViewById(comId).setOnClickListener(listener);
            } else {
                binding.getRoot().findViewById(comId)
                        .findViewById(subComId).setOnClickListener(listener);
            }

        }
    }
}
