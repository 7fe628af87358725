/*
 * Lets the user pick a language from one of two tabbed lists and returns the choice to the caller.
 * The TYPE_OF_CHANGE_LANGUAGE extra, read into cnOfTypeSuppert, decides which view-model lists
 * fill the two adapters, while LANGUAGE_CHANGE_TYPE picks the tab shown first. changeUIState
 * switches the tab styling and list visibility and copies the left and right labels from the BEAN
 * extra into the view model. Tapping an item that is not a title sets RESULT_OK with the current
 * tab and the chosen language as JSON, then finishes.
 */
package com.fenviren.translation.act

import android.app.Activity
import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.fenviren.translation.R
import com.fenviren.translation.adp.LanguagesAdapter
import com.fenviren.translation.base.BaseMessageEvent
import com.fenviren.translation.base.BaseVMActivity
import com.fenviren.translation.beans.LanguageChangeActBean
import com.fenviren.translation.beans.LanguageIntent
import com.fenviren.translation.databinding.ActivityLanguageChangeBinding
import com.fenviren.translation.ext.init
import com.fenviren.translation.ext.isNotEmptyOrNull
import com.fenviren.translation.ext.logd
import com.fenviren.translation.ext.observe
import com.fenviren.translation.ext.setViewClicks
import com.fenviren.translation.vm.ChangeLanguageViewModel

/**
 *
 * 选择语言界面
 *
 */
class ChangeLanguageAct : BaseVMActivity<ChangeLanguageViewModel, ActivityLanguageChangeBinding>() {

    /**
     * 返回当前是中文界面还是英语界面 1 中文
     */
    var currentPageType: Int = 0

    /**
     * Backs rvLanguages, the list shown under the first tab.
     */
    val languageAdapter = LanguagesAdapter(null)

    /**
     * Backs rvLanguagesEn, the list shown under the second tab.
     */
    val languageAdapterEn = LanguagesAdapter(null)

    /**
     * Defaults to 1 and is replaced in initSelfConfig from TYPE_OF_CHANGE_LANGUAGE; the values 1
     * to 4 each select a different pair of lists in initSelfListener.
     */
    var cnOfTypeSuppert = 1

    override fun initLayoutResId(): Int = R.layout.activity_language_change

    override fun normalClick(view: View?) {}

    override fun bindVBM(viewBinding: ActivityLanguageChangeBinding, viewMode: ChangeLanguageViewModel) {
        viewBinding.vm = viewMode
        // Starts loading the language lists at binding time; the results reach the adapters only
        // through the observers registered in initSelfListener.
        selfVM.getDataOfEnableLanguageList()
    }

    override fun singeClick(view: View?) {
        when (view?.id) {
            R.id.viewCloseClick -> {
                finish()
            }
            R.id.tvCnType1 -> {
                changeUIState(1)
            }
            R.id.tvEnType2 -> {
                changeUIState(2)
            }
        }
    }

    override fun initSelfConfig() {
        hideTitleBar()
        setStateBarColor(true, R.color.colorFABox)
        cnOfTypeSuppert = intent.getIntExtra("TYPE_OF_CHANGE_LANGUAGE", 1)
        "打印类型${cnOfTypeSuppert}".logd()
    }

    override fun initSelfViews() {

        selfVB.rvLanguages.init(languageAdapter)
        selfVB.rvLanguagesEn.init(languageAdapterEn)

        // Because currentPageType starts at 0, this first call always applies, using tab 1 when
        // the extra is missing.
        changeUIState(intent.getIntExtra("LANGUAGE_CHANGE_TYPE", 1))
    }

    override fun initSelfListener() {
        setViewClicks(this, selfVB.viewCloseClick, selfVB.tvCnType1, selfVB.tvEnType2)
        languageAdapter.setOnItemClickListener { _, _, position ->
            val itemBean = languageAdapter.data[position]
            itemFinish(itemBean)
        }

        languageAdapterEn.setOnItemClickListener { _, _, position ->
            val itemBean = languageAdapterEn.data[position]
            itemFinish(itemBean)

        }

        // List mapping: type 1 uses cnSuppertList and enSuppertList, type 2 uses cnSupperList2 and
        // enSuppertList, and type 3 uses cnSupperList3 and enSuppertList2.
        selfVM.cnSuppertList.observe {
            if (cnOfTypeSuppert == 1)languageAdapter.setList(it)
        }

        selfVM.cnSupperList2.observe {
            if (cnOfTypeSuppert == 2)languageAdapter.setList(it)
        }

        selfVM.cnSupperList3.observe {
            if (cnOfTypeSuppert == 3)languageAdapter.setList(it)
        }

        selfVM.enSuppertList2.observe {
            if (cnOfTypeSuppert == 3)languageAdapterEn.setList(it)
        }

        selfVM.enSuppertList.observe {
            if (cnOfTypeSuppert != 3)languageAdapterEn.setList(it)
        }
        // For type 4, cnSupperList4 fills both adapters, but enSuppertList also feeds the second
        // adapter because 4 is not 3, so the second tab shows whichever of the two emits last.
        selfVM.cnSupperList4.observe {
            if (cnOfTypeSuppert == 4)languageAdapter.setList(it)
            if (cnOfTypeSuppert == 4)languageAdapterEn.setList(it)
        }

    }


    fun itemFinish(item: LanguageChangeActBean) {
        // Entries whose code is "title" do nothing when tapped; any other entry ends the screen.
        if ("title" != item.code){
            // The result carries the tab visible at tap time and a LanguageIntent built from the
            // item's code and text, each passed twice in the order code, text, code, text.
            setResult(Activity.RESULT_OK, Intent()
                    .putExtra("LANGUAGE_CHANGE_TYPE", currentPageType)
                    .putExtra("BEAN", GsonUtils.toJson(LanguageIntent(item.code, item.text,item.code,item.text))))
            finish()
        }
    }

    override fun onSelfMessageEvent(event: BaseMessageEvent) {

    }

    fun changeUIState(currentPageType: Int) {
        // A repeat tap on the active tab returns early, so the styling and the BEAN lookup run
        // only when the tab actually changes.
        if (this.currentPageType == currentPageType) return
        if (currentPageType == 1) {
            selfVB.tvCnType1.setBackgroundResource(R.mipmap.tab_language_left)
            selfVB.tvEnType2.setBackgroundResource(0)
            selfVB.tvCnType1.setTextColor(getColor(R.color.white))
            selfVB.tvEnType2.setTextColor(getColor(R.color.colors_33425D))
            selfVB.rvLanguages.visibility = View.VISIBLE
            selfVB.rvLanguagesEn.visibility = View.GONE
        } else {
            selfVB.tvCnType1.setBackgroundResource(0)
            selfVB.tvEnType2.setBackgroundResource(R.mipmap.tab_language_right)
            selfVB.tvCnType1.setTextColor(getColor(R.color.colors_33425D))
            selfVB.tvEnType2.setTextColor(getColor(R.color.white))
            selfVB.rvLanguages.visibility = View.GONE
            selfVB.rvLanguagesEn.visibility = View.VISIBLE
        }

        // When the BEAN extra is present and non-empty, it is parsed on every tab change and its
        // fromText and toText become the left and right labels.
        intent.getStringExtra("BEAN").let {
            if (it.isNotEmptyOrNull()) {
                val bean = GsonUtils.fromJson(it, LanguageIntent::class.java)
                selfVM.leftLanguageText.set(bean.fromText)
                selfVM.rightLanguageText.set(bean.toText)
            }
        }
        // Stored last so that the early-return check compares against the tab just applied.
        this.currentPageType = currentPageType
    }


}
