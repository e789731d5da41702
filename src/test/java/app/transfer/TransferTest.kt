/*
 * End-to-end Robolectric tests of a transfer over this machine's loopback. setUp records which
 * download-path directories it creates and which files were already there; cleanUp removes only
 * the new ones, closes the server socket and resets the shared Controller state. waitFor spins the
 * main looper in 20 ms steps for up to ten seconds. The tests cover a full send and receive
 * through the screens, the wire header of a single app file, and how the reader handles a cut
 * stream and names that leave its folder.
 */
package app.transfer

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.activity.ArgumentDispatchRunnable
import androidx.appcompat.app.AlertDialog
import androidx.startup.InitializationProvider
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.dialog.TaskRunnable
import app.storage.TransferItem
import app.transfer.receive.readFilesCoroutine
import com.app.lorvizo.activities.Controller
import com.app.lorvizo.activities.DataTransferActivity
import com.app.lorvizo.activities.ReceiveFileActivity
import com.app.lorvizo.activities.ReceivingDataActivity
import com.app.lorvizo.activities.StartActivity
import com.app.lorvizo.activities.dataProgressCoroutine
import com.app.lorvizo.activities.updateReceivingProgress
import com.app.lorvizo.remote_config.RemoteDataModel
import com.app.smartswitchmobile.transfermydata.R
import sockets.TransferPort
import files.FileInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import sockets.SocketHolder
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.CountDownLatch

/** A transfer on loopback: the sender's screen, the receive server, its worker and the receiving screen. */
@RunWith(RobolectricTestRunner::class)
class TransferTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private val app: Application = RuntimeEnvironment.getApplication()
    private val folder by lazy { File(app.getString(R.string.download_path)) }
    private lateinit var made: List<File>
    private lateinit var before: Set<String>

    @Before
    fun setUp() {
        // takeWhile stops at the first existing ancestor, so made lists only the directories
        // mkdirs is about to create. They are listed deepest first, which is the order cleanUp
        // needs, since delete removes only empty directories.
        made = generateSequence(folder) { it.parentFile }.takeWhile { !it.exists() }.toList()
        folder.mkdirs()
        Controller.fileInfoMap.clear()
        // Files already in the download folder are left alone by cleanUp.
        before = folder.list()!!.toSet()
    }

    @After
    fun cleanUp() {
        // runCatching covers a test that never set serverSocket, where reading the lateinit
        // property throws.
        runCatching { SocketHolder.serverSocket.close() }
        SocketHolder.connected = false
        Controller.fileInfoMap.clear()
        Controller.remoteConfig = null
        folder.listFiles()!!.filter { it.name !in before }.forEach { it.delete() }
        // The escape test's file would land beside the download folder, so it is deleted there
        // too.
        File(folder.parentFile, "escape-t.txt").delete()
        made.forEach { it.delete() }
    }

    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!what() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Checked once more after the deadline, so a timeout fails the test.
        assertTrue(what())
    }

    @Test
    fun senderScreenSendsFilesThroughTheServerToTheReceivingScreen() {
        // Registers androidx.startup's provider under the app's authority so its initializers run
        // as they would at launch.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.app.smartswitchmobile.transfermydata.androidx-startup")
        // Binding port 0 picks a free port, which is closed again at once so the receiver's server
        // can bind it.
        TransferPort.value = ServerSocket(0).use { it.localPort }
        SocketHolder.connected = false
        StartActivity.isTransferring = false
        // Two different files share one name, so the receiver has to store the second one under
        // another name.
        val one = File(tmp.newFolder(), "beach.jpg").apply { writeBytes(ByteArray(3000) { it.toByte() }) }
        val two = File(tmp.newFolder(), "beach.jpg").apply { writeBytes(ByteArray(700) { 5 }) }
        val tune = File(tmp.root, "tune.mp3").apply { writeBytes(ByteArray(1500) { (it * 7).toByte() }) }
        // An empty file checks that a zero-length entry still arrives, as a zero-length file.
        val notes = File(tmp.root, "notes.txt").apply { createNewFile() }
        for (f in listOf(one, two, tune, notes)) Controller.addFile(FileInfo().apply { name = f.name; path = f.path })
        Controller.images = 0; Controller.audios = 0; Controller.documents = 0
        Controller.receivedImages = 0; Controller.receivedAudios = 0; Controller.receivedDocuments = 0
        Controller.receivedVideos = 0; Controller.receivedApps = 0
        Controller.remoteConfig = RemoteDataModel() // both screens' banners on

        // Both ends share one process and FileTransferWriter.progressListener: the receiver's work is held
        // until the sender's screen is done and the receiving screen is open.
        val hold = CountDownLatch(1)
        (WorkManager.getInstance(app) as WorkManagerImpl).workTaskExecutor.executeOnTaskThread { hold.await() }
        val host = Robolectric.buildActivity(ReceiveFileActivity::class.java).setup().get()
        // The server task is started by hand; the sender is built only after the server has bound
        // the chosen port.
        ReceiveFileActivity.receivingTask.start()
        waitFor { runCatching { SocketHolder.serverSocket.localPort == TransferPort.value }.getOrDefault(false) }
        val sender = Robolectric.buildActivity(DataTransferActivity::class.java,
            Intent().putExtra("HOST_ADDRESS", InetAddress.getLoopbackAddress().hostAddress)).setup().get()
        // The send is done when the success view shows and the receiving host has asked to open
        // its next screen.
        waitFor { sender.binding.successView.visibility == View.VISIBLE && shadowOf(host).peekNextStartedActivity() != null }
        assertEquals(app.getString(R.string.data_sent_successfully), sender.binding.statusText.text.toString())
        assertEquals("100%", sender.binding.percentText.text.toString())
        // Two images, one audio file and the text file counted as a document.
        assertEquals(listOf(2, 1, 1), listOf(Controller.images, Controller.audios, Controller.documents))

        val opened = shadowOf(host).nextStartedActivity
        assertEquals(ReceivingDataActivity::class.java.name, opened.component!!.className)
        val receiver = Robolectric.buildActivity(ReceivingDataActivity::class.java, opened).setup().get()
        // A share that rounds to 100 before the four files have arrived does not end the receive.
        ReceivingDataActivity.totalFiles = 4
        // The latch still holds the receive work, so no file has arrived when 99.6 is reported.
        receiver.updateReceivingProgress(99.6f)
        assertEquals(View.GONE, receiver.binding.doneLayout.visibility)
        // Releasing the latch lets the queued receive work run.
        hold.countDown()
        waitFor { receiver.binding.doneLayout.visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.data_received_successfully), receiver.binding.receivedText.text.toString())
        val counts = receiver.binding.countsLayout
        // The slots read images, videos, audios, documents and apps; no video or app was sent.
        assertEquals(listOf("2", "0", "1", "1", "0"), listOf(counts.imagesCount, counts.videosCount, counts.audiosCount,
            counts.documentsCount, counts.appsCount).map { it.text.toString() })
        assertEquals("Total Received Files: 4", receiver.binding.totalFilesText.text.toString())
        // No banner came (no fill), so both screens hide its slot.
        assertEquals(listOf(View.GONE, View.GONE), listOf(sender.binding.adContainer.visibility, receiver.binding.adContainer.visibility))

        // The audio file must arrive byte for byte.
        assertArrayEquals(tune.readBytes(), File(folder, "tune.mp3").readBytes())
        assertEquals(0L, File(folder, "notes.txt").length())
        // Exactly one new jpg with the file_ prefix must exist; single fails on none or several.
        val beside = folder.listFiles()!!.single { it.name.startsWith("file_") && it.name.endsWith(".jpg") && it.name !in before }
        // Compared as a set, so either copy may keep the plain name.
        assertEquals(setOf(one.readBytes().toList(), two.readBytes().toList()),
            setOf(File(folder, "beach.jpg").readBytes().toList(), beside.readBytes().toList()))

        // Finish on either phone, with no ad loaded, goes home on a cleared task.
        Controller.adShowing = false
        // Each screen's finish control opens a confirm dialog, and its positive button leads home.
        for ((screen, done) in listOf(sender to sender.binding.finishView, receiver to receiver.binding.doneButton)) {
            done.performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            val home = shadowOf(screen).nextStartedActivity
            assertEquals(StartActivity::class.java.name, home.component!!.className)
            // The flags must be exactly these two; any extra flag fails the comparison.
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, home.flags)
            assertTrue(screen.isFinishing)
            assertFalse(Controller.adShowing)
        }
        // The delayed ad step opens the screen at once too when no ad is left by the time it runs.
        val home = Intent(app, StartActivity::class.java)
        for ((screen, step) in listOf(sender to TaskRunnable(sender, home, 9), receiver to ArgumentDispatchRunnable(receiver, home, 10))) {
            // Each step runs directly on the test thread while adShowing is still false from the
            // loop above.
            step.run()
            assertEquals(StartActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
            assertFalse(Controller.adShowing)
        }
    }

    @Test
    fun appGoesUnderItsLabelWithApkAndAnAllEmptySendStillEnds() {
        // A label without an extension whose path ends in .apk is sent under the label plus .apk.
        Controller.addFile(FileInfo().apply { name = "Maps"; path = File(tmp.newFolder(), "base.apk").apply { createNewFile() }.path })
        // A plain ServerSocket on loopback accepts the sender, so the test reads the raw stream
        // itself.
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { server ->
            TransferPort.value = server.localPort
            val sender = Robolectric.buildActivity(DataTransferActivity::class.java,
                Intent().putExtra("HOST_ADDRESS", server.inetAddress.hostAddress)).setup().get()
            val wire = DataInputStream(server.accept().getInputStream())
            // The header reads as a file count of 1, the name Maps.apk and a length of 0, in the
            // order writeInt, writeUTF, writeLong.
            assertEquals(listOf<Any>(1, "Maps.apk", 0L), listOf(wire.readInt(), wire.readUTF(), wire.readLong()))
            // A send whose only file is empty still reaches the success view.
            waitFor { sender.binding.successView.visibility == View.VISIBLE }
            // A share that rounds to 100 while a file is still unwritten does not end the send.
            StartActivity.isTransferring = true
            DataTransferActivity.totalCount = 1
            runBlocking { dataProgressCoroutine(sender, 99.6f) }
            assertTrue(StartActivity.isTransferring)
            // Reset so the flag does not carry into other tests sharing the process.
            StartActivity.isTransferring = false
        }
    }

    @Test
    fun writerSendsANameWithoutDotAndReaderStopsOnACutOrANameOutsideItsFolder() {
        // The connection drops after the count; the reader runs on an IO thread, as the receive work does.
        val cut = ByteArrayOutputStream().also { DataOutputStream(it).writeInt(1) }.toByteArray()
        runBlocking(Dispatchers.IO) { readFilesCoroutine(app, DataInputStream(ByteArrayInputStream(cut))) }
        // Idling delivers the toast posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Connection Lost", ShadowToast.getTextOfLatestToast())

        val plain = File(tmp.root, "README").apply { writeText("hi") }
        val wire = ByteArrayOutputStream()
        // One name climbs out of the folder with ../ and one has no dot; both read their bytes
        // from README.
        val items = arrayListOf(TransferItem("../escape-t.txt", 2, plain.path), TransferItem("README", 2, plain.path))
        FileTransferWriter(app).writeFiles(items, DataOutputStream(wire))

        // The reader returns true for this stream, yet neither file appears: nothing is written
        // above the folder, and README is not saved inside it.
        val read = runBlocking { readFilesCoroutine(app, DataInputStream(ByteArrayInputStream(wire.toByteArray()))) }
        assertTrue(read)
        assertFalse(File(folder.parentFile, "escape-t.txt").exists())
        assertFalse(File(folder, "README").exists())
    }
}
