/*
 * Holds process-wide state in static fields that screens read and write directly. onCreate sets
 * the static app reference and gives the utility library its context first, so App.app, getApp()
 * and those utilities work only after the application is created. Only the login flag is then
 * restored from preferences; the VIP flag, quotas, credentials and UI lists keep their initial
 * values until something assigns them, and all of them are lost when the process ends. goLogin
 * starts the login screen from the application context rather than from a screen.
 */
package com.fenviren.translation;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.fenviren.translation.act.LoginAct;
import com.fenviren.translation.beans.HomeUIItem;
import com.fenviren.translation.beans.HomeUIV2;
import com.fenviren.translation.beans.MyActUiBean;
import com.fenviren.translation.util.SPUtil;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import java.util.List;

/**
 * The application, and the process-wide state the screens share: login and VIP state, the
 * account's remaining quotas, the Baidu credentials and the server's app configuration.
 */
public class App extends Application {

    public static App app;

    /** Per-process cache of the stored login token (SPUtil.getToken). */
    public static String token;
    /**
     * Restored from preferences in onCreate, so it outlives a restart, unlike the other fields
     * here.
     */
    public static boolean isLogin;
    public static boolean isVip;
    public static MyActUiBean myActInfo;

    /** Seconds left of real-time and of recording translation. */
    public static int realTimeRemain;
    public static int recordTimeRemain;
    public static long currentLifeUsedTime;
    public static int imageTransCount;
    public static int realAudio2WriteCount;

    /**
     * These start empty; onCreate does not fill them.
     */
    public static String bdAppid = "";
    public static String bdApiKey = "";
    public static String bdSecretKey = "";

    public static String downloadUrl = "";
    public static int homeVipTime = 3600;
    public static boolean forceGoVip;
    public static List<HomeUIItem> homtUI8;
    public static List<HomeUIV2.HeadTool> homtUI2;

    /** The main screen, once it is created. */
    public Activity mainCtx;
    /** One-click login helper, when the one-click login SDK has been set up. */
    public PhoneNumberAuthHelper mPhoneNumberAuthHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else so that later steps and every screen can reach the application
        // through app or getApp().
        app = this;
        // The utility library needs this context before its helpers are used.
        Utils.init(this);
        // The token and VIP state are not read here and stay at their defaults.
        isLogin = SPUtil.INSTANCE.getAppIsLogin();
    }

    public static App getApp() {
        return app;
    }

    public static boolean isLogin() {
        return isLogin;
    }

    public static boolean isVip() {
        return isVip;
    }

    public static MyActUiBean getMyActInfo() {
        return myActInfo;
    }

    public static void setMyActInfo(MyActUiBean info) {
        myActInfo = info;
    }

    /** Opens the login screen. */
    public void goLogin() {
        // The application context belongs to no task, so an activity started from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        startActivity(new Intent(this, LoginAct.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
