package com.valmevio.phonecleaner.bosster.phoneclean

import android.app.usage.StorageStats
import android.app.usage.StorageStatsManager
import android.os.UserHandle
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowStorageStatsManager
import java.util.UUID

/**
 * Robolectric gives every Context its own StorageStatsManager with its own figures, while on a device
 * all of them ask one system service. The app asks through the activity and a locale context; this
 * answers every instance from the Application's one, where the test puts the figures.
 */
@Implements(StorageStatsManager::class)
class ShadowSharedStorageStats : ShadowStorageStatsManager() {
    private fun shared(): ShadowSharedStorageStats =
        Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(StorageStatsManager::class.java))

    private fun ownFree(uuid: UUID) = super.getFreeBytes(uuid)
    private fun ownTotal(uuid: UUID) = super.getTotalBytes(uuid)
    private fun ownStats(uuid: UUID, pkg: String, user: UserHandle) = super.queryStatsForPackage(uuid, pkg, user)

    @Implementation
    override fun getFreeBytes(storageUuid: UUID): Long = shared().ownFree(storageUuid)

    @Implementation
    override fun getTotalBytes(storageUuid: UUID): Long = shared().ownTotal(storageUuid)

    @Implementation
    override fun queryStatsForPackage(storageUuid: UUID, packageName: String, user: UserHandle): StorageStats =
        shared().ownStats(storageUuid, packageName, user)
}
