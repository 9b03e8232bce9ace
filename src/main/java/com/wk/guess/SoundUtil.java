/*
 * Plays short sound effects from a SoundPool that is built on first use and keeps up to four
 * streams; effect number 1 is mapped to the click sample.
 */
package com.wk.guess;

import android.content.Context;
import android.media.SoundPool;
import android.util.SparseIntArray;

/**
 * 音效：1 为点击声。
 */
public class SoundUtil {

    static SoundPool soundPool;
    //音效编号 -> SoundPool 里的声音 id
    private static final SparseIntArray soundIds = new SparseIntArray();

    public static void playSound(Context context, int sound, int loop) {
        if (soundPool == null) {
            soundPool = new SoundPool.Builder().setMaxStreams(4).build();
            // load is asynchronous, so the very first play may be silent while the sample is still
            // loading.
            soundIds.put(1, soundPool.load(context.getApplicationContext(), R.raw.click, 1));
        }
        // An unmapped effect number gives id 0 and plays nothing; loop is SoundPool's repeat
        // count, where 0 plays once and -1 repeats forever.
        soundPool.play(soundIds.get(sound), 1, 1, 1, loop, 1);
    }
}
