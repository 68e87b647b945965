/*
 * Reads channel and attribution data carried in the installed APK and serves it to callers through
 * static getters. Each public getter returns its static field when it is non-empty; otherwise it
 * runs parseChannelFromApkIfNeed once under the class lock and then falls back to ApkChannelCache.
 * The parse fills sLastAttributionExJsonStr, sHumeChannel, sChannel and sLastAttributionJsonStr,
 * and writes the non-empty ones to the cache. It then queues a result event on the disk IO
 * executor; when no channel was found, that event re-reads the APK through realParseApk to
 * classify the failure. Most methods first call PatchProxy.proxy and return its result instead
 * when it is non-null.
 */
package com.bytedance.osdk.inner.host_impl.applog;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Pair;

import com.bytedance.hume.readapk.a;
import com.bytedance.hume.readapk.b;
import com.bytedance.hume.readapk.c;
import com.bytedance.hume.readapk.g;
import com.bytedance.osdk.inner.host_api.host.ALogger;
import com.bytedance.osdk.inner.host_api.network.AppExecutors;
import com.bytedance.osdk.inner.host_api.util.ProcessUtils;
import com.bytedance.osdk.inner.host_api.util.StringUtil;
import com.bytedance.osdk.inner.host_impl.core.CommonCoreData;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public class ApkChannelUtils{
    /**
     * Consulted by PatchProxy.proxy at the start of each guarded method in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final String TAG = "ApkChannelUtils";
    private static final String META_UMENG_CHANNEL = "meta_umeng_channel";

    private static final String TICKET = "ticket";
    private static final String EXTRA = "extra";

    private static final String UNSEC_EXTRA_INFO = "unsec_extra_info";
    private static final String UNION_EXTRA_INFO = "union_extra_info";
    private static final String SEC_EXTRA_INFO = "sec_extra_info";
    private static final String TRACE_ID = "trace_id";

    private static final String VALUE_NULL_JSON_OBJECT = "{}";

    /**
     * Set true only at the end of a completed parse inside the lock. The service callback clears
     * it when it delivers a non-empty source dir, which allows one more parse.
     */
    private static boolean isParseDone;
    /**
     * sChannel and sHumeChannel are filled by the parse or from ApkChannelCache, while sTicket is
     * filled only by getTicketId.
     */
    private static String sChannel;
    private static String sTicket;
    private static String sHumeChannel;

    /**
     * The ex field holds the whole trimmed JSON text from the parse. The other holds the
     * union_extra_info text when one was read, or else the same whole text. sLastTraceId is filled
     * lazily by getTraceIdFromApk.
     */
    private static String sLastAttributionJsonStr;
    private static String sLastAttributionExJsonStr;
    private static String sLastTraceId;

    /**
     * Created at most once, on the first service lookup in the main process; from then on its
     * sourceDir answers later lookups.
     */
    private static SingleProcessController sSingleProcessController;
    /**
     * Null is treated as 0, and the service lookup in getApkPath runs only at level 1 or more.
     */
    private static Integer sFetchLevel;

    /**
     * Failure codes reported as fail_status, where 0 means success. sendParseResultEvent picks 1
     * or 6 from the attribution text itself, and 3, 4, 5 and 6 can also come from realParseApk.
     */
    public static final int ERROR_INVALID_JSON = 1;
    public static final int ERROR_EMPTY_EXTRA = 2;
    public static final int ERROR_SIGNATURE_NOT_FOUND_EXCEPTION = 3;
    public static final int ERROR_IO_EXCEPTION = 4;
    public static final int ERROR_BLOCK_ID_NOT_FOUND = 5;
    public static final int ERROR_UNKNOWN = 6;

    /**
     * Triggers the one-time parse only when sChannel is empty. If the parse still leaves it empty,
     * it reads the value last stored by ApkChannelCache.putApkChannel, so the result can still be
     * null or empty.
     */
    public static String getChannelFromApk() {
        // A non-null patch result replaces the rest of the method body; the same guard opens the
        // other methods.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, "093d6734f204d18e5d265bd1addf8d9e");
        if (result != null) {
            return (String) result.result;
        }
        if (!StringUtil.isNullOrEmpty(sChannel)) {
            return sChannel;
        }
        parseChannelFromApkIfNeed();
        if (StringUtil.isNullOrEmpty(sChannel)) {
            sChannel = ApkChannelCache.getCachedChannel();
        }
        return sChannel;
    }

    /**
     * Same lookup order as getChannelFromApk: the field, then the parse, then the cached
     * attribution.
     */
    public static String getAttributionFromApk() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, "70de5e4adab3103bd58bc513b6cfcada");
        if (result != null) {
            return (String) result.result;
        }
        if (!StringUtil.isNullOrEmpty(sLastAttributionJsonStr)) {
            return sLastAttributionJsonStr;
        }
        parseChannelFromApkIfNeed();
        if (StringUtil.isNullOrEmpty(sLastAttributionJsonStr)) {
            sLastAttributionJsonStr = ApkChannelCache.getCachedAttribution();
        }
        return sLastAttributionJsonStr;
    }

    /**
     * Same lookup order, ending with the hume channel the parse stored in the cache.
     */
    public static String getHumeChannelFromApk(){
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, "c28e61f2d956842338f1da3c45b452ef");
        if (result != null) {
            return (String) result.result;
        }
        if (!StringUtil.isNullOrEmpty(sHumeChannel)) {
            return sHumeChannel;
        }

        parseChannelFromApkIfNeed();
        if (StringUtil.isNullOrEmpty(sHumeChannel)) {
            sHumeChannel = ApkChannelCache.getCachedHumeChannel();
        }

        return sHumeChannel;
    }

    /**
     * Same lookup order for the whole attribution-ex text.
     */
    public static String getAttributionExFromApk() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, "b5962cbc37ba15b86484e9e42ccf558b");
        if (result != null) {
            return (String) result.result;
        }
        if (!StringUtil.isNullOrEmpty(sLastAttributionExJsonStr)) {
            return sLastAttributionExJsonStr;
        }
        parseChannelFromApkIfNeed();
        if (StringUtil.isNullOrEmpty(sLastAttributionExJsonStr)) {
            sLastAttributionExJsonStr = ApkChannelCache.getCachedAttributionEx();
        }
        return sLastAttributionExJsonStr;
    }

    /**
     * 获取apk打包平台携带的extra信息
     */
    public static String getOpenExtraInfoFromApk() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, "e8c621dfebb8166debf5581a840ddcf7");
        if (result != null) {
            return (String) result.result;
        }

        // Not cached; it is recomputed on each call. It stays "" when the attribution is empty or
        // invalid JSON, or when extra or unsec_extra_info is missing or is not an object.
        String openExtraInfo = "";
        String jsonStr = getAttributionFromApk();
        if (!StringUtil.isNullOrEmpty(jsonStr)) {
            try {
                // Example: {"extra":{"unsec_extra_info":{"k":1}}} yields {"k":1}.
                JSONObject jsonObject = new JSONObject(jsonStr.trim());
                JSONObject extra = jsonObject.optJSONObject(EXTRA);
                if (extra != null) {
                    JSONObject unsec = extra.optJSONObject(UNSEC_EXTRA_INFO);
                    if (unsec != null) {
                        openExtraInfo = unsec.toString();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        return openExtraInfo;
    }

    public static String getTraceIdFromApk() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, "ffe03012549471f187c8bcf79d05881d");
        if (result != null) {
            return (String) result.result;
        }
        // An empty value, including the "" that optString gives for a missing trace_id, does not
        // count as a hit, so each call re-reads the attribution until an id is found.
        if (!StringUtil.isNullOrEmpty(sLastTraceId)) {
            return sLastTraceId;
        }
        String jsonStr = getAttributionFromApk();
        if (!StringUtil.isNullOrEmpty(jsonStr)) {
            try {
                JSONObject jsonObject = new JSONObject(jsonStr.trim());
                JSONObject extra = jsonObject.optJSONObject(EXTRA);
                if (extra != null) {
                    // trace_id is read from the nested extra object, not from the top level.
                    sLastTraceId = extra.optString(TRACE_ID);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        // Still null when the attribution was empty, invalid or had no extra object; callers get
        // "" instead.
        String traceId = sLastTraceId;
        if (traceId == null) {
            traceId = "";
        }
        return traceId;
    }

    public static String getTicketId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, "c4103d5300922b748fa03f695acf35a0");
        if (result != null) {
            return (String) result.result;
        }
        if (!StringUtil.isNullOrEmpty(sTicket)) {
            return sTicket;
        }
        String jsonStr = getAttributionFromApk();
        if (!StringUtil.isNullOrEmpty(jsonStr)) {
            try {
                JSONObject jsonObject = new JSONObject(jsonStr.trim());
                // ticket is read from the top level of the attribution JSON, unlike trace_id.
                sTicket = jsonObject.optString(TICKET);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        String ticket = sTicket;
        if (ticket == null) {
            ticket = "";
        }
        return ticket;
    }

    /**
     * Returns the channel found by this call's parse, or "" when the parse already ran or found
     * nothing. The getters ignore this value and read the static fields instead.
     */
    private static String parseChannelFromApkIfNeed() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, "2a148e8b4282b64d518723c500f542e9");
        if (result != null) {
            return (String) result.result;
        }
        String channel = "";
        // The outer check skips the lock on the common path. The inner check ensures only one of
        // several concurrent callers performs the parse.
        if (!isParseDone) {
            synchronized (ApkChannelUtils.class) {
                if (!isParseDone) {
                    ALogger.i(TAG, "[osdk_parse]parseChannelFromApk");
                    long startTime = System.currentTimeMillis();
                    final Context context = CommonCoreData.getInstance().getAppContext();

                    // Hands a.a an object of type b whose a(Context) answers with getApkPath,
                    // before a.b and a.a are called below.
                    a.a(new b() {
                        @Override
                        public String a(Context context) {
                            PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, "f7f767de1d0a7782ab4670685c437f87");
                            if (result != null) {
                                return (String) result.result;
                            }
                            return getApkPath(context);
                        }
                    });

                    // The returned strings become the attribution-ex text and the hume channel; a
                    // non-empty hume channel is cached at once.
                    sLastAttributionExJsonStr = a.b(context);
                    sHumeChannel = a.a(context);

                    if(!StringUtil.isNullOrEmpty(sHumeChannel)){
                        ApkChannelCache.putHumeChannel(sHumeChannel);
                    }

                    ALogger.i(TAG, "[osdk_parse]HumeSDK.getExtra: " + sLastAttributionExJsonStr + ", HumeSDK.getChannel: " + sHumeChannel);
                    // A "{}" value (after trim) becomes "", so the block below is skipped and it
                    // counts as no attribution.
                    if (sLastAttributionExJsonStr != null && VALUE_NULL_JSON_OBJECT.equals(sLastAttributionExJsonStr.trim())) {
                        ALogger.i(TAG, "[osdk_parse] attribution ex is a null json object");
                        sLastAttributionExJsonStr = "";
                    }
                    if (!StringUtil.isNullOrEmpty(sLastAttributionExJsonStr)) {
                        sLastAttributionExJsonStr = sLastAttributionExJsonStr.trim();
                        ApkChannelCache.putApkAttributionEx(sLastAttributionExJsonStr);

                        // Stays "" unless the top-level channel is missing.
                        String unionExtraInfo = "";
                        try {
                            JSONObject jsonObject = new JSONObject(sLastAttributionExJsonStr);
                            // The top-level meta_umeng_channel is tried first. If it is empty,
                            // union_extra_info is read as a string and parsed as its own JSON
                            // object. Example:
                            // {"union_extra_info":"{\"meta_umeng_channel\":\"c1\"}"} gives channel
                            // c1.
                            channel = jsonObject.optString(META_UMENG_CHANNEL);
                            if (StringUtil.isNullOrEmpty(channel)) {
                                unionExtraInfo = jsonObject.optString(UNION_EXTRA_INFO);
                                // When union_extra_info is absent, optString returns "" and
                                // parsing it throws. The catch below then leaves channel as "".
                                JSONObject unionJsonObj = new JSONObject(unionExtraInfo.trim());
                                channel = unionJsonObj.optString(META_UMENG_CHANNEL);

                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                        if (channel == null) {
                            channel = "";
                        }
                        if (!StringUtil.isNullOrEmpty(channel)) {
                            sChannel = channel;
                            ApkChannelCache.putApkChannel(sChannel);
                        }
                        // If an inner string was read, even one that failed to parse, it becomes
                        // the attribution; otherwise the whole text does. In the example above the
                        // attribution becomes {"meta_umeng_channel":"c1"}.
                        if (!StringUtil.isNullOrEmpty(unionExtraInfo)) {
                            sLastAttributionJsonStr = unionExtraInfo.trim();
                        } else {
                            sLastAttributionJsonStr = sLastAttributionExJsonStr;
                        }
                        if (!StringUtil.isNullOrEmpty(sLastAttributionJsonStr)) {
                            ApkChannelCache.putApkAttribution(sLastAttributionJsonStr);
                        }
                    }
                    // Measured in milliseconds and covers all the work since entering the lock,
                    // including the calls to a.
                    final long duration = System.currentTimeMillis() - startTime;
                    final String finalChannel = channel;
                    // Runs the result event off the calling thread, since that event may reopen
                    // the APK in realParseApk. It reads sLastAttributionExJsonStr when it runs,
                    // not when it is queued.
                    AppExecutors.getInstance().diskIO().execute(new Runnable() {
                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "beeadcf5ca7f755adba1bfc0a363413f") != null) {
                                return;
                            }
                            sendParseResultEvent(context, finalChannel, sLastAttributionExJsonStr, duration);
                        }
                    });
                    ALogger.i(TAG, "[osdk_parse]parseChannelFromApk end, " + duration + "|" + sChannel + "|" + sTicket + "|" + sLastAttributionExJsonStr);
                    // Set last, after every field is assigned. An exception thrown earlier in this
                    // block leaves it false, so the next getter call parses again.
                    isParseDone = true;
                }
            }
        }
        return channel;
    }

    /**
     * Chooses the status as follows. A found channel gives 0. With no channel but some attribution
     * text, the result is 1 if the text is not a JSON object and 6 if it is, with the text as the
     * message. With no text at all, the APK is re-read and its error is used, where 0 becomes 2.
     * Example: channel "" with attribution "{abc" gives status 1 and message "{abc".
     */
    private static void sendParseResultEvent(Context context, String channel, String attribution, long duration) {
        if (PatchProxy.proxy(new Object[]{context, channel, attribution, new Long(duration)}, null, changeQuickRedirect, true, "066fcd0af95175db54ddf35d2028e0d3") != null) {
            return;
        }
        int errorStatus = 0;
        String errorMsg = "";
        if (!StringUtil.isNullOrEmpty(channel)) {
            errorStatus = 0;
        } else {
            if (!StringUtil.isNullOrEmpty(attribution)) {
                if (!isValidJson(attribution.trim())) {
                    errorStatus = ERROR_INVALID_JSON;
                } else {
                    errorStatus = ERROR_UNKNOWN;
                }
                errorMsg = attribution.trim();
            } else {
                Pair<Integer, String> pair = preCheckApkChannel(context);
                errorStatus = pair.first;
                errorMsg = pair.second;
                if (errorStatus == 0) {
                    errorStatus = ERROR_EMPTY_EXTRA;
                }
            }
        }
        sendParseResultLog(errorStatus, errorMsg, duration);
        ALogger.i(TAG, "[osdk_parse]sendParseResultEvent, " + errorStatus + "|" + errorMsg + "|" + duration);

    }

    /**
     * Builds the parse_channel_result event, where result is success only for status 0. If a put
     * fails, the partly filled object is still sent.
     */
    private static void sendParseResultLog(int errorStatus, String errorMsg, long duration) {
        if (PatchProxy.proxy(new Object[]{new Integer(errorStatus), errorMsg, new Long(duration)}, null, changeQuickRedirect, true, "93f6ea0f8ea6cbfe359ab01598ad59f4") != null) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("result", errorStatus == 0 ? "success" : "fail");
            jsonObject.put("fail_status", errorStatus);
            jsonObject.put("fail_msg", errorMsg);
            jsonObject.put("duration", duration);
        } catch (JSONException ignored) {
        }
        CommonCoreData.getInstance().sendLogWithCache("parse_channel_result", jsonObject, true);
    }

    /**
     * True only if the text parses as a JSON object; a JSON array or any parse error gives false.
     */
    private static boolean isValidJson(String json) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{json}, null, changeQuickRedirect, true, "18c586965b6da843cdf5e42d850aae78");
        if (result != null) {
            return (Boolean) result.result;
        }
        try {
            new JSONObject(json);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Turns realParseApk's outcome into a pair: (0, "") when it returns normally, otherwise the
     * exception's status and message.
     */
    private static Pair<Integer, String> preCheckApkChannel(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, "cc72b65688986074faed88f2055a9f3c");
        if (result != null) {
            return (Pair) result.result;
        }
        try {
            realParseApk(context);
            return new Pair<>(0, "");
        } catch (ParseApkException e) {
            e.printStackTrace();
            return new Pair<>(e.getFailStatus(), e.getMessage());
        }
    }

    /**
     * parse apk file
     *
     * @throws ParseApkException 读取失败或签名块中缺少所需 block id 时抛出
     */
    private static void realParseApk(Context context) throws ParseApkException {
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, "861c0778ba150a9dfcf22a96700e8e5b") != null) {
            return;
        }
        // 需检查的签名块 block id
        int channelMapId1 = 0x99666666;
        int channelMapId2 = 0x71777777;
        int channelMapId3 = 0x71777778;
        RandomAccessFile apkFile = null;
        FileChannel channel = null;
        try {
            // Opened read-only. A null path from getApkPath makes this constructor throw, which
            // the Throwable catch reports as ERROR_UNKNOWN.
            apkFile = new RandomAccessFile(getApkPath(context), "r");
            channel = apkFile.getChannel();

            ByteBuffer dataBlock = (ByteBuffer) c.c(channel).a();
            //获取签名块包含的各段信息
            Map<Integer, ByteBuffer> blockMap = c.a(dataBlock);
            // Succeeds when at least one of the three ids is a key of the block map. Otherwise it
            // fails with status 5, and the message lists the keys that were found.
            if (!blockMap.containsKey(channelMapId1) && !blockMap.containsKey(channelMapId2)
                    && !blockMap.containsKey(channelMapId3)) {
                throw new ParseApkException(ERROR_BLOCK_ID_NOT_FOUND, "existing block id" + blockMap.keySet());
            }

        } catch (IOException e) {
            // I/O failures map to status 4 and g to status 3, each carrying the cause's message.
            throw new ParseApkException(ERROR_IO_EXCEPTION, e.getMessage());
        } catch (g e) {
            throw new ParseApkException(ERROR_SIGNATURE_NOT_FOUND_EXCEPTION, e.getMessage());
        } catch (ParseApkException e) {
            // Rethrown before the Throwable catch, so a block-id failure keeps status 5 instead of
            // being rewrapped as 6.
            throw e;
        } catch (Throwable e) {
            throw new ParseApkException(ERROR_UNKNOWN, e.getMessage());
        } finally {
            // Both are closed on every path; close errors are ignored so they cannot replace the
            // exception already being thrown.
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
            if (apkFile != null) {
                try {
                    apkFile.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Tries three sources in order: ApkChannelFileProvider, then the bound service when
     * sFetchLevel allows it, then ApplicationInfo.sourceDir. The first non-empty one wins.
     */
    private static String getApkPath(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, "bb6dda4b034b30016e2ac4ca047cfc5f");
        if (result != null) {
            return (String) result.result;
        }
        String path = ApkChannelFileProvider.getSourceDir();
        ALogger.i(TAG, "apk path from provider " + path);
        if (StringUtil.isNullOrEmpty(path)) {
            if (sFetchLevel == null) {
                sFetchLevel = 0;
            }
            //get apk path from service
            if (sFetchLevel >= 1) {
                // On the first call this returns null while the service is still binding, so that
                // call falls through to ApplicationInfo.
                path = fetchFromSingleProcessAsync(context);
                ALogger.i(TAG, "apk path from single process " + path);

            }
            if (StringUtil.isNullOrEmpty(path)) {
                try {
                    ApplicationInfo applicationInfo = context.getApplicationInfo();
                    // Without application info the result is null, and a thrown error leaves the
                    // path empty. In either case realParseApk later fails on the open.
                    if (applicationInfo == null) {
                        return null;
                    }
                    path = applicationInfo.sourceDir;
                } catch (Throwable ignored) {
                }
                ALogger.i(TAG, "apk path from application info " + path);
            }
        }
        return path;
    }

    /**
     * Outside the main process no service is used and the result is null.
     */
    private static String fetchFromSingleProcessAsync(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, "ca2504441153d8f31cad937403a6fffa");
        if (result != null) {
            return (String) result.result;
        }
        if (!ProcessUtils.isInMainProcess(context)) {
            return null;
        }
        //当前进程已经获取到过sourceDir并且不为空
        if (sSingleProcessController != null && !StringUtil.isNullOrEmpty(sSingleProcessController.getSourceDir())) {
            return sSingleProcessController.getSourceDir();
        } else if (sSingleProcessController != null) {
            return null;
        }
        // Reached only on the first main-process call; this call itself always returns null.
        sSingleProcessController = new SingleProcessController();
        sSingleProcessController.bindService(context, new IApkSourceDirCallback() {
            @Override
            public void onResult(String sourceDir) {
                if (PatchProxy.proxy(new Object[]{sourceDir}, this, changeQuickRedirect, false, "fb3107489287d8d92d6e6f7c4615d009") != null) {
                    return;
                }
                // A non-empty result clears isParseDone. The next getter whose field is still
                // empty then parses again, and getApkPath can now return the service's path.
                if (!StringUtil.isNullOrEmpty(sourceDir)) {
                    isParseDone = false;
                }
            }
        });
        return null;
    }

    /**
     * Receives the source dir read from the service, which may be null or empty.
     */
    public interface IApkSourceDirCallback {
        void onResult(String result);
    }

    /**
     * Binds ApkChannelService and reads the source dir over the binder once connected. It stores
     * the value for getSourceDir, reports it to the callback and unbinds.
     */
    public static class SingleProcessController {
        public static ChangeQuickRedirect changeQuickRedirect;
        private String sourceDir;
        /**
         * Held weakly; if the context is gone when the connection arrives, unbinding is skipped.
         */
        private WeakReference<Context> mContextRef;
        private IApkSourceDirFetcher apkSourceDirFetcher;

        private IApkSourceDirCallback mCallback;

        private ServiceConnection serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                if (PatchProxy.proxy(new Object[]{name, service}, this, changeQuickRedirect, false, "c8cb97555667cf21873f02a536e21734") != null) {
                    return;
                }
                // A RemoteException from fetchSourceDir skips the callback and the unbind, leaving
                // sourceDir null and the service bound.
                apkSourceDirFetcher = IApkSourceDirFetcher.Stub.asInterface(service);
                try {
                    sourceDir = apkSourceDirFetcher.fetchSourceDir();
                    if (mCallback != null) {
                        mCallback.onResult(sourceDir);
                    }
                    ALogger.i(TAG, "SingleProcessController return " + sourceDir);
                    // Unbinds after the single read, so the connection is not kept open.
                    unbindService(serviceConnection);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };

        /**
         * Only fetchFromSingleProcessAsync creates instances.
         */
        private SingleProcessController() {
        }

        private void bindService(Context context, IApkSourceDirCallback callback) {
            if (PatchProxy.proxy(new Object[]{context, callback}, this, changeQuickRedirect, false, "6389022713ddaef40e236d9eb76527ec") != null) {
                return;
            }
            Intent intent = new Intent();
            intent.setClass(context, ApkChannelService.class);
            // BIND_AUTO_CREATE starts the service if it is not running. The result arrives later
            // in onServiceConnected, not in this call.
            context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
            mContextRef = new WeakReference<>(context);
            mCallback = callback;
        }

        private void unbindService(ServiceConnection serviceConnection) {
            if (PatchProxy.proxy(new Object[]{serviceConnection}, this, changeQuickRedirect, false, "1f3244a3b87090146d061d2979f8ff2d") != null) {
                return;
            }
            Context context = mContextRef.get();
            if (serviceConnection != null && context != null) {
                ALogger.i(TAG, "unbindService");
                context.unbindService(serviceConnection);
            }
        }

        public String getSourceDir() {
            return sourceDir;
        }
    }

    /**
     * Returns the top-level entries of the attribution-ex JSON minus union_extra_info. When the
     * text is empty or invalid it returns an empty map, never null.
     */
    @NotNull
    public static HashMap<String, Object> getAdAttribution() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, "027bebdbc06f9a590249ae592532831e");
        if (result != null) {
            return (HashMap) result.result;
        }
        String attribution = getAttributionExFromApk();
        HashMap<String, Object> map = getMap(attribution);
        if (map != null && map.size() > 0 && map.containsKey(UNION_EXTRA_INFO)) {
            map.remove(UNION_EXTRA_INFO);
        }
        if (map == null) {
            map = new HashMap<>();
        }

        return map;
    }

    /**
     * Copies each top-level key and its raw value into a new map, so nested objects stay
     * JSONObject values. It returns null for empty or unparsable input.
     */
    private static HashMap<String, Object> getMap(String str) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{str}, null, changeQuickRedirect, true, "479c39a9c052403ec8349bc157312d57");
        if (result != null) {
            return (HashMap) result.result;
        }
        if (StringUtil.isNullOrEmpty(str)) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(str);

            Iterator<?> it = jsonObject.keys();
            HashMap<String, Object> map = new HashMap<String, Object>();
            while (it.hasNext()) {//遍历JSONObject
                String key = it.next().toString();
                Object value = jsonObject.get(key);
                map.put(key, value);
            }
            return map;
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
