package testing

import com.velvarel.baimo.doumiyunpin.App
import com.velvarel.baimo.doumiyunpin.mvp.jobloginby.JobLoginApi
import com.velvarel.base.DataInterface
import server.BackendServer

/** The backend replacement for a test, and a kept login made through the app's own login API. */
object Backend {
    /** The replacement's seeded user (stubs/server/data.json). */
    const val PHONE = "13800138000"
    const val PASSWORD = "abc12345"

    fun start(): BackendServer = BackendServer.start(8089)

    /** Logs in as the app does after a password login: App.saveUserInfo keeps the login. */
    fun login(phone: String = PHONE, password: String = PASSWORD) {
        val body = DataInterface.create(JobLoginApi::class.java)
            .pwdLogin("1", "", password, phone).blockingFirst().body()!!
        App.app.saveUserInfo(body.data!!)
    }
}

/** Runs the main looper, its clock moving with real time, until [done] holds (network answers arrive on other threads), at most 10 s. */
fun until(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        Thread.sleep(20)
    }
}
