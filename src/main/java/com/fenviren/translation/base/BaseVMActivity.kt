/*
 * Base screen that inflates the page layout into the host's container and obtains a view model
 * whose class is read from the subclass's type arguments. It wires the model's loading LiveData to
 * the host's loading dialog before the setup hooks run. vmClass walks the class hierarchy to find
 * that type argument.
 */
package com.fenviren.translation.base

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType

/**
 * A screen with its own layout (binding VB) and view model VM, both made before the hooks run:
 * initSelfConfig, initSelfViews, initSelfListener, then bindVBM.
 */
abstract class BaseVMActivity<VM : BaseViewModel, VB : ViewDataBinding> : BaseActivity() {

    lateinit var selfVM: VM
        private set

    lateinit var selfVB: VB
        private set

    abstract fun initLayoutResId(): Int

    abstract fun bindVBM(viewBinding: VB, viewMode: VM)

    abstract fun initSelfConfig()

    abstract fun initSelfViews()

    abstract fun initSelfListener()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // attachToParent is true, so the page layout is placed inside baseVB.flContainer, which
        // super.onCreate must have set.
        selfVB = DataBindingUtil.inflate(layoutInflater, initLayoutResId(), baseVB.flContainer, true)
        // ViewModelProvider(this) scopes the model to this screen, so the model outlives
        // configuration changes.
        selfVM = ViewModelProvider(this).get(vmClass(javaClass))
        selfVM.loadingChange.showDialog.observe(this) { showLoading() }
        selfVM.loadingChange.dismissDialog.observe(this) { disLoading() }
        initSelfConfig()
        initSelfViews()
        initSelfListener()
        bindVBM(selfVB, selfVM)
    }
}

/** The view model class: the first type argument of the page's generic base class. */
@Suppress("UNCHECKED_CAST")
internal fun <VM> vmClass(pageClass: Class<*>): Class<VM> {
    var c: Class<*> = pageClass
    // Stops at the nearest ancestor declared with type arguments. Example: with class A :
    // BaseVMActivity<AVM, ActABinding>() and class B : A(), B's superclass A is plain, so the walk
    // moves to A and picks AVM. If no ancestor has type arguments, the walk reaches null and
    // fails. The first argument must be a plain class for the cast to succeed.
    while (c.genericSuperclass !is ParameterizedType) c = c.superclass
    return (c.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>
}
