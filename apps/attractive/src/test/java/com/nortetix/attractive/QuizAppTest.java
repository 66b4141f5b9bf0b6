/*
 * Reuses quiz.QuizAppTest for this package, passing its package name, one space-separated string
 * and four text strings.
 */
package com.nortetix.attractive;

public class QuizAppTest extends quiz.QuizAppTest {

    public QuizAppTest() {
        super("com.nortetix.attractive", "r1 r2 r4 r3",
                "Sam, Only a little bit!",
                "Sam, You are a normal person",
                "Sam, you are a nice person",
                "Sam, You are so attractive!");
    }
}
