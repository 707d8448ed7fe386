package com.ralsatec.official.floatdlg.fragment;

import android.support.v4.app.Fragment;

/**
 * Base of the float window's pages: a support Fragment named by its page code, which is its tag
 * in the window's container and its page name in click tracking.
 */
public abstract class BaseFloatFragment extends Fragment {

    /** The page code, e.g. "FRG". */
    public abstract String getFragmentTag();

    @Override
    public String toString() {
        // Printing a page shows its page code.
        return getFragmentTag();
    }
}
