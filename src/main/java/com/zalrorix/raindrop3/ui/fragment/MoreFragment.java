/*
 * Builds a ListView in code, one plain row per channel name, from the list passed in its
 * arguments.
 */
package com.zalrorix.raindrop3.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zalrorix.android.fragment.BaseFragment;
import com.zalrorix.raindrop3.service.model.Channel;

import java.util.ArrayList;
import java.util.List;

/**
 * The More page: lists the names of its "intentKey" channels.
 */
public class MoreFragment extends BaseFragment {

	@SuppressWarnings("unchecked")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		List<String> names = new ArrayList<String>();
		// The extra must be a List of Channel; a missing one throws, while an empty list gives an
		// empty ListView.
		for (Channel channel : (List<Channel>) getArguments().getSerializable("intentKey")) {
			names.add(channel.getName());
		}
		ListView list = new ListView(getActivity());
		// simple_list_item_1 shows each name as one text row, in the list's order.
		list.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, names));
		return list;
	}
}
