/*
 * Shows the connection screen for a linked device and routes the transfer button to the next step.
 * The stored "type" preference in the "info" file decides both the note layout and what the button
 * does. With "android", a login dialog leads to TransferingActivity or offfmiActivity, depending
 * on test mode and a native check on the device UUID. With any other type, a native lookup for an
 * existing backup of that UUID sends the user to BackUpActivity or lets them choose
 * BackUpDetailActivity instead. Every path that opens a next screen also finishes this one.
 */
package com.telsavia.chatrans.activity.start;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telsavia.chatrans.R;
import com.telsavia.chatrans.function.customview.CustomProgressDialog;
import com.telsavia.chatrans.function.treeview.iPhoneLoginDialog;
import com.telsavia.chatrans.idevice.deviceinfo;
import com.telsavia.chatrans.idevice.globalinfo;
import com.telsavia.chatrans.ndkapi.capi;

public class ConnectOkActivity extends Activity {
	private Button btn_transfer;
	private String address = "";
	private CustomProgressDialog progressDialog;
	private iPhoneLoginDialog customDialog;
	private String linkPort;
	private String linkIp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_connect_ok);
		initRes();

	}

	private void initRes() {
		btn_transfer = findViewById(R.id.btn_transfer);
		TextView tv_tittle = findViewById(R.id.tv_tittle);
		RelativeLayout rl_link = findViewById(R.id.rl_link);
		tv_tittle.getPaint().setFakeBoldText(true);
		tv_tittle.setText("Device Connection");

		TextView tv_note = findViewById(R.id.tv_note);
		TextView tv_notedetail1 = findViewById(R.id.tv_note_detail1);
		TextView tv_notedetail2 = findViewById(R.id.tv_note_detail2);
		TextView tv_notedetail3 = findViewById(R.id.tv_note_detail3);

		// The stored "type" picks the layout. "android" shows the four note lines and makes the
		// second one a link. Any other value, including a missing key (null), swaps in the
		// istatus1 image and hides the notes.
		SharedPreferences share = this.getSharedPreferences("info",
				MODE_PRIVATE);
		String	type = share.getString("type", null);
		if("android".equals(type)){
			tv_note.setVisibility(View.VISIBLE);
			tv_notedetail1.setVisibility(View.VISIBLE);
			tv_notedetail2.setVisibility(View.VISIBLE);
			tv_notedetail3.setVisibility(View.VISIBLE);
			
			tv_notedetail2.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
			tv_notedetail2.setClickable(true);
			tv_notedetail2.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent it = new Intent(ConnectOkActivity.this,offfmiActivity.class);
					// The note link sends status 0, while the transfer paths below send 1 to the
					// same screen.
					it.putExtra("status", 0);
					startActivity(it);
				}
			});


		}else {
			ImageView iv_setup = findViewById(R.id.iv_setup);
			iv_setup.setImageResource(R.drawable.istatus1);
			tv_note.setVisibility(View.GONE);
			tv_notedetail1.setVisibility(View.GONE);
			tv_notedetail2.setVisibility(View.GONE);
			tv_notedetail3.setVisibility(View.GONE);
		}

		ImageView img_back = findViewById(R.id.left_arr);
		img_back.setImageResource(R.drawable.left_arr);
		img_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();

			}
		});
		
		
		rl_link.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent it = new Intent(ConnectOkActivity.this,MineActivity.class);
				
				startActivity(it);
			}
		});

		final TextView tip = findViewById(R.id.tv_tip);
		final TextView tdst = findViewById(R.id.tv_tdst);
		String deviceName = deviceinfo.getidevicename();
		Context cont = ConnectOkActivity.this;
		String originalLabel = cont.getString(R.string.OriginalDevice);
		String targetLabel = cont.getString(R.string.TargetDevice);
		String originalText, targetText;

		// Work type 1 means the globally stored device name is the source and the connected device
		// is the target; any other value swaps them. For example, with type 1, a stored name A and
		// a connected device B, the lines read OriginalDevice+A and TargetDevice+B.
		if (globalinfo.getMworktype() == 1) {
			originalText = originalLabel + globalinfo.getGdevicename();
			targetText = targetLabel + deviceName;
		} else {
			originalText = originalLabel + deviceName;
			targetText = targetLabel + globalinfo.getGdevicename();
		}
		tip.setText(originalText);
		tdst.setText(targetText);
		btn_transfer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Preferences are read again at click time, so the branch follows the type stored
				// when the button is pressed, not the one seen when the screen was built.
				SharedPreferences share = ConnectOkActivity.this.getSharedPreferences("info",
						MODE_PRIVATE);
				String	type = share.getString("type", null);
				if("android".equals(type)){
					String str = getString(R.string.pleaseloin);
					customDialog = new iPhoneLoginDialog(ConnectOkActivity.this,str,R.style.raunddialogstyle);
					customDialog.show();
					// The buttons and the hint view are looked up after show(), in the dialog's
					// own view tree.
					Button cancel = customDialog.findViewById(R.id.btn_cancle);
					Button sure = customDialog.findViewById(R.id.btn_confirm);
					TextView tv_hintwords  = customDialog.findViewById(R.id.tv_hintwords);
					// The string resource goes through Html.fromHtml, so any markup in it is shown
					// as formatting.
					tv_hintwords.setText(Html.fromHtml(str));
					cancel.setVisibility(View.VISIBLE);
					cancel.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							customDialog.dismiss();
						}
					});
					sure.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							customDialog.dismiss();	
							// Confirm dismisses the dialog first. In test mode 1 it skips the
							// native check and opens offfmiActivity with status 1. Otherwise
							// getisfmioff returning 0 leads to TransferingActivity, and any other
							// value leads to offfmiActivity with status 1.
							if(globalinfo.getIstest()==1){
								Intent it = new Intent(ConnectOkActivity.this,offfmiActivity.class);
								it.putExtra("status", 1);
							startActivity(it);
							finish();}
							else{
							int isfioff = capi.getisfmioff(deviceinfo.getideviceuuid());
							if(isfioff==0){
								Intent it = new Intent(ConnectOkActivity.this,TransferingActivity.class);
								startActivity(it);
								finish();
							}else{
								Intent it = new Intent(ConnectOkActivity.this,offfmiActivity.class);
								it.putExtra("status", 1);
								startActivity(it);
								finish();
							}
							}
						}
					});

				}else {
					String uuidstr = deviceinfo.getideviceuuid();
					Log.e("Chatrans", "uuidstr:" + uuidstr);
					// An empty UUID leaves no device to look up, so the click does nothing and no
					// screen opens.
					if (uuidstr.length() == 0) {
						return;
					}

					// 0 means no backup exists for this UUID. Any other value takes the
					// existing-backup path, which first stores the found backup path in
					// globalinfo.
					int bret = capi.iphonebackisexist(uuidstr);
					if (bret == 0) {
						// no existing backup: start a new one
						capi.tologwork("begin backup frame" + uuidstr);
						Intent it = new Intent(ConnectOkActivity.this,
								BackUpActivity.class);
						startActivity(it);
						finish();
					} else {
						String backupPath = capi.getiphonebackisexist(uuidstr);
						capi.tologwork("had iphone backup ID:" + uuidstr);
						globalinfo.setMiphonepath(backupPath);
						capi.tologwork("had iphone backup Path:" + backupPath);
						View dialogView = LayoutInflater.from(ConnectOkActivity.this).inflate(
								R.layout.layout_back_dialog, null, false);
						final AlertDialog dialog = new AlertDialog.Builder(
								ConnectOkActivity.this,
								R.style.raunddialogstyle).setView(dialogView).create();
						// Touching outside does not close this dialog. Confirm reuses the found
						// backup through BackUpDetailActivity, and cancel starts a new one through
						// BackUpActivity.
						dialog.setCanceledOnTouchOutside(false);
						String str = getString(R.string.Detectedthatdevice);
						TextView tv_hintwords = dialogView
								.findViewById(R.id.tv_hintwords);
						tv_hintwords.setText(Html.fromHtml(str));
						dialogView.findViewById(R.id.btn_confirm)
								.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										dialog.dismiss();
										Intent it = new Intent(
												ConnectOkActivity.this,
												BackUpDetailActivity.class);
										startActivity(it);
										finish();
									}
								});
						dialogView.findViewById(R.id.btn_cancel)
								.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										dialog.dismiss();
										Intent it = new Intent(
												ConnectOkActivity.this,
												BackUpActivity.class);
										startActivity(it);
										finish();
									}
								});
						dialog.show();
					}

				}

			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}

}
