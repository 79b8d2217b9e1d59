/*
 * Performs one HTTP GET or POST per call through Apache HttpClient and returns the status code,
 * body bytes and headers, turning failures into a FetchUrlException that carries a numeric code.
 * Control runs from fetchUrl200 to fetchUrl and then to fetchUrlRaw. fetchUrl encodes name-value
 * data as a UTF-8 form body for POST or as a query string for GET. fetchUrlRaw builds a fresh
 * client with the given timeouts, sends the request, reads the reply and shuts the client down, so
 * calls share no state. addToQuery and encodeQs are string helpers for query strings.
 */
package com.belnedex.smsg;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class FetchUrl {
	
	/**
	 * Checked exception whose code picks the prefix that getMsg puts before the underlying
	 * message, while getMessage shows only the numeric code.
	 */
	public static final class FetchUrlException extends Exception {
		public static final class CODE {
			public static final int UNSUPPORTED_PARAM_ENCODING = 1;
			public static final int SERVER_ERROR = 2;
			public static final int SERVER_READ_ERROR = 3;
			public static final int CLIENT_PROTOCOL_ERROR = 4;
			public static final int REQUEST_METHOD_NOT_ALLOWED = 5;
		}

		private static final long serialVersionUID = -1225796193933530073L;
		private int mCode;
		private String mOrigMsg;

		public FetchUrlException(int code, String origMsg) {
			super("Error Code: " + code);
			mCode = code;
			mOrigMsg = origMsg;
		}

		public int getCode() {
			return mCode;
		}

		/**
		 * For example, code 2 with "response code is 404" gives "Server error: response code is
		 * 404"; any code outside 1 to 5 falls to the default branch.
		 */
		public String getMsg() {
			String s;
			switch (mCode) {
			case CODE.UNSUPPORTED_PARAM_ENCODING:
				s = "Unsupported parameter encoding: " + mOrigMsg;
				break;
			case CODE.SERVER_ERROR:
				s = "Server error: " + mOrigMsg;
				break;
			case CODE.SERVER_READ_ERROR:
				s = "Server read error: " + mOrigMsg;
				break;
			case CODE.CLIENT_PROTOCOL_ERROR:
				s = "Client protocol error: " + mOrigMsg;
				break;
			case CODE.REQUEST_METHOD_NOT_ALLOWED:
				s = "Request method not allowed: " + mOrigMsg;
				break;
			default:
				s = "Unknown error: " + mOrigMsg;
				break;
			}
			return s;
		}
	}

	/**
	 * Plain int constants; fetchUrl and fetchUrlRaw reject any other value with
	 * REQUEST_METHOD_NOT_ALLOWED before any network work.
	 */
	public static final class FetchUrlMethod {
		public static final int GET = 0;
		public static final int POST = 1;
	}

	/**
	 * content is null when the response has no entity; headers keeps one value per name, so a
	 * repeated header name keeps only the last value put.
	 */
	public static final class FetchUrlResponse {
		public byte[] content;
		public HashMap<String, String> headers;
		public int code;
	}

	/**
	 * Sends post_data unchanged as the POST body; the two timeouts are in milliseconds, and in
	 * HttpClient zero means no timeout.
	 */
	public static FetchUrlResponse fetchUrlRaw(int method, String url,
			HashMap<String, String> headers, byte[] post_data,
			int connection_timeout, int socket_timeout)
			throws FetchUrlException {
		HttpParams httpParameters = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(httpParameters,
				connection_timeout);
		HttpConnectionParams.setSoTimeout(httpParameters, socket_timeout);

		// A new client per call means no connections are reused between calls; the finally block
		// shuts its connection manager down.
		HttpClient httpclient = new DefaultHttpClient(httpParameters);
		HttpUriRequest req;

		if (method == FetchUrlMethod.POST) {
			HttpPost post_req = new HttpPost(url);
			// A null or empty body sends a POST with no entity at all.
			if (post_data != null && post_data.length != 0) {
				post_req.setEntity(new ByteArrayEntity(post_data));
			}
			req = post_req;
		} else if (method == FetchUrlMethod.GET) {
			req = new HttpGet(url);
		} else {
			throw new FetchUrlException(FetchUrlException.CODE.REQUEST_METHOD_NOT_ALLOWED, method + " is not a valid request method");
		}

		if (headers != null && headers.size() > 0) {
			for (Map.Entry<String, String> header : headers.entrySet()) {
				// setHeader replaces a header of the same name already on the request.
				req.setHeader(header.getKey(), header.getValue());
			}
		}

		try {
			HttpResponse res = httpclient.execute(req);
			int status_code = res.getStatusLine().getStatusCode();
			HttpEntity entity = res.getEntity();
			byte[] content = null;
			// The body is read fully into memory here because the finally block shuts the
			// connection down once this method returns.
			InputStream istream = entity == null ? null : entity.getContent();

			if (istream != null) {
				content = Utils.inputStreamToByteArray(istream);
			}

			FetchUrlResponse ret = new FetchUrlResponse();
			ret.code = status_code;
			ret.content = content;
			ret.headers = new HashMap<String, String>();
			// Non-200 statuses are returned, not thrown; only fetchUrl200 treats them as errors.
			for (Header h : res.getAllHeaders()) {
				ret.headers.put(h.getName(), h.getValue());
			}
			return ret;
		} catch (ClientProtocolException e) {
			throw new FetchUrlException(FetchUrlException.CODE.CLIENT_PROTOCOL_ERROR, e.getMessage());
		} catch (IOException e) {
			throw new FetchUrlException(FetchUrlException.CODE.SERVER_READ_ERROR, e.getMessage());
		} finally {
			httpclient.getConnectionManager().shutdown();
		}
	}

	public static FetchUrlResponse fetchUrl(int method, String url,
			HashMap<String, String> headers, ArrayList<NameValuePair> data,
			int connection_timeout, int socket_timeout)
			throws FetchUrlException {
		byte[] post_data = null;

		if (method == FetchUrlMethod.POST) {
			if (data != null && data.size() != 0) {
				HttpEntity pe;
				try {
					pe = new UrlEncodedFormEntity(data, "UTF-8");
					post_data = Utils.inputStreamToByteArray(pe.getContent());
				} catch (UnsupportedEncodingException e) {
					throw new FetchUrlException(FetchUrlException.CODE.UNSUPPORTED_PARAM_ENCODING, e.getMessage());
				} catch (IOException e) {
					throw new FetchUrlException(FetchUrlException.CODE.CLIENT_PROTOCOL_ERROR, e.getMessage());
				}
			}
		} else if (method == FetchUrlMethod.GET) {			
			if (data != null && data.size() != 0) {
				// A URL that already has a query string is refused rather than merged; addToQuery
				// is the helper that appends to one.
				if (url.contains("?")) {
					throw new FetchUrlException(FetchUrlException.CODE.CLIENT_PROTOCOL_ERROR, "data and query string are exclusive in GET method");
				} else {
					url = url + "?" + encodeQs(data);
				}
			}
		} else {
			throw new FetchUrlException(FetchUrlException.CODE.REQUEST_METHOD_NOT_ALLOWED, method + " is not a valid request method");
		}
		
		return fetchUrlRaw(method, url, headers, post_data, connection_timeout, socket_timeout);
	}
	
	/**
	 * Decodes the body with the platform default charset.
	 */
	public static String fetchUrl200(int method, String url,
			HashMap<String, String> headers, ArrayList<NameValuePair> data,
			int connection_timeout, int socket_timeout)
			throws FetchUrlException {
		FetchUrlResponse resp = FetchUrl.fetchUrl(method, url, headers, data, connection_timeout, socket_timeout);
		if (resp.code != 200) {
			throw new FetchUrlException(FetchUrlException.CODE.SERVER_ERROR, "response code is " + resp.code);
		}
		return new String(resp.content);
	}
	
	/**
	 * Appends query without encoding it; for example, "a?x=1" plus "y=2" gives "a?x=1&y=2", and
	 * "a" plus "y=2" gives "a?y=2".
	 */
	public static String addToQuery(String url, String query) {
		if (url.contains("?")) {
			url += "&" + query;
		} else {
			url += "?" + query;
		}
		return url;
	}
	
	public static String encode_qs(ArrayList<NameValuePair> data) {
		return encodeQs(data);
	}
	
	/**
	 * URLEncoder encodes a space as "+". An empty list gives "", and the method returns null if
	 * UTF-8 is unsupported.
	 */
	public static String encodeQs(ArrayList<NameValuePair> data) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < data.size(); ++i) {
			NameValuePair kv = data.get(i);
			if (i != 0) {
				sb.append("&");
			}
			try {
				sb.append(URLEncoder.encode(kv.getName(), "UTF-8"));
				sb.append("=");
				sb.append(URLEncoder.encode(kv.getValue(), "UTF-8"));
			} catch (UnsupportedEncodingException e) {
				return null;
			}
		}
		return sb.toString();
	}
}
