/*
 * Builds the "my" page as a list of function entries topped by a manually inflated header that
 * shows user details from the observable fields of MyActVM. initSelfViews fills the adapter from
 * the view model, binds the header and routes its clicks to this fragment, then calls
 * setLoginInfo. onResume, onLoginSuccess and onLoginOut call setLoginInfo again, so the header
 * follows the login state. Taps on list rows are dispatched by the row's text. Taps on the header
 * go through singeClick.
 */
package com.fenviren.translation.fm

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.fenviren.translation.App
import com.fenviren.translation.R
import com.fenviren.translation.act.ContactServiceAct
import com.fenviren.translation.act.DataPackageBuyAct
import com.fenviren.translation.act.ReportAct
import com.fenviren.translation.act.SettingAct
import com.fenviren.translation.act.TestAct
import com.fenviren.translation.act.VipAct
import com.fenviren.translation.act.WebUrlAct
import com.fenviren.translation.adp.MyActListAdapter
import com.fenviren.translation.base.BaseMessageEvent
import com.fenviren.translation.base.BaseVMFragment
import com.fenviren.translation.databinding.FmMyBinding
import com.fenviren.translation.databinding.HeaderOfMyBinding
import com.fenviren.translation.db.AppDataBase
import com.fenviren.translation.ext.init
import com.fenviren.translation.ext.setViewClicks
import com.fenviren.translation.vm.MyActVM
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 描述 我的
 */
class MyFM : BaseVMFragment<MyActVM, FmMyBinding>() {
  /**
   * Starts with no data. Rows and the header are added in initSelfViews.
   */
  val listAdapter=MyActListAdapter(null)

  override fun initSelfViews() {
    listAdapter.setNewInstance(selfVM.createFuncListData())
    // The header is inflated with no parent so that the adapter can attach it as its header view.
    LayoutInflater.from(baseActivity).inflate(R.layout.header_of_my,null).also {

      //手动绑定header
      DataBindingUtil.bind<HeaderOfMyBinding>(it)!!.apply {
        listAdapter.addHeaderView(root)
        // These four header views report to this fragment's click handlers, and singeClick
        // dispatches on their ids.
        setViewClicks(this@MyFM, it.findViewById<View>(R.id.viewLoginClick),
          it.findViewById<View>(R.id.tvMoreRights),
          it.findViewById<View>(R.id.textView13),
          it.findViewById<View>(R.id.tvChongzhi),
        )
        // Binding the view model lets the header layout read selfVM's observable fields.
        vm= selfVM
      }
    }
    selfVB.rvFuncList.init(listAdapter)
    //设置用户信息
    setLoginInfo()
  }

  fun setLoginInfo()
  {
    // When logged in, the cached App.myActInfo is shown if present, otherwise getUIData is called.
    // When logged out, every field is reset to guest placeholders.
    if (App.isLogin())
    {
      if (App.myActInfo==null)
        selfVM.getUIData()
      else
        selfVM.setUIInfo(App.myActInfo)
    }else{
      selfVM.headerImageUrl.set("")
      selfVM.isVipUser.set(false)
      selfVM.vipTime.set("开通会员")
      selfVM.userName.set("去登陆/注册")
      selfVM.userId.set("欢迎使用")
      selfVM.realTimeRemain.set("0")
      selfVM.recordTimeRemain.set("0")
    }
  }

  override fun initSelfListener() {
    // Rows are matched by their displayed text. Renaming a label in createFuncListData needs the
    // same change here. Unmatched labels do nothing.
    listAdapter.setOnItemClickListener { adapter, view, position ->
      when(listAdapter.getItem(position).text){
        "删库"->{
          // The table clear runs on the IO dispatcher, off the main thread.
          GlobalScope.launch (Dispatchers.IO){
            AppDataBase.getDatabase(baseActivity?.applicationContext!!).LibItemDao().deleteAll()
          }
        }
        "测试"->startActivity(TestAct::class.java)
        "设置"->startActivity(SettingAct::class.java)
        "举报"->startActivityJuageLogin(ReportAct::class.java)
        "用户协议"->{
          // The WEB_URL and TITLE_TEXT extras carry the page address and its title.
          startActivity(
            Intent(baseActivity,WebUrlAct::class.java).apply {
              putExtra("WEB_URL","https://docs-host.example/file/agreement/用户协议.html")
              putExtra("TITLE_TEXT","用户协议")
            }
          )
        }
        "隐私协议"->{
          startActivity(
            Intent(baseActivity,WebUrlAct::class.java).apply {
              putExtra("WEB_URL","https://docs-host.example/file/agreement/隐私政策.html")
              putExtra("TITLE_TEXT","隐私协议")
            }
          )
        }
        "联系客服"->{
          startActivityJuageLogin(ContactServiceAct::class.java)
        }
        else->{}
      }
    }
  }

  override fun normalClick(view: View?) {

  }


  override fun onSelfMessageEvent(event: BaseMessageEvent?) {

  }

  override fun singeClick(view: View?) {
    // A null view or an unknown id falls to the empty else branch.
    when(view?.id){
      R.id.viewLoginClick,-> {
        // The login click only opens login when the user is logged out.
        if (!App.isLogin())
          App.app.goLogin()
      }
      R.id.textView13,
      R.id.tvMoreRights,->{
        startActivityJuageLogin(VipAct::class.java)
        return
      }
      R.id.tvChongzhi,->{
        // For example, a VIP user tapping tvChongzhi opens DataPackageBuyAct, and everyone else is
        // sent to VipAct.
        if (App.isVip())
          startActivityJuageLogin(DataPackageBuyAct::class.java)
        else
            startActivityJuageLogin(VipAct::class.java)
      }
      else->{}
    }
  }


  override fun initLayoutResId(): Int {
    return R.layout.fm_my
  }

  override fun initSelfConfig() {
  }

  override fun bindVBM(viewBinding: FmMyBinding, viewMode: MyActVM) {
  }

  /**
   * Refreshed on every resume, so changes made on other screens show up when returning here.
   */
  override fun onResume() {
    super.onResume()
    setLoginInfo()
  }

  override fun onLoginSuccess() {
    super.onLoginSuccess()
    setLoginInfo()
  }

  override fun onLoginOut() {
    super.onLoginOut()
    setLoginInfo()
  }
}
