/* Stand-in for iFlytek SparkChain (not served by any registry): only the members this app calls, written from its callers. */
package com.iflytek.sparkchain.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The earlier rounds of a conversation that an LLM sends along with each question. A window
 * memory keeps the last n rounds (question and answer) and forgets older ones.
 */
public class Memory {
    private final int rounds;
    private final List<String[]> turns = new ArrayList<>();

    private Memory(int rounds) {
        this.rounds = rounds;
    }

    public static Memory windowMemory(int rounds) {
        return new Memory(rounds);
    }

    /**
     * The kept rounds, oldest first, each as {question, answer}.
     */
    synchronized List<String[]> turns() {
        return new ArrayList<>(turns);
    }

    synchronized void add(String question, String answer) {
        turns.add(new String[]{question, answer});
        while (turns.size() > rounds) {
            turns.remove(0);
        }
    }
}
