/*
 * Lets the user buy a data package from two three-column grids, realtime and record, that share
 * one selection. Picking an item in one grid clears the other and tells the view model which grid
 * (1 or 2) and position was chosen through getBtmBuyText. Tapping the buy view calls
 * buyDataPackage. When payBeanOfNetResp arrives, it is turned into JSON and passed to PayUtils on
 * the "wx" or "ali" channel, chosen by whichever checkbox is set. A successful payment shows a
 * loading dialog and posts a delayed handler message that later calls freshTimeData.
 */
package com.fenviren.translation.act

import android.os.Message
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.fenviren.translation.R
import com.fenviren.translation.adp.DataGoodsAdapter
import com.fenviren.translation.adp.VipTipAdapter
import com.fenviren.translation.base.BaseMessageEvent
import com.fenviren.translation.base.BaseVMActivity
import com.fenviren.translation.databinding.ActDataPackageBinding
import com.fenviren.translation.ext.init
import com.fenviren.translation.ext.observe
import com.fenviren.translation.ext.setViewClicks
import com.fenviren.translation.util.PayUtils
import com.fenviren.translation.util.Tos
import com.fenviren.translation.vm.DataPackageActVM

class DataPackageBuyAct:BaseVMActivity<DataPackageActVM,ActDataPackageBinding>() {
    override fun onSelfMessageEvent(event: BaseMessageEvent?) {

    }

    override fun initSelfConfig() {
        titleBar.setTitleText("流量包加量")
        setStateBarColor(true,R.color.white)
        titleBar.setBackgroundResource(R.drawable.gradient_l_white2lblue)
        // payUtils is lateinit, so it has to be set here before initSelfListener assigns its
        // callback or any payment response calls payMoney. Reading it earlier throws
        // UninitializedPropertyAccessException.
        payUtils = PayUtils(this)
    }
    lateinit var payUtils:PayUtils
    val realtimeAdapter = DataGoodsAdapter(null)
    val recordAdapter = DataGoodsAdapter(null)
    val tipsAdapter = VipTipAdapter(null)
    override fun initSelfViews() {
        // -1 means no selection, so at start only the realtime grid can show a chosen item. This
        // keeps the rule that at most one grid has a selection.
        recordAdapter.selectionPosition = -1
        selfVB.recyclerView.init(realtimeAdapter, GridLayoutManager(this,3,))
        selfVB.recyclerView2.init(recordAdapter, GridLayoutManager(this,3,))
        selfVB.rvTips.init(tipsAdapter)
    }


    override fun initSelfListener() {
        setViewClicks(this, selfVB.viewBuyClick)
        selfVM.realtimeList.observe {
            realtimeAdapter.setNewInstance(it.toMutableList())
        }
        selfVM.recordList.observe {
            recordAdapter.setNewInstance(it.toMutableList())
        }
        selfVM.tipList.observe {
            tipsAdapter.setNewInstance(it)
        }
        // The two checkboxes exclude each other: setting one to true clears the other. Setting one
        // to false changes nothing, so both can end up false.
        selfVM.wxCheckBox.observe {
           if(it) selfVM.aliCheckBox.set(false)
        }
        selfVM.aliCheckBox.observe {
            if(it) selfVM.wxCheckBox.set(false)
        }

        // For example, wx true pays on "wx", while wx false and ali true pays on "ali". If both
        // are false, the response is dropped and no payment starts.
        selfVM.payBeanOfNetResp.observe {
            val wx = selfVM.wxCheckBox.get()
            if(wx == true){
                payUtils.payMoney(GsonUtils.toJson(it), "wx");
            }else{
                val ali = selfVM.aliCheckBox.get()
                if(ali== true){
                    payUtils.payMoney(GsonUtils.toJson(it), "ali")
                }
            }
        }
        payUtils.iPayUtilCallback = object :PayUtils.IPayUtilCallback{
            override fun onPaySuccess() {
                Tos.showToastShort("支付成功，正在充值到账，请稍后")
                selfVM.loadingChange.showDialog.postValue("show")
                // refresh the balance once the top-up has had time to arrive
                handlerBase.sendEmptyMessageDelayed(257,5000)
            }

            override fun onPayFailure() {

            }

        }
        // For example, tapping realtime position 2 while record position 0 is selected sets
        // realtime to 2 and record to -1, redraws both grids, then calls getBtmBuyText(1, 2).
        // Tapping the item that is already selected skips the redraw but still calls
        // getBtmBuyText.
        realtimeAdapter.setOnItemClickListener { adapter, view, position ->
            if(realtimeAdapter.selectionPosition != position){
                realtimeAdapter.selectionPosition = position
                realtimeAdapter.notifyDataSetChanged()
            }
            if(recordAdapter.selectionPosition != -1){
                recordAdapter.selectionPosition = -1
                recordAdapter.notifyDataSetChanged()
            }
            selfVM.getBtmBuyText(1,position)
        }
        recordAdapter.setOnItemClickListener { adapter, view, position ->
            if(recordAdapter.selectionPosition != position){
                recordAdapter.selectionPosition = position
                recordAdapter.notifyDataSetChanged()
            }
            if(realtimeAdapter.selectionPosition != -1){
                realtimeAdapter.selectionPosition = -1
                realtimeAdapter.notifyDataSetChanged()
            }
            selfVM.getBtmBuyText(2,position)
        }

    }

    override fun bindVBM(viewBinding: ActDataPackageBinding, viewMode: DataPackageActVM) {
        viewBinding.vm = viewMode
        // The UI config and the user info are requested once, as soon as the binding has its view
        // model.
        selfVM.getDataUIConfig()
        selfVM.setUserInfoUI()
    }

    override fun singeClick(view: View?) {
        when(view?.id){
            R.id.viewBuyClick->{
                selfVM.buyDataPackage()
            }
        }
    }

    override fun normalClick(view: View?) {

    }

    /**
     * 257 is the message that onPaySuccess posts five seconds after a successful payment.
     */
    override fun handleMessageFormBase(msg: Message?) {
        super.handleMessageFormBase(msg)
        msg?.run {
            if(what == 257){
                selfVM.freshTimeData()
            }
        }
    }
    override fun initLayoutResId(): Int = R.layout.act_data_package


}
