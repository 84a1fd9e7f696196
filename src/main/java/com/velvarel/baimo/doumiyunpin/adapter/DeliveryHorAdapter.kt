package com.velvarel.baimo.doumiyunpin.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.callenia.utils.utils.asResColor
import com.callenia.utils.utils.glide
import com.velvarel.baimo.doumiyunpin.R
import com.velvarel.baimo.doumiyunpin.entity.DeliveryHorLineModel

/**
 * Horizontal step indicator with one item per DeliveryHorLineModel. type and checkPosition decide
 * which steps are drawn as done, pending or refused.
 */
class DeliveryHorAdapter(
    context: Context,
    private var type: Int,
    private var checkPosition: Int,
    private var countType: Int,
    private var mList: List<DeliveryHorLineModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val mBLUE = 1
    private var mFIRST = 0
    private val mGREY = 2
    private val mRED = 3

    /**
     * Every step uses item_delivery_hor, so viewType is not needed here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.item_delivery_hor, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("ResourceAsColor")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val deliveryViewHolder = holder as ViewHolder

        // Only the first step hides its left line and second right line. Every type shows the left
        // spacer.
        when (getItemViewType(position)) {
            mFIRST -> {
                //first
                deliveryViewHolder.mLineLeft.visibility = View.GONE
                deliveryViewHolder.mImgView.glide(R.drawable.checked_devliery)
                deliveryViewHolder.mLineLeftSpace.visibility = View.VISIBLE
                deliveryViewHolder.mLineRightTwo.visibility = View.GONE
            }
            mBLUE -> {
                //blue
                deliveryViewHolder.mImgView.glide(R.drawable.checked_devliery)
                deliveryViewHolder.mLineLeftSpace.visibility = View.VISIBLE
            }
            mGREY -> {
                //grey
                deliveryViewHolder.mLineLeft.setTextColor(asResColor(R.color.color_E2E2E2))
                deliveryViewHolder.mImgView.glide(R.drawable.un_check_delivery)
                deliveryViewHolder.mTextDelivery.setTextColor(asResColor(R.color.color_666666))
                deliveryViewHolder.mLineLeftSpace.visibility = View.VISIBLE
            }
            mRED -> {
                //red
                deliveryViewHolder.mImgView.glide(R.drawable.refuse_delivery)
                deliveryViewHolder.mTextDelivery.setTextColor(asResColor(R.color.color_ED4F47))
                deliveryViewHolder.mLineLeftSpace.visibility = View.VISIBLE
            }
        }
        deliveryViewHolder.bindHolder(mList[position])
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mLineLeft: TextView = itemView.findViewById(R.id.line_left)
        var mLineLeftSpace: TextView = itemView.findViewById(R.id.line_left_Space)
        var mLineRightTwo: TextView = itemView.findViewById(R.id.line_right_two)
        var mImgView: ImageView = itemView.findViewById(R.id.img_item_delivery)
        var mTextDelivery: TextView = itemView.findViewById(R.id.text_delivery)
        fun bindHolder(model: DeliveryHorLineModel) {
            mTextDelivery.text = model.tittle
        }
    }

    /**
     * Position 0 is always first, whatever the type. Type 1 draws positions up to and including
     * checkPosition blue and the rest grey. Type 0 draws all blue. Any other type draws positions
     * before checkPosition blue and the rest red. With four items and checkPosition 2, type 1 gives
     * first, blue, blue, grey, and type 2 gives first, blue, red, red.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> mFIRST
            type == 1 -> {
                if (position in 0..checkPosition) mBLUE else mGREY
            }
            type == 0 -> {
                mBLUE
            }
            else -> {
                if (position in 0 until checkPosition) mBLUE else mRED
            }
        }
    }
}
