/*
 * Runs one level of a character riddle: it shows the clue, up to 18 candidate characters and up to
 * 7 answer slots, and checks the player's picks against the level's answer. initGameData loads the
 * level index and coins, splits the stored clue-answer string, fills the candidates through
 * RandomArray and sizes the answer row. onClick moves characters between candidates and slots;
 * when the last slot is filled it either opens GuoGuanActivityZiMi or charges a coin.
 * onActivityResult reloads the level and schedules ad loading through a timer and the handler. The
 * answer-tip button sets DataTools.rewardFlag, which tells the interstitial's dismiss callback to
 * reveal the answer.
 */
package com.wk.guess.ZiMi;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ReportFragment;
import androidx.lifecycle.ViewModelProvider;

import com.wk.guess.AppUtils;
import com.wk.guess.BgmService;
import com.wk.guess.CustomDialog;
import com.wk.guess.DataTools;
import com.wk.guess.FullScreenInterstitialViewModel;
import com.wk.guess.InterstitialViewModel;
import com.wk.guess.MainActivity;
import com.wk.guess.R;
import com.wk.guess.RandomArray;
import com.wk.guess.RewardVideoAdViewModel;
import com.wk.guess.ShopActivity;
import com.wk.guess.SoundUtil;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.xiaomi.ad.mediation.interstitialad.MMInterstitialAd;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import java.io.InputStream;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as its own LifecycleOwner through mLifecycleRegistry, so the ad view models' LiveData can
 * be observed with this plain Activity as the owner.
 */
public class GameActivityZiMi extends Activity implements View.OnClickListener, LifecycleOwner {
    //记录播放背景音乐按钮
    private Button btnBgMusicMain;
    //游戏数据
    private int currentGread = 0;//当前段位
    /**
     * Zero-based level index: it is shown as currentGuan + 1 and the question is fetched with
     * currentGuan + 1.
     */
    private int currentGuan = 0; //当前关
    /**
     * Cached copy of the coin balance; it is reloaded from DataTools before every spend so that
     * changes made in the shop are not overwritten.
     */
    private int currentCoin = 0; //当前金币数
    /**
     * onClickHelp refuses the hint unless the balance is at least this amount.
     */
    private static final int HelpCoinCost = 5; //提示所用的金币数量
    /**
     * Deducted on a wrong answer only while the balance is above zero.
     */
    private static final int errorCoinCost = 1;//答错所扣的金币数量

    //显示游戏数据的控件
    //当前关以及金币数组件
    private TextView tvCoin = null;
    private TextView tvGuan = null;

    /**
     * Hidden and cleared on every level load; it is filled with the answer only after the
     * interstitial opened by the tip button is dismissed.
     */
    private TextView tvAnswerTip = null;
    private ImageButton btniAnswerTip = null;

    //返回
    private Button btnReturn = null;

    //用于显示谜面
    private TextView tvMiMian = null;
    //点击选中框
    private Button input_1;
    private Button input_2;
    private Button input_3;
    private Button input_4;
    private Button input_5;
    private Button input_6;
    private Button input_7;
    private Button input_8;
    private Button input_9;
    private Button input_10;
    private Button input_11;
    private Button input_12;
    private Button input_13;
    private Button input_14;
    private Button input_15;
    private Button input_16;
    private Button input_17;
    private Button input_18;
    //所有可选词语的Button
    private Button[] inputBtns = {input_1, input_2, input_3, input_4, input_5, input_6, input_7, input_8, input_9, input_10, input_11,
            input_12, input_13, input_14, input_15, input_16, input_17, input_18};
    /**
     * Parallel to inputBtns: entry i is the view id of inputBtns[i], and onClick maps a clicked id
     * back to its index through this table. inputBtns itself starts as 18 nulls, because the
     * fields copied into it are still unassigned, and getViewsIDAndSetListener fills it.
     */
    private int[] inputBtnsID = {R.id.input_1, R.id.input_2, R.id.input_3, R.id.input_4, R.id.input_5, R.id.input_6, R.id.input_7,
            R.id.input_8, R.id.input_9, R.id.input_10, R.id.input_11, R.id.input_12, R.id.input_13, R.id.input_14, R.id.input_15,
            R.id.input_16, R.id.input_17, R.id.input_18};
    //答案栏
    private Button answ_1;
    private Button answ_2;
    private Button answ_3;
    private Button answ_4;
    private Button answ_5;
    private Button answ_6;
    private Button answ_7;
    //存放答题区Button
    private Button[] answBtns = {answ_1, answ_2, answ_3, answ_4, answ_5, answ_6, answ_7};
    /**
     * Only seven slots exist, so a level's answer may have at most seven characters;
     * showAnswAndQuesWords indexes this array up to resultNum.
     */
    private int[] answBtnsID = {R.id.answ_1, R.id.answ_2, R.id.answ_3, R.id.answ_4, R.id.answ_5, R.id.answ_6, R.id.answ_7};
    //记录答案已经输入的个数
    private int answerIndex = 0;
    //记录答案字数
    private int resultNum = 0;
    //答案
    private String currentAnswer = null;
    //用于存放随机输入框的答案
    private RandomArray rand;
    /**
     * Candidate characters returned by RandomArray for the current answer; showInputWords writes
     * entry i onto inputBtns[i], so the list must not exceed 18 entries.
     */
    private List<String> datalist;

    private MMAdBanner mAdBanner;
    private ViewGroup mContainer;
    /**
     * Tag id passed to every MMAdBanner created by initBanner.
     */
    private static final String AD_TAG_ID = "YOUR_AD_TAG_ID";
    private MMBannerAd mBannerAd;

    /**
     * The three ad view models are created anew on each load call, not reused.
     */
    private RewardVideoAdViewModel mViewModel;
    private InterstitialViewModel mViewModelInterstitialView;
    private FullScreenInterstitialViewModel mViewModelFullScreenInterstitial;

    /**
     * Created while the activity is constructed on the main thread, so messages posted from the
     * Timer thread in startAdTimer are handled on the UI thread. Message 1 recreates the banner
     * once DataTools.getCurrentDate() reaches the fixed threshold. It also loads an interstitial
     * when currentGuan % 6 == 5; for example, indexes 5, 11 and 17 (displayed levels 6, 12 and 18)
     * get one.
     */
    final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (DataTools.getCurrentDate() >= 20210406)
                        initBanner();
                    if ((currentGuan % 6) == 5)
                        loadInterstitial();

                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * The only transition shown is markState(CREATED) in onSaveInstanceState;
     * ReportFragment.injectIfNeededIn in onCreate forwards the other lifecycle events to this
     * registry, which ends LiveData observation when the activity is destroyed.
     */
    private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
    /**
     * Last full-screen ad delivered; onDestroy releases it.
     */
    private MMFullScreenInterstitialAd mAd = null;

    private Boolean isHor=false;
    /**
     * Last interstitial delivered by the interstitial view model.
     */
    private MMInterstitialAd mAdInterstitialAd=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_zimi);
        //设置全屏
        AppUtils.hideBottomUIMenu(this);

        // Music state 1 shows the "on" image and 2 shows the "off" image; any other value keeps
        // the layout's default background.
        btnBgMusicMain = findViewById(R.id.btn_bg_music);

        if (DataTools.loadMusicState(this) == 1)
            btnBgMusicMain.setBackgroundResource(R.drawable.bg_music_open_ima);
        else if (DataTools.loadMusicState(this) == 2)
            btnBgMusicMain.setBackgroundResource(R.drawable.bg_music_close_ima);

        // Must run before initGameData, because loading the level writes into these views and
        // buttons.
        getViewsIDAndSetListener();

        //初始化游戏数据
        initGameData();
        initBanner();

        // Hooks the lifecycle event dispatch to this activity so that the ad observers registered
        // with this as owner become active.
        ReportFragment.injectIfNeededIn(this);
        //插屏广告
        if (currentGuan % 10 == 9)
            loadInterstitial();


    }

    /**
     * Toggles the music based on the saved state rather than the button image: it sends the
     * matching command to BgmService, swaps the image and saves the new state.
     */
    public void onClickBgMusicSwitch(View view) {
        if (DataTools.loadMusicState(this) == 1) {
            pauseBgMusic();
            btnBgMusicMain.setBackgroundResource(R.drawable.bg_music_close_ima);
            DataTools.saveMusicState(this, 2);
        } else if (DataTools.loadMusicState(this) == 2) {
            playBgMusic();
            btnBgMusicMain.setBackgroundResource(R.drawable.bg_music_open_ima);
            DataTools.saveMusicState(this, 1);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every return to the foreground, so the music resumes when it is enabled.
        if (DataTools.loadMusicState(this) == 1) {
            playBgMusic();
        }
    }

    private void pauseBgMusic() {
        // startService delivers this intent to BgmService; the action selects pause, and the extra
        // names the game track.
        Intent intent = new Intent(this, BgmService.class);
        intent.putExtra("com.wk.guess.extra.PARAM", "com.wk.guess.value.game");
        intent.setAction("com.wk.guess.action.ACTION_MUSIC_PAUSE");
        startService(intent);
    }

    private void playBgMusic() {
        Intent intent = new Intent(this, BgmService.class);
        intent.putExtra("com.wk.guess.extra.PARAM", "com.wk.guess.value.game");
        intent.setAction("com.wk.guess.action.ACTION_MUSIC_PLAY");
        startService(intent);
    }

    /**
     * Order matters: loadGameData resets the counters and the level index, then getCurrentAnswer
     * sets currentAnswer and resultNum, which showInputWords and showAnswAndQuesWords both read.
     */
    private void initGameData() {
        //需要首先加载游戏数据，再加载每关的答案
        loadGameData();

        getCurrentAnswer();

        showInputWords();
        showAnswAndQuesWords();
    }

    /**
     * Binds each button by index through the ID tables and gives every text view the shared
     * typeface DataTools.g_ttf.
     */
    private void getViewsIDAndSetListener() {

        tvGuan = findViewById(R.id.tv_guan);
        tvCoin = findViewById(R.id.tv_coin);
        tvMiMian = findViewById(R.id.tv_mimian);
        //提示，看广告
        btniAnswerTip = findViewById(R.id.imbtn_answer_ad);
        //看完广告才出现的答案
        tvAnswerTip = findViewById(R.id.tv_answer_tip);
        //设置字体
        tvMiMian.setTypeface(DataTools.g_ttf);
        tvAnswerTip.setTypeface(DataTools.g_ttf);

        //初始化批量选择控件框并绑定监听器
        for (int i = 0; i < inputBtns.length; i++) {
            inputBtns[i] = findViewById(inputBtnsID[i]);
            inputBtns[i].setOnClickListener(this);
            inputBtns[i].setTypeface(DataTools.g_ttf);
        }
        //初始化答案选择空格
        for (int i = 0; i < answBtns.length; i++) {
            answBtns[i] = findViewById(answBtnsID[i]);
            answBtns[i].setOnClickListener(this);
            answBtns[i].setTypeface(DataTools.g_ttf);
        }
    }

    /**
     * Resets the per-level state: no slots are filled, the answer text is hidden and the tip
     * button is shown again.
     */
    private void loadGameData() {
        answerIndex = 0;
        resultNum = 0;
        tvAnswerTip.setText("");
        tvAnswerTip.setVisibility(View.INVISIBLE);
        btniAnswerTip.setVisibility(View.VISIBLE);

        //加载当前关和金币数量
        currentGuan = GameDataZiMi.loadZiMiGuanData(this);
        currentCoin = DataTools.loadCoinData(this);
        //设置关和金币。
        tvGuan.setText("" + (currentGuan + 1));
        tvCoin.setText("" + currentCoin);
    }

    //获取每一关的答案
    private void getCurrentAnswer() {
        // The question string holds the clue and the answer separated by "-". For example, "X-YZ"
        // gives the clue "X", the answer "YZ" and a resultNum of 2. Text after a second dash is
        // ignored, and a string with no dash throws at str[1].
        currentGuan = GameDataZiMi.loadZiMiGuanData(this);
        String s=GameDataZiMi.getQuestionAnswer(currentGuan+1);
        String[] str=s.split("-");
        currentAnswer = str[1];
        //统计答案字数结果数量
        resultNum = currentAnswer.length();
        tvMiMian.setText(str[0]);
    }

    /**
     * All 18 candidates are made visible again, which undoes the hiding done by earlier picks.
     * Only the first datalist.size() buttons get new text, so any buttons beyond that keep their
     * previous text.
     */
    private void showInputWords() {
        //先将词语选择框展示出来
        for (int i = 0; i < inputBtns.length; i++)
            inputBtns[i].setVisibility(View.VISIBLE);
        //获取随机产生的字
        rand = new RandomArray();
        InputStream inputStream = this.getResources().openRawResource(R.raw.bb);
        datalist = rand.listdate(inputStream, currentAnswer);

        //最后设置可选词组
        for (int i = 0; i < datalist.size(); i++) {
            inputBtns[i].setText(datalist.get(i).toString());
        }
    }

    /**
     * Hides all seven slots, then shows and clears only the first resultNum; for example,
     * resultNum 4 shows slots 0 to 3.
     */
    private void showAnswAndQuesWords() {
        //首先将答题框隐藏
        for (int i = 0; i < answBtns.length; i++)
            answBtns[i].setVisibility(View.GONE);

        for (int i = 0; i < resultNum; i++) {
            answBtns[i].setVisibility(View.VISIBLE);
            answBtns[i].setText("");

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Opens MainActivity with CLEAR_TOP and still passes the key to the default handling
        // below.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            Intent intent = new Intent();
            intent.setClass(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        return super.onKeyDown(keyCode, event);
    }

    //监听点击事件
    @Override
    public void onClick(View v) {
        // Every tap plays the click sound before the candidate and slot handling. answerIndex
        // counts the filled slots.
        int Id = v.getId();
        SoundUtil.playSound(this, 1, 0);
        //处理Input点击
        for (int i = 0; i < inputBtnsID.length; i++) {
            if (Id == inputBtnsID[i]) {
                // Not the last slot yet. The candidate is hidden and its character goes into the
                // first empty slot among 0 to answerIndex, so a slot cleared earlier is refilled
                // first. With resultNum 3, the first two picks come through here (answerIndex 0
                // and then 1).
                if (answerIndex < resultNum - 1) {
                    inputBtns[i].setVisibility(View.INVISIBLE);
                    for (int j = 0; j <= answerIndex; j++) {
                        if (answBtns[j].getText().toString().equals("")) {
                            answBtns[j].setText(inputBtns[i].getText().toString());
                            break;
                        }
                    }
                    answerIndex++;
                } else if (answerIndex == (resultNum - 1)) {
                    inputBtns[i].setVisibility(View.INVISIBLE);
                    for (int j = 0; j <= answerIndex; j++) {
                        if (answBtns[j].getText().toString().equals("")) {
                            answBtns[j].setText(inputBtns[i].getText().toString());
                            break;
                        }
                    }


                    // Joins the trimmed slot texts from left to right for comparison with
                    // currentAnswer.
                    String answer = "";
                    for (int j = 0; j <= answerIndex; j++) {
                        answer += answBtns[j].getText().toString().trim();
                    }
                    // A correct answer opens the level-complete screen with request code 3;
                    // onActivityResult reloads the level whatever that screen returns.
                    if (answer.equals(currentAnswer)) {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putInt("currentGuan", currentGuan);
                        bundle.putInt("currentCoin", currentCoin);
                        bundle.putString("currentAnswer", currentAnswer);
                        intent.putExtras(bundle);
                        intent.setClass(GameActivityZiMi.this, GuoGuanActivityZiMi.class);
                        startActivityForResult(intent, 3);
                    } else {
                        // Reloads the balance first so that coins gained elsewhere count; it
                        // deducts only when the balance is positive, so the balance never drops
                        // below zero here.
                        currentCoin = DataTools.loadCoinData(this);
                        if (currentCoin > 0) {
                            currentCoin -= errorCoinCost;
                            DataTools.saveCoinData(this, currentCoin);
                            tvCoin.setText("" + currentCoin);
                            Toast.makeText(GameActivityZiMi.this, "答错了，扣" + errorCoinCost + "金币", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(GameActivityZiMi.this, "答错了", Toast.LENGTH_SHORT).show();
                        }
                    }
                    // Also incremented after a wrong answer, which leaves answerIndex at
                    // resultNum; the player has to tap a slot to clear it before picking again.
                    answerIndex++;
                }

            }
        }
        //处理ANSW点击
        for (int j = 0; j < currentAnswer.length(); j++) {
            if (Id == answBtnsID[j]) {
                String curStr = answBtns[j].getText().toString();
                for (int i = 0; i < inputBtnsID.length; i++) {
                    //答案里有重复的字时，只还回一个已隐藏的同字按钮
                    if (inputBtns[i].getText().toString().equals(curStr) && inputBtns[i].getVisibility() == View.INVISIBLE) {
                        answBtns[j].setText("");
                        answerIndex--;
                        inputBtns[i].setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }
        }

    }

    /**
     * Same navigation as the back key: returns to MainActivity and clears the activities above it.
     */
    public void onClickReturn(View v) {
        Intent intent = new Intent();
        intent.setClass(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    public void onClickCoin(View view) {
        Intent intent = new Intent();
        intent.setClass(this, ShopActivity.class);
        startActivity(intent);
    }

    /**
     * Opens the shop, just like onClickCoin.
     */
    public void onClickFree(View view) {
        Intent intent = new Intent();
        intent.setClass(this, ShopActivity.class);
        startActivity(intent);
    }

    /**
     * Buys the whole answer. With at least HelpCoinCost coins, it fills every slot from
     * currentAnswer, deducts the cost (12 coins become 7) and opens the level-complete screen as
     * if the player had solved it. Otherwise it offers a dialog that leads to the shop.
     */
    public void onClickHelp(View view) {
        currentCoin = DataTools.loadCoinData(this);
        if (currentCoin >= HelpCoinCost) {
            for (int i = 0; i < resultNum; i++) {
                answBtns[i].setText(String.valueOf(currentAnswer.toCharArray()[i]));
            }
            currentCoin -= HelpCoinCost;
            DataTools.saveCoinData(GameActivityZiMi.this, currentCoin);
            tvCoin.setText("" + currentCoin);
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("currentGuan", currentGuan);
            bundle.putInt("currentCoin", currentCoin);
            bundle.putString("currentAnswer", currentAnswer);
            intent.putExtras(bundle);
            intent.setClass(GameActivityZiMi.this, GuoGuanActivityZiMi.class);
            startActivityForResult(intent, 3);


        } else {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setMessage("金币不足" + HelpCoinCost + "啦！前去获取金币");
            builder.setTitle("温馨提示");
            builder.setPositiveButton("现在就去", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent();
                    intent.setClass(GameActivityZiMi.this, ShopActivity.class);
                    startActivity(intent);
                    dialog.dismiss();
                }
            });
            builder.setNegativeButton("稍后再去", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();

        }
    }

    @Override
    protected void onResume() {
        //等返回游戏界面时从数据中心加载金币数量并显示到金币文件上
        currentCoin = DataTools.loadCoinData(this);
        tvCoin.setText("" + currentCoin);

        super.onResume();
        //设置全屏
        AppUtils.hideBottomUIMenu(this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any returning activity result, whatever its request or result code, reloads the level
        // from GameDataZiMi and then schedules the ad work.
        super.onActivityResult(requestCode, resultCode, data);
        //加载游戏数据
        initGameData();
        startAdTimer();
    }

    private void startAdTimer() {
        // Fires once, about 100 ms later, on a daemon Timer thread. It only posts message 1, so
        // the banner and interstitial are created on the main thread by the handler.
        TimerTask task = new TimerTask() {
            public void run() {
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            }
        };
        Timer timer = new Timer(true);
        timer.schedule(task, 100);
    }

    /**
     * 释放广告所占的资源。
     */
    @Override
    protected void onDestroy() {
        // Releases the banner and the full-screen ad, if either was ever delivered.
        super.onDestroy();
        if (mBannerAd != null) {
            mBannerAd.destroy();
        }
        if (mAd != null) {
            mAd.onDestroy();
        }
    }

    /**
     * Creates a new MMAdBanner on each call, including each call from the handler, and loads it
     * into the bannerContainer view.
     */
    private void initBanner() {
        //获取到 banner 广告容器
        mContainer = findViewById(R.id.bannerContainer);
        //实例化banner view
        mAdBanner = new MMAdBanner(this, AD_TAG_ID);
        //调用 banner view 创建回调
        mAdBanner.onCreate();
        loadAd(); //加载广告
    }

    /**
     * 1.mAdbanner为获取到的MMAdBanner对象
     * 2.onBannerAdLoaded广告加载成功的回调函数，如果其中有bannerAd对象就show出来，
     * 注意可能有〇个bannerAd。
     * 3.onBannerAdLoadError为广告加载失败或无广告的回调函数。
     */
    private void loadAd() {
        // Deep links are enabled, and the image and view sizes are fixed for this banner slot. The
        // container and the activity tell the SDK where to render. Load errors are ignored, so a
        // failed load simply leaves no banner.
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        adConfig.imageWidth = 640;
        adConfig.imageHeight = 320;
        adConfig.viewWidth = 600;
        adConfig.viewHeight= 90;
        adConfig.setBannerContainer(mContainer);
        adConfig.setBannerActivity(this);

        mAdBanner.load(adConfig, new MMAdBanner.BannerAdListener() {
            @Override
            public void onBannerAdLoadError(MMAdError error) {
            }

            @Override
            public void onBannerAdLoaded(List<MMBannerAd> ads) {
                // A null or empty list leaves mBannerAd unchanged and shows nothing; otherwise
                // only the first ad is used and replaces the previous one.
                if (ads != null && ads.size() > 0) {
                    //先释放上一条 banner；界面已销毁时（onDestroy 已释放旧的）新的一条不再展示，直接释放
                    if (mBannerAd != null && !isDestroyed()) mBannerAd.destroy();
                    mBannerAd = ads.get(0); //获取第一条 banner 数据
                    if (isDestroyed()) mBannerAd.destroy(); else showAd(); //展示 banner 广告
                }
            }
        });
    }

    /**
     * 展示 banner 广告
     */
    private void showAd() {
        // Shows the stored banner; every display callback is left empty.
        mBannerAd.show(new MMBannerAd.AdBannerActionListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdDismissed() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdRenderFail(int errCode, String errMsg) {
            }
        });
    }

    /**
     * rewardFlag 1 tells showInterstitial's dismiss callback to reveal the answer; each tap
     * requests a new interstitial.
     */
    public void onClickAnswerAd(View view) {
        DataTools.rewardFlag=1;
        loadInterstitial();
    }

    /**激励视频
     * 加载视频广告
     */
    private void loadRewardVedio() {
        // Requests a reward video through a fresh view model and shows it as soon as the LiveData
        // delivers a non-null ad; a request error only shows a toast.
        mViewModel =
                new ViewModelProvider.AndroidViewModelFactory(this.getApplication())
                        .create(RewardVideoAdViewModel.class);

        mViewModel.setActivity(this);
        //广告请求
        mViewModel.requestAd(/* isPreload = */ false);
        //广告请求成功
        mViewModel.getAd().observe(this, new Observer<MMRewardVideoAd>() {
            @Override
            public void onChanged(MMRewardVideoAd ads) {
                if (ads != null) {
                    showRewardVedio();
                }
            }
        });
        //广告请求失败
        mViewModel.getAdError().observe(this, new Observer<MMAdError>() {
            @Override
            public void onChanged(MMAdError errorObj) {
                Toast.makeText(GameActivityZiMi.this, "暂无视频广告，请稍候再试！", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /***
     * 展示视频广告
     */
    private void showRewardVedio() {
        //设置广告展示回调
        (mViewModel.getAd().getValue()).setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
            @Override
            public void onAdShown(MMRewardVideoAd ad) {
                // Clearing the value prevents a second showing of the same ad; the observer then
                // receives null and its null check skips it.
                mViewModel.getAd().setValue(null);//防止重复展示同一个 ad 对象
            }

            @Override
            public void onAdVideoComplete(MMRewardVideoAd ad) {
                // Acts only while rewardFlag is 0 and then sets it to 1, so whichever of
                // onAdVideoComplete and onAdReward runs first reveals the answer, and the other
                // does nothing.
                if(DataTools.rewardFlag==0){
                    DataTools.rewardFlag=1;
                    Toast.makeText(GameActivityZiMi.this, "视频观看结束，答案已展示！", Toast.LENGTH_SHORT).show();
                    tvAnswerTip.setText("答案: " + currentAnswer);
                    btniAnswerTip.setVisibility(View.INVISIBLE);
                    tvAnswerTip.setVisibility(View.VISIBLE);
                    AppUtils.hideBottomUIMenu(GameActivityZiMi.this);
                }
            }

            @Override
            public void onAdError(MMRewardVideoAd ad, MMAdError errorObj) {
                Toast.makeText(GameActivityZiMi.this, "暂无视频广告，请稍候再试！", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAdClicked(MMRewardVideoAd ad) {
            }

            @Override
            public void onAdReward(MMRewardVideoAd ad, MMAdReward reward) {
                if(DataTools.rewardFlag==0){
                    DataTools.rewardFlag=1;
                    Toast.makeText(GameActivityZiMi.this, "视频观看结束，答案已展示！", Toast.LENGTH_SHORT).show();
                    tvAnswerTip.setText("答案: " + currentAnswer);
                    btniAnswerTip.setVisibility(View.INVISIBLE);
                    tvAnswerTip.setVisibility(View.VISIBLE);
                    AppUtils.hideBottomUIMenu(GameActivityZiMi.this);
                }
            }

            @Override
            public void onAdVideoSkipped(MMRewardVideoAd ad) {
            }

            @Override
            public void onAdClosed(MMRewardVideoAd ad) {
            }
        });
        //显示广告，调用广告 SDK 展示视频广告
        mViewModel.getAd().getValue().showAd(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Marks the registry CREATED before the state is saved, so observers stop receiving
        // updates while the state is stored.
        mLifecycleRegistry.markState(Lifecycle.State.CREATED);
        super.onSaveInstanceState(outState);
    }

    @Override
    public Lifecycle getLifecycle() {
        return mLifecycleRegistry;
    }

    //全屏插屏广告

    private void loadFullScreenInterstitial() {
        //获取ViewModel
        mViewModelFullScreenInterstitial =
                new ViewModelProvider.AndroidViewModelFactory(this.getApplication())
                        .create(FullScreenInterstitialViewModel.class);

        // Same request-and-observe pattern as the interstitial; keeping the ad in mAd lets
        // onDestroy release it.
        mViewModelFullScreenInterstitial.setActivity(this);
        //广告请求
        mViewModelFullScreenInterstitial.requestAd(/* isPreload = */ false);
        //广告请求成功
        mViewModelFullScreenInterstitial.getAd().observe(this, new Observer<MMFullScreenInterstitialAd>() {
            @Override
            public void onChanged(MMFullScreenInterstitialAd ads) {
                if (ads != null) {
                    mAd = ads;
                    showFullScreenInterstitial();
                }
            }
        });
        //广告请求失败
        mViewModelFullScreenInterstitial.getAdError().observe(this, new Observer<MMAdError>() {
            @Override
            public void onChanged(MMAdError errorObj) {

            }
        });
    }

    private void showFullScreenInterstitial() {
        //设置广告展示回调
        (mViewModelFullScreenInterstitial.getAd().getValue()).setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
            @Override
            public void onAdShown(MMFullScreenInterstitialAd ad) {
                // Clears the delivered ad so that it is not shown twice; the null check in the
                // observer ignores the cleared value.
                mViewModelFullScreenInterstitial.getAd().setValue(null);//防止重复展示同一个 ad 对象
            }

            @Override
            public void onAdRenderFail(MMFullScreenInterstitialAd ad, int code, String msg) {

            }

            @Override
            public void onAdVideoComplete(MMFullScreenInterstitialAd ad) {

            }

            @Override
            public void onAdVideoSkipped(MMFullScreenInterstitialAd ad) {

            }

            @Override
            public void onAdClosed(MMFullScreenInterstitialAd ad) {
            }

            @Override
            public void onAdClicked(MMFullScreenInterstitialAd ad) {

            }
        });
        //显示广告
        (mViewModelFullScreenInterstitial.getAd().getValue()).showAd(this);
    }

    /**
     * 插屏广告
     */
    private void loadInterstitial(){
        //获取ViewModel
        mViewModelInterstitialView =
                new ViewModelProvider.AndroidViewModelFactory(this.getApplication())
                        .create(InterstitialViewModel.class);
        // Each call builds a new view model and registers new observers with this activity as
        // owner; they stay registered until the activity is destroyed.
        mViewModelInterstitialView.setActivity(this);

        //广告请求
        mViewModelInterstitialView.requestAd(/* isPreload = */ false);
        //广告请求成功
        mViewModelInterstitialView.getAd().observe(this, new Observer<MMInterstitialAd>() {
            @Override
            public void onChanged(MMInterstitialAd s) {
                // Null values, such as a cleared LiveData value, are ignored; a real ad is stored
                // and shown immediately.
                if (s != null) {
                    mAdInterstitialAd=s;
                    showInterstitial();
                }
            }
        });
        //广告请求失败
        mViewModelInterstitialView.getAdError().observe(this, new Observer<MMAdError>() {
            @Override
            public void onChanged(MMAdError errorObj) {
                //没有广告可看，取消查看答案的请求，免得之后的插屏广告替它展示答案
                DataTools.rewardFlag = 0;
            }
        });
    }

    private void showInterstitial() {
        //设置广告展示回调
        (mViewModelInterstitialView.getAd().getValue()).show(new MMInterstitialAd.AdInsertActionListener() {
            @Override
            public void onAdDismissed() {
                //如果是为查看答案而观看的广告，则展示答案
                if(DataTools.rewardFlag==1){
                    DataTools.rewardFlag=0;
                    Toast.makeText(GameActivityZiMi.this, "视频观看结束，答案已展示！", Toast.LENGTH_SHORT).show();
                    tvAnswerTip.setText("答案: " + currentAnswer);
                    btniAnswerTip.setVisibility(View.INVISIBLE);
                    tvAnswerTip.setVisibility(View.VISIBLE);
                }
                AppUtils.hideBottomUIMenu(GameActivityZiMi.this);
            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdRenderFail(int errCode, String errMsg) {

            }
        });
    }
}
