/*
 * Base activity that gives subclasses one shared LokiContext, built from the activity, its
 * container view, its view model and its lifecycle scope.
 */
package com.renvovia.components.view

import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.renvovia.common.mvvm.MvvmBaseActivity
import com.renvovia.common.mvvm.MvvmBaseViewModel
import com.renvovia.loki.LokiContext

abstract class LokiActivity<VM : MvvmBaseViewModel<*>,B : ViewBinding> : MvvmBaseActivity<VM,B>(){

    abstract val containerView: FrameLayout

    /**
     * Created lazily, so the abstract containerView and the viewModel are first read when
     * lokiContext is used, not while the base class is constructed.
     */
    private val _lokiContext by lazy {
        LokiContext(context = this, lokiContainer = containerView, viewModel = viewModel, scope = lifecycleScope)
    }

    val lokiContext: LokiContext
        get() = _lokiContext

    companion object{
        const val DEFAULT_INDEX = 0
    }
}
