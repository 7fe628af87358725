/*
 * Page base that wraps the page layout in fragment_base, hides the title bar and the empty view,
 * and then runs the setup hooks in order. The view model class comes from vmClass. The model's
 * loading LiveData drive the host's loading dialog through baseActivity. showEmptyView and
 * showContentView switch between the empty view and the page layout.
 */
package com.fenviren.translation.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.fenviren.translation.R
import com.fenviren.translation.databinding.FragmentBaseBinding

/**
 * A page with its own layout (binding VB) under fragment_base, and its own view model VM. Both are
 * made in onCreateView, then initSelfConfig, initSelfViews, initSelfListener and bindVBM run.
 */
abstract class BaseVMFragment<VM : BaseViewModel, VB : ViewDataBinding> : BaseFragment() {

    lateinit var selfVM: VM
        private set

    lateinit var selfVB: VB
        private set

    lateinit var baseVB: FragmentBaseBinding
        private set

    abstract fun initLayoutResId(): Int

    abstract fun bindVBM(viewBinding: VB, viewMode: VM)

    abstract fun initSelfConfig()

    abstract fun initSelfViews()

    abstract fun initSelfListener()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        baseVB = DataBindingUtil.inflate(inflater, R.layout.fragment_base, container, false)
        baseVB.titleBar.visibility = View.GONE
        baseVB.emptyBaseFm.visibility = View.GONE
        // The page layout is appended to the root of fragment_base, which must be a ViewGroup for
        // this cast.
        selfVB = DataBindingUtil.inflate(inflater, initLayoutResId(), baseVB.root as ViewGroup, true)
        selfVM = ViewModelProvider(this).get(vmClass(javaClass))
        // The fragment is the owner of these observers. Without a BaseActivity host, the loading
        // signals are dropped.
        selfVM.loadingChange.showDialog.observe(this) { baseActivity?.showLoading() }
        selfVM.loadingChange.dismissDialog.observe(this) { baseActivity?.disLoading() }
        initSelfConfig()
        initSelfViews()
        initSelfListener()
        // bindVBM runs last, after the views and listeners are set up.
        bindVBM(selfVB, selfVM)
        return baseVB.root
    }

    /** Shows the empty view of fragment_base (with msg, when it is a text view) instead of the page. */
    fun showEmptyView(msg: String) {
        (baseVB.emptyBaseFm as? android.widget.TextView)?.text = msg
        baseVB.emptyBaseFm.visibility = View.VISIBLE
        // Only visibility changes. The page's views keep their state, so showContentView brings
        // them back unchanged.
        selfVB.root.visibility = View.GONE
    }

    fun showContentView() {
        baseVB.emptyBaseFm.visibility = View.GONE
        selfVB.root.visibility = View.VISIBLE
    }
}
