/*
 * A FrameLayout that inflates the title bar layout into itself and keeps its child views for the
 * setters. The title text, the right button and the colour scheme are all changed only through
 * these setters. The two right setters each reveal the button area and hide the other form, so
 * whichever runs last decides what shows.
 */
package com.fenviren.translation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenviren.translation.R;

/**
 * Title bar of the base screens (layout widgit_title_bar): a back area on the left
 * (rl_left_btn_click, whose click the base screen handles), the title in the middle and an
 * optional right button (rl_right_btn_click) showing a text or an image. Java, so Kotlin callers
 * can use both titleText and the setter.
 */
public class TitleBar extends FrameLayout {
    private final ImageView ivLeftImage;
    private final TextView tvTitle;
    private final View rlRightBtnClick;
    private final ImageView ivRightImage;
    private final TextView tvRightTitle;
    private final View viewTitleLine;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        // Both shorter constructors end in the three-argument one with defStyleAttr 0, so all
        // inflation happens there.
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot true makes the inflated views children of this bar, which is why
        // findViewById below finds them.
        LayoutInflater.from(context).inflate(R.layout.widgit_title_bar, this, true);
        ivLeftImage = findViewById(R.id.iv_left_image);
        tvTitle = findViewById(R.id.tv_title);
        rlRightBtnClick = findViewById(R.id.rl_right_btn_click);
        ivRightImage = findViewById(R.id.iv_right_image);
        tvRightTitle = findViewById(R.id.tv_right_title);
        viewTitleLine = findViewById(R.id.view_title_line);
    }

    public void setTitleText(String title) {
        tvTitle.setText(title);
    }

    public String getTitleText() {
        // toString drops any styling the title text carried.
        return tvTitle.getText().toString();
    }

    /** Shows the right button as a text. */
    public void setRightTitleText(String text) {
        tvRightTitle.setText(text);
        tvRightTitle.setVisibility(VISIBLE);
        // Hiding the image keeps an earlier image from showing beside the text after
        // setRightImageRes was used.
        ivRightImage.setVisibility(GONE);
        rlRightBtnClick.setVisibility(VISIBLE);
    }

    /** Shows the right button as an image (drawable or mipmap resource). */
    public void setRightImageRes(int resId) {
        ivRightImage.setImageResource(resId);
        ivRightImage.setVisibility(VISIBLE);
        tvRightTitle.setVisibility(GONE);
        rlRightBtnClick.setVisibility(VISIBLE);
    }

    /** The clicked view handed to the listener is rl_right_btn_click. */
    public void setRightClickListener(View.OnClickListener listener) {
        rlRightBtnClick.setOnClickListener(listener);
    }

    /** 3 = dark bar with light text and a white back arrow; any other value = light bar with dark text. */
    public void setTitleBarColorType(int type) {
        // Type 3 gives white text on a black bar with the white arrow and no title line. Type 0 or
        // 1 gives black text on white with the title line shown.
        boolean dark = type == 3;
        int textColor = getResources().getColor(dark ? R.color.white : R.color.black, null);
        setBackgroundColor(getResources().getColor(dark ? R.color.black : R.color.white, null));
        tvTitle.setTextColor(textColor);
        tvRightTitle.setTextColor(textColor);
        ivLeftImage.setImageResource(dark ? R.mipmap.arr_left_white : R.mipmap.arr_left_black);
        viewTitleLine.setVisibility(dark ? GONE : VISIBLE);
    }
}
