/*
 * Builds its view in code as one large centred TextView holding the channel's name.
 */
package com.zalrorix.raindrop3.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrorix.android.fragment.BaseFragment;
import com.zalrorix.raindrop3.service.model.Channel;

/**
 * A channel's page: shows the name of its "channel" argument.
 */
public class ChannelFragment extends BaseFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		TextView text = new TextView(getActivity());
		text.setGravity(Gravity.CENTER);
		text.setTextSize(24);
		// Arguments must hold a Channel under "channel"; without one this dereferences null and
		// throws.
		text.setText(((Channel) getArguments().getSerializable("channel")).getName());
		return text;
	}
}
