/*
 * Collects a feedback email, a problem type and a description, then checks the email format and
 * that the description is non-empty before submitting. Submitting shows a blocking progress dialog
 * and starts FeedBackTask. The task zips the app's log folder on a background thread, passes the
 * archive and the form values to the native feedbacklogfile call, and shows a success or error
 * toast. The problem type is chosen from a two-item dialog that writes into et_professor, which is
 * what gets sent.
 */
package com.telsavia.chatrans.activity.start;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telsavia.chatrans.R;
import com.telsavia.chatrans.function.customview.CustomProgressDialog;
import com.telsavia.chatrans.function.treeview.CustomDialog;
import com.telsavia.chatrans.idevice.globalinfo;
import com.telsavia.chatrans.ndkapi.capi;
import com.telsavia.chatrans.utils.ZipUtils;
import com.dorrofen.simr.db.BaseDb;

import java.io.File;
import java.io.FileOutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipOutputStream;

public class FeedBackActivity extends Activity {
	private File file;

	private RelativeLayout select;
	private EditText et_email;
	private EditText et_remark;
	private Button btn_sub;
	private String emailstr;
	private String remarkstr;
	TextView tv_emailerr;
	TextView tv_descerr;
	private ProgressDialog progressDialog1;
	private BaseDb db = new BaseDb(this);
	private String address = "";

	private CustomDialog customDialog;

	private ImageView iv_rememberpswd;
	private LinearLayout ll_rememberpswd;
	/**
	 * Holds the checkbox state of ll_rememberpswd; only its toggle listener below reads and flips
	 * it.
	 */
	private boolean ifRememberPswd = false;
	private CustomProgressDialog progressDialog;
	TextView et_professor;
	private String professorstr;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_feedback);
		initRes();

	}

	private void initRes() {
		et_email = findViewById(R.id.et_email);
		et_remark = findViewById(R.id.et_remark);
		btn_sub = findViewById(R.id.btn_sub);
		select = findViewById(R.id.select);
		et_professor = findViewById(R.id.et_professor);
		tv_emailerr = findViewById(R.id.emailerro);
		tv_descerr = findViewById(R.id.deserro);
		// The problem-type field starts as Technicalsupport; showChoice can replace it, and its
		// current text is what gets submitted.
		et_professor.setText(R.string.Technicalsupport);
		tv_emailerr.setVisibility(View.INVISIBLE);
		tv_descerr.setVisibility(View.INVISIBLE);

		TextView tv_tittle = findViewById(R.id.tv_tittle);
		RelativeLayout rl_link = findViewById(R.id.rl_link);
		tv_tittle.getPaint().setFakeBoldText(true);
		tv_tittle.setText("Feedback");

		TextView email = findViewById(R.id.email);
		TextView problem = findViewById(R.id.problem);
		TextView desc = findViewById(R.id.desc);

		ImageView img_back = findViewById(R.id.left_arr);
		img_back.setImageResource(R.drawable.left_arr);
		img_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FeedBackActivity.this.finish();

			}
		});
		rl_link.setVisibility(View.GONE);

		btn_sub.setOnClickListener(new View.OnClickListener() {
			// 提交按钮：校验邮箱和描述后提交反馈
			@Override
			public void onClick(View v) {
				// Both error labels are hidden first, so only this attempt's error shows. The
				// checks stop at the first failure, testing the email before the description.
				tv_emailerr.setVisibility(View.INVISIBLE);
				tv_descerr.setVisibility(View.INVISIBLE);

				emailstr = et_email.getText().toString();
				remarkstr = et_remark.getText().toString();
				professorstr = et_professor.getText().toString();
				if (!isEmail(emailstr)) {
					tv_emailerr.setVisibility(View.VISIBLE);
					return;
				}

				// Only an empty description is rejected; text made only of spaces passes.
				if (remarkstr.length() == 0) {

					tv_descerr.setVisibility(View.VISIBLE);
					return;
				}

				submitFeedback(emailstr, professorstr, remarkstr);

			}
		});

		iv_rememberpswd = findViewById(R.id.iv_rememberpswd);
		ll_rememberpswd = findViewById(R.id.ll_rememberpswd);
		ll_rememberpswd.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (ifRememberPswd) {
					iv_rememberpswd.setImageDrawable(getResources().getDrawable(
							R.drawable.uncheck));
					ifRememberPswd = false;
				} else {
					iv_rememberpswd.setImageDrawable(getResources().getDrawable(
							R.drawable.checked));
					ifRememberPswd = true;
				}

			}
		});

		select.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showChoice();
			}
		});

	}

	// 判断email邮件的格式
	public static boolean isEmail(String email) {
		String str = "^[a-zA-Z0-9_.-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z0-9]{2,6}$";
		Pattern p = Pattern.compile(str);
		Matcher m = p.matcher(email);
		return m.matches();
	}

	private void showChoice() {
		AlertDialog.Builder builder = new AlertDialog.Builder(
				FeedBackActivity.this);
		builder.setTitle("Problem type");
		final String[] problemTypes = { getString(R.string.Technicalsupport),
				getString(R.string.RegisterSupport)

		};
		// 设置一个下拉的列表选择项
		builder.setItems(problemTypes, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// which is the index of the tapped row, so it points into the same array that was
				// shown.
				et_professor.setText(problemTypes[which]);
			}
		});
		builder.show();
	}

	private void submitFeedback(String memail,String fmprotype,String fmconts) {
		// The user cannot cancel this dialog. The task dismisses it on both its normal path and
		// its exception path.
		progressDialog = new CustomProgressDialog(FeedBackActivity.this, R.style.progress_dialog);
		progressDialog.setCancelable(false);
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setProgressStatus("Uploading feedback",1);
		progressDialog.show();

		new FeedBackTask(FeedBackActivity.this, memail,fmprotype,fmconts).execute();
	}
	private class FeedBackTask extends
	AsyncTask<String, Integer, String> {
		/**
		 * These defaults are always replaced by the constructor's arguments.
		 */
		private String fmemail = "ssd";
		private String fmprotype = "er";
		private String fmconts = " error";
		private Context context;
		public FeedBackTask(Context context, String memail,String fmprotype,
				String fmconts) {

			this.context = context;
			this.fmemail = memail;
			this.fmprotype = fmprotype;
			this.fmconts = fmconts;

		}
		protected void onPreExecute() {
			super.onPreExecute();

		}
		@Override
		protected String doInBackground(String... params) {
	
			try {
				// All paths sit under the stored data directory. The log folder is zipped into
				// cache/1.zip, and FileOutputStream overwrites any earlier archive at that path.
				String dir = globalinfo.getG_dirfile();
				String logpath = dir + "/watrans/log/";
				String zipdir = dir + "/watrans/cache/";
				String zippath = dir + "/watrans/cache/1.zip";

				File file = new File(logpath);

				// zip the log folder and hand it to the native feedback upload
				try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zippath))) {
					// The stream is closed by try-with-resources before the upload, so the archive
					// is complete on disk. If the cache folder does not exist, FileOutputStream
					// throws and the catch below handles it.
					ZipUtils.zipFile(file, zos, "");
				}
				int ret=0;
			
				// The email is passed in three argument positions. A return of 0 is the only
				// result mapped to "ok"; every other value becomes "error".
				ret = capi.feedbacklogfile(zippath,
							fmconts,fmprotype,fmemail,fmemail,fmemail );
				progressDialog.dismiss();
				if(ret==0){
					return "ok";
				}else{
					return "error";
				}
				
			} catch (Exception e) {
				progressDialog.dismiss();
				// The exception text is returned instead, which is never "ok", so the user sees
				// the error toast.
				return e.toString();
			}
		}
		@Override
		protected void onProgressUpdate(Integer... values) {
			super.onProgressUpdate(values);
		}
		// 在界面提示反馈提交结果
		@Override
		protected void onPostExecute(String result) {
			// Runs on the UI thread after doInBackground. Only the "ok" result gives the success
			// toast; every other string gives the error toast.
			if(result=="ok"){
		        Toast.makeText(context,"Success ",Toast.LENGTH_LONG).show();
			}else{
				Toast.makeText(context,"Error ",Toast.LENGTH_LONG).show();
			}
		}

		
	}

	public void openFile(File file) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

			Uri apkUri = FileProvider.getUriForFile(getApplicationContext(),
					"com.un.whatsapp.provider", file);

			intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		} else {
			intent.setDataAndType(Uri.fromFile(file),
					"application/vnd.android.package-archive");
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		startActivity(intent);
	}

	// 获取当前安装版本Code
	public String getVersionCode() {
		// Returns the installed versionCode as a decimal string, or an empty string if the package
		// lookup fails.
		PackageManager packageManager = this.getPackageManager();
		PackageInfo packageInfo;
		String versionCode = "";
		try {
			packageInfo = packageManager.getPackageInfo(this.getPackageName(),
					0);
			versionCode = packageInfo.versionCode + "";
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionCode;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}

}
