/*
 * Opens the book search screen and puts the keyword from the "searchKey" extra into its search
 * box.
 */
package com.minelix.zhongdian.view.books.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.minelix.zhongdian.R;

/**
 * 搜索书籍, 打开时把关键字填进搜索框
 */
public class SearchBookActivity extends AppCompatActivity {

    /**
     * The extra name here must match the one read back in onCreate.
     */
    public static void startByKey(Activity activity, String key) {
        activity.startActivity(new Intent(activity, SearchBookActivity.class).putExtra("searchKey", key));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_book);
        EditText etSearch = findViewById(R.id.et_search);
        // Without the extra, getStringExtra gives null and the box stays empty.
        etSearch.setText(getIntent().getStringExtra("searchKey"));
    }
}
