/*
 * Shows the book store web page in a WebView, themed to match the app. bindView binds the views,
 * paints the background, applies WebView settings, then builds and loads the store URL and
 * registers JsBridge under the name "android". Links to the store host load in place, while any
 * other link opens in H5DetailActivity. Page scripts call JsBridge to show toasts, start a book
 * search, open pages, import a theme or set cookies. No presenter is created.
 */
package com.minelix.zhongdian.view.books.main.fragments.store;

import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.hwangjr.rxbus.RxBus;
import com.minelix.zhongdian.MyApplication;
import com.minelix.zhongdian.R;
import com.minelix.zhongdian.base.MBaseActivity;
import com.minelix.zhongdian.base.MBaseFragment;
import com.minelix.zhongdian.help.background.ContainerBgHelper;
import com.minelix.zhongdian.help.language.LanguageFormatHelper;
import com.minelix.zhongdian.help.umeng.ZdEventHelper;
import com.minelix.zhongdian.utils.ColorUtil;
import com.minelix.zhongdian.utils.GsonUtils;
import com.minelix.zhongdian.utils.SystemUtil;
import com.minelix.zhongdian.utils.device.DeviceUtil;
import com.minelix.zhongdian.utils.theme.ThemeStore;
import com.minelix.zhongdian.view.books.main.fragments.BaseMainFragment;
import com.minelix.zhongdian.view.books.main.fragments.store.mvp.StoreContract;
import com.minelix.zhongdian.view.books.main.home.MainActivity2;
import com.minelix.zhongdian.view.books.mboile.H5DetailActivity;
import com.minelix.zhongdian.view.books.mboile.model.theme.ThemeConfigDo;
import com.minelix.zhongdian.view.books.search.SearchBookActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * 首页阅读fragment
 */

public class StoreFragment extends MBaseFragment<StoreContract.Presenter> implements StoreContract.View, BaseMainFragment {
    /**
     * Filled by ButterKnife.bind in bindView and cleared by unbind in onDestroyView.
     */
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    @BindView(R.id.wv_detail)
    WebView webView;

    /**
     * Matched against the exact host of each link, so a subdomain of this host counts as another
     * site.
     */
    private static final String STORE_HOST = "book.store.example";

    private Unbinder unbinder;

    @Override
    protected StoreContract.Presenter initInjector() {
        // With null returned, this fragment has no presenter to call.
        return null;
    }

    @Override
    protected void firstRequest() {
        super.firstRequest();
    }

    @Override
    protected void bindView() {
        super.bindView();
        // Must run before the three setup calls, which use llContent and webView; the Unbinder is
        // kept for onDestroyView.
        this.unbinder = ButterKnife.bind(this, view);
        setContainerBg();
        // Settings are applied before loadUrl so that JavaScript and DOM storage are on when the
        // page starts.
        initSetting();
        webViewInit();
    }

    private void setContainerBg() {
        if (!ContainerBgHelper.getInstance().bgImg()) {
            ContainerBgHelper.getInstance().drawBgColor(llContent);
        }

        // The cast requires the fragment to be hosted by MainActivity2; any other host throws
        // ClassCastException here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ((MainActivity2) this.getLifecycleActivity()).statusBarApply();
        }
    }

    private void webViewInit() {
        //设置view可以直接在webview中打开
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only store pages load here, since they reach the js bridge; other links open in H5DetailActivity.
                if (STORE_HOST.equals(Uri.parse(url).getHost())) {
                    // Returning false lets the WebView load the link itself.
                    return false;
                }
                // Returning true after starting H5DetailActivity stops the WebView from loading
                // the link; the title is passed as empty.
                H5DetailActivity.toH5(getLifecycleActivity(), url, "");
                return true;
            }
        };
        webView.setWebViewClient(webViewClient);
        // Theme background, text and bar colours, the simple flag, phone model, device uuid and
        // hideHeader=true are sent as query parameters so the page can match the app's look.
        String url = "https://" + STORE_HOST + "/index.html?bg=" + ColorUtil.intToString(ThemeStore.backgroundColor(this.getLifecycleActivity())) +
                "&txt=" + ColorUtil.intToString(ThemeStore.textColorPrimary(this.getLifecycleActivity())) +
                "&bar=" + ColorUtil.intToString(ThemeStore.primaryColor(this.getLifecycleActivity())) +
                "&simple=" + LanguageFormatHelper.simple() +
                "&agent=zd/" + SystemUtil.getPhoneModel() +
                "&uuid=" + DeviceUtil.getUuid() +
                "&hideHeader=true";
        Log.d("StoreFragment","url: " + url);
        webView.loadUrl(url);

        //添加js监听
        webView.addJavascriptInterface(new JsBridge((MBaseActivity) this.getLifecycleActivity()),"android");
    }

    /**
     * Called from bindView before webViewInit loads any page.
     */
    private void initSetting(){
        WebSettings setting = webView.getSettings();
        //设置在 js 中调用  window.open 时是否应该创建新窗口
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        //js支持
        setting.setJavaScriptEnabled(true);
        //设置是否允许多窗口使用，默认false
        setting.setSupportMultipleWindows(false);
        //设置webview推荐使用的窗口,即html中的Viewport属性
        setting.setUseWideViewPort(true);
        //true:设置webview加载的页面的模式
        setting.setLoadWithOverviewMode(true);
        //true:支持自动加载图片
        setting.setLoadsImagesAutomatically(true);
        //启用或禁用应用程序缓存api,默认值为false
        setting.setAppCacheEnabled(true);
        //设置缓存模式
        setting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //设置是否禁止显示网络图像
        setting.setBlockNetworkImage(false);
        //媒体播放不需要用户手势
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            setting.setMediaPlaybackRequiresUserGesture(false);
        }
        //是否开启本地DOM存储api
        setting.setDomStorageEnabled(true);
        //设置启用或禁用地理定位
        setting.setGeolocationEnabled(true);
        //设置页面文字大小
        setting.setTextZoom(100);
        //设置网页默认使用的字符编码
        setting.setDefaultTextEncodingName("UTF-8");
        //设置是否允许在安全链接中加载非安全内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //设置是否可以访问文件
        setting.setAllowFileAccess(true);
        //设置文件URL中的js是否可以访问其他文件
        setting.setAllowFileAccessFromFileURLs(false);
        //设置文件URL中的js是否可以访问任意来源
        setting.setAllowUniversalAccessFromFileURLs(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields; a second unbind throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public int createLayoutId() {
        return R.layout.fragment_store;
    }

    @Override
    public AppBarLayout getActionBar() {
        // Returns null: this fragment has no app bar of its own.
        return null;
    }

    @Override
    public Toolbar getToolbar() {
        // Returns null: this fragment has no toolbar of its own.
        return null;
    }

    public class JsBridge{
        /**
         * The host activity, used for toasts and as the context for starting other screens.
         */
        private MBaseActivity activity;

        public JsBridge(MBaseActivity activity){
            this.activity = activity;
        }

        @JavascriptInterface
        public void toastMessage(String message){
            activity.toast(LanguageFormatHelper.formatContent(message));
        }

        /**
         * 搜索书籍
         */
        @JavascriptInterface
        public void searchBooks(String key){
            try {
                // The page sends a URL-encoded keyword, so "a%20b" becomes "a b". If decoding
                // fails, the raw string is used.
                key = URLDecoder.decode(key,"utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            SearchBookActivity.startByKey(activity, key);
        }

        /**
         * 跳转h5页面
         */
        @JavascriptInterface
        public void toH5(String url, String title){
            H5DetailActivity.toH5(activity,url,title);
        }

        @JavascriptInterface
        public void importTheme(String cssConfig){

            try {
                System.out.println("导入主题: " + cssConfig);
                // A JSON parse error or any other exception in this block is caught below and
                // shown as a failure toast with its message.
                ThemeConfigDo themeConfig = GsonUtils.parseJObject(cssConfig, ThemeConfigDo.class);
                // The theme store is refreshed and "recreate" posted on RxBus only when
                // importThemeConfig returns true.
                if(ThemeConfigDo.importThemeConfig(themeConfig)){
                    toast("主题导入成功!");
                    MyApplication.getInstance().upThemeStore();
                    RxBus.get().post("recreate", true);
                }
                // Runs whenever no exception was thrown, even if importThemeConfig returned false.
                ZdEventHelper.importThemeEvent(cssConfig);
            } catch (Exception e) {
                toast("主题导入失败," + e.getMessage());
            }
        }

        /**
         * 对指定域名的设置cookie
         */
        @JavascriptInterface
        public void transfer(String domain, String cookie){
            // The cookie string passes through formatContent before it is stored for the given
            // domain.
            String cookies = LanguageFormatHelper.formatContent(cookie);
            // createInstance must come before CookieSyncManager.getInstance below, which throws if
            // it was never created.
            CookieSyncManager.createInstance(getLifecycleActivity());
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setCookie(domain, cookies);
            // Asks CookieSyncManager to write the new cookie to storage now.
            CookieSyncManager.getInstance().sync();
        }
    }
}
