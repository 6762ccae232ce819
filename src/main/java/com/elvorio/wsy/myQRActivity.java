/*
 * Shows the signed-in user's name, portrait and QR images. The Weixin QR appears only when the
 * user has a valid Weixin value, while the server QR built by UtilsMe.getQrcodeUrl with kind 0 is
 * always loaded. initView must run before initData, because it looks up the views that initData
 * fills.
 */
package com.elvorio.wsy;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.selrivo.MyUtil;
import org.selrivo.imageview.round.RoundedImageView;
import org.selrivo.net.NetConfiguration;

public class myQRActivity extends MyBaseActivity {

	RoundedImageView iv_photo;
	TextView tvName;
	ImageView ivQR1;
	ImageView ivQR2;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_qr);

		initView();
		initData();
	}
	
	void initView(){
		((TextView)findViewById(R.id.tvTitle)).setText("我的二维码");
		findViewById(R.id.btnBack).setOnClickListener(this);
		
		iv_photo = findViewById(R.id.iv_photo);
		tvName = findViewById(R.id.tvName);
		ivQR1 = findViewById(R.id.ivQR1);
		ivQR2 = findViewById(R.id.ivQR2);
		
		// Each QR image is made square at half the screen width minus 40dp. For example, a 1080 px
		// screen at 3 px per dp gives (1080 - 120) / 2 = 480 px. The cast requires both images to
		// sit inside a LinearLayout.
		int width = (myglobal.SCR_WIDTH - MyUtil.convertDipToPixels(mContext, 40))/2;
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ivQR1.getLayoutParams();
		if(lp!=null){
			lp.width = width;
			lp.height = width;
			ivQR1.setLayoutParams(lp);
		}
		lp = (LinearLayout.LayoutParams) ivQR2.getLayoutParams();
		if(lp!=null){
			lp.width = width;
			lp.height = width;
			ivQR2.setLayoutParams(lp);
		}
		
		// Hides the Weixin block when the user has no valid Weixin value. This uses the same test
		// as initData, which then skips loading ivQR1.
		if(MyUtil.isValid(myglobal.user.getWeixin())){
			findViewById(R.id.llWeixin).setVisibility(View.VISIBLE);
		}
		else{
			findViewById(R.id.llWeixin).setVisibility(View.GONE);
		}
	}
	
	void initData(){
		tvName.setText(myglobal.user.getUserName());
		showImageByLoader(NetConfiguration.getPortraitURL(myglobal.user.getUserIdx(), 0, true,(int)getResources().getDimension(R.dimen.potraitSize),(int)getResources().getDimension(R.dimen.potraitSize)),iv_photo,optionsPortrait,GlobalConst.IMG_RAW);
		if(MyUtil.isValid(myglobal.user.getWeixin())){//加载微信
			showImageByLoader(myglobal.user.getWeixinQR(),ivQR1,optionsBanner,1);
		}
		showImageByLoader(UtilsMe.getQrcodeUrl(0, myglobal.user.getUserIdx()), ivQR2, optionsBanner, 1);
	}
	
	@Override
	public void onClick(View v) {
		// Only the back button is handled, and it closes this screen.
		switch(v.getId()){
			case R.id.btnBack:
				finish();
				break;
			default:
				break;
		}
	}

}
