/*
 * Shows the bundled terms page in a WebView under a bold "Terms of Use" title, with a back arrow
 * that finishes the screen and the link area hidden. All of this is set up in onResume, so it runs
 * again on every resume. Links tapped in the page load inside the same WebView instead of opening
 * an external browser.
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

public class TearmsActivity extends BaseActivity {

    private RelativeLayout rl_root;
    @Override
    public int getLayoutId() {
        return R.layout.activity_tearms;
    }

    @Override
    public void initView() {
        rl_root = findViewById(R.id.rl_root);
    }

    @Override
    protected void onResume() {
        super.onResume();

        TextView tv_tittle=findViewById(R.id.tv_tittle);

        RelativeLayout rl_link= findViewById(R.id.rl_link);
        tv_tittle.getPaint().setFakeBoldText(true);  //将TextView中间字加粗
        tv_tittle.setText("Terms of Use");
        ImageView iv_back=findViewById(R.id.left_arr);
        iv_back.setImageResource(R.drawable.left_arr);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
        rl_link.setVisibility(View.GONE);


        WebView webView=findViewById(R.id.webview);

        webView.getSettings().setDomStorageEnabled(true);//开启dom
        webView.getSettings().setJavaScriptEnabled(true);//开启js
        //加载方式
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //覆盖重写 点击超链接的时候不用打开系统的浏览器
                view.loadUrl(url);
                // Returning true after loading the URL itself tells the WebView that this client
                // has handled the navigation.
                return true;
            }
        });
        webView.setHorizontalScrollBarEnabled(false);//设置不显示横向的滚动条

        //加载数据(file:///android_asset/）为本地assets下面的路径
        webView.loadUrl("file:///android_asset/terms.html");

    }
}
