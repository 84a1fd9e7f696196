/*
 * Edits a short personal introduction and returns it to the caller. The starting text arrives as
 * the presentation extra and fills the input, which also seeds a character counter. A watcher
 * keeps the counter current as the user types. Confirm sends the current text back under the same
 * key with RESULT_OK, while the back button closes without setting a result.
 */
package com.velvarel.baimo.doumiyunpin.mvp

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.callenia.utils.utils.asResColor
import com.callenia.utils.utils.getTxt
import com.callenia.utils.utils.showToast
import com.gyf.immersionbar.ImmersionBar
import com.velvarel.baimo.doumiyunpin.R
import kotlinx.android.synthetic.main.activity_introduce1.*

/**
 * 编辑个人介绍
 */
class IntroduceActivity : AppCompatActivity() {
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_introduce1)
        top.setTitle("个人介绍")
        ImmersionBar.with(this)
            .statusBarColor("#01ffffff")
            .autoStatusBarDarkModeEnable(true)
            .titleBar(top)
            .init()

        //左标
        top.addLeftBackImageButton().setOnClickListener {
            // Without setResult, the caller receives the default cancelled result.
            finish()
        }
        //右标
        top.addRightTextButton("确认", R.id.rightButton).run {
            setTextColor(asResColor(R.color.colorMyApp))
            setOnClickListener(View.OnClickListener {
                val intent = Intent()
                intent.putExtra("presentation", introduce.getTxt())
                setResult(RESULT_OK, intent)
                finish()
            })

        }

        //设置默认值
        val presentation = intent.getStringExtra("presentation")
        introduce.setText(presentation)
        // The counter format is length/150, so 42 characters shows 42/150.
        text_num.text = "${presentation.length}/150"

        //输入框
        introduce.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Past 150 characters the counter keeps its last value and a toast appears on
                    // each change; nothing here trims the text.
                    if (s.length <= 150) {
                        text_num.text = "${s.length}/150"
                    } else {
                        showToast("不能在输入了")
                    }
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

    }

}
