/*
 * Hosts the app's four main pages in a pager driven by a bottom tab bar, mapping tab numbers to
 * page positions with an offset of one. Setup creates the text-to-speech synthesizer, which is
 * released when the activity is destroyed. Activity results are forwarded to every page, except
 * the first result with code 206, which opens the coupon dialog instead. The dialog field is
 * filled in initSelfViews and must be set before any result arrives.
 */
package com.fenviren.translation.act

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.fenviren.translation.App
import com.fenviren.translation.R
import com.fenviren.translation.base.BaseFragment
import com.fenviren.translation.base.BaseMessageEvent
import com.fenviren.translation.base.BaseVMActivity
import com.fenviren.translation.core.ali.AliAuthLoginConfig
import com.fenviren.translation.core.bdtts.NonBlockSyntherizer
import com.fenviren.translation.databinding.ActMainBinding
import com.fenviren.translation.dialog.HomeVipDialog
import com.fenviren.translation.ext.initAdapter
import com.fenviren.translation.ext.observe
import com.fenviren.translation.fm.FileLibFM
import com.fenviren.translation.fm.HomeFM
import com.fenviren.translation.fm.MyFM
import com.fenviren.translation.fm.VipFM
import com.fenviren.translation.util.GeneralUtil
import com.fenviren.translation.util.SPUtil
import com.fenviren.translation.vm.MainVM
import com.fenviren.translation.widget.BottomTabView

class MainActivity : BaseVMActivity<MainVM, ActMainBinding>() {
    /**
     * Page order defines pager positions, and each entry must be a BaseFragment because results
     * are forwarded through a cast.
     */
    private val fragmentsList = arrayListOf<Fragment>(
        HomeFM(),                  //首頁
        FileLibFM(),                      //文件管理
        VipFM(),                      //vip
        MyFM(),                      //我的
    )
    private lateinit var homeCouponDialog: HomeVipDialog
    /**
     * Held only in memory, so the dialog can appear again when a new activity instance starts.
     */
    private var showedQuan = false
    private var synthesizer: NonBlockSyntherizer? = null
     override fun initSelfConfig() {
         setLaterUnRegisetEventBus(true)
         hideTitleBarAndStateBar(true)
        App.app.mainCtx = this
        if (App.app.mPhoneNumberAuthHelper != null) {
            AliAuthLoginConfig(this, App.app.mPhoneNumberAuthHelper)
        }
        selfVB.vpContainer.initAdapter(this, fragmentsList)
        // A limit of 4 keeps the pages on either side of the current one alive, which covers all
        // four pages.
        selfVB.vpContainer.offscreenPageLimit = 4
        // Swiping is off, so pages change only through the tab bar or setPage.
        selfVB.vpContainer.isUserInputEnabled = false
        this.synthesizer = GeneralUtil.initialTts(this, null)
    }

   override fun onNewActResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onNewActResult(requestCode, resultCode, data)
        when (resultCode) {
            206 -> {
               // coupon dialog is shown only once; later results go to the fragments
               if (!showedQuan) {
                   homeCouponDialog.show()
                   showedQuan = true
               } else {
                   // Forwarded with the original codes, so each fragment must filter the results
                   // itself.
                   fragmentsList.forEach {
                       (it as BaseFragment).onNewActResult(requestCode, resultCode, data)
                   }
               }
            }

            else -> {
                // A page that is not a BaseFragment would throw a ClassCastException here.
                fragmentsList.forEach {
                    (it as BaseFragment).onNewActResult(requestCode, resultCode, data)
                }
            }
        }
    }


    override fun initSelfViews() {
        homeCouponDialog = HomeVipDialog(this)
    }
    override fun initSelfListener() {
        selfVB.btmTabView.setTabChangeListener(object : BottomTabView.TabChangeListener {
            override fun onTabChangeListener(index: Int) {
                // Tabs count from 1 and pages from 0, so tab 1 shows page 0 and tab 4 shows page
                // 3.
                selfVB.vpContainer.currentItem = index - 1
            }
        })
        observe(selfVM.needGoVipAct) {
            if (it) {
                startActForResult(VipAct::class.java)
            }
        }
        selfVM.getMyActData()
        selfVM.getAppConnfig()
    }


    fun setPage(position: Int) {
        // Reverses the listener's offset: setPage(2) selects tab 3.
        selfVB.btmTabView.selectItem(position + 1)
    }

    override fun bindVBM(viewBinding: ActMainBinding, viewMode: MainVM) {
        // Chooses argument 1 or 4 from the stored flag, and the other two arguments are always
        // null.
        if (!SPUtil.getHasUploadADZZ()) {
            selfVM.upgd(1, null, null)
        } else {
            selfVM.upgd(4, null, null)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Null when initialTts returned no synthesizer, so there is nothing to release.
        if (synthesizer != null) {
            synthesizer!!.release()
        }
    }


    override fun initLayoutResId(): Int {
        return R.layout.act_main
    }


    override fun normalClick(view: View) {

    }

    override fun singeClick(view: View) {

    }

    override fun onSelfMessageEvent(event: BaseMessageEvent) {

    }
}
