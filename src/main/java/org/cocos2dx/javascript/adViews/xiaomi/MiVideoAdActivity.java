/*
 * Wraps the mediation SDK's reward video for the game's host activity, using the same pattern as
 * the interstitial wrapper. init stores the position id and builds the config and loader, and it
 * must run before loadAd. loadAd reports readiness or failure through AppActivity.loadReceive. The
 * isShowNow flag, set by loadAndPlayAd, makes the load callback show the ad at once. Once an ad is
 * playing, its interaction listener reports the reward outcome to the game through
 * AppActivity.sendReward.
 */
package org.cocos2dx.javascript.adViews.xiaomi;

import android.util.Log;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import org.cocos2dx.javascript.AppActivity;

public class MiVideoAdActivity{
    private String REWARD_VIDEO_POS_ID = "YOUR_REWARD_VIDEO_POS_ID";
    private MMAdConfig adConfig;
    private static final String TAG = "小米广告:";
    private MMAdRewardVideo rewardVideo;
    private MMRewardVideoAd rewardVideoAd;
    private boolean isShowNow =  false;
    private boolean loadSuccess = false;

    public MiVideoAdActivity(){

    }

    private void initAdLoader(String adId) {
        // The given id replaces the placeholder position id, and the loader is built with it.
        REWARD_VIDEO_POS_ID = adId;
        adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        adConfig.viewWidth = 1080;
        adConfig.viewHeight = 1920;
        adConfig.rewardCount = 5;
        adConfig.setRewardVideoActivity(AppActivity.activity);
        rewardVideo = new MMAdRewardVideo(AppActivity.activity, REWARD_VIDEO_POS_ID);
        rewardVideo.onCreate();
    }

    public void init(String adId){
        initAdLoader(adId);
    }

    public void loadAd(){
        // Both failure paths clear isShowNow and send loadReceive(false). A null ad in the success
        // callback counts as no fill.
        rewardVideo.load(adConfig,new MMAdRewardVideo.RewardVideoAdListener(){
            @Override
            public void onRewardVideoAdLoadError(MMAdError mmAdError) {
                Log.e(TAG,"广告加载失败"+mmAdError.toString());
                isShowNow = false;
                AppActivity.loadReceive(false);
            }
            @Override
            public void onRewardVideoAdLoaded(MMRewardVideoAd mmRewardVideoAd) {
                if (mmRewardVideoAd != null) {
                    rewardVideoAd = mmRewardVideoAd;
                    // When a show is pending, the ad is shown at once and loadReceive(true) is not
                    // sent. Otherwise the game is told that an ad is ready.
                    if(isShowNow){
                        showAd();
                    }else{
                        AppActivity.loadReceive(true);
                    }
                }else{
                    Log.e(TAG,"广告请求成功，但无填充");
                    isShowNow = false;
                    AppActivity.loadReceive(false);
                }
            }
        });
    }

    public void loadAndPlayAd(){
        // Acts only when an ad is already held. It flags a show and starts a new load, and the
        // load callback then calls showAd.
        if (rewardVideoAd != null) {
            isShowNow = true;
            loadAd();
        }
    }

    /**
     * Empty: unlike the interstitial wrapper, this method does not destroy the held ad.
     */
    public void onDestroy(){

    }

    public void showAd(){
        //播放激励视频广告
        try {
            // Returns quietly when nothing has loaded. Exceptions thrown during setup or show are
            // printed and swallowed.
            if (rewardVideoAd == null){
                return ;
            }
            rewardVideoAd.setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener(){

                @Override
                public void onAdShown(MMRewardVideoAd mmRewardVideoAd) {

                }

                @Override
                public void onAdVideoComplete(MMRewardVideoAd mmRewardVideoAd) {

                }

                @Override
                public void onAdClicked(MMRewardVideoAd mmRewardVideoAd) {

                }

                // Only onAdReward sends sendReward(true). Skipped and error both send
                // sendReward(false), and all three clear isShowNow. The shown, complete, clicked
                // and closed callbacks report nothing.
                @Override
                public void onAdReward(MMRewardVideoAd mmRewardVideoAd, MMAdReward mmAdReward) {
                    //  激励广告奖励
                    AppActivity.sendReward(true);
                    isShowNow = false;
                }
                @Override
                public void onAdVideoSkipped(MMRewardVideoAd mmRewardVideoAd) {
                    AppActivity.sendReward(false);
                    isShowNow = false;
                }
                @Override
                public void onAdError(MMRewardVideoAd mmRewardVideoAd, MMAdError mmAdError) {
                    AppActivity.sendReward(false);
                    isShowNow = false;
                }
                @Override
                public void onAdClosed(MMRewardVideoAd mmRewardVideoAd) {

                }
            });
            // Unlike the interstitial path, isShowNow is not cleared after showing. Only the
            // reward, skip and error callbacks reset it.
            rewardVideoAd.showAd(AppActivity.activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
