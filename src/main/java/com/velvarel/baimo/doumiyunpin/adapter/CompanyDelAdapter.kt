/*
 * Shows company evaluations anonymously. Every row gets the same anonymous avatar and name
 * whatever the item holds, a rating out of five stars, and the comment text or a placeholder when
 * the comment is empty.
 */
package com.velvarel.baimo.doumiyunpin.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valrorio.widget.RatingBar
import com.callenia.utils.utils.glide
import com.velvarel.baimo.doumiyunpin.R
import com.velvarel.baimo.doumiyunpin.entity.LgHomeListCompanyEvaluationVo

class CompanyDelAdapter: BaseQuickAdapter<LgHomeListCompanyEvaluationVo,BaseViewHolder>(R.layout.item_job_evaluate) {
    override fun convert(helper: BaseViewHolder?, item: LgHomeListCompanyEvaluationVo?) {
        item?.let {
            val imageView = helper!!.getView<ImageView>(R.id.imageView7)
            helper.getView<RatingBar>(R.id.star).maxNum = 5
            // The star count is the score minus one, converted to Int; a score of 5 sets 4.
            helper.getView<RatingBar>(R.id.star).currentNumber =
                (item.score - 1).toInt()
            imageView.glide(R.drawable.lg_anonymous)
            helper.setText(R.id.item_name, "匿名用户")
            // An empty comment shows fixed placeholder text instead of a blank line.
            if (item.comment.length == 0) {
                helper.setText(R.id.context_evaluate, "这个人很懒，什么都没留下")
            } else {
                helper.setText(R.id.context_evaluate, item.comment)
            }
        }
    }
}
