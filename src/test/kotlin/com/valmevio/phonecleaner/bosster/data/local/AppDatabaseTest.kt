/*
 * Checks that the database built through AppModule, the path the app's dependency setup uses, can
 * store rows and read them back through its DAO. It inserts one locked app, one time and one
 * history row. It reads them back through plain lists, a Flowable and a LiveData, then updates the
 * time, deletes the app and reads again. A synchronous ArchTaskExecutor delegate makes the
 * LiveData value arrive before the next line runs.
 */
package com.valmevio.phonecleaner.bosster.data.local

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import com.valmevio.phonecleaner.bosster.data.model.AppLock
import com.valmevio.phonecleaner.bosster.data.model.History
import com.valmevio.phonecleaner.bosster.data.model.Time
import com.valmevio.phonecleaner.bosster.di.AppModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    @Test
    fun databaseFromAppModuleStoresAndReadsBackRows() {
        // Room's LiveData queries run on this executor: run them at once, on the test thread.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            // Disk work runs inline, so nothing is left pending when the assertions run.
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            // Reporting the test thread as the main thread lets LiveData observe and set values
            // here without a main-thread check failing.
            override fun isMainThread() = true
        })
        val module = AppModule()
        // The DAO comes from the module's own providers, so the database name and configuration
        // the app uses are exercised.
        val dao = module.getAppDAO(module.providesAppDatabase(RuntimeEnvironment.getApplication()))

        dao.insertAppLock(AppLock("com.example.locked"))
        dao.insertTime(Time(450, true))
        dao.insertHistoryToDb(History(450, 1_700_000_000_000L, 2048L, 3))

        assertEquals(listOf("com.example.locked"), dao.getAppLock().map { it.appPackage })
        val time = dao.getAllTime().single()
        assertEquals(450, time.start)
        assertEquals(true, time.isChecked)
        // The Flowable that AppService watches emits the same rows.
        assertEquals("com.example.locked", dao.getLockedAppFlowable().blockingFirst().single().appPackage)

        var history: List<History> = emptyList()
        // observeForever needs no lifecycle owner. With the inline executor the query result is
        // already in history when the next line reads it.
        dao.getAllHistoryInDB().observeForever { history = it }
        assertEquals(2048L, history.single().getJunk())
        assertEquals(3, history.single().getApp())

        // The start time goes from 450 to 480. As the assertion below shows, the new value comes
        // first and the old one second.
        dao.updateStartTime(480, 450)
        dao.deleteByPackage("com.example.locked")
        assertEquals(480, dao.getAllTime().single().start)
        assertEquals(0, dao.getAppLock().size)
        // Clearing the delegate puts back the default executors for later tests in the same
        // process.
        ArchTaskExecutor.getInstance().setDelegate(null)
    }
}
