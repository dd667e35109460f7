/*
 * Runs one request off the UI thread. onPreExecute may show a progress dialog, doInBackground
 * sends the first argument to the stored URL through WebServiceClient and keeps the reply in
 * mReceivedData, and onPostExecute closes the dialog and passes the reply, or a connection-failure
 * message, to the listener. How the payload is shaped depends on static flags in CgUtils, which
 * doInBackground reads and then clears.
 */
package com.cg.android.hpcl.webservice;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.utils.CgUtils;

import java.io.IOException;
import java.net.URISyntaxException;

public class WebServiceDialogTask extends AsyncTask<String, Void, Integer>
{
	private static final String TAG = "WebServiceTask";

	private WebServiceDialogTaskListener<String> mCallback;
	final Context mContext;
	private String mUrl;
	private String mData;
	private boolean mIsCancellable;
	private ProgressDialog mDialog;
	private String mReceivedData;


	public WebServiceDialogTask(final Context context, final String url, final String data, final boolean isCancellable, WebServiceDialogTaskListener<String> aCallback)
	{
		mContext = context;
		mUrl = url;
		mData = data;
		mIsCancellable = isCancellable;
		mCallback = aCallback;

		CgUtils.showLog(TAG, "Web Url " + url);
	}

	public interface WebServiceDialogTaskListener<T>
	{
		public void onTaskComplete(T result);
	}

	@Override
	protected void onPreExecute()
	{
		// A blocking progress dialog is only shown for non-cancellable requests
		if(!mIsCancellable)
		{
			mDialog = new ProgressDialog(mContext);
			mDialog.setMessage(mContext.getResources().getString(R.string.stringPleasewait));
			mDialog.setCancelable(mIsCancellable);
			mDialog.show();
		}
	}

	@Override
	protected Integer doInBackground(String... params)
	{
		// -1 means failure; it becomes 1 only when the reply is non-null and is not the
		// "httpError" marker.
		int state = -1;

		try
		{
			CgUtils.showLog(TAG, "JSON STRING >= " + params[0]);
			WebServiceClient client = new WebServiceClient();
			// The map-feed flag wins if both flags are set. Each flag is reset only after
			// sendReceive returns, so an exception leaves it set for the next task.
			if(CgUtils.isMapFeedCalled)
			{
				CgUtils.showLog(TAG, "sendData2 " + params[0]);
				// Wraps the payload in brackets, so "{...}" is sent as "[{...}]".
				String finalSend = "[" + params[0] + "]";
				mReceivedData = client.sendReceive(mUrl, finalSend);
				CgUtils.isMapFeedCalled = false;
			}
			else if(CgUtils.isNotificationRegisterCalled)
			{
				CgUtils.showLog(TAG, "sendData2 " + params[0]);
				// Notification registration sends the payload unwrapped.
				mReceivedData = client.sendReceive(mUrl, params[0]);
				CgUtils.isNotificationRegisterCalled = false;


			}

			else
			{
				String finalSend = "[" + params[0] + "]";

				mReceivedData = client.sendReceive(mUrl, finalSend);

			}
			CgUtils.showLog(TAG, mReceivedData);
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
		if(!mIsCancellable && mDialog != null)
		{
			mDialog.dismiss();
		}
		// On failure the message text replaces any stored reply, so the listener gets a string in
		// every case and tells failure only by that text.
		if(-1 == result)
		{
			mReceivedData = mContext.getResources().getString(R.string.stringServerConnFailure);
		}

		mCallback.onTaskComplete(mReceivedData);

	}
}
