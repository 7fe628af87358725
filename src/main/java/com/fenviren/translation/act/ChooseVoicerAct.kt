/*
 * Shows voice presenter choices as tabs. bindVBM starts the load with getViocer. Once the view
 * model's listData arrives, each entry becomes one tab title and one RVFM page holding that
 * entry's rvItem items, and TabLayoutMediator links the tab strip to the ViewPager. Activity
 * results are passed on to every page, and playTry plays a URL through the layout's audio player.
 */
package com.fenviren.translation.act

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.fenviren.translation.R
import com.fenviren.translation.base.BaseMessageEvent
import com.fenviren.translation.base.BaseVMActivity
import com.fenviren.translation.databinding.ActChooseVoiceBinding
import com.fenviren.translation.ext.initAdapter
import com.fenviren.translation.ext.observe
import com.fenviren.translation.fm.RVFM
import com.fenviren.translation.vm.ChooseViocerActVM
import com.google.android.material.tabs.TabLayoutMediator

class ChooseVoicerAct:BaseVMActivity<ChooseViocerActVM,ActChooseVoiceBinding>() {
    /**
     * Runs parallel to fragmentsList: index i of both lists comes from the same listData entry,
     * and the tab mediator reads titles by page position.
     */
    val tabTitleList = ArrayList<String>()
    val fragmentsList = ArrayList<Fragment>()
    override fun onSelfMessageEvent(event: BaseMessageEvent?) {
    }

    override fun initSelfConfig() {
        titleBar.setTitleText("选择配音主播")
        setStateBarColor(true,R.color.white)
    }

    override fun initSelfViews() {
    }

    override fun initSelfListener() {
        // The pager adapter and tab mediator are set up only inside this observer, so the pager
        // stays empty until the view model delivers its list.
        selfVM.listData.observe {
            it.forEach {
                tabTitleList.add(it.tabName)
                fragmentsList.add(RVFM().apply {
                    listData.addAll(it.rvItem)
                })
            }
            selfVB.viewPager.initAdapter(this,fragmentsList)
            TabLayoutMediator(selfVB.tableLayout,selfVB.viewPager){
                tab,pos->
                tab.text = tabTitleList[pos]
            }.attach()
        }
    }

    override fun bindVBM(viewBinding: ActChooseVoiceBinding, viewMode: ChooseViocerActVM) {
        viewBinding.vm = viewMode
        selfVM.getViocer()
    }

    override fun onNewActResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onNewActResult(requestCode, resultCode, data)
        // Every page is cast to RVFM, which holds because only RVFM instances are added to
        // fragmentsList.
        fragmentsList.forEach {
            (it as RVFM).onNewActResult(requestCode, resultCode, data)
        }
    }
    override fun singeClick(view: View?) {

    }

    override fun normalClick(view: View?) {
    }

    /**
     * Loads the given URL into the player and starts playback at once.
     */
    fun playTry(url:String){
        selfVB.egAudioPlayer.initMediaPlayerOfHttp(url)
        selfVB.egAudioPlayer.startForce()
    }
    override fun initLayoutResId(): Int  = R.layout.act_choose_voice


}
