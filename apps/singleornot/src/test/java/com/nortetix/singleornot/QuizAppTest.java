/*
 * Runs the shared quiz tests on this app, giving each score band's image and headline, lowest band
 * first.
 */
package com.nortetix.singleornot;

public class QuizAppTest extends quiz.QuizAppTest {

    public QuizAppTest() {
        super("com.nortetix.singleornot", "r1 r2 r4 r3",
                "Sam, You are so lonely. ",
                "Sam, You are so lonely.",
                "Sam, You are in a wonderful relationship",
                "Sam, Single!");
    }
}
