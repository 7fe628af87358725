/*
 * Builds a four-tab bottom bar by inflating a layout into itself and routing taps on each tab
 * container to its own click handler. onClick turns the tapped container's id into a position from
 * 1 to 4 and calls selectItem only when that tab is not already current. selectItem stores the
 * position, notifies the listener, then restyles all four labels and icons so only the chosen tab
 * looks selected. initView applies no styling, so the bar keeps the layout's default look until
 * selectItem is first called.
 */
package com.fenviren.translation.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.fenviren.translation.R

/**
 * 底栏相关
 */

class BottomTabView : LinearLayout, View.OnClickListener {

    // 页面的当前的下标，1：首页，2：订单，3：会员，4：我的
    var mCurrentPagePosition = 1

    /**
     * Each constructor sets this before calling initView, because inflation and every later colour
     * lookup read it.
     */
    lateinit var mContext: Context

    /**
     * These view fields start null and are filled by initView; the styling methods dereference
     * them with !!, so a layout lacking any of these ids throws on the first selectItem.
     */
    var mIvTabHome: ImageView? = null
    var mTvTabHome: TextView? = null
    var mIvTabOrder: ImageView? = null
    var mTvTabOrder: TextView? = null
    var mIvTabVip: ImageView? = null
    var mTvTabVip: TextView? = null
    var mIvTabMy: ImageView? = null
    var mTvTabMy: TextView? = null

    /**
     * Optional; when null, tab changes still restyle the bar but nobody is told.
     */
    var mTabChangeListener: TabChangeListener? = null

    constructor(context: Context) : super(context) {
        mContext = context
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mContext = context
        initView()
    }

    fun initView() {
        // Passing this as the root attaches the inflated children to this LinearLayout, so the
        // returned view is this bar itself and the lookups below search its children.
        val view = LayoutInflater.from(mContext).inflate(R.layout.act_main_btm_tabs, this)
        val mRlTabHome = view.findViewById<RelativeLayout>(R.id.rl_tab_home)
        mIvTabHome = view.findViewById(R.id.iv_tab_home)
        mTvTabHome = view.findViewById(R.id.tv_tab_home)

        val mRlTabVip = view.findViewById<RelativeLayout>(R.id.rl_tab_vip)
        mIvTabVip = view.findViewById(R.id.iv_tab_vip)
        mTvTabVip = view.findViewById(R.id.tv_tab_vip)


        // The order tab's container uses the id rl_tab_lib, which onClick maps to position 2.
        val mRlTabOrder = view.findViewById<RelativeLayout>(R.id.rl_tab_lib)
        mIvTabOrder = view.findViewById(R.id.iv_tab_order)
        mTvTabOrder = view.findViewById(R.id.tv_tab_order)

        val mRlTabMy = view.findViewById<RelativeLayout>(R.id.rl_tab_my)
        mIvTabMy = view.findViewById(R.id.rv_tab_my)
        mTvTabMy = view.findViewById(R.id.tv_tab_my)

        mRlTabHome.setOnClickListener(this)
        mRlTabOrder.setOnClickListener(this)
        mRlTabVip.setOnClickListener(this)
        mRlTabMy.setOnClickListener(this)
    }

    /**
     * Tapping the tab that is already current does nothing, so the listener is not called twice;
     * for example, with position 3 stored, a tap on rl_tab_vip is ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.rl_tab_home -> if (mCurrentPagePosition != 1) {
                selectItem(1)
            }
            R.id.rl_tab_vip -> if (mCurrentPagePosition != 3) {
                selectItem(3)
            }
            R.id.rl_tab_lib -> if (mCurrentPagePosition != 2) {
                selectItem(2)
            }
            R.id.rl_tab_my -> if (mCurrentPagePosition != 4) {
                selectItem(4)
            }
            else -> {
                //do nothing
            }
        }
    }

    /**
     * Unlike onClick, this does not compare against the current position, so a direct call
     * re-notifies the listener. A value outside 1 to 4 is still stored and passed on, but matches
     * no branch below, so the old styling stays.
     */
    fun selectItem(position: Int) {
        this.mCurrentPagePosition = position
        // The listener runs before the restyle, so during the callback the bar still shows the
        // previous tab as selected while mCurrentPagePosition already holds the new value.
        mTabChangeListener?.onTabChangeListener(position)
        setTabTextColor(position)
        setIvBg(position)
    }

    private fun setTabTextColor(position: Int) {
        when (position) {
            1 -> {
                setTextColor(true, mTvTabHome)
                setTextColor(false, mTvTabOrder)
                setTextColor(false, mTvTabVip)
                setTextColor(false, mTvTabMy)
            }

            2 -> {
                setTextColor(false, mTvTabHome)
                setTextColor(true, mTvTabOrder)
                setTextColor(false, mTvTabVip)
                setTextColor(false, mTvTabMy)
            }
            3 -> {
                setTextColor(false, mTvTabHome)
                setTextColor(false, mTvTabOrder)
                setTextColor(true, mTvTabVip)
                setTextColor(false, mTvTabMy)
            }
            4 -> {
                setTextColor(false, mTvTabHome)
                setTextColor(false, mTvTabOrder)
                setTextColor(false, mTvTabVip)
                setTextColor(true, mTvTabMy)
            }
        }
    }

    /**
     * true gives the selected look, red and bold; false gives grey and normal weight. A null view
     * throws here.
     */
    fun setTextColor(state: Boolean, textView: TextView?) {
        if (state) {
            textView!!.setTextColor(ContextCompat.getColor(mContext, R.color.color_FFF5222D))
            // 设置为粗体
            textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            textView!!.setTextColor(ContextCompat.getColor(mContext, R.color.text_666))
            // 设置为普通
            textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }

    /**
     * Every branch sets all four icons, the chosen one to its _s image and the rest to _n, so the
     * previous selection is cleared without remembering which it was.
     */
    private fun setIvBg(position: Int) {
        when (position) {
            1 -> {
                mIvTabHome!!.setBackgroundResource(R.mipmap.icon_home_s)
                mIvTabOrder!!.setBackgroundResource(R.mipmap.icon_file_n)
                mIvTabVip!!.setBackgroundResource(R.mipmap.icon_vip_n)
                mIvTabMy!!.setBackgroundResource(R.mipmap.icon_my_n)
            }

            2 -> {
                mIvTabHome!!.setBackgroundResource(R.mipmap.icon_home_n)
                mIvTabOrder!!.setBackgroundResource(R.mipmap.icon_file_s)
                mIvTabVip!!.setBackgroundResource(R.mipmap.icon_vip_n)
                mIvTabMy!!.setBackgroundResource(R.mipmap.icon_my_n)

            }

            3 -> {
                mIvTabHome!!.setBackgroundResource(R.mipmap.icon_home_n)
                mIvTabOrder!!.setBackgroundResource(R.mipmap.icon_file_n)
                mIvTabVip!!.setBackgroundResource(R.mipmap.icon_vip_s)
                mIvTabMy!!.setBackgroundResource(R.mipmap.icon_my_n)
            }

            4 -> {
                mIvTabHome!!.setBackgroundResource(R.mipmap.icon_home_n)
                mIvTabOrder!!.setBackgroundResource(R.mipmap.icon_file_n)
                mIvTabVip!!.setBackgroundResource(R.mipmap.icon_vip_n)
                mIvTabMy!!.setBackgroundResource(R.mipmap.icon_my_s)

            }
        }
    }

    /**
     * Replaces any earlier listener; passing null removes it.
     */
    fun setTabChangeListener(listener: TabChangeListener?) {
        mTabChangeListener = listener
    }

    /**
     * Declared as a fun interface so callers can pass a lambda that receives the new position.
     */
    fun interface TabChangeListener {
        /**
         * 监听tab的切换
         */
        fun onTabChangeListener(position: Int)
    }
}
