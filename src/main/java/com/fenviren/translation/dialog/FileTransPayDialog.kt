/*
 * Bottom-sheet payment dialog that prices a file translation from totalCountZF, shows the amount
 * and character count, and reports the chosen payment method through payListener when the pay view
 * is tapped. Two check boxes act as a radio pair that keeps selecctPayMethod in sync, defaulting
 * to "wx". initView sets showed, and showNotifyData recalculates the price and labels only after
 * that, then shows the dialog.
 */
package com.fenviren.translation.dialog

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.widget.CheckBox
import android.widget.TextView

import com.blankj.utilcode.util.ScreenUtils
import com.fenviren.translation.R
import com.fenviren.translation.base.BaseDialog

class FileTransPayDialog(context: Context) : BaseDialog(context) {

    var selecctPayMethod:String = "wx"

    var boxAli: CheckBox? = null
    var boxwx:CheckBox?= null


    override fun getLayoutId(): Int = R.layout.dialog_file_trans_pay

    override fun initStyle() {
        window?.apply {
            setGravity(Gravity.BOTTOM)
            val params = attributes
            params.width = ScreenUtils.getScreenWidth()
        }

        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    /**
     * 总计翻译字符数
     */
    var totalCountZF: Int = 0
    var totalPrice:Float = 0f
    var payListener:onPayListener ?= null
    var showed = false


    interface onPayListener{
        fun onPay(price:Float,payType:String)
    }


    override fun initView() {
        val tvPrice = findViewById<TextView>(R.id.tv_price)
        // Charges 5 per started block of 10000 characters: 25000 gives 2.5, rounded up to 3
        // blocks, so 15.0; 20000 gives exactly 2 blocks, so 10.0; 0 gives 0.0.
        if (totalCountZF % 10000f ==0f){
            totalPrice = (totalCountZF/10000f).toInt()*5f
        }else{
            totalPrice = (totalCountZF/10000f+1).toInt()*5f
        }

        // Appending "0" to the Float text gives two decimals for whole prices, e.g. 15.0 becomes
        // "￥15.00"; the span starting at index 1 enlarges everything after the currency sign to
        // 32dp.
        val spannablePrice = SpannableString("￥"+totalPrice+"0")
        //改变指定字体大小
        spannablePrice.setSpan(
            AbsoluteSizeSpan(32,true),
            1,
            spannablePrice.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        tvPrice.text = spannablePrice

        findViewById<TextView>(R.id.tv_total_des).text = "共翻译${totalCountZF}字符"

        boxAli = findViewById(R.id.checkBoxAli)
        // Checking one box unchecks the other; unchecking a box leaves selecctPayMethod at its
        // last value.
        boxAli?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked){
                selecctPayMethod = "ali"
                if (boxwx?.isChecked == true){
                    boxwx?.isChecked = false
                }
            }

        }
        boxwx = findViewById(R.id.checkBoxWX)
        boxwx?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked){
                selecctPayMethod = "wx"
                if (boxAli?.isChecked == true){
                    boxAli?.isChecked = false
                }
            }
        }

        findViewById<TextView>(R.id.tv_pay).setOnClickListener {
            payListener?.onPay(totalPrice, selecctPayMethod)
        }
        showed = true
    }

    /**
     * 本界面创建实例对象后需要更新支付价格
     */
    fun showNotifyData(){
        // Before initView has run, the views are not touched here and show() is called directly.
        if (showed){
            if (totalCountZF % 10000f ==0f){
                totalPrice = (totalCountZF/10000f).toInt()*5f
            }else{
                totalPrice = (totalCountZF/10000f+1).toInt()*5f
            }

            val spannablePrice = SpannableString("￥"+totalPrice+"0")
            //改变指定字体大小
            spannablePrice.setSpan(
                AbsoluteSizeSpan(32,true),
                1,
                spannablePrice.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            findViewById<TextView>(R.id.tv_price).text = spannablePrice
            findViewById<TextView>(R.id.tv_total_des).text = "共翻译${totalCountZF}字符"
        }
        show()
    }


}
