/*
 * Shows voicer items in a RecyclerView. The caller fills listData before the views are created,
 * and initSelfViews hands it to the adapter. Each row has two buttons. One plays a sample through
 * the host ChooseVoicerAct. The other returns the chosen voice to the caller and closes the
 * activity.
 */
package com.fenviren.translation.fm

import android.content.Intent
import android.view.View
import com.fenviren.translation.R
import com.fenviren.translation.act.ChooseVoicerAct
import com.fenviren.translation.adp.VoicerItemAdapter
import com.fenviren.translation.base.BaseMessageEvent
import com.fenviren.translation.base.BaseVMFragment
import com.fenviren.translation.beans.VoicerListBeanItem
import com.fenviren.translation.databinding.FragmentRvBinding
import com.fenviren.translation.ext.init
import com.fenviren.translation.vm.NoViewModel

/**
 * 描述 recycleview 碎片
 */
class RVFM() : BaseVMFragment<NoViewModel, FragmentRvBinding>(){
  val adapter=VoicerItemAdapter(null)
  /**
   * Read only in initSelfViews. If it is still empty then, the adapter is left without data.
   */
  val listData: MutableList<VoicerListBeanItem.RvItem> = ArrayList()

  override fun initSelfViews() {
    selfVB.recyclerView.init(adapter)
    if (listData.isNotEmpty()) adapter.setList(listData)
  }
  override fun normalClick(view: View?) {

  }

  override fun initSelfListener() {
    // Child ids must be registered for the child click listener to receive them.
    adapter.addChildClickViewIds(R.id.tvbTry,R.id.tvbUse)
    adapter.setOnItemChildClickListener { _, view, position ->
      val item=adapter.getItem(position)
      when(view.id){
        // The host activity must be ChooseVoicerAct for this cast.
        R.id.tvbTry->{
          (baseActivity as ChooseVoicerAct).playTry(item.tryUrl)
        }
        R.id.tvbUse->{
          // Returns result code 209 with the voice and the name, taken as the title text before
          // the first "-". For example, "Anna-warm" gives "Anna". The title must contain "-".
          baseActivity?.setResult(209,Intent().putExtra("SPEAKER_VOICER",item.voice)
            .putExtra("SPEAKER_NAME",item.title.substring(0,item.title.indexOf("-"))))
          // Finishing hands the result back to the activity that started this screen.
          baseActivity?.finish()
        }
        else->{}
      }
    }
  }

  override fun onSelfMessageEvent(event: BaseMessageEvent?) {

  }

  override fun singeClick(view: View?) {

  }


  override fun initLayoutResId(): Int {
    return R.layout.fragment_rv
  }

  override fun initSelfConfig() {
  }

  override fun bindVBM(viewBinding: FragmentRvBinding, viewMode: NoViewModel) {
  }
}
