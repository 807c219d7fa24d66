package com.galdaren.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base of the pager fragments: onCreateView inflates getLayoutId (subclasses bind their views on
 * the returned view), onAttachToContext hands over the context on attach and onCreateViewSuccess
 * runs once the view is created.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * The layout this fragment shows.
     */
    protected abstract int getLayoutId();

    protected abstract void onAttachToContext(Context context);

    protected abstract void onCreateViewSuccess();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        onAttachToContext(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onCreateViewSuccess();
    }

    /**
     * Lets the fragment handle back. Returns true when it did, false when the activity should.
     */
    public boolean onBackPressed() {
        return false;
    }
}
