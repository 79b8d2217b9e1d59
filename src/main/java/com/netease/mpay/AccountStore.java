/*
 * Persists login accounts, device identity and several other record types in Android
 * SharedPreferences, sealing and text-encoding each record before storing it. On save, a record
 * goes through toBytes (a serialized string map), then encrypt (random prefix, payload, digest,
 * then AesCipher), then CodecUtil.encode; loading runs the same steps in reverse. A failed load
 * step yields an empty default record, except device info, which yields null. Account methods load
 * the whole LoginData from the login file, change it and write the whole bundle back, so nothing
 * is cached between calls. clearDeprecatedStore moves accounts from an older file into the login
 * file with passwords cleared.
 */
package com.netease.mpay;

import android.content.Context;
import android.content.SharedPreferences;

import com.netease.mpay.widget.CodecUtil;
import com.netease.mpay.widget.KeyUtil;
import com.netease.mpay.widget.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

public class AccountStore {
	private Context context;
	/**
	 * Preference file names, resolved once in the constructor: the login file holds accounts under
	 * "data" and device info under "dev", and the extra file holds "app", "config", "mcard",
	 * "alipay" and "daren".
	 */
	private String loginFileKey;
	private String extraFileKey;

	public AccountStore(Context context) {
		this.context = context;
		// debugMode is read only here and selects the sandbox file names, so sandbox and normal
		// stores live in separate files; changing the flag later does not affect an existing
		// instance.
		if (MpayConstants.debugMode) {
			loginFileKey = this.context.getString(R.string.netease_mpay__login_shared_preference_file_key_sandbox);
			extraFileKey = this.context.getString(R.string.netease_mpay__extra_shared_preference_file_key_sandbox);	
		} else {
			loginFileKey = this.context.getString(R.string.netease_mpay__login_shared_preference_file_key);
			extraFileKey = this.context.getString(R.string.netease_mpay__extra_shared_preference_file_key);	
		}
	}
	
	/**
	 * With makeDefault on, any call that stores a non-null token also makes this account the
	 * default.
	 */
	public void addAccount(String userId, String accountName, String token, int accountType, String extraInfo, boolean keep, boolean autoLogin) {
		addAccount(userId, accountName, token, accountType, extraInfo, keep, autoLogin, true);
	}

	/**
	 * An entry is keyed by account name and type: any entry with the same pair is dropped first,
	 * then the new one is appended at the end of the list.
	 */
	public void addAccount(String userId, String accountName, String token, int accountType, String extraInfo, boolean keep,
			boolean autoLogin, boolean makeDefault) {
		// The bundle is loaded once and passed into removeAccountFrom, which then skips its own
		// save, so the single saveLoginData below writes the removal and the append together.
		LoginData data = loadLoginData();
		removeAccountFrom(accountName, accountType, null, data);
		SavedAccount account = new SavedAccount();
		account.token = token;
		account.accountName = accountName;
		account.userId = userId;
		account.accountType = accountType;
		account.extraInfo = extraInfo;
		account.keep = keep;
		account.autoLogin = autoLogin;
		data.items.add(account);
		// The default account moves only when a token is stored and makeDefault is on.
		if (token != null && makeDefault) {
			data.defaultAccountName = accountName;
			data.defaultAccountType = accountType;
		}
		saveLoginData(data);
	}

	/**
	 * User ids match case-insensitively; the returned entries belong to a freshly loaded bundle,
	 * so changing them does not change storage.
	 */
	public ArrayList listAccountsByUserId(String userId) {
		LoginData data = loadLoginData();
		ArrayList accounts = new ArrayList();
		for (SavedAccount account : (ArrayList<SavedAccount>) data.items) {
			if (account.userId.equalsIgnoreCase(userId)) {
				accounts.add(account);
			}
		}
		return accounts;
	}

	public ArrayList listAccountsByType(int type) {
		LoginData data = loadLoginData();
		ArrayList accounts = new ArrayList();
		for (SavedAccount account : (ArrayList<SavedAccount>) data.items) {
			if (account.accountType == type) {
				accounts.add(account);
			}
		}
		return accounts;
	}

	/**
	 * Returns the password of the last entry matching the user id, case-insensitively, and clears
	 * it on every matching entry whose password equals token, or on all of them when token is null.
	 */
	public String takePassword(String userId, String token) {
		LoginData data = loadLoginData();
		String ret = null;
		Iterator i = data.items.iterator();
		while (i.hasNext()) {
			SavedAccount account = (SavedAccount) i.next();
			if (account.userId.equalsIgnoreCase(userId)) {
				if (account.token != null) {
					// Later matches overwrite ret: with entries A (token "x") and B (token "y")
					// for the same user and token "x", A is cleared, B keeps "y", and "y" is
					// returned.
					ret = new String(account.token);
				}
				if (token == null || account.token == null || token.equals(account.token)) {
					account.token = null;
				}
			}
		}
		// Nothing is written when no matching entry held a password, even if some entries matched.
		if (ret != null) {
			saveLoginData(data);
		}
		return ret;
	}

	public void clearAllPasswords() {
		LoginData data = loadLoginData();
		Iterator i = data.items.iterator();
		while (i.hasNext()) {
			SavedAccount account = (SavedAccount) i.next();
			account.token = null;
		}
		saveLoginData(data);
	}

	/**
	 * Returns null when no default is set, when that entry no longer exists, or when its password
	 * was cleared; findAccount loads the bundle a second time.
	 */
	public SavedAccount loadDefaultAccount() {
		LoginData data = loadLoginData();
		SavedAccount ret = null;
		if (data.defaultAccountName != null) {
			SavedAccount account = findAccount(data.defaultAccountName, data.defaultAccountType);
			if (account != null && account.token != null) {
				ret = account;
			}
		}
		return ret;
	}

	/**
	 * The returned bundle keeps the stored default account name and type but lists only kept
	 * entries that still hold a password; it is not saved.
	 */
	public LoginData loadPersistentAccounts() {
		LoginData data = loadLoginData();
		ArrayList accounts = new ArrayList<SavedAccount>();
		Iterator se = data.items.iterator();
		while (se.hasNext()) {
			SavedAccount account = (SavedAccount) se.next();
			if (account.token != null && account.keep) {
				accounts.add(account);
			}
		}
		data.items = accounts;
		return data;
	}

	/**
	 * Re-adds the entry with autoLogin off and makeDefault on, so a stored password also makes it
	 * the default again.
	 */
	public boolean logoutAccount(String accountName, int accountType) {
		SavedAccount account = findAccount(accountName, accountType);
		if (account != null) {
			// The entry keeps its keep flag and extra info, but addAccount moves it to the end of
			// the list.
			addAccount(account.userId, account.accountName, account.token, account.accountType, account.extraInfo, account.keep, false);
			return true;
		}
		return false;
	}

	public SavedAccount removeAccount(String accountName, int accountType, String token) {
		return removeAccountFrom(accountName, accountType, token, null);
	}

	/**
	 * Returns the first entry whose name matches case-insensitively and whose type matches
	 * exactly, or null; it comes from a fresh load, so edits to it are not stored unless saved.
	 */
	public SavedAccount findAccount(String accountName, int accountType) {
		LoginData data = loadLoginData();
		Iterator i = data.items.iterator();
		while (i.hasNext()) {
			SavedAccount account = (SavedAccount) i.next();
			if (account.accountName.equalsIgnoreCase(accountName)) {
				if (account.accountType == accountType) {
					return account;
				}
			}
		}
		return null;
	}

	/**
	 * Matches the account name case-insensitively and the type exactly; token, when not null, must
	 * also equal the stored password.
	 */
	public SavedAccount removeAccountFrom(String accountName, int accountType, String token, LoginData data) {
		LoginData target = data;
		if (target == null) {
			target = loadLoginData();
		}
		SavedAccount account = null;
		Iterator i = target.items.iterator();
		while (i.hasNext()) {
			account = (SavedAccount) i.next();
			if (account.accountName.equalsIgnoreCase(accountName)) {
				if (account.accountType == accountType) {
					if (token == null || (account.token != null && token.equals(account.token))) {
						// Breaking right after the direct list removal is required, because
						// another next() on this iterator would throw
						// ConcurrentModificationException.
						target.items.remove(account);
						break;
					}
					// the first entry with this name and type decides; a password mismatch ends the search
					account = null;
					break;
				}
			}
			// Reset after each non-matching entry so a loop that ends without a match returns
			// null.
			account = null;
		}
		// only data loaded here is saved; a caller passing its own bundle saves it itself
		if (data == null && account != null) {
			saveLoginData(target);
		}
		return account;
	}

	/**
	 * Unlike the other loaders, a missing or unreadable device record gives null rather than an
	 * empty object.
	 */
	public DeviceInfo loadDeviceInfo() {
		SharedPreferences sp = loginPrefs();
		DeviceInfo devinfo = null;
		String data = sp.getString("dev", "");
		if (data != null && data.equals("") == false) {
			devinfo = parseDeviceInfo(data);		   	
		} 
		return devinfo;
	}
	 
	public void clearDeviceInfo() {
		SharedPreferences sp = loginPrefs();
		SharedPreferences.Editor editor = sp.edit();
		editor.remove("dev");
		editor.commit();
	}
	
	/**
	 * A missing key or unreadable data gives a new AppInfo, so callers never get null; the config,
	 * mcard, alipay and daren loaders follow the same rule.
	 */
	public AppInfo loadAppInfo() {
		SharedPreferences sp = extraPrefs();
		AppInfo appinfo = null;
		String data = sp.getString("app", "");
		if (data != null && data.equals("") == false) {
			appinfo = parseAppData(data);		   	
		} 
		if (appinfo == null) {
			appinfo = new AppInfo();
		}
		return appinfo;
	}
	
	public void clearAppInfo() {
		SharedPreferences sp = extraPrefs();
		SharedPreferences.Editor editor = sp.edit();
		editor.remove("app");
		editor.commit();
	}
	
	public SdkConfig loadConfig() {
		SharedPreferences sp = extraPrefs();
		SdkConfig config = null;
		String data = sp.getString("config", "");
		if (data != null && data.equals("") == false) {
			config = parseConfig(data);		   	
		} 
		if (config == null) {
			config = new SdkConfig();
		}
		return config;
	}

	public void saveConfig(SdkConfig config) {
		// Every save stamps "version" 1 in the same file and commits synchronously; the commit
		// result is ignored.
		byte[] sealedData = encrypt(config.toBytes());
		SharedPreferences sp = extraPrefs();
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt("version", 1);
		editor.putString("config", CodecUtil.encode(sealedData));
		editor.commit();
	}
	
	public McardRecord loadMcard() {
		SharedPreferences sp = extraPrefs();
		McardRecord tr = null;
		String data = sp.getString("mcard", "");
		if (data != null && data.equals("") == false) {
			tr = parseMcard(data);
		}
		if (tr == null) {
			tr = new McardRecord();
		}
		return tr;
	}
	
	public void clearMcard() {
		SharedPreferences sp = extraPrefs();
		SharedPreferences.Editor editor = sp.edit();
		editor.remove("mcard");
		editor.commit();
	}

	public AlipayInfo loadAlipay() {
		SharedPreferences sp = extraPrefs();
		AlipayInfo alipay = null;
		String data = sp.getString("alipay", "");
		if (data != null && data.equals("") == false) {
			alipay = parseAlipay(data);		   	
		} 
		if (alipay == null) {
			alipay = new AlipayInfo();
		}
		return alipay;
	}

	public void saveAlipay(AlipayInfo alipay) {
		byte[] sealedData = encrypt(alipay.toBytes());
		SharedPreferences sp = extraPrefs();
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt("version", 1);
		editor.putString("alipay", CodecUtil.encode(sealedData));
		editor.commit();
	}

	public DarenInfo loadDaren() {
		SharedPreferences sp = extraPrefs();
		DarenInfo daren = null;
		String data = sp.getString("daren", "");
		if (data != null && data.equals("") == false) {
			daren = parseDaren(data);		   	
		} 
		if (daren == null) {
			daren = new DarenInfo();
		}
		return daren;
	}

	public void saveDaren(DarenInfo daren) {
		byte[] sealedData = encrypt(daren.toBytes());
		SharedPreferences sp = extraPrefs();
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt("version", 1);
		editor.putString("daren", CodecUtil.encode(sealedData));
		editor.commit();
	}

	/**
	 * Rewrites the whole bundle, replacing the stored list and default account in one commit.
	 */
	private void saveLoginData(LoginData data) {
		byte[] sealedData = encrypt(data.toBytes());
		SharedPreferences sp = loginPrefs();
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt("version", 1);
		editor.putString("data", CodecUtil.encode(sealedData));
		editor.commit();
	}

	/**
	 * An absent value and an undecodable, unverified or unreadable one all yield an empty
	 * LoginData, so the next save replaces whatever bytes were stored.
	 */
	public LoginData loadLoginData() {
		SharedPreferences sp = loginPrefs();
		LoginData data = null;
		String loginfo = sp.getString("data", "");
		if (loginfo == null || loginfo.equals("")) {
			data = new LoginData();
		} else {
			data = parseLoginData(loginfo);
		}
		return data;
	}
	
	public void clearDeprecatedStore() {
		// Runs only while the deprecated file still holds a non-empty "dev" value; accounts must
		// be migrated before the file is cleared, or they would be lost.
		if (hasDeviceMarker()) {
			migrateLoginData();
			SharedPreferences sp = deprecatedPrefs();
			final SharedPreferences.Editor e = sp.edit();
			e.clear();
			e.commit();
			String prefsName = context.getString(R.string.netease_mpay__login_shared_preference_file_key_deprecated);
			// The XML path is built in the shared_prefs folder beside the app's files directory,
			// and the file is deleted after its contents have been cleared.
			File prefsFile = new File(context.getFilesDir().getParent() + "/shared_prefs/" + prefsName + ".xml");
			if (prefsFile.exists()) {
				prefsFile.delete();
			} 
		}
	}


	private DarenInfo parseDaren(String toParse) {
		DarenInfo daren = null;
		byte[] buf = CodecUtil.decode(toParse);
		if (buf == null) {
			daren = new DarenInfo();
		} else {
			byte[] plain = decrypt(buf);
			if (plain == null) {
				daren = new DarenInfo();
			} else {
				daren = DarenInfo.fromBytes(plain);
				if (daren == null) {
					daren = new DarenInfo();
				}
			}
		}
		return daren;
	}

	private AlipayInfo parseAlipay(String toParse) {
		AlipayInfo alipay = null;
		byte[] buf = CodecUtil.decode(toParse);
		if (buf == null) {
			alipay = new AlipayInfo();
		} else {
			byte[] plain = decrypt(buf);
			if (plain == null) {
				alipay = new AlipayInfo();
			} else {
				alipay = AlipayInfo.fromBytes(plain);
				if (alipay == null) {
					alipay = new AlipayInfo();
				}
			}
		}
		return alipay;
	}

	private McardRecord parseMcard(String toParse) {
		McardRecord tr = null;
		byte[] buf = CodecUtil.decode(toParse);
		if (buf == null) {
			tr = new McardRecord();
		} else {
			byte[] plain = decrypt(buf);
			if (plain == null) {
				tr = new McardRecord();
			} else {
				tr = McardRecord.fromBytes(plain);
				if (tr == null) {
					tr = new McardRecord();
				}
			}
		}
		return tr;
	}
	
	private SdkConfig parseConfig(String toParse) {
		SdkConfig config = null;
		byte[] buf = CodecUtil.decode(toParse);
		if (buf == null) {
			config = new SdkConfig();
		} else {
			byte[] plain = decrypt(buf);
			if (plain == null) {
				config = new SdkConfig();
			} else {
				config = SdkConfig.fromBytes(plain);
				if (config == null) {
					config = new SdkConfig();
				}
			}
		}
		return config;
	}

	/**
	 * Each failing step falls back to an empty LoginData: text decoding, then decryption with the
	 * digest check, then fromBytes.
	 */
	private LoginData parseLoginData(String toParse) {
		LoginData data = null;
		byte[] buf = CodecUtil.decode(toParse);
		if (buf == null) {
			data = new LoginData();
		} else {
			byte[] plain = decrypt(buf);
			if (plain == null) {
				data = new LoginData();
			} else {
				data = LoginData.fromBytes(plain);
				if (data == null) {
					data = new LoginData();
				}
			}
		}
		return data;
	}

	private AppInfo parseAppData(String toParse) {
		AppInfo data = null;
		byte[] buf = CodecUtil.decode(toParse);
		if (buf == null) {
			data = new AppInfo();
		} else {
			byte[] plain = decrypt(buf);
			if (plain == null) {
				data = new AppInfo();
			} else {
				data = AppInfo.fromBytes(plain);
				if (data == null) {
					data = new AppInfo();
				}
			}
		}
		return data;
	}
	
	public void saveApp(AppInfo data) {
		byte[] sealedData = encrypt(data.toBytes());
		SharedPreferences sp = extraPrefs();
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt("version", 1);
		editor.putString("app", CodecUtil.encode(sealedData));
		editor.commit();
	}
	
	public void saveMcard(McardRecord data) { 
		byte[] sealedData = encrypt(data.toBytes());
		SharedPreferences sp = extraPrefs();
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt("version", 1);
		editor.putString("mcard", CodecUtil.encode(sealedData));
		editor.commit();
	}

	/**
	 * Any failing step leaves the result null, which loadDeviceInfo passes on.
	 */
	private DeviceInfo parseDeviceInfo(String toParse) {
		DeviceInfo deviceInfo = null;
		byte[] buf = CodecUtil.decode(toParse);
		if (buf != null) {
			byte[] plain = decrypt(buf);
			if (plain != null) {
				deviceInfo = DeviceInfo.fromBytes(plain);
			}
		}
		return deviceInfo;
	}
	
	/**
	 * Replaces the whole device record; the new DeviceInfo has empty extras, so extras from an
	 * earlier record are dropped.
	 */
	public void saveDevice(String deviceId, byte[] deviceKey, String deviceName, String imei) {
		DeviceInfo info = new DeviceInfo();
		info.deviceId = deviceId;
		info.deviceKey = deviceKey;
		info.deviceName = deviceName;
		info.imei = imei;
		
		byte[] sealedData = encrypt(info.toBytes());
		SharedPreferences prefs = loginPrefs();
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("version", 1);
		editor.putString("dev", CodecUtil.encode(sealedData));
		editor.commit();
	}

	// Sealed layout: 16 random bytes, the payload, then the 16-byte digest of the payload.
	private byte[] encrypt(byte[] in) {
		byte[] hash = CodecUtil.digest(in);
		byte[] rnd = CodecUtil.randomBytes(16);
		// For a 10-byte payload raw is 42 bytes: random bytes at 0–15, payload at 16–25, digest at
		// 26–41; decrypt discards the leading random bytes unread.
		byte[] raw = new byte[16 + in.length + 16];
		copyBytes(rnd, 0, 16, raw, 0);
		copyBytes(in, 0, in.length, raw, 16);
		copyBytes(hash, 0, 16, raw, 16 + in.length);	
		return AesCipher.aesEncrypt(raw, KeyUtil.getKey(context));
	}

	private byte[] decrypt(byte[] in) {
		byte[] out = null;
		byte[] key = KeyUtil.getKey(context);
		byte[] raw = AesCipher.aesDecrypt(in, key);
		// Needs at least one payload byte beyond the 32 framing bytes; shorter or undecryptable
		// input returns null.
		if (raw != null && raw.length - 16 - 16 > 0) {
			byte[] body = new byte[raw.length - 16 - 16];
			// For a 40-byte raw buffer the payload is raw[16..24) and the stored digest is
			// raw[24..40).
			copyBytes(raw, 16, raw.length - 16, body, 0);
			byte[] given = new byte[16];
			copyBytes(raw, raw.length - 16, raw.length, given, 0);
			byte[] hash = CodecUtil.digest(body);
			// The payload is returned only when its digest matches the stored one; otherwise null,
			// which the parse methods turn into defaults.
			if (Arrays.equals(given, hash)) {
				out = body;
			} 
		}
		return out;
	}

	static byte[] serialize(Serializable obj) {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		ObjectOutputStream out = null;
		byte[] buf = null;
		try {
			out = new ObjectOutputStream(bos); 
			out.writeObject(obj);
			// Closing the ObjectOutputStream before toByteArray flushes its buffered data into
			// bos; without the close the bytes could be incomplete. A write failure returns null.
			out.close();
			bos.flush();
			buf = bos.toByteArray();
		} catch(IOException ex) {
			Logger.log(ex);
		} finally {
			try {
				if (out != null) {
					out.close();
				}
				bos.close();
			}
			catch (IOException ex) {
				Logger.log(ex);
			}
		}
		return buf;
	}
	
	/**
	 * Returns null when the bytes are not a readable serialized object or name an unknown class;
	 * callers treat null as no data.
	 */
	static Serializable deserialize(byte[] buf) {
		ByteArrayInputStream bis = new ByteArrayInputStream(buf);
		Serializable result = null;
		try {
			ObjectInputStream in = new ObjectInputStream(bis);
			result = (Serializable) in.readObject();
		} catch (ClassCastException e) {
			Logger.log(e);
		} catch(StreamCorruptedException e) {
			Logger.log(e);
		} catch(IOException e) {
			Logger.log(e);
		} catch (ClassNotFoundException e) {
			Logger.log(e);
		}
		return result;
	}

	/**
	 * Builds a new list after checking that each element is assignable to interfaceT; nulls pass
	 * through, a null source gives null, and the first mismatch throws ClassCastException.
	 */
	public static ArrayList castList(ArrayList src, Class interfaceT) {
		ArrayList list;
		if (src == null) {
			list = null;
		} else {
			list = new ArrayList();
			Iterator i = src.iterator();
			while (i.hasNext()) {
				Object elm = i.next();
				if (elm != null && interfaceT.isAssignableFrom(elm.getClass()) == false) {
					throw new ClassCastException("Cannot cast to ArrayList<" + interfaceT.getSimpleName()
							+ ">, elm " + elm + " is not a " + interfaceT.getSimpleName());
				}
				list.add(interfaceT.cast(elm));
			}
		}
		return list;
	}

	public static HashMap castMap(HashMap src, Class interfaceK, Class interfaceV) {
		HashMap map;
		if (src == null) {
			map = null;
		} else {
			map = new HashMap();
			// Iterates over a snapshot of the keys; for example, {"0": "a"} with String and String
			// is copied as is, while a value of 5 would throw.
			Iterator i = Arrays.asList(src.keySet().toArray()).iterator();
			while (i.hasNext()) {
				Object key = i.next();
				if (key != null && interfaceK.isAssignableFrom(key.getClass()) == false) {
					throw new ClassCastException("Cannot cast to HashMap<" + interfaceK.getSimpleName()
							+ ", " + interfaceV.getSimpleName() + ">, key " + key + " is not a "
							+ interfaceK.getSimpleName());
				}
				Object val = src.get(key);
				if (val != null && interfaceV.isAssignableFrom(val.getClass()) == false) {
					throw new ClassCastException("Cannot cast to HashMap<" + interfaceK.getSimpleName()
							+ ", " + interfaceV.getSimpleName() + ">, value " + val + " is not a "
							+ interfaceV.getSimpleName());
				}
				map.put(interfaceK.cast(key), interfaceV.cast(val));
			}
		}
		return map;
	}

	// Copies src[start, end) into dest at destPos; returns null for an empty range.
	private byte[] copyBytes(byte[] src, int start, int end, byte[] dest, int destPos) {
		// With end <= start dest is not written and null is returned; the callers here ignore the
		// return value.
		int len = end - start;
		if (len <= 0) {
			dest = null;
		} else {
			for (int i = start; i < end; i++) {
				dest[i - start + destPos] = src[i];
			}
		}
		return dest;
	}
	
	private SharedPreferences loginPrefs() {
		return context.getSharedPreferences(loginFileKey, Context.MODE_PRIVATE);
	}
	
	private SharedPreferences extraPrefs() {
		return context.getSharedPreferences(extraFileKey, Context.MODE_PRIVATE);
	}

	private SharedPreferences deprecatedPrefs() {
		return context.getSharedPreferences(context.getString(R.string.netease_mpay__login_shared_preference_file_key_deprecated), Context.MODE_PRIVATE);
	}
	
	private Boolean hasDeviceMarker() {
		SharedPreferences sp = deprecatedPrefs();
	    try {
			// getString throws ClassCastException when "dev" was stored as another type, and that
			// case counts as no marker.
			String oldInfo = sp.getString("dev", "");
			if (oldInfo == null || oldInfo.equals("")) {
				return false; 
			}
	    } catch (ClassCastException e) {
	    	return false;
	    }
		return true;
	}
	
	private LoginData migrateLoginData() {
		LoginData data = null;
		SharedPreferences sp = deprecatedPrefs();
		String loginfo = sp.getString("data", "");
		if (loginfo != null && !loginfo.equals("")) {
			// Uses the same key and framing as current data, and falls back to an empty bundle
			// when the old value cannot be read.
			data = parseLoginData(loginfo);
			Iterator i = data.items.iterator();
			while (i.hasNext()) {
				SavedAccount od = (SavedAccount) i.next();
				// Every migrated account loses its password and autoLogin, so loadDefaultAccount
				// returns none of them until a password is stored again.
				od.token = null;
				od.autoLogin = false;
			}
			SharedPreferences login = loginPrefs();
			SharedPreferences.Editor editor = login.edit();
			// Writes the same fields as saveLoginData and overwrites any "data" already in the
			// current login file.
			byte[] sealedData = encrypt(data.toBytes());
			editor.putInt("version", 1);
			editor.putString("data", CodecUtil.encode(sealedData));
			editor.commit();
		}
	    return data;
	}

}
