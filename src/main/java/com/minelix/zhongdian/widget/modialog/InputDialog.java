/*
 * Single-field input dialog built through builder and chained setters. setTitle and
 * setDefaultValue fill the inflated views, and setCallback stores the receiver. Tapping OK sends
 * the current text to Callback.setInputText and then dismisses the dialog.
 */
package com.minelix.zhongdian.widget.modialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.minelix.zhongdian.R;

/**
 * 输入框对话框, 确定时把输入内容交给 Callback
 */
public class InputDialog extends BaseDialog {
    private final TextView tvTitle;
    private final EditText etInput;
    private Callback callback;

    public static InputDialog builder(Context context) {
        return new InputDialog(context);
    }

    private InputDialog(Context context) {
        super(context, R.style.alertDialogTheme);
        // Inflated without a parent, then set below as the dialog's whole content view.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_input, null);
        tvTitle = view.findViewById(R.id.tv_title);
        etInput = view.findViewById(R.id.et_input);
        // setCallback has to be called before OK is tapped, because this handler calls the stored
        // callback directly.
        view.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            callback.setInputText(etInput.getText().toString());
            dismiss();
        });
        setContentView(view);
    }

    public InputDialog setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    public InputDialog setDefaultValue(String defaultValue) {
        etInput.setText(defaultValue);
        return this;
    }

    public InputDialog setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Receiver for the entered text; only setInputText is called from this class.
     */
    public interface Callback {
        void setInputText(String inputText);

        void delete(String value);
    }
}
