/*
 * Connects the game's script to two ad helpers. onCreate stores the activity in a static field,
 * then sets up an interstitial helper and a reward video helper and starts loading both. The
 * static entry points reach the helpers only through that field, on the UI thread. The three
 * result methods report back by evaluating a script call on the GL thread.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.javascript.adViews.xiaomi.MiInterstitialAdActivity;
import org.cocos2dx.javascript.adViews.xiaomi.MiVideoAdActivity;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class AppActivity extends Cocos2dxActivity {
    private static final String INTERSTITIAL_POS_ID = "YOUR_INTERSTITIAL_POS_ID";
    private static final String REWARD_VIDEO_POS_ID = "YOUR_REWARD_VIDEO_POS_ID";
    /**
     * Assigned in onCreate and not reset by onDestroy. Every static method dereferences it, so
     * calling one before onCreate throws NullPointerException.
     */
    public static AppActivity activity;
    private MiInterstitialAdActivity interstitialAd;
    private MiVideoAdActivity videoAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helpers read this in init, so it is assigned first.
        activity = this;
        interstitialAd = new MiInterstitialAdActivity();
        interstitialAd.init(INTERSTITIAL_POS_ID);
        interstitialAd.loadAd();
        videoAd = new MiVideoAdActivity();
        videoAd.init(REWARD_VIDEO_POS_ID);
        videoAd.loadAd();
    }

    @Override
    protected void onDestroy() {
        interstitialAd.onDestroy();
        videoAd.onDestroy();
        super.onDestroy();
    }

    // The game's script calls these from the GL thread; the ads run on the UI thread.
    public static void showInterstitialAd() {
        // The lambda reads the helper when it runs on the UI thread, from whichever activity the
        // field holds at that moment.
        activity.runOnUiThread(() -> activity.interstitialAd.showAd());
    }

    public static void loadAndPlayInterstitialAd() {
        activity.runOnUiThread(() -> activity.interstitialAd.loadAndPlayAd());
    }

    public static void showRewardVideoAd() {
        activity.runOnUiThread(() -> activity.videoAd.showAd());
    }

    public static void loadAndPlayRewardVideoAd() {
        activity.runOnUiThread(() -> activity.videoAd.loadAndPlayAd());
    }

    public static void loadInter(boolean success) {
        callScript("loadInter", success);
    }

    public static void loadReceive(boolean success) {
        callScript("loadReceive", success);
    }

    public static void sendReward(boolean success) {
        callScript("sendReward", success);
    }

    private static void callScript(String name, boolean success) {
        // A boolean concatenates as true or false, so loadReceive with false evaluates
        // loadReceive(false), a call to the script function of that name.
        activity.runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString(name + "(" + success + ")"));
    }
}
