/*
 * Runs a three-level game on a SurfaceView with its own thread, in which the player fires bullets
 * at waves of enemies. A state number, canvasIndex, picks the screen that is updated and drawn:
 * menu (10), help, settings, about and exit screens (11–14), play (20), win (21), lose (22) and
 * pause (45). The constructor loads every bitmap, builds one Player and two arrays of five NPCs
 * for each level, and starts the thread. Each loop pass updates the current state while zhan is
 * set, draws into a fixed 533x320 bitmap, and then scales that bitmap onto the surface.
 * onTouchEvent runs on the UI thread and changes canvasIndex, jl, up, down and sound, which the
 * game thread reads on its next pass.
 */
package com.gy.YaZi;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class MC extends SurfaceView implements Runnable {
	/**
	 * Static, so it holds the context of the most recently constructed view.
	 */
	public static Context context;
	SurfaceHolder holder;
	/**
	 * buf_g draws into buf; every screen renders at KF_SW x KF_SH and is scaled only when run
	 * posts it.
	 */
	Canvas buf_g;
	Bitmap buf;
	public static final int KF_SW = 533;// 游戏屏宽度
	public static final int KF_SH = 320;// 游戏屏高度
	/**
	 * Both paint and run switch on this value; a value with no case gets only the black fill in
	 * paint and no update in run.
	 */
	int canvasIndex;// 游戏画面控制
	/**
	 * Selects which level's player and enemy arrays paint, run and the fire handler use; only 1, 2
	 * and 3 have cases.
	 */
	int guan;// 游戏关卡
	int zbx, zby, cw, ch;// 子弹的坐标和屏幕的宽度和高度
	float mx, my, mz;// 传感器
	SensorManager sensorMgr;// 管理类
	Resources r;// 资源引用
	Bitmap[] cim;//主菜单图片
	BJ bj;//游戏背景引用
	Player player,player1,player2;//游戏玩家引用
	NPC [] ciwei,woniu,xiaoji,xiaogou,mianyang,houzi;//敌人数组
	Key key;//按键引用
	/**
	 * The menu arrows wrap jl, so it stays in 0..4, one value for each button image cim[1..5].
	 */
	int jl, tl, cx;// 菜单ID索引，过渡画面计时器，滚动背景偏移量
	Bitmap[][] pim, pim1, pim2;//三个关卡的玩家图片
	Bitmap [] [] wnim,cwim,xjim,xgim,myim,hzim;//敌人图片
	int[][] fs,cwfs,wnfs,xjfs,xgfs,myfs,hzfs;//玩家播放图片的数组，敌人播放图片数组
	ZDManager zm;//子弹
	DJManager dm;// 道具管理
	/**
	 * run skips every state update while zhan is false, but it still paints and posts frames.
	 */
	boolean zhan, up, down;// 游戏是否运行，上、下按键状态
	JF jf;
	GuanKa gk;// 游戏关卡管理
	Sheng sl;//通关画面引用
	ShiBai sb;//失败画面引用
	MediaPlayer game;//游戏音乐
	boolean sound;//音效
	
	// 构造方法
	public MC(Context context) {
		super(context);
		this.context = context;
		holder = getHolder();
		setFocusable(true);
		setKeepScreenOn(true);// 保持屏幕常亮
		
		// Fixed game-resolution frame; scaling to the real screen happens only when the frame is
		// posted in run.
		buf = Bitmap.createBitmap(KF_SW, KF_SH,Bitmap.Config.ARGB_8888);
		buf_g = new Canvas(buf);		
		r = context.getResources();
		// Starting at 10 opens the menu directly, so the logo state 1 is not entered from here.
		canvasIndex = 10;
		guan = 1;
		key = new Key(r);
		
		//创建的游戏主菜单图片
		cim = new Bitmap[12];
		cim[0] = Tools.createBitmap(R.drawable.caidanjiemian, r);
		cim[1] = Tools.createBitmap(R.drawable.kaishiyouxi, r);
		cim[2] = Tools.createBitmap(R.drawable.youxibangzhu, r);
		cim[3] = Tools.createBitmap(R.drawable.youxishezhi, r);
		cim[4] = Tools.createBitmap(R.drawable.youxiguanyu, r);
		cim[5] = Tools.createBitmap(R.drawable.tuichuyouxi, r);
		cim[6] = Tools.createBitmap(R.drawable.youxibangzhu001, r);
		cim[7] = Tools.createBitmap(R.drawable.youxishezhi001, r);
		cim[8] = Tools.createBitmap(R.drawable.youxiguanyu001, r);
		cim[9] = Tools.createBitmap(R.drawable.shifoutuichu, r);
		cim[10] = Tools.createBitmap(R.drawable.jinruzhucaidan, r);
		cim[11] = Tools.createBitmap(R.drawable.logo3, r);
		
		//游戏主菜单索引和游戏过渡动画计时器，背景偏移量
		jl = 0;
		tl = 0;
		cx = 0;
		
		bj = new BJ(r);//创建游戏背景对象
		zhan = true;//游戏运行
		
		// Each row lists one frame index per tick: row 0 shows each of six walking frames twice
		// over 12 ticks, row 1 steps through ten attack frames, and row 2 lists indexes 0 to 4;
		// all three level players share this table.
		fs = new int[][]{//玩家图片播放顺序
				{ 0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5 },
				{ 0, 1, 2, 3, 4, 5, 6, 7, 8, 9 },
				{ 0, 1, 2, 3, 4 }
		};
		
		//游戏子弹和道具管理对象
		zm = new ZDManager(100);
		dm = new DJManager(r, 100);
		
		//上、下按键状态
		up = down = false;
		
		jf = new JF(r);
		
		//创建游戏管卡信息
		gk = new GuanKa(20);
		
		//通关画面对象
		sl = new Sheng(r);
		
		//失败画面对象
		sb = new ShiBai(r);
		
		//播放游戏音乐和音效
		game = MediaPlayer.create(context, R.raw.game);
		// Looping is set once here. Playback itself starts in run state 20 and pauses on the win
		// and lose screens.
		sound = true;
		if (sound == true) {
			game.setLooping(true);
		}
		
		//关卡1玩家图片
		pim = new Bitmap[2][];
		pim[0] = new Bitmap[7];
		pim[0][0] = Tools.createBitmap(R.drawable.zoulu010, r);
		pim[0][1] = Tools.createBitmap(R.drawable.zoulu011, r);
		pim[0][2] = Tools.createBitmap(R.drawable.zoulu012, r);
		pim[0][3] = Tools.createBitmap(R.drawable.zoulu013, r);
		pim[0][4] = Tools.createBitmap(R.drawable.zoulu014, r);
		pim[0][5] = Tools.createBitmap(R.drawable.zoulu015, r);
		pim[1] = new Bitmap[10];
		pim[1][0]=Tools.createBitmap(R.drawable.gongji001,r);
		pim[1][1]=Tools.createBitmap(R.drawable.gongji002,r);
		pim[1][2]=Tools.createBitmap(R.drawable.gongji003,r);
		pim[1][3]=Tools.createBitmap(R.drawable.gongji004,r);
		pim[1][4]=Tools.createBitmap(R.drawable.gongji005,r);
		pim[1][5]=Tools.createBitmap(R.drawable.gongji006,r);
		pim[1][6]=Tools.createBitmap(R.drawable.gongji007,r);
		pim[1][7]=Tools.createBitmap(R.drawable.gongji008,r);
		pim[1][8]=Tools.createBitmap(R.drawable.gongji009,r);
		pim[1][9]=Tools.createBitmap(R.drawable.gongji010,r);
		player = new Player(pim, fs,5, 108, 200);
		
		//刺猬图片
		cwim = new Bitmap[1][];
		cwim[0] = new Bitmap[2];
		cwim[0][0] = Tools.createBitmap(R.drawable.ciwei003, r);
		cwim[0][1] = Tools.createBitmap(R.drawable.ciwei004, r);
				
		//蜗牛图片
		wnim = new Bitmap[1][];
		wnim[0] = new Bitmap[2];
		wnim[0][0] = Tools.createBitmap(R.drawable.woniu003, r);
		wnim[0][1] = Tools.createBitmap(R.drawable.woniu004, r);
		
		//刺猬动画
		cwfs = new int[][] {
				{ 0, 0, 1, 1 }
		};
		
		//蜗牛图片动画
		wnfs = new int[][] {
				{ 0, 0, 1, 1 }
		};

		//创建怪物刺猬和蜗牛
		ciwei = new NPC[5];
		// Five enemies of each kind; their row {0,0,1,1} holds each of the two frames for two
		// ticks.
		for (int i = 0; i < ciwei.length; i++) {
			ciwei[i] = new NPC(cwim, cwfs, 60, 56, 30, 23, 3);}
		woniu = new NPC[5];
		for (int i = 0; i < woniu.length; i++) {
			woniu[i] = new NPC(wnim, wnfs, 44, 60, 22, 30, 3);}
		
		/********************************************************************************************************************/
	    //关卡2玩家图片
		pim1 = new Bitmap  [2][];
		pim1[0]= new Bitmap [7];
		pim1[0][0]=Tools.createBitmap(R.drawable.zoulu01011,r);
		pim1[0][1]=Tools.createBitmap(R.drawable.zoulu01111,r);
		pim1[0][2]=Tools.createBitmap(R.drawable.zoulu01211,r);
		pim1[0][3]=Tools.createBitmap(R.drawable.zoulu01311,r);
		pim1[0][4]=Tools.createBitmap(R.drawable.zoulu01411,r);
		pim1[0][5]=Tools.createBitmap(R.drawable.zoulu01511,r);
		pim1[1]= new Bitmap [10];
		pim1[1][0]=Tools.createBitmap(R.drawable.gongji00111,r);
		pim1[1][1]=Tools.createBitmap(R.drawable.gongji00211,r);
		pim1[1][2]=Tools.createBitmap(R.drawable.gongji00311,r);
		pim1[1][3]=Tools.createBitmap(R.drawable.gongji00411,r);
		pim1[1][4]=Tools.createBitmap(R.drawable.gongji00511,r);
		pim1[1][5]=Tools.createBitmap(R.drawable.gongji00611,r);
		pim1[1][6]=Tools.createBitmap(R.drawable.gongji00711,r);
		pim1[1][7]=Tools.createBitmap(R.drawable.gongji00811,r);
		pim1[1][8]=Tools.createBitmap(R.drawable.gongji00911,r);
		pim1[1][9]=Tools.createBitmap(R.drawable.gongji01011,r);	
		player1 = new Player(pim1, fs,5, 108, 200);
		
		//关卡2小鸡图片
		xjim = new Bitmap [1][];
		xjim[0] = new Bitmap [2];
		xjim[0][0]=Tools.createBitmap(R.drawable.ji003,r);
		xjim[0][1]=Tools.createBitmap(R.drawable.ji004,r);
		//关卡2小狗图片
		xgim = new Bitmap [1][];
		xgim[0] = new Bitmap [2];
		xgim[0][0]=Tools.createBitmap(R.drawable.gou003,r);
		xgim[0][1]=Tools.createBitmap(R.drawable.gou004,r);
		
		xjfs=new int[][]{{0,0,1,1}};
		xgfs=new int[][]{{0,0,1,1}};
		
		xiaoji = new NPC[5];
		for (int i = 0; i < xiaoji.length; i++) {
			xiaoji[i] = new NPC(xjim, xjfs, 38, 60, 19, 30, 3);}
		xiaogou = new NPC[5];
		for (int i = 0; i < xiaogou.length; i++) {
			xiaogou[i] = new NPC(xgim, xgfs, 60, 59, 30, 30, 3);}

		/********************************************************************************************************************/
		//关卡3玩家图片
		pim2 = new Bitmap[2][];
		pim2[0]= new Bitmap[7];
		pim2[0][0]=Tools.createBitmap(R.drawable.zoulu01022,r);
		pim2[0][1]=Tools.createBitmap(R.drawable.zoulu01122,r);
		pim2[0][2]=Tools.createBitmap(R.drawable.zoulu01222,r);
		pim2[0][3]=Tools.createBitmap(R.drawable.zoulu01322,r);
		pim2[0][4]=Tools.createBitmap(R.drawable.zoulu01422,r);
		pim2[0][5]=Tools.createBitmap(R.drawable.zoulu01522,r);
		pim2[1]=new Bitmap[10];
		pim2[1][0]=Tools.createBitmap(R.drawable.gongji00122,r);
		pim2[1][1]=Tools.createBitmap(R.drawable.gongji00222,r);
		pim2[1][2]=Tools.createBitmap(R.drawable.gongji00322,r);
		pim2[1][3]=Tools.createBitmap(R.drawable.gongji00422,r);
		pim2[1][4]=Tools.createBitmap(R.drawable.gongji00522,r);
		pim2[1][5]=Tools.createBitmap(R.drawable.gongji00622,r);
		pim2[1][6]=Tools.createBitmap(R.drawable.gongji00722,r);
		pim2[1][7]=Tools.createBitmap(R.drawable.gongji00822,r);
		pim2[1][8]=Tools.createBitmap(R.drawable.gongji00922,r);
		pim2[1][9]=Tools.createBitmap(R.drawable.gongji01022,r);
	
		player2 = new Player(pim2, fs,5, 108, 200);
		
		//绵羊
		myim = new Bitmap [1][];
		myim[0] = new Bitmap [2];
		myim[0][0]=Tools.createBitmap(R.drawable.mianyang003,r);
		myim[0][1]=Tools.createBitmap(R.drawable.mianyang004,r);
		//猴子
		hzim = new Bitmap [1][];
		hzim[0] = new Bitmap [2];
		hzim[0][0]=Tools.createBitmap(R.drawable.houzi003,r);
		hzim[0][1]=Tools.createBitmap(R.drawable.houzi004,r);
		myfs=new int[][]{{0,0,1,1}};
		hzfs=new int[][]{{0,0,1,1}};
		mianyang = new NPC[5];
		for (int i = 0; i < mianyang.length; i++) {
			mianyang[i] = new NPC(myim, myfs, 60, 60, 30, 30, 3);}
		houzi = new NPC[5];
		for (int i = 0; i < houzi.length; i++) {
			houzi[i] = new NPC(hzim, hzfs, 57, 60, 29, 30, 3);}
		
		// The thread starts last, so every field is loaded before run's first pass reads it.
		new Thread(this).start();// 开启游戏线程
	}

	// 重置游戏方法
	public void reset() {
		player=new Player(pim, fs,5, 54, 100);
		
		for(int i=0;i<ciwei.length;i++){
			ciwei[i]=new NPC(cwim, cwfs,60, 56, 30, 23,3);
		}
		woniu=new NPC[5];
		for(int i=0;i<woniu.length;i++){
			woniu[i]=new NPC(wnim, wnfs,44, 60, 22, 30,3 );
		}
/********************************************************************************************************************/
		player1=new Player(pim1, fs,5, 54, 95);
		
		for(int i=0;i<xiaoji.length;i++){
			xiaoji[i]=new NPC(xjim, xjfs,38, 60, 19, 30,3);
		}
		xiaogou=new NPC[5];
		for(int i=0;i<xiaogou.length;i++){
			xiaogou[i]=new NPC(xgim, xgfs,60, 59, 30, 30,3 );
		}
/********************************************************************************************************************/
		player2=new Player(pim2, fs,5, 54, 95);
		
		for(int i=0;i<mianyang.length;i++){
			mianyang[i]=new NPC(myim, myfs,60, 60, 30, 30,3);
		}
		houzi=new NPC[5];
		for(int i=0;i<houzi.length;i++){
			houzi[i]=new NPC(hzim, hzfs,57, 60, 29, 30,3 );
		}
		
/********************************************************************************************************************/		
		zm = new ZDManager(100);
		dm = new DJManager(r, 100);
		gk = new GuanKa(20);
		jf=new JF(r);
		key=new Key(r);
		zhan = true;
	}

	// 绘图方法
	public void paint(Canvas g) {
		Paint paint = new Paint();
		paint.setColor(Color.BLACK);
		g.drawRect(0, 0, KF_SW, KF_SH, paint);
		switch (canvasIndex) {			
		// 1是logo的逻辑
		case 1:
			buf_g.drawBitmap(cim[11], 0, 0, paint);
			break;      					
		// 10是主菜单的逻辑
		case 10://菜单画面
			buf_g.drawBitmap(cim[0], 0, 0, paint);
			// The highlighted button is drawn at (200,200), which lines up with the confirm region
			// that onTouchEvent tests (x 200–350, y 200–240).
			switch (jl) {	
			case 0:
				buf_g.drawBitmap(cim[1], 200, 200, paint);
				break;
			case 1:
				buf_g.drawBitmap(cim[2], 200, 200, paint);
				break;
			case 2:
				buf_g.drawBitmap(cim[3], 200, 200, paint);
				break;
			case 3:
				buf_g.drawBitmap(cim[4], 200, 200, paint);
				break;
			case 4:
				buf_g.drawBitmap(cim[5], 200, 200, paint);
				break;
			}
			// Because reset runs on each menu frame, leaving the menu always finds fresh players
			// and enemies.
			reset();
			break;
		// 11是游戏帮助画面
		case 11:
			buf_g.drawBitmap(cim[6], 0, 0, paint);
			break;
		// 12是游戏关于画面
		case 12:
			buf_g.drawBitmap(cim[8], 0, 0, paint);
			break;
		// 13是游戏设置画面
		case 13:
			buf_g.drawBitmap(cim[7], 0, 0, paint);
			break;
		// 14是退出确认画面
		case 14:
			buf_g.drawBitmap(cim[9], 0, 0, paint);
			break;
		// 20是游戏的逻辑       
		case 20://游戏画面
			bj.paint(buf_g, paint, this);
			key.paint(g, paint);
			switch (guan) {
			case 1:
				player.render(this, buf_g, paint);
				for(int i=0;i<ciwei.length;i++){
					ciwei[i].paint(buf_g, paint);
				}
				for(int i=0;i<woniu.length;i++){
					woniu[i].paint(buf_g, paint);
				}
				jf.paint(buf_g, paint, player.s);
				zm.render(this, buf_g, paint);
				dm.paint(buf_g, paint);
				break;
			case 2:
				player1.render(this, buf_g, paint);
				for(int i=0;i<xiaoji.length;i++){
					xiaoji[i].paint(buf_g, paint);
				}
				for(int i=0;i<xiaogou.length;i++){
					xiaogou[i].paint(buf_g, paint);
				}
				jf.paint(buf_g, paint, player1.s);
				zm.render(this, buf_g, paint);
				dm.paint(buf_g, paint);
				break;
			case 3:
				player2.render(this, buf_g, paint);
				for(int i=0;i<mianyang.length;i++){
					mianyang[i].paint(buf_g, paint);
				}
				for(int i=0;i<houzi.length;i++){
					houzi[i].paint(buf_g, paint);
				}
				jf.paint(buf_g, paint, player2.s);
				zm.render(this, buf_g, paint);
				dm.paint(buf_g, paint);
				break;
			}
			gk.paint(buf_g, paint);
			break;  					
		// 21是通关的逻辑，画面
		case 21:
			// Win and lose frames also reset, so a later return to play starts fresh.
			reset();
			sl.paint(buf_g, paint);
			break;    					
		// 22是游戏失败画面
		case 22:
			reset();
			sb.paint(buf_g, paint);
			break;         					
		// 45是游戏暂停的画面
		case 45:
			buf_g.drawBitmap(cim[10], 0, 0, paint);
			break;
		}
	}

	// 游戏线程
	@Override
	public void run() {
		while (true) {
			try {
				// 获取线程开始时间
				long st = System.currentTimeMillis();
				if (zhan) {
					switch (canvasIndex) {
					case 1://游戏logo
						//过渡画面
						tl++;
						// At 50 ms or more per tick, 50 ticks keep the logo on screen for at least
						// 2.5 seconds.
						if (tl >= 50) {
							// 倒数计时结束，进入下一个画面
							canvasIndex = 10;
						}
						break;
					case 20://游戏画面
						if (sound == true) {
							// This is called on every play tick. On a player that is already
							// playing it has no effect, and after a pause it resumes the music.
							game.start();
						}
						//按键的逻辑         						
						key.update();  						
						//滚动画面   						
						cx += 5;
						dm.update(this);
						zm.update(this);
						switch (guan) {
						case 1:
							for(int i=0;i<ciwei.length;i++){
								ciwei[i].update(this, 2);
								// An enemy counts as touching when its x lies strictly between 0
								// and 108 and its y plus 28 is within 50 of player.z plus 100.
								// Example: player.z 100 and enemy y 150 give |178 − 200| = 22 <
								// 50, so the player's m becomes 2 and the enemy's m becomes 3.
								// Snails use an offset of 22 instead of 28.
								if((ciwei[i].x>0)&(ciwei[i].x<108)){
									if(Math.abs(ciwei[i].y+28-(player.z+100))<50){
								player.m=2;
								ciwei[i].m=3;
							}}}
							for(int i=0;i<woniu.length;i++){
								woniu[i].update(this, 2);
								if((woniu[i].x>0)&(woniu[i].x<108)){
									if(Math.abs(woniu[i].y+22-(player.z+100))<50){
								player.m=2;
								woniu[i].m=3;
							}}}
							// In level 1 the player updates after the enemy checks, so a hit set
							// above reaches player.update in the same tick. Levels 2 and 3 update
							// the player first.
							player.update(this);
							break;
							/********************************************************************************************************************/
						case 2:	
							player1.update(this);
							for(int i=0;i<xiaoji.length;i++){
								// Level 2 passes 3 to each enemy update and level 3 passes 4,
								// where level 1 passes 2. The hit test matches level 1, with
								// offsets 28 and 22.
								xiaoji[i].update(this, 3);
								if((xiaoji[i].x>0)&(xiaoji[i].x<108)){
									if(Math.abs(xiaoji[i].y+28-(player1.z+100))<50){
								player1.m=2;
								xiaoji[i].m=3;
								}
								}
							}
							for(int i=0;i<xiaogou.length;i++){
								xiaogou[i].update(this, 3);
								if((xiaogou[i].x>0)&(xiaogou[i].x<108)){
									if(Math.abs(xiaogou[i].y+22-(player1.z+100))<50){
								player1.m=2;
								xiaogou[i].m=3;}
							}
								}
							break;
							/********************************************************************************************************************/
						case 3:	
							player2.update(this);
							for(int i=0;i<mianyang.length;i++){
								mianyang[i].update(this, 4);
								if((mianyang[i].x>0)&(mianyang[i].x<108)){
									if(Math.abs(mianyang[i].y+28-(player2.z+100))<50){
								player2.m=2;
								mianyang[i].m=3;}
								}
							}
							for(int i=0;i<houzi.length;i++){
								houzi[i].update(this, 4);
								if((houzi[i].x>0)&(houzi[i].x<108)){
									if(Math.abs(houzi[i].y+22-(player2.z+100))<50){
								player2.m=2;
								houzi[i].m=3;}
							}
								}
							break;
						}
						break;      		
					/* 通关画面的逻辑 */
					case 21:
						// The music is paused only if it is playing, so repeated ticks on this
						// screen don't act on a player that is already paused.
						sl.update(this);
						if (game.isPlaying()) {
							game.pause();
						}
						break;
					/* 失败画面的逻辑 */
					case 22:
						sb.update(this);
						if (game.isPlaying()) {
							game.pause();
						}
						break;
					}
				}
				paint(buf_g);
				Canvas canvas = holder.lockCanvas(null);
				// 画面尚未创建或已销毁时没有可用画布
				if (canvas != null) {
					// buf is stretched to the MID.SJ_SW x MID.SJ_SH rectangle; onTouchEvent
					// reverses this scaling.
					canvas.drawBitmap(buf, null, new Rect(0, 0, MID.SJ_SW,
							MID.SJ_SH), new Paint());
					holder.unlockCanvasAndPost(canvas);
				}
				// 获取线程结束时间
				long et = System.currentTimeMillis();
				// A pass that took 12 ms sleeps 38 ms. A pass that took 50 ms or more starts the
				// next one at once.
				if (et - st < 50) {
					Thread.sleep(50 - et + st);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	// 游戏事件
	@Override
	public boolean onTouchEvent(MotionEvent e) {
		float x = e.getX();  					
		float y = e.getY();  					
		// Undoes the stretch applied in run. On a screen 1066 pixels wide, a touch at x 600
		// becomes 533·600/1066 = 300.
		x = (KF_SW * x / MID.SJ_SW);  					
		y = (KF_SH * y / MID.SJ_SH);  					
		if (e.getAction() == MotionEvent.ACTION_DOWN) {
			switch (canvasIndex) {
			// 主菜单事件的逻辑
			case 10:
				//左 					
				if (x > 150 && x < 200 && y > 200 && y < 240) {
						jl--;
					// Wraps around: left from 0 selects 4, and right from 4 selects 0.
					if (jl < 0) {
						jl = 4;
					}
				}
				//右
				if (x > 350 && x < 400 && y > 200 && y < 240) {
						jl++;
					if (jl > 4) {
						jl = 0;
					}
				}
				//确定
				if (x > 200 && x < 350 && y > 200 && y < 240) {
					// The selection maps to states this way: 0 play, 1 help (11), 2 settings (13),
					// 3 about (12), 4 exit confirm (14).
					if (jl == 0) {
						canvasIndex = 20;
					} else if (jl == 1) {
						canvasIndex = 11;
					} else if(jl == 2){
						canvasIndex = 13;
					}
					else if(jl == 3){
						canvasIndex = 12;
					}
					else if(jl == 4){
						canvasIndex = 14;
					}
				}	
				break;      		
			// 游戏画面的逻辑，如果按下相应的区域就会触发
			case 20:
				// The left side (x under 250) controls movement: the top half sets up and the
				// bottom half sets down, while y exactly 160 sets neither. Both flags stay set
				// until the finger is lifted.
				if (x > 0 && x < 250 && y > 0 && y < 160) {
//					上
					up = true;    								
				}
				if (x > 0 && x < 250 && y > 160 && y < KF_SH) {
//					下 
					down = true;    								
				}
				if (x > 250 && x < KF_SW && y > 0 && y < KF_SH) {
//					射击 
					switch (guan) {
					case 1:
						// A shot fires only while m is 0. It switches the player to animation row
						// 1, sets m to 1, and spawns a bullet at player.x + 50, player.z + 80,
						// passing 10 as the last argument.
						if (player.m == 0) {
							player.setFS(1);
							player.m = 1;
							zbx = player.x + 50;
							zby = player.z + 80;
							zm.create(r, zbx, zby, 10);
						}
						break;
						/********************************************************************************************************************/
					case 2:
						if (player1.m == 0) {
							player1.setFS(1);
							player1.m = 1;
							zbx = player1.x + 50;
							zby = player1.z + 80;
							zm.create(r, zbx, zby, 10);
						}
						break;
						/********************************************************************************************************************/
					case 3:
						if (player2.m == 0) {
							player2.setFS(1);
							player2.m = 1;
							zbx = player2.x + 50;
							zby = player2.z + 80;
							zm.create(r, zbx, zby, 10);
						}
						break;
					}
				}
				break;    						
			// 游戏暂停画面的逻辑
			case 45:
				//返回主菜单 					
				if (x > 20 && x < 80 && y > 240 && y < 310) {
					// Resetting before the menu discards the paused game.
					reset();
					canvasIndex = 10;
					} 
				//继续游戏     					
				if (x > 450 && x < 510 && y > 240 && y < 310) {
						// Resuming turns updates back on and restarts the music only when sound is
						// enabled.
						zhan = true;
					if (sound == true) {
						game.start();
					}
					canvasIndex = 20;
				}
				break;      		
			// 游戏设置画面的逻辑，选择开启或关闭音效
			case 13://音效
				// The left button turns sound on and the right turns it off, and both return to
				// the menu. The new setting takes effect at the next play tick.
				if (x > 30 && x < 100 && y > 240 && y < 300) {
						sound = true;
					canvasIndex = 10;
				} else if (x > 430 && x < 500 && y > 240 && y < 300) {
						sound = false;
					canvasIndex = 10;
				}
				break;     		
			// 退出确认画面的逻辑
			case 14:
				//返回主菜单 					
				if (x > 450 && x < 510 && y > 240 && y < 310) {
					// The right button returns to the menu; the left ends the whole process
					// through System.exit(0).
					canvasIndex = 10;
					} else if (x > 20 && x < 80 && y > 240 && y < 310) {
					System.exit(0);
				}
				break;      		
			}
		}  				
		//松开事件的逻辑   				
		if (e.getAction() == MotionEvent.ACTION_UP) {
			switch (canvasIndex) {
			case 20:
				// Lifting the finger clears both flags, wherever it is lifted.
				up = false;
				down = false;
				break;
			}
		}  				
		return true;    	
	}
}
