/*
 * Draws a rating as a row of equally wide star images and lets the user pick a rating by tapping a
 * star. init must run before setRating or setOnClick, because both work only over the stars it
 * adds and setRating reads the three drawables it loads. A tap sets the rating to that star's
 * index and then passes the layout and the index to the caller's callback.
 */
package com.velvarel.baimo.doumiyunpin.common

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.callenia.utils.utils.asResDrawable
import com.velvarel.baimo.doumiyunpin.R
import java.util.ArrayList

class LaughLinearLayout @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0): LinearLayout(context,attributeSet,defStyleAttr) {
    var starDrawables = ArrayList<Drawable>()
    private val imgs = ArrayList<ImageView>()
    private val leftText = TextView(context)
    private val rightText = TextView(context)
    /**
     * Call this before setRating, which reads starDrawables[0] (empty), [1] (half) and [2] (full).
     * Calling it again adds five more stars.
     */
    fun init(){
        starDrawables.add(R.drawable.star_02.asResDrawable())
        starDrawables.add(R.drawable.star_half_evaluate.asResDrawable())
        starDrawables.add(R.drawable.star_all_evaluate.asResDrawable())
        addStars()
    }
    private fun addStars(){
        for (i in 0 until 5){
            val img = ImageView(context)
            imgs.add(img)
            img.setImageDrawable(R.drawable.star_02.asResDrawable())
            addView(img,ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT)
            //设置权重
            val lp = LinearLayout.LayoutParams(img.layoutParams)
            // Weight 1 on every star makes the stars share the row width equally.
            lp.weight = 1f
            img.layoutParams = lp
        }
    }
    fun setLeftText(left: String){
        leftText.text = left
    }
    fun setRightText(right: String?){
        // A null or empty value keeps the previous text.
        if(right.isNullOrEmpty()){
           return
        }
        rightText.text = right
    }
    /**
     * Star i is full when current.toInt() >= i. The first star after the full ones is half when
     * the fraction is 0.1 to 0.59 and empty otherwise, and all later stars are empty. Example: 2.5
     * fills stars 0 to 2, half-fills star 3 and empties star 4.
     */
    fun setRating(current: Double){
        if(current<0){
            return
        }
        // Only values from 0 to imgs.size-1 are accepted, which is 4 after one init; anything
        // larger leaves the stars unchanged.
        if(current>imgs.size-1){
            return
        }
        var half = true
        var index = 0
        for (star in imgs){
            when{
                current.toInt()>=index -> {
                    star.setImageDrawable(starDrawables[2])
                }
                else -> {
                    val fraction = current%1
                    when {
                        (fraction in 0.1..0.59)&&half -> {
                            star.setImageDrawable(starDrawables[1])
                            half = false
                        }
                        fraction>=0.59&&half -> {
                            star.setImageDrawable(starDrawables[0])
                            half = false
                        }
                        else -> {
                            star.setImageDrawable(starDrawables[0])
                        }
                    }
                }
            }
            index+=1
        }
    }

    fun setOnClick(onClick: (LaughLinearLayout, Int)-> Unit){
        var index = 0
        for (star in imgs){
            // Each listener captures its own position, so a tap reports that star's index.
            val position = index
            star.setOnClickListener {
                setRating(position.toDouble())
                onClick(this@LaughLinearLayout,position)
            }
            index+=1
        }
    }
}
