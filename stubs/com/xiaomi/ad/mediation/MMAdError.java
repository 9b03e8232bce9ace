/*
 * 替身（stand-in）：广告 SDK 的加载错误。替身的加载总会成功，所以不产生它。
 */
package com.xiaomi.ad.mediation;

public class MMAdError {
}
