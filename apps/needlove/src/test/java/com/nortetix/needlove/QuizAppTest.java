/*
 * Reuses the shared quiz.QuizAppTest with this app's package, a space-separated token string and
 * four message strings, two of them identical.
 */
package com.nortetix.needlove;

public class QuizAppTest extends quiz.QuizAppTest {

    public QuizAppTest() {
        super("com.nortetix.needlove", "r1 r2 r4 r3",
                "Sam, You NEED LOVE!",
                "Sam, You have no frickin idea! Ok look",
                "Sam, You have no frickin idea! Ok look",
                "Sam, You DO NOT need LOVE!");
    }
}
