/*
 * Puts the user info from the backend into SingletonLiveData, as the main screen would, before
 * CreditActivity is built, so the value is already there when setup runs. The test then checks
 * that a credit of 100 shows the button as completed and disabled.
 */
package com.velvarel.baimo.doumiyunpin.mvp.credit

import com.velvarel.baimo.doumiyunpin.mvp.resume_cv.CVApi
import com.velvarel.baimo.doumiyunpin.mvp.newmain.SingletonLiveData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.BackendServer
import testing.Backend
import com.velvarel.base.DataInterface

/** Credit: the user's points as the main screen loads them; 100 ≥ 60 shows "已完成". */
@RunWith(RobolectricTestRunner::class)
class CreditActivityTest {
    private lateinit var server: BackendServer

    @Before fun setUp() { server = Backend.start(); Backend.login() }
    @After fun tearDown() = server.stop()

    @Test
    fun pointsFromTheUsersInfo() {
        // what the main screen's getJobUserInfo hands to the shared live data
        SingletonLiveData.instance.setValue(DataInterface.create(CVApi::class.java).getUserInfo().blockingFirst().body()!!.data!!)
        val a = Robolectric.buildActivity(CreditActivity::class.java).setup().get()
        assertEquals(100, SingletonLiveData.instance.value!!.creditPoint)
        assertEquals("已完成", a.bind.btnToWs.text.toString())
        assertFalse(a.bind.btnToWs.isEnabled)
    }
}
