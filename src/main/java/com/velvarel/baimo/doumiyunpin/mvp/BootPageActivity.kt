/*
 * Shows a full-screen, portrait-only sequence of introductory pages and then routes the user
 * onward. The activity builds the page list and hands it to a pager adapter together with a single
 * callback. Both the skip control and the final confirm control invoke that callback. The callback
 * stores the app version code in preferences, chooses the login screen or the main screen from the
 * global status and token, and finishes this activity.
 */
package com.velvarel.baimo.doumiyunpin.mvp

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.AppUtils
import com.valrorio.widget.BootPageView
import com.callenia.utils.utils.SPUtil
import com.callenia.utils.utils.asResColor
import com.callenia.utils.utils.gon
import com.callenia.utils.utils.glide
import com.callenia.utils.utils.vis
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.velvarel.baimo.doumiyunpin.Constant
import com.velvarel.baimo.doumiyunpin.R
import com.velvarel.baimo.doumiyunpin.databinding.ActivityBootPageBinding
import com.velvarel.baimo.doumiyunpin.databinding.ItemBootPageBinding
import com.velvarel.baimo.doumiyunpin.entity.BootModel
import com.velvarel.baimo.doumiyunpin.mvp.jobloginby.JobLoginActivity
import com.velvarel.baimo.doumiyunpin.mvp.newmain.JobMainActivity

class BootPageActivity : AppCompatActivity() {

    private lateinit var bind: ActivityBootPageBinding

    /**
     * There are three pages; the first has an empty content string, and the adapter lays it out
     * differently from the rest.
     */
    private val list = arrayListOf(
        BootModel(R.drawable.boot_page_doumi1, "抗击疫情", ""),
        BootModel(R.drawable.boot_page_doumi2, "让员工不再“闲得慌”", "企业不再“用工荒”"),
        BootModel(R.drawable.boot_page_doumi3, "疫情期间稳就业", "抗疫生产两不误")
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        bind = DataBindingUtil.setContentView(this, R.layout.activity_boot_page)

        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
            .init()

        bind.bp.setAdapter(Adapter(list) {
            SPUtil.put("isFirstOpen", AppUtils.getAppVersionCode())
            // Login is chosen when status is outside 1..3 or the token is empty: status 0 goes to
            // login, while status 2 with a non-empty token goes to main.
            if (Constant.status < 1 || Constant.status > 3 || Constant.token.length <= 0) {
                startActivity(Intent(this, JobLoginActivity::class.java))
            } else {
                startActivity(Intent(this, JobMainActivity::class.java))
            }
            // Finishing removes the boot pages from the back stack, so Back from the next screen
            // does not return here.
            finish()
        })

    }

    class Adapter(val list: ArrayList<BootModel>, private val sure: () -> Unit) :
        BootPageView.Adapter<BootModel>(list) {
        override fun getItem(container: ViewGroup, item: BootModel, position: Int): View {

            val vh = DataBindingUtil.inflate<ItemBootPageBinding>(
                LayoutInflater.from(container.context), R.layout.item_boot_page,
                container, false
            )
            // The slogan is rebuilt for each page; its first four characters get 1.5x size and the
            // accent color.
            val slogan = SpannableString("抖米云聘在行动")
            val sizeSpan = RelativeSizeSpan(1.5f)
            val colorSpan = ForegroundColorSpan(asResColor(R.color.color_26C5D9))
            slogan.setSpan(sizeSpan, 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            slogan.setSpan(colorSpan, 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            vh.jump.setOnClickListener {
                sure()
            }
            vh.sure.setOnClickListener {
                sure()
            }

            // The skip and confirm flags are complementary: with three items only position 2 gets
            // the confirm flag, and every other position gets the skip flag.
            vh.jump.vis(position != list.size - 1)
            vh.sure.vis(position == list.size - 1)
            vh.firTowGroup.gon(position == 0)
            vh.titConGroup.vis(position != 0)
            vh.img.glide(item.img)
            vh.titleFirst.text = item.title
            vh.titleTwo.text = slogan
            vh.title.text = item.title
            vh.content.text = item.content
            return vh.root
        }

    }
}
