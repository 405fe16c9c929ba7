/*
 * Robolectric tests that start AppActivity against the ad SDK and engine stubs and check the
 * results through the log. The bridge stub logs each evaluated script and the ad stubs log what
 * they display. told() returns those lines in order and clears the log, so each test first calls
 * it to drop setup output. Tests run on the main thread, where runOnUiThread, and so the stub's
 * runOnGLThread, runs the task at once; each assertion can therefore follow its call directly.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;

import org.cocos2dx.javascript.adViews.xiaomi.MiInterstitialAdActivity;
import org.cocos2dx.javascript.adViews.xiaomi.MiVideoAdActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    private ActivityController<AppActivity> controller;

    @Before
    public void start() {
        // setup() drives the activity through onCreate, so the static activity field points at
        // this test's instance and both ads have already been loaded.
        controller = Robolectric.buildActivity(AppActivity.class).setup();
    }

    /** What the game's script was told, and what the ad SDK showed, in order. */
    private static List<String> told() {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag.equals("Cocos2dxJsBridge") || item.tag.equals("MMAdStub")) lines.add(item.msg);
        }
        // Clearing makes each call return only the lines logged since the previous call.
        ShadowLog.clear();
        return lines;
    }

    @Test
    public void startLoadsBothAds() {
        assertSame(controller.get(), AppActivity.activity);
        assertEquals(List.of("loadInter(true)", "loadReceive(true)"), told());
    }

    @Test
    public void showsInterstitial() {
        told();
        AppActivity.showInterstitialAd();
        assertEquals(List.of("interstitial ad shown"), told());
    }

    @Test
    public void loadsAndPlaysInterstitial() {
        told();
        AppActivity.loadAndPlayInterstitialAd();
        assertEquals(List.of("loadInter(true)", "interstitial ad shown"), told());
    }

    @Test
    public void showsRewardVideo() {
        told();
        AppActivity.showRewardVideoAd();
        assertEquals(List.of("reward video plays", "sendReward(true)"), told());
    }

    @Test
    public void loadsAndPlaysRewardVideo() {
        told();
        AppActivity.loadAndPlayRewardVideoAd();
        assertEquals(List.of("reward video plays", "sendReward(true)"), told());
    }

    @Test
    public void failedLoadsReportFalseAndLeaveNothingToShow() {
        told();
        MiInterstitialAdActivity interstitial = new MiInterstitialAdActivity();
        // A blank id after trimming fails the load, giving loadInter(false). The play and show
        // that follow are expected to add no line.
        interstitial.init(" ");
        interstitial.loadAd();
        interstitial.loadAndPlayAd();
        interstitial.showAd();
        MiVideoAdActivity video = new MiVideoAdActivity();
        video.init("");
        video.loadAd();
        video.loadAndPlayAd();
        video.showAd();
        interstitial.init("inter");
        interstitial.loadAd();
        // After a good load, a blank re-init makes loadAndPlayAd report loadInter(false), and the
        // ad loaded earlier is not shown.
        interstitial.init("");
        interstitial.loadAndPlayAd();
        video.init("video");
        video.loadAd();
        video.init("");
        video.loadAndPlayAd();
        interstitial.init("inter");
        interstitial.loadAd();
        video.init("video");
        video.loadAd();
        assertEquals(List.of("loadInter(false)", "loadReceive(false)", "loadInter(true)", "loadInter(false)",
                "loadReceive(true)", "loadReceive(false)", "loadInter(true)", "loadReceive(true)"), told());
    }

    @Test
    public void rewardVideoWithoutFillReportsFalse() throws Exception {
        MiVideoAdActivity video = new MiVideoAdActivity();
        Field loader = MiVideoAdActivity.class.getDeclaredField("rewardVideo");
        loader.setAccessible(true);
        // Replaces the private rewardVideo loader, so renaming that field makes getDeclaredField
        // throw. This loader reports success with a null ad, which the test expects to become
        // loadReceive(false).
        loader.set(video, new MMAdRewardVideo(null, "video") {
            @Override
            public void load(MMAdConfig config, RewardVideoAdListener listener) {
                listener.onRewardVideoAdLoaded(null);
            }
        });
        told();
        video.loadAd();
        assertEquals(List.of("loadReceive(false)"), told());
    }

    @Test
    public void rewardVideoOnFinishingActivityGivesNoReward() {
        // finish() makes isFinishing true, so the stub video errors instead of playing and only
        // sendReward(false) is expected.
        controller.get().finish();
        told();
        AppActivity.showRewardVideoAd();
        assertEquals(List.of("sendReward(false)"), told());
    }

    @Test
    public void destroyedInterstitialNoLongerShows() {
        // The static field still refers to this destroyed activity, so the call runs, yet no line
        // at all is expected.
        controller.destroy();
        told();
        AppActivity.showInterstitialAd();
        assertEquals(List.of(), told());
    }
}
