/*
 * Base fragment that creates and attaches an optional presenter in onCreate. Each time its view is
 * created, it inflates the subclass layout and then runs the bind hook and the first-request hook.
 */
package com.minelix.zhongdian.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.minelix.basemvplib.impl.IPresenter;
import com.minelix.basemvplib.impl.IView;

public abstract class MBaseFragment<T extends IPresenter> extends Fragment implements IView {
    protected T mPresenter;
    protected View view;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = initInjector();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(createLayoutId(), container, false);
        // bindView runs before firstRequest, so a request can fill views that are already bound.
        // Both hooks do nothing by default.
        bindView();
        firstRequest();
        return view;
    }

    protected abstract T initInjector();

    public abstract int createLayoutId();

    protected void bindView() {
    }

    protected void firstRequest() {
    }

    public Activity getLifecycleActivity() {
        return getActivity();
    }

    public void toast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }
}
