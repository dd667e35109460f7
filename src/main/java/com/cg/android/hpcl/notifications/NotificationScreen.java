/*
 * A fragment that lists the stored notifications for the category number held in
 * CgUtils.categoryType, which is read both for the title and for the NotificationDb query. Those
 * rows are copied into a local list that backs the list adapter, so a tapped position maps
 * straight to its entity. A tap stores the title, message and image URL in CgUtils static fields
 * and then asks the hosting NotificationActivity to switch to NotificationDetailFragment. The
 * toolbar and title are static members of NotificationActivity, so this fragment assumes that
 * activity is already set up.
 */
package com.cg.android.hpcl.notifications;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.utils.CgUtils;

import java.util.ArrayList;
import java.util.List;

// Shows the notifications of the selected category
public class NotificationScreen extends Fragment implements AdapterView.OnItemClickListener {
	public static int insert = 0;
	private static final String TAG = NotificationScreen.class
			.getSimpleName();
	private ListView notificationList;
	private TextView textEmptyView;
	private View view;
	private static SharedPreferences sharedPreferences;
	private static SharedPreferences.Editor sharedPreferencesEditor;
	/**
	 * Static, so refreshAdapter can reach it without an instance; it is assigned only in
	 * onCreateView, and only when the query returned a list.
	 */
	static NotificationListAdapter adapterNotification;
	private Bundle bundle;
	static Fragment newContent = null;
	static String backPressedTag;

	private ArrayList<NotificationEntity> notificationListDetail;

	public NotificationScreen() {
		// Required empty public constructor
	}

	/**
	 * Must only be called after onCreateView has created the adapter; it redraws whatever rows the
	 * adapter already holds and does not query the database again.
	 */
	public static void refreshAdapter(Context applicationContext) {
		adapterNotification.notifyDataSetChanged();
	}

	/**
	 * Does nothing unless the context is a NotificationActivity, so a detached fragment (null
	 * activity) silently stays on this screen.
	 */
	private static void switchFragment(Context activity, Fragment newContent,
									   String backPressedTag) {
		if (activity != null
				&& activity instanceof NotificationActivity) {
			NotificationActivity ra = (NotificationActivity) activity;
			ra.switchContent(newContent, backPressedTag);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();
		NotificationActivity.toolbar.setVisibility(View.VISIBLE);

	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();

	}




	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(getActivity());
		sharedPreferencesEditor = sharedPreferences.edit();
		bundle = new Bundle();
		view = inflater.inflate(R.layout.notification, container, false);

		// Categories 1 to 4 each pick a title string; any other value leaves the activity's
		// current title unchanged.
		if (CgUtils.categoryType == 1) {
			NotificationActivity.textTitle.setText(getActivity().getResources()
					.getString(R.string.noti_safety_msg));
		}else if (CgUtils.categoryType == 2) {
			NotificationActivity.textTitle.setText(getActivity().getResources()
					.getString(R.string.noti_promotions));
		}else if (CgUtils.categoryType == 3) {
			NotificationActivity.textTitle.setText(getActivity().getResources()
						.getString(R.string.noti_offers));
		}else if (CgUtils.categoryType == 4) {
			NotificationActivity.textTitle.setText(getActivity().getResources()
						.getString(R.string.noti_new_at_hpcl));
		}

		// notification list
		notificationList = (ListView) view.findViewById(R.id.notification_list);
		textEmptyView = (TextView) view.findViewById(R.id.textemptyview);
		// The empty view is shown while the list has no rows, which also covers a category with no
		// stored notifications.
		notificationList.setEmptyView(textEmptyView);

		// Notification Icon show on Toolbar
		CgUtils.isnotificationicon = false;
		CgUtils.isnotificationicon = true;
		NotificationActivity.toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
		notificationListDetail = new ArrayList<NotificationEntity>();
		List<NotificationEntity> result = NotificationDb.getNotificationByCategory(getActivity(), CgUtils.categoryType);
		// With a null result no adapter or click listener is set, so the list stays empty and taps
		// are ignored.
		if (result != null)
		{
			// The rows are copied into the fragment's own list because onItemClick indexes that
			// same list, keeping adapter positions and entities aligned.
			for (int i = 0; i < result.size(); i++ )
			{
				notificationListDetail.add(result.get(i));
			}

			adapterNotification = new NotificationListAdapter(
					notificationListDetail, getActivity());
			notificationList.setAdapter(adapterNotification);
			notificationList.setOnItemClickListener(this);
		}

		return view;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
							long id) {
		// The list has no header rows, so the clicked position is used directly as the index into
		// notificationListDetail.
		NotificationEntity notificationEntity = notificationListDetail.get(position);

		// The detail values go through CgUtils static fields instead of fragment arguments, so
		// they must be set before switchFragment runs.
		CgUtils.selectedNotiTitle = notificationEntity.getTitle();
		CgUtils.selectedNotiDetail = notificationEntity.getMessage();
		CgUtils.selectedNotiUrl = notificationEntity.getImageUrl();

		newContent = new NotificationDetailFragment();
		backPressedTag = "NotificationDetailFragment";
		switchFragment(getActivity(), newContent, backPressedTag);
	}


}
