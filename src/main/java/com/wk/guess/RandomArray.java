/*
 * Builds the 18 candidate characters for a level. It reads every non-space character from the
 * UTF-8 stream into a pool of distinct fillers that excludes the answer's characters, and shuffles
 * the pool. The answer's characters are then topped up with the first fillers and the whole list
 * is shuffled again.
 */
package com.wk.guess;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 为一关挑选 18 个备选字。
 */
public class RandomArray {

    private static final int WORD_COUNT = 18;

    /**
     * 答案的每个字（重复的字按次数）加上字库 bb 里答案没有的字，凑满 18 个，打乱顺序后返回。
     */
    public List<String> listdate(InputStream inputStream, String answer) {
        List<String> otherWords = new ArrayList<String>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                for (char c : line.toCharArray()) {
                    String word = String.valueOf(c);
                    // Dropping answer characters means no filler can duplicate a correct
                    // character, and dropping repeats keeps each filler unique.
                    if (!Character.isWhitespace(c) && !answer.contains(word) && !otherWords.contains(word)) {
                        otherWords.add(word);
                    }
                }
            }
        } catch (IOException e) {
            // On a read error the characters read so far are still used.
            e.printStackTrace();
        }
        Collections.shuffle(otherWords);

        List<String> words = new ArrayList<String>();
        for (char c : answer.toCharArray()) {
            words.add(String.valueOf(c));
        }
        // For a 4-character answer this takes the first 14 shuffled fillers; subList throws if the
        // pool is too small or the answer is longer than 18 characters.
        words.addAll(otherWords.subList(0, WORD_COUNT - words.size()));
        Collections.shuffle(words);
        return words;
    }
}
