/*
 * Builds a relative layout holding one image view with a fixed drawable. The single-context
 * constructor also starts a refresh thread, giving it a handler bound to this view. The attribute
 * constructor sets up none of these fields.
 */
package com.evteria.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evteria.sundry.AdRefreshThread;
import com.gy.YaZi.R;

import java.util.ArrayList;

public class SlideAdView   extends  RelativeLayout{
	ImageView imageView;
	ArrayList adList;
	Context context;
	private AdRefreshThread refresher;
	Handler handler;
	public SlideAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SlideAdView(Context context) {
		super(context);
		this.context = context;
		// The handler is created before the refresher because the thread receives it at
		// construction.
		handler=new SlideAdHandler(this);
		refresher=new AdRefreshThread(handler,context);
		
		imageView = new ImageView(context);
		imageView.setImageResource(R.drawable.bian);
		imageView.setVisibility(View.VISIBLE);
		addView(imageView);
		refresher.start();
		
	}


}
