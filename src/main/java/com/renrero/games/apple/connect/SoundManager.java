/*
 * All state is static: initSounds must run before loadSounds and playSound, which use the pool and
 * context it sets. getInstance only hands out an object with no state of its own.
 */
package com.renrero.games.apple.connect;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

/**
 * Plays the game's short sounds. Sound 1 is the level-complete sound.
 */
public class SoundManager {

	private static SoundManager instance;
	static SoundPool soundPool;
	private static Context context;
	private static int[] soundIds = new int[2];

	public static synchronized SoundManager getInstance() {
		if (instance == null)
			instance = new SoundManager();
		return instance;
	}

	public static void initSounds(Context ctx) {
		context = ctx;
		soundPool = new SoundPool.Builder().setMaxStreams(2)
				.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build())
				.build();
	}

	public static void loadSounds() {
		soundIds[1] = soundPool.load(context, R.raw.complete, 1);
	}

	public static void playSound(int index, float speed) {
		// Full volume on both sides, priority 1, played once; speed is the playback rate, which
		// SoundPool takes from 0.5 to 2.0.
		soundPool.play(soundIds[index], 1f, 1f, 1, 0, speed);
	}
}
