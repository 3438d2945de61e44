/*
 * Robolectric tests of the book store page inside MainActivity2. They read the last URL loaded
 * into its WebView, call the JsBridge registered as "android" the way page script would, and
 * follow any activity a call starts. Theme colors and the language flag travel in the page URL. A
 * theme import saves colors and recreates the activity, and links leaving the store host open in
 * H5DetailActivity.
 */
package com.minelix.zhongdian.view.books.main.fragments.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.minelix.zhongdian.MyApplication;
import com.minelix.zhongdian.R;
import com.minelix.zhongdian.help.language.LanguageFormatHelper;
import com.minelix.zhongdian.utils.theme.ThemeStore;
import com.minelix.zhongdian.view.books.main.home.MainActivity2;
import com.minelix.zhongdian.view.books.mboile.H5DetailActivity;
import com.minelix.zhongdian.view.books.search.SearchBookActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StoreFragmentTest {
    private ActivityController<MainActivity2> controller;

    @Before
    public void setUp() {
        // Each test gets a freshly set-up activity; after a theme import, controller.get() returns
        // the recreated instance.
        controller = Robolectric.buildActivity(MainActivity2.class).setup();
    }

    private String url() {
        WebView webView = controller.get().findViewById(R.id.wv_detail);
        return shadowOf(webView).getLastLoadedUrl();
    }

    private StoreFragment.JsBridge js() {
        WebView webView = controller.get().findViewById(R.id.wv_detail);
        return (StoreFragment.JsBridge) shadowOf(webView).getJavascriptInterface("android");
    }

    /**
     * Takes the next started intent, checks its target class, and launches that activity with the
     * same intent so its extras arrive.
     */
    private <T extends AppCompatActivity> T startNext(Class<T> activityClass) {
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(activityClass.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(activityClass, intent).setup().get();
    }

    @Test
    public void urlCarriesThemeLanguageModelAndUuid() {
        // Extracts the value between "&uuid=" and the next '&' so the rest of the URL can be
        // compared exactly.
        String uuid = url().replaceAll(".*&uuid=([^&]*).*", "$1");
        // The default theme gives bg F5F5F5, txt 212121 and bar 3F51B5, written as hex without
        // '#'. These are followed by the language flag, the device model and the uuid.
        assertEquals("https://book.store.example/index.html?bg=F5F5F5&txt=212121&bar=3F51B5&simple=true"
                + "&agent=zd/" + Build.MODEL + "&uuid=" + uuid + "&hideHeader=true", url());
        // 36 characters is the length of a hyphenated UUID string.
        assertEquals(36, uuid.length());
        // A second activity has to reuse the same uuid, so it is not regenerated per launch.
        controller = Robolectric.buildActivity(MainActivity2.class).setup();
        assertTrue(url().contains("&uuid=" + uuid + "&"));
    }

    @Test
    public void toastMessageShowsToast() {
        js().toastMessage("欢迎");
        assertEquals("欢迎", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchBooksOpensSearchWithDecodedKey() {
        // The key arrives percent-encoded and must be decoded before it reaches the search box.
        js().searchBooks("%E5%89%91%E6%9D%A5");
        EditText search = startNext(SearchBookActivity.class).findViewById(R.id.et_search);
        assertEquals("剑来", search.getText().toString());
    }

    @Test
    public void toH5OpensPageUnderTitle() {
        // The title becomes the new screen's action bar title, and the URL is loaded into its
        // WebView.
        js().toH5("https://book.store.example/rank.html", "排行");
        H5DetailActivity h5 = startNext(H5DetailActivity.class);
        assertEquals("排行", h5.getSupportActionBar().getTitle());
        WebView webView = h5.findViewById(R.id.wv_detail);
        assertEquals("https://book.store.example/rank.html", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void linksLeavingTheStoreOpenOutsideIt() {
        WebView webView = controller.get().findViewById(R.id.wv_detail);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // false keeps a same-host link inside the store WebView; true means the app handles it,
        // here by starting H5DetailActivity with that URL.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://book.store.example/rank.html"));
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://other.example/a.html"));
        WebView h5 = startNext(H5DetailActivity.class).findViewById(R.id.wv_detail);
        assertEquals("https://other.example/a.html", shadowOf(h5).getLastLoadedUrl());
    }

    @Test
    public void importThemeAppliesColorsAndRecreates() {
        MainActivity2 before = controller.get();
        // A valid import shows the success toast and updates ThemeStore at once; "#445566" reads
        // back as 0xFF445566, with full alpha added.
        js().importTheme("{\"primaryColor\":\"#112233\",\"accentColor\":\"#445566\","
                + "\"backgroundColor\":\"#778899\",\"textColorPrimary\":\"#AABBCC\"}");
        assertEquals("主题导入成功!", ShadowToast.getTextOfLatestToast());
        assertEquals(0xFF445566, ThemeStore.accentColor(before));
        // Recreation is posted, so it happens only once the main looper runs; the new page URL
        // then carries the imported colors.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(before, controller.get());
        assertTrue(url().startsWith("https://book.store.example/index.html?bg=778899&txt=AABBCC&bar=112233&"));
    }

    @Test
    public void importThemeWithMalformedColorFails() {
        // "#12" fails Color.parseColor in ThemeConfigDo before anything is saved. The primary
        // color therefore stays at the default 0xFF3F51B5, even after upThemeStore reloads the
        // theme.
        js().importTheme("{\"primaryColor\":\"#12\",\"accentColor\":\"#445566\","
                + "\"backgroundColor\":\"#778899\",\"textColorPrimary\":\"#AABBCC\"}");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("主题导入失败,"));
        assertEquals(0xFF3F51B5, ThemeStore.primaryColor(controller.get()));
        MyApplication.getInstance().upThemeStore();
        assertEquals(0xFF3F51B5, ThemeStore.primaryColor(controller.get()));
    }

    @Test
    public void transferSetsCookieForDomain() {
        // transfer stores the given cookie string for the given URL in the shared CookieManager.
        js().transfer("https://book.store.example", "token=abc");
        assertEquals("token=abc", CookieManager.getInstance().getCookie("https://book.store.example"));
    }

    @Test
    public void formatContentFollowsLanguageSetting() {
        // The language flag defaults to simplified, and then text passes through unchanged. Once
        // the simpleChinese preference is false, formatContent converts to traditional characters.
        assertTrue(LanguageFormatHelper.simple());
        assertEquals("剑来", LanguageFormatHelper.formatContent("剑来"));
        PreferenceManager.getDefaultSharedPreferences(MyApplication.getInstance()).edit().putBoolean("simpleChinese", false).apply();
        assertFalse(LanguageFormatHelper.simple());
        assertEquals("劍來", LanguageFormatHelper.formatContent("剑来"));
    }
}
