/*
 * Reuses the shared quiz.QuizAppTest for the com.quatera.lovetest package.
 */
package com.quatera.lovetest;

public class QuizAppTest extends quiz.QuizAppTest {

    public QuizAppTest() {
        // Gives the superclass the package name, a space-separated string and four message
        // strings, each addressed to the same two names.
        super("com.quatera.lovetest", "r1 r2 r4 r3",
                "Sam and Alex, You guys might last, but there's no telling for sure.",
                "Sam and Alex, all I can say to you is good luck.",
                "Sam and Alex, You guys are forever lovers",
                "Sam and Alex, You guys are forever lovers <3 ");
    }
}
