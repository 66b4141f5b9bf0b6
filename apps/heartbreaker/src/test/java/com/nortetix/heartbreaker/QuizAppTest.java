/*
 * Configures the shared quiz.QuizAppTest with this package, a space-separated sequence string and
 * four expected result messages.
 */
package com.nortetix.heartbreaker;

public class QuizAppTest extends quiz.QuizAppTest {

    public QuizAppTest() {
        super("com.nortetix.heartbreaker", "r1 r2 r4 r3",
                "Sam, your are NOT! ",
                "Sam, your are in the way to be!",
                "Sam, your are in the way to be!",
                "Sam, You are a definite heartbreaker and you know it");
    }
}
