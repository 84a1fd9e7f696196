/*
 * Renders a vertical timeline of Message entries, every row inflated from item_trace.
 * getItemViewType sorts each position into top, normal or last, and onBindViewHolder uses that to
 * hide the connecting line above the first row and below the last. It then passes the row's
 * Message to the holder's bindHolder, which fills either a detailed card or a single text line
 * depending on the message status. The list is read by index on every bind and by size for the
 * count and the row type, so changes to it must be followed by the usual RecyclerView notify
 * calls.
 */
package com.velvarel.baimo.doumiyunpin.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.TimeUtils
import com.velvarel.baimo.doumiyunpin.R
import com.velvarel.baimo.doumiyunpin.entity.Message
import com.velvarel.baimo.doumiyunpin.utils.workCategoryText
import com.qmuiteam.qmui.layout.QMUILinearLayout

class DeliveryAdapter(
    context: Context,
    private var deliveryTimeLineModelList: ArrayList<Message>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Type codes returned by getItemViewType: top is 0, normal is 1 and last is 2.
     */
    private val mNORMAL = 1
    private var mTOP = 0
    private val mLAST = 2

    /**
     * viewType is ignored, so every row shares one layout and a recycled holder keeps whatever
     * line visibility it was last given.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.item_trace, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates this inner ViewHolder.
        val deliveryViewHolder = holder as ViewHolder

        // Position 0 is tested before the last index in getItemViewType, so a one-item list is
        // treated as top: its top line is hidden and its down line shown.
        when (getItemViewType(position)) {
            (mTOP) -> {
                //first
                //需要将第一个tvTopLine 隐藏
                deliveryViewHolder.tvTopLine.visibility = View.INVISIBLE
                // Each branch sets both lines, because a recycled holder would otherwise keep the
                // hidden line from its previous position.
                deliveryViewHolder.tvDownLine.visibility = View.VISIBLE
            }
            mNORMAL -> {
                deliveryViewHolder.tvTopLine.visibility = View.VISIBLE
                deliveryViewHolder.tvDownLine.visibility = View.VISIBLE
            }
            mLAST -> {
                //last  将最后一个tvDownLine 隐藏
                deliveryViewHolder.tvDownLine.visibility = View.INVISIBLE
                deliveryViewHolder.tvTopLine.visibility = View.VISIBLE
            }
        }
        // Every row gets the same dot drawable, whatever its position type.
        deliveryViewHolder.tvDot.setBackgroundResource(R.drawable.little_circle_devliery)

        val deliveryTimeLineModel = deliveryTimeLineModelList[position]
        deliveryViewHolder.bindHolder(deliveryTimeLineModel)
    }

    override fun getItemCount(): Int {
        return deliveryTimeLineModelList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var tvAcceptTime: TextView = itemView.findViewById(R.id.tvAcceptTime)
        private var tvAcceptStation: TextView = itemView.findViewById(R.id.tvAcceptStation)
        var tvTopLine: TextView = itemView.findViewById(R.id.tvTopLine)
        var tvDot: TextView = itemView.findViewById(R.id.tvDot)
        var tvDownLine: TextView = itemView.findViewById(R.id.tvDownLine)
        private var mLinearTrace: QMUILinearLayout = itemView.findViewById(R.id.linear_trace)
        private var mTittle: TextView = itemView.findViewById(R.id.tittle)
        private var mContact: TextView = itemView.findViewById(R.id.contact)
        private var mPhoneNum: TextView = itemView.findViewById(R.id.phone_num)
        private var mTime: TextView = itemView.findViewById(R.id.time)
        private var mTimeLinear: LinearLayout = itemView.findViewById(R.id.time_linear)
        private var mJobName: TextView = itemView.findViewById(R.id.job_name)
        private var mMoney: TextView = itemView.findViewById(R.id.money)
        private var mAddress: TextView = itemView.findViewById(R.id.address)

        @SuppressLint("SetTextI18n")
        fun bindHolder(message: Message) {
            // dateTime is taken as epoch milliseconds and shown as year-month-day only.
            tvAcceptTime.text = TimeUtils.millis2String(message.dateTime, "yyyy-MM-dd")
            // Status 2 or 4 shows the detailed card; any other status shows only the content text.
            // Both branches set both views' visibility, so a recycled holder never shows both at
            // once.
            if (message.status == 2 || message.status == 4) {
                tvAcceptStation.visibility = View.GONE
                mLinearTrace.visibility = View.VISIBLE
                mTittle.text = message.title
                mContact.text = "联系人：${message.contactPeople}.HR"
                mPhoneNum.text = message.telphone
                // A handleTime of 0L means there is no handling time, and the whole time row is
                // hidden rather than showing a formatted zero.
                if (message.handleTime == 0L) {
                    mTimeLinear.visibility = View.GONE
                } else {
                    mTimeLinear.visibility = View.VISIBLE
                    mTime.text = TimeUtils.millis2String(message.handleTime, "yyyy-MM-dd")
                }
                mJobName.text = "职位：${message.position}，"
                // The wages value and the workCategoryText suffix are joined with no separator.
                mMoney.text = "${message.wages}${workCategoryText(message.workCategory)}"
                mAddress.text = "地址：${message.address}"
            } else {
                tvAcceptStation.visibility = View.VISIBLE
                mLinearTrace.visibility = View.GONE
                tvAcceptStation.text = message.content
            }
        }
    }

    /**
     * With three items, positions 0, 1 and 2 give top, normal and last. With two items they give
     * top and last, so no row is normal.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> mTOP
            (deliveryTimeLineModelList.size - 1) -> {
                mLAST
            }
            else -> mNORMAL
        }
    }
}
