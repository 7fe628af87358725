/*
 * Wraps a RecyclerView in a SwipeRefreshLayout inflated from a layout, and feeds pages of items to
 * a BaseQuickAdapter. A pull gesture calls onRefresh, which resets the page to the start page and
 * asks the registered listener to load it. The caller hands results back through
 * setCallBeanDataRefresh or callBeans, which replace or append the adapter's list and stop the
 * spinner. init must run before any data arrives, and the shared mIsRefresh flag decides between
 * replacing and appending.
 */
package com.fenviren.translation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.fenviren.translation.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RLRecyclerView<T> : FrameLayout, SwipeRefreshLayout.OnRefreshListener {
    private lateinit var mSrl: SwipeRefreshLayout
    /**
     * Page that onRefresh resets mCurrentPage to.
     */
    private var mStartPage: Int = 1
    private var mCurrentPage: Int = 1
    private var mHasNextPage = false
    /**
     * True from a refresh request until its data arrives; callBeans reads it to pick setList over
     * addData, then clears it.
     */
    private var mIsRefresh = false
    private var mIsRefreshEnable = false
    private var mIsLoadMoreEnable = false
    private var mNeedScroll2Top = false
    lateinit var recyclerView: RecyclerView
    private var mBaseQuickAdapter: BaseQuickAdapter<T, BaseViewHolder>? = null
    private lateinit var mContext: Context
    private var mLoadMoreAndRefreshListener: LoadMoreAndRefreshListener? = null


    /**
     * Each constructor calls initView before initStyle because initStyle reads mSrl, which only
     * initView assigns.
     */
    constructor(context: Context) : super(context){
        this.mContext = context;
        initView()
        initStyle()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        this.mContext = context;
        initView()
        initStyle()
    }

    constructor(context: Context,attrs:AttributeSet?,defStyleAttr:Int) : super(context, attrs,defStyleAttr){
        this.mContext = context;
        initView()
        initStyle()
    }


    fun initStyle() {
        mSrl.setColorSchemeColors(ContextCompat.getColor(mContext,R.color.rlrecyclerview_color))
    }


    fun initView() {
        // Inflating with this as root attaches the layout's views to this FrameLayout, so the
        // lookups below find its children.
        val view = LayoutInflater.from(mContext).inflate(R.layout.rl_recyclerview, this);

        mSrl = view.findViewById(R.id.srl)
        recyclerView = view.findViewById(R.id.rv)
    }


    //必须首先调用  可以定制LayoutManager
    fun init(adapter: BaseQuickAdapter<T, BaseViewHolder>, layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context), isLoadMoreEnable: Boolean = false, isRefreshEnable: Boolean = true) {
        this.mBaseQuickAdapter = adapter
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = mBaseQuickAdapter
        this.mIsLoadMoreEnable = isLoadMoreEnable
        this.mIsRefreshEnable = isRefreshEnable

        // Runs after the flags are stored, because it reads them.
        setAdapterConfig()
    }


    //配置下拉刷新和上拉加载的一些属性
    fun setAdapterConfig() {
        if (mIsLoadMoreEnable) {
            mBaseQuickAdapter?.loadMoreModule
        }
        // With refresh disabled the pull gesture is ignored and onRefresh is never triggered.
        mSrl.isEnabled = mIsRefreshEnable
        mSrl.setOnRefreshListener(this)


    }


    //设置下拉刷新的数据
    fun setCallBeanDataRefresh(data: List<T>?, hasNextPage: Boolean) {
        mHasNextPage = hasNextPage;
        // Forces the replace path in callBeans, even when the call does not follow a pull gesture.
        mIsRefresh = true
        callBeans(data)
    }


    fun callBeans(data: List<T>?) {

        // Null data leaves the list untouched but still reaches the spinner reset below.
        if (data != null) {
            if (mIsRefresh) {
                mBaseQuickAdapter?.setList(data)
                if (mNeedScroll2Top) {
                    recyclerView.scrollToPosition(0)
                }
            } else {
                mBaseQuickAdapter?.addData(data)
            }

        }

        // After a refresh the spinner is stopped and the next page is appended again; after an
        // append, pull-to-refresh is switched back on only when refreshing was allowed in init.
        if (mIsRefresh) {
            mSrl.isRefreshing = false
            mIsRefresh = false
        } else {
            if (mIsRefreshEnable) {
                mSrl.isEnabled = true
            }
        }
    }


    override fun onRefresh() {
        mIsRefresh = true
        // For example, after pages up to 3 were appended, a refresh asks the listener for page 1
        // again.
        mCurrentPage = mStartPage
        mLoadMoreAndRefreshListener?.onLoadMoreAndRefresh(mCurrentPage)
    }

    interface LoadMoreAndRefreshListener {
         fun onLoadMoreAndRefresh(currentPage: Int)
    }


    /**
     * Only one listener is kept; a later call replaces the earlier one, and with none set a
     * refresh requests no data.
     */
    fun setOnLoadMoreAndRefreshListener(loadMoreAndRefreshListener: LoadMoreAndRefreshListener) {
        mLoadMoreAndRefreshListener = loadMoreAndRefreshListener
    }


}
