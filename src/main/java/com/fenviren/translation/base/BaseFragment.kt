/*
 * Base for pages hosted by a BaseActivity that routes EventBus events, clicks, main-thread
 * messages and permission prompts to hooks subclasses can override. The page is registered on the
 * bus from onCreate to onDestroy. onMessageEvent sends login events to onLoginSuccess or
 * onLoginOut, then sends every event to onSelfMessageEvent. Clicks always reach normalClick, and
 * reach singeClick only when the ClickGate passes them. Result-based activity starts go through
 * the host held in baseActivity.
 */
package com.fenviren.translation.base

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.fenviren.translation.App
import com.fenviren.translation.dialog.TextDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A page of a BaseActivity. It hears EventBus events from creation to destruction, also while its
 * tab is in the background. Activity results come back through the host's onNewActResult, which
 * forwards them here.
 */
abstract class BaseFragment : Fragment(), View.OnClickListener, BaseViewHooks {

    /**
     * Written on every attach. It is null when the host is not a BaseActivity, and then the
     * startActForResult forwards below do nothing.
     */
    var baseActivity: BaseActivity? = null
        private set

    /**
     * Returning true marks each message as handled, so every message goes to handleMessageFormBase
     * alone.
     */
    val handlerBase: Handler = Handler(Looper.getMainLooper()) {
        handleMessageFormBase(it)
        true
    }

    /**
     * Made on first use by textDialog and then reused for every permission prompt of this page.
     */
    private var permissionDialog: TextDialog? = null
    private val clickGate = ClickGate()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        baseActivity = context as? BaseActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The isRegistered check avoids the exception EventBus throws when the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        // A null token removes every pending callback and message, so none of them reaches the
        // page after it is destroyed.
        handlerBase.removeCallbacksAndMessages(null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseMessageEvent) {
        when (event.tag) {
            BaseActivity.LOGIN_SUCCESS -> onLoginSuccess()
            BaseActivity.LOGIN_OUT -> onLoginOut()
        }
        // Login events also reach onSelfMessageEvent, after their own hook has run.
        onSelfMessageEvent(event)
    }

    open fun onLoginSuccess() {}

    open fun onLoginOut() {}

    fun postMessageEvent(event: BaseMessageEvent) {
        // Every registered subscriber receives the event, this page included.
        EventBus.getDefault().post(event)
    }

    override fun onClick(v: View) {
        normalClick(v)
        if (clickGate.pass(v)) singeClick(v)
    }

    open fun handleMessageFormBase(msg: Message?) {}

    fun startActivity(clazz: Class<*>) {
        // requireContext throws when the page is not attached.
        startActivity(Intent(requireContext(), clazz))
    }

    fun startActivityJuageLogin(clazz: Class<*>) {
        if (App.isLogin()) startActivity(clazz) else App.app.goLogin()
    }

    fun startActForResult(requestCode: Int, intent: Intent) {
        baseActivity?.startActForResult(requestCode, intent)
    }

    fun startActForResult(clazz: Class<*>) {
        baseActivity?.startActForResult(clazz)
    }

    open fun onNewActResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    fun reqRWPermission(tip: String = BaseActivity.RW_TIP) {
        // The spread passes each entry of RW_PERMISSIONS as its own vararg element; onRWGranted
        // runs as the granted callback.
        askPermissions(textDialog(), tip, { onRWGranted() }, *BaseActivity.RW_PERMISSIONS)
    }

    fun reqCameraPermission() {
        askPermissions(textDialog(), BaseActivity.CAMERA_TIP, { onCameraGranted() }, android.Manifest.permission.CAMERA)
    }

    open fun onRWGranted() {}

    open fun onCameraGranted() {}

    private fun textDialog(): TextDialog =
        permissionDialog ?: TextDialog(requireContext()).also { permissionDialog = it }
}
