/*
 * Hosts a two-page ViewPager2 of FileRoomLibFM pages (type 1 and type 2) behind two tab labels,
 * plus a button for importing audio. Tapping a tab label moves the pager. Every page change, by
 * tap or swipe, goes through vpCallBack, which restyles the labels. The callback is registered in
 * initSelfListener and removed in onDestroy. The import button first requests read/write
 * permission, and onRWGranted then opens AllAudiosFileAct for a result.
 */
package com.fenviren.translation.fm

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.fenviren.translation.R
import com.fenviren.translation.act.AllAudiosFileAct
import com.fenviren.translation.base.BaseMessageEvent
import com.fenviren.translation.base.BaseVMFragment
import com.fenviren.translation.databinding.FmFileLibRootBinding
import com.fenviren.translation.ext.getColor
import com.fenviren.translation.ext.initAdapter
import com.fenviren.translation.ext.setViewClicks
import com.fenviren.translation.vm.FileLibFMRootVM

class FileLibFM :
    BaseVMFragment<FileLibFMRootVM, FmFileLibRootBinding>() {

    // Highlights the tab matching the selected page
    val vpCallBack = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Position 0 gives tvWZWord the white rounded background and black text, and turns
            // tvYZWord to white text with no background. Position 1 is the mirror image, and any
            // other position leaves the styling unchanged.
            when (position) {
                0 -> {
                    selfVB.tvWZWord.setBackgroundResource(R.drawable.shape_bg_white_c16)
                    selfVB.tvYZWord.setBackgroundResource(0)
                    selfVB.tvWZWord.setTextColor(getColor(R.color.font_black))
                    selfVB.tvYZWord.setTextColor(getColor(R.color.font_white))
                }

                1 -> {
                    selfVB.tvWZWord.setBackgroundResource(0)
                    selfVB.tvYZWord.setBackgroundResource(R.drawable.shape_bg_white_c16)
                    selfVB.tvWZWord.setTextColor(getColor(R.color.font_white))
                    selfVB.tvYZWord.setTextColor(getColor(R.color.font_black))
                }
            }
        }
    }

    /**
     * The list order fixes the indexes: type 1 is page 0 and type 2 is page 1, matching the
     * positions used by vpCallBack and normalClick.
     */
    val fragmentsList: ArrayList<Fragment> =
        ArrayList<Fragment>().apply {
            val page1 = FileRoomLibFM().apply { type = 1 }
            add(page1)
            val page2 = FileRoomLibFM().apply { type = 2 }
            add(page2)
        }

    override fun onSelfMessageEvent(event: BaseMessageEvent?) {

    }

    override fun initLayoutResId(): Int {
        return R.layout.fm_file_lib_root
    }

    override fun initSelfConfig() {

    }

    override fun initSelfViews() {
        selfVB.viewPager.initAdapter(requireActivity(), fragmentsList)
        // With only two pages, a limit of 2 keeps both pages attached, so switching tabs does not
        // rebuild either page.
        selfVB.viewPager.offscreenPageLimit = 2
    }

    override fun initSelfListener() {
        // The import button is handled in singeClick and the two tab labels in normalClick.
        setViewClicks(selfVB.tvImportAudio, selfVB.tvWZWord, selfVB.tvYZWord)
        selfVB.viewPager.registerOnPageChangeCallback(vpCallBack)
    }

    override fun singeClick(view: View?) {
        when (view?.id) {
            // Nothing is launched here; the audio picker opens only from onRWGranted once
            // permission is granted.
            R.id.tvImportAudio -> reqRWPermission()
        }
    }

    override fun onRWGranted() {
        super.onRWGranted()
        startActForResult(AllAudiosFileAct::class.java)
    }

    override fun normalClick(view: View?) {
        when (view?.id) {
            // The tab restyling is not repeated here because setCurrentItem triggers
            // vpCallBack.onPageSelected.
            R.id.tvWZWord -> selfVB.viewPager.setCurrentItem(0)
            R.id.tvYZWord -> selfVB.viewPager.setCurrentItem(1)
        }
    }

    override fun bindVBM(
        viewBinding: FmFileLibRootBinding,
        viewMode: FileLibFMRootVM
    ) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the registration in initSelfListener, so the pager stops calling back
        // into this fragment's views.
        selfVB.viewPager.unregisterOnPageChangeCallback(vpCallBack)
    }

}
