/*
 * Base for every screen: onCreate inflates the shared activity_base layout, makes the status bar
 * transparent with a spacer of its height, wires the title bar's back button and registers with
 * EventBus. Subclasses get hooks instead of framework callbacks: events reach onMessageEvent,
 * which runs the login and logout hooks for those tags and then passes every event to
 * onSelfMessageEvent; clicks reach normalClick always and singeClick only when ClickGate lets them
 * through; activity results reach onNewActResult. ClickGate and askPermissions, which explains a
 * permission in a dialog before requesting it, live alongside.
 */
package com.fenviren.translation.base

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.PermissionUtils
import com.fenviren.translation.App
import com.fenviren.translation.R
import com.fenviren.translation.core.AppManager
import com.fenviren.translation.databinding.ActivityBaseBinding
import com.fenviren.translation.dialog.LoadingDialog
import com.fenviren.translation.dialog.TextDialog
import com.fenviren.translation.util.Tos
import com.fenviren.translation.widget.TitleBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Every screen sits in activity_base: a status-bar spacer, the title bar and a container that
 * BaseVMActivity fills with the screen's own layout.
 */
abstract class BaseActivity : AppCompatActivity(), View.OnClickListener, BaseViewHooks {

    /**
     * Assigned in onCreate; titleBar and the status-bar helpers throw if used before that, because
     * it is lateinit.
     */
    lateinit var baseVB: ActivityBaseBinding
        private set

    val titleBar: TitleBar get() = baseVB.tbBaseTitle

    /** Main-thread handler; its messages go to handleMessageFormBase. */
    val handlerBase: Handler = Handler(Looper.getMainLooper()) {
        // Returning true marks every message as handled, so Handler.handleMessage is not also
        // called.
        handleMessageFormBase(it)
        true
    }

    private var loadingDialog: LoadingDialog? = null
    private var permissionDialog: TextDialog? = null
    /**
     * When true, onPause leaves the EventBus registration for onDestroy to remove.
     */
    private var laterUnRegister = false
    /**
     * One gate per screen, so repeat detection covers all views of this screen together.
     */
    private val clickGate = ClickGate()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added on create and removed in onDestroy, so AppManager is told about every screen's
        // whole life.
        AppManager.getAppManager()?.addActivity(this)
        baseVB = DataBindingUtil.setContentView(this, R.layout.activity_base)
        // The window draws under the status bar; the spacer takes its place above the title bar.
        BarUtils.transparentStatusBar(this)
        // The spacer matches the status bar's height so the title bar starts just below it.
        baseVB.viewStateBarHeight.layoutParams.height = BarUtils.getStatusBarHeight()
        // If the title bar has no view with this id, nothing is wired and no error is raised.
        baseVB.tbBaseTitle.findViewById<View>(R.id.rl_left_btn_click)?.setOnClickListener { onBackPressed() }
        // Default of dark icons over white; screens may set their own in their setup.
        setStateBarColor(true)
        // The only registration; EventBus throws if the same subscriber registers twice.
        EventBus.getDefault().register(this)
    }

    /**
     * The page hears events from creation on, also behind other screens. A closing page stops
     * hearing them when it pauses, or with setLaterUnRegisetEventBus(true) only when destroyed.
     */
    override fun onPause() {
        super.onPause()
        if (isFinishing && !laterUnRegister) unregisterEventBus()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs even if onPause already unregistered; the isRegistered check makes the second call
        // do nothing.
        unregisterEventBus()
        // Drops pending messages so none reach handleMessageFormBase after the screen is gone.
        handlerBase.removeCallbacksAndMessages(null)
        // Closes a loading dialog that is still showing so it does not outlive its window.
        loadingDialog?.dismiss()
        AppManager.getAppManager()?.removeActivity(this)
    }

    private fun unregisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    /** true keeps this page listening until it is destroyed. */
    fun setLaterUnRegisetEventBus(later: Boolean) {
        laterUnRegister = later
    }

    /**
     * Delivered on the main thread, so the hooks may touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseMessageEvent) {
        when (event.tag) {
            LOGIN_SUCCESS -> onLoginSuccess()
            LOGIN_OUT -> onLoginOut()
        }
        // Runs for every event, and for the two login tags it runs after their hooks.
        onSelfMessageEvent(event)
    }

    open fun onLoginSuccess() {}

    open fun onLoginOut() {}

    fun postMessageEvent(event: BaseMessageEvent) {
        EventBus.getDefault().post(event)
    }

    /** Clicks from listeners set to this page and from android:onClick="onClick" in its layout. */
    override fun onClick(v: View) {
        // For example two taps on one button 300 ms apart reach normalClick twice and singeClick
        // once.
        normalClick(v)
        if (clickGate.pass(v)) singeClick(v)
    }

    open fun handleMessageFormBase(msg: Message?) {}

    fun startActivity(clazz: Class<*>) {
        startActivity(Intent(this, clazz))
    }

    fun startActivityJuageLogin(clazz: Class<*>) {
        // When logged out the login screen opens instead and clazz is not started.
        if (App.isLogin()) startActivity(clazz) else App.app.goLogin()
    }

    fun startActForResult(intent: Intent) {
        // These variants all use REQUEST_CODE_DEFAULT, 1000, unless a code is given.
        startActForResult(REQUEST_CODE_DEFAULT, intent)
    }

    fun startActForResult(clazz: Class<*>) {
        startActForResult(Intent(this, clazz))
    }

    @Suppress("DEPRECATION")
    fun startActForResult(requestCode: Int, intent: Intent) {
        startActivityForResult(intent, requestCode)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Called after the framework's own handling, for every request code.
        onNewActResult(requestCode, resultCode, data)
    }

    /** Results of startActForResult; host screens forward them to their pages. */
    open fun onNewActResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    fun reqRWPermission(tip: String = RW_TIP) {
        // The explanation dialog is shared with reqCameraPermission and created on first use.
        askPermissions(textDialog(), tip, { onRWGranted() }, *RW_PERMISSIONS)
    }

    fun reqCameraPermission() {
        askPermissions(textDialog(), CAMERA_TIP, { onCameraGranted() }, Manifest.permission.CAMERA)
    }

    open fun onRWGranted() {}

    open fun onCameraGranted() {}

    private fun textDialog(): TextDialog =
        permissionDialog ?: TextDialog(this).also { permissionDialog = it }

    fun showLoading() {
        // A finishing or destroyed screen cannot show a dialog, so the call is ignored.
        if (isFinishing || isDestroyed) return
        // One loading dialog per screen, reused: a second showLoading while it shows does nothing,
        // and one disLoading hides it.
        val dialog = loadingDialog ?: LoadingDialog(this).also { loadingDialog = it }
        if (!dialog.isShowing) dialog.show()
    }

    fun disLoading() {
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
    }

    fun setTitleText(text: String) {
        titleBar.setTitleText(text)
    }

    fun hideTitleBar() {
        baseVB.tbBaseTitle.visibility = View.GONE
    }

    /** Hides the title bar and the status-bar spacer: the layout runs up under the status bar. */
    fun hideTitleBarAndStateBar(isDarkFont: Boolean) {
        hideTitleBar()
        setShowStateBarShow(false)
        BarUtils.setStatusBarLightMode(this, isDarkFont)
    }

    fun setShowStateBarShow(show: Boolean) {
        baseVB.viewStateBarHeight.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** Dark or light status-bar icons over the colour resource [color]. */
    fun setStateBarColor(isDarkFont: Boolean, color: Int = R.color.white) {
        // color is a resource id such as R.color.white, looked up here; a raw colour value would
        // fail the lookup.
        baseVB.viewStateBarHeight.setBackgroundColor(ContextCompat.getColor(this, color))
        BarUtils.setStatusBarLightMode(this, isDarkFont)
    }

    companion object {
        const val LOGIN_SUCCESS = "LOGIN_SUCCESS"
        const val LOGIN_OUT = "LOGIN_OUT"
        const val REQUEST_CODE_DEFAULT = 1000
        const val RW_TIP = "您当前使用的功能需要存储权限，目的是方便您读取和保存文件，若拒绝该权限将无法正常使用哦。"
        const val CAMERA_TIP = "您当前使用的功能需要相机权限，目的是方便您拍照后进行翻译和识别，若拒绝该权限将无法正常使用哦。"
        /**
         * Both storage permissions are requested together and must all be granted.
         */
        val RW_PERMISSIONS = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }
}

/** Lets a click through unless it repeats the last clicked view within 500 ms. */
internal class ClickGate {
    private var lastView: View? = null
    private var lastTime = 0L

    fun pass(v: View): Boolean {
        val now = SystemClock.elapsedRealtime()
        // A different view resets the gate: tapping A then B within 500 ms lets both through.
        val repeat = v === lastView && now - lastTime < 500
        // Stored even for a blocked click, so tapping one view every 300 ms stays blocked after
        // the first tap.
        lastView = v
        lastTime = now
        return !repeat
    }
}

/**
 * Granted permissions call [granted] at once. Otherwise [tip] explains why they are needed and OK
 * asks for them.
 */
internal fun askPermissions(
    dialog: TextDialog,
    tip: String,
    granted: () -> Unit,
    vararg permissions: String
) {
    // true only if every listed permission is already granted.
    if (PermissionUtils.isGranted(*permissions)) {
        granted()
        return
    }
    dialog.showTextDialog(tip, object : TextDialog.onTextDialogBtnListener {
        override fun onClickOk() {
            // The request starts only after OK; Cancel leaves it unrequested and granted is not
            // called.
            PermissionUtils.permission(*permissions).callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    granted()
                }

                override fun onDenied() {
                    // If any permission is refused this toast shows and granted is not called.
                    Tos.showToastShort("您拒绝了权限，无法为您服务")
                }
            }).request()
        }

        override fun onClickCancel() {
        }
    })
}
