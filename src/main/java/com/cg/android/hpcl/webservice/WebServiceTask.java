/*
 * Sends one request in the background and reports the reply to a listener, like
 * WebServiceDialogTask. Here a separate mIsDialog flag decides whether a progress dialog appears,
 * and mIsCancellable only sets whether the user can dismiss it. doInBackground wraps or passes the
 * payload as the static CgUtils flags direct, clears the flag it used, and returns 1 or -1.
 * onPostExecute closes any dialog and hands the listener either the reply or a connection-failure
 * message.
 */
package com.cg.android.hpcl.webservice;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.utils.CgUtils;

import java.io.IOException;
import java.net.URISyntaxException;

public class WebServiceTask extends AsyncTask<String, Void, Integer>
{
	private static final String TAG = "WebServiceTask";

	private WebServiceTaskListener<String> mCallback;
	final Context mContext;
	private String mUrl;
	private String mData;
	private boolean mIsCancellable;
	private boolean mIsDialog;
	private ProgressDialog mDialog;
	private String mReceivedData;

	public WebServiceTask(final Context context, final String url, final String data, final boolean isCancellable, WebServiceTaskListener<String> aCallback)
	{
		mContext = context;
		mUrl = url;
		mData = data;
		mIsCancellable = isCancellable;
		// The five-argument constructor always asks for a dialog.
		mIsDialog = true;
		mCallback = aCallback;

		CgUtils.showLog(TAG, "Web Url " + url);
	}

	public WebServiceTask(final Context context, final String url, final String data, final boolean isCancellable, final boolean isDialog, WebServiceTaskListener<String> aCallback)
	{
		mContext = context;
		mUrl = url;
		mData = data;
		mIsCancellable = isCancellable;
		mIsDialog = isDialog;
		mCallback = aCallback;
		CgUtils.showLog(TAG, "Web Url " + url);
	}

	public interface WebServiceTaskListener<T>
	{
		public void onTaskComplete(T result);

	}

	@Override
	protected void onPreExecute()
	{
		// Exceptions thrown while building or showing the dialog are ignored, so the request still
		// runs.
		try
		{
			if(mContext == null)
				return;

			if(mIsDialog)
			{
				mDialog = new ProgressDialog(mContext);
				mDialog.setMessage(mContext.getResources().getString(R.string.stringPleasewait));
				mDialog.setCancelable(mIsCancellable);
				mDialog.show();
			}
		}

		catch(Exception e)
		{
		}
	}

	@Override
	protected Integer doInBackground(String... params)
	{
		int state = -1;

		try
		{
			CgUtils.showLog(TAG, "JSON STRING >= " + params[0]);
			WebServiceClient client = new WebServiceClient();
			// Map-feed takes priority over notification registration. Each flag is cleared only
			// after a send that did not throw.
			if(CgUtils.isMapFeedCalled)
			{
				CgUtils.showLog(TAG, "sendData2 " + params[0]);
				// Sends the payload as a one-element array, for example "{...}" becomes "[{...}]".
				String finalSend = "[" + params[0] + "]";
				mReceivedData = client.sendReceive(mUrl, finalSend);
				CgUtils.isMapFeedCalled = false;
			}
			else if(CgUtils.isNotificationRegisterCalled)
			{
				CgUtils.showLog(TAG, "sendData3 " + params[0]);
				// The notification payload goes out without brackets.
				mReceivedData = client.sendReceive(mUrl, params[0]);
				CgUtils.isNotificationRegisterCalled = false;
			}

			else
			{
				CgUtils.showLog(TAG, "sendData2 " + params[0]);
				String finalSend = "[" + params[0] + "]";

				mReceivedData = client.sendReceive(mUrl, finalSend);
			}
			CgUtils.showLog(TAG, mReceivedData);
			// A null reply or the exact text "httpError" leaves state at -1.
			if(mReceivedData != null && mReceivedData.compareTo("httpError") != 0)
			{
				state = 1;
			}
		}
		catch(URISyntaxException e)
		{
			CgUtils.showLog(TAG, e.toString());
			state = -1;
		}
		catch(IOException e)
		{
			CgUtils.showLog(TAG, e.toString());
			state = -1;
		}
		catch(Exception e)
		{
			CgUtils.showLog(TAG, e.toString());
			state = -1;
		}
		return state;
	}

	@Override
	protected void onPostExecute(Integer result)
	{
		// This checks only for null rather than mIsDialog, because mDialog is set only when a
		// dialog was built.
		if(mDialog != null)
		{
			mDialog.dismiss();
		}

		// On failure the failure message replaces the stored reply before the callback runs.
		if(-1 == result)
		{
			mReceivedData = mContext.getResources().getString(R.string.stringServerConnFailure);
		}

		mCallback.onTaskComplete(mReceivedData);

	}
}
