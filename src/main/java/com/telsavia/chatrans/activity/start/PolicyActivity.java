/*
 * Shows the privacy policy page bundled in the app's assets inside a WebView, under a bold title
 * bar with a back arrow that closes the screen. BaseActivity uses getLayoutId and initView. All
 * WebView and title setup is in onResume, so it runs again, and the page reloads, each time the
 * screen comes back to the foreground.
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

public class PolicyActivity extends BaseActivity {
    private RelativeLayout rl_root;

    @Override
    public void initView() {
        rl_root = findViewById(R.id.rl_root);

    }

    @Override
    protected void onResume() {
        super.onResume();

        TextView tv_tittle = findViewById(R.id.tv_tittle);
        RelativeLayout rl_link = findViewById(R.id.rl_link);
        tv_tittle.getPaint().setFakeBoldText(true);
        tv_tittle.setText("Privacy Policy");
        ImageView left_arr = findViewById(R.id.left_arr);
        left_arr.setImageResource(R.drawable.left_arr);

        //关闭当前界面
        left_arr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PolicyActivity.this.finish();
            }
        });
        // The link row is hidden on this screen.
        rl_link.setVisibility(View.GONE);


        WebView webView = findViewById(R.id.webview);
        webView.getSettings().setDomStorageEnabled(true);//开启本地DOM存储
        // Script and DOM storage are turned on before the page loads so the policy page can use
        // them.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.setWebViewClient(new WebViewClient() {
            // Loading the URL in the same view and returning true keeps every link the user
            // follows inside this WebView instead of opening another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //当前界面加载url=loadUrl
                view.loadUrl(url);
                return true;
            }
        });
        webView.setHorizontalScrollBarEnabled(false);
        // Loads the policy file from the APK's assets folder, so no network access is needed for
        // the first page.
        webView.loadUrl("file:///android_asset/policy.html");// android_asset
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_policy;
    }

}
