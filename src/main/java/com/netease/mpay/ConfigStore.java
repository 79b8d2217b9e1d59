/*
 * Keeps two encrypted files under the StoragePaths base directory: one holds the account list and
 * the other holds cached key/value items. It offers get, save and remove by key over each file.
 * Each public call does a full read-modify-write: it reads the file, decrypts and parses it,
 * changes the in-memory list, then rewrites the whole file. Writing wraps the serialized bytes
 * with random padding and a digest before AES encryption with a context-derived key. Reading
 * reverses this and rejects data whose digest does not match.
 */
package com.netease.mpay;

import android.content.Context;
import android.os.Environment;

import com.netease.mpay.widget.CodecUtil;
import com.netease.mpay.widget.KeyUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.Serializable;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class ConfigStore {

    /**
     * Only these classes may appear in stored streams: HashMap, ArrayList, String and byte arrays
     * ("[B" is the JVM name for byte[]). Any new stored type must be added here, or deserialize
     * rejects it.
     */
    private static final List<String> STORED_CLASS_NAMES = Arrays.asList(
        "java.util.HashMap", "java.util.ArrayList", "java.lang.String", "[B");

    private Context context;
    /**
     * Both files live in the base directory. Their content is encrypted binary despite the .xml
     * names.
     */
    private final String configFileName = "config.xml";
    private final String cacheFileName = "cache.xml";

    public ConfigStore(Context context) {
        this.context = context;
    }

    /**
     * Any existing file is deleted first; if the delete fails, nothing is written and the old file
     * stays. IOExceptions are logged, not thrown, so callers cannot tell that a save failed.
     */
    private void saveConfig(AccountConfig config) {
        byte[] bytes = encrypt(config.toBytes());
        FileOutputStream fileOutputStream = null;
        try {
            File saveFile = new File(StoragePaths.resolvePath(this.configFileName));
            boolean exist = saveFile.exists();
            boolean ret = true;
            if (exist) {
                ret = saveFile.delete();
            }
            if (ret) {
                // The base directory may not exist on a first save, so it is created before the
                // file.
                StoragePaths.createBaseDir();
                saveFile.createNewFile();
                fileOutputStream = new FileOutputStream(saveFile);
                fileOutputStream.write(bytes);
                fileOutputStream.close();
            }
        } catch (IOException e) {
            Logger.log(e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Same delete-then-write sequence as saveConfig, applied to the cache file.
     */
    private void saveCache(CacheList cacheList) {
        byte[] bytes = encrypt(cacheList.toBytes());
        FileOutputStream fileOutputStream = null;
        try {
            File saveFile = new File(StoragePaths.resolvePath(this.cacheFileName));
            boolean exist = saveFile.exists();
            boolean ret = true;
            if (exist) {
                ret = saveFile.delete();
            }
            if (ret) {
                StoragePaths.createBaseDir();
                saveFile.createNewFile();
                fileOutputStream = new FileOutputStream(saveFile);
                fileOutputStream.write(bytes);
                fileOutputStream.close();
            }
        } catch (IOException e) {
            Logger.log(e.getMessage());
            e.printStackTrace();
        }
    }

    public static boolean isExternalStorageMounted() {
        // True only for the exact "mounted" state, which means read-write; read-only media count
        // as not mounted.
        return "mounted".equals(Environment.getExternalStorageState());
    }

    /**
     * Copies src[start, end) into dst starting at pos and returns dst; an empty range copies
     * nothing and returns null. Callers ignore the return value and rely only on dst being filled.
     * Example: start 2, end 5, pos 10 writes src[2..4] into dst[10..12].
     */
    private byte[] copyRange(byte[] src, int start, int end, byte[] dst, int pos) {
        if (end - start <= 0) {
            return null;
        }
        int i = start;
        while (i < end) {
            dst[(i - start + pos)] = src[i];
            i++;
        }
        return dst;
    }

    public static String getImageDir() {
        // Returns the images folder under the base directory with a trailing separator, creating
        // the folder first when it is missing.
        String imageDir = new StringBuilder().append(StoragePaths.getBaseDir()).append("images").append(File.separator).toString();
        File imageDirFolder = new File(imageDir);
        if ((!imageDirFolder.exists()) || (!imageDirFolder.isDirectory())) {
            imageDirFolder.mkdirs();
        }
        return imageDir;
    }

    /**
     * Uses Java serialization and returns the bytes, or null after an IOException. The object
     * stream is closed before toByteArray so its buffered data reaches baos.
     */
    static byte[] serialize(Serializable serializableObj) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] ret = null;
        ObjectOutputStream oos = null;
        try {
            oos = new ObjectOutputStream(baos);
            oos.writeObject(serializableObj);
            oos.close();
            baos.flush();
            ret = baos.toByteArray();
        } catch (IOException e) {
            Logger.log(e);
        } finally {
            if (oos != null) {
                try {
                    oos.close();
                } catch (IOException e2) {
                    Logger.log(e2);
                }
            }
            try {
                baos.close();
            } catch (IOException e2) {
                Logger.log(e2);
            }
        }
        return ret;
    }

    // Layout: 15 random bytes, first third of content, 17 random bytes, rest of content, 16 random bytes, 16-byte digest
    private byte[] encrypt(byte[] content) {
        // The digest covers only the plain content, and the layout assumes it is 16 bytes.
        // Example: 10 content bytes give a 74-byte buffer with mid 3, so content[0..2] lands at
        // 15..17 and content[3..9] at 35..41. The trailing padding sits at 42..57 and the digest
        // at 58..73.
        byte[] md5sum = CodecUtil.digest(content);
        int contentLen = content.length;
        int totalLength = contentLen + 15 + 16 + 17 + 16;
        byte[] ret = new byte[totalLength];

        byte[] head = CodecUtil.randomBytes(15);
        byte[] end = CodecUtil.randomBytes(16);
        byte[] middle = CodecUtil.randomBytes(17);
        // Content shorter than 3 bytes gives mid 0, so the first content copy is empty and
        // copyRange skips it.
        int mid = contentLen / 3;

        copyRange(head, 0, 15, ret, 0);
        copyRange(content, 0, mid, ret, 15);
        copyRange(middle, 0, 17, ret, mid + 15);
        copyRange(content, mid, contentLen, ret, mid + 15 + 17);
        copyRange(end, 0, 16, ret, contentLen + 15 + 17);
        copyRange(md5sum, 0, 16, ret, contentLen + 15 + 17 + 16);
        // The padded buffer, not the raw content, is what gets AES-encrypted with the key KeyUtil
        // returns for this context.
        return AesCipher.aesEncrypt(ret, KeyUtil.getKey(this.context));
    }

    private AccountConfig readConfig() {
        // Returns null when the file is missing, fails decryption or the digest check, or does not
        // parse. IOExceptions are printed and also give null, so callers see every failure as "no
        // stored accounts".
        AccountConfig ret = null;
        try {
            File readFile = new File(StoragePaths.resolvePath(this.configFileName));
            if (readFile.exists()) {
                FileInputStream fileInputStream = new FileInputStream(readFile);
                int len = fileInputStream.available();
                byte[] buf = new byte[len];
                fileInputStream.read(buf);
                byte[] data = decrypt(buf);
                fileInputStream.close();
                ret = AccountConfig.fromBytes(data);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Reverses encrypt: it AES-decrypts, strips the 64 fixed bytes of padding and digest, rejoins
     * the two content pieces and compares the stored digest with one recomputed over them. Returns
     * null if decryption yields nothing, no content remains, or the digests differ.
     */
    private byte[] decrypt(byte[] cipher) {
        byte[] plainData = AesCipher.aesDecrypt(cipher, KeyUtil.getKey(this.context));
        byte[] ret = null;
        if (plainData == null) {
            return ret;
        }
        int contentLen = plainData.length - 15 - 17 - 16 - 16;
        if (contentLen <= 0) {
            return ret;
        }
        // Uses the same contentLen / 3 split as encrypt, so mid falls on the original boundary.
        // Example: a 74-byte plaintext gives contentLen 10 and mid 3, so it copies 15..17 and then
        // 35..41.
        int mid = contentLen / 3;
        ret = new byte[contentLen];
        copyRange(plainData, 15, mid + 15, ret, 0);
        copyRange(plainData, 15 + mid + 17, plainData.length - 16 - 16, ret, mid);
        byte[] md5sum = new byte[16];
        copyRange(plainData, plainData.length - 16, plainData.length, md5sum, 0);
        byte[] actualDigest = CodecUtil.digest(ret);
        if (!Arrays.equals(md5sum, actualDigest)) {
            return null;
        }
        return ret;
    }

    /**
     * Cache-file counterpart of readConfig, with the same null results.
     */
    private CacheList readCache() {
        CacheList ret = null;
        try {
            File readFile = new File(StoragePaths.resolvePath(this.cacheFileName));
            if (readFile.exists()) {
                FileInputStream fileInputStream = new FileInputStream(readFile);
                int len = fileInputStream.available();
                byte[] buf = new byte[len];
                fileInputStream.read(buf);
                byte[] data = decrypt(buf);
                fileInputStream.close();
                ret = CacheList.fromBytes(data);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Allows only classes named in STORED_CLASS_NAMES and no proxy classes; anything else raises
     * InvalidClassException. That exception, corrupt streams and results that are not Serializable
     * are logged and turned into null. A null array throws in the ByteArrayInputStream constructor
     * before the try, which is why the fromBytes methods catch NullPointerException.
     */
    static Serializable deserialize(byte[] bytes) {
        ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
        try {
            ObjectInputStream ois = new ObjectInputStream(bais) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    if (!STORED_CLASS_NAMES.contains(desc.getName())) {
                        throw new InvalidClassException(desc.getName(), "Unexpected class in stored data");
                    }
                    return super.resolveClass(desc);
                }

                @Override
                protected Class<?> resolveProxyClass(String[] interfaces) throws IOException, ClassNotFoundException {
                    throw new InvalidClassException("Unexpected proxy class in stored data");
                }
            };
            Object ret = ois.readObject();
            return (Serializable) ret;
        } catch (ClassCastException e) {
            Logger.log(e);
        } catch (StreamCorruptedException e) {
            Logger.log(e);
        } catch (IOException e) {
            Logger.log(e);
        } catch (ClassNotFoundException e) {
            Logger.log(e);
        }
        return null;
    }

    /**
     * Returns a copy of the matching record, or null. The loop runs to the end, so with duplicate
     * keys the last match wins.
     */
    public AccountRecord getAccount(String key) {
        AccountRecord ret = null;

        AccountConfig config = readConfig();
        if ((config != null) && (config.accounts != null)) {
            Iterator it = config.accounts.iterator();
            while (it.hasNext()) {
                AccountRecord account = (AccountRecord) it.next();
                if (account.key.equals(key)) {
                    ret = new AccountRecord();
                    ret.value = account.value;
                    ret.key = account.key;
                }
            }
        }

        return ret;
    }

    /**
     * Replaces the first record with the same key, or appends one when none matches, then rewrites
     * the file; the saved record always ends up last. Breaking right after remove keeps the
     * iterator from being used on the changed list.
     */
    public void saveAccount(AccountRecord record) {
        AccountConfig config = readConfig();
        if ((config != null) && (config.accounts != null)) {
            Iterator it = config.accounts.iterator();
            while (it.hasNext()) {
                AccountRecord stored = (AccountRecord) it.next();
                if (stored.key.equals(record.key)) {
                    config.accounts.remove(stored);
                    break;
                }
            }
        } else {
            // A missing or unreadable file starts a fresh list, so saving over a damaged file
            // discards its old contents.
            config = new AccountConfig();
            config.accounts = new ArrayList<AccountRecord>();
        }
        config.accounts.add(record);
        saveConfig(config);
    }

    /**
     * Same replace-or-append logic as saveAccount, applied to the cache list.
     */
    public void saveItem(CacheItem item) {
        CacheList cache = readCache();
        if ((cache != null) && (cache.items != null)) {
            Iterator it = cache.items.iterator();
            while (it.hasNext()) {
                CacheItem stored = (CacheItem) it.next();
                if (stored.key.equals(item.key)) {
                    cache.items.remove(stored);
                    break;
                }
            }
        } else {
            cache = new CacheList();
            cache.items = new ArrayList<CacheItem>();
        }
        cache.items.add(item);
        saveCache(cache);
    }

    /**
     * Removes the first record whose key and value both equal the given one, saves, and returns at
     * once, so the iterator is not used after removal. With no match, the file is not rewritten.
     */
    public void removeAccount(AccountRecord record) {
        AccountConfig config = readConfig();
        if ((config == null) || (config.accounts == null)) {
            return;
        }
        Iterator it = config.accounts.iterator();
        do {
            if (!it.hasNext()) break;
            AccountRecord stored = (AccountRecord) it.next();
            if ((!stored.key.equals(record.key)) || (!stored.value.equals(record.value)))
                continue;
            config.accounts.remove(stored);
            saveConfig(config);
            return;
        }
        while (true);
    }

    /**
     * Cache counterpart of removeAccount: both key and value must match.
     */
    public void removeItem(CacheItem item) {
        CacheList cache = readCache();
        if ((cache == null) || (cache.items == null)) {
            return;
        }
        Iterator it = cache.items.iterator();
        do {
            if (!it.hasNext()) break;
            CacheItem stored = (CacheItem) it.next();
            if ((!stored.key.equals(item.key)) || (!stored.value.equals(item.value)))
                continue;
            cache.items.remove(stored);
            saveCache(cache);
            return;
        }
        while (true);
    }

    /**
     * Removes only the first record with this key, then saves.
     */
    public void removeAccountByKey(String key) {
        AccountConfig config = readConfig();
        if ((config == null) || (config.accounts == null)) {
            return;
        }
        Iterator it = config.accounts.iterator();
        do {
            if (!it.hasNext()) break;
            AccountRecord stored = (AccountRecord)it.next();
            if (!stored.key.equals(key)) {
                continue;
            }
            config.accounts.remove(stored);
            saveConfig(config);
            break;
        }
        while (true);
    }

    /**
     * Returns a copy of the first item with a matching key, or null. Unlike getAccount, this stops
     * at the first match.
     */
    public CacheItem getItem(String key) {
        CacheList cache = readCache();
        if ((cache != null) && (cache.items != null)) {
            Iterator it = cache.items.iterator();
            while (it.hasNext()) {
                CacheItem item = (CacheItem) it.next();
                if (!item.key.equals(key)) {
                    continue;
                }
                CacheItem ret = new CacheItem();
                ret.key = item.key;
                ret.value = item.value;
                return ret;
            }
            return null;
        }
        return null;
    }
 }
