/*
 * 替身（stand-in）：激励视频给出的奖励。
 */
package com.xiaomi.ad.mediation.rewardvideoad;

public class MMAdReward {
}
