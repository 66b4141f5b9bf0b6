/*
 * Runs the shared quiz.QuizAppTest for com.nortetix.inlove, passing one code string and four
 * message texts.
 */
package com.nortetix.inlove;

public class QuizAppTest extends quiz.QuizAppTest {

    public QuizAppTest() {
        super("com.nortetix.inlove", "r1 r2 r4 r3",
                "Sam, No i don't think so",
                "Sam, you are in the way",
                "Sam, you are in the way",
                "Dang Sam, you really like her/him ");
    }
}
