/*
 * Hosts two pages in a ViewPager: a local video list at position 0 and a URL based extraction page
 * at position 1. Swiping is turned off, so pages change only through the two header views, which
 * normalClick sends to titleClick. titleClick recolours the header texts, shows the underline of
 * the chosen header and moves the pager. Activity results are passed on to both pages.
 */
package com.fenviren.translation.act

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.fenviren.translation.R
import com.fenviren.translation.base.BaseFragment
import com.fenviren.translation.base.BaseMessageEvent
import com.fenviren.translation.base.BaseVMActivity
import com.fenviren.translation.databinding.ActExtractWordBinding
import com.fenviren.translation.ext.initAdapter
import com.fenviren.translation.ext.setViewClicks
import com.fenviren.translation.fm.DSPUrlWordExtractFM
import com.fenviren.translation.fm.LocalVideoListFM
import com.fenviren.translation.vm.EtractWordVM

class ExtractVideoWordAct:BaseVMActivity<EtractWordVM,ActExtractWordBinding>() {
    override fun onSelfMessageEvent(event: BaseMessageEvent?) {
    }

    override fun initSelfConfig() {
        titleBar.setTitleText("视频转文字")
        setStateBarColor(true,R.color.white)
        // The list must hold both pages before initAdapter runs, because the adapter is built from
        // it here.
        fragmentsList.add(LocalVideoListFM())
        fragmentsList.add(DSPUrlWordExtractFM())
        selfVB.viewPager.apply {
            initAdapter(this@ExtractVideoWordAct,fragmentsList)
            // A limit of 2 keeps both pages alive, so switching headers does not recreate them or
            // lose their state.
            offscreenPageLimit = 2
            isUserInputEnabled = false
        }
    }
    val fragmentsList = ArrayList<Fragment>()
    override fun initSelfViews() {

    }

    override fun initSelfListener() {
        // The ids of these views are handled in normalClick, not singeClick.
        setViewClicks(selfVB.viewUrlClick,selfVB.viewLocaClick)
    }


    override fun bindVBM(viewBinding: ActExtractWordBinding, viewMode: EtractWordVM) {
    }

    override fun singeClick(view: View?) {

    }

    override fun normalClick(view: View?) {
        when(view?.id){
            R.id.viewLocaClick->{
                titleClick(0)
            }
            R.id.viewUrlClick->{
                titleClick(1)
            }
        }
    }

    /**
     * pos 0 highlights textView9 and the left underline. Any other value highlights textView8 and
     * the right underline before the pager moves to that page.
     */
    fun titleClick(pos:Int){
        if(pos == 0){
            selfVB.textView9.setTextColor(getColor(R.color.black_061317))
            selfVB.textView8.setTextColor(getColor(R.color.gray_9ba0a2))
            selfVB.viewLeftLine.visibility = View.VISIBLE
            selfVB.viewRightLine.visibility = View.INVISIBLE
        }else{
            selfVB.textView9.setTextColor(getColor(R.color.gray_9ba0a2))
            selfVB.textView8.setTextColor(getColor(R.color.black_061317))
            selfVB.viewLeftLine.visibility = View.INVISIBLE
            selfVB.viewRightLine.visibility = View.VISIBLE
        }
        selfVB.viewPager.setCurrentItem(pos)
    }

    override fun initLayoutResId(): Int = R.layout.act_extract_word
    override fun onNewActResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onNewActResult(requestCode, resultCode, data)
        // Each page is cast to BaseFragment so that it gets the same result as this activity.
        fragmentsList.forEach { (it as BaseFragment).onNewActResult(requestCode, resultCode, data) }
    }
}
