/*
 * Runs under Robolectric so that preferences, toasts, the main looper and MediaRecorder have
 * working shadows. Most tests map accepted and rejected inputs through one helper and compare the
 * whole result list, so a failure shows every outcome together. Time checks pin the default zone,
 * and timer checks advance the shadow main looper instead of waiting.
 */
package com.callenia.utils

import android.media.MediaRecorder
import android.os.Looper
import android.text.SpannableString
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.callenia.utils.audio.AudioManager
import com.callenia.utils.utils.*
import com.velvarel.baimo.doumiyunpin.databinding.ItemSeenLayoutBinding
import com.velvarel.baimo.doumiyunpin.utils.intArrayString
import com.velvarel.base.recycler_adapter.BaseAdapter
import com.velvarel.base.recycler_adapter.BaseViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.TimeZone

/** The regex, time, string, storage and picker rules of com.callenia.utils on good and bad input, its recorder, and the base list adapter's row updates. */
@RunWith(RobolectricTestRunner::class)
class UtilsTest {

    @Test
    fun regexRules() {
        // The second number fails on its leading 2, and the third has only ten digits.
        assertEquals(listOf(true, false, false), listOf("13800138000", "23800138000", "1380013800").map { it.isMobile() })
        // An 18-character number may end in X. A 19-character one is rejected.
        assertEquals(listOf(true, false), listOf("11010519491231002X", "110105194912310021X").map { it.isIdCard18() })
        // Both the 15-character and the 18-character forms pass, but 13 characters fail.
        assertEquals(listOf(true, true, false), listOf("110105491231002", "11010519491231002X", "1101054912310").map { it.isIdCard15or18() })
        assertEquals(listOf(true, false), listOf("hr@velvarel.cn", "hr@velvarel").map { it.isEmail() })
        assertEquals(listOf(true, false), listOf("http://127.0.0.1:8089/", "127 0 0 1").map { it.isUrl() })
        // An octet of 256 makes the address invalid.
        assertEquals(listOf(true, false), listOf("192.168.1.10", "256.1.1.1").map { it.isIp() })
        // A trailing digit fails isZh. isZhNUM accepts digits but rejects a space.
        assertEquals(listOf(true, false), listOf("深圳", "深圳1").map { "".isZh(it) })
        assertEquals(listOf(true, false), listOf("南山区2号", "南山 2").map { "".isZhNUM(it) })
        // Letters alone or digits alone fail, and so does "ab12" at four characters. Symbols mixed
        // in with a letter and a digit still pass.
        assertEquals(listOf(true, false, false, false, true), listOf("abc12345", "12345678", "abcdefgh", "ab12", "a_1~@#\$b").map { it.isNumAndZimu() })
    }

    @Test
    fun timeRules() {
        val zone = TimeZone.getDefault()
        // The zone is fixed so the formatted text is predictable, and it is restored in finally so
        // later tests are not affected.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"))
        try { assertEquals("2026-12-17 16:34:58", TimeUtil.date2String(1797496498000)) } finally { TimeZone.setDefault(zone) }
        val now = java.util.Date()
        assertEquals(listOf(TimeUtil.getYear(now), TimeUtil.getMonth(now), TimeUtil.getDay(now)), listOf(TimeUtil.getYear(), TimeUtil.getMonth(), TimeUtil.getDay()))
        // The year is padded to four digits, and the month and day to two.
        assertEquals("%04d年%02d月%02d日".format(TimeUtil.getYear(), TimeUtil.getMonth(), TimeUtil.getDay()), TimeUtil.dateToDayString())
    }

    @Test
    fun stringRules() {
        // The first three and last four digits stay visible. A seven-digit input returns the error
        // text instead of throwing.
        assertEquals(listOf("138****8000", "请输入正确的手机号"), listOf("13800138000", "1380013").map { it.hideMobilePhone() })
        // The two numbers have the same length and differ only in the last digit, yet only the
        // first is masked. So the whole number is checked, not just its length.
        assertEquals(listOf("6222 **** **** 0000", "银行卡号有误"), listOf("6222020000000000000", "6222020000000000001").map { it.hideBankCard() })
        assertEquals(listOf("0000", "银行卡不正确"), listOf("6222020000000000000", "12345").map { it.formatCardEnd4() })
        // 3000000000 is above Int's maximum of 2147483647 and gives false, while 1.5 passes
        // through the decimal-point branch.
        assertEquals(listOf(true, false, true), listOf("12", "3000000000", "1.5").map { it.isNumber() && (it.isInteger() || it.contains('.')) })
        // A leading digit and empty text are left unchanged. removeLast drops one character.
        // toStringUp turns 3 into a numeral, while 13 yields no text.
        assertEquals(listOf("Abc", "1abc", "", "ab", "三", ""), listOf("abc".upperFirstLetter(), "1abc".upperFirstLetter(), "".upperFirstLetter(), "abc".removeLast(), 3.toStringUp(), 13.toStringUp()))
        // 0.1234 becomes 12.3 (×100, one decimal) and 1.235 rounds up to 1.24. retain2 truncates
        // 1.239 to 1.23, and 0.29 must stay 0.29 even though 0.29 × 100 is 28.999… in binary
        // floating point.
        assertEquals(listOf("12.3", "1.24", "1.23", "0.29"), listOf(0.1234.getPercentValue(1), 1.235.getRoundUp(2), 1.239.retain2().toString(), 0.29.retain2().toString()))
        // asBean takes the target type, so the number comes back as the Double 1.0.
        assertEquals(mapOf("a" to 1.0), """{"a":1}""".asBean<Map<String, Double>>())
    }

    @Test
    fun storageKeepsEachTypeAndMissingKeysGiveDefaults() {
        // A list is accepted as well and read back as the string "[1]".
        SPUtil.put("s", "深圳"); SPUtil.put("b", true); SPUtil.put("i", 3); SPUtil.put("l", 4L); SPUtil.put("f", 1.5f); SPUtil.put("o", listOf(1))
        assertEquals(listOf<Any>("深圳", true, 3, 4L, 1.5f, "[1]"), listOf<Any>(SPUtil.getString("s"), SPUtil.getBoolean("b"), SPUtil.getInt("i"), SPUtil.getLong("l"), SPUtil.getFloat("f"), SPUtil.getString("o")))
        SPUtil.clear("i").apply()
        // After removal, getInt falls back to 0 and getIntOrMinusOne to -1, and an explicit
        // default of 9 is returned as given.
        assertEquals(listOf(0, -1, 9), listOf(SPUtil.getInt("i"), SPUtil.getIntOrMinusOne("i"), SPUtil.getInt("i", 9)))
    }

    @Test
    fun toastAndCityPicker() {
        showToast("已保存"); assertEquals("已保存", ShadowToast.getTextOfLatestToast())
        var cities: ArrayList<com.callenia.utils.entity.Province>? = null
        // The city list arrives through a callback, so the next line waits until cities has been
        // set.
        Utils.getCityList(true) { cities = it }
        testing.until { cities != null }
        val city = cities!!.first().city.first()
        // Each area name has a matching picker item, and the first area is the whole-city entry.
        assertEquals(city.area.size, city.areaItems!!.size)
        assertEquals("全市", city.area.first())
    }

    @Test
    fun ownUtilRules() {
        // A one-digit change or a 14-digit length makes the card invalid.
        assertEquals(listOf(true, false, false), listOf("6222020000000000000", "6222020000000000001", "62220200000007").map { BaseUtil.checkBankCard(it) })
        assertEquals("默认", BaseUtil.getNotEmptyString("", "默认"))
        assertEquals("0,3,0", arrayListOf(0, 3, 0).intArrayString())   // the app's tag ids, joined
        val filter = InhibitInputFilter()
        // Following the InputFilter contract, text containing a surrogate pair is replaced by ""
        // and so dropped, while null keeps plain text unchanged.
        assertEquals(listOf<CharSequence?>("", null), listOf("好\uD83D\uDE00", "好的").map { filter.filter(it, 0, it.length, SpannableString(""), 0, 0) })
        val ticks = mutableListOf<Long>(); var done = false
        // A 3000 ms timer should report its remaining seconds 3 and then 2, then finish. Idling
        // the looper for 4 s runs all of this at once.
        CountTimerUtil(3_000, { ticks += it / 1000 }, { done = true }).start()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals("true [3, 2]", "$done ${ticks.take(2)}")
    }

    @Test
    fun aRecordingReleasesItsRecorder() {
        AudioManager.prepareAudio(RuntimeEnvironment.getApplication().cacheDir.path) {}
        // Reflection reads the private static recorder so its shadow state can be checked after
        // cancel.
        val recorder = AudioManager::class.java.getDeclaredField("mMediaRecorder").apply { isAccessible = true }.get(null) as MediaRecorder
        AudioManager.cancel()
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).state)
    }

    @Test
    fun listAdapterReportsWhereRowsGo() {
        val seen = mutableListOf<String>()
        val adapter = object : BaseAdapter<String, ViewDataBinding, BaseViewHolder<ViewDataBinding>>(0) { override fun convert(holder: BaseViewHolder<ViewDataBinding>, t: String?) {} }
        // The first data is set before the observer is registered, so its notification is not
        // recorded.
        adapter.setNewData(mutableListOf("a"))
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { seen += "all" }
            override fun onItemRangeChanged(p: Int, n: Int) { seen += "~$p" }
            override fun onItemRangeInserted(p: Int, n: Int) { seen += "+$p,$n" }
        })
        // With one row already present, adding two rows is one insert at position 1 with count 2,
        // "+1,2".
        adapter.addData(listOf("b", "c"))
        val row = { ItemSeenLayoutBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication())) }
        // The header and the footer each raise a full onChanged rather than a ranged insert, which
        // gives the two "all" entries.
        adapter.setHeaderView(row()); adapter.setFooterView(row())
        assertEquals(listOf("+1,2", "all", "all"), seen)
    }
}
