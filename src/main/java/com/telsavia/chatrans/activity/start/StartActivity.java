/*
 * Shows the first-run screen, where the user has to tick an accept box before going on. Tapping
 * the box flips both the accepted flag and its icon, and the underlined terms text opens
 * TearmsActivity. The start button refuses with a toast until the box is ticked. After that it
 * stores "init_start" = "1" in the "info" preferences, opens TransferActivity and closes this
 * screen.
 */
package com.telsavia.chatrans.activity.start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telsavia.chatrans.R;

public class StartActivity extends Activity {

	private ImageView iv_rememberpswd;
	/**
	 * Starts as false, so the start button refuses until the first tap on the box.
	 */
	private boolean accepted = false;
    private Button  btn_start;
	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_start);
        TextView title_tv = findViewById(R.id.tv_tittle);
        RelativeLayout rl_link = findViewById(R.id.rl_link);
        title_tv.getPaint().setFakeBoldText(true);
        // The link row is hidden on this screen.
        rl_link.setVisibility(View.GONE);
        btn_start = findViewById(R.id.btn_start);

		iv_rememberpswd = findViewById(R.id.iv_rememberpswd);
		iv_rememberpswd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Each tap flips the flag and swaps the icon to match it, so the two stay in step.
				if (accepted) {
					iv_rememberpswd.setImageDrawable(getResources().getDrawable(R.drawable.uncheck));
					accepted = false;
				} else {
					iv_rememberpswd.setImageDrawable(getResources().getDrawable(R.drawable.checked));
					accepted = true;
				}
			}
		});
		
		TextView textView= findViewById(R.id.tearms);
		// setFlags replaces the paint's whole flag set with the underline flag alone.
		textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG );
		textView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(StartActivity.this, TearmsActivity.class);
				startActivity(intent);
			}
		});
		

		btn_start.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				
				if (!accepted) {
					Toast.makeText(getApplicationContext(), getString(R.string.Pleasechooseaccept), Toast.LENGTH_SHORT).show();
				} else {
					// commit writes the flag synchronously, before TransferActivity starts.
					getSharedPreferences("info", MODE_PRIVATE).edit().putString("init_start", "1").commit();
					Intent intent = new Intent(StartActivity.this, TransferActivity.class);
					startActivity(intent);
					// Finishing removes this screen from the back stack, so going back from
					// TransferActivity does not return here.
					finish();
				}
			}
		});
	}
}
