/*
 * Wraps the mediation SDK's full-screen interstitial for the game's host activity. init builds one
 * request config and one loader, both bound to AppActivity.activity, and it must run before
 * loadAd, which uses that loader. loadAd reports each result to the game through
 * AppActivity.loadInter and keeps any loaded ad for showAd. The isShowNow flag links
 * loadAndPlayAd, the load callback and showAd: when it is set, a freshly loaded ad is shown as
 * soon as it arrives.
 */
package org.cocos2dx.javascript.adViews.xiaomi;

import android.util.Log;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

import org.cocos2dx.javascript.AppActivity;

public class MiInterstitialAdActivity {
    private String INTERSTITIAL_POS_ID = "YOUR_INTERSTITIAL_POS_ID";
    private MMAdConfig adConfig;
    private static final String TAG = "Ad:";
    private MMAdFullScreenInterstitial interstitial;
    private MMFullScreenInterstitialAd fullScreenInterstitialAd;
    private boolean isShowNow = false;
    private boolean loadSuccess = false;

    private void initAdLoader(String adId) {
        // The config asks for a fixed 1080x1920 image and view in horizontal orientation, and it
        // binds the activity that AppActivity.activity holds at init time.
        adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        adConfig.imageWidth = 1080;
        adConfig.imageHeight = 1920;
        adConfig.viewWidth = 1080;
        adConfig.viewHeight = 1920;
        adConfig.interstitialOrientation = MMAdConfig.Orientation.ORIENTATION_HORIZONTAL; //全屏插屏广告方向
        adConfig.setInsertActivity(AppActivity.activity);
        interstitial = new MMAdFullScreenInterstitial(AppActivity.activity, adId);
        // onCreate runs right after the loader is built, so any later load uses a loader that has
        // already been created.
        interstitial.onCreate();
    }

    public void init(String adId){
        initAdLoader(adId);
    }

    public void loadAd(){
        // Each call starts a new request. Both failure paths clear isShowNow so that a later
        // successful load does not show an ad by itself.
        interstitial.load(adConfig,new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener(){
            public void onFullScreenInterstitialAdLoadError(MMAdError mmAdError) {
                Log.e(TAG, "加载广告失败, " + mmAdError.toString());
                isShowNow = false;
                AppActivity.loadInter(false);
            }
            public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                // A null ad in the success callback is treated as no fill and is reported the same
                // way as a load error.
                if (mmFullScreenInterstitialAd != null) {
                    fullScreenInterstitialAd = mmFullScreenInterstitialAd;
                    AppActivity.loadInter(true);
                    // loadInter(true) is sent before the ad is shown, so the game hears about
                    // readiness even when the ad is shown at once.
                    if(isShowNow){
                        showAd();
                    }
                }else{
                    Log.e(TAG,"加载广告失败，无广告填充");
                    isShowNow = false;
                    AppActivity.loadInter(false);
                }
            }
        });
    }

    public void loadAndPlayAd(){
        // The flag is set and a new load starts only when an ad is already held. The load callback
        // then shows the newly loaded ad.
        if (fullScreenInterstitialAd != null) {
            isShowNow = true;
            loadAd();
        }
    }

    public void onDestroy(){
        if(fullScreenInterstitialAd != null)
            fullScreenInterstitialAd.onDestroy();
    }

    /**
     * Returns quietly when no ad is held. SDK exceptions are printed and swallowed, so callers
     * never see them. Every interaction callback is empty, so no shown, click or close event
     * reaches the game.
     */
    public void showAd(){
        try {
            if (fullScreenInterstitialAd == null){
                return ;
            }
            fullScreenInterstitialAd.setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
                @Override
                public void onAdShown(MMFullScreenInterstitialAd ad) {

                }

                @Override
                public void onAdClicked(MMFullScreenInterstitialAd ad) {

                }

                @Override
                public void onAdVideoSkipped(MMFullScreenInterstitialAd ad) {

                }

                @Override
                public void onAdVideoComplete(MMFullScreenInterstitialAd ad) {

                }

                @Override
                public void onAdRenderFail(MMFullScreenInterstitialAd ad, int code, String message) {

                }

                @Override
                public void onAdClosed(MMFullScreenInterstitialAd ad) {

                }
            });
            fullScreenInterstitialAd.showAd(AppActivity.activity);
            // isShowNow is cleared only when the SDK's showAd returns without throwing.
            isShowNow = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
