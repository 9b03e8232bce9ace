/*
 * A one-character word-building quiz screen: three clue words are shown and the player taps one of
 * 18 candidate character buttons to fill a one-character answer slot, with a correct pick opening
 * ZiZuGuoGuanActivity for a result. The current level comes from ZiZuGameData and the coin total
 * from DataTools; both are re-read on start, on resume and after the result returns, so the stored
 * values rather than the fields are the source of truth. When the result comes back, initGameData
 * rebuilds the round and startAdTimer posts message 1 to the main-thread handler, which decides
 * whether to show banner and interstitial ads. The activity keeps its own LifecycleRegistry so
 * that LiveData observers in loadInterstitial can be bound to it.
 */
package com.wk.guess.ZiZu;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.wk.guess.InterstitialViewModel;
import com.wk.guess.MainActivity;
import com.wk.guess.R;
import com.wk.guess.RandomArray;
import com.wk.guess.ShopActivity;
import com.wk.guess.SoundUtil;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;
import com.xiaomi.ad.mediation.interstitialad.MMInterstitialAd;

import java.io.InputStream;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements LifecycleOwner itself because a plain Activity has no lifecycle of its own for
 * observe() calls to use.
 */
public class ZiZuGameActivity extends Activity implements View.OnClickListener, LifecycleOwner {

	private static final int errorCoinCost = 1;//答错了给的惩罚金币
	private static final int HelpCoinCost = 5; //点击帮我答题后花费的金币
	/**
	 * Zero-based level index; the UI shows it plus one and the question lookup uses it plus one.
	 */
	private int currentGuan = 0;
	private int currentCoin = 0;

	private TextView tvCoin = null; //金币
	private TextView tvGuan = null; //关卡
	private Button btnAnswer = null;


	private RandomArray rand; //打乱词库的随机类

	private List<String> datalist;

	private Button btnBgMusicMain;//开关背景音乐

	private Button input_1,input_2, input_3, input_4, input_5, input_6, input_7 ,input_8,input_9;
	private Button input_10, input_11, input_12, input_13, input_14, input_15 ,input_16,input_17,input_18;

	//将18个备选按钮存在数组里，方便随机填值
	private Button[] inputBtns = {input_1,input_2, input_3, input_4, input_5, input_6, input_7 ,input_8,input_9,
								  input_10, input_11, input_12, input_13, input_14, input_15 ,input_16,input_17,input_18};
	/**
	 * Index i here must match index i in inputBtns, because onClick finds the pressed candidate by
	 * matching its view id against this array.
	 */
	private int[] inputBtnsID = {R.id.input_1,R.id.input_2, R.id.input_3, R.id.input_4, R.id.input_5, R.id.input_6, R.id.input_7 ,R.id.input_8,R.id.input_9,
								  R.id.input_10, R.id.input_11, R.id.input_12, R.id.input_13, R.id.input_14, R.id.input_15 ,R.id.input_16,R.id.input_17,R.id.input_18};

	private String currentAnswer = null; //当前答案
	private String currentQuestion = null; //当前题目（由每个字的组词组成）

	private TextView tvZiZu1 = null;
	private TextView tvZiZu2 = null;
	private TextView tvZiZu3 = null;

	private LinearLayout llBeiXuanTips = null; //备选答案提示区域
	private LinearLayout llInputXuans = null; //字母填写备选区域

	private ProgressBar proBarTimer = null; //计时器进度条
	private TextView mTvValue = null;  //计时数字
	/**
	 * These two must stay declared above countDownTimer: instance initializers run in textual
	 * order, so moving them below would build the timer with 0 for both.
	 */
	private int TOTAL_TIME = 10000;
	private int ONECE_TIME = 10;

	//计时器
	private CountDownTimer countDownTimer =  new CountDownTimer(TOTAL_TIME, ONECE_TIME){
		@Override
		public void onTick(long millisUntilFinished) {
			// Example: 7350 ms left gives "7 S" on the label and 73 as the bar progress.
			String time_text = String.valueOf((int)(millisUntilFinished/1000));
			mTvValue .setText(time_text+" S");
			int time_progress = (int) (millisUntilFinished / 100);
			proBarTimer.setProgress(time_progress);
		}

		@Override
		public void onFinish() {
			mTvValue.setText("时间到");
		}
	};

	private MMAdBanner mAdBanner;//banner广告
	private MMBannerAd mBannerAd;
	private ViewGroup mContainer;//广告容器
	private static final String AD_TAG_ID = "YOUR_AD_TAG_ID";


	//定时器的消息传递
	final Handler handler = new Handler(){
		// Runs on the thread that created the handler (the main thread), which is why the
		// background TimerTask in startAdTimer posts here instead of touching views itself.
		public void handleMessage(Message msg){
			switch (msg.what){
				case 1:
					if(DataTools.getCurrentDate() >= 20210406){    //2021.4.6以后才有广告(此处先暂时设定为显示banner广告和插屏广告)
						initBanner();
					}
					// currentGuan was already reloaded by initGameData in onActivityResult, so
					// levels with index 5, 11, 17 and so on get an interstitial.
					if(currentGuan % 6 == 5){   //每6关加载一次插屏广告
						loadInterstitial();
					}
					break;
			}
			super.handleMessage(msg);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_zizu_game);
		AppUtils.hideBottomUIMenu(this);
		btnBgMusicMain = findViewById(R.id.btn_bg_music);  //更换背景音乐开关按钮的图片
		// State 1 means music on and 2 means off; any other stored value leaves the button image
		// unchanged.
		if(DataTools.loadMusicState(this) == 1){
			btnBgMusicMain.setBackgroundResource(R.drawable.bg_music_open_ima);
		}else if(DataTools.loadMusicState(this) == 2){
			btnBgMusicMain.setBackgroundResource(R.drawable.bg_music_close_ima);
		}

		// Must run before initGameData, which writes into the TextViews and buttons looked up
		// here.
		getViewsIDAndSetListener();  //声明变量和设置监听

		initGameData();    //初始化游戏信息

		initBanner();  //显示banner广告

		ReportFragment.injectIfNeededIn(this);

		// Entering at a level index of 9, 19, 29 and so on requests an interstitial straight away.
		if(currentGuan % 10 == 9){
			loadInterstitial();
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		if(DataTools.loadMusicState(this) == 1){  //如果选择了开启音乐，则播放音乐
			playBgMusic();
		}
	}

	/**
	 * Flips the stored state and the service together, so the next check in onStart plays only
	 * when the saved state is 1.
	 */
	public void onClickBgMusicSwitch(View v){  //背景音乐开关
		if(DataTools.loadMusicState(this) == 1){
			pauseBgMusic();
			btnBgMusicMain.setBackgroundResource(R.drawable.bg_music_close_ima);
			DataTools.saveMusicState(this,2);
		}
		else if(DataTools.loadMusicState(this) == 2)
		{
			playBgMusic();
			btnBgMusicMain.setBackgroundResource(R.drawable.bg_music_open_ima);
			DataTools.saveMusicState(this,1);
		}
	}

	private void pauseBgMusic(){
		Intent intent = new Intent(this, BgmService.class);
		intent.putExtra("com.wk.guess.extra.PARAM", "com.wk.guess.value.game");
		intent.setAction("com.wk.guess.action.ACTION_MUSIC_PAUSE");
		this.startService(intent);
	}

	private void playBgMusic(){
		Intent intent = new Intent(this, BgmService.class);
		intent.putExtra("com.wk.guess.extra.PARAM", "com.wk.guess.value.game");
		intent.setAction("com.wk.guess.action.ACTION_MUSIC_PLAY");
		this.startService(intent);
	}

	private void initGameData() {

		loadGameData(); //装载当前游戏数据，如金币，关卡

		getCurrentAnswer(); //得到该关的问题和答案

		showInputWords();   //显示所有备选按钮，填入可选的单个字

		showAnswAndQuesWords(); //显示该问题并清空答案栏

	}

	/**
	 * The stored entry must contain a "-": for example "a~b~c-x" gives question "a~b~c" and answer
	 * "x"; without it qaa[1] throws.
	 */
	private void getCurrentAnswer() {
		currentGuan = ZiZuGameData.loadZiZuGuanData(this);  //得到当前游戏的关卡
		String str1 = ZiZuGameData.getQuestionAnswer(currentGuan + 1);  //得到该关的问题和答案
		String[] qaa = str1.split("-");
		currentAnswer = qaa[1];    //得到选择题的答案
		currentQuestion = qaa[0];  //得到组词问题
	}


	private void getViewsIDAndSetListener() {
		tvGuan = findViewById(R.id.tv_guan);
		tvCoin = findViewById(R.id.tv_coin);
		tvZiZu1 = findViewById(R.id.tv_zi_zu_1);
		tvZiZu2 = findViewById(R.id.tv_zi_zu_2);
		tvZiZu3 = findViewById(R.id.tv_zi_zu_3);
		btnAnswer = findViewById(R.id.btn_zizu_answer);  btnAnswer.setOnClickListener(this);

		//遍历每个备选答案的按钮给点击事件
		for(int i=0;i<inputBtns.length;i++){
			inputBtns[i] = findViewById(inputBtnsID[i]);
			inputBtns[i].setOnClickListener(this);
			inputBtns[i].setVisibility(View.VISIBLE);
			inputBtns[i].setTypeface(DataTools.g_ttf);
		}

		llBeiXuanTips = findViewById(R.id.ll_beixuan_tips);      //备选答案栏
		llInputXuans = findViewById(R.id.ll_input);
		proBarTimer = findViewById(R.id.probar_timer);            //计时器进度条
		mTvValue = findViewById(R.id.tv_timer);                      //计时器数字

	}

	private void loadGameData() {
		currentGuan  = ZiZuGameData.loadZiZuGuanData(this);    //得到当前游戏的关卡
		currentCoin = DataTools.loadCoinData(this);             //得到当前游戏的金币数
		tvGuan.setText("第"+(currentGuan + 1)+"关");
		tvCoin.setText(currentCoin+"");
	}

	/**
	 * Each call builds a fresh RandomArray and reopens the raw text resource to draw candidates
	 * around the current answer.
	 */
	private void showInputWords() {
		//所有备选按钮都设置为可见，省着后面一个一个设置了
		for(int i=0;i<inputBtns.length;i++){
			inputBtns[i].setVisibility(View.VISIBLE);
		}

		rand = new RandomArray();
		//对备选按钮填入选择的文字
		InputStream in = this.getResources().openRawResource(R.raw.bb);  // 将该txt文本读数据
		datalist = rand.listdate(in, currentAnswer); //从txt文本中随机取出备选字
		// The list must hold at most 18 entries, one per button; buttons past its size keep
		// whatever text they already had.
		for(int i =0;i<datalist.size();i++){
			inputBtns[i].setText(datalist.get(i).toString()); //将这里面的内容加入到输入框中
		}

		//隐藏一些该显示的和占位符
		llBeiXuanTips.setVisibility(View.INVISIBLE);
		llInputXuans.setVisibility(View.VISIBLE);
		proBarTimer.setVisibility(View.INVISIBLE);
	}

	/**
	 * The question must split into at least three "~" parts, one per clue TextView, or the array
	 * access throws.
	 */
	private void showAnswAndQuesWords() {
		//得到和显示组词的所有字
		String[] ques_one = currentQuestion.split("~");
		tvZiZu1.setText(ques_one[0]);
		tvZiZu2.setText(ques_one[1]);
		tvZiZu3.setText(ques_one[2]);

		//重置答案栏
		btnAnswer.setVisibility(View.VISIBLE);
		btnAnswer.setText("");
	}

	//回退按钮的监听
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		// Sends the user to MainActivity with CLEAR_TOP, then still lets the default back handling
		// run.
		if (keyCode == KeyEvent.KEYCODE_BACK){//监控/拦截/屏蔽返回键
			Intent intent = new Intent();
			intent.setClass(this,MainActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		}
		return super.onKeyDown(keyCode, event);
	}


	@Override
	public void onClick(View v) {

		//点击任意按钮都会产生一个播放声音
		int idView = v.getId();
		SoundUtil.playSound(this, 1, 0);

		// 点击字母按钮和答案回调的监听
		for (int i = 0; i < inputBtnsID.length; i++) {
			if(idView == inputBtnsID[i]) {
				// The answer slot holds one character, so a pick is accepted only while the slot
				// is empty.
				if(btnAnswer.getText().toString().equals("")) {
					inputBtns[i].setVisibility(View.INVISIBLE);    //将对应字母隐藏（样式为空）
					btnAnswer.setText(inputBtns[i].getText().toString());//并且把这个字母按钮的值，填入到答案框中。
					 //判断当前答案是否正确
					if (btnAnswer.getText().toString().trim().equals(currentAnswer)){
						Intent intent = new Intent();
						//使用Bundle传递多个数据
						Bundle bundle = new Bundle();
						bundle.putInt("currentGuan", currentGuan);
						bundle.putInt("currentCoin", currentCoin);
						bundle.putString("currentAnswer", currentAnswer);//当前答案
						intent.putExtras(bundle);
						intent.setClass(ZiZuGameActivity.this, ZiZuGuoGuanActivity.class);      //如果答案正确则跳转到过关页面
						startActivityForResult(intent, 3);  //启动新的界面并且带着返回值。
					}else {                                             //否则
						// Reloads from storage instead of trusting the field, so coins changed
						// elsewhere count. The penalty applies only above zero: 1 coin becomes 0,
						// while 0 stays 0 with a plain toast.
						currentCoin = DataTools.loadCoinData(this);     //刷新当前金币数
						if(currentCoin > 0){                            //如果当前金币数大于0，则弹toast，减1，刷新
							currentCoin = currentCoin - errorCoinCost;
							DataTools.saveCoinData(this,currentCoin);
							tvCoin.setText(currentCoin+"");
							Toast.makeText(this,"答错了，扣" + errorCoinCost + "金币",Toast.LENGTH_SHORT).show();
						}
						else {                                          //否则弹toast
							Toast.makeText(this,"答错了",Toast.LENGTH_SHORT).show();
						}
					}
				}
				else
				{
					Toast.makeText(this,"超出答案字数上限！",Toast.LENGTH_SHORT).show();
				}
			}
		}

		//点击答案按钮恢复输入按钮样式
		if(idView == R.id.btn_zizu_answer){
			// Undoes a pick by matching text: the first hidden candidate whose text equals the
			// slot is shown again and the slot cleared, so with duplicate characters the earliest
			// hidden one is restored.
			String btnAnswerWord = btnAnswer.getText().toString();
			for(int i=0;i<inputBtnsID.length;i++){
				if(inputBtns[i].getText().toString().equals(btnAnswerWord) && inputBtns[i].getVisibility() == View.INVISIBLE){
					btnAnswer.setText("");
					inputBtns[i].setVisibility(View.VISIBLE);
					break;
				}
			}
		}

	}


	//返回按钮
	public void onClickReturn(View v){
		Intent intent = new Intent();
		intent.setClass(this, MainActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

	//点击金币，跳转到充值页面
	public void onClickCoin(View v){
		Intent intent = new Intent();
		intent.setClass(this, ShopActivity.class);
		startActivity(intent);
	}

	//点击免费
	public void onClickFree(View v){
		Intent intent = new Intent();
		intent.setClass(this, ShopActivity.class);
		startActivity(intent);
	}

	//点击备选提示后，显示所有字母
	public void onClickBeiXuanTips(View v){
		llBeiXuanTips.setVisibility(View.INVISIBLE);
		llInputXuans.setVisibility(View.VISIBLE);
		proBarTimer.setVisibility(View.INVISIBLE);
	}

	//点击问号的提示
	public void onClickYiWenHao(View v){
		Toast.makeText(this,"思考过程不计时，点击开始答题后展示备选选项，只有10秒作答时间！",Toast.LENGTH_LONG).show();
	}

	//点击帮我答题,将答案显示在答案栏并直接过关
	public void onClickHelp(View v){
		// Needs at least HelpCoinCost coins: 7 coins become 2, saved before the result screen
		// opens; 4 coins show the shop dialog instead.
		currentCoin = DataTools.loadCoinData(this);  //得到当前的金币数
		if(currentCoin >= HelpCoinCost){
			btnAnswer.setText(currentAnswer);    //直接显示答案,并且显示一次就过关
			currentCoin = currentCoin - HelpCoinCost;            //减个5个币
			DataTools.saveCoinData(this, currentCoin);
			tvCoin.setText(currentCoin+"");
			Intent intent = new Intent();
			//使用Bundle传递多个数据
			Bundle bundle = new Bundle();
			bundle.putInt("currentGuan", currentGuan);
			bundle.putInt("currentCoin", currentCoin);
			bundle.putString("currentAnswer", currentAnswer);//当前答案
			intent.putExtras(bundle);
			intent.setClass(ZiZuGameActivity.this, ZiZuGuoGuanActivity.class);      //跳转到过关页面
			// Uses the same request code as a correct pick; onActivityResult does not check the
			// code, so both paths rebuild the round.
			startActivityForResult(intent, 3);  //启动新的界面并且带着返回值。
		}
		else{
			//金币不足的对话框
			CustomDialog.Builder builder = new CustomDialog.Builder(this);
			builder.setMessage("金币不足" + HelpCoinCost + "啦！前去获取金币");
			builder.setTitle("温馨提示");
			builder.setPositiveButton("现在就去", new DialogInterface.OnClickListener() {        //现在就去，则直接跳转到充值页面
				public void onClick(DialogInterface dialog, int which) {
					Intent intent = new Intent();
					intent.setClass(ZiZuGameActivity.this, ShopActivity.class);
					ZiZuGameActivity.this.startActivity(intent);
					dialog.dismiss();
				}
			});
			builder.setNegativeButton("稍后再去",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});

			builder.create().show();
		}
	}

	//当前页面再次运行时
	@Override
	protected void onResume() {
		// Refreshing here picks up coins earned in the shop or the result screen while this
		// activity was paused.
		currentCoin = DataTools.loadCoinData(this);  //重新刷新得到金币数
		tvCoin.setText(currentCoin+"");                 //显示入该控件上

		super.onResume();
		AppUtils.hideBottomUIMenu(this);
	}

	/**
	 * Ignores requestCode, resultCode and data; every return reloads level, coins, candidates and
	 * question from storage.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data){
		//重新加载关卡和金币数据并显示，然后启动广告定时器
		super.onActivityResult(requestCode, resultCode, data);
		initGameData();
		startAdTimer();
	}

	/*设置计时器，方便进行广告的显示*/
	private void startAdTimer(){
		// A daemon Timer, so it won't keep the process alive; the task runs once after 100 ms on
		// the timer's background thread.
		Timer timer = new Timer(true);						   //定义timer用于延时显示广告
		TimerTask timerTask = new TimerTask() {
			@Override
			public void run() {
				Message message = new Message();
				message.what = 1;
				handler.sendMessage(message);
			}
		};
		timer.schedule(timerTask, 100);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(mBannerAd != null){
			mBannerAd.destroy();
		}
	}

	//初始化bannerAD
	private void initBanner(){
		// Each call creates a new MMAdBanner; the previously shown banner is released in the load
		// callback, not here.
		mContainer = findViewById(R.id.bannerContainer);
		mAdBanner = new MMAdBanner(this, AD_TAG_ID);
		mAdBanner.onCreate();
		loadAd();
	}

	//加载广告
	private void loadAd(){
		MMAdConfig mmAdConfig = new MMAdConfig();
		mmAdConfig.supportDeeplink = true;
		mmAdConfig.imageWidth = 640;
		mmAdConfig.imageHeight = 320;
		mmAdConfig.viewWidth = 600;
		mmAdConfig.viewHeight = 90;
		mmAdConfig.setBannerContainer(mContainer);     //决定显示位置
		mmAdConfig.setBannerActivity(this);

		mAdBanner.load(mmAdConfig, new MMAdBanner.BannerAdListener() {

			@Override
			public void onBannerAdLoadError(MMAdError mmAdError) {    //广告加载错误

			}

			@Override
			public void onBannerAdLoaded(List<MMBannerAd> list) {     //广告加载成功
				if (list != null && list.size() > 0){     //显示
					//先释放上一条banner；界面已销毁时（onDestroy已释放旧的）新的一条不再展示，直接释放
					if (mBannerAd != null && !isDestroyed()) mBannerAd.destroy();
					mBannerAd = list.get(0);
					if (isDestroyed()) mBannerAd.destroy(); else showAd();
				}
			}
		});

	}
	private void showAd(){
		mBannerAd.show(new MMBannerAd.AdBannerActionListener() {
			@Override
			public void onAdShow() {
			}
			@Override
			public void onAdDismissed() {
			}
			@Override
			public void onAdRenderFail(int i, String s) {
			}
			@Override
			public void onAdClicked() {
			}
		});
	}


	public void onClickAnswerAd(View v){   //点击广告的功能
		// Only clears DataTools.rewardFlag to 0; nothing else happens on this click.
		DataTools.rewardFlag = 0;
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Marks the registry CREATED before state is saved, so observers bound to this owner stop
		// receiving updates from that point.
		mLifecycleRegistry.markState(Lifecycle.State.CREATED);
		super.onSaveInstanceState(outState);
	}

	@Override
	public Lifecycle getLifecycle() {
		return mLifecycleRegistry;
	}
	/**
	 * Field initializers run at construction, so this is set before any lifecycle method or
	 * getLifecycle call even though it is declared below getLifecycle.
	 */
	private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);

	private InterstitialViewModel mViewModelInterstitialView;
	private MMInterstitialAd mAdInterstitialAd = null;
	// 加载广告
	private void loadInterstitial() {

		// create() on the factory builds a new, unretained ViewModel on every call, so each load
		// gets its own ad request and its own pair of observers.
		mViewModelInterstitialView = new ViewModelProvider.AndroidViewModelFactory(getApplication())
				.create(InterstitialViewModel.class);
		mViewModelInterstitialView.setActivity(this);
		mViewModelInterstitialView.requestAd(false);
		// The observer is active only while this owner is at least STARTED; a non-null ad is
		// stored and shown at once.
		mViewModelInterstitialView.getAd().observe(this, new Observer<MMInterstitialAd>() {
			@Override
			public void onChanged(MMInterstitialAd mmInterstitialAd) {
				if (mmInterstitialAd != null) {
					mAdInterstitialAd = mmInterstitialAd;
					showInterstitial();
				}
			}
		});

		mViewModelInterstitialView.getAdError().observe(this, new Observer<MMAdError>() {
			@Override
			public void onChanged(MMAdError mmAdError) {

			}
		});

	}
	// 展示广告
	private void showInterstitial() {
		// Reads the ad from the ViewModel's LiveData rather than mAdInterstitialAd; both hold the
		// same object when called from the observer above.
		final MMInterstitialAd ad = mViewModelInterstitialView.getAd().getValue();
		ad.show(new MMInterstitialAd.AdInsertActionListener() {
			@Override
			public void onAdShow() {

			}

			@Override
			public void onAdDismissed() {
				// Hides the system navigation bar again after the ad closes, matching onCreate and
				// onResume.
				AppUtils.hideBottomUIMenu(ZiZuGameActivity.this);
			}

			@Override
			public void onAdClicked() {

			}

			@Override
			public void onAdRenderFail(int i, String s) {

			}
		});
	}
}
