package com.zalrorix.android.fragment;

import android.support.v4.app.Fragment;

/**
 * The fragment that every page extends.
 */
public class BaseFragment extends Fragment {
}
