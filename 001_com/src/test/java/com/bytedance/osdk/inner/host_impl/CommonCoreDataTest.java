/*
 * Starts the core on the Robolectric app and checks what ICoreDataService then answers: config
 * values, versions, the OSDK type, the user ids and the union mode. unionModeAfterStart seeds the
 * cached-data preferences before a start, so each union mode case sees the stored state that a
 * returning device would have.
 */
package com.bytedance.osdk.inner.host_impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.osdk.inner.host_api.core.ICoreDataService;
import com.bytedance.osdk.inner.host_api.host.CachedDataUtils;
import com.bytedance.osdk.inner.host_impl.core.CommonCoreData;
import com.bytedance.ttgame.tob.framework.service.common.ServiceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J2: the core data that CommonCoreData.init sets up from the app's config (unionMode 3). */
@RunWith(RobolectricTestRunner.class)
public class CommonCoreDataTest {
    /**
     * Taken when the test object is built, before any start; the tests expect it to answer with
     * the data that CommonCoreData.init fills in.
     */
    private final ICoreDataService core = ServiceManager.getService(ICoreDataService.class);

    /** Starts with only the given value stored, as on a device where the SDK ran before. */
    private int unionModeAfterStart(String key, Object value) {
        // Clearing first leaves only the one key stored; a null value matches neither branch
        // below, so the preferences stay empty.
        SharedPreferences.Editor editor = RuntimeEnvironment.getApplication()
                .getSharedPreferences("osdk_cached_data", Context.MODE_PRIVATE).edit().clear();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        }
        // commit writes synchronously, so the init that follows reads the new state.
        editor.commit();
        TestSupport.startCore();
        return core.getUnionMode();
    }

    @Test
    public void startAnswersCoreData() {
        TestSupport.startCore();
        assertEquals("10001", core.getConfig().appId);
        assertEquals("2.2.0.0-togsdk-rc1", core.getHostVersion().first);
        assertEquals(22000, (int) core.getPluginVersion().second);
        assertEquals("Android_Else", core.getOsdkType());
        assertEquals(false, core.isPrivacyAgreed());
        core.setUserId("42");
        assertEquals("42", core.getUserId());
        core.addDebugInfo("k", "v");
        assertEquals("v", CommonCoreData.getInstance().getDebugInfoParams().get("k"));
        // The random install id is only checked to be non-negative.
        assertTrue(CommonCoreData.getInstance().getInstallRandomId() >= 0);
    }

    @Test
    public void unionModeIsFixedByTheFirstRunRules() {
        // Rules as asserted: empty storage gives 3 and records it as first_union_mode; a stored
        // privacy agreement gives 0; a stored 100 is replaced by 3; a stored 2 is kept.
        assertEquals(3, unionModeAfterStart("none", null));
        assertEquals(3, CachedDataUtils.getInt("first_union_mode", -1));
        assertEquals(0, unionModeAfterStart("is_agree_privacy_protection", true));
        assertEquals(3, unionModeAfterStart("first_union_mode", 100));
        assertEquals(3, CachedDataUtils.getInt("first_union_mode", -1));
        assertEquals(2, unionModeAfterStart("first_union_mode", 2));
    }

    @Test
    public void osdkTypeComesFromTheConfigOrTheUnionMode() {
        TestSupport.startCore();
        // Changing unionMode after the start still changes the answer, so the type follows the
        // config at the time it is asked; 1 gives Android_GameId, and an explicit osdkType wins
        // over either.
        core.getConfig().unionMode = 1;
        assertEquals("Android_GameId", core.getOsdkType());
        core.getConfig().osdkType = "Android_Custom";
        assertEquals("Android_Custom", core.getOsdkType());
    }

    @Test
    public void userUniqueIdIsKeptAndPersisted() {
        TestSupport.startCore();
        core.setUserUniqueId("u1");
        // An empty id does not replace the one already set, and the kept id is also persisted
        // under cached_user_unique_id_last.
        core.setUserUniqueId("");
        assertEquals("u1", core.getUserUniqueId());
        assertEquals("u1", CachedDataUtils.getString("cached_user_unique_id_last", ""));
    }
}
