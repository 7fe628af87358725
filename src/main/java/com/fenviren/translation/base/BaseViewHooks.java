package com.fenviren.translation.base;

import android.view.View;

/**
 * The hooks every screen and page implements. Declared in Java so that an override may take
 * either a View or a View?.
 */
public interface BaseViewHooks {

    /** Every click routed through the base (see BaseActivity.onClick). */
    void normalClick(View v);

    /** The same click, when it is not a fast repeat of the previous one. */
    void singeClick(View v);

    /** Every BaseMessageEvent posted on the EventBus while the page is registered. */
    void onSelfMessageEvent(BaseMessageEvent event);
}
