/*
 * Shows a list of job postings with optional delete checkboxes and a resume-send button that
 * checks the remaining daily send quota. onBindViewHolder fills each row through
 * ViewHolder.bindHolder and then wires the button and checkbox clicks back to the constructor
 * callbacks. A send goes through the shared LgModel.sendCountModel. Depending on VIP status and
 * remaining count, it is forwarded at once, behind a warning dialog, or replaced by an upsell
 * dialog that opens JobVipActivity. Checked state and listing status come from each
 * LgHomeListPositionVo, so the adapter keeps no selection state of its own.
 */
package com.velvarel.baimo.doumiyunpin.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.valrorio.widget.CuDialog
import com.valrorio.widget.FowTagLayout
import com.callenia.utils.utils.ActivityManager
import com.callenia.utils.utils.asResColor
import com.callenia.utils.utils.asResDrawable
import com.callenia.utils.utils.glide
import com.callenia.utils.utils.vis
import com.velvarel.baimo.doumiyunpin.LgModel
import com.velvarel.baimo.doumiyunpin.R
import com.velvarel.baimo.doumiyunpin.entity.LgHomeListPositionVo
import com.velvarel.baimo.doumiyunpin.mvp.jobvip.JobVipActivity
import com.velvarel.baimo.doumiyunpin.utils.getSalary
import com.velvarel.baimo.doumiyunpin.utils.glideServerImage

class BatchDeletionAdapter(
    context: Context,
    private var type: Int,
    private var mList: ArrayList<LgHomeListPositionVo>,
    val onItemClickListener: (LgHomeListPositionVo) -> Unit,
    val onChildClickListener: (Int, LgHomeListPositionVo) -> Unit,
    val onImageClickListener: (Int, LgHomeListPositionVo) -> Unit,

    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater = LayoutInflater.from(context)
    private val mContext: Context = context

    /**
     * Built on first use and reused for every later click where no sends remain; confirming opens
     * the VIP page and cancelling does nothing.
     */
    private val deliveryTip by lazy {
        CuDialog(mContext)
            .setTitle("温馨提示")
            .setMsg("很抱歉，您今天使用的投递简历次数已用完，您可以明天继续投递您的简历，或者立即开通VIP特权。")
            .setCancel("取消").setSure("立即订购")
            .setSureColor(asResColor(R.color.color_52D6CB))
            .setOnCancelListener {}
            .setOnSureListener {
                ActivityManager.startActivity(JobVipActivity::class.java)
            }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.item_delete, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * A type of 1 hides the delete checkbox for every row; any other value shows it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        //判断是否显示编辑框

        if (type == 1) {
            (holder as ViewHolder).mCheckDelete.visibility = View.GONE
        } else {
            (holder as ViewHolder).mCheckDelete.visibility = View.VISIBLE
        }

        val data = mList[position]

        holder.bindHolder(data)

        // With no sendCountModel loaded, a click does nothing. Example with baseCount 10:
        // currentSendCount 6 leaves 4, which is above 3, so it sends directly; 8 leaves 2, so the
        // warning dialog shows; 10 leaves 0, and any negative remainder also falls to deliveryTip.
        // VIP users (isVip 1) always send directly.
        holder.mBt.setOnClickListener {
            val sendCountModel = LgModel.sendCountModel
            if (sendCountModel != null) {
                if (sendCountModel.isVip == 1)
                    send(position)
                else if (sendCountModel.baseCount - sendCountModel.currentSendCount > 3)
                    send(position)
                else if (sendCountModel.baseCount - sendCountModel.currentSendCount > 0)
                    deliveryCountTip(position, mContext)
                else
                    deliveryTip.show()
            }

        }

        // Only reports the tap with the position and item; toggling isChecked and rebinding is
        // left to the callback.
        holder.mCheckDelete.setOnClickListener {
            onImageClickListener(position, mList[position])
        }
    }

    private fun send(position: Int) {
        onChildClickListener(position, mList[position])
    }

    /**
     * Creates a new dialog on every call and reads it at once, so the remaining count in the
     * message is taken at click time. The !! relies on the caller having already seen a non-null
     * sendCountModel. Cancelling still sends the resume, while confirming opens the VIP page
     * instead.
     */
    private fun deliveryCountTip(position: Int, context: Context) {
        val deliveryCountTip = lazy {
            CuDialog(context)
                .setTitle("温馨提示")
                .setMsg("很抱歉，您今天使用的投递简历次数剩余${LgModel.sendCountModel!!.baseCount - LgModel.sendCountModel!!.currentSendCount}次，超过10次今天就无法投递简历，或者立即开通VIP特权。")
                .setCancel("取消").setSure("立即订购")
                .setSureColor(asResColor(R.color.color_52D6CB))
                .setOnCancelListener { send(position) }
                .setOnSureListener {
                    ActivityManager.startActivity(JobVipActivity::class.java)
                }
        }
        deliveryCountTip.value.show()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Kept public because onBindViewHolder attaches its click listeners to these two views
         * after bindHolder.
         */
        var mBt: Button = itemView.findViewById(R.id.bt)
        var mCheckDelete: ImageView = itemView.findViewById(R.id.check_delete)
        private val mImgOffShelf: ImageView = itemView.findViewById(R.id.img_off_shelf)
        private val mFow: FowTagLayout = itemView.findViewById(R.id.fow)
        private val mIcon: ImageView = itemView.findViewById(R.id.icon)
        private val mInfo: TextView = itemView.findViewById(R.id.info)
        private val mNature: TextView = itemView.findViewById(R.id.nature)
        private val mSalary: TextView = itemView.findViewById(R.id.salary)
        private val mWorkName: TextView = itemView.findViewById(R.id.workName)
        private val mCompany: TextView = itemView.findViewById(R.id.company)

        fun bindHolder(lgHomeListPositionVo: LgHomeListPositionVo) {
            // Null when positionAddress is null, which leaves the info line empty. Otherwise it
            // reads e.g. "city/district | 03.01~03.15", with both times formatted from
            // milliseconds.
            val address =
                lgHomeListPositionVo.positionAddress?.let {
                    val startTime =
                        TimeUtils.millis2String(lgHomeListPositionVo.workStartTime, "MM.dd")
                    val endTime =
                        TimeUtils.millis2String(lgHomeListPositionVo.workEndTime, "MM.dd")
                    "${it.city}/${it.district} | $startTime~$endTime"
                }
            // 是否已下架
            if (lgHomeListPositionVo.status == 0) {
                mImgOffShelf.visibility = View.VISIBLE
                mBt.visibility = View.GONE
                mSalary.visibility = View.GONE
                mWorkName.setTextColor(asResColor(R.color.Color_999999))
                mCompany.setTextColor(asResColor(R.color.Color_999999))
                mInfo.setTextColor(asResColor(R.color.Color_999999))
                // 处理福利标签
                if (lgHomeListPositionVo.workWelfare.isEmpty()) {
                    mFow.visibility = View.GONE
                } else {
                    mFow.visibility = View.VISIBLE
                    val list = arrayListOf<String>()
                    lgHomeListPositionVo.workWelfare.split(",")
                        .forEach {
                            list.add(it)
                        }
                    val adapter = JobDetailsAdapter(list)
                    mFow.adapter = adapter
                }
            } else {
                mImgOffShelf.visibility = View.GONE
                mBt.visibility = View.VISIBLE
                mSalary.visibility = View.VISIBLE
                mWorkName.setTextColor(asResColor(R.color.black))
                mCompany.setTextColor(asResColor(R.color.black))
                mInfo.setTextColor(asResColor(R.color.black))
                // 处理福利标签
                if (lgHomeListPositionVo.workWelfare.isEmpty()) {
                    mFow.visibility = View.GONE
                } else {
                    mFow.visibility = View.VISIBLE
                    val list = arrayListOf<String>()
                    lgHomeListPositionVo.workWelfare.split(",")
                        .forEach {
                            list.add(it)
                        }
                    val adapter = MainTagAdapter(list)
                    mFow.adapter = adapter
                }
            }
            // 处理公司性质
            mNature.vis(lgHomeListPositionVo.positionCompany?.nature == 2)
            // 是否已经投递
            mBt.text = if (lgHomeListPositionVo.canSend == 1) "投简历" else "已投递"
            //初始化数据
            mIcon.glideServerImage(lgHomeListPositionVo.positionCompany?.companyImg)
            mWorkName.text = lgHomeListPositionVo.positionName
            mCompany.text = lgHomeListPositionVo.positionCompany?.companyName ?: ""
            mInfo.text = address ?: ""
            mSalary.text = getSalary(
                lgHomeListPositionVo.wages,
                lgHomeListPositionVo.workCategory
            )
            // Enabled when status is 41 or canSend is 1. This is set after the visibility branch,
            // so an off-shelf row's hidden button may still be enabled.
            mBt.isEnabled = if (lgHomeListPositionVo.status == 41 || (lgHomeListPositionVo.canSend == 1)) true else false
            //加载数据
            mCheckDelete.glide(
                if(lgHomeListPositionVo.isChecked) asResDrawable(R.drawable.delete_checked) else asResDrawable(R.drawable.delete_unchecked)
            )

            // Set inside bindHolder so a recycled row always reports the item it currently shows.
            itemView.setOnClickListener {
                onItemClickListener(lgHomeListPositionVo)
            }
        }
    }
}
