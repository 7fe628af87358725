/*
 * An activity bound to the act_test layout and TestActVM through BaseVMActivity. Every hook the
 * base class requires is overridden, and apart from naming the layout none of them adds behaviour.
 */
package com.fenviren.translation.act

import android.view.View
import com.fenviren.translation.R
import com.fenviren.translation.base.BaseMessageEvent
import com.fenviren.translation.base.BaseVMActivity
import com.fenviren.translation.databinding.ActTestBinding
import com.fenviren.translation.vm.TestActVM
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TestAct : BaseVMActivity<TestActVM, ActTestBinding>() {
    /**
     * Gives the base activity the layout resource to use for this screen.
     */
    override fun initLayoutResId(): Int {
        return R.layout.act_test
    }

    override fun bindVBM(viewBinding: ActTestBinding, viewMode: TestActVM) {
    }

    override fun initSelfConfig() {
    }

    override fun initSelfViews() {
        GlobalScope.launch {

        }
    }

    override fun initSelfListener() {
    }

    override fun normalClick(view: View?) {
    }

    override fun singeClick(view: View?) {
    }

    override fun onSelfMessageEvent(event: BaseMessageEvent?) {
    }
}
