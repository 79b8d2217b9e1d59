package com.netease.mpay;

import android.content.Context;

import com.belnedex.smsg.FetchUrl;
import com.netease.mpay.widget.CodecUtil;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * The sign-in and billing server's calls for one game, each an HTTP request under MpayConstants.serviceUrl.
 * Replies are JSON; an error reply {"code":N,"message":"..."}, or a server that cannot be reached or read,
 * throws LoginException. Calls made with the device key send their fields as "params", the JSON encrypted
 * with that key, as the by_oauth page URL does.
 */
public class ApiClient {
    /**
     * Used for both timeout arguments of fetchUrl: 15 seconds each.
     */
    private static final int TIMEOUT_MS = 15000;

    private final String gameId;

    public ApiClient(Context context, String gameId) {
        this.gameId = gameId;
    }

    public DeviceInfo registerDevice(int versionCode, String uniqueId, String model, int sdkVersion,
            String resolution, String imei) throws LoginException {
        // Sent without a device key, since the key only arrives in this reply.
        JSONObject reply = call(FetchUrl.FetchUrlMethod.POST, "/devices", null, "app_version", String.valueOf(versionCode),
                "unique_id", uniqueId, "model", model, "sdk_version", String.valueOf(sdkVersion),
                "resolution", resolution, "imei", imei);
        DeviceInfo device = new DeviceInfo();
        // optString with a null fallback gives null, not "", for a field the reply lacks.
        device.deviceId = reply.optString("device_id", null);
        device.deviceKey = CodecUtil.decode(reply.optString("device_key", null));
        device.deviceName = reply.optString("device_name", null);
        return device;
    }

    /** Logs in by name and password; with a guest's id and token the guest is bound into the account. */
    public LoginResult login(String deviceId, byte[] deviceKey, String username, String password, String imei,
            String passwordHash, String bindUserId, String bindToken) throws LoginException {
        // Null bind fields are left out, so a plain login sends no bind_user_id or bind_token.
        return loginResult(call(FetchUrl.FetchUrlMethod.POST, "/devices/" + deviceId + "/users", deviceKey,
                "username", username, "password", password, "imei", imei, "password_hash", passwordHash,
                "bind_user_id", bindUserId, "bind_token", bindToken));
    }

    /** Logs the guest with the given id back in, or a new guest when it is null or no longer a guest. */
    public LoginResult guestLogin(String deviceId, byte[] deviceKey, String guestUserId) throws LoginException {
        // A null guestUserId leaves "id" out of the request.
        return loginResult(call(FetchUrl.FetchUrlMethod.POST, "/devices/" + deviceId + "/users/guest", deviceKey,
                "id", guestUserId));
    }

    /** False when the server answers that the token has expired. */
    public boolean verifyToken(String userId, String deviceId, String token, String username, int accountType)
            throws LoginException {
        // Only an expired token becomes false; any other server error, or a server that cannot be
        // reached, is thrown.
        try {
            call(FetchUrl.FetchUrlMethod.GET, "/devices/" + deviceId + "/users/" + userId, null, "token", token,
                    "username", username, "login_type", String.valueOf(accountType));
            return true;
        } catch (LoginException e) {
            if (e.isTokenExpired()) {
                return false;
            }
            throw e;
        }
    }

    /** Revokes the token: the account is logged out on this device. */
    public void removeAccount(String deviceId, byte[] deviceKey, String token, String userId) throws LoginException {
        call(FetchUrl.FetchUrlMethod.POST, "/devices/" + deviceId + "/users/" + userId + "/logout", deviceKey,
                "token", token);
    }

    public PointsLevel getPointsLevel(String userId, String deviceId, String token, String username, int accountType)
            throws LoginException {
        JSONObject reply = call(FetchUrl.FetchUrlMethod.GET, "/devices/" + deviceId + "/users/" + userId + "/points",
                null, "token", token, "username", username, "login_type", String.valueOf(accountType));
        PointsLevel level = new PointsLevel();
        level.score = reply.optString("score", null);
        level.vipIconUrl = reply.optString("vip_icon_url", null);
        return level;
    }

    /** The URL of a tool page (tab) opened with a new session; it may be an mpay://login-failed/ URL to follow. */
    public String requestSessionUrl(String userId, String deviceId, String token, String tabName, String data)
            throws LoginException {
        return call(FetchUrl.FetchUrlMethod.GET, "/devices/" + deviceId + "/users/" + userId + "/tools/" + tabName,
                null, "token", token, "data", data).optString("url", null);
    }

    public int getEcardBalance(String userId, String token) throws LoginException {
        // optInt gives 0 when "balance" is missing or not a number.
        return call(FetchUrl.FetchUrlMethod.GET, "/users/" + userId + "/ecard", null, "token", token).optInt("balance");
    }

    /** The game's SDK settings, with the time they expire ("et"). */
    public SdkConfig fetchSdkConfig() throws LoginException {
        JSONObject reply = call(FetchUrl.FetchUrlMethod.GET, "/config", null);
        HashMap<String, String> settings = new HashMap<String, String>();
        for (Iterator<String> keys = reply.keys(); keys.hasNext();) {
            String key = keys.next();
            // Every value is kept as a string; a number or nested object is stored as its text.
            settings.put(key, reply.optString(key, null));
        }
        // The settings are serialized and read back, so SdkConfig is built the same way as from
        // stored bytes.
        return SdkConfig.fromBytes(AccountStore.serialize(settings));
    }

    /** The order's data for the pay provider's SDK (the uppay transaction number, the signed alipay order). */
    public String fetchPayData(String userId, String token, String orderId) throws LoginException {
        return call(FetchUrl.FetchUrlMethod.POST, "/orders/" + orderId + "/pay_data", null, "id", userId,
                "token", token).optString("data", null);
    }

    /** The order's status: 4 paid, 1 not paid yet. */
    public int queryOrder(String userId, String token, String orderId) throws LoginException {
        // optInt gives 0 when "status" is missing, a value that is neither paid nor unpaid.
        return call(FetchUrl.FetchUrlMethod.GET, "/orders/" + orderId, null, "id", userId, "token", token)
                .optInt("status");
    }

    public void payByMcard(String userId, String token, String orderId, String denomination, String cardNumber,
            String cardPassword, String payMethod) throws LoginException {
        // No device key is passed, so these fields go as ordinary form fields.
        call(FetchUrl.FetchUrlMethod.POST, "/orders/" + orderId + "/payments", null, "id", userId, "token", token,
                "pay_method", payMethod, "denomination", denomination, "card_number", cardNumber,
                "card_password", cardPassword);
    }

    private static LoginResult loginResult(JSONObject reply) {
        LoginResult result = new LoginResult();
        result.userId = reply.optString("id", null);
        result.token = reply.optString("token", null);
        // A missing login_type reads as 0.
        result.accountType = reply.optInt("login_type");
        result.extraInfo = reply.optString("bind_user_id", null);
        return result;
    }

    /**
     * Sends the name/value pairs (null values left out) to {serviceUrl}/games/{gameId}{path}; with a device key
     * they go encrypted as "params".
     */
    private JSONObject call(int method, String path, byte[] deviceKey, String... pairs) throws LoginException {
        ArrayList<NameValuePair> data = new ArrayList<NameValuePair>();
        JSONObject sealed = new JSONObject();
        try {
            // pairs alternate name and value, so the count must be even; an odd count throws
            // ArrayIndexOutOfBoundsException.
            for (int i = 0; i < pairs.length; i += 2) {
                // A null value drops its pair: ("a","1","b",null) sends only a=1.
                if (pairs[i + 1] == null) {
                    continue;
                }
                if (deviceKey != null) {
                    // With a key, fields go only into the sealed JSON; just "params" and "cv" are
                    // sent as form fields.
                    sealed.put(pairs[i], pairs[i + 1]);
                } else {
                    data.add(new BasicNameValuePair(pairs[i], pairs[i + 1]));
                }
            }
        } catch (JSONException e) {
            throw new LoginException(e.getMessage());
        }
        if (deviceKey != null) {
            // JSON text, then UTF-8 bytes, then AES with the device key, then CodecUtil's text
            // form.
            String params = CodecUtil.encode(AesCipher.aesEncrypt(sealed.toString().getBytes(StandardCharsets.UTF_8), deviceKey));
            if (params == null) {
                throw new LoginException("cannot encrypt with the device key");
            }
            data.add(new BasicNameValuePair("params", params));
        }
        // "cv" is always added unencrypted, even when the other fields are sealed.
        data.add(new BasicNameValuePair("cv", "a1.12.1"));

        FetchUrl.FetchUrlResponse response;
        try {
            HashMap<String, String> headers = new HashMap<String, String>();
            headers.put("Content-Type", "application/x-www-form-urlencoded");
            response = FetchUrl.fetchUrl(method, MpayConstants.serviceUrl + "/games/" + gameId + path, headers, data,
                    TIMEOUT_MS, TIMEOUT_MS);
        } catch (FetchUrl.FetchUrlException e) {
            throw new LoginException(e.getMsg());
        }
        JSONObject reply;
        try {
            // Null content is parsed as "", which fails and ends in the unreadable-reply error.
            reply = new JSONObject(new String(response.content == null ? new byte[0] : response.content,
                    StandardCharsets.UTF_8));
            // Any 200 reply that is JSON counts as success. A non-200 reply without "code" or
            // "message" is reported as unreadable, with its HTTP code.
            if (response.code != 200) {
                throw new LoginException(reply.getInt("code"), reply.getString("message"));
            }
        } catch (JSONException e) {
            throw new LoginException("unreadable reply from the server (HTTP " + response.code + ")");
        }
        return reply;
    }
}
