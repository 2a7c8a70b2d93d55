package com.valmevio.phonecleaner.bosster.appmanager

import android.app.usage.StorageStats
import android.app.usage.StorageStatsManager
import android.os.UserHandle
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowStorageStatsManager
import java.util.UUID

/**
 * Robolectric's StorageStatsManager shadow answers queryStatsForPackage only; the app asks by uid
 * (AppUninstallUtils.calculateAppSize). This answers by uid with the stats the test added for the
 * package that owns the uid.
 */
@Implements(StorageStatsManager::class)
class ShadowStorageStatsByUid : ShadowStorageStatsManager() {

    @Implementation
    fun queryStatsForUid(storageUuid: UUID, uid: Int): StorageStats {
        val pm = RuntimeEnvironment.getApplication().packageManager
        val pkg = pm.getInstalledApplications(0).first { it.uid == uid }.packageName
        return queryStatsForPackage(storageUuid, pkg, UserHandle.getUserHandleForUid(uid))
    }
}
