/*
 * Drives a payment WebView for an AlipayDelegate page. On the first page finish it loads
 * extraParam with user id, token, order id, game id and a fixed client version added as a query,
 * and on a later finish it clears the WebView history once. Each navigation goes through handleUrl
 * from both onPageStarted and shouldOverrideUrlLoading: a verified-payment URL starts an
 * AlipayTask, an epay redirect finishes the page with result "1", and either one stops the load.
 */
package com.netease.mpay;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belnedex.smsg.FetchUrl;

import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;

class AlipayWebViewClient extends WebViewClient {

	final AlipayDelegate webPage;
	private JsBridgeHandler urlMatcher;
	/**
	 * Set once the history has been cleared, so later page finishes leave the history alone.
	 */
	private boolean historyCleared;
	/**
	 * 1: not loaded 2: loaded
	 */
	private int loadState;

	public AlipayWebViewClient(AlipayDelegate webPage) {
		this.webPage = webPage;
		urlMatcher = new JsBridgeHandler(webPage.activity);
		loadState = 1;
		historyCleared = false;
	}

	/**
	 * Returns true when the URL was acted on; onPageStarted then stops the load and
	 * shouldOverrideUrlLoading cancels it.
	 */
	private boolean handleUrl(final WebView webView, String url) {
		boolean ret = false;
		if (urlMatcher.isPayVerified(url)) {
			ret = true;
			new AlipayTask(webPage, webPage.activity).execute();
		} else if (urlMatcher.isPayEpayRedirect(url)) {
			ret = true;
			webPage.finishWithResult("1");
		}
		return ret;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		if (!webPage.activity.isFinishing()) {
			// This check runs before loadState changes, so the first finish never clears history;
			// the first finish after the credential URL was requested does.
			if (this.loadState == 2 && !historyCleared) {
				view.clearHistory();
				historyCleared = true;
			}

			// load the login url with credentials once
			if (loadState != 2 && webPage.extraParam != null) {
				// Set before loadUrl so this block runs only once; with a null extraParam
				// loadState stays 1 and history is never cleared.
				loadState = 2;
				ArrayList parameters = new ArrayList();
				parameters.add(new BasicNameValuePair("id", webPage.userId));
				parameters.add(new BasicNameValuePair("token", webPage.token));
				parameters.add(new BasicNameValuePair("oid", webPage.orderId));
				parameters.add(new BasicNameValuePair("gid", webPage.gameId));
				parameters.add(new BasicNameValuePair("cv", "a1.12.1"));
				// Joins with "&" when extraParam already has a query and with "?" otherwise: "p"
				// becomes "p?" and "p?a=1" becomes "p?a=1&", and the encoded pairs follow.
				StringBuilder urlBuilder = new StringBuilder((webPage.extraParam
						.contains("?") ? webPage.extraParam + "&" : webPage.extraParam
						+ "?"));
				urlBuilder.append(FetchUrl.encodeQs(parameters));
				view.loadUrl(urlBuilder.toString());
			}
		}
	}

	@Override
	public void onPageStarted(WebView view, String urlStr, Bitmap favicon) {
		// the query may carry the credentials, so it is left out of the log
		int queryStart = urlStr == null ? -1 : urlStr.indexOf('?');
		Logger.log("onPageStarted urlStr : "
				+ (queryStart < 0 ? urlStr : urlStr.substring(0, queryStart)));
		super.onPageStarted(view, urlStr, favicon);

		if (!webPage.activity.isFinishing()) {
			if (this.handleUrl(view, urlStr)) {
				view.stopLoading();
			}
		}
	}

	@Override
	public void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);
		if (webPage.activity.isFinishing()) {
			return;
		}
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// While finishing, returning false lets the WebView load the URL without the checks in
		// handleUrl.
		if (webPage.activity.isFinishing()) {
			return false;
		}
		return handleUrl(view, url);
	}
}
