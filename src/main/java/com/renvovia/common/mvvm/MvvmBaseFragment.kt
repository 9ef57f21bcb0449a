/*
 * Wires a ViewBinding and a view model into the fragment lifecycle and reports page enter, appear
 * and disappear events through a Pager. onCreate reads the router URL and starts page reporting.
 * onCreateView inflates the binding from initViewBinding, or by reflection on the second type
 * argument. onViewCreated obtains the view model the same way from the first type argument, then
 * observes its UiState LiveData to drive the loading dialog, toasts, refresh and finishing.
 * Subclasses hook in through open methods, which onViewCreated calls in the order handleArguments,
 * setOnClickListener, initViewObservable, initData. Resume and pause report nothing while the
 * fragment is hidden, or when the pager has no name.
 */
package com.renvovia.common.mvvm

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import bg.NotifyCenter as Notifier
import ui.DimenUtils
import com.renvovia.android.infrastructure.i18n.R
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.android.library.bee.page.PagerUtils
import com.renvovia.business.log.helper.PageInfoProvider
import com.renvovia.common.util.Logger
import app.dialog.LoadingDialog
import page.PageName as PageAnnotation
import app.ui.Dismissible
import state.UiState
import x0.PreloadTarget
import registry.ServiceRegistry
import java.lang.reflect.ParameterizedType
import java.util.UUID

/**
 * Description: 业务中的 Fragment基类
 */
abstract class MvvmBaseFragment<VM : MvvmBaseViewModel<*>, V : ViewBinding> : Fragment(),
    PageInfoProvider {

    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while the fragment is
     * attached.
     */
    @JvmField
    protected var mContext: Context? = null

    // Read from outside by the screens' helper classes, non-null, as `fragment.binding`.
    lateinit var binding: V

    /**
     * Created on the first loading status 6 or 8 and then reused. It is shown and dismissed
     * through a cast to LoadingDialog.
     */
    @JvmField
    protected var mLoadingDialog: Dismissible? = null

    /**
     * Assigned once, in the first onViewCreated, and kept across view recreations, because
     * onViewCreated only creates it when it is not yet initialized.
     */
    lateinit var viewModel: VM

    /** The view model, or null while the fragment has not made it yet (before onCreate/onViewCreated). */
    val viewModelOrNull: VM? get() = if (::viewModel.isInitialized) viewModel else null
    /**
     * Mirrors the last onHiddenChanged value and keeps onResume and onPause from reporting a
     * hidden page.
     */
    @JvmField
    protected var hiddenState = false
    private var currentPageUrl: String? = null
    private var currentPagePath: String? = null
    /**
     * Built during construction, when currentPagePath is still null, so its page name holds only
     * the annotation part. invokePagerCreate and invokePageAppear refresh it later.
     */
    @JvmField
    var pager: Pager = Pager(pageName, null, null, System.currentTimeMillis(), UUID.randomUUID().toString(), "", null)

    open fun invokePagerCreate() {
        // The page-created notice is withdrawn before the pager is refreshed and the page entry is
        // reported.
        Notifier.unPost(null, "key_notifier_page_created")
        getPager().setEncodedUrl(currentPageUrl)
        getPager().pageName = pageName
        NBConfigHolder.getInstance()!!.onPageEnter(getPager())

    }

    /**
     * This reads the pager's stored name, not the pageName property, so a fragment without the
     * page annotation, or a pager replaced through setPager with an empty name, reports no page
     * events.
     */
    open fun needNotifyPageState(): Boolean {
        return  !TextUtils.isEmpty(pager.pageName)
    }

    open fun invokePageAppear(){
        getPager().setEncodedUrl(currentPageUrl)
        getPager().pageName = pageName
        NBConfigHolder.getInstance()!!.onPageAppear(getPager());
        // Page visibility for preloading is signalled only when the fragment is not hidden.
        if (!hiddenState) {
            PreloadTarget.onPageVisible(this)
        }
    }

    open fun invokePageDisappear(){
        NBConfigHolder.getInstance()!!.onPageDisappear(getPager())
    }

    init {
        // This calls an open method from the constructor, before subclass properties are
        // initialized; the result is discarded.
        getPagePerfName()
    }

    val pageName: String
        get() {
            // Recomputed on each read, so it reflects the page path set at that moment, for
            // example annotation value plus path through PagerUtils.buildPagePath, or "" when the
            // class has no annotation.
            val annotation = javaClass.getAnnotation(PageAnnotation::class.java)
            return if (annotation == null) {
                ""
            } else PagerUtils.buildPagePath(annotation.value,
                getPagePath())
        }

    override fun getPagePath(): String {
        return if (currentPagePath == null) "" else currentPagePath!!
    }

    open fun setCurrentPageUrl(pageUrl: String?) {
        currentPageUrl = pageUrl
    }

    open fun setCurrentPagePath(currentPagePath: String?) {
        this.currentPagePath = currentPagePath
    }

    override fun getPageUrl(): String? {
        return currentPageUrl
    }

    open fun getPager(): Pager {
        return pager
    }

    open fun setPager(pager: Pager): MvvmBaseFragment<VM, V> {
        this.pager = pager
        return this
    }

    open fun getPagePerfName(): String?{
        return null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The URL is read before invokePagerCreate, so the first page-enter report already carries
        // it.
        currentPageUrl = arguments?.getString("router_origin_url")
        if (needNotifyPageState()) {
            invokePagerCreate()
        }
        // The page start is reported whether or not the page has a name.
        getPager().reportPageStart();
        initParam(savedInstanceState)

        if (useEventBus()) Logger.register(this)

    }
    open fun initParam(savedInstanceState: Bundle?) {}

    open fun useEventBus(): Boolean {
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val created = initViewBinding(inflater, container)
        // An instance from initViewBinding wins; reflection is used only when it returns null.
        created?.let { binding = it }
        if (created == null) {
            // 处理泛型 name -> position index = 1
            val superClass = javaClass.genericSuperclass
            var aClass: Class<*>? = null
            if (superClass is ParameterizedType) {
                // Only the immediate superclass is inspected, so this finds the binding class only
                // when the concrete fragment names V directly in its extends clause.
                aClass = superClass.actualTypeArguments[1] as Class<*>
            }
            if (aClass != null) {
                try {
                    val method = aClass.getMethod("inflate", LayoutInflater::class.java,
                        ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                    // Calls the generated static inflate(LayoutInflater, ViewGroup, boolean) with
                    // attachToRoot false, because the fragment manager attaches the returned view
                    // itself.
                    binding = method.invoke(null, layoutInflater, container, false) as V
                } catch (e: Exception) {
                    // A failed reflective inflate is only printed, and the fragment then has no
                    // view.
                    e.printStackTrace()
                }
            }
        }
        // Returns null when neither path produced a binding.
        return if (::binding.isInitialized) binding.root else null
    }

    open fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): V? {
        return null
    }

    override fun onResume() {
        super.onResume()
        if (needNotifyPageState() && !hiddenState) {
            invokePageAppear()
        }
    }

    override fun onPause() {
        super.onPause()
        if (needNotifyPageState() && !hiddenState) {
            invokePageDisappear()
        }
    }

    /**
     * 界面可见状态发生变化时
     *
     * @param hide 是否隐藏
     */
    override fun onHiddenChanged(hide: Boolean) {
        super.onHiddenChanged(hide)
        // The flag is updated first, so invokePageAppear below sees the fragment as visible.
        hiddenState = hide
        if (!hide) {
            if (needNotifyPageState()) {
                PreloadTarget.onPageVisible(this)
            }

            if (needNotifyPageState()) {
                invokePageAppear()
            }
        } else {
            if (needNotifyPageState()) {
                invokePageDisappear()
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // binding must not be used after this point; the next onCreateView inflates a new one. The
        // view model stops observing here and the next onViewCreated observes it again.

        if (mLoadingDialog != null && mLoadingDialog!!.isShowing()) {
            (mLoadingDialog as LoadingDialog).dismiss()
        }
        // The view model stays assigned, so the next onViewCreated reuses it instead of creating a
        // new one.
        if (::viewModel.isInitialized) lifecycle.removeObserver(viewModel)

    }

    override fun onDestroy() {
        super.onDestroy()
        if (useEventBus()) Logger.unregister(this)

    }

    override fun onDetach() {
        super.onDetach()
        mContext = null
    }

    open fun initViewModel(): VM? {
        return null
    }

    /**
     * 跳入新页面
     */
    open fun startActivity(clz: Class<*>) {
        startActivity(Intent(context, clz))
    }

    /**
     * 跳入新页面
     */
    open fun startActivity(cls: Class<*>, bundle: Bundle?) {
        val intent = Intent(context, cls)
        bundle?.let {
            intent.putExtras(it)
        }
        startActivity(intent)
    }


    /**
     * Status 6 shows a cancelable loading dialog, 8 a non-cancelable one, and 7 dismisses it;
     * other values do nothing. The cancelable flag is set on every show, so one dialog serves both
     * modes.
     */
    @CallSuper
    open fun showLoadingStatus(status: Int) {
        // A detached fragment ignores status changes instead of building a dialog without a
        // window.
        if (!isAdded) {
            return
        }
        when (status) {
            6 -> {
                if (mLoadingDialog == null && context != null) {
                    val dialog = ServiceRegistry.dialogProvider.createProvider(context!!)
                    mLoadingDialog = dialog
                    dialog.setTipText(R.string.ubc_text_loading)
                    mLoadingDialog!!.setCanceledOnTouchOutside(false)
                }
                mLoadingDialog!!.setCancelable(true)
                (mLoadingDialog as LoadingDialog).show()
            }

            7 -> {
                if (mLoadingDialog != null && mLoadingDialog!!.isShowing()) {
                    (mLoadingDialog as LoadingDialog).dismiss()
                }
            }

            8 -> {
                if (mLoadingDialog == null && context != null) {
                    val dialog = ServiceRegistry.dialogProvider.createProvider(context!!)
                    mLoadingDialog = dialog
                    dialog.setTipText(R.string.ubc_text_loading)
                    mLoadingDialog!!.setCanceledOnTouchOutside(false)
                }
                mLoadingDialog!!.setCancelable(false)
                (mLoadingDialog as LoadingDialog).show()
            }
        }
    }

    open fun handleLoadMoreStatus(status: Int) {}

    open fun showToastLong(message: String?) {
        DimenUtils.showLongToast(message)
    }

    open fun showRefresh(isRefresh: Boolean) {}

    /**
     * 注入绑定
     */
    open fun initViewObservable() {}

    /**
     * 获取ViewModel
     */
    open fun <T : ViewModel> createViewModel(target: Fragment, modelClass: Class<T>): T {
        // Scoped to target's ViewModelStore, so the same fragment gets the same instance back for
        // a given class.
        return ViewModelProvider(target).get(modelClass)
    }

    /**
     * 封装 replace
     */
    open fun replaceFragment(fragment: Fragment, @IdRes containerViewId: Int, tag: String?, addToBackStack: Boolean) {
        // An already added fragment is left in place, so repeated calls do not add it twice.
        // commit() is asynchronous, and the change applies on a later frame.
        if (!fragment.isAdded) {
            val transaction: FragmentTransaction = childFragmentManager.beginTransaction()
            if (addToBackStack) {
                transaction.addToBackStack(null)
            }
            transaction.replace(containerViewId, fragment, tag).commit()
        }
    }

    open fun addFragment(fragment: Fragment, @IdRes containerViewId: Int, tag: String?) {
        if (!fragment.isAdded) {
            childFragmentManager.beginTransaction().add(containerViewId, fragment, tag)
                .commit()
        }
    }

    open fun setOnClickListener() {}

    /**
     * ViewStub 点击的事件
     */
    open fun bindViewStub(
        viewStub: ViewStub,
        @IdRes viewStubId: Int,
        @IdRes viewId: Int,
        listener: View.OnClickListener
    ) {
        // A ViewStub can inflate only once; the second inflate throws, and the catch path then
        // looks for the view that was already inflated.
        try {
            // 加载，如果已经加载，会抛出异常
            if (viewId == -1) {
                // A viewId of -1 puts the listener on the inflated layout's root.
                viewStub.inflate().setOnClickListener(listener)
            } else {
                viewStub.inflate().findViewById<View>(viewId).setOnClickListener(listener)
            }
        } catch (e: Exception) {
            // On the fallback path, viewStubId is looked up under the binding root, so it must be
            // the id the inflated layout carries there.
            viewStub.visibility = View.VISIBLE
            if (viewId == -1) {
                binding!!.root.findViewById<View>(viewStubId).setOnClickListener(listener)
            } else {
                binding!!.root.findViewById<View>(viewStubId).findViewById<View>(viewId)
                    .setOnClickListener(listener)
            }
        }
    }

    open fun initData(savedInstanceState: Bundle?) {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!::viewModel.isInitialized) {
            // A view model from initViewModel takes priority over the reflective lookup below.
            initViewModel()?.let { viewModel = it }
        }
        if (!::viewModel.isInitialized) {
            // 处理泛型 name -> position index = 0
            val superClass = javaClass.genericSuperclass
            val modelClass: Class<VM>
            modelClass = if (superClass is ParameterizedType) {
                val typeArgument = superClass.actualTypeArguments[0]
                when (typeArgument) {
                    is Class<*> -> {
                        typeArgument as Class<VM>
                    }

                    is ParameterizedType -> {
                        // For a generic view model type such as Foo<Bar>, the raw class Foo is
                        // used.
                        typeArgument.rawType as Class<VM>
                    }

                    else -> {
                        // Type arguments that are neither classes nor parameterized types fall
                        // back to the base view model class.
                        MvvmBaseViewModel::class.java as Class<VM>
                    }
                }
            } else {
                MvvmBaseViewModel::class.java as Class<VM>
            }
            viewModel = createViewModel(this, modelClass) as VM
        }
        // The observer is added to the fragment lifecycle, not the view lifecycle, and
        // onDestroyView removes it again.
        viewModel?.let { lifecycle.addObserver(it) }
        // Arguments are handled after the view model exists, so subclasses can pass them into it.
        arguments?.let {
            handleArguments(it)
        }

        val uiState: UiState = viewModel!!.getUiState()

        // Each state field is stored back from UiState.ensureLiveData before being observed; the
        // !! on the next line relies on that result being non-null.
        uiState.pageState = UiState.ensureLiveData(uiState.pageState)
        // All observers use viewLifecycleOwner, so they stop with the view and are added again on
        // the next onViewCreated without stacking up.
        uiState.pageState!!.observe(viewLifecycleOwner) { status ->
            handleLoadMoreStatus(status!!)
        }

        uiState.loadingState = UiState.ensureLiveData(uiState.loadingState)
        uiState.loadingState!!.observe(viewLifecycleOwner) { status ->

            showLoadingStatus(status!!)
        }

        uiState.toastState = UiState.ensureLiveData(uiState.toastState)
        uiState.toastState!!.observe(viewLifecycleOwner) { msg -> showToastLong(msg) }

        uiState.finishState = UiState.ensureLiveData(uiState.finishState)
        // Any emission finishes the host activity, whatever value it carries.
        uiState.finishState!!.observe(viewLifecycleOwner) { activity?.finish() }

        uiState.dialogState = UiState.ensureLiveData(uiState.dialogState)
        // true maps to the non-cancelable dialog (8); false or null dismisses it (7).
        uiState.dialogState!!.observe(viewLifecycleOwner) { show ->
            if (show == true) showLoadingStatus(8) else showLoadingStatus(7)
        }

        uiState.refreshState = UiState.ensureLiveData(uiState.refreshState)
        uiState.refreshState!!.observe(viewLifecycleOwner) { isRefresh: Boolean -> showRefresh(isRefresh) }

        // These hooks run after every observer is registered, so values they post to the UiState
        // are already observed.
        setOnClickListener()
        initViewObservable()
        initData(savedInstanceState)
    }

    open fun handleArguments(arguments: Bundle) {}

    /**
     * Base of the pages shown as tabs of the home screen (category); they reload through onLoadRetry.
     */
    abstract class TabTrackingFragment<VM : MvvmBaseViewModel<*>, V : ViewBinding> : MvvmBaseFragment<VM, V>() {

        /**
         * 加载数据/重试
         */
        open fun onLoadRetry() {}
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
