// Stand-in for the Xiaomi ad mediation SDK (an ad service, not served): the reward of a watched video.
package com.xiaomi.ad.mediation.rewardvideoad;

public class MMAdReward {
}
