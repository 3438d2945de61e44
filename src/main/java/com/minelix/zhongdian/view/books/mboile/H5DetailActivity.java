/*
 * Screen that shows one web page in a WebView under a toolbar. toH5 passes the URL and title to it
 * as intent extras.
 */
package com.minelix.zhongdian.view.books.mboile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.minelix.zhongdian.R;

/**
 * 打开 h5 页面
 */
public class H5DetailActivity extends AppCompatActivity {

    public static void toH5(Activity activity, String url, String title) {
        // These extra keys must match the getStringExtra calls in onCreate.
        activity.startActivity(new Intent(activity, H5DetailActivity.class)
                .putExtra("url", url)
                .putExtra("title", title));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5_detail);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getIntent().getStringExtra("title"));
        setSupportActionBar(toolbar);
        WebView webView = findViewById(R.id.wv_detail);
        // JavaScript is switched on before loadUrl, so it applies from the first page load.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
