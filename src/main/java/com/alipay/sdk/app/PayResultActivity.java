/*
 * Bridges a payment hand-off to an external wallet app and the return of its result, and also
 * hosts a large static helper class covering preferences, device-info encoding, signed HTTP
 * requests, offline map files, map camera messages and reflection. On the outbound leg onCreate
 * stores the order hash in PayUtils.orderHash and launches the wallet. On the return leg it
 * compares the echoed hash with the stored one, writes PayUtils.payResult and wakes whichever
 * thread waits on the lock kept in waitLocks under that hash. orderHash and payResult are
 * therefore the state shared by the two legs and the waiting thread, so a result can only match
 * after the outbound launch has stored the hash. Several PayUtils helpers keep process-wide caches
 * in static fields, here or in DeviceInfoUtils, and reuse them on later calls.
 */
package com.alipay.sdk.app;

import lib.map.sdk.support.common.AdiuHolder;
import lib.map.sdk.support.common.AdiuProviderImpl;
import lib.map.sdk.support.common.AppKeyUtils;
import lib.map.sdk.support.common.AssetsProvider;
import lib.map.sdk.support.common.CodecUtils;
import lib.map.sdk.support.common.CrashRule;
import lib.map.sdk.support.common.CryptoUtils;
import lib.map.sdk.support.common.DeviceInfo;
import lib.map.sdk.support.common.DeviceInfoUtils;
import lib.map.sdk.support.common.DiskCache;
import lib.map.sdk.support.common.Encryptor;
import lib.map.sdk.support.common.ErrorLog;
import lib.map.sdk.support.common.HttpClient;
import lib.map.sdk.support.common.HttpRequest;
import lib.map.sdk.support.common.HttpResponse;
import lib.map.sdk.support.common.KeyDecoder;
import lib.map.sdk.support.common.LogPaths;
import lib.map.sdk.support.common.LogUploadConfig;
import lib.map.sdk.support.common.MapUtils;
import lib.map.sdk.support.common.OfflineMapState;
import lib.map.sdk.support.common.PositionUpdateMessage;
import lib.map.sdk.support.common.PrivacyFlags;
import lib.map.sdk.support.common.Processor;
import lib.map.sdk.support.common.ReflectLog;
import lib.map.sdk.support.common.SdkContext;
import lib.map.sdk.support.common.SdkInfo;
import lib.map.sdk.support.common.SignedHttpRequest;
import lib.map.sdk.support.common.ThreadPools;
import lib.map.sdk.support.common.UploadLimiter;
import lib.map.sdk.support.common.UploadPayload;
import lib.map.sdk.support.common.Uploader;
import lib.map.sdk.support.common.ZoomUpdateMessage;
import lib.pay.core.context.PayContext;
import lib.pay.core.crypto.CipherUtil;
import lib.pay.core.crypto.TextCodec;
import lib.pay.core.env.AppEnv;
import lib.pay.core.result.PayResultCodes;
import lib.pay.core.result.stats.StatLogger;
import lib.pay.core.result.stats.StatRecord;
import lib.pay.core.storage.PrefStore;
import lib.pay.device.id.core.store.DeviceStore;
import lib.pay.device.id.core.store.helper.DeviceHelper;
import lib.pay.device.id.core.store.helper.DeviceHelperImpl;
import lib.text.util.builder.StringUtil;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.NinePatch;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.net.Uri;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.amap.api.col.n3.hi;
import com.amap.api.col.n3.hy;
import com.amap.api.col.n3.jl;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.offlinemap.OfflineMapCity;
import com.amap.api.maps.offlinemap.OfflineMapProvince;
import com.amap.api.navi.AmapRouteActivity;
import com.autonavi.ae.guide.model.ServerErrorInfo;
import com.autonavi.amap.mapcore.AbstractCameraUpdateMessage;
import com.autonavi.amap.mapcore.DPoint;
import com.autonavi.amap.mapcore.VirtualEarthProjection;
import com.autonavi.base.amap.mapcore.FPoint;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity with two modes, chosen by whether the orderSuffix extra is present: launching the
 * wallet, or receiving its result. Both normal paths end with finishDelayed after 300 ms, and an
 * exception on either path finishes the activity at once.
 */
public final class PayResultActivity extends Activity {
    /**
     * Lock objects keyed by order hash string. A thread blocked in wait() on one of them is
     * released by notifyWaiter after onCreate has written payResult. No entries are added or
     * removed anywhere in this class.
     */
    public static final HashMap<String, Object> waitLocks = new HashMap<>();
    /**
     * Set from the launch intent on the outbound path only. A fresh instance created for the
     * result path still holds null here, so that path always requests finish() before doing its
     * work.
     */
    public PayContext payCashier = null;

    /**
     * Posts activity.finish() to a Handler bound to the calling thread's Looper, so it must be
     * called on a thread that has one, as onCreate's main thread does. The delay is in
     * milliseconds, and the Runnable keeps a strong reference to the activity until it runs.
     */
    public static void finishDelayed(final Activity activity, int delay) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.finish();
            }
        }, delay);
    }

    /**
     * Launches the wallet with an explicit package and a deep-link URI whose query carries the
     * URL-encoded trade number, sign and signType, with signType sent under two query keys.
     * Nothing happens when sign or signType is empty. If the wallet cannot be started, the calling
     * activity is finished instead.
     */
    public static void startAlipayHk(Activity context, String tradeNo, String sign, String signType) {
        if (!(TextUtils.isEmpty(sign) || TextUtils.isEmpty(signType))) {
            Intent intent = new Intent();
            try {
                intent.setPackage("hk.alipay.wallet");
                // tradeNo must be non-null, because URLEncoder.encode rejects null with a
                // NullPointerException that is not caught here and reaches the caller, where
                // onCreate's catch finishes the activity.
                intent.setData(Uri.parse("alipayhk://platformapi/startApp?appId=20000125&schemePaySession="+ URLEncoder.encode(tradeNo, "UTF-8") +"&orderSuffix="+ URLEncoder.encode(sign, "UTF-8") +"&packageName="+ URLEncoder.encode(signType, "UTF-8") +"&externalPkgName="+ URLEncoder.encode(signType, "UTF-8")));
            } catch (UnsupportedEncodingException e) {
                PayUtils.printStackQuietly(e);
            }
            try {
                // Any failure to start, including ActivityNotFoundException when the package is
                // not installed, falls into the catch below and closes the caller, so the user is
                // not left on an empty screen.
                context.startActivity(intent);
            } catch (Throwable th) {
                context.finish();
            }
        }
    }

    /**
     * Wakes every thread waiting on the lock stored under key and returns true only when such a
     * lock exists. A null map, null key or absent entry returns false and touches nothing.
     * notifyAll has to be called while holding the lock's monitor, otherwise it throws
     * IllegalMonitorStateException, hence the synchronized block.
     */
    public static boolean notifyWaiter(HashMap<String, Object> map, String key) {
        if (!(map == null || key == null)) {
            Object lock = map.get(key);
            if (lock == null) {
                return false;
            }
            synchronized (lock) {
                lock.notifyAll();
            }
            return true;
        }
        return false;
    }

    /**
     * A non-empty orderSuffix extra marks the outbound launch; without it the intent is treated as
     * the wallet's result coming back. Any throwable on either path finishes the activity at once,
     * without storing a result or waking waiters.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            Intent intent = getIntent();

            if (!TextUtils.isEmpty(intent.getStringExtra("orderSuffix"))) {
                // The hash is stored before the launch so the return leg can match against it; it
                // is also sent to the wallet as the trade number.
                PayUtils.orderHash = intent.getStringExtra("phonecashier.pay.hash");
                String p = intent.getStringExtra("orderSuffix");
                String k = intent.getStringExtra("externalPkgName");
                // A null context requests finish(), but finish() only schedules closing, so
                // execution continues and the wallet is still launched on the next lines.
                payCashier = PayContext.Lookup.fromIntent(intent);
                if (payCashier == null) {
                    finish();
                }

                // orderSuffix goes in as sign and externalPkgName as signType, so an empty
                // externalPkgName makes startAlipayHk do nothing.
                PayResultActivity.startAlipayHk(this, PayUtils.orderHash, p, k);
                // The activity closes itself 300 ms after the hand-off whether or not the launch
                // succeeded.
                PayResultActivity.finishDelayed(this, 300);
            } else {
                // On this path payCashier is still null for the new instance, so finish() is
                // requested here, and the rest of the method still runs because finish() does not
                // stop it.
                if (payCashier == null) {
                    finish();
                }

                String payResult = intent.getStringExtra("phonecashier.pay.result");
                // The wallet echoes the order hash as an int extra; 0 is the default when the
                // extra is missing and counts as a mismatch.
                int hash = intent.getIntExtra("phonecashier.pay.resultOrderHash", 0);
                // The comparison is done on strings: a stored "12345" matches an int extra of
                // 12345, while a stored null or "" never matches a non-zero hash.
                if (hash == 0 || !TextUtils.equals(PayUtils.orderHash, String.valueOf(hash))) {
                    // Logs both the expected and the received hash so a mismatch can be diagnosed;
                    // payCashier is passed as it stands, null on this path.
                    StatLogger.logError(payCashier, "", "SchemePayWrongHashEx", "Expected " + PayUtils.orderHash + ", got " + hash);
                    String hashString = PayUtils.orderHash;
                    // Even on a mismatch the default result is published and the waiter woken, so
                    // a thread blocked on the lock does not hang; orderHash is left unchanged on
                    // this path.
                    PayUtils.payResult = PayResultCodes.defaultResult();
                    // hashString was read before any reset, so the lock woken is the one
                    // registered under the stored hash, not under the received one.
                    PayResultActivity.notifyWaiter(waitLocks, hashString);
                    PayResultActivity.finishDelayed(this, 300);
                    return;
                } else {
                    // A missing or empty result string falls back to the default result code, and
                    // the waiter is woken either way.
                    if (!TextUtils.isEmpty(payResult)) {
                        String hashString = PayUtils.orderHash;
                        PayUtils.payResult = payResult;
                        PayResultActivity.notifyWaiter(waitLocks, hashString);
                    } else {
                        String hashString = PayUtils.orderHash;
                        PayUtils.payResult = PayResultCodes.defaultResult();
                        PayResultActivity.notifyWaiter(waitLocks, hashString);
                    }
                    // Clears the stored hash only after a matched result, so a repeated delivery
                    // carrying the same hash fails the comparison above and falls into the
                    // mismatch branch.
                    PayUtils.orderHash = "";
                    PayResultActivity.finishDelayed(this, 300);
                }
            }
        } catch (Throwable th) {
            // Any throwable closes the activity immediately; payResult is not written and no
            // waiter is notified, so a waiting thread keeps waiting.
            finish();
        }
    }

    /**
     * Static helpers with no instances. The static fields below hold the payment hand-off values
     * and lazily created caches; of the methods only those marked synchronized lock, and they lock
     * on the PayUtils class.
     */
    public static final class PayUtils {
        /**
         * Hash of the pending order: written on the outbound leg, compared on the return leg and
         * reset to "" after a match. volatile makes the value written on the main thread visible
         * to other threads reading it.
         */
        public static volatile String orderHash;
        /**
         * Last published payment result, written immediately before notifyWaiter so a thread woken
         * from the lock finds the new value.
         */
        public static volatile String payResult;
        /**
         * Cached tts_config preferences handle, filled on the first getTtsPrefs call; any Context
         * passed after that is ignored.
         */
        public static SharedPreferences ttsPrefs;
        /**
         * Cached NAVI_STRATEGY preferences handle, filled on the first getNaviPrefs call; any
         * Context passed after that is ignored.
         */
        public static SharedPreferences naviPrefs;
        /**
         * One Toast reused by showToast, so repeated calls update the same toast rather than
         * queueing new ones.
         */
        public static Toast toast;
        /**
         * View taken from a stock makeText toast and set as the view of the shared toast, so that
         * setText has the message view it needs.
         */
        public static View toastView;

        /**
         * Maps four flags to a route calculation mode by writing them as a string of 0/1 digits
         * and parsing it as a decimal number: avoidCongestion is the thousands digit, noHighway
         * the hundreds, noCashCost the tens and simpleRoute the units. Example: true, false, true,
         * false gives "1010", parsed as 1010, which yields 17. Combinations without a case,
         * including all false (0), keep the default 10.
         */
        public static int getRouteStrategy(boolean avoidCongestion, boolean noHighway, boolean noCashCost, boolean simpleRoute) {
            int calcMode = 10;
            try {
                // Leading zeros vanish when parsed, so "0110" becomes 110 (mode 16), which is why
                // the case labels have fewer than four digits.
                int mode = Integer.parseInt(new StringBuilder().append(avoidCongestion ? "1" : "0").append(noHighway ? "1" : "0")
                        .append(noCashCost ? "1" : "0").append(!simpleRoute ? "0" : "1").toString());
                switch (mode) {
                    case 1:
                        calcMode = 19;
                        break;
                    case 10:
                        calcMode = 14;
                        break;
                    case 11:
                        // This throw, and the one for 101, is caught by the catch (Exception)
                        // below, so these combinations print a stack trace and return the default
                        // 10 rather than reaching the caller.
                        throw new IllegalArgumentException("\u9ad8\u901f\u4f18\u5148\u4e0e\u907f\u514d\u6536\u8d39\u4e0d\u80fd\u540c\u65f6\u4e3atrue");
                    case 100:
                        calcMode = 13;
                        break;
                    case 101:
                        throw new IllegalArgumentException("\u9ad8\u901f\u4f18\u5148\u4e0e\u4e0d\u8d70\u9ad8\u901f\u4e0d\u80fd\u540c\u65f6\u4e3atrue");
                    case 110:
                        calcMode = 16;
                        break;
                    case 1000:
                        calcMode = 12;
                        break;
                    case 1001:
                        calcMode = 20;
                        break;
                    case 1010:
                        calcMode = 17;
                        break;
                    case 1100:
                        calcMode = 15;
                        break;
                    case 1110:
                        calcMode = 18;
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return calcMode;
        }

        /**
         * Free space on primary external storage in bytes, or 0 when it is not mounted read-write.
         * Both factors are widened to long before multiplying, so 4096-byte blocks times 1,000,000
         * free blocks gives 4,096,000,000 without int overflow.
         */
        public static long getFreeSdBytes() {
            long nSDFreeSize = 0;
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                StatFs sf = new StatFs(Environment.getExternalStorageDirectory().getPath());
                nSDFreeSize = ((long) sf.getBlockSize()) * ((long) sf.getFreeBlocks());
            }
            return nSDFreeSize;
        }

        /**
         * Stores bytes as a new DiskCache entry named str under config.dir after running them
         * through the config's encryptor chain, then trims the cache and flushes its journal. If
         * an entry file for str already exists it returns without writing, so existing entries are
         * not overwritten. Both the output stream and the cache are closed in finally, and
         * exceptions from any step propagate to the caller after that cleanup.
         */
        public static void writeOfflineFile(String str, byte[] bytes, LogUploadConfig config) throws IOException, CertificateException, NoSuchAlgorithmException, IllegalBlockSizeException, BadPaddingException, NoSuchPaddingException, InvalidKeyException, InvalidKeySpecException {
            DiskCache cache = null;
            OutputStream outputStream = null;
            try {
                boolean exists;
                try {
                    // readOfflineBlocks also recognises entries by the ".0" suffix, so this probe
                    // finds an existing entry without opening the cache.
                    exists = new File(config.dir, str + ".0").exists();
                } catch (Throwable th) {
                    // A failed probe is logged and treated as "no such entry", so the write still
                    // goes ahead.
                    ThreadPools.logError(th, "", "");
                    exists = false;
                }
                if (exists) {
                    return;
                }
                File file = new File(config.dir);
                if (!file.exists()) {
                    // Missing parent directories are created before the cache is opened inside
                    // them.
                    file.mkdirs();
                }
                cache = DiskCache.open(file, config.version);
                // Clamps the entry count to the range 10..10000: a maxSize of 0 becomes 10 and
                // 50000 becomes 10000.
                int cacheLength = config.maxSize;
                if (cacheLength < 10) {
                    cacheLength = 10;
                } else if (cacheLength > 10000) {
                    cacheLength = 10000;
                }
                cache.maxCount = cacheLength;
                // config.encryptor must be non-null. Links run innermost first: the third link's
                // prepare, then the second link's transform, and finally the head's transform,
                // whose output is what gets stored.
                Encryptor zipAndEncrypt = config.encryptor;
                Encryptor inner = zipAndEncrypt.next;
                // Without a second link both inner steps are skipped; without a third link only
                // prepare is skipped.
                if (inner != null) {
                    Encryptor innermost = inner.next;
                    if (innermost != null) {
                        bytes = innermost.prepare(bytes);
                    }
                    bytes = inner.transform(bytes);
                }
                byte[] encrypt = zipAndEncrypt.transform(bytes);
                DiskCache.Editor editor = cache.edit(str);
                outputStream = editor.newOutputStream();
                outputStream.write(encrypt);
                // commit publishes the entry; until then the written bytes are not part of the
                // cache.
                editor.commit();
                // Both trims and the journal flush run as one block under the cache object's
                // monitor, so other code synchronizing on the same cache cannot interleave with
                // them.
                synchronized (cache) {
                    cache.trimToSize();
                    cache.trimToCount();
                    cache.journalWriter.flush();
                }
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }
                if (cache != null) {
                    try {
                        cache.close();
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }
            }
        }

        /**
         * Deletes only the immediate subdirectories of path that are empty or cannot be listed
         * (list() returns null). It does not recurse, so a directory containing only empty
         * directories is kept, and files and path itself are never touched.
         */
        public static void deleteEmptyDirs(String path) {
            File file = new File(path);
            if (!file.exists() || !file.isDirectory()) {
                return;
            }
            File[] listFiles = file.listFiles();
            if (listFiles == null) {
                return;
            }
            for (File file2 : listFiles) {
                if (file2.exists() && file2.isDirectory()) {
                    String[] arrayOfStrings = file2.list();
                    if (arrayOfStrings == null) {
                        file2.delete();
                    } else if (arrayOfStrings.length == 0) {
                        file2.delete();
                    }
                }
            }
        }

        /**
         * Reads a whole asset through AssetsProvider into a UTF-8 string, copying it in 2 KB
         * chunks. It returns null when opening fails or when reading fails, logging the two cases
         * under different tag pairs.
         */
        public static String readAssetFile(Context context, String str) {
            try {
                InputStream streamAssetsOpen = AssetsProvider.of(context).open(str);
                FPoint[] points = MapUtils.points;
                try {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    byte[] bArr = new byte[2048];
                    while (true) {
                        int length = streamAssetsOpen.read(bArr, 0, bArr.length);
                        if (length == -1) {
                            break;
                        }
                        byteArrayOutputStream.write(bArr, 0, length);
                    }
                    return new String(byteArrayOutputStream.toByteArray(), "utf-8");
                } catch (Throwable th) {
                    ThreadPools.logError(th, "Util", "decodeAssetResData");
                    th.printStackTrace();
                }
                return null;
            } catch (Throwable th2) {
                ThreadPools.logError(th2, "MapDownloadManager", "readOfflineAsset");
                th2.printStackTrace();
                return null;
            }
        }

        /**
         * Returns the current epoch milliseconds as text with the second-to-last digit replaced by
         * a debug flag, 0 normally and 1 in debug mode. Example: 1700000000123 becomes
         * "17000000001" + "0" + "3" = "1700000000103". If the rewrite throws, the plain
         * millisecond string is returned.
         */
        public static String currentTimestampTag() {
            String timestampStr = null;
            try {
                timestampStr = String.valueOf(System.currentTimeMillis());
                String opcode = !AppKeyUtils.isDebugMode() ? "0" : "1";
                int len = timestampStr.length();
                timestampStr = timestampStr.substring(0, len - 2) + opcode + timestampStr.substring(len - 1);
            } catch (Throwable th) {
                ErrorLog.log(th, "", "");
            }
            return timestampStr;
        }

        /**
         * Adds value under key to the persisted statistics record and returns the key used. An
         * empty value stores nothing and returns null, and an empty key is replaced by a random
         * UUID. A record with more than 20 entries is cleared before the add, so it holds at most
         * 21. Being static synchronized, it shares the class lock with getStatRecord,
         * saveStatRecord and removeStatRecord, so their load-modify-save cycles cannot interleave.
         */
        public static synchronized String addStatRecord(Context context, String value, String key) {
            formatTag("RecordPref", "stat append " + key + " , " + value);
            if (TextUtils.isEmpty(value)) {
                return null;
            }
            if (TextUtils.isEmpty(key)) {
                key = UUID.randomUUID().toString();
            }
            StatRecord record = getStatRecord(context);
            if (record.entries.size() > 20) {
                record.entries.clear();
            }
            record.entries.put(key, value);
            saveStatRecord(context, record);
            return key;
        }

        /**
         * Writes str as UTF-8 to a fixed-name file in the offline map directory, replacing the
         * file's previous contents. Nothing happens when the directory lookup returns "". Nothing
         * is written when free external space is 1048576 bytes (1 MB) or less, although the file
         * may already have been created empty by then.
         */
        public static void writeOfflineMapCache(String str, Context context) {
            if ("".equals(MapUtils.getOfflineMapDir(context))) {
                return;
            }
            File file = new File(MapUtils.getOfflineMapDir(context) + "offlinemapv4.png");
            if (!file.exists()) {
                try {
                    // A failure to create the file is only logged; the write below still runs and
                    // fails separately if the path cannot be used.
                    file.createNewFile();
                } catch (IOException e3) {
                    ThreadPools.logError(e3, "OfflineUpdateCityHandlerAbstract", "writeSD dirCreate");
                    e3.printStackTrace();
                }
            }
            // getFreeSdBytes returns 0 when storage is not mounted read-write, so an unmounted
            // card also skips the write.
            if (getFreeSdBytes() > 1048576) {
                OutputStream outputStream = null;
                try {
                    outputStream = new FileOutputStream(file);
                    outputStream.write(str.getBytes("utf-8"));
                } catch (FileNotFoundException e) {
                    ThreadPools.logError(e, "OfflineUpdateCityHandlerAbstract", "writeSD filenotfound");
                    e.printStackTrace();
                } catch (IOException e2) {
                    ThreadPools.logError(e2, "OfflineUpdateCityHandlerAbstract", "");
                    e2.printStackTrace();
                } finally {
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException e4) {
                            e4.printStackTrace();
                        }
                    }
                }
            }
        }

        /**
         * Runs a DeviceInfo that carries only the app name and package name through
         * encodeDeviceInfo and returns the result as text via CryptoUtils.encodeBase64. The other
         * fields keep whatever the constructor set. Any throwable, in either step, is logged and
         * gives null.
         */
        public static String getEncryptedBasicInfo(Context context) {
            try {
                String encryptedData = null;
                DeviceInfo deviceInfo = new DeviceInfo((byte) 0);
                deviceInfo.appName = AppKeyUtils.getAppName(context);
                deviceInfo.packageName = AppKeyUtils.getPackageName(context);
                byte[] encodedData = encodeDeviceInfo(deviceInfo);
                char[] alphabet = CryptoUtils.alphabet;
                try {
                    encryptedData = CryptoUtils.encodeBase64(encodedData);
                } catch (Throwable th) {
                    ErrorLog.log(th, "", "");
                }
                return encryptedData;
            } catch (Throwable th) {
                ErrorLog.log(th, "", "");
                return null;
            }
        }

        /**
         * Same pipeline as getEncryptedBasicInfo, but with the full buildDeviceInfo record; false
         * keeps the Wi-Fi fields and z is passed through as the OAID switch. requestRouteData and
         * requestTravelRouteData send the result as the X-INFO header.
         */
        public static String getEncryptedDeviceInfo(Context context, boolean z) {
            try {
                String str = null;
                byte[] encodeDeviceInfo = encodeDeviceInfo(buildDeviceInfo(context, false, z));
                char[] alphabet = CryptoUtils.alphabet;
                try {
                    str = CryptoUtils.encodeBase64(encodeDeviceInfo);
                } catch (Throwable th) {
                    ErrorLog.log(th, "", "");
                }
                return str;
            } catch (Throwable th2) {
                ErrorLog.log(th2, "", "");
                return null;
            }
        }

        /**
         * Clears the JVM system property str, ignoring any failure, and then deletes the file str
         * inside the .SystemConfig directory of external storage. Inside the blank check it
         * returns "" when that file existed and delete was called, whatever delete returned, and
         * null when the storage is not ready, the file is missing or anything throws.
         */
        public static String clearSystemConfig(String str) {
            try {
                System.clearProperty(str);
            } catch (Throwable th) {
            }
            String str2 = "";
            if (isBlank("")) {
                String path = StringUtil.joinPair(new StringBuilder(".SystemConfig"), File.separator, str);
                try {
                    if (isExternalStorageReady()) {
                        // The relative path is resolved against the external storage root, so
                        // nothing is deleted unless isExternalStorageReady approved the state just
                        // before.
                        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), path);
                        if (file.exists()) {
                            file.delete();
                            return str2;
                        }
                    }
                } catch (Exception e) {
                }
                str2 = null;
            }
            return str2;
        }

        /**
         * Java-serializes the object and returns the bytes Base64-encoded with default flags,
         * which break lines every 76 characters. Any IOException, including
         * NotSerializableException when the object graph is not Serializable, is printed and gives
         * null.
         */
        public static String serializeToBase64(hy mCitys) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ObjectOutputStream objOut = null;
            try {
                objOut = new ObjectOutputStream(out);
                objOut.writeObject(mCitys);
                return new String(Base64.encode(out.toByteArray(), 0), "utf-8");
            } catch (IOException e2) {
                e2.printStackTrace();
                return null;
            } finally {
                if (objOut != null) {
                    try {
                        objOut.close();
                    } catch (IOException e4) {
                        e4.printStackTrace();
                    }
                }
            }
        }

        /**
         * Inverse of serializeToBase64: decodes Base64 with default flags and reads one object,
         * cast to hy. Every failure, such as a null str, malformed Base64, a missing class or an
         * object of another class (ClassCastException), is printed and returns null.
         */
        public static hy deserializeFromBase64(String str) {
            ObjectInputStream objIn = null;
            try {
                byte[] bytes = Base64.decode(str.getBytes("utf-8"), 0);
                objIn = new ObjectInputStream(new ByteArrayInputStream(bytes));
                return (hy) objIn.readObject();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            } finally {
                if (objIn != null) {
                    try {
                        objIn.close();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
            }
        }

        /**
         * Hashes a regular file's contents in 2 KB reads with the MessageDigest algorithm named by
         * CodecUtils.decodeString and returns the hex text from CodecUtils.toHex. Null comes back
         * for an empty path, a missing or non-regular file, or any failure while hashing, which is
         * logged; the stream is closed in finally.
         */
        public static String getFileDigest(String str) {
            FileInputStream fileInputStream = null;
            try {
                if (TextUtils.isEmpty(str)) {
                    return null;
                }
                File file = new File(str);
                if (!file.isFile() || !file.exists()) {
                    return null;
                }
                byte[] bArr = new byte[2048];
                MessageDigest instance = MessageDigest.getInstance(CodecUtils.decodeString(""));
                fileInputStream = new FileInputStream(file);
                while (true) {
                    int read = fileInputStream.read(bArr);
                    if (read == -1) {
                        break;
                    }
                    instance.update(bArr, 0, read);
                }
                return CodecUtils.toHex(instance.digest());
            } catch (Throwable th) {
                ErrorLog.log(th, "", "");
                return null;
            } finally {
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (IOException e4) {
                        ErrorLog.log(e4, "", "");
                    }
                }
            }
        }

        /**
         * Packs the response's gsid and csid into a two-key JSON string; a null response or a
         * JSONException gives null. JSONObject.put with a null value leaves that key out rather
         * than failing.
         */
        public static String buildSessionJson(HttpResponse response) {
            if (response == null) {
                return null;
            }
            try {
                JSONObject json = new JSONObject();
                json.put("gsid", response.gsid);
                json.put("csid", response.csid);
                return json.toString();
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }

        public static int getTtsInt(Context context, String key, int defaultValue) {
            return getTtsPrefs(context).getInt(key, defaultValue);
        }

        /**
         * Reads string key str2 from preference file str through the global AppEnv.context and
         * returns null when that context is not set. With z true a non-empty stored value is
         * TextCodec-decoded and decrypted with the 24-character package key, the stored text also
         * being passed as the third argument. A decryption failure turns the result into null
         * rather than the stored text. putLocalPreference writes values this method can decrypt.
         */
        public static String getLocalPreference(String str, String str2, boolean z) {
            Context context = AppEnv.context;
            if (context == null) {
                return null;
            }

            String value = context.getSharedPreferences(str, Context.MODE_PRIVATE).getString(str2, null);
            if (!TextUtils.isEmpty(value) && z) {
                String packageKey = getPackageKey();

                String decryptedValue = null;
                try {
                    byte[] secKey = CipherUtil.decrypt(packageKey, TextCodec.decode(value), value);
                    decryptedValue = new String(secKey);
                } catch (Exception e) {
                }

                if (TextUtils.isEmpty(decryptedValue)) {
                    formatTag("","tid_str: pref failed");
                }

                value = decryptedValue;
            }
            formatTag("","tid_str: from local");

            return value;
        }

        /**
         * Builds a 24-character key from the package name by appending 28 '0' characters and
         * cutting to 24, so short names are padded and long ones truncated. Example:
         * "com.example.app" (15 characters) becomes "com.example.app000000000". If the package
         * name cannot be read, an empty name is used instead.
         */
        public static String getPackageKey() {
            String packageName;
            try {
                packageName = AppEnv.context.getApplicationContext().getPackageName();
            } catch (Throwable th) {
                printStackQuietly(th);
                packageName = "";
            }
            return (packageName + "0000000000000000000000000000").substring(0, 24);
        }

        /**
         * Delegates to getPrefValue with defaultValue as the type hint. A null context yields
         * defaultValue, and a null defaultValue matches no type there, so null comes back. A
         * non-string value stored under key makes getString throw ClassCastException.
         */
        public static String getPrefString(Context context, String name, String key, String defaultValue) {
            Object value = getPrefValue(context, name, key, defaultValue);
            if (value != null) {
                return (String) value;
            }
            return defaultValue;
        }

        /**
         * Chooses the typed putter from the simple class name of data; any other type writes
         * nothing but still commits. commit() writes synchronously and blocks until the disk write
         * ends, unlike the apply() used by putPref. A null data throws NullPointerException at
         * getClass.
         */
        public static void commitPref(Context context, String name, String key, Object data) {
            String simpleName = data.getClass().getSimpleName();
            SharedPreferences.Editor edit = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
            if ("String".equals(simpleName)) {
                edit.putString(key, (String) data);
            } else if ("Integer".equals(simpleName)) {
                edit.putInt(key, (Integer) data);
            } else if ("Boolean".equals(simpleName)) {
                edit.putBoolean(key, (Boolean) data);
            } else if ("Float".equals(simpleName)) {
                edit.putFloat(key, (Float) data);
            } else if ("Long".equals(simpleName)) {
                edit.putLong(key, (Long) data);
            }
            edit.commit();
        }

        /**
         * Assembles a JSON-like fragment, without braces, that starts with sim, sdkversion and
         * product, then appends the detail, network subtype, operator name, MNC digits and cell
         * type with nothing between them, ending with a closing quote. Each probe has its own
         * catch, so one failing probe falls back to "" or -1 while the others still append. Any
         * other throwable is printed and the text built so far is returned.
         */
        public static String buildDeviceStatus(Context context, SdkInfo sdkInfo) {
            String mncDigits = "";
            StringBuilder builder = new StringBuilder();
            try {
                String sim;
                try {
                    sim = DeviceInfoUtils.getSimInfo(context);
                } catch (Throwable th) {
                    th.printStackTrace();
                    sim = "";
                }
                builder.append("\"sim\":\"");
                builder.append(sim);
                builder.append("\",\"sdkversion\":\"");
                builder.append(sdkInfo.getSdkVersion());
                builder.append("\",\"product\":\"");
                builder.append(sdkInfo.getProduct());
                builder.append("");
                builder.append(sdkInfo.getDetail());
                builder.append("");
                int cellType = -1;
                int subType;
                try {
                    subType = DeviceInfoUtils.getNetworkSubType(context);
                } catch (Throwable th) {
                    th.printStackTrace();
                    subType = -1;
                }
                builder.append(subType);
                builder.append("");
                String operator;
                try {
                    operator = DeviceInfoUtils.getOperatorName(context);
                } catch (Throwable th) {
                    th.printStackTrace();
                    operator = "";
                }
                builder.append(operator);
                builder.append("");
                // Below API 29 the MNC is read from the 4th and 5th characters of the IMSI, so an
                // IMSI starting "12345" gives "45"; from API 29, or with a shorter IMSI, it stays
                // empty.
                if (Build.VERSION.SDK_INT < 29) {
                    try {
                        String imsi = DeviceInfoUtils.getImsi(context);
                        if (imsi != null && imsi.length() >= 5) {
                            mncDigits = imsi.substring(3, 5);
                        }
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                }
                builder.append(mncDigits);
                builder.append("");
                try {
                    cellType = DeviceInfoUtils.getCellType(context);
                } catch (Throwable th) {
                    th.printStackTrace();
                }
                builder.append(cellType);
                builder.append("\"");
            } catch (Throwable th) {
                th.printStackTrace();
            }
            return builder.toString();
        }

        public static void putTtsString(Context context, String key, String value){
            // apply() updates the in-memory values at once and writes to disk in the background
            // without reporting failure; the other tts and navi putters use it the same way.
            getTtsPrefs(context).edit().putString(key, value).apply();
        }

        public static String getTtsString(Context context, String key){
            return getTtsPrefs(context).getString(key, null);
        }

        /**
         * Opens tts_config once and caches it in ttsPrefs. The check is not synchronized, so two
         * first calls may both open it; getSharedPreferences returns the same object for the same
         * name within a process.
         */
        public static SharedPreferences getTtsPrefs(Context context){
            if (ttsPrefs == null){
                ttsPrefs = context.getSharedPreferences("tts_config", Context.MODE_PRIVATE);
            }

            return ttsPrefs;
        }

        public static void putTtsInt(Context context, String key, int value){
            getTtsPrefs(context).edit().putInt(key, value).apply();
        }

        public static void putTtsBoolean(Context context, String key, boolean value){
            getTtsPrefs(context).edit().putBoolean(key, value).apply();
        }

        /**
         * Loads the statistics record from its PrefStore key. A missing or empty value, or any
         * failure while reading or parsing, yields a new empty record, so callers never receive
         * null.
         */
        public static synchronized StatRecord getStatRecord(Context context) {
            try {
                String optString = PrefStore.read(null, context, "alipay_cashier_statistic_record", null);
                if (TextUtils.isEmpty(optString)) {
                    return new StatRecord();
                }
                return new StatRecord(optString);
            } catch (Throwable th) {
                printStackQuietly(th);
                return new StatRecord();
            }
        }

        public static boolean getTtsBoolean(Context context, String key, boolean defaultValue) {
            return getTtsPrefs(context).getBoolean(key, defaultValue);
        }

        /**
         * Returns the trimmed text of key str, or "" when the object is null, the key is absent or
         * the value's text is exactly "[]", an empty JSON array. Non-string values come back in
         * their text form. The offline map parsers read every field through it, so absent fields
         * become "".
         */
        public static String optJsonString(JSONObject jSONObject, String str) throws JSONException {
            if (jSONObject == null) {
                return "";
            }
            return jSONObject.has(str) && !"[]".equals(jSONObject.getString(str)) ? jSONObject.optString(str).trim() : "";
        }

        /**
         * Lazily builds the process-wide DeviceHelperImpl together with the DeviceStore it uses.
         * Store creation happens under a lock on DeviceStore.class, so it creates at most one
         * DeviceStore, and str only matters on that first creation. A null context returns null,
         * even when a helper already exists.
         */
        public static DeviceHelper getSingletonHelper(Context context, String str) {
            if (context == null) {
                return null;
            }
            if (DeviceHelperImpl.sharedHelper == null) {
                DeviceStore store;
                synchronized (DeviceStore.class) {
                    if (DeviceStore.sharedStore == null) {
                        DeviceStore.sharedStore = new DeviceStore(context, str);
                    }
                    store = DeviceStore.sharedStore;
                }
                DeviceHelperImpl.store = store;
                DeviceHelperImpl.sharedHelper = new DeviceHelperImpl();
            }

            return DeviceHelperImpl.sharedHelper;
        }

        /**
         * Hashes the bytes with the algorithm named by CodecUtils.decodeString and hex-encodes the
         * digest; on failure the error is logged and a null digest is handed to CodecUtils.toHex.
         */
        public static String digestHex(byte[] bArr) {
            String algorithm = CodecUtils.decodeString("");
            byte[] digest;
            try {
                MessageDigest instance = MessageDigest.getInstance(algorithm);
                instance.update(bArr);
                digest = instance.digest();
            } catch (Throwable e) {
                ErrorLog.log(e, "", "");
                digest = null;
            }
            return CodecUtils.toHex(digest);
        }

        /**
         * Fills a DeviceInfo with identifiers and hardware, display and network facts, caching
         * costly values (resolution, IMEI list, phone count, MEID, storage, RAM, architecture) in
         * DeviceInfoUtils statics for later calls. z true blanks the scanned BSSID list, the
         * connected BSSID and both extra fields. The OAID is added when z2 and
         * PrivacyFlags.collectOaid are both set, or when PrivacyFlags.forceOaid is set regardless
         * of z2. extras gathers pipe-separated key=value parts and always ends with storage, RAM
         * and architecture.
         */
        public static DeviceInfo buildDeviceInfo(Context context, boolean z, boolean z2) {
            int ramMb = 0;
            DeviceInfo deviceInfo = new DeviceInfo((byte) 0);
            deviceInfo.deviceUuid = DeviceInfoUtils.getDeviceUuid(context);
            deviceInfo.deviceMac = DeviceInfoUtils.getDeviceMac(context);
            String androidId = DeviceInfoUtils.getAndroidId(context);
            String adiuExtras = "";
            // A null Android ID is stored as "" so the encoder writes a zero-length field.
            deviceInfo.androidId = androidId == null ? "" : androidId;
            deviceInfo.appName = AppKeyUtils.getAppName(context);
            deviceInfo.model = Build.MODEL;
            deviceInfo.manufacturer = Build.MANUFACTURER;
            deviceInfo.device = Build.DEVICE;
            deviceInfo.appVersion = AppKeyUtils.getAppVersion(context);
            deviceInfo.packageName = AppKeyUtils.getPackageName(context);
            deviceInfo.sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
            deviceInfo.imsi = DeviceInfoUtils.getImsi(context);

            String resolution;
            try {
                // A non-empty cached resolution is reused; otherwise it is measured once here and
                // cached for later calls.
                if (DeviceInfoUtils.resolution != null && !"".equals(DeviceInfoUtils.resolution)) {
                    resolution = DeviceInfoUtils.resolution;
                } else {
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                    if (windowManager == null) {
                        resolution = "";
                    } else {
                        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
                        int width = displayMetrics.widthPixels;
                        int height = displayMetrics.heightPixels;
                        // The shorter side always comes first: 1080x2340 in portrait and 2340x1080
                        // in landscape both give "1080*2340".
                        if (height > width) {
                            DeviceInfoUtils.resolution = "" + width + "*" + height;
                        } else {
                            DeviceInfoUtils.resolution = "" + height + "*" + width;
                        }
                        resolution = DeviceInfoUtils.resolution;
                    }
                }
            } catch (Throwable th) {
                // If measuring throws, the cached value is used, which may still be null.
                resolution = DeviceInfoUtils.resolution;
            }
            deviceInfo.resolution = resolution;
            deviceInfo.activeNetworkType = "" + DeviceInfoUtils.getActiveNetworkType(context);
            // A subtype lookup that throws leaves -1, so the field reads "-1".
            StringBuilder sb = new StringBuilder();
            int subType = -1;
            try {
                subType = DeviceInfoUtils.getNetworkSubType(context);
            } catch (Throwable th2) {
            }
            deviceInfo.networkSubType = sb.append(subType).toString();
            String operator = "";
            try {
                operator = DeviceInfoUtils.getOperatorName(context);
            } catch (Throwable th3) {
            }
            deviceInfo.operatorName = operator;
            String mnc = "";
            try {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (telephonyManager != null) {
                    String networkOperator = telephonyManager.getNetworkOperator();
                    // Everything after the first three characters of the network operator code is
                    // taken as the MNC: "12345" gives "45", and a three-character code gives "".
                    if (!TextUtils.isEmpty(networkOperator) && networkOperator.length() >= 3) {
                        mnc = networkOperator.substring(3);
                    }
                }
            } catch (Throwable th4) {
                mnc = "";
            }
            deviceInfo.mnc = mnc;
            if (z) {
                deviceInfo.wifiBssids = "";
            } else {
                // BSSIDs of up to seven scanned access points, ordered by signal level
                StringBuilder bssids = new StringBuilder();
                if (context != null) {
                    try {
                        // Scanning only happens when the permission named by
                        // CodecUtils.decodeString is granted and Wi-Fi is enabled; otherwise the
                        // list stays empty.
                        if (DeviceInfoUtils.hasPermission(context, CodecUtils.decodeString(""))) {
                            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                            if (wifiManager != null && wifiManager.isWifiEnabled()) {
                                List<ScanResult> scanResults = wifiManager.getScanResults();
                                if (scanResults != null && scanResults.size() != 0) {
                                    int size = scanResults.size();
                                    // Bubble sort ascending by level, done in place on the
                                    // returned list: levels -40, -80, -60 end up as -80, -60, -40,
                                    // so the weakest signal comes first.
                                    for (int pass = 0; pass < size - 1; pass++) {
                                        for (int index = 1; index < size - pass; index++) {
                                            int previous = index - 1;
                                            if (scanResults.get(previous).level > scanResults.get(index).level) {
                                                ScanResult result = scanResults.get(previous);
                                                scanResults.set(previous, scanResults.get(index));
                                                scanResults.set(index, result);
                                            }
                                        }
                                    }
                                    boolean first = true;
                                    // At most seven BSSIDs are taken from the front of the sorted
                                    // list and joined by ';' with no trailing separator, e.g.
                                    // "a;b;c".
                                    for (int index = 0; index < scanResults.size() && index < 7; index++) {
                                        ScanResult result = scanResults.get(index);
                                        if (first) {
                                            first = false;
                                        } else {
                                            bssids.append(";");
                                        }
                                        bssids.append(result.BSSID);
                                    }
                                }
                            }
                        }
                    } catch (Throwable th) {
                    }
                }
                deviceInfo.wifiBssids = bssids.toString();
            }
            if (z) {
                deviceInfo.connectedBssid = "";
            } else {
                String bssid = "";
                if (context != null) {
                    try {
                        if (DeviceInfoUtils.hasPermission(context, CodecUtils.decodeString(""))) {
                            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                            if (wifiManager != null && wifiManager.isWifiEnabled()) {
                                // getBSSID can return null when not connected; that null is
                                // stored, and writeLengthPrefixedString later writes it as an
                                // empty field.
                                bssid = wifiManager.getConnectionInfo().getBSSID();
                            }
                        }
                    } catch (Throwable th) {
                        bssid = "";
                    }
                }
                deviceInfo.connectedBssid = bssid;
            }
            if (z) {
                deviceInfo.extraFirst = "";
                deviceInfo.extraSecond = "";
            } else {
                // Both extra fields end up empty on this branch as well.
                String[] pair = {"", ""};
                deviceInfo.extraFirst = pair[0];
                deviceInfo.extraSecond = pair[1];
            }
            String imei = DeviceInfoUtils.getImei(context);
            if (!TextUtils.isEmpty(imei)) {
                deviceInfo.imei = imei;
            } else {
                deviceInfo.imei = "";
            }
            deviceInfo.extras = "" + DeviceInfoUtils.getBaseExtras(context);
            // && binds tighter than ||, so this reads (z2 && collectOaid) || forceOaid.
            if (z2 && PrivacyFlags.collectOaid || PrivacyFlags.forceOaid) {
                String oaid = DeviceInfoUtils.getOaid(context);
                if (!TextUtils.isEmpty(oaid)) {
                    deviceInfo.extras = StringUtil.joinTriple(new StringBuilder(), deviceInfo.extras, "|oaid=", oaid);
                }
            }

            String imeis = "";
            // The multi-IMEI lookup only runs below API 29; once it produces a non-empty list,
            // that list is cached in DeviceInfoUtils.multiImeis and reused.
            if (Build.VERSION.SDK_INT < 29) {
                try {
                    if (!TextUtils.isEmpty(DeviceInfoUtils.multiImeis)) {
                        imeis = DeviceInfoUtils.multiImeis;
                    } else {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                        // -1 means the phone count is not known yet. A missing count method or a
                        // failing call sets 0, which makes the per-slot loop below add nothing,
                        // and 0 is not looked up again.
                        if (DeviceInfoUtils.phoneCount == -1) {
                            Method countMethod = CodecUtils.findMethod(TelephonyManager.class, "");
                            if (countMethod == null) {
                                DeviceInfoUtils.phoneCount = 0;
                            } else {
                                try {
                                    DeviceInfoUtils.phoneCount = (Integer) countMethod.invoke(telephonyManager);
                                } catch (Throwable th) {
                                    DeviceInfoUtils.phoneCount = 0;
                                }
                            }
                        }
                        // A missing per-slot method also forces phoneCount to 0, and nothing is
                        // added.
                        Method imeiMethod = CodecUtils.findMethod(TelephonyManager.class, "", int.class);
                        if (imeiMethod == null) {
                            DeviceInfoUtils.phoneCount = 0;
                        } else {
                            StringBuilder sb2 = new StringBuilder();
                            try {
                                // Each slot's value is followed by a comma and the final comma is
                                // cut below, so two slots give "A,B". An exception stops the loop
                                // but keeps the slots already read.
                                for (int i3 = 0; i3 < DeviceInfoUtils.phoneCount; i3++) {
                                    sb2.append((String) imeiMethod.invoke(telephonyManager, Integer.valueOf(i3)));
                                    sb2.append(",");
                                }
                            } catch (Throwable th) {
                            }
                            String joined = sb2.toString();
                            // An empty result sets phoneCount to 0, so later calls do not repeat
                            // the count lookup.
                            if (joined.length() != 0) {
                                imeis = joined.substring(0, joined.length() - 1);
                                DeviceInfoUtils.multiImeis = imeis;
                            } else {
                                DeviceInfoUtils.phoneCount = 0;
                            }
                        }
                    }
                } catch (Throwable th3) {
                    imeis = "";
                }
            }
            if (!TextUtils.isEmpty(imeis)) {
                deviceInfo.extras = StringUtil.joinTriple(new StringBuilder(), deviceInfo.extras, "|multiImeis=", imeis);
            }

            String meid = "";
            // MEID is only read below API 29. A non-empty cached value is reused, and without the
            // permission the cached value, possibly null, is used as is. The reflective call only
            // runs on API 26 to 28, and a null result is stored as "" so the cache is set after
            // one try.
            if (Build.VERSION.SDK_INT < 29) {
                try {
                    if (DeviceInfoUtils.meid != null && !"".equals(DeviceInfoUtils.meid)) {
                        meid = DeviceInfoUtils.meid;
                    } else if (!DeviceInfoUtils.hasPermission(context, CodecUtils.decodeString(""))) {
                        meid = DeviceInfoUtils.meid;
                    } else {
                        TelephonyManager telephonyManager2 = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                        if (telephonyManager2 != null) {
                            if (Build.VERSION.SDK_INT >= 26) {
                                Method meidMethod = CodecUtils.findMethod(telephonyManager2.getClass(), "");
                                if (meidMethod != null) {
                                    DeviceInfoUtils.meid = (String) meidMethod.invoke(telephonyManager2);
                                }
                                if (DeviceInfoUtils.meid == null) {
                                    DeviceInfoUtils.meid = "";
                                }
                            }
                            meid = DeviceInfoUtils.meid;
                        }
                    }
                } catch (Throwable th4) {
                    meid = DeviceInfoUtils.meid;
                }
            }
            if (!TextUtils.isEmpty(meid)) {
                deviceInfo.extras = StringUtil.joinTriple(new StringBuilder(), deviceInfo.extras, "|meid=", meid);
            }
            // The serial part is always appended; a null from getSerial is written as the text
            // "null".
            deviceInfo.extras = deviceInfo.extras + "|serial=" + DeviceInfoUtils.getSerial(context);

            try {
                if (TextUtils.isEmpty("")) {
                    DeviceInfoUtils.AdiuProvider adiuProvider = DeviceInfoUtils.adiuProvider;
                    if (adiuProvider != null) {
                        AdiuProviderImpl providerImpl = (AdiuProviderImpl) adiuProvider;
                        String holderExtras = AdiuHolder.extras;
                        adiuExtras = null;
                    }
                }
            } catch (Throwable th5) {
            }
            if (!TextUtils.isEmpty(adiuExtras)) {
                deviceInfo.extras = StringUtil.joinTriple(new StringBuilder(), deviceInfo.extras, "|adiuExtras=", adiuExtras);
            }

            StringBuilder extrasBuilder = new StringBuilder().append(deviceInfo.extras).append("|storage=");
            long storageMb = DeviceInfoUtils.storageMb;
            // Total (not free) size of the system root plus external storage in MB, computed once
            // and cached; 0 means not computed yet, and a failure leaves it 0 so the next call
            // retries. Each volume is divided separately: 3 GB plus 57 GB gives 3072 + 58368 =
            // 61440.
            if (storageMb == 0L) {
                try {
                    StatFs statFs = new StatFs(Environment.getRootDirectory().getAbsolutePath());
                    StatFs statFs2 = new StatFs(Environment.getExternalStorageDirectory().getAbsolutePath());
                    DeviceInfoUtils.storageMb = statFs.getBlockCountLong() * statFs.getBlockSizeLong() / 1048576L
                            + statFs2.getBlockCountLong() * statFs2.getBlockSizeLong() / 1048576L;
                } catch (Throwable th6) {
                }
                storageMb = DeviceInfoUtils.storageMb;
            }
            extrasBuilder.append(storageMb).append("|ram=");
            int cachedRam = DeviceInfoUtils.ramMb;
            // Once cached, RAM is reused. totalMem in bytes is divided by 1024 twice, so
            // 4294967296 bytes give 4194304 and then 4096 MB. Without an ActivityManager the value
            // stays 0 and is not cached.
            if (cachedRam != 0) {
                ramMb = cachedRam;
            } else {
                ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                if (activityManager != null) {
                    ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                    activityManager.getMemoryInfo(memoryInfo);
                    ramMb = (int) (memoryInfo.totalMem / 1024L) / 1024;
                    DeviceInfoUtils.ramMb = ramMb;
                }
            }
            extrasBuilder.append(ramMb).append("|arch=");
            String arch;
            // os.arch is read once and cached; a null property is stored as null and written as
            // the text "null".
            if (!TextUtils.isEmpty(DeviceInfoUtils.arch)) {
                arch = DeviceInfoUtils.arch;
            } else {
                arch = System.getProperty("os.arch");
                DeviceInfoUtils.arch = arch;
            }
            deviceInfo.extras = extrasBuilder.append(arch).toString();
            return deviceInfo;
        }

        /**
         * Returns the first non-DIRECT proxy that the default ProxySelector picks for a fixed HTTP
         * URI, but only when DeviceInfoUtils.getActiveNetworkType returns 0. In every other case,
         * and on any error, which is logged, it returns null for a direct connection.
         */
        public static Proxy getProxy(Context context) {
            Proxy current_proxy = null;
            try {
                URI uri = new URI("http://restsdk.amap.com");
                boolean noAPN = DeviceInfoUtils.getActiveNetworkType(context) == 0;
                if (noAPN) {
                    try {
                        List<Proxy> list = ProxySelector.getDefault().select(uri);
                        if (list != null && !list.isEmpty()) {
                            Proxy proxy = list.get(0);
                            if (!(proxy == null || proxy.type() == Proxy.Type.DIRECT)) {
                                current_proxy = proxy;
                            }
                        }
                    } catch (Throwable th) {
                        ThreadPools.logError(th, "", "");
                    }
                }
            } catch (Throwable th2) {
                ThreadPools.logError(th2, "", "");
            }

            return current_proxy;
        }

        /**
         * Returns the text between the last '/' and the first ".zip": "a/b/city_1.zip" gives
         * "city_1". A null or empty url gives null, and a url without ".zip" makes substring
         * throw, which is logged and also gives null.
         */
        public static String getZipFileName(String url) {
            try {
                if (!TextUtils.isEmpty(url)) {
                    return url.substring(url.lastIndexOf("/") + 1, url.indexOf(".zip"));
                }
            } catch (Throwable th) {
                ThreadPools.logError(th, "Utility", "getZipFileNameFromUrl");
            }
            return null;
        }

        /**
         * Copies one JSON city object's fields through optJsonString, so absent keys become "".
         * size must be present and numeric: Long.parseLong("") throws NumberFormatException, which
         * is not a JSONException, is not caught and reaches the caller.
         */
        public static OfflineMapCity parseOfflineCity(JSONObject jSONObject) throws JSONException {
            OfflineMapCity offlineMapCity = new OfflineMapCity();
            String optJsonString = optJsonString(jSONObject, "adcode");
            if ("".equals(optJsonString)) {
                optJsonString = "";
            }
            offlineMapCity.setAdcode(optJsonString);
            offlineMapCity.setUrl(optJsonString(jSONObject, "url"));
            offlineMapCity.setCity(optJsonString(jSONObject, "name"));
            offlineMapCity.setCode(optJsonString(jSONObject, "citycode"));
            offlineMapCity.setPinyin(optJsonString(jSONObject, "pinyin"));
            offlineMapCity.setJianpin(optJsonString(jSONObject, "jianpin"));
            offlineMapCity.setVersion(optJsonString(jSONObject, "version"));
            offlineMapCity.setSize(Long.parseLong(optJsonString(jSONObject, "size")));
            return offlineMapCity;
        }

        /**
         * Builds a public key from the X.509-encoded bytes returned by KeyDecoder.decode, for the
         * algorithm named by CodecUtils.decodeString. Algorithm and key-spec failures are rethrown
         * as plain Exceptions with an empty message, and a NullPointerException, such as from a
         * null input, is rethrown with its own message.
         */
        public static PublicKey parsePublicKey(String str) throws Exception {
            try {
                return KeyFactory.getInstance(CodecUtils.decodeString("")).generatePublic(new X509EncodedKeySpec(KeyDecoder.decode(str)));
            } catch (NoSuchAlgorithmException e) {
                throw new Exception("");
            } catch (InvalidKeySpecException e2) {
                throw new Exception("");
            } catch (NullPointerException e3) {
                throw new Exception("公钥数据为空");
            }
        }

        /**
         * A zoomBy message with amount -1 and no focus point, so the change is applied about the
         * default focus.
         */
        public static AbstractCameraUpdateMessage zoomOutCameraUpdate() {
            AbstractCameraUpdateMessage message = new ZoomUpdateMessage();
            message.nowType = AbstractCameraUpdateMessage.Type.zoomBy;
            message.amount = -1.0F;
            return message;
        }

        /**
         * Accepts two response shapes: result, then offlinemap_with_province_vfour, then
         * offlinemapinfo_with_province, or a bare object without "result", which is wrapped into
         * that shape and written to the offline cache file by writeOfflineMapCache before parsing.
         * Provinces come from the "provinces" array, plus only the first element of "others". A
         * missing level returns the list built so far, possibly empty, and a present "version" is
         * stored in OfflineMapState.provinceVersion.
         */
        public static List<OfflineMapProvince> parseOfflineProvinces(JSONObject jSONObject, Context context) throws JSONException {
            JSONObject resultObject;
            ArrayList<OfflineMapProvince> arrayList = new ArrayList<>();
            if (jSONObject.has("result")) {
                resultObject = jSONObject.optJSONObject("result");
            } else {
                JSONObject jSONObject3 = new JSONObject();
                try {
                    jSONObject3.put("result", new JSONObject().put("offlinemap_with_province_vfour", jSONObject));
                    writeOfflineMapCache(jSONObject3.toString(), context);
                    resultObject = jSONObject3.optJSONObject("result");
                } catch (JSONException e) {
                    // The object had no "result", so this gives null and the branch below reads
                    // offlinemapinfo_with_province directly from the bare object.
                    resultObject = jSONObject.optJSONObject("result");
                    ThreadPools.logError(e, "Utility", "parseJson");
                    e.printStackTrace();
                }
            }

            JSONObject infoObject;
            if (resultObject != null) {
                JSONObject versionObject = resultObject.optJSONObject("offlinemap_with_province_vfour");
                if (versionObject == null) {
                    return arrayList;
                }
                infoObject = versionObject.optJSONObject("offlinemapinfo_with_province");
            } else {
                infoObject = jSONObject.optJSONObject("offlinemapinfo_with_province");
            }
            if (infoObject == null) {
                return arrayList;
            }
            if (infoObject.has("version")) {
                OfflineMapState.provinceVersion = optJsonString(infoObject, "version");
            }
            JSONArray optJSONArray = infoObject.optJSONArray("provinces");
            if (optJSONArray == null) {
                return arrayList;
            }
            for (int i = 0; i < optJSONArray.length(); i++) {
                JSONObject optJSONObject = optJSONArray.optJSONObject(i);
                if (optJSONObject != null) {
                    // A province whose size is missing or not numeric throws NumberFormatException
                    // out of the whole parse, discarding the provinces already collected.
                    arrayList.add(parseOfflineProvince(optJSONObject));
                }
            }

            JSONArray jSONArray1 = infoObject.optJSONArray("others");
            JSONObject optJSONObject2 = null;
            if (jSONArray1 != null && jSONArray1.length() > 0) {
                // getJSONObject throws when the first element is not an object, whereas the
                // provinces loop uses optJSONObject and skips such entries.
                optJSONObject2 = jSONArray1.getJSONObject(0);
            }

            if (optJSONObject2 == null) {
                return arrayList;
            }

            arrayList.add(parseOfflineProvince(optJSONObject2));

            return arrayList;
        }

        /**
         * The runtime type of the default value obj selects the typed getter, and the stored value
         * comes back boxed. A null context, a null obj or any other type returns null. A value of
         * a different type stored under the key makes the getter throw ClassCastException.
         */
        public static Object getPrefValue(Context context, String str, String str2, Object obj) {
            if (context == null) {
                return null;
            }
            SharedPreferences sharedPreferences = context.getSharedPreferences(str, Context.MODE_PRIVATE);
            if (obj instanceof String) {
                return sharedPreferences.getString(str2, (String) obj);
            }

            if (obj instanceof Integer) {
                return Integer.valueOf(sharedPreferences.getInt(str2, (Integer) obj));
            }
            if (obj instanceof Boolean) {
                return sharedPreferences.getBoolean(str2, (Boolean) obj);
            } else if (obj instanceof Float) {
                return Float.valueOf(sharedPreferences.getFloat(str2, (Float) obj));
            } else if (obj instanceof Long) {
                return Long.valueOf(sharedPreferences.getLong(str2, (Long) obj));
            } else {
                return null;
            }
        }

        /**
         * Copies every top-level key with getString, which returns numbers, booleans and nested
         * values in their text form. A JSONException stops the copy but keeps the keys copied so
         * far. The map is a HashMap, which requestTravelRouteData depends on when it casts the
         * result.
         */
        public static Map<String, String> jsonToMap(JSONObject jSONObject) {
            HashMap<String, String> hashMap = new HashMap<>();
            try {
                Iterator<String> itKeys = jSONObject.keys();
                while (itKeys.hasNext()) {
                    String strKey = itKeys.next();
                    hashMap.put(strKey, jSONObject.getString(strKey));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return hashMap;
        }

        public static void putNaviInt(Context context, String key, int value){
            getNaviPrefs(context).edit().putInt(key, value).apply();
        }

        public static int getNaviInt(Context context, String key, int defaultValue){
            return getNaviPrefs(context).getInt(key, defaultValue);
        }

        /**
         * Turns a server status code into a thrown hi carrying a message; only 10000 returns
         * normally. Codes are split across nested switches (100xx, 200xx, 208xx, 300xx, 320xx)
         * after three single checks, and any unlisted code throws with an empty message. Example:
         * 20803 falls through the defaults of the first two switches and is matched in the third.
         */
        public static void throwErrorForCode(int i) throws hi {
            if (i == 22000) {
                throw new hi("tableID格式不正确不存在");
            } else if (i == 32200) {
                throw new hi("找不到对应的userid信息,请检查您提供的userid是否存在");
            } else if (i == 32201) {
                throw new hi("App key未开通“附近”功能,请注册附近KEY");
            } else {
                switch (i) {
                    case 10000:
                        return;
                    case 10001:
                        throw new hi("");
                    case 10002:
                        throw new hi("请求服务不存在");
                    case 10003:
                        throw new hi("访问已超出日访问量");
                    case 10004:
                        throw new hi("用户访问过于频繁");
                    case 10005:
                        throw new hi("");
                    case 10006:
                        throw new hi("用户域名无效");
                    case 10007:
                        throw new hi("用户签名未通过");
                    case 10008:
                        throw new hi("用户MD5安全码未通过");
                    case 10009:
                        throw new hi("");
                    case 10010:
                        throw new hi("");
                    case 10011:
                        throw new hi("服务不支持https请求");
                    case 10012:
                        throw new hi("");
                    case 10013:
                        throw new hi("开发者删除了key，key被删除后无法正常使用");
                    default:
                        switch (i) {
                            case 20000:
                                throw new hi("");
                            case 20001:
                                throw new hi("");
                            case 20002:
                                throw new hi("");
                            case 20003:
                                throw new hi("其他未知错误");
                            default:
                                switch (i) {
                                    case 20800:
                                        throw new hi("规划点（包括起点、终点、途经点）不在中国陆地范围内");
                                    case 20801:
                                        throw new hi("规划点（起点、终点、途经点）附近搜不到路");
                                    case 20802:
                                        throw new hi("路线计算失败，通常是由于道路连通关系导致");
                                    case 20803:
                                        throw new hi("起点终点距离过长");
                                    default:
                                        switch (i) {
                                            case 30000:
                                                throw new hi("");
                                            case 30001:
                                                throw new hi("");
                                            case 30002:
                                                throw new hi("");
                                            case 30003:
                                                throw new hi("读取服务结果超时");
                                            default:
                                                switch (i) {
                                                    case 32000:
                                                        throw new hi("key对应的tableID不存在");
                                                    case 32001:
                                                        throw new hi("");
                                                    case 32002:
                                                        throw new hi("服务器维护中");
                                                    default:
                                                        throw new hi("");
                                                }
                                        }
                                }
                        }
                }
            }
        }

        /**
         * Collapses server codes into a smaller set: 10003, 10015, 10016 and 10019 to 10023 all
         * give 17, 20000 and 20001 give 18, 10007 and 10008 give 22, and every unlisted code,
         * including 10000, gives 19.
         */
        public static int mapErrorCode(int i) {
            switch (i) {
                case 10001:
                    return 13;
                case 20800:
                    return 25;
                case 20803:
                    return 26;
                case 10003:
                case 10015:
                case 10016:
                case 10019:
                case 10020:
                case 10021:
                case 10022:
                case 10023:
                    return 17;
                case 10004:
                    return 23;
                case 20000:
                case 20001:
                    return 18;
                case 10007:
                case 10008:
                    return 22;
                case 10009:
                    return 24;
                default:
                    return 19;
            }
        }

        public static void putNaviBoolean(Context context, String key, boolean value){
            getNaviPrefs(context).edit().putBoolean(key, value).apply();
        }

        /**
         * Missing keys read as false; getNaviBooleanOrDefault takes an explicit default.
         */
        public static boolean getNaviBoolean(Context context, String key){
            return getNaviBooleanOrDefault(context, key, false);
        }

        /**
         * Serializes the record back under the same PrefStore key that getStatRecord reads. A
         * failure is swallowed after printStackQuietly, so callers cannot tell that the write was
         * lost.
         */
        public static synchronized void saveStatRecord(Context context, StatRecord statRecord) {
            try {
                PrefStore.write(null, context, "alipay_cashier_statistic_record", statRecord.serialize());
            } catch (Throwable th) {
                printStackQuietly(th);
            }
        }

        /**
         * Fills the config fields that writeOfflineFile and downloadAndSave read later: directory,
         * maxSize (clamped later to 10..10000), cache version and upload tag.
         */
        public static void initLogConfig(Context context, LogUploadConfig config, String name, int maxSize, int version, String tag) {
            config.dir = LogPaths.getLogDir(context, name);
            config.maxSize = maxSize;
            config.version = version;
            config.tag = tag;
        }

        /**
         * Passes the application context so the shared Toast created on first use keeps no
         * Activity alive; a null context shows nothing.
         */
        public static void showToastSafely(final Context context, final CharSequence toastText) {
            if (context != null) {
                showToast(context.getApplicationContext(), toastText);
            }
        }

        /**
         * Deletes children depth-first and then the file itself. It returns false at the first
         * child that cannot be deleted, leaving the rest in place, and also for a null or missing
         * file. A plain file has null listFiles(), so it goes straight to delete().
         */
        public static boolean deleteRecursively(File file) throws IOException, Exception {
            if (file == null || !file.exists()) {
                return false;
            }
            File[] listFiles = file.listFiles();
            if (listFiles != null) {
                for (int i = 0; i < listFiles.length; i++) {
                    if (listFiles[i].isFile()) {
                        if (!listFiles[i].delete()) {
                            return false;
                        }
                    } else if (!deleteRecursively(listFiles[i])) {
                        return false;
                    }
                }
            }

            return file.delete();
        }

        /**
         * Writes every map entry as a string and commits synchronously; keys already stored but
         * absent from the map are kept.
         */
        public static void putAllPrefs(Context context, String sharePreferencesName, Map<String, String> map) {
            SharedPreferences.Editor edit = context.getSharedPreferences(sharePreferencesName, Context.MODE_PRIVATE).edit();
            if (edit != null) {
                for (String str : map.keySet()) {
                    edit.putString(str, map.get(str));
                }
                edit.commit();
            }
        }

        /**
         * A newCameraPosition message with only the bearing set; the other fields keep their
         * defaults.
         */
        public static AbstractCameraUpdateMessage bearingCameraUpdate(float f) {
            AbstractCameraUpdateMessage message = new PositionUpdateMessage();
            message.nowType = AbstractCameraUpdateMessage.Type.newCameraPosition;
            message.bearing = f;
            return message;
        }

        /**
         * Orientation test for three points, with longitude as x and latitude as y: (x1−x3)(y1−y2)
         * − (x1−x2)(y1−y3). Zero means collinear. Example: (0,0), (1,0), (0,1) as (lon, lat) gives
         * 0 − 1 = −1, and swapping the last two points gives +1.
         */
        public static double crossProduct(LatLng latLng, LatLng latLng2, LatLng latLng3) {
            return ((latLng.longitude - latLng3.longitude) * (latLng.latitude - latLng2.latitude)) - ((latLng.longitude - latLng2.longitude) * (latLng.latitude - latLng3.latitude));
        }

        /**
         * Like commitPref, but it dispatches on instanceof, stores any other type as its
         * toString(), and saves with asynchronous apply(). A null context returns at once, while a
         * null data reaches data.toString() and throws NullPointerException.
         */
        public static void putPref(Context context, String sharePreferencesName, String sharePreferencesKey, Object data) {
            if (context == null) {
                return;
            }
            SharedPreferences.Editor edit = context.getSharedPreferences(sharePreferencesName, Context.MODE_PRIVATE).edit();
            if (data instanceof String) {
                edit.putString(sharePreferencesKey, (String) data);
            } else if (data instanceof Integer) {
                edit.putInt(sharePreferencesKey, ((Integer) data).intValue());
            } else if (data instanceof Boolean) {
                edit.putBoolean(sharePreferencesKey, ((Boolean) data).booleanValue());
            } else if (data instanceof Float) {
                edit.putFloat(sharePreferencesKey, ((Float) data).floatValue());
            } else if (data instanceof Long) {
                edit.putLong(sharePreferencesKey, ((Long) data).longValue());
            } else {
                edit.putString(sharePreferencesKey, data.toString());
            }

            edit.apply();
        }

        /**
         * Hex of digestBytes(str). A null str returns null, and a digest failure is logged and
         * hex-encodes an empty array instead.
         */
        public static String hashToHex(String str) {
            if (str == null) {
                return null;
            }
            byte[] bytes;
            try {
                bytes = digestBytes(str);
            } catch (Throwable th) {
                ErrorLog.log(th, "", "");
                bytes = new byte[0];
            }

            return CodecUtils.toHex(bytes);
        }

        /**
         * Removes every entry whose value, not key, equals str and returns how many were removed.
         * Keys are collected first and removed afterwards so the map is not changed during
         * iteration. If anything throws, the whole record is replaced with an empty one and the
         * previous entry count is returned. A null context or empty str returns 0 without loading
         * anything.
         */
        public static synchronized int removeStatRecord(Context context, String str) {
            formatTag("RecordPref","stat remove " + str);
            if (context != null && !TextUtils.isEmpty(str)) {
                StatRecord record = getStatRecord(context);
                if (record.entries.isEmpty()) {
                    return 0;
                }
                try {
                    ArrayList arrayList = new ArrayList();
                    for (Object item : record.entries.entrySet()) {
                        Map.Entry entry = (Map.Entry) item;
                        if (str.equals(entry.getValue())) {
                            arrayList.add(entry.getKey());
                        }
                    }

                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        record.entries.remove((String) it.next());
                    }

                    saveStatRecord(context, record);
                    return arrayList.size();
                } catch (Throwable th) {
                    printStackQuietly(th);
                    int size = record.entries.size();
                    saveStatRecord(context, new StatRecord());
                    return size;
                }
            }
            return 0;
        }

        public static String formatTag(String str, String str2) {
            // Null arguments become empty strings before formatting, so String.format never
            // receives null.
            return String.format("", new Object[]{str == null ? "" : str, str2 == null ? "" : str2});
        }

        /**
         * A zoomBy message with amount f around point. The Point is stored by reference, so later
         * changes to it show up in the message.
         */
        public static AbstractCameraUpdateMessage zoomByCameraUpdate(float f, Point point) {
            AbstractCameraUpdateMessage message = new ZoomUpdateMessage();
            message.nowType = AbstractCameraUpdateMessage.Type.zoomBy;
            message.amount = f;
            message.focus = point;
            return message;
        }

        /**
         * Stores the text from serializeToBase64 under search_history in a preference file of the
         * same name. A null from a failed serialization is put as null, which SharedPreferences
         * treats as removing the key.
         */
        public static void saveSearchHistory(Context context, hy mCitys) {
            try {
                context.getSharedPreferences("search_history", Context.MODE_PRIVATE).edit().putString("search_history", serializeToBase64(mCitys)).apply();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        /**
         * Builds a province from its JSON object; a null object returns null. An empty "cities"
         * array adds one city parsed from the province object itself, so a single-city province
         * still lists one city, while a missing "cities" key leaves the list empty. Size follows
         * the same rule as parseOfflineCity: missing or non-numeric throws NumberFormatException.
         */
        public static OfflineMapProvince parseOfflineProvince(JSONObject jSONObject) throws JSONException {
            if (jSONObject == null) {
                return null;
            }
            OfflineMapProvince offlineMapProvince = new OfflineMapProvince();
            offlineMapProvince.setUrl(optJsonString(jSONObject, "url"));
            offlineMapProvince.setProvinceName(optJsonString(jSONObject, "name"));
            offlineMapProvince.setJianpin(optJsonString(jSONObject, "jianpin"));
            offlineMapProvince.setPinyin(optJsonString(jSONObject, "pinyin"));

            String optJsonString = optJsonString(jSONObject, "adcode");
            if ("".equals(optJsonString)) {
                optJsonString = "";
            }

            offlineMapProvince.setProvinceCode(optJsonString);
            offlineMapProvince.setVersion(optJsonString(jSONObject, "version"));
            offlineMapProvince.setSize(Long.parseLong(optJsonString(jSONObject, "size")));

            JSONArray jSONArray = jSONObject.optJSONArray("cities");
            ArrayList<OfflineMapCity> arrayList = new ArrayList<>();
            if (jSONArray != null) {
                // The province object doubles as its own city here; the loop below then adds
                // nothing because the array is empty.
                if (jSONArray.length() == 0) {
                    arrayList.add(parseOfflineCity(jSONObject));
                }

                for (int i = 0; i < jSONArray.length(); i++) {
                    JSONObject jSONObject2 = jSONArray.optJSONObject(i);
                    if (jSONObject2 != null) {
                        arrayList.add(parseOfflineCity(jSONObject2));
                    }
                }
            }
            offlineMapProvince.setCityList(arrayList);
            return offlineMapProvince;
        }

        public static boolean getNaviBooleanOrDefault(Context context, String key, boolean defaultValue){
            return getNaviPrefs(context).getBoolean(key, defaultValue);
        }

        /**
         * Opens NAVI_STRATEGY once and caches it in naviPrefs; as with getTtsPrefs, only the first
         * Context matters.
         */
        public static SharedPreferences getNaviPrefs(Context context){
            if (naviPrefs == null){
                naviPrefs = context.getSharedPreferences("NAVI_STRATEGY", Context.MODE_PRIVATE);
            }

            return naviPrefs;
        }

        /**
         * Counterpart of getLocalPreference. With z true the value is encrypted with the package
         * key, str3 being passed both as the bytes and as the third argument, then
         * TextCodec-encoded before storing. If encryption fails the stored value becomes null,
         * which removes the key. Nothing is written when AppEnv.context is null.
         */
        public static void putLocalPreference(String str, String str2, String str3, boolean z) {
            Context context = AppEnv.context;
            if (context == null) {
                return;
            }
            SharedPreferences sharedPreferences = context.getSharedPreferences(str, Context.MODE_PRIVATE);
            if (z) {
                String packageKey = getPackageKey();
                String encryptedStr = null;
                try {
                    encryptedStr = TextCodec.encode(CipherUtil.encrypt(packageKey, str3.getBytes(), str3));
                } catch (Exception e) {
                }
                if (TextUtils.isEmpty(encryptedStr)) {
                    String.format("LocalPreference::putLocalPreferences failed %s，%s", str3, packageKey);
                }
                str3 = encryptedStr;
            }
            sharedPreferences.edit().putString(str2, str3).apply();
        }

        /**
         * Reads a UTF-8 text file line by line and joins the lines without separators, so line
         * breaks disappear: "{\n}" becomes "{}". A missing file or a read error is logged and
         * returns null. Both readers are closed in finally.
         */
        public static String readOfflineFile(File file) {
            StringBuffer stringBuffer = new StringBuffer();
            BufferedReader bufferedReader = null;
            FileInputStream fileInputStream = null;
            try {
                fileInputStream = new FileInputStream(file);
                bufferedReader = new BufferedReader(new InputStreamReader(fileInputStream, "utf-8"));
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    stringBuffer.append(readLine);
                }
                return stringBuffer.toString();
            } catch (FileNotFoundException e) {
                ThreadPools.logError(e, "MapDownloadManager", "readOfflineSD filenotfound");
                e.printStackTrace();
                return null;
            } catch (IOException e2) {
                ThreadPools.logError(e2, "MapDownloadManager", "readOfflineSD io");
                e2.printStackTrace();
                return null;
            } finally {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        /**
         * Uploads pending cache entries and removes them once the server accepts them. It returns
         * -1 when the limiter is not ready, the cache cannot be opened, nothing was read, the
         * upload throws or the reply lacks "code": 1. On success it returns the number of bytes
         * sent.
         */
        public static int downloadAndSave(LogUploadConfig config) {
            DiskCache cache;
            try {
                if (!config.limiter.isReady()) {
                    return -1;
                }
                config.limiter.setRunning(true);
                cache = DiskCache.open(new File(config.dir), config.version);
            } catch (Throwable th) {
                ThreadPools.logError(th, "", "");
                return -1;
            }

            ArrayList<String> arrayList = new ArrayList<>();
            byte[] offlineBytes = null;
            boolean accepted = false;
            int limit = 0;
            try {
                // readOfflineBlocks records in arrayList the names of the entries it packed, so
                // only those are removed after a successful upload.
                offlineBytes = readOfflineBlocks(cache, config, arrayList);
                if (offlineBytes != null && offlineBytes.length != 0) {
                    byte[] response = Uploader.getInstance().upload(new UploadPayload(offlineBytes, config.tag));
                    JSONObject json = new JSONObject(new String(response));
                    // Success requires a JSON reply whose code is the integer 1. Anything else,
                    // including a non-JSON reply that throws, keeps every entry in the cache for a
                    // later attempt.
                    if (json.has("code") && json.getInt("code") == 1) {
                        UploadLimiter limiter = config.limiter;
                        if (limiter != null) {
                            // The bytes just sent are counted against the limiter before its limit
                            // is read back.
                            limiter.addUploaded(offlineBytes.length);
                        }
                        limit = config.limiter.getLimit();
                        accepted = true;
                    }
                }
            } catch (Throwable th) {
                ThreadPools.logError(th, "", "");
            }
            if (!accepted) {
                try {
                    cache.close();
                } catch (Throwable th) {
                    th.printStackTrace();
                }
                return -1;
            }

            // A limit of Integer.MAX_VALUE selects deleting the whole cache; any smaller limit
            // removes only the uploaded entries and then closes the cache.
            if (limit < Integer.MAX_VALUE) {
                try {
                    for (String entry : arrayList) {
                        cache.remove(entry);
                    }
                    cache.close();
                } catch (Throwable th2) {
                    ThreadPools.logError(th2, "", "");
                }
            } else {
                try {
                    cache.delete();
                } catch (Throwable th) {
                    ThreadPools.logError(th, "", "");
                }
            }
            return offlineBytes.length;
        }

        /**
         * Scans the cache directory, in the unsorted order directory.list() returns, for names
         * containing ".0", reads each entry and appends its bytes to the processor until the
         * running total passes the limiter's limit. Accepted names go into usedEntries. It returns
         * null when nothing was read, and an empty array when the directory is missing or anything
         * throws.
         */
        public static byte[] readOfflineBlocks(DiskCache cache, LogUploadConfig offlineMapFile, List<String> usedEntries) {
            try {
                File directory = cache.directory;
                if (directory != null && directory.exists()) {
                    String[] offlinemapFiles = directory.list();
                    int offset = 0;
                    for (String offlineMapFile2 : offlinemapFiles) {
                        if (offlineMapFile2.contains(".0")) {
                            // The entry name is everything before the first dot: "abc.0" gives
                            // "abc".
                            String entry = offlineMapFile2.split("\\.")[0];
                            byte[] entryData = readOfflineEntry(cache, entry);
                            offset += entryData.length;
                            // Example with limit 100 and entries of 40, 50 and 30 bytes: totals 40
                            // and 90 are accepted, 120 passes the limit, so the loop stops and the
                            // third entry stays cached. The bytes of the rejected entry still
                            // count in offset.
                            if (offset > offlineMapFile.limiter.getLimit()) {
                                break;
                            }
                            usedEntries.add(entry);
                            offlineMapFile.processor.append(entryData);
                        }
                    }
                    // Because offset includes the rejected entry, a first entry larger than the
                    // limit still gets past this check with nothing appended.
                    if (offset <= 0) {
                        return null;
                    }
                    // run the collected data through the processor chain
                    Processor processor = offlineMapFile.processor;
                    Objects.requireNonNull(processor);
                    while (true) {
                        // The head link's data is whatever append collected; each later link gets
                        // the previous link's output as its data before its own apply runs, and
                        // the last output is returned.
                        byte[] processed = processor.apply(processor.data);
                        processor = processor.next;
                        if (processor == null) {
                            return processed;
                        }
                        processor.data = processed;
                    }
                }
            } catch (Throwable th) {
                ThreadPools.logError(th, "", "");
            }
            return new byte[0];
        }

        /**
         * Returns the bytes read from the entry's snapshot stream into an array sized by
         * available(), or an empty array when the entry is absent or reading fails. The stream and
         * the snapshot are both closed in finally, each in its own try.
         */
        public static byte[] readOfflineEntry(DiskCache cache, String str) {
            byte[] bArr = new byte[0];
            InputStream inputStream = null;
            DiskCache.Snapshot snapshot = null;
            try {
                snapshot = cache.get(str);
                if (snapshot == null) {
                    return bArr;
                }
                inputStream = snapshot.getInputStream();
                if (inputStream != null) {
                    bArr = new byte[inputStream.available()];
                    inputStream.read(bArr);
                }
            } catch (Throwable th4) {
                ThreadPools.logError(th4, "", "");
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Throwable th6) {
                        th6.printStackTrace();
                    }
                }
                if (snapshot != null) {
                    try {
                        snapshot.close();
                    } catch (Throwable th7) {
                        th7.printStackTrace();
                    }
                }
            }
            return bArr;
        }

        /**
         * Recursively deletes each top-level item in the offline map directory whose name contains
         * str. This is a substring match, so "abc" also matches "xabc.zip". Empty subdirectories
         * are removed afterwards, and a missing or unreadable directory returns without changes.
         */
        public static void deleteOfflineFilesByName(String str, Context context) throws IOException, Exception {
            File[] listFiles = new File(MapUtils.getOfflineMapDir(context)).listFiles();
            if (listFiles == null) {
                return;
            }
            for (File file : listFiles) {
                if (file.exists()) {
                    String name = file.getName();
                    if (name.contains(str)) {
                        deleteRecursively(file);
                    }
                }
            }

            deleteEmptyDirs(MapUtils.getOfflineMapDir(context));
        }

        /**
         * Stores the Point's x and y, widened to double, as the geo point of a newCameraPosition
         * message, with no projection applied.
         */
        public static AbstractCameraUpdateMessage pointCameraUpdate(Point point) {
            AbstractCameraUpdateMessage message = new PositionUpdateMessage();
            message.nowType = AbstractCameraUpdateMessage.Type.newCameraPosition;
            message.geoPoint = new DPoint((double) point.x, (double) point.y);
            return message;
        }

        /**
         * Projects the target latitude and longitude to pixel coordinates at level 20 with
         * VirtualEarthProjection, then copies zoom, bearing, tilt and the position itself. With a
         * null position or target only the message type is set.
         */
        public static AbstractCameraUpdateMessage cameraPositionUpdate(CameraPosition cameraPosition) {
            AbstractCameraUpdateMessage message = new PositionUpdateMessage();
            message.nowType = AbstractCameraUpdateMessage.Type.newCameraPosition;
            if (!(cameraPosition == null || cameraPosition.target == null)) {
                DPoint zoomInRange = VirtualEarthProjection.latLongToPixelsDouble(cameraPosition.target.latitude, cameraPosition.target.longitude, 20);
                message.geoPoint = new DPoint(zoomInRange.x, zoomInRange.y);
                message.zoom = cameraPosition.zoom;
                message.bearing = cameraPosition.bearing;
                message.tilt = cameraPosition.tilt;
                message.cameraPosition = cameraPosition;
            }
            return message;
        }

        /**
         * Layout: the byte 2, a two-byte big-endian length, the UTF-8 bytes of str, a second
         * two-byte length, then the data. Example: str "ab" with 3 data bytes gives 02, 00 02, 61
         * 62, 00 03 and the 3 bytes, 10 bytes in all. writeShort keeps only the low 16 bits of
         * each length.
         */
        public static byte[] buildPacket(String str, byte[] bArr) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
            try {
                dataOutputStream.write(2);
                dataOutputStream.writeShort(str.length());
                dataOutputStream.write(str.getBytes("UTF-8"));
                dataOutputStream.writeShort(bArr.length);
                dataOutputStream.write(bArr);
                return byteArrayOutputStream.toByteArray();
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            } finally {
                try {
                    dataOutputStream.close();
                    byteArrayOutputStream.close();
                } catch (IOException e22) {
                    e22.printStackTrace();
                }
            }
        }

        /**
         * Sends data to url with a platinfo header. For encryptWith 2 or 4 it adds signed
         * parameters (the API key, a timestamp tag and scode from buildSignature) and sends a
         * SignedHttpRequest; any other value sends a plain HttpRequest. A jl failure is logged,
         * reported against the url path made relative, and gives null, while other throwables
         * reach the caller.
         */
        public static HttpResponse requestServerData(int encryptWith, Context context, String url, byte[] data) throws Throwable {
            try {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("platinfo", String.format(Locale.US, "platform=Android&sdkversion=%s&product=%s", "7.6.0", "navi"));
                if (encryptWith != 2 && encryptWith != 4) {
                    return HttpClient.execute(new HttpRequest(context, url, data, hashMap, null));
                }
                HashMap<String, String> hashMap2 = new HashMap<>();
                hashMap2.put("key", AppKeyUtils.getApiKey(context));
                String tag = currentTimestampTag();
                // The signature covers only the key parameter as joined before the tag and scode
                // are added to the map.
                String signature = buildSignature(context, tag, CodecUtils.joinParams(hashMap2));
                hashMap2.put("", tag);
                hashMap2.put("scode", signature);
                return HttpClient.execute(new SignedHttpRequest(context, url, data, hashMap, hashMap2));
            } catch (jl e) {
                e.printStackTrace();
                ThreadPools.logError(e, "Ae8Utils", "getServerData");
                ThreadPools.reportNetworkError(SdkContext.getContext(), url.replace("http://restsdk.amap.com", ""), e);
                return null;
            }
        }

        /**
         * Maps an engine error code to a pair of strings and reports a server error only when both
         * are non-empty. gsid and csid come from the JSON response header and stay "" when the
         * header is not valid JSON or lacks either key.
         */
        public static void reportErrorCode(ServerErrorInfo info, int i) {
            String str;
            String ed;

            switch (i) {
                case 3:
                    str = "";
                    ed = "";
                    break;
                case 4:
                    str = "";
                    ed = "";
                    break;
                case 5:
                    str = "";
                    ed = "呼叫中心错误";
                    break;
                case 6:
                    str = "";
                    ed = "";
                    break;
                case 7:
                    str = "";
                    ed = "";
                    break;
                case 8:
                    str = "";
                    ed = "";
                    break;
                case 9:
                    str = "";
                    ed = "";
                    break;
                case 10:
                    str = "";
                    ed = "起点找不到道路";
                    break;
                case 11:
                    str = "";
                    ed = "终点找不到道路";
                    break;
                case 12:
                    str = "";
                    ed = "途经点找不到道路";
                    break;
                default:
                    switch (i) {
                        case 19:
                            str = "";
                            ed = "";
                            break;
                        case 20:
                            str = "";
                            ed = "路径距离太长";
                            break;
                        case 21:
                            str = "";
                            ed = "";
                            break;
                        default:
                            ed = "";
                            str = "";
                            break;
                    }
            }

            if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(ed)) {
                String gsid = "";
                String csid = "";
                try {
                    JSONObject json = new JSONObject(info.responseHeader);
                    gsid = json.getString("gsid");
                    csid = json.getString("csid");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                ThreadPools.reportServerError(SdkContext.getContext(), info.urlPath, ed, gsid, csid, str);
            }
        }

        /**
         * Calls the named method declared directly on obj's class and returns its result, or null
         * when anything fails, including a null obj or a method the target throws from.
         */
        public static Object invokeMethodQuietly(Object obj, String str, Object... objArr) {
            Object result = null;
            try {
                result = invokeMethod(obj, obj.getClass(), str, objArr);
            } catch (Throwable th) {
            }
            return result;
        }

        /**
         * Loads the class by name and reads one of its public fields, inherited ones included. For
         * a static field the argument to get is ignored, so passing the Class works, but an
         * instance field makes get throw.
         */
        public static Object getStaticField(String str, String str2) throws Exception {
            Class<?> cls = Class.forName(str);
            Field field = cls.getField(str2);
            field.setAccessible(true);
            return field.get(cls);
        }

        public static Object invokeStaticMethodByName(String str, String str2, Object[] objArr, Class<?>[] clsArr) throws Exception {
            return invokeStaticMethod(Class.forName(str), str2, objArr, clsArr);
        }

        /**
         * encryptWith 2 sends a text request with gzip accepted, extra headers including X-INFO
         * from getEncryptedDeviceInfo(context, true), and parameters signed as in
         * requestServerData. Any other value, including 4, sends an unsigned octet-stream request.
         * A jl failure is logged, reported and gives null.
         */
        public static HttpResponse requestRouteData(Context context, String url, int encryptWith, byte[] data) {
            try {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("platinfo", String.format(Locale.US, "platform=Android&sdkversion=%s&product=%s", "7.6.0", "navi"));
                if (encryptWith == 2) {
                    hashMap.put("Accept-Encoding", "gzip,deflate");
                    hashMap.put("engineurl", "truck_navi");
                    hashMap.put("User-Agent", "AMAP_SDK_Android_NAVI_7.6.0");
                    hashMap.put("X-INFO", getEncryptedDeviceInfo(context, true));
                    hashMap.put("logversion", "2.1");
                    hashMap.put("Content-Type", "text/plain");
                    HashMap<String, String> hashMap3 = new HashMap<>();
                    hashMap3.put("key", AppKeyUtils.getApiKey(context));
                    String tag = currentTimestampTag();
                    String signature = buildSignature(context, tag, CodecUtils.joinParams(hashMap3));
                    hashMap3.put("", tag);
                    hashMap3.put("scode", signature);
                    return HttpClient.execute(new SignedHttpRequest(context, url, data, hashMap, hashMap3));
                }
                hashMap.put("Content-Type", "application/octet-stream");
                return HttpClient.execute(new HttpRequest(context, url, data, hashMap, null));
            } catch (jl e) {
                e.printStackTrace();
                ThreadPools.logError(e, "Ae8Utils", "getRouteData");
                ThreadPools.reportNetworkError(SdkContext.getContext(), url.replace("http://restsdk.amap.com", ""), e);
                return null;
            }
        }

        /**
         * Takes caller headers and parameters as JSON strings, adds platinfo, X-INFO and
         * logversion headers, and signs all the caller's parameters as joined before the tag and
         * scode are added. The HashMap casts depend on jsonToMap returning a HashMap. A jl failure
         * is logged, reported and gives null, and any other throwable, such as invalid JSON, is
         * logged and gives null.
         */
        public static HttpResponse requestTravelRouteData(Context context, String url, byte[] data, String headersJson, String paramsJson) {
            try {
                Map<String, String> headers = jsonToMap(new JSONObject(headersJson));
                String platInfo = String.format(Locale.US, "platform=Android&sdkversion=%s&product=%s", "7.6.0", "navi");
                HashMap<String, String> headerMap = (HashMap<String, String>) headers;
                headerMap.put("platinfo", platInfo);
                headerMap.put("X-INFO", getEncryptedDeviceInfo(context, true));
                headerMap.put("logversion", "2.1");
                Map<String, String> params = jsonToMap(new JSONObject(paramsJson));
                String tag = currentTimestampTag();
                String signature = buildSignature(context, tag, CodecUtils.joinParams(params));
                HashMap<String, String> paramMap = (HashMap<String, String>) params;
                paramMap.put("", tag);
                paramMap.put("scode", signature);
                return HttpClient.execute(new SignedHttpRequest(context, url, data, headers, params));
            } catch (jl e) {
                e.printStackTrace();
                ThreadPools.logError(e, "Ae8Utils", "getTravelRouteData");
                ThreadPools.reportNetworkError(SdkContext.getContext(), url.replace("http://restsdk.amap.com", ""), e);
            } catch (Throwable th) {
                th.printStackTrace();
                ThreadPools.logError(th, "Ae8Utils", "getTravelRouteData1");
            }
            return null;
        }

        /**
         * The reference argument is not read; a new LogUploadConfig is created and returned
         * through a short-lived WeakReference.
         */
        public static LogUploadConfig obtainLogConfig(WeakReference<LogUploadConfig> reference) {
            return new WeakReference<>(new LogUploadConfig()).get();
        }

        /**
         * True for null, for empty text and for text made only of Character.isWhitespace
         * characters: " \t" is blank, " a " is not.
         */
        public static boolean isBlank(String str) {
            if (str != null) {
                int length = str.length();
                if (length != 0) {
                    for (int i = 0; i < length; i++) {
                        if (!Character.isWhitespace(str.charAt(i))) {
                            return false;
                        }
                    }
                }
            }

            return true;
        }

        /**
         * Parses the UTF-8 JSON body. With errcode 10000 the Base64 "driving" text is decoded into
         * crashRule.data; a missing errcode counts as 0 and takes the else branch. Any other code
         * returns a fresh empty CrashRule after reading errcode and errmsg. A null response
         * returns null, and any failure is logged with the CrashRule built so far returned.
         */
        public static CrashRule parseRouteResponse(HttpResponse response) {
            CrashRule crashRule = new CrashRule();
            if (response == null) {
                return null;
            }
            try {
                JSONObject jSONObject = new JSONObject(new String(response.body, "UTF-8"));
                boolean hasCode = jSONObject.has("errcode");
                int code = 0;
                if (hasCode) {
                    code = jSONObject.getInt("errcode");
                }

                if (code == 10000) {
                    JSONObject optJSONObject = jSONObject.optJSONObject("data");
                    if (optJSONObject != null) {
                        String optString = optJSONObject.optString("driving", "");
                        if (optString != null && optString.length() > 0) {
                            crashRule.data = Base64.decode(optString, 0);
                        }
                        optJSONObject.optString("rule", "");
                    }
                } else {
                    crashRule = new CrashRule();
                    JSONObject jSONObject2 = new JSONObject(new String(response.body, "UTF-8"));
                    String code2 = jSONObject2.getString("errcode");
                    jSONObject2.getString("errmsg");
                    String code3 = jSONObject2.getString("errcode");
                    Integer.parseInt(code2);
                    Integer.parseInt(code3);
                }
            } catch (Throwable th) {
                th.printStackTrace();
                ThreadPools.logError(th, "RestFront", "");
            }
            return crashRule;
        }

        /**
         * Inflates gzip data in 4 KB chunks and returns all the bytes. Malformed input makes the
         * GZIPInputStream constructor or read throw an IOException that reaches the caller after
         * finally. Each close there swallows its own error, including the NullPointerException
         * raised when a stream was never created.
         */
        public static byte[] gunzipBytes(byte[] compressedData) throws IOException {
            ByteArrayInputStream inputStream = null;
            GZIPInputStream gzipInputStream = null;
            ByteArrayOutputStream outputStream = null;
            try {
                inputStream = new ByteArrayInputStream(compressedData);
                gzipInputStream = new GZIPInputStream(inputStream);
                byte[] buffer = new byte[4096];
                outputStream = new ByteArrayOutputStream();
                while (true) {
                    int bytesRead = gzipInputStream.read(buffer, 0, buffer.length);
                    if (bytesRead == -1) {
                        break;
                    }
                    outputStream.write(buffer, 0, bytesRead);
                }
                outputStream.flush();
                return outputStream.toByteArray();
            } finally {
                try {
                    outputStream.close();
                } catch (Exception ignored) {
                }
                try {
                    gzipInputStream.close();
                } catch (Exception ignored) {
                }
                try {
                    inputStream.close();
                } catch (Exception ignored) {
                }
            }
        }

        /**
         * Sets the static mute flag on the route activity class and saves the same value in
         * NAVI_STRATEGY under SCALE_MUTA_CHANGE, keeping the in-memory and stored values in step.
         */
        public static void setMuteMode(Context context, boolean isMuteMode){
            AmapRouteActivity.isMuteMode = isMuteMode;
            putNaviBoolean(context, "SCALE_MUTA_CHANGE", isMuteMode);
        }

        /**
         * Two nulls are equal, and null is never equal to a non-null string.
         */
        public static boolean equalsNullSafe(String str, String str2) {
            if (str == null) {
                return str2 == null;
            }
            return str.equals(str2);
        }

        /**
         * Hashes the bytes from CodecUtils.toBytes with the algorithm named by
         * CodecUtils.decodeString. A null str returns null without hashing, and an unknown
         * algorithm throws NoSuchAlgorithmException to the caller.
         */
        public static byte[] digestBytes(String str) throws NoSuchAlgorithmException, UnsupportedEncodingException {
            if (str == null) {
                return null;
            }
            MessageDigest instance = MessageDigest.getInstance(CodecUtils.decodeString(""));
            instance.update(CodecUtils.toBytes(str));
            return instance.digest();
        }

        /**
         * Midnight at the start of the day containing j in the default time zone: 15:30 local time
         * becomes 00:00 of the same local date.
         */
        public static long startOfDayMillis(long j) {
            Calendar instance = Calendar.getInstance();
            instance.setTime(new Date(j));
            instance.set(Calendar.HOUR_OF_DAY, 0);
            instance.set(Calendar.MINUTE, 0);
            instance.set(Calendar.SECOND, 0);
            instance.set(Calendar.MILLISECOND, 0);
            return instance.getTimeInMillis();
        }

        /**
         * Looks up a method declared directly on cls with exactly the parameter types in clsArr,
         * makes it accessible if needed and invokes it with a null receiver, so an instance method
         * throws NullPointerException. An exception thrown inside the method arrives wrapped in
         * InvocationTargetException.
         */
        public static Object invokeStaticMethod(Class<?> cls, String str, Object[] objArr, Class<?>[] clsArr) throws Exception {
            Method declaredMethod = cls.getDeclaredMethod(str, clsArr);
            if (!declaredMethod.isAccessible()) {
                declaredMethod.setAccessible(true);
            }
            return declaredMethod.invoke(null, objArr);
        }

        /**
         * Renders the stack trace into an in-memory StringWriter and keeps nothing, so nothing
         * reaches any log. Any error, including a null th, is swallowed, so the call never throws.
         */
        public static void printStackQuietly(Throwable th) {
            try {
                StringWriter stringWriter = new StringWriter();
                th.printStackTrace(new PrintWriter(stringWriter));
                stringWriter.toString();
            } catch (Throwable th2) {
            }
        }

        /**
         * Writes a one-byte length prefix and then the bytes from CodecUtils.toBytes. The prefix
         * is measured with getBytes() in the platform charset, so "abc" gives 3, and it saturates
         * at 0xFF (written as -1) above 255 bytes. Null or empty text writes a zero prefix and no
         * bytes.
         */
        public static void writeLengthPrefixedString(ByteArrayOutputStream stream, String str) {
            if (!TextUtils.isEmpty(str)) {
                CodecUtils.writeField(stream, str.getBytes().length > 255 ? (byte) -1 : (byte) str.getBytes().length, CodecUtils.toBytes(str));
                return;
            }
            CodecUtils.writeField(stream, (byte) 0, new byte[0]);
        }

        /**
         * Serializes the record as 25 length-prefixed fields in a fixed order, three of them
         * always empty, compresses the result with CodecUtils.compress and encrypts it with the
         * key from CodecUtils.getPublicKey. The field order is the wire format, so inserting or
         * moving a field shifts every later field. Any failure is logged and gives null.
         */
        public static byte[] encodeDeviceInfo(DeviceInfo arguments) {
            ByteArrayOutputStream byteArrayOutputStream = null;
            try {
                byteArrayOutputStream = new ByteArrayOutputStream();

                writeLengthPrefixedString(byteArrayOutputStream, arguments.deviceUuid);
                writeLengthPrefixedString(byteArrayOutputStream, arguments.deviceMac);
                writeLengthPrefixedString(byteArrayOutputStream, arguments.androidId);
                writeLengthPrefixedString(byteArrayOutputStream, arguments.appName);
                writeLengthPrefixedString(byteArrayOutputStream, arguments.model);
                writeLengthPrefixedString(byteArrayOutputStream, arguments.manufacturer);
                writeLengthPrefixedString(byteArrayOutputStream, arguments.device);
                writeLengthPrefixedString(byteArrayOutputStream, arguments.appVersion);
                writeLengthPrefixedString(byteArrayOutputStream, arguments.packageName);
                writeLengthPrefixedString(byteArrayOutputStream, arguments.sdkVersion);
                writeLengthPrefixedString(byteArrayOutputStream, arguments.imsi);
                writeLengthPrefixedString(byteArrayOutputStream, arguments.resolution);
                writeLengthPrefixedString(byteArrayOutputStream, arguments.activeNetworkType);
                writeLengthPrefixedString(byteArrayOutputStream, arguments.networkSubType);
                writeLengthPrefixedString(byteArrayOutputStream, arguments.operatorName);
                writeLengthPrefixedString(byteArrayOutputStream, arguments.mnc);
                writeLengthPrefixedString(byteArrayOutputStream, arguments.wifiBssids);
                writeLengthPrefixedString(byteArrayOutputStream, arguments.connectedBssid);
                writeLengthPrefixedString(byteArrayOutputStream, arguments.extraFirst);
                writeLengthPrefixedString(byteArrayOutputStream, arguments.extraSecond);
                writeLengthPrefixedString(byteArrayOutputStream, null);
                writeLengthPrefixedString(byteArrayOutputStream, null);
                writeLengthPrefixedString(byteArrayOutputStream, null);
                writeLengthPrefixedString(byteArrayOutputStream, arguments.imei);
                writeLengthPrefixedString(byteArrayOutputStream, arguments.extras);

                byte[] rawData = byteArrayOutputStream.toByteArray();
                String[] table = CodecUtils.table;
                byte[] compressedData;
                try {
                    // A compression failure is logged and continues with an empty array, which is
                    // still encrypted below.
                    compressedData = CodecUtils.compress(rawData);
                } catch (Throwable e) {
                    ErrorLog.log(e, "", "");
                    compressedData = new byte[0];
                }

                PublicKey publicKey = CodecUtils.getPublicKey();

                // Example: 300 compressed bytes give 117 bytes encrypted into a 128-byte block,
                // followed by the remaining 183 bytes unchanged, 300 + 128 − 117 = 311 bytes in
                // all. The encrypted block must be at least 128 bytes long or the copy below
                // throws.
                int MAX_COMPRESSED_SIZE = 117;
                int ENCRYPTED_BLOCK_SIZE = 128;

                // only the first block is encrypted, the rest is appended as it is
                if (compressedData.length > MAX_COMPRESSED_SIZE) {
                    byte[] firstBlock = new byte[MAX_COMPRESSED_SIZE];
                    System.arraycopy(compressedData, 0, firstBlock, 0, MAX_COMPRESSED_SIZE);

                    byte[] encryptedFirstBlock = CryptoUtils.encryptWithKey(firstBlock, publicKey);

                    byte[] resultData = new byte[compressedData.length + ENCRYPTED_BLOCK_SIZE - MAX_COMPRESSED_SIZE];

                    System.arraycopy(encryptedFirstBlock, 0, resultData, 0, ENCRYPTED_BLOCK_SIZE);

                    System.arraycopy(compressedData, MAX_COMPRESSED_SIZE, resultData, ENCRYPTED_BLOCK_SIZE, compressedData.length - MAX_COMPRESSED_SIZE);

                    return resultData;
                } else {
                    // Input of 117 bytes or fewer is encrypted whole and returned without any
                    // appended tail.
                    return CryptoUtils.encryptWithKey(compressedData, publicKey);
                }
            } catch (Throwable e) {
                ErrorLog.log(e, "", "");
                return null;
            } finally {
                if (byteArrayOutputStream != null) {
                    try {
                        byteArrayOutputStream.close();
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                }
            }
        }

        /**
         * Digests str with digestBytes and encodes the digest with CodecUtils.encodeDigest. A
         * digest failure encodes an empty array, and an encoding failure is logged and returns
         * null.
         */
        public static String digestEncoded(String str) {
            byte[] bArr;
            try {
                bArr = digestBytes(str);
            } catch (Throwable th) {
                th.printStackTrace();
                bArr = new byte[0];
            }

            String[] table = CodecUtils.table;
            String str2;
            try {
                str2 = CodecUtils.encodeDigest(bArr);
            } catch (Throwable e) {
                ErrorLog.log(e, "", "");
                str2 = null;
            }

            return str2;
        }

        /**
         * Compresses in 4 KB chunks; finish() must run before toByteArray() so that the gzip
         * trailer is part of the output. The streams are closed in finally, each swallowing its
         * own error.
         */
        public static byte[] gzipBytes(byte[] uncompressedBytes) throws IOException {
            ByteArrayInputStream byteArrayInputStream = null;
            GZIPOutputStream gzipOutputStream = null;
            ByteArrayOutputStream byteArrayOutputStream = null;
            try {
                byteArrayInputStream = new ByteArrayInputStream(uncompressedBytes);
                byteArrayOutputStream = new ByteArrayOutputStream();
                gzipOutputStream = new GZIPOutputStream(byteArrayOutputStream);
                byte[] buffer = new byte[4096];
                while (true) {
                    int bytesRead = byteArrayInputStream.read(buffer);
                    if (bytesRead == -1) {
                        break;
                    }
                    gzipOutputStream.write(buffer, 0, bytesRead);
                }
                gzipOutputStream.flush();
                gzipOutputStream.finish();
                return byteArrayOutputStream.toByteArray();
            } finally {
                if (byteArrayInputStream != null) {
                    try {
                        byteArrayInputStream.close();
                    } catch (Exception ignored) {
                    }
                }
                if (byteArrayOutputStream != null) {
                    try {
                        byteArrayOutputStream.close();
                    } catch (Exception ignored) {
                    }
                }
                if (gzipOutputStream != null) {
                    try {
                        gzipOutputStream.close();
                    } catch (Exception ignored) {
                    }
                }
            }
        }

        /**
         * Returns the text between the first and second '=' with every double quote removed:
         * key="v" gives v, and a=b=c gives b. No '=' or nothing after it returns null, and a null
         * str throws NullPointerException.
         */
        public static String getValueAfterEquals(String str) {
            String[] split = str.split("=");
            String value = null;
            if (split.length > 1) {
                value = split[1];
                if (value.contains("\"")) {
                    value = value.replaceAll("\"", "");
                }
            }
            return value;
        }

        /**
         * Bearing and tilt are set to NaN and copied into the message unchanged by
         * cameraPositionUpdate.
         */
        public static AbstractCameraUpdateMessage zoomToLatLngUpdate(LatLng latLng, float f) {
            return cameraPositionUpdate(CameraPosition.builder().target(latLng).zoom(f).bearing(Float.NaN).tilt(Float.NaN).build());
        }

        /**
         * Writes intValue little-endian into the four bytes starting at offsetInData, so
         * 0x01020304 becomes 04 03 02 01; the caller must leave room for all four.
         */
        public static void writeIntAt(byte[] data, int offsetInData, int intValue) {
            data[offsetInData + 0] = (byte) (intValue >> 0);
            data[offsetInData + 1] = (byte) (intValue >> 8);
            data[offsetInData + 2] = (byte) (intValue >> 16);
            data[offsetInData + 3] = (byte) (intValue >> 24);
        }

        /**
         * Unboxes the reflective result: a failed call returns null, which makes the unboxing
         * throw NullPointerException, and a non-Integer result throws ClassCastException.
         */
        public static int invokeIntMethod(Object obj, String str, Object... objArr) throws Exception {
            return ((Integer) invokeMethodQuietly(obj, str, objArr)).intValue();
        }

        /**
         * Reads the four bytes at offset little-endian: 04 03 02 01 gives 0x01020304.
         * loadNinePatchDrawable uses it to read the padding values back from the chunk.
         */
        public static int readIntLE(byte[] src, int offset) {
            byte b0 = src[offset + 0];
            byte b1 = src[offset + 1];
            byte b2 = src[offset + 2];
            return src[offset + 3] << 24 | (b0 & 0xff | b1 << 8 | b2 << 16);
        }

        /**
         * Writes the low byte first, so 5 becomes 05 00 00 00; the nine-patch chunk is built from
         * these words.
         */
        public static void writeIntLE(OutputStream outputStream, int value) throws IOException {
            outputStream.write((value >>> 0) & 0xFF);
            outputStream.write((value >>> 8) & 0xFF);
            outputStream.write((value >>> 16) & 0xFF);
            outputStream.write((value >>> 24) & 0xFF);
        }

        /**
         * Turns an asset drawn with 1-pixel marker borders into a drawable by building the
         * nine-patch chunk at runtime: a 32-byte header, then the x divisions, the y divisions and
         * one colour word per region. Stretch divisions come from colour changes along the top row
         * and left column. Padding comes from the first and last black pixels of the bottom row
         * and right column. A chunk the platform rejects leaves the bitmap uncropped and a plain
         * BitmapDrawable is returned.
         */
        public static Drawable loadNinePatchDrawable(Context context, String fileName) throws Exception {
            InputStream stream = AssetsProvider.of(context).open(fileName);
            Bitmap bitmap = BitmapFactory.decodeStream(stream);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // builds a nine-patch chunk from the black marker pixels on the image border
            ByteArrayOutputStream chunkStream = new ByteArrayOutputStream();
            // Reserves the header. The first four bytes are patched once the divisions are
            // counted, and the padding words at offsets 12, 16, 20 and 24 are patched from the
            // bottom row and right column.
            for (int i = 0; i < 32; i++) {
                chunkStream.write(0);
            }
            int xCount = width - 2;
            int[] topPixels = new int[xCount];
            // Reads the top row without its corner pixels: xCount = width − 2 pixels starting at x
            // = 1.
            bitmap.getPixels(topPixels, 0, width, 1, 0, xCount, 1);
            // -16777216 is 0xFF000000, opaque black, the marker colour tested throughout this
            // method.
            boolean topStartsBlack = topPixels[0] == -16777216;
            boolean topEndsBlack = topPixels[xCount - 1] == -16777216;
            int lastColor = 0;
            int xDivs = 0;
            // A division is recorded wherever the colour changes, starting from a previous colour
            // of 0 (transparent), so a transparent start adds none. Example: a top row of t, t, B,
            // B, t gives divisions at 2 and 4.
            for (int x = 0; x < xCount; x++) {
                if (lastColor != topPixels[x]) {
                    xDivs++;
                    writeIntLE(chunkStream, x);
                    lastColor = topPixels[x];
                }
            }
            // A black run that reaches the last pixel gets a closing division at xCount.
            if (topEndsBlack) {
                xDivs++;
                writeIntLE(chunkStream, xCount);
            }
            // Regions are divisions + 1, minus one for a black first pixel and one for a black
            // last pixel; the example above gives 2 + 1 = 3 regions.
            int xRegions = xDivs + 1;
            if (topStartsBlack) {
                xRegions--;
            }
            if (topEndsBlack) {
                xRegions--;
            }
            int yCount = height - 2;
            int[] leftPixels = new int[yCount];
            // Reads the left column one pixel per row from y = 1, using stride 1.
            bitmap.getPixels(leftPixels, 0, 1, 0, 1, 1, yCount);
            boolean leftStartsBlack = leftPixels[0] == -16777216;
            boolean leftEndsBlack = leftPixels[yCount - 1] == -16777216;
            lastColor = 0;
            int yDivs = 0;
            for (int y = 0; y < yCount; y++) {
                if (lastColor != leftPixels[y]) {
                    yDivs++;
                    writeIntLE(chunkStream, y);
                    lastColor = leftPixels[y];
                }
            }
            if (leftEndsBlack) {
                yDivs++;
                writeIntLE(chunkStream, yCount);
            }
            int yRegions = yDivs + 1;
            if (leftStartsBlack) {
                yRegions--;
            }
            if (leftEndsBlack) {
                yRegions--;
            }
            // One colour word per region, each written as 1; 3 x-regions and 3 y-regions give 9
            // words.
            int colorCount = xRegions * yRegions;
            for (int i = 0; i < colorCount; i++) {
                writeIntLE(chunkStream, 1);
            }
            byte[] chunk = chunkStream.toByteArray();
            // The counts are patched in only now because the header bytes were written before the
            // divisions were counted; each is narrowed to a single byte.
            chunk[0] = 1;
            chunk[1] = (byte) xDivs;
            chunk[2] = (byte) yDivs;
            chunk[3] = (byte) colorCount;
            int bottomCount = bitmap.getWidth() - 2;
            int[] bottomPixels = new int[bottomCount];
            // Bottom row without corners, at y = height − 1; the index of the first black pixel
            // becomes the left padding.
            bitmap.getPixels(bottomPixels, 0, bottomCount, 1, bitmap.getHeight() - 1, bottomCount, 1);
            for (int x = 0; x < bottomCount; x++) {
                if (-16777216 == bottomPixels[x]) {
                    writeIntAt(chunk, 12, x);
                    break;
                }
            }
            for (int x = bottomCount - 1; x >= 0; x--) {
                if (-16777216 == bottomPixels[x]) {
                    // The right padding is measured back from the last black pixel as bottomCount
                    // − x − 2, so 10 pixels with the last black at index 6 give 2.
                    writeIntAt(chunk, 16, bottomCount - x - 2);
                    break;
                }
            }
            int rightCount = bitmap.getHeight() - 2;
            int[] rightPixels = new int[rightCount];
            // The right column supplies top and bottom padding the same way, from its first and
            // last black pixels.
            bitmap.getPixels(rightPixels, 0, 1, bitmap.getWidth() - 1, 0, 1, rightCount);
            for (int y = 0; y < rightCount; y++) {
                if (-16777216 == rightPixels[y]) {
                    writeIntAt(chunk, 20, y);
                    break;
                }
            }
            for (int y = rightCount - 1; y >= 0; y--) {
                if (-16777216 == rightPixels[y]) {
                    writeIntAt(chunk, 24, rightCount - y - 2);
                    break;
                }
            }
            // Only a chunk the platform accepts is attached, and the bitmap is cropped by one
            // pixel on each side so the marker border is not drawn.
            if (NinePatch.isNinePatchChunk(chunk)) {
                bitmap = Bitmap.createBitmap(bitmap, 1, 1, bitmap.getWidth() - 2, bitmap.getHeight() - 2);
                FPoint[] points = MapUtils.points;
                // Bitmap's chunk setter is reached by reflection: a declared method from API 28,
                // and the private field on earlier versions.
                if (Build.VERSION.SDK_INT >= 28) {
                    Method declaredMethod = bitmap.getClass().getDeclaredMethod("setNinePatchChunk", byte[].class);
                    declaredMethod.setAccessible(true);
                    declaredMethod.invoke(bitmap, new Object[]{chunk});
                } else {
                    Field declaredField = bitmap.getClass().getDeclaredField("mNinePatchChunk");
                    declaredField.setAccessible(true);
                    declaredField.set(bitmap, chunk);
                }
            }
            stream.close();
            if (bitmap.getNinePatchChunk() == null) {
                return new BitmapDrawable(context.getResources(), bitmap);
            }
            // The padding rect is read back from offsets 12, 16, 20 and 24 as left, right, top and
            // bottom.
            Rect rect = new Rect();
            byte[] ninePatchChunk = bitmap.getNinePatchChunk();
            rect.left = readIntLE(ninePatchChunk, 12);
            rect.right = readIntLE(ninePatchChunk, 16);
            rect.top = readIntLE(ninePatchChunk, 20);
            rect.bottom = readIntLE(ninePatchChunk, 24);
            return new NinePatchDrawable(context.getResources(), bitmap, bitmap.getNinePatchChunk(), rect, null);
        }

        /**
         * Hands th, with 1 as the second argument, to the reporter held in ErrorLog.reporter,
         * which is read under the ThreadPools class lock, then prints the stack trace. With a null
         * reporter it only prints, and nothing thrown here escapes.
         */
        public static void reportException(Throwable th, String className, String methodName) {
            try {
                ExecutorService executor = ThreadPools.executor;
                ThreadPools reporter;
                synchronized (ThreadPools.class) {
                    reporter = (ThreadPools) ErrorLog.reporter;
                }
                if (reporter != null) {
                    try {
                        reporter.record(th, 1, className, methodName);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
                th.printStackTrace();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        /**
         * Decodes the text into image bytes with TextCodec and scales as though the source were
         * 480 dpi to the screen density, so on a 240 dpi screen a 96×96 image becomes 48×48.
         * Anything that throws returns null.
         */
        public static Drawable decodeDrawable(String encoded, Context context) {
            BitmapDrawable drawable = null;
            ByteArrayInputStream stream = null;
            try {
                stream = new ByteArrayInputStream(TextCodec.decode(encoded));
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inDensity = 480;
                options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
                Bitmap bitmap = BitmapFactory.decodeStream(stream, null, options);
                drawable = new BitmapDrawable(context.getResources(), bitmap);
            } catch (Throwable e) {
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (Throwable e) {
                    }
                }
            }
            return drawable;
        }

        /**
         * SHA-1 of the UTF-8 bytes, with each digest byte passed through String.format and
         * appended in turn. Blank input and any exception both give null.
         */
        public static String sha1HexSafe(String str) {
            try {
                if (isBlank(str)) {
                    return null;
                }
                MessageDigest instance = MessageDigest.getInstance("SHA-1");
                instance.update(str.getBytes("UTF-8"));
                byte[] digest = instance.digest();
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < digest.length; i++) {
                    sb.append(String.format("", new Object[]{Byte.valueOf(digest[i])}));
                }
                return sb.toString();
            } catch (Exception e) {
                return null;
            }
        }

        /**
         * Same steps and null cases as sha1HexSafe.
         */
        public static String sha1Hex(String str) {
            try {
                if (isBlank(str)) {
                    return null;
                }
                MessageDigest instance = MessageDigest.getInstance("SHA-1");
                instance.update(str.getBytes("UTF-8"));
                byte[] digest = instance.digest();
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < digest.length; i++) {
                    sb.append(String.format("", new Object[]{Byte.valueOf(digest[i])}));
                }
                return sb.toString();
            } catch (Exception e) {
                return null;
            }
        }

        /**
         * Joins the file's lines without separators. A missing file gives null, while a read error
         * returns the text gathered so far, possibly empty, rather than null.
         */
        public static String readTextFile(String dir, String name) {
            StringBuilder builder = new StringBuilder();
            BufferedReader reader = null;
            try {
                File file = new File(dir, name);
                if (!file.exists()) {
                    return null;
                }
                reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
                while (true) {
                    String line = reader.readLine();
                    if (line == null) {
                        break;
                    }
                    builder.append(line);
                }
            } catch (IOException e) {
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (Throwable ignored) {
                    }
                }
            }
            return builder.toString();
        }

        /**
         * A key that is present with a null value also yields defaultValue, since get cannot tell
         * it apart from an absent key.
         */
        public static String mapValueOrDefault(Map<String, String> map, String key, String defaultValue) {
            if (map == null) {
                return defaultValue;
            }
            String value = map.get(key);
            if (value == null) {
                return defaultValue;
            }
            return value;
        }

        /**
         * Tests whether latLng3 lies in the box spanned by the first two points, edges included.
         * When the corners share a longitude or latitude, min and max both take the second point's
         * value and the box collapses to a line. Example: corners (0,0) and (2,2) with point (1,1)
         * gives true, and point (3,1) gives false.
         */
        public static boolean isPointInRect(LatLng latLng, LatLng latLng2, LatLng latLng3) {
            double maxLongitude = latLng.longitude - latLng2.longitude > 0.0d ? latLng.longitude : latLng2.longitude;
            double minLongitude = latLng.longitude - latLng2.longitude < 0.0d ? latLng.longitude : latLng2.longitude;
            double maxLatitude = latLng.latitude - latLng2.latitude > 0.0d ? latLng.latitude : latLng2.latitude;
            double minLatitude = latLng.latitude - latLng2.latitude < 0.0d ? latLng.latitude : latLng2.latitude;
            return minLongitude <= latLng3.longitude && latLng3.longitude <= maxLongitude
                    && minLatitude <= latLng3.latitude && latLng3.latitude <= maxLatitude;
        }

        /**
         * Hashes "signature:tag-minus-last-3:params" with hashToHex. Example: the tag
         * "1700000000103" contributes "1700000000", so the debug-flag digit and the digits after
         * it are not signed. A null tag or one shorter than 3 characters throws, which is logged
         * and gives null.
         */
        public static String buildSignature(Context context, String str, String str2) {
            String str3;
            try {
                str3 = hashToHex(AppKeyUtils.getSignature(context) + ":" + str.substring(0, str.length() - 3) + ":" + str2);
            } catch (Throwable e) {
                ErrorLog.log(e, "", "");
                str3 = null;
            }
            return str3;
        }

        /**
         * Output is a 4-byte little-endian length, then the gzip bytes of the UTF-8 text, all
         * Base64-encoded with flag 8 (Base64.URL_SAFE). The prefix counts chars, so "héllo" gives
         * 5, not its 6 UTF-8 bytes. Any exception returns "".
         */
        public static String gzipBase64(String str) {
            try {
                byte[] array = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(str.length()).array();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length());
                GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream);
                gZIPOutputStream.write(str.getBytes("UTF-8"));
                gZIPOutputStream.close();
                byteArrayOutputStream.close();
                byte[] bArr = new byte[byteArrayOutputStream.toByteArray().length + 4];
                System.arraycopy(array, 0, bArr, 0, 4);
                System.arraycopy(byteArrayOutputStream.toByteArray(), 0, bArr, 4, byteArrayOutputStream.toByteArray().length);
                return Base64.encodeToString(bArr, 8);
            } catch (Exception e) {
                return "";
            }
        }

        public static boolean isNotBlank(String str) {
            return !isBlank(str);
        }

        /**
         * Ready means mounted read-write or read-only with a non-null storage directory; every
         * other state, including a null or empty one, is not ready.
         */
        public static boolean isExternalStorageReady() {
            String externalStorageState = Environment.getExternalStorageState();
            if (externalStorageState == null || externalStorageState.length() <= 0) {
                return false;
            } else if ((externalStorageState.equals("mounted") || externalStorageState.equals("mounted_ro")) && Environment.getExternalStorageDirectory() != null) {
                return true;
            } else {
                return false;
            }
        }

        /**
         * Derives parameter types from the runtime classes of the arguments, mapping Integer,
         * Boolean and Double to their primitive types. A method taking long, float or a supertype
         * of an argument is therefore not found, and getDeclaredMethod throws
         * NoSuchMethodException. A null argument throws at getClass. Exceptions thrown by the
         * target method are logged through ReflectLog and null is returned.
         */
        public static Object invokeMethod(Object obj, Class<?> cls, String str, Object... objArr) throws Exception {
            Class[] clsArr = new Class[objArr.length];
            for (int i = 0; i < objArr.length; i++) {
                clsArr[i] = objArr[i].getClass();
                if (clsArr[i] == Integer.class) {
                    clsArr[i] = Integer.TYPE;
                }
                if (clsArr[i] == Boolean.class) {
                    clsArr[i] = Boolean.TYPE;
                }
                if (clsArr[i] == Double.class) {
                    clsArr[i] = Double.TYPE;
                }
            }
            Method declaredMethod = cls.getDeclaredMethod(str, clsArr);
            if (!declaredMethod.isAccessible()) {
                declaredMethod.setAccessible(true);
            }
            Object obj2 = null;
            try {
                obj2 = declaredMethod.invoke(obj, objArr);
            } catch (Throwable th) {
                try {
                    if (th instanceof InvocationTargetException) {
                        ReflectLog.log(((InvocationTargetException) th).getTargetException(), "Reflect", "invokeMethod " + str);
                    }
                } catch (Throwable th3) {
                }
            }
            return obj2;
        }

        /**
         * The cipher's block size sets the returned length, and the working buffer is twice that
         * size; an empty str is replaced with the text of a random double.
         */
        public static byte[] buildRandomIv(Cipher cipher, String str) {
            SecureRandom instance = new SecureRandom();
            int blockSize = cipher.getBlockSize();
            if (TextUtils.isEmpty(str)) {
                str = String.valueOf(instance.nextDouble());
            }
            byte[] bArr = new byte[(blockSize * 2)];
            byte[] bArr2 = new byte[blockSize];
            instance.nextBytes(bArr2);
            for (int i = 1; i < bArr.length; i++) {
                bArr[i] = (byte) (str.codePointAt(i % str.length()) & 127);
                if (i >= blockSize) {
                    bArr[i] = (byte) (bArr[0] & bArr[i]);
                }
            }
            System.arraycopy(bArr, blockSize, bArr2, 0, blockSize);
            return bArr2;
        }

        /**
         * Returns the sandbox gateway when EnvUtils.isSandbox() is true and the production gateway
         * otherwise; the context does not change the choice.
         */
        public static String getPayGatewayUrl(Context context) {
            if (EnvUtils.isSandbox()) {
                return "https://mobilegw.alipaydev.com/mgw.htm";
            }
            if (context == null) {
                return "https://mobilegw.alipay.com/mgw.htm";
            }
            TextUtils.isEmpty("https://mobilegw.alipay.com/mgw.htm");
            return "https://mobilegw.alipay.com/mgw.htm";
        }

        /**
         * Reuses one Toast and one view, both created from the first context passed. Each call
         * sets the text and shows it centred for the short duration. setText needs the message
         * view that the makeText view provides. Errors, such as creating the Toast on a thread
         * without a Looper, are printed and swallowed.
         */
        public static void showToast(final Context context, final CharSequence toastText) {
            try {
                if (toast == null) {
                    toast = new Toast(context);
                }

                if (toastView == null) {
                    toastView = Toast.makeText(context, "", Toast.LENGTH_SHORT).getView();
                }

                toast.setView(toastView);
                toast.setText(toastText);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        /**
         * Sums file lengths recursively. A non-directory returns its own length, which is 0 when
         * it does not exist, and a directory that cannot be listed returns 0.
         */
        public static long getFolderSize(File file) {
            if (!file.isDirectory()) {
                return file.length();
            }
            File[] listFiles = file.listFiles();
            long size = 0L;
            if (listFiles == null) {
                return 0L;
            }
            for (File child : listFiles) {
                size += child.isDirectory() ? getFolderSize(child) : child.length();
            }
            return size;
        }
    }
}
