/*
 * Reuses the policy layout to show the video tutorial page. On resume it retitles the header,
 * wires the back arrow to finish the activity, hides the link row and loads the bundled page into
 * the web view.
 */
package com.telsavia.chatrans.activity.start;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telsavia.chatrans.R;
import com.telsavia.chatrans.base.BaseActivity;

/**
 * Shows the bundled video tutorial page in a WebView, on the policy screen's layout.
 */
public class VideoActivity extends BaseActivity {
    private RelativeLayout rl_root;

    @Override
    public void initView() {
        // BaseActivity.onCreate calls initView before onResume, so this runs once per creation,
        // while the setup below runs on every resume.
        rl_root = findViewById(R.id.rl_root);
    }

    @Override
    protected void onResume() {
        // Everything below runs on each resume, so coming back to this screen sets the client
        // again and reloads the page from the start.
        super.onResume();

        TextView tv_tittle = findViewById(R.id.tv_tittle);
        RelativeLayout rl_link = findViewById(R.id.rl_link);
        tv_tittle.getPaint().setFakeBoldText(true);
        tv_tittle.setText(R.string.VideoTutorial);
        ImageView left_arr = findViewById(R.id.left_arr);
        left_arr.setImageResource(R.drawable.left_arr);
        left_arr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoActivity.this.finish();
            }
        });
        // The link row belongs to the shared policy layout and has no use on this screen.
        rl_link.setVisibility(View.GONE);

        WebView webView = findViewById(R.id.webview);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // Followed links stay inside this WebView.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webView.setHorizontalScrollBarEnabled(false);
        webView.loadUrl("file:///android_asset/video.html");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_policy;
    }
}
