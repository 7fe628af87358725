/*
 * Shared Kotlin helpers for screens and view models: list and pager setup, data-binding field
 * listeners, server calls in coroutines, toasts, logs, string checks, colours and visibility.
 * request and requestNoCheck both funnel into launchRequest. It posts the loading dialog, runs the
 * call, turns any failure into an AppException for the error callback, and always posts the
 * dismiss.
 */
package com.fenviren.translation.ext

import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ToastUtils
import com.fenviren.translation.App
import com.fenviren.translation.base.BaseResponse
import com.fenviren.translation.base.BaseViewModel
import com.fenviren.translation.net.AppException
import com.fenviren.translation.net.ExceptionHandle
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

const val LOG_TAG = "TRANSLATION_PROJECT"

fun RecyclerView.init(
    adapter: RecyclerView.Adapter<*>,
    layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context)
): RecyclerView {
    this.layoutManager = layoutManager
    this.adapter = adapter
    return this
}

/** One page per fragment of the list. */
fun ViewPager2.initAdapter(activity: FragmentActivity, fragments: List<Fragment>): ViewPager2 {
    adapter = object : FragmentStateAdapter(activity) {
        // The same fragment instances held in the list are handed out, and the page count is read
        // from the list on each call.
        override fun createFragment(position: Int): Fragment = fragments[position]
        override fun getItemCount(): Int = fragments.size
    }
    return this
}

/** Calls block with the new value on every later change of the field, on the setting thread. */
@Suppress("UNCHECKED_CAST")
fun <T> ObservableField<T>.observe(block: (T) -> Unit) {
    addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // The value is read with get() when the callback fires, so block sees the field's
            // value at that moment.
            block(get() as T)
        }
    })
}

fun <T> LifecycleOwner.observe(field: ObservableField<T>, block: (T) -> Unit) {
    field.observe(block)
}

/**
 * Runs a server call in the view model's scope. A successful answer hands its data to success;
 * a failed answer (its code and message) or an exception goes to error.
 */
fun <T> BaseViewModel.request(
    request: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job = launchRequest(isShowDialog, loadingMessage, error) {
    val response = request()
    // An exception thrown inside success is caught by launchRequest as well and also reaches
    // error, mapped by ExceptionHandle.
    if (response.isSucces()) {
        success(response.responseData)
    } else {
        error(AppException(response.responseCode, response.responseMsg))
    }
}

/** Like request, for answers that carry no success code (e.g. Baidu's); hands them on as they are. */
fun <T> BaseViewModel.requestNoCheck(
    request: suspend () -> T,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job = launchRequest(isShowDialog, loadingMessage, error) {
    // Whatever value request returns goes straight to success.
    success(request())
}

private fun BaseViewModel.launchRequest(
    isShowDialog: Boolean,
    loadingMessage: String,
    error: (AppException) -> Unit,
    block: suspend () -> Unit
): Job = viewModelScope.launch {
    // postValue, so the show and dismiss requests go through the LiveData whatever thread the
    // block ends on.
    if (isShowDialog) loadingChange.showDialog.postValue(loadingMessage)
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        error(ExceptionHandle.handleException(e))
    } finally {
        // Runs on success, failure and cancellation alike, so a shown dialog is always asked to
        // close.
        if (isShowDialog) loadingChange.dismissDialog.postValue(false)
    }
}

fun setViewClicks(listener: View.OnClickListener, vararg views: View?) {
    // Null entries are skipped, so views absent from a layout can be passed as they are.
    views.forEach { it?.setOnClickListener(listener) }
}

fun toastShort(msg: String?) {
    ToastUtils.showShort(msg)
}

fun toastLong(msg: String?) {
    ToastUtils.showLong(msg)
}

fun logd(msg: String?, tag: String = LOG_TAG) {
    // toString turns a null msg into the text "null", so the call still logs a line.
    Log.d(tag, msg.toString())
}

fun loge(msg: String?, tag: String = LOG_TAG) {
    Log.e(tag, msg.toString())
}

fun logHttp(msg: String?) {
    Log.d("TRANSLATION_HTTP", msg.toString())
}

/** Callers may use s as non-null once this answered false. */
@OptIn(ExperimentalContracts::class)
fun isEmptyOrNull(s: String?): Boolean {
    contract { returns(false) implies (s != null) }
    // Both null and "" count as empty; " " does not.
    return s.isNullOrEmpty()
}

/** Callers may use s as non-null once this answered true. */
@OptIn(ExperimentalContracts::class)
fun isNotEmptyOrNull(s: String?): Boolean {
    contract { returns(true) implies (s != null) }
    return !s.isNullOrEmpty()
}

/** "30.0" → "30", "2.50" → "2.5"; other text is returned as it is, null as "". */
fun nozero(s: String?): String {
    if (s == null) return ""
    // Trimming only when there is a dot keeps "100" from losing its zeros. "0.0" goes to "0." and
    // then "0", and ".0" ends as "".
    return if (s.contains('.')) s.trimEnd('0').trimEnd('.') else s
}

/**
 * Resolves through the application context, so it works without a screen at hand.
 */
fun getColor(id: Int): Int = ContextCompat.getColor(App.app, id)

/**
 * Null while the fragment has no context, that is, before attach or after detach.
 */
fun getColor(fragment: Fragment, id: Int): Int? = fragment.context?.let { ContextCompat.getColor(it, id) }

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}
