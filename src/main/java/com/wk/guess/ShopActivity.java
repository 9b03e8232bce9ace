/*
 * Shop screen where the player earns coins through a daily sign-in bonus, a one-time reward for
 * opening this app's store page, and a reward for each rewarded video ad watched. The coin total
 * is kept in DataTools storage. currentCoin is a working copy: onCreate and onResume reload it,
 * each reward adds to it, and saveCoinData writes it straight back. A video reward follows one
 * path: a click clears DataTools.rewardFlag, a fresh RewardVideoAdViewModel requests an ad, a
 * LiveData observer shows it, and the ad's callbacks pay out once. The activity keeps its own
 * LifecycleRegistry so LiveData can be observed from a plain Activity.
 */
package com.wk.guess;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ReportFragment;
import androidx.lifecycle.ViewModelProvider;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

/**
 * Implements LifecycleOwner itself so that the observe(this, ...) calls in loadRewardVedio have an
 * owner whose state LiveData can follow.
 */
public class ShopActivity extends Activity implements LifecycleOwner {

    private Button btnSayGood = null;
    private TextView shop_tvcoin = null;
    private int currentCoin = 0;
    /**
     * Coins for opening the store page, granted only while the stored goodSay flag is 0.
     */
    private int goodSayPoint = 100;
    /**
     * Daily sign-in bonus; for example, a balance of 50 becomes 350.
     */
    private int qianDaoPoint = 300;
    /**
     * Coins per rewarded video, paid at most once per onClick_video.
     */
    private int vedioRewordPoint = 20;
    /**
     * Store app the details intent is pinned to; launchAppDetail skips setPackage when this is
     * empty.
     */
    private String mMarketPKG = "com.xiaomi.market";


    /**
     * Receives lifecycle events forwarded by the ReportFragment injected in onCreate; LiveData
     * observers are active only while it is at least STARTED.
     */
    private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
    /**
     * Replaced on every video click, so each request gets its own LiveData.
     */
    private RewardVideoAdViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_shop);
        AppUtils.hideBottomUIMenu(this);

        // Seed the working copy from storage before the label is filled.
        currentCoin = DataTools.loadCoinData(this);

        shop_tvcoin = findViewById(R.id.shop_tvcoin);
        shop_tvcoin.setText("" + currentCoin);

        // Without this fragment the registry never leaves its initial state, so the LiveData
        // observers in loadRewardVedio would never receive values.
        ReportFragment.injectIfNeededIn(this);


        //指定日期之后才显示好评按钮
        btnSayGood = findViewById(R.id.say_good);
        // The rate button is shown only once getCurrentDate reaches a fixed cutoff; INVISIBLE
        // keeps its layout space either way.
        if (DataTools.getCurrentDate()>= 20210406){
            btnSayGood.setVisibility(View.VISIBLE);
        }else {
            btnSayGood.setVisibility(View.INVISIBLE);
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    //签到 领签到金币
    public void onClick_free(View view) {
        // Sign-in needs a network connection; without one the click does nothing and shows no
        // toast.
        if (TimeUtil.CheckNetwork(this)) {
            ///签到
            //两个条件，一判断今天是否已经签到，二判断网络情况
            if (DataTools.loadSignData(this) != 0 && DataTools.getCurrentDate() <= DataTools.loadSignData(this)) {
                //已经签到
                Toast.makeText(this, "您已领取过今天的登陆奖励！请明天再来", Toast.LENGTH_SHORT).show();
            } else {
                // Reached when no sign value is stored (0) or today's value is past the stored
                // one; a stored value equal to today's blocks a second claim.
                Toast.makeText(this, "恭喜你领取签到金币：" + qianDaoPoint, Toast.LENGTH_SHORT).show();
                currentCoin += qianDaoPoint;
                shop_tvcoin.setText("" + currentCoin);
                // Write-through keeps storage in step with currentCoin, which onResume reloads.
                DataTools.saveCoinData(this, currentCoin);
                //更新签到时间
                DataTools.saveSignData(this, DataTools.getCurrentDate());
            }
        }
    }

    //跳到应用商店
    public void onClick_good(View view) {

        // Any failure to open the store is caught inside launchAppDetail, so the reward below is
        // granted either way.
        this.launchAppDetail(AppUtils.getPackageName(this), mMarketPKG, this);

        //未领取过好评金币则奖励，只奖励一次
        if (DataTools.loadGoodSayData(this) == 0) {
            // A flag of 0 means unclaimed; setting it to 1 makes later clicks only open the store.
            // The label shows the new total once onResume reloads it from storage.
            currentCoin += goodSayPoint;
            DataTools.saveCoinData(this, currentCoin);
            DataTools.saveGoodSayData(this, 1);
        }
    }


    public void launchAppDetail(String appPkg, String marketPkg, Context context) {

        try {
            if (TextUtils.isEmpty(appPkg)) return;
            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);

            if (!TextUtils.isEmpty(marketPkg)) {
                // Limits resolution to that one store app instead of any handler of market URIs.
                intent.setPackage(marketPkg);
            }
            // NEW_TASK lets the intent start from any Context, not only an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty name gives false; otherwise the result is true when getApplicationInfo finds the
     * package and false when it throws NameNotFoundException.
     */
    public boolean checkInStalled(Context context, String packageName) {

        if (TextUtils.isEmpty(packageName)) return false;

        try {
            PackageManager pm = context.getPackageManager();
            pm.getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;

        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    protected void onResume() {

        // Reload because other code, such as onClick_good, writes the total to storage while this
        // screen is away.
        currentCoin = DataTools.loadCoinData(this);
        shop_tvcoin.setText("" + currentCoin);

        super.onResume();

        AppUtils.hideBottomUIMenu(this);
    }


    //看广告赚金币
    public void onClick_video(View view) {
        // Clear the shared once-per-view guard so that the next ad's reward or completion callback
        // can pay out.
        DataTools.rewardFlag = 0;
        loadRewardVedio();
    }

    private void loadRewardVedio() {
        // Calling the factory directly builds a new instance each time instead of reusing one from
        // a ViewModelStore.
        mViewModel = new ViewModelProvider.AndroidViewModelFactory(getApplication()).create(RewardVideoAdViewModel.class);
        mViewModel.setActivity(this);
        // Results arrive asynchronously through getAd() and getAdError(), observed below.
        mViewModel.requestAd(false);

        mViewModel.getAd().observe(this, new Observer<MMRewardVideoAd>() {
            @Override
            public void onChanged(MMRewardVideoAd mmRewardVideoAd) {
                // onAdShown sets the value back to null, and this check stops that null from
                // reaching showRewardVedio.
                if (mmRewardVideoAd != null) {
                    showRewardVedio();
                }
            }
        });

        mViewModel.getAdError().observe(this, new Observer<MMAdError>() {
            @Override
            public void onChanged(MMAdError mmAdError) {
                // Every load error gives the same toast; the error details are not shown.
                Toast.makeText(ShopActivity.this, "暂无视频广告，请稍候再试！", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showRewardVedio() {
        // Non-null here, because the observer calls this only after seeing a non-null ad.
        MMRewardVideoAd ad = mViewModel.getAd().getValue();
        ad.setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
            @Override
            public void onAdShown(MMRewardVideoAd mmRewardVideoAd) {
                // Clearing the value stops the observer from showing the same ad again when it
                // becomes active after the activity restarts.
                mViewModel.getAd().setValue(null);
                AppUtils.hideBottomUIMenu(ShopActivity.this);
            }

            @Override
            public void onAdError(MMRewardVideoAd mmRewardVideoAd, MMAdError mmAdError) {
                Toast.makeText(ShopActivity.this, "暂无视频广告，请稍候再试！", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAdClicked(MMRewardVideoAd mmRewardVideoAd) {

            }

            @Override
            public void onAdClosed(MMRewardVideoAd mmRewardVideoAd) {

            }

            @Override
            public void onAdReward(MMRewardVideoAd mmRewardVideoAd, MMAdReward mmAdReward) {
                // onAdReward and onAdVideoComplete can both fire for one view. The shared
                // rewardFlag lets only the first pay, so one view gives 20 coins, not 40.
                if (DataTools.rewardFlag == 0) {
                    DataTools.rewardFlag = 1;
                    Toast.makeText(ShopActivity.this, "恭喜你获得金币：" + vedioRewordPoint, Toast.LENGTH_SHORT).show();
                    currentCoin += vedioRewordPoint;
                    shop_tvcoin.setText("" + currentCoin);
                    DataTools.saveCoinData(ShopActivity.this, currentCoin);
                    AppUtils.hideBottomUIMenu(ShopActivity.this);
                }
            }

            @Override
            public void onAdVideoComplete(MMRewardVideoAd mmRewardVideoAd) {
                if (DataTools.rewardFlag == 0) {
                    DataTools.rewardFlag = 1;
                    Toast.makeText(ShopActivity.this, "恭喜你获得金币：" + vedioRewordPoint, Toast.LENGTH_SHORT).show();
                    currentCoin += vedioRewordPoint;
                    shop_tvcoin.setText("" + currentCoin);
                    DataTools.saveCoinData(ShopActivity.this, currentCoin);
                    AppUtils.hideBottomUIMenu(ShopActivity.this);
                }
            }

            @Override
            public void onAdVideoSkipped(MMRewardVideoAd mmRewardVideoAd) {
            }
        });
        ad.showAd(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Dropping to CREATED makes the LiveData observers inactive, so no ad value is delivered
        // after state has been saved.
        mLifecycleRegistry.markState(Lifecycle.State.CREATED);
        super.onSaveInstanceState(outState);
    }

    @Override
    public Lifecycle getLifecycle() {
        return mLifecycleRegistry;
    }

    public void onClick_Back(View view) {
        // Same effect as the system back key.
        this.onBackPressed();
    }

    public void onClick_gameMore(View view) {
    }

    public void onClick_gameQuan(View view) {
    }
}
