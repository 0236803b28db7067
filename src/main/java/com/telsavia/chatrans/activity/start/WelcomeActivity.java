/*
 * Splash screen. Each onResume stores the USB service in deviceinfo and plays the wel_alpha
 * animation on the root layout. When the animation ends, it opens TransferActivity if "init_start"
 * in "info" is "1", otherwise StartActivity, and then finishes. checkSubscription separately
 * connects to Play Billing and records in globalinfo whether any subscription purchase was found.
 */
package com.telsavia.chatrans.activity.start;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.usb.UsbManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.telsavia.chatrans.R;
import com.telsavia.chatrans.base.BaseActivity;
import com.telsavia.chatrans.idevice.deviceinfo;
import com.telsavia.chatrans.idevice.globalinfo;

public class WelcomeActivity extends BaseActivity {
	
	private RelativeLayout rl_root;
	BillingClient billingClient;
	@Override
	public void initView() {
		rl_root = findViewById(R.id.rl_root);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Stored on every resume in a static field, before this screen hands off to the next one.
		deviceinfo.gusbManager = (UsbManager) WelcomeActivity.this.getSystemService(Context.USB_SERVICE);
		Animation anim = AnimationUtils.loadAnimation(WelcomeActivity.this, R.anim.wel_alpha);
		rl_root.startAnimation(anim);
		anim.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {

			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
				
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				SharedPreferences info = 
						getSharedPreferences("info", Context.MODE_PRIVATE);
				String value = info.getString("init_start", null);
				if("1".equals(value)){
					Intent intent = new Intent(WelcomeActivity.this, TransferActivity.class);
					startActivity(intent);
				}else{
					Intent intent = new Intent(WelcomeActivity.this, StartActivity.class);
					startActivity(intent);
				}
				// Finishing keeps the splash screen out of the back stack.
				finish();
			}
		});
	}
	/**
	 * Starts a billing connection and, only after a successful setup, queries subscription
	 * purchases. setSireg(1) is set when the query succeeds with a non-empty list. setSireg(0) is
	 * set whenever the list is empty, whatever the response code. Other outcomes leave the flag
	 * unchanged.
	 */
	void checkSubscription(){
		billingClient = BillingClient.newBuilder(this)
				.enablePendingPurchases()
				.setListener((billingResult, list) -> {
				})
				.build();
		final BillingClient finalBillingClient = billingClient;
		billingClient.startConnection(new BillingClientStateListener() {
			@Override
			public void onBillingSetupFinished(BillingResult billingResult) {
				if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
					finalBillingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, (billingResult1, list) -> {
						if(billingResult1.getResponseCode() ==  BillingClient.BillingResponseCode.OK && list.size()>0){
							globalinfo.setSireg(1);
						}else if(list.size()==0){
							globalinfo.setSireg(0);
						}
					});
				}
			}
			@Override
			public void onBillingServiceDisconnected() {

			}
		});
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_welcome;
	}
}
