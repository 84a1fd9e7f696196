/*
 * Records microphone audio into AMR files through one shared MediaRecorder held in this singleton.
 * prepareAudio creates the directory if needed, picks a fresh file name, configures and starts the
 * recorder, then invokes its callback; any failure releases the recorder instead. While recording,
 * getVoiceLevel turns the recorder's peak amplitude into a level from 1 to 8. release stops and
 * frees the recorder, and cancel also deletes the file whose path prepareAudio stored.
 */
package com.callenia.utils.audio

import android.media.MediaRecorder

import java.io.File
import java.util.UUID

object AudioManager {
	private var mMediaRecorder: MediaRecorder?=null
	private var isPrepare:Boolean=false
	private var currentFilePath: String? = null
	private var mAudioStateListener: AudioStateListener? = null

	fun setOnAudioStateListener(listener:AudioStateListener){
		this.mAudioStateListener=listener
	}

	/**
	 * 准备录音
	 */
	fun prepareAudio(dirPath:String,listener:()->Unit) {
		try {
			// Reset first so a failed attempt leaves it false; it becomes true only after start
			// succeeds.
			isPrepare = false
			val dir = File(dirPath)
			if (!dir.exists() ) {
				dir.mkdirs()
			}

			val fileName = generateFileName ()
			val file = File(dir, fileName)

			currentFilePath = file.absolutePath
			mMediaRecorder = MediaRecorder()
			mMediaRecorder?.apply {
				//设置输出文件
				setOutputFile(file.absolutePath)
				//设置音频来源（麦克风）
				setAudioSource(MediaRecorder.AudioSource.MIC)
				//设置音频输出格式（AMR_NB）
				setOutputFormat(MediaRecorder.OutputFormat.AMR_NB)
				//设置音频编码（AMR_NB）
				setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
				prepare()
			}
			//准备结束
			mMediaRecorder?.start()
			isPrepare = true
			listener()
		} catch (e: Exception) {
			e.printStackTrace()
			// Frees any recorder created before the failure; the stored file path stays set and
			// the callback is not invoked.
			release()
		}

	}

	interface AudioStateListener{
		fun wellPrepared()
	}

	/**
	 * 随机生成文件名称
	 */
	private fun generateFileName(): String {
		return UUID.randomUUID().toString() + ".amr"
	}

fun getVoiceLevel(): Int {
	var db = 0.0
	try {
		// mMediaRecorder.getMaxAmplitude()会获取一个时间内的最大振幅
		val ratio = mMediaRecorder!!.maxAmplitude.toDouble() / 1.0
		if (ratio > 1)
			// Example: amplitude 1000 gives 20 × log10(1000) = 60 dB, which is not below 60 but
			// below 68, so level 4; without a recorder the exception is swallowed, db stays 0 and
			// the level is 1.
			db = Math.log10(ratio) * 20
	} catch (ignored: Exception) {
	}
	var level = 1
	if (db < 44)
		level = 1
	else if (db < 52)
		level = 2
	else if (db < 60)
		level = 3
	else if (db < 68)
		level = 4
	else if (db < 76)
		level = 5
	else if (db < 84)
		level = 6
	else if (db < 92)
		level = 7
	else if (db < 100)
		level = 8

	return level
}

	/**
	 * 释放MediaRecorder
	 */
	fun release() {
		val recorder = this.mMediaRecorder
		if (recorder != null) {
			recorder.apply {
				setOnErrorListener(null)
				// 设置录音过程中产生的通知事件响应程序。
				setOnInfoListener(null)
				//使用表面录制视频，指定表面录制
				setPreviewDisplay(null)
				// stop throws if the recorder never started or has already stopped; catching it
				// here lets recorder.release still run and the field be cleared.
				try {
					//停止视频和音频数据的录制。
					stop()
				} catch (e: IllegalStateException) {
					e.printStackTrace()
				} catch (e: RuntimeException) {
					e.printStackTrace()
				} catch (e: Exception) {
					e.printStackTrace()
				}
			}
			recorder.release()
			mMediaRecorder = null
		}
	}

	/**
	 * 取消MediaRecorder
	 */
	fun cancel() {
		this.release()
		this.currentFilePath?.let {
			val file = File(it)
			file.delete()
			currentFilePath = null
		}
	}

	fun getCurrentFilePath(): String? {
		return this.currentFilePath
	}

	fun setCurrentFilePath(currentFilePath: String?) {
		this.currentFilePath = currentFilePath
	}

	fun getAudioStateListener(): AudioStateListener? {
		return this.mAudioStateListener
	}

	fun setAudioStateListener(listener: AudioStateListener?) {
		this.mAudioStateListener = listener
	}

}
