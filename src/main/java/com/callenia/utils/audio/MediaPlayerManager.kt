/*
 * Plays audio files through one reused MediaPlayer held in this singleton. pause, start and resume
 * toggle it along with a paused flag, and release discards it so the next playSound builds a new
 * player.
 */
package com.callenia.utils.audio

import android.media.MediaPlayer

import com.callenia.utils.utils.logE

import java.io.IOException

object MediaPlayerManager {

	private var mMediaPlayer: MediaPlayer? = null
	/**
	 * 是否暂停
	 */
	private var isPause: Boolean = false

	fun playSound(filePath:String,onCompletionListener:MediaPlayer.OnCompletionListener,duration:(Int)->Unit){
		try {
			if (mMediaPlayer == null) {
				mMediaPlayer = MediaPlayer()
				// Returning false lets the completion listener fire after the player is reset.
				mMediaPlayer?.setOnErrorListener { _, _, _ ->
					mMediaPlayer!!.reset()
					false
				}
			} else {
				// A reused player is reset to the idle state, which setDataSource requires.
				mMediaPlayer!!.reset()
			}
			//设置播放音频
			mMediaPlayer?.setOnCompletionListener(onCompletionListener)
			mMediaPlayer?.setDataSource(filePath)
			mMediaPlayer?.prepareAsync()
			mMediaPlayer?.setOnPreparedListener { mp ->
				duration(mp.duration) //回调声音的长度
				mp.start() // 播放音频
			}
		}catch (e: IllegalArgumentException) {
			e.printStackTrace()
			logE("IllegalArgumentException" + "无法播放" + filePath)
		} catch (e: IOException) {
			logE("IOException" + "无法播放" + filePath)
			logE(e.message)
			e.printStackTrace()
		} catch (e: Exception) {
			logE("Exception" + "无法播放" + filePath)
			e.printStackTrace()
		}
	}

	/**
	 * 暂停播放
	 */
	fun pause(){
		mMediaPlayer?.apply {
			if (isPlaying) {
				pause()
				isPause = true
			}
		}
	}

	/**
	 * 开始播放
	 */
	fun start(){
		mMediaPlayer?.apply {
			if (!isPlaying) {
				start()
				isPause = false
			}
		}
	}

	/**
	 * 恢复播放
	 */
	fun resume(){
		mMediaPlayer?.apply {
			// Only restarts playback that was paused through pause, unlike start, which restarts
			// whenever the player is not playing.
			if (isPause) {
				start()
				isPause = false
			}
		}
	}

	/**
	 * 释放资源
	 */
	fun release(){
		mMediaPlayer?.apply {
			release()
			mMediaPlayer = null
		}
	}

}
