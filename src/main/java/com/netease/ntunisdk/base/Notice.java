/*
 * Fetches a game announcement from a server and shows it in a dialog. checkNotice starts a
 * background thread that sends an HTTP GET to a URL built from the host, parses the JSON reply,
 * and hands type, title and content to showNotice. showNotice posts to the Activity's UI thread
 * and builds an AlertDialog that shows either the plain text or a WebView loading the content as a
 * URL. No dialog appears for a non-200 status, empty content or a failure, and failures are
 * logged.
 */
package com.netease.ntunisdk.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 公告
 *
 */
public class Notice {

	/**
	 * The first %s takes the host:port, and the other four take the query values filled in by
	 * checkNotice.
	 */
	private static final String URL = "http://%s/cps/getgg.xx?gameid=%s&gamevs=%s&channelid=%s&channelvs=%s";

	private static final String TAG = "notice";

	private static final String TYPE_TEXT = "text";
	private static final String TYPE_URL = "url";

	private Context mContext;

	private String mHost;

	/**
	 * @param host the notice server's host:port, a setting of the game
	 */
	public Notice(Context ctx, String host) {
		// The context must be an Activity, because showNotice casts it to reach runOnUiThread and
		// throws ClassCastException otherwise.
		this.mContext = ctx;
		this.mHost = host;
	}
	
	/**
	 * 检查公告
	 */
	public void checkNotice(final SdkBase sdk) {
		// Each call starts a new thread, since Android forbids network access on the main thread.
		new Thread(new Runnable() {
			@Override
			public void run() {
				
				//拼接URL
				String url = String.format(URL, mHost, "1", "b", "1", "b");

				HttpGet request = new HttpGet(url);
				DefaultHttpClient client = new DefaultHttpClient();
				try {
					HttpResponse httpResponse = client.execute(request);
					if(httpResponse.getStatusLine().getStatusCode() == 200) {
						// EntityUtils.toString decodes the body as ISO-8859-1 when the response
						// declares no charset, so re-encoding to ISO-8859-1 recovers the raw
						// bytes, which are then decoded as GB2312.
						JSONObject response = new JSONObject(new String(EntityUtils.toString(httpResponse.getEntity()).getBytes("iso8859-1"), "gb2312"));
						
						// getString throws JSONException when a key is missing, and the catch
						// below logs it, so no dialog is shown.
						String type = response.getString("type");
						
						String title = response.getString("title");
						if (title == null || "".equals(title)) {
							title = "公告";
						}
						
						String content = response.getString("context");
						if (content == null || "".equals(content)) {
							return;
						}
						showNotice(type, title, content);
					}
				} catch (ClientProtocolException e) {
					Log.e(TAG, e.getMessage());
				} catch (IOException e) {
					Log.e(TAG, e.getMessage());
				} catch (JSONException e) {
					Log.e(TAG, e.getMessage());
				} finally {
					// Runs even after the early return for empty content, so the client's
					// connections are released on every path.
					client.getConnectionManager().shutdown();
				}
			}
		}).start();
		
	}

	/**
	 * 显示公告
	 */
	private void showNotice(final String type, final String title, final String content) {
		Activity act = (Activity)mContext;
		act.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
				builder.setTitle(title);
				
				//公告确定按钮
				builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						;
					}
				});
				
				//自定义显示html的视图
				if (TYPE_URL.equals(type)) {
					LayoutInflater inflater = LayoutInflater.from(mContext);
					// The layout ntunisdk_base_notice and the WebView id ntunisdk_base_notice_wv
					// are looked up by name in the host app's package, so the app must include
					// both.
					int noticeLayoutId = mContext.getResources().getIdentifier("ntunisdk_base_notice", "layout", mContext.getPackageName());
					
					View noticeLayout = inflater.inflate(noticeLayoutId, null);
					int wvId = mContext.getResources().getIdentifier("ntunisdk_base_notice_wv", "id", mContext.getPackageName());
					
					final WebView noticeWv = (WebView) noticeLayout.findViewById(wvId);
					noticeWv.getSettings().setJavaScriptEnabled(true);
					noticeWv.loadUrl(content);
					
					builder.setView(noticeLayout);
					
					// Returning true after loadUrl keeps clicked links inside this WebView instead
					// of passing them to another app.
					noticeWv.setWebViewClient(new WebViewClient() {

						@Override
						public boolean shouldOverrideUrlLoading(WebView view, String url) {
							noticeWv.loadUrl(url); // 手动处理URL跳转
							return true;
						}
					});
				
				} else {
					
					builder.setMessage(content);
				}
				
				AlertDialog customDialog = builder.create();
				customDialog.show();
			}
			
		});
		
	}

}
