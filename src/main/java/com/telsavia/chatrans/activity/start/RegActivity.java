/*
 * Registers the device with a license code that the user types in. The button handler rejects
 * codes shorter than 11 characters. Otherwise it shows a progress dialog that cannot be cancelled
 * and starts RegTask, which passes globalinfo.getMmid() and the code to capi.toregdevice. A return
 * of 0 stores the code as "licenseid" in the "info" preferences, sets the registration flag to 1
 * and finishes with result code 18. Any other return sets the flag to 0 and leaves the screen
 * open, and onPostExecute then shows Success or Error Code.
 */
package com.telsavia.chatrans.activity.start;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telsavia.chatrans.R;
import com.telsavia.chatrans.base.BaseActivity;
import com.telsavia.chatrans.function.ble.keytree.TreeNodeKey;
import com.telsavia.chatrans.function.customview.CustomProgressDialog;
import com.telsavia.chatrans.idevice.globalinfo;
import com.telsavia.chatrans.ndkapi.capi;

import java.util.ArrayList;

public class RegActivity extends BaseActivity   {

	private ArrayList<TreeNodeKey> root_elements;
	private CustomProgressDialog progressDialog;
	private TextView et_errtr;
	private EditText et_codestr;
	private Button btn_reg;
	private RelativeLayout rl_root;

	@Override
	public void initView() {

		rl_root = (RelativeLayout) findViewById(R.id.rl_root);
		et_codestr = (EditText) findViewById(R.id.et_code);
		et_errtr = (TextView) findViewById(R.id.et_error);
		btn_reg = (Button) findViewById(R.id.btn_reg);
		et_errtr.setText(" ");
		btn_reg.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				String fcodestr = et_codestr.getText().toString();
				// Only a minimum length is checked and there is no upper bound. For example, a
				// 10-character entry shows "code error" and sends nothing.
				if (fcodestr.length() < 11) {
					et_errtr.setText("code error");
				} else {
					onUFeedBackClick(fcodestr);
				}
			}
		});

	}

	@Override
	protected void onResume() {  
		super.onResume();
		// The back arrow is wired up again on every resume, and it finishes without setting any
		// result.
		ImageView imageView=(ImageView)findViewById(R.id.left_arr);
		imageView.setImageResource(R.drawable.left_arr);
		imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

	}
	
	
	private void onUFeedBackClick(String fcodestr) {
		// Neither the back key nor a touch outside closes this dialog, so it stays up until
		// RegTask dismisses it.
		progressDialog= new CustomProgressDialog(this, R.style.progress_dialog);
		progressDialog.setCancelable(false);
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setProgressStatus("Requesting SMS verification code",1);
		progressDialog.show();
		
		RegTask task= new RegTask(this,fcodestr);
		task.execute();
		
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_reg;
	}
	
	/**
	 * The params passed to doInBackground are ignored and the code comes from the constructor. The
	 * result string is "ok", "error" or the text of an exception.
	 */
	private class RegTask extends AsyncTask<String, Integer, String> {

		private Context context;
		private String fcode="ssd";

		public RegTask(Context context,String fcode) {
			this.context=context;
			this.fcode=fcode;
		}
	

		/**
		 * Only retval 1 does anything. It reuses the intent that started this activity, adds
		 * "regcode" = "0", returns result code 18 and finishes. With 0 the screen stays open.
		 */
		public void dtaskoverCallBack(int retval) {  

			Intent intent=getIntent();
			if (retval==1) {
				intent.putExtra("regcode", "0");
				setResult(18,intent);
				finish();
			}
			
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(String... params) {
			
			int res=0;
			try {
			  int reg=capi.toregdevice(globalinfo.getMmid(), fcode);
			  // A return of 0 from toregdevice is the success case. Any other value counts as a
			  // failed registration.
			  if (reg==0) {
				  // commit writes synchronously, so the license id is stored before the
				  // registration flag is set.
				  getSharedPreferences("info", MODE_PRIVATE).edit()
					.putString("licenseid", fcode).commit();
				  globalinfo.setSireg(1);
				  res=1;
				  dtaskoverCallBack(res);
			}else {
				 globalinfo.setSireg(0);
				 dtaskoverCallBack(0);
			}
			 
			// An exception skips this line, but onPostExecute dismisses the dialog on both paths.
			progressDialog.dismiss();
			} catch (Exception e) {
				// The exception text is not "ok", so onPostExecute shows Error Code for it.
				return e.toString();
			} 
			return res==1 ? "ok" : "error";
		}

		@Override
		protected void onProgressUpdate(Integer... values) {
			super.onProgressUpdate(values);
		}

		@Override
		protected void onPostExecute(String result) {
			progressDialog.dismiss();
			// Only the "ok" result counts as success, and both "error" and exception text show
			// Error Code.
			if (result=="ok") {
				Toast.makeText(context, "Success", Toast.LENGTH_LONG).show();
			}else {
				Toast.makeText(context, "Error Code", Toast.LENGTH_LONG).show();
			}
			
		}
	}	
	

}
